/*
 * Sends a signed POST that adds or removes the current user's follow on one car, then reports the
 * parsed CarDetailFocusBean or the failure message to the caller's IApiListener. The constructor
 * fixes every request value. setCarDetailFocusInfo builds the parameter map, signs it and hands it
 * to the Retrofit client, whose callback forwards the outcome to the listener.
 */
package com.velvimex.ui.tradinghall.api;

import android.app.Activity;
import android.content.Context;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.publicbusiness.interfaces.IApiListener;
import com.velvimex.ui.tradinghall.bean.CarDetailFocusBean;

import java.util.HashMap;
import java.util.Map;

public class CarDetailFocusApi {

    private final String TAG = getClass().getSimpleName().toString();
    private Context mContext;
    int mAucId;
    int mCarId;
    int mOrid;
    boolean isFocus;
    String productCode;
    /**
     * Stores the ids, the follow flag and the product code as given, with no checks, so a null
     * proCode goes into the parameter map as null.
     */
    public CarDetailFocusApi(Activity context, int aucid, int carid, int orid, boolean isfocus,String proCode) {
        mContext = context;
        mAucId = aucid;
        mCarId = carid;
        mOrid = orid;
        isFocus = isfocus;
        productCode = proCode;
    }

    public void setCarDetailFocusInfo(final IApiListener listener) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("https://gateway.example/")
                .append(CYPApplication.getApplication().getString(R.string
                        .car_detailed_Focus));
        // This full address only feeds the log lines; the request itself goes to the base URL with
        // the same resource path as its relative address.
        String url = stringBuffer.toString();
        // getBusId is called on whatever getUserInfo returns, so user info must already be
        // available when this runs.
        String mBusinessId = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
        CYPLogger.i("setCarDetailFocusInfo-->", url);
        final Map<String, String> source = new HashMap<>();
        source.put("aucId", mAucId + "");
        source.put("businessid", mBusinessId);
        source.put("carId", mCarId + "");
        //  isAdd  添加关注  取消关注  (0 :代表取消关注    1 :代表添加关注)
        source.put("isAdd",isFocus ? "0" : "1");
        source.put("orid", mOrid +"");
        source.put("productCode",productCode);
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mContext);
        // getSig sees the map only after every other parameter is in it, so a parameter put after
        // this line would not be covered by sig.
        String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);
        CYPLogger.i(TAG, "url:" + DisplayUtil.setUrlParams(url, source));
        CYPLogger.i(TAG, " aucId : " + mAucId + "businessid:" + mBusinessId
                + "carId:" + mCarId + "orid:" + mOrid);
        RetrofitClinetImpl.getInstance(mContext).setRetrofitBaseURL("https://gateway.example/").newRetrofitClient()
                .executePost(CYPApplication.getApplication().getString(R.string
                        .car_detailed_Focus),
                source, new CoreRetrofitClient.ResponseCallBack<CarDetailFocusBean>() {
                    @Override
                    public void onSucceess(CarDetailFocusBean carDetailFocusBean) {
                            listener.OnResponse(carDetailFocusBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                            // The first argument is always null here; only the throwable's message
                            // reaches the listener.
                            listener.OnError(null,throwable.getMessage());
                    }
                });
    }
}
