/*
 * Drives the circle select mode's screens under Robolectric against the stub app server. setUp
 * starts the base SDK and the tracking library with that server as circle URL. openDetail sends a
 * list of picked elements through a float window into the select list, clicks its first row and
 * builds the detail screen that row starts. The detail screen's name and toasts appear only after
 * main-looper work and some waiting, so three tests poll with waitFor before they check what the
 * screen shows for a page, a view or a page the server refuses. The dialog test opens its detail
 * screen directly.
 */
package com.lanvitor.android.sdk.alltrack.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.android.sdk.alltrack.lib.R;
import com.lanvitor.android.sdk.alltrack.lib.SccAllTrackDataAPI;
import com.lanvitor.android.sdk.alltrack.lib.SccConfigOptions;
import com.lanvitor.android.sdk.alltrack.lib.circle.entry.SelectModeInfo;
import com.lanvitor.android.sdk.alltrack.lib.circle.view.FloatBuilder;
import com.lanvitor.android.sdk.alltrack.lib.circle.view.FloatWindow;
import com.lanvitor.android.sdk.alltrack.lib.circle.view.SelectModeActivity;
import com.lanvitor.android.sdk.alltrack.lib.circle.view.SelectModeDetailActivity;
import com.lanvitor.android.sdk.alltrack.lib.circle.widget.LineChartView;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.velvimex.stubserver.AppServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The circle select mode on its own, started by a host that names its circle server (not the app's start). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectModeTest {
    /**
     * Robolectric's application for the current test, taken in setUp; activities are started from
     * it, so the started intents are read off its shadow.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Sdk.init(app, BuildType.TEST, new Sdk.LazyInitial() {
            @Override
            public AccountInfo getAccountInfo() {
                return new AccountInfo("u1", "t1", "", "", null);
            }
        });
        // The stub server's address, with a trailing slash, is the circle URL, so the detail
        // screen's requests and the refusal text come from AppServer.
        SccAllTrackDataAPI.startWithConfigOptions(app, new SccConfigOptions()
                .setAccountInfo(new AccountInfo("u1", "t1", "", "", null))
                .setCircleUrl(AppServer.url() + "/"));
    }

    /**
     * Builds an Activity-type entry for a page path; an empty path is what
     * refusedPageShowsTheServersReason uses to get a refusal.
     */
    private static SelectModeInfo page(String path) {
        SelectModeInfo info = new SelectModeInfo();
        info.setType(SelectModeInfo.Type.Activity);
        info.setPagePath(path);
        return info;
    }

    /**
     * Follows the path from float window to detail screen: showSelectMode starts the select list
     * from the application, the list is built from that intent, row 0 is clicked, and the detail
     * screen is built from the intent the list then starts. The list must show one row per info
     * and finish once a row is picked, or these checks fail. Only the first info is ever picked.
     */
    private SelectModeDetailActivity openDetail(ArrayList<SelectModeInfo> infos) {
        FloatWindow window = FloatBuilder.getInstance().getFloatWindowRaw(app, null);
        SelectModeActivity.showSelectMode(app, window, infos);
        SelectModeActivity list = Robolectric.buildActivity(SelectModeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ListView listView = list.findViewById(R.id.listView);
        assertEquals(infos.size(), listView.getAdapter().getCount());
        // performItemClick needs a row view, so the adapter builds the view for position 0 on the
        // spot, with no view to recycle.
        listView.performItemClick(listView.getAdapter().getView(0, null, listView), 0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(SelectModeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(list.isFinishing());
        return Robolectric.buildActivity(SelectModeDetailActivity.class, detail).setup().get();
    }

    /**
     * Polls done up to 250 times, idling the main looper and sleeping 20 ms between checks, so it
     * gives up after about 5 s; it returns quietly either way, and the caller's next assertion is
     * what reports a timeout.
     */
    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A page picked from the select list shows its saved name and a week of page views. */
    @Test
    public void pickedPageShowsItsStatistics() throws Exception {
        ArrayList<SelectModeInfo> infos = new ArrayList<>();
        // The page is first, so it is the one picked; the second entry is a view that only makes
        // the list two rows long.
        infos.add(page("com.velvimex.ui.MainActivity"));
        infos.add(new SelectModeInfo());
        infos.get(1).setType(SelectModeInfo.Type.View);
        final SelectModeDetailActivity detail = openDetail(infos);
        final TextView name = detail.findViewById(R.id.tv_name);
        // The name stays empty until the statistics answer has arrived, so it is read only after
        // the wait.
        waitFor(() -> name.getText().length() > 0);
        assertEquals("MainActivity", name.getText().toString());
        assertEquals(7, ((LineChartView) detail.findViewById(R.id.line_chart_view)).getData().size());
        assertTrue(detail.findViewById(R.id.btn_save).isEnabled());
    }

    /** With no group entry among three, 同类元素 leaves the picked view selected. */
    @Test
    public void sameKindWithoutGroupKeepsTheViewSelected() throws Exception {
        // The view is first, so openDetail picks it; the other two entries are pages, so none of
        // the three is a group.
        ArrayList<SelectModeInfo> infos = new ArrayList<>();
        infos.add(new SelectModeInfo());
        infos.get(0).setType(SelectModeInfo.Type.View);
        infos.add(page("com.velvimex.ui.MainActivity"));
        infos.add(page("com.velvimex.ui.MainActivity"));
        SelectModeDetailActivity detail = openDetail(infos);
        // The test presses bt_same only after some toast has been shown; which toast it is does
        // not matter here.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        detail.findViewById(R.id.bt_same).performClick();
        assertEquals("当前元素", ((TextView) detail.findViewById(R.id.title)).getText().toString());
    }

    /** A dialog opened in the earlier detail screen, for which no statistics are asked, can be saved. */
    @Test
    public void dialogInTheEarlierDetailCanBeSaved() {
        // These entry and detail classes come from the lib.entry and lib.view packages, not the
        // circle ones imported above, and the detail screen is started through showDetail without
        // the select list.
        ArrayList<com.lanvitor.android.sdk.alltrack.lib.entry.SelectModeInfo> infos = new ArrayList<>();
        infos.add(new com.lanvitor.android.sdk.alltrack.lib.entry.SelectModeInfo());
        infos.get(0).setType(com.lanvitor.android.sdk.alltrack.lib.entry.SelectModeInfo.Type.Dialog);
        // showDetail gets null and 0 for its last two arguments; the save button is checked right
        // after setup, with no polling.
        com.lanvitor.android.sdk.alltrack.lib.view.SelectModeDetailActivity.showDetail(app, infos, null, 0);
        android.app.Activity detail = Robolectric.buildActivity(com.lanvitor.android.sdk.alltrack.lib.view.SelectModeDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(detail.findViewById(R.id.btn_save).isEnabled());
    }

    /** A page the server refuses leaves the name empty and tells why. */
    @Test
    public void refusedPageShowsTheServersReason() throws Exception {
        ArrayList<SelectModeInfo> infos = new ArrayList<>();
        // An empty page path is what makes the stub server refuse the page.
        infos.add(page(""));
        openDetail(infos);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The expected toast text is the stub server's own message for the refusal.
        assertEquals("pageId missing", ShadowToast.getTextOfLatestToast());
    }
}
