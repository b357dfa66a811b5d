/*
 * Finishes the given NewNoticeActivity when the view it is set on is clicked, with the finish call
 * bracketed by NBSEventTraceEngine enter and exit calls so the event is traced.
 */
package com.velvimex.ui.mycyp.activitys;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class NewNoticeActivityOnClickListener implements View.OnClickListener {
  final NewNoticeActivity activity;

  NewNoticeActivityOnClickListener(NewNoticeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    activity.finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
