/*
 * Sends two signed POST requests through a lazily created singleton. checkScanInfo posts the
 * encrypt and key values and hands the parsed UserOrderScanBean to the caller. userOrderOk posts
 * the AucId and ProductCode from a UserOrderScanBean.DataBean and reports the server's state
 * description. Both build a parameter map, add a sig computed from that map by the shared
 * ParameterUtils, post to a path read from string resources, and route results and failures into
 * an ICommonDataCallBack, which may be null.
 */
package com.velvimex.ui.mycyp.models;

import android.content.Context;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.mycyp.bean.UserOrderScanBean;
import com.velvimex.cheyipaicommon.interfaces.ICommonDataCallBack;

import java.util.HashMap;
import java.util.Map;

public class UserOrderScanModel {

    private static final String TAG = "UserOrderCenterModel";

    private UserOrderScanModel() {

    }

    /**
     * volatile makes the fully constructed instance visible to other threads in the double-checked
     * locking below; without it a thread could see a non-null reference before construction has
     * finished.
     */
    private static volatile UserOrderScanModel instance = null;

    /**
     * The outer null check skips locking once the instance exists; the second check inside the
     * lock stops two threads that both saw null from each creating an instance.
     */
    public static UserOrderScanModel getInstance() {
        if (instance == null) {
            synchronized (UserOrderScanModel.class) {
                if (instance == null) {
                    instance = new UserOrderScanModel();
                }
            }
        }
        return instance;
    }

    private CashierModel mCashierModel = null;

    /**
     * 扫特征码检测用户信息
     */
    public void checkScanInfo(final Context context, String encrypt, String key, final ICommonDataCallBack mCallBack) {
        Map<String, String> source = new HashMap<>();
        source.put("encrypt", encrypt);
        source.put("key", key);
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        // The shared ParameterUtils instance is given this call's context before getSig runs; keep
        // that order if these steps are rearranged.
        mParameterUtils.setmContext(context);
        // getSig receives the map holding only encrypt and key; sig is put in afterwards, so it is
        // not part of the map that was signed.
        String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(
                context.getString(R.string.user_order_scan),
                source,
                new CoreRetrofitClient.ResponseCallBack<UserOrderScanBean>() {
                    @Override
                    public void onSucceess(UserOrderScanBean o) {
                        // The bean is passed on whatever its result code is, so the caller must
                        // check the code itself; only userOrderOk filters by code.
                        CYPLogger.i(TAG, "onSucceess: getResultCode:" + o.getResultCode());
                        if (mCallBack != null) {
                            CYPLogger.i(TAG, "onSucceess: 44444");
                            mCallBack.onSuccess(o);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A failure is logged when a throwable exists, then reported with its
                        // message, or with a null message when no throwable was given; the second
                        // argument is null in both calls here.
                        if (throwable != null)
                            CYPLogger.i(context, throwable.getMessage());
                        if (mCallBack != null) {
                            mCallBack.onFailure(throwable != null ? throwable.getMessage() : null, null);
                        }
                    }
                }
        );

    }

    public void userOrderOk(final Context context, UserOrderScanBean.DataBean dataBean, final ICommonDataCallBack mCallBack) {
        Map<String, String> source = new HashMap<>();
        // String concatenation turns the auction id into text, since every value in the map must
        // be a String.
        source.put("AucId", dataBean.getAucId() + "");
        source.put("ProductCode", dataBean.getProductCode());
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        // As in checkScanInfo, the signature is taken over AucId and ProductCode before sig is
        // added.
        String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(
                context.getString(R.string.user_order_buyerconfirm),
                source,
                new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
                    @Override
                    public void onSucceess(CYPBaseEntity baseEntity) {
                        // 10000 and 0 both mean success
                        if (10000 == baseEntity.getResultCode() || 0 == baseEntity.getResultCode()) {
                            if (mCallBack != null) {
                                // Only the state description string reaches the caller, not the
                                // entity itself.
                                mCallBack.onSuccess(baseEntity.getStateDescription());
                            }
                        } else {
                            if (mCallBack != null) {
                                // Any other result code, for instance 1, is reported as a failure
                                // carrying the server's description and a null second argument.
                                mCallBack.onFailure(baseEntity.getStateDescription(), null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null)
                            CYPLogger.i(context, throwable.getMessage());
                        if (mCallBack != null) {
                            mCallBack.onFailure(throwable != null ? throwable.getMessage() : null, null);
                        }
                    }
                }
        );

    }


}
