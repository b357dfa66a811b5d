/*
 * Binds the views of RookieTaskActivity's layout to its fields and routes clicks on four text
 * views to its onClick. The constructor finds each view by id in the given root and stores it on
 * the activity. For the clickable views it also keeps a private reference, so that unbind can
 * later detach the listener. unbind may run only once; after it, the activity's fields are null
 * and no click reaches the activity.
 */
package com.velvimex.newtask;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RookieTaskActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private RookieTaskActivity target;

  /**
   * Kept only so unbind can remove the click listener from the rule view; the next three fields do
   * the same for their views.
   */
  private View viewRule;

  private View viewPrimaryTask;

  private View viewMediumTask;

  private View viewFinalTask;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * before binding.
   */
  public RookieTaskActivity_ViewBinding(RookieTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RookieTaskActivity_ViewBinding(final RookieTaskActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView variants throw when the id is absent from the source tree, and name the
    // field in the message. A layout missing any of these ids therefore fails at bind time rather
    // than later with a null.
    target.uiDuration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'uiDuration'", TextView.class);
    target.uiReward = Utils.findRequiredViewAsType(source, R.id.txt_reward, "field 'uiReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_rule, "field 'uiRule' and method 'onClick'");
    target.uiRule = Utils.castView(view, R.id.txt_rule, "field 'uiRule'", TextView.class);
    viewRule = view;
    // The debouncing listener drops rapid repeat clicks, and the monitoring calls bracket the
    // handler. Every clickable view here shares target.onClick, so that method must tell them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.uiTabs = Utils.findRequiredViewAsType(source, R.id.lil_tabs, "field 'uiTabs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_primary_task, "field 'uiPrimaryTask' and method 'onClick'");
    target.uiPrimaryTask = Utils.castView(view, R.id.txt_primary_task, "field 'uiPrimaryTask'", TextView.class);
    viewPrimaryTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_medium_task, "field 'uiMediumTask' and method 'onClick'");
    target.uiMediumTask = Utils.castView(view, R.id.txt_medium_task, "field 'uiMediumTask'", TextView.class);
    viewMediumTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_final_task, "field 'uiFinalTask' and method 'onClick'");
    target.uiFinalTask = Utils.castView(view, R.id.txt_final_task, "field 'uiFinalTask'", TextView.class);
    viewFinalTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.uiTaskList = Utils.findRequiredViewAsType(source, R.id.vip_tasks, "field 'uiTaskList'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RookieTaskActivity target = this.target;
    // A second call fails this check, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uiDuration = null;
    target.uiReward = null;
    target.uiRule = null;
    target.uiTabs = null;
    target.uiPrimaryTask = null;
    target.uiMediumTask = null;
    target.uiFinalTask = null;
    target.uiTaskList = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity.
    viewRule.setOnClickListener(null);
    viewRule = null;
    viewPrimaryTask.setOnClickListener(null);
    viewPrimaryTask = null;
    viewMediumTask.setOnClickListener(null);
    viewMediumTask = null;
    viewFinalTask.setOnClickListener(null);
    viewFinalTask = null;
  }
}
