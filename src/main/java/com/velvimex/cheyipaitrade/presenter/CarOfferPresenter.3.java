package com.velvimex.cheyipaitrade.presenter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.timecountdown.TimeUtils;
import com.velvimex.cheyipaicommon.interfaces.DialogCallBack;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.activitys.CarDetailActivity;
import com.velvimex.cheyipaitrade.activitys.CarDetailBidActivity;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.DetailAuctionBean;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.rxbusevents.ChangeCarEvent;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.signalr.ConnectionChangeReceiver;
import com.velvimex.cheyipaitrade.utils.TradeDialogUtils;
import com.velvimex.cheyipaitrade.views.ICarOfferView;
import com.lanvitor.android.sdk.widget.toast.SCToast;
import java.util.HashMap;

public class CarOfferPresenter extends CYPBasePresenter<ICarOfferView>  implements ICarOfferPresenter {
    private FragmentActivity mContext;
    private AuctionInfoBean mAuctionInfo;
    private CarAuctionEnd.DataBean mAuctionEndBean;
    private int mBidOpen;//传过来的
    private UserInfo mUserInfoBean;

    private boolean mHasAuctionResult;//用于标记竞拍详情已经显示

    private DetailAuctionBean mDetailAuctionBean, mDetailAuctionBeanPre;

    private int getGeth5Times;
    private int getGeth5FinishTimes;

    /**
     * true:主动切车  false:被动切车
     */
    private boolean mIsChangeCar;

    private View.OnClickListener mAutoBidButtonClick;//大的自动出价设置按钮的点击事件
    private View.OnClickListener mBigButtonClick;//大的出价弹框的出价按钮的点击事件
    private View.OnClickListener mBigBusinessButtonClick;//大的商务出价弹框的出价按钮的点击事件
    private View.OnClickListener mHistoryBidClick;
    private View.OnClickListener mFrozenTipClick;
    private View.OnClickListener mcostRuleClick;

    private Handler mHandler;
    private Runnable mRunnableCheckCarEnd;//检查是否已经攒完车的runnable
    private String mAuctionId;

    @Override
    public void getCarDetailAuctionInfo(String auctionId) {
        // Defaults to a passive change, with isChangeCar false.
        getCarDetailAuctionInfo(auctionId, false);
    }

    @Override
    public void setBidOpenStatus(int bidOpen) {
        mBidOpen = bidOpen;
    }

    private String mRefer;//埋点需要的属性

    @Override
    public void setRefer(String refer) {
        mRefer = refer;
    }

    private String mBidTag;// 出价的tag 1:商务出价 0：顾问出价

    @Override
    public void setBidTag(String bidTag) {
        this.mBidTag = bidTag;
    }

    /**
     * 获取车辆竞拍详情
     *
     * @param id
     */
    public void getCarDetailAuctionInfo(String id, final boolean isChangeCar) {
        CYPLogger.i("CarOfferPresenter", "onSuccess: 发送切车请求777，isChangeCar：" + isChangeCar);
        mIsChangeCar = isChangeCar;
        // Each call gets a fresh budget of 20 change-car attempts. The pending end-of-car check is
        // cancelled before the empty id check, so even an ignored call cancels it.
        getGeth5Times = 0;
        if (mHandler.hasCallbacks(mRunnableCheckCarEnd)) {
            mHandler.removeCallbacks(mRunnableCheckCarEnd);
        }
        if (TextUtils.isEmpty(id)) {
            return;
        }
        mHasAuctionResult = false;

        mAuctionId = id;

        // 商务出价传1，其它传0
        int realBidTag  = 0;
        // Only the exact string "1" selects business bidding; null or any other value sends 0.
        if ("1".equals(mBidTag)) {
            realBidTag = 1;
        }

        CarAuctionModel.getInstance().getCarDetailAuctionInfo(mContext, id, realBidTag, new com.velvimex.cheyipaicommon.interfaces.Callback<DetailAuctionBean>() {
            @Override
            public void onSuccess(DetailAuctionBean detailAuctionBean) {
                if (detailAuctionBean != null && detailAuctionBean.getAuctionInfo() != null) {
                    long curTimeLong = System.currentTimeMillis();
                    //计算结束时间用到的因素， 1.网络请求结束到本地时间  2.竞拍剩余时间
                    long leftTimeLong = TimeUtils.getCurTimeLong(detailAuctionBean.getAuctionInfo().getAuctionLeftTime());
                    // The end time is anchored to the local clock at receipt; a now of 1000000
                    // plus a left time of 60000 gives 1060000.
                    long l = curTimeLong + leftTimeLong;
                    detailAuctionBean.getAuctionInfo().setEndTimelong(l);
                    int pauseLeftTime = detailAuctionBean.getAuctionInfo().getPauseLeftTime();
                    if (pauseLeftTime > 0) {
                        // pauseLeftTime is in seconds, so 30 gives a pause end 30000 ms after
                        // curTimeLong. Zero or a negative value sets no stop end time.
                        long pauseEndTimeLong = curTimeLong + pauseLeftTime * 1000;
                        detailAuctionBean.getAuctionInfo().setStopEndTimeLong(pauseEndTimeLong);
                    }
                }

                if (detailAuctionBean != null) {
                    CarAuctionModel.getInstance().saveHubAndUserInfo(detailAuctionBean.getHubVO(), detailAuctionBean.getUserInfo());
                }

                // Runs only after the hub and user info of this response are stored.
                ConnectionChangeReceiver.stopAndConnSignala();

                mDetailAuctionBean = detailAuctionBean;

                mAuctionInfo = mDetailAuctionBean.getAuctionInfo();

                mView.updateTopFragment(mDetailAuctionBean.getShareUrl(), mAuctionInfo);

                mUserInfoBean = mDetailAuctionBean.getUserInfo();

                //发送竞拍状态事件
                RxBusOfferEvent auctionStatusEvent = new RxBusOfferEvent(700046, mAuctionInfo);
                auctionStatusEvent.setAuctionId(mAuctionId);
                RxBus2.get().post(auctionStatusEvent);

                //特定竞拍模式下 关闭出价器
                if ((mAuctionInfo.getAuctionMode() == 4
                        || mAuctionInfo.getAuctionMode() == 2
                        || mAuctionInfo.getAuctionMode() == 1031
                        || mAuctionInfo.getAuctionMode() == 77)
                        && CypAppUtils.getTopactivity() instanceof CarDetailBidActivity) {
                    CYPLogger.i("CarOfferPresenter", "关闭了出价器: ");
                    CypAppUtils.getTopactivity().finish();
                }

                //埋点
                exposure();

                // A change-car load goes straight to the change-car task with no delay. Otherwise
                // the response is kept as the previous bean, and the view waits for the H5 page,
                // with the first check after 500 ms.
                if (isChangeCar) {
                    CYPLogger.i("CarOfferPresenter", "onSuccess: 关闭对话框");
                    getH5StatusTask(id, false);
                } else {
                    CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa getCarDetailAuctionInfo 1111");
                    mDetailAuctionBeanPre = mDetailAuctionBean;
                    checkH5FinishStatusTask(detailAuctionBean, true);

                }

            }

            @Override
            public void onFailure(Throwable e, final String errorMsg) {
                //30027 当前用户不是智尊用户
                Throwable cause = e.getCause();
                if (cause != null) {
                    CYPLogger.i("context", "onFailure: cause not null");
                    if ("30027".equals(cause.getMessage())) {
                        mView.showNoIntelligenceRight(e.getMessage());
                        CYPLogger.i("context", "oneFailure: not null ,message:" + errorMsg);
                        return;
                    } else {
                        CYPLogger.i("context", "oneFailure: message is null ");
                    }
                } else {
                    CYPLogger.i("context", "onFailure: cause is null");
                }

                // Reads the field rather than the isChangeCar parameter, so when responses
                // overlap, the flag of the latest request decides which error path runs.
                if (mIsChangeCar) {
                    RxBus2.get().post(new ChangeCarEvent(3, id));
                    // 仅在车详情页显示弹框
                    if(CypAppUtils.getTopactivity() instanceof CarDetailActivity){
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                TradeDialogUtils.showEndDialog(mContext,
                                        TradeDialogUtils.DialogType.NETWORKERROR,
                                        mDetailAuctionBean,
                                        mAuctionEndBean,
                                        new DialogCallBack<String>() {
                                            @Override
                                            public void onCallBack(String id) {
                                                CYPLogger.i("CarOfferPresenter", "onCallBack: 切车刷新222");
                                                ChangeCarEvent event = new ChangeCarEvent(1, id);
                                                event.setSource(4);
                                                RxBus2.get().post(event);
                                            }
                                        });
                            }
                        },500);
                    }

                } else {
                    // Outside a change-car load, a failure leaves only a toast and the default
                    // error view.
                    SCToast.toast(mContext, "", errorMsg, Toast.LENGTH_SHORT);
                    mView.setDefaultErrorView();
                }

            }
        });
    }

    private void exposure() {
        if (mDetailAuctionBean != null) {
            // Only statuses 3, 2 and 8 record a point; other statuses and a null bean record
            // nothing.
            switch (mDetailAuctionBean.getCarDetailStatus()) {
                case 3:
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_CB");
                    break;
                case 2:
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_SMRZ");
                    break;
                case 8:
                    HashMap<String, String> map = new HashMap<>();
                    map.put("roundName", CarDetailActivity.roundName);
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_SQJP", map);
                    break;
            }
        }

    }

    /**
     * 切车的时候去请求h5
     */
    private void getH5StatusTask(final String auctionId, boolean isdelay) {
        long delay = 0;
        if (isdelay) {
            delay = 200;
        }
        // Counts attempts since the last reset in getCarDetailAuctionInfo or refreshAucitonView.
        // Attempts 1 to 20 schedule mChangeCarRunnable. The 21st shows the network error dialog
        // instead and schedules nothing.
        getGeth5Times += 1;
        CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa getGeth5Times：" + getGeth5Times);
        if (getGeth5Times > 20) {
            // Prefers the bean kept from the last non-change-car load and falls back to the
            // current one.
            TradeDialogUtils.showNetWorkError(mContext, mDetailAuctionBeanPre == null ? mDetailAuctionBean : mDetailAuctionBeanPre, new DialogCallBack<String>() {
                @Override
                public void onCallBack(String id) {
                    CYPLogger.i("CarOfferPresenter", "onSuccess: 发送切车请求444");
                    // An empty id from the dialog falls back to the auction this attempt was made
                    // for.
                    if (TextUtils.isEmpty(id)) {
                        id = auctionId;
                    }
                    ChangeCarEvent event = new ChangeCarEvent(1, id);
                    event.setSource(3);
                    RxBus2.get().post(event);
                }
            });
            return;
        }
        CYPLogger.i("xxxt", "refreshCarInfo:" + "getH5StatusTask:" + auctionId + "||isdelay:" + isdelay);
        // Drops any pending run first, so at most one mChangeCarRunnable is queued at a time.
        if (mHandler.hasCallbacks(mChangeCarRunnable)) {
            mHandler.removeCallbacks(mChangeCarRunnable);
        }
        mHandler.postDelayed(mChangeCarRunnable, delay);
    }

    /**
     * 检查h5加载完成状态并刷新UI
     */
    private void checkH5FinishStatusTask(final DetailAuctionBean detailAuctionBean, boolean isDelay) {
        long deLay = 0;
        if (isDelay) {
            deLay = 500;
        }

        // Counts polls since the last refreshAucitonView. Calls 1 to 20 each wait 500 ms, and the
        // first call is already delayed. So the view is refreshed anyway about 10 s (20 x 500 ms)
        // after the response, even if the H5 page never reports finished.
        getGeth5FinishTimes += 1;
        if (getGeth5FinishTimes > 20) {
            refreshAucitonView(detailAuctionBean, false);
            return;
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CarDetailActivity.isH5Finished) {
                    CYPLogger.i("xxxttt", "run: H5加载成功了了");
                    refreshAucitonView(detailAuctionBean, false);
                } else {
                    CYPLogger.i("xxxttt", "H5加载失败了，500秒后继续检查");
                    checkH5FinishStatusTask(detailAuctionBean, true);
                }
            }
        }, deLay);
    }

    /**
     * 刷新竞拍界面
     */
    private void refreshAucitonView(DetailAuctionBean detailAuctionBean, boolean isUpdate) {
        refreshAucitonView(detailAuctionBean, isUpdate, true);
    }


    /**
     * 刷新竞拍界面
     */
    private void refreshAucitonView(DetailAuctionBean detailAuctionBean,
                                    boolean isUpdate, boolean needCloseDialog) {
        // Both retry counters restart once the view has been refreshed.
        getGeth5Times = 0;
        getGeth5FinishTimes = 0;
        CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa refreshAucitonView");
        // 显示获取到的车信息
        if (needCloseDialog) {
            mView.hideSkeleton();
        }
        // 竞拍详情，根基状态显示底部不同布局
        handleOfferStatus(detailAuctionBean);

        // 有权限时显示弹幕，否则停止SignalR
        if (mDetailAuctionBean.getHasAuth() == 1) {
            mView.stopSignR(false);
            showBarrage(detailAuctionBean, isUpdate);
        } else {
            mView.stopSignR(true);
        }

    }

    /**
     * 走上车流程
     *
     * @param auctionId
     * @param roundVOListBean
     */
    @Override
    public void upCar(final String auctionId, AuctionGoodsRoundVOListBean roundVOListBean) {
        CYPLogger.i("tttt", "onRxBusSignalrEvent: 竞拍信息里面上车了");
        // A null round bean, or no auction info loaded yet, leaves the event ignored.
        if (roundVOListBean == null) {
            return;
        }
        if (mAuctionInfo != null) {
            if (mAuctionInfo.getRoundId().equals(roundVOListBean.getRoundId())) {
                AuctionInfoBean auctionInfo1 = roundVOListBean.getAuctionInfo();
                int auctionMode = mAuctionInfo.getAuctionMode();

                if (auctionInfo1 != null) {
                    // Acts only when a different auction moves up in the same round under modes 1,
                    // 1001, 1011 or 1021. The same auction, other rounds or other modes change
                    // nothing here.
                    if (!auctionId.equals(auctionInfo1.getAuctionId())) {
                        if (auctionMode == 1
                                || auctionMode == 1001
                                || auctionMode == 1011
                                || auctionMode == 1021) {
                            CYPLogger.i("tttt", "onRxBusSignalrEvent: 更新竞拍序号");

                            // With status 1 the whole detail is reloaded as a passive change.
                            // Otherwise only the serial number is copied and the bottom view is
                            // redrawn with false.
                            if (mAuctionInfo.getStatus() == 1) {
                                getCarDetailAuctionInfo(mAuctionId);
                            } else {
                                mDetailAuctionBean.setNowAuctionSerialNumberHundred(roundVOListBean.getAuctionInfo().getAuctionSerialNumberHundred());
                                CYPLogger.i("CarOfferPresenter", "onSuccess: aaaaaaaaaa upCar");
                                handleOfferStatus(mDetailAuctionBean, false);
                            }


                        }
                    } else {
                        CYPLogger.i("tttt", "onRxBusSignalrEvent: 走切车流程");
                    }
                }
            }
        }
    }

    /**
     * 显示集团新弹幕
     */
    private void showBarrage(DetailAuctionBean detailAuctionBean, boolean isUpdate) {
        if (detailAuctionBean == null || null == detailAuctionBean.getAuctionInfo()) {
            return;
        }

        if (0 == detailAuctionBean.getAuctionInfo().getIsPermissions()) { //无权限用户
            return;
        }

        if (mAuctionInfo != null && 1 == mAuctionInfo.getBuyerBidHistoryClose()) {
            //关闭了出价历史时不显示
            return;
        }

        // 这儿区分是否是商务出价的弹框
        if ("1".equals(mBidTag)) {
            return;
        } else {
            int carDetailStatus = detailAuctionBean.getCarDetailStatus();
            // Only car detail statuses 6 and 7 show it.
            if (6 != carDetailStatus && 7 != carDetailStatus) {
                return;
            }
            if (detailAuctionBean.getAuctionInfo().getAuctionBidCount() > 0) {
                mView.showBarrage(mAuctionInfo.getBarrageContent(), isUpdate, mAuctionInfo.getAuctionId());
            } else {
                // With no bids yet, an empty string is passed instead of the barrage content.
                mView.showBarrage("", isUpdate, mAuctionInfo.getAuctionId());
            }
        }
    }

    /**
     * 这个方法的作用就是拿到当前bottom fragment 中可以点击的按钮，然后把相应的点击事件设置给他
     * 包括bottom fragment、bid dialog、自动出价dialog 中的按钮点击事件
     *
     * @param view
     */
    public void bindViewOnclick(View view) {
        // Each id maps to one listener; an unset listener or an unknown id makes the click do
        // nothing.
        if (view.getId() == R.id.car_detail_bottom_offter_btn_llyt) {
            if (mBigButtonClick != null) {
                mBigButtonClick.onClick(view);
            }
        } else if (view.getId() == R.id.car_bid_history_llyt) {
            if (mHistoryBidClick != null) {
                mHistoryBidClick.onClick(view);
            }
        } else if (view.getId() == R.id.car_auto_bid_tv) {
            if (mAutoBidButtonClick != null) {
                mAutoBidButtonClick.onClick(view);
            }
        } else if (view.getId() == R.id.car_bid_cost_rule_llyt) {
            if (mcostRuleClick != null) {
                mcostRuleClick.onClick(view);
            }
        } else if (view.getId() == R.id.car_detail_bottom_frozen_tip_close_iv) {
            if (mFrozenTipClick != null) {
                mFrozenTipClick.onClick(view);
            }
        } else if (view.getId() == R.id.car_detail_bottom_offter_bussiness_llyt) {
            if (mBigBusinessButtonClick != null) {
                mBigBusinessButtonClick.onClick(view);
            }
        }
    }

    private void handleOfferStatus(DetailAuctionBean detailAuctionBean) {
        // The single-argument form always passes true; upCar is the caller that passes false.
        handleOfferStatus(detailAuctionBean, true);
    }


}
