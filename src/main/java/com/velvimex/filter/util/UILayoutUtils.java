/*
 * Lays out the chosen filter conditions as chips in a vertical column of horizontal rows. A new
 * row starts whenever the next chip's measured width would overflow the screen width less 55dp.
 * Each call rebuilds the box from scratch, and the reset view, if given, goes after the last chip.
 * Rows past the second are added only when expanded; otherwise the switch is shown instead.
 */
package com.velvimex.filter.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.filter.R;
import com.velvimex.filter.models.bean.HallFilterBean;

import java.util.ArrayList;

/**
 * Lays out the chosen filter conditions as chips in rows (单例模式).
 */
public class UILayoutUtils {

    /**
     * volatile makes the double-checked locking in getInstance hand out a fully built instance.
     */
    private static volatile UILayoutUtils instance;

    private UILayoutUtils() {
    }

    public static UILayoutUtils getInstance() {
        if (instance == null) {
            synchronized (UILayoutUtils.class) {
                if (instance == null) {
                    instance = new UILayoutUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 动态添加筛选条件的标签
     * @param mContext 上下文
     * @param mLinearFilterbox 标签的外层布局
     * @param mTvSwitch 展开/收起 控制，标签多于两行时显示
     * @param mTvReset 重置，放在最后一个标签之后（为空时不放）
     * @param datas 需要展示的条件，每个标签的 tag 是条件的 HallFilterTag
     * @param hasChanged true 展开全部行，false 只显示两行
     * @param mOnClickListener 标签点击事件
     */
    public void addGatherFilterText(Context mContext, LinearLayout mLinearFilterbox, TextView mTvSwitch, TextView mTvReset,
                                    ArrayList<HallFilterBean> datas, boolean hasChanged, View.OnClickListener mOnClickListener) {
        // 可用宽度 = 屏幕宽度 - 55dp
        int parentWidth = 0;
        // With a context that is not an Activity the width stays 0, so the available width is
        // negative and each row holds one chip.
        if (mContext instanceof Activity) {
            DisplayMetrics mDisplayMetrics = new DisplayMetrics();
            ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
            parentWidth = mDisplayMetrics.widthPixels;
        }
        parentWidth = parentWidth - DeviceUtils.dp2px(mContext, 55);
        // Clearing first means repeated calls, such as toggling hasChanged, replace the old chips
        // rather than add to them.
        mLinearFilterbox.removeAllViews();
        if (mTvSwitch != null) {
            mTvSwitch.setVisibility(View.GONE);
        }

        LinearLayout column = new LinearLayout(mContext);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = newRow(mContext, column);
        int rows = 1;
        int sumWidth = 0;

        ArrayList<TextView> chips = new ArrayList<>();
        for (int i = 0; datas != null && i < datas.size(); i++) {
            TextView chip = new TextView(mContext);
            chip.setText(datas.get(i).getName());
            chip.setTag(datas.get(i).getTag());
            chip.setTextSize(12);
            chip.setSingleLine();
            chip.setGravity(Gravity.CENTER);
            chip.setBackgroundResource(R.drawable.filter_condition_chip_bg);
            int padding = DeviceUtils.dp2px(mContext, 6);
            chip.setPadding(padding, padding / 2, padding, padding / 2);
            chip.setOnClickListener(mOnClickListener);
            chips.add(chip);
        }
        if (mTvReset != null) {
            // The reset view is reused across calls and still sits in a row of the previous build,
            // and a view that has a parent cannot be added again.
            if (mTvReset.getParent() instanceof ViewGroup) {
                ((ViewGroup) mTvReset.getParent()).removeView(mTvReset);
            }
            mTvReset.setTag("重置");
            mTvReset.setVisibility(View.VISIBLE);
            chips.add(mTvReset);
        }

        int margin = DeviceUtils.dp2px(mContext, 8);
        for (TextView chip : chips) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, margin, margin);
            chip.setLayoutParams(params);
            // This estimates the chip's width as text plus horizontal padding plus the right
            // margin. For example, 60px of text, 12px padding on each side and a 16px margin take
            // 100px.
            int width = (int) chip.getPaint().measureText(chip.getText().toString())
                    + chip.getPaddingLeft() + chip.getPaddingRight() + margin;
            // The sumWidth > 0 check lets a chip wider than the row fill an empty row on its own.
            if (sumWidth > 0 && sumWidth + width > parentWidth) {
                // 超出两行的标签：展开时另起一行，收起时不显示，并显示展开按钮
                if (rows >= 2) {
                    if (mTvSwitch != null) {
                        mTvSwitch.setVisibility(View.VISIBLE);
                    }
                    // When collapsed, an overflowing chip is skipped without opening a row, so
                    // rows stays 2. A later, narrower chip, the reset view included, can still fit
                    // in the second row's remaining space.
                    if (!hasChanged) {
                        continue;
                    }
                }
                row = newRow(mContext, column);
                rows++;
                sumWidth = 0;
            }
            row.addView(chip);
            sumWidth += width;
        }
        mLinearFilterbox.addView(column);
    }

    private LinearLayout newRow(Context context, LinearLayout column) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        column.addView(row);
        return row;
    }
}
