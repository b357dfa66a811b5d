/*
 * Shows the release history of one React Native module, named by an intent extra, and offers a
 * reset of that module's asset bundle. The history loads once in onCreate and again on every
 * swipe-to-refresh or successful reset. A background task fetches JSON from a history URL built
 * from the module name and maps it with fastjson onto BundleList. The task then hands the items,
 * after a header row, to the adapter. A label showing the module's local version and branch is
 * refreshed on resume and after every reset attempt.
 */
package com.lanvitor.android.sdk.naughty.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.lanvitor.android.jarvis.rn.bundle.manager.BundleManager;
import com.lanvitor.android.jarvis.rn.bundle.manager.LambdaCallback;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.naughty.R;
import com.lanvitor.android.sdk.naughty.adapter.BundleDetailAdapter;
import com.lanvitor.android.sdk.naughty.model.BundleDetailModel;
import com.lanvitor.android.sdk.naughty.model.BundleList;
import com.lanvitor.android.sdk.naughty.util.RNUtils;
import com.lanvitor.android.sdk.naughty.verdor.Api;

import java.util.ArrayList;

@NBSInstrumented
public class BundleDetailActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Callers must put the module name under this key; that name drives the history URL, the reset
     * and the version label.
     */
    public static final String EXTRA_BUNDLE_NAME = "EXTRA_BUNDLE_NAME";
    BundleDetailAdapter mAdapter;
    SwipeRefreshLayout mRefreshLayout;
    String mBundleName;
    private TextView mVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.naughty_view_bundle_detail);

        // Read once here; every later load, reset and label update uses this stored value.
        mBundleName = getIntent().getStringExtra(EXTRA_BUNDLE_NAME);
        mVersion = findViewById(R.id.naughty_bundle_detail_current);
        mRefreshLayout = findViewById(R.id.naughty_bundle_detail_list_swipe);
        mRefreshLayout.setOnRefreshListener(BundleDetailActivity.this);

        RecyclerView recyclerView = findViewById(R.id.naughty_bundle_detail_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter = new BundleDetailAdapter(this));

        final View clearBtn = findViewById(R.id.naughty_bundle_detail_clear_btn);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Resets only this module's asset bundle; a null or false result is treated as
                // failure.
                BundleManager.resetTargetAssetBundle(mBundleName, new LambdaCallback<Boolean>() {
                    @Override
                    public void onCallback(Boolean nullableData) {
                        if (nullableData != null && nullableData) {
                            Toast.makeText(BundleDetailActivity.this, "清理完成", Toast.LENGTH_SHORT).show();
                            onRefresh();
                        } else {
                            Toast.makeText(BundleDetailActivity.this, "清理失败", Toast.LENGTH_SHORT).show();
                        }
                        // Runs on both success and failure, since the label reads the local
                        // version and branch again each time.
                        setInfo();
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // History is fetched only here and on refresh, while onResume only refreshes the label.
        loadData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        setInfo();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Looks up the version and branch through RNUtils on every call instead of caching them.
     */
    public void setInfo() {
        mVersion.setText(String.format("当前版本：%s，当前分支%s", RNUtils.getVersion(mBundleName), RNUtils.getBranch(mBundleName)));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * loading data
     */
    private void loadData() {
        // A new list for each load means a refresh replaces the adapter contents rather than
        // adding to them.
        final ArrayList<BundleDetailModel> dataBeans = new ArrayList<>(50);

        new AsyncTask<Void, Void, Void>() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            // Runs on the main thread before doInBackground, so the header is guaranteed to be the
            // first element.
            @Override
            protected void onPreExecute() {
                BundleDetailModel head = new BundleDetailModel();
                head.setVersion("版本");
                head.setBranch("分支");
                head.setCreatedAt("更新日期");
                head.setState("状态");
                dataBeans.add(head);
            }

            @Override
            protected Void doInBackground(Void... params) {
                NBSRunnableInstrumentation.preRunMethod(this);
                // The module name fills the %s slot of the history URL template.
                String json = RNUtils.getJSON(String.format(Api.HOST_BUNDLE_HISTORY, mBundleName));
                try {
                    if (!json.isEmpty()) {
                        // fastjson maps the reply onto BundleList; a parse failure or missing data
                        // is caught below, logged, and leaves only the header row.
                        BundleList bundleList = JSON.parseObject(json, BundleList.class);
                        dataBeans.addAll(bundleList.getData().getItems());
                    }
                } catch (Exception e) {
                    RNUtils.log(e.getMessage());
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return null;
            }

            // Runs on the main thread after the fetch, whether it succeeded or not, so the spinner
            // always stops.
            @Override
            protected void onPostExecute(Void result) {
                mAdapter.setItems(dataBeans);
                mRefreshLayout.setRefreshing(false);
            }
        }.execute();
    }

    /**
     * These overrides only report touch, key and lifecycle events to the instrumentation agent,
     * then defer to the superclass.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
