/*
 * Connects GatherActivity's annotated fields to views found by id under a root view, routes clicks
 * on three of them to its onViewClicked, and undoes all of this in unbind. The one-argument
 * constructor uses the activity window's decor view as the root. The two-argument constructor does
 * the lookups and keeps each clickable view so its listener can be removed later. unbind works
 * once: it nulls the target first, so a second call throws IllegalStateException, then it clears
 * every field and listener it set.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaitrade.R;

public class GatherActivity_ViewBinding implements Unbinder {
    private GatherActivity target;

    /**
     * Kept only so that unbind can detach their click listeners.
     */
    private View viewStartSubscribe;
    private View viewBottomRecharge;
    private View viewBottomLlyt;

    public GatherActivity_ViewBinding(GatherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GatherActivity_ViewBinding(final GatherActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type makes the lookup fail, and the quoted text
        // names the field in that error.
        target.mRvCustomLable = Utils.findRequiredViewAsType(source, R.id.rv_custom_lable, "field 'mRvCustomLable'", RecyclerView.class);
        target.llSubscribeLableChild = Utils.findRequiredViewAsType(source, R.id.ll_subscribe_lable_child, "field 'llSubscribeLableChild'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_start_subscribe, "field 'tvStartSubscribe' and method 'onViewClicked'");
        target.tvStartSubscribe = Utils.castView(view, R.id.tv_start_subscribe, "field 'tvStartSubscribe'", TextView.class);
        viewStartSubscribe = view;
        // Each click is forwarded to the same onViewClicked, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSubscribeLable = Utils.findRequiredViewAsType(source, R.id.ll_subscribe_lable, "field 'llSubscribeLable'", LinearLayout.class);
        target.filterGatherXrv = Utils.findRequiredViewAsType(source, R.id.filter_gather_xrv, "field 'filterGatherXrv'", XRecyclerView.class);
        target.cypGatherHallBottomTipTv = Utils.findRequiredViewAsType(source, R.id.cyp_gather_hall_bottom_tip_tv, "field 'cypGatherHallBottomTipTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cyp_gather_hall_bottom_recharge_tv, "field 'cypGatherHallBottomRechargeTv' and method 'onViewClicked'");
        target.cypGatherHallBottomRechargeTv = Utils.castView(view, R.id.cyp_gather_hall_bottom_recharge_tv, "field 'cypGatherHallBottomRechargeTv'", TextView.class);
        viewBottomRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The bottom bar container is wired to the same handler as the two text views.
        view = Utils.findRequiredView(source, R.id.cyp_gather_hall_bottom_llyt, "field 'cypGatherHallBottomLlyt' and method 'onViewClicked'");
        target.cypGatherHallBottomLlyt = Utils.castView(view, R.id.cyp_gather_hall_bottom_llyt, "field 'cypGatherHallBottomLlyt'", LinearLayout.class);
        viewBottomLlyt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GatherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so any later call fails at the check above.
        this.target = null;

        target.mRvCustomLable = null;
        target.llSubscribeLableChild = null;
        target.tvStartSubscribe = null;
        target.llSubscribeLable = null;
        target.filterGatherXrv = null;
        target.cypGatherHallBottomTipTv = null;
        target.cypGatherHallBottomRechargeTv = null;
        target.cypGatherHallBottomLlyt = null;

        // The anonymous listeners capture the activity. Detaching them and dropping these views
        // leaves no reference from the views back to the activity through this binding.
        viewStartSubscribe.setOnClickListener(null);
        viewStartSubscribe = null;
        viewBottomRecharge.setOnClickListener(null);
        viewBottomRecharge = null;
        viewBottomLlyt.setOnClickListener(null);
        viewBottomLlyt = null;
    }
}
