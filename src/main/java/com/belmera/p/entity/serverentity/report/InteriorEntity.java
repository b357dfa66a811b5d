package com.belmera.p.entity.serverentity.report;

/**
 * A part of the car report as the server sends it (JSON, read with fastjson).
 */
public class InteriorEntity implements java.io.Serializable {
    //MEMBERS
    private String sealingStrip;

    public String getSealingStrip() {
        return sealingStrip;
    }

    public void setSealingStrip(String sealingStrip) {
        this.sealingStrip = sealingStrip;
    }


}
