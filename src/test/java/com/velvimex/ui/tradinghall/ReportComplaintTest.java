/*
 * Opens the report screen from its start method, with AppServer as both base URLs, and waits for
 * the reasons grid to fill. It then submits twice. The first submit has no reason picked, so it
 * must show a toast and leave the screen open. The second, with the second reason picked, must
 * finish with a success toast and leave an entry in UiTradingRoutes.COMPLAINTS.
 */
package com.velvimex.ui.tradinghall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.UiTradingRoutes;
import com.velvimex.ui.R;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.tradinghall.activitys.ReportComplaintActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Report on a car (from the car detail's report button): the server's reasons are offered, a
 * complaint without a reason is refused on the spot, one with a reason reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportComplaintTest {

    @Test
    public void reasonIsNeededAndTheComplaintReachesTheServer() throws InterruptedException {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RetrofitClinetImpl.getInstance(caller).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        // The "1001" passed here comes back as the first part of the complaint entry that the
        // routes record below.
        ReportComplaintActivity.startReportComplaintActivity(caller, "P77", "1001", "5001");
        Intent started = shadowOf(caller).getNextStartedActivity();
        ReportComplaintActivity screen = Robolectric.buildActivity(ReportComplaintActivity.class, started).setup().get();
        assertEquals("举报投诉", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        GridView reasons = (GridView) screen.findViewById(R.id.report_complaint_gv);
        // Up to 250 rounds of 20 ms, about 5 s, idling the main looper so the reasons response is
        // delivered to the grid's adapter.
        for (int i = 0; i < 250 && reasons.getAdapter().getCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(3, reasons.getAdapter().getCount());

        ((EditText) screen.findViewById(R.id.report_complaint_desc_et)).setText("里程表有改动");
        ((EditText) screen.findViewById(R.id.report_complaint_phone_et)).setText("13800000000");
        screen.findViewById(R.id.report_complaint_submit_btn).performClick();
        // The toast is read right after the click with no looper idle, so the refusal happens on
        // the spot, before any request.
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // Position 1 picks the second reason; a null view is accepted because the call only
        // reaches the grid's item click listener.
        reasons.performItemClick(null, 1, 1);
        screen.findViewById(R.id.report_complaint_submit_btn).performClick();
        // Polls in the same way until the submit's response has finished the screen.
        for (int i = 0; i < 250 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(screen.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // AppServer's routes record each complaint they receive; the entry joins 1001 with 2 for
        // the reason picked at position 1.
        assertTrue(UiTradingRoutes.COMPLAINTS.contains("1001:2"));
    }
}
