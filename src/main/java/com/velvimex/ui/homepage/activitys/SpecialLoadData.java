/*
 * Static helpers that post two list requests for a special-event page and deliver the parsed
 * results asynchronously. loadGetAuctionCarsByCode signs the request with an MD5 of the session id
 * plus a salt. It parses the whole body into a SeckillSpecialEntity for a UICallBack and shows a
 * toast on a transport failure. getAuctionCarList requests bidding-zone cars and validates the
 * JSON envelope. It posts Handler message 2001 with a CarInfoBean list on success, or 2002 with an
 * empty string on any failure. Both calls go through the shared Retrofit client with its loading
 * flag set to false.
 */
package com.velvimex.ui.homepage.activitys;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.utils.GsonUtil;
import com.velvimex.ui.basecomponents.utils.MD5;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.homepage.models.bean.SeckillSpecialEntity;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 专场页面加载数据
 */
public final class SpecialLoadData {

    /**
     * The constructor is private because the class only holds static methods.
     */
    private SpecialLoadData() {

    }

    /**
     * @Params 获取专场页面 (编辑置顶区) 车辆信息
     * @param context    上下文
     * @param pageIndex  页码
     * @param pageSize   页长
     * @param activityCode 活动id
     * @param uiCallBack 回调
     */
    public static void loadGetAuctionCarsByCode(final Context context, int pageIndex, int pageSize,
                                                String activityCode, final InterfaceManage.UICallBack uiCallBack,
                                                int isFocus, int aucid, String createType, String activityType) {
        String sid = DisplayUtil.getSidFlag();
        // 校验码：sid 加盐后取 MD5
        String optStatusCode = MD5.GetMD5Code(sid + "SIGN_SALT_PLACEHOLDER");

        // The endpoint path comes from a string resource, and ParameterUtils wraps the URLBuilder
        // entity into the request parameters.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().postL(
                context.getString(R.string.get_auction_cars_by_code),
                ParameterUtils.getInstance().setRequestWholeParams(
                        new URLBuilder.GetAuctionCarsByCode(sid, optStatusCode, pageIndex, pageSize, activityCode, isFocus, aucid, createType, activityType)),
                new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody response) {
                        try {
                            // bytes() reads the whole body into memory, and new String decodes it
                            // with the platform default charset.
                            String str = new String(response.bytes());
                            CYPLogger.i("POST-->Thematic/GetAuctionCarsByCode", str);
                            Type type = new TypeToken<SeckillSpecialEntity>() {
                            }.getType();
                            Gson gson = new Gson();
                            // The whole body maps onto SeckillSpecialEntity, and code 0 is passed
                            // with it whatever status the body itself carries.
                            SeckillSpecialEntity seckillSpecialEntity = (SeckillSpecialEntity) NBSGsonInstrumentation.fromJson(gson, str, type);
                            uiCallBack.onResponse(0, seckillSpecialEntity);
                        } catch (IOException e) {
                            // If the body cannot be read, only the stack trace is printed and
                            // uiCallBack receives nothing.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // A failure shows only a toast, worded by whether any network is
                        // available, and uiCallBack is not called.
                        if (!NetworkUtils.isNetworkAvailable(context)) {
                            Toast.makeText(context, R.string.network_access_err, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, R.string.require_network_err, Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    /**
     * @Params 专场页面 竞买区
     *
     * @param context      上下文
     * @param pageIndex    页码
     * @param pageSize     页长
     * @param activityCode 活动编号
     * @param isFocus      是否关注
     */
    public static void getAuctionCarList(final Context context, int pageIndex, int pageSize, String activityCode, int isFocus, int createType, int activityType, final Handler mHandler) {
        // The list type is fixed at 2 and the hall id at 0, so only the paging, activity, focus
        // and type arguments vary between calls.
        int auctionListType;                                //拍卖类型
        auctionListType = 2;                                //竞买区
        int aucId = 0;                                      //拍卖厅类型ID
        URLBuilder.TransactionURLEntity transactionURLEntity = new URLBuilder.TransactionURLEntity(pageIndex, pageSize, auctionListType, aucId);
        transactionURLEntity.setActivityCode(activityCode);
        transactionURLEntity.setIsFocus(isFocus);
        transactionURLEntity.setCreateType(createType);
        transactionURLEntity.setActivityType(activityType);
        // Despite the local name, this holds the user's VIP level. When it is non-null, both the
        // VIP level and the bus id are sent; otherwise neither is added.
        String token = GlobalConfigHelper.getInstance().getUserInfo().getVipLevel();
        if (token != null) {
            transactionURLEntity.setVipLevel(token);
            transactionURLEntity.setUserId(GlobalConfigHelper.getInstance().getUserInfo().getBusId());
        }

        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().postL(
                context.getString(R.string.get_hall_list_auction),
                ParameterUtils.getInstance().setRequestWholeParams(transactionURLEntity),
                new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody response) {
                        try {
                            byte[] bytes = response.bytes();
                            String str = new String(bytes);
                            CYPLogger.i("POST-->api/car/list", str);
                            // A substring check runs before parsing. A body lacking any of the
                            // three keys posts 2002.
                            if (!TextUtils.isEmpty(str) && str.contains("resultCode") && str.contains("StateDescription") && str.contains("Data")) {
                                JSONObject mJsonObj;
                                try {
                                    mJsonObj = NBSJSONObjectInstrumentation.init(str);
                                    String StatusCode = mJsonObj.optString("resultCode");
                                    mJsonObj.optString("StateDescription");
                                    // A resultCode of "10000" posts 2001. A resultCode of "10001",
                                    // or a missing one that optString turns into "", posts 2002.
                                    if (!TextUtils.isEmpty(StatusCode) && StatusCode.equals("10000")) {
                                        // Data is read with optString, so an array value is turned
                                        // back into JSON text before GsonUtil converts it into the
                                        // list.
                                        String Data = mJsonObj.optString("Data");
                                        List<CarInfoBean> mHallBeans = GsonUtil.jsonToList(Data, CarInfoBean.class);
                                        // obtainMessage sets what to 2001 and obj to the list, and
                                        // the Handler processes it on its own looper thread.
                                        mHandler.sendMessage(mHandler.obtainMessage(2001, mHallBeans));
                                    } else {
                                        mHandler.sendMessage(mHandler.obtainMessage(2002, ""));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    mHandler.sendMessage(mHandler.obtainMessage(2002, ""));
                                }
                            } else {
                                mHandler.sendMessage(mHandler.obtainMessage(2002, ""));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            mHandler.sendMessage(mHandler.obtainMessage(2002, ""));
                        }

                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // Transport errors reuse 2002, so the Handler cannot tell them apart from
                        // a bad response body.
                        mHandler.sendMessage(mHandler.obtainMessage(2002, ""));
                    }
                });

    }
}
