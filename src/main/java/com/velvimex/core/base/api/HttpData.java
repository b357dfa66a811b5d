package com.velvimex.core.base.api;

import android.text.TextUtils;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.core.base.utils.AppInfoHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The common HTTP headers every request of the app carries: app code, app version, platform,
 * device id and channel, and the signed-in member's token and user code (as CypGlobalBaseInfo
 * stores them). Callers get a fresh map they may change.
 */
public class HttpData {

    public static Map<String, String> getHeader() {
        Map<String, String> header = new HashMap<>();
        String appCode = CypAppUtils.getAppCode();
        header.put("appCode", appCode == null ? "" : appCode);
        header.put("appVersion", AppInfoHelper.getAppVersionName());
        header.put("platform", "android");
        header.put("deviceNo", AppInfoHelper.getDeviceIMEI());
        header.put("channel", AppInfoHelper.getChannel());
        String sdkHeaderVersion = CypAppUtils.getSdkHeaderVersion();
        if (!TextUtils.isEmpty(sdkHeaderVersion)) {
            header.put("sdkVersion", sdkHeaderVersion);
        }
        String token = SharedPrefersUtils.getValue(CypAppUtils.getContext(), "token", "");
        if (!TextUtils.isEmpty(token)) {
            header.put("token", token);
            header.put("userCode", SharedPrefersUtils.getValue(CypAppUtils.getContext(), "userCode", ""));
        }
        return header;
    }
}
