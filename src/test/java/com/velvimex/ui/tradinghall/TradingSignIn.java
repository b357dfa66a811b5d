package com.velvimex.ui.tradinghall;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.UiBaseRoutes;
import com.velvimex.ui.R;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/** What the trading tests share: the app pointed at the stand-in, a dealer signed in through the login screen, waiting for answers. */
public final class TradingSignIn {

    private TradingSignIn() {
    }

    public static void useServer() {
        Application app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
    }

    /** Signs the dealer with this phone in with its password on the app's login screen. */
    public static void signIn(String phone) throws Exception {
        useServer();
        UiBaseRoutes.ACCOUNTS.put(phone, "pw-" + phone);
        Application app = RuntimeEnvironment.getApplication();
        final CYPLoginActivity login = Robolectric.buildActivity(CYPLoginActivity.class, new Intent(app, CYPLoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.login_username_et)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password_et)).setText("pw-" + phone);
        login.findViewById(R.id.login_btn).performClick();
        waitUntil(login::isFinishing);
    }

    /** Signs in, then opens the trading hall, whose list tells the app the dealer may bid. */
    public static void signInAtTheHall(String phone) throws Exception {
        signIn(phone);
        com.velvimex.ui.tradinghall.activitys.TradingHallAchieveActivity hall =
                Robolectric.buildActivity(com.velvimex.ui.tradinghall.activitys.TradingHallAchieveActivity.class).setup().get();
        waitUntil(() -> com.velvimex.ui.businesscomponents.config.GlobalConfigHelper.getInstance().getUserPermissions());
        hall.finish();
    }

    /** Lets the next tap through the app's double-tap guard (its last time is kept in a static). */
    public static void allowNextTap() throws Exception {
        java.lang.reflect.Field last = DisplayUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    /** Runs the main looper until the condition holds (answers arrive from worker threads). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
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
