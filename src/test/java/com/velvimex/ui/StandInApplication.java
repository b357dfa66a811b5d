package com.velvimex.ui;

import com.lanvitor.android.sdk.dataupload2.upload.StrategyScheduler;
import com.lanvitor.android.sdk.media.util.DoubleUtils;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.DoubleClickUtil;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.utils.AccountHandle;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.velvimex.ui.host.Host;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Interceptor;
import retrofit2.GlobalExtPool;

/**
 * The tests' application (robolectric.properties): the app's own start, with its host settings on
 * the stand-in of the app's server before the start reads them, as the program reaches its real
 * server. What fixes its server when the app starts (the statistics upload, the upgrade check)
 * reaches the stand-in in every test. ARouter's init finds its route tables by scanning the app's
 * dex, which Robolectric has not: the generated root, interceptor and provider tables on the class
 * path are handed to ARouter's own register (the hook its auto-register plugin fills) before the
 * start's init, whose afterInit then finds the interceptor service. A test ends once the app's
 * requests under way have been answered: an answer let in after it would run its screen's code
 * in the next test's setup, before that test has an application.
 */
public class StandInApplication extends CYPApplication implements TestLifecycleApplication {

    /** The app's requests under way, counted by an interceptor on every request of the app. */
    private static final AtomicInteger REQUESTS = new AtomicInteger();
    private static final Interceptor COUNTER = chain -> {
        REQUESTS.incrementAndGet();
        try {
            return chain.proceed(chain.request());
        } finally {
            REQUESTS.decrementAndGet();
        }
    };

    @Override
    public void onCreate() {
        // Each test starts as a new process on fresh storage would: signed out (the sign-in's
        // stores keep it in statics, which outlive a test here) ...
        CypAppUtils.init(this);
        new AccountHandle().cleanAccount();
        // ... and with no tap remembered by the repeated-tap guards (their last time is a static too)
        for (Class<?> guard : new Class<?>[]{DoubleUtils.class, DoubleClickUtil.class, DisplayUtil.class}) {
            try {
                Field last = guard.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, 0L);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // ... and with no screen of an earlier test on the app's event bus (a static too, whose screens
        // were never destroyed: each would reload at every later sign-in)
        try {
            Field bus = RxBus2.class.getDeclaredField("instance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // ... and with no countdown of an earlier test's lists (the lists' one clock keeps them in a
        // static map and posts its next tick only when that map was empty: the tick of an earlier
        // test went with the main looper's reset, so a later list would never count down)
        try {
            Field entities = TimeCountUtils.class.getDeclaredField("ENTITIES");
            entities.setAccessible(true);
            ((Map<?, ?>) entities.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // ... and on a touch screen, as a phone's (a window here starts out of touch mode, where a
        // clickable row takes the focus and its list scrolls it to the top, over the rows above it)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        String server = AppServer.url() + "/";
        Host host = Host.INSTANCE;
        host.setServerHost(server);
        host.setLoginHost(server);
        host.setH5Setting(server);
        host.setReactNativeHost(server);
        host.setMsgCenterServerHost(server);
        host.setAzeroth(server);
        host.setFileServerHost(server);
        host.setCashierHost(server);
        host.setXiwangmu(server);
        host.setDatacenterLogCenter(server);
        registerRouteTables();
        GlobalExtPool.removeGlobalHttpInterceptor(COUNTER);
        GlobalExtPool.addGlobalHttpInterceptor(COUNTER);
        super.onCreate();
        // The upload's strategies come from the stand-in once a process, posted to the main thread:
        // let them arrive within the start, as a test that ends before idling would drop them.
        for (int i = 0; i < 200 && StrategyScheduler.getInstance().getStrategyMap().isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        awaitAnswers();
    }

    /** Lets the answers of the requests still under way in (for up to 10 s), on the main thread. */
    public static void awaitAnswers() {
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (quiet < 5 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            quiet = REQUESTS.get() == 0 ? quiet + 1 : 0;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private void registerRouteTables() {
        try {
            Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                    .getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            Enumeration<URL> folders = getClassLoader().getResources("com/alibaba/android/arouter/routes");
            while (folders.hasMoreElements()) {
                File[] classes = new File(folders.nextElement().toURI()).listFiles();
                for (File file : classes == null ? new File[0] : classes) {
                    String name = file.getName().replace(".class", "");
                    if (name.startsWith("ARouter$$Root$$") || name.startsWith("ARouter$$Interceptors$$")
                            || name.startsWith("ARouter$$Providers$$")) {
                        register.invoke(null, "com.alibaba.android.arouter.routes." + name);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
