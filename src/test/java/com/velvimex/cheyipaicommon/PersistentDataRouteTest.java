package com.velvimex.cheyipaicommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.velvimex.cheyipaibase.CypAppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The web pages keep small values through the router's persistentData module (PersistentDataUtils).
 */
@RunWith(RobolectricTestRunner.class)
public class PersistentDataRouteTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
    }

    /**
     * The map alone cannot show whether the callback ran, because a missing value also comes back
     * as null. The called flag records that separately.
     */
    private Map<String, Object> get(String key, AtomicBoolean called) {
        final AtomicReference<Map<String, Object>> result = new AtomicReference<>();
        IntellijCall.create("velvimex://get/persistentData?key=" + key)[0].call(app, new Callback() {
            @Override
            public void onResult(Map<String, Object> map) {
                called.set(true);
                result.set(map);
            }
        });
        return result.get();
    }

    @Test
    public void setThenGetReturnsTheValueAndRemoveForgetsIt() {
        // The value is stored under lastCity before any read; this call passes no callback.
        IntellijCall.create("velvimex://set/persistentData?key=lastCity&value=hangzhou")[0].call(app);
        AtomicBoolean called = new AtomicBoolean();
        Map<String, Object> map = get("lastCity", called);
        assertTrue(called.get());
        // The value comes back under the literal key "key", not under the stored name lastCity.
        assertEquals("hangzhou", map.get("key"));

        IntellijCall.create("velvimex://remove/persistentData?key=lastCity")[0].call(app);
        // The flag is reset so that the next check proves the second get answered on its own.
        called.set(false);
        assertNull(get("lastCity", called));
        assertTrue("a missing value is reported as null", called.get());
    }

    @Test
    public void getWithEmptyKeyNeverCallsBack() {
        // With an empty key the callback never runs, so both the flag and the map stay untouched.
        AtomicBoolean called = new AtomicBoolean();
        get("", called);
        assertFalse(called.get());
    }
}
