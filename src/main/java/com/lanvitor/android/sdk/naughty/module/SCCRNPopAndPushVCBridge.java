package com.lanvitor.android.sdk.naughty.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * The "pop and push" bridge module of SCCBridgePackage, known to JavaScript by its class name. Which methods
 * it gives JavaScript no file says, so it gives none.
 */
public class SCCRNPopAndPushVCBridge extends ReactContextBaseJavaModule {

    public SCCRNPopAndPushVCBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "SCCRNPopAndPushVCBridge";
    }
}
