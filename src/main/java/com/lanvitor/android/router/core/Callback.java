package com.lanvitor.android.router.core;

import java.util.Map;

/**
 * 路由方法的回调. 被调用方通过 {@link Router#invokeCallback(int, Map)} 以请求码回传结果.
 */
public interface Callback {

    void onResult(Map<String, Object> result);
}
