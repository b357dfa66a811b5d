/*
 * Drives FilterCondtionView directly inside a bare activity, with Listener recording the last bean
 * and count it reports. The first test shows a price range and an emission standard, taps the
 * price label and then reset, and checks the report after each. The second gives initial
 * conditions and resets. It then adds a brand to the bean the view last reported and resets again,
 * expecting the brand to be dropped. find matches label text exactly; Screens.contains matches by
 * prefix.
 */
package com.velvimex.filter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;


import com.velvimex.core.base.CoreTestApplication;
import com.velvimex.filter.R;
import com.velvimex.filter.Screens;
import com.velvimex.filter.fragments.FilterFragment;
import com.velvimex.filter.models.bean.FilterConfigurationBean.DataBean.ConfigurationPair;
import com.velvimex.filter.models.bean.addfilter.BrandSeriesBean;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The chosen conditions above the trading hall list: each shows as a label; tapping a label drops
 * that condition and tells the list the new count; reset goes back to the initial conditions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class FilterCondtionViewTest {

    /**
     * Keeps only the most recent onChange; the other two callbacks do nothing.
     */
    static class Listener implements FilterCondtionView.OnCondtionChangeListener {
        UserFilterBean bean;
        /**
         * Stays -1 until onChange runs, so a reported count of 0 can be told apart from no report.
         */
        int count = -1;

        @Override
        public void onChange(UserFilterBean bean, int count) {
            this.bean = bean;
            this.count = count;
        }

        @Override
        public void onDelete() {
        }

        @Override
        public void onHeaderHeightChange() {
        }
    }

    private static ConfigurationPair pair(String key, String value) {
        ConfigurationPair p = new ConfigurationPair();
        p.key = key;
        p.value = value;
        return p;
    }

    @Test
    public void tappedLabelDropsItsConditionAndResetRestoresThem() {
        android.app.Activity hall = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        FilterCondtionView conditions = new FilterCondtionView(hall, Robolectric.buildAttributeSet().build());
        hall.setContentView(conditions);
        Listener listener = new Listener();
        conditions.setOnCondtionChangeListener(listener, FilterFragment.FilterEnum.Filter_TradingHall);

        UserFilterBean filter = new UserFilterBean();
        filter.price = new ArrayList<>(Arrays.asList("5", "10"));
        filter.emissionStandard.add(pair("6", "国六"));
        // Price values "5" and "10" make one label reading "5-10万", which find locates by exact
        // text below.
        conditions.updateCondition(filter, null);

        assertEquals(View.VISIBLE, conditions.getVisibility());
        View priceLabel = find(conditions, "5-10万");
        assertTrue(Screens.contains(conditions, "国六"));

        Screens.click(priceLabel);
        // Two conditions minus the tapped price leaves a count of 1, and the reported bean has an
        // empty price list.
        assertEquals(1, listener.count);
        assertTrue(listener.bean.price.isEmpty());
        assertFalse(Screens.contains(conditions, "5-10万"));
        assertTrue(Screens.contains(conditions, "国六"));

        // without initial conditions, reset keeps the sort order and drops the rest
        Screens.click(conditions.findViewById(R.id.trans_tv_reset));
        // No sort order was set, so nothing survives the reset and the reported count is 0.
        assertEquals(0, listener.count);
        assertTrue(listener.bean.emissionStandard.isEmpty());
    }

    @Test
    public void aSecondResetDropsWhatWasChosenAfterTheFirst() {
        android.app.Activity list = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        FilterCondtionView conditions = new FilterCondtionView(list, Robolectric.buildAttributeSet().build());
        list.setContentView(conditions);
        Listener listener = new Listener();
        conditions.setOnCondtionChangeListener(listener, FilterFragment.FilterEnum.Filter_Yun);
        UserFilterBean initial = new UserFilterBean();
        // initial is passed both as the shown conditions, through clone, and as the conditions
        // that reset returns to.
        conditions.updateCondition(initial.clone(), initial);
        // This first reset makes listener.bean hold the bean the view now shows, which the next
        // step edits.
        Screens.click(conditions.findViewById(R.id.trans_tv_reset));

        // a brand then picked on the filter bar, which stores it in the filter it was given
        BrandSeriesBean bmw = new BrandSeriesBean();
        bmw.brandCode = "B002";
        bmw.brandName = "宝马";
        // The brand goes into the object the view itself reported, and that same object is passed
        // back to updateCondition.
        listener.bean.brandSeries = new ArrayList<>(Arrays.asList(bmw));
        conditions.updateCondition(listener.bean, initial);
        assertTrue(Screens.contains(conditions, "宝马"));

        Screens.click(conditions.findViewById(R.id.trans_tv_reset));
        // The reported bean has no brands, so the second reset dropped the brand added after the
        // first one.
        assertTrue(listener.bean.brandSeries.isEmpty());
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly; returns null when
     * none matches, where Screens.contains only answers yes or no.
     */
    private static View find(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
