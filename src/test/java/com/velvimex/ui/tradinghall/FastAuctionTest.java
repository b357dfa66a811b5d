package com.velvimex.ui.tradinghall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.R;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.LoginTestSupport;
import com.velvimex.ui.tradinghall.activitys.FastAuctionDetailActivity;
import com.velvimex.ui.tradinghall.activitys.FastAuctionOfferActivity;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Fast auction: opened from the hall's fast auction car (its start method with trade code, AucId,
 * car and room), the detail shows the server's car, and its bid button opens the fast auction
 * offer screen with the car, which starts on the plain bid page.
 */
@RunWith(RobolectricTestRunner.class)
public class FastAuctionTest {

    @After
    public void tearDown() {
        LoginTestSupport.signOut();
        GlobalConfigHelper.getInstance().putUserPermissions(false);
    }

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
        RetrofitClinetImpl.getInstance(caller).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        LoginTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000000", "cyp-1001"); // bidder 77

        FastAuctionDetailActivity.startActivity(caller, "TC1002", 1002, 0, "room1");
        FastAuctionDetailActivity screen = Robolectric.buildActivity(FastAuctionDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 250 && !"大众 朗逸".equals(carName(screen)); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("大众 朗逸", carName(screen));
        assertEquals("TC1002", screen.getTradeCode());

        screen.findViewById(R.id.btn_chujia).performClick();
        ShadowLooper.idleMainLooper();
        Intent offer = shadowOf(screen).getNextStartedActivity();
        assertNotNull(offer);
        assertEquals(FastAuctionOfferActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals(1, offer.getIntExtra("IS_ZHI", 0));
        assertEquals(1002, ((CarDetailBaseInfoBean.CarDetailBaseInfo) offer.getSerializableExtra("BASE_INFO")).getAucId());

        FastAuctionOfferActivity offerScreen = Robolectric.buildActivity(FastAuctionOfferActivity.class, offer).setup().get();
        assertEquals("普通出价", offerScreen.tv_title.getText().toString());
    }
}
