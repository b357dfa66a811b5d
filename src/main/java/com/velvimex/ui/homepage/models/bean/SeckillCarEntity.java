/*
 * Carries one auction car record as a Serializable object with public fields and matching getters
 * and setters, most of which store or return a value unchanged. A few setters pass price strings
 * through PriceCalculaterUtils.turnStringPriceRemoveEmpty before storing them. Three price getters
 * derive int prices from the stored price strings on every call, by way of PriceCalculaterUtils. A
 * countdown is kept in the private RemTime string as whole seconds: setRemTime loads it from an
 * h:m:s string, setSub lowers it by one per call until it reaches -1, and getRemTime reads it back
 * as an int.
 */
package com.velvimex.ui.homepage.models.bean;

import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;

import java.io.Serializable;

/**
 * Every field is a String, int or boolean, so an instance can be written with Java serialization
 * without extra handling.
 */
public class SeckillCarEntity implements Serializable {
    public String Id;
    public String CarId;
    public String ActivityCode;
    public String TradeCode;
    public String RootId;
    public String RootName;
    public String Brand;
    public String Model;
    public int Status;
    public String PaiFangDesc;
    public String LeftHour;
    /**
     * LeftHour, LeftMinute and LeftSeconds are stored as given and are not linked to RemTime;
     * setRemTime parses its own argument instead.
     */
    public String LeftMinute;
    public String LeftSeconds;
    public String EndMinute;
    public String CarRegDate;
    public String LicenseModel;
    public String Mileage;
    public boolean CustomizationTag;//是否定制
    //外放
    public int NonLocalTag;
    public String Wintagnonlocal;

    public String WinnerId;
    public boolean IsFocus;
    public String AuctionPrice;
    public String AuctionPriceNonlocal;
    public String FinalOffer;
    public String FinalOfferStr;
    public String Finaloffernonlocal;
    public String BasePrice;
    public String BasePriceNonlocal;
    public String BasePriceStr;
    public String BasePriceView;
    public String TotalBidCount;
    public String LeftBidTimes;
    public String ClickCount;
    public String BeginTime;
    public String BeginTimeDesc;
    public String BeginTimeStr;
    public String EndTime;
    public String EndTimeDesc;
    public String PreviewTime;
    public String SaleTag;
    /**
     * Only getRemTime, setRemTime and setSub touch this field. It holds whole seconds as a decimal
     * string, and its starting value of -1 is also the value at which setSub stops counting down.
     */
    private String RemTime = "-1";//剩余时间

    public String Rank;
    public String WayTag;
    public String BidPolicy;
    public String RowNo;
    public String EmissionStandard;
    //最后划价
    public String MyOptimizationOffer;
    public String ShortEndTime;
    public String TimeLeft;
    //秒杀页最终起拍
    public String AuctionPriceView;
    //秒杀页最终交易
    public String FinalOfferView;
    //秒杀页中拍卖结果
    public String WinnerIdView;


    //动态获取最终成交价和最终交易页面
    public int auctionDefaultPrice;//默认成交价

    /**
     * getAuctionLocalPrice neither reads nor sets this field; it derives its value from FinalOffer
     * and AuctionPrice each time it is called.
     */
    public int auctionLocalPrice;
    /**
     * Converts FinalOffer and AuctionPrice with turnStringPriceToInt and combines the two ints
     * through getFinalPrice; because it reads the current strings on each call, later
     * setFinalOffer or setAuctionPrice calls show up immediately.
     */
    public int getAuctionLocalPrice(){
        return PriceCalculaterUtils.getFinalPrice(PriceCalculaterUtils.turnStringPriceToInt(FinalOffer),
                PriceCalculaterUtils.turnStringPriceToInt(AuctionPrice));
    }

    /**
     * Same derivation as getAuctionLocalPrice, but from the non-local pair Finaloffernonlocal and
     * AuctionPriceNonlocal.
     */
    public int getAuctionNonLocalPrice(){
        return PriceCalculaterUtils.getFinalPrice(PriceCalculaterUtils.turnStringPriceToInt(Finaloffernonlocal),
                PriceCalculaterUtils.turnStringPriceToInt(AuctionPriceNonlocal));
    }

    /**
     * Feeds the local and non-local results back into getFinalPrice, so one call runs four string
     * conversions and three getFinalPrice calls; the auctionDefaultPrice field is not consulted.
     */
    public int getAuctionDefaultPrice(){
        return PriceCalculaterUtils.getFinalPrice(getAuctionLocalPrice(),getAuctionNonLocalPrice());
    }

    public String FinalOfferDesc;
    public String Mileagedesc;
    public String SeriesName;//车系
    public String CarFirstImg;//车辆图片
    public boolean ShowBasePrice;


    public String AuctionPriceDesc;
    public String BasePriceDesc;
    public String Dbtime;

    public String getActivityCode() {
        return ActivityCode;
    }

    public void setActivityCode(String activityCode) {
        ActivityCode = activityCode;
    }


    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getAuctionPrice() {
        return AuctionPrice;
    }

    public void setAuctionPrice(String auctionPrice) {
        AuctionPrice = auctionPrice;
    }

    public String getAuctionPriceDesc() {
        return AuctionPriceDesc;
    }

    public void setAuctionPriceDesc(String auctionPriceDesc) {
        AuctionPriceDesc = auctionPriceDesc;
    }

    public String getAuctionPriceNonlocal() {
        return AuctionPriceNonlocal;
    }

    public void setAuctionPriceNonlocal(String auctionPriceNonlocal) {
        AuctionPriceNonlocal = auctionPriceNonlocal;
    }

    public String getAuctionPriceView() {
        return AuctionPriceView;
    }

    public void setAuctionPriceView(String auctionPriceView) {
        AuctionPriceView = auctionPriceView;
    }

    public String getBasePrice() {
        return BasePrice;
    }

    /**
     * This is the only setter for BasePrice; the value is normalized with
     * turnStringPriceRemoveEmpty before it is stored, as in setBasePriceNonlocal, setFinalOffer
     * and setWayTag.
     */
    public void setBasedddPrice(String basePrice) {
        BasePrice = PriceCalculaterUtils.turnStringPriceRemoveEmpty(basePrice);
    }

    public String getBasePriceDesc() {
        return BasePriceDesc;
    }

    public void setBasePriceDesc(String basePriceDesc) {
        BasePriceDesc = basePriceDesc;
    }

    public String getBasePriceNonlocal() {
        return BasePriceNonlocal;
    }

    public void setBasePriceNonlocal(String basePriceNonlocal) {
        BasePriceNonlocal = PriceCalculaterUtils.turnStringPriceRemoveEmpty(basePriceNonlocal);
    }

    public String getBasePriceStr() {
        return BasePriceStr;
    }

    public void setBasePriceStr(String basePriceStr) {
        BasePriceStr = basePriceStr;
    }

    public String getBasePriceView() {
        return BasePriceView;
    }

    public void setBasePriceView(String basePriceView) {
        BasePriceView = basePriceView;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public String getBeginTimeDesc() {
        return BeginTimeDesc;
    }

    public void setBeginTimeDesc(String beginTimeDesc) {
        BeginTimeDesc = beginTimeDesc;
    }

    public String getBeginTimeStr() {
        return BeginTimeStr;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        BeginTimeStr = beginTimeStr;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getCarFirstImg() {
        return CarFirstImg;
    }

    public void setCarFirstImg(String carFirstImg) {
        CarFirstImg = carFirstImg;
    }

    public String getCarId() {
        return CarId;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public String getCarRegDate() {
        return CarRegDate;
    }

    public void setCarRegDate(String carRegDate) {
        CarRegDate = carRegDate;
    }

    public String getClickCount() {
        return ClickCount;
    }

    public void setClickCount(String clickCount) {
        ClickCount = clickCount;
    }

    public String getDbtime() {
        return Dbtime;
    }

    public void setDbtime(String dbtime) {
        Dbtime = dbtime;
    }

    public String getEmissionStandard() {
        return EmissionStandard;
    }

    public void setEmissionStandard(String emissionStandard) {
        EmissionStandard = emissionStandard;
    }

    public String getEndMinute() {
        return EndMinute;
    }

    public void setEndMinute(String endMinute) {
        EndMinute = endMinute;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        // Null and the text "null" in any letter case are ignored rather than stored, so the
        // previous EndTime stays; setEndTime("NULL") leaves it unchanged, while an empty string is
        // stored.
        if (endTime != null && !endTime.equalsIgnoreCase("null")) {
            EndTime = endTime;
        }
    }

    public String getEndTimeDesc() {
        return EndTimeDesc;
    }

    public void setEndTimeDesc(String endTimeDesc) {
        EndTimeDesc = endTimeDesc;
    }

    public String getFinalOffer() {
        return FinalOffer;
    }

    public void setFinalOffer(String finalOffer) {
        // Stored after normalization; getAuctionLocalPrice later reads this stored form.
        FinalOffer = PriceCalculaterUtils.turnStringPriceRemoveEmpty(finalOffer);
    }

    public String getFinalOfferDesc() {
        return FinalOfferDesc;
    }

    public void setFinalOfferDesc(String finalOfferDesc) {
        FinalOfferDesc = finalOfferDesc;
    }

    public String getFinaloffernonlocal() {
        return Finaloffernonlocal;
    }

    public void setFinaloffernonlocal(String finaloffernonlocal) {
        // Stored as given; getAuctionNonLocalPrice converts this string with turnStringPriceToInt
        // when it is read.
        Finaloffernonlocal = finaloffernonlocal;
    }

    public String getFinalOfferStr() {
        return FinalOfferStr;
    }

    public void setFinalOfferStr(String finalOfferStr) {
        FinalOfferStr = finalOfferStr;
    }

    public String getFinalOfferView() {
        return FinalOfferView;
    }

    public void setFinalOfferView(String finalOfferView) {
        FinalOfferView = finalOfferView;
    }

    public String getLeftHour() {
        return LeftHour;
    }

    public void setLeftHour(String leftHour) {
        LeftHour = leftHour;
    }

    public String getLeftMinute() {
        return LeftMinute;
    }

    public void setLeftMinute(String leftMinute) {
        LeftMinute = leftMinute;
    }

    public String getLeftSeconds() {
        return LeftSeconds;
    }

    public void setLeftSeconds(String leftSeconds) {
        LeftSeconds = leftSeconds;
    }

    public String getLicenseModel() {
        return LicenseModel;
    }

    public void setLicenseModel(String licenseModel) {
        LicenseModel = licenseModel;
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

    public int getNonLocalTag() {
        return NonLocalTag;
    }

    public void setNonLocalTag(int nonlocalTag) {
        NonLocalTag = nonlocalTag;
    }

    public String getPaiFangDesc() {
        return PaiFangDesc;
    }

    public void setPaiFangDesc(String paiFangDesc) {
        PaiFangDesc = paiFangDesc;
    }

    public String getPreviewTime() {
        return PreviewTime;
    }

    public void setPreviewTime(String previewTime) {
        PreviewTime = previewTime;
    }

    public String getRank() {
        return Rank;
    }

    public void setRank(String rank) {
        Rank = rank;
    }

    public String getRootId() {
        return RootId;
    }

    public void setRootId(String rootId) {
        RootId = rootId;
    }

    public String getRootName() {
        return RootName;
    }

    public void setRootName(String rootName) {
        RootName = rootName;
    }

    public String getRowNo() {
        return RowNo;
    }

    public void setRowNo(String rowNo) {
        RowNo = rowNo;
    }

    public String getSaleTag() {
        return SaleTag;
    }

    public void setSaleTag(String saleTag) {
        SaleTag = saleTag;
    }

    public String getSeriesName() {
        return SeriesName;
    }

    public void setSeriesName(String seriesName) {
        SeriesName = seriesName;
    }

    public String getShortEndTime() {
        return ShortEndTime;
    }

    public void setShortEndTime(String shortEndTime) {
        ShortEndTime = shortEndTime;
    }

    public boolean isShowBasePrice() {
        return ShowBasePrice;
    }

    public void setShowBasePrice(boolean showBasePrice) {
        ShowBasePrice = showBasePrice;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getTimeLeft() {
        return TimeLeft;
    }

    public void setTimeLeft(String timeLeft) {
        TimeLeft = timeLeft;
    }

    public String getTotalBidCount() {
        return TotalBidCount;
    }

    public void setTotalBidCount(String totalBidCount) {
        TotalBidCount = totalBidCount;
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
        // WayTag goes through the same price-string normalization as the price setters before it
        // is stored.
        WayTag = PriceCalculaterUtils.turnStringPriceRemoveEmpty(wayTag);
    }

    public String getWinnerId() {
        return WinnerId;
    }

    public void setWinnerId(String winnerId) {
        WinnerId = winnerId;
    }

    public String getWintagnonlocal() {
        return Wintagnonlocal;
    }

    public void setWintagnonlocal(String wintagnonlocal) {
        Wintagnonlocal = wintagnonlocal;
    }

    public String getWinnerIdView() {
        return WinnerIdView;
    }

    public void setWinnerIdView(String winnerIdView) {
        WinnerIdView = winnerIdView;
    }

    public String getMileagedesc() {
        return Mileagedesc;
    }

    public void setMileagedesc(String mileagedesc) {
        Mileagedesc = mileagedesc;
    }

    /**
     * 返回默认值:-1
     *
     * @return
     */
    public int getRemTime() {
        // A null field is reset to "-1" and written back, so later reads also see the default.
        if (RemTime == null) {
            RemTime = "-1";
        }
        // Parsing as a double and then casting truncates toward zero, so "12.9" gives 12 and
        // "-0.5" gives 0; a non-numeric string throws NumberFormatException.
        return (int) Double.parseDouble(RemTime);
    }

    /**
     * 初始化时间
     *
     * @param timeLeft
     */
    public void setRemTime(String timeLeft) {
        // Expects at least three colon-separated integer parts: fewer parts throw
        // ArrayIndexOutOfBoundsException, a non-integer part throws NumberFormatException, a null
        // argument throws NullPointerException, and any parts after the third are ignored.
        String[] time = timeLeft.split(":");
        long _time_h = Long.parseLong(time[0]);
        long _time_m = Long.parseLong(time[1]);
        long _time_s = Long.parseLong(time[2]);
        // Converts to total seconds: "01:02:03" gives 3600*1 + 60*2 + 3 = 3723, stored as "3723";
        // the hour part has no upper limit, so "25:00:00" gives 90000.
        RemTime = (3600 * _time_h + 60 * _time_m + _time_s) + "";
    }

    /**
     * 时间自减
     */
    public int setSub() {
        // Decrements only while the value is 0 or more, so the countdown stops at -1: 1 becomes 0,
        // 0 becomes -1, and later calls keep returning -1.
        if (getRemTime() >= 0) {
            // Calls getRemTime twice, re-parsing the string each time, and stores the new value
            // back as a string.
            RemTime = (getRemTime() - 1) + "";
        }
        // Returns the updated seconds, so a caller can compare the result against -1 to see that
        // the countdown has run out.
        return getRemTime();
    }
}
