/*
 * Holds a seller order form response as a tree of plain data holders. The outer object wraps one
 * OrderFormData, which carries a picture link, car details, a list of name/value price entries,
 * intention-order details, a list of bank cards and an accept-info text. No method here computes
 * or checks anything: every getter returns the stored reference and every setter replaces it, so
 * callers walk the tree through getData() and then the nested getters. Every nested type is a
 * non-static inner class, so each instance is tied to an enclosing SellerOrderFormSetting and is
 * created through one, for example setting.new OrderFormData(). Reference fields that were never
 * set read as null, and int fields read as 0.
 */
package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

/**
 * Extends CYPBaseEntity, so whatever that base type defines comes along with the single Data field
 * below.
 */
public class SellerOrderFormSetting extends CYPBaseEntity {
    /**
     * Root of the payload; it stays null until setData is called, so a chain like
     * getData().getCarInfo() needs a null check first.
     */
    private OrderFormData Data;

    public OrderFormData getData() {
        return Data;
    }

    public void setData(OrderFormData Data) {
        this.Data = Data;
    }

    /**
     * Non-static inner class, so constructing it needs an outer instance, and each instance keeps
     * a hidden reference to that outer object. Its fields are declared in scattered places, before
     * and after their accessors, which Java allows; the full set is PicURL, CarInfo,
     * IntentionPrice, cardList, IntentionOrderInfo and AcceptInfo.
     */
    public class OrderFormData {
        private String PicURL;
        private OrderFormCar CarInfo;
        /**
         * Price options stored as name/value text pairs; getIntentionPrice hands out this same
         * list object, so changes made through it show up here.
         */
        private List<CarInspectType> IntentionPrice;
        public String getPicURL() {
            return PicURL;
        }

        public void setPicURL(String picURL) {
            PicURL = picURL;
        }
        public List<BankCard> getCardList() {
            return cardList;
        }

        public void setCardList(List<BankCard> cardList) {
            this.cardList = cardList;
        }

        /**
         * Cards are kept in the order the list was given, and nothing here chooses among them;
         * each BankCard carries its own isDefaultCard and isVerify markers.
         */
        private List<BankCard> cardList;

        public IntentionOrderInfo getIntentionOrderInfo() {
            return IntentionOrderInfo;
        }

        public void setIntentionOrderInfo(IntentionOrderInfo intentionOrderInfo) {
            IntentionOrderInfo = intentionOrderInfo;
        }

        /**
         * This field has the same simple name as the nested IntentionOrderInfo class. Java keeps
         * types and variables apart, so in the setter the bare name on the left of the assignment
         * is this field, while in the method signatures it is the type.
         */
        private IntentionOrderInfo IntentionOrderInfo;



        public List<CarInspectType> getIntentionPrice() {
            return IntentionPrice;
        }

        public void setIntentionPrice(List<CarInspectType> IntentionPrice) {
            this.IntentionPrice = IntentionPrice;
        }

        public String getAcceptInfo() {
            return AcceptInfo;
        }

        public void setAcceptInfo(String AcceptInfo) {
            this.AcceptInfo = AcceptInfo;
        }

        /**
         * Free text with no format enforced here; null when absent.
         */
        private String AcceptInfo;

        public OrderFormCar getCarInfo() {
            return CarInfo;
        }

        public void setCarInfo(OrderFormCar CarInfo) {
            this.CarInfo = CarInfo;
        }
    }

    /**
     * One name/value pair with both parts held as text, so a price in value must be parsed by the
     * caller before any arithmetic.
     */
    public class CarInspectType {
        private String name;
        private String value;
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
    /**
     * Car details in which only CarSeries is numeric; mileage, registration date and base price
     * stay as text exactly as set, so sorting or comparing them needs parsing first. An unset
     * CarSeries reads 0, which cannot be told apart from a real 0.
     */
    public class OrderFormCar {
        /**
         * IntentionOrderInfo has its own ProductCode too, and nothing in this code keeps the two
         * copies equal.
         */
        private String ProductCode;
        private int CarSeries;
        private String Model;
        private String CarImg;
        private String Rank;
        private String Mileage;
        private String Regarea;
        private String RegDate;
        private String EmissionStandard;
        private String BasePrice;
        private String SelMobile;

        public String getSelMobile() {
            return SelMobile;
        }

        public void setSelMobile(String selMobile) {
            SelMobile = selMobile;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }

        public int getCarSeries() {
            return CarSeries;
        }

        public void setCarSeries(int carSeries) {
            CarSeries = carSeries;
        }

        public String getModel() {
            return Model;
        }

        public void setModel(String model) {
            Model = model;
        }

        public String getCarImg() {
            return CarImg;
        }

        public void setCarImg(String carImg) {
            CarImg = carImg;
        }

        public String getRank() {
            return Rank;
        }

        public void setRank(String rank) {
            Rank = rank;
        }

        public String getMileage() {
            return Mileage;
        }

        public void setMileage(String mileage) {
            Mileage = mileage;
        }

        public String getRegarea() {
            return Regarea;
        }

        public void setRegarea(String regarea) {
            Regarea = regarea;
        }

        public String getRegDate() {
            return RegDate;
        }

        public void setRegDate(String regDate) {
            RegDate = regDate;
        }

        public String getEmissionStandard() {
            return EmissionStandard;
        }

        public void setEmissionStandard(String emissionStandard) {
            EmissionStandard = emissionStandard;
        }

        public String getBasePrice() {
            return BasePrice;
        }

        public void setBasePrice(String basePrice) {
            BasePrice = basePrice;
        }
    }

    /**
     * Intention-order details that mix ints and strings. CreatorId and AuctionId are int while Id
     * is a String, and DayBefore is an int beside the text fields DateBefore and DayBeforeDate. No
     * conversion happens between these related values.
     */
    public class IntentionOrderInfo{
        /**
         * Unrelated to the CarInspectType class despite the shared name; it is a plain int, 0 when
         * unset.
         */
        private int CarInspectType;
        private String Creator;
        private int CreatorId;
        private String DBTIME;
        private String DateBefore;
        private int DayBefore;
        private String Id;
        private String ProductCode;
        /**
         * Stored as given. Nothing here counts it down or ties it to DBTIME, so any timer must
         * compute from these raw values itself.
         */
        private int CountdownSeconds;
        private String DayBeforeDate;
        private int AuctionId;
        private String UserMemberCode;
        private String GetCarDesc;
        private String BuyerMobile;
        private String CityCodeID;

        public String getCityCodeID() {
            return CityCodeID;
        }

        public void setCityCodeID(String cityCodeID) {
            CityCodeID = cityCodeID;
        }

        public String getGetCarDesc() {
            return GetCarDesc;
        }

        public void setGetCarDesc(String getCarDesc) {
            GetCarDesc = getCarDesc;
        }

        public String getBuyerMobile() {
            return BuyerMobile;
        }

        public void setBuyerMobile(String buyerMobile) {
            BuyerMobile = buyerMobile;
        }

        public String getUserMemberCode() {
            return UserMemberCode;
        }

        public void setUserMemberCode(String userMemberCode) {
            UserMemberCode = userMemberCode;
        }

        public int getAuctionId() {
            return AuctionId;
        }

        public void setAuctionId(int auctionId) {
            AuctionId = auctionId;
        }

        public int getCarInspectType() {
            return CarInspectType;
        }

        public void setCarInspectType(int carInspectType) {
            CarInspectType = carInspectType;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String creator) {
            Creator = creator;
        }

        public int getCreatorId() {
            return CreatorId;
        }

        public void setCreatorId(int creatorId) {
            CreatorId = creatorId;
        }

        public String getDBTIME() {
            return DBTIME;
        }

        public void setDBTIME(String DBTIME) {
            this.DBTIME = DBTIME;
        }

        public String getDateBefore() {
            return DateBefore;
        }

        public void setDateBefore(String dateBefore) {
            DateBefore = dateBefore;
        }

        public int getDayBefore() {
            return DayBefore;
        }

        public void setDayBefore(int dayBefore) {
            DayBefore = dayBefore;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }

        public int getCountdownSeconds() {
            return CountdownSeconds;
        }

        public void setCountdownSeconds(int countdownSeconds) {
            CountdownSeconds = countdownSeconds;
        }

        public String getDayBeforeDate() {
            return DayBeforeDate;
        }

        public void setDayBeforeDate(String dayBeforeDate) {
            DayBeforeDate = dayBeforeDate;
        }
    }

    /**
     * Bank card record whose fields are split above and below the accessors. Flags use mixed
     * types: isUserSelf, isVerify and cardType are int and read 0 when unset, while isDefaultCard
     * and isCarFundRecord are String and read null when unset, so each must be tested in its own
     * way.
     */
    public class BankCard {
        private int authorizeId;
        private int isUserSelf;
        private String bankName;
        private String payItemGroupName;
        private String payUserAccountId;
        private String memberCode;

        /**
         * explanation, tempExplain and listExplain are three separate text fields with no link
         * between them here; setting one leaves the others as they were.
         */
        public String getExplanation() {
            return explanation;
        }

        public void setExplanation(String explanation) {
            this.explanation = explanation;
        }

        private String explanation;

        public int getAuthorizeId() {
            return authorizeId;
        }

        public void setAuthorizeId(int authorizeId) {
            this.authorizeId = authorizeId;
        }


        public int getIsUserSelf() {
            return isUserSelf;
        }

        public void setIsUserSelf(int isUserSelf) {
            this.isUserSelf = isUserSelf;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getPayItemGroupName() {
            return payItemGroupName;
        }

        public void setPayItemGroupName(String payItemGroupName) {
            this.payItemGroupName = payItemGroupName;
        }

        public String getPayUserAccountId() {
            return payUserAccountId;
        }

        public void setPayUserAccountId(String payUserAccountId) {
            this.payUserAccountId = payUserAccountId;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public String getCardPhoneNo() {
            return cardPhoneNo;
        }

        public void setCardPhoneNo(String cardPhoneNo) {
            this.cardPhoneNo = cardPhoneNo;
        }

        public String getDayLimit() {
            return dayLimit;
        }

        public void setDayLimit(String dayLimit) {
            this.dayLimit = dayLimit;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardOwner() {
            return cardOwner;
        }

        public void setCardOwner(String cardOwner) {
            this.cardOwner = cardOwner;
        }

        public String getSingleLimit() {
            return singleLimit;
        }

        public void setSingleLimit(String singleLimit) {
            this.singleLimit = singleLimit;
        }

        public String getCardIdenNo() {
            return cardIdenNo;
        }

        public void setCardIdenNo(String cardIdenNo) {
            this.cardIdenNo = cardIdenNo;
        }

        public String getPayOrgName() {
            return payOrgName;
        }

        public void setPayOrgName(String payOrgName) {
            this.payOrgName = payOrgName;
        }

        public String getIsCarFundRecord() {
            return isCarFundRecord;
        }

        public void setIsCarFundRecord(String isCarFundRecord) {
            this.isCarFundRecord = isCarFundRecord;
        }

        public int getPayItemGroupId() {
            return payItemGroupId;
        }

        public void setPayItemGroupId(int payItemGroupId) {
            this.payItemGroupId = payItemGroupId;
        }

        public String getTempExplain() {
            return tempExplain;
        }

        public void setTempExplain(String tempExplain) {
            this.tempExplain = tempExplain;
        }

        public String getListExplain() {
            return listExplain;
        }

        public void setListExplain(String listExplain) {
            this.listExplain = listExplain;
        }

        private int cardType;
        private String cardPhoneNo;
        /**
         * dayLimit and singleLimit are text, not numbers, so a caller comparing an amount to them
         * must parse them and handle a null or non-numeric value.
         */
        private String dayLimit;
        /**
         * Card number, owner, phone and identity number are kept as plain strings exactly as set;
         * this class does no masking or formatting.
         */
        private String cardNo;
        private String cardOwner;
        private String singleLimit;
        private String cardIdenNo;
        private String payOrgName;
        private String payOrgLogo;
        private String isCarFundRecord;
        private int payItemGroupId;
        private String tempExplain;
        private String listExplain;
        private int isVerify;
        private String isDefaultCard;

        public int getIsVerify() {
            return isVerify;
        }

        public void setIsVerify(int isVerify) {
            this.isVerify = isVerify;
        }

        public String getIsDefaultCard() {
            return isDefaultCard;
        }

        public void setIsDefaultCard(String isDefaultCard) {
            this.isDefaultCard = isDefaultCard;
        }

        public String getPayOrgLogo() {
            return payOrgLogo;
        }

        public void setPayOrgLogo(String payOrgLogo) {
            this.payOrgLogo = payOrgLogo;
        }
    }
}
