/*
 * Drives the pay order detail screen against the stub server for two orders. Order O1001 loads a
 * title and a sum still to pay, and its pay button starts the cashier with that order id. Order
 * O1002 has no payment and shows only the empty layout. Each test first points the network client
 * and the host at the stub server in setUp. It then opens the screen through the screen's own
 * start method, so the intent carries exactly the extras real callers send.
 */
package com.velvimex.ui.mycyp.activitys;

import static com.velvimex.ui.login.LoginTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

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
import com.velvimex.ui.mycyp.activitys.cashierpay.NewCashierActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;


/**
 * Pay order detail, opened as the bank card flow opens it: the order's sums and what is still to
 * pay come from the server, and the pay button takes the order to the cashier; an order with no
 * payment yet shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class PayOrderDetailActivityNewTest {
    private Application app;

    @Before
    public void setUp() {
        // The network base URL and the host both take the stub server's address, and the host adds
        // a trailing slash. Both must be set before open() builds the screen, because the screen
        // then loads its data from that server.
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
    }

    private PayOrderDetailActivityNew open(String orderId) {
        // Robolectric does not really launch activities. A plain host activity calls the start
        // method, the intent it recorded is taken back out of its shadow, and that intent builds
        // the real screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PayOrderDetailActivityNew.startPayOrderDetailActivityNew(from, orderId, "", "南京", "2019-05", "3万公里",
                "A", "过户", 1, 1);
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(PayOrderDetailActivityNew.class, started).setup().get();
    }

    @Test
    public void showsWhatIsLeftToPayAndPaysAtTheCashier() throws Exception {
        final PayOrderDetailActivityNew screen = open("O1001");
        final TextView title = screen.findViewById(R.id.gather_title_tv);
        // The answer arrives asynchronously, so the test polls until the title shows before it
        // checks the layout and the formatted sum.
        waitUntil(() -> "宝马 3系 2019款".contentEquals(title.getText()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pay_layout).getVisibility());
        assertEquals(app.getString(R.string.rmb_symbol, "180,000"),
                ((TextView) screen.findViewById(R.id.pay_money_tv)).getText().toString());

        screen.findViewById(R.id.pay).performClick();
        ShadowLooper.idleMainLooper(); // lets the click guard of the bound views open again
        Intent cashier = Shadows.shadowOf(screen).getNextStartedActivity();
        // getIntExtra defaults to 0 here, so a missing pay-for extra fails the check instead of
        // passing by accident.
        assertEquals(NewCashierActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("O1001", cashier.getStringExtra(NewCashierActivity.ORDER_ID));
        assertEquals(1, cashier.getIntExtra(NewCashierActivity.PAY_FOR, 0));
    }

    @Test
    public void anOrderWithNoPaymentShowsTheEmptyState() throws Exception {
        final PayOrderDetailActivityNew screen = open("O1002");
        final View empty = screen.findViewById(R.id.empty_layout);
        // The test waits for the empty layout and then checks that the content layout is gone,
        // which shows the two are switched together.
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.content_layout).getVisibility());
    }
}
