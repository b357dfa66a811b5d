/*
 * Forwards car-list requests to a GatherCarLvModelImp and serves as its callback. Success becomes
 * showGatherLvData on the attached view, and any failure becomes loadGatherLvDataFailure. Because
 * the model uses a raw callback, the result reaches onSuccess as an Object.
 */
package com.velvimex.ui.gatherhall.mvppresenter;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.gatherhall.mvpmodel.GatherCarLvModelImp;
import com.velvimex.ui.gatherhall.mvpmodel.IGatherCarLvDataCallBack;
import com.velvimex.ui.gatherhall.mvpmodel.IGatherCarLvModel;
import com.velvimex.ui.gatherhall.mvpview.IGatherCarLvView;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;

import java.util.HashMap;
import java.util.List;

public class GatherCarLvPresenterImpl extends CYPBasePresenter<IGatherCarLvView> implements IGatherCarLvPresenter, IGatherCarLvDataCallBack {
    private Context ctx;
    private IGatherCarLvModel iGatherModel;

    public GatherCarLvPresenterImpl(Context context) {
        super(context);
        this.ctx = context;
        this.iGatherModel = new GatherCarLvModelImp();
    }

    @Override
    public void sendGatherLvData(Context context, HashMap<String, String> maps) {
        iGatherModel.requestGatherLvData(context, maps,this);
    }

    @Override
    public void onSuccess(Object o) {
        // The unchecked cast holds because GatherCarLvModelImp passes the List<CarInfoBean> that
        // Gson builds.
        List<CarInfoBean> mCarInfoBeanList = (List<CarInfoBean>) o;
        mView.showGatherLvData(mCarInfoBeanList);
    }

    @Override
    public void onFailure(String msg, Exception e) {
        mView.loadGatherLvDataFailure();
    }
}
