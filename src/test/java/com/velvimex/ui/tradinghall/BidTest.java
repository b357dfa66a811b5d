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

import com.velvimex.ui.R;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.tradinghall.activitys.BidHistoryActivity;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;
import com.velvimex.ui.tradinghall.activitys.DetailsDialogActivity;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

/**
 * Bids from the car detail of a hall car, as a signed-in dealer: a plain bid takes the car to the
 * price offered, an auto bid (a ceiling) raises it by the smallest step; the car's bid records then
 * show the new price first.
 */
@RunWith(RobolectricTestRunner.class)
public class BidTest {

    @After
    public void tearDown() {
        com.velvimex.ui.login.LoginTestSupport.signOut();
    }

    /** Signs in, opens the hall (which tells the app the dealer may bid), then the detail of the car as the hall hands it on. */
    private CarDetailInfoActivity detail(String phone, String tradeCode, int aucId) throws Exception {
        TradingSignIn.signInAtTheHall(phone);
        Bundle bundle = new Bundle();
        bundle.putString("TradeCode", tradeCode);
        bundle.putInt("AUCID", aucId);
        bundle.putInt("carId", 0);
        bundle.putInt("aucId", aucId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarDetailInfoActivity.class).putExtras(bundle);
        CarDetailInfoActivity screen = Robolectric.buildActivity(CarDetailInfoActivity.class, intent).setup().get();
        TradingSignIn.waitUntil(() -> {
            Fragment header = screen.getSupportFragmentManager().findFragmentByTag("carDetailBaseTag");
            return header != null && header.getView() != null
                    && !((TextView) header.getView().findViewById(R.id.car_details_base_carname_tv)).getText().toString().isEmpty();
        });
        return screen;
    }

    private static Intent tap(CarDetailInfoActivity screen, int button) throws Exception {
        TradingSignIn.allowNextTap();
        screen.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The price of the newest bid the car's records show. */
    private static String newestBid(CarDetailInfoActivity screen) throws Exception {
        BidHistoryActivity records = Robolectric.buildActivity(BidHistoryActivity.class, tap(screen, R.id.btn_cjjl)).setup().get();
        ListView list = records.findViewById(R.id.bid_history_lv);
        TradingSignIn.waitUntil(() -> list.getAdapter() != null);
        View first = list.getAdapter().getView(0, null, new FrameLayout(records));
        return ((TextView) first.findViewById(R.id.bid_price_tv)).getText().toString();
    }

    private static String wan(int price) {
        return String.format(Locale.ROOT, "%.2f", price / 10000.0);
    }

    @Test
    public void aPlainBidTakesTheCarToThePriceOffered() throws Exception {
        CarDetailInfoActivity screen = detail("13800000182", "TC1002", 1002);
        Intent offer = tap(screen, R.id.btn_chujia);
        int before = ((CarDetailBaseInfoBean.CarDetailBaseInfo) offer.getSerializableExtra("BASE_INFO")).getFinalOffer();
        DetailsDialogActivity dialog = Robolectric.buildActivity(DetailsDialogActivity.class, offer).setup().get();

        assertTrue("the sheet's title row shows", dialog.tv_title.getGlobalVisibleRect(new Rect()));
        ((EditText) dialog.views.get(0).findViewById(R.id.et_input)).setText(String.valueOf(before + 500));
        TextView bid = dialog.views.get(0).findViewById(R.id.tv_bid);
        assertEquals("出价", bid.getText().toString());
        bid.performClick();
        ShadowLooper.idleMainLooper();
        dialog.views.get(1).findViewById(R.id.tv_bid).performClick();
        TradingSignIn.waitUntil(dialog::isFinishing);

        assertEquals(wan(before + 500), newestBid(screen));
    }

    @Test
    public void anAutoBidRaisesTheCarBySmallestStepOnly() throws Exception {
        CarDetailInfoActivity screen = detail("13800000183", "TC1003", 1003);
        Intent offer = tap(screen, R.id.btn_zhi);
        assertEquals(0, offer.getIntExtra("IS_ZHI", -1));
        int before = ((CarDetailBaseInfoBean.CarDetailBaseInfo) offer.getSerializableExtra("BASE_INFO")).getFinalOffer();
        DetailsDialogActivity dialog = Robolectric.buildActivity(DetailsDialogActivity.class, offer).setup().get();

        ((EditText) dialog.views.get(0).findViewById(R.id.et_zhi_input)).setText(String.valueOf(before + 3000));
        dialog.views.get(0).findViewById(R.id.tv_zhi_bid).performClick();
        ShadowLooper.idleMainLooper();
        dialog.views.get(1).findViewById(R.id.tv_zhi_queren_bid).performClick();
        TradingSignIn.waitUntil(dialog::isFinishing);

        assertEquals(wan(before + 200), newestBid(screen));
    }
}
