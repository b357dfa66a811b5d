/*
 * Shows the member's bound cards from one list that the adapter and the activity share. Setup
 * builds the adapter, subscribes to the default EventBus and asks the presenter for cards;
 * showBankCardList then refills the shared list. A RefreshBankCardListEvent with true data asks
 * for the cards again, and the add button calls the presenter's real-name lookup. The subscription
 * is dropped in onDestroy.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.mycyp.adapters.MyCardListAdapter;
import com.velvimex.ui.mycyp.models.bean.mybankcard.MyBankCardListBean;
import com.velvimex.ui.mycyp.mvppresenter.BankCardListPresenter;
import com.velvimex.ui.mycyp.mvpview.IBankCardListView;
import com.velvimex.ui.mycyp.utils.RefreshBankCardListEvent;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡: the member's bound bank cards, opened with the caller's bundle; adding one starts the
 * real-name check that leads to binding a card, and a card bound ({@link RefreshBankCardListEvent})
 * fetches the list again.
 */
public class BankCardListActivity extends CYPBaseMVPActivity<IBankCardListView, BankCardListPresenter>
        implements IBankCardListView {

    @ViewInject(id = R.id.ll_back, click = "back")
    LinearLayout ll_back;
    @ViewInject(id = R.id.tv_title)
    TextView tv_title;
    @ViewInject(id = R.id.bank_card_lv)
    ListView cardLv;
    @ViewInject(id = R.id.bank_card_empty_tv)
    TextView emptyTv;
    @ViewInject(id = R.id.bank_card_add_tv, click = "addCard")
    TextView addTv;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final List<MyBankCardListBean.DataBean.PayUserAccountListBean> cards = new ArrayList<>();
    private MyCardListAdapter adapter;

    public static void startBankCardListActivity(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, BankCardListActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public BankCardListPresenter initPresenter() {
        return new BankCardListPresenter(this);
    }

    @Override
    protected String getModuleName() {
        return "activity_bank_card_list";
    }

    @Override
    protected void onAfterSetContentView() {
        tv_title.setText(R.string.bank_card_list_title);
        // The adapter must exist before loadCardList, because showBankCardList calls
        // notifyDataSetChanged on it.
        adapter = new MyCardListAdapter(this, cards);
        cardLv.setAdapter(adapter);
        EventBus.getDefault().register(this);
        presenter.loadCardList();
    }

    @Override
    public void showBankCardList(Object object) {
        cards.clear();
        // The object must be a MyBankCardListBean.DataBean or the cast throws. A null card list
        // leaves the list empty, so emptyTv shows.
        List<MyBankCardListBean.DataBean.PayUserAccountListBean> list = ((MyBankCardListBean.DataBean) object).getPayUserAccountList();
        if (list != null) {
            cards.addAll(list);
        }
        adapter.notifyDataSetChanged();
        emptyTv.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onEvent(RefreshBankCardListEvent event) {
        // Null or false data is ignored; only TRUE reloads.
        if (Boolean.TRUE.equals(event.getData())) {
            presenter.loadCardList();
        }
    }

    public void back(View view) {
        finish();
    }

    public void addCard(View view) {
        // Adding a card starts with the presenter's real-name lookup, not with a card screen.
        presenter.getRealNameInfo();
    }

    @Override
    protected void onDestroy() {
        // This undoes the register in onAfterSetContentView, so the bus stops holding the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
