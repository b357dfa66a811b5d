/*
 * Sends the user to the maintenance screen through the SCCUphold route, logging the maintenance
 * state first.
 */
package com.velvimex.ui.utils;

import android.content.Context;

import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.lanvitor.android.router.core.Router;

public class UpHoldUtil{
     private  static final String TAG="UpHoldUtil";
     public static void open(Context mContext){
         CYPLogger.i(TAG,"系统维护中");
         Router.start(mContext, "protocol://open/SCCUphold");
     }

}
