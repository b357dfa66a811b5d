package com.belmera.p.entity.report;

/**
 * A part of the car report as the server sends it (JSON, read with fastjson).
 */
public class FSketchEntity implements java.io.Serializable {
    //MEMBERS
    private String height;

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    private String photo;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    private String width;

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }


}
