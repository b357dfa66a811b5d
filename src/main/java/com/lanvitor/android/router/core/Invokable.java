package com.lanvitor.android.router.core;

import java.util.Map;

/**
 * 方法执行体, 由 {@link BaseModule#addMethod} 包装成 {@link MethodInfo}.
 */
public interface Invokable {

    Object invoke(Map<String, Object> params);
}
