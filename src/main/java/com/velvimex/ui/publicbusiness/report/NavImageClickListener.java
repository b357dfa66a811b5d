/*
 * Click handler for a ReportFragment's nav image. Each click passes the fragment's navImage to
 * mNavWindow.show, wrapped in NetworkBench click tracing.
 */
package com.velvimex.ui.publicbusiness.report;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class NavImageClickListener implements View.OnClickListener {

    final ReportFragment reportFragment;

    NavImageClickListener(ReportFragment reportFragment) {
        this.reportFragment = reportFragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);// 统计单击事件
        // While the window is null, a click does nothing beyond the tracing calls.
        if (this.reportFragment.mNavWindow != null) {
            this.reportFragment.mNavWindow.show(this.reportFragment.navImage);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
