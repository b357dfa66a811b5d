/*
 * Submits user feedback (message, type, phone number and image URL) to the server and reports the
 * outcome through a UI callback. The common parameters from ParameterUtils get the four feedback
 * fields, then a signature computed over that map is added, and the map is sent through the shared
 * Retrofit client. The raw response body is read as text and parsed with Gson into
 * SumitFeedBackBean. The callback gets code 0 with the parsed bean or null, or code -1 when the
 * request fails or the body cannot be read.
 */
package com.velvimex.ui.mycyp.models;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.utils.GsonUtil;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.ui.mycyp.models.bean.SumitFeedBackBean;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class FeedbackModel {

    /**
     * 意见反馈接口
     * @param context
     * @param Message
     * @param Msgtype
     * @param Phonenum
     * @param imgurl
     * @param callBack
     */
    public static void getSuggestion(final Context context, String Message, String Msgtype, String Phonenum,
                                     String imgurl, final InterfaceManage.UICallBack callBack) {
        // The full URL is built only for the debug print below; the request itself passes the
        // relative path and the map to getL.
        String url = "https://uniapi.platform.example/"+context.getString(R.string.submit_advise);
        final ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        // The context must be set on the shared ParameterUtils before mapParames is called,
        // because the common parameters are built from it.
        mParameterUtils.setmContext(context);
        Map<String,String> source = mParameterUtils.mapParames();
        source.put("Message", Message);
        source.put("Msgtype", Msgtype);
        source.put("Phonenum", Phonenum);
        source.put("imgurl", imgurl);
        // The signature is computed before the sig entry is put, so it covers the common
        // parameters and the four feedback fields but not itself.
        String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);
        String myUrl = DisplayUtil.setUrlParams(url, source);
        System.out.print("BSM SetSuggestion  url==" + myUrl);

        RetrofitClinetImpl.getInstance(context).newRetrofitClient().getL(
                context.getString(R.string.submit_advise),
                source,
                new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody value) {
                        String jsonStr = "";
                        try {
                            // Reading the body can throw; in that case the caller gets -1 with no
                            // bean and nothing is parsed.
                            jsonStr = new String(value.bytes());
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (callBack!=null){
                                callBack.onResponse(-1,null);
                            }
                            return;
                        }
                        System.out.print("BSM SetSuggestion " + jsonStr);
                        // Stays null if Gson throws, so the callback in the finally block can
                        // deliver 0 with null.
                        SumitFeedBackBean sumitFeedBackBean = null;
                        // An empty body never reaches the callback. A body that failed to read
                        // is reported above as -1. For an empty body the caller gets no response at all.
                        if (!TextUtils.isEmpty(jsonStr)) {
                            try {
                                sumitFeedBackBean =
                                        GsonUtil.GsonToBean(jsonStr, SumitFeedBackBean.class);

                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Because this runs in finally, a body that fails to parse is
                                // still reported as code 0, with a null bean rather than -1.
                                if (callBack!=null){
                                    callBack.onResponse(0, sumitFeedBackBean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A transport failure is reported the same way as an unreadable body: -1
                        // with no bean.
                        if (callBack!=null){
                            callBack.onResponse(-1,null);
                        }
                    }
                });

    }
}
