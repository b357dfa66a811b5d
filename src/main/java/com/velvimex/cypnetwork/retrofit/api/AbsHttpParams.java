package com.velvimex.cypnetwork.retrofit.api;

import java.util.Map;

/**
 * 说明: 提供 header, 子类扩展
 */
public abstract class AbsHttpParams {

    public AbsHttpParams() {

    }

    /**
     * Subclasses supply the header map. It is a raw Map, so key and value types are not checked.
     */
    public abstract Map initHttpHeader();
}
