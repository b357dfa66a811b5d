/*
 * Holds the payload for a single round's detail: a flat DataBean whose fields overlap heavily with
 * RoundBean's RoundListBean, plus invitation counts, reminder flags and a nested RoundShareVO of
 * share-card text. RoundDetailBean adds no members and only supplies DataBean as CYPBaseEntity's
 * type argument. Everything is mutable through setters, with no validation or cross-field logic.
 * Ints default to 0 and references to null until set, and within this file only RoundShareVO
 * overrides toString.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

/**
 * 场次详情bean类
 */
public class RoundDetailBean extends CYPBaseEntity<RoundDetailBean.DataBean> {

    /**
     * Unlike RoundListBean, this DataBean is not Serializable, so a detail object can't be passed
     * through Java serialization even though it carries many of the same fields.
     */
    public static class DataBean {

        private String roundId;
        /**
         * roundName, roundPic and city here are separate fields from the same-named ones in
         * RoundShareVO. Setting one copy never updates the other, so code that edits a round's
         * name or picture must set both if both are displayed.
         */
        private String roundName;
        private String roundPic;
        /**
         * auctionMode and auctionModeName are set separately, with no check that the name matches
         * the code.
         */
        private int auctionMode;
        private String auctionModeName;
        private String roundAddress;
        private String city;
        private String startTime;//开拍时间
        /**
         * preStartDate and preStartTime are raw strings kept apart from startTime and
         * roundStartTime. That makes four start-related strings in all, none derived from another.
         */
        private String preStartDate;
        private String preStartTime;
        private int productNum;
        private int roundDeposit;
        /**
         * roundStatus and roundStatusDesc are set separately, and nothing keeps the code and its
         * description in step.
         */
        private int roundStatus;
        private String roundStatusDesc;
        private int frozenType;
        /**
         * Because the field name already begins with "set", its accessors come out as
         * getSetAnOpenReminder and setSetAnOpenReminder. showAnOpenReminder, on the next line, is
         * a separate int with ordinary accessors, and the two flags are stored independently.
         */
        private int setAnOpenReminder;
        private int showAnOpenReminder;
        /**
         * roundStartTime is a second start-time string, independent of startTime. Nothing here
         * derives one from the other, so the two can disagree.
         */
        private String roundStartTime;

        private int roundType; //场次类型 0-公盘、1-私盘
        /**
         * Null until setRoundShareVO is called, so share code must check it before reading any
         * share field.
         */
        private RoundShareVO roundShareVO;
        private String roundRuleUrl;

        /**
         * currBuyerAccepted is a plain int set only by its setter. This class never recomputes it
         * from hasAcceptCount or invitationMin.
         */
        private int currBuyerAccepted;  //  当前是否可以报名
        private int invitationRound;  //  邀参场次类型，0为普通私盘拍品列表
        private String invitationRoundDesc;  //  邀请信息描述
        /**
         * invitationMin and hasAcceptCount are stored as given. No method compares them, so
         * deciding whether the accepted count has reached the minimum is left to callers.
         */
        private int invitationMin;  //  邀参最低可见车商
        private int hasAcceptCount;  //  已经报名的数量


        public String getInvitationRoundDesc() {
            return invitationRoundDesc;
        }

        public void setInvitationRoundDesc(String invitationRoundDesc) {
            this.invitationRoundDesc = invitationRoundDesc;
        }

        public int getCurrBuyerAccepted() {
            return currBuyerAccepted;
        }

        public void setCurrBuyerAccepted(int currBuyerAccepted) {
            this.currBuyerAccepted = currBuyerAccepted;
        }

        public int getInvitationRound() {
            return invitationRound;
        }

        public void setInvitationRound(int invitationRound) {
            this.invitationRound = invitationRound;
        }

        public int getInvitationMin() {
            return invitationMin;
        }

        public void setInvitationMin(int invitationMin) {
            this.invitationMin = invitationMin;
        }

        public int getHasAcceptCount() {
            return hasAcceptCount;
        }

        public void setHasAcceptCount(int hasAcceptCount) {
            this.hasAcceptCount = hasAcceptCount;
        }

        public int getRoundType() {
            return roundType;
        }

        public void setRoundType(int roundType) {
            this.roundType = roundType;
        }


        public RoundShareVO getRoundShareVO() {
            return roundShareVO;
        }

        /**
         * Stores the caller's RoundShareVO by reference, so setters later called on that object
         * change what this DataBean returns.
         */
        public void setRoundShareVO(RoundShareVO roundShareVO) {
            this.roundShareVO = roundShareVO;
        }

        public String getRoundRuleUrl() {
            return roundRuleUrl;
        }

        public void setRoundRuleUrl(String roundRuleUrl) {
            this.roundRuleUrl = roundRuleUrl;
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

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getFrozenType() {
            return frozenType;
        }

        public void setFrozenType(int frozenType) {
            this.frozenType = frozenType;
        }

        public String getPreStartDate() {
            return preStartDate;
        }

        public void setPreStartDate(String preStartDate) {
            this.preStartDate = preStartDate;
        }

        public String getPreStartTime() {
            return preStartTime;
        }

        public void setPreStartTime(String preStartTime) {
            this.preStartTime = preStartTime;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }


        public String getRoundAddress() {
            return roundAddress;
        }

        public void setRoundAddress(String roundAddress) {
            this.roundAddress = roundAddress;
        }

        public int getRoundDeposit() {
            return roundDeposit;
        }

        public void setRoundDeposit(int roundDeposit) {
            this.roundDeposit = roundDeposit;
        }

        public String getRoundId() {
            return roundId;
        }

        public void setRoundId(String roundId) {
            this.roundId = roundId;
        }

        public String getRoundName() {
            return roundName;
        }

        public void setRoundName(String roundName) {
            this.roundName = roundName;
        }

        public String getRoundPic() {
            return roundPic;
        }

        public void setRoundPic(String roundPic) {
            this.roundPic = roundPic;
        }

        public int getRoundStatus() {
            return roundStatus;
        }

        public void setRoundStatus(int roundStatus) {
            this.roundStatus = roundStatus;
        }

        public String getRoundStatusDesc() {
            return roundStatusDesc;
        }

        public void setRoundStatusDesc(String roundStatusDesc) {
            this.roundStatusDesc = roundStatusDesc;
        }

        public int getSetAnOpenReminder() {
            return setAnOpenReminder;
        }

        public void setSetAnOpenReminder(int setAnOpenReminder) {
            this.setAnOpenReminder = setAnOpenReminder;
        }

        public int getShowAnOpenReminder() {
            return showAnOpenReminder;
        }

        public void setShowAnOpenReminder(int showAnOpenReminder) {
            this.showAnOpenReminder = showAnOpenReminder;
        }

        public String getRoundStartTime() {
            return roundStartTime;
        }

        public void setRoundStartTime(String roundStartTime) {
            this.roundStartTime = roundStartTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * Share-card data for the round. Every field is independent and returned exactly as set,
         * so a missing share URL or name comes back as null rather than an empty string.
         */
        public static class RoundShareVO {
            /**
             * 分享地址
             * 分享场次地址
             */
            private String shareUrl;

            /**
             * 分享日期：开拍时间
             */
            private String roundStartShareTime;

            /**
             * 城市
             */
            private String city;

            /**
             * 拍品数量文案
             */
            private String productNumDesc;

            /**
             * 是否是默认打标
             */
            private int defaultTag;
            /**
             * 场次名称
             */
            private String roundName;
            /**
             * 场次图片
             */
            private String roundPic;
            /**
             * 交易场地
             */
            private String storeShortName;

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public int getDefaultTag() {
                return defaultTag;
            }

            public void setDefaultTag(int defaultTag) {
                this.defaultTag = defaultTag;
            }

            public String getProductNumDesc() {
                return productNumDesc;
            }

            public void setProductNumDesc(String productNumDesc) {
                this.productNumDesc = productNumDesc;
            }

            public String getRoundName() {
                return roundName;
            }

            public void setRoundName(String roundName) {
                this.roundName = roundName;
            }

            public String getRoundPic() {
                return roundPic;
            }

            public void setRoundPic(String roundPic) {
                this.roundPic = roundPic;
            }

            public String getRoundStartShareTime() {
                return roundStartShareTime;
            }

            public void setRoundStartShareTime(String roundStartShareTime) {
                this.roundStartShareTime = roundStartShareTime;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getStoreShortName() {
                return storeShortName;
            }

            public void setStoreShortName(String storeShortName) {
                this.storeShortName = storeShortName;
            }

            /**
             * Prints all eight fields in alphabetical order, with each string wrapped in single
             * quotes and defaultTag left bare. A null string shows as the text null inside quotes:
             * with city unset and defaultTag 1, the output starts RoundShareVO{city='null',
             * defaultTag=1, so it can't tell null from the literal word.
             */
            @Override
            public String toString() {
                return "RoundShareVO{" +
                        "city='" + city + '\'' +
                        ", defaultTag=" + defaultTag +
                        ", productNumDesc='" + productNumDesc + '\'' +
                        ", roundName='" + roundName + '\'' +
                        ", roundPic='" + roundPic + '\'' +
                        ", roundStartShareTime='" + roundStartShareTime + '\'' +
                        ", shareUrl='" + shareUrl + '\'' +
                        ", storeShortName='" + storeShortName + '\'' +
                        '}';
            }
        }
    }


}
