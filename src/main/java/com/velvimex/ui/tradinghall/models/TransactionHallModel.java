package com.velvimex.ui.tradinghall.models;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.bean.NiceCarInfoBean;
import com.velvimex.ui.tradinghall.bean.NiceCarStatus;
import com.velvimex.ui.tradinghall.bean.PushBasePriceBean;
import com.velvimex.ui.tradinghall.bean.PushPriceInfo;

/**
 * The trading hall's model, one for the app: the real-time pushes are handed to the screen that
 * set its message handler.
 */
public class TransactionHallModel extends TransactionHallBaseModel {

    private static TransactionHallModel instance;
    private Context mContext;

    /** The hall's brand filter rows and "more" filter rows, as the filter views read them. */
    public ArrayList<HashMap<String, Object>> globalBrandList;
    public ArrayList<HashMap<String, Object>> globalMoreList;

    public static synchronized TransactionHallModel getInstance() {
        if (instance == null) {
            instance = new TransactionHallModel();
        }
        return instance;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void pushCarFilter(CarInfoBean carInfoBean) {
        sendCarMessage(carInfoBean);
    }

    @Override
    public void pushUpdatePrice(PushPriceInfo priceInfoBean) {
        sendUpdatePriceSuccessMessage(priceInfoBean);
    }

    @Override
    public void pushUpdateBasePrice(PushBasePriceBean pushBasePriceBean) {
        sendUpdateBasePrice(pushBasePriceBean);
    }

    @Override
    public void pushUpNiceCar(NiceCarInfoBean niceCarInfoBean) {
        sendNiceCarUpCar(niceCarInfoBean);
    }

    @Override
    public void pushNiceCarStatus(NiceCarStatus niceCarStatus) {
        sendNiceCarStatus(niceCarStatus);
    }
}
