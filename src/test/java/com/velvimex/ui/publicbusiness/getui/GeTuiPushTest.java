/*
 * Calls GeTuiPushReceiver.onReceive directly with an intent holding action 10001 and a UTF-8 JSON
 * payload. The test then follows the activities recorded by Robolectric's shadows: the receiver
 * starts the splash screen, the splash starts login, and the login or splash starts the target
 * screen. The @Before leaves the app signed out, points both hosts at the stub server, sets the
 * guide flag and adds to the stub's account map the account that signIn uses. closeApp fakes a
 * cached process for the closed-app cases. awaitStarted, awaitToast and awaitNewest poll with
 * sleeps and main-looper idles because car pushes wait on a server reply before acting.
 */
package com.velvimex.ui.publicbusiness.getui;

import static com.velvimex.ui.login.LoginTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.UiBaseRoutes;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPTabActivityGroup;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.homepage.activitys.GuideActivity;
import com.velvimex.ui.homepage.activitys.SplashActivity;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.mycyp.activitys.userordercenter.UserOrderTrackingActivity;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;
import com.velvimex.ui.tradinghall.activitys.TradingHallAchieveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** A GeTui pass-through message names an order; the app opens on it through the splash screen and login. */
@RunWith(RobolectricTestRunner.class)
public class GeTuiPushTest {

    private Application app;

    @Before
    public void loggedOutApp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        // Removing the stored user info makes every test begin signed out, whatever an earlier
        // test signed in.
        GlobalConfigHelper.getInstance().removeUserInfo();
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        // The guide flag is stored as true before any splash screen is built, the state in which
        // the tests expect login and MainActivity as its starts.
        SharedPrefersUtils.putValue(app, GuideActivity.GUIDE_ACTIVITY_FLAG, true);
        // Adds to the stub server's account map the exact pair that signIn types, so the login
        // request succeeds.
        UiBaseRoutes.ACCOUNTS.put("13800000077", "secret-7");
    }

    private void receive(String payload) {
        Intent intent = new Intent();
        // The action extra is 10001 and the payload goes in as bytes, the form this receiver reads
        // the message in.
        intent.putExtra("action", 10001);
        intent.putExtra("payload", payload.getBytes(StandardCharsets.UTF_8));
        // The application is the receiver's context, so the screens it starts are recorded on
        // shadowOf(app).
        new GeTuiPushReceiver().onReceive(app, intent);
    }

    @Test
    public void anOrderMessageWhileSignedOutLeadsToLoginThenToThatOrder() throws Exception {
        // PushType 4 with an OrderInfo.OrderID is the order message, and it leads to the order
        // tracking screen.
        receive("{\"PushType\":4,\"OrderInfo\":{\"OrderID\":\"O1001\"}}");
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        // The splash screen records two starts, login and then MainActivity, and both are read and
        // checked in turn.
        Intent loginIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(CYPLoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        CYPLoginActivity login = signIn(loginIntent);
        // Login's next start is the tracking screen, which shows the order from the push was
        // carried through splash and login.
        showsTheOrdersTwoSteps(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anOrderMessageWhileSignedInOpensThatOrderAtOnce() throws Exception {
        // A plain login intent signs in first, and clearing the queue removes what that started so
        // later reads see only the push's starts.
        signIn(new Intent(app, CYPLoginActivity.class));
        shadowOf(app).clearNextStartedActivities();
        // With the process marked closed, the push still goes through the splash screen, but the
        // splash goes straight to the order.
        closeApp();
        receive("{\"PushType\":4,\"OrderInfo\":{\"OrderID\":\"O1001\"}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        showsTheOrdersTwoSteps(shadowOf(splash).getNextStartedActivity());
    }

    /** The app is closed when the message comes. */
    private void closeApp() {
        // A process entry with the app's package name, pid 1 and no package list, marked
        // IMPORTANCE_CACHED, becomes the only one the ActivityManager shadow reports.
        ActivityManager.RunningAppProcessInfo closed = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        closed.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(closed));
    }

    /** Signs in on the login screen the intent opens. */
    private CYPLoginActivity signIn(Intent loginIntent) throws Exception {
        // The typed account matches the one put into the stub's account map in @Before.
        final CYPLoginActivity login = Robolectric.buildActivity(CYPLoginActivity.class, loginIntent).setup().get();
        ((EditText) login.findViewById(R.id.login_username_et)).setText("13800000077");
        ((EditText) login.findViewById(R.id.login_password_et)).setText("secret-7");
        login.findViewById(R.id.login_btn).performClick();
        // Login finishing is taken as the sign that the response was handled, and only then is its
        // next started activity read.
        waitUntil(() -> login.isFinishing());
        return login;
    }

    private static void showsTheOrdersTwoSteps(Intent orderIntent) throws Exception {
        assertEquals(UserOrderTrackingActivity.class.getName(), orderIntent.getComponent().getClassName());
        UserOrderTrackingActivity order = Robolectric.buildActivity(UserOrderTrackingActivity.class, orderIntent).setup().get();
        final ListView steps = order.findViewById(R.id.car_order_tracking_lv);
        // The adapter is set only once the tracking reply is bound, and the count of 2 is the
        // number of steps the stub gives for this order.
        waitUntil(() -> steps.getAdapter() != null);
        assertEquals(2, steps.getAdapter().getCount());
    }

    @Test
    public void aMessageOfNoKnownTypeOpensNothing() {
        // Type 9 and a payload with no PushType must both start nothing, and one null check after
        // both covers the pair.
        receive("{\"PushType\":9,\"OrderInfo\":{\"OrderID\":\"OD20261215\"}}");
        receive("{\"OrderInfo\":{\"OrderID\":\"OD20261215\"}}");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anOrderMessageWithoutItsOrderOpensNothing() {
        // Order-type pushes with no OrderInfo must start nothing.
        receive("{\"PushType\":4}");
        receive("{\"PushType\":5}");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A car push asks the server how long the auction has left: running opens the car, ended says so, unknown opens nothing. */
    @Test
    public void aCarPushOpensTheCarOnlyWhileItsAuctionRuns() throws Exception {
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        // Car pushes wait on the server's time-left reply, so the start is polled for, and the
        // intent must carry aucId 1001 from the payload.
        receive("{\"PushType\":1,\"CarInfo\":{\"AucId\":1001,\"WayTag\":1}}");
        Intent car = awaitStarted();
        assertEquals(CarDetailInfoActivity.class.getName(), car.getComponent().getClassName());
        assertEquals(1001, car.getIntExtra("aucId", 0));

        receive("{\"PushType\":1,\"CarInfo\":{\"AucId\":1005,\"WayTag\":1}}");
        // An ended auction gives the toast instead of a start, and awaitToast polls until it
        // appears or its tries run out.
        awaitToast("车辆竞拍已结束");
        // The reset makes the null toast check below cover only the messages sent after this
        // point.
        ShadowToast.reset();
        // The unknown car is sent before a running one, so waiting for the running car's start
        // gives the unknown car's reply time to arrive before the checks.
        receive("{\"PushType\":1,\"CarInfo\":{\"AucId\":5003,\"WayTag\":1}}");
        receive("{\"PushType\":1,\"CarInfo\":{\"AucId\":1001,\"WayTag\":1}}");
        assertEquals(1001, awaitStarted().getIntExtra("aucId", 0));
        assertNull("the unknown car opened nothing and said nothing", ShadowToast.getLatestToast());
        // An empty queue proves the 1001 intent was the only start, so nothing was opened for
        // 5003.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A message about an ended hall car, the app closed: after login the hall shows over the tabs, then one about a car on sale opens that car. */
    @Test
    public void aMessageAboutAnEndedHallCarShowsTheHallOverTheTabs() throws Exception {
        // Closed app with an ended car: the receiver again routes through the splash screen.
        closeApp();
        receive("{\"PushType\":1,\"CarInfo\":{\"AucId\":1005,\"WayTag\":1}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Intent loginIntent = shadowOf(splash).getNextStartedActivity();
        // The splash screen's second start is taken off the queue and left unchecked, so the next
        // read after login is not that intent.
        shadowOf(splash).getNextStartedActivity();
        signIn(loginIntent);
        // The tab group starts only after the sign-in reply, so awaitNewest waits until it is the
        // queued start.
        CYPTabActivityGroup group = Robolectric.buildActivity(CYPTabActivityGroup.class, awaitNewest(CYPTabActivityGroup.class)).setup().get();
        Intent hallIntent = shadowOf(group).getNextStartedActivity();
        // The group starts the hall first and MainActivity second.
        assertEquals(MainActivity.class.getName(), shadowOf(group).getNextStartedActivity().getComponent().getClassName());
        TradingHallAchieveActivity hall = Robolectric.buildActivity(TradingHallAchieveActivity.class, hallIntent).setup().get();
        // Idling the main looper for a second lets delayed posts run, such as the hall's toast.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("车辆竞拍已结束", ShadowToast.getTextOfLatestToast());
        // The hall is done loading once its adapter holds the stub's 4 cars.
        waitUntil(() -> hall.trading_hall_hrv.getAdapter() != null && hall.trading_hall_hrv.getAdapter().getItemCount() == 4);

        ShadowToast.reset();
        receive("{\"PushType\":1,\"CarInfo\":{\"AucId\":1001,\"WayTag\":1}}");
        // A running car with the app signed in goes through a splash screen again, which starts
        // the car detail without a login step.
        Robolectric.buildActivity(SplashActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        awaitNewest(CarDetailInfoActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // No toast must appear for a car still on sale.
        assertNull(ShadowToast.getLatestToast());
    }

    /** Waits until the newest screen started is the given one (the splash screen also opens the tabs), and takes it. */
    private Intent awaitNewest(Class<?> screen) throws Exception {
        // peekNextStartedActivity does not remove the intent, so each poll looks at the same head
        // of the queue, and it is taken only once it names the wanted screen.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null
                && screen.getName().equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName()));
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent awaitStarted() throws Exception {
        // Up to 500 tries of 20 ms each, about 10 seconds, then returns null if nothing was
        // started.
        for (int i = 0; i < 500 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return shadowOf(app).getNextStartedActivity();
    }

    private void awaitToast(String text) throws Exception {
        // The same bound applies, and the final assertEquals fails if the toast text never
        // matched.
        for (int i = 0; i < 500 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
