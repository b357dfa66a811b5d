package com.lanvitor.android.sdk.alltrack.rn;

public final class R {
    private R() {
    }
}
