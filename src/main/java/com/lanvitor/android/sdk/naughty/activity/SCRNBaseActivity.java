/*
 * A React Native host activity that resolves its JS bundle path, shows a splash screen and records
 * a performance point before React setup starts in super.onCreate. It then sets screen orientation
 * from the "KEY_ORIENTATION" extra. On resume and stop it emits appear/disappear events to JS, the
 * splash is hidden on pause, and the shared Yoga node pool is cleared on destroy. getModule and
 * getProps fall back to RNManager values when the launch extras leave them empty.
 */
package com.lanvitor.android.sdk.naughty.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.facebook.react.ReactActivity;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.RCTNativeAppEventEmitter;
import com.facebook.react.uimanager.YogaNodePool;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.android.sdk.naughty.util.PerformanceBuryManager;
import com.lanvitor.android.sdk.naughty.util.SplashScreen;

import java.util.Map;

/**
 * 具有接入标准的Activity.
 */
public class SCRNBaseActivity extends ReactActivity {
    protected String mBundlePath;
    protected String cName;
    protected Map<String, Object> mProps;
    private static final String PORTRAIT = "portrait";
    private static final String LANDSCAPE = "landscape";
    private static final String ROTATE = "rotate";

    private static final String APPEAR = "AppearAction";
    private static final String DISAPPEAR = "DisappearAction";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bundle path is looked up by the main component name before super.onCreate runs.
        mBundlePath = RNManager.getInstance().getJSBundleFile(getMainComponentName());
        SplashScreen.show(this, false);
        //埋入性能埋点检测的逻辑
        PerformanceBuryManager.getInstance().onActivityCreate(this, this.getModule(), this.getProps());
        super.onCreate(savedInstanceState);
        //设置横竖屏
        String orientation = getIntent().getStringExtra("KEY_ORIENTATION");
        // A missing or empty extra falls back to portrait; an unrecognised value such as "auto"
        // matches no branch and leaves the requested orientation unchanged.
        if (TextUtils.isEmpty(orientation) || TextUtils.equals(orientation, PORTRAIT)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (TextUtils.equals(orientation, LANDSCAPE)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (TextUtils.equals(orientation, ROTATE)) {
            // SENSOR lets the device rotate freely between portrait and landscape.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // hasInstance is checked first so resuming never forces a React instance to be built; a
        // null context means the JS side is still loading and the event is skipped.
        if (getReactNativeHost().hasInstance()) {
            ReactContext context = getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
            if (context != null) {
                // JS listeners receive "AppearAction" with no payload.
                context.getJSModule(RCTNativeAppEventEmitter.class).emit(APPEAR, null);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (getReactNativeHost().hasInstance()) {
            ReactContext context = getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
            if (context != null) {
                context.getJSModule(RCTNativeAppEventEmitter.class).emit(DISAPPEAR, null);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The splash is taken down once the activity pauses, in case it was still showing.
        SplashScreen.hide();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the process-wide Yoga node pool after this activity is destroyed.
        YogaNodePool.get().clear();
    }

    /**
     * 模块名为空时回退到RNManager中的组件名
     */
    @Nullable
    @Override
    public String getModule() {
        // With an empty module, for example "", RNManager's current component name is used
        // instead.
        if (TextUtils.isEmpty(super.getModule())) {
            return RNManager.getInstance().getComponentName();
        }
        return super.getModule();
    }

    @Override
    public String getProps() {
        if (TextUtils.isEmpty(super.getProps())) {
            // An empty props string is replaced by RNManager's props serialized with fastjson, for
            // example a map {id=1} becomes {"id":1}.
            return JSON.toJSONString(RNManager.getInstance().getProps());
        }
        return super.getProps();
    }

}
