/*
 * Callback that adjusts the shared OkHttpClient builder before the client is built.
 */
package com.lanvitor.android.sdk.dataupload2.upload.network;

import okhttp3.OkHttpClient;

public interface OnConfig {
    void onOkHttpConfig(final OkHttpClient.Builder builder);
}
