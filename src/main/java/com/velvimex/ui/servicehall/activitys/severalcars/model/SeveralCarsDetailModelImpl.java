/*
 * Sends the several-cars detail query as a POST to the CarSource/GetSeveralCarsDetail path, with
 * every filter and paging argument as a string field. It then routes the reply to the given
 * ISeveralCarsDetailLoad. A reply with result code 0 and non-null data yields its item list. Any
 * other reply, or a transport failure, goes to onFailed.
 */
package com.velvimex.ui.servicehall.activitys.severalcars.model;

import android.content.Context;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.servicehall.models.bean.NumberSummaryDetailBean;

import java.util.HashMap;
import java.util.Map;

public class SeveralCarsDetailModelImpl implements ISeveralCarsDetailModel{


    @Override
    public void sendSeveralCarsDetailRequest(Context context, String brand, String cc,
                                             String gear, String cityName, int isOnsales,
                                             int pageIndex, int pageSize,
                                             final ISeveralCarsDetailLoad iSeveralCarsDetailLoad) {
        // All fields are strings. The int sale flag and paging values pass through String.valueOf,
        // so a pageIndex of 2 is sent as "2".
        Map<String, String> map = new HashMap<>();
        map.put("brand", brand);
        map.put("cc", cc);
        map.put("gear", gear);
        map.put("cityName", cityName);
        map.put("isOnsales", String.valueOf(isOnsales));
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", String.valueOf(pageSize));
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost("CarSource/GetSeveralCarsDetail", map,
                new CoreRetrofitClient.ResponseCallBack<NumberSummaryDetailBean>() {
                    @Override
                    public void onSucceess(NumberSummaryDetailBean bean) {
                        // Items are read only when both checks pass. Whatever getItems returns,
                        // including an empty list, is passed on unchanged.
                        if (bean.getResultCode() == 0 && bean.getData() != null) {
                            iSeveralCarsDetailLoad.onSuccess(bean.getData().getItems());
                        } else {
                            // For a server-side rejection, the numeric result code becomes the
                            // code string, for example 3 becomes "3", and the state description
                            // becomes the exception message.
                            iSeveralCarsDetailLoad.onFailed(String.valueOf(bean.getResultCode()), new Exception(bean.getStateDescription()));
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A transport failure carries an empty code string. Server results always
                        // produce a numeric code, so callers can tell the two cases apart. The
                        // throwable is kept as the cause.
                        iSeveralCarsDetailLoad.onFailed("", new Exception(throwable));
                    }
                });
    }
}
