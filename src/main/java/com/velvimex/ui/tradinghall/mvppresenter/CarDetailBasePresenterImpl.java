/*
 * Presenter behind the car detail screen: it loads a car's base info through CarDetailsModel,
 * keeps the result in mCarDetailBaseInfo and hands it to the view, then serves follow-up actions
 * such as the maintenance report check, subscriptions, outbid price toasts, login redirect, price
 * summary and coupons. The stored mCarDetailBaseInfo is shared state, so getIsExistsReport,
 * startLoginActivity and startIntentNumSummaryDetailAct do nothing until a load has succeeded. The
 * subscription fields are filled by showSubscription and read later by submitDialog, so
 * showSubscription must run before submitSubscribe for the saved subscription to carry car data.
 */
package com.velvimex.ui.tradinghall.mvppresenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.velvimex.core.base.utils.ToastHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.gatherhall.models.GatherModel;
import com.velvimex.ui.gatherhall.models.bean.GatherBean;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.servicehall.activitys.countcar.NumberSummaryDetailActivity;
import com.velvimex.ui.servicehall.models.MaintenanceModel;
import com.velvimex.ui.servicehall.models.bean.ExistsReport;
import com.velvimex.ui.servicehall.models.bean.ExistsReportOut;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.bean.DiscountedPrice;
import com.velvimex.ui.tradinghall.bean.NiceCarInfoBean;
import com.velvimex.ui.tradinghall.bean.PushPriceInfo;
import com.velvimex.ui.tradinghall.models.CarDetailsModel;
import com.velvimex.ui.tradinghall.mvpmodel.IPreviewListRequestModel;
import com.velvimex.ui.tradinghall.mvpmodel.PreviewListModelImpl;
import com.velvimex.ui.tradinghall.mvpview.ICarDetailBaseFView;
import com.google.gson.Gson;

import java.util.List;

/**
 * 描述：车详情presenter
 */
public class CarDetailBasePresenterImpl extends CYPBasePresenter<ICarDetailBaseFView> implements ICarDetailBasePresenter {
    private static final String TAG = "CarDetailBasePresenterI";
	private Context mContext;
	private ICarDetailBaseFView mICarDetailBaseFView;
	private GatherModel mGatherModel;
	/**
	 * Set only by a successful getCardetailBaseInfo response; convert2CardetailBean builds a
	 * separate object and does not touch it.
	 */
	private CarDetailBaseInfoBean.CarDetailBaseInfo mCarDetailBaseInfo;
	/**
	 * Subscription values prepared by showSubscription and sent by submitDialog; they stay null if
	 * showSubscription never ran.
	 */
	private String mCustomization, mBrand, mSeriesName, mlococation, mEmissionStandard;
	/**
	 * Read once in the constructor, so a later change of user is not seen by showCarPrice.
	 */
	private String busId = null;
	/**
	 * Counts failed detail requests over the presenter's whole lifetime; a success does not reset
	 * it.
	 */
	private int tryCount = 0;
	protected SharedPreferences sp;
	private String toastInfo;
	private IPreviewListRequestModel iPreviewListRequestModel;

	public CarDetailBasePresenterImpl(Context context, ICarDetailBaseFView ICarDetailBaseFView) {
		tryCount = 0;
		mContext = context;
		mICarDetailBaseFView = ICarDetailBaseFView;
		mGatherModel = GatherModel.getInstance();
		busId = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
		iPreviewListRequestModel = new PreviewListModelImpl();
	}

	@Override
	public void getCardetailBaseInfo(String aucId, int requestType,String roomSettingId) {
		// The callback reports -1 for failure and 0 for success; any other resId is ignored.
		CarDetailsModel.getCarDetails(mContext, aucId, requestType, roomSettingId ,new InterfaceManage.UICallBack() {
			@Override
			public void onResponse(int resId, Object data) {
				CarDetailBaseInfoBean carDetailBaseInfoBean;
				switch (resId) {
					case -1:
						if (mContext != null) {
							ToastHelper.getInstance().showToast("车辆信息请求失败");
							tryCount++;
							CYPLogger.i(TAG,"onResponse: -1 tryCount:"+tryCount);
							// The counter is raised before the test, so failures 1 to 4 ask the
							// view to refresh and the fifth and later ones only show the toast.
							if (tryCount < 5)
								mICarDetailBaseFView.RefreshCarInfo();
						}
						// The content is revealed even after a failure, so the view shows whatever
						// it already has.
						mICarDetailBaseFView.isShowBaseContent(true);
						break;
					case 0:
						CYPLogger.i(TAG,"onResponse: 0 tryCount:"+tryCount);
						// A null or differently typed payload skips the view update, but the
						// content and title below are still shown.
						if (data != null && data instanceof CarDetailBaseInfoBean) {
							carDetailBaseInfoBean = (CarDetailBaseInfoBean) data;
							mCarDetailBaseInfo = carDetailBaseInfoBean.getData();
							if (mCarDetailBaseInfo != null) {
								mICarDetailBaseFView.setCarDetailBaseData(mCarDetailBaseInfo);
								// Only after the data is stored may the report check run, because
								// getIsExistsReport needs the stored car id.
								mICarDetailBaseFView.getIsExistsReport();
							}
						}
						mICarDetailBaseFView.isShowBaseContent(true);
						mICarDetailBaseFView.showDetailTitle();
						break;
				}
			}
		});
	}

	@Override
	public void getIsExistsReport() {
		MaintenanceModel maintenanceModel = MaintenanceModel.getInstance();
		// A car id of 0 counts as no car: no request is made and the service layout is left
		// unchanged.
		if (mCarDetailBaseInfo != null && mCarDetailBaseInfo.getCarId() != 0) {
			maintenanceModel.getIsExistsReport(mContext, new InterfaceManage.CallBackCommon() {
				@Override
				public void getCallBackCommon(Object mData) {
					String result = (String) mData;
					if (!TextUtils.isEmpty(result)) {
						CYPLogger.i(TAG,"getCallBackCommon: result:"+result);
						Gson gson = new Gson();
						// The JSON reply is parsed with Gson; a missing wrapper or a missing data
						// part both end in hiding the service layout.
						ExistsReportOut infosout = gson.fromJson(result, ExistsReportOut.class);
						ExistsReport infos = null;
						if (infosout != null)
							infos = infosout.getData();
						if (infos != null) {
							mICarDetailBaseFView.setRepairOutEntity(infos);
						} else {
							mICarDetailBaseFView.showCarDetailBaseServiceLayout(false);
						}
					} else {
						mICarDetailBaseFView.showCarDetailBaseServiceLayout(false);
					}
				}
			}, mCarDetailBaseInfo.getCarId(), "");
		}
	}

	@Override
	public void submitSubscribe() {
		if (GlobalConfigHelper.getInstance().isLogin()) {
			mGatherModel.retrofitGetGatherList(mContext, "", new InterfaceManage.CallBackGatherList() {
				@Override
				public void getCallBackGatherList(List<GatherBean> gatherBeanList) {
					// 20 or more existing subscriptions stop the flow with a limit message; 19 or
					// fewer open the input dialog.
					if (gatherBeanList != null && gatherBeanList.size() > 19) {
						DialogUtils.showToast(mContext, mContext.getString(R.string.gather_custom_made_count));
					} else {
						submitDialog();
					}
				}
			});
		} else {
			// A user who is not logged in is sent to login instead; this does nothing if the car
			// details were never loaded.
			startLoginActivity();
		}
	}

	private void submitDialog() {
		// The dialog is prefilled with mCustomization; the cancel listener is empty.
		DialogUtils.showInputDialog(mContext, mCustomization, mContext.getString(R.string.ssl_cancel), mContext.getString(R.string.ssl_confirm), new View.OnClickListener() {
			@Override
			public void onClick(View view) {

			}
		}, new DialogUtils.SureBtnOnClickListener() {
			@Override
			public void onClick(View v, String content) {
				// Empty input keeps the prefilled text, so confirming an unchanged dialog still
				// saves the generated name.
				if (!TextUtils.isEmpty(content))
					mCustomization = content;
				mGatherModel.retrofitSaveSubScription(mContext, mCustomization, mBrand, mSeriesName, mlococation, mEmissionStandard, new InterfaceManage.CallBackCommon() {
					@Override
					public void getCallBackCommon(Object mData) {
						if (mData != null) {
							String result = (String) mData;
							// Success is recognised only by an exact match on the text 操作成功; any
							// other reply text is shown to the user as is, and a null reply shows
							// nothing.
							if (!TextUtils.isEmpty(result) && result.equals("操作成功")) {
								if (mContext != null)
									ToastHelper.getInstance().showToast(R.string.car_detail_subscribe_result);
								mICarDetailBaseFView.setSubscribe(true,null);
							} else {
								DialogUtils.showToast(mContext, result);
							}
						}
					}
				});
			}
		});
	}

	@Override
	public void showSubscription(CarDetailBaseInfoBean.CarDetailBaseInfo data) {
		// The display text keeps all four parts, placeholder values included, while mCustomization
		// below drops them and leaves out the series name.
		String carSubscribe = data.getRootName() + " "
				+ data.getPaiFangDesc() + " "
				+ data.getBrand() + " "
				+ data.getSeriesName();
		mCustomization = "";
		// Each part equal to 不限 or 不详 is skipped. Example: root Beijing, emission China6, brand
		// BMW gives "Beijing China6 BMW " which getCustomization cuts to "Beijing".
		if (!"不限".equals(data.getRootName()) && !"不详".equals(data.getRootName())) {
			mCustomization = data.getRootName() + " ";
		}
		if (!"不限".equals(data.getPaiFangDesc()) && !"不详".equals(data.getPaiFangDesc())) {
			mCustomization = mCustomization + data.getPaiFangDesc() + " ";
		}
		if (!"不限".equals(data.getBrand()) && !"不详".equals(data.getBrand())) {
			mCustomization = mCustomization + data.getBrand() + " ";
		}
		mCustomization = getCustomization(mCustomization);
		CYPLogger.i("ttt", "customizationEnd:" + mCustomization + "customizationEnd Lenth:" + mCustomization.length());
		// Region id and emission standard are turned into strings for the save request.
		mlococation = data.getOrId() + "";
		mEmissionStandard = data.getEmissionStandard() + "";
		mBrand = data.getBrand();
		mSeriesName = data.getSeriesName();
		// Only the value 1 means subscribed; any other value shows the car as not subscribed.
		boolean isSubscribed = data.getIsSubscription() == 1 ? true : false;
		mICarDetailBaseFView.setSubscribe(isSubscribed, carSubscribe);
	}

	// Drops trailing words until the text is at most 10 characters long
	private String getCustomization(String customization) {
		// Trimming first means the last space is a word boundary, not the trailing space added by
		// showSubscription. A single word longer than 10 characters has no inner space and is
		// returned unchanged.
		String s = customization.trim();
		if (!TextUtils.isEmpty(s))
			if (s.length() > 10) {
				int lastIndex = s.lastIndexOf(" ");
				if (lastIndex > 0) {
					s = s.substring(0, lastIndex);
					s = getCustomization(s);
				}
			}
		return s;
	}

	@Override
	public void showCarPrice(PushPriceInfo mPushPriceInfo) {
		// The "carprice" preferences hold the auction id, the user's own price and an intelligence
		// flag for the user's last bid; the code that writes them is elsewhere.
		sp = CYPApplication.getAppContext().getSharedPreferences("carprice", Activity.MODE_PRIVATE);
		if (mPushPriceInfo == null || sp == null) {
			return;
		}

		int aucId = sp.getInt("aucId", 0);
		// Pushes for any other auction are ignored, as are all pushes once the preferences have
		// been cleared, because the id then reads as 0.
		if (aucId == mPushPriceInfo.getAucId()) {
			int finalOffer = mPushPriceInfo.getFinalOffer();
			boolean isIntelligence = sp.getBoolean("isIntelligence", false);
			int pricePersion = sp.getInt("carprice", 0);

			// The toast needs three conditions: a known busId, a highest bidder other than this
			// user, and a final offer above the stored price. Example: stored 5000 and pushed 5200
			// from another bidder gives a toast; pushed 5000 gives none.
			if (!TextUtils.isEmpty(busId) && !busId.equals(String.valueOf(mPushPriceInfo.getHigHestId())))
				if (finalOffer > pricePersion) {
					// The flag picks which of the two toast texts is shown.
					if (isIntelligence)
						toastInfo = CYPApplication.getAppContext().getString(R.string.car_detail_baojia_toast);
					else {
						toastInfo = CYPApplication.getAppContext().getString(R.string.car_detail_chujia_toast);
					}
					if (mContext != null)
						Toast.makeText(mContext, toastInfo, Toast.LENGTH_SHORT).show();
					SharedPreferences sp = CYPApplication.getAppContext().getSharedPreferences("carprice", Activity.MODE_PRIVATE);
					SharedPreferences.Editor editor = sp.edit();
					// Clearing the stored bid makes sure the same outbid event toasts only once.
					editor.clear().commit();
				}
		}

	}

	private void startLoginActivity() {
		if(mCarDetailBaseInfo != null){
			Bundle bundle = new Bundle();
			bundle.putInt("gatherFrom", 20028);
			bundle.putInt("setPageMark", 20028);
			// Trade code, auction id and car id of the loaded car travel to the login screen as
			// extras.
			bundle.putString("TradeCode", mCarDetailBaseInfo.getTradecode());
			bundle.putInt("aucId", mCarDetailBaseInfo.getAucId());
			bundle.putInt("carId", mCarDetailBaseInfo.getCarId());
			if (mContext != null) {
				Intent intent = new Intent(mContext, CYPLoginActivity.class);
				if (bundle != null) {
					intent.putExtras(bundle);
				}
				mContext.startActivity(intent);
			}
		}
	}

	@Override
	public void startIntentNumSummaryDetailAct() {
		if (mCarDetailBaseInfo != null) {
			// The summary page opens only when the bazaar price or the bazaar text is present. The
			// context is cast to Activity, so the presenter must have been built with an Activity
			// context.
			if (!TextUtils.isEmpty(mCarDetailBaseInfo.getBazaarPrice())
					|| !TextUtils.isEmpty(mCarDetailBaseInfo.getBazaarString())) {
				NumberSummaryDetailActivity.startIntentNumSummaryDetailAct((Activity) mContext,
						mCarDetailBaseInfo.getInBrand(),mCarDetailBaseInfo.getInCc(),mCarDetailBaseInfo.getInGear(),
						mCarDetailBaseInfo.getInCityName(),1);
			}
		}
	}

	/**
	 * These view-setup hooks are empty in this presenter, so calling them has no effect.
	 */
	@Override
	public void setCarDetailBannerInfo(List<CarDetailBaseInfoBean.CarDetailBaseInfo.CarPhotosListBean> carPhotosList) {

	}

	@Override
	public void setCarDetailInfo(CarDetailBaseInfoBean.CarDetailBaseInfo data) {

	}

	@Override
	public void setFragmentTitleInfo(CarDetailBaseInfoBean.CarDetailBaseInfo data) {

	}

	@Override
	public void setCarSellInfo(CarDetailBaseInfoBean.CarDetailBaseInfo data) {

	}

	@Override
	public void changeBottomButtonStatus(boolean isEnd, boolean isFirst) {

	}

	@Override
	public CarDetailBaseInfoBean.CarDetailBaseInfo convert2CardetailBean(NiceCarInfoBean niceCarInfoBean) {
		// Copies the listing fields one by one into a new detail object and returns it without
		// storing it; fields not copied keep the defaults of a fresh CarDetailBaseInfo.
		CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseInfo = new CarDetailBaseInfoBean.CarDetailBaseInfo();
		carDetailBaseInfo.setZljImg(niceCarInfoBean.getZljImg());
		carDetailBaseInfo.setPreviewQuoteOffer(niceCarInfoBean.getPreviewQuoteOffer());
		carDetailBaseInfo.setZljStatus(niceCarInfoBean.getZljStatus());
		carDetailBaseInfo.setLeftTime(niceCarInfoBean.getLeftTime());
		carDetailBaseInfo.setAucId(niceCarInfoBean.getAucId());
		carDetailBaseInfo.setCarId(niceCarInfoBean.getCarId());
		carDetailBaseInfo.setEggsMessage(niceCarInfoBean.getEggsMessage());
		carDetailBaseInfo.setFinalOffer(niceCarInfoBean.getFinalOffer());
		carDetailBaseInfo.setFinalOfferDesc(niceCarInfoBean.getFinalOfferDesc());
		carDetailBaseInfo.setHasBidTimes(niceCarInfoBean.getHasBidTimes());
		carDetailBaseInfo.setLeftBidTimes(niceCarInfoBean.getLeftBidTimes());
		carDetailBaseInfo.setHigHestId(niceCarInfoBean.getHigHestId());
		carDetailBaseInfo.setIsEggs(niceCarInfoBean.getIsEggs());
		carDetailBaseInfo.setIsFocus(niceCarInfoBean.getIsFocus());
		carDetailBaseInfo.setLisence(niceCarInfoBean.getLisence());
		carDetailBaseInfo.setMileage(niceCarInfoBean.getMileage());
		carDetailBaseInfo.setModel(niceCarInfoBean.getModel());
		carDetailBaseInfo.setMyOptimizationOffer(niceCarInfoBean.getMyOptimizationOffer());
		carDetailBaseInfo.setNonlocalTag(niceCarInfoBean.getNonlocalTag());
		carDetailBaseInfo.setOptimizationOffer(niceCarInfoBean.getOptimizationOffer());
		carDetailBaseInfo.setOptimizationUnusedCount(niceCarInfoBean.getOptimizationUnusedCount());
		carDetailBaseInfo.setOptimizationUsedCount(niceCarInfoBean.getOptimizationUsedCount());
		// The region id goes through Integer.valueOf before being stored.
		carDetailBaseInfo.setOrId(Integer.valueOf(niceCarInfoBean.getOrId()));
		carDetailBaseInfo.setPaiFangDesc(niceCarInfoBean.getPaiFangDesc());
		carDetailBaseInfo.setProductCode(niceCarInfoBean.getProductCode());
		carDetailBaseInfo.setPromiseTag(niceCarInfoBean.getPromiseTag());
		carDetailBaseInfo.setRegDate(niceCarInfoBean.getRegDate());
		carDetailBaseInfo.setReservePrice(niceCarInfoBean.getReservePrice());
		carDetailBaseInfo.setRootName(niceCarInfoBean.getRootName());
		carDetailBaseInfo.setSellerAssistant(niceCarInfoBean.getSellerAssistant());
		carDetailBaseInfo.setSellerIntelligence(niceCarInfoBean.getSellerIntelligence());
		carDetailBaseInfo.setShowBasePrice(niceCarInfoBean.getShowBasePrice());
		carDetailBaseInfo.setSmallPhoto(niceCarInfoBean.getSmallPhoto());
		carDetailBaseInfo.setTradecode(niceCarInfoBean.getTradecode());
		carDetailBaseInfo.setWayTag(niceCarInfoBean.getWayTag());
		carDetailBaseInfo.setAfterSalesUrl(niceCarInfoBean.getAfterSalesUrl());
		carDetailBaseInfo.setBidTotal(niceCarInfoBean.getBidTotal());
		carDetailBaseInfo.setBrand(niceCarInfoBean.getBrand());
		carDetailBaseInfo.setReportUrl(niceCarInfoBean.getReportUrl());
		carDetailBaseInfo.setPromotionId(niceCarInfoBean.getPromotionId());
		carDetailBaseInfo.setPromotionPrice(niceCarInfoBean.getPromotionPrice());
		carDetailBaseInfo.setPromotionTip(niceCarInfoBean.getPromotionTip());
		carDetailBaseInfo.setSeriesName(niceCarInfoBean.getSeriesName());
		carDetailBaseInfo.setStatus(niceCarInfoBean.getStatus());
		carDetailBaseInfo.setEggsPrefer(niceCarInfoBean.getEggsPrefer());
		return carDetailBaseInfo;
	}

	@Override
	public void getCoupons(String source) {
		if(iPreviewListRequestModel != null){
			// The source is passed straight to the discounted price API, and success and failure
			// are each forwarded unchanged to the matching view method.
			iPreviewListRequestModel.requestDiscountedPriceApi(mContext, source, new PreviewListPresenterImpl.CallBackDiscountedPriceResult() {
				@Override
				public void onCallBackDiscountedPriceSuccess(DiscountedPrice result) {
					mICarDetailBaseFView.getDiscountedPriceSuccess(result);
				}

				@Override
				public void onCallBackDiscountedPriceFailure(String msg) {
					mICarDetailBaseFView.getDiscountedPriceFailure(msg);
				}
			});
		}
	}
}
