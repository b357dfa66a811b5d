/*
 * Fills the two TextView fields of BondRechargeDialog from a source view, and unbind clears them
 * again. The constructor runs on the UI thread and fails if either id is missing or is not a
 * TextView.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

public class BondRechargeDialog_ViewBinding implements Unbinder {
    private BondRechargeDialog target;

    @UiThread
    public BondRechargeDialog_ViewBinding(BondRechargeDialog target, View source) {
        this.target = target;

        target.bond_mark_content_tv = Utils.findRequiredViewAsType(source, R.id.bond_mark_content_tv, "field 'bond_mark_content_tv'", TextView.class);
        target.car_bottom_dialog_confirm_tv = Utils.findRequiredViewAsType(source, R.id.car_bottom_dialog_confirm_tv, "field 'car_bottom_dialog_confirm_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        BondRechargeDialog target = this.target;
        // Nulling target makes unbind one-shot: a second call finds null and throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bond_mark_content_tv = null;
        target.car_bottom_dialog_confirm_tv = null;
    }
}
