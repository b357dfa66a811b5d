/*
 * Plain holder of one bidder step's values, read and written through getters and setters that
 * store and return each value unchanged, with no checks and no derived state.
 */
package com.velvimex.cheyipaicommon.base.beans.carinfo;

/**
 * One add-on step of the bidder. step is in yuan. dataType 1 marks the custom-entry cell and 2 a
 * sincerity step; show 1 means the cell can be pressed.
 */
public class PriceStepBean {
    /**
     * An int, so a step holds whole yuan only; a fractional amount cannot be stored here.
     */
    private int step;
    private int sincerity;
    private int dataType;
    /**
     * Stays 0 until set, so a cell whose value was never filled is not 1 and counts as not
     * pressable.
     */
    private int show;
    private int numberGrade;
    /**
     * The two strings stay null until set, so readers must handle null.
     */
    private String numberGradeName;
    private String numberGradeToast;

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getSincerity() {
        return sincerity;
    }

    public void setSincerity(int sincerity) {
        this.sincerity = sincerity;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public int getNumberGrade() {
        return numberGrade;
    }

    public void setNumberGrade(int numberGrade) {
        this.numberGrade = numberGrade;
    }

    public String getNumberGradeName() {
        return numberGradeName;
    }

    public void setNumberGradeName(String numberGradeName) {
        this.numberGradeName = numberGradeName;
    }

    public String getNumberGradeToast() {
        return numberGradeToast;
    }

    public void setNumberGradeToast(String numberGradeToast) {
        this.numberGradeToast = numberGradeToast;
    }
}
