/*
 * Carries one user's details as plain fields, mostly strings, with IsClose as an int and
 * UserPermissions as a boolean. Each field has a getter and setter that store and return the value
 * unchanged. Unlike UserInfo, no setter here passes its argument through StringUtils and no field
 * carries an annotation. LoginCyp holds one of these as its Data.
 */
package com.velvimex.ui.login.models.bean;

public class LoginUserInfo {

    /**
     * IsClose is an int here, while UserOnlineStatus.Status keeps a field of the same name as a
     * String, so moving a value between them needs a conversion.
     */
    private int IsClose;
    private String WebUrl;
    private String HubName;
    private String UserName;
    private String BusId;
    private String Phone;
    /**
     * IsSxt is kept as a String here, whereas UserInfo has IsSXT as a boolean.
     */
    private String IsSxt;
    private String VipLevel;
    private String AuditStatus;
    private String IsEggsUser;
    private String BusinessId;
    private String UserMemberCode;
    private String OnlineId;
    /**
     * Reads false until setUserPermissions runs, and its getter is named getUserPermissions rather
     * than taking an is prefix.
     */
    private boolean UserPermissions;

    /**
     * Despite the is prefix, this returns the raw int rather than a boolean, so callers compare it
     * to a number themselves, and an unset value reads as 0.
     */
    public int isClose() {
        return IsClose;
    }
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

    public void setIsSxt(String isSxt) {
        IsSxt = isSxt;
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

    public String getIsEggsUser() {
        return IsEggsUser;
    }

    public void setIsEggsUser(String IsEggsUser) {
        this.IsEggsUser = IsEggsUser;
    }

    public String getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(String BusinessId) {
        this.BusinessId = BusinessId;
    }

    public String getUserMemberCode() {
        return UserMemberCode;
    }

    public void setUserMemberCode(String UserMemberCode) {
        this.UserMemberCode = UserMemberCode;
    }

    public String getOnlineId() {
        return OnlineId;
    }

    public void setOnlineId(String OnlineId) {
        this.OnlineId = OnlineId;
    }

    public boolean getUserPermissions() {
        return UserPermissions;
    }

    public void setUserPermissions(boolean userPermissions) {
        UserPermissions = userPermissions;
    }
}
