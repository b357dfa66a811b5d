/*
 * Calls the "cypPayInfo" route's "pay" action through Router with a payInfo map holding platForm
 * and params, and copies whatever the Callback returns into result. One test pays an Alipay order
 * and polls the main looper until an outcome arrives. The other sends an unknown platform and then
 * an empty order string, and expects each to be refused with a toast and no callback.
 */
package com.velvimex.cheyipaipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.velvimex.core.base.CoreTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class PayRouteTest {

    /**
     * JUnit builds a new test instance for every test method, so this map starts empty in each
     * test and a result never carries over.
     */
    private final Map<String, Object> result = new HashMap<>();

    private void pay(Activity screen, Map<String, Object> payInfo) {
        Router.parse(RouteIntent.createWithParams("cypPayInfo", "pay", payInfo)).call(screen, new Callback() {
            @Override
            public void onResult(Map<String, Object> r) {
                // putAll keeps every key the route answers with, so both payStatus and message can
                // be checked.
                result.putAll(r);
            }
        });
    }

    @Test
    public void anAlipayOrderIsPaidOnAWorkerAndItsOutcomeReachesTheCaller() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> order = new HashMap<>();
        order.put("orderString", "app_id=2021&biz_content=%7B%7D&sign=abc");
        Map<String, Object> payInfo = new HashMap<>();
        payInfo.put("platForm", "alipay");
        payInfo.put("params", order);

        pay(screen, payInfo);
        // Polls at most 200 times, 10 ms apart (about 2 s), and idles the main looper on each
        // round so that a result posted back from the worker is delivered. The loop stops as soon
        // as result is non-empty.
        for (int i = 0; i < 200 && result.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // the Alipay app can't be reached here, so the SDK answers with a network error (6002):
        // anything but 9000 (paid) or 6001 (cancelled) is a failed payment
        assertEquals("error", result.get("payStatus"));
        assertEquals("支付失败", result.get("message"));
    }

    @Test
    public void anUnknownOrMissingPaymentWayIsRefusedWithAMessage() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> payInfo = new HashMap<>();
        payInfo.put("platForm", "unionpay");
        pay(screen, payInfo);
        assertEquals("传参有误", ShadowToast.getTextOfLatestToast());

        Map<String, Object> emptyOrder = new HashMap<>();
        emptyOrder.put("orderString", "");
        Map<String, Object> alipayWithEmptyOrder = new HashMap<>();
        alipayWithEmptyOrder.put("platForm", "alipay");
        alipayWithEmptyOrder.put("params", emptyOrder);
        pay(screen, alipayWithEmptyOrder);
        assertEquals("请正确传递支付参数", ShadowToast.getTextOfLatestToast());
        // Neither refused call reaches the callback, so result is still empty after both.
        assertTrue(result.isEmpty());
    }
}
