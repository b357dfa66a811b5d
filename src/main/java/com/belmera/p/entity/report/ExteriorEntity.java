/*
 * Exterior check results: four check answers, a comment and a score, all stored as strings with
 * plain getters and setters.
 */
package com.belmera.p.entity.report;


public class ExteriorEntity {
    String smooth;
    String glass;
    String screw;
    String needRepair;


    String comment;
    /**
     * A String rather than a number, so any numeric use or comparison with the int scores of other
     * sections needs parsing by the caller.
     */
    String score;

    public String getSmooth() {
        return smooth;
    }

    public void setSmooth(String smooth) {
        this.smooth = smooth;
    }

    public String getGlass() {
        return glass;
    }

    public void setGlass(String glass) {
        this.glass = glass;
    }

    public String getScrew() {
        return screw;
    }

    public void setScrew(String screw) {
        this.screw = screw;
    }

    public String getNeedRepair() {
        return needRepair;
    }

    public void setNeedRepair(String needRepair) {
        this.needRepair = needRepair;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

}
