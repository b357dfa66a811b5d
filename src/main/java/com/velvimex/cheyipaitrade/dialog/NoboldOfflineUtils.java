/*
 * Fetches the member's offline transfer account with a GET request and, on success, opens the
 * shared account dialog with it. The auction bean is not sent with the request. It is only passed
 * on to the dialog for its tracking events.
 */
package com.velvimex.cheyipaitrade.dialog;

import android.content.Context;
import android.widget.Toast;

import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.NoboldOffLineInfoBean;
import com.velvimex.cheyipaitrade.bean.NoboldOfflineResponse;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;

import java.util.HashMap;

public class NoboldOfflineUtils {
    public static void getConfigInfo(final Context context, final AuctionInfoBean auctionInfoBean){
        // The parameter map stays empty, so the request carries no query parameters.
        HashMap<String, String> map = new HashMap<>();
        RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL("https://api.example/")
                .setRetrofitLoading(true)
                .newRetrofitClient()
                .executeGet(context.getString(R.string.getAccountByMemberCode), map, new CoreRetrofitClient.ResponseCallBack<NoboldOfflineResponse>(){
                    public void onSucceess(NoboldOfflineResponse data) {
                        NoboldOffLineInfoBean noboldOffLineInfoBean = data.data;
                        // A response without data shows the server's msg as a toast in place of
                        // the dialog.
                        if(noboldOffLineInfoBean == null){
                            Toast.makeText(context, data.msg, Toast.LENGTH_SHORT).show();
                        }else{
                            NoboldOffLineDialog.getInstance().showNoboldDialog(context, noboldOffLineInfoBean,auctionInfoBean);
                        }
                    }

                    public void onFailure(Throwable t) {
                        // A null throwable produces no toast, so that failure shows nothing.
                        if(t != null){
                            Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
