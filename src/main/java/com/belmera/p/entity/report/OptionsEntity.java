/*
 * Describes one vehicle's make, model and equipment as a passive holder. Brand, series, model,
 * manufacturer and country each come as a name plus an id, followed by specification and equipment
 * values such as transmission, displacement and airbags. Each field has one getter and one setter
 * that read or assign it directly, with no checks or conversions, and the accessors are declared
 * in a different order from the fields. The fields are package-private, so other classes in
 * com.belmera.p.entity.report can also read and write them without going through the accessors.
 */
package com.belmera.p.entity.report;

public class OptionsEntity {
    /*  brand 品牌 */
    String brand;
    /* brandid  品牌标识 */
    String brandId;
    /**
     * The name and id pairs (brand/brandId, country/countryId, series/seriesId, model/modelId,
     * manufacturer/manufacturerId) are independent fields. Setting one leaves its partner
     * untouched, so a caller that changes brand must also set brandId or the two will disagree.
     */
    String countryId;
    String series;
    String seriesId;
    String model;
    String modelId;

    /**
     * From here on most values are Strings, including on/off equipment items such as abs, sunroof
     * and airBags. The text that marks present or absent is chosen by whatever code fills this
     * object; only displacement is numeric.
     */
    String driveType;
    String manufacturerId;
    String manufacturer;
    String country;
    String transmission;
    String category;
    /**
     * displacement is a primitive float that reads 0.0 when never set, which cannot be told apart
     * from a stored zero. A float holds decimals only approximately: 1.8f widened to double is
     * 1.7999999523162842, so comparing it with the double 1.8 gives false.
     */
    float displacement;
    String powerSteering;
    String abs;
    String ahc;
    String parkAssist;
    String reversingCamera;
    String reversingRadar;
    String airConditioning;
    String sunroof;
    String powerMirror;
    String powerSeats;
    String rearPowerSeats;
    String airBags;
    String clapboard;
    String softCloseDoors;
    String leatherSeats;
    String spareTire;
    /**
     * vin is a String with no length or character check. ProceduresEntity stores its own value in
     * a field named win, and neither class refers to the other.
     */
    String vin;
    String ccs;
    String powerWindows;

    /**
     * Each accessor below only returns or assigns its one field, with no null handling, trimming
     * or validation. An empty string and null are therefore stored exactly as given.
     */
    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public String getAirBags() {
        return airBags;
    }

    public void setAirBags(String airBags) {
        this.airBags = airBags;
    }

    public String getRearPowerSeats() {
        return rearPowerSeats;
    }

    public void setRearPowerSeats(String rearPowerSeats) {
        this.rearPowerSeats = rearPowerSeats;
    }

    public String getCcs() {
        return ccs;
    }

    public void setCcs(String ccs) {
        this.ccs = ccs;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getPowerMirror() {
        return powerMirror;
    }

    public void setPowerMirror(String powerMirror) {
        this.powerMirror = powerMirror;
    }

    public String getAbs() {
        return abs;
    }

    public void setAbs(String abs) {
        this.abs = abs;
    }

    public String getSpareTire() {
        return spareTire;
    }

    public void setSpareTire(String spareTire) {
        this.spareTire = spareTire;
    }

    public float getDisplacement() {
        return displacement;
    }

    public void setDisplacement(float displacement) {
        this.displacement = displacement;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getSunroof() {
        return sunroof;
    }

    public void setSunroof(String sunroof) {
        this.sunroof = sunroof;
    }

    public String getPowerSeats() {
        return powerSeats;
    }

    public void setPowerSeats(String powerSeats) {
        this.powerSeats = powerSeats;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getSoftCloseDoors() {
        return softCloseDoors;
    }

    public void setSoftCloseDoors(String softCloseDoors) {
        this.softCloseDoors = softCloseDoors;
    }

    public String getReversingRadar() {
        return reversingRadar;
    }

    public void setReversingRadar(String reversingRadar) {
        this.reversingRadar = reversingRadar;
    }

    public String getClapboard() {
        return clapboard;
    }

    public void setClapboard(String clapboard) {
        this.clapboard = clapboard;
    }

    public String getParkAssist() {
        return parkAssist;
    }

    public void setParkAssist(String parkAssist) {
        this.parkAssist = parkAssist;
    }

    public String getAhc() {
        return ahc;
    }

    public void setAhc(String ahc) {
        this.ahc = ahc;
    }

    public String getAirConditioning() {
        return airConditioning;
    }

    public void setAirConditioning(String airConditioning) {
        this.airConditioning = airConditioning;
    }

    public String getPowerSteering() {
        return powerSteering;
    }

    public void setPowerSteering(String powerSteering) {
        this.powerSteering = powerSteering;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getPowerWindows() {
        return powerWindows;
    }

    public void setPowerWindows(String powerWindows) {
        this.powerWindows = powerWindows;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getDriveType() {
        return driveType;
    }

    public void setDriveType(String driveType) {
        this.driveType = driveType;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getLeatherSeats() {
        return leatherSeats;
    }

    public void setLeatherSeats(String leatherSeats) {
        this.leatherSeats = leatherSeats;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getReversingCamera() {
        return reversingCamera;
    }

    public void setReversingCamera(String reversingCamera) {
        this.reversingCamera = reversingCamera;
    }

}
