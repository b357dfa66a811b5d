/*
 * A horizontal scroller of five city panels, with two dot indicators that show which part of the
 * content is in view. setSomeParam must run first: it stores the indicator views and the activity,
 * and it reads the screen width. initLayout sets each panel to one third of the screen width minus
 * 40dp. setChildWidth instead sets each panel to one third of this view's own width minus two
 * dividers, and it records the view's left edge on screen. onScrollChanged compares the right edge
 * of the second panel against that left edge to switch the dots.
 */
package com.belmera.p.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velvimex.ui.R;
import com.belmera.p.zAPI.utils.sysutils.DensityUtils;

public class SyncHorizontalScrollView extends HorizontalScrollView {  
	private ImageView leftImage;
	private ImageView rightImage;
	private Activity mContext;
	private View view;
	private int left;
	private int windowWitdh = 0;
	
	public SyncHorizontalScrollView(Context context) {
		super(context);
	}

	public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SyncHorizontalScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * 设置指示点等参数，并获取屏幕宽度
	 * @param view
	 */
	public void setSomeParam(View view,ImageView leftImage,ImageView rightImage,Activity context)
	{
		this.mContext = context;
		this.view = view;
		this.leftImage = leftImage;
		this.rightImage = rightImage;
		
		DisplayMetrics dm = new DisplayMetrics(); 
		mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// initLayout depends on this width, so setSomeParam must be called before it.
		windowWitdh = dm.widthPixels;
		
	}
	
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// The indicators are updated only after setSomeParam has supplied the activity and views,
		// and only while the activity is not finishing.
		if (mContext != null && !mContext.isFinishing()) {
			
	 		if (view  != null && rightImage != null && leftImage != null) {
	 			
			 	LinearLayout ly3 = (LinearLayout)findViewById(R.id.city_sh);
				int[] location = new int[2];
				ly3.getLocationOnScreen(location);
				// While the second panel's right edge is still to the right of the recorded left
				// edge, the left dot is black. Until setChildWidth has run, left is 0.
				if (location[0] + ly3.getWidth() > left) {
					leftImage.setBackgroundResource(R.drawable.dot_black);
					rightImage.setBackgroundResource(R.drawable.dot_gray);
				}else {
					leftImage.setBackgroundResource(R.drawable.dot_gray);
					rightImage.setBackgroundResource(R.drawable.dot_black);
				}
		 	
	 		}
	 	}
	}
	
	public void setChildWidth()
	{
		// Worked example: a width of 900 and a divider width of 6 give (900 - 12) / 3 = 296 per
		// panel.
		int thisw = (this.getWidth()-findViewById(R.id.divide).getWidth()*2)/3;
		LinearLayout root = (LinearLayout) findViewById(R.id.cityLayout);
		for (int i = 0; i < linearLayoutResids.length; i++) {
			LinearLayout keyLy = (LinearLayout) root.findViewById(linearLayoutResids[i]);
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) keyLy.getLayoutParams();
			lp.width =  thisw;
			keyLy.setLayoutParams(lp);	
		}
		//记录左侧位置，滚动时需要
		int[] location = new int[2];
		// This must run after layout, because getWidth and the screen location are read here.
		this.getLocationOnScreen(location);
		left = location[0];
	}
	
	public void initLayout(){
		// Worked example: at 1080px wide with a density of 3, 40dp is 120px, so each panel is 960
		// / 3 = 320px.
		int thisw = windowWitdh- DensityUtils.dipTopx(mContext, 40);
		LinearLayout root = (LinearLayout) findViewById(R.id.cityLayout);
		for (int i = 0; i < linearLayoutResids.length; i++) {
			LinearLayout keyLy = (LinearLayout) root.findViewById(linearLayoutResids[i]);
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) keyLy.getLayoutParams();
			lp.width =  thisw/3;
			keyLy.setLayoutParams(lp);	
		}
	}
	/**
	 * Both sizing methods need every id here to be a LinearLayout child that uses LinearLayout
	 * params.
	 */
	private int[] linearLayoutResids = {R.id.city_bj,R.id.city_sh,R.id.city_hz,R.id.sgdj,R.id.djdzp};
}
