/*
 * Fetches trading-hall data (auction car lists, the followed-car list and its count, auction
 * rounds, round details and reminders, two banner variants and the invitation entrance) and hands
 * each parsed bean to a GenericCallback. Each method builds a parameter map or JSON object, reads
 * its endpoint path from a string resource, gets a fresh client from RetrofitClinetImpl with
 * setRetrofitLoading(false), and sends a GET or JSON POST. The response callback then forwards the
 * result. No state is shared between calls, so they may run in any order. Null results and
 * failures are handled differently from method to method.
 */
package com.velvimex.cheyipaitrade.models;

import android.content.Context;

import com.bonree.sdk.agent.engine.external.GsonInstrumentation;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaitrade.bean.HomeBannerBean;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.InvitationEntranceBean;
import com.velvimex.cheyipaitrade.bean.NewRoundBean;
import com.velvimex.cheyipaitrade.bean.RoundBean;
import com.velvimex.cheyipaitrade.bean.RoundDetailBean;
import com.velvimex.cheyipaitrade.bean.RoundRemindBean;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.filter.models.bean.GetAuctionCarListSubmitBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method is stateless and returns at once; results arrive later through the anonymous
 * ResponseCallBack, which forwards them to the caller's GenericCallback.
 */
public class TradingHallDataRequestModelImpl implements ITradingHallDataRequestModel {

    private static final String TAG = "TradingHallDataRequestModelImpl";

    @Override
    public void requestTradingHallData(Context context, GetAuctionCarListSubmitBean
            getAuctionCarListSubmitBean,final GenericCallback<TradingHallCarEntity> callback) {
        // The submit bean is turned into a JSON string by Gson through the instrumentation
        // wrapper, then parsed back into a JSONObject, so the request body carries the bean's
        // serialized fields.
        JSONObject params = null;
        try {
            params = new JSONObject(GsonInstrumentation.toJson(new Gson(), getAuctionCarListSubmitBean));
            CYPLogger.i("交易大厅","requestTradingHallData: json:"+params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The endpoint path comes from a string resource, and the reply is parsed as
        // TradingHallCarEntity.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().postJsonObject(context.getString(R.string.auctionListController_getAuctionCarList), params, new CoreRetrofitClient.ResponseCallBack<TradingHallCarEntity>() {

            @Override
            public void onSucceess(TradingHallCarEntity tradingHallCarEntity) {
                // callback must be non-null: this success path calls it without the check that
                // onFailure makes.
                callback.onSuccess(tradingHallCarEntity);
            }

            @Override
            public void onFailure(Throwable e) {
                // The real throwable is only logged; the caller gets a null throwable and a fixed
                // message, so it cannot inspect the cause.
                CYPLogger.i(TAG, "onFailure: " + e.getMessage());
                if(callback != null){
                    callback.onFailure(null, "load failure !");
                }
            }
        });
    }

    @Override
    public void requestMyfousData(Context  context,final GenericCallback<TradingHallCarEntity> callback) {
        // The empty map means this GET sends no query parameters.
        Map<String, String> params = new HashMap<>();
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(context.getString(R.string.auctionListController_getFocusCarList), params, new CoreRetrofitClient.ResponseCallBack<TradingHallCarEntity>() {
            @Override
            public void onSucceess(TradingHallCarEntity tradingHallCarEntity) {
                callback.onSuccess(tradingHallCarEntity);
            }
            @Override
            public void onFailure(Throwable e) {
                CYPLogger.i(TAG, "onFailure: " + e.getMessage());
                if(callback != null){
                    callback.onFailure(null, "load failure !");
                }
            }
        });
    }

    @Override
    public void requestFocusCount(Context context,final GenericCallback<TradingHallCarEntity> callback) {
        Map<String, String> params = new HashMap<>();
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(context.getString(R.string.auctionListController_getFocusCount), params, new CoreRetrofitClient.ResponseCallBack<TradingHallCarEntity>() {
            @Override
            public void onSucceess(TradingHallCarEntity tradingHallCarEntity) {
                // A reply without data is reported as a successful null rather than as a failure,
                // so callers must handle onSuccess(null).
                if(tradingHallCarEntity.data!=null){
                    callback.onSuccess(tradingHallCarEntity);
                }else{
                    callback.onSuccess(null);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                // Unlike the two list requests above, this failure is not logged before the fixed
                // message is passed on.
                if(callback != null){
                    callback.onFailure(null, "load failure !");
                }
            }
        });
    }

    /**
     * 活动
     * @param context
     * @param startRoundId
     * @param callback
     */
    @Override
    public void requestRoundList(Context context,String startRoundId,final GenericCallback<RoundBean> callback) {
        Map<String, String> params = new HashMap<>();
        // startRoundId marks where the page starts, and pageSize is always the string "20";
        // callers page by passing the id to continue from.
        params.put("startRoundId",startRoundId);
        params.put("pageSize","20");
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(context.getString(R.string.roundController_roundList), params, new CoreRetrofitClient.ResponseCallBack<RoundBean>() {
            @Override
            public void onSucceess(RoundBean roundBean) {
                callback.onSuccess(roundBean);
            }
            @Override
            public void onFailure(Throwable e) {
                // Only a non-null throwable reaches the callback, and its own message is passed
                // along with it.
                if(e!=null){
                    CYPLogger.d(TAG, e.getMessage());
                    callback.onFailure(e, e.getMessage());
                }
            }
        });
    }
    /**
     * 活动
     * @param context
     * @param callback
     */
    @Override
    public void requestNewRoundList(Context context, String startRoundId,String type,final GenericCallback<NewRoundBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("startRoundId",startRoundId);
        params.put("pageSize","20");
        // The type argument is sent under the key date, not type.
        params.put("date",type);
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(context.getString(R.string.roundController_newRoundList), params, new CoreRetrofitClient.ResponseCallBack<NewRoundBean>() {
            @Override
            public void onSucceess(NewRoundBean roundBean) {
                callback.onSuccess(roundBean);
            }
            @Override
            public void onFailure(Throwable e) {
                if(e!=null){
                    CYPLogger.d(TAG, e.getMessage());
                    callback.onFailure(e, e.getMessage());
                }
            }
        });
    }
    @Override
    public void requestStoreRoundList(Context context,String startRoundId,String tenantCode,final GenericCallback<RoundBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("startRoundId",startRoundId);
        params.put("pageSize","20");
        params.put("tenantCode",tenantCode);
        // Same paging keys as requestRoundList plus tenantCode, but sent as a JSON POST body
        // through executePostJson rather than as GET query parameters.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executePostJson(context.getString(R.string.roundController_storeRoundList), params, new CoreRetrofitClient.ResponseCallBack<RoundBean>() {
            @Override
            public void onSucceess(RoundBean roundBean) {
                callback.onSuccess(roundBean);
            }
            @Override
            public void onFailure(Throwable e) {
                if(e!=null){
                    CYPLogger.d(TAG, e.getMessage());
                    callback.onFailure(e, e.getMessage());
                }
            }
        });
    }


    @Override
    public void requestHistoryRoundList(Context context,final GenericCallback<RoundBean> callback) {
        Map<String, String> params = new HashMap<>();
        // No parameters are sent.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(context.getString(R.string.roundController_historyRoundList), params, new CoreRetrofitClient.ResponseCallBack<RoundBean>() {
            @Override
            public void onSucceess(RoundBean roundBean) {
                callback.onSuccess(roundBean);
            }
            @Override
            public void onFailure(Throwable e) {
                // The throwable is forwarded with a null message, so callers must read any detail
                // from e itself.
                if(callback!=null){
                    callback.onFailure(e, null);
                }
            }
        });
    }

    /**
     * 交易大厅Banner
     * @param context
     * @param callback
     */
    @Override
    public void requestTradBanner(Context context,final GenericCallback<HomeBannerBean> callback) {
        HashMap<String, String> params = new HashMap<>();
        // The city is the current location name from CypAppUtils; the other four values are fixed
        // strings. Here contentType is 1003, while requestBannerData sends 1005 to the same
        // endpoint.
        params.put("city", CypAppUtils.getLocationCityName());
        params.put("advertRange","4000");
        params.put("advertType","1000");
        params.put("contentType","1003");
        params.put("testTag","0");
        // Sent with postJson, while requestBannerData posts to the same endpoint through
        // executePostJson.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().postJson(context.getString(R.string.advert_bannerApi), params, new CoreRetrofitClient.ResponseCallBack<HomeBannerBean>() {
            @Override
            public void onSucceess(HomeBannerBean roundBean) {
                // callback must be non-null on both paths here; neither checks it.
                callback.onSuccess(roundBean);
            }
            @Override
            public void onFailure(Throwable e) {
                CYPLogger.d(TAG, e.getMessage());
                callback.onFailure(e, e.getMessage());

            }
        });
    }
    /**
     * 获取轮次详情
     * @param context
     * @param callback
     */
    @Override
    public void requestRoundDetail(Context context,String roundId,final GenericCallback<RoundDetailBean> callback) {
        Map<String, String> params = new HashMap<>();
        // The single roundId key selects which round's detail is returned.
        params.put("roundId",roundId);
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(context.getString(R.string.roundController_getRoundDetail), params, new CoreRetrofitClient.ResponseCallBack<RoundDetailBean>() {
            @Override
            public void onSucceess(RoundDetailBean bean) {
                callback.onSuccess(bean);
            }
            @Override
            public void onFailure(Throwable e) {
                // e.getMessage() is read once callback passes its null check, so e must also be
                // non-null on this path.
                if(callback!=null){
                    callback.onFailure(e, e.getMessage());
                }
            }
        });
    }

    /**
     * 预约轮次
     * @param context
     * @param paramsMap
     * @param callback
     */
    @Override
    public void requestRoundRemind(Context context,Map<String, String> paramsMap,final GenericCallback<RoundRemindBean> callback) {
        // The caller builds paramsMap, and it is posted as the JSON body; this method adds no keys
        // of its own.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executePostJson(context.getString(R.string.roundController_setRoundRemind), paramsMap, new CoreRetrofitClient.ResponseCallBack<RoundRemindBean>() {
            @Override
            public void onSucceess(RoundRemindBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                if (callback != null) {
                    // As in requestHistoryRoundList, the message is null and only the throwable is
                    // passed on.
                    callback.onFailure(e, null);
                }
            }
        });
    }
    /**
     * 场次车列表
     * @param context
     * @param callback
     */
    @Override
    public void requestRoundCarList(Context context, GetAuctionCarListSubmitBean
            getAuctionCarListSubmitBean,final GenericCallback<TradingHallCarEntity> callback) {
        // Same bean-to-JSON conversion as requestTradingHallData: on a JSONException, params stays
        // null and is still posted.
        JSONObject params = null;
        try {
            params = new JSONObject(GsonInstrumentation.toJson(new Gson(), getAuctionCarListSubmitBean));
            CYPLogger.i("场次车列表","requestTradingHallData: json:"+params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().postJsonObject(context.getString(R.string.auctionListController_roundCarList), params, new CoreRetrofitClient.ResponseCallBack<TradingHallCarEntity>() {
            @Override
            public void onSucceess(TradingHallCarEntity tradingHallCarEntity) {
                // A null entity is dropped, so neither onSuccess nor onFailure is called for it.
                if(tradingHallCarEntity!=null){
                    callback.onSuccess(tradingHallCarEntity);

                }
            }

            @Override
            public void onFailure(Throwable e) {
                if(callback != null){
                    // Unlike requestTradingHallData, the real throwable is passed along with the
                    // fixed message.
                    callback.onFailure(e, "load failure !");
                }
            }
        });
    }

    
    @Override
    public void requestBannerData(Context context, final GenericCallback<HomeBannerBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("city", CypAppUtils.getLocationCityName());
        params.put("advertRange", "4000");
        params.put("advertType", "1000");
        // Except for contentType 1005, these keys and values are the same as in requestTradBanner.
        params.put("contentType", "1005");
        params.put("testTag","0");
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
                .executePostJson(context.getString (R.string.advert_bannerApi), params,
                        new CoreRetrofitClient.ResponseCallBack<HomeBannerBean>() {
                            @Override
                            public void onSucceess(HomeBannerBean bean) {
                                // Only a non-null bean is delivered, and a null callback is
                                // tolerated.
                                if (callback != null&&bean!=null) {
                                    callback.onSuccess(bean);
                                }
                            }
                            @Override
                            public void onFailure(Throwable e) {
                            }
                        });
    }
    @Override
    public void requestInvitationEntrance(Context context, final GenericCallback<InvitationEntranceBean> callback) {
        // No parameters are sent.
        Map<String, String> params = new HashMap<>();
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
                .executeGet(context.getString (R.string.getInvitationEntrance), params,
                        new CoreRetrofitClient.ResponseCallBack<InvitationEntranceBean>() {
                            @Override
                            public void onSucceess(InvitationEntranceBean bean) {
                                if (callback != null&&bean!=null) {
                                    callback.onSuccess(bean);
                                }
                            }
                            @Override
                            public void onFailure(Throwable e) {
                                // This path has no null check, so both callback and e must be
                                // non-null when a failure arrives.
                                callback.onFailure(e, e.getMessage());

                            }
                        });
    }

}
