/*
 * Sends the new-user task GET requests and reports the outcome through a GenericCallback. Each
 * static method builds a fresh Retrofit client from the context and sends an empty parameter map
 * to a path read from string resources. On failure it logs the message and passes a fixed
 * user-facing network error text to the callback. getInstance also offers a lazily created shared
 * instance.
 */
package com.velvimex.newtask;

import android.content.Context;

import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;

import java.util.HashMap;

public class TaskModel {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile TaskModel instance = null;
    private TaskModel() {
    }


    public static TaskModel getInstance() {
        // The unlocked check avoids synchronizing once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (TaskModel.class) {
                if (instance == null)
                    instance = new TaskModel();
            }
        }
        return instance;
    }

    /**
     * 获取新手任务
     * @param context 上下文
     * @param callback 回调
     */
    public static void getRookieTask(final Context context, final GenericCallback<RookieTaskBean.DataBean> callback){

        CoreRetrofitClient coreRetrofitClient = RetrofitClinetImpl.getInstance(context).newRetrofitClient();
        HashMap<String, String> params = new HashMap<>();
        coreRetrofitClient.executeGet(context.getString(R.string.newtask_get_rookie_task), params, new CoreRetrofitClient.ResponseCallBack<RookieTaskBean>() {
            @Override
            public void onSucceess(RookieTaskBean rookieTaskBean) {

                // Only the data part of the response reaches the caller; the wrapper entity is
                // dropped.
                callback.onSuccess(rookieTaskBean.data);
            }

            @Override
            public void onFailure(Throwable e) {
                // A null throwable is neither logged nor reported, so in that case the callback
                // gets no call at all.
                if (e != null) {
                    CYPLogger.i(context, e.getMessage());
                    callback.onFailure(e, "网络异常，请稍后再试");
                }
            }
        });
    }
    /**
     *新手任务完成的规则
     * @param context 上下文
     * @param callback 回调
     */
    public static void completeRookieTaskRule(final Context context, final GenericCallback<CompleteRookieTaskRuleBean> callback){

        CoreRetrofitClient coreRetrofitClient = RetrofitClinetImpl.getInstance(context).newRetrofitClient();
        HashMap<String, String> params = new HashMap<>();
        coreRetrofitClient.executeGet(context.getString(R.string.newtask_complete_rookie_task_rule), params, new CoreRetrofitClient.ResponseCallBack<CompleteRookieTaskRuleBean>() {
            @Override
            public void onSucceess(CompleteRookieTaskRuleBean completeRookieTaskRuleBean) {

            }

            @Override
            public void onFailure(Throwable e) {
                if (e != null) {
                    CYPLogger.i(context, e.getMessage());
                    callback.onFailure(e, "网络异常，请稍后再试");
                }
            }
        });
    }
}
