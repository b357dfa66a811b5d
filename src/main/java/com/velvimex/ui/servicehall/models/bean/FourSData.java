/*
 * Plain record of one 4S report order, filled from the server's answer and Serializable, so it can
 * travel in an Intent or Bundle. Every field has a getter and a setter and no logic of its own.
 * Int fields read as 0 when the key is missing from the answer, so an order with no orderState
 * reads as unpaid and one with no queryStatus reads as pending.
 */
package com.velvimex.ui.servicehall.models.bean;

/**
 * One 4S maintenance-report order as the server lists it: orderState 0 unpaid, 1 disabled, 2 paid, 3 to 6
 * failure and refund states; queryStatus 0 pending, 1 failed, 2 done.
 */
public class FourSData implements java.io.Serializable {
    private String orderId;
    private String carVin;
    /**
     * 0 when the answer carries no car id.
     */
    private int carId;
    /**
     * Int flag sent by the server, 0 when absent.
     */
    private int isTool;
    /**
     * Int flag sent by the server, 0 when absent.
     */
    private int isNewReport;
    private int orderState;
    private int queryStatus;
    /**
     * Int status sent by the server, 0 when absent.
     */
    private int exceedStatus;
    /**
     * Null when the answer has no link, so check it before opening.
     */
    private String reportUrl;
    private String prompt;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getIsTool() {
        return isTool;
    }

    public void setIsTool(int isTool) {
        this.isTool = isTool;
    }

    public int getIsNewReport() {
        return isNewReport;
    }

    public void setIsNewReport(int isNewReport) {
        this.isNewReport = isNewReport;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public int getQueryStatus() {
        return queryStatus;
    }

    public void setQueryStatus(int queryStatus) {
        this.queryStatus = queryStatus;
    }

    public int getExceedStatus() {
        return exceedStatus;
    }

    public void setExceedStatus(int exceedStatus) {
        this.exceedStatus = exceedStatus;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
