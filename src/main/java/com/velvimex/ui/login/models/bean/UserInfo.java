/*
 * Models a user record under the tb_user table annotation, with @Property column names on stored
 * fields and @Transient on rights, cities, config and various flags. Several string setters pass
 * their argument through StringUtils.turnStringToSpace before storing it, so a getter may return
 * something other than what was passed in; the remaining setters store values as given.
 * createGuest assembles a default instance through those same setters.
 */
package com.velvimex.ui.login.models.bean;

import android.content.Context;

import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.basecomponents.utils.annotations.Id;
import com.velvimex.ui.basecomponents.utils.annotations.Property;
import com.velvimex.ui.basecomponents.utils.annotations.Table;
import com.velvimex.ui.basecomponents.utils.annotations.Transient;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.ArrayList;
import java.util.List;

@Table(name = "tb_user")
public class UserInfo extends CYPBaseEntity {

    @Id(column = "_id")
    private int id; // 必带

    @Property(column = "UserName")
    private String UserName; // 用户名 account_name

    @Property(column = "VipLevel")
    private String VipLevel; // Vip级别 vip_level

    @Property(column = "BusinessId")
    private String BusinessId;

    /**
     * The field is spelled onlineid while its column is OnlineId, and the accessors follow the
     * field spelling as getOnlineid and setOnlineid.
     */
    @Property(column = "OnlineId")
    private String onlineid; // 用户ID user_id

    @Property(column = "MobileTag")
    private String MobileTag; // 是否手机接拍 handphone_paip

    @Property(column = "Orid")
    private String Orid; // 用户是否有正在竞拍的车辆 check_length

    @Property(column = "AllOrid")
    private String AllOrid; // 卖家用户中心 sell_center

    /**
     * BusID is an int here, while LoginUserInfo keeps BusId as a String.
     */
    @Property(column = "BusID")
    private int BusID;

    @Property(column = "DemonstrateTag")
    private int DemonstrateTag; // 是否展示 views_paip

    @Transient
    private List<UserRight> UserRight = new ArrayList<>(); // 用户权限

    @Transient
    private List<City> citys = new ArrayList<>();

    @Transient
    private int UserType;

    @Transient
    private int Status; // 1正常

    @Transient
    private boolean IsSXT; // 是否是摄像头用户

    /**
     * Null until setConfig runs, though createGuest always supplies one.
     */
    @Transient
    private Config config;

    @Transient
    private String UserMemberCode;

    @Transient
    private String UserCompanyName;

    @Transient
    private boolean IsSignUser; // 是否签约，false未签约

    @Transient
    private String guid;//会员中心登陆后带回来的guid 为维护用户登陆所用

    @Transient
    private int MIsLocked; //是否上锁，临时存储，不做保存

    @Transient
    private int LoginEx;//是否可以连接长连接，临时存储，不做保存

    public boolean isIsKuaiYiPai() {
        return IsKuaiYiPai;
    }

    public void setIsKuaiYiPai(boolean IsKuaiYiPai) {
        this.IsKuaiYiPai = IsKuaiYiPai;
    }

    @Transient
    private boolean IsKuaiYiPai;

    public int getMIsLocked() {
        return MIsLocked;
    }

    public void setMIsLocked(int mIsLocked) {
        MIsLocked = mIsLocked;
    }

    public String getUserCompanyName() {
        return UserCompanyName;
    }

    public void setUserCompanyName(String UserCompanyName) {
        // Stored through turnStringToSpace, so getUserCompanyName may return a different string
        // from the one passed here.
        this.UserCompanyName = StringUtils.turnStringToSpace(UserCompanyName);
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    /**
     * 创建游客的用户信息
     *
     * @param context ApplicationContext
     * @return UserInfo
     */
    public static UserInfo createGuest(Context context) {
        // Every call builds a new object with its own lists and Config, so guests share no state.
        // Fields not set below, such as id, UserType, IsSXT and UserCompanyName, keep their Java
        // defaults of 0, false or null.
        UserInfo userInfo = new UserInfo();
        // AllOrid, onlineid, MobileTag, UserName and UserMemberCode are set through setters that
        // apply turnStringToSpace, so their stored values come from that call rather than straight
        // from these literals.
        userInfo.setAllOrid("0");
        userInfo.setBusID(0);
        userInfo.setBusinessId("");
        userInfo.setCitys(new ArrayList<City>());
        userInfo.setDemonstrateTag(0);
        // MobileTag is a String field, so the guest gets the text "false" rather than a boolean.
        userInfo.setMobileTag("false");
        userInfo.setOnlineid("0");
        userInfo.setOrid("0");
        userInfo.setStatus(0);
        userInfo.setUserName("游客");
        userInfo.setVipLevel("0");
        userInfo.setUserRight(new ArrayList<UserRight>());
        // This guest Config gets only an image root, so any code reading socket settings from a
        // guest sees a null name and port 0.
        Config config = new Config();
        config.setImgRoot("http://img.example/small/c/");
        userInfo.setConfig(config);
        userInfo.setUserMemberCode("");
        userInfo.setIsSignUser(false);
        return userInfo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = StringUtils.turnStringToSpace(userName);
    }

    public String getVipLevel() {
        return VipLevel;
    }

    public void setVipLevel(String vipLevel) {
        VipLevel = vipLevel;
    }

    public String getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(String businessId) {
        BusinessId = businessId;
    }

    public String getOnlineid() {
        return onlineid;
    }

    public void setOnlineid(String onlineid) {
        this.onlineid = StringUtils.turnStringToSpace(onlineid);
    }

    public String getMobileTag() {
        return MobileTag;
    }

    public void setMobileTag(String mobileTag) {
        this.MobileTag = StringUtils.turnStringToSpace(mobileTag);
    }

    public String getOrid() {
        return Orid;
    }

    public void setOrid(String orid) {
        this.Orid = orid;
    }

    public String getAllOrid() {
        return AllOrid;
    }

    public void setAllOrid(String allOrid) {
        this.AllOrid = StringUtils.turnStringToSpace(allOrid);
    }

    public int getBusID() {
        return BusID;
    }

    public void setBusID(int busID) {
        BusID = busID;
    }

    public int getDemonstrateTag() {
        return DemonstrateTag;
    }

    public void setDemonstrateTag(int demonstrateTag) {
        DemonstrateTag = demonstrateTag;
    }

    /**
     * The qualified name refers to the same UserRight class as the field's element type; the live
     * list is returned, so a caller's edits change this object.
     */
    public List<com.velvimex.ui.login.models.bean.UserRight> getUserRight() {
        return UserRight;
    }

    public void setUserRight(List<com.velvimex.ui.login.models.bean.UserRight> userRight) {
        UserRight = userRight;
    }

    public List<City> getCitys() {
        return citys;
    }

    public void setCitys(List<City> citys) {
        this.citys = citys;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public boolean isIsSXT() {
        return IsSXT;
    }

    public void setIsSXT(boolean isSXT) {
        IsSXT = isSXT;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public String getUserMemberCode() {
        return UserMemberCode;
    }

    public void setUserMemberCode(String userMemberCode) {
        this.UserMemberCode = StringUtils.turnStringToSpace(userMemberCode);
    }

    public boolean isIsSignUser() {
        return IsSignUser;
    }

    public void setIsSignUser(boolean isSignUser) {
        IsSignUser = isSignUser;
    }
}
