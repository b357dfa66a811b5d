/*
 * Data holder for a car report: a Report with two integer flags and a list of CarBaseInfo
 * sections, each holding CarConfigItem entries and Image URLs. CarBaseInfo serves as an expandable
 * group whose children are its Content items and which reports itself as open. All nested classes
 * are inner (non-static), so each instance is tied to an enclosing CarReport.
 */
package com.velvimex.ui.login.models.bean;

import com.velvimex.core.base.activity.IExpandableChildData;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.tradinghall.bean.CarConfigType;

import java.util.List;

public class CarReport extends CYPBaseEntity {
    private Report Data;

    public Report getData() {
        return Data;
    }

    public void setData(Report data) {
        Data = data;
    }

    /**
     * Returns a new, empty CarBaseInfo tied to this report; it is never added to Data.
     */
    @SuppressWarnings("unused")
    public CarBaseInfo getCarBaseInfo() {
        return new CarBaseInfo();
    }

    @SuppressWarnings("unused")
    public class Report {
        private int IsFire;
        private int IsWater;
        /**
         * May be null if never set; callers should check before iterating.
         */
        private List<CarBaseInfo> ReportALLModel;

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

    @SuppressWarnings("unused")
    public class CarBaseInfo implements IExpandableChildData {
        private String Title;
        private int Id;
        private int IsPicture;
        private List<CarConfigItem> Content;
        private List<Image> UrlImage;
        private boolean status;
        private int type;
        /**
         * Must hold the exact name of a CarConfigType constant for getCarConfigType to succeed.
         */
        private String reportEnum;

        public String getReportEnum() {
            return reportEnum;
        }

        private int groupType;

        public int getGroupType() {
            return groupType;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public CarConfigType getCarConfigType() {
            // Enum.valueOf throws NullPointerException when reportEnum is null and
            // IllegalArgumentException when it names no constant, for example a lower-case
            // spelling.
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

        /**
         * Returns the same list as getContent, raw-typed to fit the interface, so changes made
         * through either are shared.
         */
        @SuppressWarnings("unchecked")
        @Override
        public List getChild() {
            return Content;
        }

        @Override
        public boolean isOpen() {
            // Every section reports itself as open, whatever the value of status.
            return true;
        }
    }

    @SuppressWarnings("unused")
    public class CarConfigItem {
        private String Title;
        private String Decribe;
        private int Type;
        private String Message;
        private List<Image> images;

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
     * Wraps one image URL; used both by sections and by config items.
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
