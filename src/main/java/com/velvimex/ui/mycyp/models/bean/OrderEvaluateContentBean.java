/*
 * Holds a list of evaluation records, one DataBean per entry. Each carries an order id and status,
 * a user name and type, a comment text, a creation string, two image strings and five further int
 * fields. Every accessor stores or returns its field unchanged, and DataBean is static, so entries
 * can be created without an outer instance.
 */
package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

public class OrderEvaluateContentBean extends CYPBaseEntity {
    /**
     * Null until setData is called; the getter returns the stored list itself, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each int field reads 0 when never set, so a zero cannot be told apart from a missing
         * value without other information.
         */
        private int AgingServices;
        private String Comments;
        private int Comprehensive;
        private String Created;
        private int DesIsConsistent;
        /**
         * ImageDomain and ImageUrl are separate fields and nothing here joins them, so any full
         * address has to be built by the caller.
         */
        private String ImageDomain;
        private String ImageUrl;
        /**
         * OrderId is a String while OrderStatus and UserType are ints, so each needs its own kind
         * of comparison.
         */
        private String OrderId;
        private int OrderStatus;
        private String SName;
        private int ServiceAttitude;
        private int TrueShape;
        private String UserName;
        private int UserType;

        public int getAgingServices() {
            return AgingServices;
        }

        /**
         * Parameters reuse the capitalized field names, so this. is what makes each setter write
         * the field instead of the parameter.
         */
        public void setAgingServices(int AgingServices) {
            this.AgingServices = AgingServices;
        }

        public String getComments() {
            return Comments;
        }

        public void setComments(String Comments) {
            this.Comments = Comments;
        }

        public int getComprehensive() {
            return Comprehensive;
        }

        public void setComprehensive(int Comprehensive) {
            this.Comprehensive = Comprehensive;
        }

        public String getCreated() {
            return Created;
        }

        public void setCreated(String Created) {
            this.Created = Created;
        }

        public int getDesIsConsistent() {
            return DesIsConsistent;
        }

        public void setDesIsConsistent(int DesIsConsistent) {
            this.DesIsConsistent = DesIsConsistent;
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

        public String getSName() {
            return SName;
        }

        public void setSName(String SName) {
            this.SName = SName;
        }

        public int getServiceAttitude() {
            return ServiceAttitude;
        }

        public void setServiceAttitude(int ServiceAttitude) {
            this.ServiceAttitude = ServiceAttitude;
        }

        public int getTrueShape() {
            return TrueShape;
        }

        public void setTrueShape(int TrueShape) {
            this.TrueShape = TrueShape;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }
    }
}
