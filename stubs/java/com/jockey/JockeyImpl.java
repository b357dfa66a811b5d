// Stands in for Jockey (com.jockeyjs, in the modified form this app was built with; not served by a registry):
// the default implementation of the Jockey interface, which apps may extend.
package com.jockey;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseArray;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.jockey.util.JockeyUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Handlers are kept by event type and answer callbacks by message id, numbered from a counter in
 * send, which injects a Jockey.trigger call with the payload as Gson JSON. configure installs a
 * client that passes only page start and finish, errors and non-Jockey URL loads to the client
 * from setWebViewClient. handleUrl swallows a Jockey URL whose id or JSON cannot be parsed; a
 * callback URL runs its stored callback once and drops it; an event URL asks the intercept
 * listener when no handler is registered, and if still none answers the page with null. Payload
 * JSON becomes LinkedHashMaps and ArrayLists, and JSON null becomes null.
 */
public class JockeyImpl implements Jockey {
    private static final String SCHEME = "jockey";

    private final Map<String, JockeyHandler> handlers = new HashMap<>();
    private final SparseArray<JockeyCallback> callbacks = new SparseArray<>();
    private WebViewClient client = new WebViewClient();
    private OnInterceptEventListener interceptListener;
    private int messageCount;

    public static Jockey getDefault() {
        return new JockeyImpl();
    }

    @Override
    public void on(String type, JockeyHandler handler) {
        handlers.put(type, handler);
    }

    @Override
    public void off(String type) {
        handlers.remove(type);
    }

    @Override
    public boolean handles(String type) {
        return handlers.containsKey(type);
    }

    /** Keeps the callback of the message sent under messageId until the page answers it. */
    protected void add(int messageId, JockeyCallback callback) {
        callbacks.put(messageId, callback);
    }

    @Override
    public void send(String type, WebView toWebView) {
        send(type, toWebView, null, null);
    }

    @Override
    public void send(String type, WebView toWebView, Object withPayload) {
        send(type, toWebView, withPayload, null);
    }

    @Override
    public void send(String type, WebView toWebView, JockeyCallback complete) {
        send(type, toWebView, null, complete);
    }

    @Override
    public void send(String type, WebView toWebView, Object withPayload, JockeyCallback complete) {
        int messageId = messageCount++;
        if (complete != null) {
            add(messageId, complete);
        }
        String payload = withPayload == null ? "null" : new Gson().toJson(withPayload);
        JockeyUtil.d("send: " + type);
        toWebView.loadUrl(String.format("javascript:Jockey && Jockey.trigger(\"%s\", %d, %s)", type, messageId, payload));
    }

    @Override
    public void triggerCallbackOnWebView(WebView webView, int messageId, String data) {
        webView.loadUrl(String.format("javascript:Jockey && Jockey.triggerCallback('{\"data\":%s,\"messageId\":\"%d\"}')",
                data, messageId));
    }

    @Override
    public void configure(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(view, url) || client.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUrl(view, request.getUrl().toString()) || client.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                client.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                client.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        this.client = client == null ? new WebViewClient() : client;
    }

    @Override
    public void setOnInterceptEventListener(OnInterceptEventListener listener) {
        interceptListener = listener;
    }

    /** Handles a URL the page loads to reach native code; false when it is no Jockey URL. */
    private boolean handleUrl(final WebView webView, String url) {
        Uri uri = Uri.parse(url);
        if (!SCHEME.equals(uri.getScheme())) {
            return false;
        }
        String path = uri.getPath() == null ? "" : uri.getPath().replace("/", "");
        final int messageId;
        JSONObject json;
        try {
            messageId = Integer.parseInt(path);
            String query = uri.getEncodedQuery();
            json = new JSONObject(query == null ? "{}" : Uri.decode(query));
        } catch (NumberFormatException | JSONException e) {
            JockeyUtil.d("bad message: " + url);
            return true;
        }
        if ("callback".equals(uri.getHost())) {
            JockeyCallback callback = callbacks.get(messageId);
            if (callback != null) {
                callbacks.remove(messageId);
                callback.call(toMap(json));
            }
            return true;
        }
        String type = json.optString("type");
        JockeyHandler handler = handlers.get(type);
        if (handler == null && interceptListener != null && interceptListener.onIntercept(type)) {
            handler = handlers.get(type);
        }
        JSONObject payload = json.optJSONObject("payload");
        Map<Object, Object> map = payload == null ? new LinkedHashMap<Object, Object>() : toMap(payload);
        if (handler == null) {
            JockeyUtil.d("no handler for " + type);
            triggerCallbackOnWebView(webView, messageId, null);
            return true;
        }
        handler.perform(map, new JockeyHandler.OnCompletedListener() {
            @Override
            public void onCompleted(String data) {
                triggerCallbackOnWebView(webView, messageId, data);
            }
        });
        return true;
    }

    private static Map<Object, Object> toMap(JSONObject json) {
        Map<Object, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, plain(json.opt(key)));
        }
        return map;
    }

    private static Object plain(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.opt(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
