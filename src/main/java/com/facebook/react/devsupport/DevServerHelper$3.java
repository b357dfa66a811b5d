/*
 * Background task that builds a new InspectorPackagerConnection for the DevServerHelper passed in
 * and opens it off the calling thread. AsyncTask calls the Object[] overload, which forwards to
 * the Void overload. Each overload brackets its work with NBSRunnableInstrumentation pre and suf
 * calls, so one run passes through two nested pairs.
 */
package com.facebook.react.devsupport;

import android.os.AsyncTask;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
class DevServerHelper$3
  extends AsyncTask
{
  public transient NBSRunnableInspect nbsHandler;
  /**
   * Helper whose mInspectorPackagerConnection field this task overwrites.
   */
  final DevServerHelper devServerHelper;
  
  DevServerHelper$3(DevServerHelper helper)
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
    DevServerHelper helper = this.devServerHelper;
    // The URL comes from the helper's getInspectorDeviceUrl(), and the package name and bundler
    // status come from its fields; any earlier reference in the field is replaced.
    helper.mInspectorPackagerConnection = new InspectorPackagerConnection(helper.getInspectorDeviceUrl(), this.devServerHelper.mPackageName, this.devServerHelper.mBundlerStatusProvider);
    // connect() is called through the helper field after the assignment, so the field already
    // holds the object being connected.
    this.devServerHelper.mInspectorPackagerConnection.connect();
    NBSRunnableInstrumentation.sufRunMethod(this);
    return null;
  }
}
