package com.lanvitor.android.sdk.prome.finishmanager;

/**
 * Holds the callback of the running check and how it ended; the prompt screen sets the code and
 * executes the callback when the user is done.
 */
public enum FinishManager {
    INSTANCE;

    public enum FinishCode {
        /** No newer version. */
        NO_UPGRADE,
        /** The user upgraded. */
        UPGRADED,
        /** The user closed the prompt. */
        CANCEL,
        /** The check or the download failed. */
        ERROR
    }

    private IPromeFinishCallback mCallback;
    private FinishCode mFinishCode = FinishCode.NO_UPGRADE;

    public synchronized void setFinishCallback(IPromeFinishCallback callback) {
        mCallback = callback;
        mFinishCode = FinishCode.NO_UPGRADE;
    }

    public synchronized void setFinishCode(FinishCode finishCode) {
        mFinishCode = finishCode;
    }

    public synchronized FinishCode getFinishCode() {
        return mFinishCode;
    }

    public void notifyNeedUpgrade() {
        IPromeFinishCallback callback;
        synchronized (this) {
            callback = mCallback;
        }
        if (callback != null) {
            callback.onNeedUpgrade();
        }
    }

    /** Calls the callback once with the code set, then forgets it. */
    public void executeFinishCallback() {
        IPromeFinishCallback callback;
        FinishCode code;
        synchronized (this) {
            callback = mCallback;
            code = mFinishCode;
            mCallback = null;
        }
        if (callback != null) {
            callback.onFinishCheck(code);
        }
    }
}
