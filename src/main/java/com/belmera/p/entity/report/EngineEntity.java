/*
 * Engine check results: six check answers stored as strings, two summary strings and an int score.
 * No value is parsed or validated; the strings are null until set. The score defaults to 0, so an
 * unset score cannot be told apart from a real score of 0.
 */
package com.belmera.p.entity.report;


public class EngineEntity {
    String started;
    String steady;
    String strangeNoices;
    String exhaustColor;
    String fluid;
    String pipe;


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

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * These fields sit below the accessors that use them; score is an int here, while
     * ExteriorEntity keeps its score as a String.
     */
    String summary;
    String summaryPro;
    int score;

}
