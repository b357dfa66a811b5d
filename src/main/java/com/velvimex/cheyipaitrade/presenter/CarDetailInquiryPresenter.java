/*
 * Drives the end-of-auction result flow for the inquiry car detail screen. It polls the server for
 * the auction outcome, shows the matching end dialog, and posts change-car and error events on
 * RxBus2. setCarInfo must run first, because retries, error events and discount updates all read
 * mAuctionInfo. checkCarEnd and getAuctionResultTask call each other through mHandler, and
 * mHasAuctionResult, which showResult also sets, stops further polling and duplicate result
 * dialogs. CypAppUtils.changeCarMp guards both dialog callbacks, so they post a TO_CHANGE event
 * only once per auction id while its map entry stays set.
 */
package com.velvimex.cheyipaitrade.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.cheyipaicommon.interfaces.DialogCallBack;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.activitys.CarDetailInquiryActivity;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.DetailAuctionBean;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.rxbusevents.ChangeCarEvent;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.utils.TradeDialogUtils;
import com.velvimex.cheyipaitrade.views.ICarDetailInquiryView;

import java.lang.ref.WeakReference;

public class CarDetailInquiryPresenter extends CYPBasePresenter<ICarDetailInquiryView> implements ICarDetailInquiryPresenter {

    private static final String TAG = "CarDetailPresenter";
    private FragmentActivity mContext;
    /**
     * Counts checkCarEnd calls that passed the auction-id check. 10 is the retry ceiling, and a
     * final status jumps the count straight to 10.
     */
    private int mRequestResultTimes;
    /**
     * Set once any result is handled, whether pushed, polled or given up on. It blocks later
     * success dialogs and any further scheduled polls.
     */
    private boolean mHasAuctionResult;
    private AuctionInfoBean mAuctionInfo;

    /**
     * Runs the delayed retry polls queued by getAuctionResultTask.
     */
    private Handler mHandler;
    private DetailAuctionBean mDetailAuctionBean;
    /**
     * Dialog callback for results found by polling. showResult builds its own callback with the
     * same dedupe logic.
     */
    private DialogCallBack changeCarRun;

    public CarDetailInquiryPresenter(FragmentActivity context) {
        super(context);
        mHandler = new MyHandler(mContext);
        changeCarRun = new DialogCallBack<String>() {
            @Override
            public void onCallBack(String auctionId) {
                CYPLogger.i(TAG, "onSuccess: auctionId：" + auctionId);
                CYPLogger.i(TAG, "onCallBack: 切车事件4");
                // A non-empty value means a change-car event was already posted for this auction
                // id, either from here or from showResult's callback.
                if (!TextUtils.isEmpty(CypAppUtils.changeCarMp.get(auctionId))) {
                    CYPLogger.i(TAG, "onCallBack: 已经发过切车事件了555");
                    return;
                }

                CYPLogger.i(TAG, "onCallBack: 发过切车事件了555");
                CypAppUtils.changeCarMp.put(auctionId, "true");
                ChangeCarEvent changeCarEvent = new ChangeCarEvent(ChangeCarEvent.TO_CHANGE, auctionId);
                // Source 5 marks events from the polled-result dialog; showResult's dialog uses 6.
                changeCarEvent.setSource(5);
                RxBus2.get().post(changeCarEvent);
            }
        };
        mContext = context;
    }

    /**
     * Must be called before any retry, error event or updateDiscount, since those dereference
     * mAuctionInfo.
     */
    public void setCarInfo(DetailAuctionBean detailAuctionBean) {
        mDetailAuctionBean = detailAuctionBean;
        mAuctionInfo = detailAuctionBean.getAuctionInfo();
    }


    @Override
    public void showResult(DetailAuctionBean detailAuctionBean, CarAuctionEnd.DataBean dataBean) {
        // Set before the top-activity check, so a pushed result stops polling even when no dialog
        // is shown.
        mHasAuctionResult = true;
        // The dialog only appears when the inquiry screen is the top activity; otherwise the push
        // is just logged.
        if (CypAppUtils.getTopactivity() instanceof CarDetailInquiryActivity) {
            CYPLogger.i(TAG, "onRxBusSignalrEvent: 收到结果推送，弹窗，mHasAuctionResult:" + mHasAuctionResult);
            TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.SUCCESS,
                    detailAuctionBean, dataBean, new DialogCallBack<String>() {
                        @Override
                        public void onCallBack(String auctionId) {
                            CYPLogger.i(TAG, "onCallBack: 回调了");
                            CYPLogger.i(TAG, "onCallBack: 切车事件3");
                            if (!TextUtils.isEmpty(CypAppUtils.changeCarMp.get(auctionId))) {
                                CYPLogger.i(TAG, "onCallBack: 已经发过切车事件了444");
                                return;
                            }

                            CYPLogger.i(TAG, "onCallBack: 发过切车事件了444");
                            CypAppUtils.changeCarMp.put(auctionId, "true");
                            ChangeCarEvent changeCarEvent = new ChangeCarEvent(ChangeCarEvent.TO_CHANGE, auctionId);
                            changeCarEvent.setSource(6);
                            RxBus2.get().post(changeCarEvent);
                        }
                    });
        } else {
            CYPLogger.i(TAG, "onRxBusSignalrEvent: 收到结果推送，不弹窗，mHasAuctionResult:" + mHasAuctionResult);
        }
    }

    /**
     * 收到更新优惠券价格的推送
     */
    @Override
    public void updateDiscount(AuctionInfoBean auctionInfoBean) {
        // Only when the logged-in user code is non-empty and matches the pushed buyer code is the
        // discount total copied into mAuctionInfo. Pushes for other buyers are only logged.
        if (auctionInfoBean != null) {
            CYPLogger.i(TAG, "updateDiscount: 出价优惠券：" + auctionInfoBean.toString());
            //优惠券金额信息
            if (!TextUtils.isEmpty(CypGlobalBaseInfo.getUserInfo().getUserCode())
                    && CypGlobalBaseInfo.getUserInfo().getUserCode().equals(auctionInfoBean.getBuyerCode())) {
                //更新当前用户的优惠金额
                mAuctionInfo.setDiscountTotalAmountY(auctionInfoBean.getDiscountTotalAmountY());
            }
        }
    }

    /**
     * Runs one poll of the auction outcome. An empty auctionId returns before the counter moves,
     * so it never counts toward the ceiling of 10.
     */
    public void checkCarEnd(String timeType, String auctionId) {
        //无auctionId时不查询
        if (TextUtils.isEmpty(auctionId)) {
            return;
        }
        // Example, starting from 0: the first call makes this 1, and each non-final retry adds 1.
        // The tenth call takes the >= 10 branch, so at most 10 requests go out, about 5 s apart,
        // roughly 45 s in all.
        mRequestResultTimes++;
        CarAuctionModel.getInstance().checkCarEnd(mContext, timeType, auctionId, new Callback<CarAuctionEnd.DataBean>() {
            @Override
            public void onSuccess(CarAuctionEnd.DataBean bean) {
                if (bean == null) {
                    return;
                }
                // Statuses 5, 6, 50 and 51 count as a finished result; any other status means the
                // result is not ready yet.
                switch (bean.getStatus()) {
                    //已出结果的状态
                    case 5:
                    case 6:
                    case 50:
                    case 51:
                        // Pins the counter at the ceiling, so no later call re-enters the retry
                        // path.
                        mRequestResultTimes = 10;
                        // Only the first result shows the success dialog. A push already handled
                        // by showResult suppresses this one.
                        if (!mHasAuctionResult) {
                            TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.SUCCESS, mDetailAuctionBean, bean, changeCarRun);
                            mHasAuctionResult = true;
                        }
                        break;
                    default:
                        if (mHasAuctionResult) {
                            break;
                        }
                        // Once the ceiling is reached, the flag stops polling, an error event
                        // carries the auction id to other listeners, and the load-error dialog is
                        // shown.
                        if (mRequestResultTimes >= 10) {
                            mHasAuctionResult = true;
                            CYPLogger.i(TAG, "onSuccess: 获取结果失败弹框");
                            RxBusOfferEvent rxBusOfferEvent = new RxBusOfferEvent(FlagBase.CAR_DETAIL_RESULT_ERROR);
                            rxBusOfferEvent.setAuctionId(mAuctionInfo.getAuctionId());
                            RxBus2.get().post(rxBusOfferEvent);
                            TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.LOADERROR, mDetailAuctionBean);
                            return;
                        }
                        CYPLogger.i(TAG, "onSuccess: 获取结果中弹框");
                        // Shown on every non-final poll below the ceiling, after which a retry is
                        // queued 5 s later.
                        TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.RESULT_GETING, mDetailAuctionBean);
                        //5秒后再来拿结果
                        getAuctionResultTask(true);
                        break;

                }
            }

            @Override
            public void onFailure(Throwable throwable, String errMsg) {
                CYPLogger.i(TAG, "onFailure: 4566546564");
                // Failed requests use the same counter and ceiling, but they retry without showing
                // the fetching dialog.
                if (mRequestResultTimes >= 10) {
                    mHasAuctionResult = true;
                    CYPLogger.i(TAG, "onFailure: 获取结果失败，弹窗");
                    RxBusOfferEvent rxBusOfferEvent = new RxBusOfferEvent(FlagBase.CAR_DETAIL_RESULT_ERROR);
                    rxBusOfferEvent.setAuctionId(mAuctionInfo.getAuctionId());
                    RxBus2.get().post(rxBusOfferEvent);
                    TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.LOADERROR, mDetailAuctionBean);
                    return;
                }
                getAuctionResultTask(true);
            }
        });
    }

    /**
     * Queues the next checkCarEnd on mHandler after 5000 ms, or at once when withDelay is false,
     * unless a result is already handled. The retry always uses the "Inquiry" time type and
     * mAuctionInfo's auction id, not the arguments of the earlier call.
     */
    private void getAuctionResultTask(boolean withDelay) {
        if (mHasAuctionResult) {
            return;
        }
        long resultIntervalTime = withDelay ? 5000 : 0;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkCarEnd("Inquiry", mAuctionInfo.getAuctionId());
            }
        }, resultIntervalTime);
    }

    /**
     * Handler subclass that holds the activity only through a WeakReference; handleMessage defers
     * to Handler's own handling.
     */
    private static class MyHandler extends Handler {
        private WeakReference<FragmentActivity> mActivity;

        public MyHandler(FragmentActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

}
