/*
 * Checks PermissionsUtlis for the camera permission. lacksPermission reflects what the Robolectric
 * application grants or denies. With the permission granted, cunChuPermissisons reports success
 * through its listener and writes 0 to the preference named by its key argument. CypAppUtils.init
 * runs first so that preference can be written.
 */
package com.velvimex.cheyipaicommon.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The scan and video screens ask for the camera through PermissionsUtlis.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionsUtlisTest {
    /**
     * Both methods take permissions as an array, so a single-element array is used here.
     */
    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        CypAppUtils.init(activity);
    }

    @Test
    public void grantedCameraGoesStraightOnAndResetsTheDenialRecord() {
        // Granting through the shadow application makes the permission check report camera as
        // granted.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertFalse(PermissionsUtlis.lacksPermission(CAMERA, activity));
        // Slot 0 records that the callback ran, and slot 1 records the granted flag it passed.
        final boolean[] result = new boolean[2];
        // "CAMERA" is the preference key that cunChuPermissisons writes under.
        PermissionsUtlis.cunChuPermissisons(activity, "CAMERA", CAMERA, new PermissionsUtlis.PermissisonsListener() {
            @Override
            public void Permissisons(boolean isPermission) {
                result[0] = true;
                result[1] = isPermission;
            }

            @Override
            public void Exit() {
            }
        });
        // Idling lets a callback posted to the main looper run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result[0]);
        assertTrue(result[1]);
        // The default of -1 tells "never written" apart from the 0 written when the permission is
        // granted.
        assertEquals(0, SharedPrefersUtils.getValue(activity, "CAMERA", -1));
    }

    @Test
    public void aMissingPermissionIsReportedAsLacking() {
        // Denying through the shadow makes lacksPermission report the camera as missing.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        assertTrue(PermissionsUtlis.lacksPermission(CAMERA, activity));
    }
}
