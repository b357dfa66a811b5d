package com.velvimex.cheyipaitrade.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.velvimex.cheyipaicommon.DensityUtil;

/**
 * 重写ReplacementSpan类
 * <p>
 * Replacement  替代  替换品
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    private int bgColor;
    private int textColor;
    private int mSize;
    private int mRadius;

    /**
     * radius is both the corner radius and the horizontal padding on each side of the text.
     */
    public RoundBackgroundColorSpan(int bgColor, int textColor, int radius) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        mRadius = radius;
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Width is the text measured at the incoming paint size, plus padding on both sides. For
        // example, text 40px and radius 6 gives 52, and 55 is returned with 3px of spare room.
        // draw relies on the mSize stored here.
        mSize = (int) (paint.measureText(text, start, end) + mRadius * 2);
        return mSize + 3;
    }


    /**
     * 画布  、  需要画的字符    ([start-end]需要画的字符的下标)  、  x坐标  、 y坐标
     * 画笔是之前配置好的
     *          @param canvas
     * @param text
     * @param start  开始绘制的起始点
     * @param end    结束绘制的终点
     * @param x      当前drawText的初始x坐标，参照物在开始绘制的第一个字符的左下角
     * @param top    绘制区最上面坐标
     * @param y      当前drawText的初始y坐标，参照物在开始绘制的第一个字符的左下角
     * @param bottom 绘制区最下面坐标
     * @param paint
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        /**
         * 1.画笔颜色    字体和背景的颜色
         * 2.画笔的宽度
         * 3.抗锯齿
         * 4.画笔的样式 style
         */
        int color = paint.getColor();
        // The rounded outline is stroked 1px wide in bgColor. Only the color is restored at the
        // end; style, stroke width, anti-alias, size and bold stay set on the paint.
        float borderWidth = paint.getStrokeWidth();
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setAntiAlias(true);
        // Height follows the paint's ascent and descent before the text size changes, so the box
        // matches the surrounding line, not the 19dp text.
        RectF rect = new RectF(x, paint.ascent() + y, mSize + x, paint.descent() + y);
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);
        paint.setColor(textColor);
        // The text is drawn at a fixed 19dp, bold, while the width came from the incoming size.
        // The box may not fit if the two sizes differ.
        paint.setTextSize(DensityUtil.dp2px(19));
        paint.setFakeBoldText(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        // Shifted right by the radius to sit inside the left padding.
        canvas.drawText(text, start, end, x + mRadius, y, paint);
        paint.setColor(color);


    }
}
