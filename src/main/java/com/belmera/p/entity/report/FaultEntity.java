/*
 * Holds one record of the report, filled by fastjson through its setters; fields absent from the
 * JSON keep Java defaults, which are 0 for numbers and null for strings.
 */
package com.belmera.p.entity.report;

/**
 * A part of the car report as the server sends it (JSON, read with fastjson).
 */
public class FaultEntity implements java.io.Serializable {
    //MEMBERS
    private String comment;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    private int endX;

    public int getEndX() {
        return endX;
    }

    public void setEndX(int endX) {
        this.endX = endX;
    }

    private int endY;

    public int getEndY() {
        return endY;
    }

    public void setEndY(int endY) {
        this.endY = endY;
    }

    private String photo;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    private float radius;

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /**
     * The start point is float while endX and endY are int, so arithmetic that mixes the two is
     * done in float.
     */
    private float startX;

    public float getStartX() {
        return startX;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    private float startY;

    public float getStartY() {
        return startY;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    /**
     * type is a plain int with no named values here; a missing key also reads as 0.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


}
