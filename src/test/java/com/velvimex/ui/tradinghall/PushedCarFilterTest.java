/*
 * Calls PushCarFilter's static checks directly on CarInfoBean values built by car(). filterBrand
 * tests one car against a picked brand, and filterBrandList tests a brand against a comma list.
 * filterSortOrder inserts a pushed car into a list by time left, and timeToMillisecond parses a
 * h:m:s string.
 */
package com.velvimex.ui.tradinghall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.utils.PushCarFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A car pushed into the trading hall while it is open: it joins the list only if it passes the
 * hall's filters, and goes in by its time left (followed cars stay in front).
 */
@RunWith(RobolectricTestRunner.class)
public class PushedCarFilterTest {

    /**
     * leftTime uses the hh:mm:ss form that timeToMillisecond parses, and a focus of 1 marks a
     * followed car.
     */
    private static CarInfoBean car(int aucId, String brand, String leftTime, int focus) {
        CarInfoBean car = new CarInfoBean();
        car.setAucId(aucId);
        car.setBrand(brand);
        car.setLeftTime(leftTime);
        car.setIsFocus(focus);
        return car;
    }

    @Test
    public void brandFiltersOfTheHall() {
        // An empty picked brand means no filter, so any car passes.
        assertTrue("no brand picked: every car", PushCarFilter.filterBrand(car(1, "丰田", null, 0), ""));
        assertTrue(PushCarFilter.filterBrand(car(1, "宝马", null, 0), "宝马"));
        assertFalse(PushCarFilter.filterBrand(car(1, "丰田", null, 0), "宝马"));
        assertFalse("a car without a brand fails a picked brand", PushCarFilter.filterBrand(car(1, null, null, 0), "宝马"));

        // The picked brands come as one comma-separated string, and a match on any entry passes.
        assertTrue(PushCarFilter.filterBrandList("大众", "宝马,大众"));
        assertFalse(PushCarFilter.filterBrandList("丰田", "宝马,大众"));
    }

    @Test
    public void pushedCarGoesInByTimeLeftBehindFollowedCars() {
        List<CarInfoBean> list = new ArrayList<>();
        list.add(car(1, "宝马", "00:40:00", 1));
        list.add(car(2, "大众", "00:10:00", 0));
        list.add(car(3, "丰田", "00:30:00", 0));

        // Trace: followed car 1 (40 min) stays first, then unfollowed cars sort by time left. The
        // new car at 20 min goes after car 2 (10 min) and before car 3 (30 min), giving 1, 2, 4,
        // 3.
        PushCarFilter.filterSortOrder(car(4, "宝马", "00:20:00", 0), list);

        assertEquals(4, list.size());
        assertEquals(4, list.get(2).getAucId());
        // 1 h × 3600000 + 2 min × 60000 + 3 s × 1000 = 3723000 ms.
        assertEquals(3723000L, PushCarFilter.timeToMillisecond("01:02:03"));
        // A string without a colon is read as no time at all, giving 0, not 3723 seconds.
        assertEquals("no colon: no time", 0L, PushCarFilter.timeToMillisecond("3723"));
    }
}
