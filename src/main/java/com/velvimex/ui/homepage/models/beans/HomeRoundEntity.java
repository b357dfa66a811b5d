/*
 * Home round listing model, three levels deep: the base entity's payload is DataBean, which pairs
 * a roundCount with a list of RoundVOListBean rounds, and each round can carry its own list of
 * RoundAuctionListBean entries. Every level is a plain field holder with getters and setters and
 * no logic, so values reach callers exactly as stored. Reference fields read null and int fields
 * read 0 when nothing was set. Field names follow the keys in the sample JSON comments, apart from
 * roundRuleUrl and roundAuctionList, which that sample does not show.
 */
package com.velvimex.ui.homepage.models.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

public class HomeRoundEntity extends CYPBaseEntity<HomeRoundEntity.DataBean> {


    /**
     * Data : {"roundCount":1,"roundVOList":[{"roundId":"12312312","roundName":"北京专场1","roundStatus":10,"roundStatusDesc":"测试环境","productNum":0,"roundPic":"","auctionMode":2,"auctionModeName":"多场拍","roundAddress":"北京","longitude":"123","latitude":"234","city":"北京","roundType":2,"startTime":"2018-04-02 08:00:00","roundDeposit":5000,"frozenType":1,"preStartDate":"2018-04-10T07:29:31.730+0800","preStartTime":"11:50:00"}]}
     */


    public static class DataBean {
        /**
         * roundCount : 1
         * roundVOList : [{"roundId":"12312312","roundName":"北京专场1","roundStatus":10,"roundStatusDesc":"测试环境","productNum":0,"roundPic":"","auctionMode":2,"auctionModeName":"多场拍","roundAddress":"北京","longitude":"123","latitude":"234","city":"北京","roundType":2,"startTime":"2018-04-02 08:00:00","roundDeposit":5000,"frozenType":1,"preStartDate":"2018-04-10T07:29:31.730+0800","preStartTime":"11:50:00"}]
         */

        private int roundCount;
        private List<RoundVOListBean> roundVOList;

        /**
         * roundCount is stored separately from roundVOList and nothing here keeps them in step, so
         * it can differ from getRoundVOList().size(); the sample has a count of 1 with one list
         * entry.
         */
        public int getRoundCount() {
            return roundCount;
        }

        public void setRoundCount(int roundCount) {
            this.roundCount = roundCount;
        }

        /**
         * Returns the stored list itself, or null if it was never set, so check it before
         * iterating.
         */
        public List<RoundVOListBean> getRoundVOList() {
            return roundVOList;
        }

        public void setRoundVOList(List<RoundVOListBean> roundVOList) {
            this.roundVOList = roundVOList;
        }

        /**
         * One round: identity, a status code with its display text, an auction mode code with its
         * name, location, timing strings and a deposit.
         */
        public static class RoundVOListBean {
            /**
             * roundId : 12312312
             * roundName : 北京专场1
             * roundStatus : 10
             * roundStatusDesc : 测试环境
             * productNum : 0
             * roundPic :
             * auctionMode : 2
             * auctionModeName : 多场拍
             * roundAddress : 北京
             * longitude : 123
             * latitude : 234
             * city : 北京
             * roundType : 2
             * startTime : 2018-04-02 08:00:00
             * roundDeposit : 5000
             * frozenType : 1
             * preStartDate : 2018-04-10T07:29:31.730+0800
             * preStartTime : 11:50:00
             */

            private String roundId;
            private String roundName;
            /**
             * Numeric status code; roundStatusDesc holds the matching display text, and the two
             * are set independently, so changing one does not update the other.
             */
            private int roundStatus;
            private String roundStatusDesc;
            /**
             * productNum is 0 both when the round has no products and when the value was never
             * set, since 0 is the int default.
             */
            private int productNum;
            private String roundPic;
            /**
             * auctionMode and auctionModeName pair the same way as roundStatus and
             * roundStatusDesc: an int code beside its text, with no link enforced.
             */
            private int auctionMode;
            private String auctionModeName;
            private String roundAddress;
            /**
             * Coordinates are kept as text, as in the sample, so they must be parsed before any
             * distance or map arithmetic; a non-numeric value would only fail at that point.
             */
            private String longitude;
            private String latitude;
            private String city;
            private int roundType;
            /**
             * The three time fields use different text shapes in the sample: startTime is a
             * space-separated date and time, preStartDate an ISO-8601 timestamp with milliseconds
             * and a zone offset, and preStartTime a bare time of day, so each needs its own parse
             * pattern.
             */
            private String startTime;
            /**
             * Not in the sample payload, so it reads null unless set.
             */
            private String roundRuleUrl;
            /**
             * Held as an int, so only whole amounts fit.
             */
            private int roundDeposit;
            private int frozenType;
            private String preStartDate;
            private String preStartTime;


            /**
             * Nested auction entries for this round; absent from the sample, so null unless set.
             */
            private List<RoundAuctionListBean> roundAuctionList;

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
            /**
             * Returns the list as stored and unsorted; auctionSerialNumber on each entry is the
             * only ordering field, and nothing here applies it.
             */
            public List<RoundAuctionListBean> getRoundAuctionList() {
                return roundAuctionList;
            }

            public void setRoundAuctionList(List<RoundAuctionListBean> roundAuctionList) {
                this.roundAuctionList = roundAuctionList;
            }


            /**
             * One auction entry inside a round, holding an id, a first image, a serial number and
             * an end time as plain fields.
             */
            public static class RoundAuctionListBean {

                private String auctionId;
                private String firstImage;
                private int auctionSerialNumber;
                /**
                 * End time is text with no parse or format check, so comparing it with startTime
                 * or other times needs parsing first.
                 */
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
