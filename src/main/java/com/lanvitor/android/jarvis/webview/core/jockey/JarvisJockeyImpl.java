/*
 * Sends Jockey commands and callback replies into a WebView by loading javascript: URLs. send
 * numbers each outgoing message from messageCount, registers the optional callback under that
 * number, and serialises the data with Gson. triggerCallbackOnWebView answers a page-side message.
 * After setEncodeData(true), it URL-encodes and then Base64-wraps the payload.
 */
package com.lanvitor.android.jarvis.webview.core.jockey;

import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.jockey.JockeyCallback;
import com.jockey.JockeyImpl;
import com.jockey.util.JockeyUtil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.lanvitor.android.jarvis.webview.util.GsonUtil;

import java.net.URLEncoder;

/**
 * 基本相同的代码{@link JockeyImpl}，所以这样改下
 */

@NBSInstrumented
public class JarvisJockeyImpl extends JockeyImpl {
    private int messageCount = 0;
    private Gson gson = GsonUtil.getGson();

    private boolean isEncodeData = false;

    public void setEncodeData(boolean encode) {
        isEncodeData = encode;
    }

    @Override
    public void send(final String command, final WebView webView, final Object data, final JockeyCallback callback) {

        // The id is read before the increment at the end, so the first message is 0 and its
        // callback is stored under 0. With command "c" and data {"a":1}, the URL becomes
        // javascript:Jockey && Jockey.trigger("c", 0, {"a":1}). Null data formats as the literal
        // null.
        int messageID = messageCount;
        if (callback != null) {
            add(messageID, callback);
        }

        Object sendData = data;
        if (sendData != null) {
            sendData = gson.toJson(sendData);
        }
        final String s = String.format("javascript:Jockey && Jockey.trigger(\"%s\", %d, %s)", command, messageID, sendData);
        JockeyUtil.d("发送-->Bridge: " + command);
        if (!(webView instanceof View)) {
            webView.loadUrl(s);
        } else {
            NBSWebLoadInstrument.loadUrl(webView, s);
        }
        messageCount++;
    }

    @Override
    public void triggerCallbackOnWebView(WebView webView, int messageID, String data) {
        try {
            // Encoded mode URL-encodes the data as UTF-8, Base64-encodes the result, and adds
            // encode:true to the JSON next to the string data.
            if (isEncodeData && data != null) {
                String encodeUrl = URLEncoder.encode(data, "UTF-8");
                data = Base64.encodeToString(encodeUrl.getBytes(), Base64.DEFAULT);

                data = String.format("javascript:Jockey && Jockey.triggerCallback('{\"data\":\"%s\",\"messageId\":\"%d\",\"encode\":true}')", data, messageID);
            } else {
                if (data != null) {
                    // The JSON sits inside a single-quoted JS string, so backslashes are doubled
                    // first and then quotes are escaped. Reversing the order would double the
                    // backslashes added for the quotes. Null data becomes "data":null.
                    data = data.replace("\\", "\\\\").replace("'", "\\'");
                }
                data = String.format("javascript:Jockey && Jockey.triggerCallback('{\"data\":%s,\"messageId\":\"%d\"}')", data, messageID);

            }
            if (!(webView instanceof View)) {
                webView.loadUrl(data);
            } else {
                NBSWebLoadInstrument.loadUrl(webView, data);
            }
        } catch (Exception e) {
        }
    }
}
