/*
 * Wraps an Activity class as the router method "open", with Integer as its declared return type.
 * Router.bind gives instances of this class an ActivityCallable. invoke(Map) takes the Context
 * from the null key and passes a fresh Intent to invoke(Context, Intent, Map). That method copies
 * each parameter with a non-null key into a Bundle, choosing the put call by runtime type, and
 * starts the activity.
 */
package com.lanvitor.android.router.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 打开一个 Activity 的方法 ("open"): 参数作为 extras 放进 Intent, 请求码放在 "__RouterId__".
 */
public class ActivityMethodInfo extends MethodInfo {

    public static final String OPEN = "open";

    private final Class<? extends Activity> mActivityClass;

    ActivityMethodInfo(BaseModule module, boolean isAsync, Class<? extends Activity> activityClass,
                       ParamInfo[] params) {
        // The activity class also serves as declareClass, so declareClass() reports it, while
        // mActivityClass keeps the narrower Activity type that Intent.setClass needs.
        super(module, activityClass, isAsync, Integer.class, OPEN, params);
        mActivityClass = activityClass;
    }

    /**
     * 生成 activityClass 的 Activity 方法.
     */
    public static List<MethodInfo> from(BaseModule module, boolean isAsync,
                                        Class<? extends Activity> activityClass, ParamInfo... params) {
        // Each activity yields exactly one method; the unmodifiable wrapper stops callers adding
        // to the list, and modules copy it with addAll.
        List<MethodInfo> list = new ArrayList<>(1);
        list.add(new ActivityMethodInfo(module, isAsync, activityClass, params));
        return Collections.unmodifiableList(list);
    }

    public Class<? extends Activity> getActivityClass() {
        return mActivityClass;
    }

    @Override
    public Object invoke(Map<String, Object> params) {
        Context context = (Context) params.get(Router.Param.Context);
        invoke(context, new Intent(), params);
        // Returns the request code under "__RouterId__" if the caller put one in params, otherwise
        // null; the activity has already been started by then.
        return params.get("__RouterId__");
    }

    /**
     * 把参数放进 intent 并启动 Activity.
     */
    public void invoke(Context context, Intent intent, Map<String, Object> params) {
        intent.setClass(context, mActivityClass);
        Bundle extras = new Bundle();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getKey() == null) {
                continue; // the Context
            }
            putExtra(extras, entry.getKey(), entry.getValue());
        }
        intent.putExtras(extras);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // Context such as an Application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Null values are dropped, so to the started activity a null parameter looks the same as an
     * absent one.
     */
    private static void putExtra(Bundle extras, String key, Object value) {
        if (value == null) {
            return;
        }
        // Order matters: Integer, Long, Boolean, Double, Float and String are all Serializable, so
        // they are tested first to get their typed put call; for example, the Integer 5 goes
        // through putInt.
        if (value instanceof Integer) {
            extras.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            extras.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            extras.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            extras.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            extras.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            extras.putString(key, (String) value);
        } else if (value instanceof Bundle) {
            extras.putBundle(key, (Bundle) value);
        } else if (value instanceof Serializable) {
            extras.putSerializable(key, (Serializable) value);
        } else {
            extras.putString(key, value.toString());
        }
    }
}
