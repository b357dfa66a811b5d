/*
 * Supplies the auction H5 base address and reports whether an auction URL is stored in shared
 * preferences. `getBaseUrl` always returns the build-configured address and discards its
 * preference read.
 */
package com.velvimex.webview;

import android.text.TextUtils;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;

/**
 * @desc 拍卖H5环境地址
 */
public class GetH5InfoUtlis {
    private static String KEY_aUCTION_URL = "auction_url";

    enum H5Type {
        auction,
    }

    public static String getBaseUrl() {
        SharedPrefersUtils.getValue(CypAppUtils.getContext(),
                KEY_aUCTION_URL, "");

        //使用本地配置的地址
        return BuildConfig.AUCTION_H5;
    }

    public static boolean onLine() {
        String type = SharedPrefersUtils.getValue(CypAppUtils.getContext(),
                KEY_aUCTION_URL, "");
        // Returns true only when the stored value is non-empty; a missing key gives the default
        // "", which returns false.
        return !TextUtils.isEmpty(type);
    }
}
