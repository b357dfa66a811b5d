/*
 * Groups signed POST requests for 4S maintenance records: the maintain amount, the order list,
 * report existence, a 60-day query check, pay info, order submission, a second payment and order
 * detail. Each method sets the context on the shared ParameterUtils, takes a base parameter map,
 * adds its own fields, signs the map and only then adds sig. Results go to a CallBackCommon or a
 * UICallBack, and the integer code differs from method to method. Several methods only log a
 * failure and never call back, so callers must not wait on a reply from those.
 */
package com.velvimex.ui.servicehall.models;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.servicehall.models.bean.FourSData;
import com.velvimex.ui.servicehall.models.bean.FourSOrderBean;
import com.velvimex.ui.servicehall.models.bean.FourSOrderOutBean;
import com.velvimex.ui.servicehall.models.bean.FourSShowInfoOut;
import com.velvimex.ui.servicehall.models.bean.MaintenanceHistoryBean;
import com.velvimex.ui.servicehall.models.bean.OrderOut4S;
import com.velvimex.ui.servicehall.models.bean.QueryBean;
import com.velvimex.ui.servicehall.models.bean.ShowMaintainAmountBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 统一处理4S积分点的业务逻辑
 *
 */
public class MaintenanceModel {

    /**
     * Volatile so the unlocked read in getInstance never sees a partly constructed object.
     */
    private static volatile MaintenanceModel instance = null;

    private MaintenanceModel(){

    }

    public static MaintenanceModel getInstance(){
        if (instance == null) {
            synchronized (MaintenanceModel.class) {
                if (instance == null) {
                    instance = new MaintenanceModel();
                }
                return instance;
            }
        } else {
            return instance;
        }
    }

    /**
     * Passes the whole response bean to the callback only when it is non-null. A null body or a
     * failed request produces no callback at all, and a failure only writes a log line.
     */
    public void getShowMaintainAmount(final Context mContext, final InterfaceManage.CallBackCommon callBack){
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mContext);
        // mapParames supplies the base parameters. Nothing else is added here, so the signature
        // covers only those.
        Map<String, String> map = mParameterUtils.mapParames();
        String sig = mParameterUtils.getSig(map);
        map.put("sig", sig);


        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient()
                .executePost(mContext.getString(R.string.show_maintain_amount), map, new CoreRetrofitClient.ResponseCallBack<ShowMaintainAmountBean>() {
                    @Override
                    public void onSucceess(ShowMaintainAmountBean showMaintainAmountBean) {
                        // No result code is checked here, so error responses also reach the
                        // callback.
                        if(null != showMaintainAmountBean){
                            callBack.getCallBackCommon(showMaintainAmountBean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if(null != throwable){
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * offset and limit are sent as decimal text, so offset 20 and limit 10 become "20" and "10".
     * An exception thrown while building or sending the request is caught, reported as -1 with
     * null, and followed by a network-error toast.
     */
    public void getFourSOrderList(final Context mContext,  int offset, int limit, final InterfaceManage.UICallBack callBack){
        try{
            ParameterUtils mParameterUtils = ParameterUtils.getInstance();
            mParameterUtils.setmContext(mContext);
            Map<String, String> map = mParameterUtils.mapParames();
            map.put("offset", offset + "");
            map.put("limit", limit + "");
            String sig = mParameterUtils.getSig(map);
            map.put("sig", sig);

            RetrofitClinetImpl.getInstance(mContext).newRetrofitClient()
                    .executePost(mContext.getString(R.string.get_order_4S_list), map, new CoreRetrofitClient.ResponseCallBack<MaintenanceHistoryBean>() {
                        @Override
                        public void onSucceess(MaintenanceHistoryBean maintenanceHistoryBean) {
                            // The whole response is handed on with code 0, even when it is null. A
                            // request failure is reported as -1 with null.
                            callBack.onResponse(0, maintenanceHistoryBean);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            if (null != throwable){
                                CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                            }
                            callBack.onResponse(-1, null);
                        }
                    });
        }catch (Exception e){
            // Catching here means a failure while building the request still reaches the caller as
            // -1, just as a request failure does.
            e.printStackTrace();
            callBack.onResponse(-1, null);
            DialogUtils.showToast(mContext,mContext.getString(R.string.net_error_prompt));
        }
    }

    /**
     * Unlike the other methods, this one uses mapBaseParames and a client with its own base URL
     * and no loading indicator. It posts through postL and reads the raw response body into a
     * String for the callback.
     */
    public void getIsExistsReport(final Context context,final InterfaceManage.CallBackCommon callBack,int carId,String vin){
        try{
            ParameterUtils mParameterUtils = ParameterUtils.getInstance();
            mParameterUtils.setmContext(context);
            Map<String, String> parames = mParameterUtils.mapBaseParames();
            // A carId of 0 is sent as an empty string rather than "0". For example, carId 0 with a
            // VIN sends carId="" together with the VIN.
            if (carId != 0){
                parames.put("carId", carId+ "");
            }else {
                parames.put("carId","");
            }
            parames.put("vin",vin);

            String sig = mParameterUtils.getSig(parames);
            parames.put("sig", sig);

            // The base URL and the loading flag are set on the RetrofitClinetImpl returned by
            // getInstance before newRetrofitClient builds the client for this request.
            RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL("https://api.example/").setRetrofitLoading(false).newRetrofitClient()
                    .postL(context.getString(R.string.get_report_by_id), parames, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                        @Override
                        public void onSucceess(ResponseBody response) {
                            String html = null;
                            try {
                                html = new String(response.bytes());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // This also runs after an IOException, so in that case the callback
                            // receives null.
                            callBack.getCallBackCommon(html);

                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            // A failed request is only logged, and the callback is not called.
                            if(null != throwable){
                                CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                            }
                        }
                    });
        }catch (Exception e){
            // An exception while building the request shows a network-error toast, and the
            // callback is not called.
            e.printStackTrace();
            DialogUtils.showToast(context,context.getString(R.string.net_error_prompt));
        }
    }

    /**
     * Sends the VIN and passes the QueryBean to the callback as it arrives, which may be null. A
     * failure is only logged.
     */
    public void getIsQueryWithin60Days(final Context mContext, String vin, final InterfaceManage.CallBackCommon callBack){
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mContext);
        Map<String, String> map = mParameterUtils.mapParames();
        // The VIN is added before signing, so the signature covers it.
        map.put("vin", vin);
        String sig = mParameterUtils.getSig(map);
        map.put("sig", sig);

        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient()
                .executePost(mContext.getString(R.string.get_is_query_within60days), map, new CoreRetrofitClient.ResponseCallBack<QueryBean>() {
                    @Override
                    public void onSucceess(QueryBean queryBean) {

                        callBack.getCallBackCommon(queryBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if(null != throwable){
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Reports code 0 with a non-null response, or code 1 with null on a request failure. A null
     * response gets no callback.
     */
    public void getFourSPayInfo(Context context, String isNewReport, final InterfaceManage.UICallBack callBack){
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        Map<String, String> map = mParameterUtils.mapParames();
        map.put("isNewReport", isNewReport);
        String sig = mParameterUtils.getSig(map);
        map.put("sig", sig);

        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executePost(context.getString(R.string.show_fours_payinfo), map, new CoreRetrofitClient.ResponseCallBack<FourSShowInfoOut>() {
                    @Override
                    public void onSucceess(FourSShowInfoOut fourSShowInfoOut) {
                        if (null != fourSShowInfoOut){
                            callBack.onResponse(0, fourSShowInfoOut);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (null != throwable){
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                        callBack.onResponse(1, null);
                    }
                });
    }

    /**
     * All six order fields, carId among them, are sent as the strings passed in. On success the
     * callback gets code 0 and only the inner data bean. A failure is only logged.
     */
    public void getFourSSubmitOrder(Context context,String orderType, String isNewReport, String isTool,
                                    String payType, String carVin,String carId, final InterfaceManage.UICallBack uiCallBack){
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        Map<String, String> map = mParameterUtils.mapParames();
        map.put("orderType", orderType);
        map.put("isNewReport", isNewReport);
        map.put("isTool", isTool);
        map.put("payType", payType);
        map.put("carVin", carVin);
        map.put("carId", carId);
        String sig = mParameterUtils.getSig(map);
        map.put("sig", sig);

        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executePost(context.getString(R.string.show_fours_submitorder), map, new CoreRetrofitClient.ResponseCallBack<FourSOrderOutBean>() {
                    @Override
                    public void onSucceess(FourSOrderOutBean fourSOrderOutBean) {
                        if (null != fourSOrderOutBean){
                            // getData is not null-checked, so a response with no data still
                            // reaches the callback as code 0 with null.
                            FourSOrderBean bean = fourSOrderOutBean.getData();
                            uiCallBack.onResponse(0, bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if(null != throwable){
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls back with 50001 and the data bean when the result code is 10000, or with 1 and the
     * server's description when that text is non-empty. No callback is made for a null body, for
     * another code with an empty description, or for a request failure.
     */
    public void secondPayMainanenceOrder(final Context context,String orderId,String orderType,String isNewReport,
                                         String payType,final InterfaceManage.UICallBack callBack){
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        Map<String, String> map = mParameterUtils.mapParames();
        map.put("orderId", orderId);
        map.put("orderType", orderType);
        map.put("isNewReport", isNewReport);
        map.put("payType", payType);
        String sig = mParameterUtils.getSig(map);
        map.put("sig", sig);

        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executePost(context.getString(R.string.get_order4S_payOrder), map, new CoreRetrofitClient.ResponseCallBack<FourSOrderOutBean>() {
                    @Override
                    public void onSucceess(FourSOrderOutBean fourSOrderOutBean) {
                        if (null == fourSOrderOutBean){
                            return;
                        }
                        if( 10000 == fourSOrderOutBean.getResultCode() ){
                            if (null != fourSOrderOutBean){
                                FourSOrderBean info = fourSOrderOutBean.getData();
                                // This method reports 50001 for the same FourSOrderOutBean type
                                // for which getFourSSubmitOrder reports 0.
                                callBack.onResponse(50001, info);
                            }
                        }else if (!TextUtils.isEmpty(fourSOrderOutBean.getStateDescription())){
                            callBack.onResponse(1, fourSOrderOutBean.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                        if(null != throwable){
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Reports code 50002 with the inner data of a non-null response. A null body or a request
     * failure gives no callback.
     */
    public void getOrderDetailByOrderId(final Context context,String orderId, final InterfaceManage.UICallBack callBack){
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        Map<String, String> map = mParameterUtils.mapParames();
        map.put("orderId", orderId);
        String sig = mParameterUtils.getSig(map);
        map.put("sig", sig);

        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executePost(context.getString(R.string.get_order4S_byOrderId), map, new CoreRetrofitClient.ResponseCallBack<OrderOut4S>() {
                    @Override
                    public void onSucceess(OrderOut4S orderOut4S) {
                        if (null != orderOut4S){
                            FourSData info = orderOut4S.getData();
                            // The code is always 50002 for a non-null response, whatever result
                            // code that response carries.
                            callBack.onResponse(50002, info);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                        if(null != throwable){
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                    }
                });
    }
}
