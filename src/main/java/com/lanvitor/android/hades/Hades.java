/*
 * Sets up click and page analytics for an Android app and switches between two click modes. init
 * may run only once; it records the shared data pool, links account login and logout to the stats
 * user id, forwards activity resume and pause to stats, loads config, and puts first a click
 * listener that reports configured events while the declare state is CLOSE_STATE.
 * setDeclareTrackState stores a session id and adds or removes a second listener, which in the
 * open states uploads the clicked view's page id and xpath and then throws HoldUpException. The
 * static fields isInit, sSessionId, sDataPool and sTrackState hold the state that both listeners
 * read.
 */
package com.lanvitor.android.hades;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.lanvitor.android.hades.entity.PageConfig;
import com.lanvitor.android.hades.entity.StdResponse;
import com.lanvitor.android.hades.network.OkHttpUtil;
import com.lanvitor.android.hades.network.TrackApi;
import com.lanvitor.android.sdk.mobstat.lib.MobStat;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.AccountLogEvent;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.android.zeus.HoldUpException;
import com.lanvitor.android.zeus.Zeus;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Hades {
    private static boolean isInit;
    private static String sSessionId = "";
    private static Map<String,String> sDataPool;

    /**
     * 初始化
     * @param application application
     * @param platform 平台
     * @param dataPool 公共参数池
     * @throws IllegalArgumentException application is null || platform is null
     * @throws IllegalStateException previously initialized
     */
    public static void init(Application application, String platform, Map<String,String> dataPool) {
        if(application == null || platform == null)
            throw new IllegalArgumentException("application 或 platform 是空");
        if(isInit)
            throw new IllegalStateException("Hades已经初始化");
        // The flag is set before any setup, so even if a later step of init fails, a second call
        // throws IllegalStateException.
        isInit = true;
        // The caller's map is kept by reference, not copied; null becomes an immutable empty map.
        sDataPool = dataPool == null ? Collections.<String, String>emptyMap() : dataPool;
        MobStat.init(application,platform);

        // Login passes the account's user id to stats; logout clears it with "".
        Sdk.accountObservable().registerListener(new AccountLogEvent.OnAccountChangedListener() {
            @Override
            public void onAccountLoggedIn(AccountInfo accountInfo, boolean b) {
                MobStat.setUserId(accountInfo.getUserId());
            }

            @Override
            public void onAccountLoggedOut(AccountInfo accountInfo, boolean b) {
                MobStat.setUserId("");
            }
        });

        // The stats resume call runs after the base callback, and the pause call runs before it,
        // in mirrored order.
        application.registerActivityLifecycleCallbacks(new TopActivityWatcher(){
            @Override
            public void onActivityResumed(Activity activity) {
                super.onActivityResumed(activity);
                MobStat.onResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                MobStat.onPause(activity);
                super.onActivityPaused(activity);
            }
        });

        ToastUtil.init(application);
        OkHttpUtil.sResponseStatusVerifier = StdResponse.VERIFIER;

        ConfigManager.load(application);

        // Added at the head of the listener list; it tracks a click only in CLOSE_STATE, so while
        // either open declare state is set it does nothing.
        Zeus.addInterfaceListenerAtFirst(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if(sTrackState == DeclareTrackState.CLOSE_STATE)
                    trackEvent(v, Event.CLICK);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        PluginInitHelper.init(application);
    }

    static String getSessionId() {
        return sSessionId;
    }

    static Map<String, String> getDataPool() {
        return sDataPool;
    }

    /*
     * trackEvent方法控制，开始进入声明埋点模式，选中某一个控件不会触发埋点事件
     * */
    private static DeclareTrackState sTrackState = DeclareTrackState.CLOSE_STATE;

    public enum DeclareTrackState{
        OPEN_LIST_STATE, //列表状态
        OPEN_NORMAL_STATE, //信息进入状态
        CLOSE_STATE //关闭
    }

    private enum Event{
        CLICK("onClick");

        private String actionType;

        Event(String actionType) {
            this.actionType = actionType;
        }

        public String actionType() {
            return actionType;
        }
    }

    /**
     * sessionId is stored in every state, CLOSE_STATE included. Removing before adding keeps a
     * single registration when switching between the two open states and moves the declare
     * listener to the head.
     */
    static void setDeclareTrackState(DeclareTrackState trackState, String sessionId) {
        sTrackState = trackState;
        sSessionId = sessionId;
        switch (sTrackState) {
            case CLOSE_STATE:
                Zeus.removeInterfaceListener(sDeclareTrackListener);
                break;
            case OPEN_LIST_STATE:
            case OPEN_NORMAL_STATE:
                Zeus.removeInterfaceListener(sDeclareTrackListener);
                Zeus.addInterfaceListenerAtFirst(sDeclareTrackListener);
                break;
            default:
                break;
        }
    }

    /**
     * A click is tracked only if the view belongs to an activity and ConfigManager has a config
     * for the view and "onClick"; both helpers fill the extra map, which is then sent under the
     * config's track key.
     */
    private static void trackEvent(View view, Event event) {
        Activity activity = Utils.getActivity(view.getContext());
        if (activity == null) {
            return;
        }
        PageConfig.Config config = ConfigManager.getConfig(view, event.actionType());
        if (config == null) {
            return;
        }
        Map<String, String> extra = new HashMap<>();
        BusinessDataTool.putExtraInfo(extra, view, config);
        BusinessDataTool.captureData(extra, view, activity, config);
        MobStat.onEvent(config.getTrackKey(), extra);
    }

    private static final View.OnClickListener sDeclareTrackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            NBSActionInstrumentation.onClickEventEnter(v, this);
            declareTrackEvent(v, Event.CLICK);
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    private static void declareTrackEvent(View view, Event event) {
        final Activity activity = Utils.getActivity(view.getContext());
        if(activity == null) {
            return;
        }
        // Uploads the session id, the page id and the view's xpath, with the list flag true only
        // in OPEN_LIST_STATE, plus the data pool; the outcome is shown as a toast.
        TrackApi.uploadTrackPointInfo(
                sSessionId, XpathTool.pageId(activity),
                XpathTool.xpath(view, DeclareTrackState.OPEN_LIST_STATE == sTrackState),
                event.actionType(),
                null, null, sDataPool,
                new OkHttpUtil.Callback<StdResponse<?>>() {
                    @Override
                    public void onSuccess(OkHttpUtil.Response<StdResponse<?>> response) {
                        ToastUtil.show("上报成功");
                    }

                    @Override
                    public void onFailure(OkHttpUtil.Response<StdResponse<?>> response, Exception e) {
                        // The failure text prefers the parsed body's message, then the raw error
                        // body, then the exception text, and falls back to "未知原因" when there is
                        // neither a response nor an exception.
                        String reason;
                        if(response != null) {
                            StdResponse<?> result = response.body();
                            reason = result != null ? result.getMsg() : response.errorBody().string();
                        } else {
                            reason = e == null ? "未知原因" : e.toString();
                        }
                        ToastUtil.show("上报失败：" + reason);
                    }
                });
        // Once an activity is found, this method always ends by throwing HoldUpException right
        // after starting the upload, whatever the upload's later outcome.
        throw new HoldUpException();
    }
}
