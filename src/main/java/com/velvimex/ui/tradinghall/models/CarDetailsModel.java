/*
 * Sends car-detail, bid-history, location and agreement requests to one API host, gets share
 * links, and opens share sheets and the after-sales page. Most requests follow the same order:
 * bind the shared ParameterUtils singleton to the caller's context, fill a parameter map, compute
 * a signature over that map and add it as "sig", then post through a new Retrofit client. Response
 * bodies are read into strings and handed back through callback interfaces, sometimes as parsed
 * beans and sometimes as raw strings or the codes "502" and "503". getShareUrl supplies the link
 * that shareToWechat passes to ShareUtil, while shareToWechatwithUrl takes a link from its caller
 * and makes no request.
 */
package com.velvimex.ui.tradinghall.models;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.bridgewebview.CommonWebViewActivity;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.utils.GsonUtil;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.homepage.models.bean.ShareUrlBean;
import com.velvimex.ui.mycyp.models.MyCYPModel;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.publicbusiness.share.ShareContentUtil;
import com.velvimex.ui.publicbusiness.share.ShareUtil;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.interfaces.ApiCallBack;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Lazily created singleton that holds no state of its own; getCarDetails is static and can be
 * called without it.
 */
public class CarDetailsModel {
    /**
     * volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object.
     */
    private static volatile CarDetailsModel instance;
    private final static String TAG = "CarDetailsModel";


    /**通过请求类别区分调同一接口拿不同数据来源列表*/
    public static final int REQUEST_TRADINGHALLACHIEVE=0;//成交交易厅
         /**
          * Values for the requestType argument of getCarDetails, which sends it as decimal text,
          * for example 2 becomes "2".
          */
         public static final int REQUEST_FASTAUCTION=2;//我参与的交易厅


    private CarDetailsModel() {

    }

    /**
     * Double-checked locking: the outer check avoids taking the lock once the instance exists, and
     * the inner check stops two threads that both saw null from each creating one.
     */
    public static CarDetailsModel getInstance() {
        if (instance == null) {
            synchronized (CarDetailsModel.class) {
                if (instance == null) {
                    instance = new CarDetailsModel();
                }
            }
        }
        return instance;
    }



    /**
     * Adds VIP level, auction id, online id, request type, room setting id and a fixed maxNum of
     * "3" to the base parameters. The callback gets (0, bean) for a non-empty body and (-1, null)
     * on a transport failure. If the body is empty or cannot be read, the callback is not called.
     */
    public static void getCarDetails(Context context, final String aucId, int requestType, String roomSettingId, final InterfaceManage.UICallBack callBack) {

        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        // ParameterUtils is a shared singleton, so the context has to be set before mapParames and
        // getSig read it.
        mParameterUtils.setmContext(context);
        Map<String, String> source = mParameterUtils.mapParames();
        String vipLevel=GlobalConfigHelper.getInstance().getUserInfo().getVipLevel();
        source.put("vipLevel", vipLevel);
        // String concatenation turns a null aucId into the text "null", and that text is sent.
        source.put("aucId", aucId+"");
        source.put("onlineid", GlobalConfigHelper.getInstance().getUserInfo().getOnlineId());
        source.put("requestType", requestType+"");
        source.put("roomSettingId", roomSettingId);
        source.put("maxNum", "3");
        // The signature covers every entry put so far, so any new parameter must be added above
        // this line. "sig" is put afterwards and is not part of the signed data.
        final String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);

        RetrofitClinetImpl.getInstance(context)
                .setRetrofitBaseURL("https://uniapi.auction.example/")
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .postL(context.getString(R.string.car_detailed_Page), source, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        String result = null;
                        try {
                            // Decodes with the platform default charset. If reading throws, result
                            // stays null and the emptiness check below suppresses the callback.
                            result = new String(responseBody.bytes());
                            CYPLogger.i(TAG, "onSucceess: result" + result);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        CYPLogger.i(TAG, "onSuccess: result:" + result);
                        if (!TextUtils.isEmpty(result) && callBack != null) {
                            // Parse errors are not caught here; they propagate out of the success
                            // handler.
                            CarDetailBaseInfoBean carDetailBaseInfoBean=GsonUtil.GsonToBean(result,CarDetailBaseInfoBean.class);
                            callBack.onResponse(0, carDetailBaseInfoBean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        CYPLogger.i("FastAuctionBaseFragment", "onFailure: " + throwable.getMessage());
                        if (callBack != null) {
                            callBack.onResponse(-1, null);
                        }
                    }
                });
    }

    /**车辆分享*/
    public void shareToWechat(final Activity activity,String carTypeName,String imgUrl,String tradecode,String carRegion,String licenceTime,String punishStandard){
        // share type 0: by trade code
        getShareUrl(activity, 0, tradecode, new ApiCallBack<ShareUrlBean>() {
            // getShareUrl calls this only when the response's result code is 10000. The share
            // title is "好车推荐!" followed by the car type name, and the body text is built from
            // region, licence time and punishment standard.
            @Override
            public void onSuccess(ShareUrlBean data) {
                if (data!=null){
                    String  shareUrl =data.getData().getShareUrl();
                    CYPLogger.i(TAG, "onSuccess: shareUrl:"+shareUrl);
                    String sContent= ShareContentUtil.spellContents(carRegion,licenceTime,punishStandard);
                    ShareUtil shareUtil = new ShareUtil(activity, "好车推荐!"+carTypeName, sContent, imgUrl, shareUrl);
                    shareUtil.toShare();
                }
            }

            @Override
            public void onFailure(String msg, Throwable throwable) {
                if (!TextUtils.isEmpty(msg)) {
                    DialogUtils.showToast(msg);
                }
            }
        });

    }


    /**车辆分享 带Url*/
    public void shareToWechatwithUrl(final Activity activity,String carTypeName,String imgUrl,String carRegion,String licenceTime,String punishStandard,String shareUrl){
                    // Builds the same title and content as shareToWechat but uses the caller's
                    // shareUrl, so no share-link request is made.
                    String sContent= ShareContentUtil.spellContents(carRegion,licenceTime,punishStandard);
                    ShareUtil shareUtil = new ShareUtil(activity, "好车推荐!"+carTypeName, sContent, imgUrl, shareUrl);
        // The result callback is registered before toShare so that it is in place when the share
        // completes; each outcome writes its own event key through FilePutUtils.
        shareUtil.setCallBackShareResult(new ShareUtil.CallBackShareResult() {
            @Override
            public void onSuccess() {
                FilePutUtils.writeFile("mycarShare_wechatfriend_click");

            }

            @Override
            public void failed() {
                FilePutUtils.writeFile("mycarShare_circleoffriends_click");
            }
        });
        shareUtil.toShare();

    }


    /**车辆售后服务说明书*/
    public void afterSalesInfo(final Activity activity, final  int areaid){
        // The click event is written before the request, so it is recorded even if the page never
        // opens.
        FilePutUtils.writeFile("carDetailPage_afterSale_click");
        MyCYPModel  myCYPModel=MyCYPModel.getInstance();
        // The result arrives as an Object holding the page URL; a null result opens nothing.
        myCYPModel.getPlatformBaseInfo(activity, 4, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object mData) {
                if (mData != null) {
                    String url = (String) mData;
                    // Appends the area as a query string, for example areaid 12 gives url +
                    // "?areaid=12".
                    url+="?areaid="+areaid;
                    CommonWebViewActivity.startThisActivity(activity, true, activity.getString(R.string.report_section_aftersale), url);

                }
            }
        });



    }


    /**车辆定位*/
    public void getUserLocation(Context mContext, final  InterfaceManage.CallBackCommon mCallBackCommon){
        // This dialog is dismissed once the request succeeds or fails.
        final CYPLoadingDialog mLoadingDialog = DialogUtils.showLoadingDialog(mContext, mContext.getString(R.string.common_loading_loadingmsg));
        // Only the base parameters and their signature are sent; this request adds no parameters
        // of its own.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mContext);
        Map<String, String> source = mParameterUtils.mapParames();
        String sig = mParameterUtils.getSig(source);
          source.put("sig", sig);
        RetrofitClinetImpl.getInstance(mContext)
                .setRetrofitBaseURL("https://uniapi.auction.example/")
                .newRetrofitClient()
                .postL("auction/GetUserLocation", source, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        String result = null;
                        try {
                            result = new String(responseBody.bytes());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        CYPLogger.i(TAG, "onNext: result" + result);
                        // The dialog is dismissed before the callback runs, and it is dismissed
                        // even when the body is empty and no callback follows.
                        if (mLoadingDialog != null) {
                            DialogUtils.dismissLoadingDialog(mLoadingDialog);
                        }

                        if (!TextUtils.isEmpty(result) && mCallBackCommon != null) {
                            mCallBackCommon.getCallBackCommon(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // On failure the dialog is closed but the callback is never told, so
                        // callers should not wait on it.
                        if (mLoadingDialog != null) {
                            DialogUtils.dismissLoadingDialog(mLoadingDialog);
                        }
                    }
                });
    }



    /**
     * 获取出价历史
     */
    public void getBidHistoryInfo(int autId, int topsize, Context mContext, final InterfaceManage.CallBackCommon mCallBackCommon) {
        // Offline with a callback, the caller gets "502" and no dialog or request. With a null
        // callback this check is bypassed and the request is attempted.
        if (!NetworkUtils.checkNet(mContext) && mCallBackCommon != null) {
                 mCallBackCommon.getCallBackCommon("502");
        } else {
            // Created outside the try so the catch block can still dismiss it.
            final CYPLoadingDialog loadingDialog = DialogUtils.showLoadingDialog(mContext, mContext.getString(R.string.common_loading_loadingmsg));
            try {

                if (GlobalConfigHelper.getInstance().getUserInfo() != null) {
                    // Uses a fresh map instead of mapParames, so only aucId, top and the signature
                    // over those two are sent.
                    Map<String,String> source = new HashMap<String, String>();
                    source.put("aucId",autId+"");
                    source.put("top",topsize+"");
                    ParameterUtils mParameterUtils = ParameterUtils.getInstance();
                    mParameterUtils.setmContext(mContext);
                    String sig = mParameterUtils.getSig(source);
                    source.put("sig", sig);
                    RetrofitClinetImpl.getInstance(mContext)
                            .setRetrofitBaseURL("https://uniapi.auction.example/")
                            .newRetrofitClient()
                            .postL(mContext.getString(R.string.action_car_detail_history), source, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                                @Override
                                public void onSucceess(ResponseBody responseBody) {
                                    String result = null;
                                    try {
                                        result = new String(responseBody.bytes());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    CYPLogger.i("BidHistoryActivity", result);
                                    if (loadingDialog != null) {
                                        DialogUtils.dismissLoadingDialog(loadingDialog);
                                    }
                                    if (!TextUtils.isEmpty(result)) {
                                        // Any body containing "error_msg" is replaced by "503", so
                                        // callers see the same code for a server error and for a
                                        // transport failure in onFailure.
                                        if(result.contains("error_msg")){
                                            result="503";
                                        }
                                        if (mCallBackCommon != null) {
                                            mCallBackCommon.getCallBackCommon(result);
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                    if (loadingDialog != null) {
                                        DialogUtils.dismissLoadingDialog(loadingDialog);
                                    }
                                    if (mCallBackCommon != null) {
                                        mCallBackCommon.getCallBackCommon("503");
                                    }
                                }
                            });


                }

            } catch (Exception e) {
                // Covers exceptions thrown synchronously while building or sending the request:
                // the dialog is closed, a toast is shown and "503" is reported.
                e.printStackTrace();
                if (loadingDialog != null) {
                    DialogUtils.dismissLoadingDialog(loadingDialog);
                }
                DialogUtils.showToast(mContext, mContext.getString(R.string.loading_failed));
                if (mCallBackCommon != null) {
                    mCallBackCommon.getCallBackCommon("503");
                }
            }

        }
    }


    /**
     * 保存协议到服务器
     */
    public void promiseToServer(Context context,  final int promiseTag, final int aucId, final InterfaceManage.UICallBack callBack) {
        // Used only in the log line below; the request itself uses the relative path with the base
        // URL set on the client.
        String url = "https://uniapi.auction.example/" + context.getString(R.string.save_policy);
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        HashMap<String,String> source;
        // Parameters come from the SavePolicyToServer builder for the auction id rather than from
        // mapParames.
        source= ParameterUtils.getInstance().setPostRequestParams(new URLBuilder.SavePolicyToServer(aucId));
        String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);
        CYPLogger.i("promiseToServerurl",url);
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitBaseURL("https://uniapi.auction.example/")
                .newRetrofitClient()
                .postL(context.getString(R.string.save_policy), source,
                        new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                            @Override
                            public void onSucceess(ResponseBody responseBody) {
                                String result = null;
                                try {
                                    result = new String(responseBody.bytes());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                CYPLogger.i(TAG, result);
                                // Reports success with promiseTag whatever the body contains, so
                                // the caller learns which agreement was saved rather than any
                                // server result.
                                callBack.onResponse(0, promiseTag);
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                // Failure never reaches the callback; the toast separates no
                                // connectivity from other request errors.
                                if (!NetworkUtils.isNetworkAvailable(context)) {
                                    DialogUtils.showToast(context, context.getString(R.string.network_access_err));
                                } else {
                                    DialogUtils.showToast(context, context.getString(R.string.require_network_err));
                                }
                            }
                        });
    }


    /**
     * 获取分享链接
     * shareType: 0 trade code, 1 room setting id, 2 member code
     */
    public void getShareUrl(final Context context, int shareType, String Textvalue, final ApiCallBack callBackCommon ){
        // Sets shareType and puts the value under a key chosen by it. Unrecognised types fall back
        // to TradeCode, for example shareType 5 with "X" sends shareType=5 and TradeCode=X. No
        // signature is added to this map.
        HashMap<String, String> map = new HashMap<>();
        map.put("shareType", shareType + "");
        if (shareType == 0) {
            map.put("TradeCode", Textvalue + "");
        } else if (shareType == 1) {
            map.put("roomSettingId", Textvalue + "");
        } else if (shareType == 2) {
            map.put("sMemberCode", Textvalue + "");
        }else{
            map.put("TradeCode", Textvalue + "");

        }

        RetrofitClinetImpl.getInstance(context)
                .newRetrofitClient()
                .executeGet(context.getString(R.string.preview_share_api), map, new CoreRetrofitClient.ResponseCallBack<ShareUrlBean>() {
                    @Override
                    public void onSucceess(ShareUrlBean shareUrlBean) {
                        // 10000 is the success result code. Any other code shows the server's
                        // state description and does not call the callback.
                        if (shareUrlBean.getResultCode() == 10000) {
                            if (callBackCommon != null) {
                                callBackCommon.onSuccess(shareUrlBean);

                            }
                        } else {
                            DialogUtils.showNetErrorToast(context, context.getString(R.string.net_error_prompt), shareUrlBean.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });

    }

}
