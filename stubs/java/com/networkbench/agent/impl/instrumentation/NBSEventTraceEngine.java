// Stand-in for the Tingyun APM agent (com.networkbench), not served by any registry.
// The agent only watches the app; this stand-in records nothing and passes every call through.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public class NBSEventTraceEngine {
    public static void onClickEventEnter(View view, Object owner) {
    }

    public static void onClickEventExit() {
    }

    public static void onItemClickEnter(View view, int position, Object owner) {
    }

    public static void onItemClickExit() {
    }

    public static void onPageSelectedEnter(int position, Object owner) {
    }

    public static void onPageSelectedExit() {
    }

    public static void onPostCreateEvent(String pageName) {
    }

    public static void onPostResumeEvent(String pageName) {
    }
}
