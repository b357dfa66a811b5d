/*
 * Compares the version name stored under "show_warm_tips_guide_version" with the app's current
 * version name.
 */
package com.velvimex.cypnetwork.retrofit.uitls;

import android.text.TextUtils;
import android.util.Log;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.core.base.utils.AppInfoHelper;

public class PrivacyUtils {
    public static boolean isAgreed() {
        String mOldVersionName = SharedPrefersUtils.getValue(CypAppUtils.getContext(), "show_warm_tips_guide_version", "");
        Log.i("TAG", "AppInfoHelper.getAppVersionName():" + AppInfoHelper.getAppVersionName() + "||Value:" + mOldVersionName);
        // Returns true only when a non-empty version is stored and it differs from the current
        // one. An empty store, or a match with the current version, yields false.
        return !AppInfoHelper.getAppVersionName().equals(mOldVersionName)
                && !TextUtils.isEmpty(SharedPrefersUtils.getValue(CypAppUtils.getContext(), "show_warm_tips_guide_version", ""));
    }
}
