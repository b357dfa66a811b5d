/*
 * Fetches and submits counselor appraisal data over HTTP GET and gives each outcome to a
 * UICallBack as a status code plus a payload. All three methods build a new client from the shared
 * RetrofitClinetImpl instance, with the same base address and with the loading indicator and
 * state-code parsing turned on. A response counts as success only when its result code equals
 * "10000", and then the callback gets 0 and the response data. Transport failures and other result
 * codes both give -1 and show a toast, so callers must check the code before casting the payload.
 */
package com.velvimex.ui.mycyp.models;

import android.content.Context;

import com.velvimex.core.base.retrofit.call.CoreBaseRetrofitCallBackResponse;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.mycyp.models.bean.CounselorAppraiseInfo;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

import java.util.List;
import java.util.Map;

public class AdviserModel {

    /**
     * Used both to get the client instance and to show toasts, so it must stay valid until the
     * asynchronous callbacks arrive.
     */
    private Context mContext;

    public AdviserModel(Context context) {
        this.mContext = context;
    }


    /**
     * On success this delivers a CounselorAppraiseInfo; action and mParameter are passed unchanged
     * to executeGet.
     */
    public void getCounselorAppraiseInfo(String action, Map mParameter, final InterfaceManage.UICallBack callBack){
        RetrofitClinetImpl.getInstance(mContext)
                .setRetrofitBaseURL("https://api.vendor.example/")
                .setRetrofitLoading(true)
                .setRetrofitParseStateCode(true)
                .newRetrofitClient()
                .executeGet(action, mParameter, new CoreRetrofitClient.ResponseCallBack<CoreBaseRetrofitCallBackResponse<CounselorAppraiseInfo>>() {
                    @Override
                    public void onFailure(Throwable t) {
                        DialogUtils.showToast(mContext,t.getMessage());
                        // On a transport failure the payload is the Throwable itself, not a
                        // message string.
                        callBack.onResponse(-1,t);
                    }

                    @Override
                    public void onSucceess(CoreBaseRetrofitCallBackResponse<CounselorAppraiseInfo> counselorAppraiseInfo) {
                        // The check is an exact string comparison, so a code such as "10000 " with
                        // a trailing space falls into the error branch.
                        if(counselorAppraiseInfo.getResultCode().equals("10000"))
                        {
                            callBack.onResponse(0,counselorAppraiseInfo.getData());
                        }
                        else
                        {
                            // Here the -1 payload is a String state description, so one caller
                            // cannot assume a single payload type for -1 across both failure
                            // paths.
                            callBack.onResponse(-1,counselorAppraiseInfo.getStateDescription());
                            DialogUtils.showToast(mContext,counselorAppraiseInfo.getStateDescription());
                        }
                    }
                });
    }

    /**
     * Follows the same flow as getCounselorAppraiseInfo, but the success data is a List of
     * AppraiseItemsInfo.
     */
    public void getCounselorAppraiseItems(String action, Map mParameter, final InterfaceManage.UICallBack callBack){
        RetrofitClinetImpl.getInstance(mContext)
                .setRetrofitBaseURL("https://api.vendor.example/")
                .setRetrofitLoading(true)
                .setRetrofitParseStateCode(true)
                .newRetrofitClient()
                .executeGet(action, mParameter, new CoreRetrofitClient.ResponseCallBack<CoreBaseRetrofitCallBackResponse<List<AppraiseItemsInfo>>>() {
                    @Override
                    public void onFailure(Throwable t) {
                        DialogUtils.showToast(mContext,t.getMessage());
                        callBack.onResponse(-1,t);
                    }

                    @Override
                    public void onSucceess(CoreBaseRetrofitCallBackResponse<List<AppraiseItemsInfo>> counselorAppraiseInfo) {
                        if(counselorAppraiseInfo.getResultCode().equals("10000"))
                        {
                            callBack.onResponse(0,counselorAppraiseInfo.getData());
                        }
                        else
                        {
                            callBack.onResponse(-1,counselorAppraiseInfo.getStateDescription());
                            DialogUtils.showToast(mContext,counselorAppraiseInfo.getStateDescription());
                        }
                    }
                });
    }

    /**
     * Sent with executeGet like the reads; the success data is typed Void, so callers should rely
     * only on the 0 code to confirm the submission.
     */
    public void submitCounselorAppaise(String action, Map mParameter, final InterfaceManage.UICallBack callBack){
        RetrofitClinetImpl.getInstance(mContext)
                .setRetrofitBaseURL("https://api.vendor.example/")
                .setRetrofitLoading(true)
                .setRetrofitParseStateCode(true)
                .newRetrofitClient()
                .executeGet(action, mParameter, new CoreRetrofitClient.ResponseCallBack<CoreBaseRetrofitCallBackResponse<Void>>() {
                    @Override
                    public void onFailure(Throwable t) {
                        DialogUtils.showToast(mContext,t.getMessage());
                        callBack.onResponse(-1,t);
                    }

                    @Override
                    public void onSucceess(CoreBaseRetrofitCallBackResponse<Void> counselorAppraiseInfo) {
                        if(counselorAppraiseInfo.getResultCode().equals("10000"))
                        {
                            callBack.onResponse(0,counselorAppraiseInfo.getData());
                        }
                        else
                        {
                            callBack.onResponse(-1,counselorAppraiseInfo.getStateDescription());
                            DialogUtils.showToast(mContext,counselorAppraiseInfo.getStateDescription());
                        }
                    }
                });
    }
}
