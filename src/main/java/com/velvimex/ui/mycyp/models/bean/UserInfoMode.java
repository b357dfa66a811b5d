/*
 * Carries a user profile response: a TraceId string and a Data object with account status numbers,
 * names, location, contact and image links, a sign status, a check flag and a list of contract
 * entries. Every member only stores and returns a value; nothing is derived, checked or converted.
 * DataBean and its ContractInfoArryBean are static nested classes, so each can be created on its
 * own.
 */
package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

public class UserInfoMode extends CYPBaseEntity {

    /**
     * Null until setData is called, so callers reaching into getData() must handle that.
     */
    private DataBean Data;
    private String TraceId;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getTraceId() {
        return TraceId;
    }

    public void setTraceId(String TraceId) {
        this.TraceId = TraceId;
    }

    /**
     * The int fields AuditStatus, VIPLevel, IsLocked and IsComplete read 0 when unset, so 0 cannot
     * be told from a missing value; IsAuthenticate and UserCheckType read false in the same way.
     */
    public static class DataBean {

        private int AuditStatus;
        private int VIPLevel;
        private int IsLocked;
        private String CityName;
        private int IsComplete;
        private String MarketPlace;
        private String RealName;
        /**
         * ContactCode and ContactUrl are independent strings; neither is checked against or built
         * from the other.
         */
        private String ContactCode;
        private String ContactUrl;
        private String LevelName;
        private String AreaName;
        /**
         * Under JavaBeans naming the boolean getter isIsAuthenticate maps to a property called
         * isAuthenticate, not IsAuthenticate.
         */
        private boolean IsAuthenticate;
        private String UName;
        private String MemberCode;
        private String ProvinceName;
        private String UMobile;
        private String HeadImg;
        /**
         * Held as a String here, while SignStartBean keeps its SignStatus as an int, so comparing
         * the two needs a conversion.
         */
        private String SignStatus;
        /**
         * AllHeadImg and HeadImg are separate text fields; setting one does not change the other.
         */
        private String AllHeadImg;
        /**
         * A profile-level flag, separate from the UserCheckType on each contract entry; nothing
         * here keeps them in step.
         */
        private boolean UserCheckType;
        /**
         * Entries have the same fields as UserContractEntity.ContractInfo plus UserContractID, but
         * they are a different type. A list from here cannot be passed where List<ContractInfo> is
         * expected, and results like getKyState must be computed separately.
         */
        private List<ContractInfoArryBean> ContractInfoArry;

        public String getAllHeadImg() {
            return AllHeadImg;
        }

        public void setAllHeadImg(String allHeadImg) {
            AllHeadImg = allHeadImg;
        }

        public int getAuditStatus() {
            return AuditStatus;
        }

        public void setAuditStatus(int AuditStatus) {
            this.AuditStatus = AuditStatus;
        }

        public int getVIPLevel() {
            return VIPLevel;
        }

        public void setVIPLevel(int VIPLevel) {
            this.VIPLevel = VIPLevel;
        }

        public int getIsLocked() {
            return IsLocked;
        }

        public void setIsLocked(int IsLocked) {
            this.IsLocked = IsLocked;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public int getIsComplete() {
            return IsComplete;
        }

        public void setIsComplete(int IsComplete) {
            this.IsComplete = IsComplete;
        }

        public String getMarketPlace() {
            return MarketPlace;
        }

        public void setMarketPlace(String MarketPlace) {
            this.MarketPlace = MarketPlace;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public boolean isUserCheckType() {
            return UserCheckType;
        }

        public void setUserCheckType(boolean userCheckType) {
            UserCheckType = userCheckType;
        }

        public String getContactCode() {
            return ContactCode;
        }

        public void setContactCode(String ContactCode) {
            this.ContactCode = ContactCode;
        }

        public String getContactUrl() {
            return ContactUrl;
        }

        public void setContactUrl(String ContactUrl) {
            this.ContactUrl = ContactUrl;
        }

        public String getLevelName() {
            return LevelName;
        }

        public void setLevelName(String levelName) {
            LevelName = levelName;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public boolean isIsAuthenticate() {
            return IsAuthenticate;
        }

        public void setIsAuthenticate(boolean IsAuthenticate) {
            this.IsAuthenticate = IsAuthenticate;
        }

        public String getUName() {
            return UName;
        }

        public void setUName(String UName) {
            this.UName = UName;
        }

        public String getMemberCode() {
            return MemberCode;
        }

        public void setMemberCode(String MemberCode) {
            this.MemberCode = MemberCode;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public String getUMobile() {
            return UMobile;
        }

        public void setUMobile(String UMobile) {
            this.UMobile = UMobile;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }

        public String getSignStatus() {
            return SignStatus;
        }

        public void setSignStatus(String SignStatus) {
            this.SignStatus = SignStatus;
        }

        public List<ContractInfoArryBean> getContractInfoArry() {
            return ContractInfoArry;
        }

        /**
         * Stores the given list reference itself, so later changes to that list are seen through
         * getContractInfoArry.
         */
        public void setContractInfoArry(List<ContractInfoArryBean> ContractInfoArry) {
            this.ContractInfoArry = ContractInfoArry;
        }

        /**
         * Pure data holder: ContractID and ContractState stay as text, and no method here
         * interprets them.
         */
        public static class ContractInfoArryBean {

            private String ContractID;
            private String ContractName;
            /**
             * A separate string from ContractID; this class does not relate the two.
             */
            private String UserContractID;
            private boolean UserCheckType;
            private String UsermemberCode;
            private String ContractState;

            public String getContractID() {
                return ContractID;
            }

            public void setContractID(String ContractID) {
                this.ContractID = ContractID;
            }

            public String getContractName() {
                return ContractName;
            }

            public void setContractName(String ContractName) {
                this.ContractName = ContractName;
            }

            public String getContractState() {
                return ContractState;
            }

            public void setContractState(String ContractState) {
                this.ContractState = ContractState;
            }

            public String getUserContractID() {
                return UserContractID;
            }

            public void setUserContractID(String UserContractID) {
                this.UserContractID = UserContractID;
            }

            public boolean isUserCheckType() {
                return UserCheckType;
            }

            public void setUserCheckType(boolean UserCheckType) {
                this.UserCheckType = UserCheckType;
            }

            public String getUsermemberCode() {
                return UsermemberCode;
            }

            public void setUsermemberCode(String UsermemberCode) {
                this.UsermemberCode = UsermemberCode;
            }
        }
    }
}
