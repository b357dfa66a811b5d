/*
 * Models the auction list reply: a code and message plus a data object whose list holds one bean
 * per auction car. Each car bean stores the reply's fields as received and also implements the
 * countdown entity contract. The countdown utility reads the remaining time through getTime,
 * writes it back through changeTime, identifies the item by getKey and notifies the listener kept
 * in the item. LeftTime is the state these calls share, so the text parsed on one tick is the text
 * written on the tick before.
 */
package com.velvimex.ui.bigcircle.models.bean;

import android.text.TextUtils;

import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountDownEntity;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeUtils;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.io.Serializable;
import java.util.List;

public class BigCircleBean extends CYPBaseEntity {

    /**
     * code : -1
     * msg : fail
     * data : null
     */

    private int code;
    private String msg;
    /**
     * Null when the reply carries no data, as in the failure sample with code -1, so check it
     * before reading the list.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored object itself, so changes made through it change this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the data object; passing null puts the bean in the same state as the failure
     * sample.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an enclosing BigCircleBean; it only wraps the car list.
     */
    public static class DataBean {
        /**
         * Keeps the list reference it is given; no copy is made, and it stays null until a value
         * is set.
         */
        private List<AppAuctionCarInfoBean> AppAuctionCarInfo;

        /**
         * Returns the same list object that was set, so adding or removing items through it
         * changes this bean's contents.
         */
        public List<AppAuctionCarInfoBean> getAppAuctionCarInfo() {
            return AppAuctionCarInfo;
        }

        /**
         * Stores the given list as is, including null.
         */
        public void setAppAuctionCarInfo(List<AppAuctionCarInfoBean> AppAuctionCarInfo) {
            this.AppAuctionCarInfo = AppAuctionCarInfo;

        }

        /**
         * One auction car. Serializable lets it go through Java serialization, and
         * TimeCountDownEntity lets a countdown utility drive LeftTime; the last five methods form
         * that contract, and every other member only stores or returns a value from the reply.
         */
        public static class AppAuctionCarInfoBean implements Serializable, TimeCountDownEntity {

            /**
             * 剩余倒计时时间，格式为 时:分:秒
             */
            private String LeftTime;
            /**
             * Object-typed fields like this one keep whatever value the parser produces for the
             * key, with no type checks; code that reads them must test or cast the value itself.
             */
            private Object AuctionBeginTime;
            private int ModifyType;
            private int BusinessId;
            /**
             * Also serves as the countdown key returned by getKey, so two beans with the same
             * AucId report the same key.
             */
            private int AucId;
            private String RegDate;
            private String Model;
            private Object RankView;
            private String Tradecode;
            private int Times;
            private String Mileage;
            private String SmallPhoto;
            private Object RootName;
            private int AucRootTag;
            private Object Totalcount;
            private Object Lisence;
            private int IsFocus;
            private int WayTag;
            private String PaiFangDesc;
            private int BidLimit;
            private Object ActivityCode;
            private Object FinalOfferDesc;
            private int FinalOffer;
            private int PromiseTag;
            private int NonlocalTag;
            private int MinOffer;
            private int IsRecommend;
            private int IsEggs;
            private Object EggsMessage;
            /**
             * Kept as text, so no parsing happens here; any numeric use needs a conversion by the
             * caller.
             */
            private String ReservePrice;
            private int SellerAssistant;//专业卖家服务是否开放
            private int HigHestId;//出价记录是否为最高价
            private int Isauctioned;//当前用户是否加过价
            private Object OptimizationOffer;//当前优化车次数
            private int MyOptimizationOffer;//当前用户优化值
            private int CarId;
            private int HasBidTimes;
            /**
             * Stored apart from HasBidTimes; neither is derived from the other here, so a reply
             * can set them independently.
             */
            private int LeftBidTimes;
            private int OptimizationUsedCount;
            private int OptimizationUnusedCount;
            private int SellerIntelligence;//标识云刀是否开放
            private Object OrId;
            private String ProductCode;
            private int ShowBasePrice;
            private int Commission;
            private int ZljStatus;
            private Object RoomSettingId;
            private int TakeOnlyOne;
            private Object PreviewQuoteOffer;
            private Object ZljImg;
            private int PreviewQuoteOfferDigital;
            /**
             * PLJCutDowmTime and PLJReslutTime are plain ints with no link to LeftTime; the
             * countdown methods below never read them.
             */
            private int PLJCutDowmTime;
            private int PLJReslutTime;
            private String MyQuotePrice;
            /**
             * Stored separately from MyQuotePrice; this class does not use it to hide or show the
             * price.
             */
            private int ShowMyQuotePrice;
            //出价人的数量
            private int BidPeopleCount;

            /**
             * 倒计时动态绑定监听器
             */
            private TimeCountUtils.TimeCountDownListener mTimeCountDownListener;

            /**
             * Returned as Object; no conversion to a date or time happens here.
             */
            public Object getAuctionBeginTime() {
                return AuctionBeginTime;
            }

            /**
             * Accepts any object; nothing checks that it is a time value.
             */
            public void setAuctionBeginTime(Object AuctionBeginTime) {
                this.AuctionBeginTime = AuctionBeginTime;
            }

            public int getModifyType() {
                return ModifyType;
            }

            public void setModifyType(int ModifyType) {
                this.ModifyType = ModifyType;
            }

            public int getBusinessId() {
                return BusinessId;
            }

            public void setBusinessId(int BusinessId) {
                this.BusinessId = BusinessId;
            }

            public int getAucId() {
                return AucId;
            }

            /**
             * Changing AucId also changes the key this bean reports to the countdown utility
             * through getKey.
             */
            public void setAucId(int AucId) {
                this.AucId = AucId;
            }

            public String getRegDate() {
                return RegDate;
            }

            public void setRegDate(String RegDate) {
                this.RegDate = RegDate;
            }

            public String getModel() {
                return Model;
            }

            public void setModel(String Model) {
                this.Model = Model;
            }

            public Object getRankView() {
                return RankView;
            }

            public void setRankView(Object RankView) {
                this.RankView = RankView;
            }

            /**
             * Returns the current text, which changeTime rewrites on each countdown update, so two
             * reads can differ.
             */
            public String getLeftTime() {
                return LeftTime;
            }

            /**
             * The value set here is what getTime parses next; text without a colon makes getTime
             * report zero hours, minutes and seconds.
             */
            public void setLeftTime(String LeftTime) {
                this.LeftTime = LeftTime;
            }

            public String getTradecode() {
                return Tradecode;
            }

            public void setTradecode(String Tradecode) {
                this.Tradecode = Tradecode;
            }

            public String getMileage() {
                return Mileage;
            }

            public void setMileage(String Mileage) {
                this.Mileage = Mileage;
            }

            public String getSmallPhoto() {
                return SmallPhoto;
            }

            public void setSmallPhoto(String SmallPhoto) {
                this.SmallPhoto = SmallPhoto;
            }

            public Object getRootName() {
                return RootName;
            }

            public void setRootName(Object RootName) {
                this.RootName = RootName;
            }

            public int getAucRootTag() {
                return AucRootTag;
            }

            public void setAucRootTag(int AucRootTag) {
                this.AucRootTag = AucRootTag;
            }

            public Object getTotalcount() {
                return Totalcount;
            }

            public void setTotalcount(Object Totalcount) {
                this.Totalcount = Totalcount;
            }

            public Object getLisence() {
                return Lisence;
            }

            public void setLisence(Object Lisence) {
                this.Lisence = Lisence;
            }

            public int getIsFocus() {
                return IsFocus;
            }

            public void setIsFocus(int IsFocus) {
                this.IsFocus = IsFocus;
            }

            public int getWayTag() {
                return WayTag;
            }

            public void setWayTag(int WayTag) {
                this.WayTag = WayTag;
            }

            public String getPaiFangDesc() {
                return PaiFangDesc;
            }

            public void setPaiFangDesc(String PaiFangDesc) {
                this.PaiFangDesc = PaiFangDesc;
            }

            public int getBidLimit() {
                return BidLimit;
            }

            public void setBidLimit(int BidLimit) {
                this.BidLimit = BidLimit;
            }

            public Object getActivityCode() {
                return ActivityCode;
            }

            public void setActivityCode(Object ActivityCode) {
                this.ActivityCode = ActivityCode;
            }

            public Object getFinalOfferDesc() {
                return FinalOfferDesc;
            }

            public void setFinalOfferDesc(Object FinalOfferDesc) {
                this.FinalOfferDesc = FinalOfferDesc;
            }

            public int getFinalOffer() {
                return FinalOffer;
            }

            public void setFinalOffer(int FinalOffer) {
                this.FinalOffer = FinalOffer;
            }

            public int getPromiseTag() {
                return PromiseTag;
            }

            public void setPromiseTag(int PromiseTag) {
                this.PromiseTag = PromiseTag;
            }

            public int getNonlocalTag() {
                return NonlocalTag;
            }

            public void setNonlocalTag(int NonlocalTag) {
                this.NonlocalTag = NonlocalTag;
            }

            public int getMinOffer() {
                return MinOffer;
            }

            public void setMinOffer(int MinOffer) {
                this.MinOffer = MinOffer;
            }

            public int getIsRecommend() {
                return IsRecommend;
            }

            public void setIsRecommend(int IsRecommend) {
                this.IsRecommend = IsRecommend;
            }

            public int getIsEggs() {
                return IsEggs;
            }

            public void setIsEggs(int IsEggs) {
                this.IsEggs = IsEggs;
            }

            public Object getEggsMessage() {
                return EggsMessage;
            }

            public void setEggsMessage(Object EggsMessage) {
                this.EggsMessage = EggsMessage;
            }

            /**
             * Returns the price text as received; empty or null values pass through unchanged.
             */
            public String getReservePrice() {
                return ReservePrice;
            }

            public void setReservePrice(String reservePrice) {
                ReservePrice = reservePrice;
            }

            public int getSellerAssistant() {
                return SellerAssistant;
            }

            public void setSellerAssistant(int sellerAssistant) {
                SellerAssistant = sellerAssistant;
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

            public int getTimes() {
                return Times;
            }

            public void setTimes(int times) {
                Times = times;
            }

            /**
             * Returns the raw Object; although the field's comment calls it a count, no numeric
             * type is enforced.
             */
            public Object getOptimizationOffer() {
                return OptimizationOffer;
            }

            public void setOptimizationOffer(Object optimizationOffer) {
                OptimizationOffer = optimizationOffer;
            }

            public int getMyOptimizationOffer() {
                return MyOptimizationOffer;
            }

            public void setMyOptimizationOffer(int myOptimizationOffer) {
                MyOptimizationOffer = myOptimizationOffer;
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

            public int getLeftBidTimes() {
                return LeftBidTimes;
            }

            public void setLeftBidTimes(int leftBidTimes) {
                LeftBidTimes = leftBidTimes;
            }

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

            public int getSellerIntelligence() {
                return SellerIntelligence;
            }

            public void setSellerIntelligence(int sellerIntelligence) {
                SellerIntelligence = sellerIntelligence;
            }

            public Object getOrId() {
                return OrId;
            }

            public void setOrId(Object orId) {
                OrId = orId;
            }

            public String getProductCode() {
                return ProductCode;
            }

            public void setProductCode(String productCode) {
                ProductCode = productCode;
            }

            public int getShowBasePrice() {
                return ShowBasePrice;
            }

            public void setShowBasePrice(int showBasePrice) {
                ShowBasePrice = showBasePrice;
            }

            public int getCommission() {
                return Commission;
            }

            public void setCommission(int commission) {
                Commission = commission;
            }

            public int getZljStatus() {
                return ZljStatus;
            }

            public void setZljStatus(int zljStatus) {
                ZljStatus = zljStatus;
            }

            public Object getRoomSettingId() {
                return RoomSettingId;
            }

            public void setRoomSettingId(Object roomSettingId) {
                RoomSettingId = roomSettingId;
            }

            public int getTakeOnlyOne() {
                return TakeOnlyOne;
            }

            public void setTakeOnlyOne(int takeOnlyOne) {
                TakeOnlyOne = takeOnlyOne;
            }

            /**
             * Object-typed, while PreviewQuoteOfferDigital holds an int; the two are stored
             * independently and nothing here keeps them in step.
             */
            public Object getPreviewQuoteOffer() {
                return PreviewQuoteOffer;
            }

            public void setPreviewQuoteOffer(Object previewQuoteOffer) {
                PreviewQuoteOffer = previewQuoteOffer;
            }

            public Object getZljImg() {
                return ZljImg;
            }

            public void setZljImg(Object zljImg) {
                ZljImg = zljImg;
            }

            public int getPreviewQuoteOfferDigital() {
                return PreviewQuoteOfferDigital;
            }

            public void setPreviewQuoteOfferDigital(int previewQuoteOfferDigital) {
                PreviewQuoteOfferDigital = previewQuoteOfferDigital;
            }

            public int getPLJCutDowmTime() {
                return PLJCutDowmTime;
            }

            public void setPLJCutDowmTime(int PLJCutDowmTime) {
                this.PLJCutDowmTime = PLJCutDowmTime;
            }

            public int getPLJReslutTime() {
                return PLJReslutTime;
            }

            public void setPLJReslutTime(int PLJReslutTime) {
                this.PLJReslutTime = PLJReslutTime;
            }

            /**
             * Text form of the user's quote; this bean stores no numeric counterpart.
             */
            public String getMyQuotePrice() {
                return MyQuotePrice;
            }

            public void setMyQuotePrice(String myQuotePrice) {
                MyQuotePrice = myQuotePrice;
            }

            public int getShowMyQuotePrice() {
                return ShowMyQuotePrice;
            }

            public void setShowMyQuotePrice(int showMyQuotePrice) {
                ShowMyQuotePrice = showMyQuotePrice;
            }

            public int getBidPeopleCount() {
                return BidPeopleCount;
            }

            public void setBidPeopleCount(int bidPeopleCount) {
                BidPeopleCount = bidPeopleCount;
            }

            /**
             * Writes hour, minute and second back into LeftTime joined by colons, the same layout
             * getTime splits, so each tick's output is the next tick's input. The parts are
             * concatenated as TimeUtils returns them; no padding is added here.
             */
            @Override
            public void changeTime(TimeUtils time) {
                // Overwrites any previous text, including a value set through setLeftTime, so a
                // running countdown replaces a value set earlier.
                LeftTime = time.getHour() + ":" + time.getMinute() + ":" + time.getSecond();
            }

            /**
             * Parses LeftTime back into a TimeUtils. Text of at least three colon-separated
             * integers is read in order, for example "2:15:30" gives TimeUtils(2, 15, 30), and
             * parts beyond the third are ignored; null, empty or colon-free text yields
             * TimeUtils(0, 0, 0).
             */
            @Override
            public TimeUtils getTime() {
                TimeUtils time;
                // TextUtils.isEmpty covers both null and the empty string, so the contains check
                // never runs on null.
                if (!TextUtils.isEmpty(LeftTime) && LeftTime.contains(":")) {
                    // Positions 0, 1 and 2 of the split are the parts changeTime writes from
                    // getHour, getMinute and getSecond, in that order.
                    String[] times = LeftTime.split(":");
                    // Integer.parseInt accepts leading zeros, so "02:05:09" and "2:5:9" give the
                    // same TimeUtils.
                    time = new TimeUtils(Integer.parseInt(times[0]),
                            Integer.parseInt(times[1]),
                            Integer.parseInt(times[2]));
                } else {
                    // Fallback for missing or unformatted time: reports zero remaining time rather
                    // than failing.
                    time = new TimeUtils(0, 0, 0);
                }
                return time;
            }

            /**
             * The key the countdown utility uses to tell items apart; it is AucId, so it changes
             * whenever setAucId is called.
             */
            @Override
            public int getKey() {
                return AucId;
            }

            /**
             * Returns the single listener stored by addLinstener, or null if none was set.
             */
            @Override
            public TimeCountUtils.TimeCountDownListener getLinstener() {
                return mTimeCountDownListener;
            }

            /**
             * Replaces any earlier listener rather than adding one, so only the most recent
             * registration is kept on this item.
             */
            @Override
            public void addLinstener(TimeCountUtils.TimeCountDownListener linstener) {
                mTimeCountDownListener = linstener;
            }
        }
    }
}
