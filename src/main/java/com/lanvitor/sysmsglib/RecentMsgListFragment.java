/*
 * Lists message types from the typeList service, caches each successful result through SPUtil and
 * shows the cache when a request fails. A reload happens when the fragment becomes visible
 * (onResume, setUserVisibleHint, onHiddenChanged), on pull-to-refresh, and whenever SysMsgSdk
 * reports a received message. The root view is kept across view destruction and reused. The
 * received listener is added when the view is created and removed in onDestroyView, and
 * mIsDestroyed keeps late callbacks from touching the list. Tapping an item logs it, offers it to
 * SysMsgSdk interceptors in order, and opens the type's message list if none consumes it.
 */
package com.lanvitor.sysmsglib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.sysmsglib.adapter.RecentMsgListAdapter;
import com.lanvitor.sysmsglib.entity.TypeEntity;
import com.lanvitor.sysmsglib.entity.TypeWrapperEntity;
import com.lanvitor.sysmsglib.network.ServiceAccessor;
import com.lanvitor.sysmsglib.util.SPUtil;
import com.lanvitor.widgets.niuxlistview.NiuXListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StdResponse;

/**
 * 最近消息列表 页面
 */
@NBSInstrumented
public class RecentMsgListFragment extends Fragment implements NiuXListView.INiuXListViewListener, RecentMsgListAdapter.OnMsgClickListener {

    /**
     * Root view kept after onDestroyView, so a later onCreateView returns the same view instead of
     * inflating again.
     */
    private View thisFragment;

    private View mFooter;
    private RecentMsgListAdapter mAdapter;
    private NiuXListView mXListView;
    /**
     * Backing list shared with the adapter; it is only changed in place with clear/addAll and
     * never reassigned, so the adapter always sees the current items.
     */
    private List<TypeEntity> mMessage = new ArrayList<>();
    /**
     * True after onShowFragment; the visibility callbacks reload only when it is false, which
     * avoids a second reload when visibility signals repeat.
     */
    private boolean mFragmentIsVisible = false;
    /**
     * Set in onDestroyView and cleared in onCreateView; updateView checks it because a network
     * callback can arrive after the view is gone.
     */
    private boolean mIsDestroyed = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        if (thisFragment == null) {
            thisFragment = inflater.inflate(R.layout.msgsdk_fragment_recent_msg_list, null);
            initView();
        } else {
            // A View can have only one parent, so the reused root is detached from its old
            // container before it is returned for the new one.
            ViewGroup parent = (ViewGroup) thisFragment.getParent();
            if (parent != null) {
                parent.removeView(thisFragment);
            }
            SysMsgSdk.addSysMsgReceivedListener(mReceivedListener);
        }
        mIsDestroyed = false;
        View view = thisFragment;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Registered here (and again in onCreateView when the view is reused) and removed in
        // onDestroyView. Every received message triggers a reload.
        SysMsgSdk.addSysMsgReceivedListener(mReceivedListener);
        mFooter = View.inflate(getContext(), R.layout.msgsdk_footer, null);

        mXListView = ((NiuXListView) thisFragment.findViewById(R.id.list));
        mXListView.setHeaderIcon(null);
        // Load-more is off, so only pull-to-refresh triggers onRefresh; updateView keeps it off.
        mXListView.setPullLoadEnable(false);
        mXListView.setEmptyHeaderHintText();
        mAdapter = new RecentMsgListAdapter(mMessage);
        mAdapter.setOnMsgClickListener(this);
        mXListView.setAdapter(mAdapter);
        mXListView.setNiuXListViewListener(this);
        mXListView.setEmptyView(R.drawable.msgsdk_ic_empty, null, "暂无消息", 2, null, null);
        mXListView.addFooterView(mFooter);

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads, and updateView stops the refresh indicator when the response or
        // fallback arrives.
        updateList();
    }

    /**
     * Left empty because pull-to-load-more is disabled.
     */
    @Override
    public void onLoadMore() {
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // onResume always reloads, whatever the flag says, and then sets the flag.
        onShowFragment();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on pause so that the next show, through any path, reloads.
        mFragmentIsVisible = false;
        SensorsDataAutoTrackHelper.trackFragmentPause(this);
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only on a change to visible; any other call clears the flag, so a repeated true
        // while already visible clears it and the next true reloads.
        if (isVisibleToUser && !mFragmentIsVisible) {
            onShowFragment();
        } else {
            mFragmentIsVisible = false;
        }
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Same rule as setUserVisibleHint: an unhide while not visible reloads, and anything else
        // clears the flag.
        if (!hidden && !mFragmentIsVisible) {
            onShowFragment();
        } else {
            mFragmentIsVisible = false;
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }


    /**
     * The flag is set right after the request is queued, not when the response arrives, so signals
     * that follow skip a duplicate reload.
     */
    private void onShowFragment() {
        updateList();
        SysMsgSdk.getMsgSDKListener().onUpdateBadge();
        mFragmentIsVisible = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsDestroyed = true;
        // Pairs with the registration in onCreateView/initView so no message event triggers a
        // reload while the view is destroyed.
        SysMsgSdk.removeReceivedListener(mReceivedListener);
    }

    /**
     * 获取消息类型列表
     */
    private void updateList() {
        final String userId = SysMsgSdk.getMsgSDKListener().getUserId();
        // The host app name is passed for two parameters, and the other optional arguments are
        // null or false.
        ServiceAccessor.getSysMsgService().typeList(userId, Sdk.getHostInfo().getAppName(), Sdk.getHostInfo().getAppName(), null, false, false, null, null).enqueue(new Callback<StdResponse<TypeWrapperEntity>>() {
            @Override
            public void onResponse(Call<StdResponse<TypeWrapperEntity>> call, Response<StdResponse<TypeWrapperEntity>> response) {
                // A null body, which Retrofit returns for unsuccessful responses, goes to
                // onFailure with a null throwable so the cache fallback applies.
                if (response.body() == null) {
                    onFailure(call, null);
                    return;
                }
                TypeWrapperEntity wrapperEntity = response.body().getData();
                List<TypeEntity> typeEntities;
                // A missing data field counts as an empty list, which is then cached and clears
                // the shown items.
                if (wrapperEntity == null) {
                    typeEntities = new ArrayList<>();
                } else {
                    typeEntities = Arrays.asList(wrapperEntity.list);
                }
                // The fresh result overwrites the cache before the in-memory list changes, so a
                // later failure shows this result.
                SPUtil.setRecentMsgList(getContext(), typeEntities);
                mMessage.clear();
                mMessage.addAll(typeEntities);
                updateView();
            }

            @Override
            public void onFailure(Call<StdResponse<TypeWrapperEntity>> call, Throwable t) {
                // The cache replaces the items only when it is non-empty; an empty or missing
                // cache keeps whatever is shown now, and updateView still runs to stop the
                // refresh.
                List<TypeEntity> recentMsgList = SPUtil.getRecentMsgList(getContext());
                if (recentMsgList != null && recentMsgList.size() > 0) {
                    mMessage.clear();
                    mMessage.addAll(recentMsgList);
                }
                updateView();
            }
        });
    }

    /**
     * 刷新列表视图
     */
    private void updateView() {
        // Skipped before initView has created the adapter or after onDestroyView, because a
        // network callback can arrive at either time.
        if (mAdapter == null || mIsDestroyed) return;
        mAdapter.notifyDataSetChanged();
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setPullLoadEnable(false);

        if (mXListView.getFooterViewsCount() == 1) {
            mXListView.addFooterView(mFooter);
        }

        mAdapter.notifyDataSetChanged();
        // The empty placeholder follows mMessage: zero items show it, and any item hides it.
        if (mMessage.size() == 0) {
            mXListView.showEmptyView();
        } else {
            mXListView.hideEmptyView();
        }

    }

    @Override
    public void onRecentMsgItemClick(View view, TypeEntity messageEntity) {
        // A null entry is ignored, so no log and no navigation happen.
        if (messageEntity == null) {
            return;
        }
        HashMap<String, String> data = new HashMap<>();
        SysMsgSdk.MsgSDKListener listener = SysMsgSdk.getMsgSDKListener();
        data.put("MessageType", messageEntity.name);
        listener.onLog(getContext(), "SC_MESSAGE_OPEN", data);

        final String typeCode = messageEntity.code;
        // Interceptors run in list order; the first whose intercept returns null consumes the
        // click, marks the type as read and stops the loop, while a non-null result passes the
        // click on to the next one.
        final List<SysMsgSdk.Interceptor<TypeEntity>> interceptors = SysMsgSdk.getRecentMessageItemClickInterceptors();
        boolean hasIntercept = false;
        for (SysMsgSdk.Interceptor<TypeEntity> interceptor : interceptors) {
            if (interceptor.intercept(typeCode, messageEntity) == null) {
                SysMsgSdk.markAsRead(typeCode);
                hasIntercept = true;
                break;
            }
        }

        // With no consuming interceptor, the generic message list opens with the host app name,
        // the type name as title and the SDK's filter setting.
        if (!hasIntercept) {
            SysMsgSdk.openMsgList(getContext(), typeCode, Sdk.getHostInfo().getAppName(), messageEntity.name, SysMsgSdk.isNeedShowFilter());
        }
    }

    /**
     * A final instance created with the fragment, so the same object is both added and removed and
     * removal matches the registration.
     */
    private final SysMsgSdk.SysMsgReceivedListener mReceivedListener = new SysMsgSdk.SysMsgReceivedListener() {
        @Override
        public void onMessageReceived() {
            RecentMsgListFragment.this.updateList();
        }
    };
}
