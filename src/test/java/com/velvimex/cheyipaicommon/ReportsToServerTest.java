/*
 * Sends a round event through UserRoundReport and a white-screen error through
 * WhiteScreenErrorReport. It then checks both against a local stub server, whose CommonRoutes
 * keeps each received report as a string in arrival order. The setup points both the Retrofit
 * client and Host at the stub before anything is sent. The reports arrive asynchronously, so the
 * test polls.
 */
package com.velvimex.cheyipaicommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.utils.UserRoundReport;
import com.velvimex.cheyipaicommon.utils.WhiteScreenErrorReport;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.host.Host;
import com.velvimex.stubserver.CommonRoutes;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The web screens report a round event and a white screen to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsToServerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        // Every request from the Retrofit client goes to the stub server.
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        // Host is given the same address with a trailing slash added.
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
    }

    /**
     * Polls at most 100 times with 50 ms between tries, which is about 5 s, idling the main looper
     * each round so that callbacks posted there can run. It returns the list even if the count is
     * never reached, and the later get by index then fails.
     */
    private List<String> awaitReports(int count) throws InterruptedException {
        for (int i = 0; i < 100 && CommonRoutes.reports().size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return CommonRoutes.reports();
    }

    @Test
    public void roundAndWhiteScreenReportsReachTheServer() throws Exception {
        // Reports already on the stub, possibly from other tests, are counted first, so the new
        // ones are read starting at that index.
        int before = CommonRoutes.reports().size();
        new UserRoundReport(app).saveUserRoundReport("kick", "R9", "2", "A77", "G5");
        List<String> reports = awaitReports(before + 1);
        // The round report arrives as JSON. eventType, roundId and auctionId match the first,
        // second and fourth arguments passed to saveUserRoundReport.
        JSONObject round = new JSONObject(reports.get(before));
        assertEquals("kick", round.getString("eventType"));
        assertEquals("R9", round.getString("roundId"));
        assertEquals("A77", round.getString("auctionId"));

        new WhiteScreenErrorReport(app).saveWhiteScreenError("blank-home");
        reports = awaitReports(before + 2);
        // The white-screen report is matched as text containing type=WhiteScreenError and
        // message=blank-home pairs, without parsing it.
        String query = reports.get(before + 1);
        assertTrue(query, query.contains("type=WhiteScreenError"));
        assertTrue(query, query.contains("message=blank-home"));
    }
}
