package com.lanvitor.android.sdk.prome.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.sdk.prome.model.UpgradeInfo;

/**
 * Builds the view that offers an upgrade: the upgrade listener starts it, the cancel listener
 * closes the prompt.
 */
public interface UpgradeViewGetter {
    View getUpgradeView(Activity activity, ViewGroup parent, UpgradeInfo info,
                        View.OnClickListener upgradeListener, View.OnClickListener cancelListener);
}
