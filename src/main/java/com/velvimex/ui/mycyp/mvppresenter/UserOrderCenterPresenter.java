/*
 * Fetches the user's order list and hands it to the view flattened for display. getUserOrderList
 * requests a page with select value "0" and passes every reply, including null, through
 * getUserOrderListFormatting before calling setData with the caller's flag. The formatting expands
 * orders with action mode 200 into header, body and footer rows and marks the last body row. Every
 * other order becomes a single row showing its first commodity.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.app.Activity;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.mycyp.bean.UserOrderCenterBean;
import com.velvimex.ui.mycyp.bean.UserOrderProductBean;
import com.velvimex.ui.mycyp.models.UserOrderCenterModel;
import com.velvimex.ui.mycyp.mvpview.IUserOrderCenterView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

import java.util.ArrayList;

/**
 * 用户中心的Presenter
 */
public class UserOrderCenterPresenter extends CYPBasePresenter<IUserOrderCenterView> {
    private final static String TAG = "UserOrderCenterPresente";

    private Activity mActivity = null;
    private UserOrderCenterModel mUserOrderCenterMoel;

    public UserOrderCenterPresenter(Activity mContext) {

        this.mActivity = mContext;
        mUserOrderCenterMoel = UserOrderCenterModel.getInstance();
    }

    public void getUserOrderList(int pageIndex, int pageSize, String Status, final int flag, int transactionFlag) {
        mUserOrderCenterMoel.getCarOrderList(mActivity, pageIndex, pageSize, Status, transactionFlag,"0", new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object result) {

                // There is no null check here: a null reply reaches setData as null, because the
                // formatter returns null input unchanged.
                ArrayList<UserOrderCenterBean.DataBean> userOrderProductBean = getUserOrderListFormatting(result);
                mView.setData(userOrderProductBean, flag);
            }
        });
    }

    /**
     * @param result 这是一个订单的列表，包装了两种类型
     * @return
     */
    private ArrayList<UserOrderCenterBean.DataBean> getUserOrderListFormatting(Object result) {

        ArrayList<UserOrderCenterBean.DataBean> list = (ArrayList<UserOrderCenterBean.DataBean>) result;

        ArrayList<UserOrderCenterBean.DataBean> listResult = new ArrayList<>();
        if (list != null && list.size() != 0) {
            for (UserOrderCenterBean.DataBean dataBean : list) {
                // 判断 如果是200 代表多个车型混合
                if (dataBean.getActionMode() == 200) {
                    // Example: an order with three commodities yields five rows: a header, three
                    // bodies with only the third flagged as last item, and a footer.
                    try {
                        UserOrderCenterBean.DataBean dataBeanHead = dataBean.clone();
                        dataBeanHead.setHeader(true);
                        listResult.add(dataBeanHead);
                        ArrayList<UserOrderProductBean> listCommodity = dataBean.getListCommodity();
                        int size = listCommodity.size();
                        int i = 0;
                        for (UserOrderProductBean userOrderProductBean : listCommodity) {
                            i++;
                            UserOrderCenterBean.DataBean dataBeanBody = dataBean.clone();
                            dataBeanBody.setCarFirstImg(userOrderProductBean.getCarFirstImg());
                            dataBeanBody.setProductPrice("" + userOrderProductBean.getProductPrice());
                            dataBeanBody.setProductName(userOrderProductBean.getProductName());
                            dataBeanBody.setSubHead(userOrderProductBean.getSubHead());
                            dataBeanBody.setModel(userOrderProductBean.getModel());
                            dataBeanBody.setBody(true);
                            // i counts from 1, so equality with size picks out the final
                            // commodity.
                            if (i == size) {
                                dataBeanBody.setLastItem(true);
                            }
                            listResult.add(dataBeanBody);

                        }
                        UserOrderCenterBean.DataBean dataBeanFooter = dataBean.clone();
                        dataBeanFooter.setFooter(true);
                        listResult.add(dataBeanFooter);

                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Relies on every other order having at least one commodity, and only
                    // CloneNotSupportedException is caught here. The clone takes the first
                    // commodity's name, image, subhead and price description.
                    try {
                        UserOrderProductBean userOrderProductBean = dataBean.getListCommodity().get(0);
                        UserOrderCenterBean.DataBean dataBeanclone = dataBean.clone();
                        dataBeanclone.setProductName(userOrderProductBean.getProductName());
                        dataBeanclone.setCarFirstImg(userOrderProductBean.getCarFirstImg());
                        dataBeanclone.setSubHead(userOrderProductBean.getSubHead());
                        dataBeanclone.setProductPriceDesc("" + userOrderProductBean.getProductPriceDesc());
                        listResult.add(dataBeanclone);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Logs how many flattened rows were produced.
            CYPLogger.i(TAG, "getUserOrderListFormatting: End list:" + listResult.size());

        } else {

            // Null or empty input is returned as is.
            listResult = (ArrayList<UserOrderCenterBean.DataBean>) result;
        }
        return listResult;

    }
}
