package com.belmera.p.activity.productreport.newreport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.velvimex.ui.R;

/**
 * The report screen's header over its scroll view: the header (title, time, prices and the bid
 * panel of ReportHeaderFragment) stays at the top of the root FrameLayout, and a dummy view at the
 * top of the scroll content reserves its height, which initHeight renews whenever the header's
 * rows are shown or hidden.
 */
public class ReportScrollViewHeaderHelper {

	private final ReportDetailActivity activity;

	private final ReportHeaderFragment headerFragment = new ReportHeaderFragment();

	private LinearLayout realHeader;

	private View dummyHeader;

	private LinearLayout contentContainer;

	/** width: the width the caller gives the header helper (half the screen). */
	public ReportScrollViewHeaderHelper(ReportDetailActivity activity, int width) {
		this.activity = activity;
	}

	/** Builds the header; must run before createScrollView. */
	public View createView() {
		realHeader = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.detail_header, null);
		realHeader.addView(headerFragment.onCreateView(activity, this, realHeader));
		return realHeader;
	}

	/** The root: the scroll view with the header over it. */
	public View createScrollView() {
		FrameLayout root = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.scrollview_container, null);
		ScrollView scrollView = (ScrollView) root.findViewById(R.id.product_detail_scrollview);
		scrollView.setFadingEdgeLength(0);
		root.addView(realHeader, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		contentContainer = (LinearLayout) root.findViewById(R.id.product_detail_content_layout);
		dummyHeader = root.findViewById(R.id.content_top_margin);
		initHeight();
		return root;
	}

	public LinearLayout getContentView() {
		return contentContainer;
	}

	/** Fills the header from the screen's loaded product (ReportHeaderFragment.loadData). */
	public void initData() {
		headerFragment.loadData();
	}

	public void setAppraise() {
		headerFragment.setAppraise();
	}

	/** Gives the dummy view the header's current height. */
	public void initHeight() {
		int widthSpec = View.MeasureSpec.makeMeasureSpec(activity.getResources().getDisplayMetrics().widthPixels,
				View.MeasureSpec.EXACTLY);
		realHeader.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		dummyHeader.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				realHeader.getMeasuredHeight()));
	}
}
