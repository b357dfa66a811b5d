/*
 * Loads the car report for a trade code and fills the report tab. On a usable response it merges
 * each section's images into that section's first content item. It then hands the list to the host
 * activity's setNav, picked by the host's class, and after that to the view, along with the fire
 * and water flags. Errors are only logged and network failures are ignored, so the tab then stays
 * as it was.
 */
package com.velvimex.ui.tradinghall.mvppresenter;

import android.app.Activity;
import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.homepage.activitys.PrereleaseLookDetailsActivity;
import com.velvimex.ui.mycyp.activitys.ZichanReportActivity;
import com.velvimex.ui.publicbusiness.interfaces.IApiListener;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;
import com.velvimex.ui.tradinghall.activitys.FastAuctionDetailActivity;
import com.velvimex.ui.tradinghall.api.CarApi;
import com.velvimex.ui.tradinghall.bean.CarReport;
import com.velvimex.ui.tradinghall.mvpview.ICarDetailsFView;

import java.util.List;

public class CarDetailsPresenterImpl extends CYPBasePresenter<ICarDetailsFView> implements ICarDetailsPresenter {
    private static final String TAG = "CarDetailsPresenterImpl";
    private Context mContext;
    private ICarDetailsFView mICarDetailsFView;
    private CarApi carApi;

    public CarDetailsPresenterImpl(Context context, ICarDetailsFView iCarDetailsFView) {
        mContext = context;
        mICarDetailsFView = iCarDetailsFView;
    }

    @Override
    public void getCarReport(String tradeCode) {
        // With a null context no request is made and nothing is shown.
        if (mContext != null) {
            carApi = new CarApi((Activity) mContext);
            carApi.getCarReportInfo(new IApiListener<CarReport>() {

                @Override
                public void OnResponse(CarReport report) {
                    CYPLogger.d(TAG, "OnResponse() called with: report = [" + report + "]");
                    // A response is used only when the report and its data are non-null and the
                    // result code is nonzero; a result code of 0 is dropped without logging.
                    if (report != null && report.getData() != null && report.getResultCode() != 0) {
                        List<CarReport.CarBaseInfo> list = report.getData().getReportALLModel();
                        if (list != null) {
                            CYPLogger.i(TAG, " DATA = " + list.toString());
                            // Runs before both setNav and setCarData, so the host navigation and
                            // the view both get the merged images.
                            filterData(list);
                            // Only these four activity types get the list for navigation; any
                            // other host skips this step but still gets setCarData.
                            if (mContext instanceof CarDetailInfoActivity) {
                                ((CarDetailInfoActivity) mContext).setNav(list);
                            }
                            else if(mContext instanceof PrereleaseLookDetailsActivity){
                                ((PrereleaseLookDetailsActivity) mContext).setNav(list);
                            }
                            else if(mContext instanceof ZichanReportActivity){
                                ((ZichanReportActivity) mContext).setNav(list);
                            }
                            else if(mContext instanceof FastAuctionDetailActivity){
                                    ((FastAuctionDetailActivity) mContext).setNav(list);
                            }
                            CYPLogger.i("FastAuctionBaseFragment","OnResponse: getCarReport setCarData");
                            mICarDetailsFView.setCarData(list);
                            showFireOrWater(report.getData().getIsFire(), report.getData().getIsWater());

                        }
                    }
                }

                @Override
                public void OnError(String data, String msg) {
                    CYPLogger.d(TAG, "OnError() called with: data = [" + data + "], msg = [" + msg + "]");

                }

                @Override
                public void OnOnNetwork(String msg) {

                }
            }, tradeCode);
        }
    }

    /**
     * 数据预处理
     *
     * @param list
     */
    private void filterData(List<CarReport.CarBaseInfo> list) {
        // 合并第一个节点的ContentItem和UrlImage
        for (CarReport.CarBaseInfo baseInfo : list) { //外围遍历头结点
            List<CarReport.Image> images = baseInfo.getUrlImage(); //头结点的图片集
            // A section is merged only if it has at least one image and its content list is
            // non-empty. For example, a section with 3 images and 2 content items gives item 0 all
            // 3 images, and item 1 gets none.
            if (images != null && images.size() >= 1) {
                if (baseInfo.getContent().size() > 0) {
                    //将图片集赋给ConfigITEM里
                    baseInfo.getContent().get(0).setImages(images);
                }
            }
        }
    }




    /**
     * 是否泡车、火烧
     */
    private void showFireOrWater(int isfire, int iswater) {
        // The two integers are passed to the view unchanged, with no check on their values.
        mICarDetailsFView.showFireOrWater(isfire, iswater);
    }


}
