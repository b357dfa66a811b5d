/*
 * Holds a list of TakeCarInfo records, each describing one person's record through identity,
 * contact, date-range and location fields, with every field read and written directly through
 * getters and setters. The outer class adds Serializable on top of CYPBaseEntity, and the nested
 * record is Serializable too. The Data list is null until setData is called. Nothing here
 * validates or derives any value, so each field holds whatever was last set.
 */
package com.belmera.p.entity.serverentity;

import java.io.Serializable;
import java.util.List;

/**
 * <br>
 * 类描述: 取车委托数据 <br>
 */
public class TakeCarEntity extends CYPBaseEntity implements Serializable {

    /**
     * Fixed for the outer class only. The nested TakeCarInfo declares no id, so Java computes one
     * from its structure, and adding, removing or retyping a field there changes that id.
     */
    private static final long serialVersionUID = -1147332642449972833L;
    /**
     * No initializer is given, unlike the list fields in ReportInfo, so callers must null-check
     * getData before iterating.
     */
    private List<TakeCarInfo> Data;

    public List<TakeCarInfo> getData() {
        return Data;
    }

    public void setData(List<TakeCarInfo> data) {
        Data = data;
    }

    /**
     * A static nested type that is Serializable itself, so its instances can be serialized apart
     * from the outer entity.
     */
    public static class TakeCarInfo implements Serializable {

        // 委托编号
        private int Id;
        private String PersonName;
        /**
         * GetCarCount, LimitMonth, Age, Gender, RootProvince and RootCity are ints that read 0
         * until they are set.
         */
        private int GetCarCount;
        /**
         * LimitDateFrom and LimitDateTo are kept as unparsed strings. LimitMonth is stored
         * separately, and no code computes it from the two dates or checks it against them.
         */
        private String LimitDateFrom;
        private String LimitDateTo;
        private int LimitMonth;
        private String IdCardNo;
        private int Age;
        private int Gender;
        private int RootProvince;
        private int RootCity;
        /**
         * Stored independently of RootProvince and RootCity; setting the ints does not update this
         * text.
         */
        private String RootDesc;
        private String ContactMobile;
        /**
         * ContactMobile and ContactMobileCC are separate strings, and neither is derived from the
         * other.
         */
        private String ContactMobileCC;
        /**
         * A primitive boolean, so it reads false until setIsBusiness is called.
         */
        private boolean IsBusiness;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            this.Id = id;
        }

        public String getPersonName() {
            return PersonName;
        }

        public void setPersonName(String personName) {
            this.PersonName = personName;
        }

        public int getGetCarCount() {
            return GetCarCount;
        }

        public void setGetCarCount(int getCarCount) {
            this.GetCarCount = getCarCount;
        }

        public String getLimitDateFrom() {
            return LimitDateFrom;
        }

        public void setLimitDateFrom(String limitDateFrom) {
            this.LimitDateFrom = limitDateFrom;
        }

        public String getLimitDateTo() {
            return LimitDateTo;
        }

        public void setLimitDateTo(String limitDateTo) {
            this.LimitDateTo = limitDateTo;
        }

        public int getLimitMonth() {
            return LimitMonth;
        }

        public void setLimitMonth(int limitMonth) {
            this.LimitMonth = limitMonth;
        }

        public String getIdCardNo() {
            return IdCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.IdCardNo = idCardNo;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int age) {
            this.Age = age;
        }

        public int getGender() {
            return Gender;
        }

        public void setGender(int gender) {
            this.Gender = gender;
        }

        public int getRootProvince() {
            return RootProvince;
        }

        public void setRootProvince(int rootProvince) {
            this.RootProvince = rootProvince;
        }

        public int getRootCity() {
            return RootCity;
        }

        public void setRootCity(int rootCity) {
            this.RootCity = rootCity;
        }

        public String getRootDesc() {
            return RootDesc;
        }

        public void setRootDesc(String rootDesc) {
            this.RootDesc = rootDesc;
        }

        public String getContactMobile() {
            return ContactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.ContactMobile = contactMobile;
        }

        public String getContactMobileCC() {
            return ContactMobileCC;
        }

        public void setContactMobileCC(String contactMobileCC) {
            this.ContactMobileCC = contactMobileCC;
        }

        /**
         * The getter name comes from putting an extra "is" before the field name IsBusiness, which
         * gives the doubled prefix.
         */
        public boolean isIsBusiness() {
            return IsBusiness;
        }

        public void setIsBusiness(boolean isBusiness) {
            this.IsBusiness = isBusiness;
        }
    }

}
