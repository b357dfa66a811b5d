/*
 * Sends two auction requests for an activity code and auction id: a timed-sale bid whose JSON
 * reply is read by hand, and a car-state check whose reply arrives as a CarIsEndEntity. Each reply
 * goes to the caller's callback. Both requests carry a session id from DisplayUtil and an MD5 of
 * that id plus a fixed suffix, and both run on a client built with setRetrofitLoading(false). One
 * shared instance is created lazily by getInstance, and replies arrive asynchronously.
 */
package com.velvimex.ui.homepage.models;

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
import com.velvimex.ui.homepage.models.bean.SeckillCarEntity;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.servicehall.models.bean.CarIsEndEntity;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class SecondKillModel {
    /**
     * volatile makes sure a thread that reads a non-null instance also sees a fully built object,
     * which the double check in getInstance depends on.
     */
    private volatile static SecondKillModel instance;
    /**
     * Set and read only through the accessors; the two request methods use their own Context
     * parameter, which shadows this field.
     */
    private Context mContext;

    private SecondKillModel() {
    }

    public static SecondKillModel getInstance() {
        // The outer check skips locking once the instance exists; the inner check inside the lock
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (SecondKillModel.class) {
                if (instance == null) {
                    instance = new SecondKillModel();
                }
            }
        }
        return instance;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 秒杀竞价回调接口
     *
     * @param mContext
     * @param mCallBackToBid
     * @param activityCode
     * @param AucId
     */
    public void toKillBid(final Context mContext, final InterfaceManage.CallBackToBid mCallBackToBid,
                          String activityCode, int AucId) {

        final String sid = DisplayUtil.getSidFlag();
        // optStatusCode is derived from this same sid, so both values sent in the request always
        // match each other.
        String optStatusCode = MD5.GetMD5Code(sid + "cyp*#*");
        // postL hands back the raw ResponseBody, so the JSON is parsed by hand below, unlike
        // isCarStateChanged, which receives a typed entity.
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false)
                .newRetrofitClient().postL(mContext.getString(R.string.to_kill_bid),
                ParameterUtils.getInstance().setRequestWholeParams(new URLBuilder.ToKillBid(activityCode, sid, optStatusCode, AucId)),
                new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        try {
                            byte[] bt = responseBody.bytes();
                            // new String(bt) decodes with the platform default charset.
                            String paramObj = new String(bt);
                            CYPLogger.i("POST-->Thematic/SkillBidPrice", paramObj);
                            // isSuccess stays false unless Data holds a Success flag, so a reply
                            // without that flag counts as a failed bid.
                            boolean isSuccess = false;
                            String str = "";
                            JSONObject object = NBSJSONObjectInstrumentation.init(paramObj);
                            // If the body has no "Data" object, this throws and the catch below
                            // reports the bid as failed.
                            if (object.getJSONObject("Data").has("Success"))
                                isSuccess = object.getJSONObject("Data").getBoolean("Success");
                            // A present, non-empty ResMsg is passed through; a missing or empty
                            // one is replaced by the server_return_null text. For example,
                            // {"Data":{"Success":true,"ResMsg":""}} yields callback(true,
                            // server_return_null text).
                            if (object.getJSONObject("Data").has("ResMsg")) {
                                if (!TextUtils.isEmpty(object.getJSONObject("Data").getString("ResMsg")))
                                    str = object.getJSONObject("Data").getString("ResMsg");
                                else
                                    str = mContext.getString(R.string.server_return_null);
                            } else str = mContext.getString(R.string.server_return_null);
                            // A null callback is allowed; the reply is then parsed and logged but
                            // goes nowhere.
                            if (mCallBackToBid != null) {
                                mCallBackToBid.getCallBackToBid(isSuccess, str);
                            }

                        } catch (Exception e) {
                            // Read and parse errors print a stack trace and report the bid as
                            // failed.
                            e.printStackTrace();
                            if (mCallBackToBid != null) {
                                mCallBackToBid.getCallBackToBid(false, mContext.getString(R.string.server_return_null));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Failures are logged and reported to the bid callback as a failed bid.
                        if (throwable != null) {
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                        if (mCallBackToBid != null) {
                            // The message here is require_network_err, unlike the
                            // server_return_null message used when a reply arrives but cannot be
                            // parsed, so callers can tell the two cases apart.
                            mCallBackToBid.getCallBackToBid(false, mContext.getString(R.string.require_network_err));
                        }
                    }
                });
    }

    /**
     * 查看车辆交易状态
     *
     * @param mContext
     * @param activityCode
     * @param AucId
     * @param mCallBackIsCarEnd
     */
    public void isCarStateChanged(final Context mContext, String activityCode, int AucId, final InterfaceManage.CallBackIsCarEnd mCallBackIsCarEnd) {
        String sid = DisplayUtil.getSidFlag();
        // Signed the same way as the bid request: the MD5 of the session id plus the fixed suffix.
        String optStatusCode = MD5.GetMD5Code(sid + "cyp*#*");
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false)
                .newRetrofitClient().executePost(mContext.getString(R.string.is_car_end),
                ParameterUtils.getInstance().setRequestWholeParams(
                        new URLBuilder.IsCarEnd(activityCode, sid, optStatusCode, AucId)),
                new CoreRetrofitClient.ResponseCallBack<CarIsEndEntity>() {
                    @Override
                    public void onSucceess(CarIsEndEntity carIsEndEntity) {
                        if (carIsEndEntity != null && carIsEndEntity.getData() != null
                                && !carIsEndEntity.getData().isEmpty()) {
                            if (mCallBackIsCarEnd != null) {
                                // Only the first element of the data list reaches the callback;
                                // any further elements are ignored.
                                mCallBackIsCarEnd.getCallBackIsCarEnd(carIsEndEntity.getData().get(0));
                            }
                        } else {
                            // A null entity or empty data shows a network-error toast instead of calling back.
                            DialogUtils.showToast(mContext, mContext.getString(R.string.require_network_err));
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // The failure is only logged, and the callback is never called, so the
                        // caller gets no signal on network errors.
                        if (throwable != null) {
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                    }
                });
    }
}
