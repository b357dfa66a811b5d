/*
 * Wires a Jockey bridge into a JarvisWebview so that calls from the page reach registered
 * JarvisWebviewJsBridge handlers, and lets native code send events back to the page. register and
 * unRegister fill a global name-to-bridge map. enableBridgeIn then copies the bridges saved for a
 * given code, or that global map, into loadBridgeList, which decides which names are intercepted.
 * The Jockey is stored as a view tag, and every sendBridge and offBridge overload reads it back
 * from there. As a result, enableBridgeIn must run on a view before those calls do anything. All
 * state lives in a single shared instance, so the current url, code and loaded bridges belong to
 * whichever view was enabled last.
 */
package com.lanvitor.android.jarvis.webview.connectors;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.jockey.Jockey;
import com.jockey.JockeyCallback;
import com.jockey.JockeyHandler;
import com.jockey.JockeyImpl;
import com.lanvitor.android.jarvis.webview.R;
import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.bridge.callback.NativeToJsCallback;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.ui.LoadImageBridge;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;
import com.lanvitor.android.jarvis.webview.core.widget.webview.JarvisWebview;
import com.lanvitor.android.jarvis.webview.core.widget.webview.listener.OnLoadUrlListener;
import com.lanvitor.android.jarvis.webview.util.GsonUtil;
import com.lanvitor.android.jarvis.webview.util.LogUtil;
import com.lanvitor.android.jarvis.webview.util.MyBitmapUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

class JsBridgeProcessor {
    /**
     * This is the same view tag id under which enableBridgeIn stores the Jockey.
     */
    private static int tag = R.id.jockey_tag;

    private static final JsBridgeProcessor INSTANCE = new JsBridgeProcessor();
    /**
     * These are all bridges registered through register, keyed by nameOfBridge.
     */
    private Map<String, JarvisWebviewJsBridge> bridgeList = new HashMap<>();
    /**
     * These are the bridges active for the most recently enabled code, and the interceptor checks
     * against this map.
     */
    private Map<String, JarvisWebviewJsBridge> loadBridgeList = new HashMap<>();
    /**
     * This maps each code to its saved bridge set, so that bridges switched off by offBridge stay
     * off the next time that code is enabled.
     */
    private Map<String,Map<String,JarvisWebviewJsBridge>> loadAllBridgeList=new HashMap<>();
    /**
     * Kept up to date by the view's load-url listener and passed to every triggered bridge as the
     * current page url.
     */
    private String mLoadUrl;

    private String mJarvisCode;

    public static JsBridgeProcessor getInstance() {
        return INSTANCE;
    }

    /**
     * An empty code returns before anything is configured, which leaves the view with no Jockey
     * tag, so every sendBridge call on it does nothing.
     */
    void enableBridgeIn(String jarvisCode, JarvisWebview webView, WebViewClient client, final JarvisWebviewFragment fragment) {
        if (TextUtils.isEmpty(jarvisCode)) return;
        final Jockey jockey = JockeyImpl.getDefault();
        jockey.setWebViewClient(client);
        jockey.configure(webView);
        fragment.setJockey(jockey);

        webView.setOnLoadUrlListener(new OnLoadUrlListener() {
            @Override
            public void onChange(String url) {
                mLoadUrl = url;
            }
        });

        mJarvisCode=jarvisCode;
        loadBridgeList.clear();
        // The first time a code is seen, the shared bridgeList map itself (not a copy) is stored
        // for it. This means later register and unRegister calls also change what that code loads
        // next time, until offBridge replaces the entry with a copy.
        Map<String,JarvisWebviewJsBridge> list=loadAllBridgeList.get(jarvisCode);
        if (list==null){
            loadBridgeList.putAll(bridgeList);
            loadAllBridgeList.put(jarvisCode,bridgeList);
        }else {
            loadBridgeList.putAll(list);
        }

        jockey.setOnInterceptEventListener(new Jockey.OnInterceptEventListener() {
            @Override
            public boolean onIntercept(final String bridgeName) {
                // A name is only handled when a loaded bridge exists for it and reports exactly
                // that name. Otherwise false is returned and Jockey does not handle the event.
                final JarvisWebviewJsBridge jarvisBridge = loadBridgeList.get(bridgeName);
                if (jarvisBridge == null || TextUtils.isEmpty(jarvisBridge.nameOfBridge()) || !jarvisBridge.nameOfBridge().equals(bridgeName)) {
                    return false;
                }
                // The handler is attached when the event is first intercepted, not up front. It
                // captures this particular bridge and fragment.
                jockey.on(bridgeName, new JockeyHandler() {
                    @Override
                    protected void doPerform(Map<Object, Object> parameters, OnCompletedListener completedListener) {

                        LogUtil.instance().e("bridgeName: " + bridgeName + " ");
                        Activity activity = JarvisWebviewManager.getActivity(fragment);
                        if (activity != null) {
                            BuriedPointHelper.addBridgeBuriedPoint(activity, bridgeName, parameters);
                        }

                        Type toType = jarvisBridge.getToType();
                        Type fromType = jarvisBridge.getFromType();
                        JsToNativeCallBack JsToNativeCallBack = new JsToNativeCallBack(completedListener, toType);
                        // A bridge that wants String receives the parameter map's toString text,
                        // not JSON. Any other type gets the map converted by a Gson round trip (to
                        // JSON and back into fromType).
                        if (fromType == String.class) {
                            jarvisBridge.onTriggered(fragment, mLoadUrl, parameters.toString(), JsToNativeCallBack);
                        } else {
                            jarvisBridge.onTriggered(fragment, mLoadUrl, GsonUtil.getGson().fromJson(GsonUtil.getGson().toJson(parameters), fromType), JsToNativeCallBack);
                        }

                    }
                });
                return true;
            }
        });
        // Stored on the view so that the sendBridge and offBridge overloads can find this Jockey
        // later.
        webView.setTag(R.id.jockey_tag, jockey);
    }

    /**
     * Does nothing if the view is null or was never enabled. The page's reply is delivered raw
     * when the callback's target type is String, and otherwise is converted into that type through
     * JSON.
     */
    void sendBridge(WebView webView, final String bridgeName, Map<String, Object> parameters, final NativeToJsCallback callback) {
        if (webView == null) {
            return;
        }
        Jockey jockey = (Jockey) webView.getTag(tag);
        if (jockey == null) {
            return;
        }
        jockey.send(bridgeName, webView, parameters, new JockeyCallback() {
            @Override
            public void call(Map<Object, Object> parameters) {
                Type toType = callback.getToType();
                if (toType == String.class) {
                    callback.onCallBack(bridgeName, parameters);
                } else {
                    GsonUtil.getGson().fromJson(GsonUtil.getGson().toJson(parameters), toType);
                    callback.onCallBack(bridgeName, GsonUtil.getGson().fromJson(GsonUtil.getGson().toJson(parameters), toType));
                }
            }
        });
    }


    /**
     * Works the same as the overload that takes parameters, but sends the event without a payload.
     */
    void sendBridge(WebView webView, final String bridgeName, final NativeToJsCallback callback) {
        if (webView == null) {
            return;
        }
        Jockey jockey = (Jockey) webView.getTag(tag);
        if (jockey == null) {
            return;
        }
        jockey.send(bridgeName, webView, new JockeyCallback() {
            @Override
            public void call(Map<Object, Object> parameters) {
                Type toType = callback.getToType();
                if (toType == String.class) {
                    callback.onCallBack(bridgeName, parameters);
                } else {
                    GsonUtil.getGson().fromJson(GsonUtil.getGson().toJson(parameters), toType);
                    callback.onCallBack(bridgeName, GsonUtil.getGson().fromJson(GsonUtil.getGson().toJson(parameters), toType));
                }
            }
        });
    }


    void sendBridge(WebView webView, String bridgeName) {
        if (webView == null) {
            return;
        }
        Jockey jockey = (Jockey) webView.getTag(tag);
        if (jockey == null) {
            return;
        }
        jockey.send(bridgeName, webView);
    }


    void sendBridge(WebView webView, String bridgeName, final Map<String, Object> parameters) {
        if (webView == null) {
            return;
        }
        Jockey jockey = (Jockey) webView.getTag(tag);
        if (jockey == null) {
            return;
        }
        jockey.send(bridgeName, webView, parameters);
    }

    void offBridge(WebView webView, String bridgeName) {
        // A view that is not in the activated state is skipped, and the bridge stays loaded.
        if (webView == null || !webView.isActivated()) {
            return;
        }
        Jockey jockey = (Jockey) webView.getTag(tag);
        if (jockey == null) {
            return;
        }
        jockey.off(bridgeName);

        // Removal only goes ahead when the loaded bridge's own name matches the name given, so a
        // mismatched entry is left in place.
        JarvisWebviewJsBridge jsBridge = loadBridgeList.get(bridgeName);
        if (jsBridge == null || TextUtils.isEmpty(jsBridge.nameOfBridge()) || !TextUtils.equals(bridgeName, jsBridge.nameOfBridge())) {
            return;
        }
        loadBridgeList.remove(jsBridge.nameOfBridge());
        // Store a copy, since loadBridgeList is cleared on the next enableBridgeIn
        loadAllBridgeList.put(mJarvisCode,new HashMap<>(loadBridgeList));
    }


    /**
     * An empty name is treated as a programming error and throws, while a null bridge is ignored.
     * A second bridge with the same name replaces the first, and this only affects later
     * enableBridgeIn calls.
     */
    void register(JarvisWebviewJsBridge jsBridge) {
        if (jsBridge == null) {
            return;
        }
        if (TextUtils.isEmpty(jsBridge.nameOfBridge())) {
            throw new RuntimeException("bridgeName is empty");
        }
        bridgeList.put(jsBridge.nameOfBridge(), jsBridge);
    }

    /**
     * Removes a bridge only from the global map. Bridges already copied into loadBridgeList stay
     * active until the next enableBridgeIn.
     */
    void unRegister(JarvisWebviewJsBridge jsBridge) {
        if (jsBridge == null) {
            return;
        }
        if (TextUtils.isEmpty(jsBridge.nameOfBridge())) {
            return;
        }
        bridgeList.remove(jsBridge.nameOfBridge());
    }

    /**
     * Uses a loaded bridge named "LoadImageBridge" if there is one, and otherwise falls back to
     * MyBitmapUtil, which ignores the placeholder. An entry under that name must be a
     * LoadImageBridge, or the cast fails.
     */
    void loadImage(Context context, ImageView imageView, String url, String placeImage) {
        String loadImage="LoadImageBridge";
        LoadImageBridge bridge = (LoadImageBridge) loadBridgeList.get(loadImage);
        if (bridge != null) {
            bridge.loadImage(context, imageView, url, placeImage);
        } else {
            MyBitmapUtil.getInstance().disPlay(imageView, url);
        }
    }

    /**
     * Drops the saved set for a code, so the next enableBridgeIn for that code starts again from
     * the global map.
     */
    void unRegisterJarvis(String mJarvisCode) {
        loadAllBridgeList.remove(mJarvisCode);
    }

    /**
     * Returns a copy, so changing the result does not register or remove bridges.
     */
    Map<String, JarvisWebviewJsBridge> getBridgeMap() {
        return new HashMap<>(bridgeList);
    }
}
