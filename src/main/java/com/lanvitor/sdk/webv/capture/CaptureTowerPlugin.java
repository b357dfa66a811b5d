/*
 * Connects the "SCCWebImageCapture" bridge call from a web page to a router protocol, keeping a
 * stack of WebViews and a parallel stack of ITowerEmulation objects. onCreate pushes a pair and
 * subscribes the bridge on the newest emulation, while onDestroy pops the newest pair, so pages
 * must be destroyed in reverse creation order. Calls resolve the "current" view and emulation, the
 * last pushed, at the moment they run, not at subscribe time.
 */
package com.lanvitor.sdk.webv.capture;

import android.util.Log;
import android.webkit.WebView;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.sdk.webv.capture.tower.TowerBridge;
import com.lanvitor.sdk.webv.capture.tower.interfaces.ITowerEmulation;
import com.lanvitor.sdk.webv.capture.tower.interfaces.SubscribeCallback;

import java.util.ArrayList;
import java.util.Map;

public class CaptureTowerPlugin {

    private static final String TAG = "CaptureTowerPlugin";

    /**
     * Parallel lists in which index i of each belongs to the same page, and the last element is
     * the current one.
     */
    private static final ArrayList<WebView> sWebViewArray = new ArrayList<>(4);
    private static final ArrayList<ITowerEmulation> sITowerEmulationArray = new ArrayList<>(4);

    public static void onCreate(WebView webView, ITowerEmulation iTowerEmulation) {
        iTowerEmulation.onCreate();
        // Both are pushed before subscribing, because initSubscribe looks up the top of each
        // stack.
        sITowerEmulationArray.add(iTowerEmulation);
        sWebViewArray.add(webView);
        initSubscribe();

    }

    private static void initSubscribe() {
        if (sITowerEmulationArray.isEmpty()) {
            Log.e(TAG, "请正确注册ITowerSubscribe");
            return;
        }
        if (getCurrentWebView() != null) {
            // Subscribes on the emulation just pushed by onCreate. The error is logged only if no
            // WebView is registered.
            subscribe("SCCWebImageCapture", new SubscribeCallback() {
                @Override
                public void call(Map<String, String> paramsMap) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // The view is checked again at call time, because the page may have been
                    // destroyed since subscribing.
                    if (getCurrentWebView() == null) {
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return;
                    }
                    // Builds a router protocol from the bridge name and the page's parameters, and
                    // runs it with the current view's context.
                    Router.parse(
                            TowerBridge.constructProcotolByBridge("SCCWebImageCapture", paramsMap))
                            .call(getCurrentWebView().getContext(), new Callback() {
                                @Override
                                public void onResult(Map<String, Object> map) {
                                    // The result goes to whichever emulation is on top when the
                                    // router answers, which may differ from the one that made the
                                    // call.
                                    setResult("SCCWebImageCapture", map);
                                }
                            });
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        } else {
            Log.e(TAG, "请正确注册ITowerSubscribe");
        }
    }

    private static void subscribe(String bridgeName, SubscribeCallback callback) {
        ITowerEmulation iTowerEmulation = getCurrentITowerEmulation();
        if (iTowerEmulation != null) {
            iTowerEmulation.subscribe(bridgeName, callback);
        } else {
            Log.e(TAG, "请正确注册ITowerSubscribe");
        }
    }

    private static void setResult(String bridgeName, Map<String, Object> callbackData) {
        ITowerEmulation iTowerEmulation = getCurrentITowerEmulation();
        if (iTowerEmulation != null) {
            iTowerEmulation.setResult(bridgeName, callbackData);
        } else {
            Log.e(TAG, "请正确注册ITowerSubscribe");
        }
    }


    public static void onDestroy() {
        // Removes the top emulation after calling its onDestroy. With an empty stack, nothing is
        // called.
        ITowerEmulation iTowerEmulation = getCurrentITowerEmulation();
        if (iTowerEmulation != null) {
            iTowerEmulation.onDestroy();
            sITowerEmulationArray.remove(iTowerEmulation);
        }
        // Removes the top WebView. If none remains, remove(null) finds nothing and leaves the list
        // unchanged.
        sWebViewArray.remove(getCurrentWebView());
    }

    public static ITowerEmulation getCurrentITowerEmulation() {
        ArrayList<ITowerEmulation> arrayList = sITowerEmulationArray;
        if (arrayList.isEmpty()) return null;

        // The most recently created page is treated as current.
        return arrayList.get(arrayList.size() - 1);
    }

    public static WebView getCurrentWebView() {
        ArrayList<WebView> arrayList = sWebViewArray;
        if (arrayList.isEmpty()) return null;

        return arrayList.get(arrayList.size() - 1);
    }

}
