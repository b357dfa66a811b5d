/*
 * Runs whole bid flows against the server through the TradingSignIn helpers. detail() signs in,
 * builds CarDetailInfoActivity with the hall's extras and waits until the header shows a car name.
 * tap() returns the intent a button starts, from which DetailsDialogActivity is built and walked
 * through its input and confirmation pages until it finishes. Results are read back by opening the
 * bid records (newestRecord, newestBid) and by rebuilding the hall and finding the car's row
 * (hallState). Expected prices come from the current price in the offer intent plus a fixed
 * amount, formatted by wan.
 */
package com.velvimex.ui.tradinghall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.ui.R;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.tradinghall.activitys.BidHistoryActivity;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;
import com.velvimex.ui.tradinghall.activitys.DetailsDialogActivity;
import com.velvimex.ui.tradinghall.activitys.TradingHallAchieveActivity;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/**
 * Bids from the car detail of a hall car, as a signed-in dealer: a plain bid takes the car to the
 * price offered, an auto bid (a ceiling) raises it by the smallest step; the car's bid records then
 * show the new price first, marked as the bidder's own, and the bidder's hall row shows it leads.
 */
@RunWith(RobolectricTestRunner.class)
public class BidTest {

    @After
    public void tearDown() {
        // Each test signs in its own member, so the member is signed out after every test,
        // whatever happened.
        com.velvimex.ui.login.LoginTestSupport.signOut();
    }

    /** Signs in, opens the hall (which tells the app the dealer may bid), then the detail of the car as the hall hands it on. */
    private CarDetailInfoActivity detail(String phone, String tradeCode, int aucId) throws Exception {
        TradingSignIn.signInAtTheHall(phone);
        return detail(tradeCode, aucId);
    }

    /**
     * Both AUCID and aucId carry the same auction id, with carId 0, as the bundle setUp in
     * CarDetailInfoTest builds for a hall car.
     */
    private CarDetailInfoActivity detail(String tradeCode, int aucId) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("TradeCode", tradeCode);
        bundle.putInt("AUCID", aucId);
        bundle.putInt("carId", 0);
        bundle.putInt("aucId", aucId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarDetailInfoActivity.class).putExtras(bundle);
        CarDetailInfoActivity screen = Robolectric.buildActivity(CarDetailInfoActivity.class, intent).setup().get();
        // Waits until the header fragment exists, has a view and shows a non-empty car name, which
        // happens only after the car's detail has been answered.
        TradingSignIn.waitUntil(() -> {
            Fragment header = screen.getSupportFragmentManager().findFragmentByTag("carDetailBaseTag");
            return header != null && header.getView() != null
                    && !((TextView) header.getView().findViewById(R.id.car_details_base_carname_tv)).getText().toString().isEmpty();
        });
        return screen;
    }

    private static Intent tap(CarDetailInfoActivity screen, int button) throws Exception {
        // allowNextTap is called before every click. The main looper is idled so the click's work
        // runs, and the intent read afterwards is null if nothing was started.
        TradingSignIn.allowNextTap();
        screen.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The price of the newest bid the car's records show. */
    private static String newestBid(CarDetailInfoActivity screen) throws Exception {
        return ((TextView) newestRecord(screen).findViewById(R.id.bid_price_tv)).getText().toString();
    }

    private static View newestRecord(CarDetailInfoActivity screen) throws Exception {
        // Opens the records the way the detail's records button does, so they load for that car's
        // auction id.
        BidHistoryActivity records = Robolectric.buildActivity(BidHistoryActivity.class, tap(screen, R.id.btn_cjjl)).setup().get();
        ListView list = records.findViewById(R.id.bid_history_lv);
        TradingSignIn.waitUntil(() -> list.getAdapter() != null);
        // Row 0 is taken as the newest bid.
        return list.getAdapter().getView(0, null, new FrameLayout(records));
    }

    /** The bid state (我是最高价, 我未出价, ...) the hall's row of the car shows. */
    private static String hallState(String model) throws Exception {
        TradingHallAchieveActivity hall = Robolectric.buildActivity(TradingHallAchieveActivity.class).setup().get();
        // Waits for exactly four rows, the number of cars the hall lists here; any other count
        // makes the wait fail.
        TradingSignIn.waitUntil(() -> hall.trading_hall_hrv.getAdapter() != null && hall.trading_hall_hrv.getAdapter().getItemCount() == 4);
        RecyclerView.Adapter adapter = hall.trading_hall_hrv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Rows are created and bound by hand rather than laid out by the RecyclerView, then
            // matched by their title text.
            RecyclerView.ViewHolder row = adapter.createViewHolder(hall.trading_hall_hrv, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            if (model.equals(((TextView) row.itemView.findViewById(R.id.tradinghall_tv_title)).getText().toString())) {
                return ((TextView) row.itemView.findViewById(R.id.tradinghall_price_state_tv)).getText().toString();
            }
        }
        // No row with that model title fails the test.
        throw new AssertionError("no row " + model);
    }

    /**
     * For example 123500 gives 12.35. Locale.ROOT keeps a dot as the decimal separator whatever
     * the default locale is.
     */
    private static String wan(int price) {
        return String.format(Locale.ROOT, "%.2f", price / 10000.0);
    }

    @Test
    public void aPlainBidTakesTheCarToThePriceOffered() throws Exception {
        CarDetailInfoActivity screen = detail("13800000182", "TC1002", 1002);
        Intent offer = tap(screen, R.id.btn_chujia);
        // The current price is read from the offer intent, so the expected result follows whatever
        // price the server last held for the car.
        int before = ((CarDetailBaseInfoBean.CarDetailBaseInfo) offer.getSerializableExtra("BASE_INFO")).getFinalOffer();
        DetailsDialogActivity dialog = Robolectric.buildActivity(DetailsDialogActivity.class, offer).setup().get();

        // getGlobalVisibleRect returns true only if part of the title is actually visible on
        // screen.
        assertTrue("the sheet's title row shows", dialog.tv_title.getGlobalVisibleRect(new Rect()));
        ((EditText) dialog.views.get(0).findViewById(R.id.et_input)).setText(String.valueOf(before + 500));
        TextView bid = dialog.views.get(0).findViewById(R.id.tv_bid);
        assertEquals("出价", bid.getText().toString());
        // The first click validates the price and moves to the confirmation page at views index 1;
        // the second click, on that page, sends the bid.
        bid.performClick();
        ShadowLooper.idleMainLooper();
        dialog.views.get(1).findViewById(R.id.tv_bid).performClick();
        // The dialog finishing marks the bid as done, so the records are read only after that.
        TradingSignIn.waitUntil(dialog::isFinishing);

        // With a current price of 123000 the newest record must show 12.35.
        assertEquals(wan(before + 500), newestBid(screen));
    }

    @Test
    public void aPriceClearedAfterAnEarlierOneIsAskedForNotTakenFromBefore() throws Exception {
        CarDetailInfoActivity screen = detail("13800000182", "TC1002", 1002);
        Intent offer = tap(screen, R.id.btn_chujia);
        int before = ((CarDetailBaseInfoBean.CarDetailBaseInfo) offer.getSerializableExtra("BASE_INFO")).getFinalOffer();
        DetailsDialogActivity dialog = Robolectric.buildActivity(DetailsDialogActivity.class, offer).setup().get();
        EditText price = dialog.views.get(0).findViewById(R.id.et_input);
        price.setText(String.valueOf(before + 500));
        dialog.views.get(0).findViewById(R.id.tv_bid).performClick();
        ShadowLooper.idleMainLooper();
        // The left icon is expected to bring the dialog back to the input page with the earlier
        // price already accepted once.
        dialog.findViewById(R.id.dialog_iv_left).performClick();
        ShadowLooper.idleMainLooper();

        price.setText("");
        dialog.views.get(0).findViewById(R.id.tv_bid).performClick();
        ShadowLooper.idleMainLooper();
        // An emptied input must be rejected with a toast, not quietly replaced by the price
        // accepted earlier.
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        assertEquals(0, dialog.viewpage.getCurrentItem());
    }

    @Test
    public void theBiddersBidIsItsOwnInTheRecordsAndTheHallNotAnotherMembers() throws Exception {
        TradingSignIn.signInAtTheHall("13900000000", "cyp-1001"); // M1001, bidder 77
        // Signed in by the call above, so the two-argument detail is used.
        CarDetailInfoActivity screen = detail("TC1003", 1003);
        Intent offer = tap(screen, R.id.btn_chujia);
        int before = ((CarDetailBaseInfoBean.CarDetailBaseInfo) offer.getSerializableExtra("BASE_INFO")).getFinalOffer();
        DetailsDialogActivity dialog = Robolectric.buildActivity(DetailsDialogActivity.class, offer).setup().get();
        ((EditText) dialog.views.get(0).findViewById(R.id.et_input)).setText(String.valueOf(before + 400));
        dialog.views.get(0).findViewById(R.id.tv_bid).performClick();
        ShadowLooper.idleMainLooper();
        dialog.views.get(1).findViewById(R.id.tv_bid).performClick();
        TradingSignIn.waitUntil(dialog::isFinishing);

        // The new bid tops the records and carries the own-bid mark for the member who made it.
        assertEquals(View.VISIBLE, newestRecord(screen).findViewById(R.id.bid_price_iv).getVisibility());
        assertEquals("我是最高价", hallState("宝马 5系"));

        com.velvimex.ui.login.LoginTestSupport.signOut();
        TradingSignIn.signInAtTheHall("13700000000", "cyp-2001"); // M2001
        // For another member the same newest record has its mark hidden, and below that member's
        // hall row shows no bid of theirs.
        assertEquals(View.INVISIBLE, newestRecord(detail("TC1003", 1003)).findViewById(R.id.bid_price_iv).getVisibility());
        assertEquals("我未出价", hallState("宝马 5系"));
    }

    @Test
    public void anAutoBidRaisesTheCarBySmallestStepOnly() throws Exception {
        CarDetailInfoActivity screen = detail("13800000183", "TC1003", 1003);
        Intent offer = tap(screen, R.id.btn_zhi);
        // The auto bid button sends IS_ZHI 0; CarDetailInfoTest shows the plain offer sends 1.
        assertEquals(0, offer.getIntExtra("IS_ZHI", -1));
        int before = ((CarDetailBaseInfoBean.CarDetailBaseInfo) offer.getSerializableExtra("BASE_INFO")).getFinalOffer();
        DetailsDialogActivity dialog = Robolectric.buildActivity(DetailsDialogActivity.class, offer).setup().get();

        ((EditText) dialog.views.get(0).findViewById(R.id.et_zhi_input)).setText(String.valueOf(before + 3000));
        dialog.views.get(0).findViewById(R.id.tv_zhi_bid).performClick();
        ShadowLooper.idleMainLooper();
        // The auto bid confirmation has its own button, tv_zhi_queren_bid, in place of tv_bid.
        dialog.views.get(1).findViewById(R.id.tv_zhi_queren_bid).performClick();
        TradingSignIn.waitUntil(dialog::isFinishing);

        // The car rises by 200 only, not to the ceiling: from 123000 the record shows 12.32.
        assertEquals(wan(before + 200), newestBid(screen));
    }
}
