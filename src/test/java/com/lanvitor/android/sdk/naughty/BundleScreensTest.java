/*
 * Drives the debug menu's bundle and config screens against the stub app server. setUp initialises
 * RNManager and points Api at the server, so every screen loads its lists from it. Helpers start
 * screens from the menu's buttons, lay out lists so rows exist, and idle the looper until a
 * condition holds. The bundle test switches the home bundle to an older version and then checks
 * both the history screen and the list; the config test checks that props outlive the screen.
 */
package com.lanvitor.android.sdk.naughty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitor.android.sdk.naughty.activity.BundleActivity;
import com.lanvitor.android.sdk.naughty.activity.BundleDetailActivity;
import com.lanvitor.android.sdk.naughty.activity.ConfigActivity;
import com.lanvitor.android.sdk.naughty.activity.MenuActivity;
import com.lanvitor.android.sdk.naughty.util.RNUtils;
import com.lanvitor.android.sdk.naughty.verdor.Api;
import com.velvimex.stubserver.AppServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class BundleScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Needed before any screen reads bundles; Api's host must point at the stub server before
        // lists load.
        RNManager.init(app, false, null);
        Api.setHost(AppServer.url());
    }

    /**
     * Up to 250 rounds of 20 ms idle the main looper until done returns true; it returns quietly
     * on timeout, leaving the check to the caller.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Rows exist only after measure and layout; 1080 by 1920 is enough room for the few rows these
     * lists have.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Returns the intent the clicked menu button started, without running its screen.
     */
    private Intent clickInMenu(int buttonId) {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(buttonId).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    /**
     * From the debug menu's bundle list a bundle's history opens; picking a version downloads it
     * and puts it in effect, and the list then shows it with the server's newer one.
     */
    @Test
    public void switchingABundleVersionPutsItInEffect() throws Exception {
        // The intent is kept to build the bundle list later, after the version switch.
        Intent open = clickInMenu(R.id.naughty_bundle);
        assertEquals(BundleActivity.class.getName(), open.getComponent().getClassName());

        Intent history = new Intent(app, BundleDetailActivity.class).putExtra(BundleDetailActivity.EXTRA_BUNDLE_NAME, "home");
        BundleDetailActivity detail = Robolectric.buildActivity(BundleDetailActivity.class, history).setup().get();
        final RecyclerView versions = detail.findViewById(R.id.naughty_bundle_detail_list);
        // The stub server gives three versions for the home bundle.
        waitFor(() -> versions.getAdapter().getItemCount() == 3);
        // Position 1 is version 1.0.1.
        laidOut(versions).findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> "已切换到 1.0.1".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已切换到 1.0.1", ShadowToast.getTextOfLatestToast());
        // The current line is refreshed by hand after the switch before it is read.
        detail.setInfo();
        assertEquals("当前版本：1.0.1，当前分支master",
                ((TextView) detail.findViewById(R.id.naughty_bundle_detail_current)).getText().toString());

        BundleActivity bundles = Robolectric.buildActivity(BundleActivity.class, open).setup().get();
        final RecyclerView list = bundles.findViewById(R.id.naughty_bundle_list);
        // Two bundles are listed; home is the second row.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder row = laidOut(list).findViewHolderForAdapterPosition(1);
        // The columns show the name, the version in effect and the server's newer version.
        assertEquals("home", ((TextView) row.itemView.findViewById(R.id.naughty_item_col1)).getText().toString());
        assertEquals("1.0.1", ((TextView) row.itemView.findViewById(R.id.naughty_item_col2)).getText().toString());
        assertEquals("1.0.2", ((TextView) row.itemView.findViewById(R.id.naughty_item_col3)).getText().toString());
    }

    /** Config props added in the menu's config screen are kept for the next time it opens; clearing empties them. */
    @Test
    public void configPropsAreKept() {
        Intent open = clickInMenu(R.id.naughty_config);
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class, open).setup().get();
        ((TextView) config.findViewById(R.id.naughty_config_key)).setText("env");
        ((TextView) config.findViewById(R.id.naughty_config_value)).setText("test");
        config.findViewById(R.id.naughty_config_add).performClick();
        // A second screen built from the same intent shows the prop, so it was stored beyond the
        // first screen.
        ConfigActivity again = Robolectric.buildActivity(ConfigActivity.class, open).setup().get();
        TextView shown = again.findViewById(R.id.naughty_config_result);
        assertEquals("{\"env\":\"test\"}", shown.getText().toString());
        again.findViewById(R.id.naughty_config_clear).performClick();
        // After clearing, the stored props read back as an empty string.
        assertEquals("", RNUtils.getConfigProps(again));
    }
}
