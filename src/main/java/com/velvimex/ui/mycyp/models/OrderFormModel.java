/*
 * Runs the intention-order HTTP calls: each public method sends one asynchronous request through
 * RetrofitClinetImpl, reads the reply inside an anonymous ResponseCallBack and passes a parsed
 * result to the caller's InterfaceManage callback. The only shared state is the Context given to
 * the constructor, which serves dialogs, toasts, string resources and the client instance.
 * createOrderForm, getOrderFormSetting, acceptOrder and injectOrder show a CYPLoadingDialog before
 * sending and dismiss it in both callbacks. Methods that take a raw ResponseBody read the bytes
 * themselves and parse them with Gson. Three of them rename msg and code keys first and turn a
 * non-success code into a toast instead of a callback.
 */
package com.velvimex.ui.mycyp.models;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.call.CoreBaseRetrofitCallBackResponse;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.utils.GsonUtil;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.mycyp.models.bean.OrderFormSetting;
import com.velvimex.ui.mycyp.models.bean.OrderResult;
import com.velvimex.ui.mycyp.models.bean.SellerOrderFormSetting;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderFormModel {

    /**
     * Kept for the model's lifetime; every dialog, toast and resource lookup below, and each
     * RetrofitClinetImpl.getInstance call, goes through it.
     */
    private Context mContext;

    public OrderFormModel(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 创建购车意向订单
     */
    public void createOrderForm(Map mParameter, final InterfaceManage.UICallBack callBack) {

        // Shown before the request is built; the final local is captured by both callbacks, and
        // each of them dismisses it, so a reply of either kind closes it.
        final CYPLoadingDialog mLoadingDialog = DialogUtils.showLoadingDialog(mContext, mContext.getString(R.string.common_loading_loadingmsg));

        // Base URL, loading flag and state-code parsing are set before newRetrofitClient; postL
        // hands back the undecoded ResponseBody so the key renaming below can run before the body
        // is mapped to an entity.
        RetrofitClinetImpl.getInstance(mContext)
                .setRetrofitBaseURL("https://api.example/")
                .setRetrofitLoading(true)
                .setRetrofitParseStateCode(true)
                .newRetrofitClient()
                .postL("marketService/restservices/AuctionService.svc/InsertIntentionOrder",
                        mParameter,
                        new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {


                            @Override
                            public void onSucceess(ResponseBody responseBody) {

                                // Stays null if reading the body throws; the dialog is still
                                // dismissed below, and the isEmpty check then skips parsing and
                                // the callback.
                                String resule = null;
                                try {
                                    resule = new String(responseBody.bytes());
                                    // The body must parse as a JSON object; getAsJsonObject throws
                                    // on any other shape, and only IOException is caught here.
                                    JsonObject returnData = new JsonParser().parse(resule).getAsJsonObject();
                                    if (returnData.has("msg") && returnData.has("code")) {
                                        // When the response carries "msg" and "code", they are
                                        // renamed to "StateDescription" and "resultCode" so that
                                        // CYPBaseEntity can map them. Only the top-level keys are
                                        // renamed.
                                        returnData.add("StateDescription", returnData.remove("msg"));
                                        returnData.add("resultCode", returnData.remove("code"));
                                        resule = returnData.toString();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (mLoadingDialog != null) {
                                    DialogUtils.dismissLoadingDialog(mLoadingDialog);
                                }
                                if (!TextUtils.isEmpty(resule)) {
                                    CYPBaseEntity baseEntity = GsonUtil.GsonToBean(resule, CYPBaseEntity.class);
                                    if (null != callBack) {
                                        // Both 0 and 10000 count as success, and the caller gets
                                        // status 0 with the renamed JSON string rather than the
                                        // entity, e.g. {"code":0,"msg":"ok"} arrives as
                                        // {"StateDescription":"ok","resultCode":0}.
                                        if (baseEntity.getResultCode() == 0
                                                || baseEntity.getResultCode() == 10000) {
                                            callBack.onResponse(0, resule);
                                        } else {
                                            // Any other code only shows StateDescription as a long
                                            // toast; the callback gets nothing in that case.
                                            DialogUtils.showLongToast(mContext, baseEntity.getStateDescription());
                                        }

                                    }
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                if (mLoadingDialog != null) {
                                    DialogUtils.dismissLoadingDialog(mLoadingDialog);
                                }
                                // A network failure ends with a fixed retry toast; the callback is
                                // not told.
                                DialogUtils.showToast(mContext, "请求失败，请重试!");
                            }
                        });
    }

    /**
     * 获取购车意向订单
     */
    public void getOrderForm(Map mParameter, final InterfaceManage.OrderFormCallBack callBack) {
        // No loading dialog is created here; executeGet already maps the reply into
        // CoreBaseRetrofitCallBackResponse<OrderFormSetting>, so no key renaming takes place.
        RetrofitClinetImpl.getInstance(mContext)
                .setRetrofitBaseURL("https://api.example/")
                .setRetrofitLoading(true)
                .setRetrofitParseStateCode(true)
                .newRetrofitClient()
                .executeGet("marketService/restservices/AuctionService.svc/GetIntentionOrder",
                        mParameter,
                        new CoreRetrofitClient.ResponseCallBack<CoreBaseRetrofitCallBackResponse<OrderFormSetting>>() {


                            @Override
                            public void onFailure(Throwable e) {
                                // callBack is used without a null check here and in onSucceess, so
                                // callers must pass one; a failure both toasts the throwable's
                                // message and passes it to onError.
                                DialogUtils.showToast(mContext, e.getMessage());
                                callBack.onError(e.getMessage());
                            }

                            @Override
                            public void onSucceess(CoreBaseRetrofitCallBackResponse<OrderFormSetting> callBackResponse) {

                                // resultCode is a String in this wrapper, so success is the
                                // literal text 10000, unlike the numeric checks elsewhere in this
                                // class.
                                if (callBackResponse.getResultCode().equals("10000")) {
                                    callBack.onResponse(callBackResponse.getData());
                                } else {
                                    // A non-success code reaches onError first, then the same
                                    // description is toasted.
                                    callBack.onError(callBackResponse.getStateDescription());
                                    DialogUtils.showToast(mContext, callBackResponse.getStateDescription());
                                }


                            }
                        });
    }

    /***
     *意向单详情查看
     ****/
    public void getOrderFormSettingd(Map mParameter, final InterfaceManage.OrderFormCallBack callBack) {

        // No base URL or loading flag is set, so the relative path resolves against whatever base
        // the client already holds; no dialog is shown for this request.
        RetrofitClinetImpl.getInstance(mContext)
                .setRetrofitParseStateCode(true)
                .newRetrofitClient()
                .postL("goodsService/Market/GetIntentionDetail",
                        mParameter,
                        new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {


                            @Override
                            public void onSucceess(ResponseBody responseBody) {
                                String resule = null;
                                try {
                                    resule = new String(responseBody.bytes());


                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // The single & evaluates both tests; an empty body or a null
                                // callback skips parsing. Otherwise the whole body maps straight
                                // onto OrderFormSetting, with no key renaming and no result-code
                                // check.
                                if (!TextUtils.isEmpty(resule) & null != callBack) {
                                    //成交意向单模型
                                    OrderFormSetting orderFormSetting = new Gson().fromJson(resule, OrderFormSetting.class);
                                    callBack.onResponse(orderFormSetting);

                                }


                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                // Failure only toasts; no method on the callback is called.
                                DialogUtils.showToast(mContext, "请求失败，请重试!");
                            }
                        });
    }

    /**
     * 获取卖家意向单信息
     */
    public void getOrderFormSetting(Map mParameter, final InterfaceManage.SellOrderFormCallBack callBack) {

        // Same dialog pattern as createOrderForm: shown now, dismissed by whichever callback runs.
        final CYPLoadingDialog mLoadingDialog = DialogUtils.showLoadingDialog(mContext, mContext.getString(R.string.common_loading_loadingmsg));

        RetrofitClinetImpl.getInstance(mContext)
                .setRetrofitBaseURL("https://api.example/")
                .setRetrofitLoading(true)
                .setRetrofitParseStateCode(true)
                .newRetrofitClient()
                .postL("market/intentionOrder/orderInfo",
                        mParameter,
                        new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {


                            @Override
                            public void onSucceess(ResponseBody responseBody) {
                                String resule = null;
                                try {
                                    resule = new String(responseBody.bytes());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (mLoadingDialog != null) {
                                    DialogUtils.dismissLoadingDialog(mLoadingDialog);
                                }
                                // There is no result-code check, so any non-empty body is parsed
                                // as SellerOrderFormSetting and passed on, error replies included.
                                if (!TextUtils.isEmpty(resule) & null != callBack) {
                                    //成交意向单模型
                                    SellerOrderFormSetting orderFormSetting = new Gson().fromJson(resule, SellerOrderFormSetting.class);
                                    callBack.onResponse(orderFormSetting);

                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                if (mLoadingDialog != null) {
                                    DialogUtils.dismissLoadingDialog(mLoadingDialog);
                                }
                                // The dialog is dismissed before the fixed retry toast; the
                                // callback is not told.
                                DialogUtils.showToast(mContext, "请求失败，请重试!");
                            }
                        });
    }


    /**
     * 将一组字段转换成JSON字符串
     */
    private String getJsonData(Map map) throws JSONException {
        // Keys are cast to String, so the map must have String keys. Values go in as given, and a
        // null value leaves its key out, as org.json's put does.
        JSONObject jObject = new JSONObject();
        for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iterator.next();
            jObject.put((String) entry.getKey(), entry.getValue());
        }
        // Example: a map {A="1"} yields the text {"A":"1"}, and an empty map yields {}.
        return jObject.toString();
    }

    /**
     * 成交意向单接单
     */
    public void acceptOrder(Map mParameter, final InterfaceManage.OrderFormResultCallBack callBack) {
        // The whole parameter map goes out as one field, JsonData, holding its JSON text; capacity
        // 1 fits that single entry.
        Map<String, String> map = new HashMap<String, String>(1);
        try {
            // If serialisation throws, the trace is printed and the request still goes out with an
            // empty map.
            map.put("JsonData", getJsonData(mParameter));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog is shown only after the body is built, so a serialisation error never leaves
        // it open before sending.
        final CYPLoadingDialog mLoadingDialog = DialogUtils.showLoadingDialog(mContext, mContext.getString(R.string.common_loading_loadingmsg));
        RetrofitClinetImpl.getInstance(mContext)
                .setRetrofitBaseURL("https://api.example/")
                .setRetrofitLoading(true)
                .setRetrofitParseStateCode(true)
                .newRetrofitClient()
                .postL("OrderService/OrderService/CreateOrder",
                        map,
                        new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {


                            @Override
                            public void onSucceess(ResponseBody responseBody) {
                                String result = null;
                                try {
                                    result = new String(responseBody.bytes());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (mLoadingDialog != null) {
                                    DialogUtils.dismissLoadingDialog(mLoadingDialog);
                                }
                                if (!TextUtils.isEmpty(result) & null != callBack) {
                                    // The msg/code renaming from createOrderForm is repeated here,
                                    // done only after the empty-body and null-callback checks.
                                    JsonObject returnData = new JsonParser().parse(result).getAsJsonObject();
                                    if (returnData.has("msg") && returnData.has("code")) {
                                        returnData.add("StateDescription", returnData.remove("msg"));
                                        returnData.add("resultCode", returnData.remove("code"));
                                        result = returnData.toString();
                                    }

                                    OrderResult orderResult = new Gson().fromJson(result, OrderResult.class);
                                    // Only code 0 counts as success here, unlike createOrderForm
                                    // (0 or 10000) and injectOrder (0 or 200).
                                    if (orderResult.getResultCode() == 0) {
                                        callBack.onResponse(orderResult);
                                    } else {
                                        // Other codes toast StateDescription and skip the
                                        // callback.
                                        DialogUtils.showToast(mContext, orderResult.getStateDescription());
                                    }

                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                if (mLoadingDialog != null) {
                                    DialogUtils.dismissLoadingDialog(mLoadingDialog);
                                }
                                DialogUtils.showToast(mContext, "请求失败，请重试!");
                            }
                        });
    }


    /**
     * 更新成交意向单状态
     */
    public void injectOrder(Map mParameter, final InterfaceManage.OrderFormResultCallBack callBack) {
        // Same dialog pattern as createOrderForm; the parameter map is posted unchanged.
        final CYPLoadingDialog mLoadingDialog = DialogUtils.showLoadingDialog(mContext, mContext.getString(R.string.common_loading_loadingmsg));

        RetrofitClinetImpl.getInstance(mContext)
                .setRetrofitBaseURL("https://api.example/")
                .setRetrofitLoading(true)
                .setRetrofitParseStateCode(true)
                .newRetrofitClient()
                .postL("marketService/restservices/AuctionService.svc/UpdateIntentionOrderStatus",
                        mParameter,
                        new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {

                            @Override
                            public void onSucceess(ResponseBody responseBody) {
                                String result = null;
                                try {
                                    result = new String(responseBody.bytes());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (mLoadingDialog != null) {
                                    DialogUtils.dismissLoadingDialog(mLoadingDialog);
                                }
                                // An empty body, from a read error or an empty reply, gives the
                                // fixed retry toast; a non-empty body with a null callback does
                                // nothing.
                                if (!TextUtils.isEmpty(result)) {
                                    if (null != callBack) {
                                        JsonObject returnData = new JsonParser().parse(result).getAsJsonObject();
                                        if (returnData.has("msg") && returnData.has("code")) {
                                            returnData.add("StateDescription", returnData.remove("msg"));
                                            returnData.add("resultCode", returnData.remove("code"));
                                            result = returnData.toString();
                                        }
                                        CYPBaseEntity baseEntity = new Gson().fromJson(result, CYPBaseEntity.class);
                                        // 0 and 200 both count as success, and the mapped
                                        // CYPBaseEntity itself is passed on; e.g.
                                        // {"code":200,"msg":"done"} is renamed first, so
                                        // resultCode reads 200.
                                        if (baseEntity.getResultCode() == 0
                                                || baseEntity.getResultCode() == 200) {
                                            callBack.onResponse(baseEntity);
                                        } else {
                                            DialogUtils.showToast(mContext, baseEntity.getStateDescription());
                                        }
                                    }
                                } else {
                                    DialogUtils.showToast(mContext, "请求失败，请重试!");
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                if (mLoadingDialog != null) {
                                    DialogUtils.dismissLoadingDialog(mLoadingDialog);
                                }
                                // The dialog is dismissed before the fixed retry toast; the
                                // callback is not told.
                                DialogUtils.showToast(mContext, "请求失败，请重试!");
                            }
                        });
    }
}
