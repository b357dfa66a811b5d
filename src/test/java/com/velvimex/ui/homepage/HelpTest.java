/*
 * Robolectric tests of HelpActivity, each started with a page address in its "url" extra while the
 * test polls the main looper through waitUntil. They check three things: the given page loads and
 * stays visible; an unreachable page swaps the web view for the empty view; and a file chooser
 * opened by the page's chrome client starts a content picker whose result goes back to the page's
 * callback.
 */
package com.velvimex.ui.homepage;

import static com.velvimex.ui.homepage.UiHomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.UiHomeRoutes;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.activitys.HelpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** The help screen, opened by its route "/mycyp/help" with the page in the "url" extra. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    private Application app;

    @Before
    public void setUp() {
        // Runs before each test, so every test starts with UiHomeRoutes reset and app requests
        // aimed at AppServer.url().
        app = RuntimeEnvironment.getApplication();
        UiHomeTestSupport.startApp(app);
    }

    private HelpActivity open(String page) {
        // setup() takes the activity through create, start and resume, so the web view exists and
        // has started loading when the test looks it up.
        return Robolectric.buildActivity(HelpActivity.class, new Intent(app, HelpActivity.class).putExtra("url", page)).setup().get();
    }

    @Test
    public void helpShowsThePageItIsOpenedWith() throws Exception {
        String page = AppServer.url() + UiHomeRoutes.HELP_PAGE;
        HelpActivity help = open(page);
        WebView web = help.findViewById(R.id.bridge_webview);

        // The load finishes off the test thread, so the check polls the shadow's last loaded URL
        // instead of asserting at once.
        waitUntil(() -> page.equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void helpPageThatCannotBeReachedShowsTheEmptyView() throws Exception {
        // This path is not one of UiHomeRoutes' help pages, so the page request is expected to
        // fail.
        HelpActivity help = open(AppServer.url() + "/help/missing.html");

        // the empty view is in the layout from the start: the page's check answer hides the web view
        waitUntil(() -> help.findViewById(R.id.bridge_webview).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, help.findViewById(R.id.ll_subscribe).getVisibility());
    }

    @Test
    public void pictureThePagePicksReachesThePage() throws Exception {
        HelpActivity help = open(AppServer.url() + UiHomeRoutes.HELP_PAGE);
        AtomicReference<Uri> given = new AtomicReference<>();
        // Opens the chooser as the page would, with given::set as the callback that should receive
        // the picked Uri.
        shadowOf((WebView) help.findViewById(R.id.bridge_webview)).getWebChromeClient().openFileChooser(given::set, "image/*", "");
        Intent picker = shadowOf(help).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        Uri picture = Uri.parse("content://media/external/images/media/7");
        // Sends back RESULT_OK with the picture's Uri as data; the activity must pass it on to the
        // stored callback, which waitUntil then sees in given.
        shadowOf(help).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));
        waitUntil(() -> given.get() != null);
        assertEquals(picture, given.get());
    }
}
