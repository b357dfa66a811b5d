/*
 * Serializable option flags for a web page, passed as a whole into JarvisWebviewFragment; the
 * string constants name the Intent extras the activity reads into these fields.
 */
package com.lanvitor.android.jarvis.webview.core;

import java.io.Serializable;

public class JarvisWebviewOptions implements Serializable {

    public static final String Jarvis_Webview_Options = "JarvisWebviewOptions";
    public static final String Disable_PageLifeCycle_Notify = "disablePageLifeCycleNotify";
    public boolean disablePageLifeCycleNotify;

    public static final String FORBID_NET_INTERCEPT = "forbidNetIntercept";
    public boolean forbidNetIntercept;

    public static JarvisWebviewOptions create(){
        return new JarvisWebviewOptions();
    }

}
