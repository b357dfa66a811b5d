/*
 * Posts a quote bid for one auction and routes the reply. Statuses 10000 and 0 go to the caller's
 * UICallBack, any other status goes to ToBidDialogManager, and a transport failure becomes a
 * toast. One lazily created shared instance also holds a CallBackBid that callers may register.
 * The request fields are signed first, and the signature is then added to the same map before
 * posting.
 */
package com.velvimex.ui.publicbusiness.bid;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.BidInfoFastData;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 出价管理
 */

public class ToBidFastManager {
    private static final String TAG ="ToBidManager";
    /**
     * Holds the most recently registered listener; each call to setCallBackBid replaces the
     * previous one.
     */
    private CallBackBid mCallBackBid;//出价回调
    private static ToBidFastManager instance;

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public synchronized static ToBidFastManager getInstance() {
        if (instance == null) {
            instance = new ToBidFastManager();
        }
        return instance;
    }

    private ToBidFastManager() {

    }


    public void setCallBackBid(CallBackBid callBackBid) {
        mCallBackBid = callBackBid;
    }



    public void fastAuctionTobidbyquote(final Context context, final CarDetailBaseInfoBean.CarDetailBaseInfo bean, int zhiPrice, int source, final InterfaceManage.UICallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("aucId", bean.getAucId() + "");
        map.put("carId", bean.getCarId() + "");
        map.put("price", zhiPrice + "");
        map.put("onlineid", GlobalConfigHelper.getInstance().getUserInfo().getOnlineId() + "");
        map.put("memberCode", GlobalConfigHelper.getInstance().getUserInfo().getUserMemberCode() + "");
        // Only source 67 is sent as "0", and every other value, including 0, is sent as "1".
        if (source != 67) {
            map.put("source", "1");
        } else {
            map.put("source", "0");
        }

        //签名
        ParameterUtils parameterUtils = ParameterUtils.getInstance();
        // The context is set before getSig because the signer is a shared instance configured per
        // call.
        parameterUtils.setmContext(context);
        String sig = parameterUtils.getSig(map);
        // The signature is computed over the map before it is inserted, so the sig field itself is
        // not part of the signed data.
        map.put("sig", sig);

        // The loading indicator is turned off for this request.
        RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL("https://uniapi.example/")
                .setRetrofitLoading(false).newRetrofitClient().executePost("Auction/ToBidByQuote", map, new CoreRetrofitClient.ResponseCallBack<BidInfoFastData>() {
            @Override
            public void onSucceess(BidInfoFastData responseBody) {
                int status = responseBody.getData().getStatus();
                CYPLogger.i(TAG, "onSucceess: responseBody:"+responseBody.toString());
                // Example: status 10000 reaches callBack with code 0 and the full response, while
                // status -90 instead shows the prompt built from the state description.
                if (status == 10000 || status == 0) {
                    callBack.onResponse(0,responseBody);
                } else {
                    ToBidDialogManager.showpromptUser(context, responseBody.getData().getStatus(), responseBody.getData().getStateDescription());
                }

            }

            // On failure callBack is not called; a prompt says whether the network or the
            // request failed.
            @Override
            public void onFailure(Throwable e) {
                // Checks connectivity at failure time to choose between the no-network message and
                // the request-error message.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    DialogUtils.showToast(context, context.getString(R.string.network_access_err));
                } else {
                    DialogUtils.showToast(context, context.getString(R.string.require_network_err));
                }
            }
        });
    }


    /**
     * Stores the price, the intelligent flag (true only when it is 1) and the auction id under
     * fixed keys, so each call overwrites the values of the previous car.
     */
    private void saveCarPriceInfo(Context mContext, int carPrice, int isIntelligencePrice, int aucId) {
        SharedPreferences sp = CYPApplication.getAppContext().getSharedPreferences("carprice", mContext.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putBoolean("isIntelligence", isIntelligencePrice == 1);
        ed.putInt("carprice", carPrice);
        ed.putInt("aucId", aucId);
        // commit writes synchronously, so the values are on disk when the method returns.
        ed.commit();
    }
}
