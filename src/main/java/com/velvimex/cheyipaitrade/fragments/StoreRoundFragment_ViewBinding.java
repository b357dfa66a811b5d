/*
 * Binds the fragment's view fields to the inflated layout and releases them again. The constructor
 * looks up each required view by id in source and stores it on the target fragment. unbind nulls
 * those fields and the target reference, so a second unbind throws IllegalStateException. Binding
 * has to happen before the fragment touches its views in initView.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaicommon.base.views.pinnedheader.PinnedHeaderRecyclerView;
import com.velvimex.cheyipaitrade.R;
import com.lanvitor.android.sdk.smartrefresh.layout.SmartRefreshLayout;

public class StoreRoundFragment_ViewBinding implements Unbinder {

    private StoreRoundFragment target;

    public StoreRoundFragment_ViewBinding(StoreRoundFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view has a different type. The quoted field
        // name is used in that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_round_list, "field 'mRecyclerView'", PinnedHeaderRecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'",
                SmartRefreshLayout.class);
        target.organic_empty_layout = Utils.findRequiredViewAsType(source, R.id.organic_empty_layout, "field 'organic_empty_layout'",
                LinearLayout.class);

        target.nocar_msg_tv = Utils.findRequiredViewAsType(source, R.id.nocar_msg_tv, "field 'nocar_msg_tv'",
                TextView.class);

        target.no_car_img = Utils.findRequiredViewAsType(source, R.id.no_car_img, "field 'no_car_img'",
                ImageView.class);

    }

    @Override
    public void unbind() {
        StoreRoundFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before nulling the fields is what makes a repeated unbind call hit the
        // exception above.
        this.target = null;

        target.mRecyclerView = null;
        target.smartRefreshLayout = null;
        target.organic_empty_layout = null;
        target.nocar_msg_tv = null;
        target.no_car_img = null;


    }
}
