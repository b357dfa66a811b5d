/*
 * Fetches NiceCarPrivAuction data with a GET request and passes the result to an InterfaceManage
 * callback. The query map is the shared ParameterUtils map plus clientType. A failure calls a
 * separate method that takes no arguments.
 */
package com.velvimex.ui.tradinghall.mvpmodel;

import android.content.Context;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.NiceCarPrivAuction;

import java.util.Map;

/**
 * describe：交易大厅 精品车数据请求
 */

public class TradingHallNiceCarModelImpl {
    private static final String TAG = "NiceCarModelImplTag";

    private static final String TEST_API = "http://192.168.100.124:8030/";

    public void requestNiceCar(final Context context, final InterfaceManage.CallBackNiceCar callBackNiceCar) {
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        // The context is set on the shared instance before mapParames builds the common
        // parameters.
        mParameterUtils.setmContext(context);
        Map<String, String> source = mParameterUtils.mapParames();
        source.put("clientType","0");

        // This full URL is only logged. The request below uses the base URL, the relative path and
        // the same map.
        String url  = DisplayUtil.setUrlParams("https://api.carauction.example/CutLiJue/PrivAuctionCarInfo",source);
        CYPLogger.i(TAG,"->RequestNiceCar_URL:"+url);

        // The base URL is set before newRetrofitClient, so executeGet resolves its relative path
        // against it.
        RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL("https://api.carauction.example/").setRetrofitLoading(false).newRetrofitClient()
                .executeGet("CutLiJue/PrivAuctionCarInfo",source, new CoreRetrofitClient.ResponseCallBack<NiceCarPrivAuction>() {
                    @Override
                    public void onSucceess(NiceCarPrivAuction responseBody) {
                        // The response arrives already converted. If the callback is null, both
                        // outcomes are dropped.
                        if(callBackNiceCar != null) callBackNiceCar.getCallBackNiNiceCar(responseBody);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if(callBackNiceCar != null) callBackNiceCar.getCallBackNiNiceCarFailture();
                    }
                });


    }

}
