/*
 * ButterKnife view binding for CarPictureDetailesFragment: the constructor looks up each view in
 * source, stores it in the fragment's fields and gives the four tab labels click listeners that
 * forward to onSubscribeClick. It keeps its own references to those labels so unbind can detach
 * the listeners after clearing the fragment's fields; unbind may run only once.
 */
package com.velvimex.ui.tradinghall.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class CarPictureDetailesFragment_ViewBinding<T extends CarPictureDetailesFragment> implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeat unbind is detected.
   */
  protected T target;

  private View basicTvView;

  private View accidentTvView;

  private View appeaeanceTvView;

  private View enviormentTvView;

  @UiThread
  public CarPictureDetailesFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.tab_left_tv, "field 'basicTv' and method 'onSubscribeClick'");
    target.basicTv = Utils.castView(view, R.id.tab_left_tv, "field 'basicTv'", TextView.class);
    basicTvView = view;
    // The debouncing listener drops a repeat click that arrives before the previous click's reset,
    // then passes the view to onSubscribeClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscribeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_center_left_tv, "field 'accidentTv' and method 'onSubscribeClick'");
    target.accidentTv = Utils.castView(view, R.id.tab_center_left_tv, "field 'accidentTv'", TextView.class);
    accidentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscribeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_center_right_tv, "field 'appeaeanceTv' and method 'onSubscribeClick'");
    target.appeaeanceTv = Utils.castView(view, R.id.tab_center_right_tv, "field 'appeaeanceTv'", TextView.class);
    appeaeanceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscribeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_right_tv, "field 'enviormentTv' and method 'onSubscribeClick'");
    target.enviormentTv = Utils.castView(view, R.id.tab_right_tv, "field 'enviormentTv'", TextView.class);
    enviormentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscribeClick(p0);
      }
    });
    // These two views get no listeners, so no extra fields are kept for them.
    target.tabIvLine = Utils.findRequiredViewAsType(source, R.id.tab_iv_line, "field 'tabIvLine'", ImageView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.car_vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.basicTv = null;
    target.accidentTv = null;
    target.appeaeanceTv = null;
    target.enviormentTv = null;
    target.tabIvLine = null;
    target.vp = null;

    // Removing the listener, not just nulling the field, drops the anonymous listener's hold on
    // target.
    basicTvView.setOnClickListener(null);
    basicTvView = null;
    accidentTvView.setOnClickListener(null);
    accidentTvView = null;
    appeaeanceTvView.setOnClickListener(null);
    appeaeanceTvView = null;
    enviormentTvView.setOnClickListener(null);
    enviormentTvView = null;

    // Clearing target last marks the binding as spent for the check above.
    this.target = null;
  }
}
