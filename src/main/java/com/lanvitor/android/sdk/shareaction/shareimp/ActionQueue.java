package com.lanvitor.android.sdk.shareaction.shareimp;

import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;

import java.util.LinkedList;

/**
 * The callbacks of the shares sent and not answered yet; the chat app's answer goes to the newest.
 */
public enum ActionQueue {
    INSTANCE;

    private final LinkedList<IShareActionCallBack> queue = new LinkedList<>();

    public synchronized void inQueue(IShareActionCallBack callBack) {
        queue.addLast(callBack);
    }

    /** The newest waiting callback, taken off the queue; a do-nothing one when none waits. */
    public synchronized IShareActionCallBack popQueue() {
        IShareActionCallBack callBack = queue.pollLast();
        return callBack == null ? new WechatShareActionImp() : callBack;
    }

    public synchronized void clearWorkingQueue() {
        queue.clear();
    }

    public synchronized int size() {
        return queue.size();
    }
}
