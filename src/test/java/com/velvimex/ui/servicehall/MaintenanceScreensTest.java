/*
 * Runs the 4S maintenance screens in Robolectric against AppServer, signed in as member
 * 13900000000 unless a test switches member. Tests start from FourSIntent.gotoHistory on a bare
 * host activity, open each started Intent as its screen, and wait for the list to fill before
 * tapping rows by position. In that member's history, rows 0 to 3 lead to the report, the payment,
 * the record and the VIN check, in that order. The paging test adds orders to
 * UiServiceRoutes.ORDERS, which the server reads, and removes them afterwards.
 */
package com.velvimex.ui.servicehall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.UiServiceRoutes;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.bridgewebview.CommonWebViewActivity;
import com.velvimex.ui.basecomponents.view.refreshview.PullToRefreshListViewLoop;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.LoginTestSupport;
import com.velvimex.ui.servicehall.models.bean.FourSData;
import com.velvimex.ui.servicehall.mvpactivity.MaintenanceHistoryActivity;
import com.velvimex.ui.servicehall.mvpactivity.MaintenancerRecordActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The 4S maintenance report screens as FourSIntent opens them: the order history lists the signed-in
 * member's orders (M1001's four, M2001's one) and a tap goes where the order's state says (the
 * report, the payment with the price from the server, the record with the running query's prompt,
 * or, for a report asked too often, the report only after the VIN's last six characters); paying an
 * order with too little gold is refused; a page of orders that failed to load comes on the next pull-up.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceScreensTest {

    private Activity host;

    @Before
    public void setUp() throws Exception {
        // Signs in before anything else, so every screen's first request is made for this member;
        // tearDown signs out.
        LoginTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000000", "cyp-1001");
        RetrofitClinetImpl.getInstance(RuntimeEnvironment.getApplication()).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        LoginTestSupport.signOut();
    }

    /**
     * Polls at most 250 times at 20 ms, about five seconds, idling the main looper each round so
     * callbacks posted to it run; the last assert fails the test if the condition never came true.
     * Package-level static so other tests here import it.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Takes the Intent from the activity that started it; getNextStartedActivity removes it from
     * the queue, so each started Intent is opened once.
     */
    private <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void historyListsTheOrdersAndAPaidReportOpens() throws InterruptedException {
        FourSIntent.gotoHistory(host);
        MaintenanceHistoryActivity history = open(host, MaintenanceHistoryActivity.class);
        ListView list = history(history);

        // No row view is passed; the item click listener gets position 0, the paid order, and
        // opens its report in the web view screen.
        list.performItemClick(null, 0, 0);
        CommonWebViewActivity report = open(history, CommonWebViewActivity.class);
        assertEquals(report.getString(R.string.four_s_record), ((TextView) report.findViewById(R.id.tv_title)).getText().toString());
        // The web view must have been told to load order O1's report.
        assertEquals("http://127.0.0.1/report/O1.html", shadowOf((WebView) report.findViewById(R.id.js_wv)).getLastLoadedUrl());

        list.performItemClick(null, 1, 1);
        OnlinePaymentActivity pay = open(history, OnlinePaymentActivity.class);
        final TextView amount = pay.findViewById(R.id.tv_pay_money);
        // The payment screen asks the server for the price after it opens, so the amount is
        // awaited before it is read.
        await(() -> amount.getText().length() > 0);
        assertTrue(amount.getText().toString().contains("30"));
    }

    private ListView history(MaintenanceHistoryActivity history) throws InterruptedException {
        final ListView list = ((PullToRefreshListViewLoop) history.findViewById(R.id.maintenance_history_lv)).getRefreshableView();
        // At least four rows, the signed-in member's orders; the paging test raises that count.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 4);
        return list;
    }

    @Test
    public void anotherMemberSeesItsOwnOrderAndShortGoldIsRefused() throws Exception {
        // Switches member, so the history is built for the second member's orders alone.
        LoginTestSupport.signOut();
        LoginTestSupport.signIn(RuntimeEnvironment.getApplication(), "13700000000", "cyp-2001");
        FourSIntent.gotoHistory(host);
        MaintenanceHistoryActivity history = open(host, MaintenanceHistoryActivity.class);
        final ListView list = ((PullToRefreshListViewLoop) history.findViewById(R.id.maintenance_history_lv)).getRefreshableView();
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Waiting for more than zero rows and then asserting exactly one keeps a partial fill from
        // passing.
        assertEquals(1, list.getAdapter().getCount());
        FourSData own = (FourSData) list.getAdapter().getItem(0);
        assertEquals("LSVAB4BG0HN000005", own.getCarVin());
        assertEquals("待支付", own.getPrompt());

        // paid again in gold: M2001's 20 gold fall short of the 30 yuan asked
        list.performItemClick(null, 0, 0);
        final OnlinePaymentActivity pay = open(history, OnlinePaymentActivity.class);
        await(() -> ((TextView) pay.findViewById(R.id.tv_pay_money)).getText().length() > 0);
        // Picks gold, and idling the looper lets that tap settle before the pay tap.
        pay.findViewById(R.id.gold_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LoginTestSupport.allowNextTap();
        pay.findViewById(R.id.online_payment_ll_use).performClick();
        // The refusal shows only as a toast; String.valueOf turns the toast's CharSequence into a
        // String so equals compares text.
        await(() -> "金币余额不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A refused payment must start no further screen.
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void anOrderWhoseQueryRunsShowsItsPromptInTheRecord() throws InterruptedException {
        FourSIntent.gotoHistory(host);
        MaintenanceHistoryActivity history = open(host, MaintenanceHistoryActivity.class);
        // Row 2 is the order whose query is still running.
        history(history).performItemClick(null, 2, 2);

        MaintenancerRecordActivity record = open(history, MaintenancerRecordActivity.class);
        TextView tip = record.findViewById(R.id.tv_history_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        // The record shows the tip with the server's prompt for this order.
        assertEquals("4S店查询中，请耐心等待", tip.getText().toString());
    }

    @Test
    public void aReportAskedTooOftenOpensOnlyForTheVinsLastSix() throws InterruptedException {
        FourSIntent.gotoHistory(host);
        MaintenanceHistoryActivity history = open(host, MaintenanceHistoryActivity.class);
        ListView list = history(history);

        // Row 3 asks in a dialog whose view is the EditText for the VIN's last six characters.
        list.performItemClick(null, 3, 3);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText tail = (EditText) shadowOf(ask).getView();
        tail.setText("000001");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A wrong tail starts no screen and shows the maintenance_vin_tail_wrong toast.
        assertNull(shadowOf(history).getNextStartedActivity());
        assertEquals(history.getString(R.string.maintenance_vin_tail_wrong), ShadowToast.getTextOfLatestToast());

        list.performItemClick(null, 3, 3);
        // Each tap shows a new dialog, so the latest one is fetched again.
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(ask).getView()).setText("000004");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A matching tail starts the web view with the report URL in the "wvUrl" extra.
        Intent report = shadowOf(history).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("http://127.0.0.1/report/O4.html", report.getStringExtra("wvUrl"));
    }

    @Test
    public void aLoadMoreThatFailedBringsThatPageOnTheNextPullUp() throws InterruptedException {
        // M1001 holds 11 orders: a page of 10 and one more
        List<Object[]> more = new ArrayList<>();
        // i from 6 to 12 adds seven orders to the four already held; with i = 12 the format gives
        // VIN LSVAB4BG0HN100012 and id O1012.
        for (int i = 6; i <= 12; i++) {
            more.add(new Object[]{"O10" + i, String.format("LSVAB4BG0HN1%05d", i), 0, 0, 0, "", "待支付"});
        }
        // The same list object the server answers from, so the added orders show up in its pages;
        // the outer finally takes them out again.
        List<Object[]> orders = UiServiceRoutes.ORDERS.get("13900000000");
        orders.addAll(more);
        try {
            FourSIntent.gotoHistory(host);
            MaintenanceHistoryActivity history = open(host, MaintenanceHistoryActivity.class);
            final PullToRefreshListViewLoop pull = history.findViewById(R.id.maintenance_history_lv);
            final ListView list = pull.getRefreshableView();
            // Exactly 10 rows: the first page is full and the eleventh order is still unloaded.
            await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);

            // the second page fails on an unreachable server
            Host.INSTANCE.setServerHost("http://127.0.0.1:1/");
            try {
                pull.pullUp();
                await(() -> !pull.isRefreshing());
            } finally {
                // Restored in finally, so a failed wait cannot leave the host pointing at a dead
                // address for the rest of the run.
                Host.INSTANCE.setServerHost(AppServer.url() + "/");
            }

            // Back on AppServer, the next pull-up must ask again for the page that failed: the
            // count becomes 11 and position 10 holds the order added with i = 12.
            pull.pullUp();
            await(() -> !pull.isRefreshing());
            assertEquals(11, list.getAdapter().getCount());
            assertEquals("LSVAB4BG0HN100012", ((FourSData) list.getAdapter().getItem(10)).getCarVin());
        } finally {
            // Removes the same array objects added above, so the shared list ends as it began.
            orders.removeAll(more);
        }
    }
}
