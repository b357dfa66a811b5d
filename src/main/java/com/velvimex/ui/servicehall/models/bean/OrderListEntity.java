/*
 * Holds order-query results: listSize, totalCount and a list of OrderDataInfo records. Each record
 * keeps ids, amounts and times as numbers and its other details as strings. Every String setter of
 * OrderDataInfo passes its argument through a StringUtils helper before storing it, so a value
 * read back can differ from the one passed in, while numeric setters store values as given.
 * listSize and totalCount are stored as received and are not tied to orderFormList.size().
 */
package com.velvimex.ui.servicehall.models.bean;

import com.velvimex.cheyipaicommon.utils.StringUtils;

import java.util.List;

/**
 * 类功能描述： 订单查询OrderListEntity实体
 */
public class OrderListEntity {
    /**
     * Nothing here keeps listSize or totalCount equal to orderFormList's size; each is set and
     * read on its own and is 0 if nothing sets it.
     */
    private int listSize;
    private int totalCount;
    /**
     * The list stays null until set, so callers need a null check before iterating it.
     */
    private List<OrderDataInfo> orderFormList;

    public int getListSize() {
        return listSize;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<OrderDataInfo> getOrderFormList() {
        return orderFormList;
    }

    public void setOrderFormList(List<OrderDataInfo> orderFormList) {
        this.orderFormList = orderFormList;
    }

    /**
     * As a non-static inner class, each OrderDataInfo belongs to an enclosing OrderListEntity
     * instance; code outside the class can only create one with outer.new OrderDataInfo().
     */
    public class OrderDataInfo {
        private long id;
        private String orderId; //订单编号
        private String idCardNo; //身份证号码
        private String contractNo; //保险编号
        private String orderState; //订单状态
        /**
         * paymentSum and cancelInsurancePay are longs with no unit fixed here, and nothing in the
         * class relates one to the other.
         */
        private long paymentSum; //付款总额
        private long cancelInsurancePay; //退保金额
        /**
         * paymentTime, createTime, expireTime, uselessTime, editTime and firstDate are all longs.
         * Only createTime is marked as a timestamp, so check the unit of the others before
         * formatting them.
         */
        private long paymentTime; //支付时间
        private String paymentType; //付款方式

        private long createTime; // 订单创建时间 时间戳
        private long expireTime;
        /**
         * expireKilometreCount is a double, unlike the long fields around it, so it can carry a
         * fractional value.
         */
        private double expireKilometreCount;

        private String reportType;
        private String sellFrom;

        private long productNo;
        private String carVin;
        private long uselessTime;
        private long fromChanel;
        /**
         * resource is a String, so compare its codes as text ("0", "1", "2"), not as ints.
         */
        private String resource; //0:App 1：商圈 2：经纪人编码
        /**
         * carId is an int while id and productNo are longs; mind the narrower range when copying
         * between them.
         */
        private int carId;
        private long editTime;

        private String productName;
        private String brand;
        private String carType;
        private String carColor;
        private long firstDate;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            // This setter and the other String setters store StringUtils.turnStringToSpace(arg)
            // rather than the raw argument, so a change to that helper changes every such field.
            this.orderId = StringUtils.turnStringToSpace(orderId);
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = StringUtils.turnStringToSpace(idCardNo);
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = StringUtils.turnStringToSpace(contractNo);
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            // Only setOrderState uses StringUtils.turnStringRemoveEmpty instead of
            // turnStringToSpace, so for the same input orderState can be stored differently from
            // the other strings.
            this.orderState = StringUtils.turnStringRemoveEmpty(orderState);
        }

        public long getPaymentSum() {
            return paymentSum;
        }

        public void setPaymentSum(long paymentSum) {
            // Numeric setters like this one store the value as given, with no conversion.
            this.paymentSum = paymentSum;
        }

        public long getCancelInsurancePay() {
            return cancelInsurancePay;
        }

        public void setCancelInsurancePay(long cancelInsurancePay) {
            this.cancelInsurancePay = cancelInsurancePay;
        }

        public long getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(long paymentTime) {
            this.paymentTime = paymentTime;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = StringUtils.turnStringToSpace(paymentType);
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public double getExpireKilometreCount() {
            return expireKilometreCount;
        }

        public void setExpireKilometreCount(double expireKilometreCount) {
            this.expireKilometreCount = expireKilometreCount;
        }

        public String getReportType() {
            return reportType;
        }

        public void setReportType(String reportType) {
            this.reportType = StringUtils.turnStringToSpace(reportType);
        }

        public String getSellFrom() {
            return sellFrom;
        }

        public void setSellFrom(String sellFrom) {
            this.sellFrom = StringUtils.turnStringToSpace(sellFrom);
        }

        public long getProductNo() {
            return productNo;
        }

        public void setProductNo(long productNo) {
            this.productNo = productNo;
        }

        public String getCarVin() {
            return carVin;
        }

        public void setCarVin(String carVin) {
            this.carVin = StringUtils.turnStringToSpace(carVin);
        }

        public long getUselessTime() {
            return uselessTime;
        }

        public void setUselessTime(long uselessTime) {
            this.uselessTime = uselessTime;
        }

        public long getFromChanel() {
            return fromChanel;
        }

        public void setFromChanel(long fromChanel) {
            this.fromChanel = fromChanel;
        }

        public String getResource() {
            return resource;
        }

        public void setResource(String resource) {
            this.resource = StringUtils.turnStringToSpace(resource);
        }

        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public long getEditTime() {
            return editTime;
        }

        public void setEditTime(long editTime) {
            this.editTime = editTime;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = StringUtils.turnStringToSpace(productName);
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = StringUtils.turnStringToSpace(brand);
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = StringUtils.turnStringToSpace(carType);
        }

        public String getCarColor() {
            return carColor;
        }

        public void setCarColor(String carColor) {
            this.carColor = StringUtils.turnStringToSpace(carColor);
        }

        public long getFirstDate() {
            return firstDate;
        }

        public void setFirstDate(long firstDate) {
            this.firstDate = firstDate;
        }

        /**
         * createTimeStr and firstDateStr are separate strings. No code here derives them from
         * createTime or firstDate, so set both the number and the string when either changes.
         */
        private String createTimeStr;
        private String firstDateStr;

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = StringUtils.turnStringToSpace(createTimeStr);
        }

        public String getFirstDateStr() {
            return firstDateStr;
        }

        public void setFirstDateStr(String firstDateStr) {
            this.firstDateStr = StringUtils.turnStringToSpace(firstDateStr);
        }

    }
}
