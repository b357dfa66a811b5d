/*
 * Wraps a single DataBean record rather than a list, holding a vehicle's trade and product codes,
 * registration date, mileage, rank, emission standard, auction id, remaining time and final offer.
 * It extends CYPBaseEntity and adds only the data field with plain accessors. DataBean is
 * Serializable, and all of its fields are Strings or ints.
 */
package com.velvimex.ui.mycyp.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.io.Serializable;

public class UserOrderScanBean extends CYPBaseEntity {

    /**
     * A single record, not a list, and null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The serialized form depends on this class's fields. With no serialVersionUID declared, Java
     * computes one from the class shape, so adding, removing or renaming fields stops previously
     * serialized instances from loading.
     */
    public static class DataBean implements Serializable {

        private String TradeCode;
        private String ModelName;
        private String ProductCode;
        private String OrderID;
        private String CarRegDate;
        private String Mileage;
        private String CarFirstImg;
        private String Rank;
        private String EmissionStandard;
        private int AucId;
        private String LeftTime;
        /**
         * FinalOffer is an int here, while UserOrderCenterBean.DataBean.finalOffer is a String.
         * FinalOfferDesc is separate text and is not derived from it.
         */
        private int FinalOffer;
        private String FinalOfferDesc;

        public String getProductCode() {
            return ProductCode;
        }

        public void setProductCode(String ProductCode) {
            this.ProductCode = ProductCode;
        }

        public String getMileage() {
            return Mileage;
        }

        public void setMileage(String Mileage) {
            this.Mileage = Mileage;
        }

        public String getCarFirstImg() {
            return CarFirstImg;
        }

        public void setCarFirstImg(String CarFirstImg) {
            this.CarFirstImg = CarFirstImg;
        }

        public String getTradeCode() {
            return TradeCode;
        }

        public void setTradeCode(String TradeCode) {
            this.TradeCode = TradeCode;
        }

        public String getCarRegDate() {
            return CarRegDate;
        }

        public void setCarRegDate(String CarRegDate) {
            this.CarRegDate = CarRegDate;
        }

        public String getModelName() {
            return ModelName;
        }

        public void setModelName(String ModelName) {
            this.ModelName = ModelName;
        }

        public String getEmissionStandard() {
            return EmissionStandard;
        }

        public void setEmissionStandard(String EmissionStandard) {
            this.EmissionStandard = EmissionStandard;
        }

        public String getRank() {
            return Rank;
        }

        public void setRank(String Rank) {
            this.Rank = Rank;
        }

        public int getAucId() {
            return AucId;
        }

        public void setAucId(int AucId) {
            this.AucId = AucId;
        }

        public String getLeftTime() {
            return LeftTime;
        }

        public void setLeftTime(String LeftTime) {
            this.LeftTime = LeftTime;
        }

        public int getFinalOffer() {
            return FinalOffer;
        }

        public void setFinalOffer(int FinalOffer) {
            this.FinalOffer = FinalOffer;
        }

        public String getFinalOfferDesc() {
            return FinalOfferDesc;
        }

        public void setFinalOfferDesc(String FinalOfferDesc) {
            this.FinalOfferDesc = FinalOfferDesc;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String orderID) {
            // The parameter orderID differs from the field OrderID only in case, so the bare name
            // OrderID already refers to the field and no this. is needed.
            OrderID = orderID;
        }
    }
}
