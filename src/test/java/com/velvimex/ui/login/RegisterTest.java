/*
 * Walks the registration screens in order: the login screen's link, phone entry, the code screen,
 * and then the password screen. Each activity is built from the intent its predecessor started,
 * and open checks that the intent names the expected class. codeScreenFor does the shared first
 * half and leaves a send-code request in flight. The tests then either finish registering a new
 * phone, or see the already-registered dialog offer quick login. Two tests open the password
 * screen directly with phoneNum and flag extras. They check that a malformed password is refused
 * on the device, and that a phone with no checked code is refused for both flag 0 and flag 1.
 */
package com.velvimex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvimex.stubserver.UiBaseRoutes;
import com.velvimex.ui.R;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.activitys.QuickLoginActivity;
import com.velvimex.ui.login.activitys.RegisterActivity;
import com.velvimex.ui.login.activitys.RegisterFinishActivity;
import com.velvimex.ui.login.activitys.RegisterMsgCodeActivity;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Registering a new account: phone number, texted code, then a password; opened from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private Application app;
    private RegisterActivity register;

    @Before
    public void pointAppAtServer() {
        app = RuntimeEnvironment.getApplication();
        // Only the hosts are set here; each test prepares its own phone in the static account
        // table.
        LoginTestSupport.startApp(app);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // A wrong target class fails here with a readable message, instead of the wrong activity
        // being built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views can be looked
        // up as soon as this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** From the login screen's register link to the code screen for the phone. */
    private RegisterMsgCodeActivity codeScreenFor(String phone) throws Exception {
        CYPLoginActivity login = open(CYPLoginActivity.class, new Intent(app, CYPLoginActivity.class));
        login.findViewById(R.id.login_register_tv).performClick();
        register = open(RegisterActivity.class, shadowOf(login).getNextStartedActivity());
        ((EditText) register.findViewById(R.id.register_phone_num_et)).setText(phone);
        // Visibility is checked before clicking because performClick fires the listener even on a
        // hidden view.
        assertEquals(View.VISIBLE, register.findViewById(R.id.register_msg_code_btn).getVisibility());
        // The double-tap guard's last-tap time is static and shared across screens, so it is reset
        // before every tap in this flow.
        LoginTestSupport.allowNextTap();
        register.findViewById(R.id.register_msg_code_btn).performClick();
        // The code screen's intent is read straight after the tap with no wait, so this step does
        // not depend on a server answer.
        RegisterMsgCodeActivity codeScreen = open(RegisterMsgCodeActivity.class, shadowOf(register).getNextStartedActivity());
        assertEquals(phone, ((TextView) codeScreen.findViewById(R.id.register_telephone)).getText().toString());
        ((EditText) codeScreen.findViewById(R.id.register_verification_et)).setText("8k3d");
        LoginTestSupport.allowNextTap();
        // Only starts the send-code request; each caller waits for its own outcome, either a code
        // in the table or a dialog.
        codeScreen.findViewById(R.id.register_send_msg).performClick();
        return codeScreen;
    }

    @Test
    public void newPhoneGetsACodeThenSetsAPasswordAndIsLoggedIn() throws Exception {
        String phone = "13900000003";
        // Removed so the phone counts as new even if an earlier test registered it.
        UiBaseRoutes.ACCOUNTS.remove(phone);
        RegisterMsgCodeActivity codeScreen = codeScreenFor(phone);
        LoginTestSupport.waitUntil(() -> UiBaseRoutes.codeFor(phone) != null);

        ((EditText) codeScreen.findViewById(R.id.register_message_code_et)).setText(UiBaseRoutes.codeFor(phone));
        assertEquals(View.VISIBLE, codeScreen.findViewById(R.id.register_set_pwd).getVisibility());
        LoginTestSupport.allowNextTap();
        codeScreen.findViewById(R.id.register_set_pwd).performClick();
        // peek rather than get, so the intent is still queued for open to take below.
        LoginTestSupport.waitUntil(() -> shadowOf(codeScreen).peekNextStartedActivity() != null);
        RegisterFinishActivity finish = open(RegisterFinishActivity.class, shadowOf(codeScreen).getNextStartedActivity());

        ((EditText) finish.findViewById(R.id.register_pwd_et)).setText("abc123");
        LoginTestSupport.allowNextTap();
        finish.findViewById(R.id.register_finish_tv).performClick();
        LoginTestSupport.waitUntil(() -> finish.isFinishing());
        // Finishing the password screen also closes the code screen and the phone screen behind
        // it.
        assertTrue("the register screens close", codeScreen.isFinishing() && register.isFinishing());
        // The server holds the typed password, and the global config is signed in as "M" plus the
        // phone.
        assertEquals("abc123", UiBaseRoutes.ACCOUNTS.get(phone));
        assertTrue(GlobalConfigHelper.getInstance().isLogin());
        assertEquals("M" + phone, GlobalConfigHelper.getInstance().getUserInfo().getUserMemberCode());
    }

    @Test
    public void registeredPhoneIsOfferedQuickLoginInstead() throws Exception {
        String phone = "13900000004";
        // Registered beforehand so the send-code request finds the phone already taken; any old
        // code is cleared so the null check below means something.
        UiBaseRoutes.ACCOUNTS.put(phone, "old123");
        UiBaseRoutes.CODES.remove(phone);
        RegisterMsgCodeActivity codeScreen = codeScreenFor(phone);
        LoginTestSupport.waitUntil(() -> alreadyRegisteredDialog() != null);
        Dialog dialog = alreadyRegisteredDialog();
        assertEquals("该手机号已注册，验证手机号后可直接登录",
                ((TextView) dialog.findViewById(R.id.mydialog_tv_message_heng_1)).getText().toString());
        // No code was created for the already-registered phone.
        assertNull(UiBaseRoutes.codeFor(phone));
        // The dialog's right button opens quick login and passes the phone as phoneNum.
        dialog.findViewById(R.id.mydialog_tv_right).performClick();
        Intent quick = shadowOf(codeScreen).getNextStartedActivity();
        assertEquals(QuickLoginActivity.class.getName(), quick.getComponent().getClassName());
        assertEquals(phone, quick.getStringExtra("phoneNum"));
    }

    /**
     * Returns the first dialog shown in this test that is still showing and contains the message
     * view; it returns null while there is none, which waitUntil treats as not yet.
     */
    private static Dialog alreadyRegisteredDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.mydialog_tv_message_heng_1) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void passwordOfWrongFormIsRefusedBeforeSending() throws Exception {
        String phone = "13900000005";
        UiBaseRoutes.ACCOUNTS.remove(phone);
        // Opened directly with phoneNum and flag 0, skipping the code steps.
        RegisterFinishActivity finish = open(RegisterFinishActivity.class,
                new Intent(app, RegisterFinishActivity.class).putExtra("phoneNum", phone).putExtra("flag", 0));
        ((EditText) finish.findViewById(R.id.register_pwd_et)).setText("abc");
        LoginTestSupport.allowNextTap();
        finish.findViewById(R.id.register_finish_tv).performClick();
        // The toast is read with no wait and the phone never reaches the account table, so "abc"
        // is refused before any request.
        assertEquals(app.getString(R.string.password_warning), ShadowToast.getTextOfLatestToast());
        assertFalse(UiBaseRoutes.ACCOUNTS.containsKey(phone));
    }

    /** Registering and resetting take a phone whose texted code was checked; opened without, both are refused. */
    @Test
    public void phoneWithoutACheckedCodeCanNeitherRegisterNorReset() throws Exception {
        String phone = "13900000007";
        UiBaseRoutes.ACCOUNTS.remove(phone);
        // Flag 0 is the register path; no code was checked for this phone, so the refusal toast is
        // awaited and no account appears.
        RegisterFinishActivity finish = open(RegisterFinishActivity.class,
                new Intent(app, RegisterFinishActivity.class).putExtra("phoneNum", phone).putExtra("flag", 0));
        ((EditText) finish.findViewById(R.id.register_pwd_et)).setText("abc123");
        LoginTestSupport.allowNextTap();
        finish.findViewById(R.id.register_finish_tv).performClick();
        LoginTestSupport.waitUntil(() -> "请先验证手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UiBaseRoutes.ACCOUNTS.containsKey(phone));

        // Makes the phone an existing account for the reset half, which opens the same screen with
        // flag 1.
        UiBaseRoutes.ACCOUNTS.put(phone, "old123");
        // Without this reset, the wait below would pass on the identical toast left over from the
        // first half.
        ShadowToast.reset();
        RegisterFinishActivity reset = open(RegisterFinishActivity.class,
                new Intent(app, RegisterFinishActivity.class).putExtra("phoneNum", phone).putExtra("flag", 1));
        ((EditText) reset.findViewById(R.id.register_pwd_et)).setText("new456");
        LoginTestSupport.allowNextTap();
        reset.findViewById(R.id.register_finish_tv).performClick();
        LoginTestSupport.waitUntil(() -> "请先验证手机号".equals(ShadowToast.getTextOfLatestToast()));
        // The refused reset leaves the old password on the server.
        assertEquals("old123", UiBaseRoutes.ACCOUNTS.get(phone));
    }
}
