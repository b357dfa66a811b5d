/*
 * Binds the views of the car search screen to fields of a CarHistorySearchActivity and wires its
 * click handlers, using ButterKnife's Finder to locate each view by resource id. inject looks up
 * each view in turn, casts it to the field's declared type and stores it on the target. The delete
 * icon, the clear-history icon and the cancel text also get debounced click listeners that call
 * back into the activity. reset nulls the same ten fields so the activity stops holding the views.
 */
package com.velvimex.ui.servicehall.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

/**
 * The type bound T lets the listeners and assignments reach the activity's package-visible fields
 * and methods directly, since both classes share a package.
 */
public class CarHistorySearchActivity$$ViewInjector<T extends com.velvimex.ui.servicehall.activitys.CarHistorySearchActivity> implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, and the quoted description is what ButterKnife reports if the id
    // is missing from the layout or the view has another type. Renaming a field or id means
    // updating these strings as well.
    view = finder.findRequiredView(source, R.id.car_brand_search_edt, "field 'carBrandSearchEdt'");
    target.carBrandSearchEdt = (EditText) finder.castView(view, R.id.car_brand_search_edt, "field 'carBrandSearchEdt'");
    view = finder.findRequiredView(source, R.id.car_brand_search_delete_iv, "field 'carBrandSearchDeleteIv' and method 'onClick'");
    target.carBrandSearchDeleteIv = (ImageView) finder.castView(view, R.id.car_brand_search_delete_iv, "field 'carBrandSearchDeleteIv'");
    // The debouncing listener filters out repeated taps in quick succession. The activity's
    // onClick tells this icon apart from the cancel text by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View view) {
        target.onClick(view);
      }

    });
    view = finder.findRequiredView(source, R.id.car_brand_search_history_title_llyt, "field 'carBrandSearchHistoryTitleLlyt'");
    target.carBrandSearchHistoryTitleLlyt = (LinearLayout) finder.castView(view, R.id.car_brand_search_history_title_llyt, "field 'carBrandSearchHistoryTitleLlyt'");
    view = finder.findRequiredView(source, R.id.car_brand_search_histroy_llyt, "field 'carBrandSearchHistroyLlyt'");
    target.carBrandSearchHistroyLlyt = (LinearLayout) finder.castView(view, R.id.car_brand_search_histroy_llyt, "field 'carBrandSearchHistroyLlyt'");
    view = finder.findRequiredView(source, R.id.car_brand_search_hot_outer_llyt, "field 'carBrandSearchHotOuterLlyt'");
    target.carBrandSearchHotOuterLlyt = (LinearLayout) finder.castView(view, R.id.car_brand_search_hot_outer_llyt, "field 'carBrandSearchHotOuterLlyt'");
    view = finder.findRequiredView(source, R.id.car_brand_search_hot_llyt, "field 'carBrandSearchHotLlyt'");
    target.carBrandSearchHotLlyt = (LinearLayout) finder.castView(view, R.id.car_brand_search_hot_llyt, "field 'carBrandSearchHotLlyt'");
    view = finder.findRequiredView(source, R.id.car_brand_search_history_line, "field 'carBrandSearchHistoryLine'");
    // These two views are plain dividers, so no cast is needed and any view type in the layout is
    // accepted.
    target.carBrandSearchHistoryLine = view;
    view = finder.findRequiredView(source, R.id.car_brand_search_hot_top_v, "field 'carBrandSearchHotTopV'");
    target.carBrandSearchHotTopV = view;
    // The view with id last_layout is stored in the field named history and must be a TextView.
    view = finder.findRequiredView(source, R.id.last_layout, "field 'history'");
    target.history = (TextView) finder.castView(view, R.id.last_layout, "field 'history'");
    view = finder.findRequiredView(source, R.id.search_clear_history_like, "field 'likeClear' and method 'clearHistory'");
    target.likeClear = (ImageView) finder.castView(view, R.id.search_clear_history_like, "field 'likeClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View view) {
        target.clearHistory();
      }

    });
    // The cancel text has no field; only its click is bound, to the same onClick used by the
    // delete icon.
    view = finder.findRequiredView(source, R.id.car_brand_search_cancle_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View view) {
        target.onClick(view);
      }

    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override
  public void reset(T target) {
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
  }

}
