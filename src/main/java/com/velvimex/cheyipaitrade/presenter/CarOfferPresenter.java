package com.velvimex.cheyipaitrade.presenter;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.interfaces.DialogCallBack;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.activitys.CarDetailActivity;
import com.velvimex.cheyipaitrade.bean.CarAuctionEnd;
import com.velvimex.cheyipaitrade.bean.DetailAuctionBean;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.fragments.CarBidFiexdPriceDialog;
import com.velvimex.cheyipaitrade.fragments.CarBidHistoryDialog;
import com.velvimex.cheyipaitrade.fragments.CarBidSignUpDialog;
import com.velvimex.cheyipaitrade.rxbusevents.ChangeCarEvent;
import com.velvimex.cheyipaitrade.views.ICarOfferView;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import java.math.BigDecimal;

/**
 * Presenter behind ICarOfferView. It holds the auction state and the click listeners for the offer
 * panel of the car detail screen.
 */
public class CarOfferPresenter extends CYPBasePresenter<ICarOfferView>
        implements ICarOfferPresenter {
    public static final String OFFER_RIGHT_TIP = "offer_right_tip";
    private static final String TAG = "CarOfferPresenter";
    private static String SHARE_FILE_NAME_DETAIL = "share_file_name_detail";

    public static final int RETRY_TIMES = 3;
    public static final int BID_COUNT_TIMES = 5;

    public static final String TIME_END_FLAG = "00:00:00";

    private Handler mHandler;
    private FragmentActivity mContext;

    private String mRefer;
    private String mAuctionId;
    private AuctionInfoBean mAuctionInfo;
    private int mRecommendFlag = 0;
    private UserInfo mUserInfoBean;
    private TradingHallCarEntity mTradingHallCarEntity;

    private boolean mHasAuctionResult;

    private DetailAuctionBean mDetailAuctionBean;
    private CarAuctionEnd.DataBean mAuctionEndBean;

    private int mBidOpen;

    private boolean mBasePriceNear; //抵達底價
    private String mBidTag;

    /**
     * Built from a string so the BigDecimal value is exact. BigDecimal is immutable, so sharing
     * this one instance across calculations is fine.
     */
    private BigDecimal mUnit = new BigDecimal("10000");

    private CarBidSignUpDialog mCarBidSignUpDialog;
    private CarBidFiexdPriceDialog mCarBidFinalPriceDialog;
    private int mRequestResultTimes = 0;

    private CarBidHistoryDialog mCarBidHistoryDialog;
    int iconStatus = 0;
    int bidAuctionIcon = 0;

    //是否接收过换车推送
    private boolean mIsChangeCar = false;

    private DialogCallBack changeCarRun;

    //切车成功时缓存的竞拍详情
    private DetailAuctionBean mDetailAuctionBeanPre;

    private int getGeth5Times;
    private int getGeth5FinishTimes;

    private Runnable mRunnableCheckCarEnd;

    private View.OnClickListener mAutoBidButtonClick;
    private View.OnClickListener mBigBusinessButtonClick;
    private View.OnClickListener mBigButtonClick;
    private View.OnClickListener mOfferCLick;
    private View.OnClickListener mInquiryclick;
    private View.OnClickListener mApplyCLick;
    private View.OnClickListener mSignUpCLick;
    private View.OnClickListener mNoBoldCLick;
    private View.OnClickListener mNoCertificateClick;
    private View.OnClickListener mDialEvent;
    private View.OnClickListener mAutoBidClick;
    private View.OnClickListener mSmartQuotationClick;
    private View.OnClickListener mAutoBidDisableClick;
    private View.OnClickListener mHistoryBidClick;
    private View.OnClickListener mFinalPriceClick;
    private View.OnClickListener mFrozenTipClick;
    private View.OnClickListener mcostRuleClick;
    private View.OnClickListener mSealBidClick;
    private View.OnClickListener mNoEventClick;

    /**
     * Each run checks the static CarDetailActivity.isSuccessH5 flag once. Only when it is true
     * does the run post the change-car event, toast, cache and refresh. Otherwise it leaves the
     * view untouched and only asks for the H5 status again.
     */
    private Runnable mChangeCarRunnable = new Runnable() {
        @Override
        public void run() {
            if (CarDetailActivity.isSuccessH5) {
                CYPLogger.i("xxxttt", "H5请求成功，本地也成功，刷新竞拍，并且关闭结果");

                // The event carries the current mAuctionId, so subscribers switch to the auction
                // this presenter holds at run time.
                RxBus2.get().post(new ChangeCarEvent(2, mAuctionId));
                CYPLogger.i("CarOfferPresenter", "onSuccess: 发送切车请求888");
                CYP_ToastUtil.showToast("已跳转至当前竞拍车辆");
                // Snapshot is taken before the refresh, so mDetailAuctionBeanPre holds the same
                // detail that is about to be shown.
                mDetailAuctionBeanPre = mDetailAuctionBean;
                refreshAucitonView(mDetailAuctionBean, false);

            } else {
                CYPLogger.i("xxxttt", "H5请求失败，200秒后继续检查");
                //再次询问H5的竞拍状态
                getH5StatusTask(mAuctionId, true);
            }
        }
    };
}
