/*
 * Lists the React Native bundles currently in effect beside the newest versions a server reports
 * for them, with a search box that filters the rows and a button that resets every asset bundle.
 * Each load, started from onResume, from a swipe-to-refresh or after a successful reset, reads the
 * local modules on the calling thread. A background task then posts their name and version map as
 * JSON and parses the reply into rows. Back on the main thread, the task hands those rows to the
 * adapter and stops the refresh spinner. The first row is always a header whose fields hold column
 * titles instead of module data.
 */
package com.lanvitor.android.sdk.naughty.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.lanvitor.android.jarvis.rn.bundle.manager.BundleManager;
import com.lanvitor.android.jarvis.rn.bundle.manager.LambdaCallback;
import com.lanvitor.android.jarvis.rn.bundle.manager.model.RNModuleInfo;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.naughty.R;
import com.lanvitor.android.sdk.naughty.adapter.BundleAdapter;
import com.lanvitor.android.sdk.naughty.model.BundleModel;
import com.lanvitor.android.sdk.naughty.util.RNUtils;
import com.lanvitor.android.sdk.naughty.verdor.Api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@NBSInstrumented
public class BundleActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Shows the rows passed to setItems and also supplies the filter the search box drives.
     */
    BundleAdapter mAdapter;
    SwipeRefreshLayout mRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.naughty_view_bundle);

        mRefreshLayout = findViewById(R.id.naughty_bundle_list_swipe);
        mRefreshLayout.setOnRefreshListener(BundleActivity.this);

        RecyclerView recyclerView = findViewById(R.id.naughty_bundle_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter = new BundleAdapter(this));

        final View clearBtn = findViewById(R.id.naughty_bundle_clear_btn);
        // Resets all asset bundles; the callback chooses the toast and, only on success, reloads
        // the list so the versions shown match what is now installed.
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                BundleManager.resetAllAssetBundle(new LambdaCallback<Boolean>() {
                    @Override
                    public void onCallback(Boolean nullableData) {
                        // A null result counts as failure, the same as false, so unboxing a null
                        // Boolean never throws here.
                        if (nullableData != null && nullableData) {
                            Toast.makeText(BundleActivity.this, "清理完成", Toast.LENGTH_SHORT).show();
                            onRefresh();
                        } else {
                            Toast.makeText(BundleActivity.this, "清理失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        EditText searchEdit = findViewById(R.id.naughty_bundle_search);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke, applying the current text to whatever rows the last
                // setItems call supplied.
                mAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The up arrow enabled here is handled by onSupportNavigateUp, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Reloads on every resume, so the list reflects bundles changed while another screen was on
     * top.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        loadData();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Both the swipe gesture and a successful reset land here; onPostExecute is what turns the
     * spinner off again.
     */
    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * loading data
     */
    private void loadData() {
        // postDataBeans only feeds the request body, while dataBeans is the list the adapter
        // finally shows.
        final List<BundleModel> postDataBeans = new ArrayList<>(16);
        final List<BundleModel> dataBeans = new ArrayList<>(16);

        // The local bundle list is read here on the calling thread, before the background task
        // starts, and the task only reads the snapshot.
        for (RNModuleInfo info : BundleManager.getEffectBundles()) {
            BundleModel bundle = new BundleModel();
            bundle.setName(info.name);
            bundle.setVersion(info.version);
            bundle.setBranch(info.branch);
            postDataBeans.add(bundle);
        }

        // The header row is an ordinary BundleModel whose fields hold column titles, so the
        // adapter renders it as the first row.
        BundleModel head = new BundleModel();
        head.setName("模块名称");
        head.setVersion("当前版本");
        head.setNewVersion("最新版本");
        head.setDate("更新日期");
        dataBeans.add(0, head);

        new AsyncTask<Void, Void, Void>() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            protected Void doInBackground(Void... params) {
                NBSRunnableInstrumentation.preRunMethod(this);
                // Builds the body by hand: for bundles a at 1.0 and b at 2.0 it yields
                // {"dependencies": {"a": "1.0", "b": "2.0"}}, and with no bundles the dependencies
                // object is empty.
                StringBuffer sb = new StringBuffer("{\n");
                sb.append("  \"dependencies\": {\n");
                for (int i = 0; i < postDataBeans.size(); i++) {
                    BundleModel data = postDataBeans.get(i);
                    sb.append("    " + "\"" + data.getName() + "\": \"" + data.getVersion() + "\"");
                    // A comma goes after every entry except the last, which keeps the generated
                    // object valid JSON.
                    if (i < postDataBeans.size() - 1) {
                        sb.append(",\n");
                    } else {
                        sb.append("\n");
                    }
                }

                sb.append("  }\n}");

                // An empty reply skips parsing, and the list keeps only the header row.
                String post = RNUtils.postJson(Api.HOST_BUNDLE_LATEST_VERSION, sb.toString());
                try {
                    if (!post.isEmpty()) {
                        JSONObject json = new JSONObject(post);
                        JSONObject data = json.getJSONObject("data");
                        JSONArray items = data.getJSONArray("items");
                        for (int i = 0; i < items.length(); i++) {
                            JSONObject item = items.getJSONObject(i);
                            BundleModel dataBean = new BundleModel();
                            dataBean.setName(item.getString("name"));
                            // The current version comes from RNUtils.getVersion by module name,
                            // not from the snapshot sent in the request.
                            dataBean.setVersion(RNUtils.getVersion(dataBean.getName()));
                            dataBean.setNewVersion(item.getString("version"));
                            dataBean.setDate(item.getString("createdAt"));
                            dataBeans.add(dataBean);
                        }
                    }
                } catch (Exception e) {
                    RNUtils.log(e.getMessage());
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return null;
            }

            // Runs on the main thread, so updating the adapter and the refresh layout is allowed
            // here.
            @Override
            protected void onPostExecute(Void result) {
                mAdapter.setItems(dataBeans);
                mRefreshLayout.setRefreshing(false);
            }
        }.execute();
    }

    /**
     * This and the following overrides only report touch, key and lifecycle events to the
     * instrumentation agent, then defer to the superclass.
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
