/*
 * Draws a numbered marker bitmap over the view's image for each FrontEntity passed to setPoints.
 * The marker is chosen by whether the entity has a photo, placed at its scaled (x,y), and labeled
 * with its index text centered in the bitmap. setPoints ignores a null list, and an empty list
 * draws nothing.
 */
package com.belmera.p.activity.productreport.newreport;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.velvimex.ui.R;
import com.belmera.p.entity.report.FrontEntity;

import java.util.List;

 public class FrameImageView extends ImageView{
	 
	 List<FrontEntity> pointList;
	 Paint paint;
	 float scale;
	
	 public FrameImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}


	public FrameImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}


	public FrameImageView(Context context) {
		super(context);
		init();
	}
	

	private void init() {
		paint = new Paint();
		paint.setColor(Color.parseColor("#EA5404"));
		paint.setTextSize(15);
		paint.setStrokeWidth(2);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setPathEffect(new PathEffect());
	}

	public void setPoints(List<FrontEntity> pointList,float scale) {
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
		for(FrontEntity entity : this.pointList){
			if(entity.getPhoto() != null && !entity.getPhoto().equals("")){
				drawAbberation(canvas, entity, R.drawable.trail_had_pic);
			}else{
				drawAbberation(canvas, entity, R.drawable.trail_no_pic);
			}
		}
	}
	
	private void drawAbberation(Canvas canvas,FrontEntity entity,int resId) {
		Drawable drawable = getResources().getDrawable(resId);
        BitmapDrawable bd = (BitmapDrawable) drawable;
		canvas.drawBitmap(bd.getBitmap(),entity.getX()*scale,entity.getY()*scale, null);
		paint.setTextSize(15);
		// Label text is always black. The color set in init is overridden here before the paint
		// draws anything.
		paint.setColor(0xff000000);
		String writestr = entity.getIndex();
		int iWordWidth = (int) paint.measureText(writestr);
		int bm_w = bd.getMinimumWidth();
		int bm_h = bd.getMinimumHeight();
		// Centers the label in the bitmap's bounds. With x=10, y=20, scale 2 and a 40×30 bitmap,
		// the rect is (20,40,60,70). A text width of 16 then gives x=40−8=32 and a baseline at
		// 55+7=62, where the 7 lowers the 15-pixel text toward the vertical middle.
		Rect rg = new Rect((int)(entity.getX()*scale),(int)(entity.getY()*scale),(int)(entity.getX()*scale+bm_w),(int)(entity.getY()*scale+bm_h));
		canvas.drawText(writestr,
				(rg.left + rg.right)/2-iWordWidth/2,
				(rg.top + rg.bottom)/2+7, paint);
	}
}
