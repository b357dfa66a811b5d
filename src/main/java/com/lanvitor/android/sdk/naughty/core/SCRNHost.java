package com.lanvitor.android.sdk.naughty.core;

import android.app.Application;

import com.facebook.react.ReactNativeHost;

/**
 * The React host of one SC React screen: its bundle file, and whether that file is compiled
 * bytecode rather than JavaScript text.
 */
public abstract class SCRNHost extends ReactNativeHost {

    protected SCRNHost(Application application) {
        super(application);
    }

    protected boolean isByteCodeBundle() {
        return false;
    }
}
