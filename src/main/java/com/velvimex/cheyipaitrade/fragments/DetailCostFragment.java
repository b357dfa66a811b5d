/*
 * Shows a collapsible cost breakdown as a header total plus a two-column list of price and fee
 * rows. Callers first call setElementInit, which picks title or offer-line mode and sets
 * mCostType. The create methods read mCostType for the first row's label. One setCostData overload
 * takes auction data and computes the total itself. The other takes a calculated result and shows
 * its final offer as given. Both share one adapter, built on the first call and refilled
 * afterwards. Tapping the arrow row may send a tracking event, then flips the detail panel open or
 * closed, using the arrow's rotation as the state.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.base.fragments.BaseFragment;
import com.velvimex.cheyipaicommon.recycler.GridSpacingItemDecoration;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.adapter.CarDetailCostAdapter;
import com.velvimex.cheyipaitrade.bean.CarCalculateCostBean;
import com.velvimex.cheyipaitrade.bean.CarCostBean;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DetailCostFragment extends BaseFragment implements View.OnClickListener {
	private static final String TAG = "DetailBottomOfferFragme";
	@BindView(R2.id.car_detail_cost_title_rlyt)
	RelativeLayout car_detail_cost_title_rlyt;
	@BindView(R2.id.car_detail_cost_detail_llyt)
	LinearLayout car_detail_cost_detail_llyt;
	@BindView(R2.id.car_detail_cost_detail_rv)
	RecyclerView car_detail_cost_detail_rv;
	@BindView(R2.id.car_user_defined_totalprice_tv)
	TextView car_user_defined_totalprice_tv;
	@BindView(R2.id.car_detail_bid_arrow_llyt)
	LinearLayout car_detail_bid_arrow_llyt;
	@BindView(R2.id.car_detail_cost_frozen_tv)
	TextView car_detail_cost_frozen_tv;
	@BindView(R2.id.car_detail_bid_arrow_iv)
	ImageView car_detail_bid_arrow_iv;
	@BindView(R2.id.car_detail_cost_offer_tv)
	TextView car_detail_cost_offer_tv;

	/**
	 * Tracking variant set by setElementInit: type 0 gives 1, type 2 gives 3. Any other type
	 * leaves the previous value, which is 0 before any call. Only onClick reads it.
	 */
	private int mType;
	private CarDetailCostAdapter mAdapter;
	private CarCalculateCostBean.DataBean mDataBean;
	/**
	 * The last auction data passed to either overload. onClick reads it, so a tap in the mType 1
	 * branch before any setCostData throws a NullPointerException.
	 */
	private AuctionInfoBean mAuctionInfoBean;
	/**
	 * Set only by the three-argument overload. It stays null when only the auction overload has
	 * run.
	 */
	private String mMyOffer;
	//1 应锤价费用
	private int mCostType;//描述区分不同的算费页不同区域展示

	@Override
	protected int setLayoutResourceID() {
		return R.layout.detail_cost_fg;
	}

	@Override
	protected void init() {
		car_detail_bid_arrow_llyt.setOnClickListener(this);
	}

	public static DetailCostFragment newInstance() {
		return new DetailCostFragment();
	}

	/**
	 * createCostDataByAuction also writes the computed total into both text views. The fixed
	 * heading set on the next line then replaces the total in the offer line. Swapping those two
	 * lines would leave the total showing there instead.
	 */
	public void setCostData(AuctionInfoBean bean) {
		this.mAuctionInfoBean = bean;
		ArrayList<CarCostBean> costList = createCostDataByAuction(mAuctionInfoBean);
		car_detail_cost_offer_tv.setText("合手价明细");
		String des = CarAuctionModel.getInstance().getFrozenTipDes(mAuctionInfoBean);
		// TextUtils.isEmpty treats null and "" alike, so an absent description hides the frozen
		// line instead of showing blank text.
		if (TextUtils .isEmpty(des)) {
			car_detail_cost_frozen_tv .setVisibility(View.GONE);
		}else {
			car_detail_cost_frozen_tv .setVisibility(View.VISIBLE);
			car_detail_cost_frozen_tv .setText(des);
		}
		// Reusing the adapter matters because the setup branch also adds an item decoration.
		// Adding a decoration on every call would stack them and widen the gaps each time.
		if (null != mAdapter) {
			mAdapter.updateListView(costList);
		} else {
			mAdapter = new CarDetailCostAdapter(mContext, costList);
			car_detail_cost_detail_rv.setLayoutManager(new GridLayoutManager(mContext, 2));
			car_detail_cost_detail_rv.addItemDecoration(new GridSpacingItemDecoration(2, 240, false));
			car_detail_cost_detail_rv.setAdapter(mAdapter);
		}
	}
	/**
	 * dataBean must be non-null. Both text views take its final offer directly, with nothing
	 * summed here, and the offer line keeps that total because no heading overwrites it.
	 */
	public  void  setCostData(CarCalculateCostBean.DataBean dataBean, AuctionInfoBean mInfoBean, String myOffer){
		this.mDataBean =dataBean;
		this.mAuctionInfoBean =mInfoBean;
		mMyOffer = myOffer;
		car_user_defined_totalprice_tv.setText(dataBean.getFinalOfferW()+"万");
		car_detail_cost_offer_tv.setText("合手价： "+dataBean.getFinalOfferW()+"万");
		String tip = CarAuctionModel.getInstance().getFrozenTipDes(mAuctionInfoBean);
		if (TextUtils .isEmpty(tip)) {
			car_detail_cost_frozen_tv .setVisibility(View.GONE);
		}else {
			car_detail_cost_frozen_tv .setVisibility(View.VISIBLE);
			car_detail_cost_frozen_tv .setText(tip);
		}
		ArrayList<CarCostBean> costList = createCostDataByCalculate(mDataBean);
		if (null != mAdapter) {
			mAdapter.updateListView(costList);
		} else {
			mAdapter = new CarDetailCostAdapter(mContext, costList);
			car_detail_cost_detail_rv.setLayoutManager(new GridLayoutManager(mContext, 2));
			car_detail_cost_detail_rv.addItemDecoration(new GridSpacingItemDecoration(2, 240, false));
			car_detail_cost_detail_rv.setAdapter(mAdapter);
		}
	}

	/**
	 * type becomes mCostType; needTitle picks the title row or the offer line; isExsited opens the
	 * detail panel.
	 */
	public void setElementInit(int type, boolean needTitle, boolean isExsited) {
		mCostType = type;
		if (needTitle) {
			car_detail_cost_title_rlyt.setVisibility(View.VISIBLE);
			car_detail_cost_offer_tv.setVisibility(View.GONE);
		} else {
			car_detail_cost_title_rlyt.setVisibility(View.GONE);
			car_detail_cost_offer_tv.setVisibility(View.VISIBLE);
		}
		if (isExsited) {
			car_detail_cost_detail_llyt.setVisibility(View.VISIBLE);
			// The rotation is the open/closed state that onClick reads, with 180 meaning open. The
			// false branch hides the panel without changing the rotation.
			car_detail_bid_arrow_iv.setRotation(180);
		} else {
			car_detail_cost_detail_llyt.setVisibility(View.GONE);
		}
		if (type == 0) {
			mType = 1;
		} else if (type == 2) {
			mType = 3;
		}

	}

	private ArrayList<CarCostBean> createCostDataByCalculate(CarCalculateCostBean.DataBean dataBean) {
		ArrayList<CarCostBean> costList = new ArrayList<>();
		CarCostBean carBidPrice = new CarCostBean();
		carBidPrice.setCostName("当前车价");
		// Depends on setElementInit having run first. Before that, mCostType is 0 and the first
		// label stays "当前车价".
		if (mCostType == 1) {
			carBidPrice.setCostName("应锤价");
		}
		carBidPrice.setCostValue(dataBean.getPriorityOfferW() + "万");
		costList.add(carBidPrice);
		// A fee row appears only when its show flag is exactly 1 and its amount string is
		// non-empty. Any other flag value skips the row.
		if (dataBean.getShowPlatformCommission() == 1 && !TextUtils.isEmpty(dataBean.getPlatformCommissionY())) {
			CarCostBean platformCost = new CarCostBean();
			platformCost.setCostName("平台费");
			// The formatter rounds to a whole number with half-even rounding. For example,
			// "1234.5" becomes 1234 and shows as "1234元".
			BigDecimal mPlatformCost = new BigDecimal(mFormatter.format((Double.parseDouble(dataBean.getPlatformCommissionY()) / 1.0)));

			platformCost.setCostValue(mPlatformCost + "元");
			costList.add(platformCost);
		}
		if (dataBean.getShowStoreCommission() == 1 && !TextUtils.isEmpty(dataBean.getStoreCommissionY())) {
			CarCostBean storeCost = new CarCostBean();
			storeCost.setCostName("出库费");
			BigDecimal mStoreCommission = new BigDecimal(mFormatter.format((Double.parseDouble(dataBean.getStoreCommissionY()) / 1.0)));
			storeCost.setCostValue(mStoreCommission + "元");
			costList.add(storeCost);
		}

		return costList;
	}

	/**
	 * The total is built in the smaller unit and converted back at the end. Price "12.5" gives
	 * 125000.0. Adding fees "800" and "300" gives 126100.0. Subtracting a coupon of "100" gives
	 * 126000.0, which divided by 10000 shows as "12.6万".
	 */
	private ArrayList<CarCostBean> createCostDataByAuction(AuctionInfoBean auctionInfoBean) {
		ArrayList<CarCostBean> costList = new ArrayList<CarCostBean>();
		BigDecimal total = new BigDecimal("0");
		CarCostBean carBidPrice = new CarCostBean();
		carBidPrice.setCostName("当前车价");
		if (mCostType == 1) {
			carBidPrice.setCostName("应锤价");
		}
		carBidPrice.setCostValue(auctionInfoBean.getPriorityOfferW() + "万");
		costList.add(carBidPrice);
		total = total.add(new BigDecimal(auctionInfoBean.getPriorityOfferW()).multiply(mUnit));
		// These amount strings are parsed with no emptiness check. When a show flag is 1, its
		// amount must be numeric, or Double.parseDouble and new BigDecimal throw
		// NumberFormatException.
		if (auctionInfoBean.getShowPlatformCommission() == 1) {
			CarCostBean platformCost = new CarCostBean();
			platformCost.setCostName("平台费");
			BigDecimal mPlatformCost = new BigDecimal(mFormatter.format((Double.parseDouble(auctionInfoBean.getPlatformCommissionY()) / 1.0)));
			platformCost.setCostValue(mPlatformCost.toString() + "元");
			costList.add(platformCost);
			// The total adds the exact amount, while the row shows the rounded one. The rows can
			// therefore differ slightly from the total.
			total = total.add(new BigDecimal(auctionInfoBean.getPlatformCommissionY()));
		}
		if (auctionInfoBean.getShowStoreCommission() == 1) {
			CarCostBean storeCost = new CarCostBean();
			storeCost.setCostName("出库费");
			BigDecimal mStoreCommission = new BigDecimal(mFormatter.format((Double.parseDouble(auctionInfoBean.getStoreCommissionY()) / 1.0)));
			storeCost.setCostValue(mStoreCommission + "元");
			costList.add(storeCost);
			total = total.add(new BigDecimal(auctionInfoBean.getStoreCommissionY()));
		}

		// The row is skipped for null, empty or the literal "0". It is checked by string equality
		// only, so a value like "0.00" still adds a row. This is the one amount that is
		// subtracted.
		if (!TextUtils.isEmpty(auctionInfoBean.getDiscountTotalAmountY()) && !"0".equals(auctionInfoBean.getDiscountTotalAmountY())) {
			CarCostBean discountTotalCost = new CarCostBean();
			discountTotalCost.setCostName("出价券");
			BigDecimal mDiscountTotalAmount = new BigDecimal(mFormatter.format((Double.parseDouble(auctionInfoBean.getDiscountTotalAmountY()) / 1.0)));
			discountTotalCost.setCostValue(mDiscountTotalAmount + "元");
			costList.add(discountTotalCost);
			total = total.subtract(new BigDecimal(auctionInfoBean.getDiscountTotalAmountY()));
		}

		// Division by 10000 always ends, so BigDecimal.divide without a scale cannot throw here.
		car_user_defined_totalprice_tv.setText(total.divide(mUnit).toString() + "万");
		car_detail_cost_offer_tv.setText("合手价： " + total.divide(mUnit).toString() + "万");

		return costList;


	}

	@Override
	public void onClick(View view) {
		// The enter call here and the end call at the bottom bracket the whole handler. Both run
		// for every view id.
		MethodInfo.onClickEventEnter(view, DetailCostFragment.class);
		if (view.getId() == R.id.car_detail_bid_arrow_llyt) {
			// A tracking event is sent only in mode 0, and mType picks its name. The map built in
			// the first branch is not passed on.
			if (mCostType == 0) {
				if (mType == 1) {
					Map<String, Object> map = new HashMap<>();
					map.put("auctionId", mAuctionInfoBean.getAuctionId());
					map.put("price", mMyOffer);
					CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_WTJJ_MX", mAuctionInfoBean);
				} else if (mType == 3) {
					CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_TBCJQ_MX", mAuctionInfoBean);

				} else {
					CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_JJCJQ_MX", mAuctionInfoBean);
				}
			}
			// Exactly 0 means closed. Any other rotation counts as open, so this branch closes the
			// panel.
			if (car_detail_bid_arrow_iv.getRotation() == 0) {
				car_detail_bid_arrow_iv.setRotation(180);
				car_detail_cost_detail_llyt.setVisibility(View.VISIBLE);
			} else {
				car_detail_bid_arrow_iv.setRotation(0);
				car_detail_cost_detail_llyt.setVisibility(View.GONE);
			}
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
		MethodInfo.onClickEventEnd();
	}

	/**
	 * Whole-number pattern with no grouping separators. Its output can therefore be parsed back by
	 * new BigDecimal.
	 */
	DecimalFormat mFormatter= new DecimalFormat("0");
	/**
	 * Multiplying or dividing by this value converts between the "万" amounts and the "元" amounts.
	 */
	private BigDecimal mUnit = new BigDecimal("10000");//1万

}
