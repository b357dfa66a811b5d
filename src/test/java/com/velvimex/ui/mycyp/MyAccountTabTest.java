package com.velvimex.ui.mycyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.widget.TextView;


import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.UiBaseRoutes;
import com.velvimex.stubserver.UiHomeRoutes;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.R;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.LoginTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's fourth tab ("我的"): the account summary of a signed-in member, the sign-in offer otherwise. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTabTest {

    private Application app;

    @Before
    public void pointAppAtServer() {
        app = RuntimeEnvironment.getApplication();
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
    }

    @After
    public void signOut() {
        LoginTestSupport.signOut();
    }

    /** Opens the main tabs, taps "我的" and returns the tab's page once its first answer replaced the loading skeleton. */
    private View openMyAccountTab() throws Exception {
        return LoginTestSupport.myTab(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the view shows the text (answers arrive from a worker thread). */
    private static void waitForText(View page, int id, String expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!expected.equals(text(page, id)) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(expected, text(page, id));
    }

    @Test
    public void signedInMemberSeesNameStateAndDeposit() throws Exception {
        LoginTestSupport.signIn(app, "13900000000", "cyp-1001");

        View page = openMyAccountTab();
        waitForText(page, R.id.txt_name, "139****0000");
        assertEquals(View.GONE, page.findViewById(R.id.txt_login_register).getVisibility());
        // audit passed but no enterprise name yet: asked to complete the information
        assertEquals("完善信息", text(page, R.id.txt_name_authen));
        assertEquals("￥5000", text(page, R.id.txt_deposit_balance));
        assertEquals("￥3000", text(page, R.id.txt_frozen_deposit));
        // the member's two coupons, none new or expiring
        assertEquals("2", text(page, R.id.txt_coupon));
        assertEquals(View.GONE, page.findViewById(R.id.txt_bubble).getVisibility());
        // the member's orders as buyer: one to pay, one to confirm, one in dispute; the order tabs' codes tag their entries
        waitForText(page, R.id.txt_wait_payment_order_count, "1");
        assertEquals("1", text(page, R.id.txt_finished_order_count));
        assertEquals("1", text(page, R.id.txt_wait_confirm_order_count));
        long end = System.currentTimeMillis() + 10_000;
        while (page.findViewById(R.id.txt_all_orders).getTag() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(0, page.findViewById(R.id.txt_all_orders).getTag());
        assertEquals(2, page.findViewById(R.id.rel_wait_payment_order).getTag());
        // a member who may bid sees the entrust entry
        end = System.currentTimeMillis() + 10_000;
        while (page.findViewById(R.id.mycyp_markup_ll).getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, page.findViewById(R.id.mycyp_markup_ll).getVisibility());
    }

    @Test
    public void anotherMemberSeesTheirOwnAndAnUnknownOneIsRefused() throws Exception {
        LoginTestSupport.signIn(app, "13700000000", "cyp-2001");
        UiHomeRoutes.Coupon expiring = new UiHomeRoutes.Coupon("13700000000", "Q2001", 30);
        expiring.expired = true;
        synchronized (UiHomeRoutes.class) {
            UiHomeRoutes.COUPONS.add(new UiHomeRoutes.Coupon("13700000000", "Q2002", 20));
            UiHomeRoutes.COUPONS.add(expiring);
        }
        View page;
        try {
            page = openMyAccountTab();
            waitForText(page, R.id.txt_name, "137****0000");
        } finally {
            synchronized (UiHomeRoutes.class) {
                UiHomeRoutes.COUPONS.removeIf(c -> c.member.equals("13700000000"));
            }
        }
        assertEquals("去实名认证", text(page, R.id.txt_name_authen));
        assertEquals("￥800", text(page, R.id.txt_deposit_balance));
        // one coupon still good, one expiring (the summary's own answer)
        LoginTestSupport.waitUntil(() -> "1".equals(text(page, R.id.txt_coupon)));
        assertEquals("快到期", text(page, R.id.txt_bubble));
        // one who may not bid has no entrust entry (the layout shows it until the permission answer)
        LoginTestSupport.waitUntil(() -> page.findViewById(R.id.mycyp_markup_ll).getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, page.findViewById(R.id.mycyp_markup_ll).getVisibility());

        // a member whose account the server has closed since signing in
        LoginTestSupport.signOut();
        UiBaseRoutes.ACCOUNTS.put("13600000009", "secret-3");
        LoginTestSupport.signIn(app, "13600000009", "secret-3");
        UiBaseRoutes.ACCOUNTS.remove("13600000009");
        View refused = openMyAccountTab();
        waitForText(refused, R.id.txt_deposit_balance, "-");
        assertEquals(View.VISIBLE, refused.findViewById(R.id.txt_login_register).getVisibility());
        assertEquals(View.GONE, refused.findViewById(R.id.txt_name).getVisibility());
    }

    @Test
    public void signedOutUserIsOfferedSignInAndSeesNoAmounts() throws Exception {
        View page = openMyAccountTab();
        waitForText(page, R.id.txt_deposit_balance, "-");
        assertEquals(View.VISIBLE, page.findViewById(R.id.txt_login_register).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.txt_name).getVisibility());
        assertEquals("-", text(page, R.id.txt_coupon));
    }
}
