/*
 * Delivers Looper messages to a Callback held only through a WeakReference, so queued messages do
 * not keep the callback reachable. Messages that arrive after the callback is collected are
 * dropped. The single-argument constructor binds to the calling thread's Looper, and the NBS
 * instrumentation calls bracket each dispatch.
 */
package com.lanvitor.android.sdk.alltrack.lib.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.lang.ref.WeakReference;

@NBSInstrumented
public class WeakRefHandler extends Handler{

	public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

	private WeakReference<Callback> mWeakReference = null;

	public WeakRefHandler(Callback reference) {
		super();
		// A null callback is accepted, and every message is then ignored.
		mWeakReference = new WeakReference<Callback>(reference);
		
	}

	public WeakRefHandler(Callback reference, Looper looper) {
		super(looper);
		mWeakReference = new WeakReference<Callback>(reference);
	}
	
	@Override
	public void handleMessage(Message msg) {
		NBSRunnableInstrumentation.preRunMethod(this);
		Callback callback = mWeakReference != null ? mWeakReference.get() : null;
		if (callback != null) {
			callback.handleMessage(msg);
		}
		NBSRunnableInstrumentation.sufRunMethod(this);
	}
}
