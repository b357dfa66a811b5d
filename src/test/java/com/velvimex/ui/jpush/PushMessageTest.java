/*
 * Robolectric tests of how PushReceiver and OpenClickActivity route a tapped push by its protocol.
 * When CypAppUtils' list of open activities holds no MainActivity, the tap starts SplashActivity
 * in a new task with the protocol in "router_protocol", and the splash screen later opens
 * MainActivity on the named tab. When MainActivity is open, the tab opens at once. Setup points
 * the app at AppServer.url() and marks the guide as seen.
 */
package com.velvimex.ui.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import cn.jpush.android.api.JPushInterface;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.homepage.activitys.SplashActivity;
import com.velvimex.ui.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * A tapped push notification opens the screen its message names (its "protocol" route): through
 * the splash screen when the main tabs are not open yet, straight away when they are.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * Its index=2 is the tab number the tests expect in GROUPTAB_SELECT_INDEX.
     */
    private static final String HALL_TAB = "velvimex://table/cyptable?index=2";

    private Application app;

    @Before
    public void startApp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        // a returning user: the guide pages were seen before
        SharedPrefersUtils.putValue(CypAppUtils.getContext(), "GUIDE_ACTIVITY_FLAG", true);
    }

    private static Intent tapped(String protocol) {
        Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        // The extra holds a JSON object whose protocol field names the route.
        intent.putExtra(JPushInterface.EXTRA_EXTRA, "{\"protocol\":\"" + protocol + "\"}");
        return intent;
    }

    /** The tab the next started main-tabs intent selects, or fails when none was started. */
    private static int tabOfStartedMain(Activity from) {
        // Takes started intents one at a time and skips any without the tab extra; the test fails
        // if none has it.
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.hasExtra(MainActivity.GROUPTAB_SELECT_INDEX)) {
                assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
                return next.getIntExtra(MainActivity.GROUPTAB_SELECT_INDEX, -1);
            }
        }
        throw new AssertionError("no main tabs opened");
    }

    @Test
    public void withTheTabsClosedTheSplashScreenOpensTheNamedTab() {
        // Removes any MainActivity still listed from an earlier test, so the receiver sees the
        // tabs as closed.
        CypAppUtils.getmExistedActivitys().removeIf(a -> a instanceof MainActivity);
        new PushReceiver().onReceive(app, tapped(HALL_TAB));

        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        assertEquals(HALL_TAB, splashIntent.getStringExtra("router_protocol"));
        // The receiver starts the screen from the application context, and that requires
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((splashIntent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        // Moves the main looper's clock forward 1.5 seconds, so anything the splash screen posts
        // with a delay up to that long runs.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(2, tabOfStartedMain(splash));
    }

    @Test
    public void withTheTabsOpenTheNamedTabOpensAtOnce() {
        // Building MainActivity lists it among the open activities, so the receiver opens the tab
        // straight away.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        new PushReceiver().onReceive(app, tapped(HALL_TAB));
        assertEquals(2, tabOfStartedMain(main));
    }

    @Test
    public void aVendorChannelTapOpensTheRouteOfItsExtras() {
        CypAppUtils.getmExistedActivitys().removeIf(a -> a instanceof MainActivity);
        // The message from a vendor channel tap arrives as JSON in the intent's data, with the
        // route inside n_extras.
        String message = "{\"msg_id\":\"77\",\"rom_type\":1,\"n_title\":\"成交\",\"n_content\":\"您的车已成交\","
                + "\"n_extras\":{\"protocol\":\"" + HALL_TAB + "\"}}";
        OpenClickActivity open = Robolectric.buildActivity(OpenClickActivity.class,
                new Intent(app, OpenClickActivity.class).setData(Uri.parse(message))).setup().get();
        Intent splash = shadowOf(open).getNextStartedActivity();
        assertNotNull(splash);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(HALL_TAB, splash.getStringExtra("router_protocol"));
        // The screen only relays the tap, so it finishes after starting the splash screen.
        assertTrue(open.isFinishing());
    }

    @Test
    public void aVendorChannelTapWithoutAMessageClosesItsBlankScreen() {
        OpenClickActivity open = Robolectric.buildActivity(OpenClickActivity.class,
                new Intent(app, OpenClickActivity.class)).setup().get();
        // With no data in the intent, the screen still finishes during setup.
        assertTrue(open.isFinishing());
    }

    @Test
    public void aTapWithoutExtrasOpensNothing() {
        Intent tap = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        // An empty extra holds no protocol, so the receiver starts nothing.
        tap.putExtra(JPushInterface.EXTRA_EXTRA, "");
        new PushReceiver().onReceive(app, tap);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
