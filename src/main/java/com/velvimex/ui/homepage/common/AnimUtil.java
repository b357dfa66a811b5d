/*
 * Plays a one-second fly-to-target effect. showAssignView adds an image to the activity's decor
 * view at the start point and moves it toward the target view with two translation animators run
 * together. When the set ends, the listener removes the image again. getAssignView builds that
 * image and places it through margins before the animation starts.
 */
package com.velvimex.ui.homepage.common;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velvimex.ui.R;

public class AnimUtil {

    public static final int ANIM_DURATION = 1000;


    public static void showAssignView(final Activity activity, int[] start, View target) {
        //获取目标view在窗口中的位置
        final int[] end = new int[2];
        target.getLocationInWindow(end);
        // The offset is measured from the start point. With the target at window x 600 and width
        // 90, and a start x of 100, endX is 600 - 100 - 30 - 3 = 467.
        int endX = end[0] - start[0] - target.getWidth() / 3 - 3;
        int endY = end[1] - start[1] - target.getHeight() / 3;

// 将view添加到执行动画时所在的布局，即decorView中
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The single-element array holds the image so the anonymous listener below can reach it
        // when the animation ends.
        final View[] animView = {getAssignView(activity, start, decorView)};
        //使用属性动画做动画效果
        final ObjectAnimator translationX = ObjectAnimator.ofFloat(animView[0], "translationX", 0, endX);
        translationX.setDuration(ANIM_DURATION);

        ObjectAnimator translationY = new ObjectAnimator();
        // Y accelerates while X keeps the animator's default interpolator. The two motions combine
        // into a curved path rather than a straight line.
        translationY.setInterpolator(new AccelerateInterpolator());
        translationY.setPropertyName("translationY");
        translationY.setTarget(animView[0]);
        translationY.setFloatValues(0, endY);
        translationY.setDuration(ANIM_DURATION);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(translationX, translationY);

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animView[0] != null) {
                    // Removing the image on end keeps each run from leaving an extra view in the
                    // decor view.
                    decorView.removeView(animView[0]);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        set.start();
    }


    private static View getAssignView(Activity activity, int[] location, ViewGroup decorView) {
        ImageView ball = new ImageView(activity);
        // The decor view is a FrameLayout, so FrameLayout params with margins set the image's
        // position inside it.
        decorView.addView(ball);
        Drawable drawable = activity.getResources().getDrawable(R.mipmap.home_recommend_anim);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        //确定动画开始位置
        int extra = 50;
        ball.setImageDrawable(drawable);
        // Both margins are shifted by 50 pixels from the given start point. The translation in
        // showAssignView begins from this shifted spot.
        layoutParams.leftMargin = location[0] + extra;
        layoutParams.topMargin = location[1] + extra;
        //设置动画view的布局参数
        ball.setLayoutParams(layoutParams);
        return ball;
    }

}
