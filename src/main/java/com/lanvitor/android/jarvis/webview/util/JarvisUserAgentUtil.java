package com.lanvitor.android.jarvis.webview.util;

import android.app.Application;
import android.os.Build;
import android.webkit.WebSettings;

/**
 * The user agent of the app's web views: the system's, followed by "Lanvitor/&lt;app&gt;/&lt;version&gt;"
 * so that pages know they run inside the app.
 */
public final class JarvisUserAgentUtil {

    private static String sUserAgent;

    private JarvisUserAgentUtil() {
    }

    public static synchronized void init(Application application, String appName, String versionName) {
        String system;
        try {
            system = WebSettings.getDefaultUserAgent(application);
        } catch (RuntimeException e) {
            system = System.getProperty("http.agent", "Android " + Build.VERSION.RELEASE);
        }
        sUserAgent = system + " Lanvitor/" + (appName == null ? "" : appName) + "/" + (versionName == null ? "" : versionName);
    }

    public static synchronized String getLanvitorUA() {
        return sUserAgent == null ? System.getProperty("http.agent", "") + " Lanvitor" : sUserAgent;
    }
}
