/*
 * Runs token initialization with the extras map against the client's context, then reports the
 * outcome to an optional listener. When initialization returns 0, the listener gets the token
 * stored under key with code 0; otherwise it gets an empty string and the nonzero code. Each exit
 * path ends with sufRunMethod to match the preRunMethod call at the start.
 */
package com.alipay.apmobilesecuritysdk.face;

import com.alipay.apmobilesecuritysdk.core.TokenInitializer;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.Map;

@NBSInstrumented
class TMNTokenClient$1 implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    final TMNTokenClient client;
    final Map extras;
    final String key;
    final TMNTokenClient.InitResultListener listener;

    TMNTokenClient$1(TMNTokenClient client, Map extras, TMNTokenClient.InitResultListener listener, String key) {
        this.client = client;
        this.extras = extras;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        // initToken runs synchronously on the thread executing this Runnable, and its return value
        // is the error code, with 0 meaning success.
        int errcode = new TokenInitializer(this.client.context).initToken(this.extras);
        // With no listener the result is dropped, but the closing instrumentation call must still
        // run before returning.
        if (this.listener == null) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        String value;
        if (errcode == 0) {
            // The token is read only after a successful initialization.
            value = TokenInitializer.getToken(this.client.context, this.key);
            this.listener.onResult(value, 0);
        } else {
            this.listener.onResult("", errcode);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
