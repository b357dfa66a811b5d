/*
 * Describes one routable method; subclasses supply invoke(Map), which receives the parameters by
 * name, and the generated modules read the Context from the null key. Router.bind reads params()
 * to check and convert each argument before it chooses a callable.
 */
package com.lanvitor.android.router.core;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Map;

/**
 * 模块中的一个方法: 所属模块, 声明类, 返回值类型, 方法名和参数信息. invoke 执行方法.
 */
public abstract class MethodInfo {

    private final BaseModule mModule;
    private final Class<?> mDeclareClass;
    private final boolean mIsAsync;
    private final Type mReturnType;
    private final String mName;
    private final ParamInfo[] mParams;

    public MethodInfo(BaseModule module, Class<?> declareClass, boolean isAsync, Type returnType,
                      String name, ParamInfo[] params) {
        mModule = module;
        mDeclareClass = declareClass;
        mIsAsync = isAsync;
        mReturnType = returnType;
        mName = name;
        // A null array becomes empty, so neither params() nor Router.bind's loop ever sees null.
        mParams = params == null ? new ParamInfo[0] : params;
    }

    public abstract Object invoke(Map<String, Object> params);

    public final BaseModule declareModule() {
        return mModule;
    }

    public final Class<?> declareClass() {
        return mDeclareClass;
    }

    public final boolean isAsync() {
        return mIsAsync;
    }

    public final Type returnType() {
        return mReturnType;
    }

    public final String name() {
        return mName;
    }

    public final ParamInfo[] params() {
        // Returns a copy, so callers cannot replace entries in the internal array; the ParamInfo
        // objects are shared, but all their fields are final.
        return mParams.clone();
    }

    @Override
    public String toString() {
        return mName + "@" + (mModule == null ? null : mModule.moduleName())
                + "(" + Arrays.toString(mParams) + ") -> " + mReturnType;
    }

    /**
     * 参数信息: 参数名, 类型, 是否可选.
     */
    public static final class ParamInfo {
        private final String mName;
        private final Type mType;
        private final boolean mIsOptional;

        public ParamInfo(String name, Type type, boolean isOptional) {
            mName = name;
            mType = type;
            mIsOptional = isOptional;
        }

        public String name() {
            return mName;
        }

        public Type type() {
            return mType;
        }

        public boolean isOptional() {
            return mIsOptional;
        }

        @Override
        public String toString() {
            // For example, ParamInfo("refer", String.class, true) prints "refer:class
            // java.lang.String?", where the question mark marks an optional parameter.
            return mName + ":" + mType + (mIsOptional ? "?" : "");
        }
    }
}
