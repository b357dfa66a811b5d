package com.velvimex.ui.tradinghall.models;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.homepage.models.PrereleaseHallModel;
import com.velvimex.ui.homepage.mvpmodel.FreeMarketModel;
import com.velvimex.ui.publicbusiness.CommonData;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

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

    /*
     * The hall's filters and pushes. The filter rows are matched against the same FixedData lists
     * the free market uses, so those shared rules are FreeMarketModel's; only the brand/series
     * choice is the hall's own (globalBrandList).
     */

    public String setEmissionStandardMores(ArrayList<HashMap<String, Object>> mMoreData) {
        return FreeMarketModel.getInstance().setEmissionStandardMores(mMoreData);
    }

    public HashMap<String, String> setLocation(ArrayList<HashMap<String, Object>> mMoreData, int type) {
        return FreeMarketModel.getInstance().setLocation(mMoreData, type);
    }

    public String setRegistration(ArrayList<HashMap<String, Object>> mMoreData) {
        return FreeMarketModel.getInstance().setRegistration(mMoreData);
    }

    public String setYears(ArrayList<HashMap<String, Object>> mMoreData) {
        return FreeMarketModel.getInstance().setYears(mMoreData);
    }

    public String setPrice(ArrayList<HashMap<String, Object>> mMoreData) {
        return FreeMarketModel.getInstance().setPrice(mMoreData);
    }

    public String setCarCondition(ArrayList<HashMap<String, Object>> mMoreData) {
        return FreeMarketModel.getInstance().setCarCondition(mMoreData);
    }

    public String getUrlWithSig(Context context, URLBuilder.TrandingHallURLEntity urlEntity, String url) {
        return FreeMarketModel.getInstance().getUrlWithSig(context, urlEntity, url);
    }

    /** The brand/series rows and hot cars of the brand panel: the same request the preview hall makes. */
    public void retrofitGetBrandSeriesList(Context context, InterfaceManage.CallHotBrandSeriesList callBack) {
        PrereleaseHallModel.getInstance().retrofitGetBrandSeriesList(context, callBack);
    }

    public void pushBidRxJava(PushPriceInfo pushPriceInfo, List<CarInfoBean> cars,
                              InterfaceManage.CallBackCarInfoBeanList callBack) {
        FreeMarketModel.getInstance().pushBidRxJava(pushPriceInfo, cars, callBack);
    }

    /**
     * The brand and series chosen in the hall's brand panel ("mBrand", "mSeries"); "不限" chooses
     * none.
     */
    public HashMap<String, String> filterBrandSeries() {
        HashMap<String, String> map = new HashMap<>();
        String brand = "";
        String series = "";
        if (globalBrandList != null && globalBrandList.size() > 0) {
            brand = String.valueOf(globalBrandList.get(0).get("brandName"));
            if (globalBrandList.size() > 1) {
                series = String.valueOf(globalBrandList.get(1).get("seriesName"));
            }
            if ("不限".equals(brand)) {
                brand = "";
                series = "";
            } else if ("不限".equals(series)) {
                series = "";
            }
        }
        map.put("mBrand", brand);
        map.put("mSeries", series);
        return map;
    }

    /** A bid on the pinned car: its price, price text and time left take the pushed ones. */
    public void pushBidNiceCarRxJava(PushPriceInfo pushPriceInfo, NiceCarInfoBean niceCar,
                                     InterfaceManage.CallBackNiceCarBean callBack) {
        if (pushPriceInfo == null || niceCar == null || pushPriceInfo.getAucId() != niceCar.getAucId()) {
            return;
        }
        niceCar.setFinalOffer(pushPriceInfo.getFinalOffer());
        niceCar.setFinalOfferDesc(pushPriceInfo.getFinalOfferDesc());
        niceCar.setLeftTime(pushPriceInfo.getLeftTime());
        if (callBack != null) {
            callBack.getCallBackNiceCarBean(niceCar);
        }
    }

    /** A new reserve price for the pinned car. */
    public void pushBasePricePreviewRxJava(PushBasePriceBean pushBasePrice, NiceCarInfoBean niceCar,
                                           InterfaceManage.CallBackPreviewCarBasePriceBean callBack) {
        if (pushBasePrice == null || niceCar == null || pushBasePrice.getAucid() != niceCar.getAucId()) {
            return;
        }
        if (!TextUtils.isEmpty(pushBasePrice.getNewBasePrice())) {
            niceCar.setReservePrice(pushBasePrice.getNewBasePrice());
        }
        niceCar.setLeftTime(pushBasePrice.getLeftTime());
        if (callBack != null) {
            callBack.getCallBackPreviewCarBasePriceBean(niceCar);
        }
    }

    /** A car pushed while a car's detail is open goes to the top of the hall's list kept for it. */
    public void detailPushNewCar(CarInfoBean car, List<CarInfoBean> cars) {
        addNewCar(car, cars);
    }

    /** A pushed new car goes to the top of the list, unless the list holds it already. */
    public void pushNewCarRxJava(CarInfoBean car, List<CarInfoBean> cars,
                                 InterfaceManage.CallBackCarInfoBeanList callBack) {
        if (cars == null || !addNewCar(car, cars)) {
            return;
        }
        if (callBack != null) {
            callBack.getCallBackCarInfoBeanList(cars);
        }
    }

    private boolean addNewCar(CarInfoBean car, List<CarInfoBean> cars) {
        if (car == null || cars == null) {
            return false;
        }
        synchronized (cars) {
            for (CarInfoBean held : cars) {
                if (held.getAucId() == car.getAucId()) {
                    return false;
                }
            }
            cars.add(0, car);
        }
        return true;
    }

    /**
     * Takes the cars whose time has run out off the list; CommonData.hasEndCarCount tells how
     * many went.
     */
    public void rxJavaTraversalArrayList(List<CarInfoBean> cars, InterfaceManage.CallBackCarInfoBeanList callBack) {
        int ended = 0;
        if (cars != null) {
            synchronized (cars) {
                Iterator<CarInfoBean> iterator = cars.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getTime().getIntTime() <= 0) {
                        iterator.remove();
                        ended++;
                    }
                }
            }
        }
        CommonData.hasEndCarCount = ended;
        if (callBack != null) {
            callBack.getCallBackCarInfoBeanList(cars);
        }
    }
}
