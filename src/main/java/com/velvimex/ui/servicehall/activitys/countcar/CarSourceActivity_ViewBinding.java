/*
 * Binds CarSourceActivity's search, history and hot-list views from a layout and routes their
 * clicks. The search field, the delete icon, the title and the back icon all call the activity's
 * onClick, while the clear-history view calls clearHistory. Each clickable view is stored in a
 * private field so that unbind can remove its listener. unbind then nulls the activity's fields
 * and the target, and a second call throws.
 */
package com.velvimex.ui.servicehall.activitys.countcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class CarSourceActivity_ViewBinding<T extends CarSourceActivity> implements Unbinder {
  protected T target;

  /**
   * Five views carry listeners here, with one field each, and these match the five detach steps in
   * unbind.
   */
  private View carBrandSearchEdtView;

  private View carBrandSearchDeleteIvView;

  private View titleView;

  private View searchClearHistoryView;

  private View ivMycypBackView;

  @UiThread
  public CarSourceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Here the edit text is itself clickable, so a tap on the field also goes to onClick. The view
    // is found once and used both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.car_brand_search_edt, "field 'carBrandSearchEdt' and method 'onClick'");
    target.carBrandSearchEdt = Utils.castView(view, R.id.car_brand_search_edt, "field 'carBrandSearchEdt'", EditText.class);
    carBrandSearchEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick gets the tapped view, so it must tell apart the edit text, the delete icon, the
        // title and the back icon, for example by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_brand_search_delete_iv, "field 'carBrandSearchDeleteIv' and method 'onClick'");
    target.carBrandSearchDeleteIv = Utils.castView(view, R.id.car_brand_search_delete_iv, "field 'carBrandSearchDeleteIv'", ImageView.class);
    carBrandSearchDeleteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carBrandSearchHistoryTitleLlyt = Utils.findRequiredViewAsType(source, R.id.car_brand_search_history_title_llyt, "field 'carBrandSearchHistoryTitleLlyt'", LinearLayout.class);
    target.carBrandSearchHistroyLlyt = Utils.findRequiredViewAsType(source, R.id.car_brand_search_histroy_llyt, "field 'carBrandSearchHistroyLlyt'", LinearLayout.class);
    target.carBrandSearchHotOuterLlyt = Utils.findRequiredViewAsType(source, R.id.car_brand_search_hot_outer_llyt, "field 'carBrandSearchHotOuterLlyt'", LinearLayout.class);
    target.carBrandSearchHotLlyt = Utils.findRequiredViewAsType(source, R.id.car_brand_search_hot_llyt, "field 'carBrandSearchHotLlyt'", LinearLayout.class);
    target.carBrandSearchHistoryLine = Utils.findRequiredView(source, R.id.car_brand_search_history_line, "field 'carBrandSearchHistoryLine'");
    target.carBrandSearchHotTopV = Utils.findRequiredView(source, R.id.car_brand_search_hot_top_v, "field 'carBrandSearchHotTopV'");
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'title' and method 'onClick'");
    target.title = Utils.castView(view, R.id.tv_title, "field 'title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no field, only a handler, so it is not cast. clearHistory takes no argument,
    // so the tapped view is not passed on.
    view = Utils.findRequiredView(source, R.id.search_clear_history, "method 'clearHistory'");
    searchClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mycyp_back, "method 'onClick'");
    ivMycypBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind has already run, since that run set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.carBrandSearchEdt = null;
    target.carBrandSearchDeleteIv = null;
    target.carBrandSearchHistoryTitleLlyt = null;
    target.carBrandSearchHistroyLlyt = null;
    target.carBrandSearchHotOuterLlyt = null;
    target.carBrandSearchHotLlyt = null;
    target.carBrandSearchHistoryLine = null;
    target.carBrandSearchHotTopV = null;
    target.title = null;

    // Detaching the listeners removes the captured reference to the activity that each view held
    // through its listener.
    carBrandSearchEdtView.setOnClickListener(null);
    carBrandSearchEdtView = null;
    carBrandSearchDeleteIvView.setOnClickListener(null);
    carBrandSearchDeleteIvView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    searchClearHistoryView.setOnClickListener(null);
    searchClearHistoryView = null;
    ivMycypBackView.setOnClickListener(null);
    ivMycypBackView = null;

    this.target = null;
  }
}
