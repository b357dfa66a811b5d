/*
 * Holds the settings for an order form. An OrderFormData wrapper carries one OrderFormCar record,
 * a list of hour strings, a day string, two lists of name and value pairs and a picture string.
 * The three holder classes are non-static inner classes, so building them in code needs an
 * OrderFormSetting instance first, as in setting.new OrderFormCar(). Every accessor stores or
 * returns its field unchanged, with no checks or copies.
 */
package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

public class OrderFormSetting extends CYPBaseEntity{
    /**
     * Null until setData is called, so every chained read such as getData().getCarInfo() needs a
     * null check at each step.
     */
    private OrderFormData data;
    public OrderFormData getData() {
        return data;
    }
    public void setData(OrderFormData data) {
        this.data = data;
    }

    public class OrderFormData{
        private OrderFormCar CarInfo;//car基本信息
        /**
         * Hours are kept as strings, one list element per entry, while the day choice is a single
         * string.
         */
        private List<String> DayChooseHour;//小时
        private String DayChooseDay;//天
        /**
         * DayBefore uses the same name and value pair type as CarInspectType, so elements of the
         * two lists are interchangeable.
         */
        private List<CarInspectType> DayBefore;//之前的日期
        /**
         * The field has the same name as the class CarInspectType. Java keeps type and variable
         * names apart, so this compiles, but inside OrderFormData a bare CarInspectType in an
         * expression means this field, not the class.
         */
        private List<CarInspectType> CarInspectType;
        private String PicURL;

        public String getPicURL() {
            return PicURL;
        }

        /**
         * These setters assign without this. because the parameters are lower-case while the
         * fields are capitalized. Renaming a parameter to match its field would make the
         * assignment write the parameter to itself.
         */
        public void setPicURL(String picURL) {
            PicURL = picURL;
        }

        public OrderFormCar getCarInfo() {
            return CarInfo;
        }
        public void setCarInfo(OrderFormCar carInfo) {
            CarInfo = carInfo;
        }
        public List<CarInspectType> getCarInspectType() {
            return CarInspectType;
        }
        public void setCarInspectType(List<CarInspectType> carInspectType) {
            CarInspectType = carInspectType;
        }
        public List<CarInspectType> getDayBefore() {
            return DayBefore;
        }
        public void setDayBefore(List<CarInspectType> dayBefore) {
            DayBefore = dayBefore;
        }
        public List<String> getDayChooseHour() {
            return DayChooseHour;
        }
        public void setDayChooseHour(List<String> dayChooseHour) {
            DayChooseHour = dayChooseHour;
        }
        public String getDayChooseDay() {
            return DayChooseDay;
        }
        public void setDayChooseDay(String dayChooseDay) {
            DayChooseDay = dayChooseDay;
        }
    }

    public class OrderFormCar{
        private String CarImg;
        private String Rank;
        private String Mileage;
        private String Regarea;
        private String RegDate;
        private String EmissionStandard;
        private String BasePrice;
        private String TradeCode;
        private String MemberCode;
        private String Model;
        private String TradeCodeURL;
        /**
         * CarSeries is the only int in this class and reads 0 when unset. The rest, including
         * BasePrice, Mileage and RegDate, are strings, so arithmetic or date handling needs
         * parsing by the caller.
         */
        private int CarSeries;
        private String Aucid;
        private String ProductCode;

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

        public String getTradeCodeURL() {
            return TradeCodeURL;
        }

        public void setTradeCodeURL(String tradeCodeURL) {
            TradeCodeURL = tradeCodeURL;
        }

        public String getMemberCode() {
            return MemberCode;
        }

        public void setMemberCode(String memberCode) {
            MemberCode = memberCode;
        }

        public String getTradeCode() {
            return TradeCode;
        }

        public void setTradeCode(String tradeCode) {
            TradeCode = tradeCode;
        }

        public String getAucid() {
            return Aucid;
        }

        public void setAucid(String aucid) {
            Aucid = aucid;
        }
        }
    /**
     * A plain name and value pair of strings, used for both the DayBefore and CarInspectType
     * lists.
     */
    public class CarInspectType{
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
}
