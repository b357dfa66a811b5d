/*
 * Opens with an auction id and a car model, shows the model as the title and asks CarDetailsModel
 * for up to TOP_SIZE bids. The callback's object is turned into a string and handed to showBids,
 * which tells the network error, the server error and a JSON reply apart. The request starts in
 * onAfterSetContentView, where the annotated views are first used.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.adapters.BidHistoryAdapter;
import com.velvimex.ui.tradinghall.bean.BidHistoryInfo;
import com.velvimex.ui.tradinghall.bean.CarDetailBidHistoryDataBean;
import com.velvimex.ui.tradinghall.models.CarDetailsModel;
import com.velvimex.utils.GsonUtil;

import java.util.List;

/**
 * 成交记录: the bids made on one car, newest first as the server sends them.
 */
public class BidHistoryActivity extends CYPActivity {

    public static final String EXTRA_AUC_ID = "aucId";
    public static final String EXTRA_MODEL = "model";
    /** How many bids are asked for. */
    private static final int TOP_SIZE = 100;

    @ViewInject(id = R.id.tv_title)
    TextView title;

    @ViewInject(id = R.id.ll_back, click = "onBack")
    LinearLayout ll_back;

    @ViewInject(id = R.id.bid_history_lv)
    ListView bidListView;

    @ViewInject(id = R.id.bid_history_empty_tv)
    TextView emptyView;

    /**
     * The target class is a parameter, so the caller chooses which activity opens; both extras are
     * read back in onAfterSetContentView.
     */
    public static void toBidHistoryActivity(Class<?> cls, Activity activity, int aucId, String model) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(EXTRA_AUC_ID, aucId);
        intent.putExtra(EXTRA_MODEL, model);
        activity.startActivity(intent);
    }

    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_history);
    }

    @Override
    protected void onAfterSetContentView() {
        super.onAfterSetContentView();
        title.setText(getIntent().getStringExtra(EXTRA_MODEL));
        // A missing aucId extra reads as 0 and is sent as it is.
        int aucId = getIntent().getIntExtra(EXTRA_AUC_ID, 0);
        CarDetailsModel.getInstance().getBidHistoryInfo(aucId, TOP_SIZE, this, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
                // String.valueOf turns a null object into "null", which matches neither code and
                // goes to the parsing branch.
                showBids(String.valueOf(object));
            }
        });
    }

    /** "502": no network, "503": the server failed; anything else is the history's JSON. */
    private void showBids(String result) {
        if ("502".equals(result)) {
            DialogUtils.showToast(this, getString(R.string.gather_please_check_network));
            return;
        }
        List<BidHistoryInfo.DataBean> bids = null;
        // On "503" the list stays null, so after the toast the empty view shows and the adapter
        // gets null.
        if (!"503".equals(result)) {
            CarDetailBidHistoryDataBean history = GsonUtil.GsonToBean(result, CarDetailBidHistoryDataBean.class);
            // A reply that parses to nothing, or has no data object, leaves bids null, so the
            // empty view shows.
            if (history != null && history.getData() != null) {
                bids = history.getData().getDataList();
            }
        } else {
            DialogUtils.showToast(this, getString(R.string.require_network_err));
        }
        emptyView.setVisibility(bids == null || bids.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is set on each call; on "502" the method returns before this, so the list
        // keeps whatever it showed.
        bidListView.setAdapter(new BidHistoryAdapter(this, bids));
    }
}
