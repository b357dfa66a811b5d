/*
 * An order bean is built with the fields the order list passes. The evaluation screen is then
 * opened through its static starter, and the intent it records is replayed. Submitting sends the
 * stars and comment to the stub server, which stores them per order in RATES as "stars:comment".
 * The second test submits with no stars, and the refusal toast comes from the server's answer, not
 * the screen. Each test uses its own order id, so the stored rates of one test do not affect the
 * other.
 */
package com.velvimex.ui.mycyp.activitys;

import static com.velvimex.ui.login.LoginTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.UiMycypRoutes;
import com.velvimex.ui.R;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.mycyp.bean.UserOrderCenterBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/**
 * Order evaluation, opened as the order list opens it for a buyer: the buyer rates only overall;
 * the rating and comment reach the server, and an evaluation without stars is refused there.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderEvaluateActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
    }

    private OrderEvaluateActivity openAsBuyer(String orderId) {
        UserOrderCenterBean.DataBean order = new UserOrderCenterBean.DataBean();
        order.setOrderID(orderId);
        // Status 50 and buyer id 7 are the values the screen is opened with.
        order.setOrderStatus(50);
        order.setProductName("大众 朗逸 2017款");
        order.setBuyerID(7);
        Activity orderList = Robolectric.buildActivity(Activity.class).setup().get();
        // Started from a plain activity with 1 and false as its two further arguments, then
        // replayed from the recorded intent.
        OrderEvaluateActivity.startOrderEvaluateActivity(orderList, 1, false, order);
        Intent started = Shadows.shadowOf(orderList).getNextStartedActivity();
        return Robolectric.buildActivity(OrderEvaluateActivity.class, started).setup().get();
    }

    private static void submit(OrderEvaluateActivity screen) {
        screen.findViewById(R.id.submit_btn).performClick();
        ShadowLooper.idleMainLooper(); // lets the click guard of the bound views open again
    }

    @Test
    public void theBuyersRatingAndCommentAreSent() throws Exception {
        final OrderEvaluateActivity screen = openAsBuyer("O1002");
        // Only the overall rating row is shown, so the second row stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.evaluate_rate_ll2).getVisibility());
        ((RatingBar) screen.findViewById(R.id.evaluate_rate_rb1)).setRating(4);
        ((EditText) screen.findViewById(R.id.evaluate_et)).setText("车况与描述一致");
        submit(screen);
        waitUntil(screen::isFinishing);
        // Four stars and the comment are stored for order O1002 as "4:车况与描述一致".
        assertEquals("4:车况与描述一致", UiMycypRoutes.RATES.get("O1002"));
        assertEquals(app.getString(R.string.order_evaluate_done), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEvaluationWithoutStarsIsRefused() throws Exception {
        final OrderEvaluateActivity screen = openAsBuyer("O1001");
        submit(screen);
        final View button = screen.findViewById(R.id.submit_btn);
        // String.valueOf turns a missing toast into "null", so the comparison never meets a null.
        waitUntil(() -> "请为订单评分".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(screen.isFinishing());
        // After the refusal the button is enabled again, and nothing is stored for the order.
        assertTrue(button.isEnabled());
        assertFalse(UiMycypRoutes.RATES.containsKey("O1001"));
    }
}
