/*
 * Closes the CommonShouHouActivity it was built with when clicked. The finish call is wrapped in
 * NBS click-trace enter and exit calls.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 通用售后Activity中关闭页面的点击事件
 */
@NBSInstrumented
class CommonShouHouActivityClickListener implements View.OnClickListener {
    /**
     * The listener holds this activity for as long as the listener itself is referenced.
     */
    final CommonShouHouActivity activity;

    CommonShouHouActivityClickListener(CommonShouHouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
