/*
 * Drives the captureMedia open route from a bare activity, with only videos allowed, and answers
 * go to a list through results::add. Picking the album in the route's dialog starts
 * PickerActivity, which at once starts the system content chooser; the test feeds a picked URI
 * back as that chooser's result. Two more calls of the route with the same params check what
 * cancelling the dialog answers.
 */
package com.lanvitor.android.sdk.media.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.ui.picker.PickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CaptureMediaRouteTest {

    /**
     * With no picker type the capture route first offers camera or album; the album asked for
     * videos opens the system chooser on videos, and the one chosen is answered with its count.
     * Cancelling answers nothing unless needCancel is 1, then an empty answer.
     */
    @Test
    public void chooserOpensTheAlbumOnVideosAndCancelAnswersEmpty() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> params = new HashMap<>();
        params.put("maxVideoNum", 1);
        params.put("supportVideo", 1);
        params.put("supportPhoto", 0);
        final List<Map<String, Object>> results = new ArrayList<>();
        Router.parse(RouteIntent.createWithParams("captureMedia", "open", params)).call(screen, results::add);

        Dialog chooser = ShadowDialog.getLatestDialog();
        // Clicking baselib_pick_photo in the latest dialog starts PickerActivity, as the next
        // assertion requires.
        chooser.findViewById(R.id.baselib_pick_photo).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(PickerActivity.class.getName(), open.getComponent().getClassName());
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, open).setup().get();
        // PickerActivity starts the system chooser for a result as soon as it is set up.
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
        assertEquals("video/*", system.getType());
        // receiveResult hands back one content URI as the chosen video, and the answer counts it
        // as 1.
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.velvimex.ui.test/video/7")));
        assertEquals(1, results.size());
        assertEquals(1, results.get(0).get("count"));

        // A second call with the same params: cancelling without needCancel adds no answer, so the
        // count stays at 1.
        Router.parse(RouteIntent.createWithParams("captureMedia", "open", params)).call(screen, results::add);
        ShadowDialog.getLatestDialog().findViewById(R.id.baselib_cancel_photo).performClick();
        assertEquals(1, results.size());
        // needCancel 1 stays in params for the third call, whose cancel adds an answer with count
        // 0 and no medias entry.
        params.put("needCancel", 1);
        Router.parse(RouteIntent.createWithParams("captureMedia", "open", params)).call(screen, results::add);
        ShadowDialog.getLatestDialog().findViewById(R.id.baselib_cancel_photo).performClick();
        assertEquals(2, results.size());
        assertEquals(0, results.get(1).get("count"));
        assertNull(results.get(1).get("medias"));
    }
}
