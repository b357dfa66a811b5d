package com.velvimex.ui.login.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The resend countdown after a code was sent (register, reset password, quick login): the send
 * button can't be tapped while it runs and shows the seconds left; after the minute it can again.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeCountTest {

    @Test
    public void resendIsBlockedForAMinuteThenOpenAgain() {
        LinearLayout send = new LinearLayout(RuntimeEnvironment.getApplication());
        send.setClickable(true);
        TextView time = new TextView(RuntimeEnvironment.getApplication());

        new TimeCount(60000, 1000, send, time).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(send.isClickable());
        assertTrue(time.getText().toString().endsWith("s后重新发送"));
        int left = Integer.parseInt(time.getText().toString().replace("s后重新发送", ""));
        assertTrue("seconds left: " + left, left >= 49 && left <= 50);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));
        assertTrue(send.isClickable());
        assertEquals("重新发送", time.getText().toString());
    }
}
