/*
 * Checks RxBus2's registration and delivery rules on the instance returned by get(). Only methods
 * marked @Subscribe receive events, matched by parameter type including subclasses, and
 * registering twice does no harm. A failure in one receiver does not stop the others, and an event
 * posted from another thread is delivered on the main thread. The tests that post from a worker
 * thread or use a failing receiver unregister in finally, so a failed assertion leaves no receiver
 * on the bus.
 */
package com.velvimex.core.base.rxbus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velvimex.core.base.rxbus2.annotation.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RxBus2Test {

    static class LoginEvent {
        final String user;

        LoginEvent(String user) {
            this.user = user;
        }
    }

    /**
     * A subclass event, used to show that a receiver of LoginEvent also gets VipLoginEvent.
     */
    static class VipLoginEvent extends LoginEvent {
        VipLoginEvent(String user) {
            super(user);
        }
    }

    static class Screen {
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void onLogin(LoginEvent e) {
            seen.add("login:" + e.user);
        }

        /**
         * Private receiver methods are found too, as the tab:3 entry shows.
         */
        @Subscribe
        private void onTab(Integer tab) {
            seen.add("tab:" + tab);
        }

        public void notAReceiver(LoginEvent e) {
            seen.add("wrong");
        }
    }

    static class BrokenScreen {
        @Subscribe
        public void onLogin(LoginEvent e) {
            throw new IllegalStateException("broken");
        }
    }

    @Test
    public void aRegisteredObjectGetsTheEventsOfItsReceiversTypesUntilUnregistered() {
        RxBus2 bus = RxBus2.get();
        Screen screen = new Screen();
        assertFalse(bus.hasRegistered(screen));
        bus.register(screen);
        // The second register adds nothing: each post below reaches the screen once, which gives
        // exactly two entries.
        bus.register(screen);
        assertTrue(bus.hasRegistered(screen));

        bus.post(new VipLoginEvent("zhang"));
        // 3 is boxed to Integer and goes to onTab.
        bus.post(3);
        // A String has no receiver, so this post is dropped without error.
        bus.post("nobody listens to strings");
        assertEquals(2, screen.seen.size());
        assertEquals("login:zhang", screen.seen.get(0));
        assertEquals("tab:3", screen.seen.get(1));

        bus.unregister(screen);
        assertFalse(bus.hasRegistered(screen));
        bus.post(new LoginEvent("li"));
        assertEquals(2, screen.seen.size());
    }

    @Test
    public void aFailingReceiverDoesNotStopTheOthersOrLaterEvents() {
        RxBus2 bus = RxBus2.get();
        BrokenScreen broken = new BrokenScreen();
        Screen screen = new Screen();
        bus.register(broken);
        bus.register(screen);
        try {
            bus.post(new LoginEvent("a"));
            bus.post(new LoginEvent("b"));
            // The exception from BrokenScreen does not stop delivery: both events still reach
            // screen, and broken stays registered.
            assertEquals(2, screen.seen.size());
            assertTrue(bus.hasRegistered(broken));
        } finally {
            bus.unregister(broken);
            bus.unregister(screen);
        }
    }

    @Test
    public void anEventPostedFromAWorkerThreadIsDeliveredOnTheMainThread() throws Exception {
        RxBus2 bus = RxBus2.get();
        final List<Thread> threads = new ArrayList<>();
        Object screen = new Object() {
            @Subscribe
            public void onLogin(LoginEvent e) {
                threads.add(Thread.currentThread());
            }
        };
        bus.register(screen);
        try {
            Thread push = new Thread(new Runnable() {
                @Override
                public void run() {
                    RxBus2.get().post(new LoginEvent("push"));
                }
            });
            push.start();
            push.join();
            // The worker's post only queues delivery on the main looper. Nothing runs until the
            // looper is idled, and then the receiver runs once on the main thread.
            assertTrue(threads.isEmpty());
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertEquals(1, threads.size());
            assertEquals(android.os.Looper.getMainLooper().getThread(), threads.get(0));
        } finally {
            bus.unregister(screen);
        }
    }
}
