package com.belmera.p.entity.serverentity.report;

/**
 * A part of the car report as the server sends it (JSON, read with fastjson).
 */
public class SxEntity implements java.io.Serializable {
    //MEMBERS
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


}
