/*
 * Reads and writes app-wide settings through one static GlobalConfig store: domains, user
 * permission and money values, location, channel and statistics counters. Every instance, whether
 * from getInstance or the public constructor, shares that same store, so a value set through one
 * is seen by all. The domain setters skip empty input and skip the write when the value is
 * unchanged, committing only on a real change. The setters for permissions, money, location and
 * channel commit after each write. getStatisticsTime and getStatisticsId create their entries on
 * first read, and saveStatisticsId advances the id.
 */
package com.velvimex.ui.config;

import android.text.TextUtils;
import android.util.Log;

import com.velvimex.cheyipaicommon.utils.DateUtils;
import com.velvimex.core.base.modules.config.GlobalConfig;
import com.lanvitor.sysmsglib.util.StringUtils;

public class GlobalConfigHelper {

    private static GlobalConfig mGlobalConfig = new GlobalConfig();

    // 域名
    private static final String DOMAIN_HUB = "domain_hub";

    private static final String DOMAIN_URL = "domain";

    // cyp 用户权限
    private static final String USER_PERMISSIONS = "userPermissions";

    private static final String USER_TOTALMONEY = "totalmoney";

    private static final String USER_HIGHTMONEY = "HightMoney";

    private static final String SENIOR_DOMAIN_HUB = "senior_domain_hub";

    // 全局单例
    private static GlobalConfigHelper mInstance = null;

    private static final String LOCATION = "location";

    private static final String CITY = "city";

    private static final String CHANNEL = "channel";

    /**
     * Lazily creates the shared instance on the first call, and later calls return that same
     * object.
     */
    public static GlobalConfigHelper getInstance() {
        if (mInstance == null)
            mInstance = new GlobalConfigHelper();
        return mInstance;
    }

    public GlobalConfigHelper() {
    }

    public String getStatisticsTime() {
        String statistics_time_sp = "statistics_time";
        // If no time is stored yet, the current statistics time from DateUtils is saved and read
        // back, so later calls return that first value rather than a fresh one.
        String time = mGlobalConfig.getString(statistics_time_sp);
        if (TextUtils.isEmpty(time)) {
            mGlobalConfig.putString(statistics_time_sp, DateUtils.getCurrentStatisticsTime());
            time = mGlobalConfig.getString(statistics_time_sp);
        }
        return time;
    }

    public int getStatisticsId() {
        String statistics_id_sp = "statistics_id";
        int sp_id = mGlobalConfig.getInt(statistics_id_sp);
        // A zero or negative id is written back as 0, so the result is never below 0; a stored -3
        // returns 0.
        if (sp_id <= 0) {
            mGlobalConfig.putInt(statistics_id_sp, 0);
        }
        return mGlobalConfig.getInt(statistics_id_sp);
    }

    /**
     * These are the same keys as the local strings in the two getters above, so saveStatisticsId
     * increments the value that getStatisticsId returns.
     */
    private final static String STATISTICS_ID = "statistics_id";
    private final static String STATISTICS_TIME = "statistics_time";

    public void saveStatisticsId() {
        int sp_id = mGlobalConfig.getInt(STATISTICS_ID);
        // Only non-negative ids advance: a stored 4 becomes 5, while a negative one is left for
        // getStatisticsId to reset.
        if (sp_id >= 0) {
            mGlobalConfig.putInt(STATISTICS_ID, ++sp_id);
        }
    }

    public void putDomain(String domain) {
        // Blank input is ignored, and an equal stored value avoids a needless write and commit.
        if (StringUtils.isBlank(domain)) {
            return;
        }
        String oldDomain = mGlobalConfig.getString(DOMAIN_URL);
        if (!domain.equals(oldDomain)) {
            Log.i("GlobalConfigHelper", " put domain url : " + domain);
            mGlobalConfig.putString(DOMAIN_URL, domain);
            mGlobalConfig.commit();
        }
    }

    public String getDomain() {
        return mGlobalConfig.getString(DOMAIN_URL);
    }

    public void putUserPermissions(boolean bool) {
        mGlobalConfig.putBoolean(USER_PERMISSIONS, bool);
        mGlobalConfig.commit();
    }

    public boolean getUserPermissions() {
        return mGlobalConfig.getBoolean(USER_PERMISSIONS);
    }

    public void putTotalMoney(int totalMoney) {
        mGlobalConfig.putInt(USER_TOTALMONEY, totalMoney);
        mGlobalConfig.commit();
    }

    public int getTotalMoney() {
        return mGlobalConfig.getInt(USER_TOTALMONEY);
    }

    public void putUserHightMoney(int permission) {
        mGlobalConfig.putInt(USER_HIGHTMONEY, permission);
        mGlobalConfig.commit();
    }

    public void putDomainHub(String domain) {
        // TextUtils.isEmpty rejects only null and zero-length strings, unlike the
        // StringUtils.isBlank check in putDomain.
        if (TextUtils.isEmpty(domain)) {
            return;
        }
        String oldDomain = mGlobalConfig.getString(DOMAIN_HUB);
        if (!domain.equals(oldDomain)) {
            Log.i("GlobalConfigHelper", " put domain DOMAIN_HUB : " + domain);
            mGlobalConfig.putString(DOMAIN_HUB, domain);
            mGlobalConfig.commit();
        }
    }

    public String getDomainHub() {
        return mGlobalConfig.getString(DOMAIN_HUB);
    }

    public void putSeniorDomainHub(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return;
        }
        String oldDomain = mGlobalConfig.getString(SENIOR_DOMAIN_HUB);
        if (!domain.equals(oldDomain)) {
            Log.i("GlobalConfigHelper", " put domain SENIOR_DOMAIN_HUB : "
                    + domain);
            mGlobalConfig.putString(SENIOR_DOMAIN_HUB, domain);
            mGlobalConfig.commit();
        }
    }

    public String getSeniorDomainHub() {
        return mGlobalConfig.getString(SENIOR_DOMAIN_HUB);
    }

    public void putLocation(String location) {
        // Empty input returns early, so a stored location is never overwritten with an empty one.
        if (TextUtils.isEmpty(location)) {
            return;
        }
        mGlobalConfig.putString(LOCATION, location);
        mGlobalConfig.commit();
    }

    public String getLocationCity() {
        // Reads the LOCATION key, not CITY, and when nothing is stored the city falls back to 北京.
        String lCity = mGlobalConfig.getString(LOCATION);
        if (TextUtils.isEmpty(lCity)) {
            lCity = "北京";
        }
        return lCity;
    }

    public String getCity() {
        return mGlobalConfig.getString(CITY);
    }

    public String getChannel() {
        return mGlobalConfig.getString(CHANNEL);
    }

    public void setChannel(String channel) {
        mGlobalConfig.putString(CHANNEL, channel);
        mGlobalConfig.commit();
    }
}
