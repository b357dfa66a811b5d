/*
 * Carries the signed-in user's ids, user name, VIP level and a boolean flag, with a config, a
 * rights list and a city list attached. Only those three attached fields carry the Transient
 * annotation. The accessors only read or store their field, and createGuest is the one method here
 * that fills in defaults.
 */
package com.belmera.p.pojo;

/**
 * The signed-in user as the server gives it at sign-in (the lists and config are kept in their own tables).
 */
public class UserInfo {
    @com.velvimex.ui.basecomponents.utils.annotations.Id
    private int id;
    private int busID;
    private String orid;
    private String onlineid;
    private String businessId;
    private String allOrid;
    private String vipLevel;
    private String userName;
    private boolean isSXT;
    @com.velvimex.ui.basecomponents.utils.annotations.Transient
    private Config config;
    @com.velvimex.ui.basecomponents.utils.annotations.Transient
    private java.util.List<UserRight> userRight;
    @com.velvimex.ui.basecomponents.utils.annotations.Transient
    private java.util.List<City> citys;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBusID() {
        return busID;
    }

    public void setBusID(int busID) {
        this.busID = busID;
    }

    public String getOrid() {
        return orid;
    }

    public void setOrid(String orid) {
        this.orid = orid;
    }

    public String getOnlineid() {
        return onlineid;
    }

    public void setOnlineid(String onlineid) {
        this.onlineid = onlineid;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getAllOrid() {
        return allOrid;
    }

    public void setAllOrid(String allOrid) {
        this.allOrid = allOrid;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The boolean getter adds the usual is prefix to the field name isSXT, so it reads isIsSXT;
     * its setter is setIsSXT.
     */
    public boolean isIsSXT() {
        return isSXT;
    }

    public void setIsSXT(boolean isSXT) {
        this.isSXT = isSXT;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public java.util.List<UserRight> getUserRight() {
        return userRight;
    }

    public void setUserRight(java.util.List<UserRight> userRight) {
        this.userRight = userRight;
    }

    public java.util.List<City> getCitys() {
        return citys;
    }

    public void setCitys(java.util.List<City> citys) {
        this.citys = citys;
    }

    /** A guest on this device: no rights, no cities, an empty config. */
    public static UserInfo createGuest(android.content.Context context) {
        // The guest gets an empty Config and empty rights and city lists instead of nulls, so code
        // that loops over them or reads config fields finds nothing rather than failing on null.
        // Its id and busID stay 0, isSXT stays false and the id strings stay null.
        UserInfo guest = new UserInfo();
        // The user name is the only text field set; the other strings stay null.
        guest.setUserName("guest");
        guest.setConfig(new Config());
        guest.setUserRight(new java.util.ArrayList<UserRight>());
        guest.setCitys(new java.util.ArrayList<City>());
        return guest;
    }
}
