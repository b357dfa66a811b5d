/*
 * Base fragment that reports its lifecycle to two monitoring libraries: NBS tracing and fragment
 * sessions in onCreate, onStart and onPause, and Umeng page analytics in onResume and onPause. The
 * Umeng page name is cached in onCreate, before onResume reads it, so that start and end events
 * for the same fragment carry the same name.
 */
package com.velvimex.ui.basecomponents.basefragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.umeng.analytics.MobclickAgent;

@NBSInstrumented
public class CYPFragment extends Fragment {
    private String FRAGMENT_NAME_UMENG = "";
    public NBSTraceUnit _nbs_trace;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * 初始化类的数据
     */
    private void init() {
        // Uses the runtime class, so a subclass such as HomeFragment reports "HomeFragment" rather
        // than "CYPFragment".
        FRAGMENT_NAME_UMENG = this.getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same cached name, so every resume/pause cycle
        // records one page visit.
        MobclickAgent.onPageStart(FRAGMENT_NAME_UMENG);
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionStopped(getClass().getName(), isVisible());
        super.onPause();
        MobclickAgent.onPageEnd(FRAGMENT_NAME_UMENG);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName());
        super.onStart();
    }
}
