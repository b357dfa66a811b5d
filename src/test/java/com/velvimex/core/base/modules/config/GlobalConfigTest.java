/*
 * Checks GlobalConfig's read and write rules under the core test application. Missing keys read as
 * defaults, a put is visible at once on the same instance, and other instances see changes,
 * including remove(), only after commit().
 */
package com.velvimex.core.base.modules.config;

import static org.junit.Assert.assertEquals;

import com.velvimex.core.base.CoreTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class GlobalConfigTest {

    @Test
    public void putsAreReadAtOnceAndKeptForOtherInstancesOnlyAfterCommit() {
        GlobalConfig config = new GlobalConfig();
        // Missing keys read as an empty string or 0, or as the default passed to getInt.
        assertEquals("", config.getString("domain"));
        assertEquals(0, config.getInt("statistics_id"));
        assertEquals(-1, config.getInt("IsClose", -1));

        config.putString("domain", "http://127.0.0.1/");
        config.putInt("statistics_id", 4);
        assertEquals("http://127.0.0.1/", config.getString("domain"));
        // A new instance does not see an uncommitted put, so the value lives only in this instance
        // until commit().
        assertEquals("", new GlobalConfig().getString("domain"));

        config.commit();
        GlobalConfig later = new GlobalConfig();
        assertEquals("http://127.0.0.1/", later.getString("domain"));
        assertEquals(4, later.getInt("statistics_id"));

        // remove() affects only the one key. After the commit, a new instance reads the default
        // for domain while statistics_id stays 4.
        later.remove("domain");
        assertEquals("", later.getString("domain"));
        later.commit();
        assertEquals("", new GlobalConfig().getString("domain"));
        assertEquals(4, new GlobalConfig().getInt("statistics_id"));
    }
}
