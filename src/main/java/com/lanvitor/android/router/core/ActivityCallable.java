package com.lanvitor.android.router.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.Map;

/**
 * 可将参数设置到 Intent 中的 Callable.
 */
public final class ActivityCallable extends MethodCallable<Integer> {

    private final ActivityMethodInfo mMethodInfo;
    private final Map<String, Object> mParams;

    private final Intent mIntent;

    ActivityCallable(ActivityMethodInfo methodInfo, Map<String, Object> params) {
        super(methodInfo, params);
        mMethodInfo = methodInfo;
        mParams = params;
        // One Intent per callable. invoke fills it, and queryIntentActivities and addClearTopFlag
        // change this same instance, so flags added before call are part of what invoke receives.
        mIntent = new Intent();
    }

    /**
     * @param context context
     * @return 返回 {@link #requestCode()}
     */
    @Override
    public Integer call(Context context) {
        mMethodInfo.invoke(context, mIntent, mParams);
        // The request code comes from the "__RouterId__" param that the superclass constructor
        // stored.
        return requestCode();
    }

    /**
     * Retrieve a set of application packages that are on the device and can handle the intent.
     *
     * @param context Context
     * @return A {@link List} of the result.
     */
    public List<ResolveInfo> queryIntentActivities(Context context) {
        // Sets the explicit target class on the shared Intent, so the query only matches that
        // activity and the class stays set for a later call.
        mIntent.setClass(context, mMethodInfo.getActivityClass());
        return context.getPackageManager().queryIntentActivities(mIntent, 0);
    }

    /**
     * 获得将要启动的<code>Intent</code>.
     * @return 将要启动的<code>Intent</code>
     * @see #queryIntentActivities(Context)
     */
    public Intent getIntent() {
        return mIntent;
    }

    /**
     * 给此<code>Intent</code>设置 {@link Intent#FLAG_ACTIVITY_CLEAR_TOP}标志.
     * @return ActivityCallable
     */
    public ActivityCallable addClearTopFlag() {
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return this;
    }
}
