/*
 * Wraps the trading-hall car list, search, coupon and activity-banner endpoints as static calls
 * that report back through a GenericCallback. Each method reads its endpoint path from a string
 * resource and builds its parameters in one of two ways: it serializes a bean with Gson into a
 * JSONObject, or it fills a string map. It then sends the request with a new client from
 * RetrofitClinetImpl. Results arrive asynchronously in a CoreRetrofitClient.ResponseCallBack,
 * which passes the decoded entity on success and maps failures onto the caller's callback. The
 * voucher and claim calls read the current user code from CypGlobalBaseInfo, so a logged-in user
 * must exist before they run.
 */
package com.velvimex.cheyipaitrade.models;

import android.content.Context;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.ActivityBannerBean;
import com.velvimex.cheyipaitrade.bean.GetCouponActivityBean;
import com.velvimex.cheyipaitrade.bean.GetCouponBeanInfo;
import com.velvimex.cheyipaitrade.bean.GetVoucherParam;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.velvimex.filter.models.bean.GetAuctionCarListSubmitBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠券信息
 */

public class OrganicModel {
    /**
     * Private constructor, because the class is used only through its static methods.
     */
    private OrganicModel(){}
    /**
     * 根据优惠券查询列表
     * @param context
     * @param callback
     */
    public static void getCouponCarListData(Context context, GetAuctionCarListSubmitBean carListSubmitBean, final GenericCallback<TradingHallCarEntity> callback){
        String url = context.getString(R.string.auctionListController_getCouponUseCarList);
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        try {
            // The filter bean goes through Gson to a JSON string and then into a JSONObject, which
            // is posted as the request body. If the JSONObject constructor throws, the stack trace
            // is printed, jsonObject stays null and the post below is still sent.
            jsonObject = new JSONObject(gson.toJson(carListSubmitBean));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().postJsonObject(url, jsonObject, new CoreRetrofitClient.ResponseCallBack<TradingHallCarEntity>() {
            @Override
            public void onSucceess(TradingHallCarEntity tradingHallCarEntity) {
                callback.onSuccess(tradingHallCarEntity);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Unlike the other list calls, this one passes the original throwable and its
                // message to the caller, so the real cause reaches it.
                if (callback!=null){
                    callback.onFailure(throwable,throwable.getMessage());
                }
            }
        });
    }

    /**
     * 交易大厅列表接口 统一
     * @param context
     * @param carListSubmitBean
     * @param callback
     */
    public static void getCarListData(Context context, GetAuctionCarListSubmitBean carListSubmitBean, final GenericCallback<TradingHallCarEntity> callback) {
        // Follows the same serialization and posting path as getCouponCarListData; only the
        // endpoint resource differs.
        String url = context.getString(R.string.auctionListController_getAuctionCarList);
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(carListSubmitBean));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
                .postJsonObject(url, jsonObject, new CoreRetrofitClient.ResponseCallBack<TradingHallCarEntity>() {
                    @Override
                    public void onSucceess(TradingHallCarEntity tradingHallCarEntity) {
                        callback.onSuccess(tradingHallCarEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Failures are reported with a null throwable and a fixed message, so the
                        // caller cannot inspect the underlying error.
                        if (callback!=null){
                            callback.onFailure(null,"加载数据失败");
                        }
                    }
                });
    }

    /**
     * 获取当前场次的车辆
     * @param context
     * @param carListSubmitBean
     * @param callback
     */
    public static void getRoomCarListData(Context context, GetAuctionCarListSubmitBean carListSubmitBean, final GenericCallback<TradingHallCarEntity> callback) {
        // Same as getCarListData except for the endpoint, which returns the cars of the current
        // session.
        String url = context.getString(R.string.auctionListController_getRoomCarList);
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(carListSubmitBean));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
                .postJsonObject(url, jsonObject, new CoreRetrofitClient.ResponseCallBack<TradingHallCarEntity>() {
                    @Override
                    public void onSucceess(TradingHallCarEntity tradingHallCarEntity) {
                        callback.onSuccess(tradingHallCarEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (callback!=null){
                            callback.onFailure(null,"加载数据失败");
                        }
                    }
                });
    }

    //获取搜索车辆车辆列表
    public static void getSearchCarListData(Context context, HashMap<String,String> param, final GenericCallback<TradingHallCarEntity> callback) {
        String url = context.getString(R.string.auctionListController_searchCars);
        // Search sends the caller's map as GET query parameters instead of a JSON body, so every
        // value must already be a string.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(url,param, new CoreRetrofitClient.ResponseCallBack<TradingHallCarEntity>() {
            @Override
            public void onSucceess(TradingHallCarEntity tradingHallCarEntity) {
                callback.onSuccess(tradingHallCarEntity);
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (callback!=null){
                    callback.onFailure(null,"加载数据失败");
                }
            }
        });
    }

    /**
     * 获取优惠券接口
     *
     * @param context
     * @param activityCode
     * @param callback
     */
    public static void getGetVoucherActivity(Context context, List<String> activityCode, final GenericCallback<GetCouponBeanInfo> callback) {
        GetVoucherParam voucherParam = new GetVoucherParam();
        voucherParam.setActivityCodes(activityCode);
        // The body combines the caller's activity codes with the logged-in user's code, so
        // getUserInfo must return a user here or this line throws.
        voucherParam.setUserCode(CypGlobalBaseInfo.getUserInfo().getUserCode());
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(voucherParam));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().postJsonObject(context.getString(R.string.get_Voucher_List), jsonObject,new CoreRetrofitClient.ResponseCallBack<GetCouponBeanInfo>() {
            @Override
            public void onSucceess(GetCouponBeanInfo getCouponBeanInfo) {
                callback.onSuccess(getCouponBeanInfo);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // As with the list calls, the cause is dropped and the caller gets a null
                // throwable with a fixed message.
                if (callback!=null){
                    callback.onFailure(null,"加载数据失败");
                }

            }
        });
    }

    //获取优惠券  刷新数据
    public static void addCouponView(Context context, List<String> activityCode, final GenericCallback<GetCouponBeanInfo> callback){
        // Delegates to getGetVoucherActivity and forwards only success. On failure it just logs,
        // so the caller's callback is not invoked in that case.
        getGetVoucherActivity(context, activityCode, new GenericCallback<GetCouponBeanInfo>() {
            @Override
            public void onSuccess(GetCouponBeanInfo getCouponBeanInfo) {
                callback.onSuccess(getCouponBeanInfo);
            }

            @Override
            public void onFailure(Throwable throwable, String msg) {
                CYPLogger.i("111a","onFailure: 优惠券请求失败");
            }
        });
    }

    //领取优惠券
    public static void getCouponActivity(Context context, String activityCode, String acquireSource, final GenericCallback<GetCouponActivityBean> callback){
        // The claim parameters are posted as JSON from a string map: the activity code, the
        // current user's code and the acquire source given by the caller.
        Map<String,String> map = new HashMap<>();
        map.put("activityCode",activityCode);
        map.put("userCode", CypGlobalBaseInfo.getUserInfo().getUserCode());
        map.put("acquireSource",acquireSource);
        // The loading flag is true here, while every other request in this class passes false.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(true).
                newRetrofitClient().executePostJson(context.getString(R.string.get_Voucher_Activity), map, new CoreRetrofitClient.ResponseCallBack<GetCouponActivityBean>() {
            @Override
            public void onSucceess(GetCouponActivityBean getCouponActivityBean) {
                // 领取优惠券 本地吐司弹窗
                CYP_ToastUtil.showToast(CypAppUtils.getContext(), getCouponActivityBean.msg);
                // The server's msg is shown as a toast using the application context before the
                // callback check, so the message appears even when callback is null.
                if (callback!=null){
                    callback.onSuccess(getCouponActivityBean);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (callback!=null){
                    callback.onFailure(null,"领取失败");
                }
            }
        });
    }

    /**
     * 获取 banner,下拉
     * */
    public static void getActivityBanner(Context mContext, String code,
                                            final GenericCallback<ActivityBannerBean> callback){
        Map<String,String> map = new HashMap<>();
        // The banner lookup sends only the activity code as a GET parameter, and both outcomes
        // check for a null callback.
        map.put("activityCode",code);
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient()
                .executeGet(mContext.getString(R.string.activityController_getActivityBanner), map, new CoreRetrofitClient.ResponseCallBack<ActivityBannerBean>() {
                    @Override
                    public void onSucceess(ActivityBannerBean entity) {
                        if (callback != null){
                            callback.onSuccess(entity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (callback != null){
                            callback.onFailure(null,"失败");
                        }
                    }
                });
    }
}
