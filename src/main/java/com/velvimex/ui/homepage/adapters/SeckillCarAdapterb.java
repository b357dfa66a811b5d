/*
 * Fills a list of car rows from a list of string keys. Each key goes to the shared CarListManager,
 * and the SeckillCarEntity it returns is drawn into a recycled row. The adapter keeps the caller's
 * own key list rather than a copy, so getAdapterData, clear and the caller all work on the same
 * object. The entity's status decides which of the end icon, countdown, buy button and find-same
 * button are shown, and only the find-same button gets a click handler. That handler either sends
 * the user to login, or, once the sign check calls back, writes brand and region filters into the
 * shared TransactionHallModel and opens the tab activity.
 */
package com.velvimex.ui.homepage.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPTabActivityGroup;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeUtils;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.homepage.models.bean.SeckillCarEntity;
import com.velvimex.ui.homepage.utils.CarListManager;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.publicbusiness.userright.CheckSignAndCertificationManage;
import com.velvimex.ui.tradinghall.models.TransactionHallModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.HashMap;

public class SeckillCarAdapterb extends BaseAdapter {
	private final Activity context;
	private final LayoutInflater mInflater;
	/**
	 * The constructor always overwrites this with its argument, which may be null; getCount and
	 * getItem treat null as an empty list.
	 */
	private ArrayList<String> myList = new ArrayList<>();
	private final boolean BidLimit;
	private final CarListManager manager;
	private final String activityCode;

	public SeckillCarAdapterb(Activity context, String activityCode, ArrayList<String> myList, boolean BidLimit) {
		this.context = context;
		this.activityCode = activityCode;
		this.BidLimit = BidLimit;
		this.mInflater = LayoutInflater.from(context);
		// Turns each list key into a car entity when a row is bound in getView.
		this.manager = CarListManager.getInstance(context);
		this.myList = myList;
	}
	
	public ArrayList<String> getAdapterData(){
		return myList;
	}


	public void update() {
		notifyDataSetChanged();
	}

	/**
	 * Empties the shared key list in place, which also empties the caller's list; it does not
	 * notify the view, so call update afterwards to redraw.
	 */
	public void clear() {

		myList.clear();
	}

	@Override
	public int getCount() {
		return myList == null ? 0 : myList.size();
	}

	@Override
	public Object getItem(int position) {
		// Positions at or beyond the size give null instead of throwing; with three keys, position
		// 3 returns null.
		return myList != null && position < myList.size() ? myList.get(position)
				: null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		// A new row is inflated and its views are looked up once; a recycled row reuses the Holder
		// kept in its tag, so each field must be set on every bind or the old row's value stays.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.seckill_special_item, null);
			holder = new Holder();
			holder.CarFirstImg = (ImageView) convertView.findViewById(R.id.iv_car_pic);
			holder.grade = (TextView) convertView.findViewById(R.id.tv_report_grade);
			holder.iv_end = (ImageView) convertView.findViewById(R.id.iv_end);
			holder.name = (TextView) convertView.findViewById(R.id.tv_car_name);
			holder.price = (TextView) convertView.findViewById(R.id.tv_price);
			holder.tv_first_time = (TextView) convertView.findViewById(R.id.tv_first_time);
			holder.miles = (TextView) convertView.findViewById(R.id.tv_miles);
			holder.standard = (TextView) convertView.findViewById(R.id.tv_effluent_standard);
			holder.locale = (TextView) convertView.findViewById(R.id.tv_locale);
			holder.tv_countdown = (TextView) convertView.findViewById(R.id.tv_countdown);
			holder.ll_countdown = (LinearLayout) convertView.findViewById(R.id.ll_countdown);
			holder.tv_buy = (TextView) convertView.findViewById(R.id.tv_buy);
			holder.tv_to_find = (TextView) convertView.findViewById(R.id.tv_to_find);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		 // The key is looked up at bind time, so the row shows the manager's current entity for
		 // that key.
		 final SeckillCarEntity specialEntity = manager.getCar(myList.get(position));
		//设置车辆图片
		setCarFirsrtImg(holder, specialEntity);
		//设置车辆状态
		 int  state = specialEntity.getStatus();

		// Status 2 shows the end icon and the find-same button and hides the countdown and buy
		// button; status 1 shows only the buy button, and status 0 only the countdown.
		if(2 == state) {
			holder.iv_end.setVisibility(View.VISIBLE);
			holder.ll_countdown.setVisibility(View.GONE);
			holder.tv_buy.setVisibility(View.GONE);
			holder.tv_to_find.setVisibility(View.VISIBLE);

			// The handler is attached only in this branch; in the other branches the button is
			// GONE, so a handler left from an earlier bind cannot be clicked.
			holder.tv_to_find.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);
					boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
					// A logged-out user is sent to the login screen with the car's brand, its
					// region and the flag 20016 in the extras.
					if (!isLogin){
						Intent intent = new Intent(context, CYPLoginActivity.class);
						Bundle bundle = new Bundle();
						bundle.putString("Brand", specialEntity.getBrand());
						bundle.putString("RootName", specialEntity.getRootName());
						bundle.putInt("loginflag",20016);
						intent.putExtras(bundle);
						context.startActivity(intent);
						NBSEventTraceEngine.onClickEventExit();
					}else{
						CheckSignAndCertificationManage manage  = new CheckSignAndCertificationManage(context);
						// The filter lists are built only when the sign check calls back, so the
						// onClickEventExit below runs when isSignedUser returns, which may be
						// before the callback.
						manage.isSignedUser(context, new InterfaceManage.CallBackSignedStateList() {
							@Override
							public void getCallBackSignedStateActList() {
								//交易大厅的model
								TransactionHallModel tran = TransactionHallModel.getInstance();

								//筛选条件，选中品牌车系数据
								HashMap<String, Object> map1 = new HashMap<>();
								// Both filter lists are replaced with fresh one-entry lists rather
								// than appended to, so any earlier selection in the shared model
								// is dropped before the tab activity starts.
								tran.globalBrandList = new ArrayList<HashMap<String, Object>>();
								map1.put("brandName", specialEntity.getBrand());
								map1.put("seriesName", "");
								map1.put("showContent", specialEntity.getBrand());
								map1.put("type", "brand");
								map1.put("selectedPos", -1);
								map1.put("parentId", -1);
								map1.put("childId", -1);
								map1.put("typeName", "");
								tran.globalBrandList.add(map1);
								tran.globalMoreList = new ArrayList<HashMap<String, Object>>();
								HashMap<String, Object> map4 = new HashMap<>();
								map4.put("typeName", specialEntity.getRootName());
								map4.put("showContent", specialEntity.getRootName());
								map4.put("type", "more");
								map4.put("selectedPos", -1);
								map4.put("parentId", 0);
								map4.put("childId", 0);
								tran.globalMoreList.add(map4);
								Intent intent = new Intent(context, CYPTabActivityGroup.class);
								intent.putExtra("findSame", "findSame");
								context.startActivity(intent);
							}
						});
						NBSEventTraceEngine.onClickEventExit();
					}
				}

			});
		}else if(1 == state) {
			holder.iv_end.setVisibility(View.GONE);
			holder.ll_countdown.setVisibility(View.GONE);
			holder.tv_buy.setVisibility(View.VISIBLE);
			holder.tv_to_find.setVisibility(View.GONE);
			holder.tv_buy.setText("马上抢");
		}else if (state == 0){
			holder.iv_end.setVisibility(View.GONE);
			holder.ll_countdown.setVisibility(View.VISIBLE);
			holder.tv_buy.setVisibility(View.GONE);
			holder.tv_to_find.setVisibility(View.GONE);
		}
		                     /*
                             *   报告等级
                             */
		if (specialEntity.getRank().equals("")) {
			holder.grade.setText("不详");
		} else {
			holder.grade.setText(specialEntity.getRank());
		}
		 							/*
		 							 *车辆名称
		 							 */
		holder.name.setText(specialEntity.getModel());
		/*
		 * 车辆价格
		 */

		String ben = null;
		String wai = null;
		// If an offer does not parse, its string stays null. The row then gets a null
		// price.
		try {
			ben = PriceCalculaterUtils.toWanString(Integer.valueOf(specialEntity.getFinalOffer())) + "万";
		}catch (Exception e){
		}
		try {
			wai = PriceCalculaterUtils.toWanString(Integer.valueOf(specialEntity.getFinaloffernonlocal())) + "万";
		}catch (Exception e){
		}

		int NonLocalTag = specialEntity.getNonLocalTag(); //1: 本地车，2:  外地车
		// Tags 1 and 3 take the local offer and tag 2 takes the non-local one; for example, tag 3
		// with an unparseable final offer sets the price text to null.
		if (NonLocalTag == 1 || NonLocalTag == 3) {
			holder.price.setText(ben);
		}
		if (NonLocalTag == 2) {
			holder.price.setText(wai);
		}
		/*
		 * 首次上牌
		 */
		holder.tv_first_time.setText(specialEntity.getCarRegDate());

		/*
		 * 行驶里程，去掉重复的单位
		 */
		String mileage =  StringUtils.subZeroAndDot(specialEntity.getMileage()) + "万公里";

		// Appending the unit doubles it when the value already carries one, so "3万公里万公里" is cut
		// back to "3万公里".
		if (mileage != null && mileage.contains("万公里万公里")) {
			mileage = mileage.replace("万公里万公里", "万公里");
		}
		holder.miles.setText(mileage);

		/*
		 * 车辆排放标准
		 */
		holder.standard.setText( specialEntity.getPaiFangDesc());
		/*
		 * 车源地
		 */
		holder.locale.setText(specialEntity.getRootName());
		/*
		 * 距离结束时间
		 */
		int daojishi_s = specialEntity.getRemTime();

		// The countdown text is set for every status, although the countdown layout is visible
		// only for status 0.
		holder.tv_countdown.setText(TimeUtils.formatMillion(daojishi_s));




		return convertView;
	}


	/**
	 * A null entity skips the load and leaves the recycled row's image in place.
	 */
	private void setCarFirsrtImg(Holder holder,final SeckillCarEntity specialEntity) {
		if (specialEntity != null) {
			String carFirstImgUrl = specialEntity.getCarFirstImg();
			ImageHelper.getInstance().load(carFirstImgUrl, holder.CarFirstImg);
		}
	}

	/**
	 * Holds the row's views, found once at inflate time and kept in the row's tag.
	 */
	static class Holder {
		/* 封面图 */
		ImageView CarFirstImg;
         TextView grade;
		 TextView name;
		 TextView price;
		 TextView tv_first_time;
		 TextView miles;
		 TextView standard;
		 TextView locale;
		 ImageView iv_end;
		 TextView tv_countdown;
		 LinearLayout ll_countdown;

		 TextView tv_buy;
		 TextView tv_to_find;
	}
}
