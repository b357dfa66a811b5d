/*
 * Shows a bottom sheet for placing a fixed-price bid on the auction passed in through newInstance.
 * The sheet holds a cost breakdown for the priority offer and a confirm button labelled with the
 * final offer. onAttach keeps the host activity, and onCreateDialog builds the dialog, subscribes
 * on RxBus2 and reads the auction bean. onCreateView then uses that bean to fill the labels and
 * request costs, before onViewCreated attaches the breakdown fragment. Confirming sends the bid
 * through CarAuctionModel and closes the sheet on success. Every dismissal posts a
 * CarBidDialogEvent with id 3, and onDestroy drops the bus subscription.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.CarBidResult;
import com.velvimex.cheyipaitrade.bean.CarCalculateCostBean;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.rxbusevents.CarBidDialogEvent;
import com.velvimex.cheyipaitrade.rxbusevents.DialogFragmentEvent;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;

public class CarBidFiexdPriceDialog extends AllowStateLossDialog implements View.OnClickListener{

    /**
     * This is the key under which newInstance stores the auction and from which onCreateDialog
     * reads it back.
     */
    private static final String INTENT_KEY_AUCTIONBEAN = "auctionbean";
    private static final String TAG = "CarBidFiexdPriceDialog";
    private FragmentActivity mContext;
    private ImageView uiClose;
    private AuctionInfoBean mAuctionInfoBean;
    private TextView car_detail_finalprice_confirm_tv;
    private BigDecimal mUnit = new BigDecimal(10000);
    private TextView car_finalprice_priority_tv;
    private TextView final_price_finaloffer_tv;
    /**
     * Child fragment that shows the cost breakdown; it is created in onViewCreated and filled by
     * createCostData when the cost request succeeds.
     */
    private DetailCostOneColumnFragment mDetailCostOneColumnFragment;
    private FragmentTransaction fragmentTransaction;

    public static CarBidFiexdPriceDialog newInstance(AuctionInfoBean auctionInfoBean) {
        CarBidFiexdPriceDialog carBidFiexdPriceDialog = new CarBidFiexdPriceDialog();
        Bundle data = new Bundle();
        // The bean is stored as a Serializable argument, so it is still available when the
        // fragment is recreated from saved state.
        data.putSerializable(INTENT_KEY_AUCTIONBEAN,auctionInfoBean);
        carBidFiexdPriceDialog.setArguments(data);
        return carBidFiexdPriceDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog CarBidFixedPriceDialog=new Dialog(mContext,R.style.DialogStyle);
        RxBus2.get().register(this);
        CarBidFixedPriceDialog.setCancelable(true);
        CarBidFixedPriceDialog.setCanceledOnTouchOutside(true);

        // DialogFragment builds the dialog before it inflates the view, so this read must stay
        // here for onCreateView to find mAuctionInfoBean set.
        mAuctionInfoBean = (AuctionInfoBean) getArguments().getSerializable(INTENT_KEY_AUCTIONBEAN);

        View carBidFixedPriceView = XMLParseInstrumentation.inflate(getActivity(), R.layout.detail_car_bid_fixed_price_dialog, null);
        CarBidFixedPriceDialog.setContentView(carBidFixedPriceView);
        Window dialogWindow = CarBidFixedPriceDialog.getWindow();
        if (dialogWindow != null){
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
            dialogWindow.setDimAmount(0.5f);
        }
        return CarBidFixedPriceDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This second inflation into the container produces the view that the fields and listeners
        // below are bound to.
        View view = XMLParseInstrumentation.inflate(inflater, R.layout.detail_car_bid_fixed_price_dialog, container);
        uiClose = (ImageView) view.findViewById(R.id.imv_close);
        car_detail_finalprice_confirm_tv=(TextView)view.findViewById(R.id.car_detail_finalprice_confirm_tv);
        car_finalprice_priority_tv = (TextView)view.findViewById(R.id.car_finalprice_priority_tv);
        final_price_finaloffer_tv = (TextView) view.findViewById(R.id.final_price_finaloffer_tv);

        car_finalprice_priority_tv.setText(mAuctionInfoBean.getPriorityOfferW());
        final_price_finaloffer_tv.setText(StringUtils.spannablePrice(mAuctionInfoBean.getFinalOfferW()+"万",22));
        // For a final offer of '12.5' the button reads '确认出价 12.5万'. The same value with 万
        // appended is styled by spannablePrice at size 22 in the label above.
        car_detail_finalprice_confirm_tv.setText("确认出价 "+mAuctionInfoBean.getFinalOfferW()+"万");

        // The cost request starts before the child fragment is attached in onViewCreated;
        // createCostData later hands the result to that fragment.
        requestData();

        initListener();
        return view;
    }




    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentTransaction = getChildFragmentManager().beginTransaction();
        mDetailCostOneColumnFragment = DetailCostOneColumnFragment.newInstance();
        // The breakdown goes into the child manager's container and onto its back stack.
        // commitAllowingStateLoss lets the commit go through even after the host state has been
        // saved.
        fragmentTransaction.replace(R.id.car_detail_cost_one_column_flyt,mDetailCostOneColumnFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 获取fragment费用明细的数据
     */
    private void requestData() {
        // Costs are calculated for the priority offer. A failure leaves the breakdown empty and
        // shows a toast.
        CarAuctionModel.getInstance().calculateCost(mContext, mAuctionInfoBean.getAuctionId(), mAuctionInfoBean.getPriorityOfferW(), 0, new Callback() {
            @Override
            public void onSuccess(Object o) {
                CarCalculateCostBean.DataBean dataBean = (CarCalculateCostBean.DataBean) o;
                createCostData(dataBean);
            }

            @Override
            public void onFailure(Throwable t, String msg) {
                Toast.makeText(mContext, TextUtils.isEmpty(msg) ? "费用计算失败，请稍后重试" : msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * 收到 id 为 0 的弹窗事件时关闭当前弹窗
     */
    @Subscribe
    public void onRxBusCarDetailEvent(DialogFragmentEvent obj) {
        if (obj!=null){
            CYPLogger.i(TAG,"onRxBusCarDetailEvent: 关闭出价页面器");
            // Any non-null event is logged, but only id 0 dismisses; the dismissal then triggers
            // onDismiss and its id 3 event.
            if (obj.getId() == 0){
                dismiss();
            }
        }

    }




    private void createCostData(CarCalculateCostBean.DataBean dataBean) {
        // A null result is ignored, leaving the breakdown as it was.
        if (dataBean==null){
            return;
        }
        mDetailCostOneColumnFragment.setCostData(dataBean, mAuctionInfoBean);
    }

    private void initListener() {
        uiClose.setOnClickListener(this);
        car_detail_finalprice_confirm_tv.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, CarBidFiexdPriceDialog.class);
        int id = v.getId();
        // The close views dismiss and the confirm button starts the bid. The tracking calls after
        // the branch run for every click.
        if (id == R.id.imv_close || id == R.id.car_detail_history_close_tv) {
            dismiss();
        } else if (id == R.id.car_detail_finalprice_confirm_tv) {
            fixedPricebid();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        MethodInfo.onClickEventEnd();
    }

    /**
     * 使用封装的方法来进行竞拍
     */
    private void fixedPricebid() {
        // Bids with type 'fixedPrice' for the stored auction. On failure the sheet stays open so
        // the bid can be retried, and a failure without a message shows no toast, unlike the cost
        // request's fallback text.
        CarAuctionModel.getInstance().fixedPriceBid(mContext,"fixedPrice",mAuctionInfoBean, new Callback<CarBidResult.DataBean>() {
            @Override
            public void onSuccess(CarBidResult.DataBean dataBean) {
                dismiss();
            }

            @Override
            public void onFailure(Throwable t, String msg) {
                if (!TextUtils.isEmpty(msg)){
                    Toast.makeText(mContext,msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
        
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The hasRegistered check matters because registration only happens in onCreateDialog.
        if(RxBus2.get().hasRegistered(this)) {
            RxBus2.get().unregister(this);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires a FragmentActivity host; any other context throws ClassCastException
        // here.
        mContext=(FragmentActivity) context;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        CarBidDialogEvent carBidDialogEvent =new CarBidDialogEvent();
        // This is posted on every dismissal, whether from the close icon, a tap outside, a
        // successful bid or an id 0 DialogFragmentEvent, so listeners learn the sheet has closed.
        carBidDialogEvent.setId(3);
        RxBus2.get().post(carBidDialogEvent);
    }
}
