/*
 * Fills a list view with rows for dealt cars and lets the user start a voucher payment from a row.
 * getView creates or reuses a row for each position, and fillData writes that row's text, icons,
 * image and button states. fillData also attaches a click handler that requests voucher info over
 * HTTP and then opens either the pay dialog or the activities dialog. Each opened dialog receives
 * this adapter. currentPosition records the row being paid, so notifyChange can give that row a
 * voucher of 500 and refresh. setDialog drops both cached dialogs, so the next click builds new
 * ones from that row's values.
 */
package com.belmera.p.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvimex.ui.R;
import com.belmera.p.activity.more.DealtActivity;
import com.belmera.p.entity.serverentity.DealtInfoEntity.DealtInfo;
import com.belmera.p.entity.serverentity.MyVoucherInfo;
import com.belmera.p.utils.UserInfoManager;
import com.belmera.p.view.dialog.DealtDialog;
import com.belmera.p.view.dialog.ShangHaiActivitiesDealtDialog;
import com.belmera.p.zAPI.CYPBitmapHelper;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 已成交列表数据适配器
 *
 */
public class DealtAdapter extends BaseAdapter {
	/** 上下文 */
	private DealtActivity context;
	/** LayoutInflater */
	private LayoutInflater mInflater;
	/** 列表数据源 */
	private List<DealtInfo> dealtList = new ArrayList<DealtInfo>();
	/** ViewMap */
	private HashMap<Integer, View> viewMap = new HashMap<Integer, View>();
	/** DJB抵兑信息 */
	private MyVoucherInfo voucherInfo = new MyVoucherInfo();
	/** Dialog */
	private DealtDialog dialog = null;
	/**
	 * Created on first use and then kept, so the price, totals and ids it was built with stay
	 * fixed until setDialog clears it.
	 */
	private ShangHaiActivitiesDealtDialog shangHaiActivitiesDialog = null;
	/**
	 * -1 means no row is selected; notifyChange acts only while this lies in 0..size-1.
	 */
	int currentPosition = -1;
    String alreadyUseDjb = null ;
    private String Orid ;
    /**
     * Every getView call overwrites this, so it refers to the row bound most recently, which is
     * the row getIsHasDjb reads.
     */
    Holder holder = null ;
    /**
     * Every fillData call overwrites this, so getOrderPrice returns the price of the last row
     * bound, which may not be the row that was clicked.
     */
    String orderPrice ;
    int orderCarId ;
    int orderAucId ;
    int position;
    /**
     * With -1, the pay dialog needs a voucher total of at least 500; any other value skips that
     * check.
     */
    private int limitVoucher ;

	/**
	 * The user's Orid is read once here and goes into every voucher request URL; a null list
	 * becomes empty, so getCount returns 0.
	 */
	public DealtAdapter(DealtActivity context, List<DealtInfo> dealtList, int limitVoucher) {
		this.context = context;
		this.dealtList = dealtList == null ? new ArrayList<DealtInfo>() : dealtList;
		mInflater = LayoutInflater.from(context);
		this.limitVoucher = limitVoucher;
		Orid = context.getUserInfo().getOrid();
	}

	/**
	 * This does not call notifyDataSetChanged, so the caller must. viewMap is kept, and cached
	 * rows are refilled from the new data on their next getView.
	 */
	public void changeData(List<DealtInfo> dealtList, int limitVoucher){
		this.dealtList = dealtList == null ? new ArrayList<DealtInfo>() : dealtList;
		this.limitVoucher = limitVoucher;
	}
	
	@Override
	public int getCount() {
		return dealtList.size();
	}

	@Override
	public Object getItem(int position) {
		return dealtList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * convertView is ignored: one inflated row per position stays in viewMap for the adapter's
	 * lifetime, so showing 30 positions keeps 30 rows. fillData still runs on every call, so a
	 * cached row shows the current data.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final DealtInfo info = dealtList.get(position);
		View v = null;
		if (viewMap.get(position) == null) {
			v = mInflater.inflate(R.layout.commonlist_dealt_item, null);
			holder = new Holder(v);
			viewMap.put(position, v);
			v.setTag(holder);
		} else {
			v = viewMap.get(position);
			holder = (Holder) v.getTag();
		}
		fillData(holder, info, v, position);
		return v;
	}

		
	/** DJB支付Dialog */
	private void startPayDialog(String price, int leftVoucher, int carId, int aucId,int position,int vocherTimes) {
		// The dialog is built only on the first call. Later calls reuse the first price, car and
		// auction ids unless setDialog reset it. The isShowing check prevents showing it twice.
		if (dialog == null) {
			dialog = new DealtDialog(context, price,leftVoucher, carId, aucId, vocherTimes, limitVoucher);
		}
		if (!dialog.isShowing()) {
			dialog.setAdapter(DealtAdapter.this);
			dialog.show();
		}
	}
	
	/**
	 * Caches its dialog in the same way as startPayDialog, so a second row reuses the first row's
	 * values until setDialog clears the dialog.
	 */
	private void startShanghaiActivitiesDialog(String price, int totalSum,int shangHaiDjb, int carId, int aucId, String IsPast, String endTime) {
		if (shangHaiActivitiesDialog == null) {
			shangHaiActivitiesDialog = new ShangHaiActivitiesDealtDialog(context, price,totalSum,shangHaiDjb, carId, aucId, IsPast, endTime);
		}
		if (!shangHaiActivitiesDialog.isShowing()) {
			shangHaiActivitiesDialog.setAdapter(DealtAdapter.this);
			shangHaiActivitiesDialog.show();
		}
	}
	/**
	 * Looks up each child view once per inflated row and is stored as that row's tag, so later
	 * binds skip findViewById.
	 */
	class Holder {
		ImageView firstimg, stateicon;
		TextView cartitle, dealtdata, price, rank, regdata, rootidandlicense, state;
		TextView fanli,fanmoney;
		TextView alreadyused ;
		Button usedjb_button ;
		
		public Holder(View v){
			firstimg = (ImageView) v.findViewById(R.id.dealt_iv_firstimg);
			stateicon = (ImageView) v.findViewById(R.id.dealt_iv_stateicon);
			cartitle = (TextView)  v.findViewById(R.id.dealt_tv_cartitle);
			dealtdata = (TextView) v.findViewById(R.id.dealt_tv_dealtdata);
			price = (TextView)  v.findViewById(R.id.dealt_tv_price);
			rank = (TextView)  v.findViewById(R.id.dealt_tv_rank);
			regdata = (TextView)  v.findViewById(R.id.dealt_tv_regdata);
			rootidandlicense = (TextView)  v.findViewById(R.id.dealt_tv_rootidandlicense);
			state = (TextView)  v.findViewById(R.id.dealt_tv_state);
			fanli = (TextView) v.findViewById(R.id.fanli_tishi);
			fanmoney = (TextView) v.findViewById(R.id.fanli_money);
			alreadyused = (TextView) v.findViewById(R.id.already_ues_djb) ;
			usedjb_button = (Button) v.findViewById(R.id.use_djb_button) ;
		}
	}

	/**
	 * Binds one row; the click handler it attaches captures info, position and the chosen price,
	 * so a click acts on the row as it was at bind time.
	 */
	private void fillData(Holder holder,final DealtInfo info, View v, final int position) {
		holder.cartitle.setText(info.getModel());
		holder.rank.setText(info.getRank());
		holder.regdata.setText(info.getRegDate());
		holder.rootidandlicense.setText(info.getOrgName());
		
		// Tag "1" displays the local price when present; every other branch sets the non-local
		// price second, so when both prices are present the non-local one is displayed. NlTag
		// otherwise only picks the label: "1" uses the local label, "2"
		// the non-local label, and "0" or empty uses none. Any other tag leaves the price text
		// unchanged. "%,d" groups digits, so 125000 becomes 125,000 with the locale's separator.
		if(!TextUtils.isEmpty(info.getNlTag())){
			//本地车
			if(info.getNlTag().equals("1")){
				if(!TextUtils.isEmpty(info.getFinalOffer())){
					// parseInt needs a whole number; a value such as "12.5" or one above
					// Integer.MAX_VALUE throws NumberFormatException out of getView.
					holder.price.setText(context.getString(R.string.price_finalOffer) + String.format("%,d", Integer.parseInt(info.getFinalOffer())));
				}else if(!TextUtils.isEmpty(info.getFinalOfferNonlocal())){
					holder.price.setText(context.getString(R.string.price_finalOffer) + String.format("%,d", Integer.parseInt(info.getFinalOfferNonlocal())));
				}
				//外地车
			}else if(info.getNlTag().equals("2")){
				if(!TextUtils.isEmpty(info.getFinalOffer())){
					holder.price.setText(context.getString(R.string.price_finalOffernonlocal) + String.format("%,d", Integer.parseInt(info.getFinalOffer())));
				}
				if(!TextUtils.isEmpty(info.getFinalOfferNonlocal())){
					holder.price.setText(context.getString(R.string.price_finalOffernonlocal) + String.format("%,d", Integer.parseInt(info.getFinalOfferNonlocal())));
				}
			}else if(info.getNlTag().equals("0")){
				if(!TextUtils.isEmpty(info.getFinalOffer())){
					holder.price.setText(String.format("%,d", Integer.parseInt(info.getFinalOffer())));
				}
				if(!TextUtils.isEmpty(info.getFinalOfferNonlocal())){
					holder.price.setText(String.format("%,d", Integer.parseInt(info.getFinalOfferNonlocal())));
				}
			} 
		}else{
			if(!TextUtils.isEmpty(info.getFinalOffer())){
				holder.price.setText(String.format("%,d", Integer.parseInt(info.getFinalOffer())));
			}
			if(!TextUtils.isEmpty(info.getFinalOfferNonlocal())){
				holder.price.setText(String.format("%,d", Integer.parseInt(info.getFinalOfferNonlocal())));
			}
		}
		
		holder.state.setText(info.getStatusDesc());
		holder.dealtdata.setText(info.getEndTime()+ context.getString(R.string.realt_time));
		
		// The V icon is set only when VIPSource is "1": gear 1 gives the dark icon and gear 2 the
		// white one. Any other gear leaves the background the cached row already had.
		if (info.getVIPSource().equals("1")) {
			if (info.getGearStatus() == 1) {
				holder.stateicon.setBackgroundResource(R.drawable.icon_v);
			} else if (info.getGearStatus() == 2) {
				holder.stateicon.setBackgroundResource(R.drawable.icon_v_white);
			}
		} else {
			holder.stateicon.setBackgroundResource(0);
		}
		
		CYPBitmapHelper mBitmapHelper =CYPBitmapHelper.create(context);
		mBitmapHelper.configLoadfailImage(R.drawable.list_iv_loadingimg);
		// The image URL is the configured image root joined directly with the car's first image
		// path.
		mBitmapHelper.display(holder.firstimg, UserInfoManager.getInstance(context).getConfigInfo().getImgRoot() + info.getCarFirstImg());
		
		//判断是否享受返利
		if(info.getFanLi() > 0){
			holder.fanli.setVisibility(View.VISIBLE);
			holder.fanmoney.setVisibility(View.VISIBLE);
			holder.fanmoney.setText(String.valueOf(info.getFanLi()));
		}else{
			holder.fanli.setVisibility(View.GONE);
			holder.fanmoney.setVisibility(View.GONE);
		}
		
		if(info.getVoucher() > 0){
			holder.alreadyused.setVisibility(View.VISIBLE);
			holder.alreadyused.setText(context.getString(R.string.already_used_djb));
		}else{
			holder.alreadyused.setVisibility(View.GONE);
		}
		
		// The voucher button appears only when no voucher has been used and the status is "4" or
		// "5"; for example, voucher 0 with status "3" hides it.
		if(info.getVoucher() == 0 && (info.getStatus().equals("4") || info.getStatus().equals("5")) ){
			holder.usedjb_button.setVisibility(View.VISIBLE);
		}else{
			holder.usedjb_button.setVisibility(View.GONE);
		}
		//缓存成交价
		String finalMoney = null;
		// This picks the price handed to the dialogs, and for tags other than "1" and "2" its
		// order differs from the displayed one. Tag "2" prefers the non-local price; any other
		// tag prefers the local price. For example, with tag "0", local 100000 and non-local
		// 105000, the row shows 105,000 but passes 100000.
		if("2".equals(info.getNlTag())){
			if(!TextUtils.isEmpty(info.getFinalOfferNonlocal())){
				finalMoney = info.getFinalOfferNonlocal();
			}else if(TextUtils.isEmpty(info.getFinalOfferNonlocal()) && !TextUtils.isEmpty(info.getFinalOffer())){
				finalMoney = info.getFinalOffer();
			}
		}else{
			if(!TextUtils.isEmpty(info.getFinalOffer())){
				finalMoney = info.getFinalOffer();
			}else if(!TextUtils.isEmpty(info.getFinalOfferNonlocal())){
				finalMoney = info.getFinalOfferNonlocal();
			}
		}
		CYPLogger.v("DealtPrice1", String.valueOf(String.valueOf(position)) + finalMoney);
		// Copied into a final local so the click handler keeps this row's price, whereas
		// orderPrice changes with each bind.
		final String price = finalMoney;
		orderPrice = finalMoney;
		holder.usedjb_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The request URL is built from this row's car id and the user's Orid read in the
				// constructor.
				String url = URLBuilder.buildURL(context,new URLBuilder.VoucherURLEntity(info.getCarId(),Orid));
				CYPHttpHelper httpHelper = new CYPHttpHelper();
				CYPLogger.v("GetVoucherURL", url);
				// The loading dialog is shown before the request, and both callbacks dismiss it.
				context.showLoadingDialog("正在请求数据");
				httpHelper.get(url, new AjaxCallBack<String>() {
					@Override
					public void onSuccess(String json) {
						context.dismissLoadingDialog();
						CYPLogger.v("JsonData", json);
						super.onSuccess(json);
						try {
							// Any parse or dialog error is caught and printed, and no dialog
							// opens. A ResId other than 0 also ends with nothing shown.
							voucherInfo = JSON.parseObject(json, MyVoucherInfo.class);
							if(voucherInfo.getResId() == 0){
								// IsTeyue 19 or 76 opens the activities dialog with both totals, 0
								// goes to the pay dialog, and any other value does nothing.
								// currentPosition is set only when a dialog is started.
								if (voucherInfo.getIsTeyue() == 19 || voucherInfo.getIsTeyue() == 76) {
									startShanghaiActivitiesDialog(price, voucherInfo.getTotalSum(), voucherInfo.getTotalSumSH(),info.getCarId(), info.getAucId(), voucherInfo.getIsPast(), voucherInfo.getEndTime());
									currentPosition = position;
								} else if (voucherInfo.getIsTeyue() == 0) {
									//判断是否有门槛限制
									if(limitVoucher == -1){
										// For example, a TotalSum of 499 shows the not-enough
										// toast, while 500 opens the pay dialog.
										if(voucherInfo.getTotalSum() >= 500){
											CYPLogger.v("DealtPrice2", price);
											startPayDialog(price,voucherInfo.getTotalSum(), info.getCarId(), info.getAucId(),position,info.getVocherTimes());
											currentPosition = position;
										}else{
											Toast.makeText(context, context.getString(R.string.money_not_enough), Toast.LENGTH_SHORT).show();
										}
									}else{
										startPayDialog(price,voucherInfo.getTotalSum(), info.getCarId(), info.getAucId(),position,info.getVocherTimes());
										currentPosition = position;
									}
								} 
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					};
					@Override
					public void onFailure(Throwable t, String strMsg) {
						super.onFailure(t, strMsg);
						context.dismissLoadingDialog();
						CYPLogger.v("networkMSG", strMsg);
					};
				});
			}
		});
	}
	
	/**
	 * Setting the voucher to 500 makes the next fillData show the already-used label and hide the
	 * button, because the voucher is now above 0.
	 */
	public void notifyChange() {
		if(currentPosition >-1 && currentPosition < dealtList.size()){
			dealtList.get(currentPosition).setVoucher(500);
			notifyDataSetChanged();
		}
	}
	
	public boolean getIsHasDjb(){
		// Reads the button of the row bound last, not a chosen row. isShown is false unless the
		// button and all its ancestors are visible and attached, and this needs at least one
		// getView first.
		return holder.usedjb_button.isShown();
	}
	
	public String getOrderPrice(){
		return orderPrice ;
	}
	
	/**
	 * Lets a caller set which row notifyChange will update; any value outside 0..size-1 makes
	 * notifyChange do nothing.
	 */
	public void setCurrentPosition(int position){
		currentPosition = position ;
	}
	public void setDialog(){
		// Clearing both dialogs makes the next start call build a new dialog with the clicked
		// row's price and ids.
		dialog = null ;
		shangHaiActivitiesDialog = null ;
	}
}
