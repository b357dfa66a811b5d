/*
 * Binds the views of a MyInspectorActivity layout to that activity's fields and handlers, and
 * undoes this on unbind. The constructor finds seven views by id into target fields. It routes
 * clicks on three of them to the single target.onClick, and routes list item clicks to
 * target.onItemClick with only the position. Views with listeners are kept in private fields so
 * unbind can detach them after the target fields are nulled.
 */
package com.velvimex.ui.mycyp.activitys;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class MyInspectorActivity_ViewBinding<T extends MyInspectorActivity> implements Unbinder {
  protected T target;

  private View llBackView;

  /**
   * Kept as a View; unbind casts it back to AdapterView to clear the item listener.
   */
  private View myInspectorLvView;

  private View addInspectorTvView;

  private View addInspectorBtnView;

  @UiThread
  public MyInspectorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Debounced; all three click bindings share target.onClick, which gets the clicked view to
    // tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_inspector_lv, "field 'myInspectorLv' and method 'onItemClick'");
    target.myInspectorLv = Utils.castView(view, R.id.my_inspector_lv, "field 'myInspectorLv'", ListView.class);
    myInspectorLvView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 reaches the target; the parent, row view and row id are dropped.
        // Item clicks are not debounced, and the call is bracketed by NBSEventTraceEngine enter
        // and exit for tracing.
        NBSEventTraceEngine.onItemClickEnter(p1, p2, this);
        target.onItemClick(p2);
        NBSEventTraceEngine.onItemClickExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_inspector_tv, "field 'addInspectorTv' and method 'onClick'");
    target.addInspectorTv = Utils.castView(view, R.id.add_inspector_tv, "field 'addInspectorTv'", TextView.class);
    addInspectorTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_inspector_btn, "field 'addInspectorBtn' and method 'onClick'");
    target.addInspectorBtn = Utils.castView(view, R.id.add_inspector_btn, "field 'addInspectorBtn'", Button.class);
    addInspectorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without listeners, so unbind only nulls these fields.
    target.noInspectorDataRl = Utils.findRequiredViewAsType(source, R.id.no_inspector_data_rl, "field 'noInspectorDataRl'", RelativeLayout.class);
    target.hasInspectorLl = Utils.findRequiredViewAsType(source, R.id.has_inspector_ll, "field 'hasInspectorLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since the first left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBack = null;
    target.tvTitle = null;
    target.myInspectorLv = null;
    target.addInspectorTv = null;
    target.addInspectorBtn = null;
    target.noInspectorDataRl = null;
    target.hasInspectorLl = null;

    // Listeners come off through the views kept in this class, as the target fields are already
    // null.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ((AdapterView<?>) myInspectorLvView).setOnItemClickListener(null);
    myInspectorLvView = null;
    addInspectorTvView.setOnClickListener(null);
    addInspectorTvView = null;
    addInspectorBtnView.setOnClickListener(null);
    addInspectorBtnView = null;

    this.target = null;
  }
}
