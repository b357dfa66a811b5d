/*
 * Shows a toast through SCToast using the application context from CypAppUtils and the fixed tag
 * "qrcode"; a null duration is passed as 0.
 */
package com.velvimex.ui.utils;

import android.content.Context;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.lanvitor.android.sdk.widget.toast.SCToast;

public class CypToast {

    public static void open(Context context, int dark, String msg, Integer duration) {
        if(duration == null){
            SCToast.toast(CypAppUtils.getContext(), "qrcode", msg, 0);
        }else{
            SCToast.toast(CypAppUtils.getContext(), "qrcode", msg, duration);
        }
    }

}
