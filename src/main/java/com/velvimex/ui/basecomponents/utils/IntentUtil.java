package com.velvimex.ui.basecomponents.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.Map;

/**
 * Starts screens: by class, by ARouter path or by a velvimex:// url.
 */
public class IntentUtil {

    public static void startIntent(Context context, Class<?> cls) {
        startIntent(context, new Intent(context, cls));
    }

    public static void startIntent(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startIntentSingleTop(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startIntent(context, intent);
    }

    public static void doActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startIntent(context, intent);
    }

    /** Starts the screen with each map entry as an extra; finishes the caller when asked. */
    public static void intentStartActivity(Activity activity, Class<?> cls, boolean finish, Map<String, ?> extras) {
        Intent intent = new Intent(activity, cls);
        if (extras != null) {
            for (Map.Entry<String, ?> e : extras.entrySet()) {
                if (e.getValue() instanceof Serializable) {
                    intent.putExtra(e.getKey(), (Serializable) e.getValue());
                }
            }
        }
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }

    public static void aRouterIntent(Context context, String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(context);
    }

    public static void aRouterUriIntent(Context context, String uri) {
        aRouterUriIntent(context, uri, null);
    }

    /** A path ("/group/name") or a full url; the url's own path picks the ARouter route. */
    public static void aRouterUriIntent(Context context, String uri, Bundle bundle) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        if (uri.startsWith("/")) {
            ARouter.getInstance().build(uri).with(bundle).navigation(context);
        } else {
            ARouter.getInstance().build(Uri.parse(uri)).with(bundle).navigation(context);
        }
    }

    /** Opens a velvimex:// url through the system, with the reffer as an extra. */
    public static void urlRouterIntent(Context context, String url, String reffer) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("reffer", reffer);
        intent.setPackage(context.getPackageName());
        startIntent(context, intent);
    }

    /**
     * The product line a page belongs to: the first segment of a url path, or for a screen's
     * class name the package under com.velvimex.ui (e.g. "homepage").
     */
    public static String getProductLineByPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (path.contains("/")) {
            String p = path.contains("://") ? Uri.parse(path).getPath() : path;
            if (p == null) {
                return "";
            }
            for (String segment : p.split("/")) {
                if (!segment.isEmpty()) {
                    return segment;
                }
            }
            return "";
        }
        String prefix = "com.velvimex.ui.";
        if (path.startsWith(prefix)) {
            String rest = path.substring(prefix.length());
            int dot = rest.indexOf('.');
            return dot > 0 ? rest.substring(0, dot) : rest;
        }
        return path;
    }
}
