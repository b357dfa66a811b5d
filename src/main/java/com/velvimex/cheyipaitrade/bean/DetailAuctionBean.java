/*
 * Carries the state of an auction detail screen as one serializable bean: the auction info, hub
 * and user objects, the round status and current serial number, bid and tender box texts, rule
 * links, quote state and authorization state. Each value is set and read on its own through plain
 * accessors; none depends on another or is computed. A few String getters replace null with "" or
 * "0", while the rest can return null.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;

import java.io.Serializable;

/**
 * Because the class implements Serializable, Java serialization also writes auctionInfo, hubVO and
 * userInfo, so their types must be serializable too for that to succeed. No serialVersionUID is
 * declared, so the default computed one applies.
 */
public class DetailAuctionBean implements Serializable {
    private AuctionInfoBean auctionInfo;
    private HubVOBean hubVO;
    private UserInfo userInfo;
    private int carDetailStatus;
    private int theLastCar; // 是否是该场次最后一辆车
    private String bidBoxContent;
    private String tenderBoxContent;
    private String auctionRuleUrl;
    private String costRuleUrl;
    /**
     * The number and its hundreds string are set through separate setters, so nothing in this bean
     * keeps nowAuctionSerialNumberHundred in step with nowAuctionSerialNumber.
     */
    private int nowAuctionSerialNumber; // 当前序号，数字
    private String nowAuctionSerialNumberHundred; // 当前序号，百位数
    private int ifViewStore; // （问讯框用）是否可查看门店, 1-可查看 0-不可查看
    private String needDepositY; // 保证金金额
    private int roundStatus; // 1 未开拍，2 竞拍中，3竞拍结束
    private String shareUrl;
    private String secondPriceDealContent;
    private String enquiryEffectiveTimeDesc;
    private String enquiryBidRuleH5;
    private int enquiryRuleTag;
    private int quoteTag; // 0-已经报过价 ，1-可报价，2-不可报价
    /**
     * Stored as given with no range check, so it can hold any int, including negatives.
     */
    private int surplusquoteCount;
    private String myquotePriceW;	//我的指导报价 万为单位
    private String endTimeStr;
    private int isCanApply;			//顶级车商标记(isCanApply=2)

    public int getQuotationDepositLimit() {
        return quotationDepositLimit;
    }

    public void setQuotationDepositLimit(int quotationDepositLimit) {
        this.quotationDepositLimit = quotationDepositLimit;
    }

    private int quotationDepositLimit;	//报价 额度不足标记
    /**
     * The explicit 0 equals the int default, so a bean never given setHasAuth reports the state
     * that the comment assigns to 0.
     */
    private int hasAuth = 0;		//未授权状态为 0；  授权中为  1；   已授权为  2
    private String offerAuthUrl;   //授权地址

    public int getIfViewStore() {
        return ifViewStore;
    }

    public void setIfViewStore(int ifViewStore) {
        this.ifViewStore = ifViewStore;
    }



    public String getNeedDepositY() {
        // Falls back to "0" rather than the "" used by the other null-safe getters here, so an
        // unset deposit reads as zero.
        return needDepositY == null ? "0" : needDepositY;
    }

    public void setNeedDepositY(String needDepositY) {
        this.needDepositY = needDepositY;
    }

    public AuctionInfoBean getAuctionInfo() {
        return auctionInfo;
    }

    public void setAuctionInfo(AuctionInfoBean auctionInfo) {
        this.auctionInfo = auctionInfo;
    }

    public HubVOBean getHubVO() {
        return hubVO;
    }

    public void setHubVO(HubVOBean hubVO) {
        this.hubVO = hubVO;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getCarDetailStatus() {
        return carDetailStatus;
    }

    public void setCarDetailStatus(int carDetailStatus) {
        this.carDetailStatus = carDetailStatus;
    }


    /**
     * Despite the is prefix this returns int, not boolean, so callers compare it against a value;
     * getTheLastCar returns the same field.
     */
    public int isTheLastCar() {
        return theLastCar;
    }

    public void setTheLastCar(int theLastCar) {
        this.theLastCar = theLastCar;
    }

    public String getBidBoxContent() {
        return bidBoxContent;
    }

    public void setBidBoxContent(String bidBoxContent) {
        this.bidBoxContent = bidBoxContent;
    }

    public String getTenderBoxContent() {
        return tenderBoxContent;
    }

    public void setTenderBoxContent(String tenderBoxContent) {
        this.tenderBoxContent = tenderBoxContent;
    }

    public String getAuctionRuleUrl() {
        return auctionRuleUrl;
    }

    public void setAuctionRuleUrl(String auctionRuleUrl) {
        this.auctionRuleUrl = auctionRuleUrl;
    }

    public String getCostRuleUrl() {
        // Returns "" when unset, unlike getAuctionRuleUrl, which returns the stored value and can
        // give null.
        return costRuleUrl == null?"":costRuleUrl;
    }

    public void setCostRuleUrl(String costRuleUrl) {
        this.costRuleUrl = costRuleUrl;
    }


    public int getNowAuctionSerialNumber() {
        return nowAuctionSerialNumber;
    }

    public void setNowAuctionSerialNumber(int nowAuctionSerialNumber) {
        this.nowAuctionSerialNumber = nowAuctionSerialNumber;
    }

    public String getNowAuctionSerialNumberHundred() {
        return nowAuctionSerialNumberHundred;
    }

    public void setNowAuctionSerialNumberHundred(String nowAuctionSerialNumberHundred) {
        this.nowAuctionSerialNumberHundred = nowAuctionSerialNumberHundred;
    }


    /**
     * Reads the same field as isTheLastCar, so the two always agree.
     */
    public int getTheLastCar() {
        return theLastCar;
    }



    public int getRoundStatus() {
        return roundStatus;
    }

    public void setRoundStatus(int roundStatus) {
        this.roundStatus = roundStatus;
    }


    public String getShareUrl() {
        // Empty string instead of null when no share link was set.
        return shareUrl == null ? "" : shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSecondPriceDealContent() {
        return secondPriceDealContent == null ? "" : secondPriceDealContent;
    }

    public void setSecondPriceDealContent(String secondPriceDealContent) {
        this.secondPriceDealContent = secondPriceDealContent;
    }

    /**
     * enquiryEffectiveTimeDesc and enquiryBidRuleH5 both fall back to "", while endTimeStr and
     * myquotePriceW have no fallback and can return null.
     */
    public String getEnquiryEffectiveTimeDesc() {
        return enquiryEffectiveTimeDesc == null ? "" : enquiryEffectiveTimeDesc;
    }

    public void setEnquiryEffectiveTimeDesc(String enquiryEffectiveTimeDesc) {
        this.enquiryEffectiveTimeDesc = enquiryEffectiveTimeDesc;
    }

    public String getEnquiryBidRuleH5() {
        return enquiryBidRuleH5 == null ? "" : enquiryBidRuleH5;
    }

    public void setEnquiryBidRuleH5(String enquiryBidRuleH5) {
        this.enquiryBidRuleH5 = enquiryBidRuleH5;
    }

    public int getEnquiryRuleTag() {
        return enquiryRuleTag;
    }

    public void setEnquiryRuleTag(int enquiryRuleTag) {
        this.enquiryRuleTag = enquiryRuleTag;
    }

    public int getQuoteTag() {
        return quoteTag;
    }

    public void setQuoteTag(int quoteTag) {
        this.quoteTag = quoteTag;
    }

    public int getSurplusquoteCount() {
        return surplusquoteCount;
    }

    public void setSurplusquoteCount(int surplusquoteCount) {
        this.surplusquoteCount = surplusquoteCount;
    }

    public String getMyquotePriceW() {
        return myquotePriceW;
    }

    public void setMyquotePriceW(String myquotePriceW) {
        this.myquotePriceW = myquotePriceW;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }
    private String showCopywriting;

    public String getShowCopywriting() {
        return showCopywriting;
    }

    public void setShowCopywriting(String showCopywriting) {
        this.showCopywriting = showCopywriting;
    }
    private int quotationReminder;

    public int getQuotationReminder() {
        return quotationReminder;
    }

    public void setQuotationReminder(int quotationReminder) {
        this.quotationReminder = quotationReminder;
    }

    public int getHasAuth() {
        return hasAuth;
    }

    public void setHasAuth(int hasAuth) {
        this.hasAuth = hasAuth;
    }

    public String getOfferAuthUrl() {
        // Returned as stored, so it is null until set; it is set independently of hasAuth.
        return offerAuthUrl;
    }

    public void setOfferAuthUrl(String offerAuthUrl) {
        this.offerAuthUrl = offerAuthUrl;
    }

    public int getIsCanApply() {
        return isCanApply;
    }

    public void setIsCanApply(int isCanApply) {
        this.isCanApply = isCanApply;
    }
}
