/*
 * Binds the one RecyclerView of a HomeRoundFragment layout into its field and clears it on unbind,
 * which throws if called twice.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

public class HomeRoundFragment_ViewBinding implements Unbinder {
  private HomeRoundFragment target;

  public HomeRoundFragment_ViewBinding(HomeRoundFragment target, View source) {
    this.target = target;

    // Throws if quality_round_rv is missing from source or is not a RecyclerView.
    target.quality_round_rv = Utils.findRequiredViewAsType(source, R.id.quality_round_rv, "field 'quality_round_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeRoundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quality_round_rv = null;
  }
}
