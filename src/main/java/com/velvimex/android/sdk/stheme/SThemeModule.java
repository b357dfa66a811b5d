/*
 * React Native module named "STheme" that publishes the loaded theme map as its "theme" constant.
 */
package com.velvimex.android.sdk.stheme;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class SThemeModule extends ReactContextBaseJavaModule {


    public SThemeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public @Nullable
    Map<String, Object> getConstants() {
        HashMap<String, Object> constants = new HashMap<>(1);
        // Reads STheme's map at the moment React Native requests constants. STheme.init must have
        // run before that, or the value is null.
        constants.put("theme", STheme.getTheme());
        return constants;
    }

    @Override
    public String getName() {
        return "STheme";
    }
}
