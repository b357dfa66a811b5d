/*
 * Opens the picture browser through the router with three addresses starting at the second,
 * deletes the shown picture and leaves with the back button. The router answers through the
 * callback handed to call, collected into results, only when the browser is left. Robolectric
 * records the browser's intent without running it, so the test builds the activity from that
 * intent itself.
 */
package com.lanvitor.android.sdk.media.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.ui.picker.PictureBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PhotoBrowserRouteTest {

    /**
     * The picture browser route shows the pictures from the given index; a picture deleted there
     * is missing from the addresses answered when the browser is left.
     */
    @Test
    public void browsedPicturesComeBackWithoutTheDeletedOne() {
        // A plain activity is enough as the route's host; its shadow records the intent the route
        // starts.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> params = new HashMap<>();
        params.put("pics", new String[]{"http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg", "http://127.0.0.1/c.jpg"});
        // The index is zero-based: 1 is the second of three pictures, so the title reads 2/3.
        params.put("index", 1);
        params.put("enableDelete", 1);
        final List<Map<String, Object>> results = new ArrayList<>();
        Router.parse(RouteIntent.createWithParams("browserPic", "open", params)).call(screen, results::add);

        // Taking the next started intent also consumes it, so it is read exactly once here.
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(PictureBrowserActivity.class.getName(), open.getComponent().getClassName());
        PictureBrowserActivity browser = Robolectric.buildActivity(PictureBrowserActivity.class, open).setup().get();
        TextView title = browser.findViewById(R.id.picture_browser_title);
        assertEquals("2/3", title.getText().toString());

        browser.findViewById(R.id.picture_browser_delete).performClick();
        // Deleting the shown second picture leaves two, and the title still counts from position
        // 2, now showing the third address.
        assertEquals("2/2", title.getText().toString());
        browser.findViewById(R.id.picture_browser_back).performClick();
        assertTrue(browser.isFinishing());
        assertEquals(1, results.size());
        // The single answer lists the remaining addresses in their original order, without the
        // deleted one.
        assertEquals(Arrays.asList("http://127.0.0.1/a.jpg", "http://127.0.0.1/c.jpg"), results.get(0).get("urls"));
    }
}
