/*
 * Holds one car's auction state for display and bidding: start, current and personal bid prices,
 * status and mode codes, commissions, deposits, bidder lists and countdown data. Amounts come in
 * pairs with suffixes Y and W, matching the yuan and ten-thousand-yuan notes on auctionPriceY and
 * auctionPriceW. Setters store values unchecked. Many string getters instead normalise on read,
 * returning "0" for amounts or "" for text when the field is null, so callers can parse or show
 * them directly. Two setters turn relative countdowns into absolute System.currentTimeMillis()
 * deadlines: leftTimeStr goes into leftTimeStrLong, and pauseLeftTime goes into stopEndTimeLong.
 */
package com.velvimex.cheyipaicommon.base.beans.carinfo;

import android.text.TextUtils;

import com.velvimex.cheyipaicommon.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because normalisation happens only in getters, the fields themselves may still be null after any
 * setter call. Code that reads fields directly, such as toString, sees those raw nulls. The
 * exception is finalOfferW, which its getter rewrites in place.
 */
public class AuctionInfoBean implements Serializable {

    //智能出价总金额
    private String bidRiskY;
    //多少价值分享二维码
    private String shareQRCode;

    //我的智能出价的金额
    private String myIntelligenceBidPriceW;
    //我的智能出价的状态
    private int myIntelligenceBidStatus;
    /**
     * Set by the two-argument constructor or by setAuctionId. Its getter returns the raw value, so
     * it may be null when the no-argument constructor was used.
     */
    private String auctionId;


    //竞买状态1-9
    private int status;
    //起拍价（元）
    private String auctionPriceY;
    //起拍价（万元）
    private String auctionPriceW;


    //是否关注 1：关注 0：未关注
    private int focusStatus;
    //佣金编号 ex:1
    private String commissionY;
    //当前最终报价(万元)
    private String finalOfferW;
    /**
     * Unlike finalOfferW, this value has no "0" substitute in its getter, and toString leaves it
     * out.
     */
    private String calculatedOfferW;
    //我的最高出价（元）
    private String myBidPriceY;
    //我的最高出价（万元）
    private String myBidPriceW;
    //我的出价状态-1：可出价，0：已出价
    private int myBidStatus;
    //拍卖计时 拍卖进行中状态下拍卖计时
    private int auctionSerialNumber;

    /**
     * Stored independently of the int auctionSerialNumber. Nothing in this class derives one from
     * the other, so the two can disagree if only one is set.
     */
    private String auctionSerialNumberHundred;
    private String basePriceW;
    //拍卖方式
    private int auctionMode;
    private String auctionModeName;
    //竞买人唯一标识
    private String buyerCode;
    /**
     * Returned raw by its getter and left out of toString, unlike buyerCode, which toString does
     * print.
     */
    private String highestBuyerCode;
    //关注人数
    private int focusCount;
    //冻结保证金
    private String frozenDepositY;
    //当前是否处于模拟拍卖0-不模拟1-模拟
    private int roundSimulateStatus;
    //优先权
    private String priorityOfferW;
    private String someOneBids;
    private String remark;
    //出价加价幅度
    private int minimumPriceStep;
    /**
     * Kept as the given text. Only leftTimeStr is turned into an absolute deadline here; this
     * value is not.
     */
    private String auctionLeftTime;
    /**
     * Set only through its setter. No method in this class computes it from the time strings.
     */
    private long endTimelong;
    private String barrageContent;
    private String cypCommission;
    private int auctionBidCount;
    private String bidDepositY;
    private int watchCarPriceSwitch;
    private String goodsId;
    /**
     * Its getter never returns null. When unset, it hands back a fresh empty ArrayList that is not
     * stored, so items added to that list are lost.
     */
    private List<PriceStepBean> priceStepVoList;
    private String tenderHighestBuyerCode;
    private String tenderHighestPriorityOfferW;
    private String timeDesc;
    private String timeStr;
    /**
     * Expected in hours:minutes:seconds form. setLeftTimeStrLong reads it through
     * timeToMillisecond to build leftTimeStrLong.
     */
    private String leftTimeStr;
    /**
     * An absolute epoch-millisecond deadline. It stays 0 until setLeftTimeStrLong runs while
     * leftTimeStr is non-null, and toString does not print it.
     */
    private long leftTimeStrLong;
    //判断是否有自定义加价幅度
    private int haveCustomMarkup;
    private String beginTime;
    private String platformCommissionY;
    private String endTime;
    private String storeCode;
    //车源门店报价佣金（单位%）
    private String storeCommissionY;
    //门店报价佣金（支持自定义加价）
    private String storeCommissionW;
    private String roundId;
    /**
     * Both this field and noDomainPlatformCommissionY are read through StringUtils.strIsNumber.
     * Any text it rejects is reported as "0", which differs from the plain null check used for
     * platformCommissionY.
     */
    private String domainPlatformCommissionY;
    private String noDomainPlatformCommissionY;
    private int memberLevel;
    private String memberLevelName;
    private String bidTime;
    private String buyerName;
    private String lineTypeName;
    /**
     * The out-of-domain counterpart of bidDepositY. Its getter likewise substitutes "0" for null.
     */
    private String bidDepositNoDomainY;
    private String brokerageY;
    /**
     * A float with no null state, so an unset value reads as 0.0. The same holds for
     * carPriceHeigh.
     */
    private float carPriceLow;
    private float carPriceHeigh;
    /*
     *
     * 车的意向属性
     * */
    private int bidCount;


    /*
     *
     * 我的出价状态
     * */
    private String statusName;
    /*
     * updatePriceButtonTag 调价按钮standby = 1卡片底部显示调价按钮；standby = 0或null不显示
     * filterStatus 状态筛选 1：出价中 2：3、待开拍 3：备拍 4：4已开拍 5：竞买结束 6：成交结束
     * */
    private int updatePriceButtonTag;
    /**
     * The value-to-meaning table for this flag is in the block comment above updatePriceButtonTag.
     * This class stores and returns the number without checking it.
     */
    private int filterStatus;

    //门店佣金是否显示
    private int showStoreBrokerage;
    /**
     * The int form of store brokerage sits beside two strings. Of those, storeBrokerageY reads "0"
     * when null and storeBrokerageW reads "".
     */
    private int storeBrokerage;
    private String storeBrokerageY;
    private String storeBrokerageW;

    private int showStoreCommission;

    private int showPlatformCommission;
    //优惠金额（元）
    private String discountTotalAmountY;
    //优惠金额（万元）
    private String discountTotalAmountW;
    /**
     * A plain int flag. No method here compares prices against basePriceW to produce it.
     */
    private int exceedBasePrice;

    //这里如果状态为11的时候获取暂停后剩余的3个参数
    private String distanceBeginLeftTime;
    /**
     * One of the values the comment above distanceBeginLeftTime groups for status 11. Like the
     * others, it is stored as received.
     */
    private int distanceStartCarCount;
    private String auctionRuleUrl;
    //数据服务器已经把绝对时间转为相对时间
    private int countDownStatus;
    /**
     * Read through StringUtils.strIsNumber, as is noDomainStoreCommissionY. Rejected text comes
     * back as "0".
     */
    private String domainStoreCommissionY;
    private String noDomainStoreCommissionY;
    //车源是否可见
    private int isVisible;
    private int isCrossDomainUser;
    //车辆前面的暂停轮次数量，用于判断是否显示暂停图标
    private int stoppingTag;

    /**
     * Returns 0 until either setStopEndTimeLong overload runs, or until setPauseLeftTime runs,
     * since it calls the no-argument form.
     */
    public long getStopEndTimeLong() {
        return stopEndTimeLong;
    }

    /**
     * Builds the pause deadline from the current clock and pauseLeftTime. For example,
     * pauseLeftTime 90 gives now + 90000 ms. It reads pauseLeftTime at call time, so calling it
     * before that field is set yields roughly now. Each call re-reads the clock, so calling it
     * again pushes the deadline later.
     */
    public void setStopEndTimeLong() {
        this.stopEndTimeLong = System.currentTimeMillis() + pauseLeftTime * 1000;
    }

    //暂停结束的时间戳
    private long stopEndTimeLong = 0;
    //暂停剩余的秒数
    private int pauseLeftTime;


    private String effectiveTermDate;
    private String ykjDealContent;


    private int enquiryTag;


    //是否有意向单
    private int compareWithTenderDisplay;
    //-1 表示所有的都是可出价；0 表示所有的都是出价过； 1，2 。。。9 当前出价无效或者当前出价失败，其他状态是出价过
    private int allStageMyBidStatus;
    private int buyerBidHistoryClose;
    //车商出价过该车辆时展示，是否高于标底， 0-无，1-高于
    private int moreThanTender;
    //是否可以查看列表
    private int ifViewStore;
    //是否有权限报价
    private int isPermissions;
    //轮次打包类型 0-单个轮次 1-常规组合轮次 2-冠军轮次组合
    private int roundPackType;
    /*
     *
     * 车的意向属性结束
     * */
    //车商自己的出价次数
    private int residueBidCount;
    private int promiseTag;

    /**
     * A single smart-bid entry in the intelligenceBidBOS list. Its getters return raw values, so
     * myIntelligenceBidPriceW here may be null, whereas the outer bean's getter of the same name
     * returns "0".
     */
    public static class IntelligenceBidBOS implements Serializable {
        //智能出价金额
        private String myIntelligenceBidPriceW;
        //智能出价状态-1：可出价，0：已出价
        private int myIntelligenceBidStatus;
        //智能出价竞买人代码
        private String buyerCode;

        public String getMyIntelligenceBidPriceW() {
            return myIntelligenceBidPriceW;
        }

        public void setMyIntelligenceBidPriceW(String myIntelligenceBidPriceW) {
            this.myIntelligenceBidPriceW = myIntelligenceBidPriceW;
        }

        public String getBuyerCode() {
            return buyerCode;
        }

        public void setBuyerCode(String buyerCode) {
            this.buyerCode = buyerCode;
        }

        public int getMyIntelligenceBidStatus() {
            return myIntelligenceBidStatus;
        }

        public void setMyIntelligenceBidStatus(int myIntelligenceBidStatus) {
            this.myIntelligenceBidStatus = myIntelligenceBidStatus;
        }
    }

    //竞买人白名单
    private List<String> whiteBuyers;
    //承诺内容
    private List<String> promises;
    //出价竞买人代码
    private List<String> bidBuyers;
    /**
     * Returned exactly as stored and may be null. This differs from priceStepVoList, whose getter
     * supplies an empty list.
     */
    private List<IntelligenceBidBOS> intelligenceBidBOS;

    //判断是否有智能出价的权限 1有权限，0没有权限
    private int membershipMarkupRights;
    //0 不需要展示 1时优惠并上色，2时质保并上色
    private int riskHighestPriceY;
    //流拍轮次标记，位于流拍轮次前续轮次，剩余轮次>=1  01 为已冻结，02 为已解冻 关联字段FrozenDepositY
    private int frozenType;
    //是否区分域内域外 0-不区分，1-区分
    private int commissionIsDistinguishDomainNoDomain;
    //车图片总数
    private int countNum;
    //滞后车底价（单位元）若为封顶底价拍卖标示为空
    private String lastBaseFinalPrice;
    /**
     * Paired with nonLocalTagDesc. Both are plain stored values that are not derived from each
     * other.
     */
    private int nonLocalTag;
    private String nonLocalTagDesc;
    //竞价方式 -1-先价后拍  0-先拍后价 15-意向单，自定价
    private int auctionBidModel;
    //车商竞价超过总次数，会返回值 用来控制竞标竞价显示排名 0-都可以1-允许出价(当前无效报价状态不让出价)2-不显示排名
    private int bidRankRemind;
    //竞买人最高价提醒
    private int highestPriceRemind;
    /**
     * myBidEffectiveStatus and myBidPosition are plain ints stored as received. An unset value
     * reads as 0.
     */
    private int myBidEffectiveStatus;
    private int myBidPosition;

    //控制1688质保说明和1688金融说明 0-不显示，1-显示
    private int operationPlatform;


    //竞买拍卖模式（-1-按价竞拍，0-按轮竞拍）
    private int auctionTimeCount;
    //底价拍卖智能出价轮次公共参数 大于0正常返回，否则null
    private int intelligenceRound;
    //底价拍卖智能出价权益51拥有为1，否则null
    private int intelligenceBidRight;
    /**
     * This flag and the three below it are stored and returned unchanged, and an unset value reads
     * as 0.
     */
    private int bottomDealTag;
    private int enquiryEffective;
    private int showHighestPrice;
    private int isAutoBid;
    //控制流水详情 0-显示 1-不显示
    private int orderFundFlowConfiguration;
    private int showBasePrice;
    //检测排序是否是经历过推荐词排序 1-推荐排序
    private int brightBid;

    /*-----------------状态获取区域----------------------*/

    //-1 拍卖开始前 2 在倒计时、 3 竞拍中， 4， 定金复核中 5 待成交 6 成交完结，成交流拍，7 流拍完结
    // 9 无效状态， 表现为删除车辆，取消车辆，暂停车辆

    public String getStatusName() {
        return statusName;
    }

    /**
     * Stores the text unchanged. No status code in this class is mapped to a name.
     */
    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getBrokerageY() {
        return brokerageY;
    }

    public void setBrokerageY(String brokerageY) {
        this.brokerageY = brokerageY;
    }

    /**
     * Returns the raw text, which may be null. Parsing into a deadline happens only in
     * setLeftTimeStrLong.
     */
    public String getLeftTimeStr() {
        return leftTimeStr;
    }

    /**
     * Does not refresh leftTimeStrLong. Callers must follow it with setLeftTimeStrLong, or the old
     * deadline stays in place.
     */
    public void setLeftTimeStr(String leftTimeStr) {
        this.leftTimeStr = leftTimeStr;
    }

    /**
     * Returns the deadline computed at the last setLeftTimeStrLong call. Countdown code can
     * subtract the current time from it to get the remaining milliseconds.
     */
    public long getLeftTimeStrLong() {
        return leftTimeStrLong;
    }

    /**
     * Turns leftTimeStr into a wall-clock deadline. For example, "00:10:05" parses to 605000 ms,
     * so the result is now + 605000. A null leftTimeStr keeps the previous value. An empty or
     * colon-free string parses to 0, giving a deadline of exactly now.
     */
    public void setLeftTimeStrLong() {
        if (leftTimeStr != null) {
            this.leftTimeStrLong = System.currentTimeMillis() + timeToMillisecond(leftTimeStr);
        }
    }

    /**
     * Parses "H:M:S" into milliseconds. For example, "01:02:03" gives (3600 + 120 + 3) × 1000 =
     * 3723000. Fields after the third are ignored. Integer.parseInt accepts a leading sign, so
     * "-1:00:00" gives -3600000, but any part with letters or spaces throws NumberFormatException.
     */
    public long timeToMillisecond(String time) {
        long ms = 0;

        // Both checks guard split. Null, empty or colon-free input returns 0 instead of failing.
        if (!TextUtils.isEmpty(time) && time.contains(":")) {
            String[] times = time.split(":");
            // Needs at least three parts. "05:30" splits into two and therefore returns 0 rather
            // than being read as minutes and seconds.
            if (times.length > 2) {
                // The seconds are summed as int. The 1000L factor then makes the final
                // multiplication long, which matters for the caller, since it adds the result to a
                // millisecond clock.
                ms = (Integer.parseInt(times[0]) * 3600 + Integer.parseInt(times[1]) * 60 + Integer.parseInt(times[2])) * 1000L;
            }
        }

        return ms;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    /**
     * One of the codes from the block comment above updatePriceButtonTag. It is returned as
     * stored, with 0 when the field is unset.
     */
    public int getFilterStatus() {
        return filterStatus;
    }

    public void setFilterStatus(int filterStatus) {
        this.filterStatus = filterStatus;
    }

    /**
     * Returns 0 when unset. The field comment treats that the same as a null tag, meaning no
     * button is shown.
     */
    public int getUpdatePriceButtonTag() {

        return updatePriceButtonTag;
    }

    public void setUpdatePriceButtonTag(int updatePriceButtonTag) {
        this.updatePriceButtonTag = updatePriceButtonTag;
    }

    /**
     * Substitutes "" for null without writing it back, so toString still prints null for an unset
     * id.
     */
    public String getGoodsId() {
        if (goodsId == null) {
            return "";
        } else {
            return goodsId;
        }
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public float getCarPriceLow() {
        return carPriceLow;
    }

    public void setCarPriceLow(float carPriceLow) {
        this.carPriceLow = carPriceLow;
    }

    public float getCarPriceHeigh() {
        return carPriceHeigh;
    }

    public void setCarPriceHeigh(float carPriceHeigh) {
        this.carPriceHeigh = carPriceHeigh;
    }

    public int getIfViewStore() {
        return ifViewStore;
    }

    public void setIfViewStore(int ifViewStore) {
        this.ifViewStore = ifViewStore;
    }

    public String getAuctionRuleUrl() {
        return auctionRuleUrl;
    }

    public void setAuctionRuleUrl(String auctionRuleUrl) {
        this.auctionRuleUrl = auctionRuleUrl;
    }

    public int getIsPermissions() {
        return isPermissions;
    }

    public void setIsPermissions(int isPermissions) {
        this.isPermissions = isPermissions;
    }

    /*    竞买状态2-9
     * 只要倒计时的数据，开始时间 结束时间 倒计时时间等都是服务器返回的相对时间*/

    public int getCountDownStatus() {
        return countDownStatus;
    }

    public void setCountDownStatus(int countDownStatus) {
        this.countDownStatus = countDownStatus;
    }

    /*-----------------以上状态获取区域----------------------*/

    public AuctionInfoBean() {
    }

    /**
     * Sets only the id and the follow state. Every other field keeps its Java default, and
     * stopEndTimeLong starts at its declared 0.
     */
    public AuctionInfoBean(String auctionId, int focusStatus) {
        super();
        this.auctionId = auctionId;
        this.focusStatus = focusStatus;
    }


    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The start price in yuan, with "0" substituted for null. An empty string is returned
     * unchanged, because only null is checked.
     */
    public String getAuctionPriceY() {
        if (auctionPriceY == null) {
            return "0";
        } else {
            return auctionPriceY;
        }
    }

    public void setAuctionPriceY(String auctionPriceY) {
        this.auctionPriceY = auctionPriceY;
    }

    /**
     * The same rule as getAuctionPriceY: only null becomes "0".
     */
    public String getAuctionPriceW() {

        if (auctionPriceW == null) {
            return "0";
        }
        return auctionPriceW;
    }

    public void setAuctionPriceW(String auctionPriceW) {
        this.auctionPriceW = auctionPriceW;
    }

    public int getFocusStatus() {


        return focusStatus;
    }

    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }



    /**
     * Null becomes "0". The stored field stays null.
     */
    public String getCommissionY() {

        if (commissionY == null) {
            return "0";
        } else {
            return commissionY;
        }
    }

    public void setCommissionY(String commissionY) {
        this.commissionY = commissionY;
    }

    /**
     * Unlike the other getters, this one treats an empty string like null and writes "0" back into
     * the field. After the first call, toString shows "0" instead of null or empty.
     */
    public String getFinalOfferW() {
        if (TextUtils.isEmpty(finalOfferW)) {
            finalOfferW = "0";
        }
        return finalOfferW;
    }

    public void setFinalOfferW(String finalOfferW) {
        this.finalOfferW = finalOfferW;
    }



    /**
     * No substitution is made, so callers must handle null.
     */
    public String getCalculatedOfferW() {
        return calculatedOfferW;
    }

    public void setCalculatedOfferW(String calculatedOfferW) {
        this.calculatedOfferW = calculatedOfferW;
    }

    /**
     * Null becomes "0" for the yuan figure. Note that getMyBidPriceW below does no substitution.
     */
    public String getMyBidPriceY() {
        if (myBidPriceY == null) {
            return "0";
        } else {
            return myBidPriceY;
        }
    }

    public void setMyBidPriceY(String myBidPriceY) {
        this.myBidPriceY = myBidPriceY;
    }

    /**
     * Returned raw, so it may be null even when getMyBidPriceY reports "0".
     */
    public String getMyBidPriceW() {
        return myBidPriceW;
    }

    public void setMyBidPriceW(String myBidPriceW) {
        this.myBidPriceW = myBidPriceW;
    }

    public int getMyBidStatus() {
        return myBidStatus;
    }

    public void setMyBidStatus(int myBidStatus) {
        this.myBidStatus = myBidStatus;
    }

    public int getAuctionSerialNumber() {
        return auctionSerialNumber;
    }

    public void setAuctionSerialNumber(int auctionSerialNumber) {
        this.auctionSerialNumber = auctionSerialNumber;
    }

    public String getAuctionSerialNumberHundred() {
        return auctionSerialNumberHundred;
    }

    public void setAuctionSerialNumberHundred(String auctionSerialNumberHundred) {
        this.auctionSerialNumberHundred = auctionSerialNumberHundred;
    }

    public int getExceedBasePrice() {
        return exceedBasePrice;
    }

    public void setExceedBasePrice(int exceedBasePrice) {
        this.exceedBasePrice = exceedBasePrice;
    }

    /**
     * Returned raw and may be null. No "0" is substituted, unlike auctionPriceW.
     */
    public String getBasePriceW() {
        return basePriceW;
    }

    public void setBasePriceW(String basePriceW) {
        this.basePriceW = basePriceW;
    }

    public int getAuctionMode() {
        return auctionMode;
    }

    public void setAuctionMode(int auctionMode) {
        this.auctionMode = auctionMode;
    }

    public String getAuctionModeName() {
        return auctionModeName;
    }

    public void setAuctionModeName(String auctionModeName) {
        this.auctionModeName = auctionModeName;
    }

    public String getBuyerCode() {
        return buyerCode;
    }

    public void setBuyerCode(String buyerCode) {
        this.buyerCode = buyerCode;
    }

    public String getHighestBuyerCode() {
        return highestBuyerCode;
    }

    public void setHighestBuyerCode(String highestBuyerCode) {
        this.highestBuyerCode = highestBuyerCode;
    }

    public int getFocusCount() {
        return focusCount;
    }

    public void setFocusCount(int focusCount) {
        this.focusCount = focusCount;
    }

    /**
     * Null becomes "0". frozenType tells whether this deposit counts as frozen or released.
     */
    public String getFrozenDepositY() {
        if (frozenDepositY == null) {
            return "0";
        } else {
            return frozenDepositY;
        }
    }

    public void setFrozenDepositY(String frozenDepositY) {
        this.frozenDepositY = frozenDepositY;
    }

    public int getRoundSimulateStatus() {
        return roundSimulateStatus;
    }

    public void setRoundSimulateStatus(int roundSimulateStatus) {
        this.roundSimulateStatus = roundSimulateStatus;
    }

    /**
     * Null becomes "0". An empty string passes through unchanged.
     */
    public String getPriorityOfferW() {
        if (priorityOfferW == null) {
            return "0";
        } else {
            return priorityOfferW;
        }
    }

    public void setPriorityOfferW(String priorityOfferW) {
        this.priorityOfferW = priorityOfferW;
    }

    public int getDistanceStartCarCount() {
        return distanceStartCarCount;
    }

    public void setDistanceStartCarCount(int distanceStartCarCount) {
        this.distanceStartCarCount = distanceStartCarCount;
    }


    public String getSomeOneBids() {
        return someOneBids;
    }

    public void setSomeOneBids(String someOneBids) {
        this.someOneBids = someOneBids;
    }


    public int getMinimumPriceStep() {
        return minimumPriceStep;
    }

    public void setMinimumPriceStep(int minimumPriceStep) {
        this.minimumPriceStep = minimumPriceStep;
    }

    public String getAuctionLeftTime() {
        return auctionLeftTime;
    }

    public void setAuctionLeftTime(String auctionLeftTime) {
        this.auctionLeftTime = auctionLeftTime;
    }

    public long getEndTimelong() {
        return endTimelong;
    }

    public void setEndTimelong(long endTimelong) {
        this.endTimelong = endTimelong;
    }

    public String getBarrageContent() {
        return barrageContent;
    }

    public void setBarrageContent(String barrageContent) {
        this.barrageContent = barrageContent;
    }

    public String getCypCommission() {
        return cypCommission;
    }

    public void setCypCommission(String cypCommission) {
        this.cypCommission = cypCommission;
    }

    /**
     * Null becomes "0" here, while the ten-thousand-yuan form below returns "".
     */
    public String getStoreCommissionY() {
        if (storeCommissionY == null) {
            return "0";
        } else {
            return storeCommissionY;
        }
    }

    public void setStoreCommissionY(String storeCommissionY) {
        this.storeCommissionY = storeCommissionY;
    }

    /**
     * Returns "" rather than "0" for null, so callers that parse it must handle the empty case.
     */
    public String getStoreCommissionW() {
        if (storeCommissionW == null) {
            return "";
        }
        return storeCommissionW;
    }

    public void setStoreCommissionW(String storeCommissionW) {
        this.storeCommissionW = storeCommissionW;
    }

    public int getAuctionBidCount() {
        return auctionBidCount;
    }

    public void setAuctionBidCount(int auctionBidCount) {
        this.auctionBidCount = auctionBidCount;
    }

    /**
     * Null becomes "0". getBidDepositNoDomainY below applies the same rule.
     */
    public String getBidDepositY() {
        if (bidDepositY == null) {
            return "0";
        } else {
            return bidDepositY;
        }
    }

    /**
     * The out-of-domain deposit, with "0" substituted for null in the same way as getBidDepositY.
     */
    public String getBidDepositNoDomainY() {
        if (bidDepositNoDomainY == null) {
            return "0";
        } else {
            return bidDepositNoDomainY;
        }
    }

    public void setBidDepositNoDomainY(String bidDepositNoDomainY) {
        this.bidDepositNoDomainY = bidDepositNoDomainY;
    }

    public void setBidDepositY(String bidDepositY) {
        this.bidDepositY = bidDepositY;
    }

    public int getWatchCarPriceSwitch() {
        return watchCarPriceSwitch;
    }

    public void setWatchCarPriceSwitch(int watchCarPriceSwitch) {
        this.watchCarPriceSwitch = watchCarPriceSwitch;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Declared among the methods rather than with the other fields. It is an int, so it reads 0
     * when unset.
     */
    private int priorityOfferOrAuctionPrice;

    public int getPriorityOfferOrAuctionPrice() {
        return priorityOfferOrAuctionPrice;
    }

    public void setPriorityOfferOrAuctionPrice(int priorityOfferOrAuctionPrice) {
        this.priorityOfferOrAuctionPrice = priorityOfferOrAuctionPrice;
    }

    public String getNonLocalTagDesc() {
        return nonLocalTagDesc;
    }

    public void setNonLocalTagDesc(String nonLocalTagDesc) {
        this.nonLocalTagDesc = nonLocalTagDesc;
    }

    public int getMyBidEffectiveStatus() {
        return myBidEffectiveStatus;
    }

    public void setMyBidEffectiveStatus(int myBidEffectiveStatus) {
        this.myBidEffectiveStatus = myBidEffectiveStatus;
    }

    public int getMyBidPosition() {
        return myBidPosition;
    }

    public void setMyBidPosition(int myBidPosition) {
        this.myBidPosition = myBidPosition;
    }

    public int getBidRankRemind() {
        return bidRankRemind;
    }

    public void setBidRankRemind(int bidRankRemind) {
        this.bidRankRemind = bidRankRemind;
    }

    public int getHighestPriceRemind() {
        return highestPriceRemind;
    }

    public void setHighestPriceRemind(int highestPriceRemind) {
        this.highestPriceRemind = highestPriceRemind;
    }

    public int getIsAutoBid() {
        return isAutoBid;
    }

    public void setIsAutoBid(int isAutoBid) {
        this.isAutoBid = isAutoBid;
    }

    public int getOrderFundFlowConfiguration() {
        return orderFundFlowConfiguration;
    }

    public void setOrderFundFlowConfiguration(int orderFundFlowConfiguration) {
        this.orderFundFlowConfiguration = orderFundFlowConfiguration;
    }

    public int getShowBasePrice() {
        return showBasePrice;
    }

    public void setShowBasePrice(int showBasePrice) {
        this.showBasePrice = showBasePrice;
    }

    /**
     * Null becomes "" and the field itself is left unchanged.
     */
    public String getBeginTime() {
        if (beginTime == null) {
            return "";
        }
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * Null becomes "". Its paired price getter below uses "0" instead.
     */
    public String getTenderHighestBuyerCode() {
        if (tenderHighestBuyerCode == null) {
            return "";
        }
        return tenderHighestBuyerCode;
    }

    public void setTenderHighestBuyerCode(String tenderHighestBuyerCode) {
        this.tenderHighestBuyerCode = tenderHighestBuyerCode;
    }

    /**
     * A null list yields a new, unstored ArrayList each call, so two calls return different empty
     * lists.
     */
    public List<PriceStepBean> getPriceStepVoList() {
        if (priceStepVoList == null) return new ArrayList<>();
        return priceStepVoList;
    }

    public void setPriceStepVoList(List<PriceStepBean> priceStepVoList) {
        this.priceStepVoList = priceStepVoList;
    }

    public int getHaveCustomMarkup() {
        return haveCustomMarkup;
    }

    public void setHaveCustomMarkup(int haveCustomMarkup) {
        this.haveCustomMarkup = haveCustomMarkup;
    }

    /**
     * Null becomes "0", matching the other amount getters.
     */
    public String getTenderHighestPriorityOfferW() {
        if (tenderHighestPriorityOfferW == null) {
            return "0";
        }
        return tenderHighestPriorityOfferW;
    }

    public void setTenderHighestPriorityOfferW(String tenderHighestPriorityOfferW) {
        this.tenderHighestPriorityOfferW = tenderHighestPriorityOfferW;
    }

    public int getPromiseTag() {
        return promiseTag;
    }

    public void setPromiseTag(int promiseTag) {
        this.promiseTag = promiseTag;
    }

    public int getResidueBidCount() {
        return residueBidCount;
    }

    public void setResidueBidCount(int residueBidCount) {
        this.residueBidCount = residueBidCount;
    }

    public int getShowStoreBrokerage() {
        return showStoreBrokerage;
    }

    public void setShowStoreBrokerage(int showStoreBrokerage) {
        this.showStoreBrokerage = showStoreBrokerage;
    }

    public int getShowStoreCommission() {
        return showStoreCommission;
    }

    public void setShowStoreCommission(int showStoreCommission) {
        this.showStoreCommission = showStoreCommission;
    }

    public int getShowPlatformCommission() {
        return showPlatformCommission;
    }

    public void setShowPlatformCommission(int showPlatformCommission) {
        this.showPlatformCommission = showPlatformCommission;
    }

    /**
     * The yuan discount reads "0" when null.
     */
    public String getDiscountTotalAmountY() {
        if (discountTotalAmountY == null) {
            return "0";
        }
        return discountTotalAmountY;
    }

    public void setDiscountTotalAmountY(String discountTotalAmountY) {
        this.discountTotalAmountY = discountTotalAmountY;
    }

    /**
     * The ten-thousand-yuan discount reads "" when null, not "0".
     */
    public String getDiscountTotalAmountW() {
        if (discountTotalAmountW == null) {
            return "";
        }
        return discountTotalAmountW;
    }

    public void setDiscountTotalAmountW(String discountTotalAmountW) {
        this.discountTotalAmountW = discountTotalAmountW;
    }

    /**
     * Null becomes "0". Only null is checked, so an empty string passes through.
     */
    public String getBidRiskY() {
        if (bidRiskY == null) {
            return "0";
        } else {
            return bidRiskY;
        }
    }

    public void setBidRiskY(String bidRiskY) {
        this.bidRiskY = bidRiskY;
    }

    public String getShareQRCode() {
        if (shareQRCode == null) {
            return "";
        } else {
            return shareQRCode;
        }
    }

    public void setShareQRCode(String shareQRCode) {
        this.shareQRCode = shareQRCode;
    }

    /**
     * Null becomes "0". The per-entry values in intelligenceBidBOS get no such default.
     */
    public String getMyIntelligenceBidPriceW() {
        if (myIntelligenceBidPriceW == null) {
            return "0";
        } else {
            return myIntelligenceBidPriceW;
        }
    }

    public void setMyIntelligenceBidPriceW(String myIntelligenceBidPriceW) {
        this.myIntelligenceBidPriceW = myIntelligenceBidPriceW;
    }

    public int getMyIntelligenceBidStatus() {
        return myIntelligenceBidStatus;
    }

    public void setMyIntelligenceBidStatus(int myIntelligenceBidStatus) {
        this.myIntelligenceBidStatus = myIntelligenceBidStatus;
    }

    /**
     * Null becomes "". The raw field remains null for toString.
     */
    public String getEndTime() {
        if (endTime == null) {
            return "";
        }
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Uses a plain null check, so non-numeric text is returned as is. The domain-split commission
     * getters instead filter through StringUtils.strIsNumber.
     */
    public String getPlatformCommissionY() {
        if (platformCommissionY == null) {
            return "0";
        }
        return platformCommissionY;
    }

    public void setPlatformCommissionY(String platformCommissionY) {
        this.platformCommissionY = platformCommissionY;
    }

    public int getStoreBrokerage() {
        return storeBrokerage;
    }

    public void setStoreBrokerage(int storeBrokerage) {
        this.storeBrokerage = storeBrokerage;
    }

    /**
     * The yuan store brokerage reads "0" when null.
     */
    public String getStoreBrokerageY() {
        if (storeBrokerageY == null) {
            return "0";
        }
        return storeBrokerageY;
    }

    public void setStoreBrokerageY(String storeBrokerageY) {
        this.storeBrokerageY = storeBrokerageY;
    }

    /**
     * The ten-thousand-yuan store brokerage reads "" when null.
     */
    public String getStoreBrokerageW() {
        if (storeBrokerageW == null) {
            return "";
        }
        return storeBrokerageW;
    }

    public void setStoreBrokerageW(String storeBrokerageW) {
        this.storeBrokerageW = storeBrokerageW;
    }

    /**
     * Null becomes "". The same pattern applies to roundId below.
     */
    public String getStoreCode() {
        if (storeCode == null) {
            return "";
        }
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     * Null becomes "". The raw field is untouched.
     */
    public String getRoundId() {
        if (roundId == null) {
            return "";
        }
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    /**
     * Returns the field only when StringUtils.strIsNumber accepts it, and "0" otherwise, so
     * malformed text never reaches the caller.
     */
    public String getDomainPlatformCommissionY() {
        if (StringUtils.strIsNumber(domainPlatformCommissionY)) {
            return domainPlatformCommissionY;
        } else {
            return "0";
        }
    }

    public void setDomainPlatformCommissionY(String domainPlatformCommissionY) {
        this.domainPlatformCommissionY = domainPlatformCommissionY;
    }

    /**
     * The out-of-domain counterpart of getDomainPlatformCommissionY, with the same strIsNumber
     * fallback to "0".
     */
    public String getNoDomainPlatformCommissionY() {
        if (StringUtils.strIsNumber(noDomainPlatformCommissionY)) {
            return noDomainPlatformCommissionY;
        } else {
            return "0";
        }
    }

    public void setNoDomainPlatformCommissionY(String noDomainPlatformCommissionY) {
        this.noDomainPlatformCommissionY = noDomainPlatformCommissionY;
    }

    /**
     * Null becomes "". The name and label getters that follow use the same fallback.
     */
    public String getBidTime() {
        if (bidTime == null) {
            return "";
        }
        return bidTime;
    }

    public void setBidTime(String bidTime) {
        this.bidTime = bidTime;
    }

    public String getMemberLevelName() {
        if (memberLevelName == null) {
            return "";
        }
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public String getBuyerName() {
        if (buyerName == null) {
            return "";
        }
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getLineTypeName() {
        if (lineTypeName == null) {
            return "";
        }
        return lineTypeName;
    }

    public void setLineTypeName(String lineTypeName) {
        this.lineTypeName = lineTypeName;
    }

    public int getFrozenType() {
        return frozenType;
    }

    public void setFrozenType(int frozenType) {
        this.frozenType = frozenType;
    }

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public int getBidCount() {
        return bidCount;
    }

    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    public int getCompareWithTenderDisplay() {
        return compareWithTenderDisplay;
    }

    public void setCompareWithTenderDisplay(int compareWithTenderDisplay) {
        this.compareWithTenderDisplay = compareWithTenderDisplay;
    }

    public int getAllStageMyBidStatus() {
        return allStageMyBidStatus;
    }

    public void setAllStageMyBidStatus(int allStageMyBidStatus) {
        this.allStageMyBidStatus = allStageMyBidStatus;
    }

    public int getBuyerBidHistoryClose() {
        return buyerBidHistoryClose;
    }

    public void setBuyerBidHistoryClose(int buyerBidHistoryClose) {
        this.buyerBidHistoryClose = buyerBidHistoryClose;
    }

    public int getMoreThanTender() {
        return moreThanTender;
    }

    public void setMoreThanTender(int moreThanTender) {
        this.moreThanTender = moreThanTender;
    }

    public int getNonLocalTag() {
        return nonLocalTag;
    }

    public void setNonLocalTag(int nonLocalTag) {
        this.nonLocalTag = nonLocalTag;
    }

    public int getOperationPlatform() {
        return operationPlatform;
    }

    public void setOperationPlatform(int operationPlatform) {
        this.operationPlatform = operationPlatform;
    }

    /**
     * Returns the stored list reference itself, which may be null. Changes the caller makes to it
     * therefore appear in this bean.
     */
    public List<String> getWhiteBuyers() {
        return whiteBuyers;
    }

    public void setWhiteBuyers(List<String> whiteBuyers) {
        this.whiteBuyers = whiteBuyers;
    }

    public List<String> getPromises() {
        return promises;
    }

    public void setPromises(List<String> promises) {
        this.promises = promises;
    }

    public List<String> getBidBuyers() {
        return bidBuyers;
    }

    public void setBidBuyers(List<String> bidBuyers) {
        this.bidBuyers = bidBuyers;
    }

    public List<IntelligenceBidBOS> getIntelligenceBidBOS() {
        return intelligenceBidBOS;
    }

    public void setIntelligenceBidBOS(List<IntelligenceBidBOS> intelligenceBidBOS) {
        this.intelligenceBidBOS = intelligenceBidBOS;
    }

    public int getMembershipMarkupRights() {
        return membershipMarkupRights;
    }

    public void setMembershipMarkupRights(int membershipMarkupRights) {
        this.membershipMarkupRights = membershipMarkupRights;
    }

    public int getRiskHighestPriceY() {
        return riskHighestPriceY;
    }

    public void setRiskHighestPriceY(int riskHighestPriceY) {
        this.riskHighestPriceY = riskHighestPriceY;
    }

    public int getCommissionIsDistinguishDomainNoDomain() {
        return commissionIsDistinguishDomainNoDomain;
    }

    public void setCommissionIsDistinguishDomainNoDomain(int commissionIsDistinguishDomainNoDomain) {
        this.commissionIsDistinguishDomainNoDomain = commissionIsDistinguishDomainNoDomain;
    }

    /**
     * The ternary form of the same strIsNumber rule: rejected text yields "0".
     */
    public String getDomainStoreCommissionY() {
        return StringUtils.strIsNumber(domainStoreCommissionY) ? domainStoreCommissionY : "0";
    }

    public void setDomainStoreCommissionY(String domainStoreCommissionY) {
        this.domainStoreCommissionY = domainStoreCommissionY;
    }

    public String getNoDomainStoreCommissionY() {
        return StringUtils.strIsNumber(noDomainStoreCommissionY) ? noDomainStoreCommissionY : "0";
    }

    public void setNoDomainStoreCommissionY(String noDomainStoreCommissionY) {
        this.noDomainStoreCommissionY = noDomainStoreCommissionY;
    }

    public String getDistanceBeginLeftTime() {
        return distanceBeginLeftTime;
    }

    public void setDistanceBeginLeftTime(String distanceBeginLeftTime) {
        this.distanceBeginLeftTime = distanceBeginLeftTime;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }


    public int getIsCrossDomainUser() {
        return isCrossDomainUser;
    }

    public void setIsCrossDomainUser(int isCrossDomainUser) {
        this.isCrossDomainUser = isCrossDomainUser;
    }

    public int getPauseLeftTime() {
        return pauseLeftTime;
    }

    /**
     * Recomputes stopEndTimeLong at once from now plus the new seconds. For example, 30 gives now
     * + 30000 ms. Any value set earlier through setStopEndTimeLong(long) is overwritten.
     */
    public void setPauseLeftTime(int pauseLeftTime) {
        this.pauseLeftTime = pauseLeftTime;
        setStopEndTimeLong();

    }

    public int getStoppingTag() {
        return stoppingTag;
    }

    public void setStoppingTag(int stoppingTag) {
        this.stoppingTag = stoppingTag;
    }

    /**
     * Null becomes "". The field is not modified.
     */
    public String getYkjDealContent() {

        if (ykjDealContent == null) {
            return "";
        }
        return ykjDealContent;
    }

    public void setYkjDealContent(String ykjDealContent) {
        this.ykjDealContent = ykjDealContent;
    }

    public int getEnquiryTag() {
        return enquiryTag;
    }

    public void setEnquiryTag(int enquiryTag) {
        this.enquiryTag = enquiryTag;
    }

    /**
     * Null becomes "". The raw null still shows in the bean's state.
     */
    public String getEffectiveTermDate() {
        if (effectiveTermDate == null) {
            return "";
        }
        return effectiveTermDate;
    }

    public void setEffectiveTermDate(String effectiveTermDate) {
        this.effectiveTermDate = effectiveTermDate;
    }

    public int getShowHighestPrice() {
        return showHighestPrice;
    }

    public void setShowHighestPrice(int showHighestPrice) {
        this.showHighestPrice = showHighestPrice;
    }

    public int getEnquiryEffective() {
        return enquiryEffective;
    }

    public void setEnquiryEffective(int enquiryEffective) {
        this.enquiryEffective = enquiryEffective;
    }


    /**
     * Sets the pause deadline directly, bypassing pauseLeftTime. A later setPauseLeftTime call
     * replaces this value.
     */
    public void setStopEndTimeLong(long stopEndTimeLong) {
        this.stopEndTimeLong = stopEndTimeLong;
    }

    public int getBottomDealTag() {
        return bottomDealTag;
    }

    public void setBottomDealTag(int bottomDealTag) {
        this.bottomDealTag = bottomDealTag;
    }

    public int getIntelligenceRound() {
        return intelligenceRound;
    }

    public void setIntelligenceRound(int intelligenceRound) {
        this.intelligenceRound = intelligenceRound;
    }

    public int getIntelligenceBidRight() {
        return intelligenceBidRight;
    }

    public void setIntelligenceBidRight(int intelligenceBidRight) {
        this.intelligenceBidRight = intelligenceBidRight;
    }

    public int getAuctionTimeCount() {
        return auctionTimeCount;
    }

    public void setAuctionTimeCount(int auctionTimeCount) {
        this.auctionTimeCount = auctionTimeCount;
    }

    /**
     * Returned raw, with no "0" or "" substitute, so callers must check for null themselves.
     */
    public String getLastBaseFinalPrice() {
        return lastBaseFinalPrice;
    }

    public void setLastBaseFinalPrice(String lastBaseFinalPrice) {
        this.lastBaseFinalPrice = lastBaseFinalPrice;
    }

    public void setAuctionBidModel(int auctionBidModel) {
        this.auctionBidModel = auctionBidModel;
    }

    public int getAuctionBidModel() {
        return auctionBidModel;
    }

    public int getBrightBid() {
        return brightBid;
    }

    public int getRoundPackType() {
        return roundPackType;
    }

    public void setRoundPackType(int roundPackType) {
        this.roundPackType = roundPackType;
    }

    public void setBrightBid(int brightBid) {
        this.brightBid = brightBid;
    }

    /**
     * Prints raw field values, so nulls appear as "null" even where a getter would return "0" or
     * "". Several fields are left out, such as calculatedOfferW, highestBuyerCode, leftTimeStr,
     * timeStr and pauseLeftTime.
     */
    @Override
    public String toString() {
        // Lists and nested beans are joined through their own toString. IntelligenceBidBOS does
        // not override it, so its entries print as default object identities.
        return "AuctionInfoBean{" +
                "auctionId='" + auctionId + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", status=" + status +
                ", auctionPriceY='" + auctionPriceY + '\'' +
                ", auctionPriceW='" + auctionPriceW + '\'' +
                ", focusStatus=" + focusStatus +
                ", commissionY='" + commissionY + '\'' +
                ", brokerageY='" + brokerageY + '\'' +
                ", finalOfferW='" + finalOfferW + '\'' +
                ", myBidPriceY='" + myBidPriceY + '\'' +
                ", myBidPriceW='" + myBidPriceW + '\'' +
                ", myBidStatus=" + myBidStatus +
                ", auctionSerialNumber=" + auctionSerialNumber +
                ", auctionSerialNumberHundred='" + auctionSerialNumberHundred + '\'' +
                ", exceedBasePrice=" + exceedBasePrice +
                ", basePriceW='" + basePriceW + '\'' +
                ", auctionMode=" + auctionMode +
                ", auctionModeName='" + auctionModeName + '\'' +
                ", buyerCode='" + buyerCode + '\'' +
                ", focusCount=" + focusCount +
                ", frozenDepositY='" + frozenDepositY + '\'' +
                ", roundSimulateStatus=" + roundSimulateStatus +
                ", priorityOfferW='" + priorityOfferW + '\'' +
                ", distanceStartCarCount=" + distanceStartCarCount +
                ", someOneBids='" + someOneBids + '\'' +
                ", minimumPriceStep=" + minimumPriceStep +
                ", auctionLeftTime='" + auctionLeftTime + '\'' +
                ", endTimelong=" + endTimelong +
                ", barrageContent='" + barrageContent + '\'' +
                ", cypCommission='" + cypCommission + '\'' +
                ", auctionBidCount=" + auctionBidCount +
                ", bidDepositY='" + bidDepositY + '\'' +
                ", watchCarPriceSwitch=" + watchCarPriceSwitch +
                ", remark='" + remark + '\'' +
                ", priorityOfferOrAuctionPrice=" + priorityOfferOrAuctionPrice +
                ", nonLocalTagDesc='" + nonLocalTagDesc + '\'' +
                ", myBidEffectiveStatus=" + myBidEffectiveStatus +
                ", bidRankRemind=" + bidRankRemind +
                ", myBidPosition=" + myBidPosition +
                ", highestPriceRemind=" + highestPriceRemind +
                ", isAutoBid=" + isAutoBid +
                ", orderFundFlowConfiguration=" + orderFundFlowConfiguration +
                ", showBasePrice=" + showBasePrice +
                ", beginTime='" + beginTime + '\'' +
                ", priceStepVoList=" + priceStepVoList +
                ", haveCustomMarkup=" + haveCustomMarkup +
                ", tenderHighestBuyerCode='" + tenderHighestBuyerCode + '\'' +
                ", tenderHighestPriorityOfferW='" + tenderHighestPriorityOfferW + '\'' +
                ", promiseTag=" + promiseTag +
                ", residueBidCount=" + residueBidCount +
                ", countDownStatus=" + countDownStatus +
                ", showStoreBrokerage=" + showStoreBrokerage +
                ", storeBrokerage=" + storeBrokerage +
                ", storeBrokerageY='" + storeBrokerageY + '\'' +
                ", storeBrokerageW='" + storeBrokerageW + '\'' +
                ", showStoreCommission=" + showStoreCommission +
                ", storeCommissionY='" + storeCommissionY + '\'' +
                ", storeCommissionW='" + storeCommissionW + '\'' +
                ", showPlatformCommission=" + showPlatformCommission +
                ", discountTotalAmountY='" + discountTotalAmountY + '\'' +
                ", discountTotalAmountW='" + discountTotalAmountW + '\'' +
                ", bidRiskY='" + bidRiskY + '\'' +
                ", shareQRCode='" + shareQRCode + '\'' +
                ", myIntelligenceBidPriceW='" + myIntelligenceBidPriceW + '\'' +
                ", myIntelligenceBidStatus=" + myIntelligenceBidStatus +
                ", endTime='" + endTime + '\'' +
                ", platformCommissionY='" + platformCommissionY + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", roundId='" + roundId + '\'' +
                ", isPermissions=" + isPermissions +
                ", ifViewStore=" + ifViewStore +
                ", auctionRuleUrl='" + auctionRuleUrl + '\'' +
                ", frozenType=" + frozenType +
                ", countNum=" + countNum +
                ", compareWithTenderDisplay=" + compareWithTenderDisplay +
                ", allStageMyBidStatus=" + allStageMyBidStatus +
                ", moreThanTender=" + moreThanTender +
                ", distanceBeginLeftTime='" + distanceBeginLeftTime + '\'' +
                ", domainPlatformCommissionY='" + domainPlatformCommissionY + '\'' +
                ", noDomainPlatformCommissionY='" + noDomainPlatformCommissionY + '\'' +
                ", bidTime='" + bidTime + '\'' +
                ", memberLevel=" + memberLevel +
                ", memberLevelName='" + memberLevelName + '\'' +
                ", buyerName='" + buyerName + '\'' +
                ", lineTypeName='" + lineTypeName + '\'' +
                ", bidCount=" + bidCount +
                ", carPriceLow=" + carPriceLow +
                ", carPriceHeigh=" + carPriceHeigh +
                ", nonLocalTag=" + nonLocalTag +
                ", operationPlatform=" + operationPlatform +
                ", whiteBuyers=" + whiteBuyers +
                ", promises=" + promises +
                ", bidBuyers=" + bidBuyers +
                ", intelligenceBidBOS=" + intelligenceBidBOS +
                ", membershipMarkupRights=" + membershipMarkupRights +
                ", riskHighestPriceY=" + riskHighestPriceY +
                ", commissionIsDistinguishDomainNoDomain=" + commissionIsDistinguishDomainNoDomain +
                ", domainStoreCommissionY='" + domainStoreCommissionY + '\'' +
                ", noDomainStoreCommissionY='" + noDomainStoreCommissionY + '\'' +
                ", isVisible=" + isVisible +
                ", stoppingTag=" + stoppingTag +
                ", stopEndTimeLong=" + stopEndTimeLong +
                ", ykjDealContent='" + ykjDealContent + '\'' +
                '}';
    }
}
