package com.lanvitor.android.sdk.media.core.listener;

import android.content.Context;

/**
 * Opens the screen of a request type: 1 the picker, 2 the camera, 3 the browser.
 */
public interface Starter {
    void start(Context context, int requestType);
}
