// Stand-in for the JVerification one-click login SDK (cn.jiguang.verifysdk), not served by any registry.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
