/*
 * Wraps SCToast calls so that callers pass only a context and message text, with the icon type
 * chosen by the method: "success", "failure" or "qrcode". Every call passes 0 as the duration
 * argument. The one-argument showToast needs no context because it takes the application context
 * from CypAppUtils.
 */
package com.velvimex.cypnetwork.retrofit.uitls;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.lanvitor.android.sdk.widget.toast.SCToast;

public class CYP_ToastUtil {

    /**
     * 成功Toast
     * @param context
     */
    public static void showSuccessToast(Context context,String msg){
        SCToast.toast(context, "success",msg, 0);//参数1.上下文 ; 参数2.图标类型，参数3：提示信息 ; 参数4：持续时间
    }

    /**
     * 二维码Toast，有二维码内容而无提示信息时显示网络异常提示
     * @param context
     * @param msg
     */
    public static void showQrcodeToast(Context context,String msg,String qrcodeMessage){
        // The fallback text replaces msg only when QR content is present and msg is empty. With
        // both empty, or with msg already set, msg is passed through unchanged.
        if(!TextUtils.isEmpty(qrcodeMessage) && TextUtils.isEmpty(msg)) msg = "网络异常，请稍后再试";
        SCToast.toast(context, "qrcode", msg, 0, qrcodeMessage);//参数1.上下文 ; 参数2.图标类型，参数3：提示信息 ; 参数4：持续时间 ; 参数5：二维码内容
    }


    public static void showFaileToast(Context context,String msg){
        SCToast.toast(context, "failure",msg, 0);
    }

    public static void showToast(Context context,String msg){
        SCToast.toast(context, "qrcode",msg, 0);
    }

    public static void showNetErrorToast(Context context,String msg,String view)
    {
        // Non-empty view text takes precedence over msg. For example, view "timeout" with msg
        // "error" shows "timeout", and an empty view shows "error".
        if(!TextUtils.isEmpty(view)){
            SCToast.toast(context, "qrcode",view,0);
        }else{
            SCToast.toast(context, "qrcode",msg,0);
        }
    }


    public static void showToast(String msg){
        // This overload relies on CypAppUtils holding a context, so it can be called where no
        // Activity is at hand.
        Context context = CypAppUtils.getContext();
        SCToast.toast(context, "qrcode",msg, 0);
    }
}
