/*
 * A horizontal two-thumb range picker. It draws a rounded track, a filled band between the thumbs
 * and seven scale labels, and turns drags into values through setRules, setValue and
 * getCurrentRange. Each thumb keeps only a fraction from 0 to 1 of its travel. Drags snap that
 * fraction to whole cells, keep a minimum cell gap between the thumbs and hold the left thumb at
 * or below 0.84. Listeners get the range on each move with isFromUser false, and again with true
 * on release or cancel, when an EnableSubscribeEvent is also posted on RxBus2.
 */
package com.velvimex.filter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.filter.R;
import com.velvimex.filter.models.event.EnableSubscribeEvent;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 自定义范围控制条，两个滑块，最小值，最大值，间距控制，最小间距控制，
 */
public class RangeSeekBar extends View {

    private static final String TAG = "RangeSeekBar";

    private Paint paint = new Paint();
    private RectF mRangeRect = new RectF();
    private Slider leftSB = new Slider();
    private Slider rightSB = new Slider();
    private int seekBarResId;
    private int colorLineSelected, colorLineEdge;
    private int lineLeft, lineTop, lineRight, lineBottom, lineWidth, lineCorners;

    private final int THUMB_RADIUS = DeviceUtils.dp2px(getContext(), 15);// 拖动时选中圆的半径
    private final int RANGE_BAR_HEIGHT = DeviceUtils.dp2px(getContext(), 4);// 滑动条高度
    private int[] scales = new int[7];
    /**
     * Spaces the seven labels evenly between 31dp and (screen width - 31dp). When the view is
     * screen-wide, these are the thumb centres at fractions 0 and 1: the 16dp track inset plus the
     * 15dp thumb radius gives 31dp.
     */
    private final int INTERVAL = (DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dp2px(getContext(), 30 + 32)) / 6;
    private Paint mScalePaint = new Paint();

    private OnRangeChangedListener callback;
    private Slider currTouch;

    /**
     * Equal to 1 / cellsCount and set in setRules; with 6 cells it is about 0.1667, and each
     * snapped position is a multiple of it.
     */
    private float cellsPercent;//小矩形相对于总长的百分比(非像素)
    private int cellsCount = 1;//把选中区域划分成n个小矩形

    private float minValue, maxValue;//滑动条范围的最小值和最大值
    /**
     * Set to -min when setRules gets a negative min, so minValue and maxValue are stored shifted
     * up to start at zero; setValue adds it and getCurrentRange subtracts it.
     */
    private float offsetValue;//最小值矫正时的偏移量
    private float reserveValue;//最小间隔
    /**
     * Computed in setRules as the reserve rounded up to whole cells, and used as the minimum cell
     * distance between the thumbs while dragging.
     */
    private int reserveCount;//最小间隔内的小矩形数量

    /**
     * Read by Slider.isThumbClick; when false no press picks a thumb, so no drag can start.
     */
    private boolean mIsChanged = true;// 滑动是否可用

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        seekBarResId = typedArray.getResourceId(R.styleable.RangeSeekBar_seekBarResId, 0);
        colorLineSelected = typedArray.getColor(R.styleable.RangeSeekBar_lineColorSelected, 0xff4bd962);
        colorLineEdge = typedArray.getColor(R.styleable.RangeSeekBar_lineColorEdge, 0xffd7d7d7);
        // Runs before the scale paint is set up. XML defaults are range 0 to 1, no reserve and one
        // cell.
        setRules(typedArray.getFloat(R.styleable.RangeSeekBar_rangeseekbar_min, 0), typedArray.getFloat(R.styleable.RangeSeekBar_rangeseekbar_max, 1),
                typedArray.getFloat(R.styleable.RangeSeekBar_reserve, 0), typedArray.getInt(R.styleable.RangeSeekBar_cells, 1));

        mScalePaint.setAntiAlias(true);
        mScalePaint.setStyle(Paint.Style.FILL);
        mScalePaint.setTextSize(DeviceUtils.dp2px(context,12));
        mScalePaint.setColor(ContextCompat.getColor(context,R.color.color_999999));
        mScalePaint.setTextAlign(Paint.Align.CENTER);

        typedArray.recycle();
    }

    public void setChangeEnabled(boolean enabled) {
        this.mIsChanged = enabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //宽全屏，高80
        setMeasuredDimension(DeviceUtils.getScreenWidth(getContext()), DeviceUtils.dp2px(getContext(), 80));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        lineLeft = DeviceUtils.dp2px(getContext(), 16);
        lineRight = w - DeviceUtils.dp2px(getContext(), 16);
        // Centres the track bar vertically on 55dp, the same y that Slider.init uses for thumb
        // centres.
        lineTop = DeviceUtils.dp2px(getContext(), 55) - RANGE_BAR_HEIGHT / 2;
        lineBottom = DeviceUtils.dp2px(getContext(), 55) + RANGE_BAR_HEIGHT / 2;
        lineWidth = lineRight - lineLeft;
        mRangeRect.set(lineLeft, lineTop, lineRight, lineBottom);
        lineCorners = (int) ((lineBottom - lineTop) * 0.45f);
        // Both thumbs start centred at 31dp, the track's left end plus the thumb radius. Their
        // movable width becomes lineWidth minus two radii, so fraction 1 puts the centre at
        // lineRight - THUMB_RADIUS. Bitmaps are decoded again on each size change.
        leftSB.init(DeviceUtils.dp2px(getContext(), 31), lineWidth, seekBarResId);
        rightSB.init(DeviceUtils.dp2px(getContext(), 31), lineWidth, seekBarResId);

        // With a single cell, only the right thumb's hit box moves two radii right; centerX, which
        // draw uses, is left unchanged.
        if (cellsCount == 1) {
            rightSB.left += THUMB_RADIUS * 2;
            rightSB.right += THUMB_RADIUS * 2;
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        // The shared paint may still carry text size and alignment set by Slider.draw; only style
        // and colour are reset here.
        paint.setColor(0xff000000);

        paint.setColor(colorLineEdge);
        canvas.drawRoundRect(mRangeRect, lineCorners, lineCorners, paint);

        paint.setColor(colorLineSelected);

        // leftSB.left + THUMB_RADIUS is the thumb's start centre, so the band runs from one
        // thumb's current centre to the other's.
        canvas.drawRect(leftSB.left + THUMB_RADIUS + leftSB.innerLineWidth * leftSB.mCurrentPercent, lineTop,
                rightSB.left + THUMB_RADIUS + rightSB.innerLineWidth * rightSB.mCurrentPercent, lineBottom, paint);

        for (int i = 0; i < scales.length; i++) {
            // Each label i sits at 31dp + i * INTERVAL and y = 25dp; the last label is replaced by
            // fixed text. With max 60 the values are 0, 10, 20 and so on.
            canvas.drawText(i == scales.length - 1 ? "不限" : String.valueOf(scales[i]), i * INTERVAL + DeviceUtils.dp2px(getContext(),31), DeviceUtils.dp2px(getContext(), 50) - DeviceUtils.dp2px(getContext(),25), mScalePaint);
        }

        leftSB.draw(canvas);
        rightSB.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // When the right thumb is at the far end, a press that hits both thumbs goes to
                // the left one; otherwise the right thumb wins overlaps.
                if (rightSB.mCurrentPercent >= 1 && leftSB.isThumbClick(event)) {
                    this.currTouch = leftSB;
                    return true;
                } else if (rightSB.isThumbClick(event)) {
                    this.currTouch = rightSB;
                    return true;
                } else if (leftSB.isThumbClick(event)) {
                    this.currTouch = leftSB;
                    return true;
                }
                // 未按在任何滑块上，不处理后续事件
                return false;
            case MotionEvent.ACTION_MOVE:
                // Stops a scrolling parent from taking over the gesture while a thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                float left = event.getX();
                // Grows by 0.1 on each move event and is capped at 1.
                currTouch.material = currTouch.material < 1 ? currTouch.material + 0.1f : 1;
                if (currTouch == leftSB) {
                    leftSB.isHighlightVisible = true;//按下后高光显示可见
                    if (left < lineLeft) {
                        left = 0;
                    } else {
                        // Positions right of lineRight can give a fraction above 1 here; slide
                        // clamps it to 1.
                        left = (left - lineLeft) * 1.0f / lineWidth;
                    }
                    int leftCells = Math.round(left / cellsPercent);
                    int rightCells = Math.round(rightSB.mCurrentPercent / cellsPercent);
                    float targetPercent = leftCells * cellsPercent;
                    // Backs the left thumb off until it is at least reserveCount cells below the
                    // right one. If the count goes negative, the loop breaks before updating, so
                    // targetPercent keeps the value for cell 0.
                    while (leftCells > rightCells - reserveCount) {
                        leftCells--;
                        if (leftCells < 0) {
                            break;
                        }
                        targetPercent = leftCells * cellsPercent;
                    }
                    //左滑块最多滑到0.84，不能到1
                    while (targetPercent > 0.84) {
                        leftCells--;
                        targetPercent = leftCells * cellsPercent;
                    }
                    left = targetPercent;
                    leftSB.slide(left);
                } else if (currTouch == rightSB) {
                    rightSB.isHighlightVisible = true;//按下后高光显示可见
                    if (left > lineRight) {
                        left = 1;
                    } else {
                        // Points left of lineLeft give a negative fraction here; slide clamps it
                        // to 0.
                        left = (left - lineLeft) * 1.0f / lineWidth;
                    }
                    int rightCells = Math.round(left / cellsPercent);
                    int leftCells = Math.round(leftSB.mCurrentPercent / cellsPercent);
                    float targetPercent = rightCells * cellsPercent;
                    // Pushes the right thumb forward to keep the minimum cell gap, but only while
                    // the next cell count stays within the value span maxValue - minValue.
                    while (rightCells < leftCells + reserveCount && rightCells + 1 <= maxValue - minValue) {
                        rightCells++;
                        targetPercent = rightCells * cellsPercent;
                    }
                    //超过0.84时右滑块直接滑到1
                    if(targetPercent > 0.84) targetPercent = 1;
                    left = targetPercent;
                    rightSB.slide(left);
                }

                float[] rightNow = getCurrentRange();
                // Kept so Slider.draw can label the dragged thumb with its value during the next
                // draw.
                rangeInMove = rightNow;

                if (null != callback) {
                    callback.onRangeChanged(this, rightNow[0], rightNow[1], false);
                }

                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                rightSB.isHighlightVisible = false;
                leftSB.isHighlightVisible = false;
                float[] result = getCurrentRange();
                if (null != callback) {
                    callback.onRangeChanged(this, result[0], result[1], true);
                }
                // Posted on each release or cancel, even when the drag did not change the range.
                RxBus2.get().post(new EnableSubscribeEvent());
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener callback) {
        this.callback = callback;
    }

    /**
     * 传入的min、max值必须大于等于 rules的min - offsetvalue(偏移量) && 小于等于 rules的max - offsetvalue
     * 且若reserveCount大于1，则必须满足(值 - 最小值) % reserveCount = 0
     *
     * @param min 预期左滑块的值
     * @param max 预期右滑块的值
     */
    public void setValue(float min, float max) {
        // Moves the caller's values into the same shifted space as minValue and maxValue. Example:
        // rules -10..50 give offset 10 and range 0..60, so setValue(-10, 20) checks 0 and 30 and
        // gives fractions 0 and 0.5.
        min += offsetValue;
        max += offsetValue;

        if (min < this.minValue) {
            throw new IllegalArgumentException("setValue() min < (preset min - offsetValue) . #min:" + min + " #preset min:" + this.minValue + " #offsetValue:" + this.offsetValue);
        }
        if (max > this.maxValue) {
            throw new IllegalArgumentException("setValue() max > (preset max - offsetValue) . #max:" + max + " #preset max:" + this.maxValue + " #offsetValue:" + this.offsetValue);
        }
        if (reserveCount > 1) {
            // Float remainder: with reserveCount 2 and minValue 0, a value of 30 passes and 31
            // throws.
            if ((min - this.minValue) % reserveCount != 0) {
                throw new IllegalArgumentException("setValue() (min - preset min) % reserveCount != 0 . #min:" + min + " #preset min:" + this.minValue + "#reserveCount:" + this.reserveCount + "#reserve:" + this.reserveValue);
            }
            if ((max - this.minValue) % reserveCount != 0) {
                throw new IllegalArgumentException("setValue() (max - preset min) % reserveCount != 0 . #max:" + max + " #preset min:" + this.minValue + "#reserveCount:" + this.reserveCount + "#reserve:" + this.reserveValue);
            }
            // When reserveCount > 1, the value is still mapped to its fraction of the full range.
            leftSB.mCurrentPercent = (min - this.minValue) / (this.maxValue - this.minValue);
            rightSB.mCurrentPercent = (max - this.minValue) / (this.maxValue - this.minValue);
        } else {
            leftSB.mCurrentPercent = (min - this.minValue) / (this.maxValue - this.minValue);
            rightSB.mCurrentPercent = (max - this.minValue) / (this.maxValue - this.minValue);
        }

        invalidate();
    }

    /**
     * 设定规则
     *
     * @param min     最小值
     * @param max     最大值
     * @param reserve 最小间隔
     * @param cells   小矩形数量
     */
    public void setRules(float min, float max, float reserve, int cells) {

        // An equal or reversed range throws before any field is changed.
        if (max <= min) {
            throw new IllegalArgumentException("setRules() max must be greater than min ! #max:" + max + " #min:" + min);
        }

        if (min < 0) {
            this.offsetValue = -min;//负值形成的偏移量
            min += offsetValue;
            max += offsetValue;
        }

        //设置滑动条范围的最小值和最大值
        this.minValue = min;
        this.maxValue = max;

        for (int i = 0; i < scales.length; i++) {
            // Uses the shifted max, truncating max / 6 before multiplying: max 60 gives 0, 10,
            // ..., 60; max 50 gives steps of 8, up to 48.
            scales[i] = (int) (max / 6f) * i;
        }

        // These checks run after minValue, maxValue and the scales are assigned, so those changes
        // stay if one of them throws.
        if (reserve < 0) {
            throw new IllegalArgumentException("setRules() reserve must be greater than zero ! #reserve:" + reserve);
        }
        if (reserve >= max - min) {
            throw new IllegalArgumentException("setRules() reserve must be less than (max - min) ! #reserve:" + reserve + " #max - min:" + (max - min));
        }
        if (cells < 1) {
            throw new IllegalArgumentException("setRules() cells must be greater than 1 ! #cells:" + cells);
        }

        this.cellsCount = cells;
        this.cellsPercent = 1f / cells;//小矩形相对于总长的百分比
        this.reserveValue = reserve;
        float percent = reserve / (this.maxValue - this.minValue);
        // Rounds the reserve up to whole cells. Example: range 0..60, reserve 15, 6 cells: percent
        // is 0.25, 0.25 / 0.1667 is 1.5, truncated to 1, plus 1 for the nonzero remainder, giving
        // 2.
        this.reserveCount = (int) (percent / cellsPercent + (percent % cellsPercent == 0 ? 0 : 1));

        //综合调整左右滑块的位置
        if (leftSB.mCurrentPercent + cellsPercent * reserveCount <= 1 &&
                leftSB.mCurrentPercent + cellsPercent * reserveCount > rightSB.mCurrentPercent) {
            rightSB.mCurrentPercent = leftSB.mCurrentPercent + cellsPercent * reserveCount;
        } else if (rightSB.mCurrentPercent - cellsPercent * reserveCount >= 0 &&
                rightSB.mCurrentPercent - cellsPercent * reserveCount < leftSB.mCurrentPercent) {
            leftSB.mCurrentPercent = rightSB.mCurrentPercent - cellsPercent * reserveCount;
        }
        invalidate();
    }

    /**
     * 获取当前实际值（已去除偏移量）
     */
    public float[] getCurrentRange() {
        // Turns fractions back into caller values: minValue + fraction * span, less the offset.
        // With range -10..50 and fractions 0 and 0.5, this gives -10 and 20.
        float left = -offsetValue + minValue + leftSB.mCurrentPercent * (maxValue - minValue);
        float right = -offsetValue + minValue + (maxValue - minValue) * rightSB.mCurrentPercent;
        return new float[]{left, right};
    }

    public void setRange(float left, float right) {
        // Takes raw fractions with no range, cell or gap check and no listener call.
        leftSB.mCurrentPercent = left;
        rightSB.mCurrentPercent = right;
        invalidate();
    }

    public void reset() {
        leftSB.mCurrentPercent = 0;
        rightSB.mCurrentPercent = 1f;
        invalidate();
    }

    /**
     * @param min        左滑块当前值
     * @param max        右滑块当前值
     * @param isFromUser true 表示手指松开之后得到
     */
    public interface OnRangeChangedListener {
        /**
         * Called with isFromUser false on each drag step and true when the finger lifts or the
         * gesture is cancelled; min and max are in the caller's unshifted units.
         */
        void onRangeChanged(RangeSeekBar seekBar, float min, float max, boolean isFromUser);
    }

    /**
     * One thumb. Its resting geometry comes from init, and its current spot is that geometry moved
     * right by innerLineWidth * mCurrentPercent in both hit testing and drawing.
     */
    @NBSInstrumented
    private class Slider {
        int left;
        int top;
        int bottom;
        int right;
        int centerX;
        int centerY;
        int innerLineWidth;
        float mCurrentPercent;
        Bitmap mThumbBitmap, mHighLightBitmap;
        private boolean isHighlightVisible = false;// 高亮图是否展示
        private Rect mSliderRect = new Rect();// 滑块所在矩形

        float material = 0;//拖动时逐步递增，上限为1

        void init(int centerX, int innerLineWidth, int resId) {
            this.centerX = centerX;
            this.centerY = DeviceUtils.dp2px(getContext(), 55);
            left = this.centerX - THUMB_RADIUS;
            right = this.centerX + THUMB_RADIUS;
            top = centerY - THUMB_RADIUS;
            bottom = centerY + THUMB_RADIUS;
            // The caller passes the full track width; subtracting two radii keeps the thumb circle
            // inside the track at both ends.
            this.innerLineWidth = innerLineWidth - THUMB_RADIUS * 2;
            mThumbBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getContext().getResources(), resId);
            mHighLightBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getContext().getResources(), R.mipmap.cyp_ic_range_bar_high_light);
        }

        boolean isThumbClick(MotionEvent event) {
            if (!mIsChanged) {
                return false;
            }
            float x = event.getX();
            float y = event.getY();
            int delta = (int) (innerLineWidth * mCurrentPercent);
            // Tests the thumb's square box moved by the current offset, with strict edges, so a
            // touch exactly on a border misses.
            return x > left + delta && x < right + delta && y > top && y < bottom;
        }

        void slide(float percent) {
            if (percent < 0) {
                percent = 0;
            } else if (percent > 1) {
                percent = 1;
            }
            mCurrentPercent = percent;
        }

        void draw(Canvas canvas) {
            // Translating the canvas lets the bitmap and label use the resting centre coordinates;
            // restore undoes it for the other thumb.
            int offset = (int) (innerLineWidth * mCurrentPercent);
            canvas.save();
            canvas.translate(offset, 0);

            // Draws the thumb bitmap at its own size, centred on the thumb centre.
            mSliderRect.set(centerX - mThumbBitmap.getWidth() / 2, centerY - mThumbBitmap.getHeight() / 2,
                    centerX + mThumbBitmap.getWidth() / 2, centerY + mThumbBitmap.getHeight() / 2);
            canvas.drawBitmap(mThumbBitmap, null, mSliderRect,null);
            if (isHighlightVisible) {
                // The highlight bubble is drawn 6px above the thumb's top edge and centred
                // horizontally.
                canvas.drawBitmap(mHighLightBitmap, centerX - mHighLightBitmap.getWidth() / 2, top - 6 - mHighLightBitmap.getHeight(), null);
                // Changes the view's shared paint, so this colour, alignment and size carry into
                // later draws.
                paint.setColor(Color.WHITE);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTextSize(DeviceUtils.dp2px(getContext(),16));
                // Left thumb shows its truncated value. Right thumb shows fixed text when its
                // value equals maxValue, and its truncated value otherwise.
                String text = String.valueOf(this == leftSB ? ((int) rangeInMove[0] + "") : rangeInMove[1] == maxValue ? "不限" : ((int) rangeInMove[1] + ""));
                canvas.drawText(text, centerX, centerY - DeviceUtils.dp2px(getContext(),32), paint);
            }
            canvas.restore();
        }
    }

    /**
     * Starts as zeros and is written only on drag moves, which are also when the highlight labels
     * that read it are switched on.
     */
    float[] rangeInMove = new float[2];
}
