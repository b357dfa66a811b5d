/*
 * Builds and shows the end-of-auction result dialog for a car by turning the auction mode, the
 * DialogType and a numeric auction status into the string status codes that ResultDialogUtils'
 * dialogs take. The showEndDialog and showEndDialogWithRecommend entry points return early when
 * there is no auction info or its permission flag is 0. Otherwise they post a CarBidDialogEvent
 * and a close-all RxBusOfferEvent on RxBus2, then dispatch by mode to the sealed, open, round or
 * fixed-price builder. On SUCCESS each builder takes the status from the end-push bean when one is
 * given, or from the auction info, and compares the logged-in user's code with the buyer code. The
 * click callbacks then finish the hosting activity, post close or refresh events, route to the
 * order list or the table page, or pass an auction id back through DialogCallBack. Shared state is
 * the ResultDialogUtils singleton, the global user info, and the last-car flag that
 * showRoundEndDialog writes onto the caller's DetailAuctionBean.
 */
package com.velvimex.cheyipaitrade.utils;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.interfaces.DialogCallBack;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.activitys.CarDetailBidActivity;
import com.velvimex.cheyipaitrade.activitys.CarDetailInquiryActivity;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.DetailAuctionBean;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.dialog.ResultDialogUtils;
import com.velvimex.cheyipaitrade.rxbusevents.CarBidDialogEvent;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.config.Constant;
import com.lanvitor.android.router.core.Router;

/**
 * 这是显示通用弹框弹框
 */
public class TradeDialogUtils {
    /**
     * Tag for the round, network-error and end-start log lines; the dispatchers and the
     * open-auction path log under the same text written out literally.
     */
    private static final String TAG = "TradeDialogUtils";

    //显示结果推送(竞拍模块)
    public static void showEndDialogWithRecommend(FragmentActivity mContext, DialogType type, DetailAuctionBean detailAuctionBean, TradingHallCarEntity tradingHallCarEntity) {
        // Passes a null end-push bean, so the dialog status comes from the auction info's own
        // status.
        showEndDialogWithRecommend(mContext, type, detailAuctionBean, null, tradingHallCarEntity);
    }

    //显示结果推送(竞拍模块)
    public static void showEndDialog(FragmentActivity mContext, DialogType type, DetailAuctionBean detailAuctionBean) {
        // Passes a null end-push bean and a null callback. In round mode a null callback means the
        // button does not switch cars and closing posts no refresh event.
        showEndDialog(mContext, type, detailAuctionBean, null);
    }

    //显示结果推送(竞拍模块)
    public static void showEndDialog(FragmentActivity mContext, DialogType type, DetailAuctionBean detailAuctionBean, CarAuctionEnd.DataBean carEndBean) {
        // Passes no callback, so only the round-mode dialog sees any difference: it cannot hand
        // the next auction id back.
        showEndDialog(mContext, type, detailAuctionBean, carEndBean, null);
    }

    //显示结果推送(竞拍模块)
    public static void showEndDialogWithRecommend(FragmentActivity mContext, DialogType type, DetailAuctionBean detailAuctionBean, CarAuctionEnd.DataBean carEndBean, TradingHallCarEntity tradingHallCarEntity) {
        // Returns before any event is posted when the detail or its auction info is missing, or
        // when the permission flag is 0.
        if (detailAuctionBean == null || detailAuctionBean.getAuctionInfo() == null || detailAuctionBean.getAuctionInfo().getIsPermissions() == 0) {
            return;
        }

        //发送弹框事件
        CarBidDialogEvent carFinal = new CarBidDialogEvent();
        carFinal.setId(3);
        RxBus2.get().post(carFinal);

        AuctionInfoBean auctionInfo = detailAuctionBean.getAuctionInfo();

        // The close-all event carries this auction's id so listeners can match it to the auction.
        RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_CLOSE_ALL_MODLE);
        offerEvent.setAuctionId(auctionInfo.getAuctionId());
        RxBus2.get().post(offerEvent);

        CYPLogger.i("TradeDialogUtils", "showResult: 走结果推送，AuctionMode:" + auctionInfo.getAuctionMode() +
                "||Status:" + auctionInfo.getStatus());
        // Sealed mode always takes the dark path. DAO, DAO_DARK and EASY_SUPER take it only at
        // status 9. EASY_SUPER at any other status falls to the open branch: mode EASY_SUPER with
        // status 5 gives an open dialog, and with status 9 a dark one. Modes in neither list show
        // nothing, though both events were already posted.
        if (auctionInfo.getAuctionMode() == Constant.AUCTION_MODE_SEALED ||
                (auctionInfo.getStatus() == 9 && auctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO)
                || (auctionInfo.getStatus() == 9 && auctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO_DARK)
                || (auctionInfo.getStatus() == 9 && auctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER)
        ) {
            CYPLogger.i("TradeDialogUtils", "showResult: 走结果推送，暗拍");
            //暗拍结果推送
            showDarkEndDialog(mContext, type, auctionInfo, carEndBean, detailAuctionBean.getEnquiryEffectiveTimeDesc(), tradingHallCarEntity);
        } else if (auctionInfo.getAuctionMode() == Constant.AUCTION_MODE_FAST
                || auctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY
                || auctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER
        ) {
            CYPLogger.i("TradeDialogUtils", "showResult: 走结果推送，明拍");
            //明拍结果推送
            showMingPaiEndDialog(mContext, type, auctionInfo, carEndBean, tradingHallCarEntity);

        }

    }

    //显示结果推送(竞拍模块)
    public static void showEndDialog(FragmentActivity mContext, DialogType type, DetailAuctionBean detailAuctionBean, CarAuctionEnd.DataBean carEndBean, DialogCallBack callBack) {
        if (detailAuctionBean == null || detailAuctionBean.getAuctionInfo() == null || detailAuctionBean.getAuctionInfo().getIsPermissions() == 0) {
            return;
        }

        //发送弹框事件
        CarBidDialogEvent carFinal = new CarBidDialogEvent();
        carFinal.setId(3);
        RxBus2.get().post(carFinal);

        AuctionInfoBean auctionInfo = detailAuctionBean.getAuctionInfo();

        RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_CLOSE_ALL_MODLE);
        offerEvent.setAuctionId(auctionInfo.getAuctionId());
        RxBus2.get().post(offerEvent);

        CYPLogger.i("TradeDialogUtils", "showResult: 走结果推送，AuctionMode:" + auctionInfo.getAuctionMode() +
                "||Status:" + auctionInfo.getStatus());
        // Same dark-path test as the recommend variant. Here DAO and DAO_DARK at a status other
        // than 9 skip the dark and open branches and reach the round branch. Mode DAO with status
        // 5 therefore ends in showRoundEndDialog.
        if (auctionInfo.getAuctionMode() == Constant.AUCTION_MODE_SEALED ||
                (auctionInfo.getStatus() == 9 && auctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO)
                || (auctionInfo.getStatus() == 9 && auctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO_DARK)
                || (auctionInfo.getStatus() == 9 && auctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER)
        ) {
            CYPLogger.i("TradeDialogUtils", "showResult: 走结果推送，暗拍");
            //暗拍结果推送
            showDarkEndDialog(mContext, type, auctionInfo, carEndBean, detailAuctionBean.getEnquiryEffectiveTimeDesc(), null);
        } else if (auctionInfo.getAuctionMode() == Constant.AUCTION_MODE_FAST
                || auctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY
                || auctionInfo.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER) {
            CYPLogger.i("TradeDialogUtils", "showResult: 走结果推送，明拍");
            //明拍结果推送
            showMingPaiEndDialog(mContext, type, auctionInfo, carEndBean, null);
        } else if (auctionInfo.getAuctionMode() == Constant.AUCTION_MODE_CHEDAOPAI
                || auctionInfo.getAuctionMode() == Constant.AUCTION_MODE_LIVE
                || auctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO
                || auctionInfo.getAuctionMode() == Constant.AUCTION_MODE_DAO_DARK) {
            CYPLogger.i("TradeDialogUtils", "showResult: 走结果推送，场次拍");
            //场次拍
            showRoundEndDialog(mContext, type, detailAuctionBean, carEndBean, callBack);
        } else if (auctionInfo.getAuctionMode() == Constant.AUCTION_MODE_FIXED_PRICE) {
            CYPLogger.i("TradeDialogUtils", "showResult: 走结果推送，一口价");
            //一口价
            showFixedPriceEndDialog(mContext, type, auctionInfo, carEndBean);
        }


    }

    //=============================明拍结果推送弹框开始==========================

    //明拍结果推送
    public static void showMingPaiEndDialog(final FragmentActivity mContext, DialogType type, final AuctionInfoBean auctionInfoBean, CarAuctionEnd.DataBean carEndBean, TradingHallCarEntity tradingHallCarEntity) {
        // Also called directly, so the permission check is repeated here. auctionInfoBean must be
        // non-null, since it is dereferenced before any other check.
        if (auctionInfoBean.getIsPermissions() == 0) {
            return;
        }
        if (mContext == null) {
            return;
        }
        String status = "";
        //控制是否显示出价器
        String auctionState = "";
        // Loading and load-error both give status "5" and differ only in auctionState ("1" or
        // "2"), which per the comment controls the bidder. NETWORKERROR reaches the final else and
        // gives "5" with an empty auctionState.
        if (type == DialogType.RESULT_GETING) {
            auctionState = "1";
            status = "5";
        } else if (type == DialogType.LOADERROR) {
            status = "5";
            auctionState = "2";
        } else if (type == DialogType.SUCCESS) {
            // On SUCCESS the status switch runs only if the user bid in this stage or any stage
            // (either flag nonzero). Otherwise the result is "5".
            if (auctionInfoBean.getMyBidStatus() != 0 || auctionInfoBean.getAllStageMyBidStatus() != 0) {
                int currentStatus;
                // The end-push status is preferred because it can be newer than the status held in
                // the detail's auction info.
                if (carEndBean != null) {
                    currentStatus = carEndBean.getStatus();
                } else {
                    currentStatus = auctionInfoBean.getStatus();
                }
                switch (currentStatus) {
                    // 50 and 55 give "4" for the buyer and "2" for others; 5 gives "1" for the
                    // buyer; 6 gives "3"; 51 gives "2"; any other value gives "5". For example,
                    // status 5 with the user's code equal to the buyer code yields "1".
                    case 50:
                    case 55:
                        // equals is called on the user's code, so user info with a non-null code
                        // must be present. A null buyer code just compares false and gives "2".
                        String userCode = CypGlobalBaseInfo.getUserInfo().getUserCode();
                        if (userCode.equals(auctionInfoBean.getBuyerCode())) {//买家
                            status = "4";
                        } else {
                            status = "2";
                        }
                        break;
                    case 5:
                        String userCode1 = CypGlobalBaseInfo.getUserInfo().getUserCode();
                        if (userCode1.equals(auctionInfoBean.getBuyerCode())) {//买家
                            status = "1";
                        } else {
                            status = "2";
                        }
                        break;
                    case 6:
                        status = "3";
                        break;
                    case 51:
                        //流拍
                        status = "2";
                        break;
                    default:
                        //未成功
                        status = "5";
                        break;
                }
            } else {
                status = "5";
            }
        } else {
            status = "5";
        }
        // A final copy lets the anonymous callback read the status at click time.
        final String finalStatus = status;
        // On SUCCESS auctionState stays empty, so only loading and load-error pass a
        // bidder-control value.
        ResultDialogUtils.getInstance().showLightAuctionSuccessful(mContext, auctionState, status, new ResultDialogUtils.AuctionDialogCallBack() {
            @Override
            public void onCloseClick() {
                //关闭页面
                if (mContext != null && CypAppUtils.getTopactivity() instanceof CarDetailBidActivity) {
                    mContext.finish();
                }
            }

            @Override
            public void onBtnClick() {
                //关闭页面
                if (mContext != null && CypAppUtils.getTopactivity() instanceof CarDetailBidActivity) {
                    mContext.finish();
                }
                // Posted after the optional finish, so other detail screens for this auction get
                // the close event either way.
                sendRxbusCloseDetail(auctionInfoBean);
                //跳转订单页或列表页
                if ("4".equals(finalStatus) || "1".equals(finalStatus)) {
                    Router.start(mContext, "velvimex://open/reactnative?module=cyp_rn&props={'route': '/Order/OrderList','orderType':'beconfirmed'}");
                } else {
                    Router.start(mContext, "velvimex://table/cyptable?index=1&fragindex=0");
                }
            }
        }, auctionInfoBean, tradingHallCarEntity);
    }

    /**
     * Posts CAR_CLOSE_DETAIL tagged with the auction id. It is used by the open and fixed-price
     * buttons and by the last-car round button.
     */
    private static void sendRxbusCloseDetail(AuctionInfoBean auctionInfoBean) {
        RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_CLOSE_DETAIL);
        offerEvent.setAuctionId(auctionInfoBean.getAuctionId());
        RxBus2.get().post(offerEvent);
    }
    //========================明拍结果推送弹框结束===================


    //============================一口价推送弹框开始=======================
    public static void showFixedPriceEndDialog(final FragmentActivity mContext, DialogType type, final AuctionInfoBean auctionInfoBean, CarAuctionEnd.DataBean carEndBean) {
        if (auctionInfoBean.getIsPermissions() == 0) {
            return;
        }
        if (mContext == null) {
            return;
        }
        String status = "";
        //控制是否显示出价器
        String auctionState = "";
        // Unlike the open path, loading and load-error here use status "3", not "5".
        if (type == DialogType.RESULT_GETING) {
            auctionState = "1";
            status = "3";
        } else if (type == DialogType.LOADERROR) {
            status = "3";
            auctionState = "2";
        } else if (type == DialogType.SUCCESS) {
            // No bid check here: the status switch runs on every SUCCESS, whether or not the user
            // bid.
            int currentStatus;
            if (carEndBean != null) {
                currentStatus = carEndBean.getStatus();
            } else {
                currentStatus = auctionInfoBean.getStatus();
            }
            // 5 and 50 give "1" for the buyer and "2" for others; every other status gives "3".
            // Status "4" is never produced, so only the buyer reaches the order list on click.
            switch (currentStatus) {
                case 5:
                case 50:
                    String userCode = CypGlobalBaseInfo.getUserInfo().getUserCode();
                    if (userCode.equals(auctionInfoBean.getBuyerCode())) {//买家
                        status = "1";
                    } else {
                        status = "2";
                    }
                    break;
                case 6:
                    //流拍
                    status = "3";
                    break;
                default:
                    status = "3";
                    break;
            }
        } else {
            status = "3";
        }
        final String finalStatus = status;
        // The callbacks match the open path: finish only under a CarDetailBidActivity on top, post
        // close-detail, then route by status.
        ResultDialogUtils.getInstance().showFinalPriceDialog(mContext, auctionState, status, new ResultDialogUtils.AuctionDialogCallBack() {
            @Override
            public void onCloseClick() {
                if (mContext != null && CypAppUtils.getTopactivity() instanceof CarDetailBidActivity) {
                    mContext.finish();
                }
            }

            @Override
            public void onBtnClick() {
                //关闭页面
                if (mContext != null && CypAppUtils.getTopactivity() instanceof CarDetailBidActivity) {
                    mContext.finish();
                }
                sendRxbusCloseDetail(auctionInfoBean);
                //跳转订单页或列表页
                if ("4".equals(finalStatus) || "1".equals(finalStatus)) {
                    Router.start(mContext, "velvimex://open/reactnative?module=cyp_rn&props={'route': '/Order/OrderList','orderType':'beconfirmed'}");
                } else {
                    Router.start(mContext, "velvimex://table/cyptable?index=1&fragindex=0");
                }
            }
        }, auctionInfoBean);
    }

    //===============================一口价推送弹框结束==========================


    //======================场次拍推送弹框开始================================

    public static void showRoundEndDialog(FragmentActivity mContext, DialogType type, DetailAuctionBean detailAuctionBean, CarAuctionEnd.DataBean carEndTimeBean,
                                          final DialogCallBack callBack) {
        // When called from showEndDialog the same checks have already passed. When called
        // directly, null detail or info returns before any event.
        if (detailAuctionBean == null || detailAuctionBean.getAuctionInfo() == null) {
            return;
        }

        //发送弹框事件
        CarBidDialogEvent carFinal = new CarBidDialogEvent();
        carFinal.setId(3);
        RxBus2.get().post(carFinal);

        AuctionInfoBean auctionInfoBean = detailAuctionBean.getAuctionInfo();
        if (auctionInfoBean.getIsPermissions() == 0) {
            return;
        }
        String status = "";
        //控制是否显示出价器
        String auctionState = "";
        // seconds defaults to "2" and stays so unless a branch clears it or copies the push's next
        // auction time.
        String seconds = "2";
        boolean lastCar = false;
        boolean isShowSecond = false;
        boolean isNetworError = false;
        // Loading and load-error clear seconds and set isShowSecond. Status stays empty and only
        // auctionState tells the two apart.
        if (type == DialogType.RESULT_GETING) {
            auctionState = "1";
            seconds = "";
            isShowSecond = true;
        } else if (type == DialogType.LOADERROR) {
            auctionState = "2";
            seconds = "";
            isShowSecond = true;
        } else if (type == DialogType.NETWORKERROR) {
            // NETWORKERROR sets the network flag and status "3" but keeps the default seconds "2".
            isNetworError = true;
            isShowSecond = false;
            status = "3";
        } else if (type == DialogType.SUCCESS) {
            //没有下一辆车时标记为最后一辆车
            if (auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_LIVE
                    || auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_CHEDAOPAI
                    || auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_DAO
                    || auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_DAO_DARK
            ) {
                // In these four modes, an end push with an empty next auction id marks the
                // caller's detail bean as the last car. The flag is only ever set to 1 here, never
                // cleared, and the button callback reads it later.
                if (carEndTimeBean != null && TextUtils.isEmpty(carEndTimeBean.getNextAuctionId())) {
                    detailAuctionBean.setTheLastCar(1);
                }
            }
            // Chooses the bid flag: at status 9 the stage flag; otherwise the all-stage flag for
            // DAO_DARK, DAO and EASY_SUPER, and the stage flag for other modes. It must equal 1,
            // not just be nonzero as in the open path. Example: mode DAO, status 5, all-stage flag
            // 1 enters the switch.
            if ((auctionInfoBean.getStatus() == 9 ? auctionInfoBean.getMyBidStatus() == 1 :
                    ((auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_DAO_DARK
                            || auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_DAO
                            || auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER) ?
                            auctionInfoBean.getAllStageMyBidStatus() == 1 : auctionInfoBean.getMyBidStatus() == 1))) {
                int currentStatus;
                // Falls back to the auction info's status only when no end push was given.
                if (carEndTimeBean == null) {
                    currentStatus = auctionInfoBean.getStatus();
                } else {
                    currentStatus = carEndTimeBean.getStatus();
                }
                switch (currentStatus) {
                    // For the buyer without a push, seconds keeps the default "2", so both buyer
                    // and non-buyer end up with "2" when there is no push.
                    case 5:
                        //交易成功
                        String userCode = CypGlobalBaseInfo.getUserInfo().getUserCode();
                        if (userCode.equals(auctionInfoBean.getBuyerCode())) {//买家
                            status = "1";
                            if (carEndTimeBean != null) {
                                seconds = "" + carEndTimeBean.getNextAuctionTime();
                            }
                            CYPLogger.i(TAG, "showRoundEndDialog: seconds：" + seconds);
                        } else {
                            status = "2";
                            if (carEndTimeBean == null) {
                                seconds = "2";
                            } else {
                                seconds = "" + carEndTimeBean.getNextAuctionTime();
                            }
                        }
                        if (detailAuctionBean.isTheLastCar() == 1) {
                            lastCar = true;
                        }
                        break;
                    // Status 6 gives "3", taking seconds from the push when present.
                    case 6:
                        status = "3";
                        if (carEndTimeBean != null) {
                            seconds = "" + carEndTimeBean.getNextAuctionTime();
                        }
                        if (detailAuctionBean.isTheLastCar() == 1) {
                            lastCar = true;
                        }
                        break;
                    // The initial "4" is always overwritten just below: "4" for the buyer, "2" for
                    // everyone else.
                    case 50:
                        //待确认
                        status = "4";
                        String userCode1 = CypGlobalBaseInfo.getUserInfo().getUserCode();
                        if (userCode1.equals(auctionInfoBean.getBuyerCode())) {//买家
                            status = "4";
                        } else {
                            status = "2";
                        }
                        if (carEndTimeBean != null) {
                            seconds = "" + carEndTimeBean.getNextAuctionTime();
                        }
                        if (detailAuctionBean.isTheLastCar() == 1) {
                            lastCar = true;
                        }
                        break;
                    // 51 leaves seconds and lastCar untouched. Any unlisted status leaves status
                    // empty.
                    case 51:
                        status = "2";
                        break;
                    default:
                        status = "";
                }
            } else {
                // A user who did not bid gets "5" but still gets the next-car countdown and the
                // last-car flag.
                status = "5";
                if (carEndTimeBean != null) {
                    seconds = "" + carEndTimeBean.getNextAuctionTime();
                }
                if (detailAuctionBean.isTheLastCar() == 1) {
                    lastCar = true;
                }
            }
        }
        CYPLogger.i(TAG, "onSuccess: aaaaaaaaaa showRoundEndDialog,seconds:" + seconds);
        // auctionState is empty on SUCCESS and NETWORKERROR. isShowSecond is true only for loading
        // and load-error.
        ResultDialogUtils.getInstance().showOtherThreeAuctionSuccessful(mContext, auctionState, status, seconds, lastCar, isShowSecond, isNetworError, new ResultDialogUtils.AuctionDialogCallBack() {
            @Override
            public void onCloseClick() {
                CYPLogger.i(TAG, "onCloseClick: 关闭了出价器页面，");
                // Finishes mContext when either detail activity is on top; otherwise only logs.
                if (CypAppUtils.getTopactivity() instanceof CarDetailBidActivity || CypAppUtils.getTopactivity() instanceof CarDetailInquiryActivity) {
                    CYPLogger.i(TAG, "onCloseClick: 关闭了出价器页面，ddddd");
                    mContext.finish();
                } else {
                    CYPLogger.i(TAG, "onCloseClick: 关闭了出价器页面,xxxxxx");
                }
                CYPLogger.i(TAG, "onCloseClick: 如果是最后一辆车需要刷新出价器");
                // The refresh event goes out only when the caller passed a callback, so
                // showEndDialog overloads without one never post it.
                if (callBack != null) {
                    CYPLogger.i(TAG, "onCloseClick: 如果是最后一辆车需要刷新出价器 dd");
                    RxBusOfferEvent offerEvent = new RxBusOfferEvent(FlagBase.CAR_DETAIL_OFFER_REFRESH);
                    offerEvent.setAuctionId(auctionInfoBean.getAuctionId());
                    RxBus2.get().post(offerEvent);
                }
            }

            @Override
            public void onBtnClick() {
                // Reads the flag at click time, so it includes the setTheLastCar call made above
                // when the dialog was built.
                if (detailAuctionBean.isTheLastCar() == 1) {
                    //最后一辆车：关闭详情并跳转列表
                    sendRxbusCloseDetail(auctionInfoBean);
                    // On the last car the button goes to the table page at fragindex 1, not 0 as
                    // in the open path.
                    Router.start(mContext, "velvimex://table/cyptable?index=1&fragindex=1");
                } else {
                    CYPLogger.i(TAG, "onBtnClick: 自动切车");
                    if (callBack != null) {
                        // Hands back the push's next auction id, or the current auction id when
                        // there was no push. Nothing happens if the caller passed no callback.
                        if (carEndTimeBean != null) {
                            callBack.onCallBack(carEndTimeBean.getNextAuctionId());
                        } else {
                            callBack.onCallBack(auctionInfoBean.getAuctionId());
                        }
                    }
                }
            }
        }, auctionInfoBean);
    }

    //=====================场次拍推送弹框结束================================


    //=====================暗拍推送弹框开始===============================

    //暗拍推送弹框
    public static void showDarkEndDialog(FragmentActivity mContext, DialogType type, AuctionInfoBean auctionInfo, CarAuctionEnd.DataBean carEndBean, String enquiryEffectiveTimeDesc, TradingHallCarEntity tradingHallCarEntity) {
        // auctionInfo must be non-null. The CarBidDialogEvent posted below means a call through
        // either dispatcher posts it twice.
        if (auctionInfo.getIsPermissions() == 0) {
            return;
        }

        //发送弹框事件
        CarBidDialogEvent carFinal = new CarBidDialogEvent();
        carFinal.setId(3);
        RxBus2.get().post(carFinal);
        String status = "";
        //控制是否显示出价器
        String auctionState = "";
        String myBidPosition = "";
        // Loading and load-error set only auctionState and leave status empty. NETWORKERROR leaves
        // both empty.
        if (type == DialogType.RESULT_GETING) {
            auctionState = "1";
        } else if (type == DialogType.LOADERROR) {
            auctionState = "2";
        } else if (type == DialogType.SUCCESS) {
            // Unlike the other builders, this switch reads the auction info's status even when an
            // end push is given; the push only supplies the bid position. Statuses not listed
            // leave status empty.
            if (auctionInfo.getMyBidStatus() != 0) {
                switch (auctionInfo.getStatus()) {
                    case 5:
                        //交易成功
                        String userCode = CypGlobalBaseInfo.getUserInfo().getUserCode();
                        if (userCode.equals(auctionInfo.getBuyerCode())) {//买家
                            status = "1";
                        } else {
                            status = "2";
                            // With rank reminder 1, the losing bidder gets a position from the
                            // push, or from the auction info when there is none. Concatenating
                            // with "" turns the int into text.
                            if (auctionInfo.getBidRankRemind() == 1) {//名次提醒
                                if (carEndBean != null) {
                                    myBidPosition = carEndBean.getMyBidPosition() + "";
                                } else {
                                    myBidPosition = auctionInfo.getMyBidPosition() + "";
                                }
                            }
                        }
                        break;
                    case 6:
                        status = "3";
                        // For status 6 the position is filled the same way, also only with rank
                        // reminder 1.
                        if (auctionInfo.getBidRankRemind() == 1) {//名次提醒
                            if (carEndBean != null) {
                                myBidPosition = carEndBean.getMyBidPosition() + "";
                            } else {
                                myBidPosition = auctionInfo.getMyBidPosition() + "";
                            }
                        }
                        break;
                    // Unlike the open and round paths, 50 gives "4" here without comparing buyer
                    // codes.
                    case 50:
                        //待确认
                        status = "4";
                        break;
                    case 51:
                        //流拍
                        status = "2";
                        break;
                }
            } else {
                status = "5";
            }
        }
        // With enquiry tag 1 the enquiry dialog is shown with the time description. Its button
        // still routes on the uncollapsed status, so a buyer with "1" sees the dialog status "3"
        // yet goes to the order list.
        if (auctionInfo.getEnquiryTag() == 1) {
            // 询价弹框只区分未出价("5")与其他("3")
            String enquiryStatus = "5".equals(status) ? status : "3";
            final String finalStatus = status;
            ResultDialogUtils.getInstance().showEnquirySuccessful(mContext, auctionState, enquiryStatus, myBidPosition, new ResultDialogUtils.AuctionDialogCallBack() {
                @Override
                public void onCloseClick() {
                    //关闭弹框
                    ResultDialogUtils.getInstance().dismissDialog();
                }

                @Override
                public void onBtnClick() {
                    if ("4".equals(finalStatus) || "1".equals(finalStatus)) {
                        Router.start(mContext, "velvimex://open/reactnative?module=cyp_rn&props={'route': '/Order/OrderList','orderType':'beconfirmed'}");
                    } else {
                        Router.start(mContext, "velvimex://table/cyptable?index=1&fragindex=0");
                    }
                }
            }, auctionInfo, enquiryEffectiveTimeDesc);
        } else {
            final String finalStatus2 = status;
            ResultDialogUtils.getInstance().showDarkAuctionSuccessful(mContext, auctionState, status, myBidPosition, new ResultDialogUtils.AuctionDialogCallBack() {
                @Override
                public void onCloseClick() {
                    //关闭弹框
                    ResultDialogUtils.getInstance().dismissDialog();
                }

                @Override
                public void onBtnClick() {
                    // Same routing rule as the enquiry dialog: "4" or "1" go to the order list,
                    // anything else to the table page at fragindex 0.
                    if ("4".equals(finalStatus2) || "1".equals(finalStatus2)) {
                        Router.start(mContext, "velvimex://open/reactnative?module=cyp_rn&props={'route': '/Order/OrderList','orderType':'beconfirmed'}");
                    } else {
                        Router.start(mContext, "velvimex://table/cyptable?index=1&fragindex=0");
                    }
                }
            }, auctionInfo, tradingHallCarEntity);
        }

    }
    //=======================暗拍推送结束弹框=====================================

    //显示网络异常等
    public static void showNetWorkError(FragmentActivity mContext, DetailAuctionBean detailAuctionBean, final DialogCallBack callBack) {
        // Unlike the builders, this posts no events before showing the dialog.
        if (detailAuctionBean == null || detailAuctionBean.getAuctionInfo() == null) {
            return;
        }
        AuctionInfoBean auctionInfoBean = detailAuctionBean.getAuctionInfo();
        if (auctionInfoBean.getIsPermissions() == 0) {
            return;
        }
        String status = "";
        // Same bid-flag choice as showRoundEndDialog, reduced to 1 or 0. Mode DAO_DARK at status 5
        // with all-stage flag 0 gives 0 and status "5".
        int bidStatus = ((auctionInfoBean.getStatus() == 9) ? (auctionInfoBean.getMyBidStatus() == 1) :
                ((auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_DAO_DARK
                        || auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_DAO
                        || auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER) ?
                        (auctionInfoBean.getAllStageMyBidStatus() == 1) : (auctionInfoBean.getMyBidStatus() == 1))) ? 1 : 0;
        if (bidStatus == 0) {
            status = "5";
        } else {
            // Statuses other than 5, 6, 50 and 51 leave status empty.
            switch (auctionInfoBean.getStatus()) {
                case 5:
                    //交易成功
                    String userCode = CypGlobalBaseInfo.getUserInfo().getUserCode();
                    if (userCode.equals(auctionInfoBean.getBuyerCode())) {//买家
                        status = "1";
                    } else {
                        status = "2";
                    }
                    break;
                case 6:
                    status = "3";
                    break;
                case 50:
                    String userCode1 = CypGlobalBaseInfo.getUserInfo().getUserCode();
                    if (userCode1.equals(auctionInfoBean.getBuyerCode())) {//买家
                        status = "4";
                    } else {
                        status = "2";
                    }
                    break;
                case 51:
                    //流拍
                    status = "2";
                    break;
            }
        }
        CYPLogger.i(TAG, "onSuccess: aaaaaaaaaa showNetWorkError");
        // Always the network-error variant: empty auctionState and seconds, not the last car, no
        // countdown.
        ResultDialogUtils.getInstance().showOtherThreeAuctionSuccessful(mContext, "", status, "", false, false, true, new ResultDialogUtils.AuctionDialogCallBack() {
            @Override
            public void onCloseClick() {
            }

            @Override
            public void onBtnClick() {
                // callBack is dereferenced without a check, so callers must pass one. It receives
                // null.
                callBack.onCallBack(null);
            }
        }, auctionInfoBean);
    }

    //显示场次结束的状态
    public static void showDialogEndStart(FragmentActivity mContext, DetailAuctionBean detailAuctionBean, final DialogCallBack callBack) {
        if (detailAuctionBean == null || detailAuctionBean.getAuctionInfo() == null) {
            return;
        }
        AuctionInfoBean auctionInfoBean = detailAuctionBean.getAuctionInfo();
        if (auctionInfoBean.getIsPermissions() == 0) {
            return;
        }
        // Built as an int and turned into text when the dialog is shown.
        int status = 0;
        // The bid check is the same as in showNetWorkError.
        int bidStatus = ((auctionInfoBean.getStatus() == 9) ? (auctionInfoBean.getMyBidStatus() == 1) :
                ((auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_DAO_DARK
                        || auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_DAO
                        || auctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_EASY_SUPER) ?
                        (auctionInfoBean.getAllStageMyBidStatus() == 1) : (auctionInfoBean.getMyBidStatus() == 1))) ? 1 : 0;
        if (bidStatus == 0) {
            status = 5;
        } else {
            switch (auctionInfoBean.getStatus()) {
                case 5:
                    //交易成功
                    String userCode = CypGlobalBaseInfo.getUserInfo().getUserCode();
                    if (userCode.equals(auctionInfoBean.getBuyerCode())) {//买家
                        status = 1;
                    } else {
                        status = 2;
                    }
                    break;
                case 6:
                    status = 3;
                    break;
                case 50:
                    // Inside case 50 the status is 50, so the status test always holds and only
                    // the mode decides. Sealed mode gives 4 to every bidder; other modes give 4 to
                    // the buyer and 2 to others.
                    if (auctionInfoBean.getAuctionMode() != Constant.AUCTION_MODE_SEALED && auctionInfoBean.getStatus() != 9) {
                        String userCode1 = CypGlobalBaseInfo.getUserInfo().getUserCode();
                        if (userCode1.equals(auctionInfoBean.getBuyerCode())) {//买家
                            status = 4;
                        } else {
                            status = 2;
                        }
                    } else {
                        status = 4;
                    }
                    break;
                case 51:
                    status = 2;
                    break;
                // Unlike showNetWorkError, an unlisted status here gives 3 instead of an empty
                // status.
                default:
                    status = 3;
                    break;
            }
        }

        boolean isTheLastCar = false;
        // Only roundStatus 3 sets the last-car flag passed to the dialog.
        if (detailAuctionBean.getRoundStatus() == 3) {
            isTheLastCar = true;
        }
        ResultDialogUtils.getInstance().showRoundCarEnd(mContext, isTheLastCar, status + "", new ResultDialogUtils.AuctionDialogCallBack() {
            @Override
            public void onCloseClick() {
                // Closing passes an empty string, and callBack is not null-checked, so callers
                // must supply one.
                callBack.onCallBack("");
            }

            @Override
            public void onBtnClick() {
                // The button routes to the table page at fragindex 1, the same target as the
                // last-car round button.
                Router.start(mContext, "velvimex://table/cyptable?index=1&fragindex=1");
            }
        }, auctionInfoBean);
    }

    /**
     * Dialog kinds the builders branch on, mapped differently in each. LOADERROR always gives
     * auctionState "2". NETWORKERROR has its own branch only in showRoundEndDialog and falls to
     * each builder's default elsewhere.
     */
    public enum DialogType {
        RESULT_GETING,
        LOADERROR,
        NETWORKERROR,
        SUCCESS
    }
}
