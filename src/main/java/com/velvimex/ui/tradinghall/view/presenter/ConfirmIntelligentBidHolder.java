/*
 * Drives the confirmation dialog for a bid at a fixed price through ToBidManager. The constructor
 * finds the views and registers callBackBid with the manager instance. init stores the dialog,
 * price and UI callback and fills the views; it has to run before a click or a reply, because both
 * use dialog and callBack. A tap sends the bid with bidToServer, and the outcome comes back to
 * callBackBid, which closes the dialog and reports code 9 or -1 to the UI callback.
 */
package com.velvimex.ui.tradinghall.view.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.publicbusiness.bid.CallBackBid;
import com.velvimex.ui.publicbusiness.bid.ToBidManager;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.BidInfoBean;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class ConfirmIntelligentBidHolder implements View.OnClickListener {
    TextView tv_zhi_bid, tv_price, tv_color_egg;
    Context context;
    Activity dialog;
    int zhiPrice = 0;
    InterfaceManage.UICallBack callBack;
    private CarDetailBaseInfoBean.CarDetailBaseInfo carInfo;
    private ToBidManager toBidManager;
    private int intentFromFlag = 0;

    /**
     * callBackBid is initialized as a field before this body runs, so the registration passes an
     * object that already exists.
     */
    public ConfirmIntelligentBidHolder(View view, Context context, CarDetailBaseInfoBean.CarDetailBaseInfo carInfo) {
        tv_price = (TextView) view.findViewById(R.id.tv_price);
        tv_color_egg = (TextView) view.findViewById(R.id.tv_color_egg);
        tv_zhi_bid = (TextView) view.findViewById(R.id.tv_zhi_queren_bid);
        toBidManager = ToBidManager.getInstance();
        toBidManager.setCallBackBid(callBackBid);
        this.context = context;
        this.carInfo = carInfo;
    }

    /**
     * On success the updated car goes to callBack with code 9; on failure a new BidInfoBean
     * holding the error type and reason goes with code -1. The dialog is closed before either
     * report.
     */
    private CallBackBid callBackBid = new CallBackBid() {

        @Override
        public void getCallBackBidSuccess(boolean success, CarInfoBean mCarInfo, int errorType, String errorReason, int IsZgOffer, int myYhOffer) {
            dialog.finish();
            if (success) {
                // myYhOffer replaces the stored offer only when IsZgOffer is 1.
                if (IsZgOffer == 1) {
                    mCarInfo.setMyOptimizationOffer(myYhOffer);
                }
                callBack.onResponse(9, mCarInfo);
            } else {
                BidInfoBean mBidInfo = new BidInfoBean();
                mBidInfo.setErrorType(errorType);
                mBidInfo.setErrorReason(errorReason);
                callBack.onResponse(-1, mBidInfo);
            }
        }

        @Override
        public void getCallBackBidSuccess(boolean success, CarDetailBaseInfoBean.CarDetailBaseInfo mCarDetailInfo, int errorType, String errorReason, int IsZgOffer, int myYhOffer) {
            dialog.finish();
            if (success) {
                if (IsZgOffer == 1) {
                    mCarDetailInfo.setMyOptimizationOffer(myYhOffer);
                }
                // The detail overload also sets isbid to 1, so the receiver gets the car already
                // marked as bid.
                mCarDetailInfo.setIsbid(1);
                callBack.onResponse(9, mCarDetailInfo);
            } else {
                BidInfoBean mBidInfo = new BidInfoBean();
                mBidInfo.setErrorType(errorType);
                mBidInfo.setErrorReason(errorReason);
                callBack.onResponse(-1, mBidInfo);
            }
        }

    };

    public void init(Activity dialog, int zhiPrice, InterfaceManage.UICallBack callBack, int intentFromFlag) {
        this.dialog = dialog;
        this.zhiPrice = zhiPrice;
        this.callBack = callBack;
        this.intentFromFlag = intentFromFlag;
        tv_zhi_bid.setOnClickListener(this);
        tv_price.setText(PriceCalculaterUtils.toWanString(zhiPrice));
        tv_zhi_bid.setText("确认出价");
        setBottomWarning(carInfo.getIsEggs(), carInfo.getEggsMessage());
    }

    @Override
    public void onClick(View arg0) {
        NBSEventTraceEngine.onClickEventEnter(arg0, this);
        //智能下价，确认出价按钮是否点击，
        FilePutUtils.writeFile("bidLayer_quote_click");
        // No reply handler is passed here. The result reaches callBackBid through the registration
        // made in the constructor, and intentFromFlag is the value stored by init.
        toBidManager.bidToServer(context, carInfo, zhiPrice, 1, intentFromFlag, "");
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 设置是否蛋用户
     */
    private void setBottomWarning(int isEggs, String message) {
        //isEggs 0为蛋，1为非蛋，默认蛋用户，isEggs！=1为蛋用户，isEggs=1为非蛋用户
        if (isEggs != 1) {
            //isEggsUser为0时展示蛋信息
            String isEggsUser = GlobalConfigHelper.getInstance().getUserInfo().getIsEggsUser();
            // Shown only when isEggs is not 1 and the user's flag equals "0". For example, isEggs
            // 0 with flag "1" hides the message, and so does isEggs 1 with any flag.
            if ("0".equals(isEggsUser)) {
                tv_color_egg.setVisibility(View.VISIBLE);
                tv_color_egg.setText(message);
            } else {
                tv_color_egg.setVisibility(View.GONE);
            }
        } else {
            tv_color_egg.setVisibility(View.GONE);
        }
    }
}
