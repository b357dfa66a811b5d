/*
 * Models cashier payment data: the outer class wraps a single DataBean. That DataBean gathers
 * order amounts, coin and discount values, one SupportBankBean.DataBean per payment channel, and
 * lists of VoucherBean, FinanceDataBean and CardListBean entries. Most members only store and
 * return values. A few accessors pass strings through StringUtils helpers, some when the value is
 * read and some when it is written, so where normalisation happens differs from field to field.
 * DataBean and the three list element types implement Serializable, so a populated DataBean can be
 * written as long as every non-null object it references is serializable too.
 */
package com.velvimex.ui.mycyp.models.bean.cashier;

import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.io.Serializable;
import java.util.List;

public class CashiesDataBean extends CYPBaseEntity {

    /**
     * Stays null until set, so code reaching into getData() must handle a response without a body.
     */
    private DataBean Data;


    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class's shape. Adding,
     * removing or retyping a field changes that value, and bytes written under the earlier shape
     * then fail to deserialize.
     */
    public static class DataBean implements Serializable {

        /**
         * All money amounts here are ints except promotionPrice, which is a double. Arithmetic
         * that mixes the two widens to double.
         */
        private int aucId;
        /**
         * realOfferMny, preConfirmMny and prePayMny are independent values; nothing in this class
         * checks how they relate to each other or their order.
         */
        private int realOfferMny;
        private int preConfirmMny;
        private int prePayMny;

        private int coinType;//支付方式 0=惠订金  1=车商币  2=拍卖金
        private int coin;
        /**
         * Typed Object, so whatever was assigned keeps its runtime type. Callers must check with
         * instanceof or cast before using it, and the same applies to tradeCode and receiptModel.
         */
        private Object createTime;
        private int receiveFrom;
        private int receiveStatus;
        private String receiveNum;
        private int ticketWinPrice;

        private int isConfirmPrice ;
        private int toWhere;

        /**
         * Each payment channel has its own reference of the same type. A channel that was never
         * set stays null, so code that lists channels has to test each one separately.
         */
        private SupportBankBean.DataBean quickPay;
        private SupportBankBean.DataBean alipay;
        private SupportBankBean.DataBean shuaPay;
        private SupportBankBean.DataBean coinPay;
        private SupportBankBean.DataBean underLinePay;
        private SupportBankBean.DataBean wxPay;



        private int hasEgg ;  //1=有蛋
        private String carModel ;
        private String carImgUrl;
        /**
         * hasEgg and eggDiscount are separate ints with no link enforced here; a discount can be
         * stored while hasEgg is still 0.
         */
        private int eggDiscount ;   // 优惠金额
        /**
         * voucherList and the single voucher are independent fields. Setting one does not update
         * the other, so the chosen voucher need not be an element of the list.
         */
        private List<VoucherBean> voucherList;
        private VoucherBean voucher;




        /**
         * financeList, like voucherList and cardList, stays null when never set, so loops over it
         * need a null test first.
         */
        private List<FinanceDataBean> financeList;
        /**
         * Shares the channel type used above but is held apart from those six fields, with its own
         * accessor pair.
         */
        private SupportBankBean.DataBean bankStPay;

        /**
         * Being a double, a value such as 12.5 survives here but would become 12 if cast into one
         * of the int amount fields.
         */
        private double promotionPrice;//满减优惠金额
        private String promotionId;//满减优惠券id
        private String tips;//活动文案
        private String endTime;//服务结束时间


        private int category;//1=参拍  2=保证金

        /**
         * carId and carSourceId are two distinct ids with their own accessors; setting one leaves
         * the other at 0.
         */
        private int carId;

        /**
         * 1= 卖家拒绝，并给出新的成交价
         * 0=无须操作
         */
        public int getIsConfirmPrice() {
            return isConfirmPrice;
        }
        public void setIsConfirmPrice(int isConfirmPrice) {
            this.isConfirmPrice = isConfirmPrice;
        }

        public int getHasEgg() {
            return hasEgg;
        }

        public void setHasEgg(int hasEgg) {
            this.hasEgg = hasEgg;
        }

        public int getEggDiscount() {
            return eggDiscount;
        }

        public void setEggDiscount(int eggDiscount) {
            this.eggDiscount = eggDiscount;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public String getCarImgUrl() {
            return carImgUrl;
        }

        public void setCarImgUrl(String carImgUrl) {
            this.carImgUrl = carImgUrl;
        }

        public VoucherBean getVoucher() {
            return voucher;
        }

        public void setVoucher(VoucherBean voucher) {
            this.voucher = voucher;
        }

        public List<VoucherBean> getVoucherList() {
            return voucherList;
        }

        public void setVoucherList(List<VoucherBean> voucherList) {
            this.voucherList = voucherList;
        }

        public List<FinanceDataBean> getFinanceList() {
            return financeList;
        }

        public void setFinanceList(List<FinanceDataBean> financeList) {
            this.financeList = financeList;
        }

        public SupportBankBean.DataBean getBankStPay() {
            return bankStPay;
        }

        public void setBankStPay(SupportBankBean.DataBean bankStPay) {
            this.bankStPay = bankStPay;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        /**
         * carSourceId is declared below this getter. Field order in Java does not affect access,
         * so the accessor works wherever the field sits.
         */
        public int getCarSourceId() {
            return carSourceId;
        }

        public void setCarSourceId(int carSourceId) {
            this.carSourceId = carSourceId;
        }

        private int carSourceId;

        /**
         * Typed Object like createTime, so its stored value must be type-checked before use.
         */
        private Object tradeCode;

        private int orderStatus;
        private int orderType;
        private String auctionModeId;
        private String serviceFrom;

        //用来判断拍卖或者体验购车的参数
        private int orid;
        /**
         * isLocked and finalOffer are plain ints; no rule tying them to orderStatus is enforced in
         * this class.
         */
        private int isLocked;
        private int finalOffer;

        /**
         * recDiscountAmount, eggDiscount and promotionPrice are held separately, and no combined
         * discount is computed here.
         */
        private int recDiscountAmount;  //勾兑优惠金额
        private int ownCoin;    // 用户持有惠订金



        /**
         * canUseCoin, ownCoin and coin are stored independently; nothing here keeps canUseCoin at
         * or below ownCoin.
         */
        private int canUseCoin ;
        private int countMny;
        private Object receiptModel;
        /**
         * orderId is a String, while aucId, carId and carSourceId are ints.
         */
        private String orderId ;


        public double getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(double promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }


        /**
         * Normalises on read. The field keeps exactly what setAuctionModeId received, and
         * StringUtils.turnStringRemoveEmpty runs each time this getter is called.
         */
        public String getAuctionModeId() {
            return StringUtils.turnStringRemoveEmpty(auctionModeId);
        }

        public void setAuctionModeId(String auctionModeId) {
            this.auctionModeId = auctionModeId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }


        public int getAucId() {
            return aucId;
        }

        public void setAucId(int aucId) {
            this.aucId = aucId;
        }

        public int getRealOfferMny() {
            return realOfferMny;
        }

        public void setRealOfferMny(int realOfferMny) {
            this.realOfferMny = realOfferMny;
        }

        public int getPreConfirmMny() {
            return preConfirmMny;
        }

        public void setPreConfirmMny(int preConfirmMny) {
            this.preConfirmMny = preConfirmMny;
        }





        public int getPrePayMny() {
            return prePayMny;
        }

        public void setPrePayMny(int prePayMny) {
            this.prePayMny = prePayMny;
        }

        /**
         * The cardList field is declared below these accessors. Its CardListBean entries normalise
         * several card fields inside their own setters.
         */
        public List<CashiesDataBean.CardListBean> getCardList() {
            return cardList;
        }

        public void setCardList(List<CashiesDataBean.CardListBean> cardList) {
            this.cardList = cardList;
        }



        //数据列表
        private List<CardListBean> cardList;


        public int getCanUseCoin() {
            return canUseCoin;
        }

        public void setCanUseCoin(int canUseCoin) {
            this.canUseCoin = canUseCoin;
        }
        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getOrid() {
            return orid;
        }

        public void setOrid(int orid) {
            this.orid = orid;
        }

        public String getOrderId() {
            return orderId;
        }

        /**
         * Unlike auctionModeId and serviceFrom, orderId is normalised when written. The field
         * therefore holds the turnStringRemoveEmpty result, and getOrderId returns it unchanged.
         */
        public void setOrderId(String orderId) {
            this.orderId = StringUtils.turnStringRemoveEmpty(orderId);
        }

        public int getIsLocked() {
            return isLocked;
        }

        public void setIsLocked(int isLocked) {
            this.isLocked = isLocked;
        }

        public int getFinalOffer() {
            return finalOffer;
        }

        public void setFinalOffer(int finalOffer) {
            this.finalOffer = finalOffer;
        }

        public int getRecDiscountAmount() {
            return recDiscountAmount;
        }

        public void setRecDiscountAmount(int recDiscountAmount) {
            this.recDiscountAmount = recDiscountAmount;
        }

        public int getOwnCoin() {
            return ownCoin;
        }

        public void setOwnCoin(int ownCoin) {
            this.ownCoin = ownCoin;
        }

        public String getReceiveNum() {
            return receiveNum;
        }

        public void setReceiveNum(String receiveNum) {
            this.receiveNum = receiveNum;
        }

        public int getTicketWinPrice() {
            return ticketWinPrice;
        }

        public void setTicketWinPrice(int ticketWinPrice) {
            this.ticketWinPrice = ticketWinPrice;
        }

        /**
         * With no fixed type, reading createTime as a number or as text needs an instanceof check
         * first.
         */
        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getCoinType() {
            return coinType;
        }

        public void setCoinType(int coinType) {
            this.coinType = coinType;
        }

        public int getReceiveFrom() {
            return receiveFrom;
        }

        public void setReceiveFrom(int receiveFrom) {
            this.receiveFrom = receiveFrom;
        }

        public int getReceiveStatus() {
            return receiveStatus;
        }

        public void setReceiveStatus(int receiveStatus) {
            this.receiveStatus = receiveStatus;
        }


        public Object getTradeCode() {
            return tradeCode;
        }

        public void setTradeCode(Object tradeCode) {
            this.tradeCode = tradeCode;
        }

        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }


        public int getCountMny() {
            return countMny;
        }

        public void setCountMny(int countMny) {
            this.countMny = countMny;
        }

        public int getToWhere() {
            return toWhere;
        }

        public void setToWhere(int toWhere) {
            this.toWhere = toWhere;
        }

        /**
         * Under Java serialization the value held here must itself be serializable, or writing the
         * DataBean fails with NotSerializableException.
         */
        public Object getReceiptModel() {
            return receiptModel;
        }

        public void setReceiptModel(Object receiptModel) {
            this.receiptModel = receiptModel;
        }

        public SupportBankBean.DataBean getQuickPay() {
            return quickPay;
        }

        public void setQuickPay(SupportBankBean.DataBean quickPay) {
            this.quickPay = quickPay;
        }

        public SupportBankBean.DataBean getAlipay() {
            return alipay;
        }

        public void setAlipay(SupportBankBean.DataBean alipay) {
            this.alipay = alipay;
        }

        public SupportBankBean.DataBean getShuaPay() {
            return shuaPay;
        }

        public void setShuaPay(SupportBankBean.DataBean shuaPay) {
            this.shuaPay = shuaPay;
        }

        public SupportBankBean.DataBean getCoinPay() {
            return coinPay;
        }

        public void setCoinPay(SupportBankBean.DataBean coinPay) {
            this.coinPay = coinPay;
        }

        public SupportBankBean.DataBean getUnderLinePay() {
            return underLinePay;
        }

        public void setUnderLinePay(SupportBankBean.DataBean underLinePay) {
            this.underLinePay = underLinePay;
        }

        public SupportBankBean.DataBean getWxPay() {
            return wxPay;
        }

        public void setWxPay(SupportBankBean.DataBean wxPay) {
            this.wxPay = wxPay;
        }



        /**
         * Applies the same read-time normalisation as getAuctionModeId, leaving the stored
         * serviceFrom untouched.
         */
        public String getServiceFrom() {
            return StringUtils.turnStringRemoveEmpty(serviceFrom);
        }

        public void setServiceFrom(String serviceFrom) {
            this.serviceFrom = serviceFrom;
        }
    }

    /** 	优惠券信息 */
    public static class VoucherBean implements Serializable{

        /**
         * id, state, type and value are ints. startDate, endDate and batchId are Strings stored
         * exactly as set, with no date parsing or start-before-end check.
         */
        private int id;
        private int state;
        private int type;
        private int value;
        private String startDate;
        private String batchId;
        private String typeName;
        private String endDate;
        private String suitArea;
        private String suitProduct;
        private String useRule;
        private String stateName;

        /**
         * useTypeName and tips are stored raw, unlike several CardListBean fields whose setters
         * normalise them.
         */
        private String useTypeName;
        private String tips;

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getUseTypeName() {
            return useTypeName;
        }

        public void setUseTypeName(String useTypeName) {
            this.useTypeName = useTypeName;
        }

        public String getSuitProduct() {
            return suitProduct;
        }

        public void setSuitProduct(String suitProduct) {
            this.suitProduct = suitProduct;
        }

        public String getSuitArea() {
            return suitArea;
        }

        public void setSuitArea(String suitArea) {
            this.suitArea = suitArea;
        }

        public String getUseRule() {
            return useRule;
        }

        public void setUseRule(String useRule) {
            this.useRule = useRule;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    /**
     * Describes one finance product option; a DataBean carries these through financeList.
     */
    public static class FinanceDataBean implements Serializable {
        private int supplierId;
        private int productId;
        private String productName;
        private int usableLimit;
        private int repaymentType;
        /**
         * financeRate is a double, usableLimit an int and baseLimit a String, so these values can
         * only be compared after converting them to a common type.
         */
        private double financeRate;
        private String baseLimit;
        private String showContent;

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getUsableLimit() {
            return usableLimit;
        }

        public void setUsableLimit(int usableLimit) {
            this.usableLimit = usableLimit;
        }

        public int getRepaymentType() {
            return repaymentType;
        }

        public void setRepaymentType(int repaymentType) {
            this.repaymentType = repaymentType;
        }

        public double getFinanceRate() {
            return financeRate;
        }

        public void setFinanceRate(double financeRate) {
            this.financeRate = financeRate;
        }

        public String getBaseLimit() {
            return baseLimit;
        }

        public void setBaseLimit(String baseLimit) {
            this.baseLimit = baseLimit;
        }

        public String getShowContent() {
            return showContent;
        }

        public void setShowContent(String showContent) {
            this.showContent = showContent;
        }
    }

    /**
     * Holds one saved card. Only some setters normalise their input: singleLimit, payUserAccountId
     * and cardNo go through turnStringRemoveEmpty, and cardPhoneNo and payOrgName go through
     * turnStringToSpace. dayLimit, cardOwner and cardIdenNo are stored exactly as passed.
     */
    public static class CardListBean implements Serializable {
        private String payUserAccountId;
        private String cardNo;
        private String cardOwner;
        private String cardPhoneNo;
        private String cardIdenNo;
        private String payOrgName;


        private String singleLimit;
        private String dayLimit;


        /**
         * setDayLimit stores its argument unchanged, while setSingleLimit applies
         * turnStringRemoveEmpty, so the two limits go through different handling.
         */
        public String getDayLimit() {
            return dayLimit;
        }

        public void setDayLimit(String dayLimit) {
            this.dayLimit = dayLimit;
        }


        public String getSingleLimit() {
            return singleLimit;
        }

        public void setSingleLimit(String singleLimit) {
            this.singleLimit = StringUtils.turnStringRemoveEmpty(singleLimit);
        }

        public String getPayUserAccountId() {
            return payUserAccountId;
        }

        public void setPayUserAccountId(String payUserAccountId) {
            this.payUserAccountId = StringUtils.turnStringRemoveEmpty(payUserAccountId);
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = StringUtils.turnStringRemoveEmpty(cardNo);
        }

        public String getCardOwner() {
            return cardOwner;
        }

        public void setCardOwner(String cardOwner) {
            this.cardOwner = cardOwner;
        }

        public String getCardPhoneNo() {
            return cardPhoneNo;
        }

        /**
         * Uses turnStringToSpace rather than turnStringRemoveEmpty, the same helper as
         * setPayOrgName.
         */
        public void setCardPhoneNo(String cardPhoneNo) {
            this.cardPhoneNo = StringUtils.turnStringToSpace(cardPhoneNo);
        }

        public String getCardIdenNo() {
            return cardIdenNo;
        }

        /**
         * Stored as given with no helper applied, like cardOwner.
         */
        public void setCardIdenNo(String cardIdenNo) {
            this.cardIdenNo = cardIdenNo;
        }

        public String getPayOrgName() {
            return payOrgName;
        }

        public void setPayOrgName(String payOrgName) {
            this.payOrgName = StringUtils.turnStringToSpace(payOrgName);
        }
    }

}
