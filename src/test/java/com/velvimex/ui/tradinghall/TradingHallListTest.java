package com.velvimex.ui.tradinghall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.bean.TradingHallCarEntity;
import com.velvimex.ui.tradinghall.mvpmodel.ITradingHallDataCallBack;
import com.velvimex.ui.tradinghall.mvpmodel.TradingHallDataRequestModelImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The trading hall list as the hall's presenter loads it (TradingHallDataRequestModelImpl with the
 * hall's filter entity): the brand filter picked in the hall goes to the server and only that
 * brand's cars come back; a page the server refuses is a failure, not an empty list.
 */
@RunWith(RobolectricTestRunner.class)
public class TradingHallListTest {

    private Object success;
    private String failure;

    private final ITradingHallDataCallBack callBack = new ITradingHallDataCallBack() {
        @Override
        public void onSuccess(Object result) {
            success = result;
        }

        @Override
        public void onFailure(String msg, Exception e) {
            failure = msg;
        }
    };

    private void await() throws InterruptedException {
        for (int i = 0; i < 250 && success == null && failure == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void brandFilterReachesTheServerAndOnlyThatBrandComesBack() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        URLBuilder.TrandingHallURLEntity entity = new URLBuilder.TrandingHallURLEntity(1, 10, 0, 0);
        entity.setBrand("宝马");

        new TradingHallDataRequestModelImpl().requestTradingHallData(context, entity, callBack);
        await();

        assertNull(failure);
        TradingHallCarEntity hall = (TradingHallCarEntity) success;
        assertEquals(2, hall.getAuctionCarList().size());
        for (CarInfoBean car : hall.getAuctionCarList()) {
            assertEquals("宝马", car.getBrand());
        }
    }

    @Test
    public void refusedPageIsAFailure() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");

        // Page 0 does not exist: the server refuses it with a code other than 10000.
        new TradingHallDataRequestModelImpl().requestTradingHallData(context, new URLBuilder.TrandingHallURLEntity(0, 10, 0, 0), callBack);
        await();

        assertNull(success);
        assertEquals("load failure !", failure);
    }
}
