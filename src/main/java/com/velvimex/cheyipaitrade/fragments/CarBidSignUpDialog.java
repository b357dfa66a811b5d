/*
 * Bottom-sheet dialog that shows the two conditions for signing up to bid on an auctioned car,
 * deposit sufficiency and real-name verification, and points its single confirm button at the step
 * still outstanding. newInstance stores the auction bean in the fragment arguments. onAttach
 * captures the host activity, and onCreateDialog reads the bean back and sizes the window.
 * onCreateView then fills in the status texts and attaches the button behaviour. The fragment
 * registers on RxBus2 when the dialog is built and unregisters in onDestroy, so a
 * DialogFragmentEvent with id 0 can close it. After a deposit recharge returns, it posts a
 * RefreshCarEvent so subscribers can reload the auction.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.DetailAuctionBean;
import com.velvimex.cheyipaitrade.rxbusevents.DialogFragmentEvent;
import com.velvimex.cheyipaitrade.rxbusevents.RefreshCarEvent;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements View.OnClickListener only for the close icon; the confirm button uses anonymous
 * listeners set in onCreateView.
 */
public class CarBidSignUpDialog extends AllowStateLossDialog implements View.OnClickListener {

    private static final String TAG = "CarBidFiexdPriceDialog";

    private TextView car_detail_signup_confirm_tv;

    private ImageView uiClose;

    //出价弹窗底部报名tv
    private TextView signup_nocertification_tv;
    private TextView signup_boldnotenough_tv;
    private TextView signup_boldnotenough_tip_tv;
    private TextView signup_nocertification_tip_tv;

    //拍卖车辆详情信息
    private DetailAuctionBean mDetailAuctionBean;
    private AuctionInfoBean mAuctionInfoBean;

    //用于创建弹窗及跳转RN页面
    private FragmentActivity mContext;
    //一万元单位
    private BigDecimal mUnit = new BigDecimal("10000");

    private static final String INTENT_KEY_AUCTIONBEAN = "auctionbean";


    /**
     * Serializes the bean into the arguments so it travels with the fragment; onCreateDialog reads
     * it back under the same key.
     */
    public  static CarBidSignUpDialog newInstance(DetailAuctionBean auctionBean) {
        CarBidSignUpDialog dialog = new CarBidSignUpDialog();
        Bundle args = new Bundle();
        args.putSerializable(INTENT_KEY_AUCTIONBEAN, auctionBean);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // mContext is assigned in onAttach, which the fragment lifecycle runs before
        // onCreateDialog, so the dialog is themed from the host activity.
        Dialog dialog = new Dialog(mContext, R.style.DialogStyle);

        // Registration happens each time the dialog is built; onDestroy pairs with it.
        RxBus2.get().register(this);

        // getArguments() holds the bean only when the fragment was made through newInstance; the
        // cast relies on that value.
        final DetailAuctionBean auctionInfo = (DetailAuctionBean) getArguments().getSerializable(INTENT_KEY_AUCTIONBEAN);
        mDetailAuctionBean = auctionInfo;
        mAuctionInfoBean = auctionInfo.getAuctionInfo();
        dialog.setContentView(XMLParseInstrumentation.inflate(getActivity(), R.layout.detail_car_bid_signup_dialog, null));

        // Stretches the window to full width, sizes it to its content and pins it to the bottom; a
        // dim amount of 0 leaves the screen behind undimmed.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setDimAmount(0);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = XMLParseInstrumentation.inflate(inflater, R.layout.detail_car_bid_signup_dialog, container);

        uiClose = (ImageView) view.findViewById(R.id.imv_close);

        car_detail_signup_confirm_tv = (TextView) view.findViewById(R.id.car_detail_signup_confirm_tv);

        signup_nocertification_tv = (TextView) view.findViewById(R.id.signup_nocertification_tv);
        signup_boldnotenough_tv = (TextView) view.findViewById(R.id.signup_boldnotenough_tv);
        signup_boldnotenough_tip_tv = (TextView) view.findViewById(R.id.signup_boldnotenough_tip_tv);
        signup_nocertification_tip_tv = (TextView) view.findViewById(R.id.signup_nocertification_tip_tv);

        // Defaults of "0" are sent to the routed pages when the bean has no user info; final
        // copies of both values are captured by the click listeners below.
        String needDepositY = "0";
        String totalMoneyY = "0";

        if (mDetailAuctionBean != null) {
            if (mDetailAuctionBean.getUserInfo() != null) {
                totalMoneyY = mDetailAuctionBean.getUserInfo().getTotalMoneyY();
                needDepositY = mDetailAuctionBean.getNeedDepositY();
            }
        }
        // Any positive amount still owed, e.g. "3000" parsed to 3000.0, takes the shortfall
        // branch; "0" or a negative value shows the deposit as sufficient. Non-numeric text makes
        // Double.parseDouble throw.
        if (0.0 < Double.parseDouble(mDetailAuctionBean.getNeedDepositY())) {
            signup_boldnotenough_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_FF5A1F));
            signup_boldnotenough_tip_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.black));

            // Users whose cross-domain flag is not 0 are shown the separate no-domain deposit
            // requirement.
            if(mAuctionInfoBean.getIsCrossDomainUser() == 0){
                signup_boldnotenough_tv.setText("需保证金≥" + mAuctionInfoBean.getBidDepositY());
            }else{
                signup_boldnotenough_tv.setText("需保证金≥" + mAuctionInfoBean.getBidDepositNoDomainY());
            }
            // The balance comes from the global user info, not the bean. Parsed as double, so
            // decimal strings are accepted.
            double depositBalance =Double.parseDouble(CypGlobalBaseInfo.getUserInfo().getTotalMoneyY());
            // A positive balance, e.g. 500.0, labels the button with the amount still to top up;
            // zero or less shows a plain recharge label. Either label opens the same recharge
            // page.
            if(depositBalance>0){
                car_detail_signup_confirm_tv.setText("还需充保证金" + mDetailAuctionBean.getNeedDepositY());
            }else{
                car_detail_signup_confirm_tv.setText("充值保证金 ");
            }
            final String finalTotalMoneyY = totalMoneyY;
            final String finalNeedDepositY = needDepositY;
            car_detail_signup_confirm_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, CarBidSignUpDialog.class);
                    // Dismisses before routing so the dialog is not left on top of the recharge
                    // page.
                    dismiss();
                    //先去充保证金页
                    //带上保证金相关参数
                    IntellijCall
                            .create("velvimex://open/reactnative?module=cyp_rn&props={'route': '/Deposit/DepositRecharge','totalMoney':'" + finalTotalMoneyY + "','balance':'" + finalNeedDepositY + "','auctionId':'" + mAuctionInfoBean.getAuctionId() + "'}")[0]
                            .call(mContext, new Callback() {
                                @Override
                                public void onResult(Map<String, Object> result) {
                                    CYPLogger.i(TAG, "保证金回调: ");
                                    //告知详情刷新报名
                                    RefreshCarEvent refreshCarEvent = new RefreshCarEvent(RefreshCarEvent.TO_REFRESH_AUCTION);
                                    RxBus2.get().post(refreshCarEvent);
                                }
                            });


                    //充保证金（埋点）：车辆id、按钮文案
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("auctionId",mAuctionInfoBean.getAuctionId());
                    map.put("ButtonTextValue",car_detail_signup_confirm_tv.getText().toString());
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SMRZ_SUC_CZ",map);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    MethodInfo.onClickEventEnd();
                }
            });

        } else {
            signup_boldnotenough_tv.setText("保证金充足");
            signup_boldnotenough_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_5E5E66));
        }

        // This check runs after the deposit branch, so for an unverified user it replaces both the
        // button label and its click listener. Verification is therefore offered before any
        // deposit top-up, even when the deposit is also short.
        if (CypGlobalBaseInfo.getUserInfo().getIsAuth() == 1) {
            signup_nocertification_tv.setText("已实名认证");
            signup_nocertification_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_5E5E66));


        } else {
            signup_nocertification_tv.setText("需实名认证");
            signup_nocertification_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.black));
            signup_nocertification_tv.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_FF5A1F));
            car_detail_signup_confirm_tv.setText("去实名认证");
            // Same captured values as the deposit branch, so the verification page receives the
            // identical totalMoney, balance and auctionId props.
            final String finalTotalMoneyY = totalMoneyY;
            final String finalNeedDepositY = needDepositY;
            car_detail_signup_confirm_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, CarBidSignUpDialog.class);
                    dismiss();
                    //先去实名认证页
                    //带上保证金相关参数
                    IntellijCall
                            .create("velvimex://open/reactnative?module=cyp_rn&props={'route': '/Certification/Certificate','totalMoney':'" + finalTotalMoneyY + "','balance':'" + finalNeedDepositY + "','auctionId':'" + mAuctionInfoBean.getAuctionId() + "'}")[0]
                            .call(mContext, new Callback() {
                                @Override
                                public void onResult(Map<String, Object> result) {
                                    CYPLogger.i(TAG, "onResult: 实名认证后回调");
                                }
                            });


                    //未实名认证时，车辆详情页出价弹窗底部的需实名认证按钮埋点：车辆id、按钮文案
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("auctionId",mAuctionInfoBean.getAuctionId());
                    // Unlike the deposit listener, the tracked label here is read from the
                    // verification status text, not from the button.
                    map.put("ButtonTextValue",signup_nocertification_tv.getText().toString());
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_CARDETAIL_CJQ_SM",map);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    MethodInfo.onClickEventEnd();
                }
            });
        }

        // Only the close icon is wired to this class's onClick; the confirm button has a listener
        // only where one of the branches above set it.
        initListener();

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Subscribe
    public void onRxBusCarDetailEvent(DialogFragmentEvent event) {
        if (event != null) {
            CYPLogger.i(TAG, "onRxBusCarDetailEvent: 关闭出价页面器");
            if (event.getId() == 0) {
                dismiss();
            }
        }
    }

    private void initListener() {
        uiClose.setOnClickListener(this);
    }


    /**
     * Wraps the body in the enter and end click hooks, as the anonymous listeners do; only the
     * close icon's id triggers dismiss.
     */
    @Override
    public void onClick(View view) {
        MethodInfo.onClickEventEnter(view, CarBidSignUpDialog.class);
        if (view.getId() == R.id.imv_close) {
            dismiss();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        MethodInfo.onClickEventEnd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // hasRegistered guards the unregister, because registration happens only in onCreateDialog
        // and may not have run.
        if (RxBus2.get().hasRegistered(this)) {
            RxBus2.get().unregister(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity; mContext then builds the dialog and
        // is the caller for both routed pages.
        mContext = (FragmentActivity) context;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
