/*
 * Holds a list of car records together with a result code, a state description, a trace id and a
 * total count, and keeps each record in the nested DataBean. The outer object stores the list
 * reference it is given. Both classes are plain field holders: each getter returns exactly what
 * the matching setter last stored, and nothing is checked or converted. Any field never set keeps
 * its Java default, which is null for strings and the list, 0 for ints and 0.0f for the float.
 */
package com.velvimex.ui.mycyp.bean;

import java.util.List;

public class HistoryCarListBean {

    private String StateDescription;
    private String TotalCount;
    /**
     * This is an int while TotalCount is a String, so the two can't be compared or added until
     * TotalCount has been parsed.
     */
    private int resultCode;
    private String TraceId;
    /**
     * Null until setData is called. getData hands back this same list object, so a caller that
     * adds or removes entries changes the bean's contents directly.
     */
    private List<DataBean> Data;

    public String getStateDescription() {
        return StateDescription;
    }

    public void setStateDescription(String StateDescription) {
        this.StateDescription = StateDescription;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String TotalCount) {
        this.TotalCount = TotalCount;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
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
     * Static nested, so records can be created with new HistoryCarListBean.DataBean() without an
     * enclosing list object. The fields keep their capitalized spelling, and any mapping by field
     * name has to match it exactly.
     */
    public static class DataBean {

        private int ActionMode;
        private int AucId;
        private int AucRootTag;
        private String CarFirstImg;
        private int CarId;
        /**
         * The price-like values here are ints, so they hold whole numbers only and can't exceed
         * 2147483647. FinalOffer and FinalOfferNonlocal are separate fields, and neither setter
         * changes the other.
         */
        private int FinalOffer;
        private int FinalOfferNonlocal;
        private int FanLi;
        private String EndTime;
        private String RegDate;
        private int TicketWinPrice;
        private String Model;
        /**
         * Mileage is a float in this record, unlike the String mileage in MarketHistoryCarBean, so
         * callers must format it for display themselves.
         */
        private float Mileage;
        private int OrderStatus;
        private String Rank;
        private int OperatorAct;

        /**
         * This accessor pair appears before the AllCarFirstImg field it uses. Java resolves
         * instance fields from anywhere in the class body, so moving the declaration changes
         * nothing. It is a separate field from CarFirstImg, and setting one leaves the other
         * unchanged.
         */
        public String getAllCarFirstImg() {
            return AllCarFirstImg;
        }

        public void setAllCarFirstImg(String allCarFirstImg) {
            AllCarFirstImg = allCarFirstImg;
        }

        private String OrderID;

        private String EmissionStandard;//排放标准


        private int NonlocalTag;//异地标签
        private String TradeCode; //交易单号
        private int FanLiNonlocal; //异地返利
        private int OrgId;
        private String SellerConfirmTime;//卖家确认时间（竞价结束时间）
        private String AllCarFirstImg;


        private int SaleTag;
        private int WayTag;

        public int getOperatorAct() {
            return OperatorAct;
        }

        public void setOperatorAct(int operatorAct) {
            OperatorAct = operatorAct;
        }

        public String getModel() {
            return Model;
        }

        public void setModel(String model) {
            Model = model;
        }

        public int getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            OrderStatus = orderStatus;
        }

        public String getRank() {
            return Rank;
        }

        public void setRank(String rank) {
            Rank = rank;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String orderID) {
            OrderID = orderID;
        }

        public float getMileage() {
            return Mileage;
        }

        public void setMileage(float mileage) {
            Mileage = mileage;
        }

        public int getSaleTag() {
            return SaleTag;
        }

        public void setSaleTag(int saleTag) {
            SaleTag = saleTag;
        }

        public int getTicketWinPrice() {
            return TicketWinPrice;
        }

        public void setTicketWinPrice(int ticketWinPrice) {
            TicketWinPrice = ticketWinPrice;
        }

        public String getEmissionStandard() {
            return EmissionStandard;
        }

        public void setEmissionStandard(String emissionStandard) {
            EmissionStandard = emissionStandard;
        }

        public int getWayTag() {
            return WayTag;
        }

        public void setWayTag(int wayTag) {
            WayTag = wayTag;
        }

        public String getSellerConfirmTime() {
            return SellerConfirmTime;
        }

        public void setSellerConfirmTime(String sellerConfirmTime) {
            SellerConfirmTime = sellerConfirmTime;
        }

        public int getOrgId() {
            return OrgId;
        }

        public void setOrgId(int orgId) {
            OrgId = orgId;
        }

        public int getFanLiNonlocal() {
            return FanLiNonlocal;
        }

        public void setFanLiNonlocal(int fanLiNonlocal) {
            FanLiNonlocal = fanLiNonlocal;
        }

        public String getTradeCode() {
            return TradeCode;
        }

        public void setTradeCode(String tradeCode) {
            TradeCode = tradeCode;
        }

        public int getNonlocalTag() {
            return NonlocalTag;
        }

        public void setNonlocalTag(int nonlocalTag) {
            NonlocalTag = nonlocalTag;
        }

        /**
         * Like AllCarFirstImg, RegArea is declared below its accessors, which is legal for
         * instance fields that methods read.
         */
        public String getRegArea() {
            return RegArea;
        }

        public void setRegArea(String regArea) {
            RegArea = regArea;
        }

        private String RegArea;//初登地

        public int getAucId() {
            return AucId;
        }

        public void setAucId(int aucId) {
            AucId = aucId;
        }

        public int getAucRootTag() {
            return AucRootTag;
        }

        public void setAucRootTag(int aucRootTag) {
            AucRootTag = aucRootTag;
        }

        public String getRegDate() {
            return RegDate;
        }

        public void setRegDate(String regDate) {
            RegDate = regDate;
        }

        public int getActionMode() {
            return ActionMode;
        }

        /**
         * The parameter shadows the field here, so the this. qualifier is what makes the
         * assignment reach the field. Without it the parameter would be assigned to itself and
         * ActionMode would stay 0. Setters whose parameter starts in lower case, such as setAucId,
         * need no qualifier.
         */
        public void setActionMode(int ActionMode) {
            this.ActionMode = ActionMode;
        }

        public String getCarFirstImg() {
            return CarFirstImg;
        }

        public void setCarFirstImg(String CarFirstImg) {
            this.CarFirstImg = CarFirstImg;
        }

        public int getCarId() {
            return CarId;
        }

        public void setCarId(int CarId) {
            this.CarId = CarId;
        }

        public int getFinalOffer() {
            return FinalOffer;
        }

        public void setFinalOffer(int FinalOffer) {
            this.FinalOffer = FinalOffer;
        }

        public int getFanLi() {
            return FanLi;
        }

        public void setFanLi(int FanLi) {
            this.FanLi = FanLi;
        }

        public int getFinalOfferNonlocal() {
            return FinalOfferNonlocal;
        }

        public void setFinalOfferNonlocal(int FinalOfferNonlocal) {
            this.FinalOfferNonlocal = FinalOfferNonlocal;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

    }
}
