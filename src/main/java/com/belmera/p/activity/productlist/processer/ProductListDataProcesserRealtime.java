/*
 * Concrete, shared processor that loads the trading list over synchronous HTTP.
 * getListDataFromServer empties the map and the ordered ids, then fetches the list. It handles the
 * "-10100" response by an online check and at most one retry, and parses the reply into
 * ProductListInfo for listTransfer. processFocusLogic then fetches prepare-auction data for the
 * user's orids and marks focused cars. It moves focused auction ids from listKey to focusedList
 * and copies policy, bid count, appraisal prices and bid flags onto the stored products.
 */
package com.belmera.p.activity.productlist.processer;

import android.util.SparseArray;

import com.alibaba.fastjson.JSON;
import com.belmera.p.entity.serverentity.OnlineCheckInfo;
import com.belmera.p.entity.serverentity.Prepareauctioninfo;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.belmera.p.entity.serverentity.ProductListInfo;
import com.belmera.p.utils.UserInfoManager;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

public class ProductListDataProcesserRealtime extends ProductListDataProcesser {

    private static ProductListDataProcesserRealtime processer;

    public static ProductListDataProcesserRealtime getInstance() {

        // Created lazily on the first call and reused afterwards.
        if (processer == null) {
            processer = new ProductListDataProcesserRealtime();
        }
        return processer;
    }

    @Override
    protected synchronized void getListDataFromServer(String url) {
        // Clearing first makes the new reply replace the old list; the focus lists are rebuilt
        // later by processFocusLogic.
        this.dataProvider.clear();
        this.listKey.clear();

        CYPLogger.v("请求的url", url);
        CYPHttpHelper client = new CYPHttpHelper();
        String result = (String) client.getSync(url);
        CYPLogger.v("返回的交易大厅的数据", result);

        // A null reply reports failure, but execution still continues to the parsing below.
        if (result == null && processerCallback != null) {
            processerCallback.onHttpFailure();
        }

        // The online-check reply decides the path: an unparsable reply reports failure, a nonzero
        // state asks for re-login, and a zero state refetches once. A second "-10100" reports
        // failure; otherwise the retried reply is parsed.
        if ("-10100".equals(result)) // 列表判定-10100，强制登录
        {
            CYPLogger.i("-10100", "获取及时列表数据返回-10100，强制更新");
            String back = null;
            String url2 = URLBuilder.buildURL(null, new URLBuilder.OnliceCheckEntity(null));
            back = (String) client.getSync(url2);
            CYPLogger.i("-10100", back);
            OnlineCheckInfo userinfo2 = JSON.parseObject(back, OnlineCheckInfo.class);
            if (userinfo2 == null) {
                if (this.processerCallback != null) {
                    this.processerCallback.onHttpFailure();
                }
                return;
            }
            if (userinfo2.getOnlineState() != 0) {
                CYPLogger.i("-10100", "NO");
                if (this.processerCallback != null) {
                    this.processerCallback.onRelogin();
                }
                return;
            } else {
                CYPLogger.i("-10100", "YES");
                result = (String) client.getSync(url);
                if ("-10100".equals(result)) {
                    if (this.processerCallback != null) {
                        this.processerCallback.onHttpFailure();
                    }
                    return;
                }
            }
        }

        ProductListInfo listInfo = null;
        listInfo = JSON.parseObject(result, ProductListInfo.class);

        if (listInfo != null) {
            listTransfer(listInfo.getData());
        }
    }

    @Override
    protected synchronized void processFocusLogic() {
        String prepareStr;
        CYPHttpHelper client = new CYPHttpHelper();
        String allOrids = UserInfoManager.getInstance(this.context).getUserInfo().getAllOrid();

        String url = URLBuilder.buildURL(this.context, new URLBuilder.GetPrepareauctioninfo(allOrids));
        CYPLogger.i("getPrepareauctioninfo", url);
        prepareStr = (String) client.getSync(url);
        Prepareauctioninfo prepareauctioninfo = JSON.parseObject(prepareStr, Prepareauctioninfo.class);
        // Returning here keeps the previous focus lists, whose ids may no longer be in the freshly
        // cleared map; getProductList skips such ids.
        if (prepareauctioninfo == null) {
            return;
        }
        focusedList.clear();
        focusedList2.clear();
        SparseArray<ProductInfo> sa;
        sa = this.getCaridKeyHolder();
        // Car ids from the server are recorded and also flagged on any product already loaded,
        // found through the car-id SparseArray.
        for (Prepareauctioninfo.FocusBidCarsData car : prepareauctioninfo.getFocusBidCarsData()) {
            focusedList2.add(car.getCarId());
            ProductInfo info = sa.get(car.getCarId());
            if (info != null)
                info.setFocusOnce(true);
        }
        for (Prepareauctioninfo.PrepareAuctionData auCar : prepareauctioninfo.getPrepareAuctionData()) {
            // Entries whose auction id is not in the current map are ignored.
            ProductInfo carInfo = dataProvider.get(auCar.getAucid());// 获取对应的车辆信息
            if (carInfo != null) {
                carInfo.setPolicyTag(auCar.getPolicy());
                carInfo.setAllowbidtimes(auCar.getLeftBidTimes());
                if (auCar.getFocus() == 1) {// 存在于关注列表
                    carInfo.setFocus(true);
                    focusedList.add(auCar.getAucid());
                    // The focused id leaves listKey so it is not listed twice; boxing picks
                    // removal by value.
                    listKey.remove(new Integer(auCar.getAucid()));
                }
                carInfo.setAppraisePrice(auCar.getPrice());
                carInfo.setAppraisePriceNonlocal(auCar.getPriceNonlocal());
                if (auCar.getBidlogid() > 0)
                    carInfo.setHasTobid(true);
                // 车辆的出价不为0，并且不是自己出价
                if (auCar.getBidlogid() > 0
                        && !carInfo.isHighestPrice(context.getUserInfo()
                        .getBusID())) {
                    // The user has bid on this car, but another bid is now highest.
                    carInfo.setHighestOnce(true);
                }
            }
        }
    }

}
