/*
 * Sets up the screen and passes the list view to the presenter, which then loads the list and
 * calls back. It calls refreshLoadList with an error text and setNullView when nothing comes back.
 * The activity keeps no list data itself.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.velvimex.cheyipaicommon.base.activitys.BaseMvpActivity;
import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.presenter.HistoryCarListPresenter;
import com.velvimex.cheyipaitrade.views.IHistoryCarView;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;

/**
 * 历史拍卖: the paged list of past auctions the presenter loads; an empty answer shows the empty
 * layout instead of the list.
 */
public class HistoryCarListActivity extends BaseMvpActivity<IHistoryCarView, HistoryCarListPresenter> implements IHistoryCarView {

    /**
     * ButterKnife.bind in init fills these fields, so they are null until init has run.
     */
    RadioGroup date_radio_group;
    RadioGroup style_radio_group;
    XRecyclerView history_car_list_xrlv;
    RelativeLayout history_car_none_ll;

    @Override
    protected int bindLayoutID() {
        return R.layout.cyp_activity_history_carlist;
    }

    @Override
    public HistoryCarListPresenter initPresenter() {
        return new HistoryCarListPresenter(this);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        setToolBarTitle("历史拍卖");
        // The empty layout is hidden first so the screen opens on the list. Only setNullView
        // reverses this.
        history_car_none_ll.setVisibility(View.GONE);
        presenter.initRecyclerView(history_car_list_xrlv);
    }

    @Override
    public void refreshLoadList(String err) {
        // The presenter's text is shown as a toast, and the screen's views stay as they are.
        CYP_ToastUtil.showToast(err);
    }

    @Override
    public void setNullView() {
        history_car_list_xrlv.setVisibility(View.GONE);
        history_car_none_ll.setVisibility(View.VISIBLE);
    }
}
