/*
 * Shows cash-back records. Each row gets a thumbnail, model name, deal month, a deal price chosen
 * by nonlocal tag and bid policy, a cash-back amount and a status label. getView ignores
 * convertView and instead keeps one inflated view per position in viewMap, returning it on later
 * calls. fillData then writes the current record into that view's Holder.
 */
package com.belmera.p.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.VipCashInfoEntity;
import com.belmera.p.utils.UserInfoManager;
import com.belmera.p.zAPI.CYPBitmapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 返现记录Adapter
 */
public class VipCashAdapter extends BaseAdapter {
	private List<VipCashInfoEntity.VipCashInfo> vipCashList;
	private LayoutInflater mInflater;
	private Context context;
	/**
	 * Maps position to its inflated view. Nothing here removes entries, so views stay keyed by
	 * position even after changeData.
	 */
	private HashMap<Integer, View> viewMap = new HashMap<Integer, View>();

	public VipCashAdapter(Context context, List<VipCashInfoEntity.VipCashInfo> vipCashList) {
		this.context = context;
		// A null list becomes an empty one, so getCount returns 0 rather than throwing.
		this.vipCashList = (vipCashList == null) ? (new ArrayList<VipCashInfoEntity.VipCashInfo>()) : vipCashList;
		mInflater = LayoutInflater.from(context);
	}

	public void changeData(List<VipCashInfoEntity.VipCashInfo> data) {
		this.vipCashList = (data == null) ? (new ArrayList<VipCashInfoEntity.VipCashInfo>()) : data;
	}

	@Override
	public int getCount() {
		return vipCashList.size();
	}

	@Override
	public Object getItem(int position) {
		return vipCashList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VipCashInfoEntity.VipCashInfo info = vipCashList.get(position);
		Holder holder = null;
		View view = null;
		// Each position is inflated only on its first request; later requests get the same view
		// object back.
		if (viewMap.get(position) == null) {
			view = mInflater.inflate(R.layout.commonlist_vipcashback_item, null);
			holder = new Holder(view);
			viewMap.put(position, view);
			view.setTag(holder);
		} else {
			view = viewMap.get(position);
			holder = (Holder) view.getTag();
		}
		fillData(holder, info);
		return view;
	}

	private void fillData(Holder holder, VipCashInfoEntity.VipCashInfo info) {
		holder.cartitle.setText(info.getModel());
		// Keeps aucEndTime up to, but not including, its last '-', so a year-month-day value
		// becomes year-month. A value with no '-' makes lastIndexOf return -1, and substring then
		// throws StringIndexOutOfBoundsException.
		holder.dealtmonth.setText(new StringBuilder(context.getString(R.string.dealt_date)).append(info.getAucEndTime().substring(0, info.getAucEndTime().lastIndexOf("-"))));
		// 成交价格
		if (info.getNonlocaltag() == 4) {
			if (info.getBidpolicy() == 1) {
				if (!TextUtils.isEmpty(info.getNonFinalOffer())) {
					// parseInt throws NumberFormatException for a non-numeric offer.
					holder.dealtprice.setText(new StringBuilder(context.getString(R.string.dealt_price)).append(
							context.getString(R.string.price_finalOffernonlocal)).append(
							String.format("%,d", Integer.parseInt(info.getNonFinalOffer()))));
				}
			} else {
				if (!TextUtils.isEmpty(info.getFinaloffer())) {
					holder.dealtprice.setText(new StringBuilder(context.getString(R.string.dealt_price))
							.append(context.getString(R.string.price_finalOffer))
							.append(String.format("%,d", Integer.parseInt(info.getFinaloffer()))));
				}
			}
		} else if (info.getNonlocaltag() == 2) {
			//外地车
			if (!TextUtils.isEmpty(info.getNonFinalOffer())) {
				holder.dealtprice.setText(new StringBuilder(context.getString(R.string.dealt_price)).append(
						context.getString(R.string.price_finalOffernonlocal)).append(
						String.format("%,d", Integer.parseInt(info.getNonFinalOffer()))));
			}
		} else {
			//本地车
			if (!TextUtils.isEmpty(info.getFinaloffer())) {
				holder.dealtprice.setText(new StringBuilder(context.getString(R.string.dealt_price)).append(
						context.getString(R.string.price_finalOffer)).append(
						String.format("%,d", Integer.parseInt(info.getFinaloffer()))));
			}
		}

		// getBackMoney() is parsed only when not empty, so a non-numeric value throws
		// NumberFormatException. "%,d" groups digits: 12345 is shown as "12,345" in an English
		// locale.
		if (!TextUtils.isEmpty(info.getBackMoney())) {
			holder.backprice.setText(new StringBuilder(context.getString(R.string.back_price)).append(
					String.format("%,d", Integer.parseInt(info.getBackMoney()))).append(context.getString(R.string.monney)));
		}
		// Statuses other than 1, 2 and 3 leave the state text as it was.
		switch (info.getStatus()) {
			case 1: {
				holder.state.setText(context.getString(R.string.status10));
				break;
			}
			case 2: {
				holder.state.setText(context.getString(R.string.status11));
				break;
			}
			case 3: {
				holder.state.setText(context.getString(R.string.status12));
				break;
			}
		}

		// A bitmap helper is created on every bind. The image URL is the configured image root
		// joined directly to the car's first-image path.
		CYPBitmapHelper mBitmapHelper = CYPBitmapHelper.create(context);
		mBitmapHelper.configLoadfailImage(R.drawable.list_iv_loadingimg);
		mBitmapHelper.display(holder.firstimg,
				UserInfoManager.getInstance(context).getConfigInfo().getImgRoot() + info.getCarFirstImg());

	}

	/**
	 * Caches the row's child views, looked up once for each inflated view.
	 */
	class Holder {
		// 车辆缩略图
		ImageView firstimg;
		// 车辆名称
		TextView cartitle;
		// 交易月份
		TextView dealtmonth;
		// 成交价格
		TextView dealtprice;
		// 返现金额
		TextView backprice;
		// 返现状态
		TextView state;

		public Holder(View view) {
			firstimg = (ImageView) view.findViewById(R.id.vipcash_iv_firstimg);
			cartitle = (TextView) view.findViewById(R.id.vipcash_tv_cartitle);
			dealtmonth = (TextView) view.findViewById(R.id.vipcash_tv_dealtmonth);
			dealtprice = (TextView) view.findViewById(R.id.vipcash_tv_dealtprice);
			backprice = (TextView) view.findViewById(R.id.vipcash_tv_backprice);
			state = (TextView) view.findViewById(R.id.vipcash_tv_state);
		}
	}

}
