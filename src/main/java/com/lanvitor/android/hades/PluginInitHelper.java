/*
 * Registers four singleton plugins with PluginCenter and adds an activity lifecycle callback that,
 * whenever an activity starts, enables all four through their PluginManager, or disables all four
 * if the activity class carries the DisableNative annotation. Two plugins open a session id input
 * dialog on the current top activity and, on confirm, set the declare-track state to list or
 * normal mode. A third sets the closed state right away. The fourth toggles a track info overlay
 * on the top activity's content view. A plugin gets its PluginManager only in onCreate, so
 * changeStatus does nothing until then.
 */
package com.lanvitor.android.hades;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.watchdog.service.PluginCenter;
import com.lanvitor.watchdog.service.helper.Plugin;
import com.lanvitor.watchdog.service.helper.PluginManager;

public class PluginInitHelper {

    /**
     * Meant to run once per application. Each call adds another lifecycle callback to the
     * application and passes the same singleton instances to registerPlugin again.
     */
    public static void init(Application application) {
        // 开启列表埋点
        PluginCenter.registerPlugin(ListModePlugin.getInstance());
        // 开启非列表埋点
        PluginCenter.registerPlugin(NormalModePlugin.getInstance());
        // 关闭埋点模式
        PluginCenter.registerPlugin(DisablePlugin.getInstance());
        // 埋点信息界面显示
        PluginCenter.registerPlugin(CoverPlugin.getInstance());


        // Only onActivityStarted does any work; every other lifecycle hook here is empty.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                Class<? extends Activity> clazz = activity.getClass();
                // An activity class annotated with DisableNative turns off all four plugins while
                // it is starting. Any other started activity turns them back on, so the state
                // always follows the activity that started most recently.
                if (clazz != null && clazz.isAnnotationPresent(DisableNative.class)) {
                    ListModePlugin.getInstance().changeStatus(false);
                    NormalModePlugin.getInstance().changeStatus(false);
                    DisablePlugin.getInstance().changeStatus(false);
                    CoverPlugin.getInstance().changeStatus(false);
                } else {
                    ListModePlugin.getInstance().changeStatus(true);
                    NormalModePlugin.getInstance().changeStatus(true);
                    DisablePlugin.getInstance().changeStatus(true);
                    CoverPlugin.getInstance().changeStatus(true);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Plugin that asks for a session id and then switches the tracking declaration to list mode.
     * It keeps the PluginManager handed to onCreate so that changeStatus can enable or disable
     * this entry.
     */
    private static final class ListModePlugin implements Plugin {

        /**
         * Null until onCreate runs, and changeStatus returns early while it is null.
         */
        private PluginManager pluginManager;

        /**
         * Lazily created singleton. The lifecycle callback must reach the same object that was
         * registered, because only that object receives a PluginManager in onCreate.
         */
        private static ListModePlugin INSTANCE;

        /**
         * The entry is addressed by the text from getPluginName, which is passed to both enable
         * and disable.
         */
        private void changeStatus(boolean open) {
            if (pluginManager == null) {
                return;
            }
            if (open) {
                pluginManager.enable(getPluginName());
            } else {
                pluginManager.disable(getPluginName());
            }
        }

        /**
         * Creates the instance under the class lock on the first call and returns that same
         * instance on every later call.
         */
        public static ListModePlugin getInstance() {
            if (INSTANCE == null) {
                synchronized (ListModePlugin.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new ListModePlugin();
                    }
                }
            }
            return INSTANCE;
        }

        @Override
        public void onCreate(Context context, PluginManager pluginManager) {
            this.pluginManager = pluginManager;
        }

        @Override
        public String getPluginName() {
            // This text is also the argument to enable and disable in changeStatus, so changing it
            // changes which entry they address.
            return "开启列表埋点模式";
        }

        @Override
        public void onPluginClick(View view) {
            // The dialog needs a live activity window. With no top activity, for example after the
            // last tracked activity has stopped, the user only sees a toast and nothing else
            // happens.
            final Activity activity = TopActivityWatcher.getTopActivity();
            if (activity == null) {
                ToastUtil.show("请将应用置于前台再开启埋点配置开关");
                return;
            }
            // The input is prefilled with the current session id. Only a trimmed, non-blank entry
            // reaches onConfirm, and cancelling leaves the state unchanged.
            Dialog sessionIdDialog = Utils.newInputDialog(activity, Hades.getSessionId(), new Callback<String>() {
                @Override
                public void onConfirm(String sessionId) {
                    Hades.setDeclareTrackState(Hades.DeclareTrackState.OPEN_LIST_STATE, sessionId);
                    ToastUtil.show("列表模式");
                }

                @Override
                public void onCancel() {
                }
            });
            // The dialog comes from Utils.newInputDialog, whose show catches any exception thrown
            // while showing, so a window failure does not propagate out of this click handler.
            sessionIdDialog.show();
            VdsAgent.showDialog(sessionIdDialog);
        }
    }

    /**
     * Same structure as ListModePlugin, except that confirming the dialog sets the normal
     * (non-list) declare-track state.
     */
    private static final class NormalModePlugin implements Plugin {

        private PluginManager pluginManager;

        private static NormalModePlugin INSTANCE;

        private void changeStatus(boolean open) {
            if (pluginManager == null) {
                return;
            }
            if (open) {
                pluginManager.enable(getPluginName());
            } else {
                pluginManager.disable(getPluginName());
            }
        }

        public static NormalModePlugin getInstance() {
            if (INSTANCE == null) {
                synchronized (NormalModePlugin.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new NormalModePlugin();
                    }
                }
            }
            return INSTANCE;
        }

        @Override
        public void onCreate(Context context, PluginManager pluginManager) {
            this.pluginManager = pluginManager;
        }

        @Override
        public String getPluginName() {
            return "开启非列表埋点模式";
        }

        @Override
        public void onPluginClick(View view) {
            final Activity activity = TopActivityWatcher.getTopActivity();
            if (activity == null) {
                ToastUtil.show("请将应用置于前台再开启埋点配置开关");
                return;
            }
            // Prefilled with the current session id. Only a trimmed, non-blank entry is passed to
            // onConfirm.
            Dialog sessionIdDialog = Utils.newInputDialog(activity, Hades.getSessionId(), new Callback<String>() {
                @Override
                public void onConfirm(String sessionId) {
                    Hades.setDeclareTrackState(Hades.DeclareTrackState.OPEN_NORMAL_STATE, sessionId);
                    ToastUtil.show("普通模式（非列表模式）");
                }

                @Override
                public void onCancel() {
                }
            });
            sessionIdDialog.show();
            VdsAgent.showDialog(sessionIdDialog);
        }
    }

    /**
     * Switches the tracking declaration to the closed state directly on click. It shows no dialog,
     * needs no top activity, and passes an empty session id.
     */
    private static final class DisablePlugin implements Plugin {
        private PluginManager pluginManager;

        private static DisablePlugin INSTANCE;

        /**
         * Follows the same rules as the other plugins: it does nothing until onCreate has supplied
         * the manager.
         */
        private void changeStatus(boolean open) {
            if (pluginManager == null) {
                return;
            }
            if (open) {
                pluginManager.enable(getPluginName());
            } else {
                pluginManager.disable(getPluginName());
            }
        }

        public static DisablePlugin getInstance() {
            if (INSTANCE == null) {
                synchronized (DisablePlugin.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new DisablePlugin();
                    }
                }
            }
            return INSTANCE;
        }

        @Override
        public void onCreate(Context context, PluginManager pluginManager) {
            this.pluginManager = pluginManager;
        }

        @Override
        public String getPluginName() {
            return "关闭埋点模式";
        }

        @Override
        public void onPluginClick(View view) {
            // The toast is shown before the state change, so it appears even if
            // setDeclareTrackState throws.
            ToastUtil.show("已关闭埋点模式");
            Hades.setDeclareTrackState(Hades.DeclareTrackState.CLOSE_STATE, "");
        }
    }

    /**
     * Toggles the track info overlay on the top activity: one click adds it and the next click
     * removes it.
     */
    private static final class CoverPlugin implements Plugin {

        private PluginManager pluginManager;

        private static CoverPlugin INSTANCE;

        private void changeStatus(boolean open) {
            if (pluginManager == null) {
                return;
            }
            if (open) {
                pluginManager.enable(getPluginName());
            } else {
                pluginManager.disable(getPluginName());
            }
        }

        public static CoverPlugin getInstance() {
            if (INSTANCE == null) {
                synchronized (CoverPlugin.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new CoverPlugin();
                    }
                }
            }
            return INSTANCE;
        }

        @Override
        public void onCreate(Context context, PluginManager pluginManager) {
            this.pluginManager = pluginManager;
        }

        @Override
        public String getPluginName() {
            return "开启埋点信息界面显示";
        }

        @Override
        public void onPluginClick(View view) {
            showTrackInfoOverlay();
        }

        /**
         * Does nothing if there is no top activity, no android.R.id.content view, or that view is
         * not a ViewGroup.
         */
        private static void showTrackInfoOverlay() {
            Activity activity = TopActivityWatcher.getTopActivity();
            if (activity == null) {
                return;
            }
            final View contentViewContainer = activity.findViewById(android.R.id.content);
            if (contentViewContainer == null) {
                return;
            }
            if (contentViewContainer instanceof ViewGroup) {
                final ViewGroup contentGroup = ((ViewGroup) contentViewContainer);
                int count = contentGroup.getChildCount();
                boolean foundInChildren = false;
                // Only the first overlay child found is removed, and the method then returns. A
                // click that finds an overlay therefore closes it instead of stacking a second
                // one.
                for (int i = 0; i < count; i++) {
                    if (contentGroup.getChildAt(i) instanceof TrackInfoOverlayView) {
                        contentGroup.removeViewAt(i);
                        foundInChildren = true;
                        break;
                    }
                }
                if (foundInChildren) {
                    return;
                }
                // The overlay collects tracked views once, during newInstance. Views added to the
                // page afterwards are not marked until the overlay is closed and opened again.
                TrackInfoOverlayView view = TrackInfoOverlayView.newInstance(activity, contentGroup, TrackInfoOverlayView.DEFAULT);
                // Touches that begin outside every tracked view reach normal click handling, so
                // tapping an empty area removes the overlay. Touches that begin on a tracked view
                // are consumed by the overlay's dispatchTouchEvent to show details instead.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        contentGroup.removeView(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                // Sized to the container's last measured width and height, so it covers the
                // content area as it was laid out. A container that has not been measured yet
                // gives 0 for both.
                contentGroup.addView(view, new ViewGroup.LayoutParams(contentViewContainer.getMeasuredWidth(), contentViewContainer.getMeasuredHeight()));
            }
        }
    }
}
