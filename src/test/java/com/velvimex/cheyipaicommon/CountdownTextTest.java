package com.velvimex.cheyipaicommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.velvimex.cheyipaicommon.base.beans.carinfo.timecountdown.TimeUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;

import org.junit.Test;

/**
 * The bid screens turn the server's left-time text into milliseconds and count it down as
 * "HH:mm:ss"; a status word instead of a time must fail so the screen shows the word as it is.
 */
public class CountdownTextTest {

    @Test
    public void leftTimeTextRoundTrips() {
        assertEquals(15000, TimeUtils.getCurTimeLong("00:00:15"));
        assertEquals(3723000, TimeUtils.getCurTimeLong("01:02:03"));
        assertEquals("00:00:30", TimeUtils.getCountTimeByLong(30 * 1000));
        assertEquals("01:02:03", DisplayUtil.getCurTime(3723000));
        assertEquals("100:00:00", DisplayUtil.getCurTime(100L * 3600 * 1000));
    }

    @Test
    public void aStatusWordIsNotATime() {
        try {
            TimeUtils.getCurTimeLong("已结束");
            fail("a status word must not parse as a time");
        } catch (NumberFormatException expected) {
            // the bid screen catches this and keeps the text
        }
    }
}
