/*
 * Builds the splash screen from the manifest's launcher intent, collects every screen it starts,
 * then builds the chosen screen to check its views. The one test starts the app twice in the same
 * process. The flag that the guide screen stores during the first start is what keeps the guide
 * out of the second.
 */
package com.velvimex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.homepage.activitys.GuideActivity;
import com.velvimex.ui.homepage.activitys.SplashActivity;
import com.velvimex.ui.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start as Android runs it: the application starts, the launcher intent opens the
 * splash screen, and the splash screen sends a new user to the guide pages and a returning one to
 * the main tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Application app;

    @Before
    public void pointAppAtServer() {
        app = RuntimeEnvironment.getApplication();
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
    }

    private Intent launcherIntent() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest declares no launcher screen, or if it names a screen other
        // than the splash screen.
        assertNotNull("no launcher screen in the manifest", launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return launch;
    }

    /** Launches the splash screen and returns the screens it started (Robolectric hands the latest first). */
    private List<Intent> startFromLauncher() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        // Runs the work the splash screen posted, so the screens it opens are started before the
        // shadow is read.
        ShadowLooper.idleMainLooper();
        List<Intent> started = new ArrayList<>();
        // Each call takes one intent off the shadow's list, so the loop gathers them all.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            started.add(next);
        }
        return started;
    }

    /**
     * Returns the first intent naming the given screen, or null; intents with no component are
     * skipped rather than failing on them.
     */
    private static Intent find(List<Intent> started, Class<?> screen) {
        for (Intent intent : started) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void firstStartShowsGuidePagesThenLaterStartGoesToMainTabs() {
        List<Intent> started = startFromLauncher();
        assertNotNull("the splash screen opens the main tabs", find(started, MainActivity.class));
        Intent guideIntent = find(started, GuideActivity.class);
        assertNotNull("a first start opens the guide pages", guideIntent);

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        assertNotNull(guide.findViewById(R.id.videoView));
        assertEquals(View.VISIBLE, guide.findViewById(R.id.guide_top_iv).getVisibility());
        // Setting up the guide screen stores this flag as true in shared preferences.
        assertTrue(SharedPrefersUtils.getValue(CypAppUtils.getContext(), GuideActivity.GUIDE_ACTIVITY_FLAG, false));

        // Same process and same preferences, so this start sees the stored flag.
        started = startFromLauncher();
        Intent mainIntent = find(started, MainActivity.class);
        assertNotNull(mainIntent);
        assertNull("a later start opens no guide pages", find(started, GuideActivity.class));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        TabLayout tabs = main.getTabLayout();
        // Four tabs, the first labelled home and the last labelled mine.
        assertEquals(4, tabs.getTabCount());
        assertEquals("首页", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_item_tv)).getText().toString());
        assertEquals("我的", ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.tab_item_tv)).getText().toString());
        assertFalse(main.isFinishing());
    }
}
