/*
 * Slides a top title bar, a list and a bottom tab bar in and out by animating translationY. The
 * animators are kept in static fields, so each call cancels the running animator of the same role
 * and starts the new one from the view's current offset, which avoids a jump. This state is static
 * and shared by every caller.
 */
package com.velvimex.ui.tradinghall.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.widget.LinearLayout;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

public class TransactionHallAnimationUtils {
    private static Animator mAnimatorTitle;
    private static Animator mAnimatorContent;
    private static Animator mAnimatorBottom;
    /**
     * Stays true only until the first show call, which sends the list to layoutHeight instead of
     * to the title bar's height.
     */
    private static boolean isFirstLoad=true;
    private static int layoutHeight =0;
    public static void showHideTitleBar(boolean isShow, LinearLayout tradinghallLLup,
                                  XRecyclerView xrecyclerview) {

        // Cancelling leaves the view at its current offset, and the new animator below starts from
        // getTranslationY, so reversing midway is smooth.
        if (mAnimatorTitle != null&&mAnimatorTitle.isRunning()) {
            mAnimatorTitle.cancel();
        }
        if (mAnimatorContent != null&&mAnimatorContent.isRunning()) {
            mAnimatorContent.cancel();
        }
        float translationY = tradinghallLLup.getTranslationY();
        CYPLogger.i("translationY-->",translationY+"");
        // Showing returns the title bar to offset 0 and pushes the list down so it sits below the
        // bar. Hiding moves the bar up by its own height and returns the list to 0.
        if (isShow){
            mAnimatorTitle =ObjectAnimator.ofFloat(tradinghallLLup,
                    "translationY",tradinghallLLup.getTranslationY(),0);
            if (isFirstLoad){
                isFirstLoad=false;
                mAnimatorContent =ObjectAnimator.ofFloat(xrecyclerview,
                        "translationY",
                        xrecyclerview.getTranslationY(), layoutHeight);
            }else{
                mAnimatorContent =ObjectAnimator.ofFloat(xrecyclerview,
                        "translationY",
                        xrecyclerview.getTranslationY(),tradinghallLLup.getHeight());
                float titleHeight = tradinghallLLup.getHeight();
            }
        }else{
            mAnimatorTitle =ObjectAnimator.ofFloat(tradinghallLLup,
                    "translationY",tradinghallLLup.getTranslationY(),-tradinghallLLup.getHeight());
            mAnimatorContent =ObjectAnimator.ofFloat(xrecyclerview,
                    "translationY",
                    xrecyclerview.getTranslationY(),0);
        }

        mAnimatorTitle.start();
        mAnimatorContent.start();

    }
    public static void showHideBottomBar(boolean isShow, LinearLayout tradinghallLLup,
                                   LinearLayout tabGroupBottom) {


        if (mAnimatorBottom != null&&mAnimatorBottom.isRunning()) {
            mAnimatorBottom.cancel();
        }
        float translationy = tabGroupBottom.getTranslationY();
        CYPLogger.i("translationy--->",translationy+"");
        if (isShow){
            mAnimatorBottom =ObjectAnimator.ofFloat(tabGroupBottom,
                    "translationY",tabGroupBottom.getTranslationY(),0);
        }else{
            // The bottom bar is pushed down by the top bar's height, not its own: a 120 px top bar
            // moves the tab group 120 px down.
            mAnimatorBottom =ObjectAnimator.ofFloat(tabGroupBottom,
                    "translationY",
                    tabGroupBottom.getTranslationY(),tradinghallLLup.getHeight());
        }
        mAnimatorBottom.start();

    }
}
