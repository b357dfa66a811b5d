/*
 * Sends three share-related POST requests through RetrofitClinetImpl. getPassCar shares one car by
 * trade code, and requestBatchPassCar shares a list of trade codes. Both hand their result to the
 * view, and both pass null on failure, so each view method is the single entry point for either
 * outcome. insertMemberTask records a fixed member task and only logs the outcome. The presenter
 * keeps no state of its own, and every call takes the Context it needs as an argument.
 */
package com.velvimex.cheyipaitrade.presenter;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.ShareCarBean;
import com.velvimex.cheyipaitrade.bean.ShareCarListBean;
import com.velvimex.cheyipaitrade.views.IshareCarView;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShareCarPresenter extends CYPBasePresenter<IshareCarView> {

    /**
     * Posts the single trade code with the loading indicator enabled.
     */
    public void getPassCar(final Context context, String tradecode) {
        Map<String, String> params = new HashMap<>();
        params.put("tradeCode", tradecode);
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitLoading(true)
                .newRetrofitClient()
                .executePostJson(context.getString(R.string.insertPassCar), params, new CoreRetrofitClient.ResponseCallBack<ShareCarBean>() {
                    @Override
                    public void onSucceess(ShareCarBean data) {
                        mView.loadShareCarData(data);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        mView.loadShareCarData(null);
                    }
                });
    }

    /**
     * The value here is a list, not a string, so the map is wrapped in a JSONObject and sent
     * through postJsonObject rather than executePostJson.
     */
    public void requestBatchPassCar(final Context context, ArrayList<String> arrayList) {
        HashMap paramsMap = new HashMap();
        paramsMap.put("tradeCodeList", arrayList);
        // Building a JSONObject from the map turns the ArrayList into a JSON array under the
        // tradeCodeList key.
        JSONObject jsonObject = new JSONObject(paramsMap);
        RetrofitClinetImpl.getInstance(context)
                .newRetrofitClient()
                .postJsonObject(context.getString(R.string.batchPassCar), jsonObject, new CoreRetrofitClient.ResponseCallBack<ShareCarListBean>() {
                    @Override
                    public void onSucceess(ShareCarListBean data) {
                        mView.loadCarListData(data);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        mView.loadCarListData(null);
                    }
                });
    }

    /**
     * @describe 新增会员任务
     */
    public void insertMemberTask(final Context context) {
        Map<String, String> params = new HashMap<>();
        // The task name and the code "10001" are fixed, so every call records the same task.
        params.put("taskName", "\u6708\u5206\u4eab\u4efb\u52a1");
        params.put("taskCode", "10001");
        // No loading indicator is shown for this request, and neither of its callbacks touches the
        // view.
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .executePostJson(context.getString(R.string.insertMemberTask), params, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity<Boolean>>() {
                    @Override
                    public void onSucceess(CYPBaseEntity<Boolean> data) {
                        CYPLogger.d("insertMemberTask onSucceess", data.success + "");
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        CYPLogger.d("insertMemberTask onFailure", "");
                    }
                });
    }

}
