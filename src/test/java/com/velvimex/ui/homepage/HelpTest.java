package com.velvimex.ui.homepage;

import static com.velvimex.ui.homepage.UiHomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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

/** The help screen, opened by its route "/mycyp/help" with the page in the "url" extra. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UiHomeTestSupport.startApp(app);
    }

    private HelpActivity open(String page) {
        return Robolectric.buildActivity(HelpActivity.class, new Intent(app, HelpActivity.class).putExtra("url", page)).setup().get();
    }

    @Test
    public void helpShowsThePageItIsOpenedWith() throws Exception {
        String page = AppServer.url() + UiHomeRoutes.HELP_PAGE;
        HelpActivity help = open(page);
        WebView web = help.findViewById(R.id.bridge_webview);

        waitUntil(() -> page.equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void helpPageThatCannotBeReachedShowsTheEmptyView() throws Exception {
        HelpActivity help = open(AppServer.url() + "/help/missing.html");

        // the empty view is in the layout from the start: the page's check answer hides the web view
        waitUntil(() -> help.findViewById(R.id.bridge_webview).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, help.findViewById(R.id.ll_subscribe).getVisibility());
    }
}
