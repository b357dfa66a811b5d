/*
 * Lists one seller's cars. startIntentSellerSourceActivity puts the store name and member code in
 * the intent. onCreate shows the name and asks the presenter for the first page of up to 20 cars
 * for that member code. getSellerSourceSuccess hands the returned car list to the adapter.
 */
package com.velvimex.ui.homepage.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.homepage.adapters.SellerSourceRecyclerViewAdapter;
import com.velvimex.ui.homepage.mvppresenter.SellerSourcePresenterImpl;
import com.velvimex.ui.homepage.mvpview.ISellerSourceView;
import com.velvimex.ui.mycyp.bean.CarSourceListBean;

/**
 * 自由寻车卖家货源: the cars of one seller (shop), opened from an order's shop name with the
 * store name and the seller's member code.
 */
public class SellerSourceActivity extends CYPBaseMVPActivity<ISellerSourceView, SellerSourcePresenterImpl>
        implements ISellerSourceView {

    private static final String EXTRA_STORE_NAME = "storeName";
    private static final String EXTRA_MEMBER_CODE = "memberCode";
    /**
     * Only this one page is requested; the screen does no paging.
     */
    private static final int PAGE_SIZE = 20;

    private SellerSourceRecyclerViewAdapter mAdapter;

    public static void startIntentSellerSourceActivity(Context context, String storeName, String memberCode) {
        Intent intent = new Intent(context, SellerSourceActivity.class);
        intent.putExtra(EXTRA_STORE_NAME, storeName);
        intent.putExtra(EXTRA_MEMBER_CODE, memberCode);
        context.startActivity(intent);
    }

    @Override
    public SellerSourcePresenterImpl initPresenter() {
        return new SellerSourcePresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_source);
        ((TextView) findViewById(R.id.seller_source_store_name_tv)).setText(getIntent().getStringExtra(EXTRA_STORE_NAME));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.seller_source_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no list and gets one from the first successful answer.
        mAdapter = new SellerSourceRecyclerViewAdapter(this, null);
        recyclerView.setAdapter(mAdapter);
        // status "" asks for the seller's cars of every status
        presenter.presenterRequestSellerSourceList(this, "", getIntent().getStringExtra(EXTRA_MEMBER_CODE), 1, PAGE_SIZE);
    }

    @Override
    public void getSellerSourceSuccess(CarSourceListBean.DataBean data) {
        // A null answer keeps whatever the adapter already shows.
        if (data != null) {
            mAdapter.updateListView(data.getCarList());
        }
    }

    @Override
    public void getSellerSourceFailure(String errMsg, Exception e) {
        // Errors only show a toast, and the list stays as it was.
        DialogUtils.showToast(this, errMsg);
    }
}
