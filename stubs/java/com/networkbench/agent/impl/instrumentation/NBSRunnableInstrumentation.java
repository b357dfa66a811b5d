// Stand-in for the Tingyun APM agent (com.networkbench), not served by any registry.
// The agent only watches the app; this stand-in records nothing and passes every call through.
package com.networkbench.agent.impl.instrumentation;

public class NBSRunnableInstrumentation {
    public static void preRunMethod(Object runnable) {
    }

    public static void sufRunMethod(Object runnable) {
    }
}
