/*
 * A bottom-anchored dialog fragment that prices a car offer and then submits it. newInstance packs
 * the arguments, onAttach picks the activity held in mContext, and onCreateDialog registers on
 * RxBus2, reads the arguments back and shapes the window. onCreateView binds the views, starts the
 * cost calculation and wires clicks, and onViewCreated embeds the cost-detail child fragment. A
 * confirm tap goes to one of four CarAuctionModel calls, chosen by the confirm type and the
 * auction mode. Two flags tie the steps together: isBidRequesting blocks repeat taps while a
 * submit is running, and isConfirmAction tells onDismiss to finish the top activity after a delay
 * instead of at once.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.activitys.CarDetailActivity;
import com.velvimex.cheyipaitrade.activitys.CarDetailBidActivity;
import com.velvimex.cheyipaitrade.bean.CarBidResult;
import com.velvimex.cheyipaitrade.bean.CarCalculateCostBean;
import com.velvimex.cheyipaitrade.dialog.ResultDialogUtils;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.rxbusevents.CarBidDialogEvent;
import com.velvimex.cheyipaitrade.rxbusevents.DialogFragmentEvent;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.utils.VolcengineUtils;
import com.velvimex.cheyipaitrade.config.Constant;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.widget.toast.SCToast;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Both the close icon and the confirm text route their clicks to onClick. Dismissal and success
 * are announced to other screens through RxBus2 events rather than returned to a caller.
 */
public class CarBidUserDefinedDialog extends AllowStateLossDialog implements View.OnClickListener {

    private static final String TAG = "CarBidUserDefinedDialog";
    private static final String INTENT_KEY_AUCTIONBEAN = "auctionbean";
    private static final String INTENT_KEY_MYOFFER = "myOffer";
    private static final String INTENT_KEY_ADDPRICE = "addPrice";
    private static final String INTENT_KEY_REFER = "refer";
    private static final String INTENT_KEY_CONFIRMTYPE = "confirmType";

    /**
     * Read from the arguments in onCreateDialog; no other method in this class reads it.
     */
    private int mAddPrice;
    private String mMyOffer;
    /**
     * Host activity set in onAttach. It may be a different activity from the one this fragment
     * attached to, and every finish() and toast tied to mContext acts on that activity.
     */
    private FragmentActivity mContext;
    private AuctionInfoBean mAuctionInfoBean;
    private TextView car_detail_user_defined_confirm_tv;
    private TextView car_user_defined_warning_tv;
    private TextView car_user_defined_offer_des_tv;
    private TextView car_user_defined_offer_tv;
    private TextView car_user_defined_auto_des_tv;
    private TextView final_price_finaloffer_tv;
    private ImageView uiClose;

    /**
     * Static. It is also put in the arguments bundle and read back in onCreateDialog, so an
     * instance recreated by the system restores its own type.
     */
    private static BidconfirmType mBidconfirmType;
    /**
     * Holds the child transaction started in onViewCreated, which embeds the cost breakdown.
     */
    private FragmentTransaction fragmentTransaction;
    private String mRefer;
    private String successText;
    //已确认出价标识，关闭弹框时延迟结束页面
    private boolean isConfirmAction;
    //出价请求进行中标识
    private boolean isBidRequesting;
    private DetailCostOneColumnFragment mDetailCostFragment;
    /**
     * The auction, the offer, the raise, the refer value and the confirm type travel in the
     * arguments bundle.
     */
    public static CarBidUserDefinedDialog newInstance(BidconfirmType confirmType, String refer, AuctionInfoBean mAuctionInfoBean, String myOffer, int addPrice) {
        // Because the field is static, this write is seen by every instance of the dialog.
        // onCreateDialog overwrites it again from the bundle.
        mBidconfirmType = confirmType;
        CarBidUserDefinedDialog dialogFragment = new CarBidUserDefinedDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(INTENT_KEY_AUCTIONBEAN, mAuctionInfoBean);
        bundle.putString(INTENT_KEY_MYOFFER, myOffer);
        bundle.putInt(INTENT_KEY_ADDPRICE, addPrice);
        bundle.putString(INTENT_KEY_REFER, refer);
        bundle.putSerializable(INTENT_KEY_CONFIRMTYPE, confirmType);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // onAttach runs before onCreateDialog, so mContext is already set here. The dialog is
        // built on the activity picked there.
        Dialog dialog = new Dialog(mContext, R.style.DialogStyle);
        // Registration is undone in onDestroy. The subscriber method here is
        // onRxBusCarDetailEvent.
        RxBus2.get().register(this);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The arguments come from newInstance. A fragment built any other way has no bundle to
        // read.
        mAuctionInfoBean = (AuctionInfoBean) getArguments().getSerializable(INTENT_KEY_AUCTIONBEAN);
        mMyOffer = getArguments().getString(INTENT_KEY_MYOFFER);
        mAddPrice = getArguments().getInt(INTENT_KEY_ADDPRICE);
        mRefer = getArguments().getString(INTENT_KEY_REFER);
        mBidconfirmType = (BidconfirmType) getArguments().getSerializable(INTENT_KEY_CONFIRMTYPE);
        dialog.setContentView(XMLParseInstrumentation.inflate(getActivity(), R.layout.detail_car_bid_user_defined_dialog, null));

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Full width, content height and bottom gravity make the window sit as a sheet along
            // the screen's bottom edge. The 0.5 dim half-darkens whatever is behind it.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setDimAmount(0.5f);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The instanceof test is true for any non-null inflater, so the instrumented inflate is
        // the one that runs.
        View view = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.detail_car_bid_user_defined_dialog, container) : inflater.inflate(R.layout.detail_car_bid_user_defined_dialog, container);
        uiClose = view.findViewById(R.id.imv_close);
        car_detail_user_defined_confirm_tv = view.findViewById(R.id.car_detail_user_defined_confirm_tv);
        car_user_defined_warning_tv = view.findViewById(R.id.car_user_defined_warning_tv);
        car_user_defined_offer_des_tv = view.findViewById(R.id.car_user_defined_offer_des_tv);
        car_user_defined_offer_tv = view.findViewById(R.id.car_user_defined_offer_tv);
        car_user_defined_auto_des_tv = view.findViewById(R.id.car_user_defined_auto_des_tv);
        final_price_finaloffer_tv = view.findViewById(R.id.final_price_finaloffer_tv);
        car_detail_user_defined_confirm_tv = view.findViewById(R.id.car_detail_user_defined_confirm_tv);
        // The same tests reappear in onClick. DEFINED and PREBID go to definedBid; otherwise
        // sealed mode or status 9 goes to darkAuctionBid, and everything else goes to
        // bidAutoToServer. Keep the label and the submit path in step if either one changes.
        if (mBidconfirmType == BidconfirmType.DEFINED || mBidconfirmType == BidconfirmType.PREBID) {
            //自定义加价/竞价取消   出价
            car_user_defined_offer_des_tv.setText("我的车价 ");
        } else if (Constant.AUCTION_MODE_SEALED == mAuctionInfoBean.getAuctionMode() || mAuctionInfoBean.getStatus() == 9) {
            //暗标   投标
            car_user_defined_offer_des_tv.setText(mAuctionInfoBean.getEnquiryTag() == 1 ? "我的报价 " : "我的投标价 ");
        } else {
            //自动加价   委托
            car_user_defined_offer_des_tv.setText("我的委托加价 ");
            // Only the commission-raise case shows the extra description line.
            car_user_defined_auto_des_tv.setVisibility(View.VISIBLE);
        }
        // The views above must be bound before this call, because the asynchronous success
        // callback writes into them.
        requestData();
        initListener();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The transaction uses the child fragment manager, so the cost fragment lives inside this
        // dialog. commitAllowingStateLoss avoids an IllegalStateException if state was already
        // saved.
        fragmentTransaction = getChildFragmentManager().beginTransaction();
        //费用明细fragment
        mDetailCostFragment = DetailCostOneColumnFragment.newInstance();
        fragmentTransaction.replace(R.id.car_detail_defined_flyt, mDetailCostFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void requestData() {
        // Started from onCreateView. The success callback writes to the views bound there. A
        // failure leaves the price fields empty and shows a toast.
        CarAuctionModel.getInstance().calculateCost(mContext, mAuctionInfoBean.getAuctionId(), mMyOffer, 0, new Callback<CarCalculateCostBean.DataBean>() {
            @Override
            public void onSuccess(CarCalculateCostBean.DataBean dataBean) {
                createCostData(dataBean);
                // Both values must be numeric strings, as parseDouble throws otherwise. Example:
                // finalOfferY "52000" and bidRiskY "50000" gives 52000 >= 50000, so the risk
                // warning shows. Equal values also show it.
                if (Double.parseDouble(dataBean.getFinalOfferY()) >= Double.parseDouble(mAuctionInfoBean.getBidRiskY())) {
                    car_user_defined_warning_tv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String s) {
                // Uses the application context rather than mContext. An empty server message falls
                // back to a generic "cost calculation failed" text.
                SCToast.toast(CypAppUtils.getContext(), "", TextUtils.isEmpty(s) ? "费用计算失败，请稍后重试" : s, 0);
            }
        });

    }

    @Subscribe
    public void onRxBusCarDetailEvent(DialogFragmentEvent event) {
        if (event == null) {
            return;
        }
        CYPLogger.i(TAG, "onRxBusCarDetailEvent: 关闭出价页面器");
        // Only id 0 closes the dialog; any other id is logged and ignored.
        if (event.getId() == 0) {
            dismiss();
        }
    }

    private void createCostData(CarCalculateCostBean.DataBean dataBean) {
        // A null result leaves every price view and the cost fragment untouched.
        if (dataBean == null) return;

        // The null check covers a result that arrives before onViewCreated has created the
        // fragment. In that case only the text views below are filled.
        if (mDetailCostFragment != null){
            mDetailCostFragment.setCostData(dataBean,mAuctionInfoBean);
        }
        car_user_defined_offer_tv.setText(mMyOffer);
        // Example: getFinalOfferW "5.2" shows "5.2万" styled by spannablePrice at size 22. The
        // confirm button then reads "确认出价 5.2万", or "确认报价 5.2万" when enquiryTag is 1.
        final_price_finaloffer_tv.setText(StringUtils.spannablePrice(dataBean.getFinalOfferW() + "万", 22));
        car_detail_user_defined_confirm_tv.setText("确认" + (mAuctionInfoBean.getEnquiryTag() == 1 ? "报价 " : "出价 ") + dataBean.getFinalOfferW() + "万");
    }

    private void initListener() {
        uiClose.setOnClickListener(this);
        car_detail_user_defined_confirm_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The enter/end bracket and the click tracking run for every click, including taps ignored
        // by the guard.
        MethodInfo.onClickEventEnter(view, CarBidUserDefinedDialog.class);
        int viewId = view.getId();
        if (viewId == R.id.imv_close || viewId == R.id.car_detail_history_close_tv) {
            dismiss();
        } else if (viewId == R.id.car_detail_user_defined_confirm_tv && !isBidRequesting) {
            // A type outside these branches falls through with no request sent.
            if (mBidconfirmType == BidconfirmType.DEFINED || mBidconfirmType == BidconfirmType.PREBID) {
                //自定义加价/竞价取消   出价
                definedBid();
            } else if (mBidconfirmType == BidconfirmType.AUTO) {
                if (Constant.AUCTION_MODE_SEALED == mAuctionInfoBean.getAuctionMode() || mAuctionInfoBean.getStatus() == 9) {
                    //暗标 投标
                    darkAuctionBid(mMyOffer);
                } else {
                    //自动加价   委托
                    bidAutoToServer(mMyOffer);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        MethodInfo.onClickEventEnd();
    }

    /*出价确认*/
    private void definedBid() {
        //距结束不足10秒时，不处理自定义出价
        long l = mAuctionInfoBean.getEndTimelong() - System.currentTimeMillis();
        // The block applies only to DEFINED. It is skipped in live mode, and in DAO mode unless
        // status is 9. Example: 8000 ms left in a normal mode returns here with no flags set and
        // the dialog left open. The same 8000 ms in DAO mode with status 5 lets the bid go
        // through. PREBID is never blocked by this time check.
        if (mBidconfirmType==BidconfirmType.DEFINED && l <= 10000 && mAuctionInfoBean.getAuctionMode() != Constant.AUCTION_MODE_LIVE && !(mAuctionInfoBean.getAuctionMode() == Constant.AUCTION_MODE_DAO && mAuctionInfoBean.getStatus() != 9)) {
            return;
        }
        // Setting isConfirmAction before the call makes any later dismissal use the delayed-finish
        // path in onDismiss.
        isConfirmAction = true;
        isBidRequesting = true;
        Map<String, String> dataMap = new HashMap<>();
        if (mBidconfirmType == BidconfirmType.PREBID) {
            dataMap.put("auctionId", mAuctionInfoBean.getAuctionId());
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_BJ_QRCJ", dataMap);
            // The A/B point fires only when volcengineNeed approves this auction. The plain bury
            // point above always fires.
            if (VolcengineUtils.volcengineNeed(mAuctionInfoBean,mContext)){
                CheNiuBuryPointUtils.buryABTestPoint(mContext,"CJCYP_APP_CARDETAIL_JJCJQ_ZDY_QR",dataMap);
            }
            //自定义加价/竞价取消   出价
            CarAuctionModel.getInstance().preBidTotalToServer(mContext, mRefer,mAuctionInfoBean, mMyOffer, new Callback<CarBidResult.DataBean>() {
                @Override
                public void onSuccess(final CarBidResult.DataBean dataBean) {
                    /*出价弹框，消失*/
                    CarBidDialogEvent carBidDialogEvent = new CarBidDialogEvent();
                    // Id 1 is posted on a successful bid; onDismiss posts id 3 on every close.
                    carBidDialogEvent.setId(1);
                    RxBus2.get().post(carBidDialogEvent);
                    // Both buttons of the result dialog finish mContext. The main button first
                    // opens the deposit route when the deposit is not worth it. Otherwise it opens
                    // the certification route, but only when the user's isAuth is not 1.
                    ResultDialogUtils.getInstance().showCenterPreviewSuccessful(mContext, dataBean, new ResultDialogUtils.AuctionDialogCallBack() {
                        @Override
                        public void onCloseClick() {
                            mContext.finish();
                        }

                        @Override
                        public void onBtnClick() {
                            if (dataBean.isDepositNotWorth()){
                                Router.start(mContext,"velvimex://open/reactnative?module=cyp_rn&props={'route': '/Deposit/Index'}");
                            }else {
                                if (CypGlobalBaseInfo.getUserInfo().getIsAuth() != 1) { /*未认证*/
                                    Router.start(mContext, "velvimex://open/reactnative?module=cyp_rn&props={'route': '/Certification/Certificate'}");
                                }
                            }
                            mContext.finish();
                        }
                    });
                    // A bid follows the car as a side effect, but only if it was not followed yet.
                    // Example: focusCount 7 sends a CAR_FOCUS event whose fresh bean carries 8,
                    // while the local bean only has its status flipped to 1.
                    if (mAuctionInfoBean.getFocusStatus() == 0) {
                        mAuctionInfoBean.setFocusStatus(1);
                        AuctionInfoBean focusBean = new AuctionInfoBean(mAuctionInfoBean.getAuctionId(), 1);
                        focusBean.setFocusCount(mAuctionInfoBean.getFocusCount() + 1);
                        RxBusOfferEvent focusEvent = new RxBusOfferEvent(FlagBase.CAR_FOCUS, focusBean);
                        RxBus2.get().post(focusEvent);
                    }
                    // Tells listeners to refresh the preview for this auction id.
                    RxBusOfferEvent eventold = new RxBusOfferEvent(FlagBase.CAR_PREVIEW_BID_SUCCESS_REFRESH);
                    eventold.setAuctionId(mAuctionInfoBean.getAuctionId());
                    RxBus2.get().post(eventold);

                    // Dismissal comes after the events are posted and the result dialog is shown.
                    // onDismiss then sees isConfirmAction true.
                    dismiss();
                }

                @Override
                public void onFailure(Throwable throwable, String errorMsg) {
                    // Clearing the flag lets the user tap confirm again if the dialog stays open.
                    isBidRequesting = false;
                    if (throwable != null) {
                        Throwable thr = throwable.getCause();
                        // A cause whose message is "3066" closes the dialog silently. Clearing
                        // isConfirmAction first makes onDismiss finish without the 1500 ms delay.
                        if (thr != null && "3066".equals(thr.getMessage())) {
                            isConfirmAction = false;
                            dismiss();
                            return;
                        }
                    }
                    // An empty message leaves the dialog open with the button re-enabled, and no
                    // toast is shown.
                    if (!TextUtils.isEmpty(errorMsg)) {
                        SCToast.toast(mContext, "", errorMsg, 0);
                        dismiss();
                    }
                }
            });
        } else {
            // Carries the raw offer string, the priority offer and a source of "cypcarDetail" or
            // "list" from isFromDetail.
            dataMap.put("price", mMyOffer);
            dataMap.put("auctionId", mAuctionInfoBean.getAuctionId());
            dataMap.put("priorityOfferW", mAuctionInfoBean.getPriorityOfferW());
            if (isFromDetail()) { /*来自详情页*/
                dataMap.put("source", "cypcarDetail");
            } else {
                dataMap.put("source", "list");
            }
            dataMap.put("refer", mRefer);
            CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_JJCJQ_ZDY_ECQR", dataMap);
            if (VolcengineUtils.volcengineNeed(mAuctionInfoBean,mContext)){
                CheNiuBuryPointUtils.buryABTestPoint(mContext,"CJCYP_APP_CARDETAIL_JJCJQ_ZDY_QR",dataMap);
            }
            //自定义加价/竞价取消   出价
            CarAuctionModel.getInstance().bidTotalToServer(mContext, mRefer,mAuctionInfoBean, mMyOffer, new Callback<CarBidResult.DataBean>() {
                @Override
                public void onSuccess(CarBidResult.DataBean dataBean) {
                    /*出价弹框，消失*/
                    CarBidDialogEvent carBidDialogEvent = new CarBidDialogEvent();
                    carBidDialogEvent.setId(1);
                    RxBus2.get().post(carBidDialogEvent);
                    // The success dialog is shown on the activity's fragment manager before this
                    // dialog dismisses, so it outlives this one.
                    successText = "出价成功";
                    BidSuccessDialog.newInstance(successText,dataBean.getDiscountCurrentAmountY()).show(mContext.getSupportFragmentManager(),"bidSuccess");
                    dismiss();
                }

                @Override
                public void onFailure(Throwable throwable, String errorMsg) {
                    // Failure handling is the same as the PREBID branch: "3066" closes silently, a
                    // message toasts and closes, and an empty message keeps the dialog open.
                    isBidRequesting = false;
                    if (throwable != null) {
                        Throwable thr = throwable.getCause();
                        if (thr != null && "3066".equals(thr.getMessage())) {
                            isConfirmAction = false;
                            dismiss();
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(errorMsg)) {
                        SCToast.toast(mContext, "", errorMsg, 0);
                        dismiss();
                    }
                }
            });
        }
    }

    private void bidAutoToServer(String customPrice) {
        // Only the A/B point is recorded here; there is no plain bury point in this path.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("auctionId", mAuctionInfoBean.getAuctionId());
        if (VolcengineUtils.volcengineNeed(mAuctionInfoBean,mContext)){
            CheNiuBuryPointUtils.buryABTestPoint(mContext,"CJCYP_APP_CARDETAIL_JJCJQ_ZDY_QR",dataMap);
        }
        //自动加价   委托
        isBidRequesting = true;
        CarAuctionModel.getInstance().bidAutoToServer(mContext, mRefer,mAuctionInfoBean, customPrice, new Callback<CarBidResult.DataBean>() {
            @Override
            public void onSuccess(CarBidResult.DataBean dataBean) {
                // Success dismisses, shows a success toast on mContext and then finishes mContext.
                dismiss();
                CYP_ToastUtil.showSuccessToast(mContext, "设置成功");
                mContext.finish();
            }


            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
                // On failure the dialog stays open; a non-empty message shows as a short system
                // Toast.
                isBidRequesting = false;
                if (!TextUtils.isEmpty(errorMsg)) {
                    Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void darkAuctionBid(final String customPrice) {
        // A one-element array gives the anonymous callback a slot it can write, since captured
        // locals must be effectively final.
        final int[] hashCode = {0};
        isBidRequesting = true;
        CarAuctionModel.getInstance().darkAuctionBid(mContext, mAuctionInfoBean, customPrice, new Callback<CarBidResult.DataBean>() {
            @Override
            public void onSuccess(CarBidResult.DataBean dataBean) {
                // Unlike the other paths, analytics for a sealed bid are recorded only after the
                // server accepts it.
                Map<String, String> dataMap = new HashMap<>();
                dataMap.put("auctionId", mAuctionInfoBean.getAuctionId());
                dataMap.put("price", customPrice);
                if (isFromDetail()) { /*来自详情页*/
                    dataMap.put("source", "cypcarDetail");
                } else {
                    dataMap.put("source", "list");
                }
                dataMap.put("refer", mRefer);
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_TBCJQ_TBCG", dataMap);
                if (VolcengineUtils.volcengineNeed(mAuctionInfoBean,mContext)){
                    CheNiuBuryPointUtils.buryABTestPoint(mContext,"CJCYP_APP_CARDETAIL_JJCJQ_ZDY_QR",dataMap);
                }
                RxBusOfferEvent event = new RxBusOfferEvent(FlagBase.CAR_SEALED_PRICE, dataBean);
                event.setAuctionId(mAuctionInfoBean.getAuctionId());

                // Index 1 is the second activity in the tracked list. If it is CarDetailActivity,
                // the event gets source tag 0 plus the hash of its bottom-offer fragment;
                // otherwise it gets tag 1. With one or no tracked activities, neither tag is set
                // and the hash stays 0.
                LinkedList<Activity> list = CypAppUtils.getmExistedActivitys();
                if (list != null && list.size() > 1) {
                    AppCompatActivity activity = (AppCompatActivity) list.get(1);
                    if (activity != null && activity instanceof CarDetailActivity) {
                        event.setSourceTag(0);
                        DetailBottomOfferFragment carDetailBottomOfferFragment = (DetailBottomOfferFragment) activity.getSupportFragmentManager().findFragmentById(R.id.car_detail_bottom_offer_fg);
                        if (carDetailBottomOfferFragment != null) {
                            hashCode[0] = carDetailBottomOfferFragment.hashCode();
                            CYPLogger.i(TAG, "onSuccess: hashCode[0]:"+ hashCode[0]);
                        }
                    } else {
                        event.setSourceTag(1);
                    }
                }

                // The hash is 0 when no bottom-offer fragment was found.
                event.setHashCode(hashCode[0]);
                // finish() only schedules the activity's end, so the post that follows still runs.
                mContext.finish();
                RxBus2.get().post(event);
            }

            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
                // The dialog stays open here, and the button is usable again.
                isBidRequesting = false;
                if (!TextUtils.isEmpty(errorMsg)) {
                    SCToast.toast(CypAppUtils.getContext(), "", errorMsg, 0);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The hasRegistered check keeps unregister from running when onCreateDialog never
        // registered this instance.
        if (RxBus2.get().hasRegistered(this)) {
            RxBus2.get().unregister(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When attached to CarDetailBidActivity, the second activity from CypAppUtils becomes
        // mContext. Every finish() and fragment manager lookup on mContext then targets that
        // activity.
        if (context instanceof CarDetailBidActivity) {
            mContext = (FragmentActivity) CypAppUtils.getSecondActivity();
        } else {
            mContext = (FragmentActivity) context;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Finishing happens only when CarDetailBidActivity is on top. After a confirmed bid it
        // waits 1500 ms; after a plain close or a "3066" failure it finishes at once.
        if (CypAppUtils.getTopactivity() != null) {
            if (CypAppUtils.getTopactivity() instanceof CarDetailBidActivity) {
                CYPLogger.i(TAG, "onDismiss: 关闭了");
                CYPLogger.i(TAG, "onDismiss: 关闭了111");
                if (isConfirmAction) {
                    final Activity topActivity = CypAppUtils.getTopactivity();
                    // The no-argument Handler posts to the looper of the thread running onDismiss.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CYPLogger.i(TAG, "onDismiss: 关闭了222");
                            // The top activity is captured at dismissal, so this finishes that
                            // activity when the 1500 ms delay fires.
                            topActivity.finish();
                        }
                    }, 1500);
                } else {
                    CYPLogger.i(TAG, "onDismiss: 关闭了333");
                    CypAppUtils.getTopactivity().finish();
                }
            }
        }
        /*出价弹框，关闭*/
        CarBidDialogEvent carBidDialogEvent = new CarBidDialogEvent();
        // Id 3 is posted on every dismissal, whatever the activity checks above decided.
        carBidDialogEvent.setId(3);
        RxBus2.get().post(carBidDialogEvent);
    }

    private boolean isFromDetail() {
        LinkedList<Activity> list = CypAppUtils.getmExistedActivitys();
        // Defaults to true. It stays true when the list is null or has at most one activity, and
        // when the second activity is CarDetailActivity; it turns false for any other second
        // activity. Callers map true to source "cypcarDetail" and false to "list".
        boolean isFromDetail = true;
        if (list != null && list.size() > 1) {
            AppCompatActivity activity = (AppCompatActivity) list.get(1);
            if (activity != null && activity instanceof CarDetailActivity) {
                isFromDetail = true;
            } else {
                isFromDetail = false;
            }
        }
        return isFromDetail;
    }


    /**
     * onCreateView reads this to pick the offer label, and onClick reads it to pick the submit
     * path. DEFINED and PREBID share both the label and definedBid.
     */
    public enum BidconfirmType {
        //自定义加价或者竞拍倒计时点击出价
        DEFINED,
        //自动加价：委托加价
        AUTO,
        //竞拍预展
        PREBID
    }
}
