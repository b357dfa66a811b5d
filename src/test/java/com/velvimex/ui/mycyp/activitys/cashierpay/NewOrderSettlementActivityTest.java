/*
 * Starts settlement the way the car business screens do, through CashierModel with a bundle for
 * order O1001, and follows the chain of screens it opens. The model first asks the stub server for
 * the pay state and only then starts the settlement screen, so next() polls for that intent.
 * Confirming on the settlement screen settles the order on the server, starts the cashier and
 * finishes the settlement screen itself.
 */
package com.velvimex.ui.mycyp.activitys.cashierpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.UiMycypRoutes;
import com.velvimex.ui.R;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.mycyp.models.CashierModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/**
 * Order settlement, reached as the car business screens reach it (the order's pay state first):
 * it shows the car, the final offer and the sum due; confirming settles the order and opens the
 * cashier with the same order.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOrderSettlementActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
    }

    /**
     * Polls for up to ten seconds. On each pass it runs the main looper so pending callbacks are
     * delivered, takes the next intent the activity started, and sleeps 20 ms. It returns the
     * first intent found, or throws AssertionError if none is started in time.
     */
    private static Intent next(final Activity from) throws Exception {
        final Intent[] started = new Intent[1];
        long end = System.currentTimeMillis() + 10_000;
        while (started[0] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            started[0] = Shadows.shadowOf(from).getNextStartedActivity();
            Thread.sleep(20);
        }
        if (started[0] == null) {
            throw new AssertionError("no screen was opened");
        }
        return started[0];
    }

    @Test
    public void settlesTheOrderAndOpensTheCashier() throws Exception {
        Activity carBusiness = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("carModel", "O1001");
        bundle.putString("cashierpayorderId", "O1001");
        bundle.putInt("cashierpayfor", 1);
        // The server round trip happens before any intent exists, so a single next-intent read
        // made straight after this call would see null.
        CashierModel.getInstance().getOrderSettlement(carBusiness, bundle);
        Intent opened = next(carBusiness);
        assertEquals(NewOrderSettlementActivity.class.getName(), opened.getComponent().getClassName());

        NewOrderSettlementActivity screen = Robolectric.buildActivity(NewOrderSettlementActivity.class, opened).setup().get();
        assertEquals("宝马 3系 2019款", ((TextView) screen.findViewById(R.id.cashier_car_model_tv)).getText().toString());
        // The sum due, 180,000, is 5,000 below the final offer of 185,000.
        assertEquals("185,000", ((TextView) screen.findViewById(R.id.settlement_final_offer_tv)).getText().toString());
        assertEquals("180,000", ((TextView) screen.findViewById(R.id.cashier_amount_tv)).getText().toString());

        screen.findViewById(R.id.settlement_confirm_tv).performClick();
        Intent cashier = next(screen);
        assertEquals(NewCashierActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("O1001", cashier.getStringExtra(NewCashierActivity.ORDER_ID));
        // SETTLED is the stub server's static record of settled orders, so this check proves the
        // confirm reached the server and did not only open the next screen.
        assertTrue(UiMycypRoutes.SETTLED.contains("O1001"));
        assertTrue(screen.isFinishing());
    }
}
