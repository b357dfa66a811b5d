/*
 * Handles the car inspection order form. It loads the form's settings for a product code and
 * creates an order from the chosen inspection type and date range, both through an OrderFormModel
 * built on the given context. Results go straight to the IOrderFormView; the settings error
 * callback is empty, so only success paths reach the view.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.mycyp.models.OrderFormModel;
import com.velvimex.ui.mycyp.models.bean.OrderFormSetting;
import com.velvimex.ui.mycyp.mvpview.IOrderFormView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

import java.util.HashMap;
import java.util.Map;

public class OrderFormPresenter extends CYPBasePresenter<IOrderFormView> {

    private OrderFormModel orderFormModel;
    private Context mContext;

    public OrderFormPresenter(Context context){
        this.mContext = context;
        // The model is a new instance per presenter, bound to this context, rather than a shared
        // getInstance one.
        this.orderFormModel = new OrderFormModel(mContext);
    }

    /**
     * 获取验车单的一些描述信息
     * @param productCode
     */
    public void getOrderFormSetting(String productCode){
        // Raw map whose only key is productCode.
        Map params = new HashMap();
        params.put("productCode",productCode);
        orderFormModel.getOrderFormSettingd(params, new InterfaceManage.OrderFormCallBack() {
            @Override
            public void onResponse(OrderFormSetting orderFormSetting) {
                mView.setOrderFormSetting(orderFormSetting);
            }

            @Override
            public void onError(String errMsg) {

            }
        });
    }

    /**
     * 创建验车单
     * @param auctionId
     * @param productCode
     * @param carInspectType
     * @param dayBefore
     * @param dateBegin
     * @param dateEnd
     */
    public void createOrderForm(String auctionId,String productCode,int carInspectType,
                                int dayBefore,String dateBegin,String dateEnd) {
        // Operator identity comes from the global user info, and the device IP from NetworkUtils,
        // both read at call time.
        String operatorId = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
        String operatorIp = NetworkUtils.getIp(mContext);
        orderFormModel.createOrderForm(getCreateOrderParams(auctionId,productCode, carInspectType,
                dayBefore, dateBegin, dateEnd, operatorId, operatorIp), new InterfaceManage.UICallBack() {
            @Override
            public void onResponse(int resId, Object obj) {
                // Called on any response; resId and obj are not inspected.
                mView.createOrderSuccess();
            }
        });

    }

    /**
     * Numbers are sent as strings, so carInspectType 2 becomes "2". The operatorId and
     * userMemberCode values are read from the global user info.
     */
    private Map getCreateOrderParams(String auctionId,String productCode,int carInspectType, int dayBefore,
                                     String dateBegin,String dateEnd,String operatorId,String operatorIp){
        Map parms = new HashMap();
        parms.put("auctionId",auctionId);
        parms.put("productCode",productCode);
        parms.put("carInspectType",""+carInspectType);
        parms.put("dayBefore",""+dayBefore);
        parms.put("dateBegin",dateBegin);
        parms.put("dateEnd",dateEnd);
        parms.put("operatorId",GlobalConfigHelper.getInstance().getUserInfo().getBusId());
        parms.put("operatorIp",operatorIp);
        parms.put("userMemberCode",GlobalConfigHelper.getInstance().getUserInfo().getUserMemberCode());
        return parms;
    }

}
