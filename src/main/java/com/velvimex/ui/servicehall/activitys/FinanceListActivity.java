/*
 * Fills a vertical RecyclerView once CreateValuesServiceModel returns the finance products through
 * the common callback. The list is requested once, when the screen is set up.
 */
package com.velvimex.ui.servicehall.activitys;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvimex.core.base.activity.AbsBaseActivity;
import com.velvimex.ui.R;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.servicehall.adapters.FinancelRecyclerAdapter;
import com.velvimex.ui.servicehall.models.CreateValuesServiceModel;
import com.velvimex.ui.servicehall.models.bean.FinanceListBean;

import java.util.List;

/**
 * The finance products (opened from the credit list in my cyp): loads the product list and shows it with
 * FinancelRecyclerAdapter, whose apply button leads to FinanceApplyActivity.
 */
public class FinanceListActivity extends AbsBaseActivity {

    private RecyclerView mRecyclerView;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_finance_list;
    }

    @Override
    protected void init() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_finance_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The callback carries a plain Object, and a non-null message is taken to be the product
        // bean list.
        CreateValuesServiceModel.getInstance().getFinanceProductList(this, new InterfaceManage.CallBackCommon() {
            @Override
            @SuppressWarnings("unchecked")
            public void getCallBackCommon(Object message) {
                // A null message leaves the list without an adapter, so the screen stays empty.
                if (message != null) {
                    mRecyclerView.setAdapter(new FinancelRecyclerAdapter(FinanceListActivity.this,
                            (List<FinanceListBean.DataBean.ProductInfoListBean>) message));
                }
            }
        });
    }
}
