/*
 * Signs in the test member, points the network at the stub server and opens the basic information
 * screen. That screen loads the profile and shows the name, phone, address, and the sign and
 * real-name states. The stub keeps the profile in the static array UiMycypRoutes.PROFILE. The
 * second test changes two of its entries to reach the failed and in-review states, and tearDown
 * puts them back.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.UiMycypRoutes;
import com.velvimex.ui.R;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.LoginTestSupport;
import com.velvimex.ui.mycyp.activitys.NameAuthenFailedActivity;
import com.velvimex.ui.mycyp.activitys.SigningActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Basic information and name authentication: the screen shows the signed-in member's profile from
 * the server, names the sign and real-name states, and each state's row opens its own screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BasicInformationActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Signing in comes before the network setup, so the screen opened later loads the profile
        // of this member.
        LoginTestSupport.signIn(app, "13900000000", "cyp-1001"); // member M1001
        CypAppUtils.init(app);
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
    }

    @After
    public void tearDown() {
        // PROFILE is static and outlives a single test. Restoring the two entries keeps the next
        // test from starting in the failed and in-review states.
        UiMycypRoutes.PROFILE[6] = "1";
        UiMycypRoutes.PROFILE[7] = 30;
        LoginTestSupport.signOut();
    }

    /**
     * Polls for up to ten seconds, idling the main looper, until the member code shows M1001. That
     * text is the sign that the profile has been applied. The screen is returned even on timeout,
     * so a slow load shows up as failed text checks.
     */
    private BasicInformationActivity openAndWait() throws Exception {
        BasicInformationActivity screen = Robolectric.buildActivity(BasicInformationActivity.class,
                new Intent(app, BasicInformationActivity.class)).setup().get();
        TextView member = screen.findViewById(R.id.basic_info_member_code_tv);
        long end = System.currentTimeMillis() + 10_000;
        while (!"M1001".contentEquals(member.getText()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return screen;
    }

    private static String text(BasicInformationActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProfileAndItsStates() throws Exception {
        BasicInformationActivity screen = openAndWait();
        assertEquals("张三", text(screen, R.id.basic_info_name_tv));
        assertEquals("13900000000", text(screen, R.id.basic_info_phone_tv));
        assertEquals("江苏 南京 A区12号", text(screen, R.id.basic_info_address_tv));
        assertEquals("已签约", text(screen, R.id.basic_info_sign_tv));
        assertEquals("已认证", text(screen, R.id.basic_info_auth_tv));
    }

    @Test
    public void aFailedAuthenticationAndASigningInReviewOpenTheirScreens() throws Exception {
        // Entry 6 set to "0" and entry 7 set to 20 together produce the failed authentication and
        // in-review signing texts checked below.
        UiMycypRoutes.PROFILE[6] = "0";
        UiMycypRoutes.PROFILE[7] = 20;
        BasicInformationActivity screen = openAndWait();
        assertEquals("认证失败", text(screen, R.id.basic_info_auth_tv));
        assertEquals("签约审核中", text(screen, R.id.basic_info_sign_tv));

        // Each row opens the screen for its state. The started intent is read from the screen's
        // shadow right after each click.
        screen.findViewById(R.id.basic_info_auth_rl).performClick();
        assertEquals(NameAuthenFailedActivity.class.getName(),
                Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.basic_info_sign_rl).performClick();
        assertEquals(SigningActivity.class.getName(),
                Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
