/*
 * Drives BidDialogFragment in a Robolectric FragmentActivity. Offers go to the local AppServer,
 * and the tests check the views the dialog shows for each answer. Setup points both the Retrofit
 * client and Host at that server. Each test opens the dialog, types an offer and clicks send, then
 * sleeps and idles the main looper until the network answer has been posted. The recharge case
 * posts BigCircleUseBondCouponEvent on the default EventBus to finish the offer.
 */
package com.velvimex.ui.bigcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.R;
import com.velvimex.ui.bigcircle.fragment.BidDialogFragment;
import com.velvimex.ui.bigcircle.models.event.BigCircleUseBondCouponEvent;
import com.velvimex.ui.bigcircle.view.UpgradeContractDialog;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.mycyp.mvpactivity.RechargeMarginActivity;
import com.ypy.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The big-circle offer dialog: an offer must be given, above the starting price and in whole
 * hundreds before it is sent; an accepted offer shows the price, a short bond shows the recharge
 * button, and a bond recharged (coupon event) turns it into an accepted offer.
 */
@RunWith(RobolectricTestRunner.class)
public class BigCircleBidDialogTest {

    /**
     * The controller is kept so that tearDown can run the activity through pause, stop and
     * destroy.
     */
    private ActivityController<FragmentActivity> host;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = host.get();
        // Both network paths, the Retrofit client and Host, must point at AppServer, or offers
        // would go elsewhere.
        RetrofitClinetImpl.getInstance(activity).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
    }

    @After
    public void tearDown() {
        // the dialog's fragment leaves the app's EventBus when it is destroyed
        host.pause().stop().destroy();
    }

    private Dialog open(String aucId) {
        // The tests below are measured against these prices: an offer of 12300 is refused as not
        // above the start, while 12400 and 12500 are accepted as whole hundreds above it.
        BidDialogFragment fragment = BidDialogFragment.newInstance(aucId, "13,000", "12,300", 1, 0, 0, false,
                "http://127.0.0.1/contract/bvip.html", true);
        fragment.show(activity.getSupportFragmentManager(), "bid");
        // Runs the show transaction now, so getDialog returns the created dialog instead of null.
        activity.getSupportFragmentManager().executePendingTransactions();
        return fragment.getDialog();
    }

    private static void offer(Dialog dialog, String price) {
        ((EditText) dialog.findViewById(R.id.edt_bid_editor)).setText(price);
        dialog.findViewById(R.id.txt_bid).performClick();
    }

    private static void waitUntilVisible(View view) throws InterruptedException {
        // Waits up to 250 rounds of 20 ms, about 5 seconds. Sleeping lets the network thread
        // answer, and idling runs the callbacks it posted to the main looper.
        for (int i = 0; i < 250 && view.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("the server's answer arrived", View.VISIBLE, view.getVisibility());
    }

    @Test
    public void acceptedOfferShowsThePrice() throws InterruptedException {
        Dialog dialog = open("2001");
        // 12400 is a whole hundred above 12300, so it passes every check and is sent.
        offer(dialog, "12400");

        waitUntilVisible(dialog.findViewById(R.id.txt_bid_result_success));
        assertEquals(activity.getString(R.string.big_circle_unit_yuan, "12400"),
                ((TextView) dialog.findViewById(R.id.txt_my_price)).getText().toString());
        // After acceptance the send button is hidden, so the same offer cannot be sent twice.
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_bid).getVisibility());
    }

    @Test
    public void offersThatBreakTheRulesAreNotSent() throws InterruptedException {
        Dialog dialog = open("2001");
        // The three refusals are checked in order: empty, then 12300 (equal to the start, not
        // above it), then 12350 (not a multiple of 100). Each one shows its own toast.
        offer(dialog, "");
        assertEquals(activity.getString(R.string.big_circle_bid_price_is_null), ShadowToast.getTextOfLatestToast());
        offer(dialog, "12300");
        assertEquals(activity.getString(R.string.big_circle_bid_price_below_starting_price), ShadowToast.getTextOfLatestToast());
        offer(dialog, "12350");
        assertEquals(activity.getString(R.string.big_circle_bid_price_not_hundredth), ShadowToast.getTextOfLatestToast());

        // Gives any request time to answer. The success view still being gone afterwards shows
        // that none of the three offers was sent.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_bid_result_success).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txt_bid).getVisibility());
    }

    @Test
    public void anOfferThatCannotReachTheServerTellsTheUser() throws InterruptedException {
        Dialog dialog = open("2001");
        // Port 1 on the loopback address refuses connections. The finally block restores the host
        // so later tests reach AppServer again.
        Host.INSTANCE.setServerHost("http://127.0.0.1:1/");
        try {
            offer(dialog, "12400");
            // Waits for any toast, because the failure text depends on the network error.
            for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
        } finally {
            Host.INSTANCE.setServerHost(AppServer.url() + "/");
        }
        assertNotNull("the failed offer is told", ShadowToast.getTextOfLatestToast());
        // The send button stays visible, so the user can try again.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txt_bid).getVisibility());
    }

    @Test
    public void shortBondAsksForARechargeAndTheRechargeCompletesTheOffer() throws InterruptedException {
        // For auction 2002 the server answers with a short bond, as the recharge button appearing
        // shows.
        Dialog dialog = open("2002");
        offer(dialog, "12500");

        View recharge = dialog.findViewById(R.id.txt_recharge);
        waitUntilVisible(recharge);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txt_bid_result_invalid).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_bid_result_success).getVisibility());

        recharge.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RechargeMarginActivity.class.getName(), started.getComponent().getClassName());

        // A false event leaves the recharge button in place. Only a true event turns the dialog
        // into the accepted state, checked straight after each post.
        EventBus.getDefault().post(new BigCircleUseBondCouponEvent(false));
        assertEquals(View.VISIBLE, recharge.getVisibility());
        EventBus.getDefault().post(new BigCircleUseBondCouponEvent(true));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txt_bid_result_success).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_bid_result_invalid).getVisibility());
    }

    @Test
    public void anOfferWhileTheContractNeedsUpgradingAsksForTheUpgrade() {
        // Same arguments as open() except true in the seventh place. With that flag the offer
        // opens UpgradeContractDialog instead of being sent.
        BidDialogFragment fragment = BidDialogFragment.newInstance("2001", "13,000", "12,300", 1, 0, 0, true,
                "http://127.0.0.1/contract/bvip.html", true);
        fragment.show(activity.getSupportFragmentManager(), "bid");
        activity.getSupportFragmentManager().executePendingTransactions();
        offer(fragment.getDialog(), "12400");

        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue("the upgrade is asked for", asked instanceof UpgradeContractDialog);
        assertTrue(asked.isShowing());
    }
}
