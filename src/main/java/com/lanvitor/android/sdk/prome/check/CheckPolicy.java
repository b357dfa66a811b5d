package com.lanvitor.android.sdk.prome.check;

/**
 * Asks an upgrade server whether a newer version exists.
 */
public interface CheckPolicy {
    void checkUpgrade(CheckListener callback);
}
