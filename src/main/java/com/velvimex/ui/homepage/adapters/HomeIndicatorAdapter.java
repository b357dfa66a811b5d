/*
 * Supplies tab titles and the sliding underline for a MagicIndicator navigator linked to a
 * ViewPager, with one title per popular tag bean. Each title view inflates a custom layout with a
 * hot badge, a label and a small marker view. Selection callbacks switch size, boldness and the
 * marker, while the leave and enter callbacks switch color and the marker at the halfway point of
 * a swipe. Tapping a title moves the pager to that index unless the tap follows another too
 * quickly.
 */
package com.velvimex.ui.homepage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.models.beans.PopularTagBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class HomeIndicatorAdapter extends CommonNavigatorAdapter {
    private List<PopularTagBean.DataBean> list;
    private ViewPager viewPager;
    /**
     * Swipe fraction at which a title counts as switched; 0.5 means the color changes once a page
     * is half moved.
     */
    private float mChangePercent = 0.5f;

    public HomeIndicatorAdapter(ViewPager viewPager, List<PopularTagBean.DataBean> list) {
        this.viewPager = viewPager;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so the title count follows the caller's list, and it must
        // not be null.
        return list.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        final int mSelectedColor = ContextCompat.getColor(context,R.color.stheme_color_text_title);
        final int mNormalColor = ContextCompat.getColor(context,R.color.stheme_color_text_caption);
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

        // Inflated with no parent because CommonPagerTitleView takes the view as its content in
        // setContentView below.
        View customLayout = LayoutInflater.from(context).inflate(R.layout.home_indicator_layout, null);
        final ImageView tag = (ImageView) customLayout.findViewById(R.id.tag);
        final TextView titleText = (TextView) customLayout.findViewById(R.id.tv_hot);
        final View home_indicator = customLayout.findViewById(R.id.home_indicator);
        // As in the grid cells, only a getTagHot value of 1 shows the hot badge.
        if (list.get(index).getTagHot() == 1 ){
            tag.setVisibility(View.VISIBLE);
        }else{
            tag.setVisibility(View.GONE);
        }
        titleText.setText(list.get(index).getTagName());
        commonPagerTitleView.setContentView(customLayout);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // Selected titles grow to 15 and turn fake-bold, and deselected ones return to 14
                // and normal weight; text size and the marker change here while color changes in
                // onLeave and onEnter.
                titleText.setTextSize(15);
                titleText.getPaint().setFakeBoldText(true);
                home_indicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                titleText.setTextSize(14);
                titleText.getPaint().setFakeBoldText(false);
                home_indicator.setVisibility(View.GONE);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                // While the page leaves, the title keeps the selected color until at least half of
                // it has gone; at a leavePercent of 0.6 it is already shown as normal.
                if (leavePercent >= mChangePercent) {
                    titleText.setTextColor(mNormalColor);
                    home_indicator.setVisibility(View.GONE);
                } else {
                    titleText.setTextColor(mSelectedColor);
                    home_indicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                // The mirror of onLeave: the incoming title takes the selected color and marker
                // only once enterPercent reaches 0.5.
                if (enterPercent >= mChangePercent) {
                    titleText.setTextColor(mSelectedColor);
                    home_indicator.setVisibility(View.VISIBLE);
                } else {
                    titleText.setTextColor(mNormalColor);
                    home_indicator.setVisibility(View.GONE);
                }
            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // A second tap within 1000 ms is dropped, but the instrumentation exit and the
                // click tracking still run before the return, so each enter has its matching exit.
                if (DisplayUtil.isFastDoubleClick(1000)) {
                    CYPLogger.d(">>????", "commonPagerTitleView >>>");
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Uses the index captured from getTitleView, not the index parameter of the
                // listener callbacks.
                viewPager.setCurrentItem(index);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return commonPagerTitleView;
    }


    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the line at the fixed 12 dp width set below rather than the width of
        // the title.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 4));
        indicator.setLineWidth(UIUtil.dip2px(context, 12));
        indicator.setRoundRadius(UIUtil.dip2px(context, 4));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(context,R.color.stheme_color_primary));
        return indicator;
    }





}
