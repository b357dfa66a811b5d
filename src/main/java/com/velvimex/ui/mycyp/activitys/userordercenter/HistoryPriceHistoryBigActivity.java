/*
 * Shows up to 100 bids of one auction in a list, titled with the car's model. startActivity puts
 * the auction id and the model into the intent. Once the content view is set, the title is taken
 * from the model and MyCYPModel is asked for the bids. Its callback then sets the empty text and
 * the list's adapter, and it does nothing if the page is already finishing.
 */
package com.velvimex.ui.mycyp.activitys.userordercenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.mycyp.models.MyCYPModel;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.adapters.BidHistoryBigCircleAdapter;
import com.velvimex.ui.tradinghall.bean.BidHistoryBigCircleBean;

import java.util.List;

/**
 * The bids made on a big-circle car of the member's order history, as the server ranks them.
 */
public class HistoryPriceHistoryBigActivity extends CYPActivity {

    /**
     * Extra keys shared by startActivity and onAfterSetContentView; both sides must use the same
     * key, or the values read back as defaults.
     */
    private static final String AUC_ID = "aucId";
    private static final String MODEL = "model";
    /** How many bids are asked for. */
    private static final int TOP_SIZE = 100;
    /** The rank shown with each bid: its place among the bids. */
    private static final int IS_SHOW = 1;

    @ViewInject(id = R.id.ll_back, click = "back")
    LinearLayout ll_back;
    @ViewInject(id = R.id.tv_title)
    TextView tv_title;
    @ViewInject(id = R.id.bid_history_lv)
    ListView bidListView;
    @ViewInject(id = R.id.bid_history_empty_tv)
    TextView emptyView;

    public static void startActivity(Activity activity, int aucId, String model) {
        Intent intent = new Intent(activity, HistoryPriceHistoryBigActivity.class);
        intent.putExtra(AUC_ID, aucId);
        intent.putExtra(MODEL, model);
        activity.startActivity(intent);
    }

    @Override
    protected String getModuleName() {
        return "activity_bid_history";
    }

    @Override
    protected void onAfterSetContentView() {
        tv_title.setText(getIntent().getStringExtra(MODEL));
        // A missing aucId extra reads as 0, and that 0 is still sent with the request.
        MyCYPModel.getInstance().getCarOrderHistoryPriceHistoryBigCircleList(this, getIntent().getIntExtra(AUC_ID, 0), TOP_SIZE, IS_SHOW,
                new InterfaceManage.CallBackCommon() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void getCallBackCommon(Object message) {
                        if (isFinishing()) {
                            return;
                        }
                        // A null message gives no bids; any other message must be a
                        // BidHistoryBigCircleBean, or the cast throws.
                        List<BidHistoryBigCircleBean.BidListBean> bids = message == null ? null : ((BidHistoryBigCircleBean) message).getBidList();
                        // The empty text shows for both a null and an empty list. Only a non-null
                        // list gets an adapter, so an empty list still sets an adapter with no
                        // rows.
                        emptyView.setVisibility(bids == null || bids.isEmpty() ? View.VISIBLE : View.GONE);
                        if (bids != null) {
                            bidListView.setAdapter(new BidHistoryBigCircleAdapter(HistoryPriceHistoryBigActivity.this, bids));
                        }
                    }
                });
    }

    public void back(View view) {
        finish();
    }
}
