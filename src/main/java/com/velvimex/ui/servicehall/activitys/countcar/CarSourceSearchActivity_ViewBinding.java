/*
 * Binds CarSourceSearchActivity to its layout: the search field, the history and hot-list
 * sections, the empty-state and content layouts, and the clear-history icon. Clicks on the delete
 * icon and the cancel text go to the activity's onClick, and clicks on the clear-history icon go
 * to clearHistory, each through a debouncing listener. unbind may run once: it nulls every bound
 * field on the activity, detaches the three listeners and clears the target.
 */
package com.velvimex.ui.servicehall.activitys.countcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class CarSourceSearchActivity_ViewBinding<T extends CarSourceSearchActivity> implements Unbinder {
  protected T target;

  private View carBrandSearchDeleteIvView;

  /**
   * These holders for the clickable views are used only by unbind to detach their listeners.
   */
  private View likeClearView;

  private View carBrandSearchCancleTvView;

  @UiThread
  public CarSourceSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: if an id is missing from source, or the view there is of another
    // class, binding stops with an exception whose message carries the quoted field or method
    // description.
    target.carBrandSearchEdt = Utils.findRequiredViewAsType(source, R.id.car_brand_search_edt, "field 'carBrandSearchEdt'", EditText.class);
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
    target.history = Utils.findRequiredViewAsType(source, R.id.last_layout, "field 'history'", TextView.class);
    // The empty-state RelativeLayout and the content LinearLayout are bound side by side, and the
    // casts fail if the layout declares other classes at these ids.
    target.emptyLayoutRL = Utils.findRequiredViewAsType(source, R.id.empty_layout_relative, "field 'emptyLayoutRL'", RelativeLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    // likeClear is found once and serves both as the field and as the source for the clearHistory
    // listener.
    view = Utils.findRequiredView(source, R.id.search_clear_history_like, "field 'likeClear' and method 'clearHistory'");
    target.likeClear = Utils.castView(view, R.id.search_clear_history_like, "field 'likeClear'", ImageView.class);
    likeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearHistory();
      }
    });
    // The cancel text has no field on the activity; only its listener is kept so that unbind can
    // remove it.
    view = Utils.findRequiredView(source, R.id.car_brand_search_cancle_tv, "method 'onClick'");
    carBrandSearchCancleTvView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.carBrandSearchEdt = null;
    target.carBrandSearchDeleteIv = null;
    target.carBrandSearchHistoryTitleLlyt = null;
    target.carBrandSearchHistroyLlyt = null;
    target.carBrandSearchHotOuterLlyt = null;
    target.carBrandSearchHotLlyt = null;
    target.carBrandSearchHistoryLine = null;
    target.carBrandSearchHotTopV = null;
    target.history = null;
    target.emptyLayoutRL = null;
    target.contentLayout = null;
    target.likeClear = null;

    // Detaching the listeners removes the references to the activity that the views held through
    // the captured target.
    carBrandSearchDeleteIvView.setOnClickListener(null);
    carBrandSearchDeleteIvView = null;
    likeClearView.setOnClickListener(null);
    likeClearView = null;
    carBrandSearchCancleTvView.setOnClickListener(null);
    carBrandSearchCancleTvView = null;

    this.target = null;
  }
}
