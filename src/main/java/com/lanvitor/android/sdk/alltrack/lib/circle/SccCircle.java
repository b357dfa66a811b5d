/*
 * Turns a "circlemode" deep link into select mode: the link's code and pid are stored in static
 * fields, checked with the server through CallService.initCheck, and on success a floating window
 * is shown whose click starts view selection at its centre. The fields are set before the check
 * returns, so the getters report them even if the check fails.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.lanvitor.android.sdk.alltrack.lib.SALog;
import com.lanvitor.android.sdk.alltrack.lib.SccAllTrackDataAPI;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.BaseResponse;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.CallService;
import com.lanvitor.android.sdk.alltrack.lib.circle.view.FloatBuilder;
import com.lanvitor.android.sdk.alltrack.lib.circle.view.FloatWindow;
import com.lanvitor.android.sdk.alltrack.lib.util.DecryptUtil;
import com.lanvitor.android.sdk.dataupload2.upload.UploadManager;
import com.lanvitor.android.sdk.dataupload2.upload.network.NetworkSdk;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SccCircle {

    /**
     * 记录当前点选状态所提交的 code
     */
    public static String mSelectModeCode;
    /**
     * 当前点选状态所提交的 pid
     */
    private static String mPid;
    /**
     * 用于识别浮层重复点击事件
     */
    static long time;

    /**
     * Reads the uri only when both activity and intent are non-null; any exception is logged and
     * swallowed.
     */
    public static void handleSchemeUrl(Activity activity, Intent intent) {
        try {
            Uri uri = null;
            if (null != activity)
                if (null != intent)
                    uri = intent.getData();
            if (null != uri) {
                SALog.d("AllTrack", "handleSchemeUrl() | " + uri);

                String desc = uri.getQueryParameter("code");
                String pid = uri.getQueryParameter("pid");
                // 点选模式
                if ("circlemode".equals(uri.getHost())) {
                    // The code parameter is passed through DecryptUtil.decodeDIY first, while pid
                    // is passed as given.
                    enableSelectMode(true, DecryptUtil.decodeDIY(desc), pid);
                    // Clearing the data means a later call with this same Intent finds a null uri
                    // and does nothing.
                    intent.setData(null);
                }
            }
        } catch (Exception ex) {
            SALog.printStackTrace(ex);
        }
    }

    public static void enableSelectMode(final boolean isEnable, String code, String pid) {
        final String mSelectModeCode = code;
        SccCircle.mSelectModeCode = mSelectModeCode;
        SccCircle.mPid = pid;
        // The platform is read from UploadManager at call time, not cached.
        String platform = UploadManager.mPlatform;
        //检查当前 code 是否合法
        NetworkSdk.getService(CallService.class)
                .initCheck(platform, pid, mSelectModeCode).enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                // Only a response accepted by BaseResponse.isSuccess shows the window; a failed
                // request goes to BaseResponse.toastFailure instead.
                if (BaseResponse.isSuccess(SccAllTrackDataAPI.getApplicationContext(), response)) {
                    //允许连连看
                    showSelectView(isEnable);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                BaseResponse.toastFailure(SccAllTrackDataAPI.getApplicationContext(), t);
            }
        });
    }

    public static void showSelectView(boolean isEnable) {
        final FloatWindow window = FloatBuilder.getInstance().getFloatWindow(SccAllTrackDataAPI.getApplicationContext());
        // With no window from FloatBuilder, no listener is set and nothing is shown.
        if (window == null) {
            return;
        }
        window.setOnFloatViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Ignores a click within 1000 ms of the last accepted one: accepted at 5000, a
                // click at 5600 is dropped and one at 6200 is accepted. Since time starts at 0,
                // the first click always passes. Exit is called before returning so it stays
                // paired with enter.
                if (time > 0 && System.currentTimeMillis() - time < 1000) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                time = System.currentTimeMillis();
                int location[] = new int[2];
                v.getLocationOnScreen(location);
                // Centre from screen position plus half size: location (100,200) and size 60x40
                // give (130,220).
                int xCenter = location[0] + v.getMeasuredWidth() / 2;
                int yCenter = location[1] + v.getMeasuredHeight() / 2;
                SelectModeHelper.showViewSelect(v.getContext(), window, xCenter, yCenter);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        window.show();
    }

    /**
     * Null until enableSelectMode has run.
     */
    public static String getSelectModeCode() {
        return mSelectModeCode;
    }

    public static String getPid() {
        return mPid;
    }

}
