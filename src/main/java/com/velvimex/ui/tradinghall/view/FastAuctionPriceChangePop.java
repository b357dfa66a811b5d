/*
 * Small popup that shows a price increase as "+" followed by the given text, near the bottom of
 * the current activity's content. The constructor inflates the layout and applies the window
 * settings in init, so setText can be called before or after showing. The window neither takes
 * focus nor closes on outside touches.
 */
package com.velvimex.ui.tradinghall.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

public class FastAuctionPriceChangePop extends PopupWindow {
    public static int type = 0;
    private View conentView;
    private LayoutInflater inflater;
    private TextView changePriceTv;
    private Context mContext;
    private static final String TAG = "FastAuctionPriceChangeP";

    public FastAuctionPriceChangePop(final Context context) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.fastauction_price_change, null);
        changePriceTv = (TextView) conentView.findViewById(R.id.change_price_tv);
        mContext = context;
        init(context);
    }

    /**
     * Example: "200" is displayed as "+200".
     */
    public void setText(String price) {
        changePriceTv.setText("+"+price);
    }

    public void init(Context context) {
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体不可获取焦点、点击外部不关闭
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        // 刷新状态
        this.update();
        this.setAnimationStyle(R.style.fastauction_reduce_price_style);
    }

    /**
     * The context must be an Activity and the inflated layout must have a background drawable,
     * whose intrinsic width sets the x offset: with a 300 px background and 50 dp equal to 150 px,
     * x is 0 and y is 150 px above the bottom. Calls made while it is already showing do nothing.
     */
    public void showBottomMiddle() {
        int v_width = DeviceUtils.getScreenWidth(mContext);
        int bwidth = conentView.getBackground().getIntrinsicWidth();
        int bheight = conentView.getBackground().getIntrinsicHeight();
        CYPLogger.i(TAG, "showLeftPop: v_width:" + v_width + "|bwidth:" + bwidth + "|bheight:" + bheight);
        if (isShowing()) {

        } else {
            showAtLocation((View) ((Activity) mContext).findViewById(android.R.id.content), Gravity.BOTTOM,
                    bwidth/2 - DeviceUtils.dpTopx(mContext, 50), DeviceUtils.dpTopx(mContext, 50));
        }
    }
}
