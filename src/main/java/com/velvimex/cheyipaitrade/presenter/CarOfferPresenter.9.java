package com.velvimex.cheyipaitrade.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.dialog.CYPDialog;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.cheyipaicommon.interfaces.DialogCallBack;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.activitys.CarDetailActivity;
import com.velvimex.cheyipaitrade.activitys.CarDetailBidAutoActivity;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.CarBidResult;
import com.velvimex.cheyipaitrade.bean.DetailAuctionBean;
import com.velvimex.cheyipaitrade.config.Constant;
import com.velvimex.cheyipaitrade.dialog.ResultDialogUtils;
import com.velvimex.cheyipaitrade.fragments.CarPromiseDialog;
import com.velvimex.cheyipaitrade.fragments.EnquiryRulesDialog;
import com.velvimex.cheyipaitrade.fragments.ShopRulesDialog;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.utils.PushCarFilter;
import com.velvimex.cheyipaitrade.utils.TradeDialogUtils;
import com.velvimex.cheyipaitrade.views.ICarOfferView;
import com.lanvitor.android.router.core.Router;

import java.lang.ref.WeakReference;

/**
 * Presenter for the offer area of the car detail page; it holds the auction state that pushes
 * update before the view is redrawn.
 */
public class CarOfferPresenter extends CYPBasePresenter<ICarOfferView> implements ICarOfferPresenter {

    private DetailAuctionBean mDetailAuctionBean;
    private View.OnClickListener mDialEvent;
    private boolean mHasAuctionResult;
    private CarAuctionEnd.DataBean mAuctionEndBean;
    private int mRequestResultTimes = 0; //请求获取结束数据接口次数
    private View.OnClickListener mBigButtonClick;
    private FragmentActivity mContext;
    private String mRefer;
    private AuctionInfoBean mAuctionInfo;
    private Handler mHandler;
    private DialogCallBack changeCarRun;

    private Runnable mRunnableCheckCarEnd ;



    @Override
    public void handleSealedPriceDialog(CarBidResult.DataBean bidResult) {
        boolean isNotice = mAuctionInfo.getHighestPriceRemind() == 1;
        // Highest means the current user's code equals the bid result's buyer code.
        boolean isHighest =CypGlobalBaseInfo.getUserInfo().getUserCode().equals(bidResult.getBuyerCode());
         if (mAuctionInfo.getEnquiryTag()==1){
            // In enquiry mode the button always leads to the auto-bid page, whatever the remaining
            // count.
            ResultDialogUtils.getInstance().showCenterDarkAuctionSuccessfulEnquiry(mContext, bidResult.getResidueBidCount(), new ResultDialogUtils.AuctionDialogCallBack() {
                @Override
                public void onCloseClick() {
                    CYPLogger.i("CarOfferPresenter","onRxBusSignalrEvent: 关闭了,");
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_TBCJQ_TBCG_WZDL",mAuctionInfo);
                }

                @Override
                public void onBtnClick() {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_TBCJQ_TBCG_JXTB",mAuctionInfo);
                    CarDetailBidAutoActivity.startActivity(mContext, mRefer,mDetailAuctionBean.getTenderBoxContent(), mDetailAuctionBean.getSecondPriceDealContent(),mAuctionInfo);

                }
            });
        }else {

            ResultDialogUtils.getInstance().showCenterDarkAuctionSuccessful(mContext, isNotice, isHighest, bidResult.getResidueBidCount(), new ResultDialogUtils.AuctionDialogCallBack() {
                @Override
                public void onCloseClick() {
                    CYPLogger.i("CarOfferPresenter","onRxBusSignalrEvent: 关闭了,");
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_TBCJQ_TBCG_WZDL",mAuctionInfo);
                }

                @Override
                public void onBtnClick() {
                    // The button only acts for a bidder who was outbid and has price reminders on;
                    // with no bids left it opens the table page instead of the auto-bid page.
                    if (!isHighest&& isNotice ){
                        if (bidResult.getResidueBidCount()>0){
                            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_TBCJQ_TBCG_JXTB",mAuctionInfo);
                            CarDetailBidAutoActivity.startActivity(mContext, mRefer,mDetailAuctionBean.getTenderBoxContent(), mDetailAuctionBean.getSecondPriceDealContent(),mAuctionInfo);

                        }else {
                            Router.start(mContext, "velvimex://table/cyptable?index=1&fragindex=1");
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getResultError() {
        mView.showAutoBid(false,false);
        SpannableString mSpannableString = new SpannableString("请联系客服 " + Constant.CUSTOMER_SERVICE_TELEPHONE);
        // The prefix "请联系客服 " is 5 characters plus a space, so index 6 starts the phone number and
        // only the number is colored.
        mSpannableString.setSpan(new ForegroundColorSpan(CypAppUtils.getContext().getResources().getColor(R.color.stheme_color_primary)), 6, mSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mView.showOfferDoubleBtn(true, "获取结果失败", mSpannableString);
        // The large button now dials customer service instead of its previous action.
        mBigButtonClick = mDialEvent;

    }

    @Override
    public void auctionnerBid(String nextAuctionId) {
        // Builds a local end-result bean from the push, since no server result is fetched on this
        // path.
        CarAuctionEnd.DataBean dataBean = new CarAuctionEnd.DataBean();
        dataBean.setNextAuctionId(nextAuctionId);
        dataBean.setStatus(50);
        dataBean.setNextAuctionTime(2);
        mAuctionEndBean = dataBean;

        // mHasAuctionResult makes this a one-shot; a later push or poll result is ignored once it
        // is true.
        if (!mHasAuctionResult && mDetailAuctionBean != null) {
            //车辆为结束状态，改为成功
            mDetailAuctionBean.setCarDetailStatus(6);
            mAuctionInfo.setStatus(50);
            mAuctionInfo.setBuyerCode("");
            mAuctionInfo.setAuctionLeftTime("00:00:00");
            mAuctionInfo.setEndTimelong(System.currentTimeMillis());
            //赋值完毕之后刷新状态
            CYPLogger.i("CarOfferPresenter", "现场应价");
            // Refresh runs before the flag is set, so the view shows the ended state even when the
            // detail page is not on top.
            handleOfferStatus(mDetailAuctionBean, false);
            //判断当前是不是在详情页
            if (CypAppUtils.getTopactivity() instanceof CarDetailActivity) {
                // The flag is set only while a detail page is on top; otherwise a later result can
                // still be processed.
                mHasAuctionResult = true;
                // Shows the dialog only when the top activity is this presenter's own page, not
                // another detail page.
                if (CypAppUtils.getTopactivity()!=null&&CypAppUtils.getTopactivity().hashCode() == mContext.hashCode()) {
                    CYPLogger.i("CarOfferPresenter", "现场应价: 弹窗");
                    TradeDialogUtils.showEndDialog(mContext, TradeDialogUtils.DialogType.SUCCESS, mDetailAuctionBean, dataBean, changeCarRun);
                }
            }else {
                CYPLogger.i("tttxxxtt","111111111111");
            }
        } else {
            CYPLogger.i("CarOfferPresenter", "showResult: 已有结果，或者对象为空");
        }

    }

    @Override
    public void updateDiscount(AuctionInfoBean auctionInfo) {
        if (auctionInfo!=null){

            CYPLogger.i("CarOfferPresenter", "updateDiscount: 出价优惠券："+auctionInfo.toString());
            // The discount is copied only for the current buyer; an empty user code never matches.
            if (!TextUtils.isEmpty(CypGlobalBaseInfo.getUserInfo().getUserCode())&& CypGlobalBaseInfo.getUserInfo().getUserCode().equals(auctionInfo.getBuyerCode())){
                    mAuctionInfo.setDiscountTotalAmountY(auctionInfo.getDiscountTotalAmountY());
            }


        }
    }

    @Override
    public void updateBasePrice(AuctionInfoBean auctionInfo) {
        if (auctionInfo!=null){
            CYPLogger.i("CarOfferPresenter", "updateDiscount: 修改保留价："+auctionInfo.toString());
            // Empty fields keep their current values; the exceed flag below is always overwritten.
            if (!TextUtils.isEmpty(auctionInfo.getAuctionLeftTime())){
                mAuctionInfo.setAuctionLeftTime(auctionInfo.getAuctionLeftTime());
                // The end time is rebuilt from now plus the pushed remaining time, so the
                // countdown follows the push, not the local clock.
                mAuctionInfo.setEndTimelong(System.currentTimeMillis()+PushCarFilter.timeToMillisecond(auctionInfo.getAuctionLeftTime()));
            }
            if (!TextUtils.isEmpty(auctionInfo.getPriorityOfferW())){
                mAuctionInfo.setPriorityOfferW(auctionInfo.getPriorityOfferW());
            }
            if (!TextUtils.isEmpty(auctionInfo.getBasePriceW())){
                mAuctionInfo.setBasePriceW(auctionInfo.getBasePriceW());
            }
            if (!TextUtils.isEmpty(auctionInfo.getBidRiskY())){
                mAuctionInfo.setBidRiskY(auctionInfo.getBidRiskY());
            }
            mAuctionInfo.setExceedBasePrice(auctionInfo.getExceedBasePrice());

            refreshAucitonView(mDetailAuctionBean, false);

        }
    }

    @Override
    public void leftTimeStop(AuctionInfoBean auctionInfo) {
        if (mAuctionInfo==null ){
            return;
        }
        // Pause keeps the previous end time; it is only rebuilt on recovery.
        mAuctionInfo.setAuctionLeftTime(auctionInfo.getAuctionLeftTime());
        mAuctionInfo.setPauseLeftTime(auctionInfo.getPauseLeftTime());
        mAuctionInfo.setStoppingTag(auctionInfo.getStoppingTag());
        mAuctionInfo.setCountNum(auctionInfo.getCountNum());

        refreshAucitonView(mDetailAuctionBean, false);
    }

    @Override
    public void leftTimeRecovery(AuctionInfoBean auctionInfo) {
        if (mAuctionInfo==null ){
            return;
        }
        mAuctionInfo.setAuctionLeftTime(auctionInfo.getAuctionLeftTime());
        // Recomputes the end time from the newly stored remaining time, counting from the moment
        // of recovery.
        mAuctionInfo.setEndTimelong(System.currentTimeMillis()+PushCarFilter.timeToMillisecond(mAuctionInfo.getAuctionLeftTime()));
        mAuctionInfo.setStoppingTag(auctionInfo.getStoppingTag());
        mAuctionInfo.setCountNum(auctionInfo.getCountNum());
        refreshAucitonView(mDetailAuctionBean, false);
    }

    @Override
    public boolean isEnquiry() {
        return mAuctionInfo.getEnquiryTag() == 1;
    }

    @Override
    public void updatePriceStep(AuctionInfoBean auctionInfo) {
        // A null or empty step list leaves the current steps and the custom-markup flag unchanged.
        if (auctionInfo!=null&&auctionInfo.getPriceStepVoList()!=null&&auctionInfo.getPriceStepVoList().size()>0){
            if (mAuctionInfo!=null){
                mAuctionInfo.setPriceStepVoList(auctionInfo.getPriceStepVoList());
                mAuctionInfo.setHaveCustomMarkup(auctionInfo.getHaveCustomMarkup());
                mDetailAuctionBean.setAuctionInfo(mAuctionInfo);
            }
        }
    }

    @Override
    public void previewBidRefres() {
        // The remaining quote count never goes below zero.
        if (mDetailAuctionBean.getSurplusquoteCount()>=1){
            mDetailAuctionBean.setSurplusquoteCount(mDetailAuctionBean.getSurplusquoteCount()-1);
            refreshView();
        }
    }

    /**
     * Polls for the end result after a delay, at most one pending check at a time, and does
     * nothing once a result is held or before auction info is set. Delay: 0 ms when isNext is
     * false; with isNext, 5000 ms when mode is 1, or when mode is 1011 and status is not 9 (&&
     * binds before ||); 1500 ms otherwise.
     */
    private void getAuctionResultTask(boolean isNext) {
        if (!mHasAuctionResult && mAuctionInfo != null) {
            boolean auctionAgreed = mAuctionInfo.getAuctionMode() == 1011;
            long delayTime = 0;
            if (isNext) {
                if (mAuctionInfo.getAuctionMode() == 1 || auctionAgreed && mAuctionInfo.getStatus() != 9) {
                    delayTime = 5000;
                } else {
                    delayTime = 1500;
                }
            }
            Log.e("CarOfferPresenter", "********第" + mRequestResultTimes + "次请求结束接口********delayTime:" + delayTime);
            //已有待执行的检查任务时不再重复投递
            if (mHandler.hasCallbacks(mRunnableCheckCarEnd)) {
                return;
            }
            mHandler.postDelayed(mRunnableCheckCarEnd, delayTime);
        }
    }

    /**
     * Shows at most one prerequisite dialog per call, in the order store rules, enquiry rules,
     * promise. Each flag is cleared before its dialog shows, so every dialog appears once. The
     * callback runs only after the promise is confirmed or when nothing is pending; after a rules
     * dialog the user has to act again. A null detail bean returns without calling back.
     */
    private void checkPrerequisite(final Callback callback) {
        if (mDetailAuctionBean ==null){
            return;
        }
        if (mDetailAuctionBean.getIfViewStore() == 0) {
            mDetailAuctionBean.setIfViewStore(1);
            final RxBusOfferEvent rxBusEvent = new RxBusOfferEvent(700030);
            rxBusEvent.setAuctionId(mAuctionInfo.getAuctionId());
            RxBus2.get().post(rxBusEvent);
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_DPGZ",mAuctionInfo);
            ShopRulesDialog dialog = ShopRulesDialog.newInstance(mDetailAuctionBean.getAuctionRuleUrl());
            dialog.show(mContext.getSupportFragmentManager(), "shoprule");
        } else if (mAuctionInfo.getEnquiryTag() == 1 && mDetailAuctionBean.getEnquiryRuleTag() == 1) {
            mDetailAuctionBean.setEnquiryRuleTag(0);
            EnquiryRulesDialog rulesDialog = EnquiryRulesDialog.newInstance(mDetailAuctionBean.getEnquiryBidRuleH5());
            rulesDialog.show(mContext.getSupportFragmentManager(), "shoprule");
        } else if (mAuctionInfo.getPromiseTag() == 1) {
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_GHCN",mAuctionInfo);
            CarPromiseDialog dialog = CarPromiseDialog.newInstance(mAuctionInfo.getNonLocalTagDesc(), mAuctionInfo.getAuctionId());
            dialog.setOnCYPDialogClickListener(new CYPDialog.OnCYPDialogClickListener() {
                @Override
                public void onConfirm() {
                    mAuctionInfo.setPromiseTag(0);
                    RxBusOfferEvent rxBusEvent = new RxBusOfferEvent(700029);
                    rxBusEvent.setAuctionId(mAuctionInfo.getAuctionId());
                    CYPLogger.d("CarOfferPresenter", "承诺" + mAuctionInfo.getAuctionId());
                    RxBus2.get().post(rxBusEvent);
                    // Cancelling never calls back, so the offer does not go ahead.
                    callback.onSuccess(null);
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_GHCN_TY",mAuctionInfo);

                }

                @Override
                public void onCancel() {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_GHCN_BTY",mAuctionInfo);
                }
            });
            dialog.show(mContext.getSupportFragmentManager(), "promise");
        } else {
            callback.onSuccess(null);
        }
    }

    //避免内存泄漏  使用弱引用
    private static class MyHandler extends Handler{
        //定义一个弱引用
        private WeakReference<FragmentActivity> mActivity;

        public MyHandler(FragmentActivity activity) {
            mActivity = new WeakReference<FragmentActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
