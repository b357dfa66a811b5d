/*
 * Wraps a list of per-car records in Data, and each VipCashInfo is a flat holder of ids, text and
 * int tags behind getters and setters. Amounts and times (finaloffer, nonFinalOffer, BackMoney,
 * AucEndTime) are kept as strings, so any arithmetic, comparison or date handling is left to the
 * caller, which must parse them. No method validates or converts a value, and Data stays null
 * until setData is called.
 */
package com.belmera.p.entity.serverentity;

import java.util.List;

public class VipCashInfoEntity extends CYPBaseEntity {

    /**
     * Null until setData runs; getData returns the same list instance it holds, so a caller that
     * adds or removes entries changes this object too.
     */
    private List<VipCashInfoEntity.VipCashInfo> Data;

    public List<VipCashInfoEntity.VipCashInfo> getData() {
        return Data;
    }

    public void setData(List<VipCashInfoEntity.VipCashInfo> data) {
        this.Data = data;
    }

    /**
     * Static nested, so it can be built without an outer VipCashInfoEntity, and nothing links a
     * record back to the list that holds it.
     */
    public static class VipCashInfo {
        private int CarId;
        private String model;
        private String CarFirstImg;
        private String AucEndTime;
        /**
         * Money values are text; for example a stored "1200.50" has to be parsed by the caller
         * before it can be summed or compared.
         */
        private String finaloffer;
        private String nonFinalOffer;
        private String BackMoney;
        /**
         * Status, nonlocaltag, bidpolicy and wayTag are plain ints that default to 0, so an unset
         * value reads the same as an explicit 0.
         */
        private int Status;
        private int nonlocaltag;
        private int bidpolicy;
        private int wayTag;
        private String tradeCode;

        public int getCarId() {
            return CarId;
        }

        public void setCarId(int carId) {
            this.CarId = carId;
        }

        public String getCarFirstImg() {
            return CarFirstImg;
        }

        public void setCarFirstImg(String carFirstImg) {
            CarFirstImg = carFirstImg;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getAucEndTime() {
            return AucEndTime;
        }

        public void setAucEndTime(String aucEndTime) {
            this.AucEndTime = aucEndTime;
        }

        public String getFinaloffer() {
            return finaloffer;
        }

        public void setFinaloffer(String finaloffer) {
            this.finaloffer = finaloffer;
        }

        public String getNonFinalOffer() {
            return nonFinalOffer;
        }

        public void setNonFinalOffer(String nonFinalOffer) {
            this.nonFinalOffer = nonFinalOffer;
        }

        public String getBackMoney() {
            return BackMoney;
        }

        public void setBackMoney(String backMoney) {
            this.BackMoney = backMoney;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            this.Status = status;
        }

        public int getNonlocaltag() {
            return nonlocaltag;
        }

        public void setNonlocaltag(int nonlocaltag) {
            this.nonlocaltag = nonlocaltag;
        }

        public int getBidpolicy() {
            return bidpolicy;
        }

        public void setBidpolicy(int bidpolicy) {
            this.bidpolicy = bidpolicy;
        }

        public int getWayTag() {
            return wayTag;
        }

        public void setWayTag(int wayTag) {
            this.wayTag = wayTag;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public void setTradeCode(String tradeCode) {
            this.tradeCode = tradeCode;
        }
    }
}
