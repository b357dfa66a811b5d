/*
 * Singleton that sends the filter module's network requests and turns the server replies into
 * callback results. Almost every method builds a JSON body or a query map, gets a new client from
 * RetrofitClinetImpl, posts or gets one endpoint named by a string resource, and passes the
 * reply's data part to the caller's callback. The brand and series requests read the current
 * location choice from a BrandSeriesActivity context. The region requests read the current brand
 * choice from a NewRegionActivity context. So those methods only work when called from those
 * screens. getAddFilterSubmitBean works offline: it turns chosen hot conditions into a submit
 * bean, grouping series under brands and cities under provinces. The class keeps no state of its
 * own besides the singleton instance.
 */
package com.velvimex.filter.models;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.interfaces.ICommonDataCallBack;
import com.velvimex.cheyipaicommon.interfaces.InterfaceManage;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cypnetwork.retrofit.call.ICallBackResultCode;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.velvimex.filter.R;
import com.velvimex.filter.activitys.BrandSeriesActivity;
import com.velvimex.filter.activitys.NewRegionActivity;
import com.velvimex.filter.models.bean.BrandListInfo;
import com.velvimex.filter.models.bean.FilterConfigurationBean;
import com.velvimex.filter.models.bean.GatherNewBean;
import com.velvimex.filter.models.bean.GatherRegisterAreaInfo;
import com.velvimex.filter.models.bean.GatherStoreInfo;
import com.velvimex.filter.models.bean.GetTableHeaderConditionListReponse;
import com.velvimex.filter.models.bean.HotCustomConditionBean;
import com.velvimex.filter.models.bean.HotCustomConditionResponse;
import com.velvimex.filter.models.bean.NewGatherCityResponse;
import com.velvimex.filter.models.bean.NewGatherRegionAreaResponse;
import com.velvimex.filter.models.bean.SeriesListInfo;
import com.velvimex.filter.models.bean.SimpleResponse;
import com.velvimex.filter.models.bean.TableHeaderConditionBean;
import com.velvimex.filter.models.bean.TestUserBean;
import com.velvimex.filter.models.bean.addfilter.AddFilterSubmitBean;
import com.velvimex.filter.models.bean.addfilter.BrandAndLocationParmars;
import com.velvimex.filter.models.bean.addfilter.BrandSeriesBean;
import com.velvimex.filter.models.bean.addfilter.RegisterArea;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.velvimex.filter.models.bean.addfilter.UserFilterResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：网络请求处理
 */

public class GatherModel {

    /**
     * Log tag, used only for the JSON dump in addSubscription; other methods log under "model",
     * "throwable" or "throwable->".
     */
    private static final String TAG = "GatherModel";

    //三家保：车况等级
    public static final String RANKLEVEL = "rankLevel";
    //三家保：车况网售方
    public static final String RANKDESC = "rankDesc";

    /**
     * 品牌车系
     */
    public static final String BRANDSERIES = "brandSeries";
    /**
     * 所在区域
     */
    public static final String LOCATION = "location";
    /**
     * 商家
     */
    public static final String ENQUIRYCONDITIONS = "enquiryCondition";
    /**
     * 视频看车
     */
    public static final String VIDEOCONDITIONS = "videoConditions";
    /**
     * 价格
     */
    public static final String PRICE = "price";
    /**
     * 表征车的年龄面板选择组件
     */
    public static final String AGE = "age";
    /**
     * 是否在售场次
     */
    public static final String AUCTIONSTATUSES = "auctionStatuses";
    /**
     * 里程
     */
    public static final String MILEAGE = "mileage";
    /**
     * 商家
     */
    public static final String SHOP = "shop";
    /**
     * 排放标准
     */
    public static final String EMISSIONSTANDARD = "emissionStandard";
    /**
     * 特色标签
     */
    public static final String AUCTIONMODEL = "auctionModel";
    /**
     * volatile is what makes double-checked locking sound: without it another thread could see a
     * non-null reference before the constructor's writes are visible.
     */
    private volatile static GatherModel instance = null;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private GatherModel() {
    }

    /**
     * 线程安全，双重检查的单例模式
     *
     * @return 单例
     */

    public static GatherModel getInstance() {
        // The first check runs without a lock, so once the instance exists later calls never
        // synchronize.
        if (instance == null) {
            synchronized (GatherModel.class) {
                // The second check is needed because two threads can both pass the first check;
                // the one that enters the lock second then finds the instance already built and
                // reuses it.
                if (instance == null) {
                    instance = new GatherModel();
                }
            }
        }
        return instance;
    }

    /**
     * 请求品牌信息
     *
     * @param isAll
     * @param context
     * @param callBack
     */
    public void getBrandList(int isAll, Context context, final ICommonDataCallBack callBack) {
        // Any exception from building the body, including a ClassCastException when context is not
        // a BrandSeriesActivity, is only printed here, and neither callback method is called.
        try {
            BrandAndLocationParmars parmars = new BrandAndLocationParmars();
            parmars.setIsAll(isAll);
            // The context must be a BrandSeriesActivity; its current location selection (provinces
            // with their cities) is sent as provinceQueryList alongside the brand request.
            parmars.setProvinceQueryList(((BrandSeriesActivity) context).mUserFilterBean.location);
            // Gson gives a JSON string that is parsed back into a JSONObject because
            // postJsonObject takes a JSONObject; a JSONException from this is swallowed by the
            // catch below.
            String json = new Gson().toJson(parmars);
            JSONObject jsonObject = new JSONObject(json);
            // The loading flag is set to true for this request, as for most requests here; the
            // register-province, configuration and subscription-fetch requests set it to false
            // instead.
            RetrofitClinetImpl.getInstance(context).setRetrofitLoading(true)
                    .newRetrofitClient()
                    .postJsonObject(context.getString(R.string.filter_query_BrandsList),
                            jsonObject,
                            new CoreRetrofitClient.
                                    ResponseCallBack<BrandListInfo>() {

                                @Override
                                public void onSucceess(BrandListInfo brandListInfo) {
                                    // Only the brandInfoVOList inside data is passed on, not the
                                    // whole response, so callers receive the list directly.
                                    callBack.onSuccess(brandListInfo.data.getBrandInfoVOList());
                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                    // Only the throwable's message reaches the caller, with null
                                    // as the second argument.
                                    callBack.onFailure(throwable.getMessage(), null);
                                }
                            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据品牌获取车系信息
     *
     * @param isAll
     * @param context
     * @param brandCode
     * @param callBack
     */
    public void getSeriesList(int isAll, Context context, String brandCode, final ICommonDataCallBack callBack) {
        try {
            BrandAndLocationParmars parmars = new BrandAndLocationParmars();
            parmars.setIsAll(isAll);
            // Same coupling as getBrandList: the context must be a BrandSeriesActivity, and its
            // location selection is sent together with the brand code whose series are wanted.
            parmars.setProvinceQueryList(((BrandSeriesActivity) context).mUserFilterBean.location);
            parmars.setBrandCode(brandCode);
            String json = new Gson().toJson(parmars);
            JSONObject jsonObject = new JSONObject(json);
            RetrofitClinetImpl.getInstance(context).setRetrofitLoading(true)
                    .newRetrofitClient()
                    .postJsonObject(context.getString(R.string.filter_get_SeriesList),
                            jsonObject,
                            new CoreRetrofitClient.
                                    ResponseCallBack<SeriesListInfo>() {

                                @Override
                                public void onSucceess(SeriesListInfo brandListInfo) {
                                    // Unlike getBrandList, the whole data object is passed on
                                    // unchanged.
                                    callBack.onSuccess(brandListInfo.data);
                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                    callBack.onFailure(throwable.getMessage(), null);
                                }
                            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取所在区域省份信息
     *
     * @param isAll
     * @param context
     * @param callBack
     */
    public void getGatherRegionProvinceList(int isAll, Context context, final ICommonDataCallBack callBack) {
        try {
            BrandAndLocationParmars parmars = new BrandAndLocationParmars();
            parmars.setIsAll(isAll);
            // The context must be a NewRegionActivity; its brandSeries selection is sent, so
            // province lists are requested together with the chosen brands and series.
            parmars.setBrandSeries(((NewRegionActivity) context).mUserFilterBean.brandSeries);
            String json = new Gson().toJson(parmars);
            JSONObject jsonObject = new JSONObject(json);
            RetrofitClinetImpl.getInstance(context).
                    setRetrofitLoading(true).
                    newRetrofitClient().
                    postJsonObject(context.getString(R.string.filter_get_ProvinceList),
                            jsonObject,
                            new CoreRetrofitClient.
                                    ResponseCallBack<NewGatherRegionAreaResponse>() {

                                @Override
                                public void onSucceess(NewGatherRegionAreaResponse brandListInfo) {
                                    // The response data is passed straight to onSuccess; a cast
                                    // failure or JSON error earlier stops the request and the
                                    // callback is never called.
                                    callBack.onSuccess(brandListInfo.getData());
                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                    callBack.onFailure(throwable.getMessage(), null);
                                }
                            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载热门城市
     *
     * @param mContext
     * @param callback
     */
    public void getHotCity(Context mContext, final ICommonDataCallBack callback) {

        try {
            JSONObject myJsonObject = new JSONObject();
            // Fixed values platform 0 and selectorType 0; getHotCustomCondition posts the same
            // pair with selectorType 1 to a different endpoint.
            myJsonObject.put("platform", 0);
            myJsonObject.put("selectorType", 0);
            RetrofitClinetImpl.getInstance(mContext)
                    .setRetrofitLoading(true).newRetrofitClient()
                    .postJsonObject(mContext.getString(R.string.filter_getHotCity),
                            myJsonObject,
                            new CoreRetrofitClient
                                    .ResponseCallBack<NewGatherCityResponse>() {

                                @Override
                                public void onSucceess(NewGatherCityResponse response) {
                                    // Hot cities share the NewGatherCityResponse type with the
                                    // city list requests, so callers get the same data shape from
                                    // both.
                                    callback.onSuccess(response.getData());
                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                    callback.onFailure(throwable.getMessage(),
                                            null);
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据省份获取城市信息
     *
     * @param isAll
     * @param context
     * @param provinceCode
     * @param callBack
     */
    public void getGatherRegionCityList(int isAll, Context context, String provinceCode, final ICommonDataCallBack callBack) {
        try {
            BrandAndLocationParmars parmars = new BrandAndLocationParmars();
            parmars.setIsAll(isAll);
            // As with the province request, the context must be a NewRegionActivity so its brand
            // selection can be sent.
            parmars.setBrandSeries(((NewRegionActivity) context).mUserFilterBean.brandSeries);
            // The province code picks which province's cities are requested; it goes into the same
            // parameter bean as the brand selection.
            parmars.setProvinceCode(provinceCode);
            String json = new Gson().toJson(parmars);
            JSONObject jsonObject = new JSONObject(json);
            RetrofitClinetImpl.getInstance(context).setRetrofitLoading(true)
                    .newRetrofitClient()
                    .postJsonObject(context.getString(R.string.filter_get_getCityList),
                            jsonObject,
                            new CoreRetrofitClient.
                                    ResponseCallBack<NewGatherCityResponse>() {

                                @Override
                                public void onSucceess(NewGatherCityResponse brandListInfo) {
                                    callBack.onSuccess(brandListInfo.getData());
                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                    callBack.onFailure(throwable.getMessage(), null);
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取二手车所在注册地区信息
     *
     * @param context
     * @param callBack
     */
    public void getGatherRegisterProvinceAreaList(Context context, final ICommonDataCallBack callBack) {
        try {
            JSONObject jsonObject = new JSONObject();
            // This request turns the loading flag off and posts an empty JSON object, so no filter
            // values at all are sent for register provinces.
            RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false)
                    .newRetrofitClient()
                    .postJsonObject(context.getString(R.string.filter_get_register_ProvinceList),
                            jsonObject,
                            new CoreRetrofitClient.
                                    ResponseCallBack<GatherRegisterAreaInfo>() {

                                @Override
                                public void onSucceess(GatherRegisterAreaInfo brandListInfo) {
                                    callBack.onSuccess(brandListInfo.data);
                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                    callBack.onFailure(throwable.getMessage(), null);
                                }
                            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据省份获取二手车所在注册地区城市信息
     *
     * @param context
     * @param provinceCode
     * @param callBack
     */
    public void getGatherRegisterCityList(Context context, String provinceCode, final ICommonDataCallBack callBack) {
        try {
            JSONObject jsonObject = new JSONObject();
            // JSONObject.put stores the code as given, so a null provinceCode leaves the key out
            // of the body.
            jsonObject.put("provinceCode", provinceCode);
            RetrofitClinetImpl.getInstance(context).setRetrofitLoading(true)
                    .newRetrofitClient()
                    .postJsonObject(context.getString(R.string.filter_get_register_getCityList),
                            jsonObject,
                            new CoreRetrofitClient.
                                    ResponseCallBack<NewGatherCityResponse>() {

                                @Override
                                public void onSucceess(NewGatherCityResponse brandListInfo) {
                                    callBack.onSuccess(brandListInfo.getData());
                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                    callBack.onFailure(throwable.getMessage(), null);
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求所在门店
     *
     * @param context
     * @param callBack
     */
    public void getGatherStoreList(Context context, final ICommonDataCallBack callBack) {
        try {
            RetrofitClinetImpl.getInstance(context).setRetrofitLoading(true)
                    .newRetrofitClient()
                    .executeGet(context.getString(R.string.filter_get_store_list),
                            new HashMap<String, String>() {
                            },
                            new CoreRetrofitClient.
                                    ResponseCallBack<GatherStoreInfo>() {

                                @Override
                                public void onSucceess(GatherStoreInfo brandListInfo) {
                                    callBack.onSuccess(brandListInfo.getData());
                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                    callBack.onFailure(throwable.getMessage(), null);
                                }
                            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将热标选择服务器提交的数据转换为 AddFilterSubmitBean
     *
     * @param conditions
     * @return
     */
    public AddFilterSubmitBean getAddFilterSubmitBean(List<HotCustomConditionBean> conditions) {
        //转化为历史订阅对象
        UserFilterBean userFilterBean = new UserFilterBean();
        //解析热标订阅结果
        for (int i = 0; i < conditions.size(); i++) {
            // Only conditions marked selected add anything; unselected ones are skipped whatever
            // their type.
            boolean selected = conditions.get(i).isSelected();
            String contentType = conditions.get(i).getContentType();
            if (selected) {
                // Switching on a String throws a NullPointerException if a selected condition has
                // a null contentType; a type that matches no case adds nothing, and the enquiry,
                // auction-status and video cases add nothing either.
                switch (contentType) {
                    case ENQUIRYCONDITIONS:

                        break;
                    case PRICE:
                        // A comma list such as "5,10" becomes two price entries, "5" and "10"; a
                        // null contentCode would throw here.
                        String[] split = conditions.get(i).getContentCode().split(",");
                        if (split != null) {
                            for (int j = 0; j < split.length; j++) {
                                userFilterBean.price.add(split[j]);
                            }
                        }
                        break;
                    case AUCTIONSTATUSES:

                        break;
                    case BRANDSERIES:
                        //添加品牌车系
                        if (containsBrandCode(userFilterBean.brandSeries, conditions.get(i).getParentContentCode())) {
                            // Series are added to the first brand entry with the same code, and
                            // the loop then stops, so each series lands in one entry only.
                            for (int j = 0; j < userFilterBean.brandSeries.size(); j++) {
                                if (conditions.get(i).getParentContentCode()
                                        .equals(userFilterBean.brandSeries.get(j).brandCode)) {
                                    // An empty contentCode stands for the brand as a whole: the
                                    // entry already exists, so nothing is added.
                                    if (!TextUtils.isEmpty(conditions.get(i).getContentCode())
                                            ) {
                                        // SeriesBean is a non-static inner class, so a new outer
                                        // BrandSeriesBean is made only to build it; that outer
                                        // object is not stored anywhere.
                                        userFilterBean.brandSeries.get(j).seriesList.add(new BrandSeriesBean().new SeriesBean(conditions.get(i).getContentCode(), conditions.get(i).getContentName()
                                        ));
                                    }
                                    break;
                                }
                            }
                        } else {
                            // The first selected series of a brand creates the brand entry, taking
                            // the brand code and name from the parent fields.
                            BrandSeriesBean brandSeriesBean = new BrandSeriesBean();
                            brandSeriesBean.brandCode = conditions.get(i).getParentContentCode();
                            brandSeriesBean.brandName = conditions.get(i).getParentContentName();
                            if (!TextUtils.isEmpty(conditions.get(i).getContentCode())) {
                                brandSeriesBean.seriesList.add(new BrandSeriesBean().new SeriesBean(conditions.get(i).getContentCode(),conditions.get(i).getContentName()));
                            }
                            userFilterBean.brandSeries.add(brandSeriesBean);
                        }
                        break;
                    case MILEAGE:
                        // Same splitting as price: contentCode "0,3" adds mileage values "0" and
                        // "3".
                        String[] split1 = conditions.get(i).getContentCode().split(",");
                        if (split1 != null) {
                            for (int j = 0; j < split1.length; j++) {
                                userFilterBean.mileage.add(split1[j]);
                            }
                        }

                        break;
                    //添加所在区域
                    case LOCATION:
                        // Locations are grouped the same way as brands: the parent code is the
                        // province, and the content code is a city within it.
                        if (containsProvinceCode(userFilterBean.location,
                                conditions.get(i).getParentContentCode())) {
                            for (int j = 0; j < userFilterBean.location.size(); j++) {
                                if (conditions.get(i).getParentContentCode()
                                        .equals(userFilterBean.location.get(j).provinceCode)) {
                                    if (!TextUtils.isEmpty(conditions.get(i).getContentCode())
                                            ) {
                                        // CityInfo is an inner class of RegisterArea, so a spare
                                        // RegisterArea is made just to build it; the city goes
                                        // into the province that matched.
                                        final RegisterArea.CityInfo cityInfo = new RegisterArea().new CityInfo();
                                        cityInfo.cityCode=conditions.get(i).getContentCode();
                                        cityInfo.cityName=conditions.get(i).getContentName();
                                        userFilterBean.location.get(j)
                                                .cityList.add(cityInfo);
                                    }
                                    break;
                                }
                            }
                        } else {
                            // The first selected city of a province creates the province entry; an
                            // empty contentCode leaves its city list empty, meaning the whole
                            // province.
                            RegisterArea registerArea = new RegisterArea();
                            registerArea.provinceCode=conditions.get(i).getParentContentCode();
                            registerArea.provinceName= conditions.get(i).getParentContentName();
                            if (!TextUtils.isEmpty(conditions.get(i).getContentCode())) {
                                final RegisterArea.CityInfo cityInfo = new RegisterArea().new CityInfo();
                                cityInfo.cityCode=conditions.get(i).getContentCode();
                                cityInfo.cityName=conditions.get(i).getContentName();
                                registerArea.cityList.add(cityInfo);
                            }
                            userFilterBean.location.add(registerArea);
                        }
                        break;
                    case SHOP:
                        // Shop, rank level, rank description, emission standard and auction model
                        // entries all store the condition's code as key and its name as value, one
                        // pair per selected condition, with no check for repeats.
                        FilterConfigurationBean.DataBean.ConfigurationPair shop = new FilterConfigurationBean.DataBean.ConfigurationPair();
                        shop.key = conditions.get(i).getContentCode();
                        shop.value = conditions.get(i).getContentName();
                        userFilterBean.shop.add(shop);
                        break;
                    case RANKLEVEL:
                        FilterConfigurationBean.DataBean.ConfigurationPair rankLevel = new FilterConfigurationBean.DataBean.ConfigurationPair();
                        rankLevel.key = conditions.get(i).getContentCode();
                        rankLevel.value = conditions.get(i).getContentName();
                        userFilterBean.rankLevel.add(rankLevel);
                        break;
                    case RANKDESC:
                        FilterConfigurationBean.DataBean.ConfigurationPair rankDesc = new FilterConfigurationBean.DataBean.ConfigurationPair();
                        rankDesc.key = conditions.get(i).getContentCode();
                        rankDesc.value = conditions.get(i).getContentName();
                        userFilterBean.rankDesc.add(rankDesc);
                        break;
                    case VIDEOCONDITIONS:

                        break;
                    case AGE:
                        // Age ranges are split on commas like price and mileage, so "1,3" adds "1"
                        // and "3".
                        String[] split2 = conditions.get(i).getContentCode().split(",");
                        if (split2 != null) {
                            for (int j = 0; j < split2.length; j++) {
                                userFilterBean.age.add(split2[j]);
                            }
                        }
                        break;
                    case EMISSIONSTANDARD:
                        FilterConfigurationBean.DataBean.ConfigurationPair emissionStandard = new FilterConfigurationBean.DataBean.ConfigurationPair();
                        emissionStandard.key = conditions.get(i).getContentCode();
                        emissionStandard.value = conditions.get(i).getContentName();
                        userFilterBean.emissionStandard.add(emissionStandard);
                        break;

                    case AUCTIONMODEL:
                        FilterConfigurationBean.DataBean.ConfigurationPair auctionModel = new FilterConfigurationBean.DataBean.ConfigurationPair();
                        auctionModel.key = conditions.get(i).getContentCode();
                        auctionModel.value = conditions.get(i).getContentName();
                        userFilterBean.auctionModel.add(auctionModel);
                        break;
                }
            }
        }
        // The filled bean is wrapped as auctionScreenListQuery; with no selected conditions it
        // keeps only UserFilterBean's defaults, and a null conditions list throws at the size()
        // call.
        AddFilterSubmitBean mAddFilterSubmitBean = new AddFilterSubmitBean();
        mAddFilterSubmitBean.auctionScreenListQuery = userFilterBean;
        return mAddFilterSubmitBean;
    }

    /**
     * A linear scan over brand entries. A null brandCode never matches, so every selected
     * condition with a null parent code goes to the else branch and adds a new entry with a null
     * brand code.
     */
    private static boolean containsBrandCode(List<BrandSeriesBean> brandSeries, String brandCode) {
        for (BrandSeriesBean bean : brandSeries) {
            if (brandCode != null && brandCode.equals(bean.brandCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for provinces: a null provinceCode never counts as present, so each such condition
     * adds its own RegisterArea.
     */
    private static boolean containsProvinceCode(List<RegisterArea> location, String provinceCode) {
        for (RegisterArea area : location) {
            if (provinceCode != null && provinceCode.equals(area.provinceCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取搜索配置信息
     *
     * @param context
     * @param callBack
     */
    public void getFilterConfiguration(Context context, final GenericCallback<FilterConfigurationBean.DataBean> callBack) {
        // Passes an empty pageType, which the overload below still sends as a query parameter.
        getFilterConfiguration(context, "", callBack);
    }

    public void getFilterConfiguration(Context context, String pageType, final GenericCallback<FilterConfigurationBean.DataBean> callBack) {

        HashMap<String, String> params = new HashMap<>();
        params.put("pageType", pageType);
        // The loading flag is turned off; the response's data field goes to the callback on
        // success.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(context.getString(R.string.filter_get_filter_configuration), params, new CoreRetrofitClient.ResponseCallBack<FilterConfigurationBean>() {
            @Override
            public void onSucceess(FilterConfigurationBean response) {

                // The whole response is logged through its toString at info level before the data
                // is passed on.
                Log.i("model","获取筛选数据对象："+response.toString());
                callBack.onSuccess(response.data);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Every failure reaches the caller with the same fixed network-error text,
                // whatever the throwable says.
                callBack.onFailure(throwable, "网络异常，请稍后再试");
            }
        });
    }

    /**
     * 获取最新的订阅 信息
     *
     * @param context  上下文
     * @param callBack 请求回调
     */
    public void getUserSubscription(Context context, String customizationId, final InterfaceManage.GenericCallback<UserFilterBean> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customizationId", customizationId);
        // The GET sends customizationId as its only parameter; on success only the
        // auctionScreenListQuery part of the data is passed on.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(context.getString(R.string.filter_get_user_filter_data), params, new CoreRetrofitClient.ResponseCallBack<UserFilterResponse>() {
            @Override
            public void onSucceess(UserFilterResponse response) {
                callBack.onSuccess(response.data.getAuctionScreenListQuery());
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failures pass an empty message, so the caller must supply any text it wants to
                // show.
                callBack.onFailure(throwable, "");
            }
        });
    }

    /**
     * 新增订阅
     *
     * @param mContext
     * @param submitBean
     * @param callBack
     */
    public void addSubscription(final Context mContext, AddFilterSubmitBean submitBean, final InterfaceManage.GenericCallback<SimpleResponse> callBack) {

        // orderBy is replaced with an empty list before serializing. This changes the caller's
        // bean, and any order the caller set is not sent.
        if (submitBean != null
                && submitBean.auctionScreenListQuery != null) {
            submitBean.auctionScreenListQuery.orderBy = new ArrayList<>();
        }

        JSONObject jsonObject = null;
        try {
            // The bean is serialized with Gson and parsed back; on a JSONException jsonObject
            // stays null and the post below still goes ahead.
            jsonObject = new JSONObject(new Gson().toJson(submitBean));
            Log.i(TAG, "json：" + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The client is held in a local so a result-code hook can be set on it before posting;
        // updateSubscription posts without such a hook.
        CoreRetrofitClient coreRetrofitClient = RetrofitClinetImpl.getInstance(mContext).newRetrofitClient();
        coreRetrofitClient.setRetrofitCallBackResultCode(new ICallBackResultCode() {
            @Override
            public boolean getCallBackResultCode(String code, String qrcodeToast, String msg, CoreRetrofitClient.ResponseCallBack responseCallBack) {
                // For code "30021" the server message is only shown as a toast and the hook
                // returns false without calling the response callback's onFailure.
                if ("30021".equals(code)) {
                    CYP_ToastUtil.showToast(mContext, msg);
                    return false;
                } else if ("200".equals(code)) {
                    return true;
                }

                // Any other code, when a response callback is present, shows the message with the
                // qrcode text and fails that callback, so the caller's onFailure receives the
                // net_error_prompt string; with no callback the hook returns true.
                if (responseCallBack != null) {
                    CYP_ToastUtil.showQrcodeToast(mContext, msg, qrcodeToast);
                    responseCallBack.onFailure(new Throwable(msg));
                    return false;
                }
                return true;
            }
        });
        // Adding and updating post to the same filter_submit_filter_data endpoint.
        coreRetrofitClient.postJsonObject(mContext.getString(R.string.filter_submit_filter_data), jsonObject, new CoreRetrofitClient.ResponseCallBack<SimpleResponse>() {
            @Override
            public void onSucceess(SimpleResponse simpleResponse) {
                callBack.onSuccess(simpleResponse);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callBack.onFailure(throwable, mContext.getString(R.string.net_error_prompt));
            }
        });
    }


    /**
     * 修改现有订阅
     *
     * @param mContext
     * @param submitBean
     * @param callBack
     */
    public void updateSubscription(Context mContext, AddFilterSubmitBean submitBean, final InterfaceManage.GenericCallback<SimpleResponse> callBack) {
        // As in addSubscription, orderBy on the caller's bean is cleared before the bean is
        // serialized.
        if (submitBean != null
                && submitBean.auctionScreenListQuery != null) {
            submitBean.auctionScreenListQuery.orderBy = new ArrayList<>();
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(submitBean));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same endpoint as addSubscription but with no result-code hook and no loading flag set.
        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient().
                postJsonObject(mContext.getString(R.string.filter_submit_filter_data)
                        , jsonObject, new CoreRetrofitClient.ResponseCallBack<SimpleResponse>() {
                    @Override
                    public void onSucceess(SimpleResponse simpleResponse) {
                        callBack.onSuccess(simpleResponse);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // On failure only a toast appears; the caller's callback is not told, so a
                        // caller waiting on it gets no answer.
                        CYP_ToastUtil.showToast(mContext,mContext.getString(R.string.net_error_prompt));
                    }
                });
    }

    /**
     * 获取用户历史订阅列表
     *
     * @param context
     * @param currentIndex
     * @param pageSize
     * @param callBack
     */
    public void getApiShdcustomizationList(final Context context, int currentIndex,
                                           int pageSize, final InterfaceManage.GenericCallback<GatherNewBean.DataBean> callBack) {
        // A raw HashMap is used and the numbers are turned into strings, e.g. currentIndex 2 and
        // pageSize 20 are sent as "2" and "20".
        HashMap params = new HashMap();
        params.put("pageSize", pageSize + "");
        params.put("currentIndex", currentIndex + "");
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(true).newRetrofitClient()
                .executeGet(context.getString(R.string.filter_api_shdcustomization_list),
                        params,
                        new CoreRetrofitClient.ResponseCallBack<GatherNewBean>() {
                            @Override
                            public void onSucceess(GatherNewBean gatherNewBean) {
                                // Only the data part of GatherNewBean goes to the caller.
                                callBack.onSuccess(gatherNewBean.getData());
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                // The throwable is null-checked before logging, and the
                                // network-error toast is shown either way. The caller's callback
                                // is then told of the failure.
                                if (throwable != null) {
                                    CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                                }
                                CYP_ToastUtil.showToast(context, context.getString(R.string.net_error_prompt));
                                callBack.onFailure(throwable, context.getString(R.string.net_error_prompt));
                            }
                        });

    }

    /**
     * 获取热标选择标签
     */
    public void getHotCustomCondition(final Context context, final InterfaceManage.GenericCallback<List<HotCustomConditionBean>> callback) {
        // selectorType 1 asks for hot conditions, where getHotCity sends 0; a JSONException here
        // is printed and the request is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("platform", 0);
            jsonObject.put("selectorType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(true)
                .newRetrofitClient()
                .postJsonObject(context.getString(R.string.filter_get_hot_condition),
                        jsonObject,
                        new CoreRetrofitClient.ResponseCallBack<HotCustomConditionResponse>() {
                            @Override
                            public void onSucceess(HotCustomConditionResponse hotCustomConditionResponse) {
                                // The condition list returned here is what getAddFilterSubmitBean
                                // later takes once the user has marked entries selected.
                                callback.onSuccess(hotCustomConditionResponse.getData());
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                if (throwable != null) {
                                    CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                                }
                                // The failure only shows a toast; the callback's onFailure is
                                // never called.
                                CYP_ToastUtil.showToast(context, context.getString(R.string.net_error_prompt));
                            }
                        });
    }

    /**
     * @param context
     * @param customizationId
     */
    public void retrofitDeleteSubScriptionInterface(final Context context, String customizationId, final InterfaceManage.GenericCallback<SimpleResponse> callback) {
        try {
            // The id is posted as a JSON map through executePostJson. A failure response is
            // logged and passed to the callback.
            HashMap<String, String> params = new HashMap();
            // The map is posted as JSON through executePostJson, not as query parameters as in the
            // GET methods.
            params.put("customizationId", customizationId);
            RetrofitClinetImpl.getInstance(context).
                    newRetrofitClient().executePostJson(context.getString(R.string.filter_api_shdcustomization_delete),
                    params,
                    new CoreRetrofitClient.ResponseCallBack<SimpleResponse>() {
                        @Override
                        public void onSucceess(SimpleResponse simpleResponse) {
                            callback.onSuccess(simpleResponse);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            if (throwable != null) {
                                Log.i("throwable->", "onFailure: " + throwable.getMessage());
                            }
                            callback.onFailure(throwable, context.getString(R.string.net_error_prompt));
                        }
                    });
        } catch (Exception e) {
            // A synchronous exception while building or sending the request is printed and shown
            // as a toast; the callback is not called in that case.
            e.printStackTrace();
            CYP_ToastUtil.showToast(context, context.getString(R.string.net_error_prompt));
        }
    }


    /**
     * 获取筛选标签条件
     *
     * @param context
     * @param callback
     */
    public void getTradLebal(final Context context, final InterfaceManage.GenericCallback<TableHeaderConditionBean> callback) {
        // An empty JSON object is posted; the endpoint gets no filter values.
        JSONObject jsonObject = new JSONObject();
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitLoading(true)
                .newRetrofitClient()
                .postJsonObject(context.getString(R.string.filter_api_getTableHeaderConditionList),
                        jsonObject,
                        new CoreRetrofitClient.ResponseCallBack<GetTableHeaderConditionListReponse>() {
                            @Override
                            public void onSucceess(GetTableHeaderConditionListReponse reponse) {
                                callback.onSuccess(reponse.getData());
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                if (throwable != null) {
                                    CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                                }
                                // Like getHotCustomCondition, a failure only shows a toast and
                                // logs the message; the callback hears nothing.
                                CYP_ToastUtil.showToast(context, context.getString(R.string.net_error_prompt));
                            }
                        });
    }

    /**
     * 根据买家编号queryTestUser
     */
    public void queryTestUser(final Context context, final InterfaceManage.GenericCallback<TestUserBean> callback) {
        HashMap<String, String> params = new HashMap<>();
        // bizType is fixed at "1", and the buyer code comes from the global user info; if
        // getUserInfo() returns null this throws before any request is made.
        params.put("bizType", "1");
        params.put("buyerCode", CypGlobalBaseInfo.getUserInfo().getUserCode());
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(true).
                newRetrofitClient().executeGet(context.getString(R.string.filter_api_queryTestUser),
                params,
                new CoreRetrofitClient.ResponseCallBack<TestUserBean>() {
                    @Override
                    public void onSucceess(TestUserBean testUserBean) {
                        // The whole TestUserBean is passed on, not only a data field as most other
                        // methods do.
                        callback.onSuccess(testUserBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                        // A failure only shows the network-error toast; the callback is not
                        // notified.
                        CYP_ToastUtil.showToast(context, context.getString(R.string.net_error_prompt));
                    }
                });
    }


}
