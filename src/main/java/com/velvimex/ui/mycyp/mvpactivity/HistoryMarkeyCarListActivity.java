/*
 * Shows the member's finished market orders in an XRecyclerView whose loading is left to
 * HistoryCarListPresenter, which onCreate hands the list to once the layout is set. The presenter
 * answers through the IRecyclerListView callbacks, and these only switch the empty view:
 * setNullView ends the refresh and shows it, while resetView and refreshLoadList hide it. The
 * activity keeps no list data of its own.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.mycyp.mvppresenter.HistoryCarListPresenter;
import com.velvimex.ui.mycyp.mvpview.IRecyclerListView;

/**
 * The member's finished market (free trade) orders, page by page.
 */
public class HistoryMarkeyCarListActivity extends CYPBaseMVPActivity<IRecyclerListView, HistoryCarListPresenter>
        implements IRecyclerListView {

    private XRecyclerView recyclerView;
    private View emptyView;

    /**
     * A context that is not an Activity, such as the application context, has no task to start
     * into, so FLAG_ACTIVITY_NEW_TASK is added for it.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, HistoryMarkeyCarListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public HistoryCarListPresenter initPresenter() {
        return new HistoryCarListPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_market_car_list);
        findViewById(R.id.ll_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.history_market_car_title);
        emptyView = findViewById(R.id.history_market_empty_tv);
        recyclerView = (XRecyclerView) findViewById(R.id.history_market_xrv);
        // Has to come after the views are found, since the presenter is given the list view itself
        // and drives its loading from here on.
        presenter.initRecyclerViewMarket(recyclerView);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void resetView() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void setNullView() {
        // Ends the list's refresh before the empty view is shown, so an empty answer does not
        // leave the list in its loading state.
        recyclerView.refreshComplete();
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshLoadList(String json) {
        emptyView.setVisibility(View.GONE);
    }
}
