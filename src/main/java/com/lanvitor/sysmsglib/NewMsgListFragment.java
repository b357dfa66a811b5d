/*
 * Shows a paged list of system messages of one type, loaded with asynchronous Retrofit calls. The
 * type is stored serialized in the fragment arguments and read in onCreate. initView then connects
 * the list view, the adapter, the footer and this fragment as listener, all around the shared
 * msgList. On the first lazy show, onRefresh replaces the list with the first page and the type is
 * marked read. onLoadMore appends later pages after lastId, the messageId of the last loaded item.
 * Every callback ends in updateView, which does nothing once the view is destroyed and otherwise
 * sets paging, the footer and the empty view.
 */
package com.lanvitor.sysmsglib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.supportfragment.SupportFragment;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.sysmsglib.adapter.MsgListAdapter;
import com.lanvitor.sysmsglib.entity.MsgEntity;
import com.lanvitor.sysmsglib.entity.MsgWrapperEntity;
import com.lanvitor.sysmsglib.entity.TypeEntity;
import com.lanvitor.sysmsglib.network.ServiceAccessor;
import com.lanvitor.widgets.niuxlistview.NiuXListView;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StdResponse;

@NBSInstrumented
public class NewMsgListFragment extends SupportFragment implements NiuXListView.INiuXListViewListener {
    /**
     * Bundle key under which newInstance stores the message type and onCreate reads it back.
     */
    private static final String ARGS_TYPE_ENTITY = "typeEntity";
    private NiuXListView niuXListView;
    private View llLoadingView;
    private ImageView ivEmptyIcon;
    private TextView tvEmpty;
    private MsgListAdapter adapter;
    /**
     * The same list object is handed to the adapter in initView and afterwards is only cleared or
     * appended to, never reassigned.
     */
    private List<MsgEntity> msgList = new ArrayList<>();
    private View footer;
    private TypeEntity typeEntity;
    /**
     * A page that returns at least this many items means more may follow: 20 items keep load-more
     * enabled, while 7 items end paging.
     */
    private final static int PAGE_SIZE = 20;
    /**
     * Paging cursor sent to the service; null asks for the first page and is also the value
     * whenever the list is empty.
     */
    private Long lastId;
    /**
     * Set in onDestroyView and cleared in onCreateView, so network callbacks that finish after the
     * view is gone skip updateView.
     */
    private boolean mIsDestroyed = false;

    public static Fragment newInstance(TypeEntity type) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS_TYPE_ENTITY, type);
        Fragment fragment = new NewMsgListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // A fragment can get a new view after onDestroyView, so the flag must be cleared again
        // here.
        mIsDestroyed = false;

        View view = inflater.inflate(R.layout.msgsdk_fragment_new_msg_list, null);
        niuXListView = (NiuXListView) view.findViewById(R.id.listview);
        llLoadingView = view.findViewById(R.id.ll_loading_view);
        ivEmptyIcon = (ImageView) view.findViewById(R.id.iv_empty_icon);
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty_txt);
        initView();

        NBSFragmentSession.fragmentOnCreateViewEnd(this);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (null != args) {
            // Read in onCreate, before onCreateView runs initView, which passes typeEntity.name to
            // the adapter.
            typeEntity = (TypeEntity) args.getSerializable(ARGS_TYPE_ENTITY);
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is requested and the whole type is marked read once, when the fragment is
        // first shown lazily.
        onRefresh();
        readAllMsg();
    }

    @Override
    public void onRefresh() {
        String userId = SysMsgSdk.getMsgSDKListener().getUserId();
        // A null cursor requests the newest page.
        final Call<StdResponse<MsgWrapperEntity>> call = ServiceAccessor.getSysMsgService().msgList(userId, Sdk.getHostInfo().getAppName(), typeEntity.code, null, PAGE_SIZE, true);
        call.enqueue(new Callback<StdResponse<MsgWrapperEntity>>() {
            @Override
            public void onResponse(Call<StdResponse<MsgWrapperEntity>> call, Response<StdResponse<MsgWrapperEntity>> response) {
                StdResponse<MsgWrapperEntity> body = response.body();
                // A missing body or missing data turns paging off and leaves the current list as
                // it is.
                if (null == body || null == body.getData()) {
                    updateView(false);
                    return;
                }
                MsgWrapperEntity entity = body.getData();
                // Clearing first makes a refresh replace the list instead of adding to it.
                msgList.clear();
                boolean isLoadMoreAble = false;
                if (null != entity.list) {
                    for (int i = 0; i < entity.list.size(); i++) {
                        msgList.add(entity.list.get(i));
                    }
                    isLoadMoreAble = entity.list.size() >= PAGE_SIZE;
                }
                updateView(isLoadMoreAble);
                // Runs after updateView so the next onLoadMore continues after the last message of
                // this page.
                updateLastId();
            }

            @Override
            public void onFailure(Call<StdResponse<MsgWrapperEntity>> call, Throwable t) {
                updateView(false);
                // Only an unknown-host failure shows a network-error toast; other failures just
                // stop the spinners.
                if (t instanceof UnknownHostException) {
                    ToastUtil.show("网络异常");
                }
            }
        });
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        String userId = SysMsgSdk.getMsgSDKListener().getUserId();
        // Passes lastId so the service returns the messages after the last loaded one.
        Call<StdResponse<MsgWrapperEntity>> call = ServiceAccessor.getSysMsgService().msgList(userId, Sdk.getHostInfo().getAppName(), typeEntity.code, lastId, PAGE_SIZE, true);
        call.enqueue(new Callback<StdResponse<MsgWrapperEntity>>() {
            @Override
            public void onResponse(Call<StdResponse<MsgWrapperEntity>> call, Response<StdResponse<MsgWrapperEntity>> response) {
                StdResponse<MsgWrapperEntity> body = response.body();
                if (null == body || null == body.getData()) {
                    // On an empty response, load-more stays enabled so the user can pull again,
                    // and the cursor is recomputed from the unchanged list.
                    updateView(true);
                    updateLastId();
                    return;
                }
                MsgWrapperEntity entity = body.getData();
                boolean isLoadMoreAble = false;
                if (null != entity.list) {
                    for (int i = 0; i < entity.list.size(); i++) {
                        msgList.add(entity.list.get(i));
                    }
                    isLoadMoreAble = entity.list.size() >= PAGE_SIZE;
                }
                // Does the same as updateLastId, inline, after the new page has been appended.
                if (null == msgList || msgList.size() == 0) {
                    lastId = null;
                } else {
                    lastId = msgList.get(msgList.size() - 1).messageId;
                }
                updateView(isLoadMoreAble);
            }

            @Override
            public void onFailure(Call<StdResponse<MsgWrapperEntity>> call, Throwable t) {
                updateView(true);
                updateLastId();
            }
        });
    }


    /**
     * Stops both pull animations and sets whether load-more is possible. Our footer is shown
     * exactly when no further page is expected, and the empty view is shown when the list holds
     * nothing.
     */
    private void updateView(boolean enableLoadMore) {
        if (null == niuXListView || mIsDestroyed) {
            return;
        }
        niuXListView.stopRefresh();
        niuXListView.stopLoadMore();
        niuXListView.setPullLoadEnable(enableLoadMore);
        showEmptyFooter(!enableLoadMore);
        adapter.notifyDataSetChanged();
        if (msgList.size() == 0) {
            llLoadingView.setVisibility(View.VISIBLE);
        } else {
            llLoadingView.setVisibility(View.INVISIBLE);
        }
    }

    private void readAllMsg() {
        SysMsgSdk.markAsRead(typeEntity.code);
    }

    private void updateLastId() {
        if (null == msgList || msgList.size() == 0) {
            lastId = null;
        } else {
            lastId = msgList.get(msgList.size() - 1).messageId;
        }
    }

    /**
     * Adds the footer only when the list view reports a single footer, which keeps the footer from
     * being attached twice. Removing it when paging is active makes room for the load-more row.
     */
    private void showEmptyFooter(boolean show) {
        if (show) {
            if (niuXListView.getFooterViewsCount() == 1) {
                niuXListView.addFooterView(footer);
            }
        } else {
            niuXListView.removeFooterView(footer);
        }
    }

    public void initView() {
        // Inflated before addFooterView below. Because it is attached at once, the first
        // updateView(false) finds more than one footer and does not add it again.
        footer = View.inflate(getContext(), R.layout.msgsdk_footer, null);
        niuXListView.setHeaderIcon(null);
        niuXListView.setPullLoadEnable(false);
        niuXListView.setEmptyHeaderHintText();
        adapter = new MsgListAdapter(getContext(), msgList, typeEntity.name);
        niuXListView.setAdapter(adapter);
        niuXListView.setNiuXListViewListener(this);
        niuXListView.addFooterView(footer);

        SysMsgSdk.MsgSDKListener sdkListener = SysMsgSdk.getMsgSDKListener();
        // The empty-state icon and text are replaced only when the SDK listener provides a
        // UiConfig; otherwise the layout defaults remain.
        if (null != sdkListener && null != sdkListener.getUiConfig()) {
            UiConfig uiConfig = sdkListener.getUiConfig();
            ivEmptyIcon.setImageResource(uiConfig.getMsgTabEmptyImgId());
            tvEmpty.setText(uiConfig.getMsgTabEmptyTxt());
        }
    }

    @Override
    public void onDestroyView() {
        // Set before super so any response that arrives during teardown no longer touches the
        // views.
        mIsDestroyed = true;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
