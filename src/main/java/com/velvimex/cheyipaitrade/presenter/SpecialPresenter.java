/*
 * Drives the activity-title tab strip of the special-activity screen. getSpecialTitleList fetches
 * the titles through the shared SpecialActModel instance and passes them to the view with
 * setSpecialTitle. initMagicIndicatorTitle builds a CommonNavigator for a given title list and
 * returns it to the view with bindMagicIndicator. Clicking a tab asks the view to move its pager
 * to that tab's index, so tab positions must match page positions.
 */
package com.velvimex.cheyipaitrade.presenter;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.views.ColorFlipPagerTitleView;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.GetActivityTitleListBean;
import com.velvimex.cheyipaitrade.models.SpecialActModel;
import com.velvimex.cheyipaitrade.views.ISpecialView;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * @describe SpecialFragmentPresenter
 */

public class SpecialPresenter extends CYPBasePresenter<ISpecialView> {

    private Context mContext;
    /**
     * Obtained through getInstance, so this presenter shares the model with its other users.
     */
    private SpecialActModel mSpecialActModel;

    public SpecialPresenter(Context context) {
        super(context);
        mContext = context;
        mSpecialActModel = SpecialActModel.getInstance();
    }


    /**
     * Failures are ignored, so on error the view gets no call and keeps whatever titles it already
     * shows.
     */
    public void getSpecialTitleList(){
        mSpecialActModel.getSpecialTitleList(mContext, new GenericCallback<GetActivityTitleListBean>() {
            @Override
            public void onSuccess(GetActivityTitleListBean data) {
                mView.setSpecialTitle(data);
            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }
        });
    }

    public void initMagicIndicatorTitle(Context context, final List<GetActivityTitleListBean.DataBean> mlist) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // A pivot of 0.25 keeps the selected tab about a quarter of the way across while
        // scrolling, and adjust mode off lets tabs keep their natural widths and scroll instead of
        // dividing the width equally.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(false);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs, so getTitleView is never asked to read from a null
                // list.
                return mlist == null ? 0 : mlist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorFlipPagerTitleView(context);
                // Two spaces on each side widen every title beyond its text.
                colorTransitionPagerTitleView.setText("  " + mlist.get(index).getActivityName() + "  ");
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.white_08));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.white));

                // The cast holds because the view was created as a ColorFlipPagerTitleView;
                // selected titles grow to 18 and unselected ones shrink to 14.
                ColorFlipPagerTitleView colorFlipPagerTitleView = (ColorFlipPagerTitleView) colorTransitionPagerTitleView;
                colorFlipPagerTitleView.setmSelectedSize(18);
                colorFlipPagerTitleView.setmNormalSize(14);

                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The monitoring and analytics calls wrap the click; index is captured per
                        // tab, so each tab selects its own page.
                        MethodInfo.onClickEventEnter(view, SpecialPresenter.class);
                        mView.setViewPagerCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        MethodInfo.onClickEventEnd();
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives the line a fixed 12dp width whatever the title width, with
                // 4dp height and corner radius.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 12));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                // Moving the line's two ends with different interpolators makes it stretch and
                // then contract as the page changes.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.white));
                return indicator;
            }
        };
        commonNavigator.setAdapter(adapter);
        // The navigator is only built here; attaching it to the indicator widget is left to the
        // view.
        mView.bindMagicIndicator(commonNavigator);
    }

}
