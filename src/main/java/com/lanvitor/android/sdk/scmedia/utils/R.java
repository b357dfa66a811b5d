package com.lanvitor.android.sdk.scmedia.utils;

public final class R {

    private R() {
    }

    public final static class string {
        private string() {
        }

        public final static int app_name = 2131820641;
    }
}
