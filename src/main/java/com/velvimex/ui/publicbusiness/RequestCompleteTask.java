/*
 * Sends a complete-task request to the server for one task id and reacts to the reply. Request
 * parameters come from the shared ParameterUtils instance, and the POST goes through a client from
 * RetrofitClinetImpl to the action named by R.string.action_completetask. The anonymous callback
 * shows the server's reward message and then notifies the optional caller callback.
 */
package com.velvimex.ui.publicbusiness;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.mycyp.models.bean.CompleteTaskEntity;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.landicorp.mpos.utils.Utils;

import java.util.Map;

public class RequestCompleteTask {

    /**
     * Context used to build parameters, create the client, resolve the action string and show
     * failure toasts.
     */
    private final Context mContext;

    public RequestCompleteTask(Context context) {
        mContext = context;
    }

    /**
     * 完成任务接口, with no caller to tell.
     * @param taskid 任务ID
     */
    public void requestCompleteOneTask(int taskid) {
        // Passes a null callback, so no caller is told when the request succeeds.
        requestCompleteOneTask(taskid, null);
    }

    /**
     * 完成任务接口
     * @param taskid 任务ID
     */
    public void requestCompleteOneTask(int taskid, final InterfaceManage.CallBackCommon callBackCommon){
        // The parameter helper is a shared instance, so its context is reset here before each
        // request's map is built.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mContext);
        Map<String, String> map = mParameterUtils.setRequestWholeParams(new URLBuilder.CompleteTask(taskid));
        @SuppressWarnings({"unchecked", "rawtypes"})
        CoreRetrofitClient<CompleteTaskEntity> mCoreRetrofitClient = RetrofitClinetImpl.getInstance(mContext).newRetrofitClient();
        mCoreRetrofitClient.executePost(mContext.getString(R.string.action_completetask), map, new CoreRetrofitClient.ResponseCallBack<CompleteTaskEntity>() {
            @Override
            public void onSucceess(CompleteTaskEntity entity) {
                // The message is shown only for result code 10000 with a nonzero reward, and
                // getData() is read only when the code is 10000. This toast uses Utils.context
                // rather than mContext.
                if (entity.getResultCode() == 10000 && entity.getData().getReward() != 0){
                    String resMsg = entity.getData().getResMsg();
                    if (!TextUtils.isEmpty(resMsg)){
                        DialogUtils.showToast(Utils.context, resMsg);
                    }
                }
                // The callback runs on every success, whatever the result code, and always
                // receives null; failures reach only the toast below.
                if (callBackCommon != null){
                    callBackCommon.getCallBackCommon(null);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A null throwable shows nothing.
                if (t != null){
                    DialogUtils.showToast(mContext, t.getMessage());
                }
            }
        });
    }
}
