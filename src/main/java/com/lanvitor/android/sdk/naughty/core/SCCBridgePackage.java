/*
 * Registers this SDK's native bridge modules and its view pager manager with React Native. When
 * React Native builds its registry it calls both methods with the application context. Each call
 * creates new instances bound to that context, and JavaScript then reaches every module by the
 * name it reports.
 */
package com.lanvitor.android.sdk.naughty.core;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.lanvitor.android.sdk.naughty.module.SCCRNAppDataBridgeModule;
import com.lanvitor.android.sdk.naughty.module.SCCRNControlBridgeModule;
import com.lanvitor.android.sdk.naughty.module.SCCRNHostDataBridgeModule;
import com.lanvitor.android.sdk.naughty.module.SCCRNKeyboardBridgeModule;
import com.lanvitor.android.sdk.naughty.module.SCCRNLifeCycleBridge;
import com.lanvitor.android.sdk.naughty.module.SCCRNModuleBridgeModule;
import com.lanvitor.android.sdk.naughty.module.SCCRNModuleSendEventBridge;
import com.lanvitor.android.sdk.naughty.module.SCCRNOpenVCBridgeModule;
import com.lanvitor.android.sdk.naughty.module.SCCRNOpenVCSendEventBridge;
import com.lanvitor.android.sdk.naughty.module.SCCRNPopAndPushVCBridge;
import com.lanvitor.android.sdk.naughty.module.SCCRNShareBridgeModule;
import com.lanvitor.android.sdk.naughty.widget.viewpager.ReactViewPagerManager;

import java.util.ArrayList;
import java.util.List;

/**
 * RN扩展包
 */
public class SCCBridgePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Eleven modules are added below; the capacity of 12 only sizes the backing array and
        // leaves one slot spare.
        List<NativeModule> modules = new ArrayList<>(12);

        // Every module receives the same reactContext, tying it to this React instance; list order
        // does not affect lookup from JavaScript, which goes by module name.
        modules.add(new SCCRNAppDataBridgeModule(reactContext));            // app data
        modules.add(new SCCRNControlBridgeModule(reactContext));            // control
        modules.add(new SCCRNOpenVCBridgeModule(reactContext));             // open vc
        modules.add(new SCCRNShareBridgeModule(reactContext));              // share
        modules.add(new SCCRNModuleBridgeModule(reactContext));             // module
        modules.add(new SCCRNPopAndPushVCBridge(reactContext));             // pop & push
        modules.add(new SCCRNKeyboardBridgeModule(reactContext));           // keyboard
        modules.add(new SCCRNLifeCycleBridge(reactContext));                // Life Cycle
        modules.add(new SCCRNHostDataBridgeModule(reactContext));           // data bridge
        modules.add(new SCCRNModuleSendEventBridge(reactContext));          // Module Send Event
        modules.add(new SCCRNOpenVCSendEventBridge(reactContext));          // OpenVC Send Event

        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        List<ViewManager> modules = new ArrayList<>();
        // ReactViewPagerManager is the only custom view manager, and JavaScript components refer
        // to it by the name it returns.
        modules.add(new ReactViewPagerManager());
        return modules;
    }

}
