/*
 * Checks under Robolectric that the push service starts and connects the way the app runs it. Each
 * test starts from setUp, which binds CypAppUtils to the test application and clears the
 * SignalrManager held by SignalrUtils. A push address is saved into the stored user info, and then
 * ServiceManager or a sign-in queues a start intent. The test polls the shadow application for
 * that intent, and Robolectric.buildService creates WebpushService from it. The manager's hub URL
 * and connection state, and the count of registered ConnectionChangeReceiver instances, are read
 * before and after destroy().
 */
package com.velvimex.cheyipaitrade.signalr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.bralabex.SignalA.ConnectionState;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.login.LoginTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/**
 * The push service as the app starts it: ServiceManager asks for it by its action, the manifest
 * gives WebpushService, which opens the hub connection at the user's push address and listens for
 * network changes until it is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        // Cleared before each test so that the manager read after create() is not one left behind
        // by an earlier test.
        SignalrUtils.setSignalrManager(null);
    }

    /**
     * Asks ServiceManager to start the push service, then polls the shadow application's queue of
     * started services up to 100 times, 10 ms apart, which is about one second. The loop allows
     * for a start that is queued after startService returns. The test fails if no intent arrives.
     */
    private Intent startedService() throws InterruptedException {
        new ServiceManager(app).startService();
        Intent intent = null;
        for (int i = 0; i < 100 && intent == null; i++) {
            Thread.sleep(10);
            intent = shadowOf(app).getNextStartedService();
        }
        assertNotNull("ServiceManager started no service", intent);
        return intent;
    }

    @Test
    public void theApplicationsStartStartsThePushService() throws Exception {
        // Nothing is started here: the intent checked is the one queued while the application
        // itself started, polled the same way as in startedService.
        Intent intent = null;
        for (int i = 0; i < 100 && intent == null; i++) {
            Thread.sleep(10);
            intent = shadowOf(app).getNextStartedService();
        }
        assertNotNull("the app's start started no push service", intent);
        assertEquals(PushContext.SERVICE_NAME, intent.getAction());
    }

    @Test
    public void startsTheServiceThatConnectsToThePushHub() throws Exception {
        // The address only has to be well formed. The test checks the connection's URL and its
        // Connecting state, not that a connection succeeds.
        savePushAddress("http://127.0.0.1:9/push");

        Intent intent = startedService();
        assertEquals(PushContext.SERVICE_NAME, intent.getAction());
        // Resolving the intent through the package manager confirms that the manifest maps the
        // action to WebpushService.
        ResolveInfo resolved = app.getPackageManager().resolveService(intent, 0);
        assertEquals(WebpushService.class.getName(), resolved.serviceInfo.name);

        // Counted before create() so the later checks compare against receivers the application
        // had already registered, rather than expecting zero.
        int receivers = receivers(app, ConnectionChangeReceiver.class);
        ServiceController<WebpushService> service = Robolectric.buildService(WebpushService.class, intent).create();
        SignalrManager manager = SignalrUtils.getSignalrManager();
        assertNotNull(manager);
        assertEquals("http://127.0.0.1:9/push/signalr", manager.onLineHubConnection.getUrl());
        assertEquals(ConnectionState.Connecting, manager.onLineHubConnection.getCurrentState().getState());
        assertEquals(receivers + 1, receivers(app, ConnectionChangeReceiver.class));

        // destroy() must both stop the hub connection, leaving it Disconnected, and unregister the
        // receiver, which brings the count back to its value before create().
        service.destroy();
        assertEquals(ConnectionState.Disconnected, manager.onLineHubConnection.getCurrentState().getState());
        assertEquals(receivers, receivers(app, ConnectionChangeReceiver.class));
    }

    /** A sign-in on the login screen starts the push service, which joins the hub the login answer names. */
    @Test
    public void signingInConnectsThePushServiceToTheHubTheLoginNames() throws Exception {
        // Drains every start intent already queued, so the intent read after signIn is the start
        // caused by the sign-in.
        while (shadowOf(app).getNextStartedService() != null) {
            // the app's start started it too
        }
        LoginTestSupport.signIn(app, "13700000000", "cyp-2001");
        // A one-element array lets the lambda store the polled intent, because a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        LoginTestSupport.waitUntil(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);

        ServiceController<WebpushService> service = Robolectric.buildService(WebpushService.class, started[0]).create();
        SignalrManager manager = SignalrUtils.getSignalrManager();
        // Here the push address comes from the login answer of the stub server, so the expected
        // URL is the stub server's URL plus /signalr.
        assertEquals(AppServer.url() + "/signalr", manager.onLineHubConnection.getUrl());
        assertEquals(ConnectionState.Connecting, manager.onLineHubConnection.getCurrentState().getState());
        service.destroy();
    }

    @Test
    public void withoutAPushAddressNoConnectionIsMade() throws Exception {
        // With an empty push address the service still creates a manager, but its hub connection
        // stays null.
        savePushAddress("");
        ServiceController<WebpushService> service = Robolectric.buildService(WebpushService.class, startedService()).create();
        assertNull(SignalrUtils.getSignalrManager().onLineHubConnection);
        service.destroy();
    }

    /**
     * Stores the push URL and a fixed hub name in the user info and saves it, so the service reads
     * them when it is created.
     */
    private void savePushAddress(String url) {
        UserInfo user = CypGlobalBaseInfo.getUserInfo();
        user.setPushUrl(url);
        user.setPushHubName("auctionHub");
        CypGlobalBaseInfo.saveUserInfo(app, user);
    }

    /**
     * Counts registered receivers that are instances of the given type, subclasses included, by
     * checking each wrapper in the shadow application's list.
     */
    private static int receivers(Application app, Class<?> type) {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (type.isInstance(wrapper.getBroadcastReceiver())) {
                count++;
            }
        }
        return count;
    }
}
