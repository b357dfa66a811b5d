/*
 * Checks that the sign-in state shown on the main screen's fourth tab follows logins and logouts
 * made on other screens. launchToMyTab starts from the launcher intent and reads the splash
 * screen's started activities until MainActivity. It then selects tab 3 and waits for the page to
 * show its login/register link. Either signIn or a tap on that link with the SIM property set
 * signs PHONE in, and waitForMember waits for the page to show the masked member name. Sign-in
 * state is kept in statics and the SIM number in a system property, so tearDown clears both after
 * every test.
 */
package com.velvimex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.dialog.CYPDialog;
import com.velvimex.stubserver.UiMycypRoutes;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.R;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.homepage.activitys.GuideActivity;
import com.velvimex.ui.homepage.activitys.MyCYPSettingActivity;
import com.velvimex.ui.homepage.activitys.SplashActivity;
import com.velvimex.ui.homepage.fragments.MycypFragment;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * One sign-in state for the whole app: a password login on the native login screen signs in the
 * "我的" tab of the main screen the launcher opened, and logging out in the settings signs it out.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInStateTest {

    /** The member whose page the stand-in's "我的" answer describes (its password in the stand-in is cyp-1001). */
    private static final String PHONE = (String) UiMycypRoutes.PROFILE[1];

    private Application app;
    private MainActivity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LoginTestSupport.startApp(app);
        // The guide flag is stored before any launch, since the splash screen is only built inside
        // the tests.
        SharedPrefersUtils.putValue(CypAppUtils.getContext(), GuideActivity.GUIDE_ACTIVITY_FLAG, true);
    }

    @After
    public void tearDown() {
        // The SIM number is a JVM system property and would carry into the next test if left set.
        System.clearProperty(JVerificationInterface.PHONE_SETTING);
        // Sign-in state is kept in statics, so the next test starts signed out only if this one
        // signs out.
        LoginTestSupport.signOut();
    }

    /** Starts the app from the launcher and shows the main screen's "我的" tab. */
    private View launchToMyTab() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The splash screen may start more than one activity; each queued intent is taken in turn
        // until MainActivity's.
        while (!MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(splash).getNextStartedActivity();
        }
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Index 3 is the fourth tab, the one whose page belongs to MycypFragment.
        main.getTabLayout().getTabAt(3).select();
        // Runs the tab switch and its fragment transaction before the fragment list is read.
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MycypFragment) {
                final View page = f.getView();
                // the loading skeleton stands in for the page's views until the first answer
                LoginTestSupport.waitUntil(() -> page.findViewById(R.id.txt_login_register) != null
                        && page.findViewById(R.id.txt_login_register).getVisibility() == View.VISIBLE);
                return page;
            }
        }
        throw new AssertionError("the fourth tab holds no MycypFragment");
    }

    /** Signs in on the login screen, opened as the push service opens it when the account must sign in again. */
    private void signIn() throws Exception {
        Intent intent = new Intent(app, CYPLoginActivity.class);
        // The same relogin extra the push service uses, but without a message.
        intent.putExtra("relogin", 3);
        final CYPLoginActivity login = Robolectric.buildActivity(CYPLoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.login_username_et)).setText(PHONE);
        ((EditText) login.findViewById(R.id.login_password_et)).setText("cyp-1001");
        login.findViewById(R.id.login_btn).performClick();
        // Returns once the login screen finishes; the My tab updates on its own afterwards, which
        // waitForMember polls for.
        LoginTestSupport.waitUntil(() -> login.isFinishing());
    }

    private static void waitForMember(final View page) throws Exception {
        // Waits until the name view is visible and shows the member's phone with its middle four
        // digits as asterisks.
        LoginTestSupport.waitUntil(() -> page.findViewById(R.id.txt_name).getVisibility() == View.VISIBLE
                && "139****0000".equals(((TextView) page.findViewById(R.id.txt_name)).getText().toString()));
        // Once the member is shown, the login/register link is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.txt_login_register).getVisibility());
    }

    @Test
    public void passwordLoginSignsInTheMyTab() throws Exception {
        View page = launchToMyTab();
        signIn();
        waitForMember(page);
    }

    /** With the device's SIM number M1001's, the My tab's login link signs it in by one-click login, without typing. */
    @Test
    public void oneClickLoginSignsInTheSimsMember() throws Exception {
        View page = launchToMyTab();
        // The SIM number is supplied through the property named by
        // JVerificationInterface.PHONE_SETTING; nothing is typed in this test.
        System.setProperty(JVerificationInterface.PHONE_SETTING, PHONE);
        LoginTestSupport.allowNextTap();
        // The same link that shows login/register while signed out.
        page.findViewById(R.id.txt_login_register).performClick();
        waitForMember(page);
    }

    @Test
    public void logoutInTheSettingsSignsOutTheMyTab() throws Exception {
        final View page = launchToMyTab();
        signIn();
        waitForMember(page);

        LoginTestSupport.allowNextTap();
        page.findViewById(R.id.mycyp_settting_ll).performClick();
        // Runs the click's work on the main looper, so the settings screen's intent is queued on
        // main.
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCYPSettingActivity.class.getName(), opened.getComponent().getClassName());
        final MyCYPSettingActivity settings = Robolectric.buildActivity(MyCYPSettingActivity.class, opened).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.logout_rl).getVisibility());

        settings.findViewById(R.id.txt_logout).performClick();
        ShadowLooper.idleMainLooper();
        // The logout confirmation is a CYPDialog fragment tagged "txt_logout" in the settings
        // screen's fragment manager.
        Dialog confirm = ((CYPDialog) settings.getSupportFragmentManager().findFragmentByTag("txt_logout")).getDialog();
        confirm.findViewById(R.id.txt_cyp_toast_confirm).performClick();

        // The My tab returns to its signed-out view once the settings screen logs out, with no
        // action on the main screen.
        LoginTestSupport.waitUntil(() -> page.findViewById(R.id.txt_login_register).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.txt_name).getVisibility());
        assertTrue(settings.isFinishing());
        assertFalse(GlobalConfigHelper.getInstance().isLogin());
    }
}
