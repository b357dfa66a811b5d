package com.velvimex.ui.basecomponents.retrofit.progress;

import android.os.Handler;
import android.os.Message;

/**
 * Posts upload progress to a handler: what is the upload's id, arg1 the percent done, obj true
 * once it is complete.
 */
public class DefaultProgressListener implements ProgressListener {
    private final Handler handler;
    private final int id;

    public DefaultProgressListener(Handler handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public void onProgress(long written, long total, boolean done) {
        if (handler == null) {
            return;
        }
        int percent = total > 0 ? (int) (written * 100 / total) : 0;
        Message msg = handler.obtainMessage(id, percent, 0, done);
        handler.sendMessage(msg);
    }
}
