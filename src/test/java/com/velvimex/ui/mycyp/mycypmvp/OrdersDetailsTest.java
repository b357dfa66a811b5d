/*
 * Tests run under Robolectric against the stub AppServer. setUp points both the Retrofit client
 * and Host at the stub and signs a member in, and tearDown signs out. tapFirstOrder goes through
 * the order centre's list to the detail screen a row tap starts. openAsPushDoes skips the list and
 * starts the buyer detail straight from an order id. Screens load their data asynchronously, so
 * each check first polls with waitUntil for a filled view before asserting.
 */
package com.velvimex.ui.mycyp.mycypmvp;

import static com.velvimex.ui.login.LoginTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.R;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.LoginTestSupport;
import com.velvimex.ui.mycyp.mvpactivity.UserOrderCenterActivity;
import com.velvimex.ui.mycyp.mycypmvp.activitys.BuyerOrdersDetailsActivity;
import com.velvimex.ui.mycyp.mycypmvp.activitys.SellersOrdersDetailsActivity;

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
 * Buyer and seller order detail, opened by a tap on the order centre's row: each screen asks for
 * the order as its side and shows the car, state, price, deposit and the other party; an order
 * that isn't the member's shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersDetailsTest {
    /**
     * Application from RuntimeEnvironment, set again before every test and used as the context for
     * init, the network client and sign-in.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        // The Retrofit base URL takes the bare stub URL, while Host gets it with a trailing slash
        // appended.
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        // Signing in before any screen is built means every order request below is made as this
        // member.
        LoginTestSupport.signIn(app, "13900000000", "cyp-1001"); // member M1001
    }

    @After
    public void tearDown() {
        // Without sign-out the session would carry into the next test, which signs in again in
        // setUp.
        LoginTestSupport.signOut();
    }

    /** Opens the order centre on a tab and side, taps its first row and opens the screen that tap starts. */
    private <T extends Activity> T tapFirstOrder(int tab, int side, Class<T> detail) throws Exception {
        // A bare set-up Activity only serves as the caller, so its shadow records the intent that
        // the order centre's static starter builds.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserOrderCenterActivity.startUserOrderCenterActivity(from, tab, 0, side);
        // Building the centre from the recorded intent gives it the same tab and side extras the
        // starter put there.
        UserOrderCenterActivity centre = Robolectric.buildActivity(UserOrderCenterActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        final RecyclerView list = centre.findViewById(R.id.user_order_rv);
        // Rows arrive only after the list request returns, so the click waits for at least one
        // laid-out child.
        waitUntil(() -> list.getChildCount() > 0);
        // The click goes to the row's item layout, which is the view whose tap starts the detail
        // screen.
        list.getChildAt(0).findViewById(R.id.order_center_market_item_ll).performClick();
        Intent started = Shadows.shadowOf(centre).getNextStartedActivity();
        // Checking the started class before building it makes a wrong target fail here instead of
        // as a cast error on the return.
        assertEquals(detail.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(detail, started).setup().get();
    }

    /**
     * Casts the view to TextView, so an id that is missing or not a TextView throws instead of
     * returning text.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void buyerAndSellerSeeTheOrderFromTheirSide() throws Exception {
        // Tab 0 with side 0 opens the buyer detail, and tab 1 with side 1 below opens the seller
        // detail.
        final BuyerOrdersDetailsActivity buyer = tapFirstOrder(0, 0, BuyerOrdersDetailsActivity.class);
        // A non-empty title marks that the detail response has been bound, so the other fields are
        // read with no further wait.
        waitUntil(() -> text(buyer, R.id.market_order_title_tv).length() > 0);
        assertEquals("宝马 3系 2019款", text(buyer, R.id.market_order_title_tv));
        assertEquals("待支付", text(buyer, R.id.market_order_status_tv));
        assertEquals("185000元", text(buyer, R.id.market_order_price_tv));
        assertEquals("5000元", text(buyer, R.id.market_order_deposit_tv));
        assertEquals("精品车行 010-12345678", text(buyer, R.id.market_order_contact_tv));

        // The seller test reuses the same view ids and checks only title, status and contact, with
        // no price or deposit.
        final SellersOrdersDetailsActivity seller = tapFirstOrder(1, 1, SellersOrdersDetailsActivity.class);
        waitUntil(() -> text(seller, R.id.market_order_title_tv).length() > 0);
        assertEquals("奥迪 A4L 2018款", text(seller, R.id.market_order_title_tv));
        assertEquals("待确认", text(seller, R.id.market_order_status_tv));
        assertEquals("李四 13700000000", text(seller, R.id.market_order_contact_tv));
    }

    /**
     * Starts the buyer detail only through its static starter with the given order id, without any
     * list tap.
     */
    private BuyerOrdersDetailsActivity openAsPushDoes(String orderId) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BuyerOrdersDetailsActivity.startIntentBuyerOrdersDetailsActivity(from, orderId);
        return Robolectric.buildActivity(BuyerOrdersDetailsActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anOrderTheMemberDidNotBuyShowsTheEmptyState() throws Exception {
        // O1003 was sold by this member: as its buyer the server doesn't know it
        BuyerOrdersDetailsActivity refused = openAsPushDoes("O1003");
        // Both screens are built before either wait, so both order requests are already in flight.
        final BuyerOrdersDetailsActivity known = openAsPushDoes("O1002");
        waitUntil(() -> text(known, R.id.market_order_title_tv).length() > 0);
        // Either a filled title or a visible empty view ends the wait, so the assertions below
        // decide which outcome happened.
        waitUntil(() -> text(refused, R.id.market_order_title_tv).length() > 0
                || refused.findViewById(R.id.market_order_empty_tv).getVisibility() == View.VISIBLE);
        assertEquals("", text(refused, R.id.market_order_title_tv));
        // The empty view stays GONE when the order loads, which contrasts with the refused order's
        // empty title.
        assertEquals(View.GONE, known.findViewById(R.id.market_order_empty_tv).getVisibility());
    }
}
