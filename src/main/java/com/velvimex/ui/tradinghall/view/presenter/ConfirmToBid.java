/*
 * Drives the bid confirmation view, which a caller loads with either a detail-page bean or a list
 * bean through one of two init overloads. Init fills the price, locality and promotion labels. It
 * also registers this object's result callback with the shared ToBidManager instance, so init must
 * run before the bid button is tapped. A tap sends the computed amount to ToBidManager. The result
 * closes the host activity and reports to the UICallBack with code 9 and the updated bean on
 * success, or code -1 and a BidInfoBean holding the error on failure.
 */
package com.velvimex.ui.tradinghall.view.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.ui.publicbusiness.bid.CallBackBid;
import com.velvimex.ui.publicbusiness.bid.ToBidManager;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.BidInfoBean;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 出价类
 */
//现在的逻辑中有两个分类,一个是外层传入carInfo的,一个传入CarDetailBaseInfo的
public class ConfirmToBid {
    /**
     * Host activity that both result branches finish, whether the bid succeeded or failed.
     */
    private Activity dialog;
    private Context context;
    /**
     * In normal mode this is the increment added to finalOffer; in bid_type 1 it is the whole
     * amount sent.
     */
    private int price;
    private CarInfoBean carInfo;
    private CarDetailBaseInfoBean.CarDetailBaseInfo info;
    /**
     * Sent with every bidToServer call; nothing in this class changes it from empty.
     */
    private String activityCode = "";
    private int intentFromFlag;
    private InterfaceManage.UICallBack callBack;
    /**
     * Copied from the bean at init time, so later changes to the bean's offer do not affect the
     * displayed or sent amount.
     */
    private int finalOffer = 0;
    private int bid_type = 0;

    public ConfirmToBid(View convertView, Context context) {
        this.context = context;
        tv_heigh = (TextView) convertView.findViewById(R.id.tv_heigh);
        tv_ben = (TextView) convertView.findViewById(R.id.tv_ben);
        tv_price = (TextView) convertView.findViewById(R.id.tv_price);
        tv_bid_note = (TextView) convertView.findViewById(R.id.tv_bid_note);
        tv_color_egg = (TextView) convertView.findViewById(R.id.tv_color_egg);
        tv_bid = (TextView) convertView.findViewById(R.id.tv_bid);
    }

    /**
     * @param bid_type 0-正常出价 1-智能加价出价
     */
    public void init(CarDetailBaseInfoBean.CarDetailBaseInfo info, InterfaceManage.UICallBack callBack, int overPrice,
            int intentfromFlag, Activity dialog,int bid_type) {
        this.callBack = callBack;
        this.info = info;
        // Only one of info and carInfo is non-null after init, so a tap takes only the matching
        // bid branch.
        this.carInfo = null;
        this.price = overPrice;
        this.intentFromFlag = intentfromFlag;
        this.dialog = dialog;
        this.bid_type = bid_type;
        finalOffer = info.getFinalOffer();
        // The manager is fetched here rather than in the constructor, so toBidManager stays null
        // until an init overload runs.
        toBidManager = ToBidManager.getInstance();
        toBidManager.setCallBackBid(callBackBid);
        setViewData(info.getNonlocalTag(), info.getHigHestId(),
                info.getPromotionId(), info.getPromotionTip(),bid_type);
    }


    public void init(CarInfoBean carInfo, InterfaceManage.UICallBack callBack, int overPrice, int intentfromFlag,
            Activity dialog) {
        this.callBack = callBack;
        this.carInfo = carInfo;
        this.info = null;
        this.price = overPrice;
        this.intentFromFlag = intentfromFlag;
        this.dialog = dialog;
        finalOffer = carInfo.getFinalOffer();
        toBidManager = ToBidManager.getInstance();
        toBidManager.setCallBackBid(callBackBid);
        // The list path always passes bid_type 0, so it always shows the base-plus-increment note.
        setViewData(carInfo.getNonlocalTag(), carInfo.getHigHestId(),
                carInfo.getPromotionId(), carInfo.getPromotionTip(),0);
    }

    /**
     * Amount sent: finalOffer 50000 and price 200 in normal mode gives 50200; in bid_type 1 the
     * raw price is sent, ignoring finalOffer.
     */
    private View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            if (info != null) {
                if (intentFromFlag == 20028) {
                    FilePutUtils.writeFile("subscribe_CarDetailPage_bid_click");// 文件存取统计(预约模块，出价按钮)
                }
                if(bid_type==0){
                    toBidManager
                            .bidToServer(context, info, finalOffer + price, 0, intentFromFlag,
                                    activityCode);
                }else{
                    toBidManager
                            .bidToServer(context, info, price, 0, intentFromFlag,
                                    activityCode);
                }
            }
            if (carInfo != null) {
                toBidManager
                        .bidToServer(context, carInfo, finalOffer + price, 0, intentFromFlag,
                                activityCode);
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    };

    private ToBidManager toBidManager;

    private CallBackBid callBackBid = new CallBackBid() {
        @Override
        public void getCallBackBidSuccess(boolean isSuccess, CarInfoBean carInfo, int errorType,
                String errorMsg, int IsZgOffer, int myOffer) {
            dialog.finish();
            if (isSuccess) {
                // When the server flags the offer with IsZgOffer 1, myOffer is stored on the bean
                // before it is handed to the UI callback.
                if (IsZgOffer == 1) {
                    carInfo.setMyOptimizationOffer(myOffer);
                }
                callBack.onResponse(9, carInfo);
            } else {
                BidInfoBean mBidInfo = new BidInfoBean();
                mBidInfo.setErrorType(errorType);
                mBidInfo.setErrorReason(errorMsg);
                callBack.onResponse(-1,mBidInfo);
            }

        }

        @Override
        public void getCallBackBidSuccess(boolean isSuccess, CarDetailBaseInfoBean.CarDetailBaseInfo info, int errorType,
                String errorMsg, int IsZgOffer, int myOffer) {
            dialog.finish();
            if (isSuccess) {
                if (IsZgOffer == 1) {
                    info.setMyOptimizationOffer(myOffer);
                }
                // Only the detail-page bean is marked as bid on; the list-bean branch leaves its
                // flag untouched.
                info.setIsbid(1);
                callBack.onResponse(9, info);
            } else {
                BidInfoBean mBidInfo = new BidInfoBean();
                mBidInfo.setErrorType(errorType);
                mBidInfo.setErrorReason(errorMsg);
                callBack.onResponse(-1,mBidInfo);
            }

        }
    };
    public TextView tv_heigh;
    public TextView tv_ben;
    public TextView tv_price;
    public TextView tv_bid_note;
    public TextView tv_color_egg;
    public TextView tv_bid;

    /**
     * benStatus comes from the bean's NonlocalTag and heightStatus from its HigHestId; the label
     * text is chosen from them below.
     */
    private void setViewData(int benStatus, int heightStatus, String promotionId,
            String promotionTip,int bid_type) {
        tv_bid.setText("出价");
        tv_bid.setOnClickListener(click);

        // Normal mode shows the breakdown note and the summed total; any other bid_type hides the
        // note and shows price alone.
        if (bid_type==0) {
            tv_bid_note.setVisibility(View.VISIBLE);
            tv_bid_note.setText(getBidPriceString(finalOffer, price));
            tv_price.setText(PriceCalculaterUtils.toWanString(finalOffer + price));
        } else {
            tv_bid_note.setVisibility(View.GONE);
            tv_price.setText(PriceCalculaterUtils.toWanString(price));
        }
        tv_ben.setText(getBenStr(benStatus));
        // The tv_heigh label is visible only when HigHestId is 0; any other value hides it.
        if (heightStatus == 0) {
            tv_heigh.setVisibility(View.VISIBLE);
        } else {
            tv_heigh.setVisibility(View.GONE);
        }
        setBottomWarning(promotionId, promotionTip);
    }

    private void setBottomWarning(String promotionId, String promotionTip) {
        // Visibility depends only on promotionId; with a non-empty id the tip text is shown even
        // when the tip is null or empty.
        if (!TextUtils.isEmpty(promotionId)) {
            tv_color_egg.setVisibility(View.VISIBLE);
            tv_color_egg.setText(promotionTip);
        } else {
            tv_color_egg.setVisibility(View.GONE);
        }
    }

    /**
     * For example, 50000 and 200 give "您的出价(50000+200)".
     */
    private String getBidPriceString(int basePrice, int addPrice) {

        return "您的出价" + "(" + basePrice + "+" + addPrice + ")";
    }

    private String getBenStr(int NonlocalTag) {

        StringBuilder sb = new StringBuilder();
        // Only tags 1 and 2 produce text; 3 and every other value give an empty label.
        switch (NonlocalTag) {
            case 1:
                sb.append("本市");
                break;
            case 2:
                sb.append("外迁");
                break;
            case 3:
                sb.append("");
                break;
            default:
                sb.append("");
                break;
        }
        return sb.toString();
    }

}
