package com.lanvitor.android.sdk.prome.check;

import com.lanvitor.android.sdk.prome.model.UpgradeInfo;

/**
 * The answer of one upgrade check, on the main thread.
 */
public interface CheckListener {
    void hasUpgrade(UpgradeInfo upgradeInfo);

    void noUpgrade();

    void checkFailed();
}
