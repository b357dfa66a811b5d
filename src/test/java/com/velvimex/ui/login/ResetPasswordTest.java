/*
 * Exercises the forgotten-password flow. Setup opens the reset screen from the login screen's
 * link, enters PHONE, requests a text-message code, and waits until the test server has stored
 * one. checkCode types a code and taps the set-password button. A right code starts the
 * new-password screen with phoneNum; that screen's finish button stores the new password on the
 * server and returns to the login screen. A wrong code leaves the old password. One test builds
 * the new-password screen on its own to check the password field's input filtering.
 */
package com.velvimex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.velvimex.stubserver.UiBaseRoutes;
import com.velvimex.ui.R;
import com.velvimex.ui.login.activitys.ForgetPswdActivity;
import com.velvimex.ui.login.activitys.ForgetSetPswdActivity;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Resetting a forgotten password with a texted code, from the login screen's link. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    private static final String PHONE = "13700000006";

    private Application app;
    private ForgetPswdActivity forget;

    @Before
    public void askForACode() throws Exception {
        app = RuntimeEnvironment.getApplication();
        LoginTestSupport.startApp(app);
        // The account exists with old123 so there is a password to replace, and the wrong-code
        // test can show it unchanged.
        UiBaseRoutes.ACCOUNTS.put(PHONE, "old123");
        // Removing any old code means the wait below only passes on the code sent by this setup.
        UiBaseRoutes.CODES.remove(PHONE);
        CYPLoginActivity login = Robolectric.buildActivity(CYPLoginActivity.class,
                new Intent(app, CYPLoginActivity.class)).setup().get();
        login.findViewById(R.id.login_forget_tv).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPswdActivity.class.getName(), next.getComponent().getClassName());
        forget = Robolectric.buildActivity(ForgetPswdActivity.class, next).setup().get();
        ((EditText) forget.findViewById(R.id.forget_phone_num_et)).setText(PHONE);
        ((EditText) forget.findViewById(R.id.forgetpswd_verification_et)).setText("8k3d");
        // Checked before clicking because performClick fires even on a hidden view.
        assertEquals(View.VISIBLE, forget.findViewById(R.id.forget_send_msg_llyt).getVisibility());
        // The send-code tap passes the app's static double-tap guard only after its last-tap time
        // is reset.
        LoginTestSupport.allowNextTap();
        forget.findViewById(R.id.forget_send_msg_llyt).performClick();
        LoginTestSupport.waitUntil(() -> UiBaseRoutes.codeFor(PHONE) != null);
    }

    private void checkCode(String code) throws Exception {
        ((EditText) forget.findViewById(R.id.forget_message_code_et)).setText(code);
        assertEquals(View.VISIBLE, forget.findViewById(R.id.forget_set_pwd).getVisibility());
        LoginTestSupport.allowNextTap();
        forget.findViewById(R.id.forget_set_pwd).performClick();
    }

    @Test
    public void theTextedCodeLetsTheUserSetANewPassword() throws Exception {
        checkCode(UiBaseRoutes.codeFor(PHONE));
        // The next screen is started only after the code check answers; peek leaves the intent
        // queued for the get below.
        LoginTestSupport.waitUntil(() -> shadowOf(forget).peekNextStartedActivity() != null);
        Intent setIntent = shadowOf(forget).getNextStartedActivity();
        assertEquals(ForgetSetPswdActivity.class.getName(), setIntent.getComponent().getClassName());
        // The new-password screen learns which account to change from the phoneNum extra.
        assertEquals(PHONE, setIntent.getStringExtra("phoneNum"));

        ForgetSetPswdActivity set = Robolectric.buildActivity(ForgetSetPswdActivity.class, setIntent).setup().get();
        ((EditText) set.findViewById(R.id.forget_pwd_et)).setText("new456");
        assertEquals(View.VISIBLE, set.findViewById(R.id.forget_finish_light_btn).getVisibility());
        set.findViewById(R.id.forget_finish_light_btn).performClick();
        LoginTestSupport.waitUntil(() -> shadowOf(set).peekNextStartedActivity() != null);
        // A successful reset goes back to the login screen with a toast, and the server now holds
        // new456.
        assertEquals(CYPLoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertEquals("密码已重设", ShadowToast.getTextOfLatestToast());
        assertEquals("new456", UiBaseRoutes.ACCOUNTS.get(PHONE));
    }

    @Test
    public void aSpecialCharacterTypedInsideTheNewPasswordIsTheOnlyOneTakenOut() {
        ForgetSetPswdActivity set = Robolectric.buildActivity(ForgetSetPswdActivity.class,
                new Intent(app, ForgetSetPswdActivity.class).putExtra("phoneNum", PHONE)).setup().get();
        EditText pwd = set.findViewById(R.id.forget_pwd_et);
        // Worked case: inserting "!" at index 1 makes the field's input "a!bc456"; the field's
        // filters leave "abc456", so only the inserted character is dropped and the characters
        // around it stay.
        pwd.setText("abc456");
        pwd.getText().insert(1, "!");
        assertEquals("abc456", pwd.getText().toString());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() throws Exception {
        String code = UiBaseRoutes.codeFor(PHONE);
        // 000000, or 111111 if that is the real code, so the entered code never matches.
        checkCode(code.equals("000000") ? "111111" : "000000");
        LoginTestSupport.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No screen was started after the refusal.
        assertNull(shadowOf(forget).getNextStartedActivity());
        assertEquals("old123", UiBaseRoutes.ACCOUNTS.get(PHONE));
    }
}
