/*
 * Holds a vehicle report response: Data holds a Report, whose ReportALLModel lists CarBaseInfo
 * sections next to the IsFire and IsWater values. Each CarBaseInfo acts as an expandable group
 * through IExpandableChildData and hands out its CarConfigItem list as children. Each item can
 * carry Image entries, and each Image holds one URL. All nested classes are inner (non-static)
 * classes, so creating any of them needs an enclosing CarReport instance.
 */
package com.velvimex.ui.tradinghall.bean;

import com.velvimex.core.base.activity.IExpandableChildData;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

/**
 * <p/>
 * Title: 车辆详情页-查看报告
 * <p/>
 */

public class CarReport extends CYPBaseEntity {

    private Report Data;

    public Report getData() {
        return Data;
    }

    public void setData(Report data) {
        Data = data;
    }

    //车辆基础信息
    public CarBaseInfo getCarBaseInfo() {
        // Builds a new, empty CarBaseInfo on each call. Because CarBaseInfo is an inner class,
        // this gives outside code a way to create one bound to this CarReport; the result is not
        // linked to any section held in Data.
        return new CarBaseInfo();
    }

    /**
     * Inner rather than static, so each Report keeps a reference to the CarReport that created it
     * and can only be made through one.
     */
    public class Report {
        private List<CarBaseInfo> ReportALLModel;
        private int IsFire;
        private int IsWater;

        public int getIsFire() {
            return IsFire;
        }

        public void setIsFire(int isFire) {
            IsFire = isFire;
        }

        public int getIsWater() {
            return IsWater;
        }

        public void setIsWater(int isWater) {
            IsWater = isWater;
        }

        public List<CarBaseInfo> getReportALLModel() {
            return ReportALLModel;
        }

        public void setReportALLModel(List<CarBaseInfo> reportALLModel) {
            ReportALLModel = reportALLModel;
        }
    }

    public class CarBaseInfo implements IExpandableChildData {
        private int Id;
        private int IsPicture;
        private String Title;
        private List<CarConfigItem> Content;

        private boolean status; //true 展开
        private int groupType; //1 第一组 2 第二组
        private int type;
        private List<Image> UrlImage; //用于传回显示
        private String reportEnum; //传给自定义View显示title
        private CarConfigType configType;

        public String getReportEnum() {
            return reportEnum;
        }

        public int getGroupType() {
            return groupType;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public CarConfigType getCarConfigType() {
            // Resolves reportEnum by name through CarConfigType.valueOf on every call, so
            // setReportEnum must first receive a name that valueOf accepts; the configType field
            // is not consulted here.
            return CarConfigType.valueOf(reportEnum);
        }


        public void setReportEnum(String reportEnum) {
            this.reportEnum = reportEnum;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public List<Image> getUrlImage() {
            return UrlImage;
        }

        public void setUrlImage(List<Image> urlImage) {
            UrlImage = urlImage;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getIsPicture() {
            return IsPicture;
        }

        public void setIsPicture(int isPicture) {
            IsPicture = isPicture;
        }

        public List<CarConfigItem> getContent() {
            return Content;
        }

        public void setContent(List<CarConfigItem> content) {
            Content = content;
        }

        @Override
        public List getChild() {
            // The children an expandable list shows under this section are the Content items; a
            // null Content is returned as null.
            return Content;
        }

        @Override
        public boolean isOpen() {
            // Reports every section as open whatever the status flag holds; status is exposed only
            // through isStatus and setStatus.
            return true;
        }
    }

    /**
     * A single entry in a section's Content list, with its own Image list and a Type number; like
     * the other nested classes, it needs an enclosing CarReport.
     */
    public class CarConfigItem {
        private List<Image> images;
        private int Type;
        private String Title;
        private String Decribe;
        private String Message;

        public List<Image> getImages() {
            return images;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setImages(List<Image> images) {
            this.images = images;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getDecribe() {
            return Decribe;
        }

        public void setDecribe(String decribe) {
            Decribe = decribe;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }
    }

    /**
     * Wraps one picture URL and is used both in CarConfigItem.images and in CarBaseInfo.UrlImage.
     */
    public class Image {
        private String Url;

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }
    }
}
