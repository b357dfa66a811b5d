/*
 * Keeps one shared URLBuilder bound to the application context, along with the AppManager obtained
 * from that context, and defines URLEntity, a holder for a single integer action.
 */
package com.velvimex.cheyipaicommon.base.api;

import android.content.Context;

import com.velvimex.cheyipaicommon.utils.AppManager;

public class URLBuilder {

    private final AppManager appManager;

    public static URLBuilder urlBuilder;
    public static String URLSeparator = "&";
    private final Context context;

    public static URLBuilder getInstance(Context context) {
        // A new instance is built only when none exists yet; it stores the application context
        // rather than the caller's own context, so the shared object does not keep that caller
        // alive.
        if (urlBuilder == null || urlBuilder.context == null) {
            urlBuilder = new URLBuilder(context.getApplicationContext());
        }
        return urlBuilder;
    }

    private URLBuilder(Context context) {
        this.context = context;
        this.appManager = AppManager.getInstance(context);
    }

    public static class URLEntity {
        private final int action;

        public int getAction() {
            return action;
        }

        public URLEntity(int action) {
            this.action = action;
        }
    }
}
