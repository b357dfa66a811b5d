package com.velvimex.cheyipaicommon;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.utils.DoubleClickUtil;
import com.velvimex.cheyipaicommon.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Guards the screens rely on: a repeated tap within the window is dropped, and the dismissed bid
 * tips are reset only on the first start of a day.
 */
@RunWith(RobolectricTestRunner.class)
public class RepeatGuardTest {

    @Test
    public void secondTapWithinTheWindowIsDropped() {
        // Other tests tap too (the window is static): a zero window lets the tap through and opens a new one.
        assertFalse("a zero window lets every tap through", DoubleClickUtil.isFastDoubleClick(0));
        assertTrue(DoubleClickUtil.isFastDoubleClick(60000));
    }

    @Test
    public void onlyTheFirstStartOfTheDayCounts() {
        Application app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        assertTrue(FileUtils.isTodayFirstStartApp(app));
        assertFalse(FileUtils.isTodayFirstStartApp(app));
    }
}
