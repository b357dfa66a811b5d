/*
 * Listens to the orientation sensor through the platform listener. It keeps the last reading
 * snapped to 0, 90, 180 or 270 degrees and reports it as portrait or landscape. Readings arrive
 * only while the owner has the listener enabled.
 */
package com.lanvitor.android.sdk.alltrack.lib;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows the device's orientation from its sensors: "portrait" or "landscape".
 */
public class SensorsDataScreenOrientationDetector extends OrientationEventListener {
    /**
     * -1 until the first known reading, which makes getOrientation return null.
     */
    private int mCurrentOrientation = -1;

    public SensorsDataScreenOrientationDetector(Context context, int rate) {
        super(context, rate);
    }

    public String getOrientation() {
        if (mCurrentOrientation == 0 || mCurrentOrientation == 180) {
            return "portrait";
        } else if (mCurrentOrientation == 90 || mCurrentOrientation == 270) {
            return "landscape";
        }
        return null;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        // Snaps to the nearest quarter turn.
        if (orientation < 60 || orientation > 300) {
            // Bands: below 60 or above 300 is 0, 60 to 119 is 90, 120 to 239 is 180, 240 to 300 is
            // 270; a reading of 200 stores 180, reported as portrait.
            mCurrentOrientation = 0;
        } else if (orientation < 120) {
            mCurrentOrientation = 90;
        } else if (orientation < 240) {
            mCurrentOrientation = 180;
        } else {
            mCurrentOrientation = 270;
        }
    }
}
