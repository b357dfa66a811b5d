// Stand-in for the Bonree APM agent (com.bonree), not served by any registry.
// The agent only watches the app; this stand-in records nothing and passes every call through.
package com.bonree.sdk.agent.engine.external;

public class AsynchronousInstrumentation {
    public static void threadStart(Thread thread) {
        thread.start();
    }
}
