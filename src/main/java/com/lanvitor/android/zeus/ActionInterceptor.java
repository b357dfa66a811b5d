/*
 * Dispatches an action string and its arguments to each registered listener in registration order;
 * listener failures go to Zeus's shared exception handler, and the call always returns false.
 */
package com.lanvitor.android.zeus;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class ActionInterceptor {

    static final ActionInterceptor INSTANCE = new ActionInterceptor();

    private final List<ActionListener> mList = new LinkedList<>();

    boolean handle(String action, Object[] extra) {
        // Iterating a copy lets listeners register or remove others mid-dispatch.
        List<ActionListener> list = new ArrayList<>(mList);
        for (ActionListener listener : list) {
            try {
                listener.process(action, extra.clone());
            } catch (Exception e) {
                // The default handler rethrows, ending dispatch; a null handler drops the error.
                Thread.UncaughtExceptionHandler handler = Zeus.sExceptionHandler;
                if (handler != null) {
                    handler.uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        return false;
    }

    public void register(ActionListener listener) {
        mList.add(listener);
    }

    public void remove(ActionListener listener) {
        mList.remove(listener);
    }

    public interface ActionListener {
        boolean process(String action, Object[] extra);
    }
}
