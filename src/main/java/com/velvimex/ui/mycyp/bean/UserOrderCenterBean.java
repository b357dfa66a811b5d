/*
 * Holds one order-center response: a result code, a state description and a list of DataBean
 * records, each carrying one order's vehicle, seller, price, lock, service and display fields. The
 * outer bean and the nested DataBean are plain field holders. Every accessor except
 * getTranserTypeDesc reads or writes its field directly with no checks, so unset ints read 0,
 * booleans false and references null. A DataBean can hold a list of UserOrderProductBean items,
 * and its header, body, footer and isLastItem flags are stored beside the order data with no logic
 * attached. DataBean.clone makes a shallow copy, so lists and other object fields stay shared with
 * the original.
 */
package com.velvimex.ui.mycyp.bean;

import com.velvimex.cheyipaicommon.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The outer bean carries the status of the whole response, and Data is the only path to the order
 * records. Nothing is set at construction, so resultCode reads 0 and both references read null
 * until their setters run.
 */
public class UserOrderCenterBean {

    /**
     * The field name starts with a capital letter while its accessors use the property name
     * stateDescription. A tool that binds by field name and one that binds through
     * setStateDescription therefore look for differently spelled keys, and renaming either side
     * changes which key fills it.
     */
    private String StateDescription;
    private int resultCode;
    /**
     * Named with a capital initial like StateDescription. The list may be null or empty, and
     * callers that iterate it must handle both, since no default list is created here.
     */
    private List<DataBean> Data;

    public String getStateDescription() {
        return StateDescription;
    }

    public void setStateDescription(String StateDescription) {
        this.StateDescription = StateDescription;
    }

    public int getResultCode() {
        // Reads 0 when nothing set it, so an omitted code cannot be told apart from an explicit 0.
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean's contents too.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list reference as given, null included; later changes the caller makes to
     * that list are seen through getData.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Each instance is one row of the order list. Ints default to 0, booleans to false and every
     * String, Object and list field to null, so a record filled from data that omits a key keeps
     * those defaults, and callers cannot tell an omitted key from a real 0 or false.
     */
    public static class DataBean implements Cloneable {

        /**
         * Prices in this block are whole-number ints with no fractional part. finalOffer below is
         * kept as a String and is never parsed here, so converting between the two is left to
         * callers.
         */
        private int psychologicalPrice;
        private int recommendBasePrice;
        private boolean displayPrice;
        private String finalOffer;
        private String model;
        /**
         * actionMode has a matching actionModeName below. Like the other code-and-text pairs in
         * this class (orderStatus and orderStatuDesc, rankLevel and rankDesc, emissionStandard and
         * emissionStandardDesc, lockType and lockTypeDesc, transerType and transerTypeDesc,
         * getCarType and getCarDesc), the two are stored independently, and setting one never
         * updates the other.
         */
        private int actionMode;
        private int payStatusBtn;
        private int orderStatus;
        private boolean flag;

        private String tradeCode;
        private String carFirstImg;
        private String mileage;
        /**
         * Dates and times in this record, such as carRegDate, lastPayTime, expectedDate, payDate,
         * orderCreateDate and endTime, are plain Strings. No format is enforced or parsed here, so
         * comparing or ordering them is up to callers.
         */
        private String carRegDate;
        /**
         * Declared as Object rather than String, so the setter keeps any value it receives as is,
         * and readers must check the runtime type before casting. The same holds for seriesName,
         * lockTypeDesc and priceDesc.
         */
        private Object isConfirmPriceDesc;
        private String sellerName;
        private String sellerTel;
        private Object seriesName;
        /**
         * isLocked and lockType are ints, not booleans, so any integer can be stored; this class
         * attaches no meaning to particular values.
         */
        private int isLocked;
        private int lockType;
        private Object lockTypeDesc;
        /**
         * Several identifiers sit side by side in this record: orderID, tradeCode, productCode,
         * serviceID and intentionOrderId as Strings, and orid, aucID, carId, buyerID and companyID
         * as ints. None is derived from another here, and each must be set on its own.
         */
        private String orderID;
        private String lastPayTime;
        private String serviceID;
        private int serviceStatus;
        private int rankLevel;
        private int emissionStandard;
        private String emissionStandardDesc;
        private String rankDesc;
        private String expectedDate;
        private String carLocation;
        private String modelName;
        private String actionModeName;
        private String buyerAcceptDate;
        private String sourceType;
        private String sourceNum;
        private String sellerPromise;
        private int getCarType;
        private String getCarDesc;
        private String productCode;
        private int carId;
        /**
         * Capitalised like the outer bean's fields. setUserMemberCode writes it through a
         * lowercase parameter, and because Java names are case-sensitive the two never shadow each
         * other.
         */
        private String UserMemberCode;
        private String smemberCode;
        private int comment;
        private String disputeNum;
        /**
         * Row-position flags. All three start false and are independent, so a record can have any
         * combination set, including none or all. Their getters use the get prefix: getBody,
         * getFooter and getHeader.
         */
        private boolean body;
        private boolean footer;
        private boolean header;

        private String waitPens;
        private String numberPens;

        //保证金
        private int depositPrice;
        private String payDate;
        private int money;

        //优惠券
        private int voucher;
        /**
         * voucher and financeVoucher are separate ints; nothing here adds them together or relates
         * them to orderPrice, recDiscountAmount or money.
         */
        private int financeVoucher;

        private String remark;
        private String reportUrl;
        private String orderCreateDate;
        private String storeName;
        private String productCountDesc;

        //自增序列ID
        private int orid;
        private int price;
        private Object priceDesc;

        //app是否确认出价
        private int isConfirmPrice;
        private String transerTypeDesc;
        //过户方式 ：不过户，不过户加点，过户
        private int transerType;
        private String atransferDate;
        //app价格说明
        private String appPriceDesc;
        private int appPrice;
        //意向单号
        private String intentionOrderId;

        private String firstDesc;
        private String rankLDesc; //等级描述
        private String orderPriceDesc;
        private int orderPrice;
        private int recDiscountAmount;
        private String recDiscountAmountDesc;
        private String endTime;
        private int aucID;
        //订单提示描述
        private String promptDesc;
        //买家id
        private int buyerID;
        private String productName;
        private int recStatus;

        //<editor-fold desc="推荐起拍价，不过户价，过户加价">
        private int arprice;
        private int frprice;
        private int waitPrice;
        //</editor-fold>

        public String getFinalOffer() {
            return finalOffer;
        }

        public void setFinalOffer(String finalOffer) {
            this.finalOffer = finalOffer;
        }

        public String getModel() {
            return model;
        }

        /**
         * The capitalised parameter Model differs from the field model only in case, and Java
         * treats them as separate names, so the assignment writes the field.
         */
        public void setModel(String Model) {
            this.model = Model;
        }

        public int getActionMode() {
            return actionMode;
        }

        public void setActionMode(int actionMode) {
            this.actionMode = actionMode;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public int getPayStatusBtn() {
            return payStatusBtn;
        }

        public void setPayStatusBtn(int payStatusBtn) {
            this.payStatusBtn = payStatusBtn;
        }

        /**
         * 订单状态
         * @return
         */
        public int getOrderStatus() {
            // Returns the raw int as stored. orderStatuDesc, declared near the end of the class,
            // is a separate String that this getter never consults.
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getAucID() {
            return aucID;
        }

        public void setAucID(int aucID) {
            this.aucID = aucID;
        }

        public int getRecDiscountAmount() {
            return recDiscountAmount;
        }

        public void setRecDiscountAmount(int recDiscountAmount) {
            this.recDiscountAmount = recDiscountAmount;
        }

        public int getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(int orderPrice) {
            this.orderPrice = orderPrice;
        }

        public boolean isDisplayPrice() {
            return displayPrice;
        }

        public void setDisplayPrice(boolean displayPrice) {
            this.displayPrice = displayPrice;
        }

        public int getRecommendBasePrice() {
            return recommendBasePrice;
        }

        public void setRecommendBasePrice(int recommendBasePrice) {
            this.recommendBasePrice = recommendBasePrice;
        }

        public int getPsychologicalPrice() {
            return psychologicalPrice;
        }

        public void setPsychologicalPrice(int psychologicalPrice) {
            this.psychologicalPrice = psychologicalPrice;
        }

        public int getArprice() {
            return arprice;
        }

        public void setArprice(int arprice) {
            this.arprice = arprice;
        }

        public int getFrprice() {
            return frprice;
        }

        public void setFrprice(int frprice) {
            this.frprice = frprice;
        }

        public int getWaitPrice() {
            return waitPrice;
        }

        public void setWaitPrice(int waitPrice) {
            this.waitPrice = waitPrice;
        }

        public int getRecStatus() {
            return recStatus;
        }

        public void setRecStatus(int recStatus) {
            this.recStatus = recStatus;
        }

        public String getLastPayTime() {
            return lastPayTime;
        }

        public void setLastPayTime(String lastPayTime) {
            this.lastPayTime = lastPayTime;
        }

        public String getExpectedDate() {
            return expectedDate;
        }

        public void setExpectedDate(String expectedDate) {
            this.expectedDate = expectedDate;
        }

        //<editor-fold desc="getter">
        public String getServiceID() {
            return serviceID;
        }

        public void setServiceID(String serviceID) {
            this.serviceID = serviceID;
        }

        public int getServiceStatus() {
            return serviceStatus;
        }

        public void setServiceStatus(int serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public String getAtransferDate() {
            return atransferDate;
        }

        public void setAtransferDate(String atransferDate) {
            this.atransferDate = atransferDate;
        }

        public int getTranserType() {
            return transerType;
        }

        public void setTranserType(int transerType) {
            this.transerType = transerType;
        }

        public int getEmissionStandard() {
            return emissionStandard;
        }

        public void setEmissionStandard(int emissionStandard) {
            this.emissionStandard = emissionStandard;
        }

        public int getRankLevel() {
            return rankLevel;
        }

        public void setRankLevel(int rankLevel) {
            this.rankLevel = rankLevel;
        }

        public String getRankDesc() {
            return rankDesc;
        }

        public void setRankDesc(String rankDesc) {
            this.rankDesc = rankDesc;
        }

        public String getCarRegDate() {
            return carRegDate;
        }

        public void setCarRegDate(String carRegDate) {
            this.carRegDate = carRegDate;
        }

        public String getCarFirstImg() {
            return carFirstImg;
        }

        public void setCarFirstImg(String carFirstImg) {
            this.carFirstImg = carFirstImg;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getCarLocation() {
            return carLocation;
        }

        public void setCarLocation(String carLocation) {
            this.carLocation = carLocation;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public int getAppPrice() {
            return appPrice;
        }

        public void setAppPrice(int appPrice) {
            this.appPrice = appPrice;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public int getOrid() {
            return orid;
        }

        public void setOrid(int orid) {
            this.orid = orid;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public void setTradeCode(String tradeCode) {
            this.tradeCode = tradeCode;
        }

        public String getOrderCreateDate() {
            return orderCreateDate;
        }

        public void setOrderCreateDate(String orderCreateDate) {
            this.orderCreateDate = orderCreateDate;
        }

        public int getIsConfirmPrice() {
            return isConfirmPrice;
        }

        public void setIsConfirmPrice(int isConfirmPrice) {
            this.isConfirmPrice = isConfirmPrice;
        }

        public int getVoucher() {
            return voucher;
        }

        public void setVoucher(int voucher) {
            this.voucher = voucher;
        }

        public int getFinanceVoucher() {
            return financeVoucher;
        }

        public void setFinanceVoucher(int financeVoucher) {
            this.financeVoucher = financeVoucher;
        }

        public String getAppPriceDesc() {
            return appPriceDesc;
        }

        public void setAppPriceDesc(String appPriceDesc) {
            this.appPriceDesc = appPriceDesc;
        }

        public Object getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(Object seriesName) {
            this.seriesName = seriesName;
        }

        public Object getIsConfirmPriceDesc() {
            return isConfirmPriceDesc;
        }

        public void setIsConfirmPriceDesc(Object isConfirmPriceDesc) {
            this.isConfirmPriceDesc = isConfirmPriceDesc;
        }

        public String getOrderPriceDesc() {
            return orderPriceDesc;
        }

        public void setOrderPriceDesc(String orderPriceDesc) {
            this.orderPriceDesc = orderPriceDesc;
        }

        public String getRecDiscountAmountDesc() {
            return recDiscountAmountDesc;
        }

        public void setRecDiscountAmountDesc(String recDiscountAmountDesc) {
            this.recDiscountAmountDesc = recDiscountAmountDesc;
        }

        public Object getPriceDesc() {
            return priceDesc;
        }

        public void setPriceDesc(Object priceDesc) {
            this.priceDesc = priceDesc;
        }

        public String getFirstDesc() {
            return firstDesc;
        }

        public void setFirstDesc(String firstDesc) {
            this.firstDesc = firstDesc;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getRankLDesc() {
            return rankLDesc;
        }

        public void setRankLDesc(String rankLDesc) {
            this.rankLDesc = rankLDesc;
        }

        /**
         * orderStatuDesc is declared after this method, near the end of the class; Java lets
         * methods use fields declared anywhere in the class body.
         */
        public String getOrderStatuDesc() {
            return orderStatuDesc;
        }

        public void setOrderStatuDesc(String orderStatuDesc) {
            this.orderStatuDesc = orderStatuDesc;
        }

        public int getBuyerID() {
            return buyerID;
        }

        public void setBuyerID(int buyerID) {
            this.buyerID = buyerID;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getEmissionStandardDesc() {
            return emissionStandardDesc;
        }

        public void setEmissionStandardDesc(String emissionStandardDesc) {
            this.emissionStandardDesc = emissionStandardDesc;
        }

        public String getTranserTypeDesc() {
            // This is the only getter that does not return its field unchanged. It passes
            // transerTypeDesc through StringUtils.turnStringToSpace, so what callers read can
            // differ from what setTranserTypeDesc stored, and the raw value is reachable only
            // inside this class.
            return StringUtils.turnStringToSpace(transerTypeDesc);
        }

        public void setTranserTypeDesc(String transerTypeDesc) {
            this.transerTypeDesc = transerTypeDesc;
        }

        public int getIsLocked() {
            return isLocked;
        }

        public void setIsLocked(int isLocked) {
            this.isLocked = isLocked;
        }

        public int getLockType() {
            return lockType;
        }

        public void setLockType(int lockType) {
            this.lockType = lockType;
        }

        public Object getLockTypeDesc() {
            return lockTypeDesc;
        }

        public void setLockTypeDesc(Object lockTypeDesc) {
            this.lockTypeDesc = lockTypeDesc;
        }

        public String getPromptDesc() {
            return promptDesc;
        }

        public void setPromptDesc(String promptDesc) {
            this.promptDesc = promptDesc;
        }

        public String getDisputeNum() {
            return disputeNum;
        }

        public void setDisputeNum(String disputeNum) {
            this.disputeNum = disputeNum;
        }

        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getComment() {
            return comment;
        }

        public void setComment(int comment) {
            this.comment = comment;
        }

        public String getNumberPens() {
            return numberPens;
        }

        public void setNumberPens(String numberPens) {
            this.numberPens = numberPens;
        }

        public String getWaitPens() {
            return waitPens;
        }

        public void setWaitPens(String waitPens) {
            this.waitPens = waitPens;
        }

        public String getUserMemberCode() {
            return UserMemberCode;
        }

        public void setUserMemberCode(String userMemberCode) {
            this.UserMemberCode = userMemberCode;
        }

        public String getSmemberCode() {
            return smemberCode;
        }

        public void setSmemberCode(String smemberCode) {
            this.smemberCode = smemberCode;
        }

        public String getSellerTel() {
            return sellerTel;
        }

        public void setSellerTel(String sellerTel) {
            this.sellerTel = sellerTel;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public String getActionModeName() {
            return actionModeName;
        }

        public void setActionModeName(String actionModeName) {
            this.actionModeName = actionModeName;
        }

        public String getBuyerAcceptDate() {
            return buyerAcceptDate;
        }

        public void setBuyerAcceptDate(String buyerAcceptDate) {
            this.buyerAcceptDate = buyerAcceptDate;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getSourceNum() {
            return sourceNum;
        }

        public void setSourceNum(String sourceNum) {
            this.sourceNum = sourceNum;
        }

        public int getDepositPrice() {
            return depositPrice;
        }

        public void setDepositPrice(int depositPrice) {
            this.depositPrice = depositPrice;
        }

        public String getSellerPromise() {
            return sellerPromise;
        }

        public void setSellerPromise(String sellerPromise) {
            this.sellerPromise = sellerPromise;
        }

        public int getGetCarType() {
            return getCarType;
        }

        public void setGetCarType(int getCarType) {
            this.getCarType = getCarType;
        }

        public String getGetCarDesc() {
            return getCarDesc;
        }

        public void setGetCarDesc(String getCarDesc) {
            this.getCarDesc = getCarDesc;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getProductCountDesc() {
            return productCountDesc;
        }

        public void setProductCountDesc(String productCountDesc) {
            this.productCountDesc = productCountDesc;
        }

        public String getIntentionOrderId() {
            return intentionOrderId;
        }

        public void setIntentionOrderId(String intentionOrderId) {
            this.intentionOrderId = intentionOrderId;
        }
        //</editor-fold>

        public String getorderDetailH5Url() {
            // The getter is spelled getorderDetailH5Url, with a lowercase o, while the setter is
            // setOrderDetailH5Url. Both read and write orderDetailH5Url, declared just below, so
            // call sites must use these exact spellings.
            return orderDetailH5Url;
        }

        public void setOrderDetailH5Url(String orderDetailH5Url) {
            this.orderDetailH5Url = orderDetailH5Url;
        }

        public String getOrderEvaH5Url() {
            return orderEvaH5Url;
        }

        public void setOrderEvaH5Url(String orderEvaH5Url) {
            this.orderEvaH5Url = orderEvaH5Url;
        }

        /**
         * These two fields are declared after their accessors; where a field sits in the source
         * has no effect on access or on its default value.
         */
        private String orderDetailH5Url;
        private String orderEvaH5Url;

        public String getReportUrl() {
            return reportUrl;
        }

        public void setReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the stored ArrayList itself, or null if setListCommodity was never called.
         * Changes made through it show up in this record and, after clone, in the copy as well.
         */
        public ArrayList<UserOrderProductBean> getListCommodity() {
            return listCommodity;
        }

        /**
         * Holds the record's product lines. Its accessors use the concrete ArrayList type, so the
         * list passed in must be an ArrayList. productPrice just below is a String here, while
         * UserOrderProductBean.productPrice is an int, so moving a price between the two needs a
         * conversion.
         */
        private ArrayList<UserOrderProductBean> listCommodity;
        private String productPrice;
        private String subHead;
        private String productPriceDesc;


        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getSubHead() {
            return subHead;
        }

        public void setSubHead(String subHead) {
            this.subHead = subHead;
        }

        public String getProductPriceDesc() {
            return productPriceDesc;
        }

        public void setProductPriceDesc(String productPriceDesc) {
            this.productPriceDesc = productPriceDesc;
        }

        /**
         * Returns the isLastItem flag declared further down. It stays false unless
         * setLastItem(true) is called, and nothing here updates it when the list or the record
         * order changes.
         */
        public boolean getLastItem() {
            return isLastItem;
        }

        public void setLastItem(boolean isLastItem) {
            this.isLastItem = isLastItem;
        }

        /**
         * Keeps the given list reference as is, null included. No copy is made, so the caller and
         * this record share one list.
         */
        public void setListCommodity(ArrayList<UserOrderProductBean> listCommodity) {
            this.listCommodity = listCommodity;
        }

        //是否最后一条
        private boolean isLastItem;

        public int getCompanyID() {
            return companyID;
        }

        public void setCompanyID(int companyID) {
            this.companyID = companyID;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public boolean getHeader() {
            return header;
        }

        public void setHeader(boolean header) {
            this.header = header;
        }

        public boolean getFooter() {
            return footer;
        }

        public void setFooter(boolean footer) {
            this.footer = footer;
        }

        public boolean getBody() {
            return body;
        }

        public void setBody(boolean body) {
            this.body = body;
        }

        private int companyID;
        private String companyName;
        private String orderStatuDesc;

        /**
         * Relies on Object.clone, which works because DataBean implements Cloneable. The copy gets
         * every field's value, so ints and booleans become independent, but references such as
         * listCommodity, the Object fields and the Strings are shared, and changing the shared
         * list through either record affects both. Callers must still catch or pass on the
         * declared CloneNotSupportedException.
         */
        @Override
        public DataBean clone() throws CloneNotSupportedException {
            return (DataBean) super.clone();
        }
    }
}
