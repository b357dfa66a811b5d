/*
 * A popup menu with three entries, each of which opens a screen inside the tab container and then
 * closes the popup. The anchor's context must be a CYPTabActivityGroup, because every handler
 * casts it to one. The handlers are bound by name through the click attributes of @ViewInject, so
 * renaming a method breaks its entry.
 */
package com.belmera.p.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.activity.CYPTabActivityGroup;
import com.belmera.p.activity.MyCYPActivity;
import com.belmera.p.activity.PreviewListActivity;
import com.belmera.p.activity.SearchActivity;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.utils.sysutils.DensityUtils;

/**
 * 快捷菜单
 */
@SuppressLint("ViewConstructor")
public class QuickMenu extends PopupWindow {

	private final Context context;
	@ViewInject(id = R.id.preview,click="preview")
	TextView preview;
	@ViewInject(id = R.id.search,click="search")
	TextView search;
	@ViewInject(id = R.id.mycyp,click="mycyp")
	TextView mycyp;
	private final View anchor;
	private final View root;

	/**
	 * 
	 * @param anchor
	 *            由谁弹出
	 */
	public QuickMenu(View anchor) {
		super(anchor);
		context = anchor.getContext();
		root = LayoutInflater.from(context).inflate(
				R.layout.more_dialog, null);
		this.anchor = anchor;
		
		// A touch outside the popup closes it and is consumed; every other touch passes through.
		setTouchInterceptor(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					dismiss();
					return true;
				}
				return false;
			}
		});

		// A background drawable is set so that the popup can respond to outside touches and to the
		// back key.
		setBackgroundDrawable(new BitmapDrawable());
		// The popup is 110dp square, with 2 extra pixels of height.
		setWidth(DensityUtils.dipTopx(context, 110));
		setHeight(DensityUtils.dipTopx(context, 110)+2);
		setTouchable(true);
		setFocusable(true);
		setOutsideTouchable(true);

		setContentView(root);
		// Injection must come after setContentView, because the lookups run against root.
		CYPActivity.initInjectedView(this,root);

	}
	
	public void show() {
		// The popup is anchored to the bottom-right corner: 2px in from the right edge and raised
		// by the anchor's height.
		showAtLocation(anchor, Gravity.BOTTOM|Gravity.RIGHT, 2, anchor.getHeight());
	}
	
	/**
	 * The name must match click="preview"; search and mycyp below follow the same rule.
	 */
	public void preview(View v){
		((CYPTabActivityGroup) context).startActivityForContainer(PreviewListActivity.class, null);
		dismiss();
	}
	
	public void search(View v){
		((CYPTabActivityGroup) context).startActivityForContainer(SearchActivity.class, null);
		dismiss();
	}
	
	public void mycyp(View v){
		((CYPTabActivityGroup) context).startActivityForContainer(MyCYPActivity.class, null);
		dismiss();
	}
}
