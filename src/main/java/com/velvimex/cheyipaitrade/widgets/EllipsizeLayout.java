/*
 * A LinearLayout that keeps one ellipsizing TextView from pushing its siblings out. The fit is
 * applied only when the layout is horizontal with an exact width. It pre-measures the visible
 * children, summing their widths and horizontal margins. If exactly one TextView has ellipsize
 * set, no child has weight, and the sum exceeds the available width, that TextView's max width is
 * cut by the overflow. The normal LinearLayout measure then runs in every case.
 */
package com.velvimex.cheyipaitrade.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 仅当只有一个设置了省略号的{@link TextView}且无权重子控件时，限制该{@link TextView}的最大宽度以适应容器
 *
 */
public class EllipsizeLayout extends LinearLayout {
    public EllipsizeLayout(Context context) {
        this(context, null);
    }

    public EllipsizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getOrientation() == LinearLayout.HORIZONTAL && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec
                .EXACTLY) {
            int childCount = getChildCount();
            //是否存在多个省略号控件
            boolean maxGreatThanContainer = false;
            //是否存在设置了权重的控件
            boolean allViewWidthLessThanOne = false;
            TextView maybeMeasureTextView = null;
            int measureSize = 0;
            // Stops early once a second ellipsizing TextView or a weighted child is found, since
            // no fit will then be applied.
            for (int i = 0; i < childCount && !maxGreatThanContainer && !allViewWidthLessThanOne; i++) {
                View child = getChildAt(i);
                if (child == null || child.getVisibility() == GONE) {
                    continue;
                }

                if (child instanceof TextView) {
                    TextView textView = (TextView) child;
                    if (textView.getEllipsize() != null) {
                        if (maybeMeasureTextView == null) {
                            maybeMeasureTextView = textView;
                            // Lifts any limit set by an earlier pass, so the pre-measure sees the
                            // text's full desired width.
                            textView.setMaxWidth(Integer.MAX_VALUE);
                        } else {
                            maxGreatThanContainer = true;
                        }
                    }
                }
                LayoutParams childParams = (LayoutParams) child.getLayoutParams();
                // A weighted child lets LinearLayout share out the space itself, so this layout
                // leaves the TextView alone.
                if (childParams.weight > 0) {
                    allViewWidthLessThanOne = true;
                }

                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                //获取宽度，并加上左右外边距
                measureSize += child.getMeasuredWidth() + childParams.leftMargin + childParams.rightMargin;
            }

            //无需要测量的控件
            allViewWidthLessThanOne = allViewWidthLessThanOne || (maybeMeasureTextView == null || measureSize == 0);
            int realSize = MeasureSpec.getSize(widthMeasureSpec);
            if (!maxGreatThanContainer && !allViewWidthLessThanOne && measureSize > realSize) {
                // For example, a 300px container with children totalling 360px and a 150px
                // TextView caps the TextView at 90px. Overflow larger than the TextView's width
                // clamps the cap to 0.
                int calculateSize = maybeMeasureTextView.getMeasuredWidth() - (measureSize - realSize);
                maybeMeasureTextView.setMaxWidth(calculateSize >= 0 ? calculateSize : 0);
            }
        }

        // Always runs, so children are measured again with the new max width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
