package com.belmera.p.entity.report;

/**
 * A part of the car report as the server sends it (JSON, read with fastjson).
 */
public class InteriorEntity implements java.io.Serializable {
    //MEMBERS
    private String comment;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    private String sealingStrip;

    public String getSealingStrip() {
        return sealingStrip;
    }

    public void setSealingStrip(String sealingStrip) {
        this.sealingStrip = sealingStrip;
    }


}
