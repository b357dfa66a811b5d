/*
 * The adviser screen is started through its static starter for a signed-in member. The test polls
 * the main looper until the server's answer fills the views, then taps the rating row. The second
 * test signs in as a member the stub server has no adviser for, and checks that the row then opens
 * nothing. Setup points both network settings at the stub server before signing in, and teardown
 * signs out, so no member carries over into the next test.
 */
package com.velvimex.ui.mycyp.activitys;

import static com.velvimex.ui.login.LoginTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.R;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.LoginTestSupport;
import com.velvimex.ui.mycyp.mvpactivity.AdviserEvaluationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The member's adviser: the screen asks the server for the adviser of the signed-in member, shows
 * it, and the rating row opens the evaluation of that adviser.
 */
@RunWith(RobolectricTestRunner.class)
public class AdviserActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // App utilities are set up before any screen or request uses the application.
        CypAppUtils.init(app);
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        // Signing in comes after the URLs are set, so the sign-in request reaches the stub server.
        LoginTestSupport.signIn(app, "13900000000", "cyp-1001"); // member M1001
    }

    @After
    public void tearDown() {
        LoginTestSupport.signOut();
    }

    @Test
    public void showsTheMembersAdviserAndOpensItsEvaluation() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The starter needs only a context; the intent it builds is replayed below as the screen.
        AdviserActivity.startAdviserActivity(from);
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        AdviserActivity screen = Robolectric.buildActivity(AdviserActivity.class, started).setup().get();
        TextView name = screen.findViewById(R.id.adviser_name);
        // Runs the main looper every 20 ms for up to ten seconds until the name arrives; the
        // assertion after it reports the failure.
        long end = System.currentTimeMillis() + 10_000;
        while (!"王顾问".contentEquals(name.getText()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals("王顾问", name.getText().toString());
        // The adviser's count and rating come from the same answer as the name.
        assertEquals("12", ((TextView) screen.findViewById(R.id.adviser_number)).getText().toString());
        assertEquals("98%", ((TextView) screen.findViewById(R.id.adviser__rate)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.comment_adviser_layout).getVisibility());

        screen.findViewById(R.id.comment_adviser_layout).performClick();
        ShadowLooper.idleMainLooper(); // lets the click guard of the bound views open again
        Intent evaluation = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(AdviserEvaluationActivity.class.getName(), evaluation.getComponent().getClassName());
        // The evaluation screen gets the adviser's id, A77, from the answer, as an extra.
        assertEquals("A77", evaluation.getStringExtra(AdviserEvaluationActivity.ADVISER_ID));
    }

    @Test
    public void withoutAnAdviserTheRatingRowOpensNothing() throws Exception {
        // The member signed in by setup is signed out first, then the other member is signed in.
        LoginTestSupport.signOut();
        LoginTestSupport.signIn(app, "13700000000", "cyp-2001"); // member M2001 has no adviser
        AdviserActivity screen = Robolectric.buildActivity(AdviserActivity.class).setup().get();
        // The failure toast shows that the adviser request has come back before the row is tapped.
        waitUntil(() -> "请求失败,请稍候重试!".equals(ShadowToast.getTextOfLatestToast()));
        screen.findViewById(R.id.comment_adviser_layout).performClick();
        // Without an adviser, the tap starts no activity.
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
