/*
 * Callback interfaces that views, adapters and models implement to receive results. These include
 * item clicks, image uploads, payment codes, verification state, whitelist checks, car lists and
 * order forms. Each nested interface is a separate contract. A caller stores the implementation it
 * is given and invokes it when its own work ends; no state is shared between them.
 */
package com.velvimex.cheyipaitrade.interfaces;

import android.view.View;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;

import java.util.List;

public interface InterfaceManage {
    /**
     * General result hook: an int code plus an untyped payload that the receiver must cast
     * according to the code.
     */
    public interface UICallBack {
        void onResponse(int code, Object obj);
    }

    public interface OnItemClickListener {
        /**
         * Passes the clicked view and its adapter position so one listener can serve every row.
         */
        void onItemClickListener(View view, int postion);
    }

    public interface CallBackUpdateImageResult {
        /**
         * Delivers an uploaded image's id, URL and name together, so the receiver can store the id
         * and show the URL.
         */
        void getCallBackUpdateImageResult(String imgId, String imgUrl, String name);
    }

    public interface CallHallMoreList {
        /**
         * Receives sort condition values, rule items and a second level of rule items. Each row of
         * the 2D array belongs to one entry of the first-level arrays.
         */
        void getCallHallMoreList(String[] orderConditionsValueArray, String[] orderRuleItemArray, String[][] secondRuleItemArray);
    }

    public interface CallBackPayRqCode {
        void getCallBackPayRqCode(String orderId, String orderCode);
    }

    public interface CallBackView {
        void getCallBackView(View view);
    }

    public interface CallBackCommon {
        void getCallBackCommon(Object obj);
    }

    public interface CallBackAuthenInfo {
        void getCallBackAuthenInfo(String authenStateType, int authenStateVal);
    }

    public interface CallBackSignedStateList {
        void getCallBackSignedStateActList();
    }

    public interface CallBackBanner {
    }

    public interface CallBackToBid {
        void getCallBackToBid(boolean canLottery, String concernToKen);
    }

    public interface CallBackOrdersDetails {
    }

    public interface CallBackIsWhiteList {
        void getCallBackIsWhiteList();
    }

    /**
     * Unlike CallBackIsWhiteList, this reports both outcomes, so the receiver must handle the
     * negative case.
     */
    public interface CallBackIsWhiteListBanner {
        void getCallBackIsWhiteList();

        void getCallBackIsNotWhiteList();
    }

    public interface CallBackSignedStateValList {
        void getCallBackSignedStateValActList(int whiteListStatus);
    }

    public interface CallBackServiceFeeExplain {
    }

    public interface CallBackClientInfo {
        void getCallBackClientInfo(String clientInfo, String username);
    }

    public interface CallBackClientInfoCodeEntryInfo {
        void getCallBackClientInfoCodeEntry(String username);
    }

    public interface CallBackCheckVerificationCode {
        void getCallBackCheckCodeEntry(String isCheckCodeEntry);
    }

    public interface CallBackOrderPayState {
        void getCallBackOrderPayState(String OrderId, String code);
    }

    public interface CallBackUserTellInfo {
    }

    public interface CallBackIsCarEnd {

    }

    public interface CallBackPrereleaseList {
        void getCallBackPrereleaseList(List<AuctionGoodsRoundVOListBean> mList);
    }

    public interface CallBackCarInfoBeanList {
        void getCallBackCarInfoBeanList(List<AuctionGoodsRoundVOListBean> mList);
    }

    public interface CallBackCarInfoWithPosition {
        void getCallBackCarInfoBeanList(List<AuctionGoodsRoundVOListBean> mList, int position);
    }

    /**
     * Pairs a success carrying a string key with a failure carrying a message. Exactly one is
     * expected per request.
     */
    public interface CallBackStringResult {
        void onCallBackStringResultSuccess(String key);

        void onFailure(String resultMsg);
    }

    /**
     * Generic single-value callback, used where the result type varies by caller.
     */
    public interface CallBack<T> {
        void getCallBack(T t);
    }

    public interface CallBackProductByCarIn {
        void getCallBackProductByCarIn(Object object);
    }

    public interface OrderFormCallBack {
        void onError(String messages);
    }

    public interface SellOrderFormCallBack {
        void onError(String messages);
    }

    /**
     * Order form result: either an error message or the base entity from the server response.
     */
    public interface OrderFormResultCallBack {
        void onError(String messages);

        void onResponse(CYPBaseEntity entity);
    }
}
