/*
 * Requests two kinds of data for a seller: a paged car-source list and a share link. The list
 * request builds its own parameter map and signs it with ParameterUtils. It then sends a GET
 * without the client's common parameters and treats result code 10000 as success. The data is then
 * post-processed so each car carries the list's base picture URL, and every other outcome ends in
 * onFailure with an empty message. The share-link request uses default client settings and hands
 * the data to a CallBackCommon only on success, showing a toast otherwise.
 */
package com.velvimex.ui.homepage.mvpmodel;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.homepage.models.bean.ShareUrlBean;
import com.velvimex.ui.mycyp.bean.CarSourceBean;
import com.velvimex.ui.mycyp.bean.CarSourceListBean;
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellerSourceModelImpl implements ISellerSourceModel {

    @Override
    public void requestSellerSourceList(final Context context, String status, String memberCode,
                                        int pageIndex, int pageSize, final ICommonDataCallBack iCommonDataCallBack) {
        Map<String, String> source = new HashMap<>();
        source.put("status", status);
        source.put("page", pageIndex + "");
        source.put("pagesize", pageSize + "");
        source.put("membercode", memberCode);
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        // The context is set on the shared ParameterUtils before getSig, and the signature is
        // computed over the four fields already in the map, so "sig" is added last and is not part
        // of its own input.
        mParameterUtils.setmContext(context);
        String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);
        // The full URL with its query string is built only for the log line; the request itself
        // passes the resource path and the map to the client.
        String url = "https://api.carmarket.example/" + context.getResources().getString(R.string.get_car_source_center_list);
        CYPLogger.i("", "getCarSourceList: " + DisplayUtil.setUrlParams(url, source));
        // setRetrofitIsAddCommonParams(false) stops the client from adding its shared parameters,
        // so the request carries exactly the five fields in the map.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).setRetrofitIsAddCommonParams(false)
                .newRetrofitClient().executeGet(
                        context.getString(R.string.get_car_source_center_list),
                        source, new CoreRetrofitClient.ResponseCallBack<CarSourceListBean>() {
                            @Override
                            public void onSucceess(CarSourceListBean mCarSourceListBean) {
                                // Only result code 10000 counts as success; any other code shows
                                // the server's state description as a toast and then reports
                                // failure with an empty message.
                                if (mCarSourceListBean.getResultCode() == 10000) {
                                    CarSourceListBean.DataBean mDataBean = mCarSourceListBean.getData();
                                    if (iCommonDataCallBack != null) {
                                        iCommonDataCallBack.onSuccess(parseCarSourceDataBean(mDataBean));
                                    }
                                } else {
                                    DialogUtils.showToast(context, mCarSourceListBean.getStateDescription());
                                    if (iCommonDataCallBack != null) {
                                        iCommonDataCallBack.onFailure("", null);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                // The throwable may be null, so its message is logged only when
                                // present.
                                if (e != null) {
                                    CYPLogger.i(context, e.getMessage());
                                }
                                if (iCommonDataCallBack != null) {
                                    iCommonDataCallBack.onFailure("", null);
                                }
                            }
                        });
    }

    @Override
    public void requestShareWeiXinUrl(final Context context, String mMemberCode, int shareType, final InterfaceManage.CallBackCommon
            callBackCommon) {
        HashMap<String, String> map = new HashMap<>();
        // Both values become strings by concatenation, so a null member code is sent as the text
        // "null".
        map.put("shareType", "" + shareType);
        map.put("sMemberCode", "" + mMemberCode);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executeGet(context.getString(R.string.preview_share_api), map, new CoreRetrofitClient.ResponseCallBack<ShareUrlBean>() {
            @Override
            public void onSucceess(ShareUrlBean shareUrlBean) {
                if (shareUrlBean.getResultCode() == 10000) {
                    if (callBackCommon != null) {
                        callBackCommon.getCallBackCommon(shareUrlBean.getData());
                    }
                } else {
                    // A result code other than 10000 shows an error toast with the server's
                    // description and does not call callBackCommon, so the caller gets no reply.
                    DialogUtils.showNetErrorToast(context, context.getString(R.string.net_error_prompt), shareUrlBean.getStateDescription());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable != null) {
                    CYPLogger.i(context, throwable.getMessage());
                }
                // Transport failures likewise only show a toast; callBackCommon is not called.
                DialogUtils.showToast(context, context.getString(R.string.net_error_prompt));
            }
        });
    }

    /**
     * 解析数据
     */
    private CarSourceListBean.DataBean parseCarSourceDataBean(CarSourceListBean.DataBean dataBean) {
        // Copies the list-level picture URL onto each car in place and returns the same bean; when
        // the URL is empty, or the car list is null or empty, the bean is returned unchanged.
        String PicURL = dataBean.getPicURL();
        if (!TextUtils.isEmpty(PicURL)) {
            List<CarSourceBean> carSourceBeanList = dataBean.getCarList();
            if (carSourceBeanList != null && carSourceBeanList.size() > 0) {
                for (int i = 0; i < carSourceBeanList.size(); i++) {
                    carSourceBeanList.get(i).setBaseImageURL(PicURL);
                }
            }
        }
        return dataBean;
    }
}
