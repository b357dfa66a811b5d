/*
 * Feedback is sent through the real screen to the stub server, which keeps each received text in
 * its FEEDBACK collection. A text with content must arrive there, show the done toast and finish
 * the screen. A blank text must stop at the screen itself, leaving the collection's size
 * unchanged. Setup points both network settings at the stub server; no member is signed in.
 */
package com.velvimex.ui.mycyp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.UiMycypRoutes;
import com.velvimex.ui.R;
import com.velvimex.ui.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback, opened as the shake dialog opens it: a text is sent to the server and the screen
 * closes; an empty text is refused on the spot.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
    }

    /**
     * Starts the screen through its static starter with the application context, as the shake
     * dialog does. It then replays the recorded intent, so the extras are the ones the starter
     * really sets.
     */
    private FeedBackActivity open() {
        FeedBackActivity.startFeedBackActivity(app);
        Intent started = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(FeedBackActivity.class, started).setup().get();
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() throws Exception {
        FeedBackActivity screen = open();
        ((EditText) screen.findViewById(R.id.feedback_content_et)).setText("出价页面卡顿");
        ((EditText) screen.findViewById(R.id.feedback_phone_et)).setText("13900000000");
        screen.findViewById(R.id.feedback_submit_tv).performClick();
        // The screen finishes only once the server's answer is handled, so the looper is run for
        // up to ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(screen.isFinishing());
        // The stub server recorded the text it received.
        assertTrue(UiMycypRoutes.FEEDBACK.contains("出价页面卡顿"));
        assertEquals(app.getString(R.string.feedback_done), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyTextIsRefusedAndNothingIsSent() {
        FeedBackActivity screen = open();
        // Recorded before the tap, so the check below sees only what this test sent.
        int sent = UiMycypRoutes.FEEDBACK.size();
        ((EditText) screen.findViewById(R.id.feedback_content_et)).setText("   ");
        screen.findViewById(R.id.feedback_submit_tv).performClick();
        // One run of the looper is enough for the toast to be shown.
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The button stays enabled after a refusal, so the user can correct the text and send
        // again.
        assertTrue(screen.findViewById(R.id.feedback_submit_tv).isEnabled());
        assertEquals(sent, UiMycypRoutes.FEEDBACK.size());
    }
}
