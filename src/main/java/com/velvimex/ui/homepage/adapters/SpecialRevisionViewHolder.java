/*
 * Fills one list row for a themed auction activity from a SpecialRevisionBean: the first car in
 * its thematic-car list fills the left and right parts, and the activity summary fills the bottom.
 * The host calls getItemLayout, then init to bind the views, then bindData for each item it shows.
 * bindData runs two one-second countdown timers, held in fields, for the car's and the activity's
 * remaining time. Each tick is written back into the bean, so a later bindData of the same bean
 * starts from the last value shown. Taps on the bottom title or car-count area open
 * TodayDealActivity or a routed URI, chosen by activity type.
 */
package com.velvimex.ui.homepage.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.core.base.activity.AbsAdapterItem;
import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.homepage.activitys.TodayDealActivity;
import com.velvimex.ui.homepage.models.bean.SpecialRevisionBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class SpecialRevisionViewHolder extends AbsAdapterItem<SpecialRevisionBean> {
    @BindView(R.id.special_left_item_iv_img)
    ImageView special_left_item_iv_img;
    @BindView(R.id.special_left_item_ll_time)
    LinearLayout special_left_item_ll_time;
    @BindView(R.id.special_left_item_hours_tv)
    TextView special_left_item_hours_tv;
    @BindView(R.id.special_left_item_car_status_tv)
    TextView special_left_item_car_status_tv;
    @BindView(R.id.special_left_item_layout_over)
    RelativeLayout special_left_item_layout_over;
    @BindView(R.id.special_right_item_tv_title)
    TextView special_right_item_tv_title;
    @BindView(R.id.special_right_item_tv_date)
    TextView special_right_item_tv_date;
    @BindView(R.id.special_right_item_tv_emission_standards)
    TextView special_right_item_tv_emission_standards;
    @BindView(R.id.special_right_item_tv_mileage)
    TextView special_right_item_tv_mileage;
    @BindView(R.id.special_right_item_tv_left_price)
    TextView special_right_item_tv_left_price;
    @BindView(R.id.special_right_item_tv_right_price)
    TextView special_right_item_tv_right_price;
    @BindView(R.id.special_right_item_ll_price)
    LinearLayout special_right_item_ll_price;
    @BindView(R.id.special_bottom_tv_title)
    TextView special_bottom_tv_title;
    @BindView(R.id.special_bottom_tv_time)
    TextView special_bottom_tv_time;
    @BindView(R.id.special_bottom_tv_car_size)
    TextView special_bottom_tv_car_size;
    @BindView(R.id.special_bottom_ll_time)
    LinearLayout special_bottom_ll_time;
    @BindView(R.id.special_bottom_layout_car_size)
    RelativeLayout special_bottom_layout_car_size;
    /**
     * Countdown for the first car's remaining time. It is cancelled and replaced on every
     * bindData, so a reused row never runs two timers.
     */
    private CountDownTimer mCountDownTime;
    /**
     * Countdown for the activity's remaining time, with the same replace-on-bind rule as
     * mCountDownTime.
     */
    private CountDownTimer mSpecialCountDownTime;
    /**
     * Used only to start the target activities when a bottom area is tapped.
     */
    private Context context;

    /**
     * Only stores the context. The view fields stay null until init binds them.
     */
    public SpecialRevisionViewHolder(Context context) {
        this.context = context;
    }

    @Override
    public int getItemLayout() {
        // Every id in this layout that has a @BindView field must exist, or binding fails.
        return R.layout.listview_item_special;
    }

    @Override
    public void init(View itemView) {
        // Must run before bindData, because every view field is null until this assigns it.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(final SpecialRevisionBean mSpecialRevisionBean) {
        /**  Left **/
        special_right_item_tv_title.setText(mSpecialRevisionBean.getActivityTitle());
        // The bean must carry at least one thematic car. Index 0 is read throughout bindData, and
        // an empty list would throw here.
        String leftTime = mSpecialRevisionBean.getThematicCars().get(0).getLeftTime();
        special_left_item_hours_tv.setText(leftTime);
        special_left_item_car_status_tv.setText(mSpecialRevisionBean.getThematicCars().get(0).getRankView());

        /**  Right **/
        special_right_item_tv_title.setText(mSpecialRevisionBean.getThematicCars().get(0).getModel());
        special_right_item_tv_date.setText(mSpecialRevisionBean.getThematicCars().get(0).getRegDate());
        special_right_item_tv_emission_standards.setText(mSpecialRevisionBean.getThematicCars().get(0).getPaiFangDesc());
        special_right_item_tv_mileage.setText(mSpecialRevisionBean.getThematicCars().get(0).getMileage()
                + "万公里");
        /**  bottom **/
        special_bottom_tv_car_size.setText(mSpecialRevisionBean.getAuctionCount());
        // The bottom title and car count come from the activity, not from the car.
        special_bottom_tv_title.setText(mSpecialRevisionBean.getActivityTitle());
        String activityLeftTime = mSpecialRevisionBean.getActivityLeftTime();
        special_bottom_tv_time.setText(activityLeftTime);
        // An empty activity time hides the whole bottom time row rather than showing a blank
        // value.
        if (TextUtils.isEmpty(activityLeftTime)) {
            special_bottom_ll_time.setVisibility(View.GONE);
        } else {
            special_bottom_ll_time.setVisibility(View.VISIBLE);
        }
        /**  不同状态控制Price **/
        setSpecialPrice(mSpecialRevisionBean
                , special_right_item_tv_left_price
                , special_right_item_tv_right_price);

        /**  设置 是哪种活动展示不同的底部样式 **/
        setActivityState(special_right_item_ll_price, mSpecialRevisionBean);


        // The thumbnail is always the first car's small photo.
        ImageHelper.getInstance().load(mSpecialRevisionBean.getThematicCars().get(0).getSmallPhoto(),
                special_left_item_iv_img);

        /** TopTime **/
        long totalTime = DisplayUtil.setCurTime(leftTime);
        // A reused holder still owns the timer from its previous item. Without this cancel, that
        // timer would keep writing the old item's time into the shared TextView and the old bean.
        if (mCountDownTime != null) {
            mCountDownTime.cancel();
            mCountDownTime = null;
        }
        // A non-positive duration starts no timer, so the text set above stays unchanged.
        if (totalTime > 0) {
            // Each bind cancels the previous timer and creates a new one with this item's duration.
            if (mCountDownTime == null) {
                // With totalTime 90000, onTick fires about once per second for 90 seconds and
                // receives the remaining milliseconds each time.
                mCountDownTime = new CountDownTimer(totalTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Writing the formatted value back into the bean lets a rebind after
                        // scrolling resume from the displayed time.
                        mSpecialRevisionBean.getThematicCars().get(0).setLeftTime(DisplayUtil.getCurTime(millisUntilFinished));
                        special_left_item_hours_tv.setText(DisplayUtil.getCurTime(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                    }
                };

            } else if (mCountDownTime != null) {
                mCountDownTime.cancel();
            }

            if (mCountDownTime != null) {
                mCountDownTime.start();
            }
        }

        /** bottom **/
        long actLeftTime = DisplayUtil.setCurTime(activityLeftTime);
        // The activity timer follows the same cancel, create and start steps as the car timer, but
        // it drives the bottom time text.
        if (mSpecialCountDownTime != null) {
            mSpecialCountDownTime.cancel();
            mSpecialCountDownTime = null;
        }
        if (actLeftTime > 0) {
            if (mSpecialCountDownTime == null) {
                mSpecialCountDownTime = new CountDownTimer(actLeftTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Keeps the bean's activity time in step with the screen for later binds.
                        mSpecialRevisionBean.setActivityLeftTime(DisplayUtil.getCurTime(millisUntilFinished));
                        special_bottom_tv_time.setText(DisplayUtil.getCurTime(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                    }
                };

            } else if (mSpecialCountDownTime != null) {
                mSpecialCountDownTime.cancel();
            }

            if (mSpecialCountDownTime != null) {
                mSpecialCountDownTime.start();
            }
        }


        // The listener is set again on every bind so that it captures the bean currently shown,
        // not one from an earlier bind.
        special_bottom_tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                String activityType = mSpecialRevisionBean.getActivityType();
                // Only activity type "2" opens the today-deal screen. A null, empty or any other
                // type takes the ordinary route. The isEmpty check runs first, so equals is never
                // called on null.
                if (!TextUtils.isEmpty(activityType) && activityType.equals("2")) {
                    //跳入今日成交页面
                    startTodayDealActivity(mSpecialRevisionBean);
                } else {
                    startSpecialActivity(mSpecialRevisionBean);   //普通主题
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The car-count area routes exactly like the bottom title.
        special_bottom_layout_car_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                String activityType = mSpecialRevisionBean.getActivityType();
                if (!TextUtils.isEmpty(activityType) && activityType.equals("2")) {
                    //跳入今日成交页面
                    startTodayDealActivity(mSpecialRevisionBean);
                } else {
                    startSpecialActivity(mSpecialRevisionBean);    //普通主题
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Strips commas, parses the result as a base-10 int and formats it with toWanString. For
     * example, "123,456" becomes 123456 before formatting. A null or empty price, or one that
     * fails to parse (a decimal or a value beyond int range), returns "".
     */
    private String setPriceUnit(String price) {
        String newPrice = "";
        if (!TextUtils.isEmpty(price)) {
            if (price.contains(",")) {
                price = price.replace(",", "");
            }
            try {
                newPrice = PriceCalculaterUtils.toWanString(Integer.parseInt(price, 10));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return newPrice;
    }


    /**
     * The price row is shown only for activity type "2" and is hidden for every other type.
     */
    private void setActivityState(LinearLayout ll, SpecialRevisionBean mSpecialRevisionBean) {
        String mActivityType = mSpecialRevisionBean.getActivityType();
        if (!TextUtils.isEmpty(mActivityType) && mActivityType.equals("2")) {
            ll.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.GONE);
        }
    }


    /**
     * 不同状态控制Price
     */
    private void setSpecialPrice(SpecialRevisionBean mSpecialRevisionBean
            , TextView special_right_item_tv_left_price
            , TextView special_right_item_tv_right_price) {
        // An empty tag leaves NonlocalTag at 0.
        String mNonlocalTag = mSpecialRevisionBean.getThematicCars().get(0).getNonlocalTag();
        int NonlocalTag = 0;
        if (!TextUtils.isEmpty(mNonlocalTag)) {
            NonlocalTag = Integer.valueOf(mNonlocalTag);
        }
        String priceType = "";
        String price = "";
        // Logged-out users see the first car's auction price with a starting-price label.
        // Logged-in users see its final offer instead.
        if (!GlobalConfigHelper.getInstance().isLogin()) {
            priceType = "起拍价:";
            price = setPriceUnit(mSpecialRevisionBean.getThematicCars().get(0).getAuctionPrice());
        } else {
            // The switch has only a default branch, so every tag value lands here, and the label
            // depends only on whether the activity type is "2".
            switch (NonlocalTag) {
                default:
                    //判断是否为一口价
                    String mActivityType = mSpecialRevisionBean.getActivityType();
                    if (!TextUtils.isEmpty(mActivityType) && mActivityType.equals("2")) {
                        priceType = "一口价";
                    } else {
                        priceType = "竞拍价";
                    }
                    price = setPriceUnit(mSpecialRevisionBean.getThematicCars().get(0).getFinalOffer());
                    break;
            }
        }
        // Both views are always overwritten, so a reused row never keeps the previous item's
        // price.
        special_right_item_tv_left_price.setText(priceType);
        special_right_item_tv_right_price.setText(price);
    }

    /**
     * Every getter passed to toString below must return non-null, or building the bundle throws
     * before the activity starts.
     */
    private void startTodayDealActivity(SpecialRevisionBean mSpecialRevisionBean) {
        Intent intent = new Intent(context, TodayDealActivity.class);
        Bundle mBundle = new Bundle();
        // The receiving screen reads these exact keys, so renaming a key here requires the same
        // change there.
        mBundle.putInt("special", 2003);   //封装特殊活动标志 告知列表从今日成交入口进入
        mBundle.putString("activityCode", mSpecialRevisionBean.getActivityCode().toString());
        mBundle.putString("activityTitle", mSpecialRevisionBean.getActivityTitle().toString());
        mBundle.putBoolean("BidLimit", mSpecialRevisionBean.isBidLimit());
        mBundle.putString("createType", mSpecialRevisionBean.getCreateType().toString());
        mBundle.putString("activityType", mSpecialRevisionBean.getActivityType().toString());
        mBundle.putString("Auction", mSpecialRevisionBean.getAuction().toString());
        mBundle.putString("SaleActivityRule", mSpecialRevisionBean.getSaleActivityRule().toString());
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    private void startSpecialActivity(SpecialRevisionBean mSpecialRevisionBean) {
        // Only the title and banner image are Uri-encoded. The other values go in raw, so they
        // must not contain characters such as '&' or '=' that would split the query.
        String activityUri = "appscheme://m.carauction.example/activity/activity_ordinary_car_list?activityCode=" + mSpecialRevisionBean.getActivityCode() + "&activityTitle=" + Uri.encode(mSpecialRevisionBean.getActivityTitle()) + "&activityImg=" + Uri.encode(mSpecialRevisionBean.getAppBannerImg()) + "&BidLimit=" + mSpecialRevisionBean.isBidLimit() + "&createType=" + mSpecialRevisionBean.getCreateType() + "&activityType=" + mSpecialRevisionBean.getActivityType() + "&SaleActivityRule=" + mSpecialRevisionBean.getSaleActivityRule();
        // The URI is handed to IntentUtil, which resolves and opens the ordinary activity list.
        IntentUtil.aRouterUriIntent(context, activityUri);
    }
}
