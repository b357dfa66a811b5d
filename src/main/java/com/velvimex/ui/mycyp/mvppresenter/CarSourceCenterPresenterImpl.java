/*
 * Presents the car source center. It requests paged car source lists through the shared
 * CarSourceCenterModel and hands each raw result to the view. It also copies a page-level picture
 * URL into every car of that page. Finally, it shows a confirm dialog that opens the phone dialer
 * for a customer. The Activity given at construction is used for the model calls, the dialog and
 * the dial intent.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.mycyp.bean.CarSourceBean;
import com.velvimex.ui.mycyp.bean.CarSourceListBean;
import com.velvimex.ui.mycyp.models.CarSourceCenterModel;
import com.velvimex.ui.mycyp.mvpview.ICarSourceCenterView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

/**
 * 描述：车源中心
 */
public class CarSourceCenterPresenterImpl extends CYPBasePresenter<ICarSourceCenterView> implements ICarSourceCenterPresenter {
    /**
     * Shared model instance obtained in the constructor; every list request goes through it.
     */
    private CarSourceCenterModel mCarSourceCenterModel;
    private Activity mActivity = null;

    public CarSourceCenterPresenterImpl(Activity mActivity) {
        this.mActivity = mActivity;
        mCarSourceCenterModel = CarSourceCenterModel.getInstance();
    }

    /**
     * @param pageIndex
     * @param pageSize
     * @param Status
     * @param flag      原样回传给视图
     */
    @Override
    public void getCarSourceList(int pageIndex, int pageSize, String Status, int flag) {
        // The callback forwards obj unchanged, null included, together with flag. The view can use
        // flag to tell which request a result belongs to.
        mCarSourceCenterModel.getCarSourceList(mActivity, pageIndex, pageSize, Status, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object obj) {
                mView.setData(obj, flag);
            }
        });

    }

    ///解析car的图片路径
    public CarSourceListBean.DataBean parseCarSourceDataBean(CarSourceListBean.DataBean obj) {

        // Copies the page's picture URL into each CarSourceBean as its base image URL. It mutates
        // obj in place and returns the same object. With an empty or null URL, or a null or empty
        // car list, obj is returned untouched.
        String picUrl = obj.getPicURL();
        if (!TextUtils.isEmpty(picUrl)) {
            List<CarSourceBean> carSourceBeanList = obj.getCarList();
            if (carSourceBeanList != null && carSourceBeanList.size() > 0) {
                for (int i = 0; i < carSourceBeanList.size(); i++) {
                    carSourceBeanList.get(i).setBaseImageURL(picUrl);
                }

            }
        }
        return obj;
    }

    @Override
    public void contactCustomer(final String phone) {

        // Title and confirm-button text are read through the application context. The message body
        // is passed as an empty string, and phone is handed to the dialog separately.
        String title = CYPApplication.getAppContext().getResources().getString(R.string.car_source_contact_customer);
        String confirContent = CYPApplication.getAppContext().getResources().getString(R.string.car_source_call_customer);
        String content = "";
        DialogUtils.showMessageDialogWithPhone(mActivity, R.layout.car_source_call_customer_layout, "", title, content, confirContent, phone, new View.OnClickListener() {
            // The first listener only records the click-trace enter and exit, so that button
            // performs no action of its own here.
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);

                NBSEventTraceEngine.onClickEventExit();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // ACTION_DIAL opens the dialer with the number filled in, which needs no CALL_PHONE
                // permission (the app asks none). phone is appended to the tel: URI as given.
                Uri uri = Uri.parse("tel:" + phone);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);

                // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });


    }
}
