/*
 * Holds gearbox check results as strings: three fields prefixed at, three prefixed mt, then
 * summary, summaryPro and score. Nothing here decides which prefix group applies, so both groups
 * can be set at once. All accessors return raw values, null until set.
 */
package com.belmera.p.entity.serverentity.report;

public class GearboxEntity {

    String atShiftEasy;

    String atShiftNoise;

    String atShiftShock;

    String mtShiftSpace;

    String mtShiftEasy;

    String mtClutch;

    String summary;

    String summaryPro;

    /**
     * The score is stored as text, so parsing and range checks are left to the caller.
     */
    String score;

    /**
     * The accessors run in the reverse of the field order; they pair with fields by name only.
     */
    public String getMtClutch() {
        return mtClutch;
    }

    public void setMtClutch(String mtClutch) {
        this.mtClutch = mtClutch;
    }

    public String getMtShiftEasy() {
        return mtShiftEasy;
    }

    public void setMtShiftEasy(String mtShiftEasy) {
        this.mtShiftEasy = mtShiftEasy;
    }

    public String getMtShiftSpace() {
        return mtShiftSpace;
    }

    public void setMtShiftSpace(String mtShiftSpace) {
        this.mtShiftSpace = mtShiftSpace;
    }

    public String getAtShiftShock() {
        return atShiftShock;
    }

    public void setAtShiftShock(String atShiftShock) {
        this.atShiftShock = atShiftShock;
    }

    public String getAtShiftNoise() {
        return atShiftNoise;
    }

    public void setAtShiftNoise(String atShiftNoise) {
        this.atShiftNoise = atShiftNoise;
    }

    public String getAtShiftEasy() {
        return atShiftEasy;
    }

    public void setAtShiftEasy(String atShiftEasy) {
        this.atShiftEasy = atShiftEasy;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummaryPro() {
        return summaryPro;
    }

    public void setSummaryPro(String summaryPro) {
        this.summaryPro = summaryPro;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
