/*
 * Drives the password login screen against the test server's account table. Each test types into
 * the username and password fields, taps the login button, and then checks the latest toast,
 * whether the activity is finishing, and the "config" shared preferences. Setup registers PHONE
 * with its password in UiBaseRoutes.ACCOUNTS and opens the screen with the relogin extras, so
 * every test starts on a screen that has already shown the relogin message. Answers come back on a
 * worker thread, so tests that reach the server poll with LoginTestSupport.waitUntil instead of
 * asserting right after the click.
 */
package com.velvimex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.velvimex.stubserver.UiBaseRoutes;
import com.velvimex.ui.R;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login with phone number and password, on the screen the push service opens when the user must log in again. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {

    private static final String PHONE = "13800000001";

    private Application app;
    private CYPLoginActivity login;

    @Before
    public void openLogin() {
        app = RuntimeEnvironment.getApplication();
        // Points the app's host and Retrofit base URL at the test server before the activity is
        // built, so the login request goes there.
        LoginTestSupport.startApp(app);
        // The account table is static and outlives a test, so the account is put back before every
        // test.
        UiBaseRoutes.ACCOUNTS.put(PHONE, "secret-1");
        Intent intent = new Intent(app, CYPLoginActivity.class);
        intent.putExtra("relogin", 3);
        intent.putExtra("reloginMsg", "您的账号已在其他设备登录");
        login = Robolectric.buildActivity(CYPLoginActivity.class, intent).setup().get();
        // The reloginMsg extra is shown as a toast during setup; it is checked here before any
        // click replaces the latest toast.
        assertEquals("您的账号已在其他设备登录", ShadowToast.getTextOfLatestToast());
    }

    private void submit(String phone, String password) {
        ((EditText) login.findViewById(R.id.login_username_et)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password_et)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
    }

    @Test
    public void rightPasswordLogsInAndClosesTheScreen() throws Exception {
        submit(PHONE, "secret-1");
        LoginTestSupport.waitUntil(() -> login.isFinishing());
        // A good login stores the username and the member code in "config"; for 13800000001 the
        // code is M13800000001, "M" plus the phone.
        assertEquals(PHONE, app.getSharedPreferences("config", Context.MODE_PRIVATE).getString("username", null));
        assertEquals("M" + PHONE, app.getSharedPreferences("config", Context.MODE_PRIVATE).getString("UserMemberCode", null));
    }

    @Test
    public void tickedLoginKeepsNoPlainPassword() throws Exception {
        ((CheckBox) login.findViewById(R.id.login_remember_cb)).setChecked(true);
        submit(PHONE, "secret-1");
        LoginTestSupport.waitUntil(() -> login.isFinishing());
        // With the remember box ticked, the stored password is an empty string rather than the
        // typed one.
        assertEquals("", app.getSharedPreferences("config", Context.MODE_PRIVATE).getString("password", null));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        submit(PHONE, "not-it");
        LoginTestSupport.waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // contains rather than getString, so even an empty stored username fails the test.
        assertFalse(app.getSharedPreferences("config", Context.MODE_PRIVATE).contains("username"));
    }

    @Test
    public void emptyFieldsAreNotSent() {
        submit("", "secret-1");
        // Asserted straight after the click with no waitUntil, so the empty-field check is made on
        // the device.
        assertEquals(app.getString(R.string.login_username_empty), ShadowToast.getTextOfLatestToast());
        submit(PHONE, "");
        assertEquals(app.getString(R.string.login_password_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // After both refusals the button is still enabled, so the user can submit again.
        assertTrue(login.findViewById(R.id.login_btn).isEnabled());
    }
}
