/*
 * Binds the my-inspector screen's views into a MyInspectorActivity. inject finds each required
 * view by id and casts it onto the target. The back row, the add-inspector text and the
 * add-inspector button all go through debounced clicks to one target.onClick(View). List item taps
 * go to target.onItemClick(int) with only the position. reset nulls the seven fields that inject
 * assigns.
 */
package com.velvimex.ui.mycyp.activitys;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Describe：我的车代页面——布局注入器
 */
public class MyInspectorActivity$$ViewInjector<T extends MyInspectorActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description if the layout lacks the id.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The list gets an item-click listener rather than a click listener, and it receives no
        // debouncing.
        view = finder.findRequiredView(source, R.id.my_inspector_lv, "field 'myInspectorLv' and method 'onItemClick'");
        target.myInspectorLv = (ListView) finder.castView(view, R.id.my_inspector_lv, "field 'myInspectorLv'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The NetworkBench enter and exit calls bracket the activity's handler. Only the
                // item position i reaches target.onItemClick, while the adapter view, the row view
                // and the row id are dropped.
                NBSEventTraceEngine.onItemClickEnter(view, i, this);
                target.onItemClick(i);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        // The add text and the add button below share the same onClick target, so the activity
        // must distinguish them by view id.
        view = finder.findRequiredView(source, R.id.add_inspector_tv, "field 'addInspectorTv' and method 'onClick'");
        target.addInspectorTv = (TextView) finder.castView(view, R.id.add_inspector_tv, "field 'addInspectorTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.add_inspector_btn, "field 'addInspectorBtn' and method 'onClick'");
        target.addInspectorBtn = (Button) finder.castView(view, R.id.add_inspector_btn, "field 'addInspectorBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Both the empty-state layout and the list container are bound without listeners, so the
        // activity can toggle their visibility.
        view = finder.findRequiredView(source, R.id.no_inspector_data_rl, "field 'noInspectorDataRl'");
        target.noInspectorDataRl = (RelativeLayout) finder.castView(view, R.id.no_inspector_data_rl, "field 'noInspectorDataRl'");
        view = finder.findRequiredView(source, R.id.has_inspector_ll, "field 'hasInspectorLl'");
        target.hasInspectorLl = (LinearLayout) finder.castView(view, R.id.has_inspector_ll, "field 'hasInspectorLl'");
    }

    @Override
    public void reset(T target) {
        // reset clears the same seven fields inject assigned, including the list, whose item
        // listener stays attached to the view itself.
        target.llBack = null;
        target.tvTitle = null;
        target.myInspectorLv = null;
        target.addInspectorTv = null;
        target.addInspectorBtn = null;
        target.noInspectorDataRl = null;
        target.hasInspectorLl = null;
    }
}
