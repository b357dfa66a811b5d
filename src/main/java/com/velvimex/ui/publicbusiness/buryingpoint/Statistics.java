/*
 * Holds one statistics record as eight String properties, each with a plain getter and setter.
 * Every value is null until set, and nothing checks or converts it, so whatever a caller sets is
 * exactly what gets serialized and printed.
 */
package com.velvimex.ui.publicbusiness.buryingpoint;

import java.io.Serializable;

/**
 * Serializable record of one user action or page leave, kept in the statistics file until it is
 * uploaded.
 */
public class Statistics implements Serializable {
    /**
     * A fixed id lets records written by Java serialization read back after compatible edits to
     * the class. Changing it makes records written earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String StatisticsId;
    private String Url;
    private String Reffer;
    private String ProductLine;
    private String EventType;
    private String DeploymentEnvironment;
    private String UserOpt;
    private String OptTime;

    public String getStatisticsId() { return StatisticsId; }
    public void setStatisticsId(String statisticsId) { StatisticsId = statisticsId; }
    public String getUrl() { return Url; }
    public void setUrl(String url) { Url = url; }
    public String getReffer() { return Reffer; }
    public void setReffer(String reffer) { Reffer = reffer; }
    public String getProductLine() { return ProductLine; }
    public void setProductLine(String productLine) { ProductLine = productLine; }
    public String getEventType() { return EventType; }
    public void setEventType(String eventType) { EventType = eventType; }
    public String getDeploymentEnvironment() { return DeploymentEnvironment; }
    public void setDeploymentEnvironment(String deploymentEnvironment) { DeploymentEnvironment = deploymentEnvironment; }
    public String getUserOpt() { return UserOpt; }
    public void setUserOpt(String userOpt) { UserOpt = userOpt; }
    public String getOptTime() { return OptTime; }
    public void setOptTime(String optTime) { OptTime = optTime; }

    @Override
    public String toString() {
        // Builds a one-line debug string by concatenation, quoting each value. A field still null
        // shows as the text null inside its quotes, for example Url='null'.
        return "Statistics{StatisticsId='" + StatisticsId + "', Url='" + Url + "', Reffer='" + Reffer
                + "', ProductLine='" + ProductLine + "', EventType='" + EventType + "', UserOpt='" + UserOpt
                + "', OptTime='" + OptTime + "'}";
    }
}
