package com.velvimex.filter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.host.Host;

import org.robolectric.RuntimeEnvironment;

/**
 * Points the app's request factory at the stand-in server and waits for answers on the main looper.
 */
public final class FilterServer {

    private FilterServer() {
    }

    public static void use() {
        RetrofitClinetImpl.getInstance(RuntimeEnvironment.getApplication()).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
    }

    /** Runs the main looper until done() holds (at most about 5 s). */
    public static void await(Done done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.done(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer arrived", done.done());
    }

    /** Lets an answer that changes nothing visible arrive (about 1 s of the main looper). */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public interface Done {
        boolean done();
    }
}
