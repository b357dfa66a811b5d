/*
 * Holds a list response of entries beside TotalCount and TraceId, on top of the common
 * CYPBaseEntity fields. Each DataBean stores one entry's descriptive text (model, rank, mileage,
 * color, region), its ids and codes, offer amounts, times and int tags exactly as received.
 * Nothing here parses, validates or derives values, so every interpretation lives in the callers.
 */
package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

public class FrozenCashInfoEntity extends CYPBaseEntity {
    /**
     * TotalCount is text; parse it before comparing it with Data's size, which nothing here keeps
     * in step with it.
     */
    private String TotalCount;
    private String TraceId;
    /**
     * Data is null until set, so callers that loop over it need a null check.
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
     * Field names match the keys in the sample letter for letter, including their leading
     * capitals; any mapper that binds by field name depends on that, so rename none of them
     * without changing the mapping.
     */
    public static class DataBean {
        /**
         * OperatorAct : 4
         * Model : 五菱
         * Rank : S
         * Mileage : 8万公里，1次过户
         * LicenseModel : 六座
         * EmissionStandard : 国V
         * WayTag : 2
         * IsLongBid : 1
         * NonlocalTag : 2
         * FinalOffer : 20000
         * DealTag : 10
         * Status : 4
         * AucId : 512
         * CarId : 556
         * FinalOfferNonlocal : 0
         * OrId : 84
         * NlTag : 1
         * IsFanli : true
         * Color : 白色
         */
        private int OperatorAct;
        private String Model;
        private String Rank;
        /**
         * Mileage is free display text, not a number, as the sample value shows.
         */
        private String Mileage;
        private String LicenseModel;
        private String EmissionStandard;
        /**
         * WayTag, IsLongBid, NonlocalTag, DealTag, Status and NlTag are int codes that this class
         * does not interpret; each stays 0 unless set.
         */
        private int WayTag;
        /**
         * TradeCode, ProductCode and OrderId are Strings while AucId, CarId and OrId are ints, so
         * code that joins these ids must convert between the two forms.
         */
        private String TradeCode;
        private int IsLongBid;
        private int NonlocalTag;
        /**
         * FinalOffer and FinalOfferNonlocal are separate whole-number amounts; the sample has
         * 20000 and 0, and the class never picks between them or adds them.
         */
        private int FinalOffer;
        /**
         * EndTime, BeginTime and RegDate are kept as raw strings; any date parsing or formatting
         * happens outside this class.
         */
        private String EndTime;
        private String BeginTime;
        private int DealTag;
        private int Status;
        private int AucId;
        private int CarId;
        private String ProductCode;
        private int FinalOfferNonlocal;
        private int OrId;
        private String RegArea;
        private String RegDate;
        private String OrderId;
        private int NlTag;
        /**
         * IsFanli is the only boolean in the entry and is false unless set.
         */
        private boolean IsFanli;
        private String OrgName;
        /**
         * CarFirstImg is a String stored unchanged; nothing here checks its form.
         */
        private String CarFirstImg;
        private String Color;

        public int getOperatorAct() {
            return OperatorAct;
        }

        public void setOperatorAct(int OperatorAct) {
            this.OperatorAct = OperatorAct;
        }

        public String getModel() {
            return Model;
        }

        public void setModel(String Model) {
            this.Model = Model;
        }

        public String getRank() {
            return Rank;
        }

        public void setRank(String Rank) {
            this.Rank = Rank;
        }

        public String getMileage() {
            return Mileage;
        }

        public void setMileage(String Mileage) {
            this.Mileage = Mileage;
        }

        public String getLicenseModel() {
            return LicenseModel;
        }

        public void setLicenseModel(String LicenseModel) {
            this.LicenseModel = LicenseModel;
        }

        public String getEmissionStandard() {
            return EmissionStandard;
        }

        public void setEmissionStandard(String EmissionStandard) {
            this.EmissionStandard = EmissionStandard;
        }

        public int getWayTag() {
            return WayTag;
        }

        public void setWayTag(int WayTag) {
            this.WayTag = WayTag;
        }

        public String getTradeCode() {
            return TradeCode;
        }

        public void setTradeCode(String TradeCode) {
            this.TradeCode = TradeCode;
        }

        public int getIsLongBid() {
            return IsLongBid;
        }

        public void setIsLongBid(int IsLongBid) {
            this.IsLongBid = IsLongBid;
        }

        public int getNonlocalTag() {
            return NonlocalTag;
        }

        public void setNonlocalTag(int NonlocalTag) {
            this.NonlocalTag = NonlocalTag;
        }

        public int getFinalOffer() {
            return FinalOffer;
        }

        public void setFinalOffer(int FinalOffer) {
            this.FinalOffer = FinalOffer;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public int getDealTag() {
            return DealTag;
        }

        public void setDealTag(int DealTag) {
            this.DealTag = DealTag;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getAucId() {
            return AucId;
        }

        public void setAucId(int AucId) {
            this.AucId = AucId;
        }

        public int getCarId() {
            return CarId;
        }

        public void setCarId(int CarId) {
            this.CarId = CarId;
        }

        public int getFinalOfferNonlocal() {
            return FinalOfferNonlocal;
        }

        public void setFinalOfferNonlocal(int FinalOfferNonlocal) {
            this.FinalOfferNonlocal = FinalOfferNonlocal;
        }

        public int getOrId() {
            return OrId;
        }

        public void setOrId(int OrId) {
            this.OrId = OrId;
        }

        public String getRegArea() {
            return RegArea;
        }

        public void setRegArea(String RegArea) {
            this.RegArea = RegArea;
        }

        public String getRegDate() {
            return RegDate;
        }

        public void setRegDate(String RegDate) {
            this.RegDate = RegDate;
        }

        public int getNlTag() {
            return NlTag;
        }

        public void setNlTag(int NlTag) {
            this.NlTag = NlTag;
        }

        /**
         * For a boolean field the accessor puts the is prefix before the whole field name, which
         * yields isIsFanli; callers and any name-based tools must use that exact name.
         */
        public boolean isIsFanli() {
            return IsFanli;
        }

        public void setIsFanli(boolean IsFanli) {
            this.IsFanli = IsFanli;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public void setProductCode(String ProductCode) {
            this.ProductCode = ProductCode;
        }

        public String getOrgName() {
            return OrgName;
        }

        public void setOrgName(String OrgName) {
            this.OrgName = OrgName;
        }

        public String getCarFirstImg() {
            return CarFirstImg;
        }

        public void setCarFirstImg(String CarFirstImg) {
            this.CarFirstImg = CarFirstImg;
        }

        public String getColor() {
            return Color;
        }

        public void setColor(String Color) {
            this.Color = Color;
        }
    }
}
