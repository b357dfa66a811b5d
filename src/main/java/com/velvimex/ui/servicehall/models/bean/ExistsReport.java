package com.velvimex.ui.servicehall.models.bean;

/**
 * Whether a 4S repair report exists for a car, where it opens and how many there are.
 */
public class ExistsReport implements java.io.Serializable {
    private boolean isExist;
    private String newReportUrl;
    private int reportCounts;
    private String lastTimeToShop;
    private String odometerCount;
    private java.util.List<PartsInfo> partsInfoList;
    private int partsInfoListSize;

    public boolean isIsExist() {
        return isExist;
    }

    public void setIsExist(boolean isExist) {
        this.isExist = isExist;
    }

    public String getNewReportUrl() {
        return newReportUrl;
    }

    public void setNewReportUrl(String newReportUrl) {
        this.newReportUrl = newReportUrl;
    }

    public int getReportCounts() {
        return reportCounts;
    }

    public void setReportCounts(int reportCounts) {
        this.reportCounts = reportCounts;
    }

    public String getLastTimeToShop() {
        return lastTimeToShop;
    }

    public String getOdometerCount() {
        return odometerCount;
    }

    public java.util.List<PartsInfo> getPartsInfoList() {
        return partsInfoList;
    }

    public int getPartsInfoListSize() {
        return partsInfoListSize;
    }

    public void setPartsInfoListSize(int partsInfoListSize) {
        this.partsInfoListSize = partsInfoListSize;
    }

    /** One kind of part serviced at the 4S shop and what was done to it. */
    public static class PartsInfo implements java.io.Serializable {
        private String partDetails;

        public String getPartDetails() {
            return partDetails;
        }
    }
}
