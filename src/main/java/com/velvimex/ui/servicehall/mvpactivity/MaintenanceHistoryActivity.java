/*
 * Shows the user's 4S report orders in a pull-to-refresh list and leaves loading and the choice of
 * destination to MaintenanceHistoryPresenter, which is also the list's refresh listener. The
 * activity owns the order list; clearData and appendData change it in place, and the adapter draws
 * whatever it holds. A tapped row passes the list and its position to the presenter, and the
 * gotoFourS, gotoPayment and showQueryDialog methods here each hand off to FourSIntent. The
 * empty-state layout is shown after a refresh only while the list is empty.
 */
package com.velvimex.ui.servicehall.mvpactivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.basecomponents.view.refreshview.PullToRefreshListViewLoop;
import com.velvimex.ui.servicehall.models.bean.FourSData;
import com.velvimex.ui.servicehall.mvppresenter.MaintenanceHistoryPresenter;
import com.velvimex.ui.servicehall.mvpview.IMaintenanceHistoryView;
import com.velvimex.ui.servicehall.utils.FourSIntent;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The user's 4S maintenance report orders, page by page; a tap on an order goes where its state says
 * (payment, the report, or the record of a failed or pending query).
 */
public class MaintenanceHistoryActivity extends CYPBaseMVPActivity<IMaintenanceHistoryView, MaintenanceHistoryPresenter>
        implements IMaintenanceHistoryView {

    TextView tvTitle;
    ImageView ivNoData;
    TextView tvNoDataBig;
    TextView tvNoData;
    LinearLayout llSubscribe;
    RelativeLayout specialactLayout;

    /**
     * Looked up by id in onCreate rather than injected; its refresh listener is the presenter.
     */
    PullToRefreshListViewLoop historyList;
    /**
     * The one list the adapter reads; it is final and only changed in place, so the adapter and
     * the presenter, which gets it through recordIntent, always see the same instance.
     */
    private final List<FourSData> data = new ArrayList<>();
    /**
     * Created with the activity, so it exists before onCreate sets it on the list view; as an
     * inner class it reads data directly.
     */
    private final HistoryAdapter adapter = new HistoryAdapter();

    @Override
    public MaintenanceHistoryPresenter initPresenter() {
        return new MaintenanceHistoryPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_history);
        // Injection must follow setContentView, because the views are looked up in the inflated
        // layout; tvTitle is used on the next line.
        ButterKnife.inject(this);
        tvTitle.setText(R.string.four_s_record);
        // The pull-to-refresh widget wraps a ListView; the adapter and the click listener go on
        // that inner view from getRefreshableView.
        historyList = (PullToRefreshListViewLoop) findViewById(R.id.maintenance_history_lv);
        historyList.setOnRefreshListener(presenter);
        ListView listView = historyList.getRefreshableView();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The presenter picks the destination from the order at this position, reading the
                // same list the adapter shows.
                presenter.recordIntent(data, position);
            }
        });
        // The first load starts only after the adapter is set, so rows arriving through appendData
        // have an adapter to notify.
        presenter.getHistoryData();
    }

    /**
     * Back closes the screen; the empty state's ll_subscribe button runs the same pull-down
     * refresh a pull gesture would.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        } else if (v.getId() == R.id.ll_subscribe) {
            presenter.onPullDownToRefresh(historyList);
        }
    }

    @Override
    public void resetPullToRefreshListViewLoop(boolean isEnable) {
        // Ends the refresh animation first; the empty layout then shows only when no order is left
        // in the list.
        historyList.onRefreshComplete();
        specialactLayout.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void appendData(List<FourSData> newDatas, boolean isMore) {
        // Pages accumulate: each call adds to the end and only clearData empties the list, so a
        // refresh needs clearData first or earlier rows appear twice.
        data.addAll(newDatas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        // Notifying after the clear keeps the ListView from reading positions that no longer
        // exist.
        data.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void gotoFourS(int state) {
        // The three gotoFourS overloads forward to the matching FourSIntent call: by state, by
        // state with the server's prompt, or by report URL.
        FourSIntent.gotoFourS(this, state);
    }

    @Override
    public void gotoFourS(int state, String prompt) {
        FourSIntent.gotoFourS(this, state, prompt);
    }

    @Override
    public void gotoFourS(String url) {
        FourSIntent.gotoFourS(this, url);
    }

    @Override
    public void gotoPayment(String isNewReport, String isTool, String carVin, String carId, String isDetails, String orderId, int IS_SECOND_PAY) {
        // Passes all seven payment arguments on unchanged.
        FourSIntent.gotoPayment(this, isNewReport, isTool, carVin, carId, isDetails, orderId, IS_SECOND_PAY);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void noHistoryData() {
        // Unlike resetPullToRefreshListViewLoop, shows the empty layout without looking at the
        // list, and sets its text to the no-history message.
        historyList.onRefreshComplete();
        specialactLayout.setVisibility(View.VISIBLE);
        tvNoData.setText(R.string.maintenance_no_history);
    }

    /**
     * A report asked for too often: it opens only after the last 6 characters of the car's VIN
     * (message) are entered; the report's address comes as title.
     */
    @Override
    public void showQueryDialog(final String title, final String message, String negative) {
        // A plain EditText built in code holds the typed tail; it is final so the OK listener can
        // read it.
        final android.widget.EditText input = new android.widget.EditText(this);
        new android.app.AlertDialog.Builder(this)
                .setMessage(R.string.maintenance_enter_vin_tail)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        String tail = input.getText().toString().trim();
                        // Case-insensitive and exactly 6 characters after trimming: for a message
                        // ending ABC123, typing abc123 opens title, while 12345 (5 characters) or
                        // a null message shows the wrong-tail toast.
                        if (message != null && tail.length() == 6 && message.toUpperCase().endsWith(tail.toUpperCase())) {
                            FourSIntent.gotoFourS(MaintenanceHistoryActivity.this, title);
                        } else {
                            showToast(getString(R.string.maintenance_vin_tail_wrong));
                        }
                    }
                })
                .show();
    }

    /** One order a row: the car's VIN and what the order's state tells. */
    private class HistoryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public FourSData getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position; the click listener does not use it.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            // A row is inflated only when no recycled view is given; a recycled row is filled
            // again below, so every field set here must be set for each position.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_maintenance_history, parent, false);
            }
            // Each row shows the order's VIN and its prompt; findViewById runs on every call since
            // no view holder is kept.
            FourSData item = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_maintenance_vin)).setText(item.getCarVin());
            ((TextView) convertView.findViewById(R.id.tv_maintenance_prompt)).setText(item.getPrompt());
            return convertView;
        }
    }
}
