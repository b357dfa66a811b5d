package com.lanvitor.android.sdk.naughty.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * The "life cycle" bridge module of SCCBridgePackage, known to JavaScript by its class name. Which methods
 * it gives JavaScript no file says, so it gives none.
 */
public class SCCRNLifeCycleBridge extends ReactContextBaseJavaModule {

    public SCCRNLifeCycleBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "SCCRNLifeCycleBridge";
    }
}
