/*
 * Bridges web-page requests to other screens. open shows a toast, then starts the React Native
 * component "cyp_rn" in portrait, with the map as its props and callBack as its callback id.
 * openRN logs the map when it is non-null and shows a toast, but does not navigate.
 */
package com.velvimex.ui.utils;

import android.content.Context;

import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.android.sdk.widget.toast.SCToast;

import java.util.HashMap;

public class H5GoRouterUtil {
     private  static final String TAG="H5GoRouterUtil";
     public static void open(Context mContext, int callBack, HashMap<String, Object> data){
         CYPLogger.i(TAG,"open: ");
         SCToast.toast(mContext, "", "跳转RN需要调试", 0);
         RNManager.getInstance()
                .setComponentName("cyp_rn")
                .setProps(data)
                .setCallBackId(callBack)
                 .setOrientation("portrait")
                .startActivity(mContext);
     }

    public static void openRN(Context mContext, int callBack, HashMap<String, Object> data){
        if(data!=null){
            CYPLogger.i(TAG,"open: "+data.toString());
        }
        SCToast.toast(mContext, "", "跳转原生需要调试", 0);
    }


}
