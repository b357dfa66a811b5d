package com.lanvitor.android.sdk.dataupload2.collect;

import android.app.Application;

import com.lanvitor.android.sdk.dataupload2.upload.CollectBehavior;

/**
 * A kind of collected data, known to the upload server by its plug-in code.
 */
public abstract class CollectPlugin<T extends DataPacket> {

    public abstract String pluginCode();

    /** The server's strategy asks this plug-in to collect now. */
    public abstract void onTriggered(Application app, CollectBehavior<T> behavior);
}
