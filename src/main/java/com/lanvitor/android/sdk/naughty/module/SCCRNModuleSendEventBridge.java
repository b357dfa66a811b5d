package com.lanvitor.android.sdk.naughty.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * The "module send event" bridge module of SCCBridgePackage, known to JavaScript by its class name. Which methods
 * it gives JavaScript no file says, so it gives none.
 */
public class SCCRNModuleSendEventBridge extends ReactContextBaseJavaModule {

    public SCCRNModuleSendEventBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "SCCRNModuleSendEventBridge";
    }
}
