package com.velvimex.ui.servicehall;

import static com.velvimex.ui.servicehall.MaintenanceScreensTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.view.refreshview.PullToRefreshListViewLoop;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.LoginTestSupport;
import com.velvimex.ui.servicehall.models.bean.FourSData;
import com.velvimex.ui.servicehall.mvpactivity.MaintenanceHistoryActivity;
import com.velvimex.ui.servicehall.mvpactivity.OnlinePaymentActivity;
import com.velvimex.ui.servicehall.utils.FourSIntent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Paying for a 4S report as member M1001, opened the way the VIN query opens it (first payment): the
 * screen shows the price, discount and amount from the server; paid in the member's gold the order is
 * placed and paid and, its query not done yet, the order history opens with it; WeChat missing on the
 * device stops the payment with a tip.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlinePaymentTest {

    private OnlinePaymentActivity pay;

    @Before
    public void setUp() throws Exception {
        LoginTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000000", "cyp-1001");
        RetrofitClinetImpl.getInstance(RuntimeEnvironment.getApplication()).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FourSIntent.gotoPayment(host, "1", "0", "LSVAB4BG0HN000009", "", "1");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(OnlinePaymentActivity.class.getName(), intent.getComponent().getClassName());
        pay = Robolectric.buildActivity(OnlinePaymentActivity.class, intent).setup().get();
        final TextView amount = pay.findViewById(R.id.tv_pay_money);
        await(() -> amount.getText().length() > 0);
    }

    @After
    public void tearDown() {
        LoginTestSupport.signOut();
    }

    /** A tap; the looper runs after it, as after a real one (ButterKnife lets the next tap through then). */
    private void tap(int id) {
        pay.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) pay.findViewById(id)).getText().toString();
    }

    @Test
    public void paidInGoldTheOrderIsPlacedPaidAndTheHistoryOpens() throws InterruptedException {
        assertTrue(text(R.id.online_payment_tv_money).contains("40"));
        assertTrue(text(R.id.tv_preferential_amount).contains("10"));
        assertTrue(text(R.id.tv_pay_money).contains("30"));

        tap(R.id.gold_rl);
        assertTrue(((CheckBox) pay.findViewById(R.id.pay_gold_cb)).isChecked());
        assertEquals(false, ((CheckBox) pay.findViewById(R.id.pay_wechat_cb)).isChecked());

        tap(R.id.online_payment_ll_use);
        await(() -> pay.isFinishing());
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MaintenanceHistoryActivity.class.getName(), next.getComponent().getClassName());

        // the order placed is in the member's history it opens, paid, its query running
        MaintenanceHistoryActivity history = Robolectric.buildActivity(MaintenanceHistoryActivity.class, next).setup().get();
        final ListView list = ((PullToRefreshListViewLoop) history.findViewById(R.id.maintenance_history_lv)).getRefreshableView();
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 4);
        FourSData placed = (FourSData) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
        assertEquals("LSVAB4BG0HN000009", placed.getCarVin());
        assertEquals(2, placed.getOrderState());
        assertEquals("4S店查询中，请耐心等待", placed.getPrompt());
    }

    @Test
    public void withoutWeChatThePaymentStopsWithATip() {
        tap(R.id.online_payment_ll_use);
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(tip);
        assertTrue(tip.isShowing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }
}
