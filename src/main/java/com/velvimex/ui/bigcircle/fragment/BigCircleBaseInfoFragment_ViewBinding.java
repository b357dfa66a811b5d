/*
 * Connects BigCircleBaseInfoFragment to its layout: ButterKnife.bind in the fragment's init finds
 * this class by name and constructs it with the content view. The constructor looks up each bound
 * id, assigns the cast view to the fragment's field, and gives the help icon a click listener that
 * forwards to onClick. unbind reverses this by nulling the fields and detaching the listener, and
 * it can succeed only once.
 */
package com.velvimex.ui.bigcircle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class BigCircleBaseInfoFragment_ViewBinding<T extends BigCircleBaseInfoFragment> implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Keeps the help icon so unbind can remove its listener.
   */
  private View view2131691762;

  @UiThread
  public BigCircleBaseInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.uiCarTag = Utils.findRequiredViewAsType(source, R.id.txt_car_tag, "field 'uiCarTag'", TextView.class);
    target.uiCarName = Utils.findRequiredViewAsType(source, R.id.txt_car_name, "field 'uiCarName'", TextView.class);
    target.uiCarBaseInfo = Utils.findRequiredViewAsType(source, R.id.txt_car_base_info, "field 'uiCarBaseInfo'", TextView.class);
    target.uiPsychologicalPrice = Utils.findRequiredViewAsType(source, R.id.txt_psychological_price, "field 'uiPsychologicalPrice'", TextView.class);
    target.uiCountDownHour = Utils.findRequiredViewAsType(source, R.id.txt_count_down_hour, "field 'uiCountDownHour'", TextView.class);
    target.uiCountDownMinute = Utils.findRequiredViewAsType(source, R.id.txt_count_down_minute, "field 'uiCountDownMinute'", TextView.class);
    target.uiCountDownSecond = Utils.findRequiredViewAsType(source, R.id.txt_count_down_second, "field 'uiCountDownSecond'", TextView.class);
    target.uiMyBidPrice = Utils.findRequiredViewAsType(source, R.id.txt_my_bid_price, "field 'uiMyBidPrice'", TextView.class);
    target.uiBidCount = Utils.findRequiredViewAsType(source, R.id.txt_bid_count, "field 'uiBidCount'", TextView.class);
    target.uiScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'uiScore'", TextView.class);
    target.uiComprehensiveInfoDesc = Utils.findRequiredViewAsType(source, R.id.txt_comprehensive_info, "field 'uiComprehensiveInfoDesc'", TextView.class);
    target.uiAccidentInfoDesc = Utils.findRequiredViewAsType(source, R.id.txt_accident_info, "field 'uiAccidentInfoDesc'", TextView.class);
    target.uiCarBaseInfoRoot = Utils.findRequiredViewAsType(source, R.id.col_car_base_info_root, "field 'uiCarBaseInfoRoot'", ConstraintLayout.class);
    target.uiComprehensiveInfoRoot = Utils.findRequiredViewAsType(source, R.id.col_comprehensive_info_root, "field 'uiComprehensiveInfoRoot'", ConstraintLayout.class);
    target.carDetailBaseContent = Utils.findRequiredViewAsType(source, R.id.car_detail_base_content, "field 'carDetailBaseContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imv_comprehensive_help, "method 'onClick'");
    view2131691762 = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself on the
    // next main-thread pass, so a fast double tap opens the help dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references stops the fragment from holding views of a layout that has been
    // torn down.
    target.uiCarTag = null;
    target.uiCarName = null;
    target.uiCarBaseInfo = null;
    target.uiPsychologicalPrice = null;
    target.uiCountDownHour = null;
    target.uiCountDownMinute = null;
    target.uiCountDownSecond = null;
    target.uiMyBidPrice = null;
    target.uiBidCount = null;
    target.uiScore = null;
    target.uiComprehensiveInfoDesc = null;
    target.uiAccidentInfoDesc = null;
    target.uiCarBaseInfoRoot = null;
    target.uiComprehensiveInfoRoot = null;
    target.carDetailBaseContent = null;

    // Removing the listener breaks the path from the view back to the fragment through target.
    view2131691762.setOnClickListener(null);
    view2131691762 = null;

    this.target = null;
  }
}
