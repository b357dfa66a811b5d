/*
 * Click listener that closes its UserReadAndTextActivity, with finish wrapped between tracing
 * enter and exit calls so that the click is recorded.
 */
package com.velvimex.ui.mycyp.activitys;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

//返回
@NBSInstrumented
class UserReadAndTextActivity$1 implements View.OnClickListener {
	final UserReadAndTextActivity this$0;

	UserReadAndTextActivity$1(final UserReadAndTextActivity activity) {
		this.this$0 = activity;
	}

	public void onClick(final View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		this.this$0.finish();
		NBSEventTraceEngine.onClickEventExit();
	}
}
