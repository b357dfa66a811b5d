package com.velvimex.ui.login;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.R;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.homepage.fragments.MycypFragment;
import com.velvimex.ui.basecomponents.utils.AccountHandle;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/**
 * What the login tests share: the app pointed at the stand-in of its server, and waiting for
 * answers; and, for the tests of other screens, signing in and out as the app does.
 */
public final class LoginTestSupport {

    private LoginTestSupport() {
    }

    public static void startApp(Application app) {
        CypAppUtils.init(app);
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
    }

    /**
     * Lets the next tap through the app's double-tap guard, whose last-tap time is kept across
     * screens (and tests) in one static field, and through the login link's own two guards.
     */
    public static void allowNextTap() throws Exception {
        java.lang.reflect.Field last = com.velvimex.cheyipaicommon.utils.DisplayUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        LoginRouterUtil.lastClickTime = Long.MIN_VALUE / 2;
        java.lang.reflect.Field login = com.velvimex.cheyipaicommon.utils.DoubleClickUtil.class.getDeclaredField("lastLoginClickTime");
        login.setAccessible(true);
        login.setLong(null, Long.MIN_VALUE / 2);
    }

    /** Runs the main looper until the condition holds (answers arrive from a worker thread). */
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

    /**
     * Signs in on the app's password login screen against the stand-in (the member 13900000000 /
     * cyp-1001 is M1001, 13700000000 / cyp-2001 is M2001), and takes the screens the login opened.
     */
    public static void signIn(Application app, String phone, String password) throws Exception {
        startApp(app);
        allowNextTap();
        final CYPLoginActivity login = Robolectric.buildActivity(CYPLoginActivity.class, new Intent(app, CYPLoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.login_username_et)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password_et)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        waitUntil(login::isFinishing);
        Shadows.shadowOf(app).clearNextStartedActivities();
    }

    /**
     * Taps the main screen's "我的" tab and returns its page once the page's views are back: the tab
     * shows a loading skeleton in their place until its first answer.
     */
    public static View myTab(MainActivity main) throws Exception {
        main.getTabLayout().getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MycypFragment) {
                final View page = f.getView();
                waitUntil(() -> page.findViewById(R.id.txt_name) != null);
                return page;
            }
        }
        throw new AssertionError("the fourth tab holds no MycypFragment");
    }

    /** Signs out as the app's account cleanup does (the sign-in state outlives a test in statics). */
    public static void signOut() {
        new AccountHandle().cleanAccount();
    }
}
