/*
 * Shows a paged list of messages of one type, with an optional filter dropdown whose choice
 * changes the type being listed. start packs type, page size, title and the filter flag into the
 * intent. onCreate reads them, builds the top bar and NiuXListView, loads filter options in the
 * background, starts the first refresh and sends a markMessage request for the original type.
 * onRefresh replaces msgList with the first page, and onLoadMore appends the next one, using
 * lastId (the messageId of the last loaded item) as the cursor. updateView then syncs
 * pull-to-load, footer, empty view and adapter, and does nothing once the activity is destroyed.
 */
package com.lanvitor.sysmsglib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.sysmsglib.adapter.MsgListAdapter;
import com.lanvitor.sysmsglib.entity.MsgEntity;
import com.lanvitor.sysmsglib.entity.MsgWrapperEntity;
import com.lanvitor.sysmsglib.entity.TypeEntity;
import com.lanvitor.sysmsglib.entity.TypeWrapperEntity;
import com.lanvitor.sysmsglib.network.ServiceAccessor;
import com.lanvitor.sysmsglib.network.SysMsgService;
import com.lanvitor.sysmsglib.ui.TagSelectDropdownWindow;
import com.lanvitor.sysmsglib.ui.TopBarView;
import com.lanvitor.android.sdk.widget.utils.StatusBarUtils;
import com.lanvitor.widgets.niuxlistview.NiuXListView;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.lanvitor.android.sdk.dataupload2.upload.network.BizFailureException;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StdResponse;

@NBSInstrumented
public class MsgListActivity extends Activity implements NiuXListView.INiuXListViewListener {

    /**
     * Number of filter tags per row in the dropdown.
     */
    private final int NUM_PER_LINE = 3;

    private static final String KEY_TYPE = "key_type";
    private static final String KEY_PAGE_SIZE = "key_page_size";
    private static final String KEY_SHOW_FILTER = "key_show_filter";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_ORI_TYPE = "key_ori_type";
    /**
     * curType is the type currently listed and changes when a filter option is picked. originType
     * stays fixed and is used for the filter options and the markMessage request.
     */
    private String curType = "";
    private String originType = "";
    /**
     * Items requested per page. It is also the threshold used to decide whether more pages may
     * exist.
     */
    private int pageSize;
    private boolean showFilter = false;

    private View footer;

    /**
     * Cursor for onLoadMore: the messageId of the last item in msgList, or null when the list is
     * empty.
     */
    private Long lastId;
    private static final String TAG = "MsgListActivity";

    TopBarView topBarView;

    NiuXListView niuXListView;

    TagSelectDropdownWindow filterSelector;
    private String title = "";
    MsgListAdapter adapter;
    /**
     * Handed to MsgListAdapter at creation and afterwards only cleared and appended in place,
     * never reassigned.
     */
    List<MsgEntity> msgList = new ArrayList<>();
    /**
     * Filled asynchronously by initFilterSelectorData and handed to the dropdown when it is first
     * built.
     */
    List<TagSelectDropdownWindow.Option> options = new ArrayList<>();

    /**
     * Convenience overload that passes an empty original type.
     */
    static void start(Context context, String type, int pageSize, String title, boolean showFilter) {
        start(context, type, "", pageSize, title, showFilter);
    }

    static void start(Context context, String type, String oriType, int pageSize, String title, boolean showFilter) {
        Intent intent = new Intent(context, MsgListActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_PAGE_SIZE, pageSize);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_SHOW_FILTER, showFilter);
        intent.putExtra(KEY_ORI_TYPE, oriType);

        // Starting an activity from a non-activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msgsdk_activity_list);
        // Intent data must be read first. initView uses showFilter and title, and the requests
        // below use curType, originType and pageSize.
        initIntentData();
        initView();
        initStatusBar();
        initFilterSelectorData();
        niuXListView.startRefresh();
        markAllRead();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.msgsdk_bg_normal), 0);
        StatusBarUtils.setLightMode(this);
    }

    private void initIntentData() {
        Intent intent = getIntent();
        curType = intent.getStringExtra(KEY_TYPE);
        if (intent.getStringExtra(KEY_TYPE) == null) {
            originType = curType;
        } else {
            originType = intent.getStringExtra(KEY_TYPE);
        }

        // The page size defaults to 20 when the extra is missing.
        pageSize = intent.getIntExtra(KEY_PAGE_SIZE, 20);
        showFilter = intent.getBooleanExtra(KEY_SHOW_FILTER, false);
        title = intent.getStringExtra(KEY_TITLE);
    }

    private void initView() {
        footer = View.inflate(this, R.layout.msgsdk_footer, null);
        topBarView = (TopBarView) findViewById(R.id.topBarView);
        topBarView.setOnTopBarButtonClickListener(new TopBarButtonClickListenerImpl());
        if (showFilter) {
            topBarView.setRightButtonVisibility(View.VISIBLE);
        } else {
            topBarView.setRightButtonVisibility(View.GONE);
        }

        niuXListView = (NiuXListView) findViewById(R.id.listview);
        niuXListView.setHeaderIcon(null);
        // Load-more stays off until a page comes back; updateView turns it on or off after each
        // request.
        niuXListView.setPullLoadEnable(false);
        niuXListView.setEmptyHeaderHintText();
        adapter = new MsgListAdapter(this, msgList, title);
        niuXListView.setAdapter(adapter);
        niuXListView.setNiuXListViewListener(this);
        niuXListView.setEmptyView(R.drawable.msgsdk_ic_empty, null, "暂无消息", 2, null, null);
        // The footer is added up front. showEmptyFooter removes it while more pages exist and adds
        // it back when the end is reached.
        niuXListView.addFooterView(footer);
        // title is null when the intent has no title extra, and the top bar title is then left as
        // it is.
        if (title != null) {
            topBarView.setTitleText(title);
        }
    }

    private void initFilterSelectorData() {
        String userId = SysMsgSdk.getMsgSDKListener().getUserId();
        SysMsgService service = ServiceAccessor.getSysMsgService();

        service.typeList(userId, Sdk.getHostInfo().getAppName(), originType,
                null, true, true, null, null)
                .enqueue(new Callback<StdResponse<TypeWrapperEntity>>() {
                    @Override
                    public void onResponse(Call<StdResponse<TypeWrapperEntity>> call, Response<StdResponse<TypeWrapperEntity>> response) {
                        StdResponse<TypeWrapperEntity> responseBody = response.body();
                        // Failures here are silent: options simply stay as they are.
                        if (responseBody == null || responseBody.getData() == null) {
                            return;
                        }
                        TypeWrapperEntity data = responseBody.getData();
                        TypeEntity[] typeEntities = data.list;

                        if (typeEntities != null && typeEntities.length > 0) {
                            for (TypeEntity entity : typeEntities) {
                                TagSelectDropdownWindow.Option option = new TagSelectDropdownWindow.Option();
                                option.label = entity.name;
                                option.value = entity.code;
                                // Each type becomes a tag. Its label is the type name, and its
                                // value is the code, which becomes curType when the tag is picked.
                                options.add(option);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StdResponse<TypeWrapperEntity>> call, Throwable e) {

                    }
                });
    }


    /**
     * Built lazily on the first right-button click, passing the options gathered so far.
     */
    private void buildFilterSelector() {
        filterSelector = new TagSelectDropdownWindow(this, options, NUM_PER_LINE);
        filterSelector.setOnSelectListener(new TagSelectDropdownWindow.OnSelectListener() {
            @Override
            public void onSeclect(String label, String value) {
                // Switching the type and calling onRefresh reloads the first page. lastId is
                // recomputed from the new list once it arrives.
                curType = value;
                filterSelector.dismiss();
                onRefresh();
            }
        });
    }

    /**
     * Success is ignored and failures are only logged, so the list loads the same way whatever the
     * result.
     */
    private void markAllRead() {
        ServiceAccessor.getSysMsgService().markMessage(SysMsgSdk.getMsgSDKListener().getUserId(),
                null, Sdk.getHostInfo().getAppName(),
                originType, true, null).enqueue(new Callback<StdResponse<Void>>() {
            @Override
            public void onResponse(Call<StdResponse<Void>> call, Response<StdResponse<Void>> response) {

            }

            @Override
            public void onFailure(Call<StdResponse<Void>> call, Throwable throwable) {
                if (throwable instanceof BizFailureException) {
                    StdResponse stdResponse = (StdResponse) ((BizFailureException) throwable).getBizDataCast();
                    Log.e(TAG, stdResponse.getMsg());
                } else {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * Refresh asks for the first page with a null cursor and replaces the whole of msgList.
     */
    @Override
    public void onRefresh() {
        String userId = SysMsgSdk.getMsgSDKListener().getUserId();
        ServiceAccessor.getSysMsgService().msgList(userId, Sdk.getHostInfo().getAppName(), curType,
                null, pageSize, true).enqueue(new Callback<StdResponse<MsgWrapperEntity>>() {
            @Override
            public void onResponse(Call<StdResponse<MsgWrapperEntity>> call, Response<StdResponse<MsgWrapperEntity>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    // Sends a missing body or missing data into the failure path with a null
                    // throwable, so refreshing stops without a toast.
                    onFailure(call, null);
                    return;
                }
                MsgWrapperEntity data = response.body().getData();

                msgList.clear();
                boolean hasMore = false;
                if (data.list != null) {
                    for (int i = 0; i < data.list.size(); i++) {
                        msgList.add(data.list.get(i));
                    }
                    // A full page means more may follow. With pageSize 20, getting 20 items
                    // enables load-more and getting 15 disables it. If exactly 20 remained, the
                    // next load-more returns fewer or none and turns it off.
                    hasMore = data.list.size() >= pageSize;
                }

                updateView(hasMore);
                // lastId must be updated after the list changes, so the next onLoadMore continues
                // from the last message loaded.
                updateLastId();
            }

            @Override
            public void onFailure(Call<StdResponse<MsgWrapperEntity>> call, Throwable t) {
                updateView(false);
                // Only an unknown-host error shows the network toast. Other failures just stop
                // refreshing and show the list as it is, or the empty view.
                if (t instanceof UnknownHostException) {
                    ToastUtil.show("网络异常");
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        String userId = SysMsgSdk.getMsgSDKListener().getUserId();
        // Passes lastId as the cursor, so the page requested follows the last message already
        // loaded.
        ServiceAccessor.getSysMsgService().msgList(userId, Sdk.getHostInfo().getAppName(), curType,
                lastId, pageSize, true).enqueue(new Callback<StdResponse<MsgWrapperEntity>>() {
            @Override
            public void onResponse(Call<StdResponse<MsgWrapperEntity>> call, Response<StdResponse<MsgWrapperEntity>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    onFailure(call, null);
                    return;
                }
                MsgWrapperEntity data = response.body().getData();
                boolean hasMore = false;

                if (data.list != null) {
                    for (int i = 0; i < data.list.size(); i++) {
                        // Appends to msgList rather than replacing it, unlike onRefresh.
                        msgList.add(data.list.get(i));
                    }
                    hasMore = data.list.size() >= pageSize;
                }

                if (msgList == null || msgList.size() == 0) {
                    lastId = null;
                } else {
                    lastId = msgList.get(msgList.size() - 1).messageId;
                }
                updateView(hasMore);
            }

            @Override
            public void onFailure(Call<StdResponse<MsgWrapperEntity>> call, Throwable t) {
                // Keeps load-more enabled after a failure so the user can pull up to retry. lastId
                // is recomputed from the unchanged list, so the retry asks for the same page.
                updateView(true);
                updateLastId();
            }
        });
    }

    private void updateView(boolean hasMore) {
        // Network callbacks can arrive after onDestroy, and mIsDestroyed makes all view updates
        // skip in that case.
        if (niuXListView != null && !mIsDestroyed) {
            niuXListView.stopRefresh();
            niuXListView.stopLoadMore();
            niuXListView.setPullLoadEnable(hasMore);
            showEmptyFooter(!hasMore);
            adapter.notifyDataSetChanged();
            // The empty view follows the size of the whole list, so an empty refresh shows the
            // empty state.
            if (msgList.size() == 0) {
                niuXListView.showEmptyView();
            } else {
                niuXListView.hideEmptyView();
            }
        }
    }

    private void updateLastId() {
        // Takes the messageId of the last element, or null when msgList is empty, so a later
        // onLoadMore starts from the end of what is loaded.
        lastId = (msgList == null || msgList.size() == 0) ? null : msgList.get(msgList.size() - 1).messageId;
    }

    private void showEmptyFooter(boolean show) {
        if (show) {
            // Adds the footer only when the footer count is exactly one, so another call with show
            // set to true does not add it again.
            if (niuXListView.getFooterViewsCount() == 1) {
                niuXListView.addFooterView(footer);
            }
        } else {
            niuXListView.removeFooterView(footer);
        }
    }

    class TopBarButtonClickListenerImpl implements TopBarView.TopBarButtonClickListener {

        @Override
        public void onLeftClick() {
            finish();
        }

        @Override
        public void onRightClick() {
            // The dropdown is created on the first click and reused on later clicks.
            if (filterSelector == null) {
                buildFilterSelector();
            }
            filterSelector.showAsDropDown(topBarView);
        }
    }

    /**
     * Set in onDestroy and checked by updateView, because request callbacks can still run after
     * the activity is gone.
     */
    private boolean mIsDestroyed = false;

    @Override
    protected void onDestroy() {
        mIsDestroyed = true;
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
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
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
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
