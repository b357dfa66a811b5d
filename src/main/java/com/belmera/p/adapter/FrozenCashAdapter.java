/*
 * Fills a list view with rows for frozen-cash items. getView keeps one inflated row per position
 * in viewMap, and fillData writes that row's title, prices, end time, status text, VIP icon and
 * first image. Each row reads only its own FrozenCashInfo, plus the image root from the user's
 * config.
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
import com.belmera.p.entity.serverentity.FrozenCashInfoEntity.FrozenCashInfo;
import com.belmera.p.utils.UserInfoManager;
import com.belmera.p.zAPI.CYPBitmapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 冻结资金数据适配器
 * 
 *
 */
public class FrozenCashAdapter extends BaseAdapter {
	/** 上下文 */
	private Context context;
	/** 冻结资金数据源 */
	private List<FrozenCashInfo> frozenCashList;
	/** LayoutInflater */
	private LayoutInflater mInflater;
	/** ViewMap */
	private HashMap<Integer, View> viewMap = new HashMap<Integer, View>();

	/**
	 * 构造方法
	 * 
	 * @param context
	 * @param frozenCashList
	 */
	public FrozenCashAdapter(Context context, List<FrozenCashInfo> frozenCashList) {
		this.context = context;
		// A null list becomes empty, so getCount returns 0 and no row is requested.
		this.frozenCashList = frozenCashList == null ? new ArrayList<FrozenCashInfo>() : frozenCashList;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * 填充新数据源
	 * 
	 * @param frozenCashList
	 */
	public void changeData(List<FrozenCashInfo> frozenCashList) {
		// This does not call notifyDataSetChanged, so the caller must. Cached rows in viewMap stay
		// and are refilled on their next getView.
		this.frozenCashList = frozenCashList == null ? new ArrayList<FrozenCashInfo>() : frozenCashList;
	}

	@Override
	public int getCount() {
		return frozenCashList.size();
	}

	@Override
	public Object getItem(int position) {
		return frozenCashList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final FrozenCashInfo frozenCashInfo = frozenCashList.get(position);
		View v = null;
		Holder holder = null;
		// convertView is ignored, and each position keeps its own inflated row for the adapter's
		// lifetime; fillData still rebinds it on every call.
		if (viewMap.get(position) == null) {
			v = mInflater.inflate(R.layout.commonlist_frozencash_item, null);
			holder = new Holder(v);
			viewMap.put(position, v);
			v.setTag(holder);
		} else {
			v = viewMap.get(position);
			holder = (Holder) v.getTag();
		}
		fillData(holder, frozenCashInfo);
		return v;
	}

	/**
	 * Looks up the child views once per inflated row and is kept as that row's tag.
	 */
	class Holder {
		ImageView firstimg, stateicon;
		TextView cartitle, data, offerprice, state;

		public Holder(View v) {
			firstimg = (ImageView) v.findViewById(R.id.frozencash_iv_firstimg);
			cartitle = (TextView) v.findViewById(R.id.frozencash_tv_cartitle);
			data = (TextView) v.findViewById(R.id.frozencash_tv_data);
			offerprice = (TextView) v.findViewById(R.id.frozencash_tv_offerprice);
			state = (TextView) v.findViewById(R.id.frozencash_tv_state);
			stateicon = (ImageView) v.findViewById(R.id.frozencash_iv_stateicon);
		}
	}

	/**
	 * 填充数据
	 * 
	 * @param holder
	 * @param frozenCashInfo
	 */
	private void fillData(Holder holder, FrozenCashInfo frozenCashInfo) {
		holder.cartitle.setText(frozenCashInfo.getModel());
		//只有本地价或只有全国价时分别显示
		if(!TextUtils.isEmpty(frozenCashInfo.getFinalOffer()) && !TextUtils.isEmpty(frozenCashInfo.getFinalOfferNonlocal())){
			// When both prices are present, both appear with labels; for example, local 100000 and
			// non-local 105000 give the local label, "100,000", a space, the non-local label and
			// "105,000".
			holder.offerprice.setText(context.getString(R.string.price_finalOffer)+ String.format("%,d", Integer.parseInt(frozenCashInfo.getFinalOffer())) + " " + 
				 context.getString(R.string.price_finalOffernonlocal) + String.format("%,d", Integer.parseInt(frozenCashInfo.getFinalOfferNonlocal())));
		}else{
			 // Only one price is present here. The local price carries its label only when
			 // NonlocalTag is "1", and the non-local price always carries its label.
			 if(!TextUtils.isEmpty(frozenCashInfo.getFinalOffer())){
				 if(frozenCashInfo.getNonlocalTag().equals("1")){
					holder.offerprice.setText(context.getString(R.string.price_finalOffer)+ String.format("%,d", Integer.parseInt(frozenCashInfo.getFinalOffer())));
				 }else{
					holder.offerprice.setText(String.format("%,d", Integer.parseInt(frozenCashInfo.getFinalOffer())));
				 }
			}
			if(!TextUtils.isEmpty(frozenCashInfo.getFinalOfferNonlocal())){
				holder.offerprice.setText(context.getString(R.string.price_finalOffernonlocal) + String.format("%,d", Integer.parseInt(frozenCashInfo.getFinalOfferNonlocal())));
			}
		}
		holder.data.setText(frozenCashInfo.getEndTime());
		// Integer.valueOf throws on a non-numeric status. Codes 1 to 9 map to their strings, and
		// any other code leaves the text the cached row already had.
		switch (Integer.valueOf(frozenCashInfo.getStatus())) {
		case 1:
			holder.state.setText(context.getString(R.string.status1));
			break;
		case 2:
			holder.state.setText(context.getString(R.string.status2));
			break;
		case 3:
			holder.state.setText(context.getString(R.string.status3));
			break;
		case 4:
			holder.state.setText(context.getString(R.string.status4));
			break;
		case 5:
			holder.state.setText(context.getString(R.string.status5));
			break;
		case 6:
			holder.state.setText(context.getString(R.string.status6));
			break;
		case 7:
			holder.state.setText(context.getString(R.string.status7));
			break;
		case 8:
			holder.state.setText(context.getString(R.string.status8));
			break;
		case 9:
			holder.state.setText(context.getString(R.string.status9));
			break;
		default:
			break;
		}
		// As in the dealt list, gear 1 or 2 picks the icon only for VIP source "1", and any other
		// source clears the background.
		if (frozenCashInfo.getVIPSource().equals("1")) {
			if (frozenCashInfo.getGearStatus() == 1) {
				holder.stateicon.setBackgroundResource(R.drawable.icon_v);
			} else if (frozenCashInfo.getGearStatus() == 2) {
				holder.stateicon.setBackgroundResource(R.drawable.icon_v_white);
			}
		} else {
			holder.stateicon.setBackgroundResource(0);
		}
		CYPBitmapHelper mBitmapHelper =CYPBitmapHelper.create(context);
		mBitmapHelper.configLoadfailImage(R.drawable.list_iv_loadingimg);
		// The image URL is the configured image root joined with the first image path; a failed
		// load shows the loading placeholder.
		mBitmapHelper.display(holder.firstimg, UserInfoManager.getInstance(context).getConfigInfo().getImgRoot() + frozenCashInfo.getCarFirstImg());
	}
}
