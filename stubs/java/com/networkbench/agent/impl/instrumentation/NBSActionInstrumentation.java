// Stand-in for the Tingyun APM agent (com.networkbench), not served by any registry.
// The agent only watches the app; this stand-in records nothing and passes every call through.
package com.networkbench.agent.impl.instrumentation;

import android.view.MenuItem;
import android.view.View;

public class NBSActionInstrumentation {
    public static void onClickEventEnter(View view) {
    }

    public static void onClickEventEnter(View view, Object owner) {
    }

    public static void onClickEventExit() {
    }

    public static void onItemClickEnter(View view, int position) {
    }

    public static void onItemClickExit() {
    }

    public static void onLongClickEventEnter(View view) {
    }

    public static void onLongClickEventExit() {
    }

    public static void onOptionsItemSelectedEnter(MenuItem item) {
    }

    public static void onOptionsItemSelectedExit() {
    }

    public static void onKeyDownAction(int keyCode) {
    }

    public static void onKeyDownAction(int keyCode, String pageName) {
    }

    public static void setRowTagForList(Object viewHolder, int position) {
    }
}
