/*
 * Builds a pull-to-refresh header: each constructor inflates one header layout, wraps it in this
 * frame and prepares an endlessly repeating spin for the arrow icon. onRefreshing clears any
 * running spin, restarts it and shows the loading text, while resetRotation only stops the spin.
 * Callers drive these two methods; the view keeps no refresh state of its own, so the animation
 * and the hint text are the only things that change between calls.
 */
package com.velvimex.ui.tradinghall.recyclerviewdemo.refreshrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;

/**
 * 下拉刷新头控件
 */
public class RefreshRecyclerViewHeaderView extends FrameLayout {

    /* 头控件 */
    private RelativeLayout mHeaderContainer;
    /* 箭头图标 */
    private ImageView mArrowImageView;
    /* 提示文字控件 */
    private TextView mHintTextView;
    /* 更新时间文字控件 */
    private TextView mHeaderTimeView;

    private TextView mHeaderTimeViewTitle;

    /**
     * Linear interpolation keeps the arrow turning at a constant rate, with no easing at the start
     * or end of each cycle.
     */
    static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();
    /* 旋转动画时长 */
    static final int ROTATION_ANIMATION_DURATION = 1200;
    /* 箭头图标旋转动画 */
    private Animation mRotateAnimation;

    public RefreshRecyclerViewHeaderView(Context context) {
        super(context);
        init(context);
    }

    public RefreshRecyclerViewHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RefreshRecyclerViewHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     *
     */
    void init(Context context) {
        //加载下拉刷新头
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null root, so the layout's root layout params are not applied; the
        // explicit params passed to addView below supply the size instead.
        View headerView0 = inflater.inflate(R.layout.pull_to_refresh_header2_loop, null);

        // The casts require the views with these ids to be of these widget types; if the arrow id
        // is missing, the field stays null and the calls below fail.
        mHeaderContainer = (RelativeLayout)headerView0.findViewById(R.id.pull_to_refresh_header_content);
        mArrowImageView = (ImageView)headerView0.findViewById(R.id.pull_to_refresh_header_arrow);
        mHintTextView = (TextView)headerView0.findViewById(R.id.pull_to_refresh_header_hint_textview);
        mHeaderTimeView = (TextView)headerView0.findViewById(R.id.pull_to_refresh_header_time);
        mHeaderTimeViewTitle = (TextView)headerView0.findViewById(R.id.pull_to_refresh_last_update_time_text);

        mArrowImageView.setScaleType(ImageView.ScaleType.CENTER);
        mArrowImageView.setImageResource(R.mipmap.pull_to_refresh_rotate_image);
        // Two full turns, 0 to 720 degrees, about the icon's centre because both pivots are half
        // its own size; over 1200 ms that is 600 degrees per second.
        mRotateAnimation = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        mRotateAnimation.setFillAfter(true);
        mRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
        mRotateAnimation.setDuration(ROTATION_ANIMATION_DURATION);
        // Repeats without end and restarts from 0 each cycle, which lines up with 720 degrees, so
        // the loop shows no jump; only clearAnimation in resetRotation stops it.
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        mRotateAnimation.setRepeatMode(Animation.RESTART);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
       addView(headerView0, params);
    }


    public void onRefreshing(){

        // Clearing first makes a repeated call restart the spin from 0 degrees.
        resetRotation();
        mArrowImageView.startAnimation(mRotateAnimation);
        mHintTextView.setText(R.string.loading_in_loop);
    }


    public void resetRotation() {

        mArrowImageView.clearAnimation();
    }


    /**
     * 下拉完成复原监听接口
     */
    public interface OnViewAnimEndListener {
        void onDropDown();
    }
}
