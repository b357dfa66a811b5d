/*
 * Small bubble popup that shows a hint next to a button. The constructor inflates pop_detial, sets
 * the default centre background and makes a tap on the bubble dismiss it. setBackAndText picks the
 * background, text and animation for a type code. showZhiCenterPop and showLeftPop place the
 * bubble above the anchor using the background's intrinsic size, and they close it if it is
 * already open.
 */
package com.velvimex.ui.tradinghall.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 吐司
 */
@NBSInstrumented
public class DetailsPop extends PopupWindow implements View.OnClickListener {
    private LayoutInflater inflater;
    private TextView tv_pop;
    public static final int TYPE_ZHI_CENTER = 0;
    public static final int TYPE_ZHI_LEFT = 1;
    public static final int TYPE_BID_LEFT = 2;
    public static int type = 0;

    private View conentView;

    public DetailsPop(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_detial, null);
        conentView.setBackgroundResource(R.mipmap.pop_center_2x);
        conentView.setOnClickListener(this);
        tv_pop = (TextView) conentView.findViewById(R.id.tv_pop1);
        init(context);
    }

    /**
     * For the two TYPE_ZHI types, isDrawBack chooses between two messages. TYPE_BID_LEFT always
     * shows the first message, and any other value leaves everything unchanged.
     */
    public void setBackAndText(int type, boolean isDrawBack) {
        switch (type) {
            case TYPE_ZHI_CENTER:
                setBackgroundResource(R.mipmap.pop_center_2x);
                if (isDrawBack) {
                    setText("车辆已结束竞拍\n点击可关闭提示");
                } else {
                    setText("智能报价仅限使用1次\n点击可关闭提示");
                }
                setAnimationStyle(R.style.detial_pop_center);
                break;
            case TYPE_ZHI_LEFT:
                setBackgroundResource(R.mipmap.pop_left_2x);
                if (isDrawBack) {
                    setText("车辆已结束竞拍\n点击可关闭提示");
                } else {
                    setText("智能报价仅限使用1次\n点击可关闭提示");
                }
                setAnimationStyle(R.style.detial_pop_left);
                break;
            case TYPE_BID_LEFT:
                setBackgroundResource(R.mipmap.pop_left_2x);
                setText("车辆已结束竞拍\n点击可关闭提示");
                setAnimationStyle(R.style.detial_pop_left);
                break;
        }
    }

    /**
     * Changes the content view's background, not the window background set in init. The show
     * methods measure this drawable, so call setBackAndText before showing for the position to
     * match.
     */
    public void setBackgroundResource(int id) {
        conentView.setBackgroundResource(id);
    }

    public void setText(String text) {
        tv_pop.setText(text);
    }

    public void init(Context context) {
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);

        this.setOutsideTouchable(true);
        this.update();
        // The window background is fully transparent, so only the content view's bubble image is
        // visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationPreview);
    }

    public void showZhiCenterPop(View parent) {
        int v_width = parent.getWidth();
        // The intrinsic size of the bubble image drives placement, and the y value below puts the
        // bubble's bottom edge at the anchor's top.
        int bwidth = conentView.getBackground().getIntrinsicWidth();
        int bheight = conentView.getBackground().getIntrinsicHeight();
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        if (!this.isShowing()) {
            //最左边的位置减去(背景图的宽度-按钮的宽度)/2
            showAtLocation(parent, Gravity.NO_GRAVITY, location[0] - (bwidth - v_width) / 2, location[1] - bheight);
        } else {
            this.dismiss();
        }
    }

    public void showLeftPop(View parent) {
        int v_width = parent.getWidth();
        int bwidth = conentView.getBackground().getIntrinsicWidth();
        int bheight = conentView.getBackground().getIntrinsicHeight();
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        if (!this.isShowing()) {
            //按钮中点的位置减去背景图的宽度
            showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + v_width / 2 - bwidth, location[1] - bheight);
        } else {
            this.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // A tap anywhere on the bubble closes it.
        dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
