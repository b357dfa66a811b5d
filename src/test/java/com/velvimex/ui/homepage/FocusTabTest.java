/*
 * Follows the focus route from a plain activity to MainActivity, then searches the fragment
 * managers for the tab fragment and its web fragment. Each step takes the started intent or the
 * fragments created by the step before it.
 */
package com.velvimex.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.router.core.Router;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.homepage.fragments.DiscoverFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The 我的关注 shortcut opens the main tabs on the focus tab, which loads the focus page. */
@RunWith(RobolectricTestRunner.class)
public class FocusTabTest {

    @Test
    public void focusShortcutOpensTheFocusTabWithItsPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // index=2 in the route selects the third tab.
        assertTrue(Router.start(from, "velvimex://table/cyptable?index=2"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs the main-thread work posted while the activity was set up, such as tab selection
        // and fragment commits, before anything is inspected.
        ShadowLooper.idleMainLooper();
        assertEquals(2, main.getTabLayout().getSelectedTabPosition());
        DiscoverFragment focus = null;
        // The focus tab's fragment is found by type; if several match, the last one listed is
        // kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiscoverFragment) focus = (DiscoverFragment) f;
        }
        assertNotNull(focus);
        JarvisWebviewFragment page = null;
        // The web page is a child of the focus fragment, so it is looked up in that fragment's
        // child manager.
        for (Fragment f : focus.getChildFragmentManager().getFragments()) {
            if (f instanceof JarvisWebviewFragment) page = (JarvisWebviewFragment) f;
        }
        assertNotNull("the focus page's web fragment is added", page);
        assertTrue(page.getInitUrl().contains("/subscription/focus"));
    }
}
