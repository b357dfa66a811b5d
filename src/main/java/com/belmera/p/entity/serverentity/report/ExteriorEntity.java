/*
 * Holds exterior check results as strings. The getters for smooth, glass, screw and needRepair
 * return an empty string in place of null, empty or the literal "null", while comment and score
 * come back raw and may be null.
 */
package com.belmera.p.entity.serverentity.report;

import android.text.TextUtils;

public class ExteriorEntity {

    String smooth;

    String glass;

    String screw;

    String needRepair;

    String comment;

    String score;

    public String getSmooth() {
        // Example: after setSmooth(null) or setSmooth("null") this returns ""; after
        // setSmooth("ok") it returns "ok".
        return !TextUtils.isEmpty(smooth) && !"null".equals(smooth) ? smooth : "";
    }

    public void setSmooth(String smooth) {
        this.smooth = smooth;
    }

    public String getGlass() {
        return !TextUtils.isEmpty(glass) && !"null".equals(glass) ? glass : "";
    }

    public void setGlass(String glass) {
        this.glass = glass;
    }

    public String getScrew() {
        return !TextUtils.isEmpty(screw) && !"null".equals(screw) ? screw : "";
    }

    public void setScrew(String screw) {
        this.screw = screw;
    }

    public String getNeedRepair() {
        return !TextUtils.isEmpty(needRepair) && !"null".equals(needRepair) ? needRepair : "";
    }

    public void setNeedRepair(String needRepair) {
        this.needRepair = needRepair;
    }

    /**
     * Unlike the four getters above, this one does no blanking, so a caller showing the comment
     * must handle null itself.
     */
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
