/*
 * A ring progress view: a full background circle, a progress arc starting at twelve o'clock and
 * sweeping clockwise, and an optional indicator bitmap at the arc's tip. Colours, max progress and
 * the indicator drawable come from the CircularSeekBar styleable attributes. init() turns these
 * into paints and a bitmap, so the attributes are read first. onMeasure rebuilds the ring
 * rectangles and radius, setProgress converts progress to an angle and invalidates, and onDraw
 * draws the background circle and then the measured progress path with its indicator.
 */
package com.velvimex.cheyipaitrade.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.velvimex.cheyipaitrade.R;

public class CircularTimeCounterView extends View {


    /**
     * 默认的内边距
     */
    private static final int defaultPadding = 20;
    /**
     * 背景背景色
     */
    private int mBackgroudArcColor;
    /**
     * 当前进度背景色
     */
    private int mCurrentProcessArcColor;
    /**
     * 进度指示器的颜色
     */
    private int mPointerColor;
    /**
     * 进度指示器的半径
     */
    private float mPointerRadius;
    /**
     * 背景画笔
     */
    private Paint mBackgroudArcPaint;
    /**
     * 进度画笔
     */
    private Paint mArcProgressPaint;
    /**
     * 背景矩形
     */
    private RectF mBackgroudRect;
    /**
     * 最大进度
     */
    private int mMax = 30;
    /**
     * 当前滑动的角度
     */
    private float mCurrentAngle = 0;
    /**
     * 所占用的区域360为一圈
     */
    private float mTotalAngle = 360;


    /**
     * 总进行时开始的角度
     */
    private static final float mStartAngle = -90;
    /**
     * 总进行时结束的角度
     */
    private static final float mEndAngle = 270;

    /**
     * Half the measured width; only used to centre the indicator horizontally at a full turn.
     */
    private int radius;

    private Context mContext;

    public CircularTimeCounterView(Context context) {
        this(context, null);
    }

    public CircularTimeCounterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularTimeCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Attributes must be read before init(), because init() copies the colours into paints and
        // converts the indicator drawable.
        initAttributes(attrs);
        init();
    }

    private void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircularSeekBar);
            mBackgroudArcColor = typedArray.getColor(R.styleable.CircularSeekBar_cs_back_color, mContext.getResources().getColor(R.color.white));
            mCurrentProcessArcColor = typedArray.getColor(R.styleable.CircularSeekBar_cs_current_process_color, mContext.getResources().getColor(R.color.color_5E5E66));
            mPointerColor = typedArray.getColor(R.styleable.CircularSeekBar_cs_pointer_color, mContext.getResources().getColor(R.color.color_5E5E66));
            mPointerRadius = typedArray.getInt(R.styleable.CircularSeekBar_cs_pointer_radius, 0);
            mMax = typedArray.getInt(R.styleable.CircularSeekBar_cs_max_progress, 30);
            mIndicatorShow = typedArray.getBoolean(R.styleable.CircularSeekBar_cs_indicator_show, true);
            mIndicatordraw = typedArray.getDrawable(R.styleable.CircularSeekBar_cs_indicator_draw);
            typedArray.recycle();
        }
    }




    /**
     * 进度矩形
     */
    private RectF mProgressRect;
    /**
     * 是否显示指示器
     */
    private boolean mIndicatorShow = true;
    /**
     * 指示器
     */
    private Drawable mIndicatordraw;
    private void init() {
        mBackgroudArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The background stroke is 5px and the progress stroke 7px, so the progress arc covers the
        // ring slightly wider.
        mBackgroudArcPaint.setStrokeWidth(5);
        //背景色
        mBackgroudArcPaint.setColor(mBackgroudArcColor);
        mBackgroudArcPaint.setStyle(Paint.Style.STROKE);
        //进度
        mArcProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArcProgressPaint.setStrokeWidth(7);
        mArcProgressPaint.setColor(mCurrentProcessArcColor);
        mArcProgressPaint.setStyle(Paint.Style.STROKE);

        mBitmapPaint = new Paint();
        mBitmapPaint.setStyle(Paint.Style.FILL);
        mBitmapPaint.setAntiAlias(true);

        // Converted once. The result is null when no indicator drawable was given, and every
        // indicator drawing step checks for null.
        bitmap= mIndicatordraw != null ? DrawableToBitmap(mIndicatordraw) : null;
        // Reused buffers for PathMeasure.getPosTan, filled with the arc end point and its tangent
        // on each draw.
        pos = new float[2];
        tan = new float[2];
        matrix= new Matrix();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int heightSize = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        radius = widthSize/2;
        // For example, a 200x200 view gives a rectangle from 20 to 180 on both axes, so the ring
        // is 160px across.
        mBackgroudRect = new RectF(defaultPadding,defaultPadding,widthSize-defaultPadding,heightSize-defaultPadding);
        mProgressRect = new RectF(defaultPadding,defaultPadding,widthSize-defaultPadding,heightSize-defaultPadding);
        // The parent call records the measured size using the same default sizing as above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画圆环
        drawMiddleArc(canvas);
        //画进度与指示灯
        drawRingProgress(canvas);
    }

    private void drawMiddleArc(Canvas canvas) {
        // A full 360 degree sweep from the top gives the complete background circle.
        canvas.drawArc(mBackgroudRect, mStartAngle, 360, false, mBackgroudArcPaint);
    }



    private float pos[];
    private float tan[];
    private Bitmap bitmap;
    private Paint mBitmapPaint;
    private Matrix matrix;


    /**
     * 画进度以及指示灯
     */
    private void drawRingProgress(Canvas canvas) {
        //将当前路径标注出来
        Path path = new Path();
        // Sweeps clockwise from the top by the current angle. For example, 90 ends the arc at
        // three o'clock.
        path.addArc(mProgressRect, mStartAngle, mCurrentAngle);
       //测量路径
        PathMeasure pathMeasure=new PathMeasure(path,false);
        // Measuring at the full path length gives the arc's end point in pos, where the indicator
        // goes.
        pathMeasure.getPosTan(1.0f*pathMeasure.getLength(),pos,tan);
        Log.i("xxxx","pathMeasure:"+pathMeasure.getLength()*1.0f);
        matrix.reset();
        if (bitmap != null) {
            // Offsets by half the bitmap size so the bitmap is centred on the arc end point.
            matrix.postTranslate(pos[0]-bitmap.getWidth()/2,pos[1]-bitmap.getHeight()/2);
        }
        canvas.drawPath(path, mArcProgressPaint);
        // At zero progress only the empty path is drawn and no indicator is shown.
        if(mCurrentAngle==0){
            return;
        }
        Log.i("ttt","mCurrentAngle:"+ mCurrentAngle+"||"+pos[0]+"||:"+pos[1]+"tan[0]:"+tan[0]+"||tan[1]:"+tan[1]);
        if (mIndicatorShow && bitmap != null) {

            // At exactly a full turn, the bitmap is placed at a fixed spot instead: horizontally
            // centred on radius, with its top at half its own height.
            if(mCurrentAngle==mTotalAngle){
                matrix.reset();
                matrix.postTranslate(radius - bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                canvas.drawBitmap(bitmap, matrix, null);
            }else{
                canvas.drawBitmap(bitmap, matrix, null);
            }
        }
    }


    /**
     * 设置进度
     */
    public void setProgress(int progress){
        // The angle is progress times 360 divided by max. For example, max 30 and progress 15
        // gives 15*12=180, a half ring ending at six o'clock. The division is in float, so a max
        // of 0 yields infinity rather than an exception.
        mCurrentAngle = progress*(mTotalAngle/ mMax);
      Log.i("fff","setProgress: progress:"+progress + "||mCurrentAngle:"+ mCurrentAngle);
        invalidate();
    }

    /**
     * 设置最大进度
     */
    public void setMax(int max) {
        // Does not recompute the angle or redraw; the new max applies from the next setProgress
        // call.
        this.mMax = max;
    }


    /**
     * Drawable转换成Bitmap
     *
     * @param drawable
     *            Drawable
     * @return Bitmap
     */
    public static Bitmap DrawableToBitmap(Drawable drawable) {
        // The drawable needs a positive intrinsic width and height, because createBitmap rejects
        // sizes of zero or less.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, width, height);
        // Opaque drawables use RGB_565 (no alpha, 2 bytes per pixel); all others keep transparency
        // with ARGB_8888.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }
}
