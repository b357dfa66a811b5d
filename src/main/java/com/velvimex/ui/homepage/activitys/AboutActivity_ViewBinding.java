/*
 * Binds AboutActivity's five display fields and sends clicks on seven views to its single
 * onClick(View) method. Each click view is kept in a private field so unbind can remove its
 * listener. The activity tells the views apart with getId. unbind clears the activity fields and
 * the listeners in one pass and may run only once.
 */
package com.velvimex.ui.homepage.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * These private references exist only so unbind can detach each listener; the activity never
   * sees them.
   */
  private View cypLogoIvView;

  private View hostOkBtnView;

  private View mivYinsiProtocolView;

  private View mivUserProtocolView;

  private View mivUpdateAppView;

  private View viewClick10View;

  private View mivPicView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the decor view as the search root, so binding works only after the layout has been
    // inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.tv_cyp_version = Utils.findRequiredViewAsType(source, R.id.tv_cyp_version, "field 'tv_cyp_version'", TextView.class);
    target.msg_tv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msg_tv'", TextView.class);
    target.about_copyright_tv = Utils.findRequiredViewAsType(source, R.id.about_copyright_tv, "field 'about_copyright_tv'", TextView.class);
    target.host_llyt = Utils.findRequiredViewAsType(source, R.id.host_llyt, "field 'host_llyt'", LinearLayout.class);
    target.host_edt = Utils.findRequiredViewAsType(source, R.id.host_edt, "field 'host_edt'", EditText.class);
    // These views are fetched without a cast because they only receive the listener and are not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.cyp_logo_iv, "method 'onClick'");
    cypLogoIvView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-loop pass, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the activity's handler so the instrumentation can
        // measure that click; if onClick throws, the exit call is skipped.
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.host_ok_btn, "method 'onClick'");
    hostOkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_yinsi_protocol, "method 'onClick'");
    mivYinsiProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_user_protocol, "method 'onClick'");
    mivUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_update_app, "method 'onClick'");
    mivUpdateAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Bound like the other views, so this one also goes to onClick and is separated there by its
    // id.
    view = Utils.findRequiredView(source, R.id.viewclick10, "method 'onClick'");
    viewClick10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_pic, "method 'onClick'");
    mivPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws instead of failing silently on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.tv_cyp_version = null;
    target.msg_tv = null;
    target.about_copyright_tv = null;
    target.host_llyt = null;
    target.host_edt = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity.
    cypLogoIvView.setOnClickListener(null);
    cypLogoIvView = null;
    hostOkBtnView.setOnClickListener(null);
    hostOkBtnView = null;
    mivYinsiProtocolView.setOnClickListener(null);
    mivYinsiProtocolView = null;
    mivUserProtocolView.setOnClickListener(null);
    mivUserProtocolView = null;
    mivUpdateAppView.setOnClickListener(null);
    mivUpdateAppView = null;
    viewClick10View.setOnClickListener(null);
    viewClick10View = null;
    mivPicView.setOnClickListener(null);
    mivPicView = null;
  }
}
