package com.velvimex.ui.mycyp.mycypmvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.mycyp.bean.UserOrderDetailBean;
import com.velvimex.ui.mycyp.mycypmvp.contracts.BuyerOrdersDetailsContract;
import com.velvimex.ui.mycyp.mycypmvp.contracts.SellersOrdersDetailsContract;
import com.velvimex.ui.mycyp.mycypmvp.presenters.BuyerOrdersDetailsPresenter;
import com.velvimex.ui.mycyp.mycypmvp.presenters.SellersOrdersDetailsPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/**
 * Buyer and seller order detail: the presenters ask the server (the stand-in) for the order and
 * hand the detail, or the failure, to their screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersDetailsTest {
    private Application app;

    /** What the buyer's or seller's detail screen was given. */
    static class Screen implements BuyerOrdersDetailsContract.View, SellersOrdersDetailsContract.View {
        UserOrderDetailBean.DataBean shown;
        boolean failed;

        @Override
        public void showBuyerOrdersDetailsData(UserOrderDetailBean.DataBean dataBean) {
            shown = dataBean;
        }

        @Override
        public void failureBuyerOrdersDetailsData() {
            failed = true;
        }

        @Override
        public void onSuccessGetSellersOrdersDetailsData(UserOrderDetailBean.DataBean dataBean) {
            shown = dataBean;
        }

        @Override
        public void onFailureGetSellersOrdersDetailsData() {
            failed = true;
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
    }

    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for the answer");
    }

    @Test
    public void buyerAndSellerSeeTheOrderTheyAskFor() throws Exception {
        final Screen buyer = new Screen();
        BuyerOrdersDetailsPresenter buyerPresenter = new BuyerOrdersDetailsPresenter(app);
        buyerPresenter.attach(buyer);
        buyerPresenter.requestBuyerOrderDetailsDataPresenter("O1001", "1");
        waitUntil(() -> buyer.shown != null || buyer.failed);
        assertFalse(buyer.failed);
        assertEquals("O1001", buyer.shown.getDealInfo().getTradeCode());
        assertEquals("宝马 3系 2019款", buyer.shown.getDealInfo().getProductName());
        assertEquals(185000, buyer.shown.getDealInfo().getOrderPrice());
        assertEquals("精品车行", buyer.shown.getSellShop().getStoreName());

        final Screen seller = new Screen();
        SellersOrdersDetailsPresenter sellerPresenter = new SellersOrdersDetailsPresenter(app);
        sellerPresenter.attach(seller);
        sellerPresenter.presenterRequestOrderDetailsData("O1002", "2");
        waitUntil(() -> seller.shown != null || seller.failed);
        assertFalse(seller.failed);
        assertEquals(50, seller.shown.getDealInfo().getOrderStatus());
    }

    @Test
    public void anEmptyOrderNumberEndsInTheFailureState() throws Exception {
        final Screen buyer = new Screen();
        BuyerOrdersDetailsPresenter presenter = new BuyerOrdersDetailsPresenter(app);
        presenter.attach(buyer);
        presenter.requestBuyerOrderDetailsDataPresenter("", "1");
        waitUntil(() -> buyer.shown != null || buyer.failed);
        assertTrue(buyer.failed);
        assertNull(buyer.shown);
    }
}
