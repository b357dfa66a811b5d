/*
 * Fetches report categories and submits complaints, each as a signed GET request whose result goes
 * to a UICallBack. Each method binds the shared ParameterUtils to the context, fills and signs a
 * parameter map, prints a full URL for debugging, and sends the relative path. Callers get (-1,
 * null) when the request fails or the body cannot be read, and (0, bean) for any non-empty body.
 * The bean is null when Gson parsing throws. An empty body produces no callback. The two
 * submitComplaint overloads differ only in the evaluationStars parameter.
 */
package com.velvimex.ui.tradinghall.models;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.utils.GsonUtil;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.mycyp.bean.ReportItemBean;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Holds only static methods and keeps no state between calls.
 */
public class ReportComplaintModels {
    public static void getReportItems(Context mContext, final InterfaceManage.UICallBack callBack) {
        // This absolute URL is used only for the printed debug line; the request goes to the
        // relative path on the client's base URL.
        String url = "https://uniapi.auction.example/" + mContext.getString(R.string.get_report_items);
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mContext);
        Map<String, String> source = mParameterUtils.mapParames();
        final String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);
        // Appends the signed parameters to the URL purely for the printed output below.
        String myUrl = DisplayUtil.setUrlParams(url, source);
        System.out.print("BSM getReportItems  url==" + myUrl);
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false)
                .newRetrofitClient()
                .getL(mContext.getString(R.string.get_report_items), source, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        // Starts as "". A failed read is reported as -1 with null data.
                        String result = "";
                        try {
                            result = new String(responseBody.bytes());
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (callBack != null) {
                                callBack.onResponse(-1, null);
                            }
                            // The early return stops a second callback that would otherwise report
                            // the empty result.
                            return;
                        }
                        System.out.print("BSM SetSuggestion " + result);
                        ReportItemBean mReportItemBean = null;
                        // An empty body skips parsing and the callback, so the caller hears
                        // nothing in that case.
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                mReportItemBean = GsonUtil.GsonToBean(result, ReportItemBean.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                if (callBack != null) {
                                    callBack.onResponse(0, mReportItemBean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (callBack != null) {
                            callBack.onResponse(-1, null);
                        }

                    }
                });
    }

    /**
     * Sends the category id, phone, description, product code, auction id and car id, all signed
     * together. The callback contract matches getReportItems, with a CYPBaseEntity in place of the
     * item list.
     */
    public static void submitComplaint(Context mContext, String itemId, String phone, String description, String productCode, String aucId, String carid, final InterfaceManage.UICallBack callBack) {
        String url = "https://uniapi.auction.example/" + mContext.getString(R.string.submit_complaint);
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mContext);
        Map<String, String> source = mParameterUtils.mapParames();
        source.put("itemId", itemId);
        source.put("phone", phone);
        source.put("description", description);
        source.put("productCode", productCode);
        source.put("aucId", aucId);
        source.put("carid", carid);
        // Must follow every put above, since the signature covers only entries present when it is
        // computed.
        final String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);
        String myUrl = DisplayUtil.setUrlParams(url, source);
        System.out.print("BSM getReportItems  url==" + myUrl);
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false)
                .newRetrofitClient()
                .getL(mContext.getString(R.string.submit_complaint), source, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        String result = "";
                        try {
                            result = new String(responseBody.bytes());
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (callBack != null) {
                                callBack.onResponse(-1, null);
                            }
                            return;
                        }
                        System.out.print("BSM SetSuggestion " + result);
                        CYPBaseEntity mReportItemBean = null;
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                // The response is read only as a base entity, so only the fields
                                // CYPBaseEntity defines reach the caller.
                                mReportItemBean = GsonUtil.GsonToBean(result, CYPBaseEntity.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                if (callBack != null) {
                                    callBack.onResponse(0, mReportItemBean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (callBack != null) {
                            callBack.onResponse(-1, null);
                        }

                    }
                });
    }
    /**
     * Sends the same signed parameters and the star rating, with the same callback contract, as the
     * overload above.
     */
    public static void submitComplaint(Context mContext, String itemId, String phone, String description, String productCode, String aucId, String carid,int evaluationStars, final InterfaceManage.UICallBack callBack) {
        String url = "https://uniapi.auction.example/" + mContext.getString(R.string.submit_complaint);
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mContext);
        Map<String, String> source = mParameterUtils.mapParames();
        source.put("itemId", itemId);
        source.put("phone", phone);
        source.put("description", description);
        source.put("productCode", productCode);
        source.put("aucId", aucId);
        source.put("carid", carid);
        // The rating is converted to text, for example 4 becomes "4", before signing so the
        // signature covers it.
        source.put("evaluationStars", String.valueOf(evaluationStars));
        final String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);
        String myUrl = DisplayUtil.setUrlParams(url, source);
        System.out.print("BSM getReportItems  url==" + myUrl);
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false)
                .newRetrofitClient()
                .getL(mContext.getString(R.string.submit_complaint), source, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        String result = "";
                        try {
                            result = new String(responseBody.bytes());
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (callBack != null) {
                                callBack.onResponse(-1, null);
                            }
                            return;
                        }
                        System.out.print("BSM SetSuggestion " + result);
                        CYPBaseEntity mReportItemBean = null;
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                mReportItemBean = GsonUtil.GsonToBean(result, CYPBaseEntity.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                if (callBack != null) {
                                    callBack.onResponse(0, mReportItemBean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (callBack != null) {
                            callBack.onResponse(-1, null);
                        }

                    }
                });
    }
}
