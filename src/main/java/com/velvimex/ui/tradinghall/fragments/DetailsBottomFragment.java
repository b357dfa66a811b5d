/*
 * Shows the three bottom buttons of a car detail screen (deal record, smart offer, bid) and
 * resizes them with width animations to match the auction state. Pixel widths are computed in
 * init, so init must run before setButtonStatus. The click handler re-reads the car info from the
 * host activity through ICarDetailInfoView, then sends the user to login, shows a permission
 * toast, opens an offer screen or shows a popup. setButtonStatus always starts from
 * resetButtonStatus and then changes the widths and labels for the current state. onEvent writes a
 * received price into the cached info and reapplies that layout. A DetailsObserver is registered
 * in init and removed in onDestroy.
 */
package com.velvimex.ui.tradinghall.fragments;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.publicbusiness.TradingHallPopView;
import com.velvimex.ui.publicbusiness.bid.ToBidDialogManager;
import com.velvimex.ui.tradinghall.activitys.BidHistoryActivity;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;
import com.velvimex.ui.tradinghall.activitys.DetailsDialogActivity;
import com.velvimex.ui.tradinghall.activitys.FastAuctionDetailActivity;
import com.velvimex.ui.tradinghall.activitys.FastAuctionOfferActivity;
import com.velvimex.ui.tradinghall.activitys.FastAuctionOfferForwardActivity;
import com.velvimex.ui.tradinghall.bean.BidInfoBean;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean.CarDetailBaseInfo;
import com.velvimex.ui.tradinghall.bean.CarFastAuctionEvent;
import com.velvimex.ui.tradinghall.mvpview.ICarDetailInfoView;
import com.velvimex.ui.tradinghall.observer.DetailsObserver;
import com.velvimex.ui.tradinghall.observer.ObserverManager;
import com.velvimex.ui.tradinghall.view.DetailsPop;

import java.util.Observable;

/**
 * 车辆详情底部Fragment
 */
public class DetailsBottomFragment extends AbsBaseFragment {
	private static final String TAG = "DetailsBottomFragment";
	@BindView(R.id.btn_cjjl)
	Button btn_cjjl;
	@BindView(R.id.btn_zhi)
	Button btn_zhi;
	@BindView(R.id.btn_chujia)
	Button btn_chujia;
	@BindView(R.id.view_shuxian)
	View view_shuxian;
	/**
	 * Set in init and cast to ICarDetailInfoView on every click, so the host activity must
	 * implement that interface.
	 */
	private Activity activity = null;

	private int btnRecordWidth;//成交记录宽度
	private int btnSmartWidth = 0;//智拍状态宽度
	private int btnOfferWidth = 0;//出价状态宽度
	/**
	 * Uses the same 52dp as the smart button; setEndButtonStatus shrinks both right-hand buttons
	 * to this width.
	 */
	private int viewHeight = 0;//按钮高度

	/**
	 * Replaced from the host on every click; onEvent changes its offer fields in place.
	 */
	private CarDetailBaseInfo mCarDetialinfo = null;

	private int screenW = 0;//屏幕宽度
	/**
	 * Assigned only in the click handler, so before the first click it is 0 and onEvent takes its
	 * non-67 branch.
	 */
	private int mAucRootTag;//精品竞价标识
	private int mAuctionStatus;//竞价状态
	private int mZljStatus;//拍卖状态

	/**
	 * 获取默认布局
	 *
	 * @return 布局
	 */
	@Override
	protected int getContentLayout() {
		return R.layout.fragment_details_bottom;
	}

	@Override
	public void setFragmentType(int fragmentType) {

	}


	/**
	 * 初始化
	 *
	 * @param contentView 内容布局
	 */
	@Override
	protected void init(Bundle savedInstanceState, View contentView) {
		CYPLogger.i(TAG, "init: 重新赋值");

		ButterKnife.bind(this, contentView);
		activity = this.getActivity();
		// Screen width is in pixels, like the dp2px results below. For example, on a 1080px screen
		// at density 3: record 330, smart 156, offer 405.
		screenW = DeviceUtils.getScreenWidth(activity);

		btnRecordWidth = DeviceUtils.dp2px(activity, 110);//成交记录按钮宽度
		btnSmartWidth = DeviceUtils.dp2px(activity, 52);//智按钮宽度
		viewHeight = btnSmartWidth;//按钮高度
		btnOfferWidth = DeviceUtils.dp2px(activity, 135);//出按钮宽度
		CYPLogger.i(TAG, "init: btnRecordWidth:" + btnRecordWidth + "|btnSmartWidth:" + btnSmartWidth + "|btnOfferWidth:" + btnOfferWidth);
		btn_cjjl.setOnClickListener(viewOnClick);
		btn_zhi.setOnClickListener(viewOnClick);
		btn_chujia.setOnClickListener(viewOnClick);
		view_shuxian.setVisibility(View.GONE);
		setFragmentStatus(3);
		setChuJiaText();
		// Paired with removeObserver in onDestroy; the observer shows promotion and bid-error
		// prompts.
		ObserverManager.getInstance().addDetailsObserver(observer);
		//注册订阅者
		openEventBus();
	}

	/**
	 * 按钮点击事件
	 */
	private View.OnClickListener viewOnClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Fetched fresh so the action uses the latest info; with no info yet, a click does
			// nothing.
			mCarDetialinfo = ((ICarDetailInfoView) activity).getCarBaseInfo();
			if (mCarDetialinfo == null) {
				return;
			}
			mAucRootTag = mCarDetialinfo.getAucRootTag();
			int auctionStatat = mCarDetialinfo.getAuctionStatus();
			// The sale counts as ended when DisplayUtil.setCurTime of the remaining time returns
			// 0.
			boolean isEnd = DisplayUtil.setCurTime(mCarDetialinfo.getLeftTime()) == 0 ? true : false;
			switch (v.getId()) {
				case R.id.btn_chujia://出价
					if (activity instanceof CarDetailInfoActivity) {
						FilePutUtils.writeFile("carDetailPage_bid_click");//文件记录 车详页出价按钮点击
					} else if (activity instanceof FastAuctionDetailActivity) {
						FilePutUtils.writeFile("PLJ_Detail_Bid_Click");//文件记录 精品竞价详情出价按钮点击
					}
					if (mCarDetialinfo != null) {
						// Login is checked before permission; goLogin reads trade code, auction id
						// and car id from mCarDetialinfo.
						if(!GlobalConfigHelper.getInstance().isLogin()){
							goLogin();
							return;
						}
						if(! GlobalConfigHelper.getInstance().getUserPermissions()){
							//无权限跳转Toast提醒
							DialogUtils.showToast(CYPApplication.getAppContext().getResources().getString(R.string.userPermissions_price));
							return;
						}

						// While running, this opens the host's offer screen with IS_ZHI 1; the
						// screen class and the intentfromFlag source depend on which activity
						// hosts the fragment.
						if (!isEnd) {
							Intent intent = new Intent();
							Bundle bundle = new Bundle();
							bundle.putInt("IS_ZHI", 1);
							bundle.putSerializable("BASE_INFO", mCarDetialinfo);
							if (activity instanceof CarDetailInfoActivity) {
								intent.setClass(activity, DetailsDialogActivity.class);
								bundle.putInt("intentfromFlag", ((CarDetailInfoActivity) activity).getICarDetailInfoPresenter().getIntentfromFlag());
							} else if (activity instanceof FastAuctionDetailActivity) {
								intent.setClass(activity, FastAuctionOfferActivity.class);
								bundle.putInt("intentfromFlag", ((FastAuctionDetailActivity) activity).getICarDetailInfoPresenter().getIntentfromFlag());
							}
							intent.putExtras(bundle);
							activity.startActivity(intent);
						} else { //显示流拍图标
							DetailsPop pop = new DetailsPop(activity);
							pop.setBackAndText(2, isEnd);
							pop.showLeftPop(btn_chujia);
						}
					}
					break;
				case R.id.btn_cjjl://成交记录
					if (mCarDetialinfo != null) {
						BidHistoryActivity.toBidHistoryActivity(BidHistoryActivity.class, activity, mCarDetialinfo.getAucId(), mCarDetialinfo.getModel());
					}
					break;
				case R.id.btn_zhi://智/精品
					if (mCarDetialinfo != null) {
						if(!GlobalConfigHelper.getInstance().isLogin()){
							goLogin();
							return;
						}
						if(! GlobalConfigHelper.getInstance().getUserPermissions()){
							//无权限跳转Toast提醒
							DialogUtils.showToast(CYPApplication.getAppContext().getResources().getString(R.string.userPermissions_price));
							return;
						}

						// In preview (status 2), the forward-offer screen opens with sourceType 2
						// from the car detail host or 67 from the fast auction host.
						if (auctionStatat == 2) { // 预拍的智与出价
							Intent intent = new Intent();
							Bundle bundle = new Bundle();
							bundle.putInt("IS_ZHI", 0);
							bundle.putSerializable("BASE_INFO", mCarDetialinfo);
							intent.setClass(activity, FastAuctionOfferForwardActivity.class);
							if (getActivity() instanceof CarDetailInfoActivity) {
								bundle.putInt("intentfromFlag", ((CarDetailInfoActivity) getActivity()).getICarDetailInfoPresenter().getIntentfromFlag());
								bundle.putInt("sourceType", 2);
							} else if (getActivity() instanceof FastAuctionDetailActivity) {
								bundle.putInt("sourceType", 67);
								bundle.putInt("intentfromFlag", ((FastAuctionDetailActivity) getActivity()).getICarDetailInfoPresenter().getIntentfromFlag());
							}
							intent.putExtras(bundle);
							activity.startActivity(intent);
						} else if(auctionStatat == 3) { // 竞价状态 
							// With no smart offer yet and time left, this opens the same screens
							// as the bid button but with IS_ZHI 0.
							if (mCarDetialinfo.getMyOptimizationOffer() <= 0 && !isEnd) {
								Intent intent = new Intent();
								Bundle bundle = new Bundle();
								bundle.putInt("IS_ZHI", 0);
								bundle.putSerializable("BASE_INFO", mCarDetialinfo);
								if (activity instanceof CarDetailInfoActivity) {// 没有智报价且未结束
									intent.setClass(activity, DetailsDialogActivity.class);
									bundle.putInt("intentfromFlag", ((CarDetailInfoActivity) getActivity()).getICarDetailInfoPresenter().getIntentfromFlag());
								} else if (activity instanceof FastAuctionDetailActivity) {
									intent.setClass(activity, FastAuctionOfferActivity.class);
									bundle.putInt("intentfromFlag", ((FastAuctionDetailActivity) getActivity()).getICarDetailInfoPresenter().getIntentfromFlag());
								}
								intent.putExtras(bundle);
								activity.startActivity(intent);
							} else {
								DetailsPop pop = new DetailsPop(activity);
								// Otherwise, with bid times left and not ended, the centered popup
								// type 0 is shown; in all other cases the left popup type 1 is
								// shown. Statuses other than 2 and 3 do nothing.
								if (mCarDetialinfo.getLeftBidTimes() > 0 && !isEnd) {
									//竞价时间内，修改智报价
									pop.setBackAndText(0, isEnd);
									pop.showZhiCenterPop(btn_zhi);
								} else {
									//竞价时间外，流拍
									pop.setBackAndText(1, isEnd);
									pop.showLeftPop(btn_zhi);
								}
							}
						}
					}
					break;
			}
		}
	};

	/**
	 * 登录逻辑
	 */
	private void goLogin(){
		Bundle bundle = new Bundle();
		// Both keys get the same value, along with the car's identifiers, so the login screen
		// receives the car context.
		bundle.putInt("gatherFrom", 20028);
		bundle.putInt("setPageMark", 20028);
		bundle.putString("TradeCode",mCarDetialinfo.getTradecode());
		bundle.putInt("aucId",mCarDetialinfo.getAucId());
		bundle.putInt("carId",mCarDetialinfo.getCarId());
		Intent intent = new Intent(activity, CYPLoginActivity.class);
		if (null != bundle)
			intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * 出价按钮文字
	 */
	private void setChuJiaText() {
		// Restores the bid label and orange background; several states call this after the smart
		// button changes.
		btn_chujia.setText("我要出价");
		btn_chujia.setBackgroundResource(R.drawable.button_orange_selector);
	}


	/**
	 * 结束按钮状态
	 */
	public void setEndButtonStatus() {
		// Current widths are read so the animations start from where the buttons are now.
		int btn_zhi_w = btn_zhi.getWidth();
		int btn_chujia_w = btn_chujia.getWidth();
		CYPLogger.i(TAG, "setButtonStatute: btn_zhi_w:" + btn_zhi_w + "|btn_chujia_w:" + btn_chujia_w + "|viewHeight:" + viewHeight);
		btn_zhi.setText("智");
		btn_chujia.setText("出价");
		// The end layout fills the row: record gets screenW - 2*viewHeight and the other two get
		// viewHeight each; 1080 - 2*156 = 768.
		performAnimate(btn_cjjl, (btnRecordWidth), screenW - viewHeight * 2);
		performAnimate(btn_zhi, btn_zhi_w, viewHeight);
		performAnimate(btn_chujia, btn_chujia_w, viewHeight);
		btn_zhi.setBackgroundResource(R.drawable.button_gray_e3e3e3_selector);
		btn_chujia.setBackgroundResource(R.drawable.button_gray_e3e3e3_selector);
		view_shuxian.setVisibility(View.VISIBLE);
	}

	/**
	 * 重置btn 按钮状态
	 */
	public void resetButtonStatus() {
		// This is the baseline layout: record returns to 110dp and the other two get a third of
		// the screen each, 360px on a 1080px screen.
		performAnimate(btn_cjjl, btn_cjjl.getWidth(), btnRecordWidth);
		btn_zhi.setClickable(true);
		//智的文字与颜色
		btn_zhi.setText("智能报价");
		btn_zhi.setBackgroundResource(R.drawable.button_greed_selector);
		performAnimate(btn_zhi, btn_zhi.getWidth(), screenW / 3);
		performAnimate(btn_chujia, btn_chujia.getWidth(), screenW / 3);
		view_shuxian.setVisibility(View.GONE);
		setChuJiaText();
	}

	/**
	 * 设置按钮状态
	 */
	public void setButtonStatus(CarDetailBaseInfo info) {
		// Every state starts from the reset layout, so only the changes differ per state; a null
		// info leaves the reset layout in place.
		resetButtonStatus();
		if (info != null) {
			mAuctionStatus = info.getAuctionStatus();
			mZljStatus = info.getZljStatus();
			// Either status equal to 2 means preview; this is checked before 3, so 2 wins when
			// both fields are set.
			if (mAuctionStatus == 2 || mZljStatus == 2) { //预拍
				view_shuxian.setVisibility(View.GONE);
				// With no offer yet, the smart button takes the full width and the other two
				// collapse to 0.
				if (info.getPreviewQuoteOfferDigital() == 0 && info.getMyOptimizationOffer() == 0) {//未出过报价
					btn_zhi.setClickable(true);
					btn_zhi.setText(R.string.fastauction_offer);
					performAnimate(btn_zhi, btn_zhi.getWidth(), screenW);
					performAnimate(btn_cjjl, btn_cjjl.getWidth(), 0);
					performAnimate(btn_chujia, btn_chujia.getWidth(), 0);
				} else {//出过价格
					String previewDesc;
					// Tag 67 shows the preview quote, other tags show the optimization offer; the
					// button is then made unclickable so the offer cannot be resent.
					if (info.getAucRootTag() == 67) {//预拍
						previewDesc = String.format(CYPApplication.getAppContext().getString(R.string.fastauction_my_offer), info.getPreviewQuoteOffer());
					} else {
						previewDesc = String.format(CYPApplication.getAppContext().getString(R.string.fastauction_my_offer), info.getOptimizationOffer());
					}
					CYPLogger.i(TAG, "showPreviewBottom: 我的报价：" + previewDesc);
					btn_zhi.setBackgroundResource(R.color.fastauction_my_offer);
					btn_zhi.setText(previewDesc);
					performAnimate(btn_zhi, btn_zhi.getWidth(), screenW);
					performAnimate(btn_cjjl, btn_cjjl.getWidth(), 0);
					performAnimate(btn_chujia, btn_chujia.getWidth(), 0);
					btn_zhi.setClickable(false);
				}
			} else if (mAuctionStatus == 3 || mZljStatus == 3) {//交易
				view_shuxian.setVisibility(View.GONE);
				CYPLogger.i(TAG, "setButtonStatute:  info.getLeftTime():" + info.getLeftTime());
				// When time has run out during trading, the end layout is applied.
				if (DisplayUtil.setCurTime(info.getLeftTime()) == 0) { //结束状态
					setEndButtonStatus();
				} else {
					if (info.getMyOptimizationOffer() > 0) {
						// When my smart offer is at least the final offer, the smart button shows
						// the amount and takes screenW - btnRecordWidth (1080 - 330 = 750).
						// Otherwise it narrows to 156 and the bid button gets 1080 - 330 - 156 =
						// 594.
						if (info.getMyOptimizationOffer() >= info.getFinalOffer()) {
							StringBuffer sb = new StringBuffer();
							sb.append("我的智能报价");
							sb.append(PriceCalculaterUtils.toWanString(info.getMyOptimizationOffer()));
							sb.append("万");
							btn_zhi.setText(sb.toString());
							btn_chujia.setText("");
							performAnimate(btn_chujia, btn_chujia.getWidth(), 0);
							performAnimate(btn_zhi, btn_zhi.getWidth(), (screenW - btnRecordWidth));
						} else {
							btn_zhi.setText("智");
							btn_zhi.setBackgroundResource(R.drawable.button_gray_e3e3e3_selector);
							setChuJiaText();
							performAnimate(btn_zhi, btn_zhi.getWidth(), btnSmartWidth);
							performAnimate(btn_chujia, btn_chujia.getWidth(), (screenW - btnRecordWidth - btnSmartWidth));
						}
					}
					// Without a smart offer, only the bid label is restored; the widths stay as
					// reset.
					if (info.getMyOptimizationOffer() <= 0) {//没有设置智报价时
						setChuJiaText();
					}
				}
			} else if (mAuctionStatus == 7) {//结束状态
				setEndButtonStatus();
			}
		}
	}

	/**
	 * 修改 宽度动画
	 */
	private void performAnimate(final View target, final int startW, final int endW) {
		// The animator counts 1..100 over 500ms, and each value/100 is used as the fraction. For
		// example, going from 360 to 156 at value 50 gives 360 + 0.5*(156-360) = 258. The width is
		// written into the layout params, followed by requestLayout.
		ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 100);
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			private IntEvaluator mEvaluator = new IntEvaluator();

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				int currentValue = (Integer) animation.getAnimatedValue();
				float fraction = currentValue / 100f;
				target.getLayoutParams().width = mEvaluator.evaluate(fraction, startW, endW);
				target.requestLayout();
			}
		});
		valueAnimator.setDuration(500).start();
	}

	/**
	 * 订阅者置空
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Undoes the registration made in init.
		ObserverManager.getInstance().removeObserver();

	}

	/**
	 * 刷新底部状态
	 */
	@TargetApi(19)
	public void onEvent(CarFastAuctionEvent event) {
		// Only type 0 events are handled. The price is stored as a number and as a "万" string in
		// either the preview fields (tag 67) or the smart-offer fields, and then the layout is
		// recomputed.
		if (event != null && event.getType() == 0) {
			CYPLogger.i(TAG, "onEvent: CarFastAuctionEvent 2222");
			if (mAucRootTag == 67) {
				if (mCarDetialinfo != null) {
					mCarDetialinfo.setPreviewQuoteOfferDigital(event.getPrice());
					mCarDetialinfo.setPreviewQuoteOffer(PriceCalculaterUtils.toWanString(event.getPrice()) + "万");
				}
			} else {
				if (mCarDetialinfo != null) {
					mCarDetialinfo.setMyOptimizationOffer(event.getPrice());
					mCarDetialinfo.setOptimizationOffer(PriceCalculaterUtils.toWanString(event.getPrice()) + "万");
				}
			}
			setButtonStatus(mCarDetialinfo);
		}
	}

	/**
	 * 订阅者
	 */
	private DetailsObserver observer = new DetailsObserver() {
		//接收数据更新
		@Override
		protected void updateData(Observable observable, Object data) {
			// A car info with isbid 1 and a non-empty promotion id and price shows a subsidy popup
			// anchored at the record button. A BidInfoBean passes its error type and reason to
			// ToBidDialogManager.
			if (data instanceof CarDetailBaseInfo) {
				CarDetailBaseInfo carInfo = (CarDetailBaseInfo) data;
				if (carInfo != null && carInfo.getIsbid() == 1 && !TextUtils.isEmpty(carInfo.getPromotionId()) && !TextUtils.isEmpty(carInfo.getPromotionPrice())) {
					TradingHallPopView tPop = new TradingHallPopView(activity);
					tPop.showServicePop("示例平台补贴您" + carInfo.getPromotionPrice() + "元", btn_cjjl);
				}
			} else if (data instanceof BidInfoBean) {
				BidInfoBean mBidInfo = (BidInfoBean) data;
				ToBidDialogManager.showpromptUser(activity,mBidInfo.getErrorType(),mBidInfo.getErrorReason());
			}
		}
	};
}
