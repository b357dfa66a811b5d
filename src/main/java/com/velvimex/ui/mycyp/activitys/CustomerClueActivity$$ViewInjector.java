/*
 * Binds the customer-clue screen's views into a CustomerClueActivity. inject looks up each
 * required view by id, casts it to its field type and stores it. It wires the back row's clicks to
 * the activity's onClick. reset nulls the same four fields, so the activity stops holding the
 * views after unbinding.
 */
package com.velvimex.ui.mycyp.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.ui.R;

/**
 * Describe：客户线索页面——布局注入器
 */
public class CustomerClueActivity$$ViewInjector<T extends CustomerClueActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description when the id is absent from the layout, so
        // every listed view must exist.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
        // The debouncing listener drops repeat clicks that arrive before the previous one is
        // handled, and only then forwards to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.customer_clue_xrv, "field 'customerClueXrv'");
        target.customerClueXrv = (XRecyclerView) finder.castView(view, R.id.customer_clue_xrv, "field 'customerClueXrv'");
        view = finder.findRequiredView(source, R.id.customer_clue_empty_layout, "field 'customerClueEmptyLayout'");
        target.customerClueEmptyLayout = (RelativeLayout) finder.castView(view, R.id.customer_clue_empty_layout, "field 'customerClueEmptyLayout'");
    }

    @Override
    public void reset(T target) {
        // reset must clear exactly the fields that inject set. A field added there must be added
        // here too.
        target.llBack = null;
        target.tvTitle = null;
        target.customerClueXrv = null;
        target.customerClueEmptyLayout = null;
    }
}
