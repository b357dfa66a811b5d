package com.velvimex.cheyipaitrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velvimex.cheyipaitrade.utils.PushCarFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * The rules a pushed car passes before a filtered car list shows it, and the remaining time a push
 * restarts a countdown with.
 */
@RunWith(RobolectricTestRunner.class)
public class PushCarFilterTest {

    @Test
    public void pushedRemainingTimeIsReadAsHoursMinutesSeconds() {
        assertEquals(90_000L, PushCarFilter.timeToMillisecond("00:01:30"));
        assertEquals(3_723_000L, PushCarFilter.timeToMillisecond("01:02:03"));
        // Anything else (empty, no colons, too few parts) counts as no time left.
        assertEquals(0L, PushCarFilter.timeToMillisecond(""));
        assertEquals(0L, PushCarFilter.timeToMillisecond("90"));
        assertEquals(0L, PushCarFilter.timeToMillisecond("01:30"));
    }

    @Test
    public void rangesIncludeTheirBoundsAndMinusOneOpensTheTop() {
        // mileage in 万公里, bounds 1..5
        assertTrue(PushCarFilter.filterMileages("5", Arrays.asList("1", "5")));
        assertFalse(PushCarFilter.filterMileages("5.01", Arrays.asList("1", "5")));
        assertTrue(PushCarFilter.filterMileages("12", Arrays.asList("3", "-1")));
        // car age in years
        assertTrue(PushCarFilter.filterYears(3, Arrays.asList("3", "6")));
        assertFalse(PushCarFilter.filterYears(7, Arrays.asList("3", "6")));
        // price: the low price must reach the lower bound, the high price stay under the upper one
        assertTrue(PushCarFilter.filterPrices(5f, 8f, Arrays.asList("5", "8")));
        assertFalse(PushCarFilter.filterPrices(5f, 9f, Arrays.asList("5", "8")));
        assertTrue(PushCarFilter.filterPrices(20f, 30f, Arrays.asList("10", "-1")));
    }

    @Test
    public void noFilterOrAnUnknownValueLetsTheCarThrough() {
        assertTrue(PushCarFilter.filterMileages("99", Collections.<String>emptyList()));
        assertTrue(PushCarFilter.filterMileages("0", Arrays.asList("1", "5")));
        assertTrue(PushCarFilter.filterYears(0, Arrays.asList("3", "6")));
        assertTrue(PushCarFilter.filterPrices(1f, 1f, null));
    }
}
