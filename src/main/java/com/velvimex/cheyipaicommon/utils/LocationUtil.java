/*
 * Gets the device location through the AMap SDK, stores coordinates and region names in
 * CypAppUtils and HttpParams, and can report the region to a router callback. initLocation
 * replaces any earlier client held in the static field, configures a high-accuracy, GPS-first
 * request with address lookup and starts it. Every listener event, successful or not, and any
 * setup exception ends in reportLocation, which reads back from CypAppUtils, so after a failed fix
 * the caller gets whatever was stored before. initLocationWithPermission starts locating only when
 * the permissions are already granted, and asks for no callback.
 */
package com.velvimex.cheyipaicommon.utils;

import android.Manifest;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.base.api.HttpParams;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.lanvitor.android.router.core.Router;

import java.util.HashMap;
import java.util.Map;

/**
 * 定位工具
 */
public class LocationUtil {
    private static final String TAG = "TowerRouterUtil";

    /**
     * Holds the only active client so that the next initLocation call can stop and destroy it
     * before creating another.
     */
    private static AMapLocationClient sLocationClient;

    /**
     * Both must be granted for initLocationWithPermission to start locating.
     */
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    /**
     * 初始化定位
     *
     * @param requestCode -999 不带回调，其他值为回调id
     */
    public static void initLocation(int requestCode) {
        CYPLogger.i(TAG, "-------initLocation: " + requestCode);
        try {
            // Privacy consent is declared before the client is constructed. All setup sits inside
            // the try, so any SDK exception is printed and a waiting callback still gets an answer.
            AMapLocationClient.updatePrivacyShow(CypAppUtils.getContext(), true, true);
            AMapLocationClient.updatePrivacyAgree(CypAppUtils.getContext(), true);
            // Each call creates a new client; the one from the previous call is stopped and destroyed.
            if (sLocationClient != null) {
                sLocationClient.stopLocation();
                sLocationClient.onDestroy();
                sLocationClient = null;
            }
            // The local variable and the static field refer to the same client; the listener and
            // start below act on it.
            AMapLocationClient mLocationClient = new AMapLocationClient(CypAppUtils.getContext());
            sLocationClient = mLocationClient;
            AMapLocationClientOption option = new AMapLocationClientOption();
            // 设置定位模式为高精度模式
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Timeout 30000 ms is 30 seconds; the interval 60 * 60 * 1000 = 3,600,000 ms is one
            // hour between repeated fixes.
            option.setGpsFirst(true);
            // 设置定位超时时间
            option.setHttpTimeOut(30000);
            // 设置定位间隔
            option.setInterval(60 * 60 * 1000);
            // 设置是否返回地址信息
            option.setNeedAddress(true);
            // This setter is static, so the HTTPS protocol applies to all clients, not just this
            // option object.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
            // 设置是否强制刷新WIFI
            option.setWifiScan(true);
            // 设置是否开启缓存
            option.setLocationCacheEnable(true);
            mLocationClient.setLocationOption(option);

            // 设置定位监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // A null location skips storage but still falls through to reportLocation.
                    if (null != aMapLocation) {
                        CYPLogger.i(TAG, "-------onLocationChanged: " + aMapLocation.getLocationDetail() + ",city:" + aMapLocation.getCityCode() + ",Province:" + aMapLocation.getProvince() + ",getAdCode:" + aMapLocation.getAdCode());
                        //解析定位结果
                        if (aMapLocation.getErrorCode() == 0) {
                            // For latitude 31.2 and longitude 121.5 this stores "31.2,121.5",
                            // while HttpParams below receives longitude first: ("121.5", "31.2").
                            CypAppUtils.setLocation(aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
                            CypAppUtils.setLocationCityName(aMapLocation.getCity());
                            CypAppUtils.setLocationCityCode(aMapLocation.getCityCode());
                            CypAppUtils.setLocationProvinceName(aMapLocation.getProvince());
                            CypAppUtils.setAdCode(aMapLocation.getAdCode());
                            CYPLogger.i(TAG, "onReceiveLocation: " + CypAppUtils.getLocation());
                            HttpParams.setLocationData(aMapLocation.getLongitude() + "", aMapLocation.getLatitude() + "");

                        } else {
                            CYPLogger.i(TAG, "-------onLocationChanged---error: " + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                        }
                    }

                    // Runs on every listener event, so each repeated fix invokes the same
                    // requestCode callback again.
                    reportLocation(requestCode);
                }
            });
            // 启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
            // A setup failure still answers a waiting caller, with the values stored by earlier
            // fixes.
            reportLocation(requestCode);
        }
    }

    // Hands the stored city, city code, province and ad code to the waiting caller; -999 means none.
    private static void reportLocation(int requestCode) {
        if (requestCode != -999) {
            // Keys are fixed; values may be from an earlier fix when the current one failed.
            Map<String, String> listener = new HashMap<>();
            listener.put("city", CypAppUtils.getLocationCityName());
            listener.put("cityCode", CypAppUtils.getLocationCityCode());
            listener.put("province", CypAppUtils.getLocationProvinceName());
            listener.put("adCode", CypAppUtils.getAdCode());
            Router.invokeCallback(requestCode, listener);
        }
    }

    public static void initLocationWithPermission(Context context){
        // lacksPermission is true if either permission is denied; in that case nothing happens and
        // no request is made.
        if (!PermissionsUtlis.lacksPermission(PERMISSIONS, context)) {
            CYPLogger.i(TAG, "locationStatus: ");
            LocationUtil.initLocation(-999);
        }
    }
}
