/*
 * Builds one row of a product list. The constructor inflates the layout, and setData fills it from
 * a ProductInfo, choosing among an arrow, a grey or orange raise button, and a smart-offer label
 * from the policy tag, the focus flag and the stored optimization offer. The row listens to the
 * countdown: timeChanged redraws the remaining time, and at zero syncTime asks the server whether
 * the item has ended. The server's answer either removes the item from processer and adapter or
 * restarts the countdown with the new end time. Tapping the orange button computes a raised price
 * and opens a bid dialog whose confirm button reaches bidToServer, and the response updates bid
 * state on the ProductInfo.
 */
package com.belmera.p.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvimex.ui.R;
import com.belmera.p.activity.productdetails.controller.BidDialogController;
import com.belmera.p.activity.productlist.processer.ProductListDataProcesser;
import com.belmera.p.adapter.ProductListAdapter;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountDownEntity;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.belmera.p.utils.UserInfoManager;
import com.belmera.p.view.dialog.BidDialogView;
import com.belmera.p.view.dialog.CommonDialog;
import com.belmera.p.view.dialog.DeflautDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPBitmapHelper;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

public class CYPProductTrafficListItem extends LinearLayout implements CommonDialog.DialogLinstener,TimeCountUtils.TimeCountDownListener, View.OnClickListener,BidDialogController {

	private ProductInfo info;
	public TextView tv_cartitle, tv_rank, tv_regdata, tv_rootidandlicense, tv_ben, tv_localprice, tv_wai,tv_nonlocalprice, tv_timeremaining;
	public ImageView iv_vipsource, iv_firstimg, iv_iszhuanchuang, iv_isfanli, iv_first, iv_high, iv_highonce, iv_new,iv_quicktrade, iv_focusonce, iv_arrow;
	public Button btn_plus;
	/**
	 * Created in onClick and read by bidToServer, so a bid can only be sent after the raise button
	 * has opened the dialog.
	 */
	private BidDialogView bidView;
	/**
	 * Read once at construction. "1" gives a raise of 300, "2" a raise of 200, and any other value
	 * 500, both on the button label and in onClick.
	 */
	private String vipLevel;
	private int mySmartPrice = 0;
	private ProductListDataProcesser processer;
	private ProductListAdapter adapter;
	private LinearLayout ll_ben_price;
	private LinearLayout ll_wai_price;
	private CYPActivity context;
	
	public CYPProductTrafficListItem(CYPActivity context, ProductListDataProcesser processer,ProductListAdapter adapter) {
		super(context);
		// Inflating into this must come before the findViewById calls below, which search the
		// inflated children.
		LayoutInflater.from(context).inflate(R.layout.realtimetraffic_listview_item, this);
		this.context = context;
		this.processer = processer;
		this.adapter = adapter;
		this.iv_firstimg = (ImageView) this.findViewById(R.id.realtimetraffic_iv_firstimg);
		this.iv_arrow = (ImageView) this.findViewById(R.id.realtimetraffic_iv_arrow);
		this.tv_cartitle = (TextView) this.findViewById(R.id.realtimetraffic_tv_cartitle);
		this.tv_rank = (TextView) this.findViewById(R.id.realtimetraffic_tv_rank);
		this.tv_regdata = (TextView) this.findViewById(R.id.realtimetraffic_tv_regdata);
		this.tv_rootidandlicense = (TextView) this.findViewById(R.id.realtimetraffic_tv_rootidandlicense);
		this.ll_ben_price = (LinearLayout) this.findViewById(R.id.ll_ben_price);
		this.ll_wai_price = (LinearLayout) this.findViewById(R.id.ll_wai_price);
		this.tv_ben = (TextView) this.findViewById(R.id.realtimetraffic_tv_ben);
		this.tv_localprice = (TextView) this.findViewById(R.id.realtimetraffic_tv_localprice);
		this.tv_wai = (TextView) this.findViewById(R.id.realtimetraffic_tv_wai);
		this.tv_nonlocalprice = (TextView) this.findViewById(R.id.realtimetraffic_tv_nonlocalprice);
		this.tv_timeremaining = (TextView) this.findViewById(R.id.realtimetraffic_tv_timeremaining);
		this.btn_plus = (Button) this.findViewById(R.id.realtimetraffic_btn_plus);
		this.ll_smart_offer = (LinearLayout)findViewById(R.id.ll_smart_offer);
		this.tv_smart_price = (TextView)findViewById(R.id.tv_smart_price);
		// A later change to the user's VIP level is not seen by an existing row, because the level
		// is only read here.
		vipLevel = UserInfoManager.getInstance(context).getUserInfo().getVipLevel();
	}

	/**
	 * Each call first resets the arrow, button and smart-offer views to their defaults and then
	 * applies the policy switch. A row filled again therefore does not keep the state from an
	 * earlier product, except for the button's click listener, which stays installed.
	 */
	public void setData(ProductInfo info) {
		this.info = info;
		
		//图片的显示
		final CYPBitmapHelper mBitmapHelper = CYPBitmapHelper.create(this.context);
		mBitmapHelper.configLoadfailImage(R.drawable.list_iv_loadingimg);
		mBitmapHelper.display(iv_firstimg, info.getPhoto());
		
		tv_cartitle.setText(info.getModel());
		if (!info.isShowLocal()) {
			// A hidden price block is INVISIBLE, so it still keeps its space in the row.
			ll_ben_price.setVisibility(View.INVISIBLE);
		}else{
			ll_ben_price.setVisibility(View.VISIBLE);
			tv_localprice.setText(info.getPrice_local());
		}
		if (!info.isShowNonlocal()) {
			ll_wai_price.setVisibility(View.INVISIBLE);
		}else{
			ll_wai_price.setVisibility(View.VISIBLE);
			tv_nonlocalprice.setText(info.getPrice_nonlocal());
		}
		
		// A nonlocal tag of 3 hides only the local label tv_ben; the local price block itself
		// follows isShowLocal above.
		if (info.getNonLocalTag()==3) {
			tv_ben.setVisibility(View.INVISIBLE);
		} else {
			tv_ben.setVisibility(View.VISIBLE);
		}
		tv_rank.setText(info.getRank());
		tv_regdata.setText(info.getRegDate());
		// A logged-in user sees the name that UserInfoManager resolves for the root id; otherwise
		// the name carried by the ProductInfo is shown.
		if (context.getCYPApplication().isLogin()) {
			tv_rootidandlicense.setText(String.format("%s(%s)", UserInfoManager.getInstance(context).getOrName(info.getRootid()), info.getLicense()));
		}else{
			tv_rootidandlicense.setText(String.format("%s(%s)", info.getRootName(), info.getLicense()));
		}
		processIcon(info);
		tv_timeremaining.setText(info.getEndTime());
		info.addLinstener(this);
		// timeChanged filters events by the product id, so only ticks for this info update this
		// row.
		TimeCountUtils.addTimeCountDown(info);
		iv_arrow.setVisibility(View.VISIBLE);
		btn_plus.setVisibility(View.GONE);
		// The button starts out not clickable; only the branches that call setOnClickListener make
		// it clickable again.
		btn_plus.setClickable(false);
		ll_smart_offer.setVisibility(View.GONE);
		
		//查询智价策略
		switch (info.getPolicyTag()) {
		// A policy tag of -1 has no smart price. A focused row gets the grey button, which stays
		// not clickable because this case never sets a listener.
		case -1:
			if (info.isFocus()) {
				showPlusBtn();
			}else{
				iv_arrow.setVisibility(View.VISIBLE);
				ll_smart_offer.setVisibility(View.GONE);
				btn_plus.setVisibility(View.GONE);
			}
			break;
		case 0:
			
			// Writes a log entry only for one product id; see log.
			log(info, info.getMyOptimizationOffer()+"/"+info.isFocus());
			// With a stored offer, the smart label appears once the current local price is at or
			// below it. For example, an offer of 50000 against a local price of 48000 shows the
			// label, while a local price of 52000 shows the orange button on a focused row.
			if (info.getMyOptimizationOffer()>0) {
				mySmartPrice = Integer.valueOf(info.getMyOptimizationOffer());
				
				if (info.isFocus()) {
					if (info.getPrice_localint()<=mySmartPrice) {
						showSmartPlus(info);
					}else{
						showPlusBtn();
						btn_plus.setOnClickListener(this);
						btn_plus.setClickable(true);
						btn_plus.setBackgroundColor(getResources().getColor(R.color.orange));
					}
				}else{
					// An unfocused row whose price is above the offer keeps the defaults from the
					// reset: the arrow is shown and the button is hidden.
					if (info.getPrice_localint()<=mySmartPrice) {
						showSmartPlus(info);
					}
				}
			}else if (info.isFocus()) {
				showPlusBtn();
				btn_plus.setOnClickListener(this);
				btn_plus.setClickable(true);
				btn_plus.setBackgroundColor(getResources().getColor(R.color.orange));
			}else{
				iv_arrow.setVisibility(View.VISIBLE);
				ll_smart_offer.setVisibility(View.GONE);
				btn_plus.setVisibility(View.GONE);
			}
			break;
		// Same rules as case 0, but compared against the nonlocal price.
		case 1:
			if (info.getMyOptimizationOffer()>0) {
				mySmartPrice = Integer.valueOf(info.getMyOptimizationOffer());
				if (info.isFocus()) {
					if (info.getPrice_nonlocalint()<=mySmartPrice) {
						showSmartPlus(info);
					}else{
						showPlusBtn();
						btn_plus.setOnClickListener(this);
						btn_plus.setClickable(true);
						btn_plus.setBackgroundColor(getResources().getColor(R.color.orange));
					}
				}else{
					if (info.getPrice_nonlocalint()<=mySmartPrice) {
						showSmartPlus(info);
					}
				}
			}else if (info.isFocus()) {
				showPlusBtn();
				btn_plus.setOnClickListener(this);
				btn_plus.setClickable(true);
				btn_plus.setBackgroundColor(getResources().getColor(R.color.orange));
			}else{
				iv_arrow.setVisibility(View.VISIBLE);
				ll_smart_offer.setVisibility(View.GONE);
				btn_plus.setVisibility(View.GONE);
			}
			break;

		default:
			break;
		}
		
	}

	protected void log(ProductInfo info, String string) {
		// Logs at error level, tagged with the model, only when the product id equals this fixed
		// value.
		if (info.getId()==90777) {
			CYPLogger.e(info.getModel(), string);
		}
	}

	private LinearLayout ll_smart_offer;
	private TextView tv_smart_price;
	
	private void showSmartPlus(ProductInfo info) {
		iv_arrow.setVisibility(View.GONE);
		ll_smart_offer.setVisibility(View.VISIBLE);
		btn_plus.setVisibility(View.GONE);
		// The %,d format groups thousands with the locale's separator, so 12500 is shown as
		// "12,500" in an English locale.
		tv_smart_price.setText(String.format("%,d",info.getMyOptimizationOffer()));
	}
	
	/**
	 * Shows the raise button grey and labelled with the same increment that onClick will add.
	 * Callers that allow bidding then turn it orange.
	 */
	private void showPlusBtn(){
		iv_arrow.setVisibility(View.GONE);
		ll_smart_offer.setVisibility(View.GONE);
		btn_plus.setVisibility(View.VISIBLE);
		btn_plus.setBackgroundColor(getResources().getColor(R.color.grey6));
		if ("1".equals(vipLevel)) {
			btn_plus.setText("+300");
		}else if ("2".equals(vipLevel)) {
			btn_plus.setText("+200");
		}else{
			btn_plus.setText("+500");
		}
	}
	
	/**
	 * Looks up the icon views again on each call and sets each one's visibility from a single flag
	 * of the ProductInfo.
	 */
	public void processIcon(ProductInfo info) {
		this.iv_iszhuanchuang = (ImageView) this.findViewById(R.id.realtimetraffic_iv_iszhuanchuang);
		this.iv_quicktrade= (ImageView) this.findViewById(R.id.realtimetraffic_iv_isquickTrade);
		this.iv_first = (ImageView)this.findViewById(R.id.realtimetraffic_iv_isfirst);
		this.iv_focusonce = (ImageView)this.findViewById(R.id.realtimetraffic_iv_isfocusonce);
		this.iv_high = (ImageView)this.findViewById(R.id.realtimetraffic_iv_ishigh);
		this.iv_highonce = (ImageView)this.findViewById(R.id.realtimetraffic_iv_ishighonce);
		this.iv_new = (ImageView) this.findViewById(R.id.realtimetraffic_iv_isnew);
		this.iv_isfanli = (ImageView) this.findViewById(R.id.realtimetraffic_iv_isfanli);
		this.iv_vipsource = (ImageView) this.findViewById(R.id.realtimetraffic_iv_isvip);
		
		// VIP type 0 shows the yellow badge, 1 shows the grey badge, and any other value hides it.
		if (info.getVIPType()==0) {//黄色VIP
			this.iv_vipsource.setVisibility(View.VISIBLE);
			this.iv_vipsource.setImageResource(R.drawable.list_iv_isvip);
		}else if (info.getVIPType()==1){//灰色VIP
			this.iv_vipsource.setVisibility(View.VISIBLE);
			this.iv_vipsource.setImageResource(R.drawable.list_iv_isvip_hui);
		}else{
			this.iv_vipsource.setVisibility(View.GONE);
		}
		
		// The transfer icon shows for root tag "3", or for root tag "4" only together with car
		// source "1613".
		if (info.getAucRootTag().equals("3") || (info.getAucRootTag().equals("4") && "1613".equals(info.getCarSourceID()))) {
			iv_iszhuanchuang.setVisibility(View.VISIBLE);
		}else{
			iv_iszhuanchuang.setVisibility(View.GONE);
		}
		
		if (info.isFirstTobid()) {
			iv_first.setVisibility(View.VISIBLE);
		}else{
			iv_first.setVisibility(View.GONE);
		}
		
		if (info.isFocusOnce()) {
			iv_focusonce.setVisibility(View.VISIBLE);
		}else{
			iv_focusonce.setVisibility(View.GONE);
		}
		
		// When this business holds the highest price, the price matching the policy tag turns red.
		// For a tag other than 0 or 1, both price colours are left as they were before.
		if (info.isHighestPrice(context.getUserInfo().getBusID())) {
			iv_high.setVisibility(View.VISIBLE);
			if (info.getPolicyTag()==0) {
				this.tv_localprice.setTextColor(Color.RED);
				this.tv_nonlocalprice.setTextColor(Color.BLACK);
			}else if (info.getPolicyTag()==1) {
				this.tv_localprice.setTextColor(Color.BLACK);
				this.tv_nonlocalprice.setTextColor(Color.RED);
			}
		}else{
			iv_high.setVisibility(View.GONE);
			this.tv_localprice.setTextColor(Color.BLACK);
			this.tv_nonlocalprice.setTextColor(Color.BLACK);
		}
		
		if (info.isHighestOnce(context.getUserInfo().getBusID())) {
			iv_highonce.setVisibility(View.VISIBLE);
		}else{
			iv_highonce.setVisibility(View.GONE);
		}
		
		if (info.isNew()) {
			iv_new.setVisibility(View.VISIBLE);
		}else{
			iv_new.setVisibility(View.GONE);
		}
		
		if (info.getIsFanLi()==0) {
			iv_isfanli.setVisibility(View.GONE);
		}else{
			iv_isfanli.setVisibility(View.VISIBLE);
		}
		
	}

	/**
	 * Must only run after onClick has created bidView; the price sent is whatever the ProductInfo
	 * holds as its to-bid price at this point.
	 */
	public void bidToServer(final CYPActivity mActivity) {
		boolean isRobot = bidView.isRobotPrice();
		int bidType=0;
		if (isRobot) {
			bidType=1;//机器人出价
		}else{
			bidType=0;
		}
		
		final int finalPrice = info.getToBidPrice();
		String url = URLBuilder.buildURL(mActivity, new URLBuilder.ToBidEntity(info.getId(), finalPrice, info.getCarId(), info.getRootid(),bidType));
		CYPLogger.i("bidToServer", url);
		CYPHttpHelper httpHelper = new CYPHttpHelper();
		// bidType is reassigned above, so a final copy is needed for the anonymous callback to
		// read it.
		final int bidTye = bidType;
		httpHelper.get(url, new AjaxCallBack<String>() {
			@Override
			public void onSuccess(String paramObj) {
				super.onSuccess(paramObj);
				
				//判断是否在线
				boolean isDown = mActivity.onLineDown(paramObj);
				// When onLineDown reports the session as down, the response is not parsed and the
				// user is sent through reLogin.
				if (isDown) {
					mActivity.reLogin();
				}else{
					JSONObject obj = JSONObject.parseObject(paramObj);
					String resmsg = obj.getString("ResMsg");
					int resid = obj.getInteger("ResId");
					
					// A ResId of 0 marks a successful bid; any other value only shows the server's
					// message.
					if (resid==0) {//出价成功
						info.setHasTobid(true);//出价成功
						if (bidTye==1) {//机器人报价时特殊处理
							
							// After a robot bid, the bid price becomes the stored optimization
							// offer, so the next setData compares the listed price against it.
							info.setMyOptimizationOffer(String.valueOf(info.getToBidPrice()));
							
							int isZgOffer = obj.getInteger("IsZgOffer");
							// IsZgOffer equal to 1 only shows the server message; any other value
							// marks the quote as raised on the ProductInfo.
							if (isZgOffer==1) {
								Toast.makeText(mActivity, resmsg, Toast.LENGTH_SHORT).show();
							}else{
								info.setBaojiaUp(true);//机器人报价成功
							}
						}else if (bidTye==0) {
							Toast.makeText(mActivity, resmsg, Toast.LENGTH_SHORT).show();
						}
						// Every successful bid, robot or manual, uses up one of the allowed bids
						// that onClick checks before opening the dialog.
						info.setAllowbidtimes(info.getAllowbidtimes()-1);//剩余的出价次数
					}else{
						Toast.makeText(mActivity, resmsg, Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	}
	
	
	//nonlocaltag为0时闪烁本地价格,否则闪烁外地价格
	public void flickerBg(int nonlocaltag) {
		
		final View view;
		if (nonlocaltag==0) {//本地
			view = tv_localprice;
		}else{//外地
			view = tv_nonlocalprice;
		}
		
		// Fades the chosen price in from 10% to full opacity over one second, played once, with a
		// yellow background that the listener clears at the end.
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
		alphaAnimation.setDuration(1000);
		alphaAnimation.setRepeatCount(0);
		alphaAnimation.setRepeatMode(Animation.REVERSE);
		view.setAnimation(alphaAnimation);
		alphaAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				view.setBackgroundColor(Color.YELLOW);
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				view.setBackgroundColor(Color.TRANSPARENT);
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});

		alphaAnimation.start();
	}
	
	/**
	 * The argument is ignored: both prices lose their animation and background.
	 */
	public void clearAnimation(int nonlocaltag) {
		this.tv_localprice.clearAnimation();
		this.tv_localprice.setBackgroundColor(Color.TRANSPARENT);
		this.tv_nonlocalprice.clearAnimation();
		this.tv_nonlocalprice.setBackgroundColor(Color.TRANSPARENT);
	}

	CommonDialog BidCD;
	@Override
	public void onPositiveButtonClicked(int requestCode) {
		// Request code 9 is the code onClick gives the bid dialog, so only that dialog's confirm
		// button sends a bid.
		if (requestCode == 9) {
			bidToServer(context);
		}

	}

	@Override
	public void onNegativeButtonClicked(int requestCode) {

	}
	
	
	@Override
	public void timeChanged(TimeCountDownEntity p_oTime) {

		if (p_oTime.getKey() == info.getId()) {
			
			// The last 30 seconds or less are shown in red.
			if (p_oTime.getTime().getIntTime() <= 30) {
				tv_timeremaining.setTextColor(Color.RED);
			} else {
				tv_timeremaining.setTextColor(Color.BLACK);
			}
			
			// At zero or below, the server is asked for the real end state instead of trusting the
			// local countdown.
			if (p_oTime.getTime().getIntTime()<=0) {
				syncTime(p_oTime);
			}
			
			tv_timeremaining.setText(p_oTime.getTime().getHour() + ":" + p_oTime.getTime().getMinute() + ":" + p_oTime.getTime().getSecond());
		}
		
	}

	/**
	 * The cast to ProductInfo below relies on the countdown entity being the ProductInfo
	 * registered in setData.
	 */
	public void syncTime(final TimeCountDownEntity p_oTime) {
		String url = URLBuilder.buildURL(context, new URLBuilder.checkEndEntity(info.getId()));
		CYPHttpHelper helper = new CYPHttpHelper();
		AjaxCallBack<String> callback = new AjaxCallBack<String>() {
			@Override
			public void onSuccess(String paramObj) {
				// Starts at "0", so a response that cannot be parsed counts as ended.
				String time = "0";
				try {
					time = JSON.parseObject(paramObj).getString("IsOver");
				} catch (Exception e) {
				}
				// A null value, "00:00:00" or "0" means the item ended. It is removed from the
				// processer by key and from the adapter.
				if (time == null || time.equals("00:00:00") || time.equals("0")) {//结束的
					int key = p_oTime.getKey();
					processer.remove(p_oTime.getKey());
					adapter.remove((ProductInfo) p_oTime);
				}else{
					((ProductInfo) p_oTime).setEndTime(time);
					// Any other value is taken as a new end time, and the entity is registered
					// with the countdown again.
					TimeCountUtils.addTimeCountDown(p_oTime);
				}
			}
			@Override
			public void onFailure(Throwable t, String strMsg) {
				// A failed request also removes the item, the same as an ended one.
				processer.remove(p_oTime.getKey());
				adapter.remove((ProductInfo) p_oTime);
			}
		};
		helper.get(url, callback);

	}

	@Override
	public void onClick(View v) {
		// For example, VIP level "2" with a local price of 48000 under policy tag 0 gives a
		// to-price of 48200. A policy tag other than 0 or 1 leaves the to-price at 0.
		int addPrice = 500;
		if ("1".equals(vipLevel)) {
			addPrice=300;
		}else if ("2".equals(vipLevel)) {
			addPrice=200;
		}
		
		int toPrice = 0;
		if (info.getPolicyTag()==0) {//本地
			toPrice = info.getPrice_localint()+addPrice;
		}else if (info.getPolicyTag()==1) {//外地
			toPrice = info.getPrice_nonlocalint()+addPrice;
		}
		String result = info.setToBidPrice(toPrice,vipLevel);
		// setToBidPrice returns "true" or a message. The message is only shown, and the dialog
		// below still opens.
		if (!result.equals("true")) {
			Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
		}
		
		// With no bids left, an information dialog without a listener is shown instead of the bid
		// dialog.
		if (info.getAllowbidtimes()==0) {//无次数
			CommonDialog Dialog = new CommonDialog(context, new DeflautDialog(context, context.getString(R.string.bid_msg_allowtimeserror_title), context.getString(R.string.bid_msg_allowtimeserror)),null);
			Dialog.show();
		}else{
			bidView = new BidDialogView(context, info,this);
			// The bid dialog reports its confirm button to this row with request code 9; BidCD is
			// kept so changeBidCDBtn can relabel it later.
			BidCD = new CommonDialog(context, bidView, this).setRequestCode(9);
			BidCD.btn_yes.setText("出价");
			BidCD.btn_yes.setBackgroundResource(R.color.bid_btn_bid);
			BidCD.show();
		}
	}



	@Override
	public void changeBidCDBtn(boolean isRobot) {
		if (isRobot) {
			BidCD.btn_yes.setText("报价");
			BidCD.btn_yes.setBackgroundResource(R.color.bid_btn_quote);
		}else{
			BidCD.btn_yes.setText("出价");
			BidCD.btn_yes.setBackgroundResource(R.color.bid_btn_bid);
		}
	}
}
