/*
 * Draws fault markers over the view's image. setPoints stores the faults and a scale from fault
 * coordinates to pixels. onDraw then colors each fault by whether it has a photo and shapes it by
 * type code: an icon for 1 and 5, a line for 2, a circle for 3 and a rectangle outline for 4. One
 * Paint is shared, so settings made for one fault carry into later ones.
 */
package com.belmera.p.activity.productreport.newreport;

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
import com.belmera.p.entity.report.FaultEntity;

import java.util.List;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class DrawImageView extends ImageView {
	int y_begin;
	int x_begin;
	List<FaultEntity> pointList;
	Paint paint; 
	/**
	 * Multiplier from fault coordinates to view pixels; for example, a fault at x=50 with scale
	 * 1.5 is drawn at 75.
	 */
	float scale;
	private static final int ABBERATION = 1;	//色差
	private static final int SCRATCH = 2;			//划痕
	private static final int DISTORTION = 3;		//变形
	private static final int SCRATCHES = 4;
	private static final int OHTER = 5;
	private static final String HAD_PIC_COLOR = "#EA5404";
	private static final String NO_PIC_COLOR = "#323333";  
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

	private void init() {
		paint = new Paint();
		paint.setStrokeWidth(2);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setPathEffect(new PathEffect());
	}

	/**
	 * A null list is ignored, which keeps the previous list and scale. Nothing here requests a
	 * redraw, so a new list appears on the next draw pass.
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
			// A non-empty photo string selects HAD_PIC_COLOR and anything else selects
			// NO_PIC_COLOR. Codes outside 1 to 5 still set the color but draw nothing.
			if(entity.getPhoto() != null && !entity.getPhoto().equals("")){
				paint.setColor(Color.parseColor(HAD_PIC_COLOR));
			} else {
				paint.setColor(Color.parseColor(NO_PIC_COLOR));
			}
			
			switch (entity.getType()) {		//根据类型设置不同的图片
			case ABBERATION:
				int no_res = R.drawable.no_aberration;
				if(entity.getPhoto() != null && !entity.getPhoto().equals("")){
					no_res = R.drawable.aberration;
				} 
				drawAbberation(canvas,entity,no_res);
				break;
			case SCRATCH:
				drawScratch(canvas,entity);
				break;
			case DISTORTION:
				drawDistortion(canvas,entity);
				break;
			case SCRATCHES:
				drawScratches(canvas,entity);
				break;
			case OHTER:
				int no_togher = R.drawable.no_other;
				if(entity.getPhoto() != null && !entity.getPhoto().equals("")){
					no_togher = R.drawable.check_other;
				} 
				drawAbberation(canvas,entity,no_togher);
				break;
			}
		}
	}

	
	/**
	 * Draws the icon with its top-left corner at the scaled start point. The resource must be a
	 * bitmap drawable, or the cast throws ClassCastException.
	 */
	private void drawAbberation(Canvas canvas,FaultEntity entity,int resId) {
		Drawable drawable = getResources().getDrawable(resId);
        BitmapDrawable bd = (BitmapDrawable) drawable;
		canvas.drawBitmap(bd.getBitmap(),entity.getStartX()*scale,entity.getStartY()*scale, null);
	}
	
	private void drawScratch(Canvas canvas,FaultEntity entity) {
		// Draws the scaled segment from start to end, shifted by x_begin and y_begin.
		canvas.drawLine(x_begin+entity.getStartX()*scale, y_begin+entity.getStartY()*scale, x_begin+entity.getEndX()*scale, y_begin+entity.getEndY()*scale, paint);
	}
	
	private void drawDistortion(Canvas canvas,FaultEntity entity) {
		float radius = entity.getRadius()*scale;
        float x = entity.getStartX()*scale;
        float y = entity.getStartY()*scale;
        // Anti-aliasing and stroke style stay set on the shared paint after this call.
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(x, y, radius, paint);
	}
	
	private void drawScratches(Canvas canvas,FaultEntity entity) {
		// drawLines reads four floats per segment, so sixteen floats give four edges: top, left,
		// bottom and right. With start (10,20), end (30,40) and scale 2, the corners are (20,40)
		// and (60,80).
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
