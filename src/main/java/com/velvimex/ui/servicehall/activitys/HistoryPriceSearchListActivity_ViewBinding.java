/*
 * Binds HistoryPriceSearchListActivity's search field, delete icon and HallExpandTabView from the
 * layout, and sends clicks on the delete icon and the back area to the activity's onClick through
 * debouncing listeners. unbind undoes this once: it nulls the activity's three fields, detaches
 * both listeners and drops the target.
 */
package com.velvimex.ui.servicehall.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;
import com.velvimex.ui.tradinghall.view.HallExpandTabView;

public class HistoryPriceSearchListActivity_ViewBinding<T extends HistoryPriceSearchListActivity> implements Unbinder {
  protected T target;

  private View carHistoryPriceDeleteIvView;

  /**
   * The back area has no field on the activity, so it is held here only so that unbind can clear
   * its listener.
   */
  private View llBackView;

  @UiThread
  public HistoryPriceSearchListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.carHistoryPriceSearchEdt = Utils.findRequiredViewAsType(source, R.id.car_history_price_search_edt, "field 'carHistoryPriceSearchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.car_history_price_delete_iv, "field 'carHistoryPriceDeleteIv' and method 'onClick'");
    target.carHistoryPriceDeleteIv = Utils.castView(view, R.id.car_history_price_delete_iv, "field 'carHistoryPriceDeleteIv'", ImageView.class);
    carHistoryPriceDeleteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view at this id is checked against HallExpandTabView, so if the layout uses another
    // class there, binding fails at this point with an exception.
    target.carHistoryPriceExpandtabView = Utils.findRequiredViewAsType(source, R.id.car_history_price_expandtab_view, "field 'carHistoryPriceExpandtabView'", HallExpandTabView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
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
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.carHistoryPriceSearchEdt = null;
    target.carHistoryPriceDeleteIv = null;
    target.carHistoryPriceExpandtabView = null;

    carHistoryPriceDeleteIvView.setOnClickListener(null);
    carHistoryPriceDeleteIvView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;

    this.target = null;
  }
}
