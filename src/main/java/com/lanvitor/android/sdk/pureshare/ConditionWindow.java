/*
 * A full-screen popup that shows the given layout over a translucent dark background and closes
 * when a touch on its content is released or the back key is pressed. The constructor builds and
 * wires the window once; showAsDropDown then either shows it as is or, on API 24 and later, first
 * resizes it to fill the space below the anchor.
 */
package com.lanvitor.android.sdk.pureshare;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * 条件弹出框
 */

public class ConditionWindow extends PopupWindow implements View.OnTouchListener, View.OnKeyListener {
    private View mPopView;

    public ConditionWindow(Context context,int layoutId) {
        super();

        // 设置View
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent the layout root's own size attributes are not applied; the window
        // size set below decides the size instead.
        mPopView = XMLParseInstrumentation.inflate(inflater, layoutId, null);
        this.setContentView(mPopView);

        // 设置窗口的尺寸
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        // 设置背景颜色
        ColorDrawable cd = new ColorDrawable(0x90000000);
        this.setBackgroundDrawable(cd);

        // 设置焦点，true表示焦点处于popu内
        this.setFocusable(true);

        // 设置popupWindow显示和消失动画
        this.setAnimationStyle(R.style.PopupAnimation);

        // 触摸弹窗时关闭
        mPopView.setOnTouchListener(this);

        // 返回键关闭弹窗
        mPopView.setOnKeyListener(this);
        /*获取焦点以接收按键事件*/
        mPopView.setFocusable(true);
        // Key events reach onKey only while the content view holds focus, and focusable in touch
        // mode lets it take focus after a touch.
        mPopView.setFocusableInTouchMode(true);
    }

    //android 7.0兼容问题
    @Override
    public void showAsDropDown(View view) {
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            // The space below the anchor is the decor height minus the anchor's top minus its
            // height, e.g. 1920 - 200 - 100 = 1620; the anchor's context must be an Activity for
            // this cast.
            int result = ((Activity)view.getContext()).getWindow().getDecorView().getHeight() - location[1] - view.getHeight();
            setHeight(result);
            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            super.showAsDropDown(view,0,0,0);
        } else {
            super.showAsDropDown(view);
        }
    }

    /**
     * On API 24 and later, showAsDropDown replaces this height with the space below the anchor.
     */
    public void setHeightWrapContent(){
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        // Returning true consumes the gesture so its ACTION_UP reaches this listener; a release
        // anywhere on the content closes the window.
        return true;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
            dismiss();
            return true;
        }
        // Other keys are returned unhandled so normal dispatch goes on.
        return false;
    }
}
