/*
 * Wraps four car-source-center server calls behind one lazily created instance: a paged list query
 * and three auction writes (an aucResult update, saving a car for auction with a base price, and
 * changing a base price). Each method fills a string map of request fields, points the shared
 * ParameterUtils at the caller's Context, signs the map, logs the full request and posts it
 * through RetrofitClinetImpl with loading turned off. Results arrive asynchronously through
 * InterfaceManage.CallBackCommon. A non-null value comes back only on result code 10000; any other
 * code or a transport failure reports null, so callers should treat null as failure.
 */
package com.velvimex.ui.mycyp.models;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.mycyp.bean.CarSourceBean;
import com.velvimex.ui.mycyp.bean.CarSourceListBean;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

import java.util.HashMap;
import java.util.Map;

public class CarSourceCenterModel {
    private final static String TAG = "CarSourceCenterModel";
    /**
     * Created on the first getInstance call and then reused, since nothing here resets it.
     */
    private static CarSourceCenterModel instance = null;
    private CashierModel mCashierModel = null;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private CarSourceCenterModel() {
    }

    //保证线程安全的单例
    public static CarSourceCenterModel getInstance() {
        //双重检查加锁
        if (instance == null) {
            // The lock is taken only while instance is still null, so later calls return without
            // synchronizing.
            synchronized (CarSourceCenterModel.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the outer check and acquiring the lock.
                if (instance == null) {
                    instance = new CarSourceCenterModel();
                }
            }
        }
        return instance;
    }

    /**
     * 获取车源中心列表
     */
    public void getCarSourceList(final Context mContext, int pageIndex, int pageSize, final String Status, final InterfaceManage.CallBackCommon mCallBack) {

        //获取验证参数
        Map<String, String> source = new HashMap<>();
        // Status goes in unchanged, so a null Status is stored as a null map value.
        source.put("status", Status);
        // Paging values are sent as decimal strings, for example pageIndex 2 and pageSize 20
        // become "2" and "20".
        source.put("page", pageIndex + "");
        source.put("pagesize", pageSize + "");
        // The call chain dereferences getUserInfo() directly, so a user object must already be
        // present before listing.
        source.put("membercode", GlobalConfigHelper.getInstance().getUserInfo().getUserMemberCode());
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        // ParameterUtils is a shared instance, so its Context is set again before every getSig
        // call.
        mParameterUtils.setmContext(mContext);
        // The signature is computed from the map as it stands here, so every request field must be
        // put before this line; a field added afterwards would not be covered by sig.
        String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);

        // The full URL is assembled only for the log line below; the post itself is given just the
        // resource path.
        String url = "https://uniapi.example/" + mContext.getResources().getString(R.string.get_car_source_center_list);
        CYPLogger.i(TAG, "getCarSourceList: " + DisplayUtil.setUrlParams(url, source));

        // setRetrofitLoading(false) is applied before newRetrofitClient() so that this request
        // runs with loading turned off.
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false)
                .newRetrofitClient().executePost(mContext.getString(R.string.get_car_source_center_list), source, new CoreRetrofitClient.ResponseCallBack<CarSourceListBean>() {

            @Override
            public void onSucceess(CarSourceListBean response) {
                // Only result code 10000 delivers response.getData() to the caller; any other code
                // toasts the server description and reports null.
                if (response.getResultCode() == 10000) {
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(response.getData());
                    }
                } else {
                    DialogUtils.showToast(mContext, response.getStateDescription());
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(null);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A null Throwable skips logging, but the caller is still notified with null.
                if (e != null) {
                    CYPLogger.i(mContext, e.getMessage());
                }
                if (mCallBack != null) {
                    mCallBack.getCallBackCommon(null);
                }
            }
        });
    }

    /*调拍*/
    public void updateAuctionAucResult(final Context mContext, CarSourceBean carSourceBean, final InterfaceManage.CallBackCommon mCallBack) {
        //获取验证参数
        Map<String, String> source = new HashMap<>();
        source.put("aucId", carSourceBean.getAucid() + "");
        // aucResult is fixed at "1" on every call; the bean supplies only the auction id.
        source.put("aucResult", "1");
        // operatorId comes from getBusId, the same operator field that the other write calls send.
        source.put("operatorId", GlobalConfigHelper.getInstance().getUserInfo().getBusId());
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mContext);
        String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);

        String url = "https://uniapi.example/" + mContext.getResources().getString(R.string.car_source_UpdateAuctionAucResult);
        CYPLogger.i(TAG, "updateAuctionAucResult: " + DisplayUtil.setUrlParams(url, source));

        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient()
                .executePost(mContext.getString(R.string.car_source_UpdateAuctionAucResult), source, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {

            @Override
            public void onSucceess(CYPBaseEntity response) {
                if (response.getResultCode() == 10000) {
                    // On success the description is toasted and the numeric result code (10000) is
                    // passed to the callback, unlike the save and base-price calls, which pass the
                    // description text.
                    DialogUtils.showToast(response.getStateDescription());
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(response.getResultCode());
                    }
                } else {
                    // An empty or null description falls back to a fixed message, so a failure
                    // always produces a toast.
                    if (TextUtils.isEmpty(response.getStateDescription())) {
                        DialogUtils.showToast("\u8bf7\u6c42\u5931\u8d25\uff01");
                    } else {
                        DialogUtils.showToast(mContext, response.getStateDescription());
                    }
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(null);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (e != null) {
                    CYPLogger.i(mContext, e.getMessage());
                    // Transport errors are toasted with their raw exception message, and that
                    // message is also logged.
                    DialogUtils.showToast(e.getMessage());
                }
                if (mCallBack != null) {
                    mCallBack.getCallBackCommon(null);
                }
            }
        });
    }

    /**
     * 保存上拍车辆信息及起拍价
     */
    public void saveAuctionCarInfo(final Context mContext, CarSourceBean carSourceBean, int price, int priceType, InterfaceManage.CallBackCommon mCallBack) {
        //获取验证参数
        Map<String, String> source = new HashMap<>();
        // The room setting id and the product code from the bean identify where and what is being
        // put up for auction.
        source.put("roomSettingId", carSourceBean.getRoomSettingId() + "");
        // nonlocalTag is always sent as "-1"; only price and priceType change from call to call.
        source.put("nonlocalTag", "-1");
        source.put("basePrice", price + "");
        source.put("productCode", carSourceBean.getProductCode());
        source.put("operatorId", GlobalConfigHelper.getInstance().getUserInfo().getBusId());
        source.put("priceType", String.valueOf(priceType));

        // Logs the operator id on its own before signing, in addition to the full request logged
        // below.
        CYPLogger.i(TAG, "saveAuctionCarInfo: getBusId: " + GlobalConfigHelper.getInstance().getUserInfo().getBusId());
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mContext);
        String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);

        String url = "https://uniapi.example/" + mContext.getResources().getString(R.string.car_source_saveAuctionCarInfo);
        CYPLogger.i(TAG, "saveAuctionCarInfo: " + DisplayUtil.setUrlParams(url, source));

        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient()
                .executePost(mContext.getString(R.string.car_source_saveAuctionCarInfo), source, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {

            @Override
            public void onSucceess(CYPBaseEntity response) {
                int resultCode = response.getResultCode();
                CYPLogger.i(TAG, "onSucceess: resultCode:" + resultCode);

                //10000 成功
                if (resultCode == 10000) {
                    DialogUtils.showToast(response.getStateDescription());
                    if (mCallBack != null) {
                        // If the server reports success without a description, the callback
                        // receives null, which looks the same as a failure to the caller.
                        mCallBack.getCallBackCommon(response.getStateDescription());
                    }
                } else {
                    // Same fallback as in the aucResult update: a missing description is replaced
                    // by the fixed message before toasting.
                    if (TextUtils.isEmpty(response.getStateDescription())) {
                        DialogUtils.showToast("\u8bf7\u6c42\u5931\u8d25\uff01");
                    } else {
                        DialogUtils.showToast(response.getStateDescription());
                    }
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(null);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (e != null) {
                    CYPLogger.i(mContext, e.getMessage());
                    DialogUtils.showToast(e.getMessage());
                }
                if (mCallBack != null) {
                    // The callback gets null on transport failure, matching the non-success branch
                    // above.
                    mCallBack.getCallBackCommon(null);
                }
            }
        });
    }


    /*起拍价修改接口*/
    public void updateAuctionBasePrice(final Context mContext, CarSourceBean carSourceBean, int price, int priceType, final InterfaceManage.CallBackCommon mCallBack) {
        //获取验证参数
        Map<String, String> source = new HashMap<>();
        // Keyed by aucId because it edits an auction that already exists, whereas saving
        // identifies the car by room setting id and product code.
        source.put("aucId", carSourceBean.getAucid() + "");
        source.put("basePrice", price + "");
        source.put("operatorId", GlobalConfigHelper.getInstance().getUserInfo().getBusId());
        // priceType is passed through unchanged, exactly as in saveAuctionCarInfo, so both calls
        // send the same price fields.
        source.put("priceType", String.valueOf(priceType));
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mContext);
        String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);


        String url = "https://uniapi.example/" + mContext.getResources().getString(R.string.car_source_UpdateAuctionBasePrice);
        CYPLogger.i(TAG, "updateAuctionBasePrice: " + DisplayUtil.setUrlParams(url, source));

        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient()
                .executePost(mContext.getString(R.string.car_source_UpdateAuctionBasePrice), source, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {

            @Override
            public void onSucceess(CYPBaseEntity response) {
                if (response.getResultCode() == 10000) {
                    DialogUtils.showToast(response.getStateDescription());
                    if (mCallBack != null) {
                        // As in the save call, the description text is the success value, so a
                        // success without a description also reaches the caller as null.
                        mCallBack.getCallBackCommon(response.getStateDescription());
                    }
                } else {
                    if (TextUtils.isEmpty(response.getStateDescription())) {
                        DialogUtils.showToast("\u8bf7\u6c42\u5931\u8d25\uff01");
                    } else {
                        DialogUtils.showToast(mContext, response.getStateDescription());
                    }
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(null);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (e != null) {
                    CYPLogger.i(mContext, e.getMessage());
                    // A failure toasts the exception message when one exists and always ends by
                    // reporting null to the callback.
                    DialogUtils.showToast(e.getMessage());
                }
                if (mCallBack != null) {
                    mCallBack.getCallBackCommon(null);
                }
            }
        });
    }
}
