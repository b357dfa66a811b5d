package com.velvimex.ui.publicbusiness.getui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.UiBaseRoutes;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.homepage.activitys.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/** A GeTui pass-through message names an order; the app opens on it through the splash screen and login. */
@RunWith(RobolectricTestRunner.class)
public class GeTuiPushTest {

    private Application app;

    @Before
    public void loggedOutApp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        GlobalConfigHelper.getInstance().removeUserInfo();
    }

    private void receive(String payload) {
        Intent intent = new Intent();
        intent.putExtra("action", 10001);
        intent.putExtra("payload", payload.getBytes(StandardCharsets.UTF_8));
        new GeTuiPushReceiver().onReceive(app, intent);
    }

    @Test
    public void anOrderMessageOpensTheAppOnThatOrder() {
        receive("{\"PushType\":4,\"OrderInfo\":{\"OrderID\":\"OD20261215\"}}");
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("OD20261215", splash.getStringExtra("OrderID"));
        assertTrue(splash.getBooleanExtra("isFromGetui", false));
    }

    @Test
    public void aMessageOfNoKnownTypeOpensNothing() {
        receive("{\"PushType\":9,\"OrderInfo\":{\"OrderID\":\"OD20261215\"}}");
        receive("{\"OrderInfo\":{\"OrderID\":\"OD20261215\"}}");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A car push asks the server how long the auction has left: running opens the car, ended says so, unknown opens nothing. */
    @Test
    public void aCarPushOpensTheCarOnlyWhileItsAuctionRuns() throws Exception {
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        UiBaseRoutes.AUCTION_ENDS.put("5001", System.currentTimeMillis() + 600_000L);
        UiBaseRoutes.AUCTION_ENDS.put("5002", System.currentTimeMillis() - 1_000L);

        receive("{\"PushType\":1,\"CarInfo\":{\"AucId\":5001,\"WayTag\":1}}");
        Intent car = awaitStarted();
        assertEquals(CarDetailInfoActivity.class.getName(), car.getComponent().getClassName());
        assertEquals(5001, car.getIntExtra("aucId", 0));

        receive("{\"PushType\":1,\"CarInfo\":{\"AucId\":5002,\"WayTag\":1}}");
        awaitToast("车辆竞拍已结束");
        ShadowToast.reset();
        receive("{\"PushType\":1,\"CarInfo\":{\"AucId\":5003,\"WayTag\":1}}");
        receive("{\"PushType\":1,\"CarInfo\":{\"AucId\":5001,\"WayTag\":1}}");
        assertEquals(5001, awaitStarted().getIntExtra("aucId", 0));
        assertNull("the unknown car opened nothing and said nothing", ShadowToast.getLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private Intent awaitStarted() throws Exception {
        for (int i = 0; i < 500 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return shadowOf(app).getNextStartedActivity();
    }

    private void awaitToast(String text) throws Exception {
        for (int i = 0; i < 500 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
