/*
 * Binds the search screen's views to CarSourceSearchActivity fields and wires its click handlers
 * through ButterKnife's Injector contract. inject looks up each id in the given source, casts it
 * to the field's type and assigns it. It attaches debounced listeners that forward to the
 * activity's onClick and clearHistory. reset later nulls the same twelve fields. The quoted string
 * passed with each lookup names the field or method in the error raised when a required view is
 * absent.
 */
package com.velvimex.ui.servicehall.activitys.countcar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

public class CarSourceSearchActivity$$ViewInjector<T extends CarSourceSearchActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call fails with an error naming the quoted member when the id is missing
   * from source, so every bound view must exist in the layout. The local view variable is reused
   * for each id in turn.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.car_brand_search_edt, "field 'carBrandSearchEdt'");
    target.carBrandSearchEdt = finder.castView(view, R.id.car_brand_search_edt, "field 'carBrandSearchEdt'");
    // The delete icon is both a field and a click source. The same found view is cast for the
    // field and then given a listener that passes the clicked view to onClick, where its id picks
    // the branch.
    view = finder.findRequiredView(source, R.id.car_brand_search_delete_iv, "field 'carBrandSearchDeleteIv' and method 'onClick'");
    target.carBrandSearchDeleteIv = finder.castView(view, R.id.car_brand_search_delete_iv, "field 'carBrandSearchDeleteIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_brand_search_history_title_llyt, "field 'carBrandSearchHistoryTitleLlyt'");
    target.carBrandSearchHistoryTitleLlyt = finder.castView(view, R.id.car_brand_search_history_title_llyt, "field 'carBrandSearchHistoryTitleLlyt'");
    view = finder.findRequiredView(source, R.id.car_brand_search_histroy_llyt, "field 'carBrandSearchHistroyLlyt'");
    target.carBrandSearchHistroyLlyt = finder.castView(view, R.id.car_brand_search_histroy_llyt, "field 'carBrandSearchHistroyLlyt'");
    view = finder.findRequiredView(source, R.id.car_brand_search_hot_outer_llyt, "field 'carBrandSearchHotOuterLlyt'");
    target.carBrandSearchHotOuterLlyt = finder.castView(view, R.id.car_brand_search_hot_outer_llyt, "field 'carBrandSearchHotOuterLlyt'");
    view = finder.findRequiredView(source, R.id.car_brand_search_hot_llyt, "field 'carBrandSearchHotLlyt'");
    target.carBrandSearchHotLlyt = finder.castView(view, R.id.car_brand_search_hot_llyt, "field 'carBrandSearchHotLlyt'");
    // These two are plain View fields, so no cast step is needed.
    target.carBrandSearchHistoryLine = finder.findRequiredView(source, R.id.car_brand_search_history_line, "field 'carBrandSearchHistoryLine'");
    target.carBrandSearchHotTopV = finder.findRequiredView(source, R.id.car_brand_search_hot_top_v, "field 'carBrandSearchHotTopV'");
    view = finder.findRequiredView(source, R.id.last_layout, "field 'history'");
    target.history = finder.castView(view, R.id.last_layout, "field 'history'");
    view = finder.findRequiredView(source, R.id.empty_layout_relative, "field 'emptyLayoutRL'");
    target.emptyLayoutRL = finder.castView(view, R.id.empty_layout_relative, "field 'emptyLayoutRL'");
    view = finder.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.contentLayout, "field 'contentLayout'");
    view = finder.findRequiredView(source, R.id.search_clear_history_like, "field 'likeClear' and method 'clearHistory'");
    target.likeClear = finder.castView(view, R.id.search_clear_history_like, "field 'likeClear'");
    // This listener ignores the clicked view and calls clearHistory directly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clearHistory();
      }
    });
    // The cancel text has no field; it is looked up only to attach the listener that routes to
    // onClick.
    view = finder.findRequiredView(source, R.id.car_brand_search_cancle_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the view references set by inject; the listeners attached there are not removed here.
   */
  @Override public void reset(T target) {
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
  }
}
