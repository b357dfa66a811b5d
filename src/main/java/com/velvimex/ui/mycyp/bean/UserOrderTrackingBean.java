package com.velvimex.ui.mycyp.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

/**
 * Answer of an order's tracking: the steps the car went through, each with its text and time and,
 * where it applies, the driver's phone, the express number and the transfer place's coordinates.
 */
public class UserOrderTrackingBean extends CYPBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private List<TracksBean> tracks;

        public List<TracksBean> getTracks() {
            return tracks;
        }

        public static class TracksBean {
            private String desc;
            private String estimateDesc;
            private String time;
            private String driverTel;
            private String expressNum;
            private String carTransfer;
            private String slongitude;
            private String slatitude;

            public String getDesc() {
                return desc;
            }

            public String getEstimateDesc() {
                return estimateDesc;
            }

            public String getTime() {
                return time;
            }

            public String getDriverTel() {
                return driverTel;
            }

            public String getExpressNum() {
                return expressNum;
            }

            public String getCarTransfer() {
                return carTransfer;
            }

            public String getSlongitude() {
                return slongitude;
            }

            public String getSlatitude() {
                return slatitude;
            }
        }
    }
}
