/*
 * Exercises the fast auction flow against AppServer with a user signed in through TradingSignIn.
 * open() starts the detail through its start method and waits until the header fragment shows the
 * server's car. bid() presses the detail's bid button and returns the offer intent it starts, and
 * step() takes the +200 button out of the offer screen's price grid. The tests chain these: a bid
 * from a fresh detail succeeds, while one from a detail opened earlier is refused, and a pushed
 * next car must not change the car being bid on. A quote that cannot reach the server must keep
 * its screen open.
 */
package com.velvimex.ui.tradinghall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.R;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.tradinghall.activitys.FastAuctionDetailActivity;
import com.velvimex.ui.tradinghall.activitys.FastAuctionOfferActivity;
import com.velvimex.ui.tradinghall.activitys.FastAuctionOfferForwardActivity;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.bean.NiceCarInfoBean;
import com.velvimex.ui.tradinghall.bean.PushPriceInfo;
import com.velvimex.ui.tradinghall.models.TransactionHallModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Fast auction: opened from the hall's fast auction car (its start method with trade code, AucId,
 * car and room), the detail shows the server's car, and its bid button opens the fast auction
 * offer screen with the car, which starts on the plain bid page; a price step bids at once, and a
 * bid on a price that is no longer the car's is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FastAuctionTest {

    /**
     * Sign-in and the permission flag live in process-wide singletons, so each test's sign-in is
     * undone here and later tests do not inherit it.
     */
    @After
    public void tearDown() {
        com.velvimex.ui.login.LoginTestSupport.signOut();
        GlobalConfigHelper.getInstance().putUserPermissions(false);
    }

    /**
     * Returns null until the fragment tagged "carDetailBaseTag" is added and has inflated its
     * view, so waitUntil can poll it without a NullPointerException.
     */
    private static String carName(FastAuctionDetailActivity screen) {
        Fragment header = screen.getSupportFragmentManager().findFragmentByTag("carDetailBaseTag");
        if (header == null || header.getView() == null) {
            return null;
        }
        return ((TextView) header.getView().findViewById(R.id.car_details_base_carname_tv)).getText().toString();
    }

    @Test
    public void detailShowsTheCarAndItsBidOpensTheFastOffer() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TradingSignIn.signInAtTheHall("13800000184");

        FastAuctionDetailActivity screen = open(caller);
        assertEquals("TC1002", screen.getTradeCode());
        // a second detail of the car, opened before the bid, still holds the old price
        FastAuctionDetailActivity stale = open(caller);

        Intent offer = bid(screen);
        assertEquals(FastAuctionOfferActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals(1, offer.getIntExtra("IS_ZHI", 0));
        CarDetailBaseInfoBean.CarDetailBaseInfo car = (CarDetailBaseInfoBean.CarDetailBaseInfo) offer.getSerializableExtra("BASE_INFO");
        assertEquals(1002, car.getAucId());

        FastAuctionOfferActivity offerScreen = Robolectric.buildActivity(FastAuctionOfferActivity.class, offer).setup().get();
        // The fast offer screen opens on its plain bid page, as its title shows.
        assertEquals("普通出价", offerScreen.tv_title.getText().toString());

        step(offerScreen).performClick();
        // Waits for either the screen finishing or the success toast, then asserts the toast, so a
        // finish without that toast still fails.
        TradingSignIn.waitUntil(() -> offerScreen.isFinishing() || "出价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("出价成功", ShadowToast.getTextOfLatestToast());

        // The stale detail's intent still carries the price from before the first +200 bid, so a
        // step from it does not rise above the server's current price, and the server refuses it.
        step(Robolectric.buildActivity(FastAuctionOfferActivity.class, bid(stale)).setup().get()).performClick();
        TradingSignIn.waitUntil(() -> "您的出价金额必须高于当前价格!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aNextCarPushedWhileBiddingLeavesPricesAndTheBidOnTheCarShown() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TradingSignIn.signInAtTheHall("13800000184");
        FastAuctionDetailActivity screen = open(caller);

        NiceCarInfoBean next = new NiceCarInfoBean(); // the room's next car, pushed during the bidding
        next.setRoomSettingId("room1");
        next.setAucId(1003);
        next.setOrId("1");
        // The pushed car has AucId 1003 while the detail shows 1002; the bid below must still
        // concern 1002.
        TransactionHallModel.getInstance().pushUpNiceCar(next);
        PushPriceInfo price = new PushPriceInfo(); // then a bid on the car shown
        price.setAucId(1002);
        price.setFinalOffer(88000);
        price.setFinalOfferDesc("8.8万");
        TransactionHallModel.getInstance().pushUpdatePrice(price);
        // Runs the main-looper work the two pushes posted, so the screen has applied them before
        // the bid is pressed.
        ShadowLooper.idleMainLooper();

        CarDetailBaseInfoBean.CarDetailBaseInfo car = (CarDetailBaseInfoBean.CarDetailBaseInfo) bid(screen).getSerializableExtra("BASE_INFO");
        assertEquals(1002, car.getAucId());
        // The offer carries the pushed 88000, so the price update for the shown car still took
        // effect after the next-car push.
        assertEquals(88000, car.getFinalOffer());
    }

    @Test
    public void aQuoteThatCannotBeSentSaysSoAndStaysOpen() throws Exception {
        CarDetailBaseInfoBean.CarDetailBaseInfo car = new CarDetailBaseInfoBean.CarDetailBaseInfo();
        car.setAucId(1004); // a pre-auction car, as its detail's quote button passes it
        car.setPromiseTag(1);
        Intent quote = new Intent(RuntimeEnvironment.getApplication(), FastAuctionOfferForwardActivity.class)
                .putExtra("IS_ZHI", 0).putExtra("BASE_INFO", car).putExtra("sourceType", 67);
        // Built straight from an intent with IS_ZHI 0 and sourceType 67, which is how the
        // pre-auction detail's quote button passes the car.
        FastAuctionOfferForwardActivity screen = Robolectric.buildActivity(FastAuctionOfferForwardActivity.class, quote).setup().get();
        ((EditText) screen.views.get(0).findViewById(R.id.et_zhi_input)).setText("10000");
        // The first page's bid is tapped with 10000 entered before the confirm button on the
        // second page (views.get(1)) is pressed.
        screen.views.get(0).findViewById(R.id.tv_zhi_bid).performClick();
        // Lets the confirm tap through right after the bid tap.
        TradingSignIn.allowNextTap();
        // Nothing listens on port 1 here, so the connection is refused and the request fails
        // quickly.
        Host.INSTANCE.setServerHost("http://127.0.0.1:1/"); // the server can't be reached
        // The finally block restores the shared Host even if the wait times out, so later tests
        // reach AppServer again.
        try {
            screen.views.get(1).findViewById(R.id.tv_zhi_queren_bid).performClick();
            TradingSignIn.waitUntil(() -> "请求网络失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Host.INSTANCE.setServerHost(AppServer.url() + "/");
        }
        // A failed send only shows the toast; the quote screen stays open for another try.
        assertFalse(screen.isFinishing());
    }

    /**
     * Each call builds a separate detail screen from a new start intent. It returns only once the
     * header shows the car name, so callers can bid at once.
     */
    private static FastAuctionDetailActivity open(Activity caller) throws Exception {
        FastAuctionDetailActivity.startActivity(caller, "TC1002", 1002, 0, "room1");
        FastAuctionDetailActivity screen = Robolectric.buildActivity(FastAuctionDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        TradingSignIn.waitUntil(() -> "大众 朗逸".equals(carName(screen)));
        return screen;
    }

    /** The offer screen the detail's bid button opens. */
    private static Intent bid(FastAuctionDetailActivity screen) throws Exception {
        // Lets this tap through even when another tap was made just before it.
        TradingSignIn.allowNextTap();
        screen.findViewById(R.id.btn_chujia).performClick();
        // Runs any work the click posted, so a startActivity made from it is recorded before the
        // shadow is read.
        ShadowLooper.idleMainLooper();
        Intent offer = shadowOf(screen).getNextStartedActivity();
        // A null intent means the tap started no screen, for example when it was ignored.
        assertNotNull(offer);
        return offer;
    }

    /** The offer screen's first price step button (+200). */
    private static View step(FastAuctionOfferActivity offerScreen) {
        // Page 0 of the offer screen holds the grid of price steps.
        GridView steps = offerScreen.views.get(0).findViewById(R.id.gv_bid);
        // getView(0) inflates the first cell outside any layout pass. Its button's tag holds the
        // step amount, which is checked to be 200.
        View button = steps.getAdapter().getView(0, null, new FrameLayout(offerScreen)).findViewById(R.id.btn_200);
        assertEquals(200, button.getTag());
        return button;
    }
}
