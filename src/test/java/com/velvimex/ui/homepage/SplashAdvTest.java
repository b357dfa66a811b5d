/*
 * Robolectric tests of the opening advert. cacheAdvert writes a 20 by 30 PNG and an advert JSON to
 * the two CYPApplication cache paths. advertFromSplash launches SplashActivity and checks that it
 * started both SplashAdvActivity and MainActivity. Each test then builds SplashAdvActivity from
 * that intent. A router link opens its screen, an https link opens CYPWebviewActivity with that
 * URL, and unreadable JSON closes the advert screen at once. The last test clears the cache, lets
 * the splash start fetch the adverts, and checks that the SHD advert and its picture were cached.
 */
package com.velvimex.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.stubserver.UiHomeRoutes;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.homepage.activitys.GuideActivity;
import com.velvimex.ui.homepage.activitys.MessageSettingActivity;
import com.velvimex.ui.homepage.activitys.SplashActivity;
import com.velvimex.ui.homepage.activitys.SplashAdvActivity;
import com.velvimex.webview.activitys.CYPWebviewActivity;
import com.velvimex.webview.initiator.CypWebviewInitiator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/** The opening advert that the splash screen shows when an advert is cached. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdvTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UiHomeTestSupport.startApp(app);
        // The guide flag set to true keeps the splash start from going to the guide pages, so it
        // goes on to the advert and main screens.
        SharedPrefersUtils.putValue(CypAppUtils.getContext(), GuideActivity.GUIDE_ACTIVITY_FLAG, true);
    }

    private void cacheAdvert(String advJson) throws Exception {
        // An ARGB bitmap compressed as PNG at quality 100 gives a decodable file for the advert
        // screen to show.
        Bitmap picture = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(CYPApplication.LOCAL_ADV_IMG)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The JSON is written as UTF-8, so non-ASCII advert names read back intact.
        try (Writer out = new OutputStreamWriter(new FileOutputStream(CYPApplication.LOCAL_ADV_OBJECT), "UTF-8")) {
            out.write(advJson);
        }
    }

    private Intent advertFromSplash() {
        // The package's launch intent makes the start look like opening the app from its icon.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // the started screens come back latest first: the advert (onResume) over the main screen (onCreate)
        Intent adv = shadowOf(splash).getNextStartedActivity();
        assertNotNull("a cached advert opens the advert screen", adv);
        assertEquals(SplashAdvActivity.class.getName(), adv.getComponent().getClassName());
        // The second intent taken must be MainActivity's, so every test also proves that the main
        // screen was started under the advert.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        return adv;
    }

    @Test
    public void cachedAdvertShowsItsPictureAndOpensItsLink() throws Exception {
        cacheAdvert("{\"adName\":\"春季专场\",\"linkAddress\":\"velvimex://open/msg_setting\"}");

        SplashAdvActivity adv = Robolectric.buildActivity(SplashAdvActivity.class, advertFromSplash()).setup().get();
        ImageView picture = adv.findViewById(R.id.splash_adv_iv);
        // No wait is needed: the cached picture is already set by the end of setup.
        assertNotNull(picture.getDrawable());

        picture.performClick();
        // The msg_setting link is routed, so the click starts MessageSettingActivity and the
        // advert screen finishes.
        assertEquals(MessageSettingActivity.class.getName(), shadowOf(adv).getNextStartedActivity().getComponent().getClassName());
        assertTrue(adv.isFinishing());
    }

    @Test
    public void advertWithAnHttpsLinkOpensItInTheAppsWebView() throws Exception {
        cacheAdvert("{\"adName\":\"春季专场\",\"linkAddress\":\"https://act.example/spring\"}");

        SplashAdvActivity adv = Robolectric.buildActivity(SplashAdvActivity.class, advertFromSplash()).setup().get();
        adv.findViewById(R.id.splash_adv_iv).performClick();
        Intent page = shadowOf(adv).getNextStartedActivity();
        assertEquals(CYPWebviewActivity.class.getName(), page.getComponent().getClassName());
        // The https link reaches the web view screen unchanged, under the initiator's URL extra
        // key.
        assertEquals("https://act.example/spring", page.getStringExtra(CypWebviewInitiator.JarvisActivityPage.URL));
        assertTrue(adv.isFinishing());
    }

    @Test
    public void unreadableCachedAdvertClosesAtOnce() throws Exception {
        // Text that is not JSON, so the advert screen finishes during setup instead of showing
        // anything.
        cacheAdvert("not json");

        SplashAdvActivity adv = Robolectric.buildActivity(SplashAdvActivity.class, advertFromSplash()).setup().get();
        assertTrue(adv.isFinishing());
    }

    /** With nothing cached, the start asks the server for the SHD opening advert and caches it with its picture. */
    @Test
    public void startCachesTheServersAdvertForTheNextStart() throws Exception {
        // Deleting both cache files makes the splash start find no advert and ask the server.
        new java.io.File(CYPApplication.LOCAL_ADV_IMG).delete();
        new java.io.File(CYPApplication.LOCAL_ADV_OBJECT).delete();
        // Both adverts are of type KP but have different page codes. The CYP one is added first,
        // so taking the first KP advert in list order would fail the AD7 check.
        UiHomeRoutes.ADVERTS.add(new UiHomeRoutes.Advert("AD2", "车商专场", "velvimex://open/msg_setting", "CYP", "KP", 0xFFCC3333));
        UiHomeRoutes.ADVERTS.add(new UiHomeRoutes.Advert("AD7", "冬季专场", "velvimex://open/msg_setting", "SHD", "KP", 0xFF3366CC));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        java.io.File object = new java.io.File(CYPApplication.LOCAL_ADV_OBJECT);
        // The advert and its picture are saved off the main thread, so the test waits until both
        // files exist before reading the JSON.
        UiHomeTestSupport.waitUntil(() -> object.exists() && new java.io.File(CYPApplication.LOCAL_ADV_IMG).exists());
        String cached = new String(java.nio.file.Files.readAllBytes(object.toPath()), "UTF-8");
        assertTrue(cached, cached.contains("冬季专场") && cached.contains("AD7"));

        // A second splash start now finds the cache and opens the advert with the downloaded
        // picture.
        SplashAdvActivity adv = Robolectric.buildActivity(SplashAdvActivity.class, advertFromSplash()).setup().get();
        assertNotNull(((ImageView) adv.findViewById(R.id.splash_adv_iv)).getDrawable());
    }
}
