/*
 * Draws faults over the view's image but handles only type codes 6 and 7: a rectangle outline for
 * 6 and a circle for 7, each scaled by the factor given to setPoints. Each fault's color depends
 * on whether it carries a non-empty photo string. The one shared Paint keeps whatever color and
 * style the last fault set.
 */
package com.belmera.p.activity.productreport.newreport;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.belmera.p.entity.report.FaultEntity;

import java.util.List;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class InteriorImageView extends ImageView{
	 int y_begin;
	 int x_begin;
	 List<FaultEntity> pointList;
	 Paint paint; 
	 float scale;
	 private static final int SMUDGE = 6; //脏污
	 private static final int DAMAGED = 7; //损坏
	 private static final String HAD_PIC_COLOR = "#EA5404";
	 private static final String NO_PIC_COLOR = "#323333";
	 
	 public InteriorImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}


	public InteriorImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}


	public InteriorImageView(Context context) {
		super(context);
		init();
	}
	
	
	private void init() {
		paint = new Paint();
		paint.setColor(Color.parseColor("#EA5404"));
		paint.setStrokeWidth(2);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setPathEffect(new PathEffect());
	}

	/**
	 * A null list is ignored, which keeps the previous list and scale. An empty list draws
	 * nothing.
	 */
	public void setPoints(List<FaultEntity> pointList,float scale) {
		if (pointList != null) {
			this.pointList = pointList;
			this.scale = scale;
		}

	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (pointList == null || pointList.size() == 0) {
		} else {
			initDraw(canvas);
		}
	}
	
	private void initDraw(Canvas canvas) {
		for(FaultEntity entity : this.pointList){
			if(entity.getPhoto() != null && !entity.getPhoto().equals("")){
				paint.setColor(Color.parseColor(HAD_PIC_COLOR));
			} else {
				paint.setColor(Color.parseColor(NO_PIC_COLOR));
			}
			
			// Any other type code only changes the paint color and draws nothing.
			switch (entity.getType()) {
			case SMUDGE:
				drawScratches(canvas,entity);
				break;
			case DAMAGED:
				drawDistortion(canvas,entity);
				break;
			}
		}
	}

	/**
	 * Draws a circle centered at the scaled start point with radius times scale; for example,
	 * radius 10 at scale 1.5 gives 15 pixels. Stroke style outlines the circle instead of filling
	 * it.
	 */
	private void drawDistortion(Canvas canvas,FaultEntity entity) {
		float radius = entity.getRadius()*scale;
        float x = entity.getStartX()*scale;
        float y = entity.getStartY()*scale;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(x, y, radius, paint);
	}
	
	private void drawScratches(Canvas canvas,FaultEntity entity) {
		// Sixteen floats make four segments for drawLines: the top, left, bottom and right edges
		// of the box spanning the scaled start and end corners.
		float[] ptr = new float[(4*2)*2];
		ptr[0] = entity.getStartX()*scale;
		ptr[1] = entity.getStartY()*scale;
		ptr[2] = entity.getEndX()*scale;
		ptr[3] = entity.getStartY()*scale;
		
		ptr[4] = entity.getStartX()*scale;
		ptr[5] = entity.getStartY()*scale;
		ptr[6] = entity.getStartX()*scale;
		ptr[7] = entity.getEndY()*scale;
		
		ptr[8] = entity.getStartX()*scale;
		ptr[9] = entity.getEndY()*scale;
		ptr[10] = entity.getEndX()*scale;
		ptr[11] = entity.getEndY()*scale;
		
		ptr[12] = entity.getEndX()*scale;
		ptr[13] = entity.getStartY()*scale;
		ptr[14] = entity.getEndX()*scale;
		ptr[15] = entity.getEndY()*scale;
		canvas.drawLines(ptr, paint);
	}
	
}
