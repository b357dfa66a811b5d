// Stand-in for the Wintone ID-card OCR SDK (kernal.idcard.android), not served by any registry.
// The recognition engine (a native library unlocked by a device licence) can't be had: every call
// stops at the first stage, the licence check, which is reported not granted.
package kernal.idcard.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class RecogService extends Service {
    /** The status of a licence check that is not granted. */
    static final int AUTHORITY_NOT_GRANTED = -1;

    /** Whether the image to read is given by path (lpFileName) rather than from the camera. */
    public static boolean isRecogByPath;

    @Override
    public IBinder onBind(Intent intent) {
        return new recogBinder();
    }

    public class recogBinder extends Binder {
        public ResultMessage getRecogResult(RecogParameterMessage parameters) {
            ResultMessage result = new ResultMessage();
            result.ReturnAuthority = AUTHORITY_NOT_GRANTED;
            return result;
        }
    }
}
