/*
 * Image view that draws a marker bitmap over its own image for each tire point passed to
 * setPoints. Each point's coordinates are multiplied by the given scale. The marker uses one
 * drawable when the point has a photo and another when it has none.
 */
package com.belmera.p.activity.productreport.newreport;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.velvimex.ui.R;
import com.belmera.p.entity.report.TireItemEntity;

import java.util.List;

public class TireImageView extends ImageView {

	List<TireItemEntity> pointList;
	float scale;
	Paint paint;
	
	public TireImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
		
	}

	public TireImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TireImageView(Context context) {
		super(context);
		init();
	}

	private void init()
	{
		paint= new Paint();  
        paint.setColor(Color.parseColor("#EA5404"));  
        paint.setTextSize(10);  
        paint.setStrokeWidth(2); 
        paint.setStrokeJoin(Paint.Join.ROUND);  
        PathEffect effects = new PathEffect();  
        paint.setPathEffect(effects);  
	}
	
	/**
	 * A null list is ignored, keeping the previous points and scale; nothing is invalidated here,
	 * so new points show up on the next draw pass.
	 */
	public void setPoints(List<TireItemEntity> pl,float scale)
	{
		if(pl!=null)
		{
			this.pointList=pl;
			this.scale=scale;
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// The image is drawn first, so the markers land on top of it.
		super.onDraw(canvas);

		if (this.pointList != null&&this.pointList.size()!=0)
			initDraw(canvas);
	}

	private void initDraw(Canvas canvas) {
		
		for(TireItemEntity item : pointList)
		{
			if(item.getPhoto()!= null && !item.getPhoto().equals(""))
				drawAbberation(canvas,item,R.drawable.tire_had_pic);
			else
				drawAbberation(canvas,item,R.drawable.tire_no_pic);
		}
	}
	
	private void drawAbberation(Canvas canvas,TireItemEntity item,int resourceId)
	{
		
		// A zero x is taken as no position and the point is skipped, whatever its y. The marker's
		// top-left corner sits at the scaled point: x 40 with scale 1.5 draws at 60.
		if(item.getX()!=0)
		{
			Drawable drawable=getResources().getDrawable(resourceId);
			// The cast requires the resource to be a bitmap drawable.
			BitmapDrawable bitmapDrawable=(BitmapDrawable) drawable;
			canvas.drawBitmap(bitmapDrawable.getBitmap(), item.getX()*scale, 
        			item.getY()*scale, null); 
		}
	}
}
