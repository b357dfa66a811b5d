/*
 * Holds a list of FrozenCashInfo rows, each describing one auction entry with its car image,
 * model, end time, status, local and non-local final offers, bid mode and trade code. Fields are
 * read and written only through accessors. getVIPSource is the one accessor that changes a value:
 * it turns null into an empty string. Unlike most entities here it does not extend CYPBaseEntity.
 */
package com.belmera.p.entity.serverentity;

import java.util.List;

public class FrozenCashInfoEntity {
    /**
     * Null until setData is called.
     */
    private List<FrozenCashInfo> Data;

    public List<FrozenCashInfo> getData() {
        return Data;
    }

    public void setData(List<FrozenCashInfo> data) {
        Data = data;
    }

    /**
     * Static nested, so rows are built without an outer FrozenCashInfoEntity instance.
     */
    public static class FrozenCashInfo {
        private String Model;
        private int Id;
        private int AucID;//主动免保id
        private String CarFirstImg;
        private String NonlocalTag;//N:非本地,'M'/'U':本地
        /**
         * Offers are kept as strings, so comparing or summing them needs parsing first; nothing
         * defaults them, so an unset offer is null.
         */
        private String FinalOfferNonlocal;
        private String FinalOffer;
        private String EndTime;
        private String Status;
        /**
         * An int defaults to 0 when never set, which is the non-gear value listed in the comment.
         */
        private int GearStatus;//竞拍状态,0：非阶梯价，1：阶梯价
        private int wayTag;//竞拍方式
        private String tradeCode;//交易编号
        private String VIPSource;//优先看车等级

        /**
         * Returns "" for a null VIPSource so callers can compare or display it without a null
         * check; the field itself can still hold null, and MyPriceInfo.getVIPSource has no such
         * guard.
         */
        public String getVIPSource() {
            return VIPSource == null ? "" : VIPSource;
        }

        public int getAucID() {
            return AucID;
        }

        public void setAucID(int aucID) {
            AucID = aucID;
        }

        public void setVIPSource(String vIPSource) {
            VIPSource = vIPSource;
        }

        public int getGearStatus() {
            return GearStatus;
        }

        public void setGearStatus(int gearStatus) {
            GearStatus = gearStatus;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getCarFirstImg() {
            return CarFirstImg;
        }

        public void setCarFirstImg(String carFirstImg) {
            CarFirstImg = carFirstImg;
        }

        public String getNonlocalTag() {
            return NonlocalTag;
        }

        public void setNonlocalTag(String nonlocalTag) {
            NonlocalTag = nonlocalTag;
        }

        public String getFinalOfferNonlocal() {
            return FinalOfferNonlocal;
        }

        public void setFinalOfferNonlocal(String finalOfferNonlocal) {
            FinalOfferNonlocal = finalOfferNonlocal;
        }

        public String getModel() {
            return Model;
        }

        public void setModel(String model) {
            Model = model;
        }

        public String getFinalOffer() {
            return FinalOffer;
        }

        public void setFinalOffer(String finalOffer) {
            FinalOffer = finalOffer;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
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
