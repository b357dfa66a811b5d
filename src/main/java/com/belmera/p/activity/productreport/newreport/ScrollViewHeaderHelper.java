/*
 * Builds a scrolling screen whose header floats over a scroll view, slides away as the content
 * scrolls down and slides back as it scrolls up. createView measures the inflated header and lays
 * it over a FrameLayout that holds a NotifyScrollView. It also sizes a spacer view to the header's
 * height so the content starts below the header; callers then fill getContentView. Scroll
 * callbacks shift the header's top margin by each scroll delta, kept between minus the header
 * height and zero. When scrolling stops, a partly shown header is animated fully in or fully out,
 * and changeCursorOne and changeCursorTwo slide a cursor under the header between two fixed
 * offsets.
 */
package com.belmera.p.activity.productreport.newreport;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.velvimex.ui.R;

/**
 * Implementing the layout listener has an effect only once this object is registered with a
 * ViewTreeObserver.
 */
public class ScrollViewHeaderHelper implements ViewTreeObserver.OnGlobalLayoutListener {

	private Context context;
	/**
	 * Called only when the snapped state flips, not on every scroll.
	 */
	public interface OnSnappedChangeListener {
		public void onSnappedChange(boolean snapped);
	}

	private LinearLayout mContentContainer;

	private View realHeader;
	private View dummyHeader;

	private int headerHeight;
	
	private ImageView cursor;
	private EditText inputEditText;
	
	/**
	 * Stays true until onGlobalLayout first sees the spacer with a nonzero height.
	 */
	private boolean waitingForExactHeaderHeight=true;
	private boolean scrollingUp;
	/**
	 * True while the header's top is at or above the spot it would occupy if it scrolled with the
	 * content; idle snapping is skipped then.
	 */
	private boolean snapped=true;
	
	private OnSnappedChangeListener onSnappedChangeListener;
	
	/**
	 * Time to slide across the full header height; shorter moves get a proportional share.
	 */
	private static final long ANIMATION_DURATION=400;
	
	public ScrollViewHeaderHelper(Context context,int width)
	{
		this.context=context;
		this.width=width;
		// The cursor is two of these thirds wide and rests at half a third or one and a half
		// thirds: with width 900 that is a 600-pixel cursor at x 150 or 450.
		this.tWidth=width/3;
	}

	private NotifyScrollView.OnScrollChangedListener mOnScrollChangedListener=new NotifyScrollView.OnScrollChangedListener(){
		@Override
		public void onScrollChanged(ScrollView who, int left, int top,
				int oldLeft, int oldTop) {
			
			// A negative top is overscroll past the start, so the header is pushed fully down
			// (onNewScroll clamps so headerTop ends at 0); otherwise it moves by the change in
			// scroll position, upward when the content scrolls down.
			if(top<0)
				onNewScroll(headerHeight-headerTop);
			else
				onNewScroll(lastTop-top);
			
			if(top<=0)
				headerTop=0;
			
			// Example with a 100-pixel header: scrolled 50 from the top with the header following,
			// headerTop is -50 and -50 <= -50, so it is snapped; at scroll 200 the header stops at
			// -100, which is not <= -200, so it is unsnapped.
			snap(headerTop<=-top);
			
			// The next callback computes its delta from this value.
			lastTop=top;
		}

		@Override
		public void onScrollIdle() {
			ScrollViewHeaderHelper.this.onScrollIdle();
		}
	};

	private int lastTop;
	private int headerTop;

	private FrameLayout.LayoutParams realHeaderLayoutParams;

	private Animation animation;

	private ViewGroup root;

	private LayoutInflater inflater;
	
	private int tWidth;
	private int currentWidth;
	
	private int width;
	
	/**
	 * Must run before the other public methods, since it creates the header, the cursor and the
	 * root.
	 */
	public View createView()
	{
		inflater= LayoutInflater.from(context);
		realHeader=inflater.inflate(R.layout.detail_header,null);
		cursor=(ImageView) realHeader.findViewById(R.id.report_detail_cursor);
		ViewGroup.LayoutParams params=cursor.getLayoutParams();
		params.width=tWidth*2;
		// Setting the offset to the target first makes the first changeCursorOne a zero-length
		// move that only places the cursor.
		currentWidth=tWidth/2;
		changeCursorOne();
		inputEditText=(EditText) realHeader.findViewById(R.id.product_detail_input_et);
		cursor.setLayoutParams(params);
		realHeaderLayoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		realHeaderLayoutParams.gravity=Gravity.TOP;
		// Measuring at the exact width with unbounded height gives the header's natural height
		// before layout, so the spacer can be sized right away.
		int widthSpec=View.MeasureSpec.makeMeasureSpec(width,
				View.MeasureSpec.EXACTLY);
		int heightSpec=View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		
		realHeader.measure(widthSpec, heightSpec);
		headerHeight=realHeader.getMeasuredHeight();
		
		createScrollView();
		
		return root;
	}
	
	public void changeCursorOne()
	{
        // Starting from the last offset makes the cursor slide from where it sits; fill-after
        // keeps it at the end point because a view animation does not move the view's layout.
        TranslateAnimation animation = new TranslateAnimation(currentWidth, tWidth/2, 0, 0);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(300);
        animation.setFillAfter(true);
        cursor.startAnimation(animation);
        currentWidth=tWidth/2;
	}

	public void changeCursorTwo()
	{
        TranslateAnimation animation = new TranslateAnimation(currentWidth, tWidth/2+tWidth, 0, 0);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(300);
        animation.setFillAfter(true);
        cursor.startAnimation(animation);
        currentWidth=tWidth/2+tWidth;
	}
	
	public void setOnSnappedChangeListener(OnSnappedChangeListener onSnapListener) {
		this.onSnappedChangeListener=onSnapListener;	
	}

	private void createScrollView() {
		root=(FrameLayout)inflater.inflate(R.layout.scrollview_container,null);
		NotifyScrollView scrollView=(NotifyScrollView) root.findViewById(R.id.product_detail_scrollview);
		scrollView.setFadingEdgeLength(0);
		scrollView.setOnScrollChangedListener(mOnScrollChangedListener);
		// Added after the inflated scroll view, so the FrameLayout draws the header on top of it.
		root.addView(realHeader, realHeaderLayoutParams);

		mContentContainer=(LinearLayout) root.findViewById(R.id.product_detail_content_layout);

		// This spacer at the top of the content keeps the first rows from lying under the floating
		// header.
		dummyHeader=root.findViewById(R.id.content_top_margin);
		LinearLayout.LayoutParams dummyHeaderParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,headerHeight);
		dummyHeader.setLayoutParams(dummyHeaderParams);
	}

	public LinearLayout getContentView()
	{
		return mContentContainer;
	}
	
	/**
	 * Acts only on a header that is partly shown and unsnapped, and finishes its last direction of
	 * travel: it hides the header if it was moving up and shows it otherwise.
	 */
	private void onScrollIdle(){
		if(snapped)
			return;

		if(headerTop>0)
			return;
		if(headerTop<=-headerHeight)
			return;

		if(scrollingUp)
			hideHeader();
		else
			showHeader();
	}

	private void showHeader(){
		animateHeader(headerTop,0);
	}

	private void hideHeader(){
		animateHeader(headerTop,-headerHeight);
	}

	/**
	 * Moves the top margin frame by frame instead of translating, so the header's laid-out
	 * position follows. Duration scales with distance: with a 100-pixel header at -30, hiding
	 * moves -70, giving -280 and thus 280 ms; showing moves 30 and takes 120 ms.
	 */
	private void animateHeader(final float startTop, final float endTop) {
		cancelAnimation();
		final float deltaTop=endTop-startTop;
		animation=new Animation(){
			@Override
			protected void applyTransformation(float interpolatedTime,
					Transformation t) {
				headerTop=(int) (startTop+deltaTop*interpolatedTime);
				realHeaderLayoutParams.topMargin=headerTop;
				realHeader.setLayoutParams(realHeaderLayoutParams);
			}
		};
		long duration=(long) ((deltaTop/headerHeight)*((float)ANIMATION_DURATION));
		animation.setDuration(Math.abs(duration));
		realHeader.startAnimation(animation);
	}

	/**
	 * Clears only the header's own animation; the cursor's translation on its child view is left
	 * alone.
	 */
	private void cancelAnimation() {
		if(animation!=null){
			realHeader.clearAnimation();
			animation=null;
		}
	}

	/**
	 * Clamps so headerTop stays between -headerHeight and 0. With a 100-pixel header at -30, a
	 * delta of +50 is cut to +30; at -80, a delta of -50 becomes -20. A zero delta returns at once
	 * and leaves the direction flag as it was.
	 */
	private void onNewScroll(int delta) {
		cancelAnimation();
		
		if(delta>0){
			if(headerTop+delta>0)
				delta=-headerTop;
		}else if(delta<0){
			if(headerTop+delta<-headerHeight)
				delta=-(headerHeight+headerTop);
		}else{
			return;
		}
		
		// True for negative deltas and also for a delta clamped to zero, such as scrolling up
		// while the header is already fully shown; onScrollIdle reads it to choose hiding.
		scrollingUp=delta<1;
		
		headerTop=headerTop+delta;
		// Skips a relayout when clamping left the margin unchanged.
		if(realHeaderLayoutParams.topMargin!=headerTop){
			realHeaderLayoutParams.topMargin=headerTop;
			realHeader.setLayoutParams(realHeaderLayoutParams);
		}
	}

	private void snap(boolean newValue)
	{
		if(snapped!=newValue){
			snapped=newValue;
			if(onSnappedChangeListener!=null)
				onSnappedChangeListener.onSnappedChange(snapped);
		}
	}
	
	/**
	 * Runs on every layout pass but acts only once: the first nonzero spacer height becomes the
	 * header height used for clamping and animation timing.
	 */
	@Override
	public void onGlobalLayout() {
		if(waitingForExactHeaderHeight&&dummyHeader.getHeight()>0)
		{
			headerHeight=dummyHeader.getHeight();
			waitingForExactHeaderHeight=false;
			ViewGroup.LayoutParams params=dummyHeader.getLayoutParams();
			params.height=headerHeight;
			dummyHeader.setLayoutParams(params);
		}
	}
	
	/**
	 * Both header buttons share one listener; createView must have run first.
	 */
	public void setOnClickListener(View.OnClickListener listener)
	{
		realHeader.findViewById(R.id.product_detail_summarize_btn).setOnClickListener(listener);
		realHeader.findViewById(R.id.product_detail_report_btn).setOnClickListener(listener);
	}
}
