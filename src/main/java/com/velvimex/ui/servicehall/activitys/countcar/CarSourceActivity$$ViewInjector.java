/*
 * Binds the activity's layout views to its fields and click handlers, and unbinds them again.
 * inject() looks each view up by ID in the given source, casts it to the field's type where
 * needed, and stores it on the target. Clicks on the search field, delete icon, title,
 * clear-history and back views are routed to the target's onClick or clearHistory. reset() undoes
 * only the field assignments, so it has nothing to clear for the two views that are bound to a
 * method alone.
 */
package com.velvimex.ui.servicehall.activitys.countcar;

import android.view.View;

import butterknife.ButterKnife;

import com.velvimex.ui.R;

public class CarSourceActivity$$ViewInjector<T extends CarSourceActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description instead of returning null, so every
    // listed ID must exist in the inflated layout before inject runs.
    view = finder.findRequiredView(source, R.id.car_brand_search_edt, "field 'carBrandSearchEdt' and method 'onClick'");
    target.carBrandSearchEdt = finder.castView(view, R.id.car_brand_search_edt, "field 'carBrandSearchEdt'");
    // The DebouncingOnClickListener filters rapid repeat clicks, so one tap cannot open two search
    // screens. The shared onClick then tells the views apart by ID.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.car_brand_search_delete_iv, "field 'carBrandSearchDeleteIv' and method 'onClick'");
    target.carBrandSearchDeleteIv = finder.castView(view, R.id.car_brand_search_delete_iv, "field 'carBrandSearchDeleteIv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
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
    // This view and the next are kept as a plain View with no cast, because the activity only
    // toggles their visibility.
    view = finder.findRequiredView(source, R.id.car_brand_search_history_line, "field 'carBrandSearchHistoryLine'");
    target.carBrandSearchHistoryLine = view;
    view = finder.findRequiredView(source, R.id.car_brand_search_hot_top_v, "field 'carBrandSearchHotTopV'");
    target.carBrandSearchHotTopV = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title' and method 'onClick'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // This view and the back button have no matching field and only get a listener, so reset()
    // does not touch them.
    view = finder.findRequiredView(source, R.id.search_clear_history, "method 'clearHistory'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clearHistory();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_mycyp_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * The target's fields are set to null, but the click listeners stay attached to the views.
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
    target.title = null;
  }
}
