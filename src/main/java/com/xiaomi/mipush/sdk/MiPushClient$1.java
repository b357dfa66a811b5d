/*
 * Runnable that captures an app ID, app token, alias and callback. When run, it passes them to
 * MiPushClient.initialize with the static sContext and null as the fourth argument, between
 * NBSRunnableInstrumentation pre and suf calls.
 */
package com.xiaomi.mipush.sdk;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
class MiPushClient$1
  implements Runnable
{
  public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
  final String appID;
  final String appToken;
  final String alias;
  final MiPushClient.ICallbackResult iCallbackResult;
  
  MiPushClient$1(String appID, String appToken, String alias, MiPushClient.ICallbackResult iCallbackResult)
  {
    this.appID = appID;
    this.appToken = appToken;
    this.alias = alias;
    this.iCallbackResult = iCallbackResult;
  }
  
  @Override
  public void run()
  {
    NBSRunnableInstrumentation.preRunMethod(this);
    // MiPushClient.sContext is read when run() executes, not when the runnable is built.
    MiPushClient.initialize(MiPushClient.sContext, this.appID, this.appToken, null, this.alias, this.iCallbackResult);
    NBSRunnableInstrumentation.sufRunMethod(this);
  }
}
