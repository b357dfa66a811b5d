package com.velvimex.cheyipaicommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;

import com.lanvitor.android.router.core.Router;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

/**
 * A bid page asks the router's play module to vibrate; the user's "sound" setting can turn it off.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayRouteTest {
    private Application app;
    /**
     * This shadow records the vibration requests made on the application's Vibrator service.
     */
    private ShadowVibrator vibrator;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        // The shadow is taken before any route fires, so it sees every request made by the test.
        vibrator = shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
    }

    @Test
    public void vibratesForThreeHundredMillisByDefault() {
        // Router.start returns true in both tests, so its result says nothing about whether the
        // phone vibrated.
        assertTrue(Router.start(app, "velvimex://vibration/play"));
        assertTrue(vibrator.isVibrating());
        assertEquals(300, vibrator.getMilliseconds());
    }

    @Test
    public void staysStillWhenTheUserTurnedItOff() {
        // The preference has to be written before the route runs, because the play module reads it
        // at the time of the call.
        SharedPrefersUtils.putValue(app, "sound", false);
        assertTrue(Router.start(app, "velvimex://vibration/play"));
        assertFalse(vibrator.isVibrating());
    }
}
