/*
 * Stores the web page's key-down interception flag in shared preferences under "keyDownIntercept",
 * using the top activity as the context.
 */
package com.velvimex.ui.utils;

import android.content.Context;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

public class MainKeyDownUtils {
    private  static final String TAG="MainKeyDownUtils";
    public static final String FILE_NAME = "share_mainkeydata";
    public static void set(Context mContext,int callBack,boolean  active) {
        // Any exception is printed and swallowed. A failed write leaves the previous stored value
        // in place, and the caller gets no signal.
        try {
            CYPLogger.i("TAGTAGTAG", "保存标识: keyDownIntercept:"+active);
            SharedPrefersUtils.putValue(CypAppUtils.getTopactivity(), "keyDownIntercept", active);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
