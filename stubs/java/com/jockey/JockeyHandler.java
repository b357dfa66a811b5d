// Stands in for Jockey (com.jockeyjs, in the modified form this app was built with; not served by a registry):
// the native handler of an event the page sends; it reports its answer through the OnCompletedListener.
package com.jockey;

import java.util.Map;

public abstract class JockeyHandler {

    public interface OnCompletedListener {
        /** data: the answer as JSON text (or null), handed back to the page. */
        void onCompleted(String data);
    }

    public void perform(Map<Object, Object> payload, OnCompletedListener listener) {
        doPerform(payload, listener);
    }

    protected abstract void doPerform(Map<Object, Object> payload, OnCompletedListener listener);
}
