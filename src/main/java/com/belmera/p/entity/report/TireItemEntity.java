package com.belmera.p.entity.report;

/**
 * A part of the car report as the server sends it (JSON, read with fastjson).
 */
public class TireItemEntity implements java.io.Serializable {
    //MEMBERS
    private String photo;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    private int x;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    private int y;

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }


}
