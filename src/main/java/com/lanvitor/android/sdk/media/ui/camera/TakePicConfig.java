package com.lanvitor.android.sdk.media.ui.camera;

/**
 * A one-time order for the next camera shot: how many photos, which slot, and who gets the
 * photo's JPEG bytes with its rotation. The camera takes the order (and clears it) when the shot
 * comes back.
 */
public class TakePicConfig {
    private static final TakePicConfig INSTANCE = new TakePicConfig();
    private int count;
    private int index;
    private Result result;

    public static TakePicConfig getInstance() {
        return INSTANCE;
    }

    public void disposableConfig(int count, int index, Result result) {
        this.count = count;
        this.index = index;
        this.result = result;
    }

    /** The pending order's receiver, cleared so that it answers one shot only; null when none. */
    Result takeResult() {
        Result pending = result;
        result = null;
        return pending;
    }

    public interface Result {
        void result(byte[] data, int roateAngle);
    }
}
