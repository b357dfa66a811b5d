/*
 * A singleton model for an auction app. It sends auction, bid, follow and recommendation requests
 * through RetrofitClinetImpl, and hands each answer to the Callback the caller passed in. It also
 * merges bid, offer and end results into a cached DetailAuctionBean, and maps auction state to
 * small integer icon codes and resource ids. The mutating and icon methods read the logged-in user
 * from CypGlobalBaseInfo, so that global user info must be loaded before they run. Each bid method
 * builds its base parameters with bidParams, adds its own keys, and sends them through postBid.
 */
package com.velvimex.cheyipaitrade.models;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.cheyipaicommon.utils.FileUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.AuctionSwitchBean;
import com.velvimex.cheyipaitrade.bean.BaseInfoBean;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.CarBidResult;
import com.velvimex.cheyipaitrade.bean.CarCalculateCostBean;
import com.velvimex.cheyipaitrade.bean.CarDetailFocusBean;
import com.velvimex.cheyipaitrade.bean.CarPriceHistoryResponse;
import com.velvimex.cheyipaitrade.bean.DetailAuctionBean;
import com.velvimex.cheyipaitrade.bean.DetailAuctionResponse;
import com.velvimex.cheyipaitrade.bean.HubVOBean;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.transactionHall.TransactionHallUitls;
import com.velvimex.cheyipaitrade.utils.PushCarFilter;
import com.velvimex.cheyipaitrade.config.Constant;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Callers reach the single instance through getInstance. Each request method returns at once, and
 * the caller learns the result later through the Callback, or not at all on the silent paths noted
 * below.
 */
public class CarAuctionModel {

    private static final String TAG = "BaseModel";
    /**
     * volatile is needed for the double-checked locking in getInstance. Without it, another thread
     * could see a non-null reference to an object that is not yet fully built.
     */
    private static volatile CarAuctionModel instance = null;               //单例实例
    private BigDecimal finalOffer;  //报价
    private BigDecimal mUnit = new BigDecimal("10000");   //单位
    /**
     * The constructor is private, so getInstance is the only way to obtain the model.
     */
    private CarAuctionModel(){
    }

    /**
     * Double-checked locking. The outer null test skips the lock once the instance exists. The
     * inner test, made while holding the lock, stops two threads that both passed the outer test
     * from each creating an instance.
     */
    public static CarAuctionModel getInstance() {
        if (instance == null) {
            synchronized (CarAuctionModel.class) {
                if (instance == null) {
                    instance = new CarAuctionModel();
                }
                // This returns from inside the lock the same value the last line would return.
                // Either exit hands back the one instance.
                return instance;
            }
        }
        return instance;
    }

    /**
     * 申请加入店铺
     */
    public void userApplyJoinShop(final Context mContext, final AuctionInfoBean auctionInfo, final Callback callback) {
        // auctionInfo must not be null, because its store code and round id are read before any
        // request is made. The store code is sent under the key tenantCode.
        HashMap<String, String> data = new HashMap<>();
        data.put("tenantCode", auctionInfo.getStoreCode());
        data.put("roundId", auctionInfo.getRoundId());
        // The loading flag is set to false here, and the server entity is passed to the callback
        // without checking its success flag. The caller must inspect the entity itself.
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient()
                .postJson(mContext.getString(R.string.applyJoinShop), data, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
                    @Override
                    public void onSucceess(CYPBaseEntity cypBaseEntity) {
                        callback.onSuccess(cypBaseEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // When the throwable is null, neither callback method runs, so the caller
                        // gets no answer on that path.
                        if (throwable != null) {
                            CYPLogger.i(mContext, throwable.getMessage());
                            // The caller receives a fixed network-error text rather than the
                            // throwable's message. The raw message goes only to the log.
                            callback.onFailure(throwable, "网络异常，请稍后再试");
                        }
                    }
                });
    }


    /*获取车辆详情竞价信息*/
    public void getCarDetailAuctionInfo(final Context mContext, String mAuctionId, final int requestType, final Callback callback) {
        // requestType becomes a decimal string by concatenation, so 2 is sent as "2".
        HashMap<String, String> data = new HashMap<>();
        data.put("auctionId", mAuctionId);
        data.put("type", requestType + "");
        // This request overrides the client's base URL before building it. Methods that do not set
        // a base URL use whatever base the client already holds.
        RetrofitClinetImpl.getInstance(mContext).setRetrofitBaseURL("https://gateway.example/").setRetrofitLoading(false).newRetrofitClient()
                .executeGet(mContext.getString(R.string.get_CarAuction), data, new CoreRetrofitClient.ResponseCallBack<DetailAuctionResponse>() {
                    @Override
                    public void onSucceess(DetailAuctionResponse detailAuctionBean) {
                        CYPLogger.i(TAG, "onSucceess: ");
                        DetailAuctionBean result = detailAuctionBean.data;
                        // If the response has no data, the method returns without calling either
                        // callback method. The caller must not wait for an answer in that case.
                        if (null == result) return;
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(mContext, throwable.getMessage());
                            callback.onFailure(throwable, "网络异常，请稍后再试");
                        }
                    }
                });
    }

    /*提交出价承诺*/
    public void bidPromise(final Context mContext, String mAuctionId, final Callback callback) {
        // The value map is typed Object, but only a string is stored. Concatenating with "" turns
        // a null id into the literal text "null" instead of leaving the value null.
        HashMap<String, Object> data = new HashMap<>();
        data.put("auctionId", mAuctionId + "");
        // setRetrofitLoading is not called here, unlike most requests in this class, so the client
        // uses whatever loading setting it currently holds.
        RetrofitClinetImpl.getInstance(mContext).setRetrofitBaseURL("https://gateway.example/").newRetrofitClient()
                .executePostJson(mContext.getString(R.string.car_bidPromise), data, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
                    @Override
                    public void onSucceess(CYPBaseEntity baseEntity) {
                        callback.onSuccess(baseEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(mContext, throwable.getMessage());
                            callback.onFailure(throwable, "网络异常，请稍后再试");
                        }
                    }
                });
    }
    /*获取车辆出价历史*/
    public void getCarHistory(Context mContext, String auctionId, final Callback callback) {
        HashMap<String, String> data = new HashMap<>();
        data.put("auctionId", auctionId);
        // The whole CarPriceHistoryResponse is passed to the caller, not just its data field. On
        // failure, the throwable's own message is forwarded instead of a fixed text.
        RetrofitClinetImpl.getInstance(mContext).setRetrofitBaseURL("https://gateway.example/").setRetrofitLoading(false).newRetrofitClient()
                .executeGet(mContext.getString(R.string.get_AuctionBidList), data, new CoreRetrofitClient.ResponseCallBack<CarPriceHistoryResponse>() {

                    @Override
                    public void onSucceess(CarPriceHistoryResponse carHistoryResponse) {
                        CYPLogger.i(TAG, "onSucceess: ");
                        callback.onSuccess(carHistoryResponse);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(mContext, throwable.getMessage());
                            callback.onFailure(throwable, throwable.getMessage());
                        }
                    }
                });
    }

    /*调用结束校验接口*/
    public void checkCarEnd(Context mContext, String from, String auctionId, final Callback callback) {
        // When the app is judged to be in the background, using the application context rather
        // than mContext, nothing is sent and the callback is never called.
        if (FileUtils.isApplicationBroughtToBackground(CypAppUtils.getContext())){//在后台不去请求
            return;
        }
        HashMap<String, String> data = new HashMap<>();
        data.put("auctionId", auctionId);
        data.put("from", from);
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient()
                .executeGet(mContext.getString(R.string.checkt_EndOfAuction), data, new CoreRetrofitClient.ResponseCallBack<CarAuctionEnd>() {

                    @Override
                    public void onSucceess(CarAuctionEnd carAuctionEnd) {
                        CYPLogger.i(TAG, "onSucceess: ");
                        // Only the data part of the end-check response reaches the caller. Callers
                        // of updateAuctionInfoByResult pass that value on as
                        // CarAuctionEnd.DataBean.
                        callback.onSuccess(carAuctionEnd.getData());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(mContext, throwable.getMessage());
                            callback.onFailure(throwable, throwable.getMessage());
                        }
                    }
                });
    }


    /**
     * This overload passes an empty appletsBidType, so the key is still present in the posted
     * body, just with an empty value.
     */
    public void calculateCost(final Context mContext, String auctionId, String bidPrice, int bidType, final Callback callback) {
        calculateCost(mContext,auctionId,bidPrice,bidType,"",callback);
    }
    /*计算对应服务费用*/
    public void calculateCost(final Context mContext, String auctionId, String bidPrice, int bidType, String appletsBidType, final Callback callback) {
        HashMap<String, String> data = new HashMap<>();
        data.put("auctionId", auctionId);
        data.put("price", bidPrice);
        // The integer bid type is sent as a string under the key addPrice, for example 1 becomes
        // "1".
        data.put("addPrice", bidType + "");
        data.put("appletsBidType", appletsBidType);
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient()
                .executePostJson(mContext.getString(R.string.car_calculateCost), data, new CoreRetrofitClient.ResponseCallBack<CarCalculateCostBean>() {

                    @Override
                    public void onSucceess(CarCalculateCostBean carCalculateCostBean) {
                        CYPLogger.i(TAG, "onSucceess: " + carCalculateCostBean.msg);
                        // There are three outcomes. If success is false, the server message is
                        // shown as a toast. If success is true and the data code is "3064", a
                        // price-change dialog built on mContext is shown. Only in the remaining
                        // case does the caller get the data. In the first two cases the callback
                        // is not called. When success is true, the data must be non-null, since
                        // its code is read directly.
                        if (carCalculateCostBean.success) {
                            if ("3064".equals(carCalculateCostBean.getData().getCode())) {
                                // The dialog is created from mContext, so that context has to be
                                // one a dialog can be shown on.
                                new SCDialog(mContext).withTitle("价格变更").withContent("车价金额发生变化，请刷新后再购买").withCenterButton("刷新").show();
                            } else {
                                callback.onSuccess(carCalculateCostBean.getData());
                            }
                        } else {
                            CYP_ToastUtil.showToast(carCalculateCostBean.msg);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(mContext, throwable.getMessage());
                            callback.onFailure(throwable, throwable.getMessage());
                        }
                    }
                });

    }


/**
 * This merges the hub and the freshly fetched user fields into the global user info, then persists
 * it. Either argument may be null, and a null argument is simply skipped.
 */
public void saveHubAndUserInfo(HubVOBean hubVOBean,UserInfo userInfo){
    CYPLogger.d(TAG,"saveHubAndUserInfo:"+(userInfo != null ? userInfo.getBidModel() : null));

    // The global user info is read once into mUserInfo, and the merged result is later saved from
    // this same object.
    UserInfo mUserInfo = CypGlobalBaseInfo.getUserInfo();

    if (hubVOBean!= null){
        // The stored push hub name and URL are compared with equals, so both must be non-null. The
        // hub is replaced only when the name or the URL differs. For example, the same name with a
        // new URL replaces both fields.
        if (CypGlobalBaseInfo.getUserInfo().getPushHubName().equals(hubVOBean.getHubName())
                &&CypGlobalBaseInfo.getUserInfo().getPushUrl().equals(hubVOBean.getHubUrl())){
            //如果连接的Hub和推荐的Hub一致 就不更新HubName
        }else {
            mUserInfo.setPushHubName(hubVOBean.getHubName());
            mUserInfo.setPushUrl(hubVOBean.getHubUrl());
        }
    }

    if (userInfo != null){
        mUserInfo.setTotalMoneyY(userInfo.getTotalMoneyY());
        mUserInfo.setIsAuth(userInfo.getIsAuth());
        mUserInfo.setBuyerDeposit(userInfo.getBuyerDeposit());
        mUserInfo.setBalanceAccountList(userInfo.getBalanceAccountList());//补充字段
        // A zero bid price is treated as not sent. If the incoming value is 0, the stored value
        // (for example 5000) is kept. Any other value, including a negative one, overwrites it.
        if (userInfo.getBidPriceY() != 0) {//补充字段
            mUserInfo.setBidPriceY(userInfo.getBidPriceY());
        }
        mUserInfo.setBidModel(userInfo.getBidModel());
    }
    // Saving happens even when both arguments are null. In that case the unchanged global info is
    // written back.
    CypGlobalBaseInfo.saveUserInfo(CypAppUtils.getContext(), mUserInfo);
}



    /*出价后更新竞价信息*/
    public DetailAuctionBean updateAuctionInfo(DetailAuctionBean detailAuctionBean, CarBidResult.DataBean bid) {
        // This writes the result of the user's own successful bid into the cached bean's
        // AuctionInfoBean in place and returns the same bean. The detail bean must have both
        // auction info and user info set.
        AuctionInfoBean auctionInfoBean = detailAuctionBean.getAuctionInfo();
        auctionInfoBean.setPriorityOfferW(bid.getPriorityOfferW());
        auctionInfoBean.setStoreBrokerageY(bid.getStoreBrokerageY());
        // The plain store commission set here is the fallback. The block below may overwrite it
        // with a domain-specific value, but only when that value is non-empty.
        auctionInfoBean.setStoreCommissionY(bid.getStoreCommissionY());
        auctionInfoBean.setFinalOfferW(bid.getFinalOfferW());//相对底价溢价金额
        auctionInfoBean.setExceedBasePrice(bid.getExceedBasePrice());//相对底价溢价比例
        auctionInfoBean.setBidDepositY(bid.getBidDepositY());//保证金
        // An empty no-domain deposit leaves the previously cached value in place, rather than
        // clearing it.
        if (!TextUtils.isEmpty(bid.getBidDepositNoDomainY())){
            auctionInfoBean.setBidDepositNoDomainY(bid.getBidDepositNoDomainY());
        }
        auctionInfoBean.setAuctionLeftTime(bid.getAuctionLeftTime());
        //日期转MS
        auctionInfoBean.setEndTimelong(System.currentTimeMillis()+ PushCarFilter.timeToMillisecond(bid.getAuctionLeftTime())  );
        auctionInfoBean.setBuyerCode(bid.getBuyerCode());
        // Because this result comes from the user's own bid, both bid-status flags are set to 1
        // without checking the buyer code.
        auctionInfoBean.setMyBidStatus(1);
        auctionInfoBean.setAllStageMyBidStatus(1);
        auctionInfoBean.setMyBidPriceW(bid.getMyBidPriceW());
        auctionInfoBean.setResidueBidCount(bid.getResidueBidCount());
        // The bid-effective status is copied only in sealed mode or when the status is 9. In other
        // cases the cached value is kept.
        if(auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_SEALED
                ||auctionInfoBean.getStatus() == 9){
            auctionInfoBean.setMyBidEffectiveStatus(bid.getMyBidEffectiveStatus());
        }
        // The platform commission is always replaced. A user flagged as cross-domain (1) gets the
        // no-domain value, and every other user gets the domain value.
        if(detailAuctionBean.getUserInfo().getIsCrossDomainUser() ==1){//跨域
            auctionInfoBean.setPlatformCommissionY(bid.getNoDomainPlatformCommissionY());
        }else {
            auctionInfoBean.setPlatformCommissionY(bid.getDomainPlatformCommissionY());
        }
       // Trace: the distinguish flag is 1, the user is cross-domain, and the no-domain store
       // commission is empty. Nothing is set in this block, so storeCommissionY keeps the plain
       // value from the bid set a few lines above, not the value cached before the bid.
       if (auctionInfoBean.getCommissionIsDistinguishDomainNoDomain() == 1) {
           if(detailAuctionBean.getUserInfo().getIsCrossDomainUser() ==1){//跨域
               if (!TextUtils.isEmpty(bid.getNoDomainStoreCommissionY())) {
                   auctionInfoBean.setStoreCommissionY(bid.getNoDomainStoreCommissionY());
               }
           }else {
               if (!TextUtils.isEmpty(bid.getDomainStoreCommissionY())) {
                   auctionInfoBean.setStoreCommissionY(bid.getDomainStoreCommissionY());
               }
           }
        } else {
           if (!TextUtils.isEmpty(bid.getStoreCommissionY())) {
               auctionInfoBean.setStoreCommissionY(bid.getStoreCommissionY());
           }
       }
        if (!TextUtils.isEmpty(bid.getYkjDealContent())){
            auctionInfoBean.setYkjDealContent(bid.getYkjDealContent());
        }
        // For fixed-price mode, the detail status is forced to 6 and the auction status to 50,
        // whatever the bid result says.
        if (auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_FIXED_PRICE){
            detailAuctionBean.setCarDetailStatus(6);
            auctionInfoBean.setStatus(50);
        }
        return detailAuctionBean;
    }

    /*更新报价信息*/
    public DetailAuctionBean updateAuctionInfoByOffer(DetailAuctionBean detailAuctionBean, AuctionInfoBean offerData) {
        // This merges a pushed offer into the cached bean in place. Sealed auctions with
        // enquiryTag 1 take only the bid count, the top offer and the buyer code and name. Note
        // that this branch reads getBidCount, while the other branch reads getAuctionBidCount.
        AuctionInfoBean mAuctionInfo = detailAuctionBean.getAuctionInfo();
        if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_SEALED && mAuctionInfo.getEnquiryTag() == 1) {
            mAuctionInfo.setAuctionBidCount(offerData.getBidCount());
            mAuctionInfo.setPriorityOfferW(offerData.getPriorityOfferW());   //当前最高报价
            mAuctionInfo.setBuyerCode(offerData.getBuyerCode());
            mAuctionInfo.setBuyerName(offerData.getBuyerName());
            return detailAuctionBean;
        } else {

            mAuctionInfo.setAuctionLeftTime(offerData.getAuctionLeftTime());
            mAuctionInfo.setEndTimelong(System.currentTimeMillis()+ PushCarFilter.timeToMillisecond(offerData.getAuctionLeftTime())  );
            mAuctionInfo.setBarrageContent(offerData.getBarrageContent());
            // When a highest-buyer code is present, the cached buyer code is left unchanged and is
            // not taken from this offer.
            if (TextUtils.isEmpty(offerData.getHighestBuyerCode())) {//没有传最高竞买人时,使用普通竞买人
                mAuctionInfo.setBuyerCode(offerData.getBuyerCode());
            }
            // The deposit is updated before the permission check below, so depositEnough judges
            // against the new deposit value.
            mAuctionInfo.setBidDepositY(offerData.getBidDepositY());
            if (!TextUtils.isEmpty(offerData.getBidDepositNoDomainY())){
                mAuctionInfo.setBidDepositNoDomainY(offerData.getBidDepositNoDomainY());
            }
            // The global user code must be non-null, because equals is called on it. A matching
            // buyer sets both bid flags, and a non-matching buyer leaves them as they were.
            if (CypGlobalBaseInfo.getUserInfo().getUserCode().equals(offerData.getBuyerCode())) { //如果出价人是我
                mAuctionInfo.setMyBidStatus(1);
                mAuctionInfo.setAllStageMyBidStatus(1);
            }
            // Permission is only ever lowered here, from 1 to 0 when the deposit is not enough.
            // This method never raises it back to 1.
            if (mAuctionInfo.getIsPermissions() == 1) {
                if (!TransactionHallUitls.depositEnough(mAuctionInfo.getStoreCode(), mAuctionInfo)) {//保证金是否足够,不足够则不符合报价条件
                    mAuctionInfo.setIsPermissions(0);
                }
            }
            mAuctionInfo.setExceedBasePrice(offerData.getExceedBasePrice());
            mAuctionInfo.setFinalOfferW(offerData.getFinalOfferW());
            // This uses the same cross-domain choice of platform commission as updateAuctionInfo.
            if(detailAuctionBean.getUserInfo().getIsCrossDomainUser() ==1){//跨域
                mAuctionInfo.setPlatformCommissionY(offerData.getNoDomainPlatformCommissionY());
            }else {
                mAuctionInfo.setPlatformCommissionY(offerData.getDomainPlatformCommissionY());
            }
            // Domain-specific store commissions apply only when the distinguish flag is 1. An
            // empty incoming value keeps the cached one.
            if(mAuctionInfo.getCommissionIsDistinguishDomainNoDomain() == 1) {//是否区分跨域佣金
                if(detailAuctionBean.getUserInfo().getIsCrossDomainUser() ==1){//跨域
                    if (!TextUtils.isEmpty(offerData.getNoDomainStoreCommissionY())) {
                        mAuctionInfo.setStoreCommissionY(offerData.getNoDomainStoreCommissionY());
                    }

                }else {
                    if (!TextUtils.isEmpty(offerData.getDomainStoreCommissionY())) {
                        mAuctionInfo.setStoreCommissionY(offerData.getDomainStoreCommissionY());
                    }
                }
            } else {
                if (!TextUtils.isEmpty(offerData.getStoreCommissionY())) {
                    mAuctionInfo.setStoreCommissionY(offerData.getStoreCommissionY());
                }
            }
            mAuctionInfo.setPriorityOfferW(offerData.getPriorityOfferW());   //当前最高报价
            mAuctionInfo.setStoreBrokerageY(offerData.getStoreBrokerageY());
            mAuctionInfo.setStoreBrokerageW(offerData.getStoreBrokerageW());
            mAuctionInfo.setStoreCommissionW(offerData.getStoreCommissionW());
            mAuctionInfo.setAuctionBidCount(offerData.getAuctionBidCount());
            // The status is taken from the offer, but fixed-price mode overrides it with 50 at the
            // end of this branch.
            mAuctionInfo.setStatus(offerData.getStatus());
            mAuctionInfo.setSomeOneBids(offerData.getSomeOneBids());
            mAuctionInfo.setLineTypeName(offerData.getLineTypeName());
            mAuctionInfo.setMemberLevel(offerData.getMemberLevel());
            mAuctionInfo.setMemberLevelName(offerData.getMemberLevelName());
            mAuctionInfo.setMoreThanTender(offerData.getMoreThanTender());


            if (!TextUtils.isEmpty(offerData.getYkjDealContent())) {
                mAuctionInfo.setYkjDealContent(offerData.getYkjDealContent());
            }
            if (mAuctionInfo.getAuctionMode() == Constant.AUCTION_MODE_FIXED_PRICE){
                detailAuctionBean.setCarDetailStatus(6);
                mAuctionInfo.setStatus(50);
            }
            return detailAuctionBean;
        }
    }


    /*更新缓存结束信息*/
    public DetailAuctionBean updateAuctionInfoByResult(DetailAuctionBean detailAuctionBean, CarAuctionEnd.DataBean endBean) {
        // This merges the end-check result into the cached bean in place and returns the same
        // bean. It updates only store commission, not platform commission.
        AuctionInfoBean auctionInfoBean = detailAuctionBean.getAuctionInfo();
        auctionInfoBean.setPriorityOfferW(endBean.getPriorityOfferW());   //当前最高报价
        // Only a positive count is applied. For example, a count of 0 keeps the earlier cached
        // count, for instance 12.
        if (endBean.getAuctionBidCount() > 0) {
            auctionInfoBean.setAuctionBidCount(endBean.getAuctionBidCount());
        }
        // The buyer code and name are overwritten unconditionally, even with null or empty values
        // from the end result.
        auctionInfoBean.setBuyerCode(endBean.getBuyerCode());
        auctionInfoBean.setBuyerName(endBean.getBuyerName());
        auctionInfoBean.setStoreBrokerageY(endBean.getStorebrokerageY());
        if (auctionInfoBean.getCommissionIsDistinguishDomainNoDomain() == 1) {
            if(detailAuctionBean.getUserInfo().getIsCrossDomainUser() ==1){//跨域
                if (!TextUtils.isEmpty(endBean.getNoDomainStoreCommissionY())) {
                    auctionInfoBean.setStoreCommissionY(endBean.getNoDomainStoreCommissionY());
                }
            }else {
                if (!TextUtils.isEmpty(endBean.getDomainStoreCommissionY())) {
                    auctionInfoBean.setStoreCommissionY(endBean.getDomainStoreCommissionY());
                }
            }
        } else {
            if (!TextUtils.isEmpty(endBean.getStoreCommissionY())) {
                auctionInfoBean.setStoreCommissionY(endBean.getStoreCommissionY());
            }
        }
        auctionInfoBean.setStatus(endBean.getStatus());
        auctionInfoBean.setFinalOfferW(endBean.getFinalOfferW());
        // The bid flags are set when the global user code equals the end buyer code. They are
        // never cleared here, so an earlier 1 stays.
        if (CypGlobalBaseInfo.getUserInfo().getUserCode().equals(endBean.getBuyerCode()))//如果出价人是我
        {
            auctionInfoBean.setMyBidStatus(1);
            auctionInfoBean.setAllStageMyBidStatus(1);
        }
        if (!TextUtils.isEmpty(endBean.getYkjDealContent())) {
            auctionInfoBean.setYkjDealContent(endBean.getYkjDealContent());
        }
        return detailAuctionBean;
    }


    public enum bidType {
        BID_ADD_PRICE,     //加价
        BID_TOTAL_PRICE,   //总价抢购
        SMART_QUOTE,       //一口价
        PRE_BID_PRICE;     //预出价

    }

    /**
     * The caller gets the raw BaseInfoBean without any success check. A null throwable on failure
     * means no callback.
     */
    public void getBaseInfo(Context mContext, String mAuctionId, final Callback<BaseInfoBean> callback) {
        HashMap<String, String> data = new HashMap<>();
        data.put("auctionId", mAuctionId);
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient()
                .executeGet(mContext.getString(R.string.appletsAuctionApi_getBaseInfo), data, new CoreRetrofitClient.ResponseCallBack<BaseInfoBean>() {
                    @Override
                    public void onSucceess(BaseInfoBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            callback.onFailure(throwable, throwable.getMessage());
                        }
                    }
                });

    }


    public void biddingAction(Context mContext, String mAuctionId, String mRoundId, final Callback callback) {

        HashMap<String, String> data = new HashMap<>();
        // These keys go in a JSON POST body. On success false, the server message is shown as a
        // toast and the callback is not called.
        data.put("auctionId", mAuctionId);
        data.put("roundId", mRoundId);

        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient()
                .executePostJson(mContext.getString(R.string.appletsAuctionApi), data, new CoreRetrofitClient.ResponseCallBack<CarBidResult>() {
                    @Override
                    public void onSucceess(CarBidResult carBidResult) {
                        if (carBidResult.success) {
                            callback.onSuccess(carBidResult.data);
                        } else {
                            CYP_ToastUtil.showToast(carBidResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(mContext, throwable.getMessage());
                            callback.onFailure(throwable, throwable.getMessage());
                        }
                    }
                });

    }

    /**
     * 关注网络请求
     */
    public void requestFocus(final Context mContext, AuctionInfoBean auctionInfoBean, final Callback callback) {
        // A null bean returns silently, with no request and no callback.
        if (null == auctionInfoBean) return;
        final int isFocus = auctionInfoBean.getFocusStatus();
        // The request toggles the state. A current status of 1 sends "0", and any other value
        // sends "1", so 0 becomes "1" and 1 becomes "0".
        String focus = isFocus == 1 ? "0" : "1"; // 0:未关注 1:已关注
        String auctionId = auctionInfoBean.getAuctionId();
        String goodsId = auctionInfoBean.getGoodsId();
        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("auctionId", auctionId);
        bodyParams.put("goodsId", goodsId);
        bodyParams.put("focusStatus", focus);
        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient().executePostJson(mContext.getString(R.string.auctionDetailController_addFocus),
                bodyParams, new CoreRetrofitClient.ResponseCallBack<CarDetailFocusBean>() {
                    @Override
                    public void onSucceess(CarDetailFocusBean mCarDetailFocusBean) {
                        // Only a code of exactly "200" reaches the callback. Any other code
                        // produces neither a callback nor a toast.
                        if (mCarDetailFocusBean.code.equals("200")) {
                            CarDetailFocusBean.DataBean mDataBean = mCarDetailFocusBean.data;
                            // The toast text depends on the status captured before the request.
                            // When it was 0, the follow-success text is shown. Otherwise the
                            // unfollow text is shown.
                            if (isFocus == 0) {
                                callback.onSuccess(mCarDetailFocusBean);
                                CYP_ToastUtil.showToast("关注成功");
                            } else {
                                callback.onSuccess(mCarDetailFocusBean);
                                CYP_ToastUtil.showToast("已取消关注");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Failure only shows the throwable's message as a toast. The callback is
                        // not called, and the throwable is assumed to be non-null.
                        CYP_ToastUtil.showToast(throwable.getMessage());

                    }
                });

    }

    public int getHighestPriceIcon(DetailAuctionBean detailAuctionBean){
        // This returns an icon code from 0 to 6, where 0 means nothing is drawn. Both the
        // highest-price-remind flag and the permission flag must be 1, or the result is 0.
        AuctionInfoBean auctionInfoBean = detailAuctionBean.getAuctionInfo();
        if (auctionInfoBean.getHighestPriceRemind() == 1  && auctionInfoBean.getIsPermissions()==1) {
            // With detail status 6 and one of the three listed modes, the result is 0 before any
            // buyer check.
            if (detailAuctionBean.getCarDetailStatus() == 6 && (auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_DAO ||
                    auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_DAO_DARK ||
                    auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER)) {
                return 0;//不渲染
            }
            // An empty or null global user code skips this branch, so the user is treated as not
            // the current buyer.
            if (!TextUtils.isEmpty(CypGlobalBaseInfo.getUserInfo().getUserCode()) && (CypGlobalBaseInfo.getUserInfo().getUserCode().equals(auctionInfoBean.getBuyerCode()))) {
                //此商品出价人就是我
                if (auctionInfoBean.getStatus() == 9) {
                    return 2;//已出价
                } else if (auctionInfoBean.getStatus() != 9 && (auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_DAO ||
                        auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER ||
                        auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_DAO_DARK)) {//特殊流流标标志
                    return 3;                                                       //竞拍失败
                } else if (auctionInfoBean.getStatus() == 8 || auctionInfoBean.getStatus() == 80) {
                    return 0;//此状态不展示出价信息
                } else {
                    return 1; //最高出价人
                }
            } else {
                // Trace for a user who is not the buyer but has bid: sealed mode or status 9 gives
                // 5 if the bid is marked effective, else 6. Any other case gives 4. A user who has
                // not bid gets 0.
                if (auctionInfoBean.getMyBidStatus() == 1) {//看的是我有没有出过价
                    if (auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_SEALED || auctionInfoBean.getStatus() == 9) {  //连续出价
                        if (auctionInfoBean.getMyBidEffectiveStatus() == 1) {     //有效出价
                            return 5;
                        } else {
                            return 6;
                        }
                    }
                    return 4;  //普通的
                } else {
                    return 0;  //不渲染
                }
            }
        }
        return 0;
    }


    /*SDK竞买通知图标*/
    public int getHighestPriceSDKIcon(DetailAuctionBean detailAuctionBean) {
        // Unlike getHighestPriceIcon, this check has no remind or permission gate and no mode or
        // status checks. The possible results are 1, 4, 6 or 0.
        AuctionInfoBean auctionInfoBean = detailAuctionBean.getAuctionInfo();
        if (!TextUtils.isEmpty(CypGlobalBaseInfo.getUserInfo().getUserCode()) && (CypGlobalBaseInfo.getUserInfo().getUserCode().equals(auctionInfoBean.getBuyerCode()))) {
            //此商品出价人就是我 其他情况不考虑 直接返回为1
            CYPLogger.i("BaseModel", "getHighestPriceSDKIcon: auctionInfoBean.getBuyerCode():" + auctionInfoBean.getBuyerCode());
            CYPLogger.i("BaseModel", "getHighestPriceSDKIcon: auctionInfoBean.getHighestBuyerCode():" + auctionInfoBean.getHighestBuyerCode());
            // The current buyer always gets 1. The two log lines record the buyer and
            // highest-buyer codes.
            return 1;
        } else {
            if (auctionInfoBean.getMyBidStatus() == 1) {  //看的是我有没有出过价
                // For a non-buyer who has bid, an effective bid gives 4 here, whereas
                // getHighestPriceIcon gives 5 for the same case.
                if (auctionInfoBean.getMyBidEffectiveStatus() == 1) {
                    return 4;//有效出价
                } else {
                    return 6;//不是最高出价人
                }
            } else {
                return 0;
            }
        }
    }

    public int getCompareWithTenderDisplay(DetailAuctionBean detailAuctionBean){
        // This returns 7 or 8 to show whether the price is below or above the tender estimate, and
        // 0 otherwise. The display flag and the permission flag must both be 1.
        AuctionInfoBean auctionInfoBean = detailAuctionBean.getAuctionInfo();
        if (auctionInfoBean.getCompareWithTenderDisplay() == 1 && auctionInfoBean.getIsPermissions() ==1) {
            if (detailAuctionBean.getCarDetailStatus() == 6 && (auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_DAO ||
                    auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_DAO_DARK ||
                    auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER)) {
                return 0;//不渲染
            }
            // Status 80 always gives 0, ahead of the tender comparison.
            if(auctionInfoBean.getStatus() == 80){   //一口价竞价
                return 0;//一口价下不展示车有没有超过预估出价
            }
            // The comparison applies only with detail status 7, status neither 9 nor 8, one of the
            // three listed modes, and a tender top offer that is not exactly "0". A null tender
            // offer passes, because "0".equals(null) is false.
            if (detailAuctionBean.getCarDetailStatus() == 7 && auctionInfoBean.getStatus() != 9 &&
                    (auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_DAO ||
                            auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_DAO_DARK ||
                            auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER) && !"0".equals(auctionInfoBean
                    .getTenderHighestPriorityOfferW())
                    && auctionInfoBean.getStatus() != 8) {
                // Only 0 and 1 give 7 and 8. Any other moreThanTender value falls through to 0.
                if (auctionInfoBean.getMoreThanTender() == 0) {
                    return 7;                   //低于预估出价
                } else if (auctionInfoBean.getMoreThanTender()  == 1) {
                    return 8;                   //高于预估出价
                }
            }
        }
        return 0;
    }

    //自定义View
    public int getMemberLevelIcon(int level) {
        // Levels 1 to 5 map to background drawables. Any other level returns 0, meaning no
        // resource.
        switch (level) {
            case 1:
                return R.drawable.cyp_car_detail_user_level_normal_bg;
            case 2:
                return R.drawable.cyp_car_detail_user_level_yellow_bg;
            case 3:
                return R.drawable.cyp_car_detail_user_level_white_bg;
            case 4:
                return R.drawable.cyp_car_detail_user_level_diamond_bg;
            case 5:
                return R.drawable.cyp_car_detail_user_level_black_bg;
            default:
                return 0;
        }
    }
    //原生
    public int getMemberLevelPng(int level) {
        // Levels 1 and 2 share the same image, and any unknown level also falls back to it, so
        // this method never returns 0.
        switch (level) {
            case 1:
                return R.mipmap.user_level_yellow;
            case 2:
                return R.mipmap.user_level_yellow;
            case 3:
                return R.mipmap.user_level_white;
            case 4:
                return R.mipmap.user_level_diamond;
            case 5:
                return R.mipmap.user_level_black;
            default:
                return R.mipmap.user_level_yellow;
        }
    }

    public String getFrozenTipDes(AuctionInfoBean auctionInfoBean) {
        // An empty string comes back for a null bean, or for a frozen deposit that is empty or
        // exactly "0". A value such as "0.00" is not caught by this check and goes on to be
        // formatted.
        if (null == auctionInfoBean) return "";
        if (TextUtils.isEmpty(auctionInfoBean.getFrozenDepositY()) || "0".equals(auctionInfoBean.getFrozenDepositY()))
            return "";
        String mFrozenDes = "";
        // Fixed-price mode uses its own template string. Both templates take the deposit text as
        // their single argument.
        if (auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_FIXED_PRICE) {
            mFrozenDes = String.format(CypAppUtils.getContext().getString(R.string.fixed_price_frozen_money), auctionInfoBean.getFrozenDepositY());
        } else {
            mFrozenDes = String.format(CypAppUtils.getContext().getString(R.string.frozen_money), auctionInfoBean.getFrozenDepositY());
        }

        // A suffix is appended by frozen type: 1, 2 or 3 each get a per-unit suffix. Any other
        // type adds nothing.
        if (auctionInfoBean.getFrozenType() == 1) {
            mFrozenDes += "/场";
        } else if (auctionInfoBean.getFrozenType() == 2) {
            mFrozenDes += "/车";
        } else if (auctionInfoBean.getFrozenType() == 3) {
            mFrozenDes += "/店";
        }
        return String.format(mFrozenDes);
    }


    /*获取推荐车辆信息*/
    public void getRecommend(Context mContext, int pageIndex, String sceneCode, String auctionIds, final Callback<TradingHallCarEntity> callback) {
        // A null context returns without calling the callback.
        if (mContext == null) return;
        HashMap<String, String> data = new HashMap<>();
        data.put("pageIndex", pageIndex + "");
        data.put("sceneCode", sceneCode);
        data.put("auctionIds", auctionIds);
        // The parameters are sent as a JSON object built from the string map, so the page index
        // travels as a string, for example "2".
        JSONObject mJsonObject = new JSONObject(data);
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient(1000)
                .postJsonObject(mContext.getString(R.string.auctionListController_recommendByCar), mJsonObject, new CoreRetrofitClient.ResponseCallBack<TradingHallCarEntity>() {
                    @Override
                    public void onSucceess(TradingHallCarEntity tradingHallCarEntity) {
                        if (tradingHallCarEntity != null && tradingHallCarEntity.data != null) {
                            List<AuctionGoodsRoundVOListBean> auctionGoodsRoundVOList = tradingHallCarEntity.data.getAuctionGoodsRoundVOList();
                            // The current time is read once, so every item's end time shares the
                            // same base. For example, two items with left times converting to
                            // 60000 and 120000 ms end 60 s apart.
                            long currentMS = System.currentTimeMillis();
                            if (auctionGoodsRoundVOList!=null &&auctionGoodsRoundVOList.size()>0) {
                                for (AuctionGoodsRoundVOListBean item : auctionGoodsRoundVOList) {
                                    item.setEndTimelong(currentMS + PushCarFilter.timeToMillisecond(item.getAuctionInfo().getAuctionLeftTime()));
                                    // The pause end reads the clock again and multiplies
                                    // pauseLeftTime by 1000, so 30 gives now plus 30000. Each item
                                    // must have non-null auction info.
                                    item.getAuctionInfo().setStopEndTimeLong(System.currentTimeMillis() + item.getAuctionInfo().getPauseLeftTime() * 1000);
                                }
                            }
                            // The callback runs only when both the entity and its data are
                            // non-null. Otherwise nothing is reported.
                            callback.onSuccess(tradingHallCarEntity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        // The throwable is assumed to be non-null here, unlike in
                        // requestFindAuctionSwitch and postBid.
                        callback.onFailure(throwable, throwable.getMessage());
                    }
                });

    }

    /**
     * 出价: a total price (in 万) for the auction.
     */
    public void bidTotalToServer(Context mContext, String refer, AuctionInfoBean auctionInfo, String price, final Callback<CarBidResult.DataBean> callback) {
        Map<String, String> data = bidParams(auctionInfo, refer);
        // price is passed through as the caller's string, with no parsing or scaling.
        data.put("price", price);
        postBid(mContext, R.string.auctionBidController_bidTotal, data, callback);
    }

    /**
     * 预出价: a total price (in 万) left before the auction starts.
     */
    public void preBidTotalToServer(Context mContext, String refer, AuctionInfoBean auctionInfo, String price, final Callback<CarBidResult.DataBean> callback) {
        Map<String, String> data = bidParams(auctionInfo, refer);
        data.put("price", price);
        postBid(mContext, R.string.auctionBidController_preBidTotal, data, callback);
    }

    /**
     * 快速加价: adds addPrice (yuan) to the current price; from names the screen that bid.
     */
    public void bidQucikToServer(String from, String refer, Context mContext, AuctionInfoBean auctionInfo, int addPrice, final Callback<CarBidResult.DataBean> callback) {
        Map<String, String> data = bidParams(auctionInfo, refer);
        // addPrice is sent as a decimal string, so 500 becomes "500". The from value may be null,
        // in which case it is stored as a null map value.
        data.put("addPrice", String.valueOf(addPrice));
        data.put("from", from);
        postBid(mContext, R.string.auctionBidController_bidQuick, data, callback);
    }

    /**
     * 自动出价: the highest price (in 万) the server may bid up to for the user.
     */
    public void bidAutoToServer(Context mContext, String refer, AuctionInfoBean auctionInfo, String price, final Callback<CarBidResult.DataBean> callback) {
        Map<String, String> data = bidParams(auctionInfo, refer);
        data.put("price", price);
        postBid(mContext, R.string.auctionBidController_bidAuto, data, callback);
    }

    /**
     * 暗拍出价: a sealed price (in 万).
     */
    public void darkAuctionBid(Context mContext, AuctionInfoBean auctionInfo, String price, final Callback<CarBidResult.DataBean> callback) {
        // A null refer means bidParams adds no refer key to this request.
        Map<String, String> data = bidParams(auctionInfo, null);
        data.put("price", price);
        postBid(mContext, R.string.auctionBidController_darkAuctionBid, data, callback);
    }

    /**
     * 一口价: buys the car at its fixed price; from names the screen that bid.
     */
    public void fixedPriceBid(Context mContext, String from, AuctionInfoBean auctionInfo, final Callback<CarBidResult.DataBean> callback) {
        // No price is sent. Only the auction id, the round id and from go to the server.
        Map<String, String> data = bidParams(auctionInfo, null);
        data.put("from", from);
        postBid(mContext, R.string.auctionBidController_fixedPriceBid, data, callback);
    }

    /**
     * The auction switches; the callback gets the answer as is.
     */
    public void requestFindAuctionSwitch(Context mContext, final Callback<AuctionSwitchBean> callback) {
        // An empty map is passed, so the GET carries no query parameters from this code.
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient()
                .executeGet(mContext.getString(R.string.auctionDetailController_findAuctionSwitch), new HashMap<String, String>(), new CoreRetrofitClient.ResponseCallBack<AuctionSwitchBean>() {
                    @Override
                    public void onSucceess(AuctionSwitchBean bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Unlike most requests here, failure is always forwarded, with a null
                        // message when the throwable is null.
                        callback.onFailure(throwable, throwable != null ? throwable.getMessage() : null);
                    }
                });
    }

    /**
     * Each call builds a fresh map, so callers can add their own keys without affecting other
     * requests. auctionInfo must not be null.
     */
    private Map<String, String> bidParams(AuctionInfoBean auctionInfo, String refer) {
        Map<String, String> data = new HashMap<>();
        data.put("auctionId", auctionInfo.getAuctionId());
        data.put("roundId", auctionInfo.getRoundId());
        // Only a null refer is left out. An empty string is still sent under the refer key.
        if (refer != null) {
            data.put("refer", refer);
        }
        return data;
    }

    /**
     * A bid the server takes calls back with its data; one it refuses calls onFailure with the
     * server's message, and a failed request with the error's message.
     */
    private void postBid(Context mContext, int pathId, Map<String, String> data, final Callback<CarBidResult.DataBean> callback) {
        // Bids turn the loading flag on, unlike the other requests in this class, which pass
        // false.
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(true).newRetrofitClient()
                .executePostJson(mContext.getString(pathId), data, new CoreRetrofitClient.ResponseCallBack<CarBidResult>() {
                    @Override
                    public void onSucceess(CarBidResult carBidResult) {
                        // A response counts as accepted only when it is non-null, success is true,
                        // and data is non-null. Anything else goes to onFailure.
                        if (carBidResult != null && carBidResult.success && carBidResult.data != null) {
                            callback.onSuccess(carBidResult.data);
                        } else {
                            // The throwable is null on this path, so callbacks must handle a null
                            // throwable, and also a null message when the response itself is null.
                            callback.onFailure(null, carBidResult != null ? carBidResult.msg : null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Network failure is forwarded even when the throwable is null, in which
                        // case the message is null too.
                        callback.onFailure(throwable, throwable != null ? throwable.getMessage() : null);
                    }
                });
    }
}
