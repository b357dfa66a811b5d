/*
 * Holds the filter state of a vehicle trading hall and free market, checks incoming push messages
 * against it, and builds filter IDs for requests. A single shared instance is reached through
 * getInstance, and the activity currently shown is stored through setmContext. pushCarFilter reads
 * the filters of that activity to decide whether a pushed car is forwarded on RxBus2.
 * requestMoreList fetches the option lists, stores them in FixedData, and returns labels through a
 * callback. The set* and filter* helpers later map labels the user picked, held in the global*
 * lists, back to the IDs stored in FixedData, so the option lists must be loaded first.
 */
package com.velvimex.ui.homepage.mvpmodel;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.ui.R;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.gatherhall.activitys.GatherCarLvActivity;
import com.velvimex.ui.gatherhall.models.bean.GatherBean;
import com.velvimex.ui.homepage.activitys.FreeMarketActivity;
import com.velvimex.ui.homepage.mvpactivity.SpecialCarListActivity;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.activitys.TradingHallAchieveActivity;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.bean.HallMoreBean;
import com.velvimex.ui.tradinghall.bean.NiceCarInfoBean;
import com.velvimex.ui.tradinghall.bean.NiceCarStatus;
import com.velvimex.ui.tradinghall.bean.PushBasePriceBean;
import com.velvimex.ui.tradinghall.bean.PushPriceInfo;
import com.velvimex.ui.tradinghall.bean.RxBusTradingHallEvent;
import com.velvimex.ui.tradinghall.models.TransactionHallBaseModel;
import com.velvimex.ui.tradinghall.utils.FixedData;
import com.velvimex.ui.tradinghall.utils.PushCarFilter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自由市场模块请求数据接口实现类
 *
 */

public class FreeMarketModel extends TransactionHallBaseModel {


    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile FreeMarketModel instance = null;
    /**
     * The activity currently shown; pushCarFilter chooses its branch by the runtime type of this
     * value, and does nothing when it is null or of any other type.
     */
    private Context mContext = null;

    /*全局品牌筛选条件*/
    public ArrayList<HashMap<String, Object>> globalBrandList = new ArrayList<>();
    /*全局价格筛选条件*/
    public ArrayList<HashMap<String, Object>> globalPriceList = new ArrayList<>();
    /*全局更多筛选条件*/
    public ArrayList<HashMap<String, Object>> globalMoreList = new ArrayList<>();

    /*筛选车辆以及更多筛选条件拼接结果*/
    public ArrayList<HashMap<String, Object>> globalFilterList = null;

    /**
     * Private so that getInstance is the only way to obtain the model.
     */
    private FreeMarketModel() {

    }

    /**
     * Double-checked locking: the unsynchronized check keeps later calls lock-free, and the second
     * check inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static FreeMarketModel getInstance() {
        if (instance == null) {
            synchronized (FreeMarketModel.class) {
                if (instance == null) {
                    instance = new FreeMarketModel();
                }
            }
        }
        return instance;
    }

    public Context getmContext() {
        return mContext;
    }

    /**
     * Callers set this before pushes arrive; pushCarFilter reads public fields of the stored
     * activity, so it has to be the hall that is on screen.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * 推送新车至大厅
     *
     * @param carInfoBean
     */
    @Override
    public void pushCarFilter(CarInfoBean carInfoBean) {
        // Tests a newly pushed car against the filters of whichever hall is in mContext and posts
        // it only if every check passes; each hall type reads its filter values from a different
        // place and posts in a different way.
        CYPLogger.i("pushNewCar->", "Received data!");
        //大厅
        if (mContext != null && mContext instanceof TradingHallAchieveActivity) {
            // Trading hall branch: the filter values are read straight from the activity's public
            // fields, so they reflect whatever the hall last requested.
            TradingHallAchieveActivity mTradingHallActivity = ((TradingHallAchieveActivity) mContext);
            //获取大厅当前url下的筛选条件
            int isLongBid = mTradingHallActivity.isLongBid;
            int mSequence = mTradingHallActivity.mSequence;
            String brand = mTradingHallActivity.mBrand;
            String series = mTradingHallActivity.mSeries;
            String pricesID = mTradingHallActivity.mPriceID;
            String emissionStandardID = mTradingHallActivity.mEmissionStandardID;
            String location = mTradingHallActivity.mLocation;
            String mLocationID = mTradingHallActivity.mLocationID;
            String register = mTradingHallActivity.mRegistration;
            String yearID = mTradingHallActivity.mYearsID;
            String rankName = mTradingHallActivity.mRankName;
            //对新车进行筛选 符合条件推送给用户大厅
            int isLongBid1 = mTradingHallActivity.isLongBid;
            // basePrice feeds filterLowPrice below; only this branch checks a minimum price.
            int basePrice = mTradingHallActivity.basePrice;
            //品牌
            boolean isBrand = PushCarFilter.filterBrand(carInfoBean, brand);
            //车系
            boolean isSeries = PushCarFilter.filterSeries(carInfoBean, series);
            //价格
            boolean isPrice = PushCarFilter.filterPrice(carInfoBean, pricesID);
            //排放标准
            boolean isEmissionStandard = PushCarFilter.filterEmissionStandard(carInfoBean, emissionStandardID);
            //城
            boolean isLocation = PushCarFilter.filterLocationName(carInfoBean, location);
            //车牌
            boolean isRegarea = PushCarFilter.filterRegarea(carInfoBean, register);
            //年款
            boolean isYear = PushCarFilter.filterYears(carInfoBean, yearID);
            //车况
            boolean isRank = PushCarFilter.filterRank(carInfoBean, rankName);
            //不符合最低价约车
            boolean isBasePrice = PushCarFilter.filterLowPrice(carInfoBean, basePrice);

            // Besides the nine filter results, the car must have a room show tag of exactly 1; if
            // any one check fails, nothing is posted.
            if (carInfoBean.getRoomShowTag() == 1 && isBrand && isSeries && isPrice && isEmissionStandard && isLocation && isRegarea && isYear && isRank && isBasePrice) {

                // Subscribers on RxBus2 receive the car under FlagBase.HALL_PUSH_NEW_CAR.
                RxBusTradingHallEvent pushNewCarEvent = new RxBusTradingHallEvent(FlagBase.HALL_PUSH_NEW_CAR, carInfoBean);
                RxBus2.get().post(pushNewCarEvent);

            }

        }
        //集客约车大厅
        else if (mContext != null && mContext instanceof GatherCarLvActivity) {
            // Gather-hall branch: the filters come from a static GatherBean on the activity class,
            // not from the stored instance, and a null bean means no car is posted.
            GatherBean gatherBean = GatherCarLvActivity.mGatherBean;
            if (gatherBean != null) {
                String series = gatherBean.getSeriesName();
                String brand = gatherBean.getBrand();
                //排放标准
                String emissionStandardID = gatherBean.getEmissionStandard();
                // The location here is matched against the car's orId through filterOridList,
                // unlike the trading hall branch, which compares location names.
                String locationID = gatherBean.getCarLocation();
                //上牌
                String register = gatherBean.getRegarea();
                //年款
                String yearID = gatherBean.getYears();
                //车况
                String rankID = gatherBean.getRank();


                //品牌
                boolean isBrand = PushCarFilter.filterBrand(carInfoBean, brand);
                //车系
                boolean isSeries = PushCarFilter.filterSeries(carInfoBean, series);
                //排放标准
                boolean isEmissionStandard = PushCarFilter.filterEmissionStandard(carInfoBean, emissionStandardID);
                //城
                boolean isLocation = PushCarFilter.filterOridList(carInfoBean.getOrId(), locationID);
                //车牌
                boolean isRegarea = PushCarFilter.filterRegarea(carInfoBean, register);
                //年款
                boolean isYear = PushCarFilter.filterYears(carInfoBean, yearID);
                //车况
                boolean isRank = PushCarFilter.filterRank(carInfoBean, rankID);

                // Price and base price are not checked in this branch, and the room show tag is
                // not required.
                if (isBrand && isSeries && isEmissionStandard && isLocation && isRegarea && isYear && isRank) {

                    // Posted with the literal event code 40005 rather than the flag used by the
                    // trading hall branch.
                    RxBusTradingHallEvent pushNewCarEvent = new RxBusTradingHallEvent(40005, carInfoBean);
                    RxBus2.get().post(pushNewCarEvent);

                }
            }
        }
        //企业专场大厅
        else if (mContext != null && mContext instanceof SpecialCarListActivity) {
            // Special-sale branch: the filters are held as a JSON string in SaleActivityRule, and
            // an empty or null rule skips the car entirely.
            SpecialCarListActivity specialActivity = ((SpecialCarListActivity) mContext);

            String SaleActivityRule = specialActivity.SaleActivityRule;

            if (!TextUtils.isEmpty(SaleActivityRule)) {

                // These start as null; if the JSON fails to parse, they stay null and are passed
                // to the list filters as they are.
                String Brand = null;
                //车系
                String SeriesName = null;
                //城
                String CarLocation = null;
                //上牌
                String Regarea = null;
                //年款
                String Years = null;
                //车况
                String Rank = null;
                //排放标准
                String EmissionStandard = null;
                //价格
                String Price = null;
                try {
                    // optString returns an empty string for any key that is missing, so a rule
                    // such as {"Brand":"X"} leaves every other filter as "".
                    JSONObject mJsonObject = new JSONObject(SaleActivityRule);

                    Brand = mJsonObject.optString("Brand");
                    //车系
                    SeriesName = mJsonObject.optString("SeriesName");
                    //城
                    CarLocation = mJsonObject.optString("CarLocation");
                    //上牌
                    Regarea = mJsonObject.optString("Regarea");
                    //年款
                    Years = mJsonObject.optString("Years");
                    //车况
                    Rank = mJsonObject.optString("Rank");
                    //排放标准
                    EmissionStandard = mJsonObject.optString("EmissionStandard");
                    //价格
                    Price = mJsonObject.optString("Price");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The only branch that checks carInfoBean for null; every filter here takes a
                // single field of the car plus the rule's value, and the car is sent through the
                // inherited sendCarMessage rather than posted directly.
                if (carInfoBean != null && PushCarFilter.filterBrandList(carInfoBean.getBrand(), Brand) && PushCarFilter.filterSeriesList(carInfoBean.getSeriesName(), SeriesName) && PushCarFilter.filterPriceList(carInfoBean.getBPrice(), Price) && PushCarFilter.filterEmissionStandardList(carInfoBean.getEmissionStandard(), EmissionStandard) && PushCarFilter.filterOridList(carInfoBean.getOrId(), CarLocation) && PushCarFilter.filterRegareaList(carInfoBean.getRegareaC(), Regarea) && PushCarFilter.filterYearsList(carInfoBean.getRegYear(), Years) && PushCarFilter.filterRankList(carInfoBean.getRankView(), Rank)) {
                    sendCarMessage(carInfoBean);
                }
            }

        }


    }

    /**
     * This push handler and the three below forward to the matching send method of
     * TransactionHallBaseModel without any filtering, unlike pushCarFilter.
     */
    @Override
    public void pushUpdatePrice(PushPriceInfo mPushPriceInfo) {
        sendUpdatePriceSuccessMessage(mPushPriceInfo);
    }

    @Override
    public void pushUpNiceCar(NiceCarInfoBean niceCarInfoBean) {
        sendNiceCarUpCar(niceCarInfoBean);
    }

    @Override
    public void pushNiceCarStatus(NiceCarStatus niceCarStatus) {
        sendNiceCarStatus(niceCarStatus);
    }

    @Override
    public void pushUpdateBasePrice(PushBasePriceBean pushBasePriceBean) {
        sendUpdateBasePrice(pushBasePriceBean);
    }

    /**
     * 获取更多列表
     *
     * @param context
     */
    public void requestMoreList(final Context context, int aucRootTag, final InterfaceManage.CallHallMoreList mCallHallMoreList) {
        // Posts the shared signed parameters plus aucRootTag to the hall's "more" endpoint; a
        // successful body is parsed by one of two parsers, chosen by the type of the given
        // context.
        HashMap<String, String> map = null;

        map = ParameterUtils.getInstance().setPostRequestParams(new URLBuilder.GetHallMoreListURLEntity());

        // aucRootTag is sent as a decimal string, for example 3 becomes "3".
        map.put("aucRootTag", "" + aucRootTag);

        // The request path is read from string resources through the given context, so that
        // context must stay valid until the call is issued.
        RetrofitClinetImpl
                .getInstance(context)
                .setRetrofitLoading(false)
                //1.自定义BaseURL
                .setRetrofitBaseURL("https://uniapi.auction.example/")
                //2.创建RetrofitClient构建者
                .newRetrofitClient()
                .postL(context.getString(R.string.hall_more_auction), map, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {

                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        // If reading the body throws, result stays null, and the isEmpty check
                        // below drops the response without invoking the callback.
                        String result = null;
                        try {
                            // Decoded with the platform's default charset.
                            result = new String(responseBody.bytes());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Logger.i("MoreList--->");
                        Logger.i(result);
                        // A body that equals the app's server_error string is treated like an
                        // empty body and ignored.
                        if (!TextUtils.isEmpty(result) && !result.equals(context.getString(R.string.server_error))) {
                            // A FreeMarketActivity context gets the free-market parser, which
                            // stores cities under a separate FixedData slot and passes price
                            // labels to the callback; every other context gets the hall parser.
                            if (context instanceof FreeMarketActivity) {
                                parseFreeMarketMoreList(context, result, mCallHallMoreList);
                            } else {
                                parseHallMoreList(context, result, mCallHallMoreList);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }

    /*获取大厅更多列表*/
    private void parseHallMoreList(Context context, String result, InterfaceManage.CallHallMoreList mCallHallMoreList) {
        // Parses the hall's option lists, stores each list and its label array in FixedData, and
        // hands the city labels, year labels and grouped labels to the callback.
        if (!TextUtils.isEmpty(result)) {
            // A cheap substring check skips JSON parsing for bodies that lack the three expected
            // keys.
            if (result.contains("resultCode") && result.contains("StateDescription") && result.contains("Data")) {
                try {
                    JSONObject mJsonObject = new JSONObject(result);
                    String StatusCode = mJsonObject.optString("resultCode");
                    //描述
                    String desc = mJsonObject.optString("StateDescription");

                    // Only a resultCode of exactly "10000" is processed; any other code returns
                    // silently without calling the callback.
                    if (!TextUtils.isEmpty(StatusCode) && StatusCode.equals("10000")) {
                        // Data is read as a string and parsed again, so it must be a JSON object.
                        JSONObject mJsonObjectData = new JSONObject(mJsonObject.optString("Data"));

                        // One TypeToken type is reused for all seven lists, since each is a list
                        // of HallMoreBean.
                        Type type = new TypeToken<List<HallMoreBean>>() {
                        }.getType();

                        //排序
                        Gson gson = new Gson();
                        // A missing key makes optString return "", which Gson turns into null, so
                        // that list is then skipped by its null check.
                        List<HallMoreBean> mSortList = gson.fromJson(mJsonObjectData.optString("SortList"), type);
                        //价格
                        Gson gson1 = new Gson();
                        List<HallMoreBean> mPriceList = gson1.fromJson(mJsonObjectData.optString("PriceList"), type);
                        //适用标准
                        Gson gson2 = new Gson();
                        List<HallMoreBean> mEmissionStandardList = gson2.fromJson(mJsonObjectData.optString("EmissionStandardList"), type);
                        //所在城市
                        Gson gson3 = new Gson();
                        List<HallMoreBean> mRootNameList = gson3.fromJson(mJsonObjectData.optString("RootNameList"), type);
                        //车牌
                        Gson gson4 = new Gson();
                        List<HallMoreBean> mRegareaList = gson4.fromJson(mJsonObjectData.optString("RegareaList"), type);
                        //车龄
                        Gson gson5 = new Gson();
                        List<HallMoreBean> mYearsList = gson5.fromJson(mJsonObjectData.optString("YearsList"), type);
                        //车况
                        Gson gson6 = new Gson();
                        List<HallMoreBean> mRankList = gson6.fromJson(mJsonObjectData.optString("RankList"), type);

                        String[] sortData = null, priceData = null, rootData = null, yearsData = null;
                        // Slots by index: 0 emission standard, 1 city, 2 registration area, 3
                        // years, 4 price, 5 rank; any slot whose list is missing or empty stays
                        // null.
                        String[][] childData = new String[6][];

                        // Each block copies getName of every entry, in order, so label i in an
                        // array matches entry i in the list stored beside it in FixedData.
                        if (mSortList != null && mSortList.size() > 0) {
                            sortData = new String[mSortList.size()];
                            for (int i = 0; i < mSortList.size(); i++) {
                                sortData[i] = mSortList.get(i).getName();
                            }
                            FixedData.setSortList(mSortList);
                            FixedData.setSortData(sortData);
                        }

                        if (mPriceList != null && mPriceList.size() > 0) {
                            priceData = new String[mPriceList.size()];
                            for (int i = 0; i < mPriceList.size(); i++) {
                                priceData[i] = mPriceList.get(i).getName();
                            }
                            FixedData.setPriceList(mPriceList);
                            FixedData.setPriceData(priceData);
                        }

                        if (mEmissionStandardList != null && mEmissionStandardList.size() > 0) {
                            FixedData.setEmissionStandardList(mEmissionStandardList);
                            childData[0] = new String[mEmissionStandardList.size()];
                            for (int i = 0; i < mEmissionStandardList.size(); i++) {
                                childData[0][i] = mEmissionStandardList.get(i).getName();
                            }
                        }

                        // Cities are stored with setRootNameList here, which setLocation reads
                        // when its type is 1.
                        if (mRootNameList != null && mRootNameList.size() > 0) {
                            FixedData.setRootNameList(mRootNameList);
                            childData[1] = new String[mRootNameList.size()];
                            rootData = new String[mRootNameList.size()];

                            for (int i = 0; i < mRootNameList.size(); i++) {
                                childData[1][i] = mRootNameList.get(i).getName();
                                rootData[i] = mRootNameList.get(i).getName();
                            }

                            FixedData.setRootData(rootData);
                        }

                        if (mRegareaList != null && mRegareaList.size() > 0) {
                            FixedData.setRegareaList(mRegareaList);
                            childData[2] = new String[mRegareaList.size()];
                            for (int i = 0; i < mRegareaList.size(); i++) {
                                childData[2][i] = mRegareaList.get(i).getName();
                            }
                        }

                        if (mYearsList != null && mYearsList.size() > 0) {
                            FixedData.setYearsList(mYearsList);
                            yearsData = new String[mYearsList.size()];
                            childData[3] = new String[mYearsList.size()];
                            for (int i = 0; i < mYearsList.size(); i++) {
                                childData[3][i] = mYearsList.get(i).getName();
                                yearsData[i] = mYearsList.get(i).getName();
                            }

                            FixedData.setYearsData(yearsData);
                        }

                        // Price is handled a second time, this time to fill slot 4 of childData;
                        // the earlier block only filled priceData.
                        if (mPriceList != null && mPriceList.size() > 0) {
                            FixedData.setPriceList(mPriceList);
                            childData[4] = new String[mPriceList.size()];
                            for (int i = 0; i < mPriceList.size(); i++) {
                                childData[4][i] = mPriceList.get(i).getName();
                            }
                        }

                        if (mRankList != null && mRankList.size() > 0) {
                            FixedData.setRankList(mRankList);
                            childData[5] = new String[mRankList.size()];
                            for (int i = 0; i < mRankList.size(); i++) {
                                childData[5][i] = mRankList.get(i).getName();
                            }
                        }

                        // The grouped array is stored even when some slots are null.
                        FixedData.setFreeMarketAllData(childData);

                        if (mCallHallMoreList != null) {
                            // The second argument is yearsData in this parser; the free-market
                            // parser passes priceData there instead.
                            mCallHallMoreList.getCallHallMoreList(rootData, yearsData, childData);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /*获取自由市场更多列表*/
    private void parseFreeMarketMoreList(Context context, String result, InterfaceManage.CallHallMoreList mCallHallMoreList) {
        // Same parsing steps as parseHallMoreList; the only differences are where the cities are
        // stored and which array the callback receives second.
        if (!TextUtils.isEmpty(result)) {
            if (result.contains("resultCode") && result.contains("StateDescription") && result.contains("Data")) {
                try {
                    JSONObject mJsonObject = new JSONObject(result);
                    String StatusCode = mJsonObject.optString("resultCode");
                    //描述
                    String desc = mJsonObject.optString("StateDescription");

                    if (!TextUtils.isEmpty(StatusCode) && StatusCode.equals("10000")) {
                        JSONObject mJsonObjectData = new JSONObject(mJsonObject.optString("Data"));

                        Type type = new TypeToken<List<HallMoreBean>>() {
                        }.getType();

                        //排序
                        Gson gson = new Gson();
                        List<HallMoreBean> mSortList = gson.fromJson(mJsonObjectData.optString("SortList"), type);
                        //价格
                        Gson gson1 = new Gson();
                        List<HallMoreBean> mPriceList = gson1.fromJson(mJsonObjectData.optString("PriceList"), type);
                        //适用标准
                        Gson gson2 = new Gson();
                        List<HallMoreBean> mEmissionStandardList = gson2.fromJson(mJsonObjectData.optString("EmissionStandardList"), type);
                        //所在城市
                        Gson gson3 = new Gson();
                        List<HallMoreBean> mRootNameList = gson3.fromJson(mJsonObjectData.optString("RootNameList"), type);
                        //车牌
                        Gson gson4 = new Gson();
                        List<HallMoreBean> mRegareaList = gson4.fromJson(mJsonObjectData.optString("RegareaList"), type);
                        //车龄
                        Gson gson5 = new Gson();
                        List<HallMoreBean> mYearsList = gson5.fromJson(mJsonObjectData.optString("YearsList"), type);
                        //车况
                        Gson gson6 = new Gson();
                        List<HallMoreBean> mRankList = gson6.fromJson(mJsonObjectData.optString("RankList"), type);

                        String[] sortData = null, priceData = null, rootData = null, yearsData = null;
                        String[][] childData = new String[6][];

                        if (mSortList != null && mSortList.size() > 0) {
                            sortData = new String[mSortList.size()];
                            for (int i = 0; i < mSortList.size(); i++) {
                                sortData[i] = mSortList.get(i).getName();
                            }
                            FixedData.setSortList(mSortList);
                            FixedData.setSortData(sortData);
                        }

                        if (mPriceList != null && mPriceList.size() > 0) {
                            priceData = new String[mPriceList.size()];
                            for (int i = 0; i < mPriceList.size(); i++) {
                                priceData[i] = mPriceList.get(i).getName();
                            }
                            FixedData.setPriceList(mPriceList);
                            FixedData.setPriceData(priceData);
                        }

                        if (mEmissionStandardList != null && mEmissionStandardList.size() > 0) {
                            FixedData.setEmissionStandardList(mEmissionStandardList);
                            childData[0] = new String[mEmissionStandardList.size()];
                            for (int i = 0; i < mEmissionStandardList.size(); i++) {
                                childData[0][i] = mEmissionStandardList.get(i).getName();
                            }
                        }

                        if (mRootNameList != null && mRootNameList.size() > 0) {
                            // Cities go to the separate free-market slot, which setLocation reads
                            // for any type other than 1.
                            FixedData.setRootNameListFreemarket(mRootNameList);
                            childData[1] = new String[mRootNameList.size()];
                            rootData = new String[mRootNameList.size()];

                            for (int i = 0; i < mRootNameList.size(); i++) {
                                childData[1][i] = mRootNameList.get(i).getName();
                                rootData[i] = mRootNameList.get(i).getName();
                            }

                            FixedData.setRootData(rootData);
                        }

                        if (mRegareaList != null && mRegareaList.size() > 0) {
                            FixedData.setRegareaList(mRegareaList);
                            childData[2] = new String[mRegareaList.size()];
                            for (int i = 0; i < mRegareaList.size(); i++) {
                                childData[2][i] = mRegareaList.get(i).getName();
                            }
                        }

                        if (mYearsList != null && mYearsList.size() > 0) {
                            FixedData.setYearsList(mYearsList);
                            yearsData = new String[mYearsList.size()];
                            childData[3] = new String[mYearsList.size()];
                            for (int i = 0; i < mYearsList.size(); i++) {
                                childData[3][i] = mYearsList.get(i).getName();
                                yearsData[i] = mYearsList.get(i).getName();
                            }

                            FixedData.setYearsData(yearsData);
                        }

                        if (mPriceList != null && mPriceList.size() > 0) {
                            FixedData.setPriceList(mPriceList);
                            childData[4] = new String[mPriceList.size()];
                            for (int i = 0; i < mPriceList.size(); i++) {
                                childData[4][i] = mPriceList.get(i).getName();
                            }
                        }

                        if (mRankList != null && mRankList.size() > 0) {
                            FixedData.setRankList(mRankList);
                            childData[5] = new String[mRankList.size()];
                            for (int i = 0; i < mRankList.size(); i++) {
                                childData[5][i] = mRankList.get(i).getName();
                            }
                        }

                        FixedData.setFreeMarketAllData(childData);

                        if (mCallHallMoreList != null) {
                            // Passes priceData second, where the hall parser passes yearsData, so
                            // the callback's second array depends on which parser ran.
                            mCallHallMoreList.getCallHallMoreList(rootData, priceData, childData);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }


    /**
     * 拼接筛选车辆以及更多筛选条件
     *
     * @return
     */

    public ArrayList<HashMap<String, Object>> conditionSetList() {

        // Builds a new list on every call, replacing the field, with the brand entries first and
        // then the "more" entries; price entries are not included.
        globalFilterList = new ArrayList<>();

        if (globalBrandList != null && globalBrandList.size() > 0) {
            for (int i = 0; i < globalBrandList.size(); i++) {
                globalFilterList.add(globalBrandList.get(i));
            }
        }

        if (globalMoreList != null && globalMoreList.size() > 0) {
            for (int i = 0; i < globalMoreList.size(); i++) {
                globalFilterList.add(globalMoreList.get(i));
            }
        }

        // The returned list holds the same map objects as the source lists, so changing an entry
        // changes it in both places.
        return globalFilterList;
    }

    /**
     * 返回签名后的URL
     *
     * @return
     */
    public String getUrlWithSig(Context context, URLBuilder.TrandingHallURLEntity urlEntity, String url) {

        // Signs the request: the entity's parameters are merged with the common parameters from
        // mapParames, and the signature is computed over the merged map.
        HashMap<String, String> map = null;
        String result = null;
        map = ParameterUtils.getInstance().setPostRequestParams(urlEntity);

        // Returns null when the entity yields no parameters, so callers must handle a null URL.
        if (map == null || map.size() == 0) {
            return result;
        }

        // The shared ParameterUtils instance is given this context before mapParames is called.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);

        Map<String, String> source = mParameterUtils.mapParames();

        // Where a key exists in both maps, the value from the entity replaces the common one.
        source.putAll(map);

        String sig = mParameterUtils.getSig2(source);

        source.put("sig", sig);

        // Only the signature is appended, with "&", so url must already contain a query string;
        // for example "list?page=1" becomes "list?page=1&sig=" followed by the signature.
        result = url + "&sig=" + sig;

        return result;
    }


    /**
     * 根据用户点击的排序文本内容获取请求body体中对应的参数ID
     */
    public int setSequence(String sortText) {
        // Maps a sort label to its numeric ID using the sort list stored by the parsers; with
        // names "A" and "B" and IDs "1" and "2", the text "B" returns 2, and a label with no match
        // returns 0.
        int mSequence = 0;
        List<HallMoreBean> SortList = FixedData.getSortList();

        if (SortList != null && SortList.size() > 0) {
            for (int i = 0; i < SortList.size(); i++) {
                String sort = SortList.get(i).getName();

                if (!TextUtils.isEmpty(sortText) && !TextUtils.isEmpty(sort)) {
                    if (sortText.equals(sort)) {
                        // The loop does not stop at a match, so if two entries share a name, the
                        // later ID wins; an ID that is not numeric makes Integer.valueOf throw
                        // NumberFormatException.
                        mSequence = Integer.valueOf(SortList.get(i).getID());
                    }
                }
            }
        }

        return mSequence;
    }


    /**
     * 获取用户选中的价格ID
     */
    private String filterPrice() {
        // Returns the price ID whose name equals the "price" value of the first entry in
        // globalPriceList only, or "" when there is no match.
        String mPriceID = "";

        if (globalPriceList != null && globalPriceList.size() > 0) {
            String mPriceConditionName = globalPriceList.get(0).get("price").toString();

            List<HallMoreBean> PriceList = FixedData.getPriceList();

            if (PriceList != null && PriceList.size() > 0) {
                for (int i = 0; i < PriceList.size(); i++) {
                    String price = PriceList.get(i).getName();
                    if (!TextUtils.isEmpty(mPriceConditionName) && !TextUtils.isEmpty(price)) {

                        if (mPriceConditionName.equals(price)) {
                            mPriceID = PriceList.get(i).getID();
                        }
                    }
                }
            }
        }

        return mPriceID;
    }

    /**
     * 获取价格筛选类型ID
     */
    public String setPrice(ArrayList<HashMap<String, Object>> mMoreData) {
        // Collects the IDs of every price option whose name matches an entry's "typeName", joined
        // with commas; "不限" is skipped, so picking only that returns "".
        String mPriceID = "";

        if (mMoreData != null && mMoreData.size() > 0) {
            List<HallMoreBean> PriceList = FixedData.getPriceList();

            if (PriceList != null && PriceList.size() > 0) {

                for (int i = 0; i < mMoreData.size(); i++) {

                    // Every entry must carry a "typeName" key, since toString is called on the
                    // looked-up value without a null check.
                    String typeName = mMoreData.get(i).get("typeName").toString();

                    if (!TextUtils.isEmpty(typeName) && !typeName.equals("不限")) {

                        for (int j = 0; j < PriceList.size(); j++) {

                            String priceName = PriceList.get(j).getName();
                            if (!TextUtils.isEmpty(priceName) && priceName.equals(typeName)) {
                                // Each match appends the ID and a comma; picks matching IDs "3"
                                // and "5" build "3,5,", and the trim below gives "3,5".
                                mPriceID += PriceList.get(j).getID() + ",";
                            }
                        }
                    }

                }
            }
        }

        if (!TextUtils.isEmpty(mPriceID)) {
            // Removes the single trailing comma; it runs only when at least one ID was appended.
            mPriceID = mPriceID.substring(0, mPriceID.length() - 1);
        } else {
            mPriceID = "";
        }

        return mPriceID;
    }

    /**
     * 获取排放标准筛选类型ID
     */
    public String setEmissionStandardMores(ArrayList<HashMap<String, Object>> mMoreData) {
        // Same matching and joining as setPrice, but against the emission standard list stored by
        // the parsers.
        String mEmissionStandardID = "";

        if (mMoreData != null && mMoreData.size() > 0) {
            List<HallMoreBean> EmissionStandardList = FixedData.getEmissionStandardList();

            if (EmissionStandardList != null && EmissionStandardList.size() > 0) {

                for (int i = 0; i < mMoreData.size(); i++) {

                    String typeName = mMoreData.get(i).get("typeName").toString();

                    if (!TextUtils.isEmpty(typeName) && !typeName.equals("不限")) {

                        for (int j = 0; j < EmissionStandardList.size(); j++) {

                            String emissionStandard = EmissionStandardList.get(j).getName();
                            if (!TextUtils.isEmpty(emissionStandard) && emissionStandard.equals(typeName)) {
                                mEmissionStandardID += EmissionStandardList.get(j).getID() + ",";
                            }
                        }
                    }

                }
            }
        }

        if (!TextUtils.isEmpty(mEmissionStandardID)) {
            mEmissionStandardID = mEmissionStandardID.substring(0, mEmissionStandardID.length() - 1);
        } else {
            mEmissionStandardID = "";
        }

        return mEmissionStandardID;
    }

    /**
     * 获取上牌地筛选类型ID
     */
    public String setRegistration(ArrayList<HashMap<String, Object>> mMoreData) {
        // Same matching as setPrice against the registration list, except that names are joined
        // instead of IDs.
        String mRegistration = "";

        if (mMoreData != null && mMoreData.size() > 0) {
            List<HallMoreBean> RegareaList = FixedData.getRegareaList();

            if (RegareaList != null && RegareaList.size() > 0) {

                for (int i = 0; i < mMoreData.size(); i++) {

                    String typeName = mMoreData.get(i).get("typeName").toString();

                    if (!TextUtils.isEmpty(typeName) && !typeName.equals("不限")) {

                        for (int j = 0; j < RegareaList.size(); j++) {

                            String regarea = RegareaList.get(j).getName();

                            if (!TextUtils.isEmpty(regarea) && regarea.equals(typeName)) {

                                // The name "其他" is sent as "other"; every other name is sent
                                // unchanged.
                                if (!TextUtils.isEmpty(regarea) && regarea.equals("其他")) {
                                    regarea = "other";
                                }

                                mRegistration += regarea + ",";

                            }
                        }
                    }

                }
            }
        }

        if (!TextUtils.isEmpty(mRegistration)) {
            mRegistration = mRegistration.substring(0, mRegistration.length() - 1);
        } else {
            mRegistration = "";
        }

        return mRegistration;
    }

    /**
     * 获取车龄筛选类型ID
     */
    public String setYears(ArrayList<HashMap<String, Object>> mMoreData) {
        // Same matching and joining as setPrice, using the year list's IDs.
        String mYearsID = "";

        if (mMoreData != null && mMoreData.size() > 0) {
            List<HallMoreBean> YearsList = FixedData.getYearsList();

            if (YearsList != null && YearsList.size() > 0) {

                for (int i = 0; i < mMoreData.size(); i++) {
                    String typeName = mMoreData.get(i).get("typeName").toString();

                    if (!TextUtils.isEmpty(typeName) && !typeName.equals("不限")) {

                        for (int j = 0; j < YearsList.size(); j++) {

                            String year = YearsList.get(j).getName();

                            if (!TextUtils.isEmpty(year) && year.equals(typeName)) {
                                mYearsID += YearsList.get(j).getID() + ",";
                            }
                        }
                    }

                }
            }
        }

        if (!TextUtils.isEmpty(mYearsID)) {
            mYearsID = mYearsID.substring(0, mYearsID.length() - 1);
        } else {
            mYearsID = "";
        }
        return mYearsID;
    }

    /**
     * 获取车况筛选类型ID
     */
    public String setCarCondition(ArrayList<HashMap<String, Object>> mMoreData) {
        // Matches against the rank list but joins the matched names, not IDs; since a match means
        // the name equals typeName, the output is the picked labels minus "不限".
        String mRankName = "";

        if (mMoreData != null && mMoreData.size() > 0) {
            List<HallMoreBean> RankList = FixedData.getRankList();

            if (RankList != null && RankList.size() > 0) {

                for (int i = 0; i < mMoreData.size(); i++) {

                    String typeName = mMoreData.get(i).get("typeName").toString();

                    if (!TextUtils.isEmpty(typeName) && !typeName.equals("不限")) {

                        for (int j = 0; j < RankList.size(); j++) {

                            String rank = RankList.get(j).getName();

                            if (!TextUtils.isEmpty(rank) && rank.equals(typeName)) {
                                mRankName += RankList.get(j).getName() + ",";
                            }
                        }
                    }

                }
            }
        }

        if (!TextUtils.isEmpty(mRankName)) {
            mRankName = mRankName.substring(0, mRankName.length() - 1);
        } else {
            mRankName = "";
        }
        return mRankName;
    }

    /**
     * 获取城市筛选类型ID
     *
     * @param type type
     *             1：约车大厅
     *             3：自由市场
     */
    public HashMap<String, String> setLocation(ArrayList<HashMap<String, Object>> mMoreData, int type) {
        // Returns both a comma-joined ID string and a comma-joined name string under the keys
        // "mLocationID" and "mLocation", built in the same order so position i in each refers to
        // the same city.
        HashMap<String, String> map = new HashMap<>();
        String mLocation = "";
        String mLocationID = "";

        if (mMoreData != null && mMoreData.size() > 0) {
            List<HallMoreBean> RootNameList = null;
            // Type 1 reads the list stored by the hall parser; any other value reads the
            // free-market list.
            if (type == 1) {
                RootNameList = FixedData.getRootNameList();
            } else {
                RootNameList = FixedData.getRootNameListFreemarket();
            }

            if (RootNameList != null && RootNameList.size() > 0) {

                for (int i = 0; i < mMoreData.size(); i++) {
                    String typeName = mMoreData.get(i).get("typeName").toString();

                    if (!TextUtils.isEmpty(typeName) && !typeName.equals("不限")) {

                        for (int j = 0; j < RootNameList.size(); j++) {
                            String rootName = RootNameList.get(j).getName();
                            if (!TextUtils.isEmpty(rootName) && rootName.equals(typeName)) {
                                mLocationID += RootNameList.get(j).getID() + ",";
                                mLocation += RootNameList.get(j).getName() + ",";

                            }
                        }
                    }
                }

            }
        }

        // The two strings are trimmed separately, though they always gain entries together.
        if (!TextUtils.isEmpty(mLocationID)) {
            mLocationID = mLocationID.substring(0, mLocationID.length() - 1);
        } else {
            mLocationID = "";
        }

        if (!TextUtils.isEmpty(mLocation)) {
            mLocation = mLocation.substring(0, mLocation.length() - 1);
        } else {
            mLocation = "";
        }

        map.put("mLocationID", mLocationID);
        map.put("mLocation", mLocation);

        return map;
    }

    /**
     * 获取用户选中的品牌以及车系
     */
    public HashMap<String, String> filterBrandSeries() {
        // Reads the brand from entry 0 ("brandName") and the series from entry 1 ("seriesName");
        // both come back as "" when the list is empty.
        HashMap<String, String> map = new HashMap<>();

        String mBrand = "", mSeries = "";

        if (globalBrandList != null && globalBrandList.size() > 0) {
            mBrand = globalBrandList.get(0).get("brandName").toString();

            if (globalBrandList.size() > 1) {
                mSeries = globalBrandList.get(1).get("seriesName").toString();
            }

            // A brand of "不限" clears the series as well, since a series only applies under a
            // chosen brand; a series of "不限" on its own clears only the series.
            if (!TextUtils.isEmpty(mBrand) && mBrand.equals("不限")) {
                mBrand = "";
                mSeries = "";
            } else if (!TextUtils.isEmpty(mSeries) && mSeries.equals("不限")) {
                mSeries = "";
            }
        }

        map.put("mBrand", mBrand);
        map.put("mSeries", mSeries);

        return map;

    }


    /**
     * 移除数组中保存的  车况以及城市ID ( 每次选中之前移除之前的添加值 )
     *
     * @param viewType   1：约车大厅
     *                   3：自由市场
     */
    public void removeList(int viewType) {
        // Iterates over a shallow copy so that removing from globalMoreList does not break the
        // loop with a ConcurrentModificationException.
        ArrayList<HashMap<String, Object>> cloneList = (ArrayList<HashMap<String, Object>>) globalMoreList.clone();
        for (HashMap<String, Object> hashMap : cloneList) {
            if (viewType == 1) {
                // Each entry must hold a "parentId" key; a viewType other than 1 or 3 removes
                // nothing.
                if (hashMap.get("parentId").toString().equals("1")) {
                    // ArrayList.remove(Object) removes the first equal map; because the copy holds
                    // every duplicate, each duplicate is removed on its own pass.
                    globalMoreList.remove(hashMap);
                }
            } else if (viewType == 3) {
                if (hashMap.get("parentId").toString().equals("3")) {
                    globalMoreList.remove(hashMap);
                }
            }
        }
    }

    /**
     * Empties the brand, price and more lists in place; globalFilterList is left as it is until
     * conditionSetList rebuilds it.
     */
    public void clearCacheData() {
        if (globalBrandList != null && globalBrandList.size() > 0) {
            globalBrandList.clear();
        }
        if (globalPriceList != null && globalPriceList.size() > 0) {
            globalPriceList.clear();
        }
        if (globalMoreList != null && globalMoreList.size() > 0) {
            globalMoreList.clear();
        }
    }


    /**
     * 有人出价或竞买推送回调处理
     *
     * @param mPushPriceInfo
     */

    public void pushBidRxJava(final PushPriceInfo mPushPriceInfo, final List<CarInfoBean> mListCarInfos, final InterfaceManage.CallBackCarInfoBeanList mCallBack) {
        // Applies a bid push to the cars on screen: matching cars are changed in place on an I/O
        // thread, and the same list is then delivered to the callback on the main thread.
        Flowable.create(new FlowableOnSubscribe<List<CarInfoBean>>() {
            @Override
            public void subscribe(FlowableEmitter<List<CarInfoBean>> emitter) throws Exception {
                // Locks on the list itself, so other code that changes the list while holding this
                // lock cannot interleave with the updates.
                synchronized (mListCarInfos) {
                    int busId = 0;
                    // The current user's business ID from global config; an empty value leaves
                    // busId 0, so the user can never be the highest bidder below.
                    String mBusId = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
                    if (!TextUtils.isEmpty(mBusId)) {
                        busId = Integer.valueOf(mBusId);  //企客ID
                    }

                    // Every car whose aucId equals the push's aucId is updated, since the loop
                    // does not stop at the first match.
                    int mPushPriceAucId = mPushPriceInfo.getAucId();
                    if (mListCarInfos != null && mListCarInfos.size() > 0) {
                        for (int i = 0; i < mListCarInfos.size(); i++) {
                            int aucId = mListCarInfos.get(i).getAucId();
                            if (mPushPriceAucId == aucId) {
                                CarInfoBean mCarInfoBean = mListCarInfos.get(i);


                                mCarInfoBean.setFinalOfferDesc(mPushPriceInfo.getFinalOfferDesc());
                                mCarInfoBean.setFinalOffer(mPushPriceInfo.getFinalOffer());

                                // An empty left time in the push keeps the car's current
                                // countdown.
                                if (!TextUtils.isEmpty(mPushPriceInfo.getLeftTime())) {
                                    mCarInfoBean.setLeftTime(mPushPriceInfo.getLeftTime());
                                }

                                // If the user is the highest bidder, the flags become (0, 1); if
                                // the car already had both flags nonzero, it stays at (1, 1);
                                // otherwise it becomes (1, 0).
                                if (busId > 0 && busId == mPushPriceInfo.getHigHestId()) {
                                    mCarInfoBean.setHigHestId(0);
                                    mCarInfoBean.setIsauctioned(1);
                                } else if (mCarInfoBean.getHigHestId() != 0 && mCarInfoBean.getIsauctioned() != 0) {
                                    mCarInfoBean.setHigHestId(1);
                                    mCarInfoBean.setIsauctioned(1);
                                } else {
                                    mCarInfoBean.setHigHestId(1);
                                    mCarInfoBean.setIsauctioned(0);
                                }

                                //卖家助手筛选
                                int SellerAssistant = mCarInfoBean.getSellerAssistant();
                                // When the seller assistant value is not -1, it becomes 0 if the
                                // final offer is positive and exceeds the seller intelligence
                                // value, otherwise 1; with an intelligence value of 50000, an
                                // offer of 52000 gives 0 and an offer of 48000 gives 1.
                                int FinalOffer = mPushPriceInfo.getFinalOffer();
                                if (SellerAssistant != -1) {
                                    if (FinalOffer > 0 && FinalOffer > mCarInfoBean.getSellerIntelligence()) {
                                        mCarInfoBean.setSellerAssistant(0);
                                    } else {
                                        mCarInfoBean.setSellerAssistant(1);
                                    }
                                }

                                // Marks the car so that the hall can play the bid animation.
                                mCarInfoBean.setIsShowBidAnim(1);
                            }

                        }
                    }
                    // Emits the original list, not a copy, so the callback sees the same objects
                    // that were changed above.
                    emitter.onNext(mListCarInfos);
                }
                // Called after the lock is released, which ends the stream after its single item.
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<List<CarInfoBean>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(List<CarInfoBean> mCarInfoList) {
                        // The callback is skipped when the list is empty or the callback is null.
                        if (mCarInfoList != null && mCarInfoList.size() > 0 && mCallBack != null) {
                            mCallBack.getCallBackCarInfoBeanList(mCarInfoList);
                        }
                    }
                });
    }

}
