/*
 * Turns taps on a DrawImageView into toasts naming the fault under the finger. The constructor
 * registers this object as the view's touch listener. Each ACTION_DOWN arms click and checks every
 * fault in datas with the hit test for its type code, multiplying fault coordinates by scale to
 * compare them with touch pixels. showMessage disarms click after the first toast, so when faults
 * overlap only the first match in list order is shown.
 */
package com.belmera.p.activity.productreport.newreport;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.belmera.p.entity.report.FaultEntity;

import java.util.List;

public class ImageClick implements View.OnTouchListener{

	DrawImageView imageView;
	Context context;
	float scale;   //放大系数
	boolean click = false;
	List<FaultEntity> datas;
	
	public ImageClick(List<FaultEntity> datas, float scale,Context context,DrawImageView imageView) {
		this.datas = datas;
		this.scale = scale;
		this.context = context;
		this.imageView = imageView;
		this.imageView.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// 返回true才会获取到手势
		int action = event.getAction();// 获取手势的类型
		if (action == MotionEvent.ACTION_DOWN) {
			click = true;
			showXY(event.getX(), event.getY());
		}
		// Consuming every event keeps the view delivering the rest of the gesture here, but only
		// ACTION_DOWN triggers a check.
		return true;
	}


	private void showXY(float x, float y) {
		if(datas != null && datas.size() != 0){
			for(FaultEntity entity : datas){
				switch (entity.getType()) {
				case 1:
					clickAbberation(entity,x,y);
					break;
				case 2:
					clickScratch(entity,x,y);
					break;
				case 3:
					clickDistortion(entity,x,y);
					break;
				case 4:
					clickScratches(entity,x,y);
					break;
				case 5:
					clickOther(entity,x,y);
					break;
				}
			}
		}
	}
	
	private void clickAbberation(FaultEntity entity,float x,float y){
		if(nearStart(entity, x, y)){
			showMessage("色差");
		}
	}
	
	private void clickScratch(FaultEntity entity,float x,float y){
		if(Line.ptOnLine(entity.getStartX()*scale, entity.getStartY()*scale, entity.getEndX()*scale, entity.getEndY()*scale, x,y)){
			showMessage("刮痕");
		}
	}
	
	private void clickDistortion(FaultEntity entity,float x,float y){
		Cirde d = new Cirde(entity.getStartX()*scale, entity.getStartY()*scale, entity.getRadius()*scale);
		if(d.contains(x, y)){
			showMessage("变形");
		}
	}
	
	private void clickScratches(FaultEntity entity,float x,float y){
		// The X bounds are inclusive and the Y bounds strict, and the test assumes start is the
		// top-left corner. With start (10,20), end (30,40) and scale 2, a tap at (20,80) misses
		// because y must stay below 80.
		if((entity.getStartX()*scale <= x && x <= entity.getEndX()*scale) && (entity.getStartY()*scale < y && y < entity.getEndY()*scale)){
			showMessage("刮蹭");
		}
	}
	
	private void clickOther(FaultEntity entity,float x,float y){
		if(nearStart(entity, x, y)){
			showMessage("其他");
		}
	}

	private boolean nearStart(FaultEntity entity, float x, float y){
		// Touch slop is the platform's movement threshold in pixels. The tap counts if it lies
		// within that distance on each axis, which makes the hit area a square rather than a
		// circle.
		float slop = ViewConfiguration.get(context).getScaledTouchSlop();
		return Math.abs(entity.getStartX()*scale - x) <= slop && Math.abs(entity.getStartY()*scale - y) <= slop;
	}
	
	private void showMessage(String text){
		if(click){
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
			click = false;
		}
	}
	

	class Cirde{
		float x;
		float y;
		float r;
		public Cirde(float x,float y,float r) {
			this.x = x;
			this.y = y;
			this.r = r;
		}
		
		public boolean contains(float x,float y) {
			boolean state = true;
	        // Returns true when the distance to the center is at most r, so a point on the edge
	        // counts as inside.
	        if (Math.sqrt((this.x-x)*(this.x-x)+(this.y-y)*(this.y-y))>r) {
	            System.out.println("点在圆外");
	            state = false;
	        } else if(Math.sqrt((this.x-x)*(this.x-x)+(this.y-y)*(this.y-y))<r){
	            System.out.println("点在圆内");
	        } else {
	            System.out.println("点在圆上");
	        }
			return state;
		}
	}
	static  class Line {

		private static boolean onSegment(float x1, float y1, float x2, float y2,
				float ex, float ey) {
			return (ex >= Math.min(x1, x2) && ex <= Math.max(x1, x2))
					&& (ey >= Math.min(y1, y2) && ey <= Math.max(y1, y2));
		}

		public static boolean ptOnLine(float x1, float y1, float x2, float y2,
				float ex, float ey) {
			if (!onSegment(x1, y1, x2, y2, ex, ey)) {
				return false;
			}
			// For a point on the segment, the distances to both ends add up to the segment's
			// length, and a gap within 1 pixel counts as a hit. For (0,0)-(10,10) and a tap at
			// (5,6), 7.81+6.40=14.21 against a length of 14.14 leaves a gap of 0.07, so the tap
			// hits.
			double t = Math.sqrt(quadratic(x2, ex) + quadratic(y2, ey))
					+ Math.sqrt(quadratic(x1, ex) + quadratic(y1, ey));
			double b = Math.sqrt(quadratic(x2, x1) + quadratic(y2, y1));
			return (t - b < 1 && t - b > -1);
		}

		private static double quadratic(double x, double x2) {
			return (x2 - x) * (x2 - x);
		}
	};
}
