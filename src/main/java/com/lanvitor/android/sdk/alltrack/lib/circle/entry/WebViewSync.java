/*
 * Bundles a URL string with weak references to a matched view and a progress AlertDialog, so
 * keeping this object alive does not stop the view or the dialog from being garbage collected.
 * Callers must null-check each reference's get(). The references themselves may also be null,
 * because the constructor and setters accept any value.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle.entry;

import android.app.AlertDialog;
import android.view.View;

import java.lang.ref.WeakReference;

public class WebViewSync {
    private String oldUrl;
    private WeakReference<View> matchView;
    private WeakReference<AlertDialog> weakProgress;

    public WebViewSync(String oldUrl, WeakReference<View> matchView, WeakReference<AlertDialog> weakProgress) {
        this.oldUrl = oldUrl;
        this.matchView = matchView;
        this.weakProgress = weakProgress;
    }

    public String getOldUrl() {
        return oldUrl;
    }

    public void setOldUrl(String oldUrl) {
        this.oldUrl = oldUrl;
    }

    public WeakReference<View> getMatchView() {
        return matchView;
    }

    public void setMatchView(WeakReference<View> matchView) {
        this.matchView = matchView;
    }

    public WeakReference<AlertDialog> getWeakProgress() {
        return weakProgress;
    }

    public void setWeakProgress(WeakReference<AlertDialog> weakProgress) {
        this.weakProgress = weakProgress;
    }
}
