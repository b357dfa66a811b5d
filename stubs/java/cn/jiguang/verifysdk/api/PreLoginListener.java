// Stand-in for the JVerification one-click login SDK (cn.jiguang.verifysdk), not served by any registry.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject operatorReturn);
}
