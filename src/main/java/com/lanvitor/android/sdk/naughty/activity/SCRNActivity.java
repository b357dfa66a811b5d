package com.lanvitor.android.sdk.naughty.activity;

import com.facebook.react.ReactActivityDelegate;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.android.sdk.naughty.core.SCRNActivityDelegate;

/**
 * The React Native screen that {@link com.lanvitor.android.sdk.naughty.RNManager#startActivity}
 * opens: the component and props come from RNManager, and the screen runs on its own host (the
 * component's bundle file, the packages RNManager was started with).
 */
public class SCRNActivity extends SCRNBaseActivity {

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        String component = getMainComponentName();
        return new SCRNActivityDelegate(this, component, RNManager.getInstance().getJSBundleFile(component), component, false);
    }
}
