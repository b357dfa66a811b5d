/*
 * Shows up to two deal-car cards stacked vertically, each in its own equal-weight row. Every
 * constructor builds both rows once through initViews, which inflates each card, stores its child
 * views in a ViewHolder tag and records the card in parents by creation index. setDealData later
 * fills the cards from a list, and setViewInvisible and setViewGone hide both at once. Every card
 * starts invisible and, when tapped, opens DealtActivity no matter which car it shows.
 */
package com.belmera.p.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.activity.more.DealtActivity;
import com.belmera.p.entity.serverentity.IndexEntity;
import com.belmera.p.zAPI.CYPBitmapHelper;
import com.belmera.p.zAPI.utils.sysutils.DensityUtils;

import java.util.List;

/**
 * 成交车车辆列表
 */

public class DealCarLayout extends LinearLayout {
	private LayoutInflater inflater;
	private CYPBitmapHelper bitmapHelper;
	/**
	 * Cards indexed by creation order; setDealData pairs entry i of the car list with parents[i].
	 */
	private View[] parents;
	/**
	 * Next free slot in parents; it advances once per addLineView, so after construction it equals
	 * num.
	 */
	private int position = 0;
	/**
	 * Card count; parents is sized from it, while setViewInvisible and setViewGone address indices
	 * 0 and 1 directly.
	 */
	private int num = 2;

	public DealCarLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	public DealCarLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public DealCarLayout(Context context) {
		super(context);
		initViews(context);
	}
	public void initViews(Context context) {
		// 初始化图片加载
		bitmapHelper = CYPBitmapHelper.create(context);
		// 加载失败时显示的图片
		bitmapHelper.configLoadfailImage(R.drawable.list_iv_loadingimg);
		inflater = LayoutInflater.from(context);
		// Allocated before the loop because createDealView writes each new card into this array.
		parents = new View[num];
		for(int i=0;i<num;i++){
			addLineView(context);
		}
	}

	private void addLineView(Context context) {
		LinearLayout line = createLinearLayout(context);
		// position++ passes the current index and then advances it, so the first row gets slot 0
		// and the second slot 1.
		line.addView(this.createDealView(context,position++));
		addView(line);
	}

	// 两边的布局
	private LinearLayout createLinearLayout(Context context) {
		LinearLayout line = new LinearLayout(context);
		// Zero height with weight 1 makes the rows share the parent's vertical space equally.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0);
		lp.weight = 1;
		line.setLayoutParams(lp);
		return line;
	}

	private View createDealView(final Context context,int position) {
		android.widget.LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		lp.topMargin = DensityUtils.dipTopx(context, 2);
		ViewHolder holder = new ViewHolder();
		// Inflated without a parent, so the LayoutParams set below are the only ones the card
		// carries.
		View view = inflater.inflate(R.layout.main_deal_item, null);
		holder.img = (ImageView) view.findViewById(R.id.dealImg);
		holder.dealModel = (TextView) view.findViewById(R.id.dealModel);
		holder.dealStatus = (TextView) view.findViewById(R.id.dealStatus);
		holder.dealUpdate = (TextView) view.findViewById(R.id.dealUpdate);
		view.setTag(holder);
		view.setLayoutParams(lp);
		// Stays hidden until setDealData supplies a car for this slot.
		view.setVisibility(INVISIBLE);
		view.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 成交车点击事件
				context.startActivity(new Intent(context, DealtActivity.class));
			}
		});
		parents[position] = view;
		return view;
	}

	public void setDealData(Context context, List<IndexEntity.DealCar> dealCars,
			String imgRoot) {
		// An empty list leaves the cards exactly as they were rather than hiding them.
		if (dealCars.size() > 0) {
			//将新的成交车信息放置在布局中
			for (int i=0;i<parents.length;i++) {
				View v = parents[i];
				// Example: with one car, slot 0 is shown and filled and slot 1 is hidden; cars
				// beyond the slot count are ignored.
				if(i<dealCars.size()){
					v.setVisibility(VISIBLE);
					ViewHolder holder = (ViewHolder) v.getTag();
					bitmapHelper.display(holder.img , imgRoot
							+ dealCars.get(i).CarFirstImg);
					holder.dealModel.setText(dealCars.get(i).Model);
					holder.dealStatus.setText(dealCars.get(i).Status);
					// substring(5) drops the first five characters of the end-time text; a string
					// shorter than five characters throws.
					holder.dealUpdate.setText(dealCars.get(i).AndroidEndTime
							.substring(5));
				}else{
					v.setVisibility(INVISIBLE);
				}
			}
		}
	}
	
	public void setViewInvisible(){
		parents[0].setVisibility(INVISIBLE);
		parents[1].setVisibility(INVISIBLE);
	}
	
	public void setViewGone(){
		parents[0].setVisibility(GONE);
		parents[1].setVisibility(GONE);
	}
	
	final class ViewHolder {
		public ImageView img;
		public TextView dealModel;
		public TextView dealStatus;
		public TextView dealUpdate;
	}

}
