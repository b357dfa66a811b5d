/*
 * Base for fragments that take part in back-press handling through their host activity. onCreate
 * fails with ClassCastException unless the host implements InterfaceManage.CallBackFragmentBack,
 * then keeps the host. Each onStart hands this fragment to the host, and subclasses answer through
 * onBackPressed. Tracing calls bracket the lifecycle: fragment tracing starts in onCreate, a
 * session starts in onStart and stops in onPause.
 */
package com.velvimex.ui.mycyp.activitys;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.os.Bundle;

import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@SuppressLint("NewApi")
@NBSInstrumented
public abstract class FragmentBackBase extends Fragment {

    protected InterfaceManage.CallBackFragmentBack mCallBackFragmentBack;
    public NBSTraceUnit _nbs_trace;


    /**
     * 子类Fragment实现该方法，判断回退事件是否需要拦截
     *
     * @return true -- 该回退事件被子类自己处理
     */
    protected abstract boolean onBackPressed();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        if (!(getActivity() instanceof InterfaceManage.CallBackFragmentBack)) {
            throw new ClassCastException(
                    "Hosting Activity must implement CallBackFragmentBack");
        }
        mCallBackFragmentBack = (InterfaceManage.CallBackFragmentBack) getActivity();
    }


    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName());
        super.onStart();
        // Runs on every start, not once, so the host is given this fragment again each time it
        // becomes started after being stopped.
        mCallBackFragmentBack.setCallBackFragmentBack(this);
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionStopped(this.getClass().getName(), this.isVisible());
        super.onPause();
    }
}
