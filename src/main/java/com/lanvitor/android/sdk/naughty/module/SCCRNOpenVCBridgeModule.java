package com.lanvitor.android.sdk.naughty.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * The "open vc" bridge module of SCCBridgePackage, known to JavaScript by its class name. Which methods
 * it gives JavaScript no file says, so it gives none.
 */
public class SCCRNOpenVCBridgeModule extends ReactContextBaseJavaModule {

    public SCCRNOpenVCBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "SCCRNOpenVCBridgeModule";
    }
}
