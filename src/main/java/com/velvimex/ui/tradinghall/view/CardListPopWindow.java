/*
 * Bottom popup for choosing an ID document type. Each of the four options reports a fixed type
 * code through OnItemClickListener. The cancel item, and a release above the pop_layout area,
 * dismiss the window.
 */
package com.velvimex.ui.tradinghall.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Description:  证件类型选择弹窗
 */
@NBSInstrumented
public class CardListPopWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Type codes passed to OnItemClick. The listener must read them with these same numbers.
     */
    private static final int CARD=0;
    private static final int PASSPORT=1;
    private static final int HK_CARD=2;
    private static final int TW_CARD=3;

    private View mMenuView;
    private TextView card_tv;
    private TextView passport_tv;
    private TextView hk_card_tv;
    private TextView tw_card_tv;
    private TextView cance_tv;


    /**
     * Must not be null: onClick calls it without a check. Picking a type does not dismiss the
     * window, so the listener must close it if needed.
     */
    private OnItemClickListener onItemClickListener;
    private Animation animation;

    public CardListPopWindow(Activity context, OnItemClickListener listener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.user_author_cardtype, null);
        card_tv = (TextView) mMenuView.findViewById(R.id.user_card_tv);
        passport_tv = (TextView) mMenuView.findViewById(R.id.passport_tv);
        hk_card_tv = (TextView) mMenuView.findViewById(R.id.hk_card_tv);
        tw_card_tv= (TextView) mMenuView.findViewById(R.id.tw_card_tv);
        cance_tv= (TextView) mMenuView.findViewById(R.id.cance_tv);
        this.onItemClickListener=listener;

        // 设置按钮监听
        card_tv.setOnClickListener(this);
        passport_tv.setOnClickListener(this);
        hk_card_tv.setOnClickListener(this);
        tw_card_tv.setOnClickListener(this);
        cance_tv.setOnClickListener(this);
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 加载弹出窗体动画效果
        animation= AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.card_type_anim);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // The top of pop_layout and event.getY are both measured in mMenuView's
                // coordinates. A release above the content area, on the dimmed part, dismisses the
                // popup.
                int height =mMenuView.findViewById(R.id.pop_layout).getTop();
                int y=(int) event.getY();
                if(event.getAction()==MotionEvent.ACTION_UP){
                    if(y<height){
                        dismiss();
                    }
                }
                // Every touch on the root view is consumed, including touches that do not dismiss.
                return true;
            }
        });

    }

    public void onClick(View v) {
        // The tracing engine's enter and exit calls bracket the whole switch. Exit must stay after
        // it so every branch is closed.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.user_card_tv:
                onItemClickListener.OnItemClick(CARD);
                break;
            case R.id.passport_tv:
                onItemClickListener.OnItemClick(PASSPORT);
                break;
            case R.id.hk_card_tv:
                onItemClickListener.OnItemClick(HK_CARD);

                break;
            case R.id.tw_card_tv:
                onItemClickListener.OnItemClick(TW_CARD);
                break;
            case R.id.cance_tv:
                dismiss();
                break;

            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
    /**
     * Callback that receives one of the CARD, PASSPORT, HK_CARD or TW_CARD codes.
     */
    public interface OnItemClickListener{

        void OnItemClick(int type);
    }

}
