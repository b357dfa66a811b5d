package com.alipay.apmobilesecuritysdk.face;

import com.alipay.apmobilesecuritysdk.core.TokenInitializer;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.Map;

@NBSInstrumented
class TMNTokenClient$1 implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    final TMNTokenClient this$0;
    final Map val$extras;
    final String val$key;
    final TMNTokenClient.InitResultListener val$listener;

    TMNTokenClient$1(TMNTokenClient this$0, Map map, TMNTokenClient.InitResultListener initResultListener, String str) {
        this.this$0 = this$0;
        this.val$extras = map;
        this.val$listener = initResultListener;
        this.val$key = str;
    }

    @Override
    public void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        int errcode = new TokenInitializer(this.this$0.context).initToken(this.val$extras);
        if (this.val$listener == null) {
            // The early return calls sufRunMethod itself, so it stays paired with preRunMethod.
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        String value;
        // Only code 0 reads the token. Any other code goes to the listener with an empty string.
        if (errcode == 0) {
            value = TokenInitializer.getToken(this.this$0.context, this.val$key);
            this.val$listener.onResult(value, 0);
        } else {
            this.val$listener.onResult("", errcode);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
