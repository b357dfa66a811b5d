/*
 * Carries one car listing's auction data for the trading hall, mostly as plain getter and setter
 * pairs, and also acts as an entry for the countdown utility through TimeCountDownEntity. The
 * remaining time is kept as text in LeftTime. getTime parses that text into hours, minutes and
 * seconds, and changeTime writes a new value back in the same colon-separated form, so the
 * countdown reads and updates one field. getKey hands the utility AucId to identify the entry, and
 * a single listener is stored and returned through addLinstener and getLinstener. The trade code
 * and the trade-result code are kept in step by setTraderesultCode and by the fallback in
 * getTradecode.
 */
package com.velvimex.ui.tradinghall.bean;

import android.text.TextUtils;

import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountDownEntity;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class CarInfoBean implements TimeCountDownEntity, Serializable {

    private int BusinessId;//业务ID(0：竞价；1:两点一线；2:微拍堂；10:一口价)

    private int AuctionStatus;//提供给一口价  竞价不用传递

    private String AuctionBeginTime;

    private String AuctionPrice;//两点一线、微拍堂时有值，竞价时为空

    /**
     * setTradecode sets this code on its own, and every call to setTraderesultCode overwrites it
     * with the trade-result code; while it is null, getTradecode returns TraderesultCode instead.
     */
    private String Tradecode;//交易代码

    /**
     * Read directly by getTraderesultCode, and read by getTradecode only as the fallback when
     * Tradecode is null.
     */
    private String TraderesultCode;

    private String RootName; //根品牌

    private String Model; //车款

    private String Brand; //品牌

    private String SeriesName;

    private int MessageType;

    private String ProductCode;//产品code

    private String label;//性价比、高性价比、外迁、保底价
    private String promotionTip;//一口价提供给一口价
    private String promotionPrice;//活动价提供给一口价
    private String promotionId;//促销Id提供给一口价

    private int basePrice;   //一口价基础价格
    private int isNewIcon;

    private int NonlocalTag;


    private int LeftBidTimes;//剩余出价次数
    private int HasBidTimes;//我出价次数
    private int CarId;//车辆ID
    private int ShowBasePrice;//是否显示起拍价 0：否 1：是
    private String BPrice;


    private String AfterSalesUrl;
    private int IsEggs;
    private List<PriceStepList> PriceStep;//加价幅度
    private List<Integer> PromiseTagList;//标签列表
    private int AucRootTag;//根品牌标签
    /**
     * Also returned by getKey as this bean's countdown key, so an unset AucId gives the key 0.
     */
    private int AucId;//竞价id
    private String RegDate;
    private String ImgUrl;
    private String ReportUrl;
    private int BidTotal;//出价总次数
    private String RankView;//车源排名，有可能为固定标签：预展、开拍、更新中
    /**
     * Starts as null, which getTime reads as zero hours, minutes and seconds. setLeftTime never
     * stores an empty string or the text "null", but changeTime writes this field directly without
     * that check.
     */
    private String LeftTime;//车源剩余时间 hh：mm：ss
    private String Mileage;//公里数
    private String SmallPhoto;//列表页图片
    /**
     * Starting at -1 instead of the int default 0 keeps a value that was never assigned apart from
     * 0 (not focused) and 1 (focused).
     */
    private int IsFocus = -1;//是否关注，0未关注；1已关注
    private int WayTag;//标签类型标识：0:无标识 1:点到点
    private String PaiFangDesc;//车源排放标准
    private int BidLimit;
    private String ActivityCode;
    private String FinalOfferDesc;
    private int FinalOffer;
    private String ReservePrice;
    private String OptimizationOffer;
    /**
     * Like IsFocus, this field and OnceFocus, IsFanLi and HigHestId start at -1, so a value that
     * was never set reads differently from an assigned 0.
     */
    private int VipCar = -1;
    private int IsFanLi = -1;
    private int IsRecommend;
    private int OnceFocus = -1;
    private int HigHestId = -1;


    private String Totalcount;
    private String Lisence;

    /**
     * Starts at -1, as Intelligent and Times below do, so a missing value is not mistaken for 0.
     */
    private int Isauctioned = -1;

    private int Intelligent = -1;//搜索智能排序
    private int Times = -1;

    private String EmissionStandard;//搜索排放量

    private int IsZgOffer;

    private int EggsPrefer;
    private int Commission;//商家信息费 竞价不用
    private int AdvertisType;
    private String EggsMessage;
    private String OrId;
    private int SellerIntelligence;
    private int RoomShowTag;
    private int SellerAssistant;//商家是否开助拍功能，0未开启，助拍入口不显示。

    private int MyOptimizationOffer;//竞价专用
    private int Status;//竞价专用

    private List<Integer> OldToBid;//竞拍
    private int MinOffer;//竞拍
    private int PromiseTag;//竞拍
    private int OptimizationUsedCount;//商家包年套餐，已使用专车定制服务次数。
    private int OptimizationUnusedCount;//商家包年套餐，未使用专车定制服务次数。
    private String RegareaC;//地区
    private String RegYear;
    private List<PusBid> quotation;

    //是否开启出价动画
    private int isShowBidAnim;

    private int IsAdvertising;

    /**
     * The one listener the countdown utility attaches through addLinstener. It is null until the
     * first call, and each later call replaces the previous listener.
     */
    private TimeCountUtils.TimeCountDownListener mTimeCountDownListener;

    public int getOptimizationUsedCount() {
        return OptimizationUsedCount;
    }

    public void setOptimizationUsedCount(int optimizationUsedCount) {
        OptimizationUsedCount = optimizationUsedCount;
    }

    public int getOptimizationUnusedCount() {
        return OptimizationUnusedCount;
    }

    public void setOptimizationUnusedCount(int optimizationUnusedCount) {
        OptimizationUnusedCount = optimizationUnusedCount;
    }

    public String getTraderesultCode() {
        return TraderesultCode;
    }

    public void setTraderesultCode(String traderesultCode) {
        TraderesultCode = traderesultCode;
        // Copying the value into Tradecode keeps the two getters in agreement: for example,
        // setTraderesultCode("A1") makes both getTradecode and getTraderesultCode return "A1"
        // until setTradecode changes Tradecode alone.
        Tradecode = traderesultCode;
    }

    public int getAuctionStatus() {
        return AuctionStatus;
    }

    public void setAuctionStatus(int auctionStatus) {
        AuctionStatus = auctionStatus;
    }

    public String getAuctionBeginTime() {
        return AuctionBeginTime;
    }

    public void setAuctionBeginTime(String auctionBeginTime) {
        AuctionBeginTime = auctionBeginTime;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public int getAdvertisType() {
        return AdvertisType;
    }

    public void setAdvertisType(int advertisType) {
        AdvertisType = advertisType;
    }

    public int getIsAdvertising() {
        return IsAdvertising;
    }

    public void setIsAdvertising(int isAdvertising) {
        IsAdvertising = isAdvertising;
    }

    public int getCommission() {
        return Commission;
    }

    public void setCommission(int commission) {
        Commission = commission;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPromotionTip() {
        return promotionTip;
    }

    public void setPromotionTip(String promotionTip) {
        this.promotionTip = promotionTip;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getAuctionPrice() {
        return AuctionPrice;
    }

    public void setAuctionPrice(String auctionPrice) {
        AuctionPrice = auctionPrice;
    }

    public int getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(int basePrice) {
        this.basePrice = basePrice;
    }

    public int getSellerIntelligence() {
        return SellerIntelligence;
    }

    public void setSellerIntelligence(int sellerIntelligence) {
        SellerIntelligence = sellerIntelligence;
    }

    public int getIsShowBidAnim() {
        return isShowBidAnim;
    }

    public void setIsShowBidAnim(int isShowBidAnim) {
        this.isShowBidAnim = isShowBidAnim;
    }

    public int getIsNewIcon() {
        return isNewIcon;
    }

    public void setIsNewIcon(int isNewIcon) {
        this.isNewIcon = isNewIcon;
    }


    public String getBPrice() {
        return BPrice;
    }

    public void setBPrice(String BPrice) {
        this.BPrice = BPrice;
    }

    public String getOrId() {
        return OrId;
    }

    public void setOrId(String orId) {
        OrId = orId;
    }

    public String getEmissionStandard() {
        return EmissionStandard;
    }

    public void setEmissionStandard(String emissionStandard) {
        EmissionStandard = emissionStandard;
    }

    public int getIsZgOffer() {
        return IsZgOffer;
    }

    public void setIsZgOffer(int isZgOffer) {
        IsZgOffer = isZgOffer;
    }

    public int getEggsPrefer() {
        return EggsPrefer;
    }

    public void setEggsPrefer(int eggsPrefer) {
        EggsPrefer = eggsPrefer;
    }

    public int getShowBasePrice() {
        return ShowBasePrice;
    }

    public void setShowBasePrice(int showBasePrice) {
        ShowBasePrice = showBasePrice;
    }

    public int getCarId() {
        return CarId;
    }

    public void setCarId(int carId) {
        CarId = carId;
    }

    public int getHasBidTimes() {
        return HasBidTimes;
    }

    public void setHasBidTimes(int hasBidTimes) {
        HasBidTimes = hasBidTimes;
    }

    public int getNonlocalTag() {
        return NonlocalTag;
    }

    public void setNonlocalTag(int nonlocalTag) {
        NonlocalTag = nonlocalTag;
    }

    public int getLeftBidTimes() {
        return LeftBidTimes;
    }

    public void setLeftBidTimes(int leftBidTimes) {
        LeftBidTimes = leftBidTimes;
    }

    public String getEggsMessage() {
        return EggsMessage;
    }

    public void setEggsMessage(String eggsMessage) {
        EggsMessage = eggsMessage;
    }

    public int getMyOptimizationOffer() {
        return MyOptimizationOffer;
    }

    public void setMyOptimizationOffer(int myOptimizationOffer) {
        MyOptimizationOffer = myOptimizationOffer;
    }

    public String getAfterSalesUrl() {
        return AfterSalesUrl;
    }

    public void setAfterSalesUrl(String afterSalesUrl) {
        AfterSalesUrl = afterSalesUrl;
    }


    public List<PriceStepList> getPriceStep() {
        // Returns the stored list reference itself, so any change a caller makes to that list is
        // seen by this bean.
        return PriceStep;
    }

    public void setPriceStep(List<PriceStepList> priceStep) {
        PriceStep = priceStep;
    }


    /**
     * One entry of the PriceStep list, pairing a Step amount with a Show flag. Because the class
     * is static nested, it can be created without an enclosing CarInfoBean.
     */
    public static class PriceStepList {

        private boolean Show;
        private int Step;

        public boolean isShow() {
            return Show;
        }

        public void setShow(boolean show) {
            Show = show;
        }

        public int getStep() {
            return Step;
        }

        public void setStep(int step) {
            Step = step;
        }
    }


    public int getAucId() {
        return AucId;
    }

    public void setAucId(int aucId) {
        AucId = aucId;
    }

    public String getRegDate() {
        return RegDate;
    }

    public void setRegDate(String regDate) {
        RegDate = regDate;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getRankView() {
        return RankView;
    }

    public void setRankView(String rankView) {
        RankView = rankView;
    }

    public String getLeftTime() {
        return LeftTime;
    }

    public void setLeftTime(String leftTime) {
        // Ignores null, an empty string and the literal text "null" in any letter case, and keeps
        // the previous LeftTime. Such input therefore never clears the last known time.
        if (!TextUtils.isEmpty(leftTime) && !leftTime.equalsIgnoreCase("null"))
            LeftTime = leftTime;
    }

    public String getTradecode() {
        // Falls back to TraderesultCode only while Tradecode is null; an empty Tradecode is
        // returned as it is.
        return Tradecode == null ? TraderesultCode : Tradecode;
    }

    public void setTradecode(String tradecode) {
        Tradecode = tradecode;
    }

    public String getMileage() {
        return Mileage;
    }

    public void setMileage(String mileage) {
        Mileage = mileage;
    }

    public String getSmallPhoto() {
        return SmallPhoto;
    }

    public void setSmallPhoto(String smallPhoto) {
        SmallPhoto = smallPhoto;
    }

    public String getRootName() {
        return RootName;
    }

    public void setRootName(String rootName) {
        RootName = rootName;
    }

    public int getAucRootTag() {
        return AucRootTag;
    }

    public void setAucRootTag(int aucRootTag) {
        AucRootTag = aucRootTag;
    }

    public String getTotalcount() {
        return Totalcount;
    }

    public void setTotalcount(String totalcount) {
        Totalcount = totalcount;
    }

    public String getLisence() {
        return Lisence;
    }

    public void setLisence(String lisence) {
        Lisence = lisence;
    }

    public int getIsFocus() {
        return IsFocus;
    }

    public void setIsFocus(int isFocus) {
        IsFocus = isFocus;
    }

    public int getWayTag() {
        return WayTag;
    }

    public void setWayTag(int wayTag) {
        WayTag = wayTag;
    }

    public String getPaiFangDesc() {
        return PaiFangDesc;
    }

    public void setPaiFangDesc(String paiFangDesc) {
        PaiFangDesc = paiFangDesc;
    }

    public int getBidLimit() {
        return BidLimit;
    }

    public void setBidLimit(int bidLimit) {
        BidLimit = bidLimit;
    }

    public String getActivityCode() {
        return ActivityCode;
    }

    public void setActivityCode(String activityCode) {
        ActivityCode = activityCode;
    }

    public String getFinalOfferDesc() {
        return FinalOfferDesc;
    }

    public void setFinalOfferDesc(String finalOfferDesc) {
        FinalOfferDesc = finalOfferDesc;
    }

    public int getFinalOffer() {
        return FinalOffer;
    }

    public void setFinalOffer(int finalOffer) {
        FinalOffer = finalOffer;
    }

    public String getReservePrice() {
        return ReservePrice;
    }

    public void setReservePrice(String reservePrice) {
        ReservePrice = reservePrice;
    }

    public int getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(int businessId) {
        BusinessId = businessId;
    }

    public String getOptimizationOffer() {
        return OptimizationOffer;
    }

    public void setOptimizationOffer(String optimizationOffer) {
        // Stores the result of StringUtils.turnStringRemoveEmpty rather than the raw argument, so
        // getOptimizationOffer returns whatever that helper produced from the input.
        OptimizationOffer = StringUtils.turnStringRemoveEmpty(optimizationOffer);
    }

    public int getVipCar() {
        return VipCar;
    }

    public void setVipCar(int vipCar) {
        VipCar = vipCar;
    }

    public int getIsFanLi() {
        return IsFanLi;
    }

    public void setIsFanLi(int isFanLi) {
        IsFanLi = isFanLi;
    }

    public int getOnceFocus() {
        return OnceFocus;
    }

    public void setOnceFocus(int onceFocus) {
        OnceFocus = onceFocus;
    }

    public int getHigHestId() {
        return HigHestId;
    }

    public void setHigHestId(int higHestId) {
        HigHestId = higHestId;
    }

    public int getIsauctioned() {
        return Isauctioned;
    }

    public void setIsauctioned(int isauctioned) {
        Isauctioned = isauctioned;
    }

    public int getIntelligent() {
        return Intelligent;
    }

    public void setIntelligent(int intelligent) {
        Intelligent = intelligent;
    }

    public int getTimes() {
        return Times;
    }

    public void setTimes(int times) {
        Times = times;
    }

    public int getIsRecommend() {
        return IsRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        IsRecommend = isRecommend;
    }

    public int getIsEggs() {
        return IsEggs;
    }

    public void setIsEggs(int isEggs) {
        IsEggs = isEggs;
    }

    public String getReportUrl() {
        return ReportUrl;
    }

    public void setReportUrl(String reportUrl) {
        ReportUrl = reportUrl;
    }

    public int getPromiseTag() {
        return PromiseTag;
    }

    public void setPromiseTag(int promiseTag) {
        PromiseTag = promiseTag;
    }

    public int getBidTotal() {
        return BidTotal;
    }

    public void setBidTotal(int bidTotal) {
        BidTotal = bidTotal;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getMinOffer() {
        return MinOffer;
    }

    public void setMinOffer(int minOffer) {
        MinOffer = minOffer;
    }

    public List<Integer> getPromiseTagList() {
        return PromiseTagList;
    }

    public void setPromiseTagList(List<Integer> promiseTagList) {
        PromiseTagList = promiseTagList;
    }

    public List<Integer> getOldToBid() {
        return OldToBid;
    }

    public void setOldToBid(List<Integer> oldToBid) {
        OldToBid = oldToBid;
    }

    public List<PusBid> getQuotation() {
        return quotation;
    }

    public void setQuotation(List<PusBid> quotation) {
        this.quotation = quotation;
    }

    public int getRoomShowTag() {
        return RoomShowTag;
    }

    public void setRoomShowTag(int roomShowTag) {
        RoomShowTag = roomShowTag;
    }

    public int getSellerAssistant() {
        return SellerAssistant;
    }

    public void setSellerAssistant(int sellerAssistant) {
        SellerAssistant = sellerAssistant;
    }

    public String getRegareaC() {
        return RegareaC;
    }

    public void setRegareaC(String regareaC) {
        RegareaC = regareaC;
    }

    public String getRegYear() {
        return RegYear;
    }

    public void setRegYear(String regYear) {
        RegYear = regYear;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getSeriesName() {
        return SeriesName;
    }

    public void setSeriesName(String seriesName) {
        SeriesName = seriesName;
    }

    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(int messageType) {
        MessageType = messageType;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    @Override
    public void changeTime(TimeUtils time) {
        // Joins hour, minute and second with colons into the shape that getTime splits, so a value
        // written here can be read back. No padding is added here, and this direct write skips the
        // empty and "null" check in setLeftTime.
        LeftTime = time.getHour() + ":" + time.getMinute() + ":" + time.getSecond();
    }

    @Override
    public TimeUtils getTime() {
        TimeUtils time;
        // The colon test chooses the parse path. For example, "01:05:30" splits into "01", "05"
        // and "30", and these parse to TimeUtils(1, 5, 30).
        if (!TextUtils.isEmpty(LeftTime) && LeftTime.contains(":")) {
            String[] times = LeftTime.split(":");
            // Needs at least three numeric parts. Fewer parts throw ArrayIndexOutOfBoundsException
            // from the array index, a non-numeric part throws NumberFormatException, and any parts
            // after the third are ignored.
            time = new TimeUtils(Integer.parseInt(times[0]), Integer.parseInt(times[1]), Integer.parseInt(times[2]));
        } else {
            // Null, empty or colon-free text is reported as zero hours, minutes and seconds
            // instead of being parsed.
            time = new TimeUtils(0, 0, 0);
        }
        return time;
    }

    @Override
    public int getKey() {
        // The countdown utility identifies this entity by AucId, so two beans with the same AucId
        // give the same key.
        return AucId;
    }

    @Override
    public TimeCountUtils.TimeCountDownListener getLinstener() {
        // Returns null until addLinstener has been called at least once.
        return mTimeCountDownListener;
    }

    @Override
    public void addLinstener(TimeCountUtils.TimeCountDownListener linstener) {
        // Overwrites any earlier listener, because each bean holds only one.
        this.mTimeCountDownListener = linstener;
    }
}
