/*
 * Shows a one-time prompt about AI phone reminders when a web page raises an event, gated by the
 * "ai_count" counter in shared preferences. While that counter is 0, eventFromH5 builds and shows
 * the dialog, bumps the counter, reports the popup to the server and records a tracking point.
 * Once the counter is non-zero, a call only logs the map.
 */
package com.velvimex.ui.utils;

import android.content.Context;
import android.content.Intent;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.activitys.AIMessageSettingActivity;
import com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;

import java.util.HashMap;

public class DealH5EventUtil {
     public static void eventFromH5(final Context context, HashMap<String, Object> map) {
        CYPLogger.i("eventFromH5", "eventFromH5: " + map.toString());
        String json = (String) map.get("json");
        // Read through the application context, so the counter does not depend on which context
        // the caller passes. A missing key reads as 0, so a fresh install shows the prompt.
        int count = SharedPrefersUtils.getValue(CypAppUtils.getContext(), "ai_count", 0);
        if (count == 0) {
            final SCDialog SCDialog = new SCDialog(context);
            SCDialog.withTitle("关注开拍通知")
                    .withContent("关注后，将以AI电话提醒您车辆开拍")
                    .withLeftButton("去关闭", new OnButtonClickListener() {
                        // The left button closes the dialog, opens AIMessageSettingActivity with
                        // the caller's context and records its own tracking point. The right
                        // button only closes the dialog and records a different point.
                        @Override
                        public void onButtonClick() {
                            SCDialog.dismiss();
                            Intent intent = new Intent (context, AIMessageSettingActivity.class);
                            context.startActivity(intent);
                            CheNiuBuryPointUtils.buryPoint("CYP_APP_GZTC_QGB");
                        }
                    })
                    .withRightButton("知道了", new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            SCDialog.dismiss();
                            CheNiuBuryPointUtils.buryPoint("CYP_APP_GZTC_ZDL");
                        }
                    })
                    .show();
            // Written right after show() rather than in a button handler, so the prompt counts as
            // seen even if it is dismissed without a tap. The counter goes from 0 to 1, and later
            // calls skip this block.
            SharedPrefersUtils.putValue(CypAppUtils.getContext(), "ai_count", ++count);
            HashMap<String, String> params = new HashMap<>();
            params.put("popupType", "2");
            // The loading indicator is turned off and both callbacks only log. A failed report is
            // not retried, and the local counter stays at 1 either way.
            RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
                    .executeGet(context.getString(R.string.messageSettingApi_saveAIPopCount), params, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
                        @Override
                        public void onSucceess(CYPBaseEntity data) {
                            CYPLogger.i("AIPopCount","save" + data.getData());
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            CYPLogger.i("AIPopCount","save onFailure");
                        }
                    });
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_ZNCDTC");
        }

    }
}
