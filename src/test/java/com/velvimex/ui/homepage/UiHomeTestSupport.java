package com.velvimex.ui.homepage;

import android.app.Application;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.LoginTestSupport;
import com.velvimex.stubserver.UiHomeRoutes;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/**
 * What the ui-home tests share: the app pointed at the stand-in of its server, a signed-in buyer,
 * and waiting for an answer to come back to the main thread.
 */
final class UiHomeTestSupport {

    /** The buyer code of the member who signs in (13900000000 in the stand-in). */
    static final String BUYER = "M1001";

    private UiHomeTestSupport() {
    }

    /** The app's context set up as its start does it, and its requests sent to the stand-in server. */
    static void startApp(Application app) {
        CypAppUtils.init(app);
        UiHomeRoutes.reset();
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
    }

    /** Signs the buyer in on the app's password login screen. */
    static void signIn(Application app) throws Exception {
        LoginTestSupport.signIn(app, "13900000000", "cyp-1001");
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
        throw new AssertionError("timed out waiting for the app");
    }

    /** Lets pending answers arrive and be handled, for checks that nothing changed. */
    static void settle() throws Exception {
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }
}
