/*
 * Sends price-related changes for a single car source through the shared CarSourceCenterModel:
 * updating the auction result, saving an auction price, or updating the base price. Each method
 * passes the CarSourceBean and any price arguments to the model unchanged. Each callback hands the
 * raw result to the view's postData, so all three kinds of result arrive through one view method
 * and the view must tell them apart itself.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.app.Activity;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.mycyp.bean.CarSourceBean;
import com.velvimex.ui.mycyp.models.CarSourceCenterModel;
import com.velvimex.ui.mycyp.mvpview.ICarSourcePriceDialogView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

public class CarSourcePriceDialogPresenter extends CYPBasePresenter<ICarSourcePriceDialogView> {
    private CarSourceCenterModel mCarSourceCenterModel;
    private Activity mActivity = null;

    public CarSourcePriceDialogPresenter(Activity mActivity) {
        this.mActivity = mActivity;
        mCarSourceCenterModel = CarSourceCenterModel.getInstance();
    }

    //更改车的竞价结果
    public void updateAuctionAucResult(final CarSourceBean carSourceBean) {
        // No local state is touched; the model call is the whole action.
        mCarSourceCenterModel.updateAuctionAucResult(mActivity, carSourceBean, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object obj) {
                mView.postData(obj);
            }
        });
    }

    /**
     * 保存车辆的拍卖价格
     *
     * @param carSourceBean 车辆实体类
     * @param price         价格
     * @param priceType     价格类型
     */
    public void saveAuctionCarInfo(final CarSourceBean carSourceBean, int price, int priceType) {
        // price and priceType go to the model as given, with no range check in this presenter.
        mCarSourceCenterModel.saveAuctionCarInfo(mActivity, carSourceBean, price, priceType, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object obj) {
                mView.postData(obj);
            }
        });
    }



    /**
     * @param carSourceBean 车辆实体类
     * @param price         价格
     * @param priceType     价格类型
     */
    public void updateAuctionBasePrice(final CarSourceBean carSourceBean, int price, int priceType) {
        // Same flow as saveAuctionCarInfo; only the model operation differs.
        mCarSourceCenterModel.updateAuctionBasePrice(mActivity, carSourceBean, price, priceType, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object obj) {
                mView.postData(obj);
            }
        });
    }
}
