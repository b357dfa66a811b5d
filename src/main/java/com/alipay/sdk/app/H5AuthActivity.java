/*
 * Subclass of H5PayActivity that wraps lifecycle and input callbacks with instrumentation hooks
 * and uses AuthTask.lock as the monitor it signals. Each lifecycle override calls a begin hook,
 * then super, then an end hook. onStop calls a single hook before super. Key and touch events are
 * recorded, then passed to super, and super's result is returned.
 */
package com.alipay.sdk.app;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class H5AuthActivity extends H5PayActivity {
    // Wakes the thread waiting on the auth task's lock.
    @Override
    public void signalWaiter() {
        // notify is legal only while holding the monitor. Without this block it throws
        // IllegalMonitorStateException. notify wakes a single waiting thread, not all of them.
        synchronized (AuthTask.lock) {
            try {
                AuthTask.lock.notify();
            } catch (Exception e) {
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        // The begin hook runs before super so the measured span covers the parent's own onCreate
        // work.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onRestart(){
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart(){
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume(){
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle callbacks, stop is recorded with one call before super, with
        // no end hook.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent keyEvent){
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, keyEvent);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent){
        // The touch is recorded before dispatch, so it is counted whether or not a view consumes
        // it.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
