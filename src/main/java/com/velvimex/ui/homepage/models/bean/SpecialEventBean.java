/*
 * Holds one flat record of activity values (code, title, rules, remaining time, banner image)
 * together with per-car auction values (prices, mileage, photo, status) and an int layout type.
 * Each field is private and has its own plain getter and setter. No method computes, validates or
 * converts anything: each setter stores its argument as given and each getter returns the field.
 * Unlike SpecialRevisionBean, this class implements no interface, and its left-time setters keep
 * null, empty or "null" text unchanged.
 */
package com.velvimex.ui.homepage.models.bean;

public class SpecialEventBean {

    private int ID;

    private String ActivityCode;

    private String ActivityDesc;

    /**
     * Stored exactly as passed, unlike SpecialRevisionBean's setter, so null, empty and "null"
     * text all reach readers unchanged and each has to be handled there.
     */
    private String ActivityLeftTime;

    private String ActivityRule;

    private String ActivityTitle;

    private String ActivityType;

    private String Auction;
    private String AuctionCount;
    /**
     * Defaults to false when never set, and its accessor uses the is- prefix (isBidLimit) rather
     * than get.
     */
    private boolean BidLimit;
    private String SaleActivityRule;
    private String AppBannerImg;
    /**
     * AucId and ID are ints that default to 0 when never set, while the other identifiers such as
     * CarId, OrId and TradeCode are text that default to null.
     */
    private int AucId;
    private String TradeCode;
    private String OrId;
    private String WayTag;
    /**
     * Prices, counts, mileage and dates are all held as text, so nothing here enforces a numeric
     * range, rounding or date format; any parsing is left to callers.
     */
    private String AuctionPrice;
    private String CarId;
    private String FinalOffer;
    private String FinalOfferDesc;
    /**
     * The only lower-case field, and it is not derived from any activity or car field, so it
     * changes only through setLayoutType.
     */
    private int layoutType;
    private String CreateType;
    /**
     * Kept as given, with no normalization; the same value passed to SpecialCarBean.setLeftTime
     * would be stored there as "" if it were null, empty or "null".
     */
    private String LeftTime;

    private String Mileage;
    private String Model;
    private String NonlocalTag;
    private String PaiFangDesc;
    private String RankView;
    private String RegDate;
    private String ReservePrice;
    private String RootName;
    private String SaleTag;
    private String SmallPhoto;

    private String Status;

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getActivityCode() {
        return ActivityCode;
    }

    public void setActivityCode(String ActivityCode) {
        this.ActivityCode = ActivityCode;
    }

    public String getActivityDesc() {
        return ActivityDesc;
    }

    public void setActivityDesc(String ActivityDesc) {
        this.ActivityDesc = ActivityDesc;
    }

    public String getActivityLeftTime() {
        return ActivityLeftTime;
    }

    public void setActivityLeftTime(String ActivityLeftTime) {
        this.ActivityLeftTime = ActivityLeftTime;
    }

    public String getActivityRule() {
        return ActivityRule;
    }

    public void setActivityRule(String ActivityRule) {
        this.ActivityRule = ActivityRule;
    }

    public String getActivityTitle() {
        return ActivityTitle;
    }

    public void setActivityTitle(String ActivityTitle) {
        this.ActivityTitle = ActivityTitle;
    }

    public String getActivityType() {
        return ActivityType;
    }

    public void setActivityType(String ActivityType) {
        this.ActivityType = ActivityType;
    }

    public String getAuction() {
        return Auction;
    }

    /**
     * The parameter is lower-case, so the bare name on the left is the field Auction; the same
     * holds for the later setters that leave out this.
     */
    public void setAuction(String auction) {
        Auction = auction;
    }

    public String getAuctionCount() {
        return AuctionCount;
    }

    public void setAuctionCount(String auctionCount) {
        AuctionCount = auctionCount;
    }

    public boolean isBidLimit() {
        return BidLimit;
    }

    public void setBidLimit(boolean bidLimit) {
        BidLimit = bidLimit;
    }

    public String getCreateType() {
        return CreateType;
    }

    public void setCreateType(String createType) {
        CreateType = createType;
    }

    public String getSaleActivityRule() {
        return SaleActivityRule;
    }

    public void setSaleActivityRule(String saleActivityRule) {
        SaleActivityRule = saleActivityRule;
    }

    public String getAppBannerImg() {
        return AppBannerImg;
    }

    public void setAppBannerImg(String appBannerImg) {
        AppBannerImg = appBannerImg;
    }

    public int getAucId() {
        return AucId;
    }

    public void setAucId(int aucId) {
        AucId = aucId;
    }

    public  String getAuctionPrice() {
        return AuctionPrice;
    }

    public void setAuctionPrice(String auctionPrice) {
        AuctionPrice = auctionPrice;
    }

    public String getCarId() {
        return CarId;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public String getFinalOffer() {
        return FinalOffer;
    }

    public void setFinalOffer(String finalOffer) {
        FinalOffer = finalOffer;
    }

    public String getFinalOfferDesc() {
        return FinalOfferDesc;
    }

    public void setFinalOfferDesc(String finalOfferDesc) {
        FinalOfferDesc = finalOfferDesc;
    }

    public String getLeftTime() {
        return LeftTime;
    }

    public void setLeftTime(String leftTime) {
        LeftTime = leftTime;
    }

    public String getMileage() {
        return Mileage;
    }

    public void setMileage(String mileage) {
        Mileage = mileage;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getNonlocalTag() {
        return NonlocalTag;
    }

    public void setNonlocalTag(String nonlocalTag) {
        NonlocalTag = nonlocalTag;
    }

    public String getPaiFangDesc() {
        return PaiFangDesc;
    }

    public void setPaiFangDesc(String paiFangDesc) {
        PaiFangDesc = paiFangDesc;
    }

    public String getRankView() {
        return RankView;
    }

    public void setRankView(String rankView) {
        RankView = rankView;
    }

    public String getRegDate() {
        return RegDate;
    }

    public void setRegDate(String regDate) {
        RegDate = regDate;
    }

    public String getReservePrice() {
        return ReservePrice;
    }

    public void setReservePrice(String reservePrice) {
        ReservePrice = reservePrice;
    }

    public String getRootName() {
        return RootName;
    }

    public void setRootName(String rootName) {
        RootName = rootName;
    }

    public String getSaleTag() {
        return SaleTag;
    }

    public void setSaleTag(String saleTag) {
        SaleTag = saleTag;
    }

    public String getSmallPhoto() {
        return SmallPhoto;
    }

    public void setSmallPhoto(String smallPhoto) {
        SmallPhoto = smallPhoto;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getTradeCode() {
        return TradeCode;
    }

    public void setTradeCode(String tradeCode) {
        TradeCode = tradeCode;
    }

    public String getWayTag() {
        return WayTag;
    }

    public void setWayTag(String wayTag) {
        WayTag = wayTag;
    }

    public String getOrId() {
        return OrId;
    }

    public void setOrId(String orId) {
        OrId = orId;
    }
}
