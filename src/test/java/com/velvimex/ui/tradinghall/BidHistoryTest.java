/*
 * Tests the bid history screen against AppServer with a dealer signed in by setUp. Each test opens
 * the screen the way callers do, through BidHistoryActivity.toBidHistoryActivity from a bare
 * caller activity, then builds the activity from the recorded intent. waitFor blocks until the
 * list has an adapter, which the screen sets both after an answer and after a failed request.
 * tearDown signs out and resets user permissions, so state held in those singletons doesn't carry
 * into other tests.
 */
package com.velvimex.ui.tradinghall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.R;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.LoginTestSupport;
import com.velvimex.ui.tradinghall.activitys.BidHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Price history of a car: opened from the car detail with the car's AucId and model, the screen
 * asks the server for the bids and lists them; the signed-in dealer's own bids carry the mark.
 */
@RunWith(RobolectricTestRunner.class)
public class BidHistoryTest {

    /**
     * Used only to start the history screen and capture the intent it sends.
     */
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        RetrofitClinetImpl.getInstance(caller).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        LoginTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000000", "cyp-1001"); // bidder 77
    }

    @After
    public void tearDown() {
        LoginTestSupport.signOut();
        // Clears the permission flag that signing in may set, so later tests start without bid
        // rights.
        GlobalConfigHelper.getInstance().putUserPermissions(false);
    }

    /**
     * Robolectric records started intents instead of launching them. So the intent built by
     * toBidHistoryActivity, with its AucId and model extras, is fetched from the caller and built
     * by hand.
     */
    private BidHistoryActivity open(int aucId) {
        BidHistoryActivity.toBidHistoryActivity(BidHistoryActivity.class, caller, aucId, "宝马 3系");
        Intent started = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(BidHistoryActivity.class, started).setup().get();
    }

    /**
     * Up to 250 rounds of 20 ms. A non-null adapter is the only signal, so the screen must set one
     * even when the request fails, as the unreachable-server test requires.
     */
    private static void waitFor(ListView list) throws InterruptedException {
        for (int i = 0; i < 250 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("the server's answer arrived", list.getAdapter());
    }

    @Test
    public void bidsOfTheCarAreListedAndOwnBidIsMarked() throws InterruptedException {
        BidHistoryActivity screen = open(1001);
        assertEquals("宝马 3系", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        ListView list = (ListView) screen.findViewById(R.id.bid_history_lv);
        waitFor(list);

        ListAdapter bids = list.getAdapter();
        // AppServer returns two bids for car 1001, with the signed-in bidder's own bid first.
        assertEquals(2, bids.getCount());
        assertEquals(View.GONE, screen.findViewById(R.id.bid_history_empty_tv).getVisibility());
        // Rows are inflated straight from the adapter with a throwaway parent, so no list layout
        // pass is needed.
        View own = bids.getView(0, null, new FrameLayout(screen));
        assertEquals("3月5日", ((TextView) own.findViewById(R.id.bid_time_tv)).getText().toString());
        assertEquals("14:20", ((TextView) own.findViewById(R.id.bid_time_bottom_tv)).getText().toString());
        // Prices are shown in units of ten thousand with two decimals, the same format BidTest's
        // wan builds.
        assertEquals("12.30", ((TextView) own.findViewById(R.id.bid_price_tv)).getText().toString());
        assertEquals(View.VISIBLE, own.findViewById(R.id.bid_price_iv).getVisibility());
        View other = bids.getView(1, null, new FrameLayout(screen));
        // Other members' rows hide the mark with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, other.findViewById(R.id.bid_price_iv).getVisibility());
    }

    @Test
    public void aCarWithNoBidsShowsTheEmptyListWithoutAFailure() throws InterruptedException {
        BidHistoryActivity screen = open(1004);
        ListView list = (ListView) screen.findViewById(R.id.bid_history_lv);
        waitFor(list);

        // An empty answer still installs an adapter with zero rows, and the empty-list text
        // becomes visible.
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bid_history_empty_tv).getVisibility());
        // No toast may be raised for an empty answer; only a toast shown during this test would
        // count.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreachableServerClosesTheLoadingAndShowsTheEmptyList() throws InterruptedException {
        // Nothing listens on port 1 of the loopback address, so the connection fails at once.
        Host.INSTANCE.setServerHost("http://127.0.0.1:1/");
        BidHistoryActivity screen = open(1001);
        ListView list = (ListView) screen.findViewById(R.id.bid_history_lv);
        try {
            waitFor(list);
        } finally {
            Host.INSTANCE.setServerHost(AppServer.url() + "/");
        }

        // Every dialog shown during the test, the loading dialog included, must be closed once the
        // failure is handled.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse("no loading left open", shown.isShowing());
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bid_history_empty_tv).getVisibility());
    }
}
