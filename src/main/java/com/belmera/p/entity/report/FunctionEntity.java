/*
 * Holds the report's function checks as one String per item. Fastjson sets each item from the JSON
 * key that matches the setter's property name, such as airConditioningTemp for
 * setAirConditioningTemp. A key missing from the response leaves its field null.
 */
package com.belmera.p.entity.report;

/**
 * A part of the car report as the server sends it (JSON, read with fastjson).
 */
public class FunctionEntity implements java.io.Serializable {
    //MEMBERS
    private String abs;

    /**
     * Each getter returns the stored value as it is: null when the key was absent, with no parsing
     * into booleans or numbers, so callers must handle null before comparing text.
     */
    public String getAbs() {
        return abs;
    }

    public void setAbs(String abs) {
        this.abs = abs;
    }

    private String ahc;

    public String getAhc() {
        return ahc;
    }

    public void setAhc(String ahc) {
        this.ahc = ahc;
    }

    private String airBag;

    public String getAirBag() {
        return airBag;
    }

    public void setAirBag(String airBag) {
        this.airBag = airBag;
    }

    private String airConditioning;

    public String getAirConditioning() {
        return airConditioning;
    }

    public void setAirConditioning(String airConditioning) {
        this.airConditioning = airConditioning;
    }

    /**
     * This field is kept apart from airConditioning, so the JSON carries the two as separate keys,
     * and either may be missing while the other is set.
     */
    private String airConditioningTemp;

    public String getAirConditioningTemp() {
        return airConditioningTemp;
    }

    public void setAirConditioningTemp(String airConditioningTemp) {
        this.airConditioningTemp = airConditioningTemp;
    }

    private String audio;

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    private String engineFault;

    public String getEngineFault() {
        return engineFault;
    }

    public void setEngineFault(String engineFault) {
        this.engineFault = engineFault;
    }

    /**
     * milometer and tachometer are also Strings, so any reading arrives as text and needs parsing
     * before arithmetic.
     */
    private String milometer;

    public String getMilometer() {
        return milometer;
    }

    public void setMilometer(String milometer) {
        this.milometer = milometer;
    }

    private String oilPressure;

    public String getOilPressure() {
        return oilPressure;
    }

    public void setOilPressure(String oilPressure) {
        this.oilPressure = oilPressure;
    }

    private String parkAssist;

    public String getParkAssist() {
        return parkAssist;
    }

    public void setParkAssist(String parkAssist) {
        this.parkAssist = parkAssist;
    }

    private String parkingBrake;

    public String getParkingBrake() {
        return parkingBrake;
    }

    public void setParkingBrake(String parkingBrake) {
        this.parkingBrake = parkingBrake;
    }

    private String powerMirror;

    public String getPowerMirror() {
        return powerMirror;
    }

    public void setPowerMirror(String powerMirror) {
        this.powerMirror = powerMirror;
    }

    private String powerSeats;

    public String getPowerSeats() {
        return powerSeats;
    }

    public void setPowerSeats(String powerSeats) {
        this.powerSeats = powerSeats;
    }

    private String powerWindows;

    public String getPowerWindows() {
        return powerWindows;
    }

    public void setPowerWindows(String powerWindows) {
        this.powerWindows = powerWindows;
    }

    /**
     * This is a separate key from powerSeats; setting one never touches the other.
     */
    private String rearPowerSeats;

    public String getRearPowerSeats() {
        return rearPowerSeats;
    }

    public void setRearPowerSeats(String rearPowerSeats) {
        this.rearPowerSeats = rearPowerSeats;
    }

    /**
     * reversingCamera and reversingRadar are independent fields; a report may fill one, both or
     * neither.
     */
    private String reversingCamera;

    public String getReversingCamera() {
        return reversingCamera;
    }

    public void setReversingCamera(String reversingCamera) {
        this.reversingCamera = reversingCamera;
    }

    private String reversingRadar;

    public String getReversingRadar() {
        return reversingRadar;
    }

    public void setReversingRadar(String reversingRadar) {
        this.reversingRadar = reversingRadar;
    }

    private String softCloseDoors;

    public String getSoftCloseDoors() {
        return softCloseDoors;
    }

    public void setSoftCloseDoors(String softCloseDoors) {
        this.softCloseDoors = softCloseDoors;
    }

    /**
     * Setters store the given value without checks, so an empty string and null stay distinct for
     * callers.
     */
    private String sunroof;

    public String getSunroof() {
        return sunroof;
    }

    public void setSunroof(String sunroof) {
        this.sunroof = sunroof;
    }

    private String tachometer;

    public String getTachometer() {
        return tachometer;
    }

    public void setTachometer(String tachometer) {
        this.tachometer = tachometer;
    }

    /**
     * The class declares no serialVersionUID, so the JVM derives one from its members; adding,
     * removing or renaming a field changes it, and a copy serialized before the change fails to
     * read back.
     */
    private String waterTemp;

    public String getWaterTemp() {
        return waterTemp;
    }

    public void setWaterTemp(String waterTemp) {
        this.waterTemp = waterTemp;
    }


}
