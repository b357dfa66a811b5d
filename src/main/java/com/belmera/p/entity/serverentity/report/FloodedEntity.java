/*
 * Records flood checks for eleven spots, such as cigarLighter, seatBelts, trunkCorner, ecu and
 * discBox. Each spot is a string with a pass-through accessor pair, so a spot that was never set
 * reads as null. No method combines the spots into an overall result; that is left to callers.
 */
package com.belmera.p.entity.serverentity.report;

public class FloodedEntity {

    /**
     * Values are free strings; no method limits them to a fixed set, so whatever a caller stores
     * is returned unchanged.
     */
    String cigarLighter;

    String seatBelts;

    String ashtray;

    String rearSeats;

    String trunkCorner;

    String spareTireGroove;

    String audio;

    String seatSlide;

    String ecu;

    String roof;

    String discBox;

    public String getCigarLighter() {
        return cigarLighter;
    }

    public void setCigarLighter(String cigarLighter) {
        this.cigarLighter = cigarLighter;
    }

    public String getSeatBelts() {
        return seatBelts;
    }

    public void setSeatBelts(String seatBelts) {
        this.seatBelts = seatBelts;
    }

    public String getAshtray() {
        return ashtray;
    }

    public void setAshtray(String ashtray) {
        this.ashtray = ashtray;
    }

    public String getRearSeats() {
        return rearSeats;
    }

    public void setRearSeats(String rearSeats) {
        this.rearSeats = rearSeats;
    }

    /**
     * The spareTireGroove accessors come before the trunkCorner ones, the reverse of the field
     * order; accessors pair with fields by name only, so the order has no effect.
     */
    public String getSpareTireGroove() {
        return spareTireGroove;
    }

    public void setSpareTireGroove(String spareTireGroove) {
        this.spareTireGroove = spareTireGroove;
    }

    public String getTrunkCorner() {
        return trunkCorner;
    }

    public void setTrunkCorner(String trunkCorner) {
        this.trunkCorner = trunkCorner;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getSeatSlide() {
        return seatSlide;
    }

    public void setSeatSlide(String seatSlide) {
        this.seatSlide = seatSlide;
    }

    public String getEcu() {
        return ecu;
    }

    public void setEcu(String ecu) {
        this.ecu = ecu;
    }

    public String getRoof() {
        return roof;
    }

    public void setRoof(String roof) {
        this.roof = roof;
    }

    public String getDiscBox() {
        return discBox;
    }

    public void setDiscBox(String discBox) {
        this.discBox = discBox;
    }
}
