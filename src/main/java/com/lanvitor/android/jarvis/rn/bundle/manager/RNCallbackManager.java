/*
 * Groups listeners for update checks, update runs and native routing behind one process-wide
 * instance, and forwards each event to the matching sub-manager. Every notify method posts its
 * work to a Handler on the main looper, so listeners run on the UI thread in posting order. Check
 * results and update completion clear their listeners after delivery, which makes those
 * registrations one-shot. Progress and routing events leave their listeners registered. The compel
 * flag kept here is attached to the check, progress and finish notifications.
 */
package com.lanvitor.android.jarvis.rn.bundle.manager;

import android.os.Handler;
import android.os.Looper;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.lanvitor.android.jarvis.rn.bundle.manager.callback.CheckUpdateCallback;
import com.lanvitor.android.jarvis.rn.bundle.manager.callback.DoUpdateCallback;
import com.lanvitor.android.jarvis.rn.bundle.manager.callback.NativeRouterCallback;
import com.lanvitor.android.jarvis.rn.bundle.manager.callback.RNCheckCallbackManager;
import com.lanvitor.android.jarvis.rn.bundle.manager.callback.RNDoCallbackManager;
import com.lanvitor.android.jarvis.rn.bundle.manager.callback.RNRouterCallbackManager;
import com.lanvitor.android.jarvis.rn.bundle.manager.model.RNBundle;

import java.util.List;

public class RNCallbackManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static RNCallbackManager INSTANCE = new RNCallbackManager();

    private RNCheckCallbackManager checkCallbackManager;
    private RNDoCallbackManager doCallbackManager;
    private RNRouterCallbackManager routerCallbackManager;

    /**
     * Read inside each posted task when it runs, not when it is posted, so a setCompel call in
     * between changes the value listeners receive.
     */
    private boolean isCompel = false;

    private Handler handler;

    private RNCallbackManager() {
        checkCallbackManager = new RNCheckCallbackManager();
        doCallbackManager = new RNDoCallbackManager();
        routerCallbackManager = new RNRouterCallbackManager();
        // Bound to the main looper whatever thread builds the singleton, which is what moves every
        // posted notification onto the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    static RNCallbackManager getInstance() {
        return INSTANCE;
    }

    void registerCheckCallback(CheckUpdateCallback callback) {
        checkCallbackManager.registerCallback(callback);
    }

    void unregisterCheckCallback(CheckUpdateCallback callback) {
        checkCallbackManager.unregisterCallback(callback);
    }

    void registerDoCallback(DoUpdateCallback callback) {
        doCallbackManager.registerCallback(callback);
    }

    void unregisterDoCallback(DoUpdateCallback callback) {
        doCallbackManager.unregisterCallback(callback);
    }

    void registerRouterCallback(NativeRouterCallback callback) {
        routerCallbackManager.registerCallback(callback);
    }

    void unregisterRouterCallback(NativeRouterCallback callback) {
        routerCallbackManager.unregisterCallback(callback);
    }

    /**
     * Delivers the check outcome on the main thread and then clears the check listeners, so one
     * registration hears about a single check. A listener registered after the post but before it
     * runs is also notified and cleared.
     */
    void notifyCheckResult(final boolean isSuccess, final String checkStatus, final int updateTotal, final List<RNBundle> bundles) {
        handler.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                checkCallbackManager.notifyCheckResult(isSuccess, checkStatus, isCompel(), updateTotal, bundles);
                checkCallbackManager.clearCallbacks();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Runs on the calling thread, unlike the notify methods, so a status set before
     * notifyDoUpdateFinished is already stored when the posted finish task runs.
     */
    void setDoUpdateStatus(String updateStatus) {
        doCallbackManager.setUpdateStatus(updateStatus);
    }

    /**
     * Clears the update listeners after the finish event. Progress posted earlier from the same
     * thread runs first, because the handler queue keeps posting order.
     */
    void notifyDoUpdateFinished() {
        handler.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                doCallbackManager.notifyFinished(isCompel());
                doCallbackManager.clearCallbacks();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Leaves listeners registered, so the same listeners receive each further step, e.g. 3 of 10
     * and then 4 of 10.
     */
    void notifyProgress(final int updateProgress, final int updateTotal) {
        handler.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                doCallbackManager.notifyUpdateProgress(isCompel(), updateProgress, updateTotal);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Routing listeners stay registered across calls, so each data event reaches the same set.
     */
    void notifyRouterHandlerData(final String bundleName, final String routerData) {
        handler.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                routerCallbackManager.handleData(bundleName, routerData);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Posted after any earlier handleData task from the same thread, so completion arrives after
     * the data it follows.
     */
    void notifyRouterComplete() {
        handler.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                routerCallbackManager.onComplete();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    boolean isCompel() {
        return isCompel;
    }

    void setCompel(boolean compel) {
        isCompel = compel;
    }

    /**
     * Reads straight from the update sub-manager on the caller's thread, without going through the
     * handler.
     */
    boolean isUpdateFailed() {
        return doCallbackManager.isUpdateFailed();
    }
}
