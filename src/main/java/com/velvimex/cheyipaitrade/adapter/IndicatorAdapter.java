/*
 * Supplies tab title views for a MagicIndicator common navigator tied to a ViewPager, one title
 * per string in the list. Each title is inflated from a layout with a title text, an indicator
 * image and a small tag text, and its behaviour depends on the IndicatorEnum given at
 * construction, which is null with the two-argument constructor. Navigator callbacks enlarge and
 * bold the selected title, shrink the rest, toggle the tag text from the enum, the tagShow flag
 * and a stored preference, and play in or out frame animations on the image. Clicking a title
 * moves the ViewPager to that index.
 */
package com.velvimex.cheyipaitrade.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 指示灯Adapter
 */

public class IndicatorAdapter extends CommonNavigatorAdapter {

    /**
     * Source of the titles; getCount and getTitleView read it directly, so it must not be null.
     */
    private List<String> list;
    private ViewPager viewPager;
    private static final String TAG = "HomeIndicatorAdapter";
    /**
     * Fraction of leave progress at which onLeave switches from the selected colour to the normal
     * colour.
     */
    private float mChangePercent = 0.5f;
    /**
     * When false, every selection callback ends by hiding the tag text, whatever the enum or
     * preference decided.
     */
    private boolean tagShow = false;//是否显示新标签
    /**
     * Decides per-kind styling; null means only the shared rules apply.
     */
    private IndicatorEnum mIndicatorEnum;

    /**
     * Leaves mIndicatorEnum null, so the tag text is hidden on every selection change.
     */
    public IndicatorAdapter(ViewPager viewPager, List<String> list) {
        this.viewPager = viewPager;
        this.list = list;
    }

    public IndicatorAdapter(ViewPager viewPager, List<String> list, IndicatorEnum indicatorEnum) {
        this.viewPager = viewPager;
        this.list = list;
        this.mIndicatorEnum = indicatorEnum;
    }

    public boolean isTagShow() {
        return tagShow;
    }

    public void setTagShow(boolean tagShow) {
        this.tagShow = tagShow;
    }

    /**
     * Replaces only the reference; a title's text is set once when its view is built, so views
     * made earlier keep their old text.
     */
    public void updateList(List<String> strings) {
        this.list = strings;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        CYPLogger.i(TAG, "getTitleView: ");
        int mSelectedColor = ContextCompat.getColor(context, R.color.black);
        int mNormalColor = ContextCompat.getColor(context, R.color.black);
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);


        // Inflated without a parent; it becomes the content of the pager title view below.
        View rootView = LayoutInflater.from(context).inflate(R.layout.indicator_layout, null);

        final ImageView home_indicator = rootView.findViewById(R.id.tag);
        // Home tabs hide the image here, and no later callback shows it again for Home, since
        // those calls skip Home.
        if (mIndicatorEnum == IndicatorEnum.Home) {
            home_indicator.setVisibility(View.GONE);
        }
        final TextView titleText = rootView.findViewById(R.id.tv_hot);
        final TextView new_tag_tv = rootView.findViewById(R.id.new_tag_tv);
        titleText.setText(list.get(index));

        commonPagerTitleView.setContentView(rootView);
        //设置竞拍中的标示文字
        if (mIndicatorEnum == IndicatorEnum.Hall) {
            // Hall tabs get this fixed tag text; other kinds keep whatever text the layout holds.
            new_tag_tv.setText("竞拍中");
        }
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                CYPLogger.d(TAG, "HomeIndicatorAdapter >> onSSSSelected" + index + "||mIndicatorEnum:"
                        + mIndicatorEnum + "||totalCount:" + totalCount + "||titleText:" + titleText.getText()
                        + "||home_indicator:" + home_indicator.hashCode());
                // Home shows the tag only on the second tab until the preference flag is stored as
                // true; Hall, StoreList and StoreDetail leave it unchanged here.
                if (mIndicatorEnum == null) {
                    new_tag_tv.setVisibility(View.GONE);
                } else if (mIndicatorEnum == IndicatorEnum.Home) {
                    if (index == 1 && !SharedPrefersUtils.getValue(context, "showedHomeIndicatorNewTag", false)) {
                        new_tag_tv.setVisibility(View.VISIBLE);
                    } else {
                        new_tag_tv.setVisibility(View.GONE);
                    }
                }

                // Runs after the enum step and can override it, e.g. Home, index 1, preference
                // unset, tagShow false: the tag is first shown, then hidden here.
                if (tagShow) {
                    if (mIndicatorEnum == IndicatorEnum.Hall && index == 0) {
                        new_tag_tv.setVisibility(View.VISIBLE);
                    }
                } else {
                    new_tag_tv.setVisibility(View.GONE);
                }

                // Selected size is 16 for Home and 20 for every other kind, including null.
                if (mIndicatorEnum == IndicatorEnum.Home) {
                    titleText.setTextSize(16);
                } else {
                    titleText.setTextSize(20);
                }
                //设置粗体
                titleText.getPaint().setFakeBoldText(true);
                if (mIndicatorEnum != IndicatorEnum.Home) {
                    home_indicator.setVisibility(View.VISIBLE);
                }

                // The swap runs only if the image already has a background, so the layout has to
                // supply one for the in-animation to play; the new background is cast to
                // AnimationDrawable and started.
                if (home_indicator.getBackground() != null) {
                    home_indicator.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.tab_change_anim_in));
                    AnimationDrawable drawable = (AnimationDrawable) home_indicator.getBackground();
                    drawable.start();
                    CYPLogger.i(TAG, "onDeselected: 开始");
                }


            }

            @Override
            public void onDeselected(int index, int totalCount) {
                CYPLogger.d(TAG, "HomeIndicatorAdapter >> onDDDDeselected" + index + "||mIndicatorEnum:" + mIndicatorEnum + "||totalCount:" + totalCount + "||titleText:" + titleText.getText());
                if (mIndicatorEnum == null) {
                    new_tag_tv.setVisibility(View.GONE);
                } else if (mIndicatorEnum == IndicatorEnum.Home) {
                    if (index == 1 && !SharedPrefersUtils.getValue(context, "showedHomeIndicatorNewTag", false)) {
                        new_tag_tv.setVisibility(View.VISIBLE);
                    } else {
                        new_tag_tv.setVisibility(View.GONE);
                    }
                }
                if (tagShow) {
                    if (mIndicatorEnum == IndicatorEnum.Hall && index == 0) {
                        new_tag_tv.setVisibility(View.VISIBLE);
                    }
                } else {
                    new_tag_tv.setVisibility(View.GONE);
                }
                // Deselected size is 15 for all kinds, so a Home tab grows 15 to 16 when chosen
                // and others 15 to 20.
                titleText.setTextSize(15);
                //设置不是粗体
                titleText.getPaint().setFakeBoldText(false);
                // Mirrors the selected branch with the out-animation, again only when a background
                // already exists.
                if (home_indicator.getBackground() != null) {
                    home_indicator.setBackground(ContextCompat.getDrawable(CypAppUtils.getContext(), R.drawable.tab_change_anim_out));
                    AnimationDrawable drawable1 = (AnimationDrawable) home_indicator.getBackground();
                    drawable1.start();
                    CYPLogger.i(TAG, "onDeselected: 离开");

                }
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                CYPLogger.d(TAG, "HomeIndicatorAdapter >> onLeave" + index + "||leavePercent:" + leavePercent + "||titleText:" + titleText.getText());
                // With the 0.5 threshold, leavePercent 0.6 gives the normal colour and 0.3 keeps
                // the selected colour and, for non-Home tabs, the image visible.
                if (leavePercent >= mChangePercent) {
                    titleText.setTextColor(mNormalColor);
                } else {
                    titleText.setTextColor(mSelectedColor);
                    if (mIndicatorEnum != IndicatorEnum.Home) {
                        home_indicator.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                // Reports a tracking event whenever the first tab gets an enter callback, which
                // can happen repeatedly during swipes.
                if (index == 0) {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CY_YKJCY");
                }
            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks that DisplayUtil.isFastDoubleClick(1000) reports as fast repeats are
                // dropped and only logged.
                if (DisplayUtil.isFastDoubleClick(1000)) {
                    CYPLogger.d(">>????","commonPagerTitleView >>>");
                    return;
                }
                // Uses the index captured when this title view was built, not the callback's
                // index.
                viewPager.setCurrentItem(index);

            }
        });
        return commonPagerTitleView;
    }


    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Exact mode keeps the line at the fixed 12dp width instead of the title width; it is 4dp
        // tall with a 4dp corner radius.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 4));
        indicator.setLineWidth(UIUtil.dip2px(context, 12));
        indicator.setRoundRadius(UIUtil.dip2px(context, 4));
        // The line's start edge accelerates and its end edge decelerates, so it stretches and then
        // shrinks while moving between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.stheme_color_primary));
        return null;
    }

    /**
     * Home hides the image and uses the smaller selected size; Hall adds the tag text on the first
     * tab when tagShow is set; StoreList and StoreDetail follow only the shared rules.
     */
    public enum IndicatorEnum {
        Home, Hall, StoreList, StoreDetail
    }
}
