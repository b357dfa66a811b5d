/*
 * Response bean for a credit order's detail, with its own resultCode, StateDescription and TraceId
 * fields instead of extending CYPBaseEntity as AdviserData and Competitor do. Data carries a
 * DataBean with the credit amounts and dates, the order status code and text, and the car's brand,
 * model, mileage, registration, level, emission standard, photo and trade code. Each getter
 * returns its field as stored and each setter overwrites it; no field is parsed, checked or
 * derived from another.
 */
package com.velvimex.ui.mycyp.bean;

public class CreditOrderDetailBean {

    /**
     * Defaults to 0 until setResultCode runs; nothing here says which codes mean success.
     */
    private int resultCode;
    private String StateDescription;
    private String TraceId;
    /**
     * Null until setData runs; getData does not create a DataBean on demand.
     */
    private DataBean Data;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getStateDescription() {
        return StateDescription;
    }

    public void setStateDescription(String StateDescription) {
        this.StateDescription = StateDescription;
    }

    public String getTraceId() {
        return TraceId;
    }

    public void setTraceId(String TraceId) {
        this.TraceId = TraceId;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested class, so it can be built without a CreditOrderDetailBean instance, unlike
     * AdviserData.AdviserInfo.
     */
    public static class DataBean {
        /**
         * carDealOrder : null
         * creditUsedAmt : null
         * financeRate : null
         * creditUsedInterest : null
         * pastDueTime : null
         * pastDueSum : null
         * orderStatus : 20000
         * orderStatusText : 代付款
         * needRepaymentTime : null
         * createTime : 2017-09-11 16:49
         * refundTime : null
         * practicalRepaymentTime : null
         * carBrand : 宝马(进口)MINI
         * carMileage : 0.1345
         * carRegarea : 海口
         * carRegDate : 2015-6-8
         * carLevel : G
         * emissionStandard : 排放国4
         * carModel : 2015款 2.0T COOPER S 金属漆Hv赛道纪念版
         * paiclupAmt : 0.01
         * wayTag : 0
         * carId : 174
         * aucId : 1343
         * tradeCode : 3423
         */

        private String carDealOrder;
        /**
         * Money, rate and overdue values are Strings and the sample shows them all null, so
         * callers must handle null before parsing; the sample paiclupAmt, by contrast, is 0.01.
         */
        private String creditUsedAmt;
        private String financeRate;
        private String creditUsedInterest;
        private String pastDueTime;
        private String pastDueSum;
        /**
         * orderStatus is the numeric code and orderStatusText its display text; the sample pairs
         * 20000 with its label, but the two are set separately and never checked against each
         * other.
         */
        private int orderStatus;
        private String orderStatusText;
        private String needRepaymentTime;
        /**
         * Timestamps are plain Strings; the sample createTime uses yyyy-MM-dd HH:mm while
         * carRegDate is 2015-6-8 without zero padding, so one date pattern does not fit both.
         */
        private String createTime;
        private String refundTime;
        private String practicalRepaymentTime;
        private String carBrand;
        /**
         * carMileage is text, sample 0.1345, and is not converted here.
         */
        private String carMileage;
        private String carRegarea;
        private String carRegDate;
        private String carLevel;
        private String emissionStandard;
        private String carModel;
        /**
         * carPhoto is absent from the sample keys above; as a reference field it stays null when
         * never set.
         */
        private String carPhoto;
        private String paiclupAmt;
        /**
         * wayTag, carId and aucId are ints, so a missing value reads as 0; the sample has wayTag
         * 0, carId 174 and aucId 1343.
         */
        private int wayTag;
        private int carId;
        private int aucId;
        private String tradeCode;

        public String getCarDealOrder() {
            return carDealOrder;
        }

        public void setCarDealOrder(String carDealOrder) {
            this.carDealOrder = carDealOrder;
        }

        public String getCreditUsedAmt() {
            return creditUsedAmt;
        }

        public void setCreditUsedAmt(String creditUsedAmt) {
            this.creditUsedAmt = creditUsedAmt;
        }

        public String getFinanceRate() {
            return financeRate;
        }

        public void setFinanceRate(String financeRate) {
            this.financeRate = financeRate;
        }

        public String getCreditUsedInterest() {
            return creditUsedInterest;
        }

        public void setCreditUsedInterest(String creditUsedInterest) {
            this.creditUsedInterest = creditUsedInterest;
        }

        public String getPastDueTime() {
            return pastDueTime;
        }

        public void setPastDueTime(String pastDueTime) {
            this.pastDueTime = pastDueTime;
        }

        public String getPastDueSum() {
            return pastDueSum;
        }

        public void setPastDueSum(String pastDueSum) {
            this.pastDueSum = pastDueSum;
        }

        /**
         * Returns the raw code without mapping it to text; the matching label comes from
         * getOrderStatusText.
         */
        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusText() {
            return orderStatusText;
        }

        public void setOrderStatusText(String orderStatusText) {
            this.orderStatusText = orderStatusText;
        }

        /**
         * Like refundTime and practicalRepaymentTime, this is null in the sample, so callers
         * should expect null.
         */
        public String getNeedRepaymentTime() {
            return needRepaymentTime;
        }

        public void setNeedRepaymentTime(String needRepaymentTime) {
            this.needRepaymentTime = needRepaymentTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public String getPracticalRepaymentTime() {
            return practicalRepaymentTime;
        }

        public void setPracticalRepaymentTime(String practicalRepaymentTime) {
            this.practicalRepaymentTime = practicalRepaymentTime;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
        }

        public String getCarMileage() {
            return carMileage;
        }

        public void setCarMileage(String carMileage) {
            this.carMileage = carMileage;
        }

        public String getCarRegarea() {
            return carRegarea;
        }

        public void setCarRegarea(String carRegarea) {
            this.carRegarea = carRegarea;
        }

        public String getCarRegDate() {
            return carRegDate;
        }

        public void setCarRegDate(String carRegDate) {
            this.carRegDate = carRegDate;
        }

        public String getCarLevel() {
            return carLevel;
        }

        public void setCarLevel(String carLevel) {
            this.carLevel = carLevel;
        }

        public String getEmissionStandard() {
            return emissionStandard;
        }

        public void setEmissionStandard(String emissionStandard) {
            this.emissionStandard = emissionStandard;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public String getCarPhoto() {
            return carPhoto;
        }

        public void setCarPhoto(String carPhoto) {
            this.carPhoto = carPhoto;
        }

        /**
         * Returns the amount as text, e.g. 0.01 in the sample, with no rounding or currency
         * formatting.
         */
        public String getPaiclupAmt() {
            return paiclupAmt;
        }

        public void setPaiclupAmt(String paiclupAmt) {
            this.paiclupAmt = paiclupAmt;
        }

        public int getWayTag() {
            return wayTag;
        }

        public void setWayTag(int wayTag) {
            this.wayTag = wayTag;
        }

        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public int getAucId() {
            return aucId;
        }

        public void setAucId(int aucId) {
            this.aucId = aucId;
        }

        /**
         * tradeCode is kept as text (sample 3423) even though the sibling carId and aucId are
         * ints.
         */
        public String getTradeCode() {
            return tradeCode;
        }

        public void setTradeCode(String tradeCode) {
            this.tradeCode = tradeCode;
        }

    }
}
