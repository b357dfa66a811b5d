/*
 * Holds one vehicle's configuration record as a flat, mutable bean: identifying values, catalogue
 * names with their ids, and a run of equipment attributes. Everything is a String except the
 * integer seriesId. Nothing is computed or checked: each setter stores its argument as given, and
 * the matching getter hands back that same reference, so the object reflects whatever the last
 * writer put in. The fields have no access modifier, so classes in the same package can read or
 * overwrite them directly without going through the accessors. A new instance has every String
 * field null and seriesId zero.
 */
package com.belmera.p.entity.serverentity.report;

public class OptionsEntity {
    String series;
    String model;
    /**
     * Ids such as manufacturerId, brandId, countryId and modelId are Strings here, so they must be
     * compared with equals rather than ==, and a numeric id such as 12 is stored as "12".
     */
    String manufacturerId;
    /**
     * Equipment-style fields such as airBags, abs or sunroof have no fixed set of allowed values
     * in this class; any String, including null or empty, is accepted and returned unchanged.
     */
    String airBags;
    String rearPowerSeats;
    String ccs;
    String brandId;
    String powerMirror;
    String abs;
    String spareTire;
    String displacement;
    /**
     * The value is stored without any length or character check, so a value with stray spaces
     * comes back with those spaces intact.
     */
    String vin;
    String sunroof;
    String powerSeats;
    String countryId;
    String softCloseDoors;
    String reversingRadar;
    String clapboard;
    String parkAssist;
    String ahc;
    String airConditioning;
    String powerSteering;
    String transmission;
    String country;
    String modelId;
    String powerWindows;
    String category;
    String manufacturer;
    String driveType;
    String brand;
    String leatherSeats;
    /**
     * This is the only primitive field, so it defaults to 0 rather than null. An instance whose
     * series id was never set therefore cannot be told apart from one explicitly set to 0.
     */
    int seriesId;
    String reversingCamera;

    /**
     * The stored reference itself is returned; Strings are immutable, so callers cannot change the
     * entity through it.
     */
    public String getSeries() {
        return series;
    }

    /**
     * The old value is overwritten without any comparison, so setting the same series twice, or
     * setting null, simply leaves the latest value.
     */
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

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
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

    /**
     * Returns 0 when no setter call has happened, because of the int default.
     */
    public int getSeriesId() {
        return seriesId;
    }

    /**
     * Any int is accepted, negatives included, since no range is enforced.
     */
    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public String getReversingCamera() {
        return reversingCamera;
    }

    /**
     * Like the other setters, this stores the argument without trimming or case folding, so a
     * caller that wants "Yes" and "yes" treated alike must normalise the value before calling.
     */
    public void setReversingCamera(String reversingCamera) {
        this.reversingCamera = reversingCamera;
    }
}
