/*
 * Shows up to nine hot-car cards in a grid of three horizontal rows of three, built once at
 * construction and filled in later. initViews inflates every card, hides it and stores it row by
 * row in parents, while hotL keeps each card's row layout. setHotData then binds image, model and
 * rank text to the leading cards and hides or collapses the rest.
 */
package com.belmera.p.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.IndexEntity;
import com.belmera.p.zAPI.CYPBitmapHelper;
import com.belmera.p.zAPI.utils.sysutils.DensityUtils;

import java.util.List;

/**
** 类描述: 首页热盘
*/
public class HotcarLayout extends LinearLayout {

	/**
	 * The grid is fixed at 3 by 3, so parents holds row*column = 9 cards.
	 */
	private int row = 3;
	private int column = 3;
	/**
	 * Next free slot in parents; createHotView advances it as each card is made, giving row-major
	 * order.
	 */
	private int position = 0;

	private LayoutInflater inflater;
	private View[] parents;
	private LinearLayout[][] hotL;
	private CYPBitmapHelper imageLoader;

	public HotcarLayout(Context context) {
		super(context);
		initViews(context);
	}

	public HotcarLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public HotcarLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	/**
	 * Card i is shown only when i is below both list.size() and column*row, where row is the
	 * argument, not the field. Example: 5 cars with row 2 give a limit of 6, so cards 0 to 4 show
	 * and 5 to 8 reach the else branch. With isLocatLH 0 those go INVISIBLE and keep their space;
	 * with 1 they keep their earlier visibility and the third row is collapsed below.
	 */
	public void setHotData(List<IndexEntity.HotCar> list,String url,int row,int isLocatLH) {
		for (int i = 0; i < parents.length; i++) {
			View view = parents[i];
			if (i < list.size() && i < column*row) {
				view.setVisibility(View.VISIBLE);
				ViewHolder holder = (ViewHolder) view.getTag();
				// The image address is url with the car's CarFirstImg appended.
				imageLoader.display(holder.carImage, url+list.get(i).CarFirstImg);
				holder.moble.setText(list.get(i).Model);
				holder.rank.setText(list.get(i).Rank);
			} else if(isLocatLH == 0){
				view.setVisibility(View.INVISIBLE);
			} 
		}
		// hotL[2][i] is the same third-row layout for every i, so GONE removes the whole row and
		// the two rows above share its height through their weights.
		if(isLocatLH == 1){
			for (int i = 0; i < 3; i++) {
				hotL[2][i].setVisibility(View.GONE);         //热盘只显示前两排
			}
		}
	}
	
	/**
	 * Returns the internal array itself, cards in row-major order, so index r*3+c is row r, column
	 * c.
	 */
	public View [] getAllViews(){
		
		return parents;
	}

	public void initViews(Context context) {
		imageLoader = CYPBitmapHelper.create(context);
		imageLoader.configLoadfailImage(R.drawable.list_iv_loadingimg);
		parents = new View[row * column];
		hotL = new LinearLayout[row][column];
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view = null;
		for (int i = 0; i < row; i++) {
			// view is always null here, so every card is freshly inflated.
			addLineView(context, view, i);
		}
		position = 0;
	}

	private void addLineView(Context context, View view, int i) {
		LinearLayout l = createLinearLayout(context);
		for (int j = 0; j < column; j++) {
			l.addView(createHotView(context, view, j));
			// Every column entry of row i points to the row layout l, not to the card itself.
			hotL[i][j] = l;
		}
		addView(l);
	}

	private LinearLayout createLinearLayout(Context context) {
		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setOrientation(HORIZONTAL);
		// Zero height with weight 1 splits this view's height equally among the rows.
		LayoutParams layoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, 0);
		Resources resources = context.getResources();
		layoutParams.weight = 1;
		layoutParams.leftMargin =(int)resources.getDimension(R.dimen.main_margin);
		layoutParams.rightMargin =(int)resources.getDimension(R.dimen.main_margin);
		layoutParams.topMargin = DensityUtils.dipTopx(context, 4);
		linearLayout.setLayoutParams(layoutParams);
		return linearLayout;
	}

	private View createHotView(Context context, View view, int j) {
		LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
		layoutParams.weight = 1;
		// Only the first two columns get a 10dp right margin, so gaps appear between cards but not
		// after the last.
		if(j<2){
			layoutParams.rightMargin = DensityUtils.dipTopx(context, 10);
		}
		
		if (view == null) {
			ViewHolder holder = new ViewHolder();
			view = inflater.inflate(R.layout.hot, null);
			holder.carImage = (ImageView) view.findViewById(R.id.carImg);
			holder.moble = (AdaptiveTextView) view.findViewById(R.id.model);
			holder.rank = (TextView) view.findViewById(R.id.rank);
			view.setTag(holder);
		} else {
			ViewHolder holder = (ViewHolder) view.getTag();
		}
		view.setLayoutParams(layoutParams);
		// Cards start hidden until setHotData binds data to them.
		view.setVisibility(View.INVISIBLE);
		parents[position++] = view;
		return view;
	}

	/**
	 * Holds a card's child views so setHotData reaches them through the card's tag without
	 * searching again.
	 */
	final class ViewHolder {
		public ImageView carImage;
		public AdaptiveTextView moble;
		public TextView rank;
	}

}
