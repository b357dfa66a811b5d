package com.velvimex.ui.login;

import android.app.Application;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.host.Host;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/** What the login tests share: the app pointed at the stand-in of its server, and waiting for answers. */
final class LoginTestSupport {

    private LoginTestSupport() {
    }

    static void startApp(Application app) {
        CypAppUtils.init(app);
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
    }

    /**
     * Lets the next tap through the app's double-tap guard, whose last-tap time is kept across
     * screens (and tests) in one static field.
     */
    static void allowNextTap() throws Exception {
        java.lang.reflect.Field last = com.velvimex.cheyipaicommon.utils.DisplayUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    /** Runs the main looper until the condition holds (answers arrive from a worker thread). */
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for the app; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
