package com.velvimex.ui.basecomponents.utils.urlrouter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.velvimex.ui.basecomponents.utils.urlrouter.urlrouterinterface.IURLRouterInject;

/**
 * Opens screens by url: the screen registered in this app for the url's scheme, host and path
 * gets the view intent, with the given params as extras.
 */
public class UrlRouter {
    private final Activity from;
    private Bundle params;

    private UrlRouter(Activity from) {
        this.from = from;
    }

    public static UrlRouter from(Activity activity) {
        return new UrlRouter(activity);
    }

    public UrlRouter params(Bundle params) {
        this.params = params;
        return this;
    }

    /** Opens the url. */
    public boolean jump(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(from.getPackageName());
        if (params != null) {
            intent.putExtras(params);
        }
        if (intent.resolveActivity(from.getPackageManager()) == null) {
            return false;
        }
        from.startActivity(intent);
        return true;
    }

    /** Opens the url the calling screen names in its @IURLRouterInject. */
    public boolean injectedStartIntent() {
        IURLRouterInject inject = from.getClass().getAnnotation(IURLRouterInject.class);
        if (inject == null) {
            return false;
        }
        return jump(inject.schemecyp() + "://" + inject.hostcyp() + inject.pathcyp());
    }
}
