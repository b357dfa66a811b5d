package com.lanvitor.android.sdk.media.core.model;

/**
 * One shot of the camera's car-model template: its place in the template, code and name.
 */
public class CarModel {
    private final int id;
    private final String code;
    private final String name;

    public CarModel(int id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
