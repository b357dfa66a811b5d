/*
 * Holds one auction car listing as parsed from API values, plus the current user's bidding state,
 * and derives prices from it. policyTag picks the local (0) or nonlocal (1) quote. getPrice,
 * getPricePlused, getAuctionPricePlused and isHighestPrice2 all branch on it, and setToBidPrice
 * checks a proposed bid against getPrice before storing it in toBidPrice. Most String setters skip
 * null or a literal "null", so a partial update keeps earlier values; copyFrom carries per-user
 * state from a previous instance onto a freshly parsed one. For countdowns, EndTime is exposed as
 * a TimeUtils and Id as the key, while RemTime is a separate seconds counter filled by setRemTime
 * and stepped by setSub.
 */
package com.velvimex.ui.tradinghall.bean;

import android.text.TextUtils;

import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountDownEntity;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeUtils;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.io.Serializable;

/**
 * The TimeCountDownEntity contract is met by getTime, changeTime, getKey, getLinstener and
 * addLinstener. Serializable lets instances be passed whole between screens.
 */
public class ProductInfo extends CYPBaseEntity implements TimeCountDownEntity, Serializable {

    private static final long serialVersionUID = -8684606107728396203L;
    private String Offer = ""; //当前车价（本地报价）
    private String Finaloffernonlocal = ""; //当前车价（外地报价）
    private String AuctionPrice; //当前起拍价（本地报价）
    private String AuctionPriceNonlocal; //当前起拍价（外地报价）

    /**
     * getPrice_localint reads this field directly rather than through getTotalPrice, so the
     * blank-to-"0" substitution in that getter does not apply there unless the getter ran first.
     */
    private String TotalPrice = ""; //总价（本地报价）
    private int BusinessId;//上次出价中签商家Id


    /**
     * A single listener slot: addLinstener replaces any earlier listener instead of adding to a
     * list.
     */
    private TimeCountUtils.TimeCountDownListener listener;
    private int Id; //商品ID
    private String TradeCode = "";// 交易Code
    private String Model = "";//车名
    private String LicenseModel = "";//车架号
    private String Color = "";//颜色
    private String RegDate = "";//上牌时间
    private double Mileage;//公里数
    private String Character = "";//车身性质
    private String Rank = "";//车身等级
    private String BasePrice = "";//基础价格
    private String CommiSsion = "";//佣金
    private String CommiSsionAdd = "";//增收
    private String BeginTime = "";
    private String EndTime = "";
    public String TimeLeft;
    private int TotCount; //商品出价次数（本地报价）
    private int Wintag;//当前中签标记（本地报价）
    private String ActivityCode;
    /**
     * Drives isShowLocal, isShowNonlocal and getBasepriceNonlocal; setNonLocalTag resets it to 0
     * when given null or "null".
     */
    private int NonLocalTag; //车源属地标记
    private int Wintagnonlocal;//当前中签标记（外地报价）
    private int Bidcount; //商品出价次数（外地报价）
    private String LocalAct = "";
    private String NonLocalAct = "";
    private String Memo = "";//备注
    private String Photo = "";//照片
    public String Mileagedesc;
    private String CarNum = "";//车牌号
    private String LocalquotePrice = "";//本地最高出价
    private String NonlocalquotePrice = "";//外地最高出价
    private int CarId; //商品ID
    /**
     * setVipsource can only turn this on; no setter in this class sets it back to false.
     */
    private boolean Vipsource = false; //是否VIP车源
    private String IsSecord = ""; //二拍车源标志
    private String IsAuctioned = ""; //是否是二拍车源
    private String StatusDesc = ""; //车源状态
    private int Status;
    private String Regshort = ""; //地区简写
    private int TotalCount;//此厂家对应车源数量
    private String Regarea = ""; //地区
    private String SeriesName;//厂家对应系列名称
    private String CarSourceID; //车源ID
    private int Rootid;//二拍出价上浮
    private boolean ShowBasePrice = false; //是否显示基础价格
    private int MessageType;
    private int IntelligentPrice;//本地智能出价
    private int IntelligentPriceNon;//外地智能出价
    private String EmissionStandard;
    public String FinalOfferDesc;
    public String CarRegDate;
    public String PaiFangDesc;
    private String DealNonlocalTag = ""; //交易车源属地标记
    private String PriceType = ""; //二拍当前车源的当前所使用的价格
    private String Agents = ""; //是否代买
    private String AucRootTag = ""; //二拍加价幅度
    private String BasepriceNonlocal = "";
    private String Brand;

    private String Times = "";
    private String License = ""; //车架号

    private String NonlocalTagSimple = "";  //二次报名车源简单属地标志

    /**
     * isBaojia treats only values above zero as a placed offer, so both 0 and -1 count as no
     * offer.
     */
    private int MyOptimizationOffer;//我的报价  -1代表为出价

    //1代表本地，2代表：外地 3代表：本地+外地
    private boolean isCanBid = false;
    /**
     * The default of 10 matches the base used by getBidedTimes for listings whose SaleTag is not
     * 2.
     */
    private int Allowbidtimes = 10;  //本人剩余出价次数

    public String getRoomShowTag() {
        return RoomShowTag;
    }

    public void setRoomShowTag(String roomShowTag) {
        RoomShowTag = roomShowTag;
    }

    private String RoomShowTag;

    public String getBidLimit() {
        return BidLimit;
    }

    public void setBidLimit(String bidLimit) {
        BidLimit = bidLimit;
    }

    /**
     * 出价幅度
     */
    private String BidLimit;

    public String getActivityCode() {
        return ActivityCode;
    }

    public void setActivityCode(String activityCode) {
        ActivityCode = activityCode;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getUserYear() {
        return UserYear;
    }

    public void setUserYear(String userYear) {
        UserYear = userYear;
    }

    private String UserYear;    //出牌时间-列表页时间倒计时标记

    public String getSeriesName() {
        return SeriesName;
    }

    public void setSeriesName(String seriesName) {
        SeriesName = seriesName;
    }

    public int getSaleTag() {
        return SaleTag;
    }

    public void setSaleTag(int saleTag) {
        SaleTag = saleTag;
    }

    private int SaleTag;//是否C端加价（0：不加价；1：C加价；2：二拍加价）

    /**
     * The default -1 selects neither quote: getPrice then returns 0, isHighestPrice2 and isBaojia
     * return false, and both plus-amount methods return 0.
     */
    private int policyTag = -1; //符合哪一个供价策略，0 代表本地供价，1 代表外地供价
    /**
     * Written only by setToBidPrice after all checks pass, or copied by copyFrom; the plus-amount
     * methods subtract the current price from it.
     */
    private int toBidPrice;//准备出价的金额

    /**
     * 判断车源是否可以出价
     *
     * @param price
     * @return
     */
    public String setToBidPrice(int price, String VipLevel) {
        // Returns the literal string "true" on success, or a user-facing message naming the first
        // failed check, so callers must compare against "true" rather than test for null. Checks
        // run in order: zero price, the hundreds format check in PriceCalculaterUtils.isPrice,
        // price below getPrice, then minimum increment.
        String returnStr = "true";
        if (price == 0) {
            returnStr = "请输入价格！";
        } else if (!PriceCalculaterUtils.isPrice(String.valueOf(price))) {
            returnStr = "价格只能输入整百的数字";
        } else if (price < getPrice()) {

            returnStr = "您的出价金额低于当前价格，请确认后出价";
        } else {

            // The minimum increment depends on VipLevel: "1" needs at least 300 above getPrice,
            // "2" needs 200, and any other value, including null, needs 500. For example, with
            // getPrice 20000 and VipLevel "1", 20200 is rejected (difference 200) and 20300 is
            // accepted.
            boolean f = false;
            if ("1".equals(VipLevel)) { // vip
                f = price - getPrice() >= 300;
            } else if ("2".equals(VipLevel)) { // vvip
                f = price - getPrice() >= 200;
            } else {
                f = price - getPrice() >= 500;
            }
            if (!f) {
                returnStr = "未达到最低加价幅度，请重新出价";
            } else {
                // Only a fully validated bid is stored; every failure path leaves the previous
                // toBidPrice unchanged.
                this.toBidPrice = price;
            }
        }

        return returnStr;
    }//End:setTobidPrice


    /**
     * 获取本地报价的最后价格
     */
    public String getPrice_local() {
        // "%,d" inserts grouping separators for the default locale, for example 125000 becomes
        // "125,000". getPricePlused passes this formatted text back through turnStringPriceToInt.
        return String.format("%,d", getPrice_localint());
    }

    /**
     * 获取本地报价的最后价格
     */
    public int getPrice_localint() {
        // Both inputs go through turnStringPriceToInt and are then combined by getFinalPrice; the
        // nonlocal variant below does the same with Finaloffernonlocal and AuctionPriceNonlocal.
        return PriceCalculaterUtils.getFinalPrice(PriceCalculaterUtils.turnStringPriceToInt(TotalPrice), PriceCalculaterUtils.turnStringPriceToInt(AuctionPrice));
    }

    /**
     * 获取外地报价的最后价格
     */
    public String getPrice_nonlocal() {
        return String.format("%,d", getPrice_nonlocalint());
    }


    public int getPrice_nonlocalint() {
        // Reads Finaloffernonlocal directly, so it does not get the blank-to-"0" replacement done
        // by getFinaloffernonlocal().
        return PriceCalculaterUtils.getFinalPrice(PriceCalculaterUtils.turnStringPriceToInt(Finaloffernonlocal), PriceCalculaterUtils.turnStringPriceToInt(AuctionPriceNonlocal));
    }


    /**
     * 显示本地车源和全部车源
     */
    public boolean isShowLocal() {
        // Starts as true and only NonLocalTag 2 turns it off, so tags 0, 1, 3, 4 and any unknown
        // value all show the local side.
        boolean f = true;

        switch (NonLocalTag) {
            case 2:
                f = false;
                break;
            default:
                break;
        }

        return f;
    }

    public boolean isShowNonlocal() {
        boolean f = false;

        // Only tags 1 and 3 hide the nonlocal side; 2, 4, 0 and any other value show it. So tag 2
        // shows only nonlocal, tags 1 and 3 only local, and the rest show both.
        switch (NonLocalTag) {
            case 1:
                f = false;
                break;
            case 2:
                f = true;
                break;
            case 3:
                f = false;
                break;
            case 4:
                f = true;
                break;
            default:
                f = true;
                break;
        }

        return f;
    }

    /**
     * 出价加价幅度
     *
     * @return
     */
    public int getPricePlused() {
        int plused = 0;

        // The plus amount is toBidPrice minus the current price of the side chosen by policyTag,
        // read back from its formatted string. For example, toBidPrice 20500 on a local price of
        // 20000 gives 500; a policyTag other than 0 or 1 gives 0.
        if (getPolicyTag() == 0) {
            plused = toBidPrice - PriceCalculaterUtils.turnStringPriceToInt(getPrice_local());
        } else if (getPolicyTag() == 1) {
            plused = toBidPrice - PriceCalculaterUtils.turnStringPriceToInt(getPrice_nonlocal());
        }


        return plused;
    }

    public int getPrice() {
        int price = 0;

        // The current price for the active quote. Callers depend on policyTag being set first,
        // otherwise the result is 0.
        if (policyTag == 0) {
            price = getPrice_localint();
        } else if (policyTag == 1) {
            price = getPrice_nonlocalint();
        }

        return price;
    }


    public boolean isCanBid() {
        return isCanBid;
    }

    public void setCanBid(boolean isCanBid) {
        this.isCanBid = isCanBid;
    }

    public int getAllowbidtimes() {
        return Allowbidtimes;
    }

    public void setAllowbidtimes(int allowbidtimes) {
        this.Allowbidtimes = allowbidtimes;
    }

    public int getBidedTimes() {
        // Bids used equals allowance minus remaining: 3 for SaleTag 2, 10 otherwise. For example,
        // SaleTag 0 with Allowbidtimes 7 gives 3, and SaleTag 2 with Allowbidtimes 1 gives 2.
        if (getSaleTag() != 2) {
            return 10 - this.Allowbidtimes;
        }
        return 3 - this.Allowbidtimes;
    }

    /**
     * Two separate flags whose names differ only in case: isFocus()/setFocus work on this one, and
     * isIsFocus()/setIsFocus on IsFocus below. Mixing them up changes a different flag.
     */
    private boolean isFocus = false;//车源是否加入同拍单
    private boolean IsFocus = false;//是否是关注车源

    public boolean isIsFocus() {
        return IsFocus;
    }

    public void setIsFocus(boolean isFocus) {
        this.IsFocus = isFocus;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean isFocus) {
        this.isFocus = isFocus;
    }

    public void setFocus(int isFocus) {
        // Only the value 1 sets the flag; 0, -1 and every other number clear it.
        if (isFocus == 1)
            this.isFocus = true;
        else
            this.isFocus = false;
    }


    public int getPolicyTag() {
        return policyTag;
    }

    public void setPolicyTag(int policyTag) {
        this.policyTag = policyTag;
    }

    private boolean hasTobid = false; //是否已经出价
    private boolean isFirstTobid = false; //同拍单中的第一次出价标记

    public boolean isHasTobid() {
        return hasTobid;
    }

    public void setHasTobid(boolean hasTobid) {
        this.hasTobid = hasTobid;
    }


    public int getToBidPrice() {
        return toBidPrice;
    }


    public boolean isFirstTobid() {
        return isFirstTobid;
    }

    public void setFirstTobid(boolean isFirstTobid) {
        this.isFirstTobid = isFirstTobid;
    }

    public int getVIPType() {
        // Returns -1 for a non-VIP listing, 0 for a VIP listing whose GearStatus is "1", and 1 for
        // a VIP listing with any other or null GearStatus.
        if (this.isVipsource()) {
            if ("1".equals(this.GearStatus)) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return -1;
        }
    }

    private boolean isFocusOnce = false;//是否是拍单中第一次加入的车源,用作埋点数据过滤，只取第一次加入拍单时的车源数据

    public boolean isFocusOnce() {
        return isFocusOnce;
    }

    public void setFocusOnce(boolean isFocusOnce) {
        this.isFocusOnce = isFocusOnce;
    }

    /**
     * 是否是最高价
     *
     * @return true 代表是，false 不是
     */
    public boolean isHighestPrice(int busID) {
        boolean is = false;

        // Matches the business id against either win tag, whichever side is active;
        // isHighestPrice2 below restricts the check to the active side.
        if (busID == Wintag || busID == Wintagnonlocal) {
            is = true;
        }


        return is;
    }

    /**
     * 查看当前拍单是否最高价
     **/
    public boolean isHighestPrice2(int busID) {
        boolean is = false;
        // With policyTag -1 neither branch runs, so the result is false even if busID matches a
        // win tag.
        if (policyTag == 0) { //当前采用的报价是本地车源

            if (busID == Wintag) {
                is = true;
            }
        } else if (policyTag == 1) { //当前采用的报价的是外地车源

            if (busID == Wintagnonlocal) {
                is = true;
            }
        }

        return is;
    }


    private boolean isHighestOnce = false;//用作埋点数据过滤，只取第一次加入拍单时的车源数据

    /**
     * 查看当前拍单是否过最高价
     **/
    public boolean isHighestOnce(int busID) {
        boolean is = false;
        // True only after a bid has been placed and busID matches neither win tag, meaning a bid
        // was made but the highest position is held by someone else. Before any bid it is always
        // false.
        if (hasTobid) {
            log(this, "1:" + busID + ";Wintag:" + Wintag + ";Wintagnonlocal:" + Wintagnonlocal);
            if (busID != Wintag) {
                if (busID != Wintagnonlocal) {
                    log(this, "2:" + busID);
                    is = true;
                }
            }
        }
        if (!is) {
            log(this, "4:" + busID);
        }


        return is;
    }

    public boolean isHighestOnce() {
        return isHighestOnce;
    }

    public void setHighestOnce(boolean isHighestPriceOfOne) {
        this.isHighestOnce = isHighestPriceOfOne;
    }


    private boolean isNew = false;//是否是新车源

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    //  车主返利

    private int isFanLi; //是否有返利车源

    public int getIsFanLi() {
        return isFanLi;
    }

    public void setIsFanLi(int isFanLi) {
        this.isFanLi = isFanLi;
    }

    private int FanLi; //车主返利 本地车源

    public int getFanLi() {
        return FanLi;
    }

    public void setFanLi(int fanLi) {
        FanLi = fanLi;
    }

    private int FanLiNonlocal;//车主返利 外地车源

    public int getFanLiNonlocal() {
        return FanLiNonlocal;
    }

    public void setFanLiNonlocal(int fanLiNonlocal) {
        FanLiNonlocal = fanLiNonlocal;
    }  //车主返利 end

    /**
     * 出价方式，标注车源是本地车源还是外地车源
     */
    private int WayTag;

    public int getWayTag() {
        return WayTag;
    }

    public void setWayTag(int wayTag) {
        WayTag = wayTag;
    }

    public int getId() {
        return Id;
    }

    public void setId(String id) {
        // Like most String setters here, null or a case-insensitive "null" leaves the field
        // unchanged. Any other non-numeric text, including "", makes Integer.parseInt throw
        // NumberFormatException to the caller.
        if (id == null || id.equalsIgnoreCase("null"))
            return;

        Id = Integer.parseInt(id, 10);
    }

    public String getTradeCode() {
        return TradeCode;
    }

    public void setTradeCode(String tradeCode) {
        if (tradeCode == null || tradeCode.equalsIgnoreCase("null"))
            return;
        TradeCode = tradeCode;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        if (model == null || model.equalsIgnoreCase("null"))
            return;
        Model = model;
    }

    public String getLicenseModel() {
        return LicenseModel;
    }

    public void setLicenseModel(String licenseModel) {
        if (licenseModel == null || licenseModel.equalsIgnoreCase("null"))
            return;
        LicenseModel = licenseModel;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        if (color == null || color.equalsIgnoreCase("null"))
            return;
        Color = color;
    }

    public String getRegDate() {
        return RegDate;
    }

    public void setRegDate(String regDate) {
        if (regDate == null || regDate.equalsIgnoreCase("null"))
            return;
        RegDate = regDate;
    }

    public double getMileage() {
        return Mileage;
    }

    public void setMileage(String mileage) {
        if (mileage == null || mileage.equalsIgnoreCase("null"))
            return;
        Mileage = Double.parseDouble(mileage);
    }

    public String getCharacter() {
        return Character;
    }

    public void setCharacter(String character) {
        if (character == null || character.equalsIgnoreCase("null"))
            return;
        Character = character;
    }

    public String getRank() {
        return Rank;
    }

    public void setRank(String rank) {
        if (rank == null || rank.equalsIgnoreCase("null"))
            return;
        Rank = rank;
    }

    public String getBasePrice() {
        return BasePrice;
    }

    public void setBasePrice(String basePrice) {
        if (basePrice == null || basePrice.equalsIgnoreCase("null"))
            return;
        BasePrice = basePrice;
    }

    public String getCommiSsion() {
        return CommiSsion;
    }

    public void setCommiSsion(String commiSsion) {
        if (commiSsion == null || commiSsion.equalsIgnoreCase("null"))
            return;
        CommiSsion = commiSsion;
    }

    public String getCommiSsionAdd() {
        return CommiSsionAdd;
    }

    public void setCommiSsionAdd(String commiSsionAdd) {
        if (commiSsionAdd == null || commiSsionAdd.equalsIgnoreCase("null"))
            return;
        CommiSsionAdd = commiSsionAdd;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        if (beginTime == null || beginTime.equalsIgnoreCase("null"))
            return;
        BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        if (endTime == null || endTime.equalsIgnoreCase("null"))
            return;
        EndTime = endTime;
    }

    public String getOffer() {
        return Offer;
    }

    public void setOffer(String offer) {
        if (offer == null || offer.equalsIgnoreCase("null"))
            return;
        Offer = offer;
    }

    public String getTotalPrice() {
        if (TotalPrice == null || TotalPrice.trim().length() == 0)
            this.TotalPrice = "0";
        return TotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        if (totalPrice == null || totalPrice.equalsIgnoreCase("null"))
            return;
        TotalPrice = totalPrice;
    }

    public String getFinaloffernonlocal() {
        if (Finaloffernonlocal == null || Finaloffernonlocal.trim().length() == 0)
            this.Finaloffernonlocal = "0";

        return Finaloffernonlocal;
    }

    public void setFinaloffernonlocal(String finaloffernonlocal) {
        if (finaloffernonlocal == null || finaloffernonlocal.equalsIgnoreCase("null"))
            return;
        Finaloffernonlocal = finaloffernonlocal;
    }

    public int getNonLocalTag() {
        return NonLocalTag;
    }

    public void setNonLocalTag(String nonLocalTag) {
        // Unlike most setters, a missing value resets the tag to 0 instead of keeping the old one,
        // and 0 falls into the show-both branches of isShowLocal and isShowNonlocal.
        if (nonLocalTag == null || nonLocalTag.equalsIgnoreCase("null")) {
            this.NonLocalTag = 0;
            return;
        }
        NonLocalTag = Integer.parseInt(nonLocalTag, 10);
    }

    public int getWintagnonlocal() {
        return Wintagnonlocal;
    }

    public void setWintagnonlocal(int wintagnonlocal) {
        Wintagnonlocal = wintagnonlocal;
    }

    public int getBidcount() {
        return Bidcount;
    }

    public void setBidcount(int bidcount) {
        Bidcount = bidcount;
    }

    public int getWintag() {
        return Wintag;
    }

    public void setWintag(int wintag) {
        Wintag = wintag;
    }

    public int getTotCount() {
        return TotCount;
    }

    public void setTotCount(int totCount) {
        TotCount = totCount;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        if (memo == null || memo.equalsIgnoreCase("null"))
            return;
        Memo = memo;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        if (photo == null || photo.equalsIgnoreCase("null"))
            return;
        Photo = photo;
    }

    public String getLocalAct() {
        return LocalAct;
    }

    public void setLocalAct(String localAct) {
        if (localAct == null || localAct.equalsIgnoreCase("null"))
            return;
        LocalAct = localAct;
    }

    public String getNonLocalAct() {
        return NonLocalAct;
    }

    public void setNonLocalAct(String nonLocalAct) {
        if (nonLocalAct == null || nonLocalAct.equalsIgnoreCase("null"))
            return;
        NonLocalAct = nonLocalAct;
    }

    public String getCarNum() {
        return CarNum;
    }

    public void setCarNum(String carNum) {
        if (carNum == null || carNum.equalsIgnoreCase("null"))
            return;
        CarNum = carNum;
    }

    public String getLocalquotePrice() {
        return LocalquotePrice;
    }

    public void setLocalquotePrice(String localquotePrice) {
        if (localquotePrice == null || localquotePrice.equalsIgnoreCase("null"))
            return;
        LocalquotePrice = localquotePrice;
    }

    public String getNonlocalquotePrice() {
        return NonlocalquotePrice;
    }

    public void setNonlocalquotePrice(String nonlocalquotePrice) {
        if (nonlocalquotePrice == null || nonlocalquotePrice.equalsIgnoreCase("null"))
            return;
        NonlocalquotePrice = nonlocalquotePrice;
    }

    public int getCarId() {
        return CarId;
    }

    public void setCarId(String carId) {
        if (carId == null || carId.equalsIgnoreCase("null"))
            return;
        CarId = Integer.parseInt(carId, 10);
    }


    public boolean isVipsource() {
        return Vipsource;
    }

    public void setVipsource(String vipsource) {
        if (vipsource == null || vipsource.equalsIgnoreCase("null"))
            return;

        // Only "1" has any effect; "0" or other text leaves the flag as it was, including true
        // from an earlier call.
        if (vipsource.equals("1")) {
            this.Vipsource = true;
        }
    }

    public String getIsSecord() {
        return IsSecord;
    }

    public void setIsSecord(String isSecord) {
        if (isSecord == null || isSecord.equalsIgnoreCase("null"))
            return;
        IsSecord = isSecord;
    }

    public String getIsAuctioned() {
        return IsAuctioned;
    }

    public void setIsAuctioned(String isAuctioned) {
        if (isAuctioned == null || isAuctioned.equalsIgnoreCase("null"))
            return;
        IsAuctioned = isAuctioned;
    }

    public String getStatusDesc() {
        return StatusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        if (statusDesc == null || statusDesc.equalsIgnoreCase("null"))
            return;
        StatusDesc = statusDesc;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        // Also skips the empty string, which the other numeric setters such as setId would pass to
        // parseInt and fail on.
        if (status == null || status.equalsIgnoreCase("null") || status.equals(""))
            return;
        Status = Integer.parseInt(status, 10);
    }

    public String getRegshort() {
        return Regshort;
    }

    public void setRegshort(String regshort) {
        if (regshort == null || regshort.equalsIgnoreCase("null"))
            return;
        Regshort = regshort;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        if (totalCount == null || totalCount.equalsIgnoreCase("null"))
            return;
        // Parse failures are swallowed, so bad input keeps the previous count instead of throwing.
        try {
            TotalCount = Integer.parseInt(totalCount);
        } catch (Exception e) {
        }
    }

    public String getRegarea() {
        return Regarea;
    }

    public void setRegarea(String regarea) {
        if (regarea == null || regarea.equalsIgnoreCase("null"))
            return;
        Regarea = regarea;
    }

    public String getCarSourceID() {
        return CarSourceID;
    }

    public void setCarSourceID(String carSourceID) {
        // Never leaves the field null after a call: a missing or empty value is stored as "0"
        // instead of being skipped.
        if (carSourceID == null || carSourceID.equalsIgnoreCase("null") || carSourceID.isEmpty())
            CarSourceID = "0";
        else
            CarSourceID = carSourceID;
    }

    public int getRootid() {
        return Rootid;
    }

    public void setRootid(String rootid) {
        if (rootid == null || rootid.equalsIgnoreCase("null"))
            return;
        Rootid = Integer.parseInt(rootid, 10);
    }

    public boolean isShowBasePrice() {
        return ShowBasePrice;
    }

    public void setShowBasePrice(String showBasePrice) {
        if (showBasePrice == null || showBasePrice.equalsIgnoreCase("null"))
            return;

        // Case-insensitive "true" sets the flag; like setVipsource, nothing here clears it once
        // set.
        if (showBasePrice.equalsIgnoreCase("True")) {
            this.ShowBasePrice = true;
        }
    }

    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(String messageType) {
        if (messageType == null || messageType.equalsIgnoreCase("null"))
            return;

        MessageType = Integer.parseInt(messageType, 10);
    }

    public String getDealNonlocalTag() {
        return DealNonlocalTag;
    }

    public void setDealNonlocalTag(String dealNonlocalTag) {
        if (dealNonlocalTag == null || dealNonlocalTag.equalsIgnoreCase("null"))
            return;
        DealNonlocalTag = dealNonlocalTag;
    }

    public String getPriceType() {
        return PriceType;
    }

    public void setPriceType(String priceType) {
        if (priceType == null || priceType.equalsIgnoreCase("null"))
            return;
        PriceType = priceType;
    }

    public String getAgents() {
        return Agents;
    }

    public void setAgents(String agents) {
        if (agents == null || agents.equalsIgnoreCase("null"))
            return;
        Agents = agents;
    }

    public String getAucRootTag() {
        return AucRootTag;
    }

    public void setAucRootTag(String aucRootTag) {
        if (aucRootTag == null || aucRootTag.equalsIgnoreCase("null"))
            return;
        AucRootTag = aucRootTag;
    }

    public String getAuctionPrice() {
        return AuctionPrice;
    }

    public void setAuctionPrice(String auctionPrice) {
        if (auctionPrice == null || auctionPrice.equalsIgnoreCase("null"))
            return;
        this.AuctionPrice = auctionPrice;
    }

    public String getAuctionPriceNonlocal() {
        return AuctionPriceNonlocal;
    }

    public void setAuctionPriceNonlocal(String auctionPriceNonlocal) {
        if (auctionPriceNonlocal == null || auctionPriceNonlocal.equalsIgnoreCase("null"))
            return;
        this.AuctionPriceNonlocal = auctionPriceNonlocal;
    }

    public String getBasepriceNonlocal() {
        // BasePrice2 is BasePrice normalized by turnStringPriceRemoveEmpty. The nonlocal base
        // price is returned only when NonLocalTag is 2 and that normalized local value equals "0";
        // in every other case the raw BasePrice is returned.
        String BasePrice2 = PriceCalculaterUtils.turnStringPriceRemoveEmpty(this.BasePrice);  //本地车源基础价格
        PriceCalculaterUtils.turnStringPriceRemoveEmpty(this.BasepriceNonlocal); //外地车源基础价格

        if (getNonLocalTag() == 2) {
            if (BasePrice2.equals("0"))
                return BasepriceNonlocal;
            else
                return this.BasePrice;
        } else {
            return this.BasePrice;
        }

    }

    public void setBasepriceNonlocal(String basepriceNonlocal) {
        if (basepriceNonlocal == null || basepriceNonlocal.equalsIgnoreCase("null"))
            return;
        this.BasepriceNonlocal = basepriceNonlocal;
    }

    public String getTimes() {
        return Times;
    }

    public void setTimes(String times) {
        if (times == null || times.equalsIgnoreCase("null"))
            return;
        Times = times;
    }

    public String getLicense() {
        return License;
    }

    public void setLicense(String license) {
        if (license == null || license.equalsIgnoreCase("null"))
            return;
        License = license;
    }

    public String getNonlocalTagSimple() {
        return NonlocalTagSimple;
    }

    public void setNonlocalTagSimple(String nonlocalTagSimple) {
        if (nonlocalTagSimple == null || nonlocalTagSimple.equalsIgnoreCase("null"))
            return;
        NonlocalTagSimple = nonlocalTagSimple;
    }

    private int noFocusCount; //拍单总页面请求数量

    public int getNoFocusCount() {
        return noFocusCount;
    }

    public void setNoFocusCount(String noFocusCount) {
        if (noFocusCount == null || noFocusCount.equalsIgnoreCase("null"))
            return;
        this.noFocusCount = Integer.parseInt(noFocusCount, 10);
    }

    private String RootName;

    public String getRootName() {
        return RootName;
    }

    public void setRootName(String rootName) {
        RootName = rootName;
    }

    private String Pzpl;

    public String getPzpl() {
        return Pzpl;
    }

    public void setPzpl(String Pzpl) {
        this.Pzpl = Pzpl;
    }

    private String GearStatus;

    public String getGearStatus() {
        return GearStatus;
    }

    public void setGearStatus(String gearStatus) {
        this.GearStatus = gearStatus;
    }

    public int getMyOptimizationOffer() {
        return MyOptimizationOffer;
    }

    public void setMyOptimizationOffer(String myOptimizationOffer) {
        // Null, blank and "null" are ignored, and parse failures are swallowed, so the previous
        // offer stays in place on any bad input.
        if (myOptimizationOffer != null && !myOptimizationOffer.trim().equals("") && !myOptimizationOffer.trim().equalsIgnoreCase("null")) {
            try {
                this.MyOptimizationOffer = Integer.parseInt(myOptimizationOffer);
            } catch (Exception e) {
            }
        }
    }

    private int Bidtype;

    public int getBidtype() {
        return Bidtype;
    }

    public void setBidtype(int bidtype) {
        this.Bidtype = bidtype;
    }

    public int getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(int businessId) {
        BusinessId = businessId;
    }

    private int Zgoffer; //最高出价

    public int getZgoffer() {
        return Zgoffer;
    }

    public void setZgoffer(int zgoffer) {
        Zgoffer = zgoffer;
    }

    private int NonlocalTagLeiXing; //地区类型 1--本地 ；2--外地
    private int AuctionCount; //加价轮次

    public int getNonlocalTagLeiXing() {
        return NonlocalTagLeiXing;
    }

    public void setNonlocalTagLeiXing(int nonlocalTag) {
        NonlocalTagLeiXing = nonlocalTag;
    }

    public int getAuctionCount() {
        return AuctionCount;
    }

    public void setAuctionCount(int auctionCount) {
        AuctionCount = auctionCount;
    }

    private int LongauctionCount;

    public int getLongauctionCount() {
        return LongauctionCount;
    }

    public void setLongauctionCount(int longauctionCount) {
        LongauctionCount = longauctionCount;
    }

    /**
     * A value of -1 marks "not set"; isAppraisePrice treats anything not above zero the same way.
     */
    private int appraisePrice = -1;
    private int appraisePriceNonlocal = -1;

    public int getAppraisePrice() {
        return appraisePrice;
    }

    public void setAppraisePrice(int appraisePrice) {
        this.appraisePrice = appraisePrice;
    }

    public int getAppraisePriceNonlocal() {
        return appraisePriceNonlocal;
    }

    public void setAppraisePriceNonlocal(int appraisePriceNonlocal) {
        this.appraisePriceNonlocal = appraisePriceNonlocal;
    }

    /**
     * 检车价格
     *
     * @return true 本地与外地检车价格都未设置（不大于0），否则 false
     */
    public boolean isAppraisePrice() {
        boolean flag = false;

        // Both sides must be unset (0 or below) for true; a positive price on either side gives
        // false. With the defaults of -1, this returns true until a setter runs.
        if (appraisePrice <= 0 && appraisePriceNonlocal <= 0) {
            flag = true;
        }

        return flag;
    }

    private boolean baojiaUp;
    public boolean isBaojiaUp() {
        return baojiaUp;
    }

    public void setBaojiaUp(boolean baojiaUp) {
        this.baojiaUp = baojiaUp;
    }

    private int PreWinTag;
    private int preBidType = -1;
    public int getPreWinTag() {
        return PreWinTag;
    }

    public void setPreWinTag(int preWinTag) {
        this.PreWinTag = preWinTag;
    }

    public int getPreBidType() {
        return preBidType;
    }

    public void setPreBidType(int bidType) {
        this.preBidType = bidType;
    }


    /**
     * Moves per-user bidding state from a previous instance of the same listing onto this one, so
     * a refreshed server copy keeps the user's pending bid, focus flags, offer and appraisal
     * values. A null model is ignored.
     */
    public void copyFrom(ProductInfo model, int businesid) {
        if (model != null) {
            // The lock is taken on the source model, not on this, so concurrent copies into this
            // instance are not serialized by it.
            synchronized (model) {
                this.toBidPrice = model.getToBidPrice();
                this.Allowbidtimes = model.getAllowbidtimes();
                this.isFocus = model.isFocus();
                this.isFirstTobid = model.isFirstTobid();
                this.isFocusOnce = model.isFocusOnce();
                this.policyTag = model.getPolicyTag();
                this.isCanBid = model.isCanBid;
                this.hasTobid = model.isHasTobid();
                this.MyOptimizationOffer = model.getMyOptimizationOffer();
                this.baojiaUp = model.isBaojiaUp();
                this.appraisePrice = model.getAppraisePrice();
                this.appraisePriceNonlocal = model.getAppraisePriceNonlocal();
                // The previous bid type and win tag are taken from the source so they can later be
                // compared with this instance's freshly parsed values.
                this.preBidType = model.getBidtype();
                // Any policyTag other than 1, including -1, records the local win tag.
                if (model.getPolicyTag() != 1) {
                    this.PreWinTag = model.getWintag();
                } else {
                    this.PreWinTag = model.getWintagnonlocal();
                }
                this.TotalCount = model.getTotalCount();
                this.isFanLi = model.getIsFanLi();
            }
        }
    }

    public boolean isBaojia() {
        // An offer counts only when a quote side is selected and MyOptimizationOffer is above
        // zero.
        return (policyTag == -1) ? false : (MyOptimizationOffer > 0 ? true : false);
    }

    public void setBaojia() {
        // Raises baojiaUp when the current price has passed the user's offer. For example, offer
        // 50000 with getPrice 50500 sets true; offer 50000 with getPrice 50000 clears it.
        if (isBaojia() && getPrice() > MyOptimizationOffer) {
            this.baojiaUp = true;
        } else {
            this.baojiaUp = false;
        }
    }

    /**
     * Rebuilds EndTime from the TimeUtils hour, minute and second joined by ":". Any existing
     * EndTime format is overwritten, and getTime reads the same three colon-separated fields back.
     */
    @Override
    public void changeTime(TimeUtils t) {

        // Stored as two-digit HH:mm:ss, e.g. "01:05:09". getTime parses that shape back.
        this.EndTime = t.getHour() + ":" + t.getMinute() + ":" + t.getSecond();

    }

    @Override
    public TimeUtils getTime() {

        TimeUtils time;

        // The colon form must have at least three numeric parts: "12:30" would throw
        // ArrayIndexOutOfBoundsException and non-numeric parts throw NumberFormatException. The
        // default empty EndTime yields 0:0:0.
        if (this.EndTime.contains(":")) {
            String c[] = this.EndTime.split(":");
            time = new TimeUtils(Integer.parseInt(c[0]), Integer.parseInt(c[1]), Integer.parseInt(c[2]));
        } else
            time = new TimeUtils(0, 0, 0);

        return time;
    }

    @Override
    public int getKey() {
        // The countdown key is the listing Id, so two instances with the same Id share a key.
        return this.Id;
    }

    @Override
    public TimeCountUtils.TimeCountDownListener getLinstener() {
        return listener;
    }

    @Override
    public void addLinstener(TimeCountUtils.TimeCountDownListener linstener) {
        this.listener = linstener;
    }


    @Override
    public String toString() {
        // Calls the formatting price getters, so it reflects the current policy-independent local
        // and nonlocal prices rather than getPrice.
        return "local price is " + getPrice_local() + ", nonlocal price is " + getPrice_nonlocal() + ", nonlocalTag is " + getNonLocalTag()
                + ", policyTag is " + getPolicyTag() + ", quoteTag is " + getMyOptimizationOffer() + ", model is " + getModel();
    }

    protected void log(ProductInfo info, String msg) {
        // Logging happens only for the single listing whose Id equals this fixed value; for every
        // other listing the call does nothing.
        if (info.getId() == 90825) {
            CYPLogger.e(info.getModel(), msg);
        }
    }

    private int UseIntelligen;//是否启用智能出价 1启用-1未启用

    public int getUseIntelligen() {
        return UseIntelligen;
    }

    public void setUseIntelligen(int useIntelligen) {
        UseIntelligen = useIntelligen;
    }

    public int getIntelligentPrice() {
        return IntelligentPrice;
    }

    public void setIntelligentPrice(int intelligentPrice) {
        IntelligentPrice = intelligentPrice;
    }

    public int getIntelligentPriceNon() {
        return IntelligentPriceNon;
    }

    public void setIntelligentPriceNon(int intelligentPriceNon) {
        IntelligentPriceNon = intelligentPriceNon;
    }

    public String getEmissionStandard() {
        return EmissionStandard;
    }

    public void setEmissionStandard(String emissionStandard) {
        EmissionStandard = emissionStandard;
    }

    public String getFinalOfferDesc() {
        return FinalOfferDesc;
    }

    public void setFinalOfferDesc(String finalOfferDesc) {
        FinalOfferDesc = finalOfferDesc;
    }


    public String getCarRegDate() {
        return CarRegDate;
    }

    public void setCarRegDate(String carRegDate) {
        CarRegDate = carRegDate;
    }

    public String getMileagedesc() {
        return Mileagedesc;
    }

    public void setMileagedesc(String mileagedesc) {
        Mileagedesc = mileagedesc;
    }


    public String getPaiFangDesc() {
        return PaiFangDesc;
    }

    public void setPaiFangDesc(String paiFangDesc) {
        PaiFangDesc = paiFangDesc;
    }

    public String getLeftHour() {
        return LeftHour;
    }

    public void setLeftHour(String leftHour) {
        // All three left-time setters pass their input through turnStringPriceRemoveEmpty before
        // storing it.
        LeftHour = PriceCalculaterUtils.turnStringPriceRemoveEmpty(leftHour);
    }

    public String getLeftMinute() {
        return LeftMinute;
    }

    public void setLeftMinute(String leftMinute) {
        LeftMinute = PriceCalculaterUtils.turnStringPriceRemoveEmpty(leftMinute);
    }

    public String getLeftSeconds() {
        return LeftSeconds;
    }

    public void setLeftSeconds(String leftSeconds) {
        LeftSeconds = PriceCalculaterUtils.turnStringPriceRemoveEmpty(leftSeconds);
    }

    public String getCarFirstImg() {
        return CarFirstImg;
    }

    public void setCarFirstImg(String carFirstImg) {
        CarFirstImg = carFirstImg;
    }

    public int getLeftBidTimes() {
        return LeftBidTimes;
    }

    public void setLeftBidTimes(int leftBidTimes) {
        LeftBidTimes = leftBidTimes;
    }

    public int getAlreadyBidTimes() {
        // Recomputes and caches the used count on each call as 10 minus LeftBidTimes; for example,
        // LeftBidTimes 4 gives 6.
        AlreadyBidTimes = 10 - getLeftBidTimes();
        return AlreadyBidTimes;
    }

    public int getBidPolicy() {
        return BidPolicy;
    }

    public void setBidPolicy(int bidPolicy) {
        BidPolicy = bidPolicy;
    }

    public boolean isAuctionHighest() {
        return isAuctionHighest;
    }

    public int getFinalOffer() {
        return FinalOffer;
    }

    public void setFinalOffer(int finalOffer) {
        FinalOffer = finalOffer;
    }

    /**
     * 出价加价幅度
     *
     * @return
     */
    public int getAuctionPricePlused() {
        int plused = 0;

        // The local branch subtracts the int FinalOffer, while the nonlocal branch parses the
        // string Finaloffernonlocal, which throws if it holds grouping separators or other
        // non-digit text.
        if (getPolicyTag() == 0) {
            plused = toBidPrice - getFinalOffer();
        } else if (getPolicyTag() == 1) {
            plused = toBidPrice - Integer.parseInt(getFinaloffernonlocal());
        }


        return plused;
    }

    public void copyEndTime() {
        // Copies list-style fields into the fields the detail display reads. Integer.parseInt on
        // AuctionPrice throws if it is null or not a plain integer, while setFinaloffernonlocal
        // just skips a null.
        setCarRegDate(getRegDate());
        setPaiFangDesc(getEmissionStandard());
        setFinalOffer(Integer.parseInt(getAuctionPrice()));
        setFinaloffernonlocal(getAuctionPriceNonlocal());
        setCarFirstImg(getPhoto());
        setTimeLeft(getEndTime());

        String time = getEndTime();
        // A non-empty EndTime must split into at least three colon-separated parts, otherwise
        // indexing _time[1] or _time[2] throws.
        if (!TextUtils.isEmpty(time)) {
            String[] _time = time.split(":");
            setLeftHour(_time[0]);
            setLeftMinute(_time[1]);
            setLeftSeconds(_time[2]);
        }

    }

    public String getTimeLeft() {
        return TimeLeft;
    }

    public void setTimeLeft(String timeLeft) {

        TimeLeft = timeLeft;

    }

    public int getRemTime() { //秒
        // A null value falls back to "-1". The string is parsed as a double and truncated, so
        // "12.7" returns 12.
        if (RemTime == null) {
            RemTime = "-1";
        }
        return (int) Double.parseDouble(RemTime);
    }

    public void setRemTime(String timeLeft) {
        // Converts "H:M:S" to total seconds; for example, "01:02:03" gives 3600 + 120 + 3 = 3723.
        // Fewer than three parts or a null argument throws.
        String[] _time = timeLeft.split(":");  //时-分-秒 ,转换为总秒
        long _time_h = Long.parseLong(_time[0]);
        long _time_m = Long.parseLong(_time[1]);
        long _time_s = Long.parseLong(_time[2]);
        long sum = 3600 * _time_h + 60 * _time_m + _time_s;

        RemTime = sum + "";
    }

    public int setSub() {
        // Decrements by one second per call while the value is 0 or more and returns the new
        // value, so 1 becomes 0 and then -1, where it stays on later calls.
        if (getRemTime() >= 0)
            RemTime = (getRemTime() - 1) + "";

        return getRemTime();
    }

    public String LeftHour;
    public String LeftMinute;
    public String LeftSeconds;
    public String CarFirstImg;
    public int LeftBidTimes;//剩余出价次数


    public int BidPolicy;//出价策略 1：暗拍 2：即拍

    public boolean isAuctionHighest;//二拍是否是出价最高人

    public int AlreadyBidTimes;//二拍已出价次数
    public int FinalOffer;//当前车价（与暗拍中的WinTag对应）
    /**
     * Stored as text; "-1" means no remaining time, and setSub stops there.
     */
    private String RemTime = "-1";

    private int WinnerIdView;//中标商家

    public int getWinnerIdView() {
        return WinnerIdView;
    }

    public void setWinnerIdView(int winnerIdView) {
        WinnerIdView = winnerIdView;
    }


}//end ProductInfo
