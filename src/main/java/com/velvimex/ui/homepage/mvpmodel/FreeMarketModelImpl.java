/*
 * Requests the free-market car source list with a GET and reports the result through
 * ICommonDataCallBack. The network client parses the response directly into CarSourceListBean. On
 * code 10000 the data passes through parseCarSourceDataBean, which gives every car the response's
 * shared image base URL before onSuccess. Other codes show the server's StateDescription as a
 * toast and call onFailure, and network errors log and call onFailure. The callback may be null,
 * and every path checks it.
 */
package com.velvimex.ui.homepage.mvpmodel;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.mycyp.bean.CarSourceBean;
import com.velvimex.ui.mycyp.bean.CarSourceListBean;
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;

import java.util.HashMap;
import java.util.List;

/**
 * 自由市场
 * 1. 车源列表 - 请求与解析
 */

public class FreeMarketModelImpl implements IFreeMarketRequestModel {

    @Override
    public void requestFreeMarketList(final Context context, URLBuilder.URLEntity paramEntity, final ICommonDataCallBack iCommonDataCallBack) {
        // The path is fixed, but the query parameters come from whatever URL entity the caller
        // passes in.
        HashMap<String, String> map = ParameterUtils.getInstance().setPostRequestParams(paramEntity);
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .executeGet(context.getString(R.string.get_car_source_maijia_list), map, new CoreRetrofitClient.ResponseCallBack<CarSourceListBean>() {
                    @Override
                    public void onSucceess(CarSourceListBean mCarSourceListBean) {
                        // Only 10000 counts as success; every other code is treated as a failure.
                        int resultCode = mCarSourceListBean.getResultCode();
                        if (resultCode == 10000) {
                            CarSourceListBean.DataBean mDataBean = mCarSourceListBean.getData();
                            if (iCommonDataCallBack != null) {
                                iCommonDataCallBack.onSuccess(parseCarSourceDataBean(mDataBean));
                            }
                        } else {
                            String StateDescription = mCarSourceListBean.getStateDescription();
                            DialogUtils.showToast(context, StateDescription);
                            if (iCommonDataCallBack != null) {
                                // Failures always report an empty message and a null payload, so
                                // the toast shown just before this call is the user's only detail.
                                iCommonDataCallBack.onFailure("", null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (e != null) {
                            // Only the throwable's message is logged, and only when a throwable is
                            // present.
                            CYPLogger.i(context, e.getMessage());
                        }
                        if (iCommonDataCallBack != null) {
                            iCommonDataCallBack.onFailure("", null);
                        }
                    }
                });
    }

    // 车源信息 - 拼接车源信息 - 图片地址拼接
    private CarSourceListBean.DataBean parseCarSourceDataBean(CarSourceListBean.DataBean dataBean) {
        // A single PicURL per response serves as the image base for every car in the list.
        String PicURL = dataBean.getPicURL();
        // With an empty base URL the cars are returned untouched.
        if (!TextUtils.isEmpty(PicURL)) {
            List<CarSourceBean> carSourceBeanList = dataBean.getCarList();
            if (carSourceBeanList != null && carSourceBeanList.size() > 0) {
                for (int i = 0; i < carSourceBeanList.size(); i++) {
                    carSourceBeanList.get(i).setBaseImageURL(PicURL);
                }
            }
        }
        // The same DataBean is changed in place and returned, not copied.
        return dataBean;
    }

}
