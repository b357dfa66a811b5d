/*
 * Gives the tab bar one text title for each entry in titles, plus a single line indicator. The tab
 * count is the size of the title list, so it should match the pager's page count. Tapping a title
 * switches the pager directly. Following the pager's own page changes is left to whatever binds
 * the indicator to the pager.
 */
package com.velvimex.cheyipaitrade.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.velvimex.cheyipaitrade.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Text tabs over a ViewPager in the theme's colours, with a line under the chosen one; a tapped
 * tab shows its page.
 */
public class TextTabNavigatorAdapter extends CommonNavigatorAdapter {

    private final List<String> titles;
    private final ViewPager pager;

    public TextTabNavigatorAdapter(List<String> titles, ViewPager pager) {
        this.titles = titles;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    /**
     * Called once for each tab. The final i is captured by the tap listener, so the title built
     * for i = 2 always opens page 2.
     */
    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(titles.get(i));
        // The title switches between these two colours as its tab loses or gains the selection.
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.stheme_color_text_caption));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.stheme_color_text_title));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(i);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // A single colour is used for the line, which is drawn under whichever tab is selected.
        indicator.setColors(ContextCompat.getColor(context, R.color.stheme_color_primary));
        return indicator;
    }
}
