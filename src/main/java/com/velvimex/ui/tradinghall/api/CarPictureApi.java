/*
 * Requests the picture data for one trade code and picture type with a signed POST, and passes the
 * parsed CarPictureBean or the error message to an IApiListener. The parameters start from
 * ParameterUtils.mapParames() rather than an empty map, and tradeCode and type are added to them
 * before signing.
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
import com.velvimex.ui.tradinghall.bean.CarPictureBean;

import java.util.Map;

public class CarPictureApi {
    private static final String TAG = "CarPictureApi";
    private Context mContext;
    String tradeCode;
    int type;
    public CarPictureApi(Activity context, String tradeCode, int type) {
        mContext = context;
        this.tradeCode = tradeCode;
        this.type = type;
    }

    public void getCarPictureInfo( final IApiListener listener) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("https://gateway.example/")
                .append(CYPApplication.getApplication().getString(R.string
                        .get_car_pictures));
        // Used only for logging; the call below goes to the base URL with the resource path as its
        // relative address.
        String url = stringBuffer.toString();
        CYPLogger.i(TAG, "logo:" + "url:" + url);
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mContext);
        // tradeCode and type are added to this base map and sig is computed over all of them; for
        // example, type 2 is sent as the string "2".
        Map<String, String> source = mParameterUtils.mapParames();
        source.put("tradeCode", tradeCode);
        source.put("type", type + "");
        String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);
        RetrofitClinetImpl.getInstance(mContext).setRetrofitBaseURL("https://gateway.example/").newRetrofitClient()
                .executePost(CYPApplication.getApplication().getString(R.string
                        .get_car_pictures),
                source, new CoreRetrofitClient.ResponseCallBack<CarPictureBean>() {
                    @Override
                    public void onSucceess(CarPictureBean carPictureBean) {
                        listener.OnResponse(carPictureBean);
                        CYPLogger.i(TAG, "onSucceess: " + carPictureBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // The message is passed as both arguments, so a throwable without a
                        // message gives the listener null twice.
                        listener.OnError(throwable.getMessage(), throwable.getMessage());
                        CYPLogger.i(TAG, "onFailure: " + throwable.getMessage());
                    }
                });
    }
}
