/*
 * Asks PreviewListPresenterImpl for one page of a room's cars and shows them in a RecyclerView,
 * creating the adapter on the first success and updating it after that. The list work starts in
 * onAfterSetContentView, after the layout manager is set. A tapped car routes to the car detail
 * with its trade code, auction id and car id. A failure shows the empty view only while nothing is
 * listed; the promotion, discount and share callbacks of the view interface do nothing here.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.tradinghall.adapters.PreviewListRecyclerViewAdapter;
import com.velvimex.ui.tradinghall.bean.DiscountedPrice;
import com.velvimex.ui.tradinghall.bean.PreviewCarListBean;
import com.velvimex.ui.tradinghall.mvppresenter.PreviewListPresenterImpl;
import com.velvimex.ui.tradinghall.mvpview.IPreviewListView;

import java.util.List;

/**
 * 预展列表 (route /zlj/zlj_list, extra roomId): the cars of one preview room, with their time
 * rows, as the server lists them; a car opens the car detail as the trading hall does.
 */
public class PreviewListActivity extends CYPBaseMVPActivity<IPreviewListView, PreviewListPresenterImpl>
        implements IPreviewListView {

    public static final String EXTRA_ROOM_ID = "roomId";
    /**
     * Only page 1 is requested, at up to 100 cars.
     */
    private static final int PAGE_SIZE = 100;

    @ViewInject(id = R.id.tv_title)
    TextView title;

    @ViewInject(id = R.id.ll_back, click = "onBack")
    LinearLayout ll_back;

    @ViewInject(id = R.id.preview_list_rv)
    RecyclerView previewListView;

    @ViewInject(id = R.id.preview_list_empty_tv)
    TextView emptyView;

    /**
     * Null until the first successful reply; that null check decides between creating and
     * updating, and setStausBeforeCar skips the redraw before it exists.
     */
    private PreviewListRecyclerViewAdapter adapter;

    public void onBack(View view) {
        finish();
    }

    @Override
    public PreviewListPresenterImpl initPresenter() {
        return new PreviewListPresenterImpl(this);
    }

    @Override
    protected String getModuleName() {
        return "activity_preview_list";
    }

    @Override
    protected void onAfterSetContentView() {
        super.onAfterSetContentView();
        title.setText("预展");
        previewListView.setLayoutManager(new LinearLayoutManager(this));
        requestPreviewList();
    }

    /** Asks the server for the room's preview cars. */
    public void requestPreviewList() {
        // The room id extra is passed through unchanged and is null if the caller did not set it.
        presenter.presenterRequestPreviewList(this,
                new URLBuilder.PreviewListURLEntity(1, PAGE_SIZE, getIntent().getStringExtra(EXTRA_ROOM_ID)));
    }

    /** A pushed car changed state: its row and the rows' countdowns are drawn again. */
    public void setStausBeforeCar() {
        // Redraws every row, not just the changed one; before the first list arrives there is
        // nothing to redraw.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getPreviewListSuccess(List<PreviewCarListBean.DataBean.RoomListBean.AuctionListBean> list) {
        // A success hides the empty view even when the list it brings is empty.
        emptyView.setVisibility(View.GONE);
        if (adapter == null) {
            // The click listener is set once, with the adapter; later lists reuse it through
            // updateListView.
            adapter = new PreviewListRecyclerViewAdapter(this, list);
            adapter.setOnItemClickListener(new PreviewListRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
                @Override
                public void onItemClick(int position, PreviewCarListBean.DataBean.RoomListBean.AuctionListBean car, View v) {
                    Bundle bundle = new Bundle();
                    // The car detail route gets the trade code under TradeCode and the two ids as
                    // ints under aucId and carId.
                    bundle.putString("TradeCode", car.getTradecode());
                    bundle.putInt("aucId", car.getAucId());
                    bundle.putInt("carId", car.getCarId());
                    IntentUtil.aRouterIntent(PreviewListActivity.this, "/deal/car_detail", bundle);
                }
            });
            previewListView.setAdapter(adapter);
        } else {
            adapter.updateListView(list);
        }
    }

    @Override
    public void getPreviewListFailure(String msg, Exception e) {
        // Rows already shown are kept: the empty view appears only with no adapter or no items, so
        // a failed refresh after a good load leaves the old list.
        if (adapter == null || adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
        // An empty message skips the toast, and the exception is not shown.
        if (!TextUtils.isEmpty(msg)) {
            DialogUtils.showToast(this, msg);
        }
    }

    @Override
    public void getPromotionsSuccess(String result) {
    }

    @Override
    public void getPromotionsFailure(String msg) {
    }

    @Override
    public void getDiscountedPriceSuccess(DiscountedPrice result) {
    }

    @Override
    public void getDiscountedPriceFailure(String msg) {
    }

    @Override
    public void getShareAddressSuccess(String result) {
    }

    @Override
    public void getShareAddressFailure(String msg) {
    }
}
