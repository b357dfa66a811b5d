/*
 * Drives the browserMedia open route through Router.parse and call from a bare activity, then
 * builds the PictureBrowserActivity it starts and presses its delete and back buttons. The route's
 * answers go to a list through results::add, so the medias left after the browser is left are read
 * from the first answer. The second test rebuilds the browser with recreate between delete and
 * back.
 */
package com.lanvitor.android.sdk.media.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BrowserMediaRouteTest {

    /**
     * The media browser route shows the medias of its JSON list from the given index; one deleted
     * there is missing from the medias answered when the browser is left. Medias that are no JSON
     * list are answered with an error and open nothing.
     */
    @Test
    public void browsedMediasComeBackWithoutTheDeletedOne() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> params = new HashMap<>();
        // The medias are given as a JSON string: an image, and a video with a cover URL. Index 1
        // opens on the video.
        params.put("medias", "[{\"mediaUrl\":\"http://127.0.0.1/a.jpg\",\"mediaType\":\"image\"},"
                + "{\"mediaUrl\":\"http://127.0.0.1/b.mp4\",\"mediaType\":\"video\",\"cover\":\"http://127.0.0.1/b.jpg\"}]");
        params.put("index", 1);
        params.put("enableDelete", true);
        // The dark theme is passed along, but its effect on the screen is not checked.
        params.put("browserTheme", "dark");
        final List<Map<String, Object>> results = new ArrayList<>();
        // call starts the browser from screen and registers results::add as the callback for the
        // answer.
        Router.parse(RouteIntent.createWithParams("browserMedia", "open", params)).call(screen, results::add);

        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(PictureBrowserActivity.class.getName(), open.getComponent().getClassName());
        PictureBrowserActivity browser = Robolectric.buildActivity(PictureBrowserActivity.class, open).setup().get();
        TextView title = browser.findViewById(R.id.picture_browser_title);
        // The title reads position/count, counting from one: index 1 of two medias shows 2/2.
        assertEquals("2/2", title.getText().toString());
        // Deleting on this page removes the video; pressing back then answers the caller once.
        browser.findViewById(R.id.picture_browser_delete).performClick();
        browser.findViewById(R.id.picture_browser_back).performClick();
        assertEquals(1, results.size());
        List<?> left = (List<?>) results.get(0).get("medias");
        assertEquals(1, left.size());
        // The media left is the image, returned as a map keyed by mediaUrl like the input objects.
        assertEquals("http://127.0.0.1/a.jpg", ((Map<?, ?>) left.get(0)).get("mediaUrl"));

        // The same params, but medias is now a bare URL instead of a JSON list.
        params.put("medias", "http://127.0.0.1/a.jpg");
        Router.parse(RouteIntent.createWithParams("browserMedia", "open", params)).call(screen, results::add);
        // The error comes back through the same callback at once, as a second answer.
        assertEquals(2, results.size());
        assertNotNull(results.get(1).get("error"));
    }

    /** A media deleted in the browser stays deleted when the browser is rebuilt (the phone turned). */
    @Test
    public void deletedMediaStaysDeletedWhenTheBrowserIsRebuilt() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> params = new HashMap<>();
        // Plain URL strings instead of objects still come back as maps with mediaUrl. With no
        // index, the browser starts on the first one, so the delete below removes a.jpg.
        params.put("medias", "[\"http://127.0.0.1/a.jpg\",\"http://127.0.0.1/b.jpg\"]");
        params.put("enableDelete", true);
        final List<Map<String, Object>> results = new ArrayList<>();
        Router.parse(RouteIntent.createWithParams("browserMedia", "open", params)).call(screen, results::add);

        // The browser is built from a plain intent with no extras, yet its delete acts on the
        // medias of the route call above, as the answer shows.
        ActivityController<PictureBrowserActivity> browser = Robolectric.buildActivity(PictureBrowserActivity.class,
                new Intent(screen, PictureBrowserActivity.class)).setup();
        browser.get().findViewById(R.id.picture_browser_delete).performClick();
        // recreate destroys the activity and builds it again, as on a rotation; back is then
        // pressed on the new instance.
        browser.recreate();
        browser.get().findViewById(R.id.picture_browser_back).performClick();
        List<?> left = (List<?>) results.get(0).get("medias");
        assertEquals(1, left.size());
        assertEquals("http://127.0.0.1/b.jpg", ((Map<?, ?>) left.get(0)).get("mediaUrl"));
    }
}
