/*
 * Bid history response built on CYPBaseEntity: a total count, a trace id and a list of DataBean
 * rows, each describing one bid. Every value is stored and returned unchanged.
 */
package com.velvimex.ui.tradinghall.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

public class BidHistoryInfo extends CYPBaseEntity {

    /**
     * The total count is kept as a String, so comparing it with the size of Data needs parsing
     * first. Nothing links the two, so they can also differ.
     */
    private String TotalCount;
    private String TraceId;

    /**
     * getData returns this same reference, and it is null until setData is called.
     */
    private List<DataBean> Data;

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String TotalCount) {
        this.TotalCount = TotalCount;
    }

    public String getTraceId() {
        return TraceId;
    }

    public void setTraceId(String TraceId) {
        this.TraceId = TraceId;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One bid row: auction and business ids, bid time and bidder location text, bid type, the
     * offered amount as an int with a separate display text, user role, mode text and a nonlocal
     * tag.
     */
    public static class DataBean {
        private int AucId;
        private int BusinessId;
        private String BidTime;
        private String UserLocation;
        private int BidType;
        /**
         * FinalOffer and FinalOfferDesc are set independently, so the text is not derived from the
         * number and can disagree with it.
         */
        private int FinalOffer;
        private String FinalOfferDesc;
        private int UserRole;
        private String Mode;
        private int NonlocalTag;

        public int getUserRole() {
            return UserRole;
        }

        public void setUserRole(int userRole) {
            UserRole = userRole;
        }

        public int getFinalOffer() {
            return FinalOffer;
        }

        public void setFinalOffer(int finalOffer) {
            FinalOffer = finalOffer;
        }

        public int getAucId() {
            return AucId;
        }

        public void setAucId(int AucId) {
            this.AucId = AucId;
        }

        public int getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(int BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getBidTime() {
            return BidTime;
        }

        public void setBidTime(String BidTime) {
            this.BidTime = BidTime;
        }

        public String getUserLocation() {
            return UserLocation;
        }

        public void setUserLocation(String UserLocation) {
            this.UserLocation = UserLocation;
        }

        public int getBidType() {
            return BidType;
        }

        public void setBidType(int BidType) {
            this.BidType = BidType;
        }

        public String getFinalOfferDesc() {
            return FinalOfferDesc;
        }

        public void setFinalOfferDesc(String FinalOfferDesc) {
            this.FinalOfferDesc = FinalOfferDesc;
        }

        public String getMode() {
            return Mode;
        }

        public void setMode(String Mode) {
            this.Mode = Mode;
        }

        public int getNonlocalTag() {
            return NonlocalTag;
        }

        public void setNonlocalTag(int NonlocalTag) {
            this.NonlocalTag = NonlocalTag;
        }
    }
}
