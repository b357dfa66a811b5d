/*
 * Inflates the default upgrade layout, fills in the version and description from the upgrade info,
 * and wires the caller's two listeners to the upgrade and cancel buttons. The view is returned
 * unattached, so adding it to the parent is left to the caller.
 */
package com.lanvitor.android.sdk.prome.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.sdk.prome.R;
import com.lanvitor.android.sdk.prome.model.UpgradeInfo;

/**
 * The default upgrade offer: the new version, what it brings, "upgrade", and "later" unless the
 * upgrade is forced.
 */
public class SimpleUpgradeViewGetter implements UpgradeViewGetter {

    @Override
    public View getUpgradeView(Activity activity, ViewGroup parent, UpgradeInfo info,
                               View.OnClickListener upgradeListener, View.OnClickListener cancelListener) {
        // With attachToRoot false, the parent only supplies layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.prome_upgrade_view, parent, false);
        ((TextView) view.findViewById(R.id.prome_upgrade_version)).setText(
                info.getUpgradeVersion() == null ? "" : "V" + info.getUpgradeVersion());
        ((TextView) view.findViewById(R.id.prome_upgrade_desc)).setText(info.getUpgradeDesc());
        view.findViewById(R.id.prome_upgrade_btn).setOnClickListener(upgradeListener);
        View cancel = view.findViewById(R.id.prome_upgrade_cancel_btn);
        cancel.setOnClickListener(cancelListener);
        // Under the force strategy the cancel button is GONE rather than hidden, so it takes no
        // space. Its listener is still set.
        cancel.setVisibility(info.getUpgradeStrategy() == UpgradeInfo.ST_FORCE ? View.GONE : View.VISIBLE);
        return view;
    }
}
