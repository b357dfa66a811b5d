/*
 * Tests PluginCenter, the service behind the floating plug-in menu, under Robolectric with the
 * overlay permission set through ShadowSettings. Plug-ins registered through the static
 * PluginCenter.registerPlugin receive a PluginManager in onCreate, and the tests drive the menu
 * through that manager. Menu windows are read back from ShadowWindowManagerImpl. RecordingPlugin
 * keeps the context and manager it is given. SwitchingPlugin is a SwitchPlugin with empty hooks,
 * used in the first test so its menu row carries a switch.
 */
package com.lanvitor.watchdog.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.lanvitor.watchdog.service.helper.Plugin;
import com.lanvitor.watchdog.R;
import com.lanvitor.watchdog.service.helper.PluginManager;
import com.lanvitor.watchdog.service.helper.SwitchPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class PluginCenterTest {

    /**
     * Keeps the context and manager from onCreate, so tests can drive the manager and compare the
     * contexts that different plug-ins received.
     */
    static final class RecordingPlugin implements Plugin {
        PluginManager manager;
        Context context;

        @Override
        public void onCreate(Context context, PluginManager pluginManager) {
            this.context = context;
            this.manager = pluginManager;
        }

        @Override
        public String getPluginName() {
            return "recording";
        }

        @Override
        public void onPluginClick(View view) {
        }
    }

    static final class SwitchingPlugin implements SwitchPlugin {
        PluginManager manager;

        @Override
        public void onCreate(Context context, PluginManager pluginManager) {
            this.manager = pluginManager;
        }

        @Override
        public String getPluginName() {
            return "switching";
        }

        @Override
        public void onPluginClick(View view) {
        }

        @Override
        public void onCompoundButtonCreate(SwitchCompat switchCompat) {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        }
    }

    /** A switch plug-in whose entry was disabled stays disabled when the menu is drawn again. */
    @Test
    public void aDisabledSwitchPluginStaysDisabled() {
        ShadowSettings.setCanDrawOverlays(true);
        // Unlike the bound-service test, the service here is built directly with buildService, and
        // its onCreate hands the manager to the plug-in registered next.
        PluginCenter.init(RuntimeEnvironment.getApplication(), false);
        SwitchingPlugin plugin = new SwitchingPlugin();
        PluginCenter.registerPlugin(plugin);
        PluginCenter service = Robolectric.buildService(PluginCenter.class).create().get();
        // The entry is enabled, the menu is drawn, and only then is the entry disabled. The redraw
        // caused by the next registration is what the test inspects.
        plugin.manager.enable("switching");
        plugin.manager.showMenu();
        ShadowLooper.idleMainLooper();
        plugin.manager.disable("switching");
        ShadowLooper.idleMainLooper();
        // another plug-in coming in draws the menu again
        PluginCenter.registerPlugin(new RecordingPlugin());
        ShadowLooper.idleMainLooper();

        // The last view the window manager holds is taken to be the menu drawn most recently.
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        RecyclerView menu = windows.getViews().get(windows.getViews().size() - 1).findViewById(R.id.recy_function_checked);
        View row = null;
        // Scans each child for the row titled switching. If none matches, row stays null and the
        // assertion below fails with a NullPointerException.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("switching".equals(((TextView) menu.getChildAt(i).findViewById(R.id.tv_item_Menu)).getText().toString())) {
                row = menu.getChildAt(i);
            }
        }
        assertFalse(row.findViewById(R.id.sc_switch).isEnabled());
        // Closes the menu shown above so its window does not stay attached.
        plugin.manager.hideMenu();
    }

    /** The way the app starts the watchdog: init binds the service, plug-ins get their manager. */
    @Test
    public void boundServiceCreatesPluginsAndFollowsTheFrontScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        RecordingPlugin plugin = new RecordingPlugin();
        PluginCenter.registerPlugin(plugin, "SkippedActivity");

        ServiceController<PluginCenter> controller = Robolectric.buildService(PluginCenter.class);
        // Robolectric answers bindService for PluginCenter with this controller's binder, so
        // init(app, true) can bind without a system service connection.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PluginCenter.class), controller.get().onBind(new Intent()));
        PluginCenter.init(app, true);
        // create runs after init, once the bind has been requested.
        controller.create();
        ShadowLooper.idleMainLooper();

        // Plug-ins registered before the service existed get their manager once the service is
        // created.
        assertNotNull("the plug-in was created by the service", plugin.manager);
        // With the overlay permission granted, no permission screen is started.
        assertNull(shadowOf(app).getNextStartedActivity());

        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // Creating an activity is expected to update the manager's current activity name to that
        // activity's local class name.
        assertEquals(front.getLocalClassName(), plugin.manager.getCurrentActivityName());

        assertFalse(plugin.manager.isMenuShow());
        plugin.manager.showMenu();
        // isMenuShow follows showMenu and hideMenu in turn.
        assertTrue(plugin.manager.isMenuShow());
        plugin.manager.hideMenu();
        assertFalse(plugin.manager.isMenuShow());

        // a plug-in registered after the service exists is created at once
        RecordingPlugin late = new RecordingPlugin();
        // The service exists now, so registration calls onCreate at once, with the same context
        // the first plug-in received.
        PluginCenter.registerPlugin(late);
        assertSame(plugin.context, late.context);
    }

    @Test
    public void withoutOverlayPermissionTheServiceAsksForIt() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(false);
        PluginCenter.init(app, false);

        Robolectric.buildService(PluginCenter.class).create();

        // Without the overlay permission, creating the service starts the system's
        // manage-overlay-permission screen. Its data names this app's package in the form
        // package:<name>.
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertNotNull(asked);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertEquals("package:" + app.getPackageName(), asked.getDataString());
    }
}
