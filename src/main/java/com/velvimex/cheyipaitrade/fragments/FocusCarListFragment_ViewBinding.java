/*
 * Looks up the views of a FocusCarListFragment layout from a root view and stores them in the
 * fragment's fields. It also sends clicks on three of them to the fragment's onClick. The
 * constructor does every lookup at once, so a missing id or a wrong view type fails there. unbind
 * later clears the fields and listeners, and it may run only once per instance.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaitrade.R;

public class FocusCarListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null here is how a second unbind is detected.
   */
  private FocusCarListFragment target;

  /**
   * Kept only so unbind can detach this view's click listener; the next two fields serve the same
   * purpose for their views.
   */
  private View view7f080305;

  private View view7f080098;

  private View view7f080077;

  public FocusCarListFragment_ViewBinding(final FocusCarListFragment target, View source) {
    this.target = target;

    View view;
    target.focus_top_msg_ll = Utils.findRequiredViewAsType(source, R.id.focus_top_msg_ll, "field 'focus_top_msg_ll'", LinearLayout.class);
    // The view is fetched untyped first so the same reference can be cast into the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.focus_top_msg_close_iv, "field 'focus_top_msg_close_iv' and method 'onClick'");
    target.focus_top_msg_close_iv = Utils.castView(view, R.id.focus_top_msg_close_iv, "field 'focus_top_msg_close_iv'", ImageView.class);
    view7f080305 = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, so a quick double tap reaches onClick once. All three listeners call the same
    // onClick, which must tell the views apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.focus_recharge_msg_ll = Utils.findRequiredViewAsType(source, R.id.focus_recharge_msg_ll, "field 'focus_recharge_msg_ll'", CardView.class);
    view = Utils.findRequiredView(source, R.id.recharge_tv, "field 'recharge_tv' and method 'onClick'");
    target.recharge_tv = Utils.castView(view, R.id.recharge_tv, "field 'recharge_tv'", TextView.class);
    view7f080098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.attention_hall_xrv = Utils.findRequiredViewAsType(source, R.id.attention_hall_xrv, "field 'attention_hall_xrv'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.attention_switch_up_iv, "field 'attention_switch_up_iv' and method 'onClick'");
    target.attention_switch_up_iv = Utils.castView(view, R.id.attention_switch_up_iv, "field 'attention_switch_up_iv'", ImageView.class);
    view7f080077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.focus_recommend_xrv = Utils.findRequiredViewAsType(source, R.id.focus_recommend_xrv, "field 'focus_recommend_xrv'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    FocusCarListFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.focus_top_msg_ll = null;
    target.focus_top_msg_close_iv = null;
    target.focus_recharge_msg_ll = null;
    target.recharge_tv = null;
    target.attention_hall_xrv = null;
    target.attention_switch_up_iv = null;
    target.focus_recommend_xrv = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so these views
    // no longer keep it reachable.
    view7f080305.setOnClickListener(null);
    view7f080305 = null;
    view7f080098.setOnClickListener(null);
    view7f080098 = null;
    view7f080077.setOnClickListener(null);
    view7f080077 = null;
  }
}
