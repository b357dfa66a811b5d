/*
 * Fills a StoreAdapter.Holder's check icon and name text with views looked up by id in the
 * inflated row, and clears them again on unbind. The constructor fails if either view is missing
 * or has the wrong type.
 */
package com.velvimex.filter.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.filter.R;

public class StoreAdapter$Holder_ViewBinding implements Unbinder {
    private StoreAdapter.Holder target;

    public StoreAdapter$Holder_ViewBinding(StoreAdapter.Holder target, View source) {
        this.target = target;

        target.mLeftIv = Utils.findRequiredViewAsType(source, R.id.gather_left_check_iv, "field 'mLeftIv'", ImageView.class);
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.gather_rigth_name_tv, "field 'mRightTv'", TextView.class);
    }

    @Override
    public void unbind() {
        StoreAdapter.Holder target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLeftIv = null;
        target.mRightTv = null;
    }
}
