/*
 * Robolectric tests of the message settings screens: bid reminders (push, sound and shake
 * switches), AI phone reminders and the recommendation permission. Each test starts through
 * startApp, signs the buyer in where needed, reaches the screen by its router link through routed,
 * and compares the switches with the settings UiHomeRoutes holds for BUYER. settingOpen(BUYER,
 * type) reads back what a tap sent, and saveForTest stores a value before the screen loads it. The
 * @After method signs the buyer out after each test.
 */
package com.velvimex.ui.homepage;

import static com.velvimex.ui.homepage.UiHomeTestSupport.BUYER;
import static com.velvimex.ui.homepage.UiHomeTestSupport.settle;
import static com.velvimex.ui.homepage.UiHomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import org.robolectric.RuntimeEnvironment;

import com.lanvitor.android.router.core.Router;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.stubserver.UiHomeRoutes;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.activitys.AIMessageSettingActivity;
import com.velvimex.ui.homepage.activitys.MessageSettingActivity;
import com.velvimex.ui.homepage.activitys.MyCYPDisturbActivity;
import com.velvimex.ui.homepage.activitys.MyCYPSettingActivity;
import com.velvimex.ui.homepage.activitys.PermissionSettingActivity;

import com.velvimex.ui.login.LoginTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Message settings: bid message reminders, AI phone reminders, recommendation permission. */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingsTest {

    private Application app;

    @After
    public void signOut() {
        // Runs after every test, so a sign-in cannot carry over into the signed-out test.
        LoginTestSupport.signOut();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UiHomeTestSupport.startApp(app);
    }

    private Intent routed(String protocol) {
        // A plain Activity is only the router's starting point. Router.start must return true, and
        // the intent it started is read back from that activity's shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.start(from, protocol));
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void settingsScreenLeadsToMessageAndDisturbSettings() throws Exception {
        UiHomeTestSupport.signIn(app);
        Intent intent = routed("velvimex://open/myCYPSetting");
        assertEquals(MyCYPSettingActivity.class.getName(), intent.getComponent().getClassName());
        // The screen is built from the routed intent, so it gets whatever extras the router put
        // in.
        MyCYPSettingActivity settings = Robolectric.buildActivity(MyCYPSettingActivity.class, intent).setup().get();

        settings.findViewById(R.id.miv_message_settings).performClick();
        // The row click starts the message screen at once, so its intent is read straight from the
        // settings screen's shadow.
        assertEquals(MessageSettingActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the binding's click debounce ends
        settings.findViewById(R.id.miv_not_disturb).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // clicks are let through again for later tests
        assertEquals(MyCYPDisturbActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bidRemindersShowTheServersSettingsAndSendChanges() throws Exception {
        UiHomeTestSupport.signIn(app);
        // the buyer switched shake reminders off earlier
        UiHomeRoutes.saveForTest(BUYER, 3, 0);

        Intent intent = routed("velvimex://open/msg_setting");
        assertEquals(MessageSettingActivity.class.getName(), intent.getComponent().getClassName());
        MessageSettingActivity screen = Robolectric.buildActivity(MessageSettingActivity.class, intent).setup().get();
        final CheckBox push = screen.findViewById(R.id.setting_push_switch);
        final CheckBox sound = screen.findViewById(R.id.setting_sound_switch);
        final CheckBox shake = screen.findViewById(R.id.setting_shake_switch);
        // The saved settings arrive after setup, so the test waits for shake to turn off. Push and
        // sound, never saved, are expected to stay checked.
        waitUntil(() -> !shake.isChecked());
        assertTrue(push.isChecked());
        assertTrue(sound.isChecked());

        sound.performClick();
        // The sound tap should send type 2 as 0 and also store false locally under "sound"; type 1
        // stays 1, so the push setting is not changed by the tap.
        waitUntil(() -> UiHomeRoutes.settingOpen(BUYER, 2) == 0);
        assertFalse(SharedPrefersUtils.getValue(CypAppUtils.getContext(), "sound", true));
        assertEquals(1, UiHomeRoutes.settingOpen(BUYER, 1));
    }

    @Test
    public void signedOutReminderSwitchesKeepTheLocalChoiceAndSendNothing() throws Exception {
        // Signed out, the screen can only use the local value, so false here must show as an
        // unchecked sound switch while shake shows checked.
        SharedPrefersUtils.putValue(CypAppUtils.getContext(), "sound", false);

        MessageSettingActivity screen = Robolectric.buildActivity(MessageSettingActivity.class,
                routed("velvimex://open/msg_setting")).setup().get();
        settle();
        CheckBox sound = screen.findViewById(R.id.setting_sound_switch);
        assertFalse(sound.isChecked());
        assertTrue(((CheckBox) screen.findViewById(R.id.setting_shake_switch)).isChecked());

        sound.performClick();
        // settle rather than waitUntil, because the check is that no request reached the server.
        settle();
        assertTrue(SharedPrefersUtils.getValue(CypAppUtils.getContext(), "sound", false));
        assertEquals("nothing was stored for a buyer without a code", 0, UiHomeRoutes.storedSettings());
    }

    @Test
    public void aiPhoneReminderTurnsOffOnTheServer() throws Exception {
        UiHomeTestSupport.signIn(app);

        AIMessageSettingActivity screen = Robolectric.buildActivity(AIMessageSettingActivity.class).setup().get();
        final CheckBox ai = screen.findViewById(R.id.setting_push_switch);
        // The switch turns checked once the AI setting has loaded.
        waitUntil(ai::isChecked);
        // the loaded value is only shown, not sent back; let the screen settle before the tap
        settle();

        // One tap turns it off, and the screen sends type 5 as 0.
        ai.performClick();
        waitUntil(() -> UiHomeRoutes.settingOpen(BUYER, 5) == 0);
    }

    @Test
    public void recommendationPermissionOpensFromItsRouteAndFollowsTheServer() throws Exception {
        UiHomeTestSupport.signIn(app);
        // Type 4 is saved as 0 before the screen opens, so the permission switch should load
        // unchecked.
        UiHomeRoutes.saveForTest(BUYER, 4, 0);

        Intent intent = routed("velvimex://open/permissionSetting");
        assertEquals(PermissionSettingActivity.class.getName(), intent.getComponent().getClassName());
        PermissionSettingActivity screen = Robolectric.buildActivity(PermissionSettingActivity.class, intent).setup().get();
        final CheckBox personal = screen.findViewById(R.id.setting_persoanl_switch);
        // settle lets the loaded value arrive before the unchecked state is asserted.
        settle();
        assertFalse(personal.isChecked());

        personal.performClick();
        // The tap turns the permission on, and the screen sends type 4 as 1.
        waitUntil(() -> UiHomeRoutes.settingOpen(BUYER, 4) == 1);
    }
}
