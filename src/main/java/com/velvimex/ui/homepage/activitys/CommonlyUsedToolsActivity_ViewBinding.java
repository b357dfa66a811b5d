/*
 * Binds CommonlyUsedToolsActivity's three LinearLayout fields and sends clicks on four views,
 * including car_history_ll, to its onClick method. Each view is looked up once, cast into the
 * activity field where one exists, and kept privately so unbind can remove its listener. unbind
 * clears the three fields and all four listeners, and it throws if it is called twice.
 */
package com.velvimex.ui.homepage.activitys;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CommonlyUsedToolsActivity_ViewBinding implements Unbinder {
  private CommonlyUsedToolsActivity target;

  /**
   * These references are held only so unbind can detach each listener.
   */
  private View maintenanceLlView;

  private View chapterLlView;

  private View carBusinessLlView;

  private View carHistoryLlView;

  public CommonlyUsedToolsActivity_ViewBinding(CommonlyUsedToolsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonlyUsedToolsActivity_ViewBinding(final CommonlyUsedToolsActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports both in the
    // exception.
    view = Utils.findRequiredView(source, R.id.maintenance_ll, "field 'maintenanceLl' and method 'onClick'");
    // castView reuses the view already found instead of searching again, and it fails if the view
    // is not a LinearLayout.
    target.maintenanceLl = Utils.castView(view, R.id.maintenance_ll, "field 'maintenanceLl'", LinearLayout.class);
    maintenanceLlView = view;
    // The debounced listener lets only one click through per main-loop pass, so a double tap
    // cannot open two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.chapter_ll, "field 'chapterLl' and method 'onClick'");
    target.chapterLl = Utils.castView(view, R.id.chapter_ll, "field 'chapterLl'", LinearLayout.class);
    chapterLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.car_business_ll, "field 'carBusinessLl' and method 'onClick'");
    target.carBusinessLl = Utils.castView(view, R.id.car_business_ll, "field 'carBusinessLl'", LinearLayout.class);
    carBusinessLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // This id has no activity field, so the view is only found and given a listener, with no cast.
    view = Utils.findRequiredView(source, R.id.car_history_ll, "method 'onClick'");
    carHistoryLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    CommonlyUsedToolsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only three activity fields exist to null; car_history_ll was never stored on the activity.
    target.maintenanceLl = null;
    target.chapterLl = null;
    target.carBusinessLl = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity.
    maintenanceLlView.setOnClickListener(null);
    maintenanceLlView = null;
    chapterLlView.setOnClickListener(null);
    chapterLlView = null;
    carBusinessLlView.setOnClickListener(null);
    carBusinessLlView = null;
    carHistoryLlView.setOnClickListener(null);
    carHistoryLlView = null;
  }
}
