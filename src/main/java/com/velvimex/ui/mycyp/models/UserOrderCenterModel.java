/*
 * Provides the order-center network requests and the hand-offs to the cashier through one lazily
 * created shared instance. Each request method builds a string map of form fields. Some methods
 * add a "sig" value computed from the fields already present. The map is sent through a client
 * from RetrofitClinetImpl, and the typed reply becomes one call on the caller's callback. Success
 * is judged per endpoint by a result code (10000, 0, either of them, or the string "0"), and most
 * methods report a server rejection and a transport failure alike by passing null. The four
 * cashier methods send no request themselves: they put an order id and a recharge item into a
 * Bundle for CashierModel or NewCashierActivity.
 */
package com.velvimex.ui.mycyp.models;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.models.MessageApiHelper;
import com.velvimex.ui.login.models.bean.LoginUserInfo;
import com.velvimex.ui.mycyp.activitys.cashierpay.NewCashierActivity;
import com.velvimex.ui.mycyp.bean.CheckServiceFeeBean;
import com.velvimex.ui.mycyp.bean.FreeMarketOrderChange;
import com.velvimex.ui.mycyp.bean.TransferShowCommitBean;
import com.velvimex.ui.mycyp.bean.TransferShowGetCompanyInfoBean;
import com.velvimex.ui.mycyp.bean.UserOrderCenterBean;
import com.velvimex.ui.mycyp.bean.UserOrderDetailBean;
import com.velvimex.ui.mycyp.bean.UserOrderServiceBean;
import com.velvimex.ui.mycyp.bean.UserOrderStruggleBean;
import com.velvimex.ui.mycyp.bean.UserOrderTrackingBean;
import com.velvimex.ui.mycyp.models.bean.ApplyOrderChangeEntity;
import com.velvimex.ui.mycyp.models.bean.OrderChangeDataBean;
import com.velvimex.ui.mycyp.models.bean.OrderEvaluateContentBean;
import com.velvimex.ui.mycyp.models.bean.UserOrderRateBean;
import com.velvimex.cheyipaicommon.interfaces.ICommonDataCallBack;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance is shared by every caller. Its only mutable field is mCashierModel, so the request
 * methods keep no per-call state in the object and can run side by side.
 */
@NBSInstrumented
public class UserOrderCenterModel {

    /**
     * Used as the log tag by the list, detail, dispute-rules, buyer-confirm and urge requests.
     */
    private static final String TAG = "UserOrderCenterModel";
    /**
     * Replaced with CashierModel.getInstance() by faceToFaceOrderSettlement and toOrderSettlement;
     * no method in this class reads it back.
     */
    private CashierModel mCashierModel = null;

    /**
     * Private, so the only way to get an object is getInstance.
     */
    private UserOrderCenterModel() {   }

    /**
     * 单例模式 返回UserOrderCenterModel实例
     */
    private static volatile UserOrderCenterModel instance = null;

    public static UserOrderCenterModel getInstance() {
        // Double-checked locking: the first unsynchronized test skips the lock once the instance
        // exists. The second test inside the lock stops two threads that both saw null from each
        // creating one. The volatile field makes the constructed object visible to threads that
        // never take the lock.
        if (instance == null) {
            synchronized (UserOrderCenterModel.class) {
                if (instance == null) {
                    instance = new UserOrderCenterModel();
                }
            }
        }
        return instance;
    }

    /**
     * 获取订单的列表
     */

    public void getCarOrderList(final Context mContext, int pageIndex, int pageSize, String Status, final int transactionType, String selectValue, final InterfaceManage.CallBackCommon mCallBack) {
        // Numbers are sent as strings, so pageIndex 2, pageSize 20 and transactionType 1 become
        // "2", "20" and "1". The page-size key is lower-case "pagesize" while the index key is
        // "pageIndex"; keep both spellings as they are.
        Map<String, String> source = new HashMap();
        source.put("Status", Status);
        source.put("pageIndex", pageIndex + "");
        source.put("pagesize", pageSize + "");
        source.put("userType", transactionType + "");

        // actionMode is left out only when selectValue is exactly "0". For an empty string or
        // null, isEmpty is true, so the else branch still runs and puts "" or null under
        // actionMode. Any other value, such as "3", is sent unchanged.
        if (!TextUtils.isEmpty(selectValue) && "0".equals(selectValue)) {
            //不做任何操作

        } else {
            source.put("actionMode", selectValue);
        }

        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mContext);
        // The signature is computed from the map as it is at this point. It covers Status, paging,
        // userType and actionMode, but not the sig entry itself. A field put after this line would
        // not be part of its input.
        String sig = mParameterUtils.getSig(source);

        source.put("sig", sig);
        // The full address built here is used only for the log line. The request below passes just
        // the resource path to executePost.
        String url = "https://uniapi.carauction.example/" + mContext.getResources().getString(R.string.get_car_order_list_v2);
        // The logged form includes the sig value alongside every request field.
        CYPLogger.i(TAG,"getCarOrderList: orderlisturl:" + DisplayUtil.setUrlParams(mContext,url,source));

        // This is the only request in the class that calls setRetrofitLoading(false) before
        // newRetrofitClient. Every other method uses the client as getInstance returns it.
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient().executePost(mContext.getString(R.string.get_car_order_list_v2), source, new CoreRetrofitClient.ResponseCallBack<UserOrderCenterBean>() {
            @Override
            public void onSucceess(UserOrderCenterBean response) {
                // A code of 10000 passes the list data on. Any other code shows the server's state
                // description as a toast and passes null. A null result therefore does not tell
                // the caller whether the server or the network failed.
                if (response.getResultCode() == 10000) {
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(response.getData());
                    }
                } else {
                    DialogUtils.showToast(mContext,response.getStateDescription());
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(null);
                    }

                }

            }

            @Override
            public void onFailure(Throwable e) {
                // The throwable may be null. In that case only the log is skipped, and the
                // callback still receives null.
                if (e!=null){
                    CYPLogger.i(mContext, e.getMessage());
                }
                if (mCallBack != null) {
                    mCallBack.getCallBackCommon(null);
                }
            }
        });
    }


    /**
     * 获取订单的详情
     */

    public void getCarOrderDetail(final Context context, String orderID, final InterfaceManage.CallBackCommon mCallBack) {
        // Follows the same sign-then-post steps as the list request. orderID is the only signed
        // field, and the signed form is logged before sending.
        Map<String, String> source = new HashMap();
        source.put("orderID", orderID);
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        String sig = mParameterUtils.getSig(source);

        source.put("sig", sig);
        CYPLogger.i(TAG,"getCarOrderDetail: "+ DisplayUtil.setUrlParams(context,context.getString(R.string.get_car_order_detail),source));

        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(context.getString(R.string.get_car_order_detail), source, new CoreRetrofitClient.ResponseCallBack<UserOrderDetailBean>() {
            @Override
            public void onSucceess(UserOrderDetailBean result) {
                // Unlike the list request, a non-10000 code shows no toast here; the caller only
                // sees null.
                if (result.getResultCode()==10000){
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(result.getData());
                    }
                }else{
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(null);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable!=null){
                    CYPLogger.i(context, throwable.getMessage());
                }
                if (mCallBack != null) {
                    mCallBack.getCallBackCommon(null);
                }
            }
        });
    }


    /**线下交易结算《收银台》
     *
     * @param RechargeItem 充值项
     */
    public void faceToFaceOrderSettlement(final Context context, String orderId, int RechargeItem) {
        // All four cashier methods use the same two Bundle keys, "cashierpayorderId" and
        // "cashierpayfor". A rename has to be made in each of them and in whatever reads the
        // Bundle.
        Bundle mBundle = new Bundle();
        mBundle.putString("cashierpayorderId", orderId);
        mBundle.putInt("cashierpayfor", RechargeItem);
        mCashierModel = CashierModel.getInstance();
        // setContext runs before getOrderSettlement. The shared CashierModel then holds this
        // caller's context when settlement starts, replacing any context an earlier caller set.
        mCashierModel.setContext(context);//设置一个上下文
        mCashierModel.getOrderSettlement(context,mBundle);

    }

    /**线下交易结算《收银台》
     *
     * @param RechargeItem 充值项
     */
    public void faceToFacePay(Context context, String orderId, int RechargeItem){
        // Builds the same Bundle as faceToFaceOrderSettlement but starts NewCashierActivity
        // directly. No CashierModel settlement call is made in this method.
        Bundle mBundle = new Bundle();
        mBundle.putString("cashierpayorderId", orderId);
        mBundle.putInt("cashierpayfor", RechargeItem);
        NewCashierActivity.startCashierActivity(context,mBundle);
    }

    /**交易结算《收银台》
     *
     * @param RechargeItems 充值项
     */
    public void toOrderSettlement(Context context, String orderId, int RechargeItems) {
        // Matches faceToFaceOrderSettlement step for step, including replacing mCashierModel and
        // setting the context on the shared CashierModel before settlement.
        Bundle mBundle = new Bundle();
        mBundle.putString("cashierpayorderId", orderId);
        mBundle.putInt("cashierpayfor", RechargeItems);
        mCashierModel = CashierModel.getInstance();
        mCashierModel.setContext(context);//设置一个上下文
        mCashierModel.getOrderSettlement(context,mBundle);

    }



    /**交易结算《收银台》
     *
     * @param RechargeItems 充值项
     */
    public void toCashierPay(Context context, String orderId, int RechargeItems) {
        // Matches faceToFacePay: the Bundle goes straight to NewCashierActivity.
        Bundle mBundle = new Bundle();
        mBundle.putString("cashierpayorderId", orderId);
        mBundle.putInt("cashierpayfor", RechargeItems);
        NewCashierActivity.startCashierActivity(context, mBundle);
    }


    /**
     * 获取订单的物流追踪
     */

    public void getCarOrderTraking(final Context context, String orderID, final InterfaceManage.CallBackCommon mCallBack) {
        // Signs orderID alone, as the detail request does. Nothing is logged before this request
        // is sent.
        Map<String, String> source = new HashMap();
        source.put("orderID", orderID);
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        String sig = mParameterUtils.getSig(source);

        source.put("sig", sig);

        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(context.getString(R.string.get_car_order_track), source, new CoreRetrofitClient.ResponseCallBack<UserOrderTrackingBean>() {
            @Override
            public void onSucceess(UserOrderTrackingBean result) {
                // 10000 passes the tracking data on; any other code passes null without a toast.
                if (result.getResultCode()==10000){
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(result.getData());
                    }
                }else{
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(null);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable!=null){
                    CYPLogger.i(context, throwable.getMessage());
                }
                if (mCallBack != null) {
                    mCallBack.getCallBackCommon(null);
                }
            }
        });
    }




    /**
     * 获取买家争议的状态
     */

    public void getCarOrderStruggle(final Context context, String orderID, final InterfaceManage.CallBackCommon mCallBack) {
        // Uses the same signed single-field form as detail and tracking, sent to the dispute
        // resource.
        Map<String, String> source = new HashMap();
        source.put("orderID", orderID);
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        String sig = mParameterUtils.getSig(source);

        source.put("sig", sig);

        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(context.getString(R.string.get_car_order_dispute), source, new CoreRetrofitClient.ResponseCallBack<UserOrderStruggleBean>() {
            @Override
            public void onSucceess(UserOrderStruggleBean result) {
                // 10000 passes the dispute state on; any other code passes null without a toast.
                if (result.getResultCode()==10000){
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(result.getData());
                    }
                }else{
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(null);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable!=null){
                    CYPLogger.i(context, throwable.getMessage());
                }
                if (mCallBack != null) {
                    mCallBack.getCallBackCommon(null);
                }
            }
        });
    }


    /**
     * 获取物流的现实内容
     */
    public void getCompanyInfo(final Context context, String orderID, final InterfaceManage.CallBackCommon mCallBack) {
        // Unlike the detail, tracking and dispute requests, this one sends orderID without a sig
        // field.
        Map<String, String> source = new HashMap();
        source.put("orderID", orderID);

        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(context.getString(R.string.get_company_info), source, new CoreRetrofitClient.ResponseCallBack<TransferShowGetCompanyInfoBean>() {

            @Override
            public void onSucceess(TransferShowGetCompanyInfoBean result) {
                if (result.getResultCode()==10000){
                    if (mCallBack!=null){
                        mCallBack.getCallBackCommon(result.getData());
                    }
                }else{
                    if (mCallBack!=null){
                        mCallBack.getCallBackCommon(null);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable!=null){
                    CYPLogger.i(context,throwable.getMessage());
                }
                if (mCallBack!=null){
                    mCallBack.getCallBackCommon(null);
                }
            }
        });
    }


    /**
     * 卖家走秀上传物流状态
     */
    public void transferShowCommit(final Context context, String imgUrl, String bankId, String orderId, String money, String ationMode, final InterfaceManage.CallBackCommon mCallBack) {
        // Every argument goes into the map as given, null included, and createPlatForm is fixed at
        // "2". The mode key is "ationMode", not the "actionMode" used by getCarOrderList; keep the
        // two apart when editing.
        Map<String, String> source = new HashMap<>();
        source.put("url", imgUrl);
        source.put("bankId", bankId);
        source.put("orderId", orderId);
        source.put("money", money);
        source.put("ationMode", ationMode);
        source.put("createPlatForm", "2");
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(context.getString(R.string.commit_order_save), source, new CoreRetrofitClient.ResponseCallBack<TransferShowCommitBean>() {

            @Override
            public void onSucceess(TransferShowCommitBean result) {
                // The whole response bean is passed on without checking its result code, so the
                // caller has to read the code itself. null arrives only on a transport failure.
                if(mCallBack!=null){
                    mCallBack.getCallBackCommon(result);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable!=null){
                    CYPLogger.i(context, throwable.getMessage());
                }
                if(mCallBack!=null){
                    mCallBack.getCallBackCommon(null);
                }
            }
        });
    }


    /**
     * 获取评价的内容
     */

    public void getOrderRate(final Context context, String orderId,
                             final InterfaceManage.CallBackCommon mCallBack) {
        // Sends orderId with no sig; the map has this single field.
        Map<String, String> source = new HashMap<>();
        source.put("orderId", orderId);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().
                executePost(context.getString(R.string.get_trading_center_rate), source, new CoreRetrofitClient.ResponseCallBack<UserOrderRateBean>() {

                    @Override
                    public void onSucceess(UserOrderRateBean bean) {
                        // 10000 passes the rating data on; any other code passes null without a
                        // toast.
                        if(bean.getResultCode()==10000){
                            if(mCallBack!=null){
                                mCallBack.getCallBackCommon(bean.getData());
                            }
                        }else{
                            if(mCallBack!=null){
                                mCallBack.getCallBackCommon(null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable!=null){
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if(mCallBack!=null){
                            mCallBack.getCallBackCommon(null);
                        }
                    }
                });
    }

    /**
     * 评价订单
     */

    public void commitOrderRate(Context context, String orderId, String AgingServices, String ServiceAttitude, String Comments, String imgPath, String OrderStatus, final InterfaceManage.CallBackCommon mCallBack) {


        // The form comes from ParameterUtils.setPostRequestParams applied to a
        // URLBuilder.uploadTradingCenterRate request. That request is built from the arguments and
        // the bus id of the user held by GlobalConfigHelper.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();

        mParameterUtils.setmContext(context);
        Map<String, String> source = mParameterUtils.setPostRequestParams(new URLBuilder.uploadTradingCenterRate(
                orderId, GlobalConfigHelper.getInstance().getUserInfo().getBusId(), AgingServices, ServiceAttitude, Comments, imgPath, OrderStatus
        ));
        // orderId is put again after the params are built. This replaces any value already under
        // that key, so the map ends up with the argument as given.
        source.put("orderId", orderId);
        // postL hands back the raw ResponseBody instead of a parsed bean. The caller therefore
        // receives the reply as text and must parse it.
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().
                postL(context.getString(R.string.upload_trading_center_rate), source, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        String jsonString = null;
                        try {
                            // bytes() reads the whole body at once. The String constructor decodes
                            // it with the platform default charset.
                            jsonString = new String(responseBody.bytes());
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(jsonString);
                            }
                        } catch (IOException e) {
                            // On a read error the callback is called with null.
                            e.printStackTrace();
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable!=null){
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(null);
                        }
                    }
                });
    }


    /**
     * 获取收费项的内容
     */

    public void getServiceRecord(final Context mContext, String ServiceID, final InterfaceManage.CallBackCommon mCallBack) {
        // setmContext is called but no sig is computed; the map carries ServiceID alone.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();

        mParameterUtils.setmContext(mContext);
        Map<String, String> source = new HashMap<>();
        source.put("ServiceID", ServiceID);
        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient().executePost(mContext.getString(R.string.get_service_fee_item), source, new CoreRetrofitClient.ResponseCallBack<UserOrderServiceBean>() {
            @Override
            public void onSucceess(UserOrderServiceBean bean) {
                // 10000 passes the fee item on. Any other code shows the state description as a
                // toast, then passes null.
                if (bean.getResultCode()==10000){
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(bean.getData());
                    }
                }else{
                    DialogUtils.showToast(mContext,bean.getStateDescription());
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(null);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable!=null){
                    CYPLogger.i(mContext, throwable.getMessage());
                }
                if (mCallBack != null) {
                    mCallBack.getCallBackCommon(null);
                }

            }
        });
    }

    /**
     * 检查收费项是否一致
     */
    public void checkServiceFee(final Context mContext, String ServiceID, String WaitFee, final InterfaceManage.CallBackCommon mCallBack) {
        // Sends ServiceID and the expected fee WaitFee, plus a fixed Opername of "Android_APP". No
        // sig is added.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();

        mParameterUtils.setmContext(mContext);
        Map<String, String> source = new HashMap<>();
        source.put("ServiceID", ServiceID);
        source.put("WaitFee", WaitFee);
        source.put("Opername","Android_APP");
        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient().executePost(mContext.getString(R.string.check_service_fee), source, new CoreRetrofitClient.ResponseCallBack<CheckServiceFeeBean>() {
            @Override
            public void onSucceess(CheckServiceFeeBean bean) {
                // As in getServiceRecord, 10000 passes the data on, and any other code shows a
                // toast before passing null.
                if (bean.getResultCode()==10000){
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(bean.getData());
                    }
                }else{
                    DialogUtils.showToast(mContext,bean.getStateDescription());
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(null);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable!=null){
                    CYPLogger.i(mContext, throwable.getMessage());
                }
                if (mCallBack != null) {
                    mCallBack.getCallBackCommon(null);
                }

            }
        });
    }



    /**请求退款、退差价、退定金等 申请条件
     */
    public void getOrderChangeData(final Context context,int userType, int payType, int isForPay, final InterfaceManage.CallBackCommon mCallBack){
        // memberCode and userId start as empty strings. With no logged-in user, the request still
        // goes out with "" in both fields.
        String  memberCode ="";
        String userId = "";
        LoginUserInfo mUserInfo = GlobalConfigHelper.getInstance().getUserInfo();
        if (mUserInfo!=null){
            userId = mUserInfo.getBusId();
            memberCode = mUserInfo.getUserMemberCode();

        }
        Map<String, String> map = new HashMap<>();
        // The ints become strings by concatenation, so userType 2, payType 1 and isForPay 0 are
        // sent as "2", "1" and "0".
        map.put("userType", "" + userType);
        map.put("payType", ""+payType);
        map.put("isForPay", ""+isForPay);
        map.put("memberCode",memberCode);
        map.put("userId",userId);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(context.getString(R.string.orders_change_data), map, new CoreRetrofitClient.ResponseCallBack<OrderChangeDataBean>() {
            @Override
            public void onSucceess(OrderChangeDataBean bean) {
                // Only a 10000 code reaches the callback. Any other code shows a toast and makes
                // no callback call, while a transport failure passes null. A caller can therefore
                // get no call at all.
                if (bean.getResultCode()==10000){
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(bean.getData());
                    }
                }else{
                    DialogUtils.showToast(context,bean.getStateDescription());

                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable!=null){
                    CYPLogger.i(context, throwable.getMessage());
                }
                if (mCallBack != null) {
                    mCallBack.getCallBackCommon(null);
                }

            }
        });

    }


    /**请求申请退款、退保证金等一系列数据请求
     */
    public void  applyOrderChange( final Context context,String orderId,int source,String actionMode,String reasonId,
                                                    String backDesc,String bankName,String payUserAccountId, String ChangeReasonTxt, final InterfaceManage.CallBackCommon mCallBack){
        // The fields are gathered into one JSON object and sent as a single form field, JsonData.
        // userID falls back to "" when no user is logged in.
        Map<String, String> map = new HashMap<>();
        String userID = "";
        LoginUserInfo mUserInfo = GlobalConfigHelper.getInstance().getUserInfo();
        if (mUserInfo!=null){
            userID = mUserInfo.getBusId();

        }
        JSONObject jObject =  new JSONObject();
        try {
            // JSONObject.put removes the key when the value is null. A null orderId, bankName or
            // other String argument is left out of JsonData rather than sent as a null value.
            // Source is sent as a string, so 3 becomes "3".
            jObject.put("OrderID", orderId );
            jObject.put("ActionMode", actionMode);
            jObject.put("ChangeReason", reasonId);
            jObject.put("UserID", userID);
            jObject.put("BackDesc", backDesc);
            jObject.put("BankName", bankName);
            jObject.put("PayUserAccountId", payUserAccountId);
            jObject.put("Source", ""+source);
            jObject.put("ChangeReasonTxt",ChangeReasonTxt);
        } catch (JSONException e) {
        }

        map.put("JsonData", jObject.toString());
        // postL delivers the raw body, which is parsed below with Gson rather than by the client.
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().postL(context.getString(R.string.apply_orders_change_data), map, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {

            @Override
            public void onSucceess(ResponseBody responseBody) {
                // Every exception in this block is printed and swallowed, including a Gson parse
                // error or one thrown by the callback itself. In any of these cases the callback
                // is then called with null.
                try {
                    // The raw reply is logged in full before parsing, so the text stays in the log
                    // even if the Gson step fails.
                    String result = new String(responseBody.bytes());
                    CYPLogger.i("result->", result);
                    // The anonymous TypeToken subclass captures ApplyOrderChangeEntity as a Type.
                    // For a class with no type parameters, this matches passing the class itself.
                    Type type = new TypeToken<ApplyOrderChangeEntity>() {
                    }.getType();
                    Gson gson = new Gson();
                    ApplyOrderChangeEntity response = gson.fromJson(result,
                            type);
                    // The success test here is the string code "0", not a numeric resultCode. If
                    // getCode() returns null, equals throws and the catch below calls the
                    // callback with null.
                    if(response.getCode().equals("0")){
                        if(mCallBack!=null){
                            mCallBack.getCallBackCommon(response.getData());
                        }
                    }else {
                        // Any code other than "0" shows the server message and makes no callback
                        // call.
                        DialogUtils.showToast(context, response.getMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(null);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable!=null){
                    CYPLogger.i(context, throwable.getMessage());
                }
                if (mCallBack!=null){
                    mCallBack.getCallBackCommon(null);
                }
            }
        });
    }



    /**
     * 提交订单变更的审核结果
     */
    public void submitOrderChangeData(final Context context,  String ChangeNo,String actionMode, int actionType,String auditDesc, final InterfaceManage.CallBackCommon mCallBack){
        // OptAddressIP comes from NetworkUtils.getIp, and OptUID is the logged-in user's bus id or
        // "" without one. OptClient is fixed at "6", and actionType is sent as a string, so 2
        // becomes "2".
        Map<String, String> map = new HashMap<>();
        String OptAddressIP = NetworkUtils.getIp(context);
        String OptUID = "";
        LoginUserInfo mUserInfo = GlobalConfigHelper.getInstance().getUserInfo();
        if (mUserInfo!=null){
            OptUID = mUserInfo.getBusId();
        }
        JSONObject jObject =  new JSONObject();
        try {
            jObject.put("ChangeNo", ChangeNo );
            jObject.put("ActionMode",actionMode);
            jObject.put("ActionType","" +actionType);
            jObject.put("OptUID",OptUID);
            jObject.put("OptAddressIP", OptAddressIP);
            jObject.put("AuditDesc",auditDesc);
            jObject.put("OptClient","6");
        } catch (JSONException e) {
        }

        map.put("JsonData", jObject.toString());
        // This sends a JsonData field like applyOrderChange does, but goes through executePost, so
        // the reply is parsed into CYPBaseEntity.
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(context.getString(R.string.refuse_orders_change), map, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {

            @Override
            public void onSucceess(CYPBaseEntity bean) {
                // Success here is code 0, not 10000, and the callback gets the Integer 0 rather
                // than response data. Any other code shows a toast with no callback call; only a
                // transport failure yields null.
                if (bean.getResultCode()==0){
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(0);
                    }
                }else{
                    DialogUtils.showToast(context,bean.getStateDescription());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable!=null){
                    CYPLogger.i(context, throwable.getMessage());
                }
                if (mCallBack != null) {
                    mCallBack.getCallBackCommon(null);
                }

            }
        });

    }

    /**
     * 请求订单评价的数据内容
     */

    public void getFreeMarketOrderEvaluate(final Context context, String orderId, final InterfaceManage.CallBackCommon mCallBack) {
        // Sends orderId alone, with no sig.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(context.getString(R.string.freemarket_order_evaluation_data), map, new CoreRetrofitClient.ResponseCallBack<OrderEvaluateContentBean>() {

            @Override
            public void onSucceess(OrderEvaluateContentBean bean) {
                // Success is code 0. On other codes a toast appears only when the description is
                // non-empty, and the callback is not called.
                if (bean.getResultCode() == 0) {
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(bean.getData());
                    }
                } else {
                    if (!TextUtils.isEmpty(bean.getStateDescription())) {
                        DialogUtils.showToast(context, bean.getStateDescription());
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if(throwable!=null){
                    CYPLogger.i(context,throwable.getMessage());
                }
                if (mCallBack != null) {
                    mCallBack.getCallBackCommon(null);
                }
            }
        });
    }

    /**
     * 拍卖市场订单评价
     */
    public void commitFreeMarketOrderRate(Context context, String orderId, int Comprehensive, int TrueShape, int ServiceAttitude, int desIsConsistent, String Comments, String OrderStatus,
                                          int UserType, String SName, String buyerId, String smemberCode, final InterfaceManage.CallBackCommon mCallBack) {
        // uId and UserName stay "" when no user is logged in. They are passed to the request
        // object together with the literal 0 and "" arguments as they stand.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        String uId = "";
        String UserName = "";
        LoginUserInfo userInfo = GlobalConfigHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            uId = userInfo.getBusId();
            UserName = userInfo.getUserName();

        }

        Map<String, String> map = mParameterUtils.setPostRequestParams(new URLBuilder.UploadFreeMarketOrderRate(orderId, uId, 0,
                Comprehensive, TrueShape, ServiceAttitude, desIsConsistent, Comments, "", OrderStatus, UserType, UserName, SName, buyerId, smemberCode));

        // Posts to the same upload_trading_center_rate resource as commitOrderRate, but through
        // executePost. The reply is therefore parsed into CYPBaseEntity instead of handed over as
        // raw text.
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(context.getString(R.string.upload_trading_center_rate), map, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {

            @Override
            public void onSucceess(CYPBaseEntity entity) {
                // The entity is passed on whatever its result code; null means only a transport
                // failure.
                if (mCallBack != null) {
                    mCallBack.getCallBackCommon(entity);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable!=null){
                    CYPLogger.i(context, throwable.getMessage());
                }
                if(mCallBack!=null){
                    mCallBack.getCallBackCommon(null);
                }
            }
        });

    }


    /**
     * 获取争议处理发起规则
     */
    public void getOrderDisputeData(final Context context, String orderNo,final ICommonDataCallBack dataCallBack) {
        // The key here is "OrderID" with capitals, unlike the "orderID" of the detail and tracking
        // requests. The sig is computed over this one field.
        Map<String, String> source = new HashMap<>();
        source.put("OrderID", orderNo);
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        String sig = mParameterUtils.getSig(source);

        source.put("sig", sig);
        // The address is used only for logging, through the setUrlParams overload that takes no
        // context.
        String url = "https://uniapi.carauction.example/" + context.getResources().getString(R.string.orders_dispute_data);
        CYPLogger.i(TAG,"getOrderDisputeData: url:" + DisplayUtil.setUrlParams(url,source));
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().
                executePost(context.getString(R.string.orders_dispute_data), source, new CoreRetrofitClient.ResponseCallBack<FreeMarketOrderChange>() {
                    @Override
                    public void onSucceess(FreeMarketOrderChange bean) {
                        // Either 10000 or 0 counts as success. The nested getFreeMarketOrderChange
                        // value, not the data object, is passed on. Other codes show a toast and
                        // report null through onSuccess, not onFailure.
                        if (bean.getResultCode()==10000 ||bean.getResultCode()==0){
                            if(dataCallBack!=null){
                                dataCallBack.onSuccess(bean.getData().getFreeMarketOrderChange());
                            }
                        }else{
                            DialogUtils.showToast(context,bean.getStateDescription());
                            if(dataCallBack!=null){
                                dataCallBack.onSuccess(null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable!=null){
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if(dataCallBack!=null){
                            // A transport failure goes to onFailure with the throwable's message
                            // and null as the second argument.
                            dataCallBack.onFailure(throwable.getMessage(), null);
                        }
                    }
                });
    }

    /**
     * 买家确定成交并发送短信
     */
    public void marketBuyerConfirm(Context context, String orderID, String captcha, final ICommonDataCallBack dataCallBack) {
        // Sends the logged-in user's phone with the captcha and order id. type is
        // MessageApiHelper.APP_REFUND_ACCOUNT_AUTHORIZE, and OptClient and OptPlantForm are fixed
        // at "0" and "10".
        LoginUserInfo userInfo = GlobalConfigHelper.getInstance().getUserInfo();
        Map<String,String> source = new HashMap<>();
        source.put("mobile",userInfo.getPhone());
        source.put("captcha",captcha);
        source.put("orderId",orderID);
        source.put("type", MessageApiHelper.APP_REFUND_ACCOUNT_AUTHORIZE);
        source.put("OptClient","0");
        source.put("OptPlantForm","10");

        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        // The sig covers all six fields, the captcha included.
        String sig = mParameterUtils.getSig(source);

        source.put("sig",sig);
        // the request carries the captcha, so only the path is logged
        CYPLogger.i(TAG,"marketBuyerConfirm: "+ context.getString(R.string.get_car_order_agree_confirm));
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(context.getString(R.string.get_car_order_agree_confirm), source, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
            @Override
            public void onSucceess(CYPBaseEntity bean) {
                // 10000 goes to onSuccess with the state description. Any other code goes to
                // onFailure with the server's description, so the caller can show either text
                // directly.
                if (bean.getResultCode()==10000){
                    if (dataCallBack!=null){
                        dataCallBack.onSuccess(bean.getStateDescription());
                    }
                }else{
                    if (dataCallBack!=null){
                        dataCallBack.onFailure(bean.getStateDescription(),null);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable!=null){
                    CYPLogger.i(context, throwable.getMessage());
                }
                if (dataCallBack!=null){
                    dataCallBack.onFailure(throwable.getMessage(),null);
                }
            }
        });
    }

    /**  验证短信签订协议
     */
    public void agreeRefund(Context context,String captcha,String orderID, final ICommonDataCallBack dataCallBack) {
        // The order id is sent under "jsonData" and the captcha under "smsCode", with source "2"
        // and type "8" fixed. No sig is added.
        LoginUserInfo userInfo = GlobalConfigHelper.getInstance().getUserInfo();
        Map<String,String> source = new HashMap<>();
        source.put("mobile",userInfo.getPhone());
        source.put("smsCode",captcha);
        source.put("source","2");
        source.put("type","8");
        source.put("jsonData",orderID);

        // executeGet sends these fields with a GET; every other request in this class is a POST.
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executeGet(context.getString(R.string.aggree_refund_api), source, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
            @Override
            public void onSucceess(CYPBaseEntity bean) {
                // A non-10000 code and a transport failure both report the same fixed text "失败",
                // so the message does not tell the two apart.
                if (bean.getResultCode()==10000){
                    if (dataCallBack!=null){
                        dataCallBack.onSuccess(bean.getStateDescription());
                    }
                }else{
                    if (dataCallBack!=null){
                        dataCallBack.onFailure("失败",null);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable!=null){
                    CYPLogger.i(context, throwable.getMessage());
                }
                if (dataCallBack!=null){
                    dataCallBack.onFailure("失败",null);
                }
            }
        });
    }


    /**
     * 催买家,催卖家
     */
    public void urgeSeller(Context context, String type, String SName, String intentionOrderId, final ICommonDataCallBack dataCallBack) {
        // Concatenating with "" turns a null intentionOrderId or user name into the string "null".
        // type, goodsName and operatorId go in as given.
        LoginUserInfo userInfo = GlobalConfigHelper.getInstance().getUserInfo();
        Map<String, String> source = new HashMap<>();
        source.put("type", type);
        source.put("goodsName", SName);
        source.put("intentionOrderId", ""+intentionOrderId);
        source.put("Operator", ""+userInfo.getUserName());
        source.put("operatorId",userInfo.getBusId());
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        // The sig covers all five fields, and the logged form below includes it.
        String sig = mParameterUtils.getSig(source);

        source.put("sig",sig);
        CYPLogger.i(TAG,"urgeSeller: "+ DisplayUtil.setUrlParams(context,context.getString(R.string.get_car_order_urge_Seller),source));
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(context.getString(R.string.get_car_order_urge_Seller), source, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
            @Override
            public void onSucceess(CYPBaseEntity bean) {
                // 10000 or 0 passes the description to onSuccess. Any other code also calls
                // onSuccess, with null, so a rejection shows up as a null argument. onFailure is
                // reached only on a transport failure.
                if (bean.getResultCode()==10000 ||bean.getResultCode()==0){
                    if (dataCallBack!=null){
                        dataCallBack.onSuccess(bean.getStateDescription());
                    }
                }else{
                    if (dataCallBack!=null){
                        dataCallBack.onSuccess(null);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable!=null){
                    CYPLogger.i(context, throwable.getMessage());
                }
                if (dataCallBack!=null){
                    dataCallBack.onFailure(throwable.getMessage(),null);
                }
            }
        });
    }

    /**
     * 删除订单
     */
    public void deleteOrder(Context context, String orderID,final ICommonDataCallBack dataCallBack) {
        // BuyerID is the logged-in user's bus id, and the request is sent without a sig.
        LoginUserInfo userInfo = GlobalConfigHelper.getInstance().getUserInfo();
        Map<String, String> source = new HashMap<>();
        source.put("BuyerID", userInfo.getBusId());
        source.put("OrderID", orderID);

        RetrofitClinetImpl.getInstance(context).newRetrofitClient().
                executePost(context.getString(R.string.order_detail_delete), source, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
                    @Override
                    public void onSucceess(CYPBaseEntity bean) {
                        // 10000 or 0 succeeds with the state description. Other codes and
                        // transport failures both go to onFailure with the fixed text "失败".
                        if (bean.getResultCode()==10000 ||bean.getResultCode()==0){
                            if (dataCallBack!=null){
                                dataCallBack.onSuccess(bean.getStateDescription());
                            }
                        }else{
                            if (dataCallBack!=null){
                                dataCallBack.onFailure("失败",null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable!=null){
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (dataCallBack!=null){
                            dataCallBack.onFailure("失败",null);
                        }
                    }
                });
    }
}
