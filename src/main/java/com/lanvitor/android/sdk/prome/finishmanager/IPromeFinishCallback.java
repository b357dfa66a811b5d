package com.lanvitor.android.sdk.prome.finishmanager;

/**
 * Told when a check finds an upgrade and when the whole check (with its prompt) is over.
 */
public interface IPromeFinishCallback {
    void onNeedUpgrade();

    void onFinishCheck(FinishManager.FinishCode finishCode);
}
