package com.lanvitor.android.jarvis.webview.bundle.manager.model;

/**
 * The state of a bundle request: still working, failed, or done with the page address in data.
 */
public class H5Response {

    public enum Code {
        DOING, FAILED, SUCCESS
    }

    public final Code code;
    public final String data;

    public H5Response(Code code, String data) {
        this.code = code;
        this.data = data;
    }
}
