/*
 * Reaches the quick login screen the way a user does: it taps the link on the password login
 * screen and builds the activity from the intent that screen started. It then asks for a
 * text-message code, so the test server records one for PHONE. Setup waits until that code is in
 * the server's table and the send button stops taking clicks; after that, each test enters a code
 * and taps login. A right code should finish the screen and open the tab group. A wrong one should
 * leave the screen open, start nothing, and keep the stored code.
 */
package com.velvimex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.velvimex.stubserver.UiBaseRoutes;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPTabActivityGroup;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.activitys.QuickLoginActivity;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Quick login with a text-message code, opened from the password login screen's link. */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginTest {

    private static final String PHONE = "13800000002";

    private QuickLoginActivity quick;

    @Before
    public void openQuickLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginTestSupport.startApp(app);
        UiBaseRoutes.ACCOUNTS.put(PHONE, "secret-2");
        // Clearing any earlier code means the wait below only passes on a code sent during this
        // setup.
        UiBaseRoutes.CODES.remove(PHONE);
        CYPLoginActivity login = Robolectric.buildActivity(CYPLoginActivity.class,
                new Intent(app, CYPLoginActivity.class)).setup().get();
        login.findViewById(R.id.login_quick_tv).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(QuickLoginActivity.class.getName(), next.getComponent().getClassName());
        quick = Robolectric.buildActivity(QuickLoginActivity.class, next).setup().get();
        ((EditText) quick.findViewById(R.id.login_username_et)).setText(PHONE);
        ((EditText) quick.findViewById(R.id.quicklogin_verification_et)).setText("8k3d");
        // The send button sits behind the app's double-tap guard, whose last-tap time is static
        // and kept from earlier clicks and tests; resetting it keeps this click from being
        // dropped.
        LoginTestSupport.allowNextTap();
        quick.findViewById(R.id.quick_login_get_sms_btn).performClick();
        // Waits for both the code in UiBaseRoutes and the send button turning unclickable, so the
        // tests start only after the send has been handled on screen.
        LoginTestSupport.waitUntil(() -> UiBaseRoutes.codeFor(PHONE) != null
                && !quick.findViewById(R.id.quick_login_get_sms_btn).isClickable());
    }

    private void logInWith(String code) throws Exception {
        ((EditText) quick.findViewById(R.id.login_sms_et)).setText(code);
        // Asserting that the button is enabled first makes a disabled button fail here, instead of
        // as a timeout in a later waitUntil.
        assertTrue(quick.findViewById(R.id.quick_login_btn).isEnabled());
        LoginTestSupport.allowNextTap();
        quick.findViewById(R.id.quick_login_btn).performClick();
    }

    @Test
    public void theTextedCodeLogsInAndOpensTheMainTabs() throws Exception {
        logInWith(UiBaseRoutes.codeFor(PHONE));
        LoginTestSupport.waitUntil(() -> quick.isFinishing());
        Intent tabs = shadowOf(quick).getNextStartedActivity();
        assertEquals(CYPTabActivityGroup.class.getName(), tabs.getComponent().getClassName());
        // The tab group is opened at index 1 through CYP_TAB_GROUP_INDEX; the default of -1 makes
        // a missing extra fail.
        assertEquals(1, tabs.getIntExtra("CYP_TAB_GROUP_INDEX", -1));
        // The global config now holds the server's member code, "M" plus the phone.
        assertEquals("M" + PHONE, GlobalConfigHelper.getInstance().getUserInfo().getUserMemberCode());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndStays() throws Exception {
        String code = UiBaseRoutes.codeFor(PHONE);
        // Chooses a code that cannot match: 000000, or 111111 if the texted code happens to be
        // 000000.
        logInWith(code.equals("000000") ? "111111" : "000000");
        LoginTestSupport.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(quick.isFinishing());
        assertNull(shadowOf(quick).getNextStartedActivity());
        // A failed attempt leaves the texted code in place, so the user can still try it.
        assertNotNull(UiBaseRoutes.codeFor(PHONE));
    }
}
