/*
 * MyBaseDialog variant that hides the title bar after the base onCreate and gives the content area
 * rounded-top backgrounds. It also lets callers reduce the bottom row to a single button.
 */
package com.velvimex.ui.basecomponents.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.velvimex.ui.R;

/**
 * 该类封装功能 ：dialog样式的封装，没有Title样式
 */
public abstract class MyBaseNoTitleDialog extends MyBaseDialog {

    public MyBaseNoTitleDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //如果是没有title,这里把原本的title部分去除
        dialog_base_ll_title.setVisibility(View.GONE);
        dialog_base_ll_content.setBackgroundResource(R.drawable.bg_top_radius);
        getView().setBackgroundResource(R.drawable.bg_top_radius);
    }

    /**
     * 该方法用于显示底部按钮
     *
     * @param bottom_button 2 显示取消和确定，其他值只显示右边按钮
     */
    public void setMyDialogStytle(int bottom_button) {
        // For values other than 2, the style is replaced by fresh defaults, so earlier
        // setRightTextStr changes are dropped. A value of 2 leaves the current style unchanged.
        // The call must precede the first show.
        if (bottom_button != 2) {
            MyBaseDialogStytle stytle = new MyBaseDialogStytle();
            stytle.bottom_button = bottom_button;
            setDialogStytle(stytle);
        }
    }

}
