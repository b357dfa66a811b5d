/*
 * Answers requests that arrive with a callback id. Most methods gather user details, request
 * headers, stored preferences, screen heights or location permission state into a map and return
 * it through Router.invokeCallback under that id. cypAppLocation answers at once from the cached
 * location unless none is cached and privacy consent was given. In that case it may start
 * LocationUtil.initLocation with the same id, after a permission prompt if needed.
 * openSystemSetting instead opens the app's system settings page and sends no callback. Values are
 * read fresh on each call from CypGlobalBaseInfo, CypAppUtils and SharedPrefersUtils.
 */
package com.velvimex.cheyipaicommon.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.api.HttpParams;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.core.base.api.HttpData;
import com.velvimex.core.base.utils.AppInfoHelper;
import com.velvimex.cypnetwork.retrofit.uitls.PrivacyUtils;
import com.lanvitor.android.router.core.Router;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：AppUtils获取App通用方法
 */

public class TowerRouterUtil {

    private static final String TAG = "TowerRouterUtil";
    /**
     * Fine and coarse location together. Both locationStatus and cypAppLocation pass this array to
     * PermissionsUtlis, so changing it changes what both treat as granted.
     */
    private final static String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * 获取app加密通用参数
     */
    public static void getAppDataInfo(Context context, int callbackId) {
        CYPLogger.i(TAG, "getAppDataInfo: ");
        Map<String, Object> returnValue = new HashMap<>();
        // HashMap keeps the last put per key. Same-named entries from HttpData.getHeader therefore
        // override initHttpHeader and the user fields, and spm and sharerUserid, put last,
        // override both.
        returnValue.put("userCode", CypGlobalBaseInfo.getUserInfo().getUserCode());
        returnValue.put("userRealName", CypGlobalBaseInfo.getUserInfo().getUserRealName());

        // The phone key is always present: the user's phone when logged in, otherwise an empty
        // string.
        if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
            returnValue.put("phone", CypGlobalBaseInfo.getUserInfo().getUserPhone());
        } else {
            returnValue.put("phone", "");
        }
        returnValue.putAll(new HttpParams().initHttpHeader());
        returnValue.putAll(HttpData.getHeader());
        returnValue.put("spm", SharedPrefersUtils.getValue(context, "spm", ""));
        returnValue.put("sharerUserid", SharedPrefersUtils.getValue(context, "sharerUserid", ""));

        Router.invokeCallback(callbackId, returnValue);
    }


    /**
     * 获取app厂商的token，app厂商userCode，app 厂商
     */
    public static void getCheniupaiUserInfo(int callbackId) {
        CYPLogger.i(TAG, "getCheniupaiUserInfo: ");
        Map<String, Object> returnValue = new HashMap<>();
        returnValue.put("cheniupaiToken", CypGlobalBaseInfo.getUserInfo().getCheniupaiToken());
        returnValue.put("cheniupaiUserCode", CypGlobalBaseInfo.getUserInfo().getCheniupaiUserCode());
        returnValue.put("app", CypAppUtils.getAppCode());

        Router.invokeCallback(callbackId, returnValue);
    }

    /**
     * 获取app状态栏高度
     */
    public static void getStatusBarHeight(Context context,int callbackId) {
        Map<String, Object> returnValue = new HashMap<>();
        // The height converted to dp and truncated, sent as a string.
        returnValue.put("StatusBarHeight", ((int) DensityUtil.px2dp(DeviceUtils.getStatusBarHeight(context))) + "");
        Router.invokeCallback(callbackId, returnValue);
    }

    /**
     * 获取导航栏高度
     */
    public static void cypStatusBarAndTabBarHeight(Context context,int callbackId) {
        float statusBar = StatusBarUtil.getStatusBarHeight(context);
        // The computed fallback in dp is the status bar rounded up plus 44. For example, if px2dp
        // gives 24, height is 68, and the value sent after the subtraction below is 47.
        int height= (int) (Math.ceil(DensityUtil.px2dp(statusBar))+44);
        // The stored key defaults to -1, so any negative value means nothing was stored and the
        // computed height is used.
        int top_height = (int)SharedPrefersUtils.get(CypAppUtils.getContext(), "cardetail_top_height", -1);
        int statusBarHeight=(int) Math.ceil(DensityUtil.px2dp(statusBar));
        // A stored value is passed through px2dp, the default is already in dp; then reduced by 21.
        int finalHeight = top_height < 0 ? height : (int) Math.ceil(DensityUtil.px2dp(top_height));
        finalHeight = finalHeight - 21;
        CYPLogger.i(TAG, "cypStatusBarAndTabBarHeight: finalHeight:" + finalHeight+"||statusBar:"+statusBarHeight);
        Map<String, Object> returnValue = new HashMap<>();
        // Both heights are sent as strings.
        returnValue.put("StatusBarAndNaviBarHeight", finalHeight + "");
        returnValue.put("StatusBarHeight", statusBarHeight + "");
        Router.invokeCallback(callbackId, returnValue);
    }

    public static void cypUserInfo(Context context,int callbackId) {
        CYPLogger.i(TAG, "getAppDataInfo: ");
        Map<String, Object> returnValue = new HashMap<>();
        // Unlike getAppDataInfo, the phone is sent without checking the login state.
        returnValue.put("userPhone", CypGlobalBaseInfo.getUserInfo().getUserPhone());
        returnValue.put("userRealName", CypGlobalBaseInfo.getUserInfo().getUserRealName());
        returnValue.put("spm", SharedPrefersUtils.getValue(context, "spm", ""));
        Router.invokeCallback(callbackId, returnValue);
    }


    /**
     * 获取定位信息：有缓存的定位数据则直接返回，
     * 否则在引导页版本不一致且已记录时，按权限请求定位
     * RequestCode：int 用于定位成功后获取正确的回调
     */
    public static void cypAppLocation(Context context, final int RequestCode) {
        CYPLogger.i(TAG, "cypAppLocation: ");
        String city = CypAppUtils.getLocationProvinceName();
        // An empty province name is the sign that no cached location exists. Without privacy
        // consent nothing is located, and the cached branch answers with what is stored: city,
        // cityCode, province and adCode.
        if (TextUtils.isEmpty(city) && PrivacyUtils.isAgreed()) {
            final String version = SharedPrefersUtils.getValue(CypAppUtils.getContext(), "show_warm_tips_guide_version", "");
            // If the recorded version equals the current one, or no version was recorded, the
            // method returns without invoking the callback.
            boolean sameVersion = AppInfoHelper.getAppVersionName().equals(version);
            CYPLogger.i(TAG, "cypAppLocation----获取定位" + version + sameVersion);
            // A location request is made only when a guide version was recorded and differs from
            // the current app version, which the branch above has already checked.
            if (!sameVersion) {
                String show_warm_tips_guide_version = SharedPrefersUtils.getValue(CypAppUtils.getContext(), "show_warm_tips_guide_version", "");
                if (!TextUtils.isEmpty(show_warm_tips_guide_version)) {
                    CYPLogger.i(TAG, "init----获取定位");
                    // With the permissions already held, location starts at once; otherwise the
                    // top activity shows the request and the listener below decides.
                    if (!PermissionsUtlis.lacksPermission(PERMISSIONS, context)) {
                        CYPLogger.i(TAG, "locationStatus: ");
                        LocationUtil.initLocation(RequestCode);
                    } else {
                        PermissionsUtlis.cunChuPermissisons(CypAppUtils.getTopactivity(), "LOCATION", PERMISSIONS, new PermissionsUtlis.PermissisonsListener() {
                            @Override
                            public void Permissisons(boolean isPermission) {
                                // A refusal only logs; this branch sends nothing back to
                                // RequestCode.
                                if (isPermission) {
                                    LocationUtil.initLocation(RequestCode);
                                }
                                CYPLogger.i(TAG, "PermissionsUtlis Permissisons: " + isPermission);
                            }

                            @Override
                            public void Exit() {
                                CYPLogger.i(TAG, "PermissionsUtlis Exit: ");
                                //失败不能直接return
                                Map<String, Object> returnValue = new HashMap<>();
                                // Exit replies with the stored location fields, the same shape as
                                // the cached branch, so the caller still gets an answer.
                                returnValue.put("city", CypAppUtils.getLocationCityName());
                                returnValue.put("cityCode", CypAppUtils.getLocationCityCode());
                                returnValue.put("province", CypAppUtils.getLocationProvinceName());
                                returnValue.put("adCode", CypAppUtils.getAdCode());
                                Router.invokeCallback(RequestCode, returnValue);
                            }
                        });
                    }
                }
            }
        } else {
            Map<String, Object> returnValue = new HashMap<>();
            returnValue.put("city", CypAppUtils.getLocationCityName());
            returnValue.put("cityCode", CypAppUtils.getLocationCityCode());
            returnValue.put("province", CypAppUtils.getLocationProvinceName());
            returnValue.put("adCode", CypAppUtils.getAdCode());
            Router.invokeCallback(RequestCode, returnValue);
        }
    }

    public static void locationStatus(Context context,int callbackId) {
        Map<String, Object> returnValue = new HashMap<>();
        if(!PermissionsUtlis.lacksPermission(PERMISSIONS, context)) {
            //获取权限
            CYPLogger.i(TAG, "locationStatus: true");
            // status is the text "true" or "false", not a boolean, and message carries a Chinese
            // description of the state.
            returnValue.put("status", "true");
            returnValue.put("message", "已开启定位授权");
        }else {
            //拒绝权限
            CYPLogger.i(TAG, "locationStatus: false");
            returnValue.put("status", "false");
            returnValue.put("message", "未开启定位授权");
        }
        Router.invokeCallback(callbackId, returnValue);
    }

    public static void openSystemSetting(Context context,int callbackId) {
        Intent localIntent = new Intent();
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so the
        // flag lets any context be passed.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the settings screen at this app's own details page, where its
        // permissions can be changed.
        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(localIntent);
    }


}
