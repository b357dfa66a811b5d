/*
 * Holds the round-list payload as plain mutable beans nested four levels deep: DataBean carries
 * counts, the current hub and a list of RoundDateListBean days; each day carries a list of
 * RoundListBean rounds, and each round a list of RoundAuctionListBean items. RoundBean itself adds
 * no members and only supplies DataBean as the type argument of CYPBaseEntity. Every field starts
 * at Java's default, 0 or null, and changes only through its setter, so no call order is required.
 * Callers reading any list or nested bean must still expect null until it has been set.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 场次列表bean类
 */
public class RoundBean extends CYPBaseEntity<RoundBean.DataBean> {

    /**
     * Static nested, so it can be built without a RoundBean instance. It does not implement
     * Serializable, unlike RoundListBean further down, so neither it nor its direct children can
     * go through Java serialization.
     */
    public static class DataBean {

        /**
         * roundAllCount, tomorrowRoundCount and each day's roundCount are independent ints.
         * Nothing here checks them against the sizes of the lists beside them, so code that needs
         * the real number of rounds held should count the roundDateList contents.
         */
        private int roundAllCount;
        private int isHaveNextPage;

        /**
         * Null until setHub is called, and HubBean's two strings are likewise null by default.
         */
        private HubBean hub;
        private List<RoundDateListBean> roundDateList;

        public int getIsHaveNextPage() {
            return isHaveNextPage;
        }

        public void setIsHaveNextPage(int isHaveNextPage) {
            this.isHaveNextPage = isHaveNextPage;
        }

        private int isHaveTomorrowRoundPrompt; //是否总有第二天的场次提示
        private int tomorrowRoundCount;         // 第二天的场次数量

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

        public List<RoundDateListBean> getRoundDateList() {
            return roundDateList;
        }

        /**
         * Stores the caller's list reference without copying, so later changes to that list made
         * through either side show up in the other.
         */
        public void setRoundDateList(List<RoundDateListBean> roundDateList) {
            this.roundDateList = roundDateList;
        }

        /**
         * Holds the hub's logo address and name. Both strings are returned exactly as set, null
         * included, with no empty-string fallback of the kind ShareBean's getters use.
         */
        public static class HubBean {
            private String hubUrl; //当前交易场地logo地址
            private String hubName; //当前交易场地名称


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


        /**
         * One day's group of rounds. It is not Serializable, so a RoundDateListBean can't be
         * passed through Java serialization even though each RoundListBean inside it can.
         */
        public static class RoundDateListBean {

            /**
             * date, dateOfWeek and startDate are kept as raw strings. This class parses none of
             * them, so any format rules come from whatever code fills them.
             */
            private String date;
            private String dateOfWeek;
            private int roundCount;
            private int newDate;
            private String startDate;

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            /**
             * Belongs to the same day even though it is declared after the startDate accessors. It
             * is null until setRoundList runs, and an empty list is stored as given.
             */
            private List<RoundListBean> roundList;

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

            public List<RoundListBean> getRoundList() {
                return roundList;
            }

            public void setRoundList(List<RoundListBean> roundList) {
                this.roundList = roundList;
            }

            /**
             * Implements Serializable, so a whole round can go through Java serialization. That
             * works only if roundAuctionList and brandImgList hold serializable list
             * implementations; RoundAuctionListBean elements already are. With no serialVersionUID
             * declared, Java derives one from the class shape, so adding or removing a field makes
             * rounds serialized before the change unreadable.
             */
            public static class RoundListBean implements Serializable {

                /**
                 * auctionMode, frozenType and roundStatus are bare ints, and some have a separate
                 * text field beside them (auctionModeName, roundStatusDesc). Nothing keeps a code
                 * and its text in step, so setting one does not update the other.
                 */
                private int auctionMode;
                private String startTime;
                private String preStartTime;
                private String auctionModeName;
                private String city;
                private int frozenType;


                /**
                 * preStartDate, preStartTime and startTime are three independent strings. No
                 * method combines or compares them.
                 */
                private String preStartDate;
                private int productNum;
                private String roundAddress;
                /**
                 * Stored as an int, so the value has no fractional part, and setRoundDeposit
                 * accepts any int, negatives included.
                 */
                private int roundDeposit;
                private String roundId;
                private String roundName;
                private String roundPic;
                private int roundStatus;    //场次状态
                private String roundStatusDesc;
                private int roundType; //场次类型 0-公盘、1-私盘
                private String roundTypeName; //场次类型名称  如： 公盘
                private String roundRuleUrl;
                private List<RoundAuctionListBean> roundAuctionList;


                /**
                 * longitude and latitude are stored as strings, so a caller that needs coordinates
                 * must parse them itself and handle null or non-numeric text.
                 */
                private String longitude;
                private String latitude; //纬度
                /**
                 * Holds plain strings. Like the other lists, it is null until set and is kept by
                 * reference.
                 */
                private List<String> brandImgList;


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

                public String getRoundTypeName() {
                    return roundTypeName;
                }

                public void setRoundTypeName(String roundTypeName) {
                    this.roundTypeName = roundTypeName;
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

                /**
                 * To keep a round serializable, the list passed in must itself be a serializable
                 * implementation, since it is stored by reference as given.
                 */
                public void setRoundAuctionList(List<RoundAuctionListBean> roundAuctionList) {
                    this.roundAuctionList = roundAuctionList;
                }

                /**
                 * One auction item inside a round, Serializable so it can travel with its parent
                 * RoundListBean. Nothing here checks auctionSerialNumber for order or uniqueness
                 * across the list, and endTime is never parsed.
                 */
                public static class RoundAuctionListBean implements Serializable {
                    private String auctionId;
                    private String firstImage;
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


            }
        }
    }
}
