/*
 * Sends one signed POST for a car report. The ParameterUtils singleton supplies the base parameter
 * map, and tradeCode is added to it. The endpoint path comes from a string resource. The answer is
 * parsed to CarReport and handed to the listener. On failure, the message is logged and passed to
 * OnError as both of its arguments.
 */
package com.velvimex.ui.tradinghall.api;

import android.app.Activity;
import android.content.Context;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.publicbusiness.interfaces.IApiListener;
import com.velvimex.ui.tradinghall.bean.CarReport;

import java.util.Map;

/**
 * Fetches the inspection report of one car, identified by tradeCode, the way CarPictureApi
 * fetches its pictures.
 */
public class CarApi {
    private static final String TAG = "CarApi";
    private Context mContext;

    public CarApi(Activity context) {
        mContext = context;
    }

    /**
     * ParameterUtils is a getInstance singleton, so its context is set on each call before the map
     * is built.
     */
    public void getCarReportInfo(final IApiListener<CarReport> listener, String tradeCode) {
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mContext);
        Map<String, String> source = mParameterUtils.mapParames();
        source.put("tradeCode", tradeCode);
        // sig is computed from the entries already in the map, so it must be put last. Any entry
        // added after this line would not be covered by it.
        source.put("sig", mParameterUtils.getSig(source));
        RetrofitClinetImpl.getInstance(mContext).setRetrofitBaseURL("https://gateway.example/").newRetrofitClient()
                .executePost(CYPApplication.getApplication().getString(R.string.get_car_report),
                        source, new CoreRetrofitClient.ResponseCallBack<CarReport>() {
                            @Override
                            public void onSucceess(CarReport carReport) {
                                listener.OnResponse(carReport);
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                CYPLogger.i(TAG, "onFailure: " + throwable.getMessage());
                                // When the throwable has no message, OnError receives null twice.
                                listener.OnError(throwable.getMessage(), throwable.getMessage());
                            }
                        });
    }
}
