package com.lanvitor.android.sdk.alltrack.rn.data;

import com.facebook.react.bridge.ReadableMap;

/**
 * The tracking props a React Native view declared: whether its events carry them, and the props.
 */
public class RNViewProperties {
    public final boolean isAddTrackEventProps;
    public final ReadableMap properties;

    public RNViewProperties(boolean isAddTrackEventProps, ReadableMap properties) {
        this.isAddTrackEventProps = isAddTrackEventProps;
        this.properties = properties;
    }
}
