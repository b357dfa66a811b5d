package com.velvimex.ui.mycyp.mvpactivity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.R;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.LoginTestSupport;
import com.velvimex.ui.mycyp.activitys.OrderEvaluateActivity;
import com.velvimex.ui.mycyp.activitys.userordercenter.UserOrderStruggleActivity;
import com.velvimex.ui.mycyp.activitys.userordercenter.UserOrderTrackingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * The order centre as a push message or the pay screens open it: the signed-in member's orders by
 * tab (to pay, to confirm, to take, done), as buyer or as seller; signed out, the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class UserOrderCenterActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
    }

    @After
    public void tearDown() {
        LoginTestSupport.signOut();
    }

    static void waitUntil(Callable<Boolean> condition) throws Exception {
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

    static UserOrderCenterActivity open(int tab, int side) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserOrderCenterActivity.startUserOrderCenterActivity(from, tab, 0, side);
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(UserOrderCenterActivity.class, started).setup().get();
    }

    /** The text of a view of the list's only row (null if its layout has none), once the list shows exactly one. */
    static String onlyRow(UserOrderCenterActivity screen, int id) throws Exception {
        final RecyclerView list = screen.findViewById(R.id.user_order_rv);
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        TextView view = list.getChildAt(0).findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void theMembersOrdersByTabAsBuyerAndAsSeller() throws Exception {
        LoginTestSupport.signIn(app, "13900000000", "cyp-1001"); // member M1001
        UserOrderCenterActivity buyer = open(0, 0);
        assertEquals("精品车行", onlyRow(buyer, R.id.order_center_shop_name_tv));
        assertEquals("待支付", onlyRow(buyer, R.id.order_center_market_status_right_tv));
        // a shop order whose deposit was received offers settlement
        buyer.findViewById(R.id.user_order_tab1).performClick();
        waitUntil(() -> "待确认".equals(onlyRow(buyer, R.id.order_center_top_right_tv)));
        assertEquals(View.VISIBLE, row(buyer).findViewById(R.id.car_order_center_btn_jiesuan_tv).getVisibility());
        assertEquals("¥145,000", onlyRow(buyer, R.id.order_center_bottom_pay_money_tv));

        UserOrderCenterActivity seller = open(1, 1);
        assertEquals("待确认", onlyRow(seller, R.id.order_center_market_status_right_tv));
        assertEquals("待收定金：", onlyRow(seller, R.id.order_center_market_bottom_right_tv));
        assertEquals("3000元", onlyRow(seller, R.id.order_center_market_bottom_right_price_tv));
    }

    static View row(UserOrderCenterActivity screen) {
        return ((RecyclerView) screen.findViewById(R.id.user_order_rv)).getChildAt(0);
    }

    /** Taps a button of the list's row; the screen it opened, checked to be of that class and for that order. */
    static Intent opened(UserOrderCenterActivity screen, int button, Class<?> expected, String key, String orderId) {
        assertEquals(View.VISIBLE, row(screen).findViewById(button).getVisibility());
        row(screen).findViewById(button).performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra(key));
        return next;
    }

    @Test
    public void trackingDisputeAndEvaluationOpenFromTheMembersRows() throws Exception {
        LoginTestSupport.signIn(app, "13700000000", "cyp-2001"); // member M2001
        UserOrderCenterActivity screen = open(2, 0);
        assertEquals("待提车", onlyRow(screen, R.id.order_center_top_right_tv));
        Intent tracking = opened(screen, R.id.car_order_center_btn_zhuizong_tv, UserOrderTrackingActivity.class, "orderID", "O2001");
        final ListView steps = Robolectric.buildActivity(UserOrderTrackingActivity.class, tracking).setup().get()
                .findViewById(R.id.car_order_tracking_lv);
        waitUntil(() -> steps.getAdapter() != null && steps.getAdapter().getCount() == 2);
        Intent dispute = opened(screen, R.id.car_order_center_btn_zhengyi_tv, UserOrderStruggleActivity.class, "orderID", "O2001");
        final TextView prompt = Robolectric.buildActivity(UserOrderStruggleActivity.class, dispute).setup().get()
                .findViewById(R.id.struggle_prompt_tv);
        waitUntil(() -> "平台将在3个工作日内处理".contentEquals(prompt.getText()));

        screen.findViewById(R.id.user_order_tab3).performClick();
        waitUntil(() -> "已完成".equals(onlyRow(screen, R.id.order_center_market_status_right_tv)));
        assertEquals(View.VISIBLE, row(screen).findViewById(R.id.order_center_market_evaluate_tv).getVisibility());
        opened(screen, R.id.order_center_market_evaluate_tv, OrderEvaluateActivity.class, "orderId", "O2002");
    }

    @Test
    public void signedOutTheListIsRefused() throws Exception {
        UserOrderCenterActivity screen = open(0, 0);
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.user_order_empty_tv).getVisibility());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.user_order_rv)).getAdapter().getItemCount());
    }
}
