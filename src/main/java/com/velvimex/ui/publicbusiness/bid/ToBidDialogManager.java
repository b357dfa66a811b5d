/*
 * Turns a bid error status into the prompt the user sees. Code -1 and code -90 each open their own
 * dialog. Codes -21, -22 and -23 share a dialog that can lead to the deposit screen, and code -92
 * gets a plain acknowledgement dialog. Code -93 opens an authentication dialog, but only for an
 * Activity context. Every other code shows the error reason as a toast.
 */
package com.velvimex.ui.publicbusiness.bid;

import android.app.Activity;
import android.content.Context;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.mycyp.activitys.AssetBondActivity;
import com.velvimex.ui.mycyp.mvpactivity.BasicInformationActivity;
import com.velvimex.ui.publicbusiness.userright.CheckSignAndCertificationManage;

import java.util.HashMap;

/**
 * 出价通用dialog
 */

public class ToBidDialogManager {

    public static final int ERROR_TYPE_NAME_AUTHENTICATION = -93;//实名

    public static void showpromptUser(Context mContext, int ErrorType, String ErrorReason) {

        CheckSignAndCertificationManage         checkManage       =new CheckSignAndCertificationManage(mContext);

        // Code -1 shows a fixed message with a customer service phone option and a single confirm
        // button; the server's reason text is not used.
        if (ErrorType==-1){
            checkManage.promptUserDialog(mContext.getString(R.string.user_locked_bid),mContext.getString(R.string.contact_customer_services),
                    mContext.getString(R.string.customer_service_phone),"4000000000",null,
                    mContext.getString(R.string.ok),false,true,false, null);

        }else if (ErrorType==-21||ErrorType==-22||ErrorType==-23) {
            // The three codes share one dialog whose action button opens AssetBondActivity,
            // passing this map along.
            HashMap<String, String> map = new HashMap<>();
            map.put("mustBackTraffic", "true");
            checkManage.promptUserSimpleDialog(mContext.getString(R.string.bzj_empty),mContext.getString(R.string.dialog_btn_no),
                    mContext.getString(R.string.add_bzj),true,true, AssetBondActivity.class,map);
        }else if (ErrorType==-90){
            // Shows the server's reason, with an action that leads to BasicInformationActivity.
            checkManage.promptUserDialog(ErrorReason,mContext.getString(R.string.dialog_btn_no),
                    mContext.getString(R.string.apply_sign),true, BasicInformationActivity.class);


        }else if (ErrorType == -92) {
            //不能跳转 未买交免
            checkManage.promptUserSimpleDialog(ErrorReason, null,mContext.getString(R.string.ok), false, false,null,null);
        }
        else if(ErrorType== ERROR_TYPE_NAME_AUTHENTICATION){
            // For a context that is not an Activity, this code shows nothing at all, not even a
            // toast.
            if (mContext instanceof Activity){
                checkManage. promptAuthenticationDialog(ErrorReason,mContext.getString(R.string.dialog_btn_no),
                        mContext.getString(R.string.complete_certification),true, BasicInformationActivity.class);
            }
        }
        else {
            DialogUtils.showToast(mContext, ErrorReason);
        }
    }
}
