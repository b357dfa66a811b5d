/*
 * A list of the member's orders in a RecyclerView, with four tabs by state. The first tab, a flag
 * and the transaction side come from the intent. The tab index, kept in range, is sent to the
 * presenter as the state filter, and the first page of PAGE_SIZE orders is always asked for. A
 * change of tab, or a RefreshOrderListEvent carrying true, loads again, and setData replaces the
 * shown orders and switches the empty text. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.mycyp.adapters.UserOrderCenterRecyclerAdapter;
import com.velvimex.ui.mycyp.bean.UserOrderCenterBean;
import com.velvimex.ui.mycyp.mvppresenter.UserOrderCenterPresenter;
import com.velvimex.ui.mycyp.mvpview.IUserOrderCenterView;
import com.velvimex.ui.mycyp.utils.RefreshOrderListEvent;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's orders, one tab a state; the list of the tab shown is fetched again when a tab is
 * chosen or an order screen asks for a refresh ({@link RefreshOrderListEvent}).
 */
public class UserOrderCenterActivity extends CYPBaseMVPActivity<IUserOrderCenterView, UserOrderCenterPresenter>
        implements IUserOrderCenterView {

    private static final String INDEX = "index";
    private static final String FLAG = "flag";
    private static final String TRANSACTION_FLAG = "transactionFlag";
    /**
     * Orders asked for per request. Only page 1 is ever requested here.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * The tab buttons in index order; a button's position is the state sent to the server.
     */
    private static final int[] TAB_IDS = {R.id.user_order_tab0, R.id.user_order_tab1, R.id.user_order_tab2, R.id.user_order_tab3};

    private TextView tvTitle;
    private RadioGroup tabs;
    private RecyclerView orderList;
    private TextView emptyTv;
    private UserOrderCenterRecyclerAdapter adapter;
    /**
     * One list shared with the adapter, cleared and refilled on each answer.
     */
    private final List<UserOrderCenterBean.DataBean> orders = new ArrayList<>();

    private int index;
    private int flag;
    private int transactionFlag;

    /**
     * @param index the tab shown first (0 to 3)
     */
    public static void startUserOrderCenterActivity(Context context, int index) {
        // Uses flag 0 and transaction side 0, the buyer.
        startUserOrderCenterActivity(context, index, 0, 0);
    }

    /**
     * @param index           the tab shown first (0 to 3)
     * @param flag            handed back with the list, to tell the requests apart
     * @param transactionFlag the side of the orders: 0 buyer, 1 seller
     */
    public static void startUserOrderCenterActivity(Context context, int index, int flag, int transactionFlag) {
        Intent intent = new Intent(context, UserOrderCenterActivity.class);
        intent.putExtra(INDEX, index);
        intent.putExtra(FLAG, flag);
        intent.putExtra(TRANSACTION_FLAG, transactionFlag);
        // A context that is not an Activity has no task to start into, so a new task is requested.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public UserOrderCenterPresenter initPresenter() {
        return new UserOrderCenterPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_order_center);
        index = getIntent().getIntExtra(INDEX, 0);
        flag = getIntent().getIntExtra(FLAG, 0);
        transactionFlag = getIntent().getIntExtra(TRANSACTION_FLAG, 0);
        findViewById(R.id.ll_back).setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(R.string.user_order_center_title);
        emptyTv = (TextView) findViewById(R.id.user_order_empty_tv);
        orderList = (RecyclerView) findViewById(R.id.user_order_rv);
        orderList.setLayoutManager(new LinearLayoutManager(this));
        // A negative side is passed to the adapter as 0, the buyer.
        adapter = new UserOrderCenterRecyclerAdapter(this, orders, transactionFlag < 0 ? 0 : transactionFlag);
        orderList.setAdapter(adapter);
        tabs = (RadioGroup) findViewById(R.id.user_order_tabs);
        // An index outside 0 to 3 falls back to the first tab, so an index of 4 gives 0 and
        // TAB_IDS is never indexed out of range.
        if (index < 0 || index >= TAB_IDS.length) {
            index = 0;
        }
        ((RadioButton) findViewById(TAB_IDS[index])).setChecked(true);
        // The listener is set after the first tab is checked, so that check loads nothing; the
        // loadOrders at the end of onCreate makes the first request.
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button id back to its index. An id not in TAB_IDS leaves index
                // unchanged.
                for (int i = 0; i < TAB_IDS.length; i++) {
                    if (TAB_IDS[i] == checkedId) {
                        index = i;
                    }
                }
                loadOrders();
            }
        });
        // Has to be paired with the unregister in onDestroy, because the bus keeps a reference to
        // every registered subscriber.
        EventBus.getDefault().register(this);
        loadOrders();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The tab's index is the state the server filters the orders by. */
    private void loadOrders() {
        // Always page 1, so each load replaces the list rather than adding to it. For example, tab
        // 2 asks for state "2".
        presenter.getUserOrderList(1, PAGE_SIZE, String.valueOf(index), flag, transactionFlag);
    }

    public void onEvent(RefreshOrderListEvent event) {
        // Only data that equals Boolean.TRUE loads again; false or null data is ignored.
        if (Boolean.TRUE.equals(event.getData())) {
            loadOrders();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setData(Object object, int orderType) {
        // Replaces the list rather than appending to it. A null answer empties the list and shows
        // the empty text.
        orders.clear();
        if (object != null) {
            // Unchecked cast: the presenter must pass a List of UserOrderCenterBean.DataBean here.
            orders.addAll((List<UserOrderCenterBean.DataBean>) object);
        }
        adapter.updateListView(orders);
        emptyTv.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
