/*
 * sendGatherData asks a GatherModelImpl for the gather list, with this presenter as the callback.
 * The result is shown through showGatherData, or reported through loadFailure, on the view.
 */
package com.velvimex.ui.gatherhall.mvppresenter;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaitrade.activitys.GatherActivity;
import com.velvimex.ui.gatherhall.models.bean.GatherBean;
import com.velvimex.ui.gatherhall.mvpmodel.GatherModelImpl;
import com.velvimex.ui.gatherhall.mvpmodel.IGatherModel;
import com.velvimex.ui.gatherhall.mvpview.IGatherView;
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;

import java.util.List;

public class GatherPresenterImpl extends CYPBasePresenter<IGatherView> implements IGatherPresenter, ICommonDataCallBack {
    private GatherActivity gatherActivity;
    private Context ctx;
    private IGatherModel iGatherModel;

    public GatherPresenterImpl(Context context) {
        ctx = context;
        iGatherModel = new GatherModelImpl();
        if (ctx instanceof GatherActivity) {
            gatherActivity = (GatherActivity) ctx;
        }
    }

    @Override
    public void sendGatherData(Context context) {
        // The request uses the context stored by the constructor; the context argument is not
        // used.
        iGatherModel.requestGatherData(ctx, this);
    }

    @Override
    public void onSuccess(Object o) {
        // The Object is cast back to the List<GatherBean> that GatherModelImpl builds and passes
        // to onSuccess.
        List<GatherBean> mGatherBeanList = (List<GatherBean>) o;
        mView.showGatherData(mGatherBeanList);
    }

    @Override
    public void onFailure(String msg, Exception e) {
        mView.loadFailure();
    }
}
