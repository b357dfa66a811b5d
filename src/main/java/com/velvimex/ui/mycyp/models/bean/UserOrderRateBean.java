/*
 * Models a rating response whose StatusCode and Data field names, capital letters included, match
 * the keys of the sample payload in the class comment. The nested DataBean carries the rating
 * details for one order. Neither class does anything beyond storing and returning values.
 */
package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class UserOrderRateBean extends CYPBaseEntity {


    /**
     * StatusCode : 0
     * Data : {"AgingServices":0,"Comments":"","ImageDomain":"","ImageUrl":"","OrderId":"","OrderStatus":0,"ServiceAttitude":0}
     */

    private String StatusCode;
    /**
     * Stays null until set, so callers must check getData() before reading any rating value from
     * it.
     */
    private DataBean Data;

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String StatusCode) {
        this.StatusCode = StatusCode;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested, so it can be created without an outer instance. Unlike the other beans in
     * this package, it does not implement Serializable.
     */
    public static class DataBean {
        /**
         * AgingServices : 0
         * Comments :
         * ImageDomain :
         * ImageUrl :
         * OrderId :
         * OrderStatus : 0
         * ServiceAttitude : 0
         */

        private int AgingServices;
        /**
         * Comments, ImageDomain, ImageUrl and OrderId are null until set, while the sample payload
         * shows them as empty strings.
         */
        private String Comments;
        private String ImageDomain;
        private String ImageUrl;
        private String OrderId;
        /**
         * OrderStatus, AgingServices and ServiceAttitude default to 0 when never set. That is the
         * same value shown in the sample, so an unset score looks exactly like a score of 0.
         */
        private int OrderStatus;
        private int ServiceAttitude;

        public int getAgingServices() {
            return AgingServices;
        }

        public void setAgingServices(int AgingServices) {
            this.AgingServices = AgingServices;
        }

        public String getComments() {
            return Comments;
        }

        public void setComments(String Comments) {
            this.Comments = Comments;
        }

        public String getImageDomain() {
            return ImageDomain;
        }

        public void setImageDomain(String ImageDomain) {
            this.ImageDomain = ImageDomain;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public int getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(int OrderStatus) {
            this.OrderStatus = OrderStatus;
        }

        public int getServiceAttitude() {
            return ServiceAttitude;
        }

        public void setServiceAttitude(int ServiceAttitude) {
            this.ServiceAttitude = ServiceAttitude;
        }
    }
}
