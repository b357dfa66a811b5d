// Stands in for JsBridge (com.github.lzyzsd:jsbridge, JitPack only, not served here):
// the handler of calls that name no registered handler: it answers with nothing.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack(null);
        }
    }
}
