/*
 * Flood check results, one string per checked spot in the car. The values are plain strings that
 * are not parsed or validated. Every field starts as null, so a spot that was never set reads back
 * as null, not as an empty answer.
 */
package com.belmera.p.entity.report;


public class FloodedEntity {
    /**
     * First group of checked spots; each field has a matching getter and setter below.
     */
    String engineRoom;
    String fuse;
    String newFuse;
    String storageCorner;
    String discBox;
    String backCorner;
    String roof;
    String ecu;
    String seatSlide;
    String audio;



    /**
     * Second group of checked spots, declared apart from the first but handled the same way; the
     * accessors are listed in a different order from the fields.
     */
    String rearSeats;
    String spareTireGroove;
    String trunkCorner;
    String ashtray;
    String cigarLighter;
    String seatBelts;

    /**
     * Every accessor in this class returns or replaces the single field of the same name and has
     * no other side effect.
     */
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

    public String getBackCorner() {
        return backCorner;
    }

    public void setBackCorner(String backCorner) {
        this.backCorner = backCorner;
    }

    public String getDiscBox() {
        return discBox;
    }

    public void setDiscBox(String discBox) {
        this.discBox = discBox;
    }

    public String getStorageCorner() {
        return storageCorner;
    }

    public void setStorageCorner(String storageCorner) {
        this.storageCorner = storageCorner;
    }

    public String getNewFuse() {
        return newFuse;
    }

    public void setNewFuse(String newFuse) {
        this.newFuse = newFuse;
    }

    public String getFuse() {
        return fuse;
    }

    public void setFuse(String fuse) {
        this.fuse = fuse;
    }

    public String getEngineRoom() {
        return engineRoom;
    }

    public void setEngineRoom(String engineRoom) {
        this.engineRoom = engineRoom;
    }
}
