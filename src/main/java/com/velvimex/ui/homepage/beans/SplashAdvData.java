/*
 * Plain holder with public fields for one splash advertisement's name, number, type, colors,
 * picture, link, schedule, sort order and state. It adds only a debugging toString.
 */
package com.velvimex.ui.homepage.beans;

public class SplashAdvData {

    public String adName;
    public String adNumber;
    public String adType;
    public String bgColorValue;
    public String businessPlatform;
    public int dailyDisplayTimes;
    public String dataCreate;
    public String dataUpdate;
    public String endTime;
    public String founder;
    public String jumpType;
    public String linkAddress;
    public String mainPictureAddress;
    public String mainPictureName;
    public int sort;
    public String startTime;
    public String state;
    public String pictureType;


    @Override
    public String toString() {
        // The output is labelled "DataBean{", not with this class's name. String fields appear in
        // single quotes and int fields without quotes, so a null adName prints as adName='null'.
        return "DataBean{" +
                "adName='" + adName + '\'' +
                ", adNumber='" + adNumber + '\'' +
                ", adType='" + adType + '\'' +
                ", bgColorValue='" + bgColorValue + '\'' +
                ", businessPlatform='" + businessPlatform + '\'' +
                ", dailyDisplayTimes=" + dailyDisplayTimes +
                ", dataCreate='" + dataCreate + '\'' +
                ", dataUpdate='" + dataUpdate + '\'' +
                ", endTime='" + endTime + '\'' +
                ", founder='" + founder + '\'' +
                ", jumpType='" + jumpType + '\'' +
                ", linkAddress='" + linkAddress + '\'' +
                ", mainPictureAddress='" + mainPictureAddress + '\'' +
                ", mainPictureName='" + mainPictureName + '\'' +
                ", sort=" + sort +
                ", startTime='" + startTime + '\'' +
                ", state='" + state + '\'' +
                ", pictureType='" + pictureType + '\'' +
                '}';
    }
}
