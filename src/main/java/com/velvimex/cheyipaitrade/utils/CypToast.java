/*
 * Shows a toast through SCToast using the context from CypAppUtils, not the one passed in.
 */
package com.velvimex.cheyipaitrade.utils;

import android.content.Context;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.lanvitor.android.sdk.widget.toast.SCToast;

public class CypToast {

    public static void open(Context context,int miliSecond,String msg ,Integer toastText) {
        // A null toastText is passed on as 0. Otherwise its value is forwarded as SCToast's last
        // argument.
        if(toastText == null){
            SCToast.toast(CypAppUtils.getContext(), "qrcode", msg, 0);
        }else{
            SCToast.toast(CypAppUtils.getContext(), "qrcode", msg, toastText);
        }

    }
}
