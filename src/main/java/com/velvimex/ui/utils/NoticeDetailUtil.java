/*
 * Opens a notice detail screen only after the server confirms the notice is still valid. open
 * passes the id to noticeJump, which queries the notice status. An invalid notice shows the
 * server's text as a toast, and a valid one starts NoticeDetailActivity with the id.
 */
package com.velvimex.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.activitys.NoticeDetailActivity;
import com.velvimex.ui.homepage.beans.NoticeStatusBean;

import java.util.HashMap;
import java.util.Map;

public class NoticeDetailUtil{
    public static void open(final Context mContext, int callBack, final String id){
        noticeJump(mContext,id);
    }

    private static void noticeJump(final Context context, final String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id",id);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executeGet(context.getString(R.string.noticeApi_checkNoticeStatus), params, new CoreRetrofitClient.ResponseCallBack<NoticeStatusBean>() {
            @Override
            public void onSucceess(NoticeStatusBean data) {
                // A reply without a data body does nothing, so the tap is ignored without
                // feedback.
                if (data.data != null) {
                    if (data.data.isInValid()) {
                        CYP_ToastUtil.showToast(context, data.data.getText());
                    } else {
                        Intent intent = new Intent(context, NoticeDetailActivity.class);
                        // The notice id is passed to the detail screen under the "id" extra.
                        intent.putExtra("id", id);
                        //context若为application，没有Flag会报错
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }
                }
            }

            // Failures produce no toast and no navigation.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
