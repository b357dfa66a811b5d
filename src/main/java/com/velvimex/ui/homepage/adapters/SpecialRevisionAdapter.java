/*
 * Turns a list of auction activity beans into rows of a home-page ListView. Each row shows the
 * activity's first thematic car together with the activity's title, car count and remaining time.
 * getView reuses rows through a ViewHolder kept in the row's tag, fills it from the bean, and sets
 * the price label and value through setSpecialPrice and setPriceUnit. Each bind registers a
 * countdown listener that calls notifyDataSetChanged whenever timeChanged fires, so visible rows
 * are bound again as time changes. A tap on a row's bottom area opens TodayDealActivity for
 * activity type "2" and otherwise a routed URI, and updateListView swaps the backing list and
 * refreshes.
 */
package com.velvimex.ui.homepage.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountDownEntity;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.homepage.activitys.TodayDealActivity;
import com.velvimex.ui.homepage.models.bean.SpecialRevisionBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

/**
 * 首页拍卖活动列表的ListViewAdapter
 * 
 */
@SuppressLint("ViewHolder")
public class SpecialRevisionAdapter extends BaseAdapter {
	/**
	 * Shared by getView and the click handlers; getCount and getItem use it with no null check, so
	 * it must be set to a non-null list before the ListView asks for rows.
	 */
	private List<SpecialRevisionBean> mSpecialRevisionList;
	private Context context;

	public SpecialRevisionAdapter(Context context,
			List<SpecialRevisionBean> list) {
		super();
		this.context = context;
		this.mSpecialRevisionList = list;
	}

	@Override
	public int getCount() {
		return mSpecialRevisionList.size();
	}

	@Override
	public Object getItem(int position) {
		return mSpecialRevisionList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the index, so the same bean can get a different id after updateListView
		// replaces the list.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Inflates and caches view lookups only for a new row; a recycled row brings its holder
		// back through getTag, so the tag must always be a ViewHolder.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.listview_item_special, null);
			holder.special_left_item_iv_img = (ImageView) convertView
					.findViewById(R.id.special_left_item_iv_img);
			holder.special_left_item_ll_time = (LinearLayout) convertView
					.findViewById(R.id.special_left_item_ll_time);

			holder.special_left_item_hours_tv = (TextView) convertView
					.findViewById(R.id.special_left_item_hours_tv);
			holder.special_left_item_car_status_tv = (TextView) convertView
					.findViewById(R.id.special_left_item_car_status_tv);
			holder.special_left_item_layout_over = (RelativeLayout) convertView
					.findViewById(R.id.special_left_item_layout_over);

			holder.special_right_item_tv_title = (TextView) convertView
					.findViewById(R.id.special_right_item_tv_title);
			holder.special_right_item_tv_date = (TextView) convertView
					.findViewById(R.id.special_right_item_tv_date);
			holder.special_right_item_tv_emission_standards = (TextView) convertView
					.findViewById(R.id.special_right_item_tv_emission_standards);
			holder.special_right_item_tv_mileage = (TextView) convertView
					.findViewById(R.id.special_right_item_tv_mileage);
			holder.special_right_item_tv_left_price = (TextView) convertView
					.findViewById(R.id.special_right_item_tv_left_price);
			holder.special_right_item_tv_right_price = (TextView) convertView
					.findViewById(R.id.special_right_item_tv_right_price);
			holder.special_right_item_ll_price = (LinearLayout) convertView
					.findViewById(R.id.special_right_item_ll_price);
			holder.special_bottom_tv_title = (TextView) convertView
					.findViewById(R.id.special_bottom_tv_title);

			holder.special_bottom_tv_time = (TextView) convertView
					.findViewById(R.id.special_bottom_tv_time);
			holder.special_bottom_tv_car_size = (TextView) convertView
					.findViewById(R.id.special_bottom_tv_car_size);
			holder.special_bottom_ll_time = (LinearLayout) convertView
					.findViewById(R.id.special_bottom_ll_time);
			holder.special_bottom_layout_car_size = (RelativeLayout) convertView
					.findViewById(R.id.special_bottom_layout_car_size);
			holder.special_bottom_layout = (RelativeLayout) convertView
					.findViewById(R.id.special_bottom_layout);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		/**
		 * 1.获取每条数据信息 list.get(position)
		 * 2.转换成每条数据格式
		 */
		final SpecialRevisionBean mSpecialRevisionBean = mSpecialRevisionList
				.get(position);
		// Every car field below comes from getThematicCars().get(0), so each bean needs at least
		// one thematic car and only the first one is shown.
		String leftTime = mSpecialRevisionBean.getThematicCars().get(0)
				.getLeftTime();
		holder.special_left_item_hours_tv.setText(leftTime);
		holder.special_left_item_car_status_tv.setText(mSpecialRevisionBean
				.getThematicCars().get(0).getRankView());

		holder.special_right_item_tv_title.setText(mSpecialRevisionBean
				.getThematicCars().get(0).getModel());
		holder.special_right_item_tv_date.setText(mSpecialRevisionBean
				.getThematicCars().get(0).getRegDate());
		holder.special_right_item_tv_emission_standards
				.setText(mSpecialRevisionBean.getThematicCars().get(0)
						.getPaiFangDesc());
		// The mileage value is shown with a ten-thousand-kilometre unit appended, for example 3.5
		// becomes "3.5万公里".
		holder.special_right_item_tv_mileage.setText(mSpecialRevisionBean
				.getThematicCars().get(0).getMileage() + "万公里");

		holder.special_bottom_tv_car_size.setText(mSpecialRevisionBean
				.getAuctionCount());
		holder.special_bottom_tv_title.setText(mSpecialRevisionBean
				.getActivityTitle());
		setSpecialPrice(mSpecialRevisionBean, holder);

		setActivityState(holder.special_right_item_ll_price,mSpecialRevisionBean);

		ImageHelper.getInstance().load(mSpecialRevisionBean.getThematicCars().get(0).getSmallPhoto(),  holder.special_left_item_iv_img);

		// An empty or zero remaining time hides the bottom time row but still sets the text to
		// "00:00:00", so a null value never reaches setText.
		String activityLeftTime = mSpecialRevisionBean.getActivityLeftTime();
		if (!TextUtils.isEmpty(activityLeftTime)
				&& !activityLeftTime.equals("00:00:00")) {
			holder.special_bottom_ll_time.setVisibility(View.VISIBLE);
		} else {
			activityLeftTime = "00:00:00";
			holder.special_bottom_ll_time.setVisibility(View.GONE);
		}
		holder.special_bottom_tv_time.setText(activityLeftTime);
		// Refreshes the whole adapter on each tick, which runs getView again for visible rows and
		// so registers again for the same bean.
		mSpecialRevisionBean.addLinstener(new TimeCountUtils.TimeCountDownListener() {

			@Override
			public void timeChanged(TimeCountDownEntity info) {
				SpecialRevisionAdapter.this.notifyDataSetChanged();
			}
		});
		// Hands the bean to TimeCountUtils so that it takes part in the countdown that drives
		// timeChanged.
		TimeCountUtils.addTimeCountDown(mSpecialRevisionBean);
		// The handler captures only the position and reads the list again at click time, so after
		// updateListView it acts on whatever bean now sits at that index.
		holder.special_bottom_layout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The trace enter call and the exit call at the end wrap the whole click body, so
				// the exit must stay the last step.
				NBSEventTraceEngine.onClickEventEnter(v, this);
				if ((mSpecialRevisionList != null)
						&& (mSpecialRevisionList.size() > 0)) {
					// Writes a click marker through FilePutUtils before the guard-checked
					// navigation.
					FilePutUtils.writeFile("indexSpecilList_click");
					String activityType = mSpecialRevisionList.get(position)
							.getActivityType();
					SpecialRevisionBean mSpecialRevisionBean = mSpecialRevisionList
							.get(position);
					// Type "2" opens the today-deal screen; any other value, including empty or
					// null, takes the routed activity list.
					if (!TextUtils.isEmpty(activityType)
							&& activityType.equals("2")) {
						startTodayDealActivity(mSpecialRevisionBean);
					} else {
						startSpecialActivity(mSpecialRevisionBean);
					}
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		return convertView;
	}

	/**
	 * The price row is visible only for activity type "2" and is set to GONE for every other type,
	 * so recycled rows never keep a stale visibility.
	 */
	private void setActivityState(LinearLayout ll,
								  SpecialRevisionBean mSpecialRevisionBean) {
		String mActivityType = mSpecialRevisionBean.getActivityType();
		if (!TextUtils.isEmpty(mActivityType) && mActivityType.equals("2")) {
			ll.setVisibility(LinearLayout.VISIBLE);
		} else {
			ll.setVisibility(LinearLayout.GONE);
		}

	}

	/**
	 * 索引车辆列表专场价钱问题
	 * */
	private void setSpecialPrice(
			SpecialRevisionBean mSpecialRevisionBean,
			ViewHolder holder) {
		String mNonlocalTag = mSpecialRevisionBean.getThematicCars().get(0)
				.getNonlocalTag();
		if (!TextUtils.isEmpty(mNonlocalTag)) {
			int isNonlocalTag = Integer.valueOf(mNonlocalTag);
		}
		String leftStr;
		String rightStr;
		// The label and the price source depend on login state: logged-out users see the auction
		// price and logged-in users see the final offer. Type "2" is labelled "一口价" in both cases.
		// For example, logged in with type "1" gives "竞拍价:" and the formatted final offer.
		if (!GlobalConfigHelper.getInstance().isLogin()) {
			String mActivityType = mSpecialRevisionBean.getActivityType();
			if (!TextUtils.isEmpty(mActivityType)
					&& mActivityType.equals("2")) {
				leftStr = "一口价:";
			} else {
				leftStr = "起拍价:";
			}
			rightStr = setPriceUnit(mSpecialRevisionBean.getThematicCars()
					.get(0).getAuctionPrice());

		} else {
			String mActivityType = mSpecialRevisionBean.getActivityType();
			if (!TextUtils.isEmpty(mActivityType)
					&& mActivityType.equals("2")) {
				leftStr = "一口价:";
			} else {
				leftStr = "竞拍价:";
			}
			rightStr = setPriceUnit(mSpecialRevisionBean.getThematicCars()
					.get(0).getFinalOffer());

		}
		// Both texts are always assigned, because every branch above sets leftStr and rightStr.
		holder.special_right_item_tv_left_price.setText(leftStr);
		holder.special_right_item_tv_right_price.setText(rightStr);
	}

	// 修改ListView的list数据的方法
	public void updateListView(
			List<SpecialRevisionBean> listSpecialRevision) {
		// Keeps the caller's list reference itself, so later changes the caller makes to that list
		// appear at the next refresh.
		mSpecialRevisionList = listSpecialRevision;
		notifyDataSetChanged();
	}

	/**
	 * One instance per inflated row, stored as the row's tag so that recycled rows skip
	 * findViewById.
	 */
	private class ViewHolder {
		ImageView special_left_item_iv_img;// 左侧图片
		RelativeLayout special_left_item_layout_over;// 左侧过期布局
		LinearLayout special_left_item_ll_time;// 左侧剩余时间
		TextView special_left_item_hours_tv;// 左侧剩余时
		TextView special_left_item_car_status_tv;//左侧车辆等级;

		TextView special_right_item_tv_title;// 右侧车名称
		TextView special_right_item_tv_date;// 右侧车日期
		LinearLayout special_right_item_ll_price;
		TextView special_right_item_tv_emission_standards;// 右侧排放标准
		TextView special_right_item_tv_mileage;// 右侧行驶公里
		TextView special_right_item_tv_left_price;// 右侧起拍价Or竞拍价
		TextView special_right_item_tv_location;// 右侧位置
		TextView special_right_item_tv_right_price;// 右侧价格
		TextView special_bottom_tv_title;// 底部标题

		TextView special_bottom_tv_time;// 底部的值
		TextView special_bottom_tv_car_size;// 底部车辆统计数
		LinearLayout special_bottom_ll_time;
		RelativeLayout special_bottom_layout_car_size;
		RelativeLayout special_bottom_layout;

	}

	/**
	 * Removes commas, parses the rest as a base-10 int and formats it with
	 * PriceCalculaterUtils.toWanString. For example "123,000" becomes 123000 before formatting.
	 * Empty input returns "", and so does any value that fails to parse, such as a decimal or a
	 * number beyond int range, because the exception is caught.
	 */
	private String setPriceUnit(String originPrice1) {
		String newPrice = "";
		String originPrice;
		if (!TextUtils.isEmpty(originPrice1)) {
			if (originPrice1.contains(",")) {
				originPrice = originPrice1.replace(",", "");
			} else {
				originPrice = originPrice1;
			}
			try {

				newPrice = PriceCalculaterUtils.toWanString(Integer.parseInt(
						originPrice, 10));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return newPrice;
	}


	private void startTodayDealActivity(SpecialRevisionBean mSpecialRevisionBean) {
		// Passes the activity fields in a Bundle under fixed keys, including the constant
		// "special" entry, which TodayDealActivity reads by the same names.
		Intent intent = new Intent(context, TodayDealActivity.class);
		Bundle mBundle = new Bundle();
		mBundle.putInt("special", 2003);
		mBundle.putString("activityCode", mSpecialRevisionBean.getActivityCode());
		mBundle.putString("activityTitle", mSpecialRevisionBean.getActivityTitle());
		mBundle.putBoolean("BidLimit", mSpecialRevisionBean.isBidLimit());
		mBundle.putString("createType", mSpecialRevisionBean.getCreateType());
		mBundle.putString("activityType", mSpecialRevisionBean.getActivityType());
		mBundle.putString("Auction",
				mSpecialRevisionBean.getAuction());
		mBundle.putString("SaleActivityRule", mSpecialRevisionBean.getSaleActivityRule());
		intent.putExtras(mBundle);
		this.context.startActivity(intent);
	}

	/**
	 * Builds a routed URI whose query holds the activity fields as the bean returns them, with the
	 * title and banner image address percent-encoded, then hands it to IntentUtil.
	 */
	private void startSpecialActivity(SpecialRevisionBean mSpecialRevisionBean) {
		String url = "carapp://m.carapp.example/activity/activity_ordinary_car_list"
				+ "?activityCode="
				+ mSpecialRevisionBean.getActivityCode()
				+ "&activityTitle="
				+ Uri.encode(mSpecialRevisionBean.getActivityTitle())
				+ "&activityImg="
				+ Uri.encode(mSpecialRevisionBean.getAppBannerImg())
				+ "&BidLimit="
				+ mSpecialRevisionBean.isBidLimit()
				+ "&createType="
				+ mSpecialRevisionBean.getCreateType()
				+ "&activityType="
				+ mSpecialRevisionBean.getActivityType()
				+ "&SaleActivityRule="
				+ mSpecialRevisionBean
				.getSaleActivityRule();
		// Navigation goes through IntentUtil's router with the assembled URI rather than an
		// explicit Intent class.
		IntentUtil.aRouterUriIntent(this.context, url);
	}
}
