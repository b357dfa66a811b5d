package com.lanvitor.android.sdk.alltrack.lib;

/**
 * The kinds of event the track queue handles.
 */
public enum EventType {
    TRACK(true);

    private final boolean track;

    EventType(boolean track) {
        this.track = track;
    }

    public boolean isTrack() {
        return track;
    }
}
