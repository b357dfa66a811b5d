/*
 * List fragment for an order's payment records. Its host, PayOrderDetailActivityNew, passes rows
 * in through setPayListData. Each row is built by PayOrderDetailItemNew, which receives this
 * fragment and can reach the host through getPayActivity.
 */
package com.velvimex.ui.mycyp.fragments;

import android.content.Context;
import android.os.Bundle;

import com.velvimex.core.base.activity.AbsAdapterItem;
import com.velvimex.core.base.activity.AbsBaseListFragment;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.ui.mycyp.activitys.PayOrderDetailActivityNew;
import com.velvimex.ui.mycyp.bean.PayDetail2;
import com.velvimex.ui.mycyp.bean.PayOrderDetailItemNew;

import java.util.List;

public class PayDetalListFragmentNew extends AbsBaseListFragment implements CYPLoadingDialog.Callback {
    private PayOrderDetailActivityNew mActivity;





    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        mActivity = (PayOrderDetailActivityNew) context;
    }

    public PayOrderDetailActivityNew getPayActivity()
    {
        return mActivity;
    }

    @Override
    protected int getHeaderLayout() {
        return 0;
    }

    @Override
    protected int getFooterLayout() {
        return 0;
    }

    @Override
    protected AbsAdapterItem getAbsAdapterItem() {
        return new PayOrderDetailItemNew(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setFragmentStatus(3);
    }




    /**
     * Sets the height after the data so the measurement covers the new rows, which lets the list
     * show every row at full height.
     */
    public void setPayListData(List<PayDetail2.DataBean.ReceiveListBean> payDetailInfos)
    {
        setData(payDetailInfos);
        setFragmentStatus(3);
        DeviceUtils.setListViewHeightBasedOnChildren(getListView());
    }

    @Override
    public void close(CYPLoadingDialog cypLoadingDialog) {

    }
}
