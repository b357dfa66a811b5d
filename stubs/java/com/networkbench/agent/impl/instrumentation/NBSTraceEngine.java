// Stand-in for the Tingyun APM agent (com.networkbench), not served by any registry.
// The agent only watches the app; this stand-in records nothing and passes every call through.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {
    public static void startTracing(String name) {
    }

    public static void startTracingInFragment(String name) {
    }
}
