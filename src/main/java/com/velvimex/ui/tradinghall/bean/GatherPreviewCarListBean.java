/*
 * Models one response that lists auction cars for a preview screen. The outer object carries a
 * status description, a result code and a DataBean. The DataBean carries a total count, a jump
 * URL, an image URL and the list of AuctionListBean items. Each item also acts as a
 * TimeCountDownEntity, so countdown code can read its remaining time through getTime, write an
 * updated time back through changeTime, identify it by getKey and attach one listener. LeftTime is
 * the state the two time methods share: getTime parses it as hour:minute:second, and changeTime
 * overwrites it in that same colon-separated layout.
 */
package com.velvimex.ui.tradinghall.bean;

import android.text.TextUtils;

import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountDownEntity;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Plain holder with no validation: every getter returns exactly what its setter stored, unset
 * object fields stay null, and the int resultCode defaults to 0.
 */
public class GatherPreviewCarListBean {

    private String StateDescription;
    /**
     * Null until setData is called, so callers reaching into getData().getAuctionList() must check
     * both levels for null.
     */
    private DataBean Data;
    private int resultCode;

    public String getStateDescription() {
        return StateDescription;
    }

    public void setStateDescription(String StateDescription) {
        this.StateDescription = StateDescription;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Payload of the response, grouping a count, two URL strings and the car list.
     */
    public static class DataBean {

        /**
         * Stored as given; nothing here keeps it equal to the size of AuctionList, so the two can
         * differ.
         */
        private int TotalCount;
        private String JumpH5Url;
        private String ImgUrl;
        /**
         * May be null or empty; each entry is an independent countdown entity keyed by its own
         * AucId.
         */
        private List<AuctionListBean> AuctionList;

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public String getJumpH5Url() {
            return JumpH5Url;
        }

        public void setJumpH5Url(String JumpH5Url) {
            this.JumpH5Url = JumpH5Url;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through the returned
         * list are seen by this bean; returns null when no list was set.
         */
        public List<AuctionListBean> getAuctionList() {
            return AuctionList;
        }

        public void setAuctionList(List<AuctionListBean> AuctionList) {
            this.AuctionList = AuctionList;
        }

        /**
         * One auction car; its TimeCountDownEntity methods touch only LeftTime, AucId and
         * mTimeCountDownListener and leave every other field unchanged.
         */
        public static class AuctionListBean  implements TimeCountDownEntity, Serializable {

            /**
             * Overwrites LeftTime and nothing else. The stored text is whatever the three
             * TimeUtils parts print as, and getTime must later parse each part back with
             * Integer.parseInt, so each part has to print as a plain integer.
             */
            @Override
            public void changeTime(TimeUtils time) {
                // Rewrites LeftTime as hour, minute and second joined by colons, the same layout
                // getTime splits. The parts are two digits: for 1, 5 and 9,
                // LeftTime becomes "01:05:09", which getTime reads back as 1, 5, 9.
                LeftTime = time.getHour()+":"+time.getMinute()+":"+time.getSecond();
            }

            /**
             * LeftTime 格式为 时:分:秒
             */
            @Override
            public TimeUtils getTime() {
                // Builds a fresh TimeUtils on every call, so changing the returned object does not
                // change LeftTime; only changeTime writes a time back.
                TimeUtils timeUtils;
                // Takes this branch only when LeftTime is non-null, non-empty and holds a colon.
                // For "02:15:30" the split gives ["02", "15", "30"] and the result is TimeUtils(2,
                // 15, 30), because parseInt drops the leading zeros.
                if (!TextUtils.isEmpty(LeftTime) && LeftTime.contains(":")) {
                    String[] times = LeftTime.split(":");
                    // Reads exactly the first three parts, so "1:2:3:4" ignores the 4. A value
                    // with fewer than three parts, such as "15:30", makes times[2] throw
                    // ArrayIndexOutOfBoundsException. A part that is not an integer, such as
                    // "a:00:00", makes parseInt throw NumberFormatException.
                    timeUtils = new TimeUtils(Integer.parseInt(times[0]), Integer.parseInt(times[1]), Integer.parseInt(times[2]));
                }else{
                    // Null, empty or colon-free values, such as "90", all fall here and read as
                    // zero time left instead of failing.
                    timeUtils = new TimeUtils(0, 0, 0);
                }

                return timeUtils;
            }

            /**
             * Keys the entity by AucId, so two items with the same auction id produce the same
             * key.
             */
            @Override
            public int getKey() {
                return AucId;
            }

            /**
             * Returns null until addLinstener has been called.
             */
            @Override
            public TimeCountUtils.TimeCountDownListener getLinstener() {
                return mTimeCountDownListener;
            }

            /**
             * Keeps a single listener: a second call replaces the first instead of adding to it,
             * and passing null clears it.
             */
            @Override
            public void addLinstener(TimeCountUtils.TimeCountDownListener linstener) {
                mTimeCountDownListener = linstener;
            }

            /**
             * Held directly on each item, so every AuctionListBean carries its own listener,
             * independent of the others in the list.
             */
            private TimeCountUtils.TimeCountDownListener mTimeCountDownListener;


            private int isShowBidAnim;

            public int getIsShowBidAnim() {
                return isShowBidAnim;
            }

            public void setIsShowBidAnim(int isShowBidAnim) {
                this.isShowBidAnim = isShowBidAnim;
            }

            /**
             * 是否已经竞拍,0-未竞拍、1-已竞拍
             */
            private int Isauctioned;
            /**
             * Also returned by getKey as the item's countdown identity.
             */
            private int AucId;
            private String EggsMessage;
            private int IsEggs;
            /**
             * Raw hour:minute:second text. setLeftTime stores it unchecked, so a malformed value
             * shows up only when getTime parses it.
             */
            private String LeftTime;
            private String Lisence;
            private String Mileage;
            private String Model;
            private int NonlocalTag;
            private String RegDate;
            private String RoomSettingId;
            private String RootName;
            private String SmallPhoto;
            private int WayTag;
            private String Tradecode;
            private int ZljStatus;
            private String ZljImg;
            private int ModifyType;
            private int ShowBasePrice;
            private int PLJReslutTime;
            private int PLJCutDowmTime;
            private String ReservePrice;
            private int IsFocus;
            private String ProductCode;
            private int AucRootTag;
            private int SellerAssistant;
            private int TakeOnlyOne;
            private int BusinessId;
            private int PromiseTag;
            private int LeftBidTimes;
            private String AuctionBeginTime;
            private int IsRecommend;
            private String OptimizationOffer;
            private int OptimizationUnusedCount;
            private int OptimizationUsedCount;
            private int MyOptimizationOffer;
            private int PreviewQuoteOfferDigital;
            /**
             * Text counterpart of PreviewQuoteOfferDigital just above; the two are set separately,
             * and nothing here keeps them in step.
             */
            private String PreviewQuoteOffer;
            private int Commission;
            private int BidLimit;
            private String RankView;
            private int SellerIntelligence;
            private int Times;
            private int HasBidTimes;
            private int HigHestId;//出价最高人的买家ID，未出价则为0
            private int MinOffer;//出价价格低时，用于跟客户端起拍价对比
            private String OrId;//竞拍成为的组织Id
            private int CarId;

            private int FinalOffer;//起拍价

            /**
             * Text form kept apart from the int FinalOffer; nothing here derives one from the
             * other.
             */
            private String FinalOfferDesc;
            private String PaiFangDesc;
            private String ActivityCode;


            public String getOptimizationOffer() {
                return OptimizationOffer;
            }

            public void setOptimizationOffer(String optimizationOffer) {
                OptimizationOffer = optimizationOffer;
            }

            public int getSellerAssistant() {
                return SellerAssistant;
            }

            public void setSellerAssistant(int sellerAssistant) {
                SellerAssistant = sellerAssistant;
            }

            public int getIsFocus() {
                return IsFocus;
            }

            public void setIsFocus(int isFocus) {
                IsFocus = isFocus;
            }

            public String getFinalOfferDesc() {
                return FinalOfferDesc;
            }

            public void setFinalOfferDesc(String finalOfferDesc) {
                FinalOfferDesc = finalOfferDesc;
            }

            /**
             * This per-item Totalcount is a String and is distinct from the int
             * DataBean.TotalCount; they are separate fields with separate setters.
             */
            public String getTotalcount() {
                return Totalcount;
            }

            public void setTotalcount(String totalcount) {
                Totalcount = totalcount;
            }

            private String Totalcount;//竞拍总数量在APP端使用主界面总页数


            public String getReservePrice() {
                return ReservePrice;
            }

            public void setReservePrice(String reservePrice) {
                ReservePrice = reservePrice;
            }

            public int getFinalOffer() {
                return FinalOffer;
            }

            public void setFinalOffer(int finalOffer) {
                FinalOffer = finalOffer;
            }

            public int getCommission() {
                return Commission;
            }

            public void setCommission(int commission) {
                Commission = commission;
            }

            public int getCarId() {
                return CarId;
            }

            public void setCarId(int carId) {
                CarId = carId;
            }

            public int getSellerIntelligence() {
                return SellerIntelligence;
            }

            public void setSellerIntelligence(int sellerIntelligence) {
                SellerIntelligence = sellerIntelligence;
            }

            public int getMyOptimizationOffer() {
                return MyOptimizationOffer;
            }

            public void setMyOptimizationOffer(int myOptimizationOffer) {
                MyOptimizationOffer = myOptimizationOffer;
            }


            public String getPaiFangDesc() {
                return PaiFangDesc;
            }

            public void setPaiFangDesc(String paiFangDesc) {
                PaiFangDesc = paiFangDesc;
            }

            public int getHasBidTimes() {
                return HasBidTimes;
            }

            public void setHasBidTimes(int hasBidTimes) {
                HasBidTimes = hasBidTimes;
            }

            public int getHigHestId() {
                return HigHestId;
            }

            public void setHigHestId(int higHestId) {
                HigHestId = higHestId;
            }

            public int getTimes() {
                return Times;
            }

            public void setTimes(int times) {
                Times = times;
            }

            public int getBidLimit() {
                return BidLimit;
            }

            public void setBidLimit(int bidLimit) {
                BidLimit = bidLimit;
            }

            public String getRankView() {
                return RankView;
            }

            public void setRankView(String rankView) {
                RankView = rankView;
            }


            public String getActivityCode() {
                return ActivityCode;
            }

            public void setActivityCode(String activityCode) {
                ActivityCode = activityCode;
            }

            public String getPreviewQuoteOffer() {
                return PreviewQuoteOffer;
            }

            public void setPreviewQuoteOffer(String previewQuoteOffer) {
                PreviewQuoteOffer = previewQuoteOffer;
            }

            public int getPreviewQuoteOfferDigital() {
                return PreviewQuoteOfferDigital;
            }

            public void setPreviewQuoteOfferDigital(int previewQuoteOfferDigital) {
                PreviewQuoteOfferDigital = previewQuoteOfferDigital;
            }

            public int getMinOffer() {
                return MinOffer;
            }

            public void setMinOffer(int minOffer) {
                MinOffer = minOffer;
            }

            public String getOrId() {
                return OrId;
            }

            public void setOrId(String orId) {
                OrId = orId;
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

            public String getAuctionBeginTime() {
                return AuctionBeginTime;
            }

            public void setAuctionBeginTime(String auctionBeginTime) {
                AuctionBeginTime = auctionBeginTime;
            }

            public int getIsRecommend() {
                return IsRecommend;
            }

            public void setIsRecommend(int isRecommend) {
                IsRecommend = isRecommend;
            }

            public int getLeftBidTimes() {
                return LeftBidTimes;
            }

            public void setLeftBidTimes(int leftBidTimes) {
                LeftBidTimes = leftBidTimes;
            }

            public int getPromiseTag() {
                return PromiseTag;
            }

            public void setPromiseTag(int promiseTag) {
                PromiseTag = promiseTag;
            }

            public int getShowBasePrice() {
                return ShowBasePrice;
            }


            public void setShowBasePrice(int showBasePrice) {
                ShowBasePrice = showBasePrice;
            }

            public int getBusinessId() {
                return BusinessId;
            }

            public void setBusinessId(int businessId) {
                BusinessId = businessId;
            }

            public int getTakeOnlyOne() {
                return TakeOnlyOne;
            }

            public void setTakeOnlyOne(int takeOnlyOne) {
                TakeOnlyOne = takeOnlyOne;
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

            public int getAucRootTag() {
                return AucRootTag;
            }

            public void setAucRootTag(int aucRootTag) {
                AucRootTag = aucRootTag;
            }

            public String getProductCode() {
                return ProductCode;
            }

            public void setProductCode(String productCode) {
                ProductCode = productCode;
            }

            public int getModifyType() {
                return ModifyType;
            }

            public void setModifyType(int ModifyType) {
                this.ModifyType = ModifyType;
            }

            public String getTradecode() {
                return Tradecode;
            }

            public void setTradecode(String tradecode) {
                Tradecode = tradecode;
            }

            public int getZljStatus() {
                return ZljStatus;
            }

            public void setZljStatus(int zljStatus) {
                ZljStatus = zljStatus;
            }


            public int getWayTag() {
                return WayTag;
            }

            public void setWayTag(int wayTag) {
                WayTag = wayTag;
            }

            public String getLisence() {
                return Lisence;
            }

            public void setLisence(String lisence) {
                Lisence = lisence;
            }

            public int getAucId() {
                return AucId;
            }

            public void setAucId(int aucId) {
                AucId = aucId;
            }

            public String getEggsMessage() {
                return EggsMessage;
            }

            public void setEggsMessage(String eggsMessage) {
                EggsMessage = eggsMessage;
            }

            public int getIsEggs() {
                return IsEggs;
            }

            public void setIsEggs(int isEggs) {
                IsEggs = isEggs;
            }

            /**
             * Returns the stored text. After changeTime has run, this is the rebuilt colon-joined
             * string, not the value first passed to setLeftTime.
             */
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

            public int getNonlocalTag() {
                return NonlocalTag;
            }

            public void setNonlocalTag(int nonlocalTag) {
                NonlocalTag = nonlocalTag;
            }

            public String getRegDate() {
                return RegDate;
            }

            public void setRegDate(String regDate) {
                RegDate = regDate;
            }

            public String getRoomSettingId() {
                return RoomSettingId;
            }

            public void setRoomSettingId(String roomSettingId) {
                RoomSettingId = roomSettingId;
            }

            public String getRootName() {
                return RootName;
            }

            public void setRootName(String rootName) {
                RootName = rootName;
            }

            public String getSmallPhoto() {
                return SmallPhoto;
            }

            public void setSmallPhoto(String smallPhoto) {
                SmallPhoto = smallPhoto;
            }

            public String getZljImg() {
                return ZljImg;
            }

            public void setZljImg(String zljImg) {
                ZljImg = zljImg;
            }

            public int getIsauctioned() {
                return Isauctioned;
            }

            public void setIsauctioned(int isauctioned) {
                Isauctioned = isauctioned;
            }
        }
    }
}
