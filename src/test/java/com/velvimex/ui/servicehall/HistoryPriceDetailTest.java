/*
 * Drives CarHistoryPriceDetailPresenterImpl against AppServer with a view that only stores what it
 * is handed, then checks that an unknown car id leaves nothing stored.
 */
package com.velvimex.ui.servicehall;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.servicehall.models.bean.CarHistoryPriceDetailBean;
import com.velvimex.ui.servicehall.mvppresenter.CarHistoryPriceDetailPresenterImpl;
import com.velvimex.ui.servicehall.mvpview.ICarHistoryPriceDetailFview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The history price detail as its fragment asks for it: an id the server doesn't know leaves the
 * view as it was (the screen's own path is in HistoryPriceScreensTest).
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryPriceDetailTest {

    private Activity activity;
    /**
     * Stays null unless the presenter calls showCarHistoryPriceDetailData, so null after the wait
     * means nothing was shown.
     */
    private CarHistoryPriceDetailBean shown;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).create().get();
        // Both network entry points go to the same AppServer before any presenter is built; Host's
        // value also gets a trailing slash.
        RetrofitClinetImpl.getInstance(activity).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
    }

    private CarHistoryPriceDetailPresenterImpl presenter() {
        return new CarHistoryPriceDetailPresenterImpl(activity, new ICarHistoryPriceDetailFview() {
            @Override
            public void showCarHistoryPriceDetailData(CarHistoryPriceDetailBean carDetailBean) {
                shown = carDetailBean;
            }
        });
    }

    @Test
    public void anUnknownCarShowsNothing() throws InterruptedException {
        presenter().requestHistoryPriceDetail(999);
        // A check that nothing arrives has no condition to stop on, so it waits all 50 rounds of
        // 20 ms, about one second, idling the main looper each round so any posted callback would
        // run.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shown);
    }
}
