/*
 * Submits a bid price for an auctioned car to the bid API and writes the server's answer back into
 * the caller's car model, a shared car list and a registered callback. Callers get the single
 * instance and register a CallBackBid with setCallBackBid before bidding. They then call one of
 * two bidToServer overloads: the list-row one applies the response inline, while the detail-page
 * one hands it to updateList. Both overloads build signed POST parameters the same way. After an
 * accepted bid with a callback set, the bid price and auction id are stored in the "carprice"
 * preferences.
 */
package com.velvimex.ui.publicbusiness.bid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.call.CoreBaseRetrofitCallBackResponse;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.publicbusiness.CommonData;
import com.velvimex.ui.tradinghall.activitys.DetailsDialogActivity;
import com.velvimex.ui.tradinghall.activitys.TallBidDialogActivity;
import com.velvimex.ui.tradinghall.bean.BidInfoBean;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;

import java.util.HashMap;
import java.util.List;

public class ToBidManager {

    private static final String TAG = "ToBidManager";
    /**
     * Created lazily by getInstance; the callback lives on this one instance, so a later
     * setCallBackBid replaces the listener for every screen that bids.
     */
    private static ToBidManager instance;
    /**
     * Gets both accepted and rejected outcomes; when null the model is still updated but nobody is
     * notified and no price is saved.
     */
    private CallBackBid mCallBackBid;

    private ToBidManager() {
    }

    /**
     * Synchronized so two threads calling at once cannot create two managers with separate
     * callbacks.
     */
    public static synchronized ToBidManager getInstance() {
        if (instance == null) {
            instance = new ToBidManager();
        }
        return instance;
    }

    public void setCallBackBid(CallBackBid callBackBid) {
        this.mCallBackBid = callBackBid;
    }

    /**
     * 提交出价（列表车辆信息）
     */
    public void bidToServer(final Context mContext, final CarInfoBean CarInfo, final int intentPrice, final int fromPath, int intentfromFlag, String activityCode) {
        final int aucId = CarInfo.getAucId();
        final int arkId = CarInfo.getCarId();
        // Goes into the signed parameters; stays empty unless the entry flag is 20028, which sets
        // it to "0" and logs a click event to file.
        String yppNumber = "";
        if (intentfromFlag == 20028) {
            yppNumber = "0";
            FilePutUtils.writeFile("subscribe_CarDetailPage_bid_click");
        } else if (intentfromFlag == 20028) {
            FilePutUtils.writeFile("activity_CarDetailPage_bid_click");
        }

        // Used only for the log line below; the request itself passes the base URL and the
        // endpoint string separately.
        String url = "https://bid-api.example/" + mContext.getString(R.string.fast_bid_auction);

        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        // ParameterUtils is a shared instance, so its context is set before building this
        // request's parameters.
        mParameterUtils.setmContext(mContext);

        HashMap<String, String> source = null;
        source = mParameterUtils.setPostRequestParams(new URLBuilder.ConfirmBidURLEntity(aucId, intentPrice, arkId, fromPath, yppNumber));
        // The signature is computed over the map before "sig" is added, so the sig itself is not
        // part of the signed content.
        String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);

        CYPLogger.i(TAG, "bidToServer url:" + url);
        // The base URL is set on the client for each request; the outcome arrives only through the
        // callback below.
        RetrofitClinetImpl.getInstance(mContext).setRetrofitBaseURL("https://bid-api.example/").newRetrofitClient().executePost(mContext.getString(R.string.fast_bid_auction), source, new CoreRetrofitClient.ResponseCallBack<CoreBaseRetrofitCallBackResponse<BidInfoBean>>() {
            @Override
            public void onSucceess(CoreBaseRetrofitCallBackResponse<BidInfoBean> response) {
                String StatusCode = response.getResultCode();
                String StateDescription = response.getStateDescription();
                BidInfoBean mBidInfo = response.getData();
                // Result code "10000" marks an accepted bid and any other non-empty code a
                // rejection; an empty or null code matches neither branch, so no toast or callback
                // happens.
                if (!TextUtils.isEmpty(StatusCode) && StatusCode.equals("10000")) {
                    DialogUtils.showToast(mContext, StateDescription);

                    CarInfo.setFinalOffer(mBidInfo.getFinalOffer());
                    CarInfo.setHasBidTimes(mBidInfo.getHasBidTimes());
                    CarInfo.setLeftBidTimes(mBidInfo.getLeftBidTimes());
                    CarInfo.setLeftTime(mBidInfo.getLeftTime());

                    // The highest bidder id is compared as a string with the logged-in user's
                    // business id: highest id 5 and bus id "5" give 0 (own bid), anything else
                    // gives 1.
                    if (String.valueOf(mBidInfo.getHigHestId()).equals(GlobalConfigHelper.getInstance().getUserInfo().getBusId())) {
                        CarInfo.setHigHestId(0);// 我的出价
                    } else {
                        CarInfo.setHigHestId(1);// 非我的出价，是同行
                    }
                    CarInfo.setEggsPrefer(mBidInfo.getEggsPrefer());
                    CarInfo.setFinalOfferDesc(mBidInfo.getFinalOfferDesc());
                    CarInfo.setIsZgOffer(mBidInfo.getIsZgOffer());
                    if (mCallBackBid != null) {
                        mCallBackBid.getCallBackBidSuccess(true, CarInfo, fromPath, StateDescription, mBidInfo.getIsZgOffer(), intentPrice);
                        // The price is saved only inside the callback null check, so without a
                        // listener nothing is stored.
                        saveCarPriceInfo(mContext, intentPrice, fromPath, CarInfo.getAucId());
                    }
                } else if (!TextUtils.isEmpty(StatusCode) && !StatusCode.equals("10000")) {
                    if (mCallBackBid != null) {
                        // On rejection the callback gets false, with the server's error type in
                        // the fromPath position and zeros for the offer flag and price.
                        mCallBackBid.getCallBackBidSuccess(false, CarInfo, mBidInfo.getErrorType(), mBidInfo.getErrorReason(), 0, 0);
                    }
                    //出价失败布尔   false
                    if ((mContext instanceof DetailsDialogActivity) || (mContext instanceof TallBidDialogActivity)) {
                    } else {
                        // Both dialog activities are skipped, so only other screens show the error
                        // prompt from ToBidDialogManager.
                        ToBidDialogManager.showpromptUser(mContext, mBidInfo.getErrorType(), mBidInfo.getErrorReason());
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Transport failures only toast, choosing the no-connectivity text when the device
                // is offline and a general request error otherwise; the callback is not called.
                if (!NetworkUtils.isNetworkAvailable(mContext)) {
                    DialogUtils.showToast(mContext, mContext.getString(R.string.network_access_err));
                } else {
                    DialogUtils.showToast(mContext, mContext.getString(R.string.require_network_err));
                }
            }
        });
    }

    /**
     * 提交出价（车辆详情信息）
     */
    public void bidToServer(final Context mContext, final CarDetailBaseInfoBean.CarDetailBaseInfo CarInfo, final int intentPrice, final int fromPath, int intentfromFlag, String activityCode) {
        final int aucId = CarInfo.getAucId();
        final int arkId = CarInfo.getCarId();
        String yppNumber = "";
        //订阅拍卖出价传0，其他传空
        if (intentfromFlag == 20028) {
            yppNumber = "0";
            FilePutUtils.writeFile("subscribe_CarDetailPage_bid_click");
        } else if (intentfromFlag == 20028) {
            FilePutUtils.writeFile("activity_CarDetailPage_bid_click");
        }

        String url = "https://bid-api.example/" + mContext.getString(R.string.fast_bid_auction);

        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mContext);

        HashMap<String, String> source = null;
        source = mParameterUtils.setPostRequestParams(new URLBuilder.ConfirmBidURLEntity(aucId, intentPrice, arkId, fromPath, yppNumber));
        String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);

        // Unlike the list overload, this logs the URL with the signed parameters appended.
        CYPLogger.i(TAG, "bidToServer url:" + DisplayUtil.setUrlParams(url, source));
        RetrofitClinetImpl.getInstance(mContext).setRetrofitBaseURL("https://bid-api.example/").newRetrofitClient().executePost(mContext.getString(R.string.fast_bid_auction), source, new CoreRetrofitClient.ResponseCallBack<CoreBaseRetrofitCallBackResponse<BidInfoBean>>() {
            @Override
            public void onSucceess(CoreBaseRetrofitCallBackResponse<BidInfoBean> response) {
                // The response fields are unpacked and passed on so that the shared list and the
                // detail model are updated together.
                updateList(response.getResultCode(), response.getStateDescription(), response.getData(), intentPrice, mContext, CarInfo, fromPath);
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (!NetworkUtils.isNetworkAvailable(mContext)) {
                    DialogUtils.showToast(mContext, mContext.getString(R.string.network_access_err));
                } else {
                    DialogUtils.showToast(mContext, mContext.getString(R.string.require_network_err));
                }
            }
        });
    }


    /**
     * Applies a detail-page bid response. On "10000" it first updates the matching entry in
     * CommonData's shared car list, then the detail model, shows a toast and notifies the
     * callback. Any other non-empty code takes the same failure path as the list overload.
     */
    private void updateList(String StatusCode, String StateDescription, BidInfoBean mBidInfo, int intentPrice, Context mContext, CarDetailBaseInfoBean.CarDetailBaseInfo CarInfo, int fromPath) {
        if (!TextUtils.isEmpty(StatusCode) && StatusCode.equals("10000")) {

            List<CarInfoBean> carInfoBeanList = CommonData.getCarInfoBeanList();
            // A null or empty shared list is skipped, leaving only the detail model updated.
            if (carInfoBeanList != null && carInfoBeanList.size() > 0) {
                for (int i = 0; i < carInfoBeanList.size(); i++) {
                    if (mBidInfo.getAucId() == carInfoBeanList.get(i).getAucId()) {
                        // The matching entry is marked as bid on and followed, then gets the
                        // server's bid counts, remaining time and highest-bidder flag.
                        carInfoBeanList.get(i).setPromiseTag(1);// 表示已经出价
                        carInfoBeanList.get(i).setIsFocus(1);// 表示已经关注
                        carInfoBeanList.get(i).setHasBidTimes(mBidInfo.getHasBidTimes());
                        carInfoBeanList.get(i).setLeftBidTimes(mBidInfo.getLeftBidTimes());
                        carInfoBeanList.get(i).setLeftTime(mBidInfo.getLeftTime());

                        if (String.valueOf(mBidInfo.getHigHestId()).equals(GlobalConfigHelper.getInstance().getUserInfo().getBusId())) {
                            carInfoBeanList.get(i).setHigHestId(0);// 我的出价
                        } else {
                            carInfoBeanList.get(i).setHigHestId(1);// 非我的出价，是同行
                        }

                        carInfoBeanList.get(i).setEggsPrefer(mBidInfo.getEggsPrefer());
                        carInfoBeanList.get(i).setFinalOfferDesc(mBidInfo.getFinalOfferDesc());
                        // The entry stores intentPrice through setMyOptimizationOffer only when
                        // getIsZgOffer returns 1.
                        if (mBidInfo.getIsZgOffer() == 1) {
                            carInfoBeanList.get(i).setMyOptimizationOffer(intentPrice);
                        }
                        // Stops at the first matching auction id, so any later duplicate in the
                        // list keeps its old values.
                        break;
                    }
                }
            }

            DialogUtils.showToast(mContext, StateDescription);

            CarInfo.setFinalOffer(mBidInfo.getFinalOffer());
            CarInfo.setHasBidTimes(mBidInfo.getHasBidTimes());
            CarInfo.setLeftBidTimes(mBidInfo.getLeftBidTimes());
            CarInfo.setLeftTime(mBidInfo.getLeftTime());

            if (String.valueOf(mBidInfo.getHigHestId()).equals(GlobalConfigHelper.getInstance().getUserInfo().getBusId())) {
                CarInfo.setHigHestId(0);// 我的出价
            } else {
                CarInfo.setHigHestId(1);// 非我的出价，是同行
            }

            CarInfo.setEggsPrefer(mBidInfo.getEggsPrefer());
            CarInfo.setFinalOfferDesc(mBidInfo.getFinalOfferDesc());
            // The flag is stored as a string, so 1 becomes "1".
            CarInfo.setOptimizationOffer(mBidInfo.getIsZgOffer() + "");
            if (mCallBackBid != null) {
                mCallBackBid.getCallBackBidSuccess(true, CarInfo, fromPath, StateDescription, mBidInfo.getIsZgOffer(), intentPrice);
                saveCarPriceInfo(mContext, intentPrice, fromPath, CarInfo.getAucId());
            }
        } else if (!TextUtils.isEmpty(StatusCode) && !StatusCode.equals("10000")) {
            if (mCallBackBid != null) {
                mCallBackBid.getCallBackBidSuccess(false, CarInfo, mBidInfo.getErrorType(), mBidInfo.getErrorReason(), 0, 0);
            }
            //出价失败布尔   false
            if ((mContext instanceof DetailsDialogActivity) || (mContext instanceof TallBidDialogActivity)) {
            } else {
                ToBidDialogManager.showpromptUser(mContext, mBidInfo.getErrorType(), mBidInfo.getErrorReason());
            }
        }
    }

    /**
     * 保存最新的价格数据
     *
     * @param mContext
     * @param carPrice
     * @param bidType
     * @param aucId
     */

    private void saveCarPriceInfo(Context mContext, int carPrice, int bidType, int aucId) {
        // Uses the application context rather than mContext, so the preferences file does not
        // depend on the calling screen.
        SharedPreferences sp = CYPApplication.getAppContext().getSharedPreferences("carprice", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // bidType receives the bid's fromPath: 1 is stored as isIntelligence true, and every other
        // value as false.
        if (bidType == 1) {
            editor.putBoolean("isIntelligence", true);
        } else {
            editor.putBoolean("isIntelligence", false);
        }

        editor.putInt("carprice", carPrice);
        editor.putInt("aucId", aucId);
        // commit writes synchronously; each save overwrites the previous price and auction id, so
        // only the latest bid is kept.
        editor.commit();
    }
}
