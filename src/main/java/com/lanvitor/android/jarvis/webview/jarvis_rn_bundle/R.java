package com.lanvitor.android.jarvis.webview.jarvis_rn_bundle;

public final class R {

    public static final class string {

        public static final int app_name = 2131820641;
        private string() {}
    }

    private R() { }

}
