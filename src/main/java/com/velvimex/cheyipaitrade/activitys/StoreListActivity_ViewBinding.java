/*
 * Binds the store list activity's indicator and view pager fields. It also attaches debounced
 * click handlers to the search and back areas, and both handlers forward to the activity's
 * onClick(View). The two clickable views are kept in fields so that unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StoreListActivity_ViewBinding implements Unbinder {
  private StoreListActivity target;

  /**
   * The search area view, held so that unbind can remove its listener.
   */
  private View viewf8e;

  private View viewf8d;

  public StoreListActivity_ViewBinding(StoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreListActivity_ViewBinding(final StoreListActivity target, View source) {
    this.target = target;

    View view;
    target.store_list_indicator = Utils.findRequiredViewAsType(source, R.id.store_list_indicator, "field 'store_list_indicator'", MagicIndicator.class);
    target.store_list_vp = Utils.findRequiredViewAsType(source, R.id.store_list_vp, "field 'store_list_vp'", ViewPager.class);
    // findRequiredView throws if the id is absent; the description string names the target method
    // in that error.
    view = Utils.findRequiredView(source, R.id.store_list_right_search_ll, "method 'onClick'");
    viewf8e = view;
    // The debouncing listener drops rapid repeat clicks before forwarding. The activity's onClick
    // receives the clicked view and must tell search from back by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_list_left_back_ll, "method 'onClick'");
    viewf8d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.store_list_indicator = null;
    target.store_list_vp = null;

    // Listeners are removed before the references are cleared, so the views no longer hold the
    // activity through the anonymous listeners.
    viewf8e.setOnClickListener(null);
    viewf8e = null;
    viewf8d.setOnClickListener(null);
    viewf8d = null;
  }
}
