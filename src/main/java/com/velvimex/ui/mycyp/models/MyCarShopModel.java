/*
 * Sends the dealer-centre requests for the logged-in merchant: checking and signing the service
 * agreement, loading shop counts and shop details, saving shop details, managing inspectors (list,
 * add, edit, delete) and paging customer clue records. Each method builds a parameter map and
 * sends it through the shared Retrofit client. The map holds either the common parameters from
 * ParameterUtils, a fresh map of flat fields, or a fresh map whose only entry "jsonBody" holds a
 * JSON string. Results go to the caller's CallBackCommon, to a toast, or, for the agreement check,
 * straight to an activity. Methods that need the member code read it from GlobalConfigHelper's
 * current user info, so a user must be logged in. isSignSellerAgreement passes the agreement's
 * versionNum to the agreement page, and signSellerAgreement needs that value.
 */
package com.velvimex.ui.mycyp.models;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.models.bean.LoginUserInfo;
import com.velvimex.ui.mycyp.activitys.CarShopSellerAgreementActivity;
import com.velvimex.ui.mycyp.activitys.MyCarShopActivity;
import com.velvimex.ui.mycyp.bean.CarShopInfo;
import com.velvimex.ui.mycyp.bean.CustomerClueRecordData;
import com.velvimex.ui.mycyp.models.bean.AddInspectorBean;
import com.velvimex.ui.mycyp.models.bean.IsSignSellerAgreementBean;
import com.velvimex.ui.mycyp.models.bean.MyInspectorDataBean;
import com.velvimex.ui.mycyp.models.bean.ShopBaseCoutData;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class MyCarShopModel {
    private static final String TAG = "MyCarShopModel";
    /**
     * volatile makes sure another thread that reads a non-null instance sees it fully built, which
     * the double-checked locking in getInstance relies on.
     */
    private static volatile MyCarShopModel instance;
    /**
     * Held only through getContext and setContext; every request method takes its own Context
     * parameter instead.
     */
    private Context context;

    private MyCarShopModel(){}
    //单例模式
    public static MyCarShopModel getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops a second
        // thread, which was waiting on the lock, from creating another instance.
        if (instance == null) {
            synchronized (MyCarShopModel.class) {
                if (instance == null) {
                    instance = new MyCarShopModel();
                }
            }
        }
        return instance;
    }


    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 查看车商中心商户是否签署《车商中心服务协议》
     * @param context
     */
    public void isSignSellerAgreement(final Context context){
        // ContractID 44 selects the dealer-centre service agreement. isOpenedShop sends the same
        // request but hands the raw result to its caller.
        final ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        Map<String,String> parmap = mParameterUtils.mapParames();
        parmap.put("ContractID", "44");//车商中心服务协议
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(
                context.getString(R.string.is_sign_seller_agreement),
                parmap,
                new CoreRetrofitClient.ResponseCallBack<IsSignSellerAgreementBean>() {
                    @Override
                    public void onSucceess(IsSignSellerAgreementBean value) {

                        // Only the first entry is read. An error code or an empty data list is
                        // logged and ignored.
                        if (value == null || value.getResultCode() != 0
                                || value.getData() == null || value.getData().isEmpty()) {
                            CYPLogger.i(TAG, "isSignSellerAgreement: no agreement data");
                            return;
                        }
                        // Only the first data entry decides where the user is sent.
                        IsSignSellerAgreementBean.DataBean data = value.getData().get(0);
                                int isAgree = data.getIsAgree();

                                // Only the value 1 counts as signed. Any other value, such as 0,
                                // opens the agreement page.
                                if(isAgree == 1){
                                    //该车商已经签署“车商中心服务协议”，跳到车商店铺信息页
                                    IntentUtil.startIntent(context, MyCarShopActivity.class);
                                }else {
                                    //该车商没有签署“车商中心服务协议”，跳转到车商签署协议页面
                                    Bundle bundle = new Bundle();
                                    // The agreement page gets the version to sign and a flag to
                                    // show its accept button. signSellerAgreement later sends that
                                    // versionNum back.
                                    bundle.putBoolean("isShowAgreeBtn", true);
                                    bundle.putString("versionNum", data.getVersionNum());
                                    IntentUtil.doActivity(context, CarShopSellerAgreementActivity.class, bundle);
                                }

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // On failure the reason is only logged; the user is not sent to either
                        // page.
                        if (throwable!=null){
                                CYPLogger.i("throwable","onFailure: "+throwable.getMessage() );
                            }
                    }
                }
        );
    }

    /**
     * 查看车商中心商户是否签署《车商中心服务协议》
     * @param context
     */
    public void isOpenedShop(final Context context, final InterfaceManage.CallBackCommon callBackCommon){
        // Same request as isSignSellerAgreement. Here the bean goes to the caller unchanged,
        // whatever its result code, so the caller must check getResultCode and the data list
        // itself. On failure the callback is never called.
        final ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        Map<String,String> parmap = mParameterUtils.mapParames();
        parmap.put("ContractID", "44");//车商中心服务协议
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(
                context.getString(R.string.is_sign_seller_agreement),
                parmap,
                new CoreRetrofitClient.ResponseCallBack<IsSignSellerAgreementBean>() {
                    @Override
                    public void onSucceess(IsSignSellerAgreementBean value) {
                        if(callBackCommon!=null){
                            callBackCommon.getCallBackCommon(value);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable!=null){
                            CYPLogger.i("throwable","onFailure: "+throwable.getMessage() );
                        }
                    }
                }
        );
    }

    /**
     * 获取用户的当前店铺类型、店铺信息是否完善、检测员数量、线索数
     */
    public void getShopBaseCount(final Context context, final InterfaceManage.CallBackCommon callBackCommon){
        final ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        Map<String,String> parmap = mParameterUtils.mapParames();
        // 当前登录用户的membercode
        GlobalConfigHelper globalConfigHelper = GlobalConfigHelper.getInstance();
        LoginUserInfo mUserInfo = globalConfigHelper.getUserInfo();
        // With no logged-in user no request is sent, and the callback is never called.
        if(mUserInfo!=null){
            String memberCode = mUserInfo.getUserMemberCode();
            parmap.put("MemberCode",memberCode);
            RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(
                    context.getString(R.string.get_shop_base_count),
                    parmap,
                    new CoreRetrofitClient.ResponseCallBack<ShopBaseCoutData>() {
                        @Override
                        public void onSucceess(ShopBaseCoutData value) {

                            // The callback fires only for result code 0. A non-zero code or a
                            // failure gives the caller no answer, so any loading state it set must
                            // not depend on a reply.
                            if(value.getResultCode()==0 && callBackCommon!=null){
                                callBackCommon.getCallBackCommon(value);

                            }
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            if (throwable!=null){
                                CYPLogger.i("throwable","onFailure: "+throwable.getMessage() );
                            }
                        }
                    }
            );
        }

    }

    /**
     * 签署《车商中心服务协议》
     * @param context
     * @param versionNum
     * @param callBackCommon
     */
    public void signSellerAgreement(final Context context, String versionNum,
                                    final InterfaceManage.CallBackCommon callBackCommon){
        // A fresh map is used here rather than the common parameters. The whole payload travels as
        // one JSON string under the jsonBody key.
        Map<String,String> parmap = new HashMap<>();
        // 当前登录用户的membercode
        GlobalConfigHelper globalConfigHelper = GlobalConfigHelper.getInstance();
        LoginUserInfo mUserInfo = globalConfigHelper.getUserInfo();
        // Reads the member code from the current user info, so this must only be called while a
        // user is logged in.
        String memberCode = mUserInfo.getUserMemberCode();
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("ContractID","44");
            jObject.put("VersionNum",versionNum);
            jObject.put("memberCode",memberCode);

        } catch (JSONException e) {
        }
        // If a put above threw, the JSONException is swallowed, and the JSON sent holds only the
        // fields put before it.
        parmap.put("jsonBody", jObject.toString());
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(
                context.getString(R.string.sign_seller_agreement),
                parmap,
                new CoreRetrofitClient.ResponseCallBack<IsSignSellerAgreementBean>() {
                    @Override
                    public void onSucceess(IsSignSellerAgreementBean value) {
                        // The default message is replaced by the server's StateDescription when it
                        // is non-empty. It is shown only when the result code is not 0.
                        String destription = context.getString(R.string.require_network_failure);
                        if(!TextUtils.isEmpty(value.getStateDescription())){
                            destription = value.getStateDescription();
                        }

                        if(value.getResultCode()==0){
                            // Success is signalled with the integer 0 rather than the bean. On a
                            // non-zero code the caller gets no callback, only the toast.
                            callBackCommon.getCallBackCommon(0);
                        }else{
                            DialogUtils.showToast(context,destription);
                        }


                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable!=null){
                            CYPLogger.i("throwable","onFailure: "+throwable.getMessage() );
                        }
                    }
                }
        );
    }

    /**
     * 获取车商店铺信息
     * @param context
     * @param callBackCommon
     */
    public void getMyCarShopData(final Context context, final InterfaceManage.CallBackCommon callBackCommon){
        final ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        Map<String,String> parmap = mParameterUtils.mapParames();
        // ActionMode 69 marks the default dealer merchant type, as the same value does in the
        // other requests here.
        parmap.put("ActionMode","69");// 默认车商商户类型
        // postL returns the raw body, so it is read and parsed here with Gson and a TypeToken
        // instead of arriving as a typed bean.
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().postL(
                context.getString(R.string.car_shop_info),
                parmap,
                new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody value) {
                        try {
                            String jsonStr = new String(value.bytes());
                            Type type = new TypeToken<CarShopInfo>() {
                            }.getType();
                            Gson gson = new Gson();
                            CarShopInfo carShopInfo = gson.fromJson(jsonStr, type);
                            if(carShopInfo.getResultCode()==0){
                                // Only the first shop entry is passed on.
                                callBackCommon.getCallBackCommon(carShopInfo.getData().get(0));
                            }else{
                                // The fallback text here is require_network_err, while the save
                                // methods use require_network_failure. Either is replaced by a
                                // non-empty StateDescription.
                                String destription=context.getString(R.string.require_network_err);
                                if(!TextUtils.isEmpty(carShopInfo.getStateDescription())){
                                    destription = carShopInfo.getStateDescription();
                                }
                                DialogUtils.showToast(context,destription);
                            }

                        } catch (IOException e) {
                            // If the body cannot be read, the exception is only printed; no toast
                            // is shown and no callback is made.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable!=null){
                            CYPLogger.i("throwable","onFailure: "+throwable.getMessage() );
                        }
                    }
                }
        );
    }

    /**
     * 保存车商信息
     * @param context
     * @param shopId 商店ID
     * @param shopName
     * @param selectTypeCode
     * @param selectScopeCodes
     * @param provCode
     * @param cityCode
     * @param marketCode
     * @param cityMarketName
     * @param callBackCommon
     */
    public void saveMyCarShopInfo(final Context context, int shopId, String shopName, int selectTypeCode,
                                  StringBuilder selectScopeCodes, String provCode, String cityCode,
                                  String marketCode, String cityMarketName,
                                  final InterfaceManage.CallBackCommon callBackCommon){
        // The payload becomes the single jsonBody entry. The caller joins the selected scope codes
        // into selectScopeCodes, and it is sent as one string under ScopeId.
        Map<String,String> parmap = new HashMap<>();
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("ShopId",shopId);
            jObject.put("StoreName",shopName);
            jObject.put("StoreType",selectTypeCode);
            jObject.put("ScopeId",selectScopeCodes.toString());
            jObject.put("ProvinceCode",provCode);
            jObject.put("CityCode",cityCode);
            jObject.put("AreaCode",marketCode);
            jObject.put("AddressDetail",cityMarketName);
            // Sent as the string "69", the same value used as a parameter in the other requests.
            jObject.put("ActionMode","69");// 默认车商商户类型

        } catch (JSONException e) {
        }
        parmap.put("jsonBody", jObject.toString());
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(
                context.getString(R.string.save_my_car_shop_info),
                parmap,
                new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
                    @Override
                    public void onSucceess(CYPBaseEntity value) {
                        //1.StateDescription非空时用它作为提示，否则用默认提示
                        String destription = context.getString(R.string.require_network_failure);
                        if(!TextUtils.isEmpty(value.getStateDescription())){
                            destription = value.getStateDescription();
                        }
                        //2.code为0时回调成功，否则弹出提示
                        if(value.getResultCode()==0){
                            // As in signSellerAgreement, success is the integer 0, and a non-zero
                            // code leaves the caller with only the toast.
                            callBackCommon.getCallBackCommon(0);
                        }else{
                            DialogUtils.showToast(context,destription);
                        }

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable!=null){
                            // On transport failure the reason is only logged, and the caller is
                            // not called back.
                            CYPLogger.i("throwable","onFailure: "+throwable.getMessage() );
                        }
                    }
                }
        );
    }

    /**
     * 获取车商中心检测员数据
     * @param context
     * @param callBackCommon
     */
    public void getMyInspectorData(final Context context,
                                   final InterfaceManage.CallBackCommon callBackCommon){
        // Only RoleId and ActionMode are sent. Unlike most requests here, there are no common
        // parameters and no member code.
        Map<String,String> parmap = new HashMap<>();
        // 1001: 检测员角色
        parmap.put("RoleId", "1001");
        parmap.put("ActionMode","69");// 默认车商商户类型

        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(
                context.getString(R.string.get_my_inspector),
                parmap,
                new CoreRetrofitClient.ResponseCallBack<MyInspectorDataBean>() {
                    @Override
                    public void onSucceess(MyInspectorDataBean value) {
                        // The caller receives a non-empty list only for result code 0 and at least
                        // one inspector.
                        if(value.getResultCode()==0){
                            List<MyInspectorDataBean.DataBean> inspectorList = value.getData();

                            if(inspectorList!=null && inspectorList.size()>0){
                                callBackCommon.getCallBackCommon(inspectorList);
                            }else {
                                // 无数据
                                callBackCommon.getCallBackCommon(null);
                            }
                        }else{
                            // A non-zero code is reported as null, the same as an empty list or a
                            // failure, so the caller cannot tell these cases apart.
                            callBackCommon.getCallBackCommon(null);
                        }

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable!=null){
                            CYPLogger.i("throwable","onFailure: "+throwable.getMessage() );
                        }
                        // Unlike most failures in this class, this path still calls back, with
                        // null, so the caller always gets an answer.
                        callBackCommon.getCallBackCommon(null);
                    }
                }
        );
    }

    /**
     * 添加检测员
     * @param context
     * @param inspectorName
     * @param inspectorPhone
     * @param callBackCommon
     */
    public void addMyInspector(final Context context,
                               String inspectorName,
                               String inspectorPhone,
                               boolean isInnerEmployee,
                               final InterfaceManage.CallBackCommon callBackCommon){
        // 1: 内部员工, 2: 非内部员工
        int innerTag = isInnerEmployee?1:2;
        // The payload goes as JSON under jsonBody and carries the logged-in merchant's member
        // code, so a user must be logged in.
        Map<String,String> parmap = new HashMap<>();
        // 当前登录用户的membercode
        GlobalConfigHelper globalConfigHelper = GlobalConfigHelper.getInstance();
        LoginUserInfo mUserInfo = globalConfigHelper.getUserInfo();
        String memberCode = mUserInfo.getUserMemberCode();
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("UserName",inspectorName);
            jObject.put("Mobile",inspectorPhone);
            // innerTag is 1 when isInnerEmployee is true and 2 otherwise.
            jObject.put("InnerTag",innerTag);
            jObject.put("MemberCode",memberCode);
            String roles = "[{'RoleId':'1001','RoleName':'检测员'}]";
            // org.json accepts the single-quoted strings in roles, so Roles is sent as a nested
            // JSON array holding the inspector role, not as a quoted string.
            JSONArray myJsonArray = new JSONArray(roles);
            jObject.put("Roles",myJsonArray);
            jObject.put("InputSource","60");
            jObject.put("Platform","60");
            jObject.put("ActionMode","69");// 默认车商商户类型

        } catch (JSONException e) {
        }
        parmap.put("jsonBody", jObject.toString());
        CYPLogger.i(TAG, "addMyInspector: jObject.toString():"+jObject.toString());
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(
                context.getString(R.string.add_my_inspector),
                parmap,
                new CoreRetrofitClient.ResponseCallBack<AddInspectorBean>() {
                    @Override
                    public void onSucceess(AddInspectorBean value) {
                            // The bean goes to the caller unchanged, whatever its result code; the
                            // caller must check the outcome. On failure nothing is sent back.
                            callBackCommon.getCallBackCommon(value);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable!=null){
                            CYPLogger.i("throwable","onFailure: "+throwable.getMessage() );
                        }
                    }
                }
        );
    }

    /**
     * 修改检测员
     * @param context
     * @param slaveMemberCode
     * @param callBackCommon
     */
    public void saveMyInspectorInfo(final Context context,
                                    boolean isInnerEmployee,
                                    String slaveMemberCode,
                                    final InterfaceManage.CallBackCommon callBackCommon){
        // innerTag is 1 when isInnerEmployee is true and 2 otherwise, as in addMyInspector.
        int innerTag = isInnerEmployee?1:2;
        Map<String,String> parmap = new HashMap<>();
        GlobalConfigHelper globalConfigHelper = GlobalConfigHelper.getInstance();
        LoginUserInfo mUserInfo = globalConfigHelper.getUserInfo();
        String memberCode = mUserInfo.getUserMemberCode();
        JSONObject jObject = new JSONObject();
        try {
            // MasterMemberCode is the logged-in merchant and SlaveMemberCode is the inspector
            // being changed.
            jObject.put("MasterMemberCode",memberCode);// 车商会员Code
            jObject.put("SlaveMemberCode",slaveMemberCode);
            jObject.put("ActionMode","69");// 默认车商商户类型
            jObject.put("InnerTag",innerTag);// 1: 内部员工, 2: 非内部员工

        } catch (JSONException e) {
        }
        parmap.put("jsonBody", jObject.toString());
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(
                context.getString(R.string.edit_my_inspector),
                parmap,
                new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
                    @Override
                    public void onSucceess(CYPBaseEntity value) {
                        String destription = context.getString(R.string.require_network_failure);
                        if(!TextUtils.isEmpty(value.getStateDescription())){
                            destription = value.getStateDescription();
                        }
                        if(value.getResultCode()==0){
                            // Success is the integer 0. A non-zero code shows the server's
                            // description, or the default text, as a toast without calling back.
                            callBackCommon.getCallBackCommon(0);
                        }else{
                            DialogUtils.showToast(context,destription);
                        }

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable!=null){
                            CYPLogger.i("throwable","onFailure: "+throwable.getMessage() );
                        }
                    }
                }
        );
    }

    /**
     * 删除检测员
     * @param context
     * @param slaveMemberCode
     * @param callBackCommon
     */
    public void deleteMyInspector(final Context context,
                                  String slaveMemberCode,
                                  final InterfaceManage.CallBackCommon callBackCommon){
        // Unlike addMyInspector and saveMyInspectorInfo, deletion sends flat parameters rather
        // than a jsonBody string.
        Map<String,String> parmap = new HashMap<>();
        GlobalConfigHelper globalConfigHelper = GlobalConfigHelper.getInstance();
        LoginUserInfo mUserInfo = globalConfigHelper.getUserInfo();
        String memberCode = mUserInfo.getUserMemberCode();
        parmap.put("MasterMemberCode",memberCode);// 车商会员Code
        parmap.put("SlaveMemberCode",slaveMemberCode);
        parmap.put("ActionMode","69");// 默认车商商户类型

        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(
                context.getString(R.string.delete_my_inspector),
                parmap,
                new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
                    @Override
                    public void onSucceess(CYPBaseEntity value) {
                        String destription = context.getString(R.string.require_network_failure);
                        if(!TextUtils.isEmpty(value.getStateDescription())){
                            destription = value.getStateDescription();
                        }
                        if(value.getResultCode()==0){
                            // Success is the integer 0. A non-zero code only shows a toast, and a
                            // failure is only logged.
                            callBackCommon.getCallBackCommon(0);
                        }else{
                            DialogUtils.showToast(context,destription);
                        }

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable!=null){
                            CYPLogger.i("throwable","onFailure: "+throwable.getMessage() );
                        }
                    }
                }
        );
    }

    /**
     * 获取我的线索记录
     * @param context
     * @param pageNum
     * @param pageSize
     * @param callBackCommon
     */
    public void getCustomerClueRecord(final Context context,
                                      int pageNum,int pageSize,
                                      final InterfaceManage.CallBackCommon callBackCommon){
        // Queries clues addressed to the logged-in merchant: CalledMemberCode is their member
        // code, and the page number and size are sent as decimal strings, for example 2 and 20
        // become "2" and "20".
        Map<String,String> parmap = new HashMap<>();
        GlobalConfigHelper globalConfigHelper = GlobalConfigHelper.getInstance();
        LoginUserInfo mUserInfo = globalConfigHelper.getUserInfo();
        String memberCode = mUserInfo.getUserMemberCode();
        parmap.put("CalledMemberCode",memberCode);// 车商会员Code
        parmap.put("pageNum",pageNum+"");
        parmap.put("pageSize",pageSize+"");

        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executeGet(
                context.getString(R.string.get_customer_clue_record),
                parmap,
                new CoreRetrofitClient.ResponseCallBack<CustomerClueRecordData>() {
                    @Override
                    public void onSucceess(CustomerClueRecordData value) {
                        String destription = context.getString(R.string.require_network_err);
                        if(!TextUtils.isEmpty(value.getStateDescription())){
                            destription = value.getStateDescription();
                        }
                        // For code 0 the caller gets the whole bean, not just its data.
                        if(value.getResultCode()==0){
                            callBackCommon.getCallBackCommon(value);
                        }else{
                            // The null callback comes before the toast, so the caller is told the
                            // load ended even when the server reports an error.
                            callBackCommon.getCallBackCommon(null);
                            DialogUtils.showToast(context,destription);
                        }

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable!=null){
                            CYPLogger.i("throwable","onFailure: "+throwable.getMessage() );
                        }
                        // A transport failure also calls back with null, then shows the generic
                        // network-error toast. This method always answers its caller.
                        callBackCommon.getCallBackCommon(null);
                        DialogUtils.showToast(context,context.getString(R.string.net_error_prompt));
                    }
                }
        );
    }
}
