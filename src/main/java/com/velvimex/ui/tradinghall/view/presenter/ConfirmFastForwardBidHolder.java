/*
 * Drives the confirmation dialog for a fast bid at a fixed price. The constructor looks up the
 * price, egg-message and confirm views and registers callBackBid with the ToBidFastManager
 * instance. init stores the dialog, price and UI callback and fills the views. It has to run
 * before any click or reply, because both use dialog and callBack. A tap sends the quote through
 * fastAuctionTobidbyquote with callBackBidFast as the reply handler, which shows the outcome in a
 * toast, posts a CarFastAuctionEvent on success and closes the dialog.
 */
package com.velvimex.ui.tradinghall.view.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velvimex.core.base.utils.ToastHelper;
import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.publicbusiness.bid.CallBackBid;
import com.velvimex.ui.publicbusiness.bid.ToBidFastManager;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.BidInfoBean;
import com.velvimex.ui.tradinghall.bean.BidInfoFastBean;
import com.velvimex.ui.tradinghall.bean.BidInfoFastData;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.bean.CarFastAuctionEvent;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ypy.eventbus.EventBus;

@NBSInstrumented
public class ConfirmFastForwardBidHolder implements View.OnClickListener {
    TextView tv_zhi_bid, tv_price, tv_color_egg;
    Context context;
    Activity dialog;
    /**
     * Bid amount as an int, shown by init and sent unchanged when the user confirms.
     */
    int zhiPrice = 0;
    InterfaceManage.UICallBack callBack;
    private CarDetailBaseInfoBean.CarDetailBaseInfo carInfo;
    private ToBidFastManager mToBidFastManager;
    private int intentFromFlag = 0;
    private int sourceType = 0;

    /**
     * callBackBid and callBackBidFast are field initializers, so both exist before this body runs
     * and registers callBackBid.
     */
    public ConfirmFastForwardBidHolder(View view, Context context, int sourceType, CarDetailBaseInfoBean.CarDetailBaseInfo carInfo) {
        tv_price = (TextView) view.findViewById(R.id.tv_price);
        tv_color_egg = (TextView) view.findViewById(R.id.tv_color_egg);
        tv_zhi_bid = (TextView) view.findViewById(R.id.tv_zhi_queren_bid);
        mToBidFastManager = ToBidFastManager.getInstance();
        mToBidFastManager.setCallBackBid(callBackBid);
        this.context = context;
        this.carInfo = carInfo;
        this.sourceType = sourceType;
    }

    /**
     * Expects obj to be a BidInfoFastData. A status of 0 counts as accepted, and any other value
     * shows the server's state description instead. When the inner data is null, nothing is shown
     * and the dialog stays open.
     */
    InterfaceManage.UICallBack callBackBidFast = new InterfaceManage.UICallBack() {
        @Override
        public void onResponse(int RequestCode, Object obj) {
            BidInfoFastData bidInfoFastData = (BidInfoFastData) obj;
            BidInfoFastBean carInfoBean = bidInfoFastData.getData();
            if (carInfoBean != null) {
                if (carInfoBean.getStatus() == 0) {
                    ToastHelper.getInstance().showToast("报价成功");
                    // Other screens learn of the accepted quote through EventBus, with code 0 and
                    // the price returned in the reply.
                    EventBus.getDefault().post(new CarFastAuctionEvent(0, carInfoBean.getPrice()));
                } else {
                    ToastHelper.getInstance().showToast(carInfoBean.getStateDescription());
                }
                dialog.finish();
            }
        }
    };
    /**
     * Both overloads close the dialog first. They then report code 9 with the updated car on
     * success, or code -1 with a new BidInfoBean carrying the error type and reason on failure.
     */
    private CallBackBid callBackBid = new CallBackBid() {

        @Override
        public void getCallBackBidSuccess(boolean success, CarInfoBean mCarInfo, int errorType, String errorReason, int IsZgOffer, int myYhOffer) {
            dialog.finish();
            if (success) {
                // myYhOffer is copied onto the car only when IsZgOffer is 1; any other value
                // leaves the stored offer as it was.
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
                // Only the detail overload marks the car as bid before passing it on.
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
        tv_zhi_bid.setText("确认报价");
        // carInfo comes from the constructor and must not be null here.
        setBottomWarning(carInfo.getIsEggs(), carInfo.getEggsMessage());
    }

    @Override
    public void onClick(View arg0) {
        NBSEventTraceEngine.onClickEventEnter(arg0, this);
        // A second tap in quick succession is dropped, and the trace exit still runs so each enter
        // call has its matching exit.
        if (DisplayUtil.isFastDoubleClick()) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        //闪电报价弹框中的出价按钮是否点击
        FilePutUtils.writeFile("bidLayer_quote_click");
        // The reply goes to callBackBidFast, not to the callBackBid registered in the constructor.
        mToBidFastManager.fastAuctionTobidbyquote(context, carInfo, zhiPrice, sourceType, callBackBidFast);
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
            // The message shows only when the car's isEggs is anything but 1 and the user's flag
            // is exactly "0". A null user flag hides it, because equals is called on the literal.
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
