/*
 * Checks the event statistics library through its upload queue and the stub server's record of
 * reports. Events go from MobStat.onEvent or an exposure watcher into UploadManager's pending
 * queue, which the tests read with lastEvent. Reading is done while holding the UploadManager
 * class lock, so uploads under way cannot take events out mid-check. The last test instead waits,
 * without the lock, until the stub server has the event and the queue has dropped it.
 */
package com.lanvitor.android.sdk.mobstat2.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvitor.android.sdk.dataupload2.upload.UploadManager;
import com.lanvitor.android.sdk.mobstat2.lib.entry.EventEntry;
import com.lanvitor.android.sdk.mobstat2.lib.plugin.EventPlugin;
import com.velvimex.stubserver.SdkFeaturesRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MobStatTest {

    /**
     * Returns the newest pending event, or null when the queue is empty.
     */
    private static EventEntry lastEvent() {
        List<EventEntry> events = UploadManager.pending(EventEntry.class);
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }

    /**
     * The stub server keeps reported lines per plugin code; the event id only has to appear
     * somewhere in the list's text form.
     */
    private static boolean reported(String eventId) {
        List<String> lines = SdkFeaturesRoutes.REPORTED.get(EventPlugin.get().pluginCode());
        return lines != null && lines.toString().contains(eventId);
    }

    @Test
    public void eventsAreChainedInTheSessionAndABadTimestampDropsTheEvent() {
        // Each test initialises MobStat itself, so no test depends on another having run first.
        MobStat.init(RuntimeEnvironment.getApplication(), "android");
        assertTrue(MobStat.hasInit());

        // the queue's lock keeps uploads under way from taking uploaded events out while it is read
        synchronized (UploadManager.class) {
            // The attribute map is stored as text, checked below only for containing the quoted
            // key.
            MobStat.onEvent("CJCYP_A", Collections.singletonMap("k", "v"));
            EventEntry first = lastEvent();
            assertEquals("CJCYP_A", first.getTypeId());
            assertEquals("CLICK", first.getEventType());
            assertTrue(first.getAttributes().contains("\"k\""));

            MobStat.onEvent("CJCYP_B");
            EventEntry second = lastEvent();
            // The second event points back at the first through its previous-event id, within the
            // same session.
            assertEquals(first.getEventId(), second.getPreEventId());
            assertEquals(first.getSessionId(), second.getSessionId());

            // The queue size before the bad event is kept so its absence can be checked by count.
            int before = UploadManager.pending(EventEntry.class).size();
            try {
                MobStat.onEvent("CJCYP_C", Collections.singletonMap("timestamp", "not a time"));
                // Reached only if onEvent returned normally; the NumberFormatException must come
                // out of onEvent itself.
                throw new AssertionError("a timestamp that is no number is refused");
            } catch (NumberFormatException expected) {
                // and the event is not submitted
            }
            // The refused event left the queue as it was.
            assertEquals(before, UploadManager.pending(EventEntry.class).size());
        }
    }

    /** A list item of the trading hall reports its exposure once, when it shows. */
    @Test
    public void aRegisteredViewReportsItsExposureOnceWhenShown() {
        MobStat.init(RuntimeEnvironment.getApplication(), "android");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View item = new View(activity);
        // The item gets a 200 by 100 size inside the activity's content, so it has an area that
        // can be shown.
        root.addView(item, new FrameLayout.LayoutParams(200, 100));
        activity.setContentView(root);
        Map<String, String> attrs = new HashMap<>();
        attrs.put("carId", "42");

        // Registered before layout, so the exposure is reported only once the item is laid out and
        // drawn.
        ExposeMonitorManager.regAdView(item, new ExposeMonitorManager.ExposeMonitorAttr()
                .setTypeId("CJCYP_APP_HOME_TJCY_BG").setAttrs(attrs));
        synchronized (UploadManager.class) {
            int before = UploadManager.pending(EventEntry.class).size();
            // Measuring and laying out the root at 1080 by 1920 puts the item on screen.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // Two pre-draw passes are dispatched; the count below grows by one, so the second pass
            // reports nothing more.
            item.getViewTreeObserver().dispatchOnPreDraw();
            item.getViewTreeObserver().dispatchOnPreDraw();

            List<EventEntry> events = UploadManager.pending(EventEntry.class);
            assertEquals(before + 1, events.size());
            EventEntry exposed = events.get(events.size() - 1);
            assertEquals("CJCYP_APP_HOME_TJCY_BG", exposed.getTypeId());
            assertEquals("EXPOSE", exposed.getEventType());
            // The registered attribute's value 42 is in the exposure event's attributes.
            assertTrue(exposed.getAttributes().contains("42"));
        }
    }

    /** An event leaves the queue once the upload server took it. */
    @Test
    public void anUploadedEventIsNoLongerPending() throws Exception {
        MobStat.init(RuntimeEnvironment.getApplication(), "android");
        EventEntry event;
        // The lock is held only while the event is added and read, so the upload can then run.
        synchronized (UploadManager.class) {
            MobStat.onEvent("CJCYP_UP");
            event = lastEvent();
        }
        // Up to 200 rounds of 50 ms idle the looper until the server has the event and the queue
        // no longer holds it.
        for (int i = 0; i < 200 && (!reported(event.getEventId())
                || UploadManager.pending(EventEntry.class).contains(event)); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(reported(event.getEventId()));
        assertFalse(UploadManager.pending(EventEntry.class).contains(event));
    }
}
