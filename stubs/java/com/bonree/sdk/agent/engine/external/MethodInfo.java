// Stand-in for the Bonree APM agent (com.bonree), not served by any registry.
// The agent only watches the app; this stand-in records nothing and passes every call through.
package com.bonree.sdk.agent.engine.external;

import android.view.View;

public class MethodInfo {
    public static void onClickEventEnter(View view, Object owner) {
    }

    public static void onClickEventEnd() {
    }

    public static void onPageSelectedEnter(int position, Object owner) {
    }

    public static void onPageSelectedEnd() {
    }
}
