/*
 * Runs a Service that overlays a draggable floating button and a dimmed full-screen menu listing
 * registered plugins. Static state lets plugins register before or after the service exists. init
 * stores the Application and registers activity callbacks, start binds the service, and
 * onServiceConnected fills sInstance, through which the static show and hide calls reach the
 * windows. The activity callbacks count resumed activities: the button shows while any is resumed,
 * and button and menu hide when none is. They also record the current activity name, which plugins
 * read through pluginManager. Each plugin receives onCreate once, either in the service's onCreate
 * or when it registers afterwards.
 */
package com.lanvitor.watchdog.service;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.watchdog.R;
import com.lanvitor.watchdog.service.adapter.MenuAdapter;
import com.lanvitor.watchdog.service.data.MenuVO;
import com.lanvitor.watchdog.service.helper.CircleImageView;
import com.lanvitor.watchdog.service.helper.EmptyActivityLifeCycleCallbacks;
import com.lanvitor.watchdog.service.helper.Plugin;
import com.lanvitor.watchdog.service.helper.PluginManager;
import com.lanvitor.watchdog.service.helper.PluginV2;
import com.lanvitor.watchdog.service.listener.DragOnTouchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 插件中心服务
 */
public class PluginCenter extends Service {

    /**
     * Null until the bind connects; every static method that uses it does nothing until then.
     */
    private static PluginCenter sInstance;

    /**
     * Local class name of the last resumed activity that is not in activityFilter; empty until the
     * first one resumes.
     */
    private static String currentActivity = "";

    /**
     * Names accumulate across registrations and may repeat; the removeAll in unregisterPlugin
     * drops every copy of a given name.
     */
    private static List<String> activityFilter = new ArrayList<>();

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams floatingParams, menuParams;
    private View floatingWindow,  menuWindow;
    /**
     * Wraps the Application in the AppCompat theme; both overlay layouts are inflated with it, and
     * plugins receive it in onCreate.
     */
    private static ContextThemeWrapper contextWrapper;
    /**
     * Resumed minus paused activities. Moving from A to B pauses A first, so the count goes from 1
     * to 0, hiding button and menu, then back to 1, showing the button again.
     */
    private static int acCount = 0;

    /**
     * Guards the add and remove calls, since WindowManager rejects adding a view that is already
     * attached or removing one that is not.
     */
    private volatile boolean isWindowShow;
    private static volatile boolean isMenuShow;

    /**
     * Read and written under the PluginCenter.class lock together with the plugin list.
     */
    private static volatile boolean isCreated = false;

    private static Context mContext;
    private static MenuAdapter menuAdapter = new MenuAdapter();

    /**
     * Handle given to each plugin: menu calls go through sInstance, the progress calls do nothing,
     * and enable and disable act on menu entries.
     */
    private static PluginManager pluginManager = new PluginManager() {
        @Override
        public void showProgress() {

        }

        @Override
        public void hideProgress() {

        }

        @Override
        public void showMenu() {
            if (sInstance != null) {
                sInstance.showMenu();
            }
        }

        @Override
        public void hideMenu() {
            if (sInstance != null) {
                sInstance.hideMenu();
            }
        }

        @Override
        public boolean isMenuShow() {
            return isMenuShow;
        }

        @Override
        public String getCurrentActivityName() {
            return currentActivity;
        }

        @Override
        public void disable(String plugin) {
            menuAdapter.disable(plugin);
        }

        @Override
        public void enable(String plugin) {
            menuAdapter.enable(plugin);
        }
    };

    /**
     * 注册插件
     *
     * @param plugin 为null时忽略
     */
    public static void registerPlugin(Plugin plugin) {
        registerPlugin(plugin, null);
    }

    /**
     * 注册插件
     *
     * @param plugin       为null时忽略
     * @param activityName 不记为当前页面的 Activity 名(getLocalClassName), 可多个, 可不指定
     */
    public static void registerPlugin(Plugin plugin, String... activityName) {
        if (plugin == null) return;

        if (activityName != null && activityName.length > 0) {
            activityFilter.addAll(Arrays.asList(activityName));
        }

        synchronized (PluginCenter.class) {
            // After creation the plugin starts at once; before it, the plugin waits in the adapter
            // for the loop in onCreate.
            if (isCreated) {
                plugin.onCreate(contextWrapper, pluginManager);
                menuAdapter.addPlugin(plugin);
            } else {
                menuAdapter.addPlugin(plugin);
            }
        }
    }

    /**
     * 取消注册插件,仅对 PluginV2 生效
     *
     * @param plugin
     */
    public static void unregisterPlugin(Plugin plugin) {
        unregisterPlugin(plugin, null);
    }

    /**
     * @param plugin
     * @param activityName 从过滤列表中移除的 Activity 名,可空
     */
    public static void unregisterPlugin(Plugin plugin, String... activityName) {
        if (plugin == null) return;
        if (activityName != null) {
            activityFilter.removeAll(Arrays.asList(activityName));
        }

        // Only PluginV2 plugins leave the menu; for others only the filter removal above applies.
        // onDestroy runs only after creation, which is when onCreate could have run.
        if (plugin instanceof PluginV2) {
            if (isCreated) {
                ((PluginV2) plugin).onDestroy();
            }

            if (menuAdapter != null) {
                menuAdapter.removePlugin(plugin);
            }
        }
    }

    /**
     * 隐藏插件
     *
     * @param plugin
     */
    public static void hidePlugin(Plugin plugin) {
        if (menuAdapter != null) {
            menuAdapter.hide(plugin);
        }
    }

    /**
     * 显示插件
     *
     * @param plugin
     */
    public static void showPlugin(Plugin plugin) {
        if (menuAdapter != null) {
            menuAdapter.show(plugin);
        }
    }

    /**
     * 初始化插件中心,必须要调用才可以使用,应该放到Application里调
     *
     * @see PluginCenter#init(Application, boolean)
     */
    public static void init(Application app) {
        init(app, true);
    }

    /**
     * 初始化插件中心,必须要调用才可以使用,应该放到Application里调
     *
     * @param app      上下文
     * @param showNow 是否立即显示 true 立即显示 , false 需要后面的 start() 才可显示
     */
    public static void init(Application app, boolean showNow) {
        // start and the service's onCreate both use mContext, so init must come before start.
        mContext = app;

        contextWrapper = new ContextThemeWrapper(mContext, R.style.Theme_AppCompat);
        if (showNow) {
            PluginCenter.start();
        }

        app.registerActivityLifecycleCallbacks(new EmptyActivityLifeCycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                acCount++;
                if (sInstance != null && acCount > 0) {
                    sInstance.showWindow();
                }

                String localClassName = activity.getLocalClassName();

                // Filtered activities still change acCount but leave currentActivity at the
                // previous name.
                for (String filter : activityFilter) {
                    if (filter.equals(localClassName)) {
                        return;
                    }
                }

                currentActivity = activity.getLocalClassName();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // At zero no activity is in the foreground, so both overlays are taken down.
                acCount--;
                if (sInstance != null && acCount == 0) {
                    sInstance.hideWindow();
                    sInstance.hideMenu();
                }
            }
        });
    }

    /**
     * 开始显示插件
     */
    public static void start() {
        // Binding is asynchronous, so sInstance stays null, and show or hide do nothing, until
        // onServiceConnected runs. The cast holds because onBind returns HttpLoggingBinder.
        if (PluginCenter.sInstance == null) {
            mContext.bindService(new Intent(mContext, PluginCenter.class),
                    new ServiceConnection() {
                        @Override
                        public void onServiceConnected(ComponentName name, IBinder service) {
                            PluginCenter.sInstance = ((HttpLoggingBinder) service).getService();
                        }

                        @Override
                        public void onServiceDisconnected(ComponentName name) {

                        }
                    }, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * 隐藏插件
     */
    public static void hide() {
        if (sInstance != null) {
            sInstance.hideMenu();
            sInstance.hideWindow();
        }
    }

    /**
     * 显示插件
     */
    public static void show() {
        if (sInstance != null) {
            sInstance.showWindow();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mWindowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // Here the floating button is built only if overlay permission is already granted; otherwise
        // the settings screen opens and a later show builds it. onCreate is the only caller of checkPermission.
        checkPermission(mContext);

        initMenuWindow();

        synchronized (PluginCenter.class) {

            // Plugins registered before creation get their onCreate here. isCreated is set in the
            // same locked block, so registerPlugin neither misses nor repeats one.
            List<MenuVO> datas = menuAdapter.getDatas();

            for (MenuVO data : datas) {
                data.plugin.onCreate(contextWrapper, pluginManager);
            }

            isCreated = true;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new HttpLoggingBinder();
    }

    /**
     * Uses TYPE_APPLICATION_OVERLAY from Android O and TYPE_PHONE before it; FLAG_NOT_FOCUSABLE
     * leaves key input with the app underneath.
     */
    private void initFloatingWindow() {
        // 悬浮按钮窗口参数
        floatingParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        floatingParams.gravity = Gravity.START | Gravity.TOP;
        Display display = mWindowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Offset from the top-left corner: on a 1080-pixel-wide display the button starts at x
        // 880, y 200.
        floatingParams.x = size.x - 200;
        floatingParams.y = 200;

        // floatingWindow must be assigned before the showWindow call below; while it is null,
        // showWindow would call this method again instead of adding the view.
        floatingWindow = LayoutInflater.from(contextWrapper).inflate(R.layout.interceptor_switch_btn, null);

        showWindow();
        floatingWindow.setOnTouchListener(new DragOnTouchListener(floatingWindow, mWindowManager));
        floatingWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                showMenu();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        CircleImageView btn_network = (CircleImageView) floatingWindow.findViewById(R.id.btn_network_finish);

        //图标置灰
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 shows the app's launcher icon in grayscale on the button.
        cm.setSaturation(0);
        btn_network.setColorFilter(new ColorMatrixColorFilter(cm));
        btn_network.setImageResource(getApplicationInfo().icon);

        // If the service is created while no activity is resumed, the button is removed again
        // until one resumes.
        if (acCount == 0) {
            hideWindow();
        }
    }

    /**
     * 初始化菜单
     */
    private void initMenuWindow() {
        // Full-screen, dimming the content behind it to 0.4, and also not focusable.
        menuParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND, PixelFormat.RGBA_8888);
        menuParams.gravity = Gravity.CENTER;
        menuParams.dimAmount = 0.4f;

        menuWindow = LayoutInflater.from(contextWrapper).inflate(R.layout.menu_checked_window_layout, null);

        // Taps that reach the root layout close the menu.
        menuWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                hideMenu();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        RecyclerView recycler = (RecyclerView) menuWindow.findViewById(R.id.recy_function_checked);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(menuAdapter);
        // Choosing any item also closes the menu.
        menuAdapter.setOnItemClickListener(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                PluginCenter.this.hideMenu();
            }
        });
    }

    /**
     * 显示插件列表
     */
    private void showMenu() {
        // Reached from the floating button and from plugins through pluginManager.
        if (!isMenuShow) {
            isMenuShow = true;
            mWindowManager.addView(menuWindow, menuParams);
        }
    }

    /**
     * 隐藏插件列表
     */
    private void hideMenu() {
        if (isMenuShow) {
            mWindowManager.removeViewImmediate(menuWindow);
            isMenuShow = false;
        }
    }

    /**
     * 显示弹窗
     */
    private void showWindow() {
        if (floatingWindow == null) {
            // Builds the button lazily when overlay permission was granted after onCreate;
            // initFloatingWindow adds the view itself, hence the return.
            if (Settings.canDrawOverlays(this)) {
                initFloatingWindow();
            }
            return;
        }
        if (!isWindowShow) {
            isWindowShow = true;
            mWindowManager.addView(floatingWindow, floatingParams);
        }
    }

    /**
     * 隐藏弹窗
     */
    private void hideWindow() {
        if (isWindowShow) {
            mWindowManager.removeViewImmediate(floatingWindow);
            isWindowShow = false;
        }
    }

    public void checkPermission(Context mContext) {
        // 悬浮窗权限判断
        if (Settings.canDrawOverlays(mContext)) {
            initFloatingWindow();
        } else {
            // 权限获取
            Intent mIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + mContext.getPackageName()));
            // mContext is usually the Application, and starting an activity from a non-Activity
            // context needs FLAG_ACTIVITY_NEW_TASK.
            if (!(mContext instanceof Activity)) {
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(mIntent);
        }
    }

    public class HttpLoggingBinder extends Binder {
        /**
         * Gives the binding client the service object itself, which works only for a bind within
         * the same process.
         */
        public PluginCenter getService() {
            return PluginCenter.this;
        }
    }
}
