/*
 * Background task that closes the DevServerHelper's inspector connection and clears the field, the
 * reverse of DevServerHelper$3. As there, the Object[] overload forwards to the Void overload, and
 * each overload has its own NBSRunnableInstrumentation pre/suf pair.
 */
package com.facebook.react.devsupport;

import android.os.AsyncTask;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
class DevServerHelper$4
  extends AsyncTask
{
  public transient NBSRunnableInspect nbsHandler;
  final DevServerHelper devServerHelper;
  
  DevServerHelper$4(DevServerHelper helper)
  {
    this.nbsHandler = new NBSRunnableInspect();
    this.devServerHelper = helper;
  }
  
  // Untyped entry point used by AsyncTask; forwards to the Void overload.
  @Override
  protected Object doInBackground(Object[] params)
  {
    NBSRunnableInstrumentation.preRunMethod(this);
    Void result = doInBackground((Void[]) params);
    NBSRunnableInstrumentation.sufRunMethod(this);
    return result;
  }
  
  protected Void doInBackground(Void... paramVarArgs)
  {
    NBSRunnableInstrumentation.preRunMethod(this);
    // With no connection the task does nothing, so a second run after a close is a no-op.
    if (this.devServerHelper.mInspectorPackagerConnection != null)
    {
      this.devServerHelper.mInspectorPackagerConnection.closeQuietly();
      // Setting the field to null after closeQuietly() makes the null check above skip on later
      // runs.
      this.devServerHelper.mInspectorPackagerConnection = null;
    }
    NBSRunnableInstrumentation.sufRunMethod(this);
    return null;
  }
}
