// Stands in for JsBridge (com.github.lzyzsd:jsbridge, JitPack only, not served here): a WebView with a
// two-way bridge. Once a page has loaded, the page has window.WebViewJavascriptBridge with
// registerHandler(name, fn(data, respond)) and callHandler(name, data, fn(answer)), backed by the JavaScript
// interface "AndroidBridge". Native code registers handlers the page calls, and calls the page's handlers
// with callHandler; calls made before the page has loaded wait for it.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},seq=0;"
            + "function text(d){return d==null||typeof d==='string'?d:JSON.stringify(d);}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,f){handlers[n]=f;},"
            + "callHandler:function(n,d,f){var id='';if(f){id='js_'+(++seq);callbacks[id]=f;}"
            + "AndroidBridge.send(n||'',text(d),id);},"
            + "send:function(d,f){this.callHandler('',d,f);},"
            + "_fromNative:function(m){if(m.responseId){var f=callbacks[m.responseId];"
            + "if(f){delete callbacks[m.responseId];f(m.responseData);}return;}"
            + "var done=function(r){if(m.callbackId)AndroidBridge.respond(m.callbackId,text(r));};"
            + "var h=handlers[m.handlerName];if(h)h(m.data,done);else done(null);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final List<JSONObject> waiting = new ArrayList<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private boolean loaded;
    private long seq;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // Page calls reach native code through this JavaScript interface in this stub, not through
        // URLs caught by the WebViewClient as in JsBridge.
        addJavascriptInterface(new PageSide(), "AndroidBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Calls the page's handler handlerName with data; its answer goes to callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String id = "native_" + (++seq);
                callbacks.put(id, callBack);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        dispatch(message);
    }

    void onPageStarted() {
        loaded = false;
    }

    void onPageLoaded() {
        loaded = true;
        evaluateJavascript(BRIDGE_JS, null);
        List<JSONObject> messages = new ArrayList<>(waiting);
        waiting.clear();
        for (JSONObject message : messages) {
            dispatch(message);
        }
    }

    private void dispatch(JSONObject message) {
        if (!loaded) {
            waiting.add(message);
            return;
        }
        evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._fromNative(" + message + ");", null);
    }

    /** What the page calls; runs the native side on the main thread. */
    public final class PageSide {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            post(new Runnable() {
                @Override
                public void run() {
                    BridgeHandler handler = handlers.get(handlerName);
                    if (handler == null) {
                        handler = defaultHandler;
                    }
                    if (handler == null) {
                        return;
                    }
                    handler.handler(data, new CallBackFunction() {
                        @Override
                        public void onCallBack(String answer) {
                            if (TextUtils.isEmpty(callbackId)) {
                                return;
                            }
                            JSONObject response = new JSONObject();
                            try {
                                response.put("responseId", callbackId);
                                response.put("responseData", answer);
                            } catch (JSONException e) {
                                throw new IllegalStateException(e);
                            }
                            dispatch(response);
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void respond(final String callbackId, final String data) {
            post(new Runnable() {
                @Override
                public void run() {
                    CallBackFunction callBack = callbacks.remove(callbackId);
                    if (callBack != null) {
                        callBack.onCallBack(data);
                    }
                }
            });
        }
    }
}
