/*
 * Persists app-wide settings in one static GlobalConfig key-value store: a statistics timestamp
 * and counter, the server domain and hub, a permissions flag, the located city, the channel, and
 * the logged-in user's profile fields. Every write of domain, hub, permissions, location, channel
 * or profile is followed by commit, while the statistics methods only put values. Login state is
 * not stored on its own; it is worked out by rebuilding a LoginUserInfo from the profile keys and
 * checking its OnlineId. putUserInfo, getUserInfo and removeUserInfo must all cover the same key
 * set.
 */
package com.velvimex.ui.businesscomponents.config;

import android.text.TextUtils;
import android.util.Log;

import com.velvimex.core.base.modules.config.GlobalConfig;
import com.velvimex.cheyipaicommon.utils.DateUtils;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.login.models.bean.LoginCyp;
import com.velvimex.ui.login.models.bean.LoginUserInfo;

public class GlobalConfigHelper {
    /**
     * Created lazily on the first getInstance call; the store itself is static, so every instance
     * reads and writes the same data.
     */
    private static GlobalConfigHelper mInstance;
    private static GlobalConfig mGlobalConfig = new GlobalConfig();

    /**
     * These strings are the stored keys, so changing one makes values saved under the old key
     * unreadable.
     */
    private static final String STATISTICS_TIME = "statistics_time";
    private static final String STATISTICS_ID = "statistics_id";
    private static final String DOMAIN_URL = "domain";
    private static final String DOMAIN_HUB = "domain_hub";
    private static final String CHANNEL = "channel";
    private static final String USER_PERMISSIONS = "userPermissions";

    private static final String LOCATION = "location";
    private static final String CITY = "city";

    private static final String ISEGGSUSER = "IsEggsUser";
    private static final String BUSINESSID = "BusinessId";
    private static final String USERMEMBERCODE = "UserMemberCode";
    private static final String ONLINEID = "OnlineId";
    private static final String USERNAME = "UserName";
    private static final String BUSID = "BusId";
    private static final String PHONE = "Phone";
    private static final String ISSXT = "IsSxt";
    private static final String VIPLEVLE = "VipLevel";
    private static final String AUDITSTATUS = "AuditStatus";
    private static final String ISCLOSE = "IsClose";
    private static final String WEBURL = "WebUrl";

    public static GlobalConfigHelper getInstance() {
        if (mInstance == null) {
            mInstance = new GlobalConfigHelper();
        }
        return mInstance;
    }


    //StatisticsTime
    public String getStatisticsTime() {
        // The first call with nothing stored seeds the current statistics time and reads it back,
        // so later calls return that same value until the key is cleared.
        String time = mGlobalConfig.getString(STATISTICS_TIME);
        if (TextUtils.isEmpty(time)) {
            mGlobalConfig.putString(STATISTICS_TIME, DateUtils.getCurrentStatisticsTime());
            time = mGlobalConfig.getString(STATISTICS_TIME);
        }
        return time;
    }

    public int getStatisticsId() {
        // A stored value of zero or below is written back as 0 and then read again, so a stored -3
        // comes back as 0.
        int id = mGlobalConfig.getInt(STATISTICS_ID);
        if (id <= 0) {
            mGlobalConfig.putInt(STATISTICS_ID, 0);
        }
        return mGlobalConfig.getInt(STATISTICS_ID);
    }

    public void saveStatisticsId() {
        // Adds one only when the stored value is not negative; for example, 4 becomes 5, while -2
        // is left as it is.
        int id = mGlobalConfig.getInt(STATISTICS_ID);
        if (id >= 0) {
            mGlobalConfig.putInt(STATISTICS_ID, ++id);
        }
    }

    //config domain
    public void putDomain(String url) {
        // Blank urls are ignored, and the write and commit happen only when the url differs from
        // the stored one.
        if(!StringUtils.isBlank(url)){
            if (!url.equals(mGlobalConfig.getString(DOMAIN_URL))) {
                Log.i("GlobalConfigHelper", " put domain url : " + url);
                mGlobalConfig.putString(DOMAIN_URL, url);
                mGlobalConfig.commit();
            }
        }
    }

    public String getDomain() {
        return mGlobalConfig.getString(DOMAIN_URL);
    }


    //UserPermissions
    public void putUserPermissions(boolean userPermissions) {
        mGlobalConfig.putBoolean(USER_PERMISSIONS, userPermissions);
        mGlobalConfig.commit();
    }

    public boolean getUserPermissions() {
        return mGlobalConfig.getBoolean(USER_PERMISSIONS);
    }


    public void putDomainHub(String hubName) {
        // Only empty names are rejected here, so a name made only of spaces is still stored; like
        // putDomain, it commits only on a change.
        if (!TextUtils.isEmpty(hubName)) {
            if (!hubName.equals(mGlobalConfig.getString(DOMAIN_HUB))) {
                Log.i("GlobalConfigHelper", " put domain DOMAIN_HUB : " + DOMAIN_HUB);
                mGlobalConfig.putString(DOMAIN_HUB, hubName);
                mGlobalConfig.commit();
            }
        }
    }

    public String getDomainHub() {
        return mGlobalConfig.getString(DOMAIN_HUB);
    }

    public boolean isLogin() {
        // Builds the whole profile from the store, but only a non-empty OnlineId decides the
        // result.
        LoginUserInfo user = getUserInfo();
        return !TextUtils.isEmpty(user.getOnlineId()) ? true : false;
    }


    public void putLocation(String city) {
        // An empty city is ignored, so it never overwrites a city already stored.
        if (!TextUtils.isEmpty(city)) {
            mGlobalConfig.putString(LOCATION, city);
            mGlobalConfig.commit();
        }
    }

    public String getLocationCity() {
        String locationCity = mGlobalConfig.getString(LOCATION);
        // With no stored location, Beijing ("北京") is returned as the default.
        if (TextUtils.isEmpty(locationCity)) {
            locationCity = "北京";
        }
        return locationCity;
    }

    public void putUserInfo(LoginCyp info) {
        // Copies each field of info.getData() into its own key and commits once at the end.
        // IsClose is the only field stored as an int.
        LoginUserInfo data = info.getData();
        mGlobalConfig.putString(ISEGGSUSER, data.getIsEggsUser());
        mGlobalConfig.putString(BUSINESSID, data.getBusinessId());
        mGlobalConfig.putString(USERMEMBERCODE, data.getUserMemberCode());
        mGlobalConfig.putString(ONLINEID, data.getOnlineId());
        mGlobalConfig.putString(USERNAME, data.getUserName());
        mGlobalConfig.putString(BUSID, data.getBusId());
        mGlobalConfig.putString(PHONE, data.getPhone());
        mGlobalConfig.putString(ISSXT, data.getIsSxt());
        mGlobalConfig.putString(VIPLEVLE, data.getVipLevel());
        mGlobalConfig.putString(AUDITSTATUS, data.getAuditStatus());
        mGlobalConfig.putString(WEBURL, data.getWebUrl());
        mGlobalConfig.putInt(ISCLOSE, data.isClose());
        mGlobalConfig.commit();
    }

    public LoginUserInfo getUserInfo() {
        LoginUserInfo loginUserInfo = new LoginUserInfo();
        loginUserInfo.setBusinessId(mGlobalConfig.getString(BUSINESSID));
        loginUserInfo.setIsEggsUser(mGlobalConfig.getString(ISEGGSUSER));
        loginUserInfo.setOnlineId(mGlobalConfig.getString(ONLINEID));
        loginUserInfo.setUserMemberCode(mGlobalConfig.getString(USERMEMBERCODE));
        loginUserInfo.setUserName(mGlobalConfig.getString(USERNAME));
        loginUserInfo.setBusId(mGlobalConfig.getString(BUSID));
        loginUserInfo.setPhone(mGlobalConfig.getString(PHONE));
        loginUserInfo.setIsSxt(mGlobalConfig.getString(ISSXT));
        loginUserInfo.setVipLevel(mGlobalConfig.getString(VIPLEVLE));
        loginUserInfo.setAuditStatus(mGlobalConfig.getString(AUDITSTATUS));
        loginUserInfo.setWebUrl(mGlobalConfig.getString(WEBURL));
        // IsClose is read with a default of 0, matching the int written by putUserInfo.
        loginUserInfo.setClose(mGlobalConfig.getInt(ISCLOSE, 0));
        return loginUserInfo;
    }

    public void removeUserInfo() {
        mGlobalConfig.remove(BUSINESSID);
        mGlobalConfig.remove(ISEGGSUSER);
        mGlobalConfig.remove(ONLINEID);
        mGlobalConfig.remove(USERMEMBERCODE);
        mGlobalConfig.remove(USERNAME);
        mGlobalConfig.remove(BUSID);
        mGlobalConfig.remove(PHONE);
        mGlobalConfig.remove(ISSXT);
        mGlobalConfig.remove(VIPLEVLE);
        mGlobalConfig.remove(AUDITSTATUS);
        mGlobalConfig.remove(ISCLOSE);
        mGlobalConfig.remove(WEBURL);
        mGlobalConfig.commit();
    }

    public String getCity() {
        return mGlobalConfig.getString(CITY);
    }


    public String getChannel() {
        return mGlobalConfig.getString(CHANNEL);
    }

    public void setChannel(String channel) {
        // Stores the channel without any check and commits at once.
        mGlobalConfig.putString(CHANNEL, channel);
        mGlobalConfig.commit();
    }

}
