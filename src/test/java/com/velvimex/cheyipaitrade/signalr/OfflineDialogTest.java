/*
 * Signs a member in through CYPLoginActivity against AppServer, then hands SignalrDataSendOut an
 * offline push for that member and checks the dialog that follows. The host and the Retrofit base
 * URL both point at AppServer before login, and the account is registered in UiBaseRoutes.ACCOUNTS
 * first. Activities started during login are cleared, so the only intent read later is the one
 * fired by the dialog's button.
 */
package com.velvimex.cheyipaitrade.signalr;

import static com.velvimex.ui.login.LoginTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.UiBaseRoutes;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.R;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/**
 * The push hub's "user offline" message for the signed-in member (the account signed in on another
 * device): a one-button dialog, whose button takes the user to the home tab, signed out.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineDialogTest {

    @Test
    public void offlineMessageShowsADialogWhoseButtonGoesHomeSignedOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        // Registers the phone number and password that the login form below submits.
        UiBaseRoutes.ACCOUNTS.put("13800000055", "secret-5");
        final CYPLoginActivity login = Robolectric.buildActivity(CYPLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username_et)).setText("13800000055");
        ((EditText) login.findViewById(R.id.login_password_et)).setText("secret-5");
        login.findViewById(R.id.login_btn).performClick();
        // A successful login finishes the login screen, which marks the member as signed in.
        waitUntil(() -> login.isFinishing());
        // Drops the activities started during login, so the next started activity can only come
        // from the dialog button.
        shadowOf(app).clearNextStartedActivities();

        // userCode is "M" followed by the signed-in phone number.
        new SignalrDataSendOut().handleStrongPlayPushData("{\"userCode\":\"M13800000055\",\"message\":\"您的账号已在其他设备登录\"}");
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SCDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> buttons = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text content, and exactly one view may hold 我知道了.
        dialog.getWindow().getDecorView().findViewsWithText(buttons, "我知道了", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, buttons.size());
        // The member is already signed out while the dialog is still showing, before the button is
        // pressed.
        assertFalse(CypGlobalBaseInfo.getUserInfo().isLogin());

        buttons.get(0).performClick();
        waitUntil(() -> !dialog.isShowing());
        // Pressing the button must start MainActivity.
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }
}
