/*
 * Models a listing of rounds. DataBean, the type argument passed to CYPBaseEntity, holds page and
 * count values as ints, an optional HubBean, per-date summaries in RoundDateListBean and the
 * rounds themselves in RoundListBean, each of which nests its own RoundAuctionListBean entries.
 * Every class here only stores values: nothing is parsed, checked or derived, so dates, times,
 * coordinates and URLs stay as the strings they were set with. Only RoundListBean and
 * RoundAuctionListBean implement Serializable, so only a round with its auction entries can go
 * through standard Java serialization.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Exposes DataBean as the type argument of CYPBaseEntity; the class adds no members of its own.
 */
public class NewRoundBean extends CYPBaseEntity<NewRoundBean.DataBean> {

    public static class DataBean {
        /**
         * isHaveTomorrowRoundPrompt and isHaveNextPage are ints rather than booleans, so callers
         * compare them against numbers; an absent value reads as 0.
         */
        private int isHaveTomorrowRoundPrompt;
        private int isHaveNextPage;
        /**
         * tomorrowRoundCount and roundAllCount are stored as given; neither is recomputed from
         * roundList or tied to it here.
         */
        private int tomorrowRoundCount;
        private int roundAllCount;
        /**
         * hub stays null when not set, so a caller must check it before reading hubName or hubUrl.
         */
        private HubBean hub;
        /**
         * roundDateCountVOS holds per-date summaries and roundList holds the rounds; nothing here
         * ties a RoundDateListBean's roundCount to the size of roundList.
         */
        private List<RoundDateListBean> roundDateCountVOS;
        private List<RoundListBean> roundList;

        /**
         * Returns the raw int. A caller reading 0 gets the same result whether the source sent 0
         * or left the value out.
         */
        public int getIsHaveNextPage() {
            return isHaveNextPage;
        }

        public void setIsHaveNextPage(int isHaveNextPage) {
            this.isHaveNextPage = isHaveNextPage;
        }

        public int getIsHaveTomorrowRoundPrompt() {
            return isHaveTomorrowRoundPrompt;
        }

        public void setIsHaveTomorrowRoundPrompt(int isHaveTomorrowRoundPrompt) {
            this.isHaveTomorrowRoundPrompt = isHaveTomorrowRoundPrompt;
        }

        public int getTomorrowRoundCount() {
            return tomorrowRoundCount;
        }

        public void setTomorrowRoundCount(int tomorrowRoundCount) {
            this.tomorrowRoundCount = tomorrowRoundCount;
        }

        public int getRoundAllCount() {
            return roundAllCount;
        }

        public void setRoundAllCount(int roundAllCount) {
            this.roundAllCount = roundAllCount;
        }

        public HubBean getHub() {
            return hub;
        }

        public void setHub(HubBean hub) {
            this.hub = hub;
        }

        public List<RoundDateListBean> getRoundDateCountVOS() {
            return roundDateCountVOS;
        }

        public void setRoundDateCountVOS(List<RoundDateListBean> roundDateCountVOS) {
            this.roundDateCountVOS = roundDateCountVOS;
        }

        public List<RoundListBean> getRoundList() {
            return roundList;
        }

        public void setRoundList(List<RoundListBean> roundList) {
            this.roundList = roundList;
        }

        /**
         * Serializable as a whole only because its non-primitive fields are Strings, Lists of
         * String and Lists of RoundAuctionListBean, which is also Serializable. The List instances
         * set into it must themselves be serializable.
         */
        public static class RoundListBean implements Serializable{

            private String roundName;
            /**
             * roundId is a String, so matching rounds needs equals rather than ==.
             */
            private String roundId;
            /**
             * roundStatus is the numeric status and roundStatusDesc its text; they are set
             * independently and nothing keeps them consistent.
             */
            private int roundStatus;
            private String roundStatusDesc;
            private int productNum;
            private String roundPic;
            /**
             * auctionMode and auctionModeName, like roundType and roundTypeName, pair a code with
             * display text, and each is set separately.
             */
            private int auctionMode;
            private String auctionModeName;
            private String roundAddress;
            /**
             * Coordinates are kept as strings, so any map or distance use has to parse them and
             * handle null or non-numeric text.
             */
            private String longitude;
            private String latitude;
            private String city;
            private int roundType;
            /**
             * Start information comes in four strings: preStartDate, preStartTime, startTime and
             * showStartTime. None is derived from another here.
             */
            private String preStartDate;
            private String preStartTime;
            private String startTime;
            private String roundRuleUrl;
            /**
             * roundDeposit is an int, so it holds only whole units; like frozenType it defaults to
             * 0 when unset.
             */
            private int roundDeposit;
            private int frozenType;
            private String showStartTime;
            private String roundTypeName;
            /**
             * brandImgList can be null, which is distinct from an empty list, until it is set.
             */
            private List<String> brandImgList;
            /**
             * Each round carries its own auctions as RoundAuctionListBean entries, so the round
             * list alone is enough to reach auction ids and images.
             */
            private List<RoundAuctionListBean> roundAuctionList;
            private String seriesNames;


            public String getRoundName() {
                return roundName;
            }

            public void setRoundName(String roundName) {
                this.roundName = roundName;
            }

            public String getRoundId() {
                return roundId;
            }

            public void setRoundId(String roundId) {
                this.roundId = roundId;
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

            public int getProductNum() {
                return productNum;
            }

            public void setProductNum(int productNum) {
                this.productNum = productNum;
            }

            public String getRoundPic() {
                return roundPic;
            }

            public void setRoundPic(String roundPic) {
                this.roundPic = roundPic;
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

            public String getRoundAddress() {
                return roundAddress;
            }

            public void setRoundAddress(String roundAddress) {
                this.roundAddress = roundAddress;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public int getRoundType() {
                return roundType;
            }

            public void setRoundType(int roundType) {
                this.roundType = roundType;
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

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getRoundRuleUrl() {
                return roundRuleUrl;
            }

            public void setRoundRuleUrl(String roundRuleUrl) {
                this.roundRuleUrl = roundRuleUrl;
            }

            public int getRoundDeposit() {
                return roundDeposit;
            }

            public void setRoundDeposit(int roundDeposit) {
                this.roundDeposit = roundDeposit;
            }

            public int getFrozenType() {
                return frozenType;
            }

            public void setFrozenType(int frozenType) {
                this.frozenType = frozenType;
            }

            public List<String> getBrandImgList() {
                return brandImgList;
            }

            public void setBrandImgList(List<String> brandImgList) {
                this.brandImgList = brandImgList;
            }

            public List<RoundAuctionListBean> getRoundAuctionList() {
                return roundAuctionList;
            }

            public void setRoundAuctionList(List<RoundAuctionListBean> roundAuctionList) {
                this.roundAuctionList = roundAuctionList;
            }

            public String getSeriesNames() {
                return seriesNames;
            }

            public void setSeriesNames(String seriesNames) {
                this.seriesNames = seriesNames;
            }

            public String getShowStartTime() {
                return showStartTime;
            }

            public void setShowStartTime(String showStartTime) {
                this.showStartTime = showStartTime;
            }

            /**
             * Serializable like its enclosing RoundListBean, which lets a round serialize together
             * with its auction entries.
             */
            public static class RoundAuctionListBean implements Serializable {

                private String auctionId;
                private String firstImage;
                /**
                 * auctionSerialNumber is an int, so sorting by it needs no parsing; endTime is a
                 * String, so sorting by it does.
                 */
                private int auctionSerialNumber;
                private String endTime;

                public String getAuctionId() {
                    return auctionId;
                }

                public void setAuctionId(String auctionId) {
                    this.auctionId = auctionId;
                }

                public String getFirstImage() {
                    return firstImage;
                }

                public void setFirstImage(String firstImage) {
                    this.firstImage = firstImage;
                }

                public int getAuctionSerialNumber() {
                    return auctionSerialNumber;
                }

                public void setAuctionSerialNumber(int auctionSerialNumber) {
                    this.auctionSerialNumber = auctionSerialNumber;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }
            }

            public String getRoundTypeName() {
                return roundTypeName;
            }

            public void setRoundTypeName(String roundTypeName) {
                this.roundTypeName = roundTypeName;
            }
        }

        /**
         * Summarises one date with display strings, a round count and a newDate int. Unlike
         * RoundListBean, it is not Serializable.
         */
        public static class RoundDateListBean {

            /**
             * date, queryDate and startDate are three distinct strings for one day; nothing here
             * derives one from another, so each must be set on its own.
             */
            private String date;
            private String dateOfWeek;
            private int roundCount;
            /**
             * newDate is an int, not a date string, and defaults to 0 when unset.
             */
            private int newDate;
            private String queryDate;
            private String startDate;


            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getDateOfWeek() {
                return dateOfWeek;
            }

            public void setDateOfWeek(String dateOfWeek) {
                this.dateOfWeek = dateOfWeek;
            }

            public int getRoundCount() {
                return roundCount;
            }

            public void setRoundCount(int roundCount) {
                this.roundCount = roundCount;
            }

            public int getNewDate() {
                return newDate;
            }

            public void setNewDate(int newDate) {
                this.newDate = newDate;
            }

            public String getQueryDate() {
                return queryDate;
            }

            public void setQueryDate(String queryDate) {
                this.queryDate = queryDate;
            }
        }

        /**
         * Holds a hub's name and URL as plain strings; the URL is not checked here.
         */
        public static class HubBean{

            private String hubName;
            private String hubUrl;

            public String getHubUrl() {
                return hubUrl;
            }

            public void setHubUrl(String hubUrl) {
                this.hubUrl = hubUrl;
            }

            public String getHubName() {
                return hubName;
            }

            public void setHubName(String hubName) {
                this.hubName = hubName;
            }
        }
    }
}
