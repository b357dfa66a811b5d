/*
 * Exposes the loaded theme to WebView JavaScript as a JSON string.
 */
package com.velvimex.android.sdk.stheme;

import android.webkit.JavascriptInterface;

import org.json.JSONObject;

public class SThemeJavaInterface {

    @JavascriptInterface
    public String getTheme() {
        JSONObject jsonObject = new JSONObject(STheme.getTheme());
        return jsonObject.toString();
    }

}
