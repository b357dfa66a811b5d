// Stands in for JsBridge (com.github.lzyzsd:jsbridge, JitPack only, not served here):
// the answer path of one bridge call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
