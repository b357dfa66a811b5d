/*
 * Shows a tabbed list of message types, with one page per type. The static start methods put type,
 * origin type, title and background color into an intent, and onCreate reads them back in
 * initIntentData. initIntentData must run before initView, which uses title, and before initData,
 * which sends originType. initData then asks the service for the type list of the current user and
 * app. Its callback fills mData, builds the fragment adapter and binds the pager and tab strip, so
 * initView must already have found those views. The lifecycle, touch and key overrides only add
 * instrumentation calls around the normal super calls.
 */
package com.lanvitor.sysmsglib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.sysmsglib.adapter.NewMsgFragmentAdapter;
import com.lanvitor.sysmsglib.entity.TypeEntity;
import com.lanvitor.sysmsglib.entity.TypeWrapperEntity;
import com.lanvitor.sysmsglib.network.ServiceAccessor;
import com.lanvitor.sysmsglib.network.SysMsgService;
import com.lanvitor.sysmsglib.ui.SlidingTabLayout;
import com.lanvitor.sysmsglib.ui.TopBarView;
import com.lanvitor.android.sdk.widget.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StdResponse;

/**
 * 按tab切换消息类型的页面
 * <p>
 * Intent extra String type 初始显示的消息类型
 * <p>
 * Intent extra String originType 原始header规定的消息类型
 * <p>
 * Intent extra String title 初始显示的消息名称
 */
@NBSInstrumented
public class TabMsgListActivity extends FragmentActivity {

    public static final String TYPE_ALL = "全部";

    private static final String KEY_TYPE = "key_type";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_PAGE_SIZE = "key_page_size";
    private static final String KEY_SHOW_FILTER = "key_show_filter";
    private static final String KEY_BG_COLOR = "bg_color";
    private static final String KEY_ORI_TYPE = "key_ori_type";
    private String curType = "";
    private String originType = "";
    private String title = "";
    private TopBarView topBarView;
    private SlidingTabLayout tabLaylout;
    private ViewPager viewPager;
    private NewMsgFragmentAdapter mFragmentAdapter;


    /**
     * Passes an empty origin type, so initIntentData falls back to typeGroup as the origin type.
     */
    public static class NewMsgListRouter {
        public static void open(Context context, String typeGroup, String title, String bgColor) {
            TabMsgListActivity.start(context, typeGroup, "", title, bgColor);
        }
    }

    /**
     * Empty originType and bgColor mean the origin type falls back to type and the pager keeps its
     * layout background.
     */
    public static void start(Context context, String type, String title) {
        start(context, type, "", title, "");
    }

    public static void start(Context context, String type, String originType, String title) {
        start(context, type, originType, title, "");
    }

    /**
     * @param type       消息类型
     * @param originType 最初传入的消息类型
     * @param title      标题
     * @param bgColor    背景色，如 #ffffff
     */
    public static void start(Context context, String type, String originType, String title, String bgColor) {
        // All four extras are always written, even when empty, and the activity reads them back by
        // the same keys.
        Intent mIntent = new Intent(context, TabMsgListActivity.class);
        mIntent.putExtra(KEY_TYPE, type);
        mIntent.putExtra(KEY_TITLE, title);
        mIntent.putExtra(KEY_ORI_TYPE, originType);
        mIntent.putExtra(KEY_BG_COLOR, bgColor);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as an Application, and throws without it.
        if (!(context instanceof Activity)) {
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(mIntent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msgsdk_activity_new_list);
        initIntentData();
        initView();
        initStatusBar();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        topBarView = (TopBarView) findViewById(R.id.topBarView);
        topBarView.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }

            @Override
            public void onRightClick() {

            }
        });

        tabLaylout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.vp);

        if (title != null) {
            topBarView.setTitleText(title);
        }

        String bgColorStr = getIntent().getStringExtra(KEY_BG_COLOR);
        if (!TextUtils.isEmpty(bgColorStr)) {
            // Color.parseColor needs the leading '#' for hex input, so "ffffff" becomes "#ffffff".
            if (!bgColorStr.startsWith("#")) {
                bgColorStr = "#" + bgColorStr;
            }
            // parseColor throws IllegalArgumentException on an unknown color string; catching it
            // leaves the pager with its default background.
            try {
                viewPager.setBackgroundColor(Color.parseColor(bgColorStr));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * This is the pager's tab model, and it is filled only inside the type-list response callback.
     */
    private List<TypeEntity> mData;
    /**
     * Set in onDestroy so that a response arriving after the activity is gone does not touch its
     * views or fragment manager.
     */
    private boolean mIsDestroyed;

    private void initData() {
        mData = new ArrayList<>();
        //获取消息类型列表
        String userId = SysMsgSdk.getMsgSDKListener().getUserId();
        SysMsgService sysMsgService = ServiceAccessor.getSysMsgService();
        String bizId = Sdk.getHostInfo().getAppName();
        sysMsgService.typeList(userId, bizId, originType, null, false, false, false, true)
                .enqueue(new Callback<StdResponse<TypeWrapperEntity>>() {
                    @Override
                    public void onResponse(Call<StdResponse<TypeWrapperEntity>> call, Response<StdResponse<TypeWrapperEntity>> response) {
                        // A destroyed activity or a missing body, as Retrofit gives for non-2xx
                        // responses, leaves the page with no adapter or tabs.
                        if (mIsDestroyed || response.body() == null) {
                            return;
                        }
                        TypeEntity[] list = response.body().getData() == null ? null : response.body().getData().list;
                        // Example: if originType is "x" and the list is empty, mData holds one tab
                        // {code "x", name title}, and the tab strip is hidden below.
                        if (list == null || list.length == 0) {//没有类型列表时，用传入的类型和标题生成单个tab
                            TypeEntity e = new TypeEntity();
                            e.code = originType;
                            e.name = title;
                            mData.add(e);
                        }
                        // The fallback entry is added only when list is null or empty, so when
                        // list has items, mData indexes match list indexes.
                        if (list != null) {
                            mData.addAll(Arrays.asList(list));
                        }
                        mFragmentAdapter = new NewMsgFragmentAdapter(getSupportFragmentManager(), mData);
                        viewPager.setAdapter(mFragmentAdapter);
                        // Using the page count as the offscreen limit keeps every page's fragment
                        // alive, so switching tabs does not recreate them.
                        viewPager.setOffscreenPageLimit(mData.size());
                        tabLaylout.setViewPager(viewPager);

                        // The tab strip is shown only for two or more types; a single page needs
                        // no tabs.
                        if (list != null && list.length > 1) {
                            tabLaylout.setVisibility(View.VISIBLE);
                            // 切换到第一个有未读消息的tab
                            for (int i = 0; i < list.length; i++) {
                                // Example: unread counts [0, 0, 3, 1] select tab 2. If no type is
                                // unread, the pager stays on tab 0.
                                if (list[i].unReadCount > 0) {
                                    tabLaylout.setCurrentTab(i);
                                    break;
                                }
                            }
                        } else {
                            tabLaylout.setVisibility(View.GONE);
                        }
                    }

                    // On failure nothing is built, so the page stays without tabs or pages.
                    @Override
                    public void onFailure(Call<StdResponse<TypeWrapperEntity>> call, Throwable t) {
                    }
                });

    }

    private void initStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.msgsdk_bg_normal), 0);
        StatusBarUtils.setLightMode(this);
    }

    /**
     * curType comes from the type extra; originType comes from the origin-type extra and falls back
     * to curType when that is empty. Both are null when the type extra is absent; title may also be null.
     */
    private void initIntentData() {
        Intent mIntent = getIntent();
        curType = mIntent.getStringExtra(KEY_TYPE);
        if (TextUtils.isEmpty(mIntent.getStringExtra(KEY_ORI_TYPE))) {
            originType = curType;
        } else {
            originType = mIntent.getStringExtra(KEY_ORI_TYPE);
        }
        title = mIntent.getStringExtra(KEY_TITLE);
    }

    @Override
    protected void onDestroy() {
        // The flag is set before super.onDestroy so that any later callback on the main thread
        // sees it.
        mIsDestroyed = true;
        super.onDestroy();
    }

    /**
     * The touch, key and lifecycle overrides below report to instrumentation hooks and otherwise
     * behave exactly as their super methods.
     */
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
        // The begin and end calls bracket super so that the instrumentation can time the lifecycle
        // step.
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
