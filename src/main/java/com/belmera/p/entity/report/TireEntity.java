package com.belmera.p.entity.report;

/**
 * A part of the car report as the server sends it (JSON, read with fastjson).
 */
public class TireEntity implements java.io.Serializable {
    //MEMBERS
    private String formatMatch;

    public String getFormatMatch() {
        return formatMatch;
    }

    public void setFormatMatch(String formatMatch) {
        this.formatMatch = formatMatch;
    }

    private String patternMatch;

    public String getPatternMatch() {
        return patternMatch;
    }

    public void setPatternMatch(String patternMatch) {
        this.patternMatch = patternMatch;
    }


}
