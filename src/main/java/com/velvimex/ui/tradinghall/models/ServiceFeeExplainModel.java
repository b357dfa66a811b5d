/*
 * Requests the service-fee breakdown for an auction and passes it to a CallBackServiceFeeExplain.
 * The operation password is the MD5 of the session flag followed by a fixed salt. It goes, with
 * the session flag, auction id and type, into a GetCarPriceDetailed builder that
 * setPostRequestParams turns into post parameters. The breakdown and tip message are delivered
 * only when data is present, the result code is 10000 and the auction price detail is non-null;
 * other codes show the server's description as a toast.
 */
package com.velvimex.ui.tradinghall.models;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.MD5;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.ServiceFeeExplainEntity;

import java.util.HashMap;

public class ServiceFeeExplainModel {
    /**
     * volatile so that double-checked locking in getInstance publishes a fully constructed object.
     */
    private static volatile ServiceFeeExplainModel instance;


    private ServiceFeeExplainModel() {

    }

    /**
     * The outer check skips the lock after creation; the inner check stops two threads from each
     * creating an instance.
     */
    public static ServiceFeeExplainModel getInstance() {
        if (instance == null) {
            synchronized (ServiceFeeExplainModel.class) {
                if (instance == null) {
                    instance = new ServiceFeeExplainModel();
                }
            }
        }
        return instance;
    }

    /**
     * 获取服务费详解
     */
    public void getCarPriceDetail(Context mContext, final InterfaceManage.CallBackServiceFeeExplain mCallBackServiceFeeExplain,
                                  String aucid ,String  Type) {
        String sid = DisplayUtil.getSidFlag();
        // The hash changes with the session flag, so it is recomputed on every call rather than
        // cached.
        String optpwd = MD5.GetMD5Code(sid + "OPT_SALT_PLACEHOLDER");
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mContext);
        // No separate "sig" is added here; every posted parameter comes from setPostRequestParams.
        HashMap<String, String> source= mParameterUtils.setPostRequestParams(new URLBuilder.GetCarPriceDetailed(optpwd, sid, aucid, Type));
        RetrofitClinetImpl.getInstance(mContext)
                .setRetrofitLoading(false).newRetrofitClient().executePost(mContext.getString(R.string.get_car_price_detailed),source , new CoreRetrofitClient.ResponseCallBack<ServiceFeeExplainEntity>() {
            @Override
            public void onSucceess(ServiceFeeExplainEntity serviceFeeExplainEntity) {
                ServiceFeeExplainEntity.ServicePriceDetailed servicePriceDetailed = serviceFeeExplainEntity.getData();
                // When data is null nothing happens at all, not even a toast, whatever the result
                // code.
                if (servicePriceDetailed != null) {
                    if (10000 == serviceFeeExplainEntity.getResultCode()) {

                        if (servicePriceDetailed.getAuctionPriceDetailed() != null && mCallBackServiceFeeExplain != null) {
                            mCallBackServiceFeeExplain.getCallBackServiceFeeExplain(servicePriceDetailed.getAuctionPriceDetailed(), servicePriceDetailed.getTipMessage());
                        }
                    } else if (!TextUtils.isEmpty(serviceFeeExplainEntity.getStateDescription())) {
                        DialogUtils.showToast( mContext, serviceFeeExplainEntity.getStateDescription());
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable != null) {
                    CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                }
                // Shown on every transport failure, including a null throwable.
                DialogUtils.showToast(mContext, mContext.getString(R.string.require_network_err));
            }
        });
    }


}
