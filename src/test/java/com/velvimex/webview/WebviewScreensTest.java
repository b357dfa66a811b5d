/*
 * Robolectric tests open the web-view module's screens through Router protocol strings, read the
 * intent the shadow recorded, then build the target activity with that intent and check its
 * fragment, views or loaded URL. The needlogin cases route from the Application and simulate a
 * finished login by invoking the router callback under JVerificationLogin's private static request
 * code. Other tests check that the web screen leaves RxBus2 when destroyed, that the transparent
 * screen's window is invisible, and that NavigateToast opens an installed map app.
 */
package com.velvimex.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.router.core.Router;
import com.velvimex.core.base.CoreTestApplication;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.ui.login.JVerificationLogin;
import com.velvimex.ui.login.LoginTestSupport;
import com.velvimex.webview.activitys.CYPTransparentWebAcitivity;
import com.velvimex.webview.activitys.CYPWebviewActivity;
import com.velvimex.webview.activitys.YCGJActivity;
import com.velvimex.webview.model.MapItem;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The web screens of the web-view module, opened the way the program opens them: the cypWebTrade route (login,
 * splash, home page links) and the checkTransportPrice route.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class WebviewScreensTest {

    private static Intent route(String protocol, Class<?> expected) {
        // Router.start must return true and must start an activity from this plain activity. If
        // nothing is started, next is null and the following line throws.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.start(from, protocol));
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void cypWebTradeRouteOpensTheWebScreenOnItsPage() {
        Intent intent = route("velvimex://open/cypWebTrade?nav[enable]=false&url="
                + "http%3A%2F%2F127.0.0.1%2Fh5%2Forder%3Fid%3D7", CYPWebviewActivity.class);
        assertEquals("http://127.0.0.1/h5/order?id=7", intent.getStringExtra("url"));

        CYPWebviewActivity screen = Robolectric.buildActivity(CYPWebviewActivity.class, intent).setup().get();

        // The page fragment sits in the fl_content container.
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(page instanceof JarvisWebviewFragment);
        assertNotNull(screen.findViewById(R.id.passcar_tv));
    }

    /** Routes a needlogin page from the application while logged out, then reports the login done. */
    private static Intent pageAfterLogin(String module) throws Exception {
        // Routing from the Application rather than an activity is why the resulting intent must
        // carry FLAG_ACTIVITY_NEW_TASK.
        Application app = RuntimeEnvironment.getApplication();
        LoginTestSupport.allowNextTap();
        assertTrue(Router.start(app, "velvimex://open/" + module + "?nav[needlogin]=true&url="
                + "http%3A%2F%2F127.0.0.1%2Fh5%2Fmine"));
        // mRequestCode is private and static, so it is read by reflection, and getInt(null) needs
        // no instance.
        java.lang.reflect.Field code = JVerificationLogin.class.getDeclaredField("mRequestCode");
        code.setAccessible(true);
        // Clears what routing has started so far, so the activity read after the callback is the
        // page opened once login is reported.
        shadowOf(app).clearNextStartedActivities();
        // A result of true reports the login as done to the callback waiting under that code.
        Router.invokeCallback(code.getInt(null), Collections.singletonMap("result", true));
        LoginTestSupport.allowNextTap();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void cypWebviewPageNeedingLoginOpensAfterLoginFromTheApplication() throws Exception {
        Intent page = pageAfterLogin("cypWebview");
        assertEquals(CYPWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void cypWebTradePageNeedingLoginOpensAfterLoginFromTheApplication() throws Exception {
        Intent page = pageAfterLogin("cypWebTrade");
        assertEquals("http://127.0.0.1/h5/mine", page.getStringExtra("url"));
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void checkTransportPriceRouteLoadsTheGivenPage() {
        Intent intent = route("velvimex://open/checkTransportPrice?url="
                + "http%3A%2F%2F127.0.0.1%2Ftransport%2Fprice", YCGJActivity.class);

        YCGJActivity screen = Robolectric.buildActivity(YCGJActivity.class, intent).setup().get();

        WebView web = screen.findViewById(R.id.wv);
        // The shadow records the last URL passed to the WebView, which must equal the decoded
        // route parameter.
        assertEquals("http://127.0.0.1/transport/price", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void transparentWebScreenHostsTheAuctionIndexPage() {
        CYPTransparentWebAcitivity screen = Robolectric.buildActivity(CYPTransparentWebAcitivity.class).setup().get();

        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(page instanceof JarvisWebviewFragment);
        // A delta of 0 demands an alpha of exactly 0, a fully transparent window.
        assertEquals(0.0f, screen.getWindow().getAttributes().alpha, 0.0f);
    }

    @Test
    public void webScreenLeavesTheEventBusWhenClosed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CYPWebviewActivity.class)
                .putExtra("url", "http://127.0.0.1/h5/order?id=7");
        ActivityController<CYPWebviewActivity> controller = Robolectric.buildActivity(CYPWebviewActivity.class, intent).setup();
        CYPWebviewActivity screen = controller.get();

        // Takes the screen through pause, stop and destroy. After that, RxBus2 must no longer list
        // it as registered.
        controller.pause().stop().destroy();

        assertFalse(RxBus2.get().hasRegistered(screen));
    }

    @Test
    public void installedMapAppIsOpenedForTheRoute() {
        // Registers a package under the Gaode map's package name so the package manager reports
        // that app as installed.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = NavigateToast.PN_GAODE_MAP;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MapItem item = new Gson().fromJson("{\"latitude\":39.9,\"longitude\":116.4,\"address\":\"北京\"}", MapItem.class);

        new NavigateToast().toGaodeNavi(from, item);

        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        // The started intent must carry an amapuri URI, the scheme this test expects for opening
        // the map app.
        assertEquals("amapuri", next.getData().getScheme());
    }
}
