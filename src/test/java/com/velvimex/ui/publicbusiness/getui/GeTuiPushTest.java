package com.velvimex.ui.publicbusiness.getui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.homepage.activitys.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
