/*
 * Holds the data of a car share: two URL strings and one nested car record, bound as the type
 * argument of CYPBaseEntity. Every getter and setter stores and returns its value unchanged.
 * Nothing is parsed, trimmed or checked, and an unset field reads back as null.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

/**
 * DataBean is the type argument given to CYPBaseEntity, so this entity carries one DataBean rather
 * than a list. ShareCarListBean is the list counterpart.
 */
public class ShareCarBean extends CYPBaseEntity<ShareCarBean.DataBean> {
    public static class DataBean {
        /**
         * carImageUrl : carImageUrl
         * shareCodeUrl : shareCodeUrl
         * passCarInfoVO : {"carName":"","firstImage":"","registDate":"","emissionStandard":"","mileage":"","locationProvince":"","locationCity":""}
         */
        private String carImageUrl;
        /**
         * Both URLs are kept as plain text, and nothing here checks that they are well-formed or
         * non-empty.
         */
        private String shareCodeUrl;
        /**
         * A single car record, which stays null until setPassCarInfoVO is called.
         */
        private PassCarInfoVOBean passCarInfoVO;

        public String getCarImageUrl() {
            return carImageUrl;
        }

        public void setCarImageUrl(String carImageUrl) {
            this.carImageUrl = carImageUrl;
        }

        public String getShareCodeUrl() {
            return shareCodeUrl;
        }

        public void setShareCodeUrl(String shareCodeUrl) {
            this.shareCodeUrl = shareCodeUrl;
        }

        public PassCarInfoVOBean getPassCarInfoVO() {
            return passCarInfoVO;
        }

        public void setPassCarInfoVO(PassCarInfoVOBean passCarInfoVO) {
            this.passCarInfoVO = passCarInfoVO;
        }

        /**
         * ShareCarListBean also uses this class as the element type of its list, so adding or
         * renaming a field here changes both the single and the list shape.
         */
        public static class PassCarInfoVOBean {
            /**
             * carName :
             * firstImage :
             * registDate :
             * emissionStandard :
             * mileage :
             * locationProvince :
             * locationCity :
             */

            private String passCarId;
            /**
             * Besides the seven keys in the sample comment above, the class also holds passCarId,
             * offSiteCarName and tradeCode.
             */
            private String carName;
            private String offSiteCarName;
            private String firstImage;
            private String registDate;
            private String emissionStandard;
            /**
             * Mileage and registDate are Strings rather than numbers or dates, so code that needs
             * arithmetic or ordering must parse them itself. An empty string passes straight
             * through the setters.
             */
            private String mileage;
            private String locationProvince;
            private String locationCity;
            private String tradeCode;

            public String getTradeCode() {
                return tradeCode;
            }

            public void setTradeCode(String tradeCode) {
                this.tradeCode = tradeCode;
            }

            public String getPassCarId() {
                return passCarId;
            }

            public void setPassCarId(String passCarId) {
                this.passCarId = passCarId;
            }

            public String getCarName() {
                return carName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public String getOffSiteCarName() {
                return offSiteCarName;
            }

            public void setOffSiteCarName(String offSiteCarName) {
                this.offSiteCarName = offSiteCarName;
            }

            public String getFirstImage() {
                return firstImage;
            }

            public void setFirstImage(String firstImage) {
                this.firstImage = firstImage;
            }

            public String getRegistDate() {
                return registDate;
            }

            public void setRegistDate(String registDate) {
                this.registDate = registDate;
            }

            public String getEmissionStandard() {
                return emissionStandard;
            }

            public void setEmissionStandard(String emissionStandard) {
                this.emissionStandard = emissionStandard;
            }

            public String getMileage() {
                return mileage;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            public String getLocationProvince() {
                return locationProvince;
            }

            public void setLocationProvince(String locationProvince) {
                this.locationProvince = locationProvince;
            }

            public String getLocationCity() {
                return locationCity;
            }

            public void setLocationCity(String locationCity) {
                this.locationCity = locationCity;
            }
        }
    }

}
