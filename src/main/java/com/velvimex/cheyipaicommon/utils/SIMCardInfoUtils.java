/*
 * Reports the device model and brand from Build only after the privacy agreement is accepted;
 * before that each getter logs an empty value and returns an empty string.
 */
package com.velvimex.cheyipaicommon.utils;

import android.os.Build;
import android.util.Log;

import com.velvimex.cypnetwork.retrofit.uitls.PrivacyUtils;

public class SIMCardInfoUtils {
    public static String getPhoneModel(){
        if (PrivacyUtils.isAgreed()) {
            Log.i("隐私权限","获取手机型号:"+Build.MODEL);
            return  Build.MODEL;
        }
        Log.i("隐私权限","获取手机型号:");
        return "";
    }
    public static String getVendor(){
        if (PrivacyUtils.isAgreed()) {
            Log.i("隐私权限","获取手机品牌:"+Build.BRAND);
            return  Build.BRAND;
        }
        Log.i("隐私权限","获取手机品牌:");
        return "";
    }

}
