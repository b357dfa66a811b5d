// Stand-in for the JVerification one-click login SDK (cn.jiguang.verifysdk), not served by any registry.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int code, String message);
}
