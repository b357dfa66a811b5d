package com.lanvitor.android.zeus;

/**
 * Thrown by a listener to stop the dispatch of an event: the later listeners and the delegated
 * one are skipped, and the event's result is {@link #getEventResult()}.
 */
public class HoldUpException extends RuntimeException {

    private final Object mEventResult;

    public HoldUpException() {
        this(null);
    }

    public HoldUpException(Object eventResult) {
        super(null, null, false, false);
        mEventResult = eventResult;
    }

    public Object getEventResult() {
        return mEventResult;
    }
}
