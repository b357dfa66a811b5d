package com.velvimex.ui.servicehall.utils;

/**
 * Posted on the event bus to run the maintenance query of a car (by its VIN) once the user has
 * logged in.
 */
public class MaintenanceQueryEvent {
    private final String vinCode;

    public MaintenanceQueryEvent(String vinCode) {
        this.vinCode = vinCode;
    }

    public String getVinCode() {
        return vinCode;
    }
}
