/*
 * Fetches two pieces of data for the query screen through the shared MaintenanceModel and forwards
 * them to the view. getMaintainData loads the displayed price data and calls setView only when its
 * data part is present. getIsQueryWithin60Days checks a VIN and shows the already-queried dialog
 * with the returned data. Both results arrive through CallBackCommon, so the view is updated from
 * the callback and not from the calling method.
 */
package com.velvimex.ui.servicehall.mvppresenter;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.servicehall.models.MaintenanceModel;
import com.velvimex.ui.servicehall.models.bean.QueryBean;
import com.velvimex.ui.servicehall.models.bean.ShowMaintainAmountBean;
import com.velvimex.ui.servicehall.mvpview.IMaintenanceQueryView;

public class MaintenanceQueryPresenter extends CYPBasePresenter<IMaintenanceQueryView> {
    private Context mContext;
    private MaintenanceModel maintenanceModel;

    public  MaintenanceQueryPresenter(Context c) {
        mContext = c ;
        maintenanceModel = MaintenanceModel.getInstance();
    }
    /**
     * 获取四s
     */

    public void getMaintainData() {
        //四s售价数据
        maintenanceModel.getShowMaintainAmount(mContext, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object mData) {
                ShowMaintainAmountBean bean = (ShowMaintainAmountBean) mData;
                ShowMaintainAmountBean.DataBean  data  = bean.getData();
                if(data != null){
                    mView.setView(data);
                }
            }
        });
    }


    /**
     * 60天内车架号查询
     */
    public void getIsQueryWithin60Days(String vIN){
        maintenanceModel.getIsQueryWithin60Days(mContext, vIN, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object mData) {
                // A null response, or one without data, shows no dialog and leaves the screen
                // unchanged.
                if(mData != null){
                    QueryBean bean = (QueryBean)mData;
                    if(bean != null){
                        QueryBean.DataBean data = bean.getData();
                        if(data != null){
                            mView.showIsQueryedDialog(data);
                        }
                    }
                 }
            }
        });
    }
}
