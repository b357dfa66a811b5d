/*
 * A plain bean of user fields with getters and setters and no validation. Its only derived value
 * is isLogin, which is true once a non-empty token is set. Every field starts at Java's default of
 * null, 0 or false until it is set, so an int field cannot tell a missing value from a sent zero.
 * The nested BalanceAccountVO pairs a tenant code with a total, both kept as strings.
 */
package com.velvimex.cheyipaicommon;

import android.text.TextUtils;

import java.util.List;

/**
 * The logged-in user as the common module keeps it (see CypGlobalBaseInfo). Also the user object
 * the server sends with auction and login answers.
 */
public class UserInfo {
    /**
     * isLogin reads only this field, so setting it to null logs the object out while every other
     * field keeps its value.
     */
    private String token;
    private String cheniuId;
    private String userPhone;
    private String userCode;
    private String userRealName;
    /**
     * Amounts such as this one are kept as strings, so any arithmetic needs parsing first.
     */
    private String totalMoneyY;
    private int buyerDeposit;
    private int isAuth;
    private String pushUrl;
    private String pushHubName;
    private int bidPriceY;
    private int bidModel;
    /**
     * A second code-and-token pair kept apart from userCode and token. isLogin ignores
     * cheniupaiToken.
     */
    private String cheniupaiUserCode;
    private String cheniupaiToken;
    /**
     * Null until set. The getter returns the stored list itself, so changing that list changes
     * this object.
     */
    private List<BalanceAccountVO> balanceAccountList;
    private int isCrossDomainUser;
    private int userIdentity;
    private boolean gotoFindCarManage;
    private String message;

    /**
     * Logged in means a token is held.
     */
    public boolean isLogin() {
        // TextUtils.isEmpty treats both null and zero length as empty, so a token made only of
        // spaces still counts as logged in.
        return !TextUtils.isEmpty(token);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCheniuId() {
        return cheniuId;
    }

    public void setCheniuId(String cheniuId) {
        this.cheniuId = cheniuId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getTotalMoneyY() {
        return totalMoneyY;
    }

    public void setTotalMoneyY(String totalMoneyY) {
        this.totalMoneyY = totalMoneyY;
    }

    public int getBuyerDeposit() {
        return buyerDeposit;
    }

    public void setBuyerDeposit(int buyerDeposit) {
        this.buyerDeposit = buyerDeposit;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getPushHubName() {
        return pushHubName;
    }

    public void setPushHubName(String pushHubName) {
        this.pushHubName = pushHubName;
    }

    public int getBidPriceY() {
        return bidPriceY;
    }

    public void setBidPriceY(int bidPriceY) {
        this.bidPriceY = bidPriceY;
    }

    public int getBidModel() {
        return bidModel;
    }

    public void setBidModel(int bidModel) {
        this.bidModel = bidModel;
    }

    public String getCheniupaiUserCode() {
        return cheniupaiUserCode;
    }

    public void setCheniupaiUserCode(String cheniupaiUserCode) {
        this.cheniupaiUserCode = cheniupaiUserCode;
    }

    public String getCheniupaiToken() {
        return cheniupaiToken;
    }

    public void setCheniupaiToken(String cheniupaiToken) {
        this.cheniupaiToken = cheniupaiToken;
    }

    public List<BalanceAccountVO> getBalanceAccountList() {
        return balanceAccountList;
    }

    public void setBalanceAccountList(List<BalanceAccountVO> balanceAccountList) {
        this.balanceAccountList = balanceAccountList;
    }

    /**
     * 1 when the user bids across domains.
     */
    public int getIsCrossDomainUser() {
        return isCrossDomainUser;
    }

    public void setIsCrossDomainUser(int isCrossDomainUser) {
        this.isCrossDomainUser = isCrossDomainUser;
    }

    public int getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }

    public boolean isGotoFindCarManage() {
        return gotoFindCarManage;
    }

    public void setGotoFindCarManage(boolean gotoFindCarManage) {
        this.gotoFindCarManage = gotoFindCarManage;
    }

    /**
     * Text sent with a push about this user (e.g. a forced log-out).
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The user's balance with one tenant.
     */
    public static class BalanceAccountVO {
        /**
         * Both fields are strings with no parsing or checks, so a balance without a tenant code is
         * accepted.
         */
        private String tenantCode;
        private String totalY;

        public String getTenantCode() {
            return tenantCode;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }

        public String getTotalY() {
            return totalY;
        }

        public void setTotalY(String totalY) {
            this.totalY = totalY;
        }
    }
}
