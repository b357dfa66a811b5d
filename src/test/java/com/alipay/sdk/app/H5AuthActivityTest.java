/*
 * Parks a thread in AuthTask.lock.wait with a 10 second limit, then opens H5AuthActivity and
 * expects the lock to be notified well before that limit. The latch makes sure the thread is
 * already waiting before the activity is created.
 */
package com.alipay.sdk.app;

import static org.junit.Assert.assertTrue;

import com.velvimex.core.base.CoreTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class H5AuthActivityTest {

    @Test
    public void closingTheAuthPageWakesTheWaitingAuthTask() throws Exception {
        final CountDownLatch waiting = new CountDownLatch(1);
        final long[] waitedMs = {-1};
        Thread authTask = new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (AuthTask.lock) {
                    // Counted down while the monitor is held, so nothing can notify before wait
                    // starts, because wait is what releases the monitor.
                    waiting.countDown();
                    long start = System.nanoTime();
                    try {
                        AuthTask.lock.wait(10_000);
                    } catch (InterruptedException e) {
                        return;
                    }
                    // Stays -1 if the wait was interrupted.
                    waitedMs[0] = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
                }
            }
        });
        authTask.start();
        assertTrue(waiting.await(5, TimeUnit.SECONDS));

        // the page closes as soon as it opens (no cashier can be loaded here)
        Robolectric.buildActivity(H5AuthActivity.class).create();

        authTask.join(5_000);
        // A timeout would leave about 10000 ms, and join gives up after 5000, so only a notify
        // within 5 seconds passes.
        assertTrue("the waiting task was not woken: " + waitedMs[0], waitedMs[0] >= 0 && waitedMs[0] < 5_000);
    }
}
