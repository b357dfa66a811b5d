/*
 * Groups the app's callback contracts as nested interfaces. Callers refer to them as
 * InterfaceManage.CallBackX and implement only the one they need. Most contracts are a single
 * method that hands back a result, and a few pair a result method with a failure method.
 * Interfaces nested in an interface are implicitly public and static, so the explicit public
 * modifiers change nothing and no outer instance is needed.
 */
package com.velvimex.ui.publicbusiness.interfaces;

import android.view.View;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.gatherhall.models.bean.GatherBean;
import com.velvimex.ui.homepage.models.bean.HomeIconBean;
import com.velvimex.ui.homepage.models.bean.HomeInfoBean;
import com.velvimex.ui.homepage.models.bean.HomeNoticeEntity;
import com.velvimex.ui.homepage.models.bean.SeckillCarEntity;
import com.velvimex.ui.homepage.models.bean.SpecialEventBean;
import com.velvimex.ui.homepage.models.bean.SpecialRevisionBean;
import com.velvimex.ui.homepage.models.bean.UserTellInfo;
import com.velvimex.ui.mycyp.activitys.FragmentBackBase;
import com.velvimex.ui.mycyp.bean.UserOrderDetailBean;
import com.velvimex.ui.mycyp.models.bean.OrderFormSetting;
import com.velvimex.ui.mycyp.models.bean.SellerOrderFormSetting;
import com.velvimex.ui.servicehall.activitys.countcar.bean.CityResionBean;
import com.velvimex.ui.servicehall.activitys.countcar.bean.HotCityBean;
import com.velvimex.ui.servicehall.models.bean.NumberSummaryBean;
import com.velvimex.ui.tradinghall.bean.BannerBean;
import com.velvimex.ui.tradinghall.bean.BrandSeriesBean;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.bean.CarPriceDetail;
import com.velvimex.ui.tradinghall.bean.GatherPreviewCarListBean;
import com.velvimex.ui.tradinghall.bean.HotCarBean;
import com.velvimex.ui.tradinghall.bean.NiceCarInfoBean;
import com.velvimex.ui.tradinghall.bean.NiceCarPrivAuction;
import com.velvimex.ui.tradinghall.bean.PreviewCarListBean;

import java.util.List;

public interface InterfaceManage {
    public interface CallBackFragmentBack {
        void setCallBackFragmentBack(FragmentBackBase fb);
    }

    public interface CallBackAuthenInfo {
        void getCallBackAuthenInfo(String clientCode, int certificState);
    }

    /**
     * Delivers four lists in one call. The first three share the BrandSeriesBean type, so only
     * parameter order tells them apart, and swapping arguments would still compile.
     */
    public interface CallHotBrandSeriesList {
        void getCallBrandSeriesList(List<BrandSeriesBean> brandSeriesBeanList, List<BrandSeriesBean> seriesBeanList, List<BrandSeriesBean> subSeriesBeanList, List<HotCarBean> hotCarBeanList);
    }

    public interface CallBackGatherList {
        void getCallBackGatherList(List<GatherBean> gatherBeanList);
    }

    public interface CallBackSpecialRevisionList {
        void getCallBackSpecialRevisionList(List<SpecialRevisionBean> specialRevisionBeanList);
    }

    public interface CallBackSpecialEventBeanList {
        void getCallBackSpecialEventBeanList(List<SpecialEventBean> specialEventBeanList);
    }

    public interface CallBackPrereleaseList {
        void getCallBackPrereleaseList(List<CarInfoBean> carInfoBeanList);
    }

    public interface CallBackCarInfoBeanList {
        void getCallBackCarInfoBeanList(List<CarInfoBean> carInfoBeanList);
    }

    /**
     * Uses the same element type as CallBackGatherPreviewCarBeanList, GatherPreviewCarListBean's
     * auction entries, even though the parameter is named RoomListBeanList.
     */
    public interface CallBackPreviewList {
        void getCallBackPreviewList(List<GatherPreviewCarListBean.DataBean.AuctionListBean> RoomListBeanList);
    }

    /**
     * The element type sits three levels deep inside PreviewCarListBean, so implementers must
     * import or qualify that nested path.
     */
    public interface CallBackPreviewCarBeanList {
        void getCallBackPreviewCarBeanList(List<PreviewCarListBean.DataBean.RoomListBean.AuctionListBean> AuctionListBeanList);
    }

    public interface CallBackGatherPreviewCarBeanList {
        void getCallBackGatherPreviewCarBeanList(List<GatherPreviewCarListBean.DataBean.AuctionListBean> AuctionListBeanList);
    }

    public interface CallBackPreviewCarBasePriceBean {
        void getCallBackPreviewCarBasePriceBean(NiceCarInfoBean niceCarInfoBean);
    }

    public interface CallBackNiceCarBean {
        void getCallBackNiceCarBean(NiceCarInfoBean niceCarInfoBean);
    }

    /**
     * Carries no data, so the call itself is the signal. Any state the implementer needs has to be
     * read from elsewhere after it fires.
     */
    public interface CallBackSignedStateList {
        void getCallBackSignedStateActList();
    }

    public interface CallBackSignedStateValList {
        void getCallBackSignedStateValActList(int value);
    }

    public interface CallBackIsWhiteList {
        void getCallBackIsWhiteList();
    }

    /**
     * Reports the outcome as a flag plus a message string, so implementers can branch on result
     * instead of parsing the message.
     */
    public interface CallBackToBid {
        void getCallBackToBid(boolean result, String strMessage);
    }

    public interface CallBackIsCarEnd {
        void getCallBackIsCarEnd(SeckillCarEntity seckillCarEntity);
    }

    public interface CallBackClientInfo {
        void getCallBackClientInfo(String strResult, String strMessage);
    }

    public interface CallBackServiceFeeExplain {
        void getCallBackServiceFeeExplain(List<CarPriceDetail> strPriceDetail, String strServiceFeeRemarks);
    }

    /**
     * Pairs a success method with a failure method that takes no arguments. These are plain
     * abstract methods, so every implementer must provide both, even if it ignores failures.
     */
    public interface CallBackNiceCar {
        void getCallBackNiNiceCar(NiceCarPrivAuction niceCar);

        void getCallBackNiNiceCarFailture();
    }

    public interface CallBackClientInfoCodeEntryInfo {
        void getCallBackClientInfoCodeEntry(String strMsg);
    }

    public interface CallBackCheckVerificationCode {
        void getCallBackCheckCodeEntry(String strMsg);
    }

    public interface CallBackPayRqCode {
        void getCallBackPayRqCode(String strUrl, String strOrderId);
    }

    /**
     * Takes a plain Object, so implementers must cast it to whatever type the caller sends. A
     * wrong cast fails only at run time, with ClassCastException.
     */
    public interface CallBackCommon {
        void getCallBackCommon(Object message);
    }

    public interface CarSummnerInfo {
        //返回车数量信息
        void getCarSummnerInfo(NumberSummaryBean carSummnerBean);
    }

    /**
     * The filter options arrive as arrays. otherTypeList is an array of arrays, so each outer
     * entry holds its own list of values.
     */
    public interface CallHallMoreList {
        //回调筛选条件
        void getCallHallMoreList(String[] saleTypeDataList, String[] stateList, String[][] otherTypeList);
    }

    public interface CallBackProductByCarIn {
        void getCallBackProductByCarIn(Object object);
    }

    public interface CallBackTradinghallAttentionResult {
        void getCallBackTradinghallAttentionResult(List<CarInfoBean> carInfoBeanList);
    }

    public interface CallBackPrereleasehallAttentionResult {
        void getCallBackPrereleasehallAttentionResult(List<CarInfoBean> carInfoBeanList);
    }

    public interface CallBackHomeIcon {
        void getCallBackHomeIcon(List<HomeIconBean.DataBean> homeIconBeanList);
    }

    public interface CallBackHomeInfo {
        void getCallBackCallBackHomeInfo(HomeInfoBean homeInfoBean);
    }

    public interface CallBackUserTellInfo {
        void getCallBackCallBackUserTellInfo(UserTellInfo userTellInfo);
    }

    public interface CallBackOrdersDetails {
        void getCallBackOrdersDetails(UserOrderDetailBean.DataBean data);
    }

    public interface CallBackBanner {
        void getCallBackBanner(List<BannerBean> slideListBean);
    }

    public interface CallBackNoticeInfo {
        void getCallBackNoticeInfo(HomeNoticeEntity.NoticeInfo data);
    }

    public interface CallBackOrderPayState {
        void getCallBackOrderPayState(String PayUrl, String strOrderId);
    }
    /**
     * As in CallHotBrandSeriesList, three lists share one element type, CityResionBean, and only
     * parameter order tells them apart.
     */
    public interface CallBackHotCityRegionList{
        void getCallBackHotCityRegionList(List<CityResionBean> regionBeanList, List<CityResionBean> cityBeanList, List<CityResionBean> districtBeanList, List<HotCityBean> hotCityBeanList);
    }
    /**
     * Generic form of the single-result callbacks. The type argument fixes what getCallBack
     * receives; for example, a CallBack<String> gets a String with no cast.
     */
    public interface CallBack<T> {
        void getCallBack(T result);
    }
    public interface CallBackUpdateImageResult{
        void getCallBackUpdateImageResult(String imageStyle,String base64String);
    }
    public interface CallBackView{
        void getCallBackView(View view);
    }
    /**
     * Success and failure each receive a string. Implementers must supply both methods.
     */
    public interface CallBackStringResult {
        void onCallBackStringResultSuccess(String s);
        void onFailure(String info);
    }
    public interface OnItemClickListener {
        void onItemClickListener(View v,int position);
    }
    //UI回调
    public interface UICallBack {
        /**
         * Passes an int together with an untyped Object. The implementer must work out what the
         * Object holds from the int or from the caller, then cast it.
         */
        void onResponse(int downLine,Object object);
    }
    /**
     * OrderFormCallBack, SellOrderFormCallBack and OrderFormResultCallBack share the
     * onResponse/onError shape and differ only in the response type. A class that implements more
     * than one of them has a single onError(String) for all, so it cannot tell from the call which
     * request failed.
     */
    public interface OrderFormCallBack {
        void onResponse(OrderFormSetting orderFormSetting);
        void onError(String error);
    }
    public interface SellOrderFormCallBack {
        void onResponse(SellerOrderFormSetting orderFormSetting);
        void onError(String error);
    }
    public interface OrderFormResultCallBack {
        void onResponse(CYPBaseEntity orderFormSetting);
        void onError(String error);
    }

}
