/*
 * Draws fault markers over the view's image. A caller passes a list of FaultEntity and a scale
 * factor to setPoints, which only stores them, so they appear on the next onDraw pass. onDraw
 * first lets ImageView draw the image, then walks the list and picks a drawing routine from each
 * entry's type code. The routines draw a bitmap, a line, a circle or a rectangle outline, and each
 * multiplies the entity coordinates by the stored scale. A single red Paint built in init is
 * shared by every stroke-based routine, so any setting one routine changes carries over to the
 * others.
 */
package com.belmera.p.adapter.draw;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.report.FaultEntity;

import java.util.List;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class DrawImageView extends ImageView {
    /**
     * Type codes matched against FaultEntity.getType() in initDraw; codes 1 and 5 both draw a
     * bitmap and differ only in the drawable resource passed.
     */
    private static final int DISTORTION = 3;
    private static final int SCRATCH = 2;
    private static final int ABBERATION = 1;
    private static final int SCRATCHES = 4;
    private static final int OHTER = 5;




    public DrawImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public DrawImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawImageView(Context context) {
        super(context);
        init();
    }

    /**
     * Shared by drawScratch, drawDistortion and drawScratches; drawDistortion switches on
     * anti-aliasing and STROKE style, and those settings stay for every later draw, including
     * lines in later passes.
     */
    Paint paint;
    private void init() {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStrokeWidth(2);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setPathEffect(new PathEffect());
    }

    /**
     * Pixel offsets that only drawScratch adds to its scaled coordinates; the bitmap, circle and
     * rectangle routines ignore them.
     */
    int x_begin;
    int y_begin;


    List<FaultEntity> pointList;
    float scale;
    /**
     * A null list is ignored and the earlier list and scale are kept; an empty list is stored and
     * makes onDraw skip the markers. The list is held by reference, so later changes by the caller
     * show on the next draw.
     */
    public void setPoints(List<FaultEntity> pointList, float scale) {
        if (pointList == null) {
           return;
        }
        this.pointList = pointList;
        this.scale = scale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image must be drawn before the markers so the markers end up on top of it.
        super.onDraw(canvas);

        if (pointList == null || pointList.size() == 0)
            return;
        initDraw(canvas);


    }

    private void initDraw (Canvas canvas ){
        // Entries whose type matches none of the five codes fall through the switch and draw
        // nothing.
        for (FaultEntity e : pointList) {
            switch (e.getType()) {
                case DrawImageView.ABBERATION:
                    drawAbberation(canvas, e,R.drawable.draw_color_bg);
                    break;
                case DrawImageView.SCRATCH:
                    drawScratch(canvas, e);
                    break;
                case DrawImageView.DISTORTION:
                    drawDistortion(canvas, e);
                    break;
                case DrawImageView.SCRATCHES:
                    drawScratches(canvas, e);
                    break;
                case DrawImageView.OHTER:
                    drawAbberation(canvas, e,R.drawable.draw_other_bg);
                    break;
            }
        }
    }

    /**
     * Places the bitmap's top-left corner at the scaled start point, e.g. start (40, 20) with
     * scale 1.5 gives (60, 30); the end point and radius are unused. The cast throws
     * ClassCastException if the resource is not a BitmapDrawable, and the null paint draws with
     * default settings.
     */
    private void drawAbberation (Canvas canvas, FaultEntity entity,int id) {
        Drawable bg= getResources().getDrawable(id);
        BitmapDrawable bitmapDrawable=(BitmapDrawable)bg;
        canvas.drawBitmap(bitmapDrawable.getBitmap(), entity.getStartX() * scale, entity.getStartY() * scale, null);
    }

    private void drawScratch (Canvas canvas, FaultEntity entity) {
        // Example: x_begin 0, start (10, 5), end (30, 25), scale 2 draws a line from (20, 10) to
        // (60, 50).
        float startX = x_begin + entity.getStartX() * scale;
        float startY = y_begin + entity.getStartY() * scale;
        float stopX = x_begin + entity.getEndX() * scale;
        float stopY = y_begin + entity.getEndY() * scale;
        canvas.drawLine(startX, startY, stopX, stopY, paint);
    }

    private void drawDistortion (Canvas canvas, FaultEntity entity) {
        // The circle is centred on the scaled start point and its radius is scaled too, so radius
        // 8 at scale 1.5 draws a circle with a radius of 12 pixels.
        float radius = entity.getRadius() * scale;
        float x = entity.getStartX() * scale;
        float y = entity.getStartY() * scale;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(x, y, radius, paint);
    }

    /**
     * Example: start (10, 10), end (30, 20) and scale 2 give a rectangle with corners (20, 20) and
     * (60, 40).
     */
    private void drawScratches (Canvas canvas, FaultEntity entity) {
        // four line segments forming the rectangle between start and end
        float[] pts = {entity.getStartX() * scale,entity.getStartY() * scale,entity.getEndX() * scale,entity.getStartY() * scale,
                entity.getStartX() * scale,entity.getStartY() * scale,entity.getStartX() * scale,entity.getEndY() * scale,
                entity.getStartX() * scale,entity.getEndY() * scale,entity.getEndX() * scale,entity.getEndY() * scale,
                entity.getEndX() * scale,entity.getStartY() * scale,entity.getEndX() * scale,entity.getEndY() * scale
        };

        // drawLines reads the array as groups of four floats, one segment per group, so these 16
        // values give the top, left, bottom and right edges.
        canvas.drawLines(pts,paint);
    }




}
