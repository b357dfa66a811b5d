/*
 * Opens the cashier from a bundle of extras for order O1001 and waits for its list of payment
 * ways. It checks the model text, the amount and that there are two ways. It then taps the second
 * way and expects the screen to finish, with a toast that starts with the unpaid text from the
 * stub server.
 */
package com.velvimex.ui.mycyp.activitys.cashierpay;

import static com.velvimex.ui.login.LoginTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.R;
import com.velvimex.ui.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/**
 * The cashier, opened with the bundle the car business screens pass: it shows what the order
 * still costs and its ways to pay; paying with one reaches the server's pay step, which answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCashierActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
    }

    @Test
    public void showsTheAmountAndAPaymentAnswersUnpaid() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("carModel", "O1001");
        bundle.putString("cashierpayorderId", "O1001");
        bundle.putInt("cashierpayfor", 2);
        // The cashier is started from the application context, so the recorded intent is read from
        // the application's shadow rather than from an activity's.
        NewCashierActivity.startCashierActivity(app, bundle);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        ActivityController<NewCashierActivity> controller = Robolectric.buildActivity(NewCashierActivity.class, started).setup();
        final NewCashierActivity screen = controller.get();
        final ListView ways = screen.findViewById(R.id.cashier_pay_way_lv);
        // The adapter is only set once the pay ways have loaded, so a non-null adapter marks the
        // load as done.
        waitUntil(() -> ways.getAdapter() != null);
        assertEquals("宝马 3系 2019款", ((TextView) screen.findViewById(R.id.cashier_car_model_tv)).getText().toString());
        // the price less the 5,000 deposit received
        assertEquals("180,000", ((TextView) screen.findViewById(R.id.cashier_amount_tv)).getText().toString());
        assertEquals(2, ways.getAdapter().getCount());
        assertEquals("支付宝", ways.getAdapter().getItem(1));

        // performItemClick gets position 1 and id 1 with no row view. Position 1 is the second
        // way, the same item checked just above.
        ways.performItemClick(null, 1, 1);
        waitUntil(screen::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("未支付"));
        // Drives the finished screen through pause, stop and destroy so that it does not outlive
        // the test.
        controller.pause().stop().destroy();
    }
}
