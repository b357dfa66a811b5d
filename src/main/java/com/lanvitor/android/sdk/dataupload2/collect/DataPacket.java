package com.lanvitor.android.sdk.dataupload2.collect;

import java.io.Serializable;

/**
 * One piece of collected data (an event, a page visit) on its way to the upload server.
 */
public abstract class DataPacket implements Serializable {
}
