/*
 * Opens a web page in the car business base activity with no behaviour of its own: childInit is
 * empty, and the lifecycle overrides only report to the monitoring agent. It has no route
 * annotation, so it is reached through its static startActivity. That method puts the link and
 * title under the same extra keys the sibling activities use.
 */
package com.velvimex.ui.mycyp.activitys.carbusiness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

@NBSInstrumented
public class CarBusinessDisposeActivity extends CarBusinessBaseActivity implements TraceFieldInterface {

    /**
     * Nothing is set up here beyond what the base activity does.
     */
    @Override
    void childInit() {

    }

    /**
     * activity跳转
     */
    public static void startActivity(Activity activity, String url,
                                     String title) {
        // No webType extra is added, unlike CarBusinessDetailActivity's four-argument overload.
        Intent intent = new Intent();
        intent.setClass(activity, CarBusinessDisposeActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("webviewUrl", url);
        mBundle.putString("webviewtitle", title);
        intent.putExtras(mBundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // As in the sibling activities, tracing starts only after the base onCreate has run.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
