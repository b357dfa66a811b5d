/*
 * Shows a bottom sheet with up to two caller-supplied actions and a cancel button. The constructor
 * inflates the layout and fills the phone row and the copy text from its two strings. It attaches
 * the caller's listeners to them, then sets the window to full width, content height and
 * focusable, with a color-resource background. Touches above the panel close it.
 */
package com.velvimex.ui.mycyp.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvimex.ui.R;

//物流信息弹框
public class CarOrderTrackingPopupWindow extends PopupWindow {

    private LinearLayout dialog_phone;//拨打电话整个按钮
    private TextView dialog_phone_tv;//电话布局
    private TextView dialog_copy;//复制运单号
    private TextView dialog_cancel;//取消dialog
    private View mMenuView;//主View
    private Animation animation;

    public CarOrderTrackingPopupWindow(Activity context, String top, String bottom, View.OnClickListener topClick, View.OnClickListener bottomClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the window's own width and height settings below decide its
        // size.
        mMenuView = inflater.inflate(R.layout.mycyp_car_order_traking_dialog, null);
        //拨打电话
        dialog_phone = (LinearLayout) mMenuView.findViewById(R.id.mycyp_car_order_traking_dialog_phone);
        //电话文字
        dialog_phone_tv = (TextView) mMenuView.findViewById(R.id.mycyp_car_order_traking_dialog_phone_tv);
        //复制
        dialog_copy = (TextView) mMenuView.findViewById(R.id.mycyp_car_order_traking_dialog_copy);

        dialog_cancel = (TextView) mMenuView.findViewById(R.id.mycyp_car_order_traking_dialog_cancel);

        // An empty or null top string hides the whole phone row, so topClick is then never
        // attached.
        if (!TextUtils.isEmpty(top)) {
            dialog_phone_tv.setText(top);
            dialog_phone.setOnClickListener(topClick);
        } else {
            //如果没有电话,直接删除掉
            dialog_phone.setVisibility(View.GONE);
        }

        // With an empty bottom string the copy view keeps its layout text and gets no listener, so
        // tapping it does nothing.
        if (!TextUtils.isEmpty(bottom)) {
            dialog_copy.setText(bottom);
            dialog_copy.setOnClickListener(bottomClick);
        }

        //为离开取消按钮绑定一个取消监听
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //动画
        animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom);

        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The panel's top edge, in the content view's coordinates, marks the boundary:
                // with a top of 400 px, a release at y 150 dismisses and one at y 500 does not.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the content view, including those that do
                // not dismiss.
                return true;
            }
        });
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.popup_main_background));
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

    }


}
