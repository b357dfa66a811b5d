package com.velvimex.ui.tradinghall;

import com.velvimex.stubserver.UiBaseRoutes;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.LoginTestSupport;
import com.velvimex.ui.tradinghall.activitys.TradingHallAchieveActivity;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the trading tests share: the app pointed at the stand-in, a dealer signed in through the login screen, waiting for answers. */
public final class TradingSignIn {

    private TradingSignIn() {
    }

    public static void useServer() {
        LoginTestSupport.startApp(RuntimeEnvironment.getApplication());
    }

    /** Signs the dealer with this phone in with its password on the app's login screen. */
    public static void signIn(String phone) throws Exception {
        UiBaseRoutes.ACCOUNTS.put(phone, "pw-" + phone);
        LoginTestSupport.signIn(RuntimeEnvironment.getApplication(), phone, "pw-" + phone);
    }

    /** Signs in, then opens the trading hall, whose list tells the app the dealer may bid. */
    public static void signInAtTheHall(String phone) throws Exception {
        UiBaseRoutes.ACCOUNTS.put(phone, "pw-" + phone);
        signInAtTheHall(phone, "pw-" + phone);
    }

    /** Signs a member in with its password, then opens the trading hall as above. */
    public static void signInAtTheHall(String phone, String password) throws Exception {
        LoginTestSupport.signIn(RuntimeEnvironment.getApplication(), phone, password);
        TradingHallAchieveActivity hall = Robolectric.buildActivity(TradingHallAchieveActivity.class).setup().get();
        waitUntil(() -> GlobalConfigHelper.getInstance().getUserPermissions());
        hall.finish();
    }

    public static void allowNextTap() throws Exception {
        LoginTestSupport.allowNextTap();
    }

    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        LoginTestSupport.waitUntil(condition);
    }
}
