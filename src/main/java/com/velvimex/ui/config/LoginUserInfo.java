/*
 * Plain holder for the logged-in user's buyer and merchant details, with getters and setters per
 * field and no other logic. Until they are set, strings are null, ints are 0 and the boolean is
 * false.
 */
package com.velvimex.ui.config;

public class LoginUserInfo {

    /**
     * 买家信息
     */
    private String BuyerCode;

    /**
     * Exposed through two accessor pairs, isClose/setClose and getIsClose/setIsClose, which all
     * read or write this one int.
     */
    private int IsClose;

    /**
     * 商家信息
     */
    private String WebUrl;//业务使用的域名

    private String HubName;//商家所属回归点的名称

    private String UserName;
    private String BusId;
    private String Phone;
    private String IsSxt;
    private String VipLevel;

    private String AuditStatus;
    private String BusinessId;
    private String UserMemberCode;
    private String OnlineId;
    /**
     * Read by both getUserPermissions and isUserPermissions, which return the same value.
     */
    private boolean UserPermissions;
    /**
     * This field and TotalMoney sit beside the HightMoney and totalmoney keys that
     * GlobalConfigHelper persists, but nothing in this class reads or writes that store.
     */
    private int HightMoney;

    private int TotalMoney;//减价券个数

    private String iid;//融资的推广ID
    private int isAuthen;//融资是否认证 0 1


    public String getBuyerCode() {
        return BuyerCode;
    }

    public void setBuyerCode(String buyerCode) {
        BuyerCode = buyerCode;
    }

    /**
     * Despite the is prefix, this returns the int flag itself, not a boolean, and equals
     * getIsClose.
     */
    public int isClose() {
        return IsClose;
    }

    /**
     * Same effect as setIsClose.
     */
    public void setClose(int close) {
        IsClose = close;
    }

    public String getWebUrl() {
        return WebUrl;
    }

    public void setWebUrl(String webUrl) {
        WebUrl = webUrl;
    }

    public String getHubName() {
        return HubName;
    }

    public void setHubName(String hubName) {
        HubName = hubName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getBusId() {
        return BusId;
    }

    public void setBusId(String busId) {
        BusId = busId;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getIsSxt() {
        return IsSxt;
    }

    public void setIsSxt(String IsSxt) {
        this.IsSxt = IsSxt;
    }

    public String getVipLevel() {
        return VipLevel;
    }

    public void setVipLevel(String vipLevel) {
        VipLevel = vipLevel;
    }

    public String getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        AuditStatus = auditStatus;
    }

    public String getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(String businessId) {
        BusinessId = businessId;
    }

    public String getUserMemberCode() {
        return UserMemberCode;
    }

    public void setUserMemberCode(String userMemberCode) {
        UserMemberCode = userMemberCode;
    }

    public String getOnlineId() {
        return OnlineId;
    }

    public void setOnlineId(String onlineId) {
        OnlineId = onlineId;
    }

    /**
     * Same field as isUserPermissions below, so either accessor may be used.
     */
    public boolean getUserPermissions() {
        return UserPermissions;
    }

    public void setUserPermissions(boolean userPermissions) {
        UserPermissions = userPermissions;
    }

    public int getHightMoney() {
        return HightMoney;
    }

    public void setHightMoney(int hightMoney) {
        HightMoney = hightMoney;
    }

    /**
     * Second reader of IsClose; see isClose above.
     */
    public int getIsClose() {
        return IsClose;
    }

    public void setIsClose(int isClose) {
        IsClose = isClose;
    }

    public boolean isUserPermissions() {
        return UserPermissions;
    }

    public int getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(int totalMoney) {
        TotalMoney = totalMoney;
    }

    public String getIid() {
        return iid;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    /**
     * Per the field comment the value is 0 or 1, but the setter accepts any int.
     */
    public int getIsAuthen() {
        return isAuthen;
    }

    public void setIsAuthen(int isAuthen) {
        this.isAuthen = isAuthen;
    }
}
