/*
 * Wraps one search response, with the path running from the entity through getData to a
 * SearchResultEntity, then through getLst to the individual SearchCarEntity rows. The result
 * holder pairs two int values with the row list, and each row carries a car's listing fields as
 * strings plus two ints. The data field is null until setData is called, while the row list starts
 * empty, so a caller must null-check only the first step of that path.
 */
package com.belmera.p.entity.serverentity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <br>
 * 类描述:搜索列表对象 <br>
 */
public class SearchListEntity extends CYPBaseEntity {
    /**
     * The outer entity and each nested class declare separate ids, so changing one class's fields
     * does not affect how the others deserialize.
     */
    private static final long serialVersionUID = 5070289699428861572L;

    /**
     * No initializer is given, so getData returns null for a response object whose data was never
     * set.
     */
    private SearchResultEntity data;

    public SearchResultEntity getData() {
        return data;
    }

    public void setData(SearchResultEntity data) {
        this.data = data;
    }

    /**
     * <br>
     * 类描述: 搜索数据对象 <br>
     */
    public static class SearchResultEntity implements Serializable {
        /**
         * This nested class implements Serializable on its own, so it can be serialized apart from
         * the outer entity.
         */
        private static final long serialVersionUID = 5794769010434880649L;
        /**
         * result and free are plain ints that default to 0 when never set; no code here interprets
         * their values.
         */
        private int result;
        private int free;
        /**
         * Initialised to an empty list so callers can iterate it without a null check, until
         * setLst is given null.
         */
        private List<SearchCarEntity> lst = new ArrayList<SearchCarEntity>();

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public int getFree() {
            return free;
        }

        public void setFree(int free) {
            this.free = free;
        }

        public List<SearchCarEntity> getLst() {
            return lst;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show up through getLst.
         */
        public void setLst(List<SearchCarEntity> lst) {
            this.lst = lst;
        }

    }

    /**
     * <br>
     * 类描述: 搜索返回的单个车对象 <br>
     */
    public static class SearchCarEntity implements Serializable {

        private static final long serialVersionUID = -2932735967254512218L;
        /**
         * CarId and wayTag are the only int fields in the row; every other field, including
         * Mileage and RowNumber, is kept as unparsed text.
         */
        private int CarId;
        private String TradeCode;
        private String CarFirstImg;
        private String Model;
        private String LicenseModel;
        private String Color;
        private String RegDate;
        private String TradeDate;
        /**
         * Returned exactly as stored, with no unit appended, unlike the mileage getter on
         * ReportInfo.
         */
        private String Mileage;
        private String Character;
        private String Rank;
        private String LicenseType;
        private String PzPl;
        private String PzGear;
        private String PzTc;
        private String Acount;
        private String RowNumber;
        /**
         * Unlike the other row fields, this name starts in lowercase, so the setter needs the this
         * qualifier to tell the field apart from its parameter.
         */
        private int wayTag;

        public int getCarId() {
            return CarId;
        }

        public void setCarId(int carId) {
            CarId = carId;
        }

        public String getTradeCode() {
            return TradeCode;
        }

        public void setTradeCode(String tradeCode) {
            TradeCode = tradeCode;
        }

        public String getModel() {
            return Model;
        }

        public void setModel(String model) {
            Model = model;
        }

        public String getLicenseModel() {
            return LicenseModel;
        }

        public void setLicenseModel(String licenseModel) {
            LicenseModel = licenseModel;
        }

        public String getColor() {
            return Color;
        }

        public void setColor(String color) {
            Color = color;
        }

        public String getRegDate() {
            return RegDate;
        }

        public void setRegDate(String regDate) {
            RegDate = regDate;
        }

        public String getMileage() {
            return Mileage;
        }

        public void setMileage(String mileage) {
            Mileage = mileage;
        }

        public String getCharacter() {
            return Character;
        }

        public void setCharacter(String character) {
            Character = character;
        }

        public String getRank() {
            return Rank;
        }

        public void setRank(String rank) {
            Rank = rank;
        }

        public String getLicenseType() {
            return LicenseType;
        }

        public void setLicenseType(String licenseType) {
            LicenseType = licenseType;
        }

        public String getPzPl() {
            return PzPl;
        }

        public void setPzPl(String pzPl) {
            PzPl = pzPl;
        }

        public String getPzGear() {
            return PzGear;
        }

        public void setPzGear(String pzGear) {
            PzGear = pzGear;
        }

        public String getPzTc() {
            return PzTc;
        }

        public void setPzTc(String pzTc) {
            PzTc = pzTc;
        }

        public String getAcount() {
            return Acount;
        }

        public void setAcount(String acount) {
            Acount = acount;
        }

        public String getTradeDate() {
            return TradeDate;
        }

        public void setTradeDate(String tradeDate) {
            TradeDate = tradeDate;
        }

        public String getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(String rowNumber) {
            RowNumber = rowNumber;
        }

        public String getCarFirstImg() {
            return CarFirstImg;
        }

        public void setCarFirstImg(String carFirstImg) {
            this.CarFirstImg = carFirstImg;
        }

        public int getWayTag() {
            return wayTag;
        }

        public void setWayTag(int wayTag) {
            this.wayTag = wayTag;
        }

    }
}
