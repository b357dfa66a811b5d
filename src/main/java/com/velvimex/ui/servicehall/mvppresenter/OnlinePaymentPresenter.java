/*
 * Handles paying for an order and routing the user afterwards. submitOrder checks that the chosen
 * payment app is installed, stores the order id, pay type and attempt count, then either creates a
 * new order or pays an existing one again. Responses to a new order go to paymentResult, which
 * starts WeChat Pay for "weixin" and otherwise routes by query status. backOnlinePaymentResult
 * takes the WeChat result and on success fetches the order again. Re-payment and order lookup
 * share repeatOrderCallBack. orderId, payType and payTimes carry state between these asynchronous
 * steps.
 */
package com.velvimex.ui.servicehall.mvppresenter;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.cheyipaipay.PayUtils;
import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.basecomponents.utils.CheckInstallApk;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.servicehall.models.MaintenanceModel;
import com.velvimex.ui.servicehall.models.bean.FourSData;
import com.velvimex.ui.servicehall.models.bean.FourSOrderBean;
import com.velvimex.ui.servicehall.models.bean.FourSShowInfo;
import com.velvimex.ui.servicehall.models.bean.FourSShowInfoOut;
import com.velvimex.ui.servicehall.models.bean.WeixinPayBean;
import com.velvimex.ui.servicehall.mvpview.IOnlinePaymentView;

/**
 * 在线支付数据层
 */

public class OnlinePaymentPresenter extends CYPBasePresenter<IOnlinePaymentView> {
    private MaintenanceModel maintenanceModel;
    private Context mContext;
    /**
     * Set by submitOrder and replaced by each submitted order's response; backOnlinePaymentResult
     * uses it to look the order up after WeChat returns.
     */
    private String orderId;

    /**
     * Defaults to "weixin" and is overwritten by submitOrder, getOrderByOrderId and
     * secondPayOrder; repeatOrderCallBack reads it for code 50001.
     */
    private String payType = "weixin";
    //0 首次支付 1 二次支付
    private int payTimes = 0;

    public OnlinePaymentPresenter(Context c) {
        mContext = c ;
        maintenanceModel = MaintenanceModel.getInstance();
    }

    public void getFourSPayInfo(final String isNewReport){
        //请求数据
        maintenanceModel.getFourSPayInfo(mContext, isNewReport, new InterfaceManage.UICallBack() {
            @Override
            public void onResponse(int error, Object mData) {
                // Code 0 shows the info only if both wrapper and inner data exist, -1 shows mData
                // as message text, 1 shows a generic loading-failed string, and other codes are
                // ignored.
                if (error == 0) {
                    FourSShowInfoOut beanOut = (FourSShowInfoOut) mData;
                    if (beanOut != null) {
                        FourSShowInfo bean = beanOut.getData();
                        if (bean != null) {
                            mView.showPayInfo(bean);
                        }
                    }
                } else if(error == -1){
                    mView.showToast((String) mData);
                }  else if(error == 1){
                    mView.showToast(mContext.getString(R.string.loading_failed));
                }
            }
        });

    }
    public void submitOrder(int payTimesIn, String payTypeIn,String orderIdIn, String orderType, String isNewReport, String isTool,
                            String carVin, String carId) {

        //判断微信或支付宝是否安装
        if (!CheckInstallApk.checkWXAlipayApk(mContext, payTypeIn)) {
            // Returning here leaves the order id, pay type and attempt count from the previous
            // call in place.
            return;
        }
        orderId = orderIdIn ;
        payTimes = payTimesIn ;
        payType = payTypeIn ;
        // payTimes comes from the view. backOnlinePaymentResult sets it to 1 after a cancelled or
        // failed WeChat payment, so the next submit pays the stored orderId again.
        if (payTimes == 0) {
            //首次支付
            confirmPay(payType, orderType, isNewReport, isTool, carVin, carId);

        } else {
            //二次支付
            secondPayOrder(orderId, orderType, isNewReport, payType);

        }

    }


    public void confirmPay(final String payType, String orderType, String isNewReport, String isTool, String vin,
                           String carId) {
        // A -1 response shows a fixed error string, 0 with a non-null bean goes to paymentResult,
        // and other codes are ignored.
        maintenanceModel.getFourSSubmitOrder(mContext, orderType, isNewReport, isTool, payType, vin, carId, new InterfaceManage.UICallBack() {
            @Override
            public void onResponse(int error, Object mData) {
                if (error == -1) {
                    mView.showToast(mContext.getString(R.string.four_s_err));
                } else {
                    if (error == 0) {
                        FourSOrderBean fourSOrderBean = (FourSOrderBean) mData;
                        if (fourSOrderBean != null) {
                            paymentResult(fourSOrderBean, payType);
                        }
                    } else if (error == -1) {
                        mView.showToast((String) mData);
                    }
                }
            }
        });

    }

    /**
     * 查看是否提交订单成功
     *
     * @param fourSOrderBean 结果
     * @param payTypeTmp     支付方式
     */
    private void paymentResult(FourSOrderBean fourSOrderBean, String payTypeTmp) {
        //微信调起支付，其他按查询状态跳转
        String orderIdTmp = fourSOrderBean.getOrderId();
        // The id from the response replaces the stored one, so the lookup after WeChat payment
        // uses this order.
        orderId = orderIdTmp ;
        final String orderPayType = fourSOrderBean.getPayType();
        String reportUrl = "" ;
        // The view receives the order id, type and pay type for every submitted order, before
        // either branch runs.
        mView.resetOrder(fourSOrderBean.getOrderId(), fourSOrderBean.getOrderType() + "", fourSOrderBean.getPayType());
        if ("weixin".equals(orderPayType)) {
            useWeChatPayment(fourSOrderBean);
        } else {
            reportUrl = fourSOrderBean.getReportUrl();
            // Query status 0 or 1 goes to history; any other status opens the report only when a
            // URL is present, otherwise nothing happens.
            if (fourSOrderBean.getQueryStatus() == 0 || fourSOrderBean.getQueryStatus() == 1) {
                mView.gotoHistory();
            } else {
                if (!TextUtils.isEmpty(reportUrl)) {
                    mView.gotoFours(reportUrl);
                }
            }
        }
    }

    public void useWeChatPayment(FourSOrderBean fourSOrderBean) {
        //微信支付
        WeixinPayBean mWeixinPayBean;
        // Only the first entry of the WeChat parameter list is used. Its fields go unchanged to
        // PayUtils, which starts the payment; this class handles the outcome in
        // backOnlinePaymentResult.
        mWeixinPayBean = fourSOrderBean.getWeixinPayParam().get(0);
        if (mWeixinPayBean != null) {
            String appId = mWeixinPayBean.getAppId();
            String partnerId = mWeixinPayBean.getPartnerId();
            String prepayId = mWeixinPayBean.getPrepayId();
            String packageValue = mWeixinPayBean.getPackages();
            String nonceStr = mWeixinPayBean.getNonceStr();
            String timeStamp = mWeixinPayBean.getTimeStamp();
            String sign = mWeixinPayBean.getSign();
            PayUtils mPayUtils = PayUtils.getInstance();
            mPayUtils.useWeXinPay(mContext, appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign);
        }
    }


    //重复下单请求
    /**
     * 接收重复订单回调
     */
    private InterfaceManage.UICallBack repeatOrderCallBack = new InterfaceManage.UICallBack() {
        @Override
        public void onResponse(int error, Object mData) {
            // Code 1 shows mData as a message, 50001 treats mData as an order bean and routes it
            // through secondPay to paymentResult, 50002 treats it as order detail for
            // searchOrderState, and other codes are ignored.
            switch (error) {
                case 1:
                    //请求失败
                    mView.showToast((String) mData);
                    break;
                case 50001://下单
                    secondPay(mData, payType);
                    break;
                case 50002://查询订单
                    searchOrderState(mData);
                    break;
            }
        }
    };

    //查询订单详情
    public void getOrderByOrderId(String orderIdIn, String payTypeIn) {
        // A null id skips the request, so no callback fires and the view stays as it is.
        if (orderIdIn != null) {
            payType = payTypeIn ;
            maintenanceModel.getOrderDetailByOrderId(mContext, orderIdIn, repeatOrderCallBack);
        }
    }

    //二次支付
    public void secondPayOrder(final String orderIdIn, String orderType, String isNewReport, String payTypeIn) {
        if (orderIdIn != null) {
            payType = payTypeIn ;
            maintenanceModel.secondPayMainanenceOrder(mContext, orderIdIn, orderType, isNewReport, payType, repeatOrderCallBack);
        }
    }

    private void searchOrderState(Object obj) {
        FourSData fourSData = null;
        try {
            // A failed cast is caught and logged and leaves fourSData null, so a response of
            // another type changes nothing.
            fourSData = (FourSData) obj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        //orderState 0常规 1禁用 2已付款
        if (fourSData != null) {
            searchOK(fourSData);
        }
    }

    private void secondPay(Object mData, String payTypeIn) {
        FourSOrderBean fourSOrderBean = null;
        try {
            // As in searchOrderState, a response of another type leaves the bean null and nothing
            // happens.
            fourSOrderBean = (FourSOrderBean) mData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (fourSOrderBean != null) {
            paymentResult(fourSOrderBean, payTypeIn);
        }
    }

    private void searchOK(FourSData fourSData) {
        String mReportUrl = fourSData.getReportUrl();
        int payState = fourSData.getOrderState();
        int queryState = fourSData.getQueryStatus();

        // Example: order state 2 and query state 2 with a URL open the report; order state 2 with
        // query state 0, or any unpaid state, goes to history.
        if (payState == 2 && queryState == 2) {
            //支付成功 && 查询成功
            if (!TextUtils.isEmpty(mReportUrl)) {
                mView.gotoFours(mReportUrl);
            }
        } else {
            mView.gotoHistory();
        }
    }

    /**
     * 微信支付的结果回调
     *
     * @param errCode
     */
    public void backOnlinePaymentResult(int errCode) {
        CYPLogger.d("BSM weixinzhifu", "onPayFinish, errCode = " + errCode);
        // WeChat code 0 resets payTimes to 0 and fetches the order again so repeatOrderCallBack
        // can route it. Codes -2 and -1 set payTimes to 1 so the next submit pays the existing
        // order again, and other codes change nothing.
        if (errCode == 0) {
            //成功后 刷新订单  跳转/支付 失败跳转历史
            payTimes = 0 ;
            mView.resetPayTimes(payTimes);
            getOrderByOrderId(orderId, payType);
        } else if (errCode == -2) {
            //取消支付
            payTimes = 1 ;
            mView.resetPayTimes(payTimes);
        } else if (errCode == -1) {
            payTimes = 1 ;
            mView.resetPayTimes(payTimes);
        }
    }

}
