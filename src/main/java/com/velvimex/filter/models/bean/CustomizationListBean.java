/*
 * Holds one paged result as a tree of plain data holders. CustomizationListBean binds
 * CYPBaseEntity's type parameter to DataBean, and DataBean carries page counters and a list of
 * ItemsBean. Each ItemsBean pairs one MsgCustomizationVOBean with an int count and a list of
 * AuctionGoodsRoundVOListBean entries, which group auction, car and round details with tag
 * entries. MsgCustomizationVOBean nests an AuctionScreenListQueryBean whose lists hold key and
 * value pairs and province, city, brand and series entries. Every method is a plain getter or
 * setter with no checks, conversion or copying, so the tree keeps exactly the values and
 * references stored in it. Unset fields keep Java defaults: 0 for int, and null for String, List
 * and nested beans.
 */
package com.velvimex.filter.models.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

/**
 * Declares no members of its own. Its only effect is to supply DataBean as CYPBaseEntity's type
 * argument, so any member of the base class declared with that type parameter is typed as DataBean
 * when reached through this class.
 */
public class CustomizationListBean extends CYPBaseEntity<CustomizationListBean.DataBean> {

    /**
     * Page container with six int counters and the list of entries for the page. Each counter and
     * the list are set on their own, so nothing here makes items.size() equal pageSize or keeps
     * the indexes within totalPage. Readers that depend on these values agreeing must check them
     * themselves.
     */
    public static class DataBean {
        /**
         * The counters are primitive ints, so a counter that was never set reads back as 0. A
         * caller cannot tell an absent value from an explicit 0, which matters if 0 is also a
         * valid page index.
         */
        private int currentIndex;
        private int pageSize;
        /**
         * totalNumber and totalPage are both stored rather than derived. With totalNumber 45 and
         * pageSize 20, totalPage is not forced to 3; it holds whatever was set, or 0.
         */
        private int totalNumber;
        private int totalPage;
        /**
         * nextIndex and preIndex are stored values and are not computed from currentIndex. With
         * currentIndex 3 they are not forced to 4 and 2; each keeps what its setter received, or
         * 0.
         */
        private int nextIndex;
        private int preIndex;

        /**
         * Like every accessor in this tree, this returns the field as is, with no fallback for an
         * unset value.
         */
        public int getCurrentIndex() {
            return currentIndex;
        }

        public void setCurrentIndex(int currentIndex) {
            this.currentIndex = currentIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getNextIndex() {
            return nextIndex;
        }

        public void setNextIndex(int nextIndex) {
            this.nextIndex = nextIndex;
        }

        public int getPreIndex() {
            return preIndex;
        }

        public void setPreIndex(int preIndex) {
            this.preIndex = preIndex;
        }

        /**
         * Stays null until setItems runs, so an empty list and a missing list are two different
         * states, and a for-each over getItems() throws NullPointerException in the null case.
         */
        private List<ItemsBean> items;

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the returned
         * reference changes this DataBean's contents for every other holder of it.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Keeps the caller's reference. Later changes the caller makes to that list show up here,
         * and passing null brings back the unset state.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One entry of the page, made of a MsgCustomizationVOBean, an int count and a list of
         * AuctionGoodsRoundVOListBean. The count is its own field, so it need not equal the list's
         * size: a count of 12 can sit beside a list of 3 entries, and neither setter changes the
         * other.
         */
        public static class ItemsBean  {

            /**
             * Null until set. Reaching the nested auctionScreenListQuery therefore needs two null
             * checks, one on this reference and one on that field inside it.
             */
            private MsgCustomizationVOBean  msgCustomizationVO;


            public MsgCustomizationVOBean getMsgCustomizationVO() {
                return msgCustomizationVO;
            }

            /**
             * Stores the reference given, so the same MsgCustomizationVOBean instance can end up
             * shared by several entries if a caller passes it more than once.
             */
            public void setMsgCustomizationVO(MsgCustomizationVOBean msgCustomizationVO) {
                this.msgCustomizationVO = msgCustomizationVO;
            }

            /**
             * Primitive int, so it reads 0 when never set. Nothing here compares it with
             * auctionGoodsRoundVOList.
             */
            private int auctionInfoCount;

            public int getAuctionInfoCount() {
                return auctionInfoCount;
            }

            public void setAuctionInfoCount(int auctionInfoCount) {
                this.auctionInfoCount = auctionInfoCount;
            }

            /**
             * Held by reference. The getter returns this same list and the setter swaps it out
             * without copying, so callers that modify the returned list modify this entry.
             */
            private List<AuctionGoodsRoundVOListBean> auctionGoodsRoundVOList;

            public List<AuctionGoodsRoundVOListBean> getAuctionGoodsRoundVOList() {
                return auctionGoodsRoundVOList;
            }

            public void setAuctionGoodsRoundVOList(List<AuctionGoodsRoundVOListBean> auctionGoodsRoundVOList) {
                this.auctionGoodsRoundVOList = auctionGoodsRoundVOList;
            }

            /**
             * Groups three nested beans and a tag list for one entry. The four references are set
             * independently and any of them may be null, so a chain such as
             * getCarInfo().getCarName() must guard against a missing carInfo first.
             */
            public static class AuctionGoodsRoundVOListBean {

                /**
                 * auctionInfo and carInfo each declare their own int auctionSerialNumber. No code
                 * here copies one into the other, so the two values can differ on the same entry.
                 */
                private AuctionInfoBean auctionInfo;
                private CarInfoBean carInfo;
                private RoundInfoBean roundInfo;


                /**
                 * Declared before the accessors of the other fields; Java gives instance fields
                 * the same visibility wherever they sit in the class body, so this ordering
                 * changes nothing.
                 */
                private List<AuctionTagListBean> auctionTagList;

                public AuctionInfoBean getAuctionInfo() {
                    return auctionInfo;
                }

                public void setAuctionInfo(AuctionInfoBean auctionInfo) {
                    this.auctionInfo = auctionInfo;
                }



                public CarInfoBean getCarInfo() {
                    return carInfo;
                }

                public void setCarInfo(CarInfoBean carInfo) {
                    this.carInfo = carInfo;
                }

                public RoundInfoBean getRoundInfo() {
                    return roundInfo;
                }

                public void setRoundInfo(RoundInfoBean roundInfo) {
                    this.roundInfo = roundInfo;
                }


                /**
                 * Returns the live list. An empty list and null both mean no tags, but only the
                 * empty list can be iterated without a check.
                 */
                public List<AuctionTagListBean> getAuctionTagList() {
                    return auctionTagList;
                }

                public void setAuctionTagList(List<AuctionTagListBean> auctionTagList) {
                    this.auctionTagList = auctionTagList;
                }



                /**
                 * Vehicle details for one entry. Most fields are Strings, including mileage and
                 * registDate, so no numeric or date parsing happens here, and any formatting or
                 * comparison of those values is left to whoever reads them.
                 */
                public static class CarInfoBean {

                    /**
                     * A separate copy from AuctionInfoBean.auctionSerialNumber and
                     * RoundAuctionListBean.auctionSerialNumber; setting it here leaves those
                     * untouched.
                     */
                    private int auctionSerialNumber;
                    private String carName;
                    private String rank;
                    /**
                     * Kept as text. Ordering entries by this field with String.compareTo is
                     * lexicographic, not chronological, unless every value shares one fixed-width
                     * format.
                     */
                    private String registDate;
                    /**
                     * Kept as text. A String comparison places "9" after "10" because it compares
                     * character by character, so numeric sorting or range checks need the value
                     * parsed first, and parsing null or non-numeric text throws.
                     */
                    private String mileage;
                    private String tradeCode;
                    private String goodsId;
                    private String emissionStandard;
                    private String locationName;

                    /**
                     * A String with no checks; null when absent, and the setter accepts an empty
                     * string unchanged.
                     */
                    private String  firstImage;




                    private String seriesName;
                    private String brand;
                    /**
                     * transferType and reportResultType are int codes with no constants or
                     * validation here. Any int is accepted, and an absent value reads as 0, which
                     * may collide with a real code of 0.
                     */
                    private int transferType;
                    private int reportResultType;

                    public String getFirstImage() {
                        return firstImage;
                    }

                    public void setFirstImage(String firstImage) {
                        this.firstImage = firstImage;
                    }

                    public String getRank() {
                        return rank;
                    }

                    public void setRank(String rank) {
                        this.rank = rank;
                    }

                    public String getLocationName() {
                        return locationName;
                    }

                    public void setLocationName(String locationName) {
                        this.locationName = locationName;
                    }

                    /**
                     * Declared between methods, and offSiteCarName is declared further down. The
                     * int offsiteCar and the String offSiteCarName are set separately, and their
                     * accessors differ only by the capital S in getOffSiteCarName versus
                     * getOffsiteCar, which matters when calling them or matching them by name.
                     */
                    private int offsiteCar;

                    public String getCarName() {
                        return carName;
                    }

                    public void setCarName(String carName) {
                        this.carName = carName;
                    }

                    /**
                     * Reads offSiteCarName, which is declared below this method; instance field
                     * order does not affect access in Java.
                     */
                    public String getOffSiteCarName() {
                        return offSiteCarName;
                    }

                    public void setOffSiteCarName(String offSiteCarName) {
                        this.offSiteCarName = offSiteCarName;
                    }

                    /**
                     * Returns the int flag, independent of offSiteCarName: a nonzero flag with a
                     * null name, or the reverse, is possible.
                     */
                    public int getOffsiteCar() {
                        return offsiteCar;
                    }

                    public void setOffsiteCar(int offsiteCar) {
                        this.offsiteCar = offsiteCar;
                    }

                    /**
                     * The String partner of offsiteCar; setting it does not change that int.
                     */
                    private String offSiteCarName;
                    public String getRegistDate() {
                        return registDate;
                    }

                    public void setRegistDate(String registDate) {
                        this.registDate = registDate;
                    }

                    public String getMileage() {
                        return mileage;
                    }

                    public void setMileage(String mileage) {
                        this.mileage = mileage;
                    }

                    public String getTradeCode() {
                        return tradeCode;
                    }

                    public void setTradeCode(String tradeCode) {
                        this.tradeCode = tradeCode;
                    }

                    public String getGoodsId() {
                        return goodsId;
                    }

                    public void setGoodsId(String goodsId) {
                        this.goodsId = goodsId;
                    }

                    public String getEmissionStandard() {
                        return emissionStandard;
                    }

                    public void setEmissionStandard(String emissionStandard) {
                        this.emissionStandard = emissionStandard;
                    }

                    public int getAuctionSerialNumber() {
                        return auctionSerialNumber;
                    }

                    public void setAuctionSerialNumber(int auctionSerialNumber) {
                        this.auctionSerialNumber = auctionSerialNumber;
                    }

                    public String getBrand() {
                        return brand;
                    }

                    public void setBrand(String brand) {
                        this.brand = brand;
                    }

                    public String getSeriesName() {
                        return seriesName;
                    }

                    public void setSeriesName(String seriesName) {
                        this.seriesName = seriesName;
                    }

                    public int getTransferType() {
                        return transferType;
                    }

                    public void setTransferType(int transferType) {
                        this.transferType = transferType;
                    }

                    public int getReportResultType() {
                        return reportResultType;
                    }

                    public void setReportResultType(int reportResultType) {
                        this.reportResultType = reportResultType;
                    }

                    /**
                     * Declared after the other accessors and set on its own, so it is not tied to
                     * transferType.
                     */
                    private int transferCount;

                    public int getTransferCount() {
                        return transferCount;
                    }

                    public void setTransferCount(int transferCount) {
                        this.transferCount = transferCount;
                    }
                }




                /**
                 * The largest holder in the tree, with status codes, flags, counts, time strings
                 * and amounts. Several amounts come as an int field plus two Strings suffixed Y
                 * and W: myBidPrice, basePrice, finalOffer, priorityOffer, storebrokerage,
                 * storeCommission, platformCommission and tenderHighestPriorityOffer. None of the
                 * three parts is derived from another; after setBasePrice(5000), basePriceY and
                 * basePriceW keep their earlier values until their own setters run.
                 */
                public static class AuctionInfoBean {

                    private String auctionId;
                    /**
                     * Int code with no range check; reads 0 when never set. RoundInfoBean keeps a
                     * separate roundStatus.
                     */
                    private int status;
                    /**
                     * auctionPrice has only the Y and W String forms, unlike basePrice or
                     * finalOffer, which also have an int field. Numeric work on it therefore needs
                     * parsing.
                     */
                    private String auctionPriceY;
                    private String auctionPriceW;
                    private int focusStatus;
                    /**
                     * The int part of the myBidPrice triple. myBidPriceY and myBidPriceW are
                     * separate Strings, and this setter does not update them.
                     */
                    private int myBidPrice;
                    private String myBidPriceY;
                    private String myBidPriceW;
                    private int myBidStatus;
                    /**
                     * Also declared in CarInfoBean and RoundAuctionListBean. Each copy is stored
                     * separately, so code that needs one serial number must decide which copy it
                     * reads.
                     */
                    private int auctionSerialNumber;
                    private int exceedBasePrice;
                    /**
                     * auctionMode and auctionModeName are set separately here, and RoundInfoBean
                     * holds its own pair with the same names. The int and the String are not kept
                     * in step.
                     */
                    private int auctionMode;
                    private String auctionModeName;
                    private String buyerCode;
                    private int focusCount;
                    /**
                     * frozenDeposit is a String, while bidDeposit and nowBidDeposit are ints.
                     * Comparing them needs frozenDeposit parsed first, and that parse throws on
                     * null or non-numeric text.
                     */
                    private String frozenDeposit;
                    private int roundSimulateStatus;
                    /**
                     * A String kept apart from the int auctionSerialNumber; setting either leaves
                     * the other unchanged.
                     */
                    private String auctionSerialNumberHundred;
                    private int distanceStartCarCount;
                    /**
                     * Times here are Strings: endTime, beginTime, auctionLeftTime and
                     * distanceBeginLeftTime. Nothing here parses them or checks that beginTime
                     * comes before endTime.
                     */
                    private String endTime;

                    public String getAuctionSerialNumberHundred() {
                        return auctionSerialNumberHundred;
                    }

                    public void setAuctionSerialNumberHundred(String auctionSerialNumberHundred) {
                        this.auctionSerialNumberHundred = auctionSerialNumberHundred;
                    }

                    private String someOneBids;
                    /**
                     * minimumPriceStep and priceStepList are stored separately. The list's
                     * smallest element is not required to equal this value, and the list may be
                     * null while this int is 0.
                     */
                    private int minimumPriceStep;
                    private String auctionLeftTime;
                    private String barrageContent;
                    /**
                     * totalBidCount, residueBidCount and bidDeposit are independent ints, with no
                     * relation kept between them.
                     */
                    private int totalBidCount;
                    private int bidDeposit;
                    private String remark;
                    /**
                     * A stored int of its own. No code here chooses between priorityOffer and an
                     * auction price to fill it.
                     */
                    private int priorityOfferOrAuctionPrice;
                    private String nonLocalTagDesc;
                    private int myBidEffectiveStatus;
                    private int bidRankRemind;
                    private int highestPriceRemind;
                    /**
                     * Despite its name this is an int, not a boolean, so tests must compare it
                     * with specific values rather than use it directly as a condition.
                     */
                    private int isAutoBid;
                    private int orderFundFlowConfiguration;
                    private int showBasePrice;
                    private String beginTime;
                    private String distanceBeginLeftTime;
                    private int frozenType;
                    private String tenderHighestBuyerCode;
                    private int tenderHighestPriorityOffer;
                    private String tenderHighestPriorityOfferY;
                    private String tenderHighestPriorityOfferW;
                    private String tenantCode;
                    /**
                     * countdownStatus and promiseTag are plain int codes with no constants defined
                     * here; any value is accepted.
                     */
                    private int countdownStatus;
                    private int promiseTag;


                    /**
                     * The int part of the finalOffer triple. finalOfferY and finalOfferW are set
                     * only through their own setters.
                     */
                    private int  finalOffer;
                    private String finalOfferY;
                    private String finalOfferW;


                    /**
                     * The priorityOffer triple works the same way, and tenderHighestPriorityOffer
                     * has a separate triple that is not synchronized with it.
                     */
                    private int priorityOffer;
                    private String priorityOfferY;
                    private String priorityOfferW;
                    /**
                     * discountTotalAmount exists only as the Y and W Strings, with no int
                     * counterpart.
                     */
                    private String discountTotalAmountY;
                    private String discountTotalAmountW;

                    /**
                     * The basePrice triple; showBasePrice is a separate int that these accessors
                     * do not consult.
                     */
                    private int basePrice;
                    private String basePriceY;
                    private String basePriceW;

                    /**
                     * These show flags are ints stored apart from the amounts they sit beside. No
                     * getter here reads them, so getPlatformCommission returns its value whatever
                     * showPlatformCommission holds, and callers must apply the flags themselves.
                     */
                    private int showPlatformCommission;
                    private int showStoreCommission;
                    private int showStoreBrokerage;


                    public String getDistanceBeginLeftTime() {
                        return distanceBeginLeftTime;
                    }

                    public void setDistanceBeginLeftTime(String distanceBeginLeftTime) {
                        this.distanceBeginLeftTime = distanceBeginLeftTime;
                    }


                    public int getBasePrice() {
                        return basePrice;
                    }

                    public void setBasePrice(int basePrice) {
                        this.basePrice = basePrice;
                    }

                    public String getBasePriceY() {
                        return basePriceY;
                    }

                    public void setBasePriceY(String basePriceY) {
                        this.basePriceY = basePriceY;
                    }

                    public String getBasePriceW() {
                        return basePriceW;
                    }

                    public void setBasePriceW(String basePriceW) {
                        this.basePriceW = basePriceW;
                    }

                    /**
                     * The lower-case b in storebrokerage differs from showStoreBrokerage, and the
                     * accessors follow each spelling: getStorebrokerage versus
                     * getShowStoreBrokerage.
                     */
                    private int storebrokerage;
                    private String storebrokerageY;
                    private String storebrokerageW;



                    public int getStorebrokerage() {
                        return storebrokerage;
                    }

                    public void setStorebrokerage(int storebrokerage) {
                        this.storebrokerage = storebrokerage;
                    }

                    public String getStorebrokerageY() {
                        return storebrokerageY;
                    }

                    public void setStorebrokerageY(String storebrokerageY) {
                        this.storebrokerageY = storebrokerageY;
                    }

                    public String getStorebrokerageW() {
                        return storebrokerageW;
                    }

                    public void setStorebrokerageW(String storebrokerageW) {
                        this.storebrokerageW = storebrokerageW;
                    }

                    /**
                     * Returns the flag only; it does not gate getStorebrokerage or its Y and W
                     * forms.
                     */
                    public int getShowStoreBrokerage() {
                        return showStoreBrokerage;
                    }

                    public void setShowStoreBrokerage(int showStoreBrokerage) {
                        this.showStoreBrokerage = showStoreBrokerage;
                    }

                    /**
                     * Reads storeCommission, declared further down with the platformCommission
                     * fields; field position has no effect on access.
                     */
                    public int getStoreCommission() {
                        return storeCommission;
                    }

                    public void setStoreCommission(int storeCommission) {
                        this.storeCommission = storeCommission;
                    }

                    public String getStoreCommissionY() {
                        return storeCommissionY;
                    }

                    public void setStoreCommissionY(String storeCommissionY) {
                        this.storeCommissionY = storeCommissionY;
                    }

                    public String getStoreCommissionW() {
                        return storeCommissionW;
                    }

                    public void setStoreCommissionW(String storeCommissionW) {
                        this.storeCommissionW = storeCommissionW;
                    }

                    /**
                     * Returns only the flag; getStoreCommission, getStoreCommissionY and
                     * getStoreCommissionW return their fields whatever this holds.
                     */
                    public int getShowStoreCommission() {
                        return showStoreCommission;
                    }

                    public void setShowStoreCommission(int showStoreCommission) {
                        this.showStoreCommission = showStoreCommission;
                    }

                    public int getPlatformCommission() {
                        return platformCommission;
                    }

                    public void setPlatformCommission(int platformCommission) {
                        this.platformCommission = platformCommission;
                    }

                    public String getPlatformCommissionY() {
                        return platformCommissionY;
                    }

                    public void setPlatformCommissionY(String platformCommissionY) {
                        this.platformCommissionY = platformCommissionY;
                    }

                    public String getPlatformCommissionW() {
                        return platformCommissionW;
                    }

                    public void setPlatformCommissionW(String platformCommissionW) {
                        this.platformCommissionW = platformCommissionW;
                    }

                    public int getShowPlatformCommission() {
                        return showPlatformCommission;
                    }

                    public void setShowPlatformCommission(int showPlatformCommission) {
                        this.showPlatformCommission = showPlatformCommission;
                    }

                    /**
                     * The storeCommission and platformCommission triples are declared after their
                     * accessors. Their int and String parts are set independently, like the other
                     * triples.
                     */
                    private int storeCommission;
                    private String storeCommissionY;
                    private String storeCommissionW;
                    private int platformCommission;
                    private String platformCommissionY;
                    private String platformCommissionW;

                    public String getDiscountTotalAmountY() {
                        return discountTotalAmountY;
                    }

                    public void setDiscountTotalAmountY(String discountTotalAmountY) {
                        this.discountTotalAmountY = discountTotalAmountY;
                    }

                    public String getDiscountTotalAmountW() {
                        return discountTotalAmountW;
                    }

                    public void setDiscountTotalAmountW(String discountTotalAmountW) {
                        this.discountTotalAmountW = discountTotalAmountW;
                    }

                    /**
                     * getFinalOffer and setFinalOffer are not adjacent; the priorityOffer
                     * accessors sit between them, so edits to the finalOffer pair must touch both
                     * places.
                     */
                    public int getFinalOffer() {
                        return finalOffer;
                    }

                    public int getPriorityOffer() {
                        return priorityOffer;
                    }

                    public void setPriorityOffer(int priorityOffer) {
                        this.priorityOffer = priorityOffer;
                    }

                    public String getPriorityOfferY() {
                        return priorityOfferY;
                    }

                    public void setPriorityOfferY(String priorityOfferY) {
                        this.priorityOfferY = priorityOfferY;
                    }

                    public String getPriorityOfferW() {
                        return priorityOfferW;
                    }

                    public void setPriorityOfferW(String priorityOfferW) {
                        this.priorityOfferW = priorityOfferW;
                    }

                    public void setFinalOffer(int finalOffer) {
                        this.finalOffer = finalOffer;
                    }

                    public String getFinalOfferY() {
                        return finalOfferY;
                    }

                    public void setFinalOfferY(String finalOfferY) {
                        this.finalOfferY = finalOfferY;
                    }

                    public String getFinalOfferW() {
                        return finalOfferW;
                    }

                    public void setFinalOfferW(String finalOfferW) {
                        this.finalOfferW = finalOfferW;
                    }

                    public int getPromiseTag() {
                        return promiseTag;
                    }

                    public void setPromiseTag(int promiseTag) {
                        this.promiseTag = promiseTag;
                    }

                    /**
                     * Reads residueBidCount, declared just below. No code here keeps it at or
                     * below totalBidCount.
                     */
                    public int getResidueBidCount() {
                        return residueBidCount;
                    }

                    public void setResidueBidCount(int residueBidCount) {
                        this.residueBidCount = residueBidCount;
                    }

                    private int residueBidCount;

                    public int getCountdownStatus() {
                        return countdownStatus;
                    }

                    public void setCountdownStatus(int countdownStatus) {
                        this.countdownStatus = countdownStatus;
                    }

                    public String getTenantCode() {
                        return tenantCode;
                    }

                    public void setTenantCode(String tenantCode) {
                        this.tenantCode = tenantCode;
                    }

                    /**
                     * tenderHighestBuyerCode and buyerCode are separate Strings; nothing here
                     * compares them.
                     */
                    public String getTenderHighestBuyerCode() {
                        return tenderHighestBuyerCode;
                    }

                    public void setTenderHighestBuyerCode(String tenderHighestBuyerCode) {
                        this.tenderHighestBuyerCode = tenderHighestBuyerCode;
                    }

                    public int getTenderHighestPriorityOffer() {
                        return tenderHighestPriorityOffer;
                    }

                    public void setTenderHighestPriorityOffer(int tenderHighestPriorityOffer) {
                        this.tenderHighestPriorityOffer = tenderHighestPriorityOffer;
                    }

                    public String getTenderHighestPriorityOfferY() {
                        return tenderHighestPriorityOfferY;
                    }

                    public void setTenderHighestPriorityOfferY(String tenderHighestPriorityOfferY) {
                        this.tenderHighestPriorityOfferY = tenderHighestPriorityOfferY;
                    }

                    public String getTenderHighestPriorityOfferW() {
                        return tenderHighestPriorityOfferW;
                    }

                    public void setTenderHighestPriorityOfferW(String tenderHighestPriorityOfferW) {
                        this.tenderHighestPriorityOfferW = tenderHighestPriorityOfferW;
                    }

                    /**
                     * AuctionInfoBean and RoundInfoBean each have their own frozenType, and
                     * setting one leaves the other unchanged.
                     */
                    public int getFrozenType() {
                        return frozenType;
                    }

                    public void setFrozenType(int frozenType) {
                        this.frozenType = frozenType;
                    }

                    /**
                     * An int deposit beside bidDeposit and the String frozenDeposit; the three are
                     * not linked.
                     */
                    private int nowBidDeposit;

                    public int getNowBidDeposit() {
                        return nowBidDeposit;
                    }

                    public void setNowBidDeposit(int nowBidDeposit) {
                        this.nowBidDeposit = nowBidDeposit;
                    }

                    /**
                     * Reads compareWithTenderDisplay, which is declared after this accessor pair.
                     */
                    public int getCompareWithTenderDisplay() {
                        return compareWithTenderDisplay;
                    }

                    public void setCompareWithTenderDisplay(int compareWithTenderDisplay) {
                        this.compareWithTenderDisplay = compareWithTenderDisplay;
                    }

                    private int compareWithTenderDisplay;

                    public String getBeginTime() {
                        return beginTime;
                    }

                    public void setBeginTime(String beginTime) {
                        this.beginTime = beginTime;
                    }

                    /**
                     * bidRisk has an int and only a Y String form, with no W form, unlike the full
                     * triples above.
                     */
                    private int bidRisk;
                    private String bidRiskY;

                    /**
                     * showBasePrice does not affect getBasePrice; both return their stored values
                     * independently.
                     */
                    public int getShowBasePrice() {
                        return showBasePrice;
                    }

                    public void setShowBasePrice(int showBasePrice) {
                        this.showBasePrice = showBasePrice;
                    }

                    public int getOrderFundFlowConfiguration() {
                        return orderFundFlowConfiguration;
                    }

                    public void setOrderFundFlowConfiguration(int orderFundFlowConfiguration) {
                        this.orderFundFlowConfiguration = orderFundFlowConfiguration;
                    }

                    public int getIsAutoBid() {
                        return isAutoBid;
                    }

                    public void setIsAutoBid(int isAutoBid) {
                        this.isAutoBid = isAutoBid;
                    }

                    public int getHighestPriceRemind() {
                        return highestPriceRemind;
                    }

                    public void setHighestPriceRemind(int highestPriceRemind) {
                        this.highestPriceRemind = highestPriceRemind;
                    }

                    public int getBidRankRemind() {
                        return bidRankRemind;
                    }

                    public void setBidRankRemind(int bidRankRemind) {
                        this.bidRankRemind = bidRankRemind;
                    }

                    public int getMyBidEffectiveStatus() {
                        return myBidEffectiveStatus;
                    }

                    public void setMyBidEffectiveStatus(int myBidEffectiveStatus) {
                        this.myBidEffectiveStatus = myBidEffectiveStatus;
                    }

                    public String getNonLocalTagDesc() {
                        return nonLocalTagDesc;
                    }

                    public void setNonLocalTagDesc(String nonLocalTagDesc) {
                        this.nonLocalTagDesc = nonLocalTagDesc;
                    }

                    public int getPriorityOfferOrAuctionPrice() {
                        return priorityOfferOrAuctionPrice;
                    }

                    public void setPriorityOfferOrAuctionPrice(int priorityOfferOrAuctionPrice) {
                        this.priorityOfferOrAuctionPrice = priorityOfferOrAuctionPrice;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }

                    public int getBidDeposit() {
                        return bidDeposit;
                    }

                    public void setBidDeposit(int bidDeposit) {
                        this.bidDeposit = bidDeposit;
                    }

                    public int getTotalBidCount() {
                        return totalBidCount;
                    }

                    public void setTotalBidCount(int totalBidCount) {
                        this.totalBidCount = totalBidCount;
                    }

                    public String getBarrageContent() {
                        return barrageContent;
                    }

                    public void setBarrageContent(String barrageContent) {
                        this.barrageContent = barrageContent;
                    }

                    public String getAuctionLeftTime() {
                        return auctionLeftTime;
                    }

                    public void setAuctionLeftTime(String auctionLeftTime) {
                        this.auctionLeftTime = auctionLeftTime;
                    }

                    public int getMinimumPriceStep() {
                        return minimumPriceStep;
                    }

                    public void setMinimumPriceStep(int minimumPriceStep) {
                        this.minimumPriceStep = minimumPriceStep;
                    }

                    public String getSomeOneBids() {
                        return someOneBids;
                    }

                    public void setSomeOneBids(String someOneBids) {
                        this.someOneBids = someOneBids;
                    }

                    public int getDistanceStartCarCount() {
                        return distanceStartCarCount;
                    }

                    public void setDistanceStartCarCount(int distanceStartCarCount) {
                        this.distanceStartCarCount = distanceStartCarCount;
                    }

                    public int getRoundSimulateStatus() {
                        return roundSimulateStatus;
                    }

                    public void setRoundSimulateStatus(int roundSimulateStatus) {
                        this.roundSimulateStatus = roundSimulateStatus;
                    }

                    public String getFrozenDeposit() {
                        return frozenDeposit;
                    }

                    public void setFrozenDeposit(String frozenDeposit) {
                        this.frozenDeposit = frozenDeposit;
                    }

                    public int getFocusCount() {
                        return focusCount;
                    }

                    public void setFocusCount(int focusCount) {
                        this.focusCount = focusCount;
                    }

                    public String getBuyerCode() {
                        return buyerCode;
                    }

                    public void setBuyerCode(String buyerCode) {
                        this.buyerCode = buyerCode;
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

                    public int getExceedBasePrice() {
                        return exceedBasePrice;
                    }

                    public void setExceedBasePrice(int exceedBasePrice) {
                        this.exceedBasePrice = exceedBasePrice;
                    }

                    /**
                     * A List of boxed Integer, so an element may be null. Unboxing such an element
                     * to int, as in an enhanced for loop with an int variable, throws
                     * NullPointerException.
                     */
                    private List<Integer> priceStepList;
                    /**
                     * Only a W String form exists for myIntelligenceBidPrice.
                     * myIntelligenceBidStatus is an int set separately from myBidStatus.
                     */
                    private String myIntelligenceBidPriceW;
                    private int myIntelligenceBidStatus;

                    public String getMyIntelligenceBidPriceW() {
                        return myIntelligenceBidPriceW;
                    }

                    public void setMyIntelligenceBidPriceW(String myIntelligenceBidPriceW) {
                        this.myIntelligenceBidPriceW = myIntelligenceBidPriceW;
                    }

                    public int getMyIntelligenceBidStatus() {
                        return myIntelligenceBidStatus;
                    }

                    public void setMyIntelligenceBidStatus(int myIntelligenceBidStatus) {
                        this.myIntelligenceBidStatus = myIntelligenceBidStatus;
                    }

                    public String getShareQRCode() {
                        return shareQRCode;
                    }

                    public void setShareQRCode(String shareQRCode) {
                        this.shareQRCode = shareQRCode;
                    }

                    /**
                     * Declared after its accessors; a plain String with no validation.
                     */
                    private String shareQRCode;

                    public int getBidRisk() {
                        return bidRisk;
                    }

                    public void setBidRisk(int bidRisk) {
                        this.bidRisk = bidRisk;
                    }

                    public String getBidRiskY() {
                        return bidRiskY;
                    }

                    public void setBidRiskY(String bidRiskY) {
                        this.bidRiskY = bidRiskY;
                    }

                    public String getAuctionId() {
                        return auctionId;
                    }

                    public void setAuctionId(String auctionId) {
                        this.auctionId = auctionId;
                    }

                    /**
                     * Shares its name with MsgCustomizationVOBean.getStatus, but the two belong to
                     * unrelated beans and hold separate values.
                     */
                    public int getStatus() {
                        return status;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public String getAuctionPriceY() {
                        return auctionPriceY;
                    }

                    public void setAuctionPriceY(String auctionPriceY) {
                        this.auctionPriceY = auctionPriceY;
                    }

                    public String getAuctionPriceW() {
                        return auctionPriceW;
                    }

                    public void setAuctionPriceW(String auctionPriceW) {
                        this.auctionPriceW = auctionPriceW;
                    }

                    public int getFocusStatus() {
                        return focusStatus;
                    }

                    public void setFocusStatus(int focusStatus) {
                        this.focusStatus = focusStatus;
                    }

                    public int getMyBidPrice() {
                        return myBidPrice;
                    }

                    public void setMyBidPrice(int myBidPrice) {
                        this.myBidPrice = myBidPrice;
                    }

                    public String getMyBidPriceY() {
                        return myBidPriceY;
                    }

                    public void setMyBidPriceY(String myBidPriceY) {
                        this.myBidPriceY = myBidPriceY;
                    }

                    public String getMyBidPriceW() {
                        return myBidPriceW;
                    }

                    public void setMyBidPriceW(String myBidPriceW) {
                        this.myBidPriceW = myBidPriceW;
                    }

                    public int getMyBidStatus() {
                        return myBidStatus;
                    }

                    public void setMyBidStatus(int myBidStatus) {
                        this.myBidStatus = myBidStatus;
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

                    /**
                     * Returns the stored list itself, so changes made through the result affect
                     * this bean, and null is returned when the list was never set.
                     */
                    public List<Integer> getPriceStepList() {
                        return priceStepList;
                    }

                    public void setPriceStepList(List<Integer> priceStepList) {
                        this.priceStepList = priceStepList;
                    }
                }

                /**
                 * Holds one String, bgC. A tag list can contain null entries or entries whose bgC
                 * is null, and nothing here filters them.
                 */
                public static class AuctionTagListBean {

                    private String bgC;

                    public String getBgC() {
                        return bgC;
                    }

                    public void setBgC(String bgC) {
                        this.bgC = bgC;
                    }
                }

                /**
                 * Round-level details. longitude and latitude are Strings, so numeric use needs
                 * parsing, and productNum is kept apart from the size of roundAuctionList.
                 */
                public static class RoundInfoBean {

                    private String roundId;
                    private int productNum;
                    private String roundPic;
                    private int auctionMode;
                    private String auctionModeName;
                    private String roundAddress;
                    /**
                     * Double.parseDouble throws on null or non-numeric text, so callers that turn
                     * these coordinates into numbers must handle that case.
                     */
                    private String longitude;
                    private String latitude;
                    private String city;
                    private int roundType;
                    /**
                     * preStartDate, preStartTime and startTime are separate Strings; nothing here
                     * combines the date with the time or orders them.
                     */
                    private String preStartDate;
                    private String startTime;
                    private String roundRuleUrl;
                    /**
                     * An int deposit for the round, separate from the int bidDeposit and
                     * nowBidDeposit in AuctionInfoBean.
                     */
                    private int roundDeposit;
                    private int roundStatus;
                    private int frozenType;
                    private String roundName;
                    private String preStartTime;

                    /**
                     * Set separately from roundStatus. setRoundStatus does not update it, so the
                     * int and this description can disagree.
                     */
                    private String roundStatusDesc;

                    public String getRoundStatusDesc() {
                        return roundStatusDesc;
                    }

                    public void setRoundStatusDesc(String roundStatusDesc) {
                        this.roundStatusDesc = roundStatusDesc;
                    }

                    public int getRoundStatus() {
                        return roundStatus;
                    }

                    public void setRoundStatus(int roundStatus) {
                        this.roundStatus = roundStatus;
                    }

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
                     * Null until set; each element is a RoundAuctionListBean that holds its own
                     * copies of auction fields.
                     */
                    private List<RoundAuctionListBean> roundAuctionList;

                    public List<RoundAuctionListBean> getRoundAuctionList() {
                        return roundAuctionList;
                    }

                    public void setRoundAuctionList(List<RoundAuctionListBean> roundAuctionList) {
                        this.roundAuctionList = roundAuctionList;
                    }

                    /**
                     * A reduced entry whose four fields also appear in AuctionInfoBean or
                     * CarInfoBean. They are separate copies, so changing an AuctionInfoBean's
                     * endTime does not change the matching entry here.
                     */
                    public static class RoundAuctionListBean {
                        private String auctionId;
                        private int auctionSerialNumber;
                        private String endTime;
                        private String firstImage;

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

            /**
             * Mixes int fields (status, deleted, id) with flag-like Strings (isNew, isRecriveSms,
             * isUpCar, readTag). Because those are Strings, a test written as
             * expected.equals(getIsNew()) returns false when the field is unset, while
             * getIsNew().equals(expected) throws NullPointerException.
             */
            public static class MsgCustomizationVOBean {

                private String inputSource;
                private String category;
                private int status;
                /**
                 * customization and paraValue are free Strings with no parsing or format checks
                 * here.
                 */
                private String customization;
                private String paraValue;
                private String isNew;
                /**
                 * An int, so an unset value reads 0 and cannot be told apart from an explicit 0.
                 */
                private int deleted;
                private String isRecriveSms;
                /**
                 * A primitive int, so an absent id reads as 0. Code that uses it as a key should
                 * not treat 0 as a real id without checking.
                 */
                private int id;
                /**
                 * Nested query holder; null until set, and its own lists may each be null.
                 */
                private AuctionScreenListQueryBean auctionScreenListQuery;
                private String isUpCar;
                private String readTag;



                public String getReadTag() {
                    return readTag;
                }

                public void setReadTag(String readTag) {
                    this.readTag = readTag;
                }

                public String getIsUpCar() {
                    return isUpCar;
                }

                public void setIsUpCar(String isUpCar) {
                    this.isUpCar = isUpCar;
                }

                public String getCustomization() {
                    return customization;
                }

                public void setCustomization(String customization) {
                    this.customization = customization;
                }

                public String getParaValue() {
                    return paraValue;
                }

                public void setParaValue(String paraValue) {
                    this.paraValue = paraValue;
                }

                public String getIsNew() {
                    return isNew;
                }

                public void setIsNew(String isNew) {
                    this.isNew = isNew;
                }

                public int getDeleted() {
                    return deleted;
                }

                public void setDeleted(int deleted) {
                    this.deleted = deleted;
                }

                public String getIsRecriveSms() {
                    return isRecriveSms;
                }

                public void setIsRecriveSms(String isRecriveSms) {
                    this.isRecriveSms = isRecriveSms;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public AuctionScreenListQueryBean getAuctionScreenListQuery() {
                    return auctionScreenListQuery;
                }

                public void setAuctionScreenListQuery(AuctionScreenListQueryBean auctionScreenListQuery) {
                    this.auctionScreenListQuery = auctionScreenListQuery;
                }




                public String getInputSource() {
                    return inputSource;
                }

                public void setInputSource(String inputSource) {
                    this.inputSource = inputSource;
                }

                public String getCategory() {
                    return category;
                }

                public void setCategory(String category) {
                    this.category = category;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                /**
                 * Every field is a List, of Strings or of small beans, and any may be null.
                 * ShopBean, RankDescBean, OrderByBean, NationalityCodeBean, AuctionModelBean,
                 * RankLevelBean, EmissionStandardBean and BasePriceBean all hold the same key and
                 * value Strings but are distinct classes, so a list of one cannot be assigned to a
                 * field of another without converting each element.
                 */
                public static class AuctionScreenListQueryBean {

                    private List<ShopBean> shop;
                    private List<NationalityCodeBean> nationalityCode;
                    private List<AuctionModelBean> auctionModel;
                    private List<RankDescBean> rankDesc;
                    private List<OrderByBean> orderBy;
                    private List<LocationBean> location;
                    private List<RankLevelBean> rankLevel;
                    private List<BrandSeriesBean> brandSeries;
                    /**
                     * age, mileage and price are lists of raw Strings, not key and value beans.
                     * Their elements get no parsing or range checks here.
                     */
                    private List<String> age;

                    private List<String> mileage;

                    /**
                     * Uses RegistBean, whose cities are CityListBeanX, while location uses
                     * LocationBean with CityListBean.
                     */
                    private List<RegistBean> regist;
                    private List<String> price;

                    /**
                     * Reads emissionStandard, declared just below; declaration order has no effect
                     * on access.
                     */
                    public List<EmissionStandardBean> getEmissionStandard() {
                        return emissionStandard;
                    }

                    public void setEmissionStandard(List<EmissionStandardBean> emissionStandard) {
                        this.emissionStandard = emissionStandard;
                    }

                    private List<EmissionStandardBean> emissionStandard;

                    private List<BasePriceBean> basePrice;

                    public List<BasePriceBean> getBasePrice() {
                        return basePrice;
                    }

                    public void setBasePrice(List<BasePriceBean> basePrice) {
                        this.basePrice = basePrice;
                    }

                    /**
                     * A key and value String pair. Its accessors list value before key, and the
                     * order in which they are declared does not change behaviour.
                     */
                    public static class BasePriceBean{
                        private String key;

                        public String getValue() {
                            return value;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }

                        private String value;
                        public String getKey() {
                            return key;
                        }

                        public void setKey(String key) {
                            this.key = key;
                        }

                    }

                    /**
                     * The same key and value shape as BasePriceBean, declared as its own class.
                     */
                    public static class EmissionStandardBean {

                        private String key;
                        private String value;

                        public String getKey() {
                            return key;
                        }

                        public void setKey(String key) {
                            this.key = key;
                        }

                        public String getValue() {
                            return value;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }


                    /**
                     * Returns the live list, so callers mutating it change this query's contents.
                     */
                    public List<ShopBean> getShop() {
                        return shop;
                    }

                    public void setShop(List<ShopBean> shop) {
                        this.shop = shop;
                    }

                    public List<RankDescBean> getRankDesc() {
                        return rankDesc;
                    }

                    public void setRankDesc(List<RankDescBean> rankDesc) {
                        this.rankDesc = rankDesc;
                    }

                    public List<OrderByBean> getOrderBy() {
                        return orderBy;
                    }

                    public void setOrderBy(List<OrderByBean> orderBy) {
                        this.orderBy = orderBy;
                    }

                    public List<NationalityCodeBean> getNationalityCode() {
                        return nationalityCode;
                    }

                    public void setNationalityCode(List<NationalityCodeBean> nationalityCode) {
                        this.nationalityCode = nationalityCode;
                    }

                    public List<AuctionModelBean> getAuctionModel() {
                        return auctionModel;
                    }

                    public void setAuctionModel(List<AuctionModelBean> auctionModel) {
                        this.auctionModel = auctionModel;
                    }

                    public List<String> getPrice() {
                        return price;
                    }

                    public void setPrice(List<String> price) {
                        this.price = price;
                    }

                    public List<RankLevelBean> getRankLevel() {
                        return rankLevel;
                    }

                    public void setRankLevel(List<RankLevelBean> rankLevel) {
                        this.rankLevel = rankLevel;
                    }

                    public List<BrandSeriesBean> getBrandSeries() {
                        return brandSeries;
                    }

                    public void setBrandSeries(List<BrandSeriesBean> brandSeries) {
                        this.brandSeries = brandSeries;
                    }

                    public List<LocationBean> getLocation() {
                        return location;
                    }

                    public void setLocation(List<LocationBean> location) {
                        this.location = location;
                    }

                    public List<RegistBean> getRegist() {
                        return regist;
                    }

                    public void setRegist(List<RegistBean> regist) {
                        this.regist = regist;
                    }

                    public List<String> getAge() {
                        return age;
                    }

                    public void setAge(List<String> age) {
                        this.age = age;
                    }

                    public List<String> getMileage() {
                        return mileage;
                    }

                    public void setMileage(List<String> mileage) {
                        this.mileage = mileage;
                    }


                    /**
                     * The key and value pair used for the shop list.
                     */
                    public static class ShopBean {

                        private String key;
                        private String value;

                        public String getKey() {
                            return key;
                        }

                        public void setKey(String key) {
                            this.key = key;
                        }

                        public String getValue() {
                            return value;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }

                    /**
                     * The key and value pair used for the rankDesc list; the same shape as
                     * RankLevelBean but a separate class.
                     */
                    public static class RankDescBean {

                        private String key;
                        private String value;

                        public String getKey() {
                            return key;
                        }

                        public void setKey(String key) {
                            this.key = key;
                        }

                        public String getValue() {
                            return value;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }

                    /**
                     * The key and value pair used for the orderBy list.
                     */
                    public static class OrderByBean {

                        private String key;
                        private String value;

                        public String getKey() {
                            return key;
                        }

                        public void setKey(String key) {
                            this.key = key;
                        }

                        public String getValue() {
                            return value;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }

                    /**
                     * The key and value pair used for the nationalityCode list.
                     */
                    public static class NationalityCodeBean {

                        private String key;
                        private String value;

                        public String getKey() {
                            return key;
                        }

                        public void setKey(String key) {
                            this.key = key;
                        }

                        public String getValue() {
                            return value;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }

                    /**
                     * A province with a nested city list. RegistBean has the same shape but uses
                     * CityListBeanX, so the city lists of LocationBean and RegistBean are not
                     * interchangeable without copying each element.
                     */
                    public static class LocationBean {

                        private String provinceName;
                        private String provinceCode;
                        /**
                         * Null until set; a province with an empty list and one with no list are
                         * different states.
                         */
                        private List<CityListBean> cityList;

                        public String getProvinceName() {
                            return provinceName;
                        }

                        public void setProvinceName(String provinceName) {
                            this.provinceName = provinceName;
                        }

                        public String getProvinceCode() {
                            return provinceCode;
                        }

                        public void setProvinceCode(String provinceCode) {
                            this.provinceCode = provinceCode;
                        }

                        public List<CityListBean> getCityList() {
                            return cityList;
                        }

                        public void setCityList(List<CityListBean> cityList) {
                            this.cityList = cityList;
                        }

                        /**
                         * A city code and name pair; cityCode is declared first while its
                         * accessors come after cityName's.
                         */
                        public static class CityListBean {

                            private String cityCode;
                            private String cityName;

                            public String getCityName() {
                                return cityName;
                            }

                            public void setCityName(String cityName) {
                                this.cityName = cityName;
                            }

                            public String getCityCode() {
                                return cityCode;
                            }

                            public void setCityCode(String cityCode) {
                                this.cityCode = cityCode;
                            }

                        }
                    }

                    /**
                     * A brand with a nested series list. brandCode and brandName are set
                     * separately and are not checked against each other.
                     */
                    public static class BrandSeriesBean {

                        private String brandCode;
                        private String brandName;
                        private List<SeriesListBean> seriesList;

                        public String getBrandName() {
                            return brandName;
                        }

                        public void setBrandName(String brandName) {
                            this.brandName = brandName;
                        }

                        public String getBrandCode() {
                            return brandCode;
                        }

                        public void setBrandCode(String brandCode) {
                            this.brandCode = brandCode;
                        }

                        public List<SeriesListBean> getSeriesList() {
                            return seriesList;
                        }

                        public void setSeriesList(List<SeriesListBean> seriesList) {
                            this.seriesList = seriesList;
                        }

                        /**
                         * A series code and name pair, unrelated to the seriesName String in
                         * CarInfoBean.
                         */
                        public static class SeriesListBean {

                            private String seriesCode;
                            private String seriesName;

                            public String getSeriesCode() {
                                return seriesCode;
                            }

                            public void setSeriesCode(String seriesCode) {
                                this.seriesCode = seriesCode;
                            }

                            public String getSeriesName() {
                                return seriesName;
                            }

                            public void setSeriesName(String seriesName) {
                                this.seriesName = seriesName;
                            }

                        }
                    }

                    /**
                     * A province with cities, built the same way as LocationBean but with
                     * CityListBeanX elements.
                     */
                    public static class RegistBean {

                        private String provinceName;
                        private String provinceCode;
                        private List<CityListBeanX> cityList;

                        public String getProvinceName() {
                            return provinceName;
                        }

                        public void setProvinceName(String provinceName) {
                            this.provinceName = provinceName;
                        }

                        public String getProvinceCode() {
                            return provinceCode;
                        }

                        public void setProvinceCode(String provinceCode) {
                            this.provinceCode = provinceCode;
                        }

                        public List<CityListBeanX> getCityList() {
                            return cityList;
                        }

                        public void setCityList(List<CityListBeanX> cityList) {
                            this.cityList = cityList;
                        }

                        /**
                         * A city code and name pair matching CityListBean field for field,
                         * declared as a separate class.
                         */
                        public static class CityListBeanX {

                            private String cityCode;
                            private String cityName;

                            public String getCityName() {
                                return cityName;
                            }

                            public void setCityName(String cityName) {
                                this.cityName = cityName;
                            }

                            public String getCityCode() {
                                return cityCode;
                            }

                            public void setCityCode(String cityCode) {
                                this.cityCode = cityCode;
                            }
                        }
                    }

                    /**
                     * The key and value pair used for the auctionModel list.
                     */
                    public static class AuctionModelBean {

                        private String key;
                        private String value;

                        public String getKey() {
                            return key;
                        }

                        public void setKey(String key) {
                            this.key = key;
                        }

                        public String getValue() {
                            return value;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }

                    /**
                     * The key and value pair used for the rankLevel list.
                     */
                    public static class RankLevelBean {

                        private String key;
                        private String value;

                        public String getKey() {
                            return key;
                        }

                        public void setKey(String key) {
                            this.key = key;
                        }

                        public String getValue() {
                            return value;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }
                }
            }
        }
    }
}
