/*
 * Shows a list of rounds in two ways. `init` builds a web view fragment into `round_html_fl`, and
 * `requestData` later asks that page over the bridge to refresh its list. Native code can also
 * page through rounds from the presenter. `refresh` and `onLoadMore` set `mLoadType` and
 * `startRoundId`, then call `presenter.getNewRound`. `initNewRoundData` then either replaces or
 * extends `dataList`, depending on `mLoadType`. The date radio group is built from the first
 * refresh response, and the tag of the selected button becomes the date filter for later requests.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaitrade.bean.HomeBannerBean;
import com.velvimex.cheyipaicommon.base.fragments.BaseMvpFragment;
import com.velvimex.cheyipaicommon.interfaces.InterfaceManage;
import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.activitys.HistoryRoundListActivity;
import com.velvimex.cheyipaitrade.adapter.HallRoundAdapter;
import com.velvimex.cheyipaitrade.bean.NewRoundBean;
import com.velvimex.cheyipaitrade.bean.RoundBean;
import com.velvimex.cheyipaitrade.interfaces.TradingMsgToMainActivity;
import com.velvimex.cheyipaitrade.presenter.RoundListPresenter;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.views.IRoundList_View;
import com.velvimex.webview.GetH5InfoUtlis;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.lanvitor.android.jarvis.webview.bridge.callback.NativeToJsCallback;
import com.lanvitor.android.jarvis.webview.connectors.BridgeProcessor;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own `IRoundList_View`, so the presenter built in `initPresenter` hands its results
 * back through `initNewRoundData`.
 */
public class RoundListFragment extends BaseMvpFragment<IRoundList_View, RoundListPresenter> implements IRoundList_View {

    private static final String TAG = "RoundListFragment";
    /**
     * Stays true until the first refresh-type response arrives. It gates both the skeleton hide
     * and the one-time build of the date buttons.
     */
    private boolean isFirstLoad = true;
    /**
     * Paging cursor passed to `getNewRound`: "0" on refresh, otherwise the `roundId` of the last
     * loaded row.
     */
    private String startRoundId = "0";//开始场次id
    /**
     * Stays empty until a date button other than the initial one is picked; after that it holds
     * the selected button's tag.
     */
    private String date = "";//获取预告场次,过滤时间
    @BindView(R2.id.date_radio_group)
    RadioGroup date_radio_group;
    private HallRoundAdapter hallRoundAdapter;
    @BindView(R2.id.hall_round_xrv)
    XRecyclerView hall_round_xrv;
    @BindView(R2.id.trading_hall_empty_layout)
    LinearLayout trading_hall_empty_layout;
    @BindView(R2.id.look_history_tv)
    TextView look_history_tv;
    /**
     * `HallRoundAdapter` holds this same list instance, so it is only cleared and filled in place,
     * never reassigned.
     */
    private List<NewRoundBean.DataBean.RoundListBean> dataList = new ArrayList<>();
    private List<NewRoundBean.DataBean.RoundDateListBean> roundDateCountVOS = new ArrayList<>();
    private TradingMsgToMainActivity tabDislayChange;
    @BindView(R2.id.round_html_fl)
    FrameLayout round_html_fl;
    private String mReportUrl;
    /**
     * Null until the AB test callback in `init` runs; before then, `requestData` and
     * `setUserVisibleHint` do nothing.
     */
    private JarvisWebviewFragment roundJarvisWebviewFragment;
    // 50001 = refresh, 50002 = load more
    protected int mLoadType = 50001;


    @Override
    public RoundListPresenter initPresenter() {
        return new RoundListPresenter(getActivity());
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.cyp_fragment_round_list;
    }

    @Override
    public void init() {
        //AB增加缓存开关
        CheNiuBuryPointUtils.getABTestPoint(getMContext(), "cypCachestrategy", new InterfaceManage.CallBack<Map<String, Object>>() {
            @Override
            public void getCallBack(Map<String, Object> stringObjectMap) {
                String webCacheData = "";
                String abGroup = (String) stringObjectMap.get("group");
                // Group "onLine" leaves the cache key empty; any other group, including a missing
                // one, uses the fixed key.
                if (abGroup != null && abGroup.equals("onLine")) {
                    webCacheData = "";
                } else {
                    webCacheData = "h5_lanvitor_24330#/round";
                }

                mReportUrl = GetH5InfoUtlis.getBaseUrl() + "/round";

                // The key survives only when the group is not "onLine" and
                // `GetH5InfoUtlis.onLine()` is false; otherwise it is empty.
                String clearData = GetH5InfoUtlis.onLine() ? "" : webCacheData;
                roundJarvisWebviewFragment = JarvisWebviewFragment.newInstance(mReportUrl, null, (HashMap) StringUtils.getNavConfigMap(), clearData, false, null, false, 2);
                // Added through the child fragment manager, so the page sits inside
                // `round_html_fl` and follows this fragment's lifecycle.
                getChildFragmentManager()
                        .beginTransaction()
                        .add(R.id.round_html_fl, roundJarvisWebviewFragment)
                        .commit();
            }
        });
        //场次神策
        CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_CHANGCI_PV");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible does nothing until the web view fragment exists; once it does, every
        // time the tab becomes visible the page is told to refresh.
        if (roundJarvisWebviewFragment != null) {
            if (isVisibleToUser) requestData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onClickTryAgain() {
        requestData();
    }

    public void requestData() {
        // Both the fragment and its `WebView` must exist; otherwise no message is sent.
        if (null != roundJarvisWebviewFragment && null != roundJarvisWebviewFragment.getWebView()) {
            HashMap<String, Object> sss = new HashMap<>();
            // Sends the "refreshTheList" bridge message with an empty parameter map; the reply is
            // only logged.
            BridgeProcessor.getInstance().sendBridge(roundJarvisWebviewFragment.getWebView(), "refreshTheList", sss, new NativeToJsCallback<Map<String, Object>>() {
                @Override
                public void onCallBack(@Nullable String s, @Nullable Map<String, Object> stringObjectMap) {
                    CYPLogger.i(TAG, "onCallBack");
                }
            });
        }
    }

    public void refresh() {
        CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_CHANGCI_SHUAXIN");
        // Rows are cleared first so that stale items disappear while the new first page loads.
        if (dataList != null && hallRoundAdapter != null) {
            dataList.clear();
            hallRoundAdapter.notifyDataSetChanged();
        }
        // Ends any running pull or load-more animation and scrolls to the top before requesting
        // again.
        hall_round_xrv.refreshComplete();
        hall_round_xrv.loadMoreComplete();
        hall_round_xrv.scrollToPosition(0);
        // Resetting the mode and cursor makes `initNewRoundData` replace the rows rather than
        // append to them.
        mLoadType = 50001;
        startRoundId = "0";
        presenter.getNewRound(startRoundId, date);
    }

    private RecyclerViewSkeletonScreen skeletonScreen;

    private void initView() {
        tabDislayChange = (TradingMsgToMainActivity) getActivity();
        date_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // `clearCheck` reports -1, which is ignored here.
                if (group != null && checkedId != -1) {
                    // Skips only the case where no date has been chosen yet and button 0 is
                    // checked, as happens when `initRadiogroupData` calls `check(0)`. Choosing any
                    // other button, or returning to button 0 after another, refreshes with the new
                    // filter.
                    if (!date.equals("") || checkedId != 0) {
                        // Works because `createRadioBtn` sets each button's id to its child index,
                        // so id 2 names the third child, whose tag is its query date.
                        date = (String) group.getChildAt(checkedId).getTag();
                        CYPLogger.d(TAG, "date >>> setOnCheckedChangeListener" + date);
                        for (int i = 0; i < group.getChildCount(); i++) {
                            if (group.getChildAt(i).getId() == checkedId) {
                                ((RadioButton) group.getChildAt(i)).getPaint().setFakeBoldText(true);
                            } else {
                                ((RadioButton) group.getChildAt(i)).getPaint().setFakeBoldText(false);
                            }
                        }
                        refresh();
                    }
                }
                // Tracking runs for every change, including the ignored ones.
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        hall_round_xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The mode switches even when no request follows; the next refresh sets it back to
                // 50001.
                mLoadType = 50002;
                if (null != hallRoundAdapter && dataList.size() > 0) {
                    // The cursor is the last row's `roundId`; with an empty list, no request is
                    // made.
                    startRoundId = dataList.get(dataList.size() - 1).getRoundId();
                    presenter.getNewRound(startRoundId, date);
                }
            }
        });
        look_history_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RoundListFragment.class);
                goHisRoundList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });
        // The no-more footer is a second way into history rounds, with the same handling as
        // `look_history_tv`.
        hall_round_xrv.setFootViewNoMoreText("查看历史场次 >", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RoundListFragment.class);
                goHisRoundList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });

        // The adapter keeps a reference to `dataList`, so every change to the list must be
        // followed by `notifyDataSetChanged`.
        hallRoundAdapter = new HallRoundAdapter(hall_round_xrv, dataList);
        hall_round_xrv.setLayoutManager(new LinearLayoutManager(getMContext()));
        hall_round_xrv.setAdapter(hallRoundAdapter);
        hallRoundAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object obj, int position) {
                Map<String, String> param = new HashMap<>();
                param.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());

                NewRoundBean.DataBean.RoundListBean bean = (NewRoundBean.DataBean.RoundListBean) obj;
                param.put("roundName", bean.getRoundName());
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CHANGCI_CARDCLICK", param);

                // Builds a route URI from the row's `roundId` and calls the first handler that
                // `IntellijCall` returns.
                IntellijCall.create("velvimex://open/roundDetail?roundId=" + bean.getRoundId())[0].call(mContext);
            }
        });

        // Ten placeholder rows cover the list until `initNewRoundData` hides them on the first
        // response.
        skeletonScreen = Skeleton.bind(hall_round_xrv)
                .adapter(hallRoundAdapter)//必须
                .load(R.layout.cyp_roundlist_skeleton_screen)//必须，骨架屏图
                .color(R.color.stheme_color_background_page)
                .duration(0)
                .count(10)
                .show();
    }

    private void goHisRoundList() {
        Map<String, String> param = new HashMap<>();
        // Records the user's phone number with the history event, then opens
        // `HistoryRoundListActivity`.
        param.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CHANGCI_HISTORY", param);
        Intent intent = new Intent(mContext, HistoryRoundListActivity.class);
        mContext.startActivity(intent);
    }

    private void initEvent() {
        // Registers this fragment so that `RxBus2` delivers events to its `@Subscribe` methods,
        // such as `onRxBusTradingHallEvent`.
        RxBus2.get().register(this);
    }


    @Override
    public void initNewRoundData(NewRoundBean newRoundBean) {
        // Hides the skeleton once only, because `isFirstLoad` turns false in the refresh branch
        // below. A null response leaves it true, so the next response hides the skeleton again.
        if (null != skeletonScreen && isFirstLoad) {
            skeletonScreen.hide();
        }
        trading_hall_empty_layout.setVisibility(View.GONE);
        // A null body or null data counts as an empty result in either mode: the list is cleared
        // and the empty view is shown.
        if (newRoundBean == null || newRoundBean.data == null) {
            hall_round_xrv.refreshComplete();
            dataList.clear();//清空
            hallRoundAdapter.notifyDataSetChanged();
            trading_hall_empty_layout.setVisibility(View.VISIBLE);
            return;
        }
        List<NewRoundBean.DataBean.RoundListBean> newDataList = newRoundBean.data.getRoundList();
        // A refresh replaces the rows and reads the date counts; a load-more appends rows.
        if (mLoadType == 50001) {
            roundDateCountVOS = newRoundBean.data.getRoundDateCountVOS();
            // Date buttons are built only from the first refresh response; later responses update
            // `roundDateCountVOS` without rebuilding them.
            if (isFirstLoad) {
                initRadiogroupData(roundDateCountVOS);
                isFirstLoad = false;
            }
            hall_round_xrv.refreshComplete();
            dataList.clear();//清空
            if (newDataList != null && newDataList.size() > 0) {
                dataList.addAll(newDataList);
                trading_hall_empty_layout.setVisibility(View.GONE);
                // `isHaveNextPage` equal to 1 keeps load-more active; any other value shows the
                // no-more footer.
                if (newRoundBean.data.getIsHaveNextPage() == 1) {
                    hall_round_xrv.setNoMore(false);
                } else {
                    hall_round_xrv.setNoMore(true);
                }
            } else {
                trading_hall_empty_layout.setVisibility(View.VISIBLE);
            }
            hallRoundAdapter.notifyDataSetChanged();
        } else if (mLoadType == 50002) {
            hall_round_xrv.loadMoreComplete();
            // New rows are appended only onto a non-empty list, so a page that arrives after a
            // clear is dropped.
            if (newDataList != null && newDataList.size() > 0 && null != dataList && dataList.size() > 0) {
                dataList.addAll(newDataList);
            }
            if (newRoundBean.data.getIsHaveNextPage() == 1) {
                hall_round_xrv.setNoMore(false);
            } else {
                hall_round_xrv.setNoMore(true);
            }
            hallRoundAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes all old buttons and adds one per date entry, with ids 0, 1, 2 and so on.
     */
    private void initRadiogroupData(List<NewRoundBean.DataBean.RoundDateListBean> roundDateCountVOS) {
        date_radio_group.removeAllViews();
        for (int i = 0; i < roundDateCountVOS.size(); i++) {
            createRadioBtn(roundDateCountVOS.get(i), date_radio_group, i);
        }
        // Posted so that `clearCheck` and `check(0)` run after the buttons are added. `check(0)`
        // selects the button with id 0, which is the first one; while `date` is still empty, the
        // listener does not refresh.
        date_radio_group.post(new Runnable() {
            @Override
            public void run() {
                CYPLogger.d(TAG, date_radio_group.getCheckedRadioButtonId() + " date >>>");
                date_radio_group.clearCheck();
                CYPLogger.d(TAG, date_radio_group.getCheckedRadioButtonId() + " date >>> ,1");
                date_radio_group.check(0);
                CYPLogger.d(TAG, date_radio_group.getCheckedRadioButtonId() + " date >>> ,2");
            }
        });
    }

    private void createRadioBtn(NewRoundBean.DataBean.RoundDateListBean data, RadioGroup radioGroup, int index) {
        RadioButton radioButton = new RadioButton(getMContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = DensityUtil.dp2px(12);
        radioButton.setLayoutParams(params);
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setPadding(DensityUtil.dp2px(10), DensityUtil.dp2px(6),
                DensityUtil.dp2px(10), DensityUtil.dp2px(6));
        radioButton.setButtonDrawable(null);
        radioButton.setBackground(getResources().getDrawable(R.drawable.cyp_history_car_radio_bg));
        radioButton.setTextColor(getResources().getColorStateList(R.drawable.cyp_history_car_radio_textcolor));//设置字体颜色
        radioButton.setTextSize(12);
        // The label is the start date followed by the count in parentheses, so a count of 3 gives
        // "<startDate>(3)".
        radioButton.setText(String.format("%s(%d)", data.getStartDate(), data.getRoundCount()));
        // The tag carries the query date, which the listener copies into `date`.
        radioButton.setTag(data.getQueryDate());
        // The id equals the index, and the listener relies on this to map the checked id back to a
        // child.
        radioButton.setId(index);
        radioButton.setMinimumWidth(120);
        // Only the first button starts bold, which matches the initial `check(0)`.
        if (index == 0) {
            radioButton.getPaint().setFakeBoldText(true);
        } else {
            radioButton.getPaint().setFakeBoldText(false);
        }
        radioGroup.addView(radioButton);
    }

    @Override
    public void initData(RoundBean roundBean) {
    }

    @Override
    public void initBannerData(final HomeBannerBean homeBannerBean) {
    }


    @Subscribe
    public void onRxBusTradingHallEvent(RxBusOfferEvent rxBusOfferEvent) {
    }
}
