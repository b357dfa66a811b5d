/*
 * Opens the car bid sheet in Robolectric against the server that FilterServer.use() selects,
 * pressing its price controls the way a member would. carAuction fetches a car's auction through
 * CarAuctionModel. confirmTheLeastBid opens CarDetailBidActivity on that auction, raises the empty
 * price once and confirms it. Both go through the shared detail activity, so each test builds
 * detail before calling them. The remaining tests post RxBus2 refresh events to an open sheet and
 * check its step list, its total and whether its price editor still takes input.
 */
package com.velvimex.cheyipaitrade;

import com.velvimex.filter.FilterServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.PriceStepBean;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.cheyipaitrade.activitys.CarDetailBidActivity;
import com.velvimex.cheyipaitrade.bean.DetailAuctionBean;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.ui.tradinghall.TradingSignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A trade car's own price: the bid sheet opens with the auction the car detail's model got from
 * the server (get_CarAuction), and confirming a price of one's own shows what the server counts
 * for it (car_calculateCost: the price and the platform's commission, 2% and at least 300 元).
 * The bid taken becomes the car's price in the server's later answers; a sheet still showing the
 * old price then bids too low and is refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TradeBidCostTest {

    /**
     * Plain host activity built at the start of each test: it is the context for the auction
     * request, and its shadow records the sheet intents that CarDetailBidActivity.startActivity
     * fires from it.
     */
    private Activity detail;

    /** What the car detail asks for the car's auction, as it hands it to the bid sheet. */
    private DetailAuctionBean carAuction(String auctionId) throws Exception {
        // A one-slot array, because the anonymous callback can only capture effectively final
        // locals; onSuccess fills the slot and the await below reads it.
        final DetailAuctionBean[] auction = new DetailAuctionBean[1];
        CarAuctionModel.getInstance().getCarDetailAuctionInfo(detail, auctionId, 0, new Callback<DetailAuctionBean>() {
            @Override
            public void onSuccess(DetailAuctionBean bean) {
                auction[0] = bean;
            }

            // A failure leaves the slot null, so the await below never sees its condition come
            // true and the test ends however FilterServer.await ends such a wait.
            @Override
            public void onFailure(Throwable e, String errMsg) {
            }
        });
        FilterServer.await(() -> auction[0] != null);
        return auction[0];
    }

    /** Opens the bid sheet on the auction, raises the price once from empty (to the least bid) and confirms it. */
    private Dialog confirmTheLeastBid(DetailAuctionBean auction) throws Exception {
        // Under Robolectric, starting an activity only records the intent, so the sheet is built
        // from that recorded intent by hand and gets the auction extras exactly as the app passes
        // them.
        CarDetailBidActivity.startActivity(detail, "carDetail", auction);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        CarDetailBidActivity sheet = Robolectric.buildActivity(CarDetailBidActivity.class, intent).setup().get();

        // The price entry fragment of the sheet, which holds the editor, the plus button and the
        // confirm text that the steps below click.
        Fragment price = sheet.getSupportFragmentManager().findFragmentById(R.id.car_bid_define_fg);
        // Each click on a sheet control is preceded by its own allowNextTap call, one per click.
        TradingSignIn.allowNextTap();
        price.getView().findViewById(R.id.imv_add_price).performClick();
        // Runs the main-thread work the click posted, so the button text below is read after it
        // has been updated.
        ShadowLooper.idleMainLooper();
        // After a single plus from an empty editor, the entry holds the least allowed bid and its
        // button reads 确定出价.
        assertEquals("确定出价", ((TextView) price.getView().findViewById(R.id.bid_user_defined_tv)).getText().toString());
        TradingSignIn.allowNextTap();
        price.getView().findViewById(R.id.bid_user_defined_tv).performClick();
        ShadowLooper.idleMainLooper();
        // The confirm dialog is a DialogFragment added under the tag "promise"; its Dialog holds
        // the offer and total views.
        DialogFragment confirm = (DialogFragment) sheet.getSupportFragmentManager().findFragmentByTag("promise");
        Dialog dialog = confirm.getDialog();
        TextView total = dialog.findViewById(R.id.car_detail_user_defined_confirm_tv);
        // The total is only written once the cost answer arrives, so the test waits for its 确认出价
        // prefix instead of reading it straight away.
        FilterServer.await(() -> total.getText().toString().startsWith("确认出价"));
        return dialog;
    }

    @Test
    public void aPriceOfOnesOwnShowsItsCostAndBecomesTheCarsPrice() throws Exception {
        CypAppUtils.init(RuntimeEnvironment.getApplication());
        FilterServer.use();
        detail = Robolectric.buildActivity(Activity.class).setup().get();
        DetailAuctionBean auction = carAuction("A101");
        assertEquals("15.00", auction.getAuctionInfo().getPriorityOfferW());

        Dialog dialog = confirmTheLeastBid(auction);
        TextView total = dialog.findViewById(R.id.car_detail_user_defined_confirm_tv);
        String offer = ((TextView) dialog.findViewById(R.id.car_user_defined_offer_tv)).getText().toString();
        // Converts the offer from 万 to whole 元, rounding away float error: "15.01" becomes 150100.
        int yuan = (int) Math.round(Double.parseDouble(offer) * 10000);
        // Expected total is the price plus the larger of 300 元 and 2% (integer division by 50):
        // 150100 gives 3002, so 153102 元, shown as 确认出价 15.31万; a 10000 元 price would take the 300
        // floor instead of 200.
        assertEquals(String.format(Locale.ROOT, "确认出价 %.2f万", (yuan + Math.max(300, yuan / 50)) / 10000.0), total.getText().toString());

        // Clicking the total sends the bid; the dialog closing marks that the answer has been
        // handled.
        total.performClick();
        FilterServer.await(() -> !dialog.isShowing());
        // A fresh fetch now reports the bid as the car's priority offer, with two decimals, e.g.
        // 150100 gives "15.01".
        assertEquals(String.format(Locale.ROOT, "%.2f", yuan / 10000.0), carAuction("A101").getAuctionInfo().getPriorityOfferW());

        // Reuses the first auction bean, which still says 15.00, so the least bid it computes
        // equals the price just taken rather than exceeding it.
        Dialog stale = confirmTheLeastBid(auction);
        stale.findViewById(R.id.car_detail_user_defined_confirm_tv).performClick();
        FilterServer.await(() -> "您的出价金额必须高于当前价格!".equals(ShadowToast.getTextOfLatestToast()));
        // The refused bid leaves the car's price where the first bid put it.
        assertEquals(String.format(Locale.ROOT, "%.2f", yuan / 10000.0), carAuction("A101").getAuctionInfo().getPriorityOfferW());
    }

    @Test
    public void plusAfterATypedPriceOfThreeDigitsKeepsItsCents() throws Exception {
        CypAppUtils.init(RuntimeEnvironment.getApplication());
        FilterServer.use();
        detail = Robolectric.buildActivity(Activity.class).setup().get();
        CarDetailBidActivity.startActivity(detail, "carDetail", carAuction("A101"));
        CarDetailBidActivity sheet = Robolectric.buildActivity(CarDetailBidActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();

        Fragment price = sheet.getSupportFragmentManager().findFragmentById(R.id.car_bid_define_fg);
        TextView editor = price.getView().findViewById(R.id.edt_price);
        // A typed three-digit 万 price; one plus is expected to add 0.01 and keep both decimals,
        // giving "100.01".
        editor.setText("100");
        TradingSignIn.allowNextTap();
        price.getView().findViewById(R.id.imv_add_price).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("100.01", editor.getText().toString());
    }

    @Test
    public void aTotalRisingPastTenWanIsShown() throws Exception {
        CypAppUtils.init(RuntimeEnvironment.getApplication());
        FilterServer.use();
        detail = Robolectric.buildActivity(Activity.class).setup().get();
        CarDetailBidActivity.startActivity(detail, "carDetail", carAuction("A104"));
        CarDetailBidActivity sheet = Robolectric.buildActivity(CarDetailBidActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView total = sheet.findViewById(R.id.car_bid_final_offer_tv);
        // Total shown on opening, taken from the A104 auction as the server returns it.
        assertEquals("6.10万", total.getText().toString());

        // the total a price push gives once the car's price passes 10万
        sheet.showFinalOffer("10.1");
        // A pushed "10.1" is written with two decimals and the 万 suffix, the same as totals below
        // 10万.
        assertEquals("10.10万", total.getText().toString());
    }

    @Test
    public void noStepsWithTheCustomPriceOnLeaveTheCustomEntry() throws Exception {
        CypAppUtils.init(RuntimeEnvironment.getApplication());
        FilterServer.use();
        detail = Robolectric.buildActivity(Activity.class).setup().get();
        CarDetailBidActivity.startActivity(detail, "carDetail", carAuction("A101"));
        CarDetailBidActivity sheet = Robolectric.buildActivity(CarDetailBidActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();

        // the car's auction, as the car detail hands it on after a reload: no steps, the custom price on
        AuctionInfoBean reloaded = carAuction("A101").getAuctionInfo();
        // An empty step list together with the custom-price flag set to 1 is the case under test.
        reloaded.setPriceStepVoList(new ArrayList<PriceStepBean>());
        reloaded.setHaveCustomMarkup(1);
        RxBusOfferEvent event = new RxBusOfferEvent(FlagBase.CAR_DETAIL_STEP_UPDATE_BID_REFRESH, reloaded);
        event.setAuctionId("A101");
        RxBus2.get().post(event);

        RecyclerView steps = sheet.findViewById(R.id.car_detail_addprice_rv);
        // Checked straight after the post, with no looper idle in between; the single item left is
        // the custom entry.
        assertEquals(1, steps.getAdapter().getItemCount());
    }

    @Test
    public void anEndReportedToASheetWithMoreThanFourStepsLocksItsPrice() throws Exception {
        CypAppUtils.init(RuntimeEnvironment.getApplication());
        FilterServer.use();
        detail = Robolectric.buildActivity(Activity.class).setup().get();
        // the car's auction as the server gives it with five steps, more than the sheet lays out
        DetailAuctionBean auction = carAuction("A101");
        // Five shown steps (100, 200, 500, 1000 and 2000), put on the bean before the sheet opens
        // so its intent carries all five.
        ArrayList<PriceStepBean> five = new ArrayList<>();
        for (int step : new int[]{100, 200, 500, 1000, 2000}) {
            PriceStepBean bean = new PriceStepBean();
            bean.setStep(step);
            bean.setShow(1);
            five.add(bean);
        }
        auction.getAuctionInfo().setPriceStepVoList(five);
        CarDetailBidActivity.startActivity(detail, "carDetail", auction);
        CarDetailBidActivity sheet = Robolectric.buildActivity(CarDetailBidActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        Fragment price = sheet.getSupportFragmentManager().findFragmentById(R.id.car_bid_define_fg);
        TextView editor = price.getView().findViewById(R.id.edt_price);

        // the car detail hands on the auction once it has ended (status 4)
        AuctionInfoBean ended = carAuction("A101").getAuctionInfo();
        // The ended auction gets the same five steps, so the refresh also carries more than four.
        ended.setPriceStepVoList(five);
        ended.setStatus(4);
        RxBusOfferEvent event = new RxBusOfferEvent(FlagBase.CAR_DETAIL_STEP_UPDATE_BID_REFRESH, ended);
        event.setAuctionId("A101");
        RxBus2.get().post(event);

        // Checked right after the post with no idling, so the editor must already be disabled by
        // the time post returns.
        assertFalse("no price can be typed once the auction ended", editor.isEnabled());
    }
}
