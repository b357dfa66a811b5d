/*
 * Tests CarBidFiexdPriceDialog and related car-detail dialogs in two ways. End to end, a test
 * routes to a round, taps a car in its list and drives the detail's bottom bar as a signed-in
 * member. Directly, a test shows a dialog on the bare FragmentActivity that setUp builds. The
 * end-to-end tests share the stub server's TradeRoutes state, and tearDown clears its SOLD and
 * PROMISED sets along with the sign-in, so a car bought or promised in one test is open again in
 * the next. The wait helpers idle the main looper because bars and server answers arrive
 * asynchronously.
 */
package com.velvimex.cheyipaitrade;

import com.velvimex.filter.FilterServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitor.android.router.core.Router;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaitrade.activitys.CarDetailActivity;
import com.velvimex.cheyipaitrade.activitys.CarDetailInquiryActivity;
import com.velvimex.cheyipaitrade.activitys.RoundDetailActivity;
import com.velvimex.cheyipaitrade.dialog.ResultDialogUtils;
import com.velvimex.cheyipaitrade.fragments.CarBidCostH5Dialog;
import com.velvimex.cheyipaitrade.fragments.CarBidFiexdPriceDialog;
import com.velvimex.cheyipaitrade.fragments.CarPromiseDialog;
import com.velvimex.cheyipaitrade.fragments.EnquiryRulesDialog;
import com.velvimex.stubserver.TradeRoutes;
import com.velvimex.ui.login.LoginTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * 一口价 bid as the car detail's offer panel opens it: the dialog shows the fixed price, and
 * confirming sends the bid; a bid the server takes closes the dialog, one it refuses leaves it open
 * with the server's message. The trade car detail's bar, opened from a round's list, offers it to a
 * member who may bid; another member is sent to the round to apply. A member whose deposit falls
 * short of a car's is offered 充值保证金, which shows the account to pay it to offline. A car asking a
 * response at its price (A102) is taken by the inquiry screen's 我要应价, and its detail then reads the win.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FixedPriceBidTest {

    /**
     * A bare host for the dialogs shown directly. setUp rebuilds it before every test.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        CypAppUtils.init(RuntimeEnvironment.getApplication());
        FilterServer.use();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        LoginTestSupport.signOut();
        // Without clearing SOLD, a later fixedPriceCar would show "已确认购买" instead of "我要购买".
        // Clearing PROMISED lets the inquiry test meet the promise dialog again.
        TradeRoutes.SOLD.clear();
        TradeRoutes.PROMISED.clear();
    }

    /** The trade car detail of the round R01's third car (A105, at a fixed price), as the round's list opens it. */
    private CarDetailActivity fixedPriceCar() throws Exception {
        // Position 2 in R01's three-car list is its third car.
        return car("R01", 3, 2);
    }

    /** The trade car detail of a round's car (the round's list holds count cars), as the round's list opens it. */
    private CarDetailActivity car(String roundId, int count, int position) throws Exception {
        // Every call starts a new round screen and a new detail, so a second call reads the car's
        // state from the server again. The first test depends on this to see the sale.
        assertTrue(Router.start(RuntimeEnvironment.getApplication(), "velvimex://open/roundDetail?roundId=" + roundId));
        RoundDetailActivity round = Robolectric.buildActivity(RoundDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView cars = round.findViewById(R.id.roundcar_xrv);
        // Waits for the exact number of cars, not just a non-empty adapter. For R01 that is 3, so
        // a placeholder or partly filled list is never tapped.
        FilterServer.await(() -> cars.getAdapter() != null && cars.getAdapter().getItemCount() == count);
        // A row that is off screen has no view holder, so the list is scrolled to it before
        // findViewHolderForAdapterPosition is used.
        cars.scrollToPosition(position);
        FilterServer.await(() -> cars.findViewHolderForAdapterPosition(position) != null);
        LoginTestSupport.allowNextTap();
        cars.findViewHolderForAdapterPosition(position).itemView.performClick();
        return Robolectric.buildActivity(CarDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /** Waits (the bar shows once the detail's report page is done, or after about 10 s) until the view shows the text. */
    private static void awaitText(Activity screen, int id, String text) throws Exception {
        TextView view = screen.findViewById(id);
        // Runs up to 100 rounds, each a 20 ms sleep plus 500 ms of looper time, and stops once the
        // text matches. If the text never comes, the final assertEquals shows the text that was
        // last displayed.
        for (int i = 0; i < 100 && !text.contentEquals(view.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(text, view.getText().toString());
    }

    /** Taps the bar's button until the fixed-price dialog opens (a first tap shows the store's rules). */
    private CarBidFiexdPriceDialog buy(CarDetailActivity detail) throws Exception {
        CarBidFiexdPriceDialog dialog = null;
        // Taps at most twice, because the first tap may show the store's rules. The loop stops
        // once the fragment tagged "carbidfinalprice" is added.
        for (int i = 0; i < 2 && (dialog == null || !dialog.isAdded()); i++) {
            LoginTestSupport.allowNextTap();
            detail.findViewById(R.id.car_detail_bottom_offter_btn_llyt).performClick();
            FilterServer.settle();
            dialog = (CarBidFiexdPriceDialog) detail.getSupportFragmentManager().findFragmentByTag("carbidfinalprice");
        }
        TextView confirm = dialog.getDialog().findViewById(R.id.car_detail_finalprice_confirm_tv);
        // For A105 the confirm button carries 10.20万, while the bar's car price reads 10.00万.
        assertEquals("确认出价 10.20万", confirm.getText().toString());
        // Sends the bid but returns the dialog without waiting, so each caller decides whether it
        // should close or stay open.
        confirm.performClick();
        return dialog;
    }

    @Test
    public void aMemberWhoMayBidBuysTheFixedPriceCarThroughTheBar() throws Exception {
        LoginTestSupport.signIn(RuntimeEnvironment.getApplication(), "13700000000", "cyp-2001");
        // Another member first sees a tip on this car instead of a buy button, which shows the bar
        // differs by member.
        awaitText(fixedPriceCar(), R.id.car_offer_bussiness_small_tip_tv, "每车仅限10个拍卖名额");
        LoginTestSupport.signOut();

        LoginTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000000", "cyp-1001");
        CarDetailActivity detail = fixedPriceCar();
        awaitText(detail, R.id.car_offer_status_tv, "我要购买");
        assertEquals("车价10.00万", ((TextView) detail.findViewById(R.id.detail_offer_status_left_priorityoffer_tv)).getText().toString());
        // The first purchase is accepted, and the dialog closes itself.
        CarBidFiexdPriceDialog bought = buy(detail);
        FilterServer.await(() -> !bought.isAdded());

        // A second purchase of the same car is refused with "竞拍已结束", and the dialog stays open.
        CarBidFiexdPriceDialog again = buy(detail);
        FilterServer.await(() -> "竞拍已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(again.isAdded());

        // A freshly opened detail reads the sale back: the bar shows "已确认购买", and the deal price
        // equals the 10.20万 bid.
        CarDetailActivity reopened = fixedPriceCar();
        awaitText(reopened, R.id.car_offer_status_tv, "已确认购买");
        assertEquals("成交价 10.20万", ((TextView) reopened.findViewById(R.id.car_offer_small_tip_tv)).getText().toString());
    }

    @Test
    public void aMemberShortOfDepositIsShownTheOfflineAccount() throws Exception {
        LoginTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000000", "cyp-1001");
        // R02's first car asks more deposit than this member holds, so the tip states the 960元
        // shortfall.
        CarDetailActivity detail = car("R02", 2, 0);
        awaitText(detail, R.id.car_offer_status_tv, "充值保证金");
        assertEquals("可用余额不足，再充值 960元即可参与竞拍", ((TextView) detail.findViewById(R.id.car_offer_small_tip_tv)).getText().toString());
        LoginTestSupport.allowNextTap();
        detail.findViewById(R.id.car_detail_bottom_offter_btn_llyt).performClick();
        // Waits until the latest dialog contains the account number field, so an earlier dialog
        // without that field does not end the wait.
        FilterServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.nobold_bank_card_number) != null);
        assertEquals("62148301001001", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.nobold_bank_card_number)).getText().toString());
    }

    @Test
    public void aMemberTakesTheInquiryCarByItsResponse() throws Exception {
        LoginTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000000", "cyp-1001");
        CarDetailActivity detail = car("R01", 3, 1);
        awaitText(detail, R.id.car_offer_status_tv, "我要应价");
        // a first tap shows the store's rules, a second the car's promise (until the member made it)
        for (int i = 0; i < 3 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            LoginTestSupport.allowNextTap();
            detail.findViewById(R.id.car_detail_bottom_offter_btn_llyt).performClick();
            FilterServer.settle();
            CarPromiseDialog promise = (CarPromiseDialog) detail.getSupportFragmentManager().findFragmentByTag("promise");
            // When the promise dialog is up, confirming it leads to the inquiry screen. The await
            // keeps the loop from tapping again until that start is recorded.
            if (promise != null && promise.isAdded()) {
                promise.getDialog().findViewById(R.id.car_bottom_dialog_confirm_tv).performClick();
                FilterServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            }
        }
        CarDetailInquiryActivity inquiry = Robolectric.buildActivity(CarDetailInquiryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView respond = inquiry.findViewById(R.id.car_detail_inquriy_tv);
        assertEquals("我要应价", respond.getText().toString());
        LoginTestSupport.allowNextTap();
        respond.performClick();
        // After the response is sent the button is disabled, and that is the change this wait
        // watches for.
        FilterServer.await(() -> !respond.isEnabled());

        // A new round screen and detail for the same car read the outcome from the server.
        awaitText(car("R01", 3, 1), R.id.car_offer_status_tv, "恭喜，竞拍成功！");
    }

    /**
     * Builds the dialog from a bean with only the auction id and two prices set. It shows the
     * dialog on host and flushes the pending transaction, so getDialog returns the live dialog
     * straight away.
     */
    private CarBidFiexdPriceDialog show(String auctionId) {
        AuctionInfoBean auction = new AuctionInfoBean();
        auction.setAuctionId(auctionId);
        auction.setPriorityOfferW("12.5");
        auction.setFinalOfferW("13.2");
        CarBidFiexdPriceDialog dialog = CarBidFiexdPriceDialog.newInstance(auction);
        dialog.show(host.getSupportFragmentManager(), "fixedPrice");
        host.getSupportFragmentManager().executePendingTransactions();
        return dialog;
    }

    @Test
    public void aTakenBidClosesTheDialog() throws Exception {
        final CarBidFiexdPriceDialog dialog = show("A104");
        TextView confirm = dialog.getDialog().findViewById(R.id.car_detail_finalprice_confirm_tv);
        // The label carries the final offer, 13.2, and not the priority offer, 12.5.
        assertEquals("确认出价 13.2万", confirm.getText().toString());

        confirm.performClick();
        // The server accepts A104, so the dialog removes itself.
        FilterServer.await(() -> !dialog.isAdded());
    }

    @Test
    public void aPromiseDialogRecreatedByRotationClosesOnCancel() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        CarPromiseDialog.newInstance("外地车需承诺", "A102").show(screen.get().getSupportFragmentManager(), "promise");
        screen.get().getSupportFragmentManager().executePendingTransactions();
        // recreate destroys and rebuilds the activity, and its fragment manager restores the
        // dialog under the "promise" tag. The fragment found below is therefore the restored
        // instance, and cancelling must dismiss that one.
        screen.recreate();
        CarPromiseDialog restored = (CarPromiseDialog) screen.get().getSupportFragmentManager().findFragmentByTag("promise");
        restored.getDialog().findViewById(R.id.car_bottom_dialog_cancel_tv).performClick();
        // Runs the dismiss transaction before isAdded is checked.
        screen.get().getSupportFragmentManager().executePendingTransactions();
        assertFalse(restored.isAdded());
    }

    /**
     * Shows any DialogFragment on host under the "rules" tag and flushes the transaction, so its
     * dialog can be read at once.
     */
    private DialogFragment show(DialogFragment dialog) {
        dialog.show(host.getSupportFragmentManager(), "rules");
        host.getSupportFragmentManager().executePendingTransactions();
        return dialog;
    }

    @Test
    public void theCostRulesDialogShowsTheTitleItIsGiven() {
        // The page URL is percent-encoded, but only the title built from the auction id is
        // checked.
        DialogFragment dialog = show(CarBidCostH5Dialog.newInstance("http://127.0.0.1/rule%3Fid%3D1", "A101"));
        assertEquals("【A101】竞拍规则", ((TextView) dialog.getDialog().findViewById(R.id.rule_title_tv)).getText().toString());
    }

    @Test
    public void theEnquiryRulesDialogWithoutAPageLoadsNone() {
        DialogFragment dialog = show(EnquiryRulesDialog.newInstance());
        WebView page = dialog.getDialog().findViewById(R.id.car_detail_enquiry_rule_wv);
        // Created without a page, the rules dialog's WebView has never loaded a URL.
        assertNull(shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aRefusedBidKeepsTheDialogAndSaysWhy() throws Exception {
        // An empty auction id makes the server answer "竞拍不存在". That toast is awaited before the
        // dialog is checked.
        final CarBidFiexdPriceDialog dialog = show("");
        dialog.getDialog().findViewById(R.id.car_detail_finalprice_confirm_tv).performClick();
        FilterServer.await(() -> "竞拍不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isAdded());
    }

    @Test
    public void aResultWhileTheTenderDialogIsUpTakesItsPlace() {
        // A tender success result is shown first and then an auction result on the same host. The
        // latest dialog must be the showing one, titled with the success text.
        ResultDialogUtils.getInstance().showCenterDarkAuctionSuccessful(host, true, true, 1, null);
        AuctionInfoBean auction = new AuctionInfoBean();
        auction.setAuctionId("A101");
        ResultDialogUtils.getInstance().showDarkAuctionSuccessful(host, "", "1", "", null, auction, null);
        // Runs whatever the second call posted to the main thread before the latest dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals("恭喜，竞拍成功！", ((TextView) shown.findViewById(R.id.auction_dialog_title)).getText().toString());
        // The dialog is closed through the same getInstance object that showed it, before the test
        // ends.
        ResultDialogUtils.getInstance().dismissDialog();
    }
}
