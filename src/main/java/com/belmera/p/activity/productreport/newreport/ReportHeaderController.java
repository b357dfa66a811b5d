/*
 * Drives the header of a product report screen for one ProductInfo. The constructor pushes title,
 * prices, policy, base price and remaining bids into ReportHeaderFragment. It also registers a
 * main-thread handler with the list data processor for the item's root tag and subscribes to the
 * countdown. Updates on that handler replace the held info and refresh price, colour and bid
 * count, while countdown ticks redraw the timer and, at zero, ask the server for the real end
 * time. User actions validate input and open a CommonDialog tagged with a request code, which
 * onPositiveButtonClicked routes to policyToServer or bidToServer, whose callbacks update info and
 * the fragment.
 */
package com.belmera.p.activity.productreport.newreport;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvimex.ui.R;
import com.belmera.p.activity.productdetails.controller.BidDialogController;
import com.belmera.p.activity.productlist.processer.ProductListDataProcesser;
import com.belmera.p.activity.productlist.processer.ProductListDataProcesserRealtime;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountDownEntity;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.belmera.p.utils.UserInfoManager;
import com.belmera.p.view.dialog.BidDialogView;
import com.belmera.p.view.dialog.BidQuoteDialogView;
import com.belmera.p.view.dialog.CommonDialog;
import com.belmera.p.view.dialog.DeflautDialog;
import com.belmera.p.view.dialog.PromiseDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeCountUtils;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

public class ReportHeaderController implements CommonDialog.DialogLinstener, TimeCountUtils.TimeCountDownListener, BidDialogController {

	/**
	 * Taken from the fragment's activity at construction; bidToServer also casts it to
	 * ReportDetailActivity to update the focus state.
	 */
	public CYPActivity context;

	public ReportHeaderFragment reportHeaderFragment;

	/**
	 * Replaced by the update handler whenever a newer snapshot with the same id arrives, so later
	 * dialogs and server calls read the latest prices.
	 */
	public ProductInfo info;

	/**
	 * Created in bid(int) with request code 9; changeBidCDBtn relabels its confirm button, so it
	 * needs bid(int) to have run first.
	 */
	CommonDialog BidCD;

	BidDialogView bidDialogView;

	/**
	 * Built by policy() and read back on request code 13 to learn which policy the user chose.
	 */
	PromiseDialog promiseDialog;

	/**
	 * Built by toRobot() once the quote passes validation; its price is sent on request code 16.
	 */
	BidQuoteDialogView bidQuoteDialogView;

	/**
	 * initController runs at once, so the fragment and info are read and the listeners registered
	 * before the constructor returns.
	 */
	public ReportHeaderController(ReportHeaderFragment reportHeaderFragment, ProductInfo info) {
		this.reportHeaderFragment = reportHeaderFragment;
		this.context = reportHeaderFragment.getActivity();
		this.info = info;
		initController();
	}

	private void initController() {
		reportHeaderFragment.setTitle(info.getModel());
		reportHeaderFragment.setVipLevel(getVipLevel());
		reportHeaderFragment.setYouhui(reportHeaderFragment.youhuiInfos, String.valueOf(getVipLevel()), info);

		// An end time of "00:00:00" hides the bid layout; a null end time leaves it as it is.
		String endtime = info.getEndTime();
		if (endtime != null) {
			if (endtime.equals("00:00:00")) {
				reportHeaderFragment.setBidlyVisibility(View.GONE);
			}
		}
		// With no policy chosen (-1) and non-local tag 3, policy 0 is saved automatically;
		// policyToServer shows no toast for tag 3, so this happens silently.
		if (info.getPolicyTag() == -1 && info.getNonLocalTag() == 3) {
			policyToServer(0);
		}
		// True only when both the user's quote and the current price are non-zero and the quote is
		// at least the price, e.g. quote 52000 vs price 50000 gives true, quote 0 gives false.
		boolean isBaojia = (info.getMyOptimizationOffer() == 0 || info.getPrice() == 0) ? false : info
				.getMyOptimizationOffer() >= info.getPrice();
		reportHeaderFragment.changePolicyState(info.getPolicyTag(), info.getNonLocalTag(), false, isBaojia);
		reportHeaderFragment.changeBidAllowTimes(info.getAllowbidtimes());

		if (info.isHighestPrice(context.getUserInfo().getBusID())) {
			reportHeaderFragment.changePriceColor(info.getPolicyTag(), Color.RED);
		} else {
			reportHeaderFragment.changePriceColor(info.getPolicyTag(), Color.BLACK);
		}
		reportHeaderFragment.setRobotPrice(info.getMyOptimizationOffer()); // 设置机器人价格
		reportHeaderFragment.changePriceState(info.getNonLocalTag());
		reportHeaderFragment.setPrice(info.getPrice_localint(), info.getPrice_nonlocalint(), info.getNonLocalTag());
		reportHeaderFragment.changeAppraiseState(info.getNonLocalTag());
		reportHeaderFragment.changeAppraiseState(info.getNonLocalTag());
		reportHeaderFragment.changeBasepriceState(info.getNonLocalTag(), info.isShowBasePrice());
		reportHeaderFragment.setBasePrice(info.getBasePrice(), info.getBasepriceNonlocal(), info.getNonLocalTag());
		// The handler is registered per root tag, so it can receive updates for other items;
		// handleMessage filters them by id.
		ProductListDataProcesser.getDataProcesser(info.getAucRootTag()).setNotifiedHandler(listDataProcessedHandler);
		info.addLinstener(this);
		TimeCountUtils.addTimeCountDown(info);
	}

	/**
	 * Bound to the main looper so fragment updates run on the UI thread; syncServerTime also posts
	 * through it from its worker thread.
	 */
	private Handler listDataProcessedHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Only message 11 carrying a ProductInfo is handled; other codes and other items' ids
			// fall through untouched.
			case 11: // 车辆信息更新完成
				ProductInfo entity = (ProductInfo) msg.obj;
				if (entity != null && entity.getId() == info.getId()) {
					info = entity;
					// Shows the bid state when the price has overtaken the user's quote and the
					// user is not leading, e.g. price 51000 over quote 50000.
					if (entity.getPrice() > entity.getMyOptimizationOffer() && !entity
							.isHighestPrice(context.getUserInfo().getBusID()) && entity.isBaojia()) {
						reportHeaderFragment.changeBidState(true, false, false);
					}
					if (entity.isHighestPrice(context.getUserInfo().getBusID())) {
						reportHeaderFragment.changePriceColor(entity.getPolicyTag(), Color.RED);
					} else {
						reportHeaderFragment.changePriceColor(entity.getPolicyTag(), Color.BLACK);
					}
					// The listener and countdown are re-registered on the new entity because info
					// now points to it.
					entity.addLinstener(ReportHeaderController.this);
					TimeCountUtils.addTimeCountDown(entity);
					reportHeaderFragment.setYouhui(reportHeaderFragment.youhuiInfos, String.valueOf(getVipLevel()), entity);
					reportHeaderFragment.setPrice(entity.getPrice_localint(), entity.getPrice_nonlocalint(), entity
							.getNonLocalTag()); // 更新价格
					reportHeaderFragment.changeBidAllowTimes(entity.getAllowbidtimes()); // 更新出价次数
					toastTrafficUp(entity); // Toast提示
					break;
				}
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * First case fires at most once per item: when the quote is outbid for the current policy
	 * type, setBaojiaUp(true) marks it so later updates skip it. The second case warns the leading
	 * bidder when the current price is still below the offer.
	 */
	private void toastTrafficUp(ProductInfo car) {
		int currentPrice = car.getPrice();
		int zgPrice = car.getZgoffer();
		int zgType = car.getNonlocalTagLeiXing();
		int baoPrice = car.getMyOptimizationOffer();
		int myBusid = context.getUserInfo().getBusID();
		boolean isHighestPrice = car.isHighestPrice(myBusid);
		if (!car.isBaojiaUp() && car.isBaojia() && zgPrice > baoPrice && zgType == car.getPolicyTag()) {
			car.setBaojiaUp(true);
			Toast.makeText(context, R.string.baojia_up, Toast.LENGTH_SHORT).show();
		} else if (isHighestPrice && zgType == car.getPolicyTag() && currentPrice < zgPrice) {
			Toast.makeText(context, R.string.jinjia_up, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void timeChanged(TimeCountDownEntity info) {
		if (info.getKey() == this.info.getId()) {
			// The server check runs on a new thread because syncServerTime blocks on a synchronous
			// HTTP call.
			if (info.getTime().getIntTime() <= 0) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						syncServerTime();
					}
				}).start();
			}
			// The last 30 seconds are shown in red, e.g. 25 gives red, 31 gives black.
			int textcolor = info.getTime().getIntTime() <= 30 ? Color.RED : Color.BLACK;
			String time = info.getTime().getHour() + ":" + info.getTime().getMinute() + ":" + info.getTime().getSecond();
			reportHeaderFragment.setTime(time, textcolor);
		}
	}

	/**
	 * 向服务器同步结束时间
	 */
	private void syncServerTime() {
		CYPHttpHelper http = new CYPHttpHelper();
		http.configCharset("UTF-8");
		String url = URLBuilder.buildURL(context, new URLBuilder.checkEndEntity(info.getId()));
		CYPLogger.i("checkEndData url", url);
		String resbody = (String) http.getSync(url);
		// Defaults to "0" when the response can't be parsed or has no IsOver, which the check
		// below treats as ended.
		String isOver = "0";
		try {
			isOver = JSON.parseObject(resbody).getString("IsOver");
			if (isOver == null) {
				isOver = "0";
			}
		} catch (Exception e) {
		}
		if (reportHeaderFragment == null) { // 防止空指针异常
			return;
		}
		// "0" or "00:00:00" means the auction is over, so timeEnd is posted to the main thread;
		// any other value becomes the new end time and restarts the countdown.
		if (isOver.equals("00:00:00") || isOver.equals("0")) {
			listDataProcessedHandler.post(new Runnable() {
				@Override
				public void run() {
					reportHeaderFragment.timeEnd();
				}
			});
			return;
		} else {
			info.setEndTime(isOver);
			TimeCountUtils.addTimeCountDown(info);
			return;
		}
	}

	// ------------------------------ 以下是过户方法 ----------------------------------------------------------------------

	/**
	 * 请求过户方式
	 * 
	 * @param toPolicyState
	 */
	public void policy(int toPolicyState) {
		// The dialog receives the target state plus one; request code 13 sends its result through
		// onPositiveButtonClicked to policyToServer.
		promiseDialog = new PromiseDialog(context, toPolicyState + 1, info.getModel());
		CommonDialog policyDialog = new CommonDialog(context, promiseDialog, this).setRequestCode(13);
		policyDialog.show();
	}

	// ------------------------------ 以下是出价方法 ----------------------------------------------------------------------

	/**
	 * 执行手动加价
	 * 
	 * @param pricePlused
	 *            加价幅度
	 */
	public void plusPrice(int pricePlused) {
		// The base price follows the policy tag: 0 uses the local price, 1 the non-local one, e.g.
		// local 50000 plus 500 gives a bid of 50500; any other tag aborts with a toast.
		int Price = 0;
		if (info.getPolicyTag() == 0) { // 本地
			Price = pricePlused + info.getPrice_localint();
		} else if (info.getPolicyTag() == 1) { // 非本地
			Price = pricePlused + info.getPrice_nonlocalint();
		} else {
			Toast.makeText(context, "很抱歉,无法判断过户方式,请后退重新进入", Toast.LENGTH_SHORT).show();
			return;
		}
		bid(Price);
	}

	/**
	 * 执行手动出价
	 * 
	 * @param Price
	 *            出价金额
	 */
	public void bid(String Price) {
		// Empty input asks for a price, non-numeric input shows an error, and otherwise the parsed
		// value, e.g. "50500" → 50500, goes to bid(int).
		int tobidPrice = 0;
		if (Price.equals("")) {
			Toast.makeText(context, "请输入价格", Toast.LENGTH_SHORT).show();
			return;
		} else {
			try {
				tobidPrice = Integer.parseInt(Price, 10);
			} catch (Exception e) {
				Toast.makeText(context, "对不起,您的出价出现未知错误,请删除后重新出价", Toast.LENGTH_SHORT).show();
				return;
			}
			bid(tobidPrice);
		}
	}

	/**
	 * 执行手动出价
	 * 
	 * @param tobidPrice
	 *            出价金额
	 */
	public void bid(int tobidPrice) {
		// setToBidPrice returns "true" when the price is accepted; any other string is an error
		// message shown to the user.
		String errorMsg = info.setToBidPrice(tobidPrice, getVipLevel().toString());
		if (!errorMsg.equals("true")) {
			Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
			return;
		} else {
			// With no bids left the dialog is not opened.
			if (info.getAllowbidtimes() == 0) {
				Toast.makeText(context, context.getString(R.string.bid_msg_allowtimeserror), Toast.LENGTH_SHORT).show();
			} else {
				bidDialogView = new BidDialogView(context, info, this);
				// Request code 9 routes the confirm button to bidToServer using the stored to-bid
				// price.
				BidCD = new CommonDialog(context, bidDialogView, this).setRequestCode(9);
				BidCD.btn_yes.setText("出价");
				BidCD.btn_yes.setBackgroundResource(R.color.bid_btn_bid);
				BidCD.show(); // 显示出价Dialog
			}
		}
	}

	@Override
	public void changeBidCDBtn(boolean showRobot) {
		if (showRobot) {
			BidCD.btn_yes.setText("报价");
			BidCD.btn_yes.setBackgroundResource(R.color.bid_btn_quote);
		} else {
			BidCD.btn_yes.setText("出价");
			BidCD.btn_yes.setBackgroundResource(R.color.bid_btn_bid);
		}
	}

	/**
	 * 执行最保报价
	 * 
	 * @param priceString
	 */
	public void toRobot(String priceString) {
		// Checks run in order: non-empty, numeric, non-zero, whole hundreds, not below the current
		// price, then the minimum step for the VIP level. For example, at VIP 1 with price 50000,
		// 50300 passes and 50200 fails; the steps match getMinPricePlus.
		int price = 0;
		if (priceString.equals("")) {
			Toast.makeText(context, "请输入价格", Toast.LENGTH_SHORT).show();
			return;
		} else {
			try {
				price = Integer.parseInt(priceString, 10);
			} catch (Exception e) {
				Toast.makeText(context, "您的输入有误, 请重新输入", Toast.LENGTH_SHORT).show();
				return;
			}
		}

		if (price == 0) {
			Toast.makeText(context, "请输入价格", Toast.LENGTH_SHORT).show();
			return;
		} else {
			if (!PriceCalculaterUtils.isPrice(String.valueOf(price))) {
				Toast.makeText(context, "价格只能输入整百的数字", Toast.LENGTH_SHORT).show();
				return;
			} else {
				if (price < info.getPrice()) {
					Toast.makeText(context, "您的出价金额低于当前价格，请确认后出价", Toast.LENGTH_SHORT).show();
					return;
				} else {
					boolean flag = false;
					switch (getVipLevel()) {
					case 1:
						if (price - info.getPrice() >= 300) {
							flag = true;
						}
						break;
					case 2:
						if (price - info.getPrice() >= 200) {
							flag = true;
						}
						break;
					default:
						if (price - info.getPrice() >= 500) {
							flag = true;
						}
						break;
					}
					if (!flag) {
						Toast.makeText(context, "未达到最低加价幅度，请重新出价", Toast.LENGTH_SHORT).show();
						return;
					} else {
						bidQuoteDialogView = new BidQuoteDialogView(context, price, info.getPolicyTag());
						// Request code 16 makes the confirm button send the dialog's price as bid
						// type 1.
						new CommonDialog(context, bidQuoteDialogView, this).setRequestCode(16).setBackGroundColor("#2b2b2b").show();
					}
				}
			}
		}
	}

	@Override
	public void onPositiveButtonClicked(int requestCode) {
		if (requestCode == 13) {
			if (promiseDialog != null) {
				if (promiseDialog.getPolicyTag() != -1) {
					policyToServer(promiseDialog.getPolicyTag()); // 向服务器发送请求
				} else {
					new CommonDialog(context, new DeflautDialog(context, context.getString(R.string.bid_msg_allowtimeserror_title), "对不起,出现未知错误,请重试"), null).show();
				}
			}
		} else if (requestCode == 9) {
			if (bidDialogView != null) {
				if (bidDialogView.isRobotPrice()) {
					bidToServer(info.getToBidPrice(), 1);
				} else {
					bidToServer(info.getToBidPrice(), 0);
				}
			}
		} else if (requestCode == 16) {
			bidToServer(bidQuoteDialogView.getPrice(), 1);
		}
	}

	@Override
	public void onNegativeButtonClicked(int requestCode) {

	}

	// ------------------------------------------------------- 以下是基本方法
	// -----------------------------------------------------------------

	public Integer getVipLevel() {
		// A level that fails to parse is logged and treated as 0, which falls into the default
		// step of 500.
		String strViplevel = UserInfoManager.getInstance(context).getUserInfo().getVipLevel();
		int viplevel = 0;
		try {
			viplevel = Integer.parseInt(strViplevel, 10);
		} catch (Exception e) {
			CYPLogger.v(this, "vipLevel parse error");
		}
		return viplevel;
	}

	/**
	 * Maps VIP 1 to 300, VIP 2 to 200 and every other level to 500.
	 */
	public Integer getMinPricePlus() {
		Integer Minplus = 500;
		switch (getVipLevel()) {
		case 1:
			Minplus = 300;
			break;
		case 2:
			Minplus = 200;
			break;
		default:
			Minplus = 500;
			break;
		}
		return Minplus;
	}

	// ------------------------------ 以下是服务器相关代码 ----------------------------------------------------------------------

	/**
	 * 向服务器请求过户方案
	 */
	private void policyToServer(final int policyState) {
		// Asynchronous: on ResId 0 the tag is stored, the quote flag recomputed as in
		// initController and the header refreshed. Non-local tag 3 suppresses both toasts,
		// matching the automatic request.
		String url = URLBuilder.buildURL(context, new URLBuilder.SavePolicyEntity(info.getId(), policyState));
		new CYPHttpHelper().get(url, new AjaxCallBack<String>() {
			@Override
			public void onSuccess(String paramObj) {
				super.onSuccess(paramObj);
				int resid = JSONObject.parseObject(paramObj).getIntValue("ResId");
				String resmsg = JSONObject.parseObject(paramObj).getString("ResMsg");
				if (resid == 0) {
					info.setPolicyTag(policyState);
					boolean flag = (info.getMyOptimizationOffer() == 0 || info.getPrice() == 0) ? false : info
							.getMyOptimizationOffer() >= info.getPrice();
					reportHeaderFragment.changePolicyState(policyState, info.getNonLocalTag(), false, flag);
					reportHeaderFragment.setYouhui(reportHeaderFragment.youhuiInfos, String.valueOf(getVipLevel()), info);
					if (info.getNonLocalTag() == 3) {
						return;
					}
					Toast.makeText(context, context.getString(R.string.bid_msg_policysuc), Toast.LENGTH_SHORT).show();
				} else {
					if (info.getNonLocalTag() != 3) {
						Toast.makeText(context, resmsg, Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	}

	/**
	 * 向服务器请求出价
	 * 
	 * @param price
	 */
	public void bidToServer(final int price, final int bidType) {
		// A response that onLineDown flags triggers reLogin and nothing else. On ResId 0 the item
		// is followed, one allowed bid is consumed and the count shown. A type-1 quote is also
		// stored as the user's offer. Focus is then set and the entered price reset.
		String url = URLBuilder.buildURL(context, new URLBuilder.ToBidEntity(info.getId(), price, info.getCarId(), info.getRootid(), bidType));
		CYPLogger.i("bidToServer url", url);
		new CYPHttpHelper().get(url, new AjaxCallBack<String>() {
			@Override
			public void onSuccess(String paramObj) {
				super.onSuccess(paramObj);
				if (context.onLineDown(paramObj)) {
					context.reLogin();
				} else {
					JSONObject object = JSONObject.parseObject(paramObj);
					String resmsg = object.getString("ResMsg");
					int resid = object.getInteger("ResId");
					if (resid == 0) {
						// 设置关注
						ProductListDataProcesserRealtime.getInstance().addFocus(info.getCarId());
						info.setHasTobid(true);
						info.setAllowbidtimes(info.getAllowbidtimes() - 1);
						reportHeaderFragment.changeBidAllowTimes(info.getAllowbidtimes());
						if (bidType == 0) {
							Toast.makeText(context, resmsg, Toast.LENGTH_SHORT).show();
						} else if (bidType == 1) {
							reportHeaderFragment.changePolicyState(info.getPolicyTag(), info.getNonLocalTag(), false, true);
							reportHeaderFragment.setRobotPrice(price);
							info.setMyOptimizationOffer(String.valueOf(price));
							int isZGOffer = object.getInteger("IsZgOffer");
							if (isZGOffer == 1) {
								Toast.makeText(context, resmsg, Toast.LENGTH_SHORT).show();
							} else {
								// Marking the quote as already raised stops toastTrafficUp from
								// showing its first notice for this item.
								info.setBaojiaUp(true);
							}
						}
						info.setFocus(true);
						((ReportDetailActivity) context).changeFocusState(true);
						reportHeaderFragment.setToBidPrice(0);
					} else {
						Toast.makeText(context, resmsg, Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	}

}
