/*
 * Models an activity that owns a list of cars, where the activity and each car can each take part
 * in a countdown through the TimeCountDownEntity methods. Each object keeps its remaining time as
 * colon-separated text: getTime splits it into hours, minutes and seconds, changeTime writes new
 * values back, getKey supplies ID or AucId, and one listener is held per object. The left-time
 * setters turn null, empty or "null" text into "", which getTime then reads as zero.
 * SpecialCarBean is an inner class, so each car is tied to one activity instance and shares its
 * auction count.
 */
package com.velvimex.ui.homepage.models.bean;

import android.text.TextUtils;

import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountDownEntity;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeUtils;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.io.Serializable;
import java.util.List;

public class SpecialRevisionBean extends CYPBaseEntity implements TimeCountDownEntity, Serializable {

    private int ID;

    private String AppBannerImg;

    private String Auction;

    private boolean BidLimit;

    private String SaleActivityRule;

    private String ActivityRule;

    private String CreateType;

    private String ActivityCode;

    private String ActivityDesc;

    private String ActivityTitle;

    private String ActivityType;

    /**
     * Also the storage behind each SpecialCarBean's getAuctionCount and setAuctionCount, so the
     * activity and all cars bound to it see a single value.
     */
    private String AuctionCount;

    /**
     * The setter stores the given list itself rather than a copy, so later changes the caller
     * makes to that list show here; null stays null.
     */
    private List<SpecialCarBean> ThematicCars;

    /**
     * Null until the setter or changeTime first writes it; once setActivityLeftTime has run it is
     * never null.
     */
    private String ActivityLeftTime;

    /**
     * A single listener slot, null until addLinstener stores one.
     */
    private TimeCountUtils.TimeCountDownListener timeCountDownListener;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getAppBannerImg() {
        return AppBannerImg;
    }

    public void setAppBannerImg(String AppBannerImg) {
        this.AppBannerImg = AppBannerImg;
    }

    public String getAuction() {
        return Auction;
    }

    public void setAuction(String Auction) {
        this.Auction = Auction;
    }

    public boolean isBidLimit() {
        return BidLimit;
    }

    public void setBidLimit(boolean BidLimit) {
        this.BidLimit = BidLimit;
    }

    public String getSaleActivityRule() {
        return SaleActivityRule;
    }

    public void setSaleActivityRule(String SaleActivityRule) {
        this.SaleActivityRule = SaleActivityRule;
    }

    public String getActivityRule() {
        return ActivityRule;
    }

    public void setActivityRule(String ActivityRule) {
        this.ActivityRule = ActivityRule;
    }

    public String getCreateType() {
        return CreateType;
    }

    public void setCreateType(String CreateType) {
        this.CreateType = CreateType;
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

    public String getAuctionCount() {
        return AuctionCount;
    }

    public void setAuctionCount(String AuctionCount) {
        this.AuctionCount = AuctionCount;
    }

    public List<SpecialCarBean> getThematicCars() {
        return ThematicCars;
    }

    public void setThematicCars(List<SpecialCarBean> ThematicCars) {
        this.ThematicCars = ThematicCars;
    }

    public String getActivityLeftTime() {
        return ActivityLeftTime;
    }

    public void setActivityLeftTime(String ActivityLeftTime) {
        // Null, "" and "null" in any letter case all become "", so "NULL" also becomes ""; any
        // other text, including text with no colon, is kept and later decides what getTime
        // returns.
        if (!TextUtils.isEmpty(ActivityLeftTime) && !ActivityLeftTime.equalsIgnoreCase("null")) {
            this.ActivityLeftTime = ActivityLeftTime;
        } else {
            this.ActivityLeftTime = "";
        }
    }


    /**
     * Writes the parts as two digits, e.g. 1 h 5 min 9 s becomes "01:05:09". getTime reads this
     * back as 1, 5, 9. This bypasses the setter's normalization.
     */
    @Override
    public void changeTime(TimeUtils time) {
        // 刷新数据
        ActivityLeftTime = time.getHour() + ":" + time.getMinute() + ":" + time.getSecond();
    }

    @Override
    public TimeUtils getTime() {
        TimeUtils time;
        // Without a colon, including the "" written by the setter, the result is 0, 0, 0; for
        // example "90" also gives zeros, not 90 seconds.
        if (!TextUtils.isEmpty(ActivityLeftTime) && ActivityLeftTime.contains(":")) {
            String[] times = ActivityLeftTime.split(":");
            // For example "02:30:15" splits into "02", "30" and "15" and gives TimeUtils(2, 30,
            // 15); parts after the third are ignored, while fewer than three parts or a
            // non-numeric part throws instead of falling back to zero.
            time = new TimeUtils(Integer.parseInt(times[0]), Integer.parseInt(times[1]), Integer.parseInt(times[2]));
        } else {
            time = new TimeUtils(0, 0, 0);
        }
        return time;
    }

    @Override
    public int getKey() {
        // The activity's key is its ID, while each car uses its AucId instead.
        return ID;
    }

    @Override
    public TimeCountUtils.TimeCountDownListener getLinstener() {
        return timeCountDownListener;
    }

    @Override
    public void addLinstener(TimeCountUtils.TimeCountDownListener linstener) {
        // Replaces any earlier listener rather than adding a second one, and passing null empties
        // the slot.
        this.timeCountDownListener = linstener;
    }

    /**
     * A non-static inner class, so each car is bound to one enclosing SpecialRevisionBean and must
     * be created through an instance of it, which its auction-count accessors rely on. Because the
     * outer class is Serializable too, serializing a car also writes that enclosing activity.
     */
    public class SpecialCarBean extends CYPBaseEntity implements TimeCountDownEntity, Serializable {

        private int AucId;

        private String TradeCode;

        private String WayTag;

        private String OrId;

        private String AuctionPrice;
        private String CarId;
        private String FinalOffer;
        private String LeftTime;
        private String FinalOfferDesc;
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


        public int getAucId() {
            return AucId;
        }

        public void setAucId(int aucId) {
            AucId = aucId;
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

        // Reads and writes the enclosing activity's count
        public String getAuctionCount() {
            // There is one field per activity, so setting the count through any car changes it for
            // the activity and for every other car created from that same activity.
            return SpecialRevisionBean.this.AuctionCount;
        }

        public void setAuctionCount(String AuctionCount) {
            SpecialRevisionBean.this.AuctionCount = AuctionCount;
        }

        public String getAuctionPrice() {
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

        public String getLeftTime() {
            return LeftTime;
        }

        public void setLeftTime(String LeftTime) {
            // Follows the same rule as the activity's setter: null, "" or "null" in any case
            // become "", which getTime then reads as zero.
            if (!TextUtils.isEmpty(LeftTime) && !LeftTime.equalsIgnoreCase("null")) {
                this.LeftTime = LeftTime;
            } else {
                this.LeftTime = "";
            }
        }

        public String getFinalOfferDesc() {
            return FinalOfferDesc;
        }

        public void setFinalOfferDesc(String finalOfferDesc) {
            FinalOfferDesc = finalOfferDesc;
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

        /**
         * A per-car listener slot, separate from the activity's, so the activity and each car hold
         * their own; null until addLinstener is called.
         */
        private TimeCountUtils.TimeCountDownListener mTimeCountDownListener;

        /**
         * Writes two-digit "HH:mm:ss", which getTime parses back unchanged.
         */
        @Override
        public void changeTime(TimeUtils time) {
            // 刷新数据
            LeftTime = time.getHour() + ":" + time.getMinute() + ":" + time.getSecond();
        }

        @Override
        public TimeUtils getTime() {
            TimeUtils time;
            // Parses the same way as the activity's getTime: for example "00:05:03" gives
            // TimeUtils(0, 5, 3), and a value with no colon gives zeros.
            if (!TextUtils.isEmpty(LeftTime) && LeftTime.contains(":")) {
                String[] times = LeftTime.split(":");
                time = new TimeUtils(Integer.parseInt(times[0]), Integer.parseInt(times[1]), Integer.parseInt(times[2]));
            } else {
                time = new TimeUtils(0, 0, 0);
            }
            return time;
        }

        @Override
        public int getKey() {
            // AucId is 0 until setAucId is called, so all cars that have not had it set share key
            // 0.
            return AucId;
        }


        @Override
        public TimeCountUtils.TimeCountDownListener getLinstener() {
            return mTimeCountDownListener;
        }

        @Override
        public void addLinstener(TimeCountUtils.TimeCountDownListener linstener) {
            // Overwrites the previous listener, so only the last one stored is kept.
            mTimeCountDownListener = linstener;
        }
    }
}
