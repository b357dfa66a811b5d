/*
 * Hosts FilterFragment in a bare FragmentActivity and checks one round trip of its brand tab.
 * Tapping the tab launches BrandSeriesActivity for a result, with the current brands in the
 * intent. A result carrying one brand must reach the listener as the new filter and become the
 * tab's text. The picker is never built; the test writes the result intent by hand.
 */
package com.velvimex.filter.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.velvimex.core.base.CoreTestApplication;
import com.velvimex.filter.FilterServer;
import com.velvimex.filter.R;
import com.velvimex.filter.Screens;
import com.velvimex.filter.activitys.BrandSeriesActivity;
import com.velvimex.filter.models.bean.addfilter.BrandSeriesBean;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/**
 * The filter bar above the car lists (room, round and store car lists host it): its brand tab opens
 * the brand picker, and the brand picked comes back as the list's new filter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class FilterFragmentTest {

    @Test
    public void brandPickedFromTheBrandTabBecomesTheListFilter() throws Exception {
        FilterServer.use();
        Screens.freshTapGuard();
        FragmentActivity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FilterFragment bar = new FilterFragment();
        // commitNow attaches the fragment at once, so getView is ready for the tab lookup below.
        list.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bar).commitNow();
        // A one-element array lets the anonymous listener store the filter it receives so the
        // asserts can read it.
        final UserFilterBean[] changed = new UserFilterBean[1];
        bar.setOnFilterChangeListener(new FilterFragment.OnFilterChangeListener() {
            @Override
            public void onChange(UserFilterBean filter) {
                changed[0] = filter;
            }

            @Override
            public void onHeaderHeightChange() {
            }
        }, FilterFragment.FilterEnum.Filter_Organic);

        TextView brandTab = bar.getView().findViewById(R.id.txt_title_tab_brand);
        Screens.click(brandTab);
        ShadowActivity.IntentForResult opened = Screens.openedForResult(list, BrandSeriesActivity.class);
        assertNotNull(opened.intent.getSerializableExtra(BrandSeriesActivity.KEYWORD));

        BrandSeriesBean bmw = new BrandSeriesBean();
        bmw.brandCode = "B002";
        bmw.brandName = "宝马";
        ArrayList<BrandSeriesBean> picked = new ArrayList<>();
        picked.add(bmw);
        // The result goes through the host activity with the launch intent, so it matches the
        // request the tab made.
        shadowOf(list).receiveResult(opened.intent, Activity.RESULT_OK,
                new Intent().putExtra(BrandSeriesActivity.KEYWORD, picked));

        assertEquals("B002", changed[0].brandSeries.get(0).brandCode);
        assertEquals("宝马", brandTab.getText().toString());
    }
}
