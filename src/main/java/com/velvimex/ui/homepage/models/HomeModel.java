/*
 * Issues the home screen's network requests and hands each parsed response back to the caller
 * through a callback. Every method builds its own parameter map or JSON body, gets a client from
 * RetrofitClinetImpl with the loading indicator turned off, and sends either a GET, a JSON POST
 * built from a map, or a POST of a ready JSONObject. There is no shared mutable state: the session
 * token and user code are read from CypGlobalBaseInfo when each call runs, so results reflect the
 * login state at that moment. Methods differ in how they report outcomes. Some forward failures,
 * some only log them, and some turn empty or failed responses into onSuccess(null) or
 * onFailure(null, message), so callers must check which contract a method keeps.
 */
package com.velvimex.ui.homepage.models;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaitrade.bean.HomeBannerBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.bean.CypHomeRoundBean;
import com.velvimex.cheyipaitrade.bean.HomeHotAndActivityBean;
import com.velvimex.cheyipaitrade.bean.NotificationBean;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.bean.YCPHomeAuctionCarEntity;
import com.velvimex.cheyipaitrade.utils.PushCarFilter;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.filter.models.bean.GetAuctionCarListSubmitBean;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.beans.CollectionLLCountBean;
import com.velvimex.ui.homepage.beans.HomeCouponInfoBean;
import com.velvimex.ui.homepage.beans.SplashAdvResponse;
import com.velvimex.ui.homepage.models.beans.HomeAdvertRemakeEntity;
import com.velvimex.ui.homepage.models.beans.HomeInfoBean;
import com.velvimex.ui.homepage.models.beans.HomeNoticeEntity;
import com.velvimex.ui.homepage.models.beans.HomeRoundEntity;
import com.velvimex.ui.homepage.models.beans.HomeVoucherInfoBean;
import com.velvimex.ui.homepage.models.beans.HomeVoucherStateBean;
import com.velvimex.ui.homepage.models.beans.PopularTagBean;
import com.velvimex.ui.homepage.models.beans.PrivacyPolicyBean;
import com.velvimex.ui.homepage.models.beans.TransformerConfig;
import com.velvimex.ui.homepage.models.beans.UserOnlineStatus;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A ViewModel whose only field is the log tag, so its methods are independent and can be called in
 * any order. Results come only through the callback passed in, never as a return value, so callers
 * cannot expect data to be ready when a call returns.
 */
public class HomeModel extends ViewModel {
	private static final String TAG = "HomeModel";


	/**
	 * Posts the current session token to the get-user-info-by-token endpoint. Success passes the
	 * UserOnlineStatus straight through without a null check. Failure forwards the throwable with
	 * its own message and also logs it.
	 */
	public void getUserOnlineCheckin(Context context,GenericCallback<UserOnlineStatus> callback){
		Map<String,String> map = new HashMap<>();
		map.put("token",CypGlobalBaseInfo.getUserInfo().getToken());
		RetrofitClinetImpl.getInstance(context)
				.setRetrofitLoading(false)
				.newRetrofitClient()
				.executePostJson(context.getString(R.string.loginApi_getUserInfoByToken), map,
				new CoreRetrofitClient.ResponseCallBack<UserOnlineStatus>() {
					@Override
					public void onSucceess(UserOnlineStatus data) {
						callback.onSuccess(data);
					}

					@Override
					public void onFailure(Throwable t) {
						callback.onFailure(t,t.getMessage());
						CYPLogger.i(TAG,"onFailure: "+t.getMessage());
					}
				});

	}

	/**
	 * Posts the session token to the offline endpoint and gives the caller nothing back. Success
	 * is only logged and failure is ignored. Because it is static, it can be called without a
	 * HomeModel instance.
	 */
	public static void userOffline(Context context) {
		Map<String, String> map = new HashMap<>();
		map.put("token", CypGlobalBaseInfo.getUserInfo().getToken());
		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false)
				.newRetrofitClient()
				.executePostJson(context.getString(R.string.loginApi_userOffline),
						map,
						new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
							@Override
							public void onSucceess(CYPBaseEntity data) {
								com.velvimex.cheyipaicommon.utils.log.CYPLogger.i("ddsds", "userOffline----------: onSuccess");
							}

							@Override
							public void onFailure(Throwable t) {

							}
						});
	}
	/**
	 * Requests banner adverts for the city from the location utility, with fixed advert range,
	 * type, content type and test-tag values. The result reaches the callback only when both the
	 * callback and the data are non-null, and failures are dropped. Callers therefore get no
	 * callback at all on error or on an empty response and must not wait for one.
	 */
	public void getHomeBannerData(Context context,
								  GenericCallback<HomeBannerBean> callBack) {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("city", CypAppUtils.getLocationCityName());
		hashMap.put("advertRange", "4000");
		hashMap.put("advertType", "1000");
		hashMap.put("contentType", "1001");
		hashMap.put("testTag", "0");

		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
				.executePostJson(context.getString(R.string.advert_bannerApi),
						hashMap,
						new CoreRetrofitClient.ResponseCallBack<HomeBannerBean>() {
							@Override
							public void onSucceess(HomeBannerBean data) {
								if (callBack != null && data != null) {
									callBack.onSuccess(data);
								}

							}

							@Override
							public void onFailure(Throwable t) {
							}
						});
	}

	public void getHomeInfoData(Context context,GenericCallback<HomeInfoBean> callBack){
		// The banner and info query maps are identical except for contentType, which is 1001 for
		// the banner query and 1006 for the info query. Both are sent in a single request.
		HashMap<String,String> banner = new HashMap<>();
		banner.put("city", CypAppUtils.getLocationCityName());
		banner.put("advertRange", "4000");
		banner.put("advertType", "1000");
		banner.put("contentType", "1001");
		banner.put("testTag", "0");

		HashMap<String,String> info = new HashMap<>();
		info.put("city", CypAppUtils.getLocationCityName());
		info.put("advertRange", "4000");
		info.put("advertType", "1000");
		info.put("contentType", "1006");
		info.put("testTag", "0");

		// The banner query is added first and the info query second. Wrapping the list under
		// "bannerAppQuerys" produces a body of the form {"bannerAppQuerys":[{…banner…},{…info…}]}.
		List<Object> lists = new ArrayList<>();
		lists.add(banner);

		lists.add(info);

		Map<String,Object> map = new HashMap<>();
		map.put("bannerAppQuerys",lists);

		// The JSONObject map constructor converts the nested list and maps into a JSON array of
		// objects, so the body can go to postJsonObject without manual conversion.
		JSONObject jsonObject = new JSONObject(map);


		RetrofitClinetImpl
				.getInstance(context)
				.setRetrofitLoading(false)
				.newRetrofitClient()
				.postJsonObject(context.getString(R.string.bannerApi_getHomeInfo), jsonObject,
						new CoreRetrofitClient.ResponseCallBack<HomeInfoBean>() {
							@Override
							public void onSucceess(HomeInfoBean data) {
								// Like the banner request, a null response is dropped silently
								// rather than reported as a failure.
								if (callBack != null&&data!=null){
									callBack.onSuccess(data);
								}
							}

							@Override
							public void onFailure(Throwable t) {
								// Unlike getHomeBannerData, a transport failure here reaches the
								// caller with the throwable's message and is also logged.
								callBack.onFailure(t,t.getMessage());
								CYPLogger.i(TAG,"onFailure: "+t.getMessage());
							}
						});


	}



	/**
	 * 获取首页广告多功能区
	 */
	public void getHomeFucData(Context context,GenericCallback<TransformerConfig> callBack){
		// Sends a GET with an empty parameter map to the transformer list endpoint. The config is
		// delivered only when both the callback and the data are non-null, and failures are
		// ignored.
		HashMap<String,String> hashMap = new HashMap<>();
		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false)
				.newRetrofitClient()
				.executeGet(
				context.getString(R.string.getTransformerList),
				hashMap,
				new CoreRetrofitClient.ResponseCallBack<TransformerConfig>() {
					@Override
					public void onSucceess(TransformerConfig data) {
						if (callBack!=null&&data!=null){
							callBack.onSuccess(data);
						}
					}

					@Override
					public void onFailure(Throwable t) {
					}
				});


	}

	/**
	 * Has the same shape as getHomeFucData but calls the vajra list endpoint. Both methods deliver
	 * a TransformerConfig, so one parser serves both.
	 */
	public void getHomeVajraList(Context context,GenericCallback<TransformerConfig> callback){
		HashMap<String,String> hashMap = new HashMap<>();
		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(context.getString(R.string.getVajraList),
				hashMap,new CoreRetrofitClient.ResponseCallBack<TransformerConfig>() {
					@Override
					public void onSucceess(TransformerConfig data) {
						if (callback!=null&&data!=null){
							callback.onSuccess(data);
						}
					}

					@Override
					public void onFailure(Throwable t) {

					}
				});

	}



	/**
	 * Posts an empty JSON object ({}) as the body. Success is forwarded when the data is non-null.
	 * A failure reaches the callback with the original throwable but a fixed "load failure !"
	 * message instead of the throwable's own text.
	 */
	public void getYCPHomeAuction(Context context,GenericCallback<YCPHomeAuctionCarEntity> callback){
		JSONObject jsonObject = new JSONObject();

		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().postJsonObject(context.getString(R.string.auctionListController_getYcpAuctionCarList),
				jsonObject,new CoreRetrofitClient.ResponseCallBack<YCPHomeAuctionCarEntity>() {
					@Override
					public void onSucceess(YCPHomeAuctionCarEntity data) {
						if (data!=null){
							callback.onSuccess(data);
						}
					}

					@Override
					public void onFailure(Throwable t) {
						if (callback!=null){
							callback.onFailure(t,"load failure !");

						}
					}
				});
	}





	/**
	 * The int platform is turned into a string by concatenation, so 2 becomes "2" for the
	 * queryPlatform GET parameter. Success passes the data unchecked. A failure is logged at debug
	 * level and forwarded only when the throwable is non-null.
	 */
	public void requestCypHomeRoundList(Context context, int queryPlatForm, GenericCallback<CypHomeRoundBean> callback){
		Map<String,String> map = new HashMap<>();
		map.put("queryPlatform",queryPlatForm+"");
		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(context.getString(R.string.roundController_homeRoundList),
				map,new CoreRetrofitClient.ResponseCallBack<CypHomeRoundBean>() {
					@Override
					public void onSucceess(CypHomeRoundBean data) {
						callback.onSuccess(data);
					}

					@Override
					public void onFailure(Throwable t) {
						if (t!=null){
							CYPLogger.d(TAG,t.getMessage());
							callback.onFailure(t,t.getMessage());
						}
					}
				});
	}

	/**
	 * Callers never receive onFailure from this method. A response whose inner data is null
	 * becomes onSuccess(null). A transport failure is logged and also becomes onSuccess(null), so
	 * null means "no round to show" in both cases.
	 */
	public void getHomePageRound(Context context,GenericCallback<HomeRoundEntity> callBack){
		HashMap<String,String> hashMap = new HashMap<>();
		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
				.executeGet(context.getString(R.string.roundController_getRoundEntrance),
				hashMap,
				new CoreRetrofitClient.ResponseCallBack<HomeRoundEntity>() {
					@Override
					public void onSucceess(HomeRoundEntity data) {
						if (callBack!=null&&data.getData()!=null){
							callBack.onSuccess(data);
						}else {
							callBack.onSuccess(null);
						}
					}

					@Override
					public void onFailure(Throwable t) {
						if (t!=null){
							CYPLogger.i("throwable","onFailure: "+t.getMessage());
							callBack.onSuccess(null);
						}
					}
				});
	}

	/**
	 * Success forwards the coupon info unchecked. Failures are only logged, so the callback never
	 * hears about them.
	 */
	public void getNewPersonInfo(Context context,GenericCallback<HomeCouponInfoBean> callback){
		HashMap<String,String> map = new HashMap<>();
		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
				.executeGet(context.getString(R.string.newcomertaskcontroller_getTaskQualifications), map,
						new CoreRetrofitClient.ResponseCallBack<HomeCouponInfoBean>() {
							@Override
							public void onSucceess(HomeCouponInfoBean data) {
								callback.onSuccess(data);

							}

							@Override
							public void onFailure(Throwable t) {
								if (t!=null){
									CYPLogger.i(TAG,"onFailure: "+t.getMessage());
								}
							}
						});
	}

	/**
	 * Static and uses the plain Callback type. The base URL is set before newRetrofitClient(), so
	 * this request goes to the advertising host rather than the default one. businessPlatform and
	 * adType are fixed codes sent as GET parameters.
	 */
	public static void getSplashAdv(Context context, Callback callback){

		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("businessPlatform", "SHD");
		hashMap.put("adType", "KP");

		RetrofitClinetImpl.getInstance(context)
				.setRetrofitBaseURL("https://adv.example/")
				.setRetrofitLoading(false).newRetrofitClient()
				.executeGet(context.getString(R.string.splash_adv), hashMap,
						new CoreRetrofitClient.ResponseCallBack<SplashAdvResponse>() {
							@Override
							public void onSucceess(SplashAdvResponse data) {
								// Only the inner data field is handed on, not the whole response
								// wrapper.
								callback.onSuccess(data.data);
							}

							@Override
							public void onFailure(Throwable t) {
								if (t!=null){
									CYPLogger.i(context,t.getMessage());
									// On failure the callback gets the throwable together with a
									// user-facing network-error message in Chinese, not the
									// throwable's own text.
									callback.onFailure(t,"网络异常，请稍后再试");
								}
							}
						});

	}


	/**
	 * Posts the auction id and reason code as a JSON body to the recommend un-focus endpoint.
	 * Success is forwarded only for a non-null response, and failures are only logged.
	 */
	public void delRecommendCar(Context context,String auctionID,String reasonCode,GenericCallback<CYPBaseEntity> callback){
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("auctionId", auctionID);
		map.put("reasonCode", reasonCode);

		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
				.executePostJson(context.getString(R.string.recommend_unFocus),
				map,
				new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
					@Override
					public void onSucceess(CYPBaseEntity data) {
						if (data != null) {
							callback.onSuccess(data);
						}
					}

					@Override
					public void onFailure(Throwable t) {
						if (t != null) {
							CYPLogger.i("throwable", "onFailure: " + t.getMessage());
						}
					}
				});
	}

	/**
	 * 首页非定制活动弹窗
	 */
	public void getHomeUnFixedActivity(Context context, GenericCallback<HomeHotAndActivityBean> callback){
		// Sends the advert range and location city as GET parameters. The endpoint path is written
		// inline instead of coming from a string resource. Success is forwarded unchecked, and
		// failure is forwarded with the throwable's message when the throwable is non-null.
		HashMap<String,String> map = new HashMap<>();
		map.put("advertRange","4000");
		map.put("city", CypAppUtils.getLocationCityName());
		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
				.executeGet("/auction/biz/homePageController/activityHomePage.json",
						map,
						new CoreRetrofitClient.ResponseCallBack<HomeHotAndActivityBean>() {
							@Override
							public void onSucceess(HomeHotAndActivityBean data) {
								callback.onSuccess(data);
							}

							@Override
							public void onFailure(Throwable t) {
								if (t!=null){
									CYPLogger.i("throwable","onFailure: "+t.getMessage());
									callback.onFailure(t,t.getMessage());
								}
							}
						});
	}

	/**
	 * 获取首页热门活动弹窗车型
	 */
	public void getPopularTagList(Context context, GenericCallback<PopularTagBean> popularTagBeanGenericCallback) {
		// Sends only the advert range parameter. Success and failure handling match
		// getHomeUnFixedActivity: the data is passed through and non-null failures are forwarded
		// with their message.
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("advertRange", "4000");
		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
				.executeGet(context.getString(R.string.tagController_popularTagList),
						hashMap,
				new CoreRetrofitClient.ResponseCallBack<PopularTagBean>() {
					@Override
					public void onSucceess(PopularTagBean data) {
						popularTagBeanGenericCallback.onSuccess(data);
					}

					@Override
					public void onFailure(Throwable t) {
						if (t!=null){
							CYPLogger.i("throwable","onFailure: "+t.getMessage());
							popularTagBeanGenericCallback.onFailure(t,t.getMessage());
						}
					}
				});
	}

	/**
	 * 获取优惠券转移信息
	 */
	public void getGrantTipsVouche(Context context, GenericCallback<HomeVoucherInfoBean> callback){
		// The current user's code, read from global user info, is the only GET parameter. Failures
		// are logged but not passed to the callback.
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("userCode", CypGlobalBaseInfo.getUserInfo().getUserCode());
		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
				.executeGet(context.getString(R.string.couponApi_getHomeGrantTipsVouche),
				hashMap,
				new CoreRetrofitClient.ResponseCallBack<HomeVoucherInfoBean>() {
					@Override
					public void onSucceess(HomeVoucherInfoBean data) {
						callback.onSuccess(data);
					}

					@Override
					public void onFailure(Throwable t) {
						if (t != null) {
							CYPLogger.i("throwable", "onFailure: " + t.getMessage());
						}
					}
				});
	}


	/**
	 *  获取优惠券转移后的状态信息
	 */
	public void getVoucheState(Context context, GenericCallback<HomeVoucherStateBean> callback){
		// Sends the same userCode parameter as getGrantTipsVouche. Unlike that method, it forwards
		// failures to the callback with the throwable's message.
		HashMap<String,String> map = new HashMap<>();
		map.put("userCode", CypGlobalBaseInfo.getUserInfo().getUserCode());
		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
				.executeGet(context.getString(R.string.couponApi_getMyCouponState),
						map,
						new CoreRetrofitClient.ResponseCallBack<HomeVoucherStateBean>() {
							@Override
							public void onSucceess(HomeVoucherStateBean data) {
								callback.onSuccess(data);
							}

							@Override
							public void onFailure(Throwable t) {
								if (t!=null){
									CYPLogger.i("HomeModel",t.getMessage());
									callback.onFailure(t,t.getMessage());
								}
							}
						});
	}

	/**
	 * 获取公告信息
	 */
	public void getNoticeInfo(Context context, GenericCallback<HomeNoticeEntity> mCallBackNoticeInfo) {
		// A response with null inner data is reported as onFailure(null, …) with the same
		// empty-data message used for transport failures. Callers can tell the two cases apart
		// only by whether the throwable is null.
		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
				.executeGet(context.getString(R.string.noticeApi_noticeAPPList),
				new HashMap<String, String>(),
				new CoreRetrofitClient.ResponseCallBack<HomeNoticeEntity>() {
					@Override
					public void onSucceess(HomeNoticeEntity data) {
						if (data.data != null) {
							mCallBackNoticeInfo.onSuccess(data);
						} else {
							mCallBackNoticeInfo.onFailure(null, "数据为空");
						}

					}

					@Override
					public void onFailure(Throwable t) {
						mCallBackNoticeInfo.onFailure(t, "数据为空");
					}
				});
	}

	/**
	 * 获取强推弹窗信息
	 */
	public void getSelectPopUpInfo(Context context, GenericCallback<HomeAdvertRemakeEntity.DataBean> mCallBackNoticeInfo) {
		// The request parses a HomeAdvertRemakeEntity, but the callback receives only its inner
		// DataBean. A null DataBean is reported as onFailure(null, …) with the same message as a
		// transport failure.
		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
				.executeGet(context.getString(R.string.mineController_getSelectPopUp),
				new HashMap<String, String>(),
				new CoreRetrofitClient.ResponseCallBack<HomeAdvertRemakeEntity>() {

			@Override
			public void onSucceess(HomeAdvertRemakeEntity data) {
				if (data.data != null) {
					mCallBackNoticeInfo.onSuccess(data.data);
				} else {
					mCallBackNoticeInfo.onFailure(null, "数据为空");
				}
			}
			@Override
			public void onFailure(Throwable t) {
				mCallBackNoticeInfo.onFailure(t, "数据为空");
			}
		});
	}




	/**
	 *  获取隐私协议的内容
	 */

	public void getPrivacyPolicyInfo(Context context,GenericCallback<PrivacyPolicyBean> callback){
		// Sends a GET with no parameters. The privacy policy bean is forwarded unchecked, and
		// non-null failures are logged and forwarded with their message.
		HashMap<String,String> map = new HashMap<>();
		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
				.executeGet(context.getString(R.string.baseDataEntityApi_getPrivacyPolicyInfo),
						map,
						new CoreRetrofitClient.ResponseCallBack<PrivacyPolicyBean>() {
							@Override
							public void onSucceess(PrivacyPolicyBean data) {
							   callback.onSuccess(data);
							}

							@Override
							public void onFailure(Throwable t) {
								if (t!=null){
									CYPLogger.i("HomeModel",t.getMessage());
									callback.onFailure(t,t.getMessage());
								}
							}
						});
	}

	/**
	 *获取首页关注数量
	 */
	public void requestFocusCount(Context context,GenericCallback<TradingHallCarEntity> callback){
		// Builds an auction-list query for page type 16 with page index 1, page size 1 and no
		// screening filter. The one-item page still returns the total that the success log reads
		// through getAuctionInfoCount.
		GetAuctionCarListSubmitBean submitBean = new GetAuctionCarListSubmitBean();
		submitBean.setPageType("16");
		submitBean.setPageIndex(1);
		submitBean.setPageSize(1);
		submitBean.setAuctionScreenListQuery(null);
		// The submit bean is serialized with Gson and parsed back into a JSONObject because
		// postJsonObject accepts only a JSONObject body.
		Gson gson = new Gson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(gson.toJson(submitBean));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().postJsonObject(context.getString(R.string.auctionListController_getAuctionCarList),
				jsonObject,new CoreRetrofitClient.ResponseCallBack<TradingHallCarEntity>() {
					@Override
					public void onSucceess(TradingHallCarEntity data) {
						// When the inner data is null the callback gets onSuccess(null) rather
						// than a failure, so callers must null-check the delivered entity.
						if (data.data!=null){
							CYPLogger.i("count","count: "+data.getData().getAuctionInfoCount());
							callback.onSuccess(data);
						}else {
							callback.onSuccess(null);
						}

					}

					@Override
					public void onFailure(Throwable t) {
						// The throwable is logged here but replaced with null in the callback. The
						// caller sees only the fixed "load failure !" message, and the original
						// error survives only in the log.
						CYPLogger.i(TAG,"onFailure: "+t.getMessage());
						if (callback!=null){
							callback.onFailure(null,"load failure !");
						}

					}
				});

	}


    /**
     * 根据推送消息获取详情
     */
	public void getHomeDialogRecommend(Context context, NotificationBean.BusinessDataBean businessDataBean, GenericCallback<TradingHallCarEntity> callback) {
		// Turns a push message into an auction-list query for page 1 with two items. Business type
		// 1 queries page type 14 by message id with no filter. Type 2 queries page type 9 with a
		// filter holding just the pushed auction id. Any other type sets neither a page type nor a
		// filter, so only the paging values are sent.
		GetAuctionCarListSubmitBean submitBean = new GetAuctionCarListSubmitBean();
		submitBean.setPageIndex(1);
		submitBean.setPageSize(2);
		if (businessDataBean.getBusinessType() == 1) {
			String messageId = businessDataBean.getMessageId();
			submitBean.setPageType("14");
			submitBean.setMessageId(messageId);
			submitBean.setAuctionScreenListQuery(null);
		} else if (businessDataBean.getBusinessType() == 2) {
			submitBean.setPageType("9");
			UserFilterBean filterBean = new UserFilterBean();
			filterBean.auctionIds.add(businessDataBean.getAuctionId());
			submitBean.setAuctionScreenListQuery(filterBean);
		}
		Gson gson = new Gson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(gson.toJson(submitBean));
			CYPLogger.i("交易大厅", "requestTradingHallData: json:" + jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().postJsonObject(context.getString(R.string.auctionListController_getAuctionCarList),
				jsonObject,new CoreRetrofitClient.ResponseCallBack<TradingHallCarEntity>() {
					@Override
					public void onSucceess(TradingHallCarEntity data) {
						// A missing data block and a missing car list are treated the same way:
						// both give a null list, so the loop below is skipped.
						List<AuctionGoodsRoundVOListBean> auctionGoodsRoundVOList =
								data.getData() != null ? data.getData().getAuctionGoodsRoundVOList() : null;
						CYPLogger.i(TAG,"sljklasljfdklsajl: "+(auctionGoodsRoundVOList != null ? auctionGoodsRoundVOList.size() : 0)+",,,");
						if (auctionGoodsRoundVOList != null && auctionGoodsRoundVOList.size() > 0) {
							// The current time is captured once before the loop, so every car's
							// end time is measured from the same base instant.
							long currentTimeMillis = System.currentTimeMillis();
							for (AuctionGoodsRoundVOListBean hotAuctionCar : auctionGoodsRoundVOList) {
								// Turns each relative countdown into an absolute deadline in
								// milliseconds. The auction end is PushCarFilter's millisecond
								// conversion of the left time plus the captured base time. The
								// pause end multiplies pauseLeftTime by 1000: for example, 30 at a
								// current time of 1,000,000 ms gives 1,030,000. The pause end
								// reads the clock again for each car rather than using the
								// captured base.
								hotAuctionCar.setEndTimelong(PushCarFilter.timeToMillisecond(hotAuctionCar.getAuctionInfo().getAuctionLeftTime())+currentTimeMillis);
								hotAuctionCar.getAuctionInfo().setStopEndTimeLong(System.currentTimeMillis()+hotAuctionCar.getAuctionInfo().getPauseLeftTime()*1000);

							}
						}
						// The whole entity is delivered after the in-place updates, including when
						// the list was empty or the data block was null.
						callback.onSuccess(data);

					}

					@Override
					public void onFailure(Throwable t) {
						CYPLogger.i(TAG,"onFailure: "+t.getMessage());
						if (callback!=null){
							callback.onFailure(null,"load failure !");
						}

					}
				});

	}



    /**
     * Reports a message id to the touch-recommend endpoint as a GET parameter. The outcome is only
     * logged and no callback is involved.
     */
    public void updateTouchRecommend(Context context, String messageId) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("messageId", messageId);

        CYPLogger.i(TAG, "画像上报接口: " + map);

        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(context.getString(R.string.auctionListController_updateTouchRecommend),
                map,
                new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
                    @Override
                    public void onSucceess(CYPBaseEntity data) {
                        CYPLogger.i(TAG, "onSucceess: " + data.getData());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        CYPLogger.i(TAG, "onFailure: " + t.getMessage());
                    }
                });
    }

	/**
	 * Sends a GET with no parameters to the upline-recommend endpoint. Success and failure are
	 * only logged, so the caller cannot learn the outcome.
	 */
	public void getPushCache(Context context){
		HashMap<String, String> hashMap = new HashMap<String, String>();
		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
				.executeGet(context.getString(R.string.auctionListController_uplineRecommend), hashMap,
				new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
					@Override
					public void onSucceess(CYPBaseEntity data) {
						CYPLogger.i(TAG,"onSucceess: "+data.getData());
					}

					@Override
					public void onFailure(Throwable t) {
						CYPLogger.i(TAG,"onFailure: "+t.getMessage());
					}
				});
	}

	/**
	 * Queries page 1 with three items for the given message id, setting no page type and no
	 * filter, and posts it to the have-recommend-car endpoint. Success passes the data through
	 * unchecked. Failure gives a null throwable and the fixed "load failure !" message.
	 */
	public void haveRecommendCar(Context context,String messageId,GenericCallback<TradingHallCarEntity> callback) {
		GetAuctionCarListSubmitBean submitBean = new GetAuctionCarListSubmitBean();
		submitBean.setPageIndex(1);
		submitBean.setPageSize(3);
		submitBean.setMessageId(messageId);
		Gson gson = new Gson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(gson.toJson(submitBean));
			CYPLogger.i("交易大厅", "requestTradingHallData: json:" + jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().postJsonObject(
				context.getString(R.string.auctionListController_haveRecommendCar),
				jsonObject, new CoreRetrofitClient.ResponseCallBack<TradingHallCarEntity>() {
			@Override
			public void onSucceess(TradingHallCarEntity data) {
				CYPLogger.i(TAG,"sucess: ");
				callback.onSuccess(data);
			}

			@Override
			public void onFailure(Throwable t) {
				CYPLogger.i(TAG,"onFailure: "+t.getMessage());
				if (callback!=null){
					callback.onFailure(null,"load failure !");
				}
			}
		});
	}

	/**
	 * Asks for search words with type "1" as a GET parameter. Success is logged and forwarded,
	 * while failures are only logged.
	 */
	public void getSearchWords(Context context, GenericCallback<CYPBaseEntity> callback) {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("type", "1");
		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(context.getString(R.string.getSearchWords), hashMap,
				new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
					@Override
					public void onSucceess(CYPBaseEntity data) {
						CYPLogger.i(TAG,"onSucceess: "+data.getData());
						callback.onSuccess(data);

					}

					@Override
					public void onFailure(Throwable t) {
						CYPLogger.i(TAG,"onFailure: "+t.getMessage());

					}
				});

	}

	/**
	 * A response whose inner data is null is reported exactly like a transport failure, as
	 * onFailure(null, "load failure !"). Callers cannot tell an empty answer from a network error.
	 */
	public void requestLLCount(Context context,GenericCallback<CollectionLLCountBean> callback){
		HashMap<String,String> map = new HashMap<>();
		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(context.getString(R.string.auctionBrowerController_getBrowerCount),
				map,new CoreRetrofitClient.ResponseCallBack<CollectionLLCountBean>() {
					@Override
					public void onSucceess(CollectionLLCountBean data) {
						if (data.getData()!=null){
							CYPLogger.i(TAG,"ll count: "+data.getData().getAuctionCount());
							callback.onSuccess(data);
						}else {
							callback.onFailure(null,"load failure !");
						}

					}

					@Override
					public void onFailure(Throwable t) {
						CYPLogger.i(TAG,"onFailure: "+t.getMessage());
						if (callback!=null){
							callback.onFailure(null,"load failure !");
						}
					}
				});

	}


	/**
	 * Sends conditionRange "2" as a GET parameter and reads the needPopup flag from the same
	 * CollectionLLCountBean type used by requestLLCount. Null data and failures are handled the
	 * same way as in that method.
	 */
	public void requestCollectionChoiceCount(Context context, GenericCallback<CollectionLLCountBean> callback){
		HashMap<String,String> map = new HashMap<>();
		map.put("conditionRange", "2");
		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(
				context.getString(R.string.subscriptionController_getProcureConditionCount),
				map,
				new CoreRetrofitClient.ResponseCallBack<CollectionLLCountBean>() {
					@Override
					public void onSucceess(CollectionLLCountBean data) {
						if (data.getData()!=null){
							CYPLogger.i("HomeH5Fragment", "接口 needPop: " + data.getData().isNeedPopup());
							callback.onSuccess(data);
						}else {
							callback.onFailure(null,"load failure !");
						}
					}
					@Override
					public void onFailure(Throwable t) {
						CYPLogger.i(TAG,"onFailure: "+t.getMessage());
						if (callback!=null){
							callback.onFailure(null,"load failure !");
						}
					}
				});
	}

	/**
	 * Sends popupType "1" as a GET parameter to the save-popup-count endpoint. The result is only
	 * logged, failures are ignored, and no callback reports back.
	 */
	public void saveCollectionPopCount(Context context,int count){
		HashMap<String,String> map = new HashMap<>();
		map.put("popupType","1");
		RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(
				context.getString(R.string.messageSettingApi_saveAIPopCount),
				map,
				new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
					@Override
					public void onSucceess(CYPBaseEntity data) {
						CYPLogger.i("AIPopCount","save"+data.getData());
					}

					@Override
					public void onFailure(Throwable t) {

					}
				});
	}

}
