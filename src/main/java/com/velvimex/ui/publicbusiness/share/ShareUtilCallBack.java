/*
 * Receives share events: start, success with its type, failure, and cancellation.
 */
package com.velvimex.ui.publicbusiness.share;

public interface ShareUtilCallBack {
    void shareSuccess(int type);
    void shareFailed();
    void shareCancel();
    void shareStart();
}
