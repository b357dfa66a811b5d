/*
 * Presents a page of pre-release hall cars. A request goes to PrereleaseHallAchieveModelImpl with
 * this presenter as its callback, and the model's answer comes back through onSuccess or
 * onFailure. These hand the car list, or a bare failure signal, to the attached view. The
 * constructor casts its context to PrereleaseLookActivity, so the presenter works only when built
 * from that activity.
 */
package com.velvimex.ui.homepage.mvppresenter;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.homepage.activitys.PrereleaseLookActivity;
import com.velvimex.ui.homepage.mvpmodel.IPrereleaseHallAchieveModel;
import com.velvimex.ui.homepage.mvpmodel.PrereleaseHallAchieveModelImpl;
import com.velvimex.ui.homepage.mvpview.IPrereleaseHallAchieveView;
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;

import java.util.List;

public class PrereleaseHallAchievePresenterImpl extends CYPBasePresenter<IPrereleaseHallAchieveView> implements
        IPrereleaseHallAchievePresenter, ICommonDataCallBack {

    private Context ctx;
    private PrereleaseLookActivity prereleaseHallAchieveActivity;
    private IPrereleaseHallAchieveModel iPrereleaseHallAchieveModel;


    public PrereleaseHallAchievePresenterImpl(Context context) {
        super(context);
        this.ctx = context;
        iPrereleaseHallAchieveModel = new PrereleaseHallAchieveModelImpl();
        // Throws ClassCastException if the context is of any other type.
        prereleaseHallAchieveActivity = (PrereleaseLookActivity) ctx;
    }

    @Override
    public void sendPrereleaseHallAchieveData(Context mContext, int pagesize, int pageIndex, String brand, String usedyea, String emission, String orid, String series, String productCode) {
        iPrereleaseHallAchieveModel.requestPrereleaseHallData(mContext, pagesize, pageIndex, brand, usedyea, emission, orid, series,
                productCode, this);
    }

    @Override
    public void onSuccess(Object result) {
        // Unchecked cast: the model has to deliver a List, and the element type is not checked
        // here.
        List<CarInfoBean> mList = (List<CarInfoBean>) result;
        mView.loadTradingHallData(mList);
    }


    @Override
    public void onFailure(String msg, Exception e) {
        // The message and exception are dropped, so the view only learns that loading failed.
        mView.loadFailure();
    }
}
