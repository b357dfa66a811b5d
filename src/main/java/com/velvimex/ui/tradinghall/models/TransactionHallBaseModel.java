/*
 * Base for trading hall models that turn pushed car, price, base-price and nice-car updates into
 * Handler messages. Subclasses implement the push methods and report through the protected send
 * helpers, each of which tags its payload with a fixed what code and posts it to the handler given
 * to setMessageHandler.
 */
package com.velvimex.ui.tradinghall.models;

import android.os.Handler;
import android.os.Message;

import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.bean.NiceCarInfoBean;
import com.velvimex.ui.tradinghall.bean.NiceCarStatus;
import com.velvimex.ui.tradinghall.bean.PushBasePriceBean;
import com.velvimex.ui.tradinghall.bean.PushLiveCarInfoEntity;
import com.velvimex.ui.tradinghall.bean.PushPriceInfo;
import com.velvimex.ui.tradinghall.bean.TradingHallCarEntity;

import java.util.List;

/**
 *  交易大厅基类的Model
 */
public abstract class TransactionHallBaseModel {

    /**
     * Set by setMessageHandler; until then, or after it is set to null, every send helper drops
     * its message without notice.
     */
    protected Handler mHandler;

    public void setMessageHandler(Handler handler) {
        this.mHandler = handler;
    }

    public abstract void pushCarFilter(CarInfoBean carInfoBean);
    public abstract void pushUpdatePrice(PushPriceInfo priceInfoBean);
    public abstract void pushUpdateBasePrice(PushBasePriceBean pushBasePriceBean);
    public abstract void pushUpNiceCar(NiceCarInfoBean pushPriceInfo);
    public abstract void pushNiceCarStatus(NiceCarStatus niceCarStatus);


    protected void sendCarMessage(CarInfoBean carInfoBean) {
        handlerSendMessage(2004, carInfoBean);
    }

    protected void sendLiveCarMessage(PushLiveCarInfoEntity carInfoBean) {
        handlerSendMessage(2006, carInfoBean);
    }

    protected void sendNiceCarUpCar(NiceCarInfoBean carInfoBean) {
        handlerSendMessage(2007, carInfoBean);
    }

    protected void sendNiceCarStatus(NiceCarStatus carInfoBean) {
        handlerSendMessage(2008, carInfoBean);
    }

    protected void sendUpdateBasePrice(PushBasePriceBean pushBasePriceBean) {
        handlerSendMessage(2009, pushBasePriceBean);
    }

    /**
     * Both sendSuccessMessage overloads use code 2001, so the receiver must check the type of obj
     * to tell a list from a TradingHallCarEntity.
     */
    protected void sendSuccessMessage(List<CarInfoBean> carInfoBeanList) {
        handlerSendMessage(2001, carInfoBeanList);
    }

    protected void sendSuccessMessage(TradingHallCarEntity tradingHallCarEntity) {
        handlerSendMessage(2001, tradingHallCarEntity);
    }

    protected void sendFailedMessage() {
        handlerSendMessage(2002, null);
    }

    protected void sendExceptionMessage() {
        handlerSendMessage(2003, null);
    }

    protected void sendUpdatePriceSuccessMessage(PushPriceInfo priceInfoBean) {
        handlerSendMessage(2005, priceInfoBean);
    }

    /**
     * obtainMessage takes a pooled Message with what and obj filled in, and sendMessage queues it
     * on the handler's looper, so handleMessage runs later on that thread rather than inside this
     * call.
     */
    protected void handlerSendMessage(int what, Object obj) {
        if (null != mHandler) {
            Message msg = mHandler.obtainMessage(what, obj);
            mHandler.sendMessage(msg);
        }
    }

}
