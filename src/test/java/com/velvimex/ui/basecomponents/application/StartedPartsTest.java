package com.velvimex.ui.basecomponents.application;

import static com.velvimex.ui.login.LoginTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewActivity;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.plugin.AllTrackPagePlugin;
import com.lanvitor.android.sdk.naughty.activity.SCRNActivity;
import com.lanvitor.android.sdk.naughty.core.SCCBridgePackage;
import com.lanvitor.android.sdk.prome.finishmanager.FinishManager;
import com.lanvitor.android.sdk.prome.prompt.DefaultPromptActivity;
import com.lanvitor.android.sdk.widget.dialog.widget.SCSheetListDialog;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.stubserver.RouterWebRoutes;
import com.velvimex.stubserver.SdkFeaturesRoutes;
import com.velvimex.stubserver.UiHomeRoutes;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.basecomponents.baseactivitys.CypSchemeFilterActivity;
import com.velvimex.ui.basecomponents.utils.file.FileHelper;
import com.velvimex.ui.homepage.fragments.HomeH5Fragment;
import com.velvimex.ui.mycyp.activitys.carsource.XWebViewActivity;
import com.velvimex.ui.publicbusiness.buryingpoint.Statistics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.URLEncoder;
import java.util.Collections;

/**
 * What the application starts: the upgrade check, statistics and upload, the React
 * Native host, the web view created event, the map navigation bridge and the outside-link filter.
 */
@RunWith(RobolectricTestRunner.class)
public class StartedPartsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        UiHomeRoutes.reset();
    }

    private Intent started(Class<?> screen) {
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** The home tab's upgrade check: a newer version on the server opens the upgrade prompt. */
    @Test
    public void homeTabsUpgradeCheckPromptsForANewerVersionOnly() throws Exception {
        // the same version as the app's: the check ends without a prompt (asked first, so that no
        // answer given while a newer version is published can still be on its way to a main tab)
        FinishManager.INSTANCE.setFinishCode(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> FinishManager.INSTANCE.getFinishCode() != null);
        assertEquals(FinishManager.FinishCode.NO_UPGRADE, FinishManager.INSTANCE.getFinishCode());
        assertNull(started(DefaultPromptActivity.class));

        RouterWebRoutes.latestVersion = "9.9.0";
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            final Intent[] prompt = new Intent[1];
            waitUntil(() -> (prompt[0] = started(DefaultPromptActivity.class)) != null);
            DefaultPromptActivity screen = Robolectric.buildActivity(DefaultPromptActivity.class, prompt[0]).setup().get();
            assertEquals("V9.9.0", ((android.widget.TextView) screen.findViewById(
                    com.lanvitor.android.sdk.prome.R.id.prome_upgrade_version)).getText().toString());
        } finally {
            RouterWebRoutes.latestVersion = null;
        }
    }

    /**
     * A web page's tracking route: its page view (all-track) is recorded with the user and uploaded
     * to the log server of the host settings.
     */
    @Test
    public void pageTrackingIsUploadedToTheLogServer() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        final String pageId = "Main" + System.nanoTime();

        assertTrue(Router.start(page, "velvimex://open/AllTrackDataEmbedding?eventType=PAGE&vals="
                + URLEncoder.encode("{\"pageId\":\"" + pageId + "\",\"type\":1}", "UTF-8")));

        waitUntil(() -> {
            for (String line : SdkFeaturesRoutes.REPORTED.getOrDefault(AllTrackPagePlugin.get().pluginCode(),
                    Collections.<String>emptyList())) {
                if (line.contains(pageId)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The My tab's balance entry: the React Native screen opens on its own host with the app's packages. */
    @Test
    public void reactNativeScreenRunsOnItsOwnHost() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.start(from, "velvimex://open/reactnative?module=cyp_rn&props={'route': '/Deposit/Index'}"));
        Intent intent = shadowOf(from).getNextStartedActivity();

        SCRNActivity screen = Robolectric.buildActivity(SCRNActivity.class, intent).setup().get();
        ReactRootView root = (ReactRootView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("cyp_rn", root.getJSModuleName());
        boolean bridges = false;
        for (ReactPackage p : root.getReactInstanceManager().getPackages()) {
            bridges |= p instanceof SCCBridgePackage;
        }
        assertTrue(bridges);
    }

    /** The home tab waits for its web view to be made before it adds its page callbacks. */
    @Test
    public void homeTabHearsItsWebViewWasCreated() {
        HomeH5Fragment.isFristCallBack = true;
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(HomeH5Fragment.isFristCallBack);
    }

    /** A page's navigateTo offers the map apps. */
    @Test
    public void pageNavigateToOffersTheMaps() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.start(from, "velvimex://open/jarvisWebview?url=" + URLEncoder.encode("http://127.0.0.1:8090/a.html", "UTF-8")));
        JarvisWebviewActivity screen = Robolectric.buildActivity(JarvisWebviewActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        WebView webView = screen.getJarvisWebviewFragment().getWebView();
        String json = "{\"type\":\"navigateTo\",\"payload\":{\"latitude\":39.9,\"longitude\":116.4,\"address\":\"A\"}}";
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "jockey://event/1?" + Uri.encode(json));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SCSheetListDialog);
    }

    /** The app's own scheme opened from outside (a link, a shortcut) reaches its filter screen. */
    @Test
    public void ownSchemeLinksReachTheFilterScreen() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("velvimex://app/webview/cypwv?url=x"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        assertNotNull(app.getPackageManager().resolveActivity(link, 0));
        assertEquals(CypSchemeFilterActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
    }

    /** An outside link goes through ARouter's tables to its screen, with the link's query as extras. */
    @Test
    public void ownSchemeLinkOpensTheScreenItRoutesTo() {
        String page = "http://127.0.0.1/rule.html";
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("velvimex://app/webview/cypwv?url=" + Uri.encode(page)));
        CypSchemeFilterActivity screen = Robolectric.buildActivity(CypSchemeFilterActivity.class, link).setup().get();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(XWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(page, opened.getStringExtra("url"));
        assertTrue(screen.isFinishing());
    }

    /** A home-screen shortcut's link goes through the app's own router (main tabs on tab 2); an unknown link, or one with no path, just closes. */
    @Test
    public void shortcutLinkOpensItsScreenThroughTheAppsRouter() {
        Intent shortcut = new Intent(Intent.ACTION_VIEW, Uri.parse("velvimex://table/cyptable?index=2"));
        CypSchemeFilterActivity screen = Robolectric.buildActivity(CypSchemeFilterActivity.class, shortcut).setup().get();
        assertEquals(2, started(MainActivity.class).getIntExtra(MainActivity.GROUPTAB_SELECT_INDEX, 0));
        assertTrue(screen.isFinishing());
        Intent unknown = new Intent(Intent.ACTION_VIEW, Uri.parse("velvimex://open/noSuchScreen"));
        assertTrue(Robolectric.buildActivity(CypSchemeFilterActivity.class, unknown).setup().get().isFinishing());
        Intent noPath = new Intent(Intent.ACTION_VIEW, Uri.parse("velvimex://nowhere"));
        assertTrue(Robolectric.buildActivity(CypSchemeFilterActivity.class, noPath).setup().get().isFinishing());
    }

    /** A select-mode link of the tracking SDK, opened from outside, enters select mode with its code and pid. */
    @Test
    public void selectModeLinkEntersSelectMode() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("velvimex://circlemode?code=c0de&pid=p7"));
        CypSchemeFilterActivity screen = Robolectric.buildActivity(CypSchemeFilterActivity.class, link).create().get();
        assertEquals("p7", com.lanvitor.android.sdk.alltrack.lib.circle.SccCircle.getPid());
        assertTrue("the link is taken, nothing is routed", screen.isFinishing());
    }

    /** A page left is counted with its path and its product line. */
    @Test
    public void aPageLeftIsCountedWithItsPathAndProductLine() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent noPath = new Intent(Intent.ACTION_VIEW, Uri.parse("velvimex://nowhere"));
        Robolectric.buildActivity(CypSchemeFilterActivity.class, noPath).setup().stop();
        final Statistics[] left = new Statistics[1];
        waitUntil(() -> {
            for (Statistics s : FileHelper.readFile()) {
                left[0] = "3".equals(s.getEventType()) ? s : left[0];
            }
            return left[0] != null;
        });
        assertEquals(CypSchemeFilterActivity.class.getName(), left[0].getUrl());
        assertEquals("basecomponents", left[0].getProductLine());
    }

    /** The app's providers attach at start as a device attaches each one. */
    @Test
    public void eachProviderAttachesAsADeviceStartsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            ((ContentProvider) Class.forName(info.name).newInstance()).attachInfo(app, info);
        }
    }
}
