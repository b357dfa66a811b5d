/*
 * Holds one bank-card entry for a fast-debit card list as a plain data holder. Each value is set
 * and read back unchanged through its setter and getter pair, with no validation, parsing or
 * normalization in between. Limits, yes/no flags and ids are all kept as text. Three members
 * (payItemGroupName, sortField, stopPayTip) are typed Object, so callers must convert or cast
 * whatever was stored. No method depends on another, so calls may come in any order.
 */
package com.velvimex.ui.mycyp.models.bean.cashier;

public class FastDebitUserCardsList {

    /**
     * 支付授权合约号
     */
    private String authorizeId;
    /**
     * 卡属性（对公／对私）
     */
    private String cardAttribute;
    /**
     * Unlike the beans that route strings through StringUtils, these setters store the given value
     * as is, so null, empty or padded text reaches the getters untouched.
     */
    private String cardIdenNo;
    private String cardNo;
    private String cardOwner;
    private String cardPhoneNo;
    private String cardType;
    private String channelCode;
    /**
     *  卡的日限额
     */
    private String dayLimit;

    /**
     * explanation and listExplain are separate fields with separate accessors, so setting one
     * leaves the other unchanged.
     */
    private String explanation;
    /**
     *  true:被授权的用户签约了协议
     */
    private String isAuthorize;
    private String isCarFundRecord;
    /**
     *  true默认银行卡:false非默认银行卡
     */
    private String isDefault;
    /**
     *  true自己的卡:false他人授权卡
     */
    private String isUserSelf;
    /**
     *  true:表示卡已经验证成功
     */
    private String isVerify;
    /**
     * 提示文案
     */
    private String listExplain;
    private String orgCode;
    private String orgImageUrl;
    /**
     * 银行名称
     */
    private String orgName;
    /**
     * Typed Object, so the stored value keeps whatever runtime type the producer supplied; callers
     * must check it with instanceof before casting.
     */
    private Object payItemGroupName;
    private String payMethod;
    /**
     *  卡的单笔限额
     */
    private String singleLimit;
    private String userCardBindId;
    private String userCode;
    private String userId;

    /**
     * Object as well, so this class implies no ordering; a caller sorting by it must first cast to
     * a comparable type.
     */
    private Object sortField;
    /**
     * 银行描述
     */
    private String bankdesc;

    public String getBankdesc() {
        return bankdesc;
    }

    public void setBankdesc(String bankdesc) {
        this.bankdesc = bankdesc;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getListExplain() {
        return listExplain;
    }

    public void setListExplain(String listExplain) {
        this.listExplain = listExplain;
    }

    public Object getPayItemGroupName() {
        return payItemGroupName;
    }

    public void setPayItemGroupName(Object payItemGroupName) {
        this.payItemGroupName = payItemGroupName;
    }

    /**
     * Reads isEnablePay, which is declared further down; Java fields are visible anywhere in the
     * class body, so declaration order does not matter here.
     */
    public String getIsEnablePay() {
        return isEnablePay;
    }

    public void setIsEnablePay(String isEnablePay) {
        this.isEnablePay = isEnablePay;
    }


    /**
     * Declared after its accessors, it holds the enable-pay flag as text like the other
     * is-prefixed fields.
     */
    private String isEnablePay;

    /**
     * Object-typed like payItemGroupName; the getter returns the stored reference itself.
     */
    private Object stopPayTip;

    public Object getStopPayTip() {
        return stopPayTip;
    }

    public void setStopPayTip(Object stopPayTip) {
        this.stopPayTip = stopPayTip;
    }

    public String getAuthorizeId() {
        return authorizeId;
    }

    public void setAuthorizeId(String authorizeId) {
        this.authorizeId = authorizeId;
    }

    public String getCardAttribute() {
        return cardAttribute;
    }

    public void setCardAttribute(String cardAttribute) {
        this.cardAttribute = cardAttribute;
    }

    public String getCardIdenNo() {
        return cardIdenNo;
    }

    public void setCardIdenNo(String cardIdenNo) {
        this.cardIdenNo = cardIdenNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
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

    public void setCardPhoneNo(String cardPhoneNo) {
        this.cardPhoneNo = cardPhoneNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Returns the limit as text, so a caller doing arithmetic must parse it, and Integer.parseInt
     * throws NumberFormatException on null or on non-numeric text such as an empty string.
     */
    public String getDayLimit() {
        return dayLimit;
    }

    public void setDayLimit(String dayLimit) {
        this.dayLimit = dayLimit;
    }

    /**
     * Flags such as this are Strings, so a check like Boolean.parseBoolean(getIsAuthorize()) is
     * true only for "true" in any letter case, and false for null, "1" or anything else.
     */
    public String getIsAuthorize() {
        return isAuthorize;
    }

    public void setIsAuthorize(String isAuthorize) {
        this.isAuthorize = isAuthorize;
    }

    public String getIsCarFundRecord() {
        return isCarFundRecord;
    }

    public void setIsCarFundRecord(String isCarFundRecord) {
        this.isCarFundRecord = isCarFundRecord;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getIsUserSelf() {
        return isUserSelf;
    }

    public void setIsUserSelf(String isUserSelf) {
        this.isUserSelf = isUserSelf;
    }

    public String getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(String isVerify) {
        this.isVerify = isVerify;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgImageUrl() {
        return orgImageUrl;
    }

    public void setOrgImageUrl(String orgImageUrl) {
        this.orgImageUrl = orgImageUrl;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * Uses the same text form as getDayLimit, so the same parsing rules apply before an amount is
     * compared against it.
     */
    public String getSingleLimit() {
        return singleLimit;
    }

    public void setSingleLimit(String singleLimit) {
        this.singleLimit = singleLimit;
    }

    public String getUserCardBindId() {
        return userCardBindId;
    }

    public void setUserCardBindId(String userCardBindId) {
        this.userCardBindId = userCardBindId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public Object getSortField() {
        return sortField;
    }

    public void setSortField(Object sortField) {
        this.sortField = sortField;
    }
}
