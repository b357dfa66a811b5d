/*
 * Holds a report type and its string parameters as a mutable pair; the constructor and setters
 * keep the given map reference as is, so later changes to that map show through the getter.
 */
package com.velvimex.webview.model;

import java.util.Map;

public class ReportEvent {

    private String reportType;
    private Map<String,String> reportParams;

    public ReportEvent(String reportType, Map<String,String> reportParams){
        this.reportType = reportType;
        this.reportParams = reportParams;
    }

    public String getReportType() {
        return reportType;
    }

    public Map<String,String> getReportParams() {
        return reportParams;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setReportParams(Map<String, String> reportParams) {
        this.reportParams = reportParams;
    }
}
