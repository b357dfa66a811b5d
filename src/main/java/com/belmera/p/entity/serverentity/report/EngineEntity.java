/*
 * Plain holder for nine engine check results, all strings with pass-through accessors. Unlike
 * ExteriorEntity, no getter blanks missing values, so anything not set comes back as null.
 */
package com.belmera.p.entity.serverentity.report;

public class EngineEntity {

    String started;

    String steady;

    String strangeNoices;

    String exhaustColor;

    String fluid;

    String pipe;

    String summary;

    String summaryPro;

    /**
     * The score is a String, so comparing or adding scores needs parsing by the caller; a
     * non-numeric value fails there, not here.
     */
    String score;

    public String getStarted() {
        return started;
    }

    public void setStarted(String started) {
        this.started = started;
    }

    public String getSteady() {
        return steady;
    }

    public void setSteady(String steady) {
        this.steady = steady;
    }

    public String getStrangeNoices() {
        return strangeNoices;
    }

    public void setStrangeNoices(String strangeNoices) {
        this.strangeNoices = strangeNoices;
    }

    public String getExhaustColor() {
        return exhaustColor;
    }

    public void setExhaustColor(String exhaustColor) {
        this.exhaustColor = exhaustColor;
    }

    public String getFluid() {
        return fluid;
    }

    public void setFluid(String fluid) {
        this.fluid = fluid;
    }

    public String getPipe() {
        return pipe;
    }

    public void setPipe(String pipe) {
        this.pipe = pipe;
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
