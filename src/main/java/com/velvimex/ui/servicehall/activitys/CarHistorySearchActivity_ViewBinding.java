/*
 * Wires a CarHistorySearchActivity to its layout: the constructor finds each view by resource id,
 * stores it in the activity's fields, and attaches debouncing click listeners that call the
 * activity's onClick or clearHistory. The clickable views are also kept in private fields so that
 * unbind can detach their listeners later. unbind nulls the activity's bound fields and the
 * target, and it may succeed only once per binding.
 */
package com.velvimex.ui.servicehall.activitys;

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

public class CarHistorySearchActivity_ViewBinding<T extends CarHistorySearchActivity> implements Unbinder {
  protected T target;

  private View carBrandSearchDeleteIvView;

  private View likeClearView;

  private View carBrandSearchCancleTvView;

  @UiThread
  public CarHistorySearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.carBrandSearchEdt = Utils.findRequiredViewAsType(source, R.id.car_brand_search_edt, "field 'carBrandSearchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.car_brand_search_delete_iv, "field 'carBrandSearchDeleteIv' and method 'onClick'");
    target.carBrandSearchDeleteIv = Utils.castView(view, R.id.car_brand_search_delete_iv, "field 'carBrandSearchDeleteIv'", ImageView.class);
    carBrandSearchDeleteIvView = view;
    // The debouncing listener ignores further clicks until it re-enables itself through a post to
    // the main thread, so a quick double tap reaches the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both the delete icon and the cancel text call this same onClick, so the activity has to
        // tell them apart by the view it receives, for example by its id.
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
    view = Utils.findRequiredView(source, R.id.search_clear_history_like, "field 'likeClear' and method 'clearHistory'");
    target.likeClear = Utils.castView(view, R.id.search_clear_history_like, "field 'likeClear'", ImageView.class);
    likeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearHistory();
      }
    });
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
    // The first unbind sets target to null, so a second call throws here instead of quietly doing
    // nothing.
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
    target.likeClear = null;

    // Removing the listeners drops their captured reference to the activity, so these views no
    // longer hold it.
    carBrandSearchDeleteIvView.setOnClickListener(null);
    carBrandSearchDeleteIvView = null;
    likeClearView.setOnClickListener(null);
    likeClearView = null;
    carBrandSearchCancleTvView.setOnClickListener(null);
    carBrandSearchCancleTvView = null;

    // Cleared last, so that from now on unbind throws.
    this.target = null;
  }
}
