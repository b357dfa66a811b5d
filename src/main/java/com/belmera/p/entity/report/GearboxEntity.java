/*
 * Gearbox check results: three fields with the mt prefix and three with the at prefix, two summary
 * strings and an int score. Each field has plain get and set accessors with no checks. The strings
 * are null until set, and the score is 0 until set.
 */
package com.belmera.p.entity.report;



public class GearboxEntity {
    /**
     * The mt and at groups are independent fields; nothing here makes one group exclude the other,
     * so both may be filled at once.
     */
    String mtShiftEasy;
    String mtShiftSpace;
    String mtClutch;
    String atShiftShock;
    String atShiftNoise;
    String atShiftEasy;
    String summary;
    String summaryPro;
    /**
     * Defaults to 0, so an unset score reads the same as a score of 0.
     */
    int score;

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

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

}
