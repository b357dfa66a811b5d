/*
 * Keeps the state and network calls behind the "gather" subscription feature, in which users save
 * named vehicle filter sets. It fetches brand and series data and the user's saved gather list,
 * parses the JSON into beans, and saves or deletes subscriptions. The set* helpers turn the
 * selected filter maps into comma-joined ID or name strings. The get* helpers turn stored strings
 * back into display labels using the FixedData tables. Callers share one singleton, so the five
 * filter fields, mCustomization and mGlobalGatherBeanList persist between calls. The add flow runs
 * addGather, then retrofitGetGatherList, then createGatherName, then submitDialog, then
 * retrofitSaveSubScriptionInterface; the last fills the filter fields through getSelectAddData
 * before it builds its request.
 */
package com.velvimex.ui.gatherhall.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.velvimex.core.base.activity.AbsBaseActivity;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.MD5;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.gatherhall.models.bean.GatherBean;
import com.velvimex.ui.gatherhall.models.bean.GatherCarBean;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.BrandSeriesBean;
import com.velvimex.ui.tradinghall.bean.HallMoreBean;
import com.velvimex.ui.tradinghall.bean.HotCarBean;
import com.velvimex.ui.tradinghall.utils.FixedData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single process-wide instance obtained through getInstance; every mutable field is public or
 * shared by all callers, and only construction is synchronized, so concurrent flows see and
 * overwrite each other's filter strings and names.
 */
public class GatherModel {

    /**
     * volatile makes a thread that reads a non-null reference in the unlocked first check also see
     * the fully constructed object.
     */
    private static volatile GatherModel instance;

    private GatherModel() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static GatherModel getInstance() {
        if (instance == null) {
            synchronized (GatherModel.class) {
                if (instance == null) {
                    instance = new GatherModel();
                }
            }
        }

        return instance;
    }

    // 首页添加聚头条的数据
    public ArrayList<HashMap<String, Object>> gatherBrandList = new ArrayList<HashMap<String, Object>>();

    /**
     * Together with gatherBrandList, this is merged by conditionSetList; both start empty rather
     * than null, so the merge normally runs without its null guards firing.
     */
    public ArrayList<HashMap<String, Object>> gatherMoreList = new ArrayList<HashMap<String, Object>>();
    /**
     * Stays null until conditionSetList runs for the first time; each call then replaces it with a
     * fresh list.
     */
    public ArrayList<HashMap<String, Object>> gatherFilterList = null;

    /**
     * Builds a new list with all gatherBrandList entries first and all gatherMoreList entries
     * after them, for example 2 brand maps and 3 more maps giving 5 entries in that order; the
     * maps themselves are shared, not copied, so editing one changes the source list too.
     */
    public ArrayList<HashMap<String, Object>> conditionSetList() {
        gatherFilterList = new ArrayList<>();
        if (gatherBrandList != null && gatherBrandList.size() > 0) {
            for (int i = 0; i < gatherBrandList.size(); i++) {
                gatherFilterList.add(gatherBrandList.get(i));
            }
        }

        if (gatherMoreList != null && gatherMoreList.size() > 0) {
            for (int i = 0; i < gatherMoreList.size(); i++) {
                gatherFilterList.add(gatherMoreList.get(i));
            }
        }

        return gatherFilterList;
    }

    // 添加聚头条的筛选条件
    public String mEmissionStandards = "";
    /**
     * These five strings are written by the set* helpers, by getSelectAddData or by
     * retrofitSaveSubScription, and read when a save request is built. Emission, location and
     * years hold comma-joined IDs; registration and condition hold comma-joined names; mYears
     * falls back to "0" when nothing is chosen.
     */
    public String mLocation = "";
    public String mRegistration = "";
    public String mYears = "";
    public String mVehicleCondition = "";
    public int mGatherPosition = 0;

    /**
     * setGatherCondition reassigns this to the list it is filling, so it points at the caller's
     * list object and not at a copy.
     */
    public List<GatherBean> mGlobalGatherBeanList;     // 全局变量保存聚头条列表
    public GatherBean mGlobalGatherBean;       // 全局变量保存选中的聚头条

    public void requestCarAndBanner() {

    }

    /**
     * 获取品牌车系的方法
     */
    public void retrofitGetNewBrandSeriesList(final Context context, final InterfaceManage.CallHotBrandSeriesList mCallHotBrandSeriesList) {
        // POSTs the brand-series request built from GetBrandSeriesListURLEntity and hands a usable
        // body to brandSeriesModelProcess. Network failures are only logged, so the callback never
        // fires on failure. The toast below covers only exceptions thrown while the request is
        // being built or dispatched.
        try {
            HashMap<String, String> map = ParameterUtils
                    .getInstance()
                    .setPostRequestParams(
                            new URLBuilder.GetBrandSeriesListURLEntity());

            RetrofitClinetImpl.getInstance(context).newRetrofitClient().postL(
                    context.getString(R.string.get_brandseries_list), map,
                    new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                        @Override
                        public void onSucceess(ResponseBody responseBody) {
                            try {
                                // bytes() reads the whole body into memory, and new String uses
                                // the platform default charset to decode it.
                                byte[] bs = responseBody.bytes();
                                String result = new String(bs);
                                CYPLogger.i("BrandSeriesList-->", result);
                                // An empty body, or one equal to the server_error resource text,
                                // is treated as no data and dropped without calling back.
                                if (!TextUtils.isEmpty(result)
                                        && !result.equals(context
                                                .getString(R.string.server_error))) {
                                    // Without a callback the response is not parsed at all,
                                    // because nobody could receive the result.
                                    if (mCallHotBrandSeriesList != null) {
                                        brandSeriesModelProcess(result, mCallHotBrandSeriesList);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            if (throwable != null) {
                                CYPLogger.i("throwable-->",
                                        "onFailure: " + throwable.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showToast(context,
                    context.getString(R.string.loading_failed));
        }
    }

    /**
     * 品牌车系的数据处理
     */
    private void brandSeriesModelProcess(String result,
                                         InterfaceManage.CallHotBrandSeriesList mCallHotBrandSeriesList) {

        // Turns the brand-series JSON into four lists and passes them to the callback. Only
        // resultCode 10000 is parsed; any other code still invokes the callback, with all four
        // lists null. Only JSONException is caught here.
        try {
            List<BrandSeriesBean> mDistrnctBrandList = null;
            List<BrandSeriesBean> mBrandList = null;
            List<BrandSeriesBean> mSeriesList = null;
            List<HotCarBean> mHotCarList = null;
            JSONObject mJsonObj = NBSJSONObjectInstrumentation.init(result);
            // optInt yields 0 when resultCode is missing, so such a response goes down the
            // non-10000 path.
            int resultCode = mJsonObj.optInt("resultCode");
            if (resultCode == 10000) {
                // optString returns the toString of a nested object, so Data is parsed a second
                // time here whether the server sends it as an object or as a JSON string.
                String Data = mJsonObj.optString("Data");
                JSONObject mJsonObjData = NBSJSONObjectInstrumentation.init(Data);

                // 如果Data是空的直接的返回
                if (mJsonObjData == null) {
                    return;
                }

                // 当TipMessage = 0时，tipMessage = 0(DistrnctBrand(热门品牌国)，BrandList(品牌车系表)，SeriesList(车系表))
                String mTipMessage = mJsonObjData.optString("TipMessage");
                // In the "0" layout all three ready-made arrays must be non-empty, or none of them
                // is parsed and all three lists stay null.
                if (!TextUtils.isEmpty(mTipMessage) && mTipMessage.equals("0")) {
                    String DistrnctBrand = mJsonObjData
                            .optString("DistrnctBrand");
                    String BrandList = mJsonObjData.optString("BrandList");
                    String SeriesList = mJsonObjData.optString("SeriesList");
                    if (!TextUtils.isEmpty(DistrnctBrand)
                            && !TextUtils.isEmpty(BrandList)
                            && !TextUtils.isEmpty(SeriesList)) {
                        // mDistrnctBrandList
                        Type type = new TypeToken<List<BrandSeriesBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        mDistrnctBrandList = gson.fromJson(DistrnctBrand, type);
                        // mBrandList
                        Gson gson1 = new Gson();
                        mBrandList = gson1.fromJson(BrandList, type);
                        // mSeriesList
                        Gson gson2 = new Gson();
                        mSeriesList = gson2.fromJson(SeriesList, type);
                    }
                }
                // 当TipMessage = 1时，tipMessage = 1(ExcalBrandSeriesList(品牌车系大集合))
                else if (!TextUtils.isEmpty(mTipMessage)
                        && mTipMessage.equals("1")) {
                    // The "1" layout nests series under brands under first-letter groups. It is
                    // flattened into three lists, and each brand gets a generated ID from a
                    // counter starting at 0 across all groups; for example, group A with 2 brands
                    // followed by group B with 1 brand gives IDs 0, 1 and 2.
                    int createId = 0;
                    mDistrnctBrandList = new ArrayList<BrandSeriesBean>();
                    mBrandList = new ArrayList<BrandSeriesBean>();
                    mSeriesList = new ArrayList<BrandSeriesBean>();
                    // optJSONArray returns null when the key is missing, so the length guard
                    // leaves all three lists empty but non-null.
                    JSONArray mExcalBrandSeriesArray = mJsonObjData
                            .optJSONArray("ExcalBrandSeriesList");
                    if (mExcalBrandSeriesArray != null
                            && mExcalBrandSeriesArray.length() > 0) {
                        for (int i = 0; i < mExcalBrandSeriesArray.length(); i++) {
                            JSONObject mJSONObj = mExcalBrandSeriesArray
                                    .optJSONObject(i);
                            String mFirstByte = mJSONObj.optString("FirstByte");
                            JSONArray mBrandArray = mJSONObj.optJSONArray("Brand");
                            if (mBrandArray != null && mBrandArray.length() > 0) {
                                for (int j = 0; j < mBrandArray.length(); j++) {
                                    JSONObject mJSONobj = mBrandArray.optJSONObject(j);
                                    int mBrandID = createId++;
                                    String mBrandName = mJSONobj.optString("BrandName");
                                    String LogoUrl = mJSONobj.optString("LogoUrl");

                                    // The same bean instance is added to both mDistrnctBrandList
                                    // and mBrandList, so the name and logo set after the first add
                                    // are visible through both lists.
                                    BrandSeriesBean mBrandSeriesBean = new BrandSeriesBean();

                                    mBrandSeriesBean.setFirstByte(mFirstByte);
                                    mBrandSeriesBean.setBrandId(mBrandID);
                                    mDistrnctBrandList.add(mBrandSeriesBean);

                                    mBrandSeriesBean.setBrandName(mBrandName);
                                    mBrandSeriesBean.setLogoUrl(LogoUrl);
                                    mBrandList.add(mBrandSeriesBean);

                                    JSONArray mSeriesArray = mJSONobj.optJSONArray("Series");
                                    if (mSeriesArray != null && mSeriesArray.length() > 0) {
                                        for (int k = 0; k < mSeriesArray.length(); k++) {
                                            JSONObject mJson = mSeriesArray.optJSONObject(k);
                                            String mSeriesName = mJson.optString("SeriesName");
                                            BrandSeriesBean mBrandSeriesBean2 = new BrandSeriesBean();
                                            // Each series bean carries its parent brand's
                                            // generated ID and name. Its series ID is a fresh
                                            // random UUID, so series IDs change on every parse and
                                            // cannot be compared across calls.
                                            mBrandSeriesBean2.setBrandId(mBrandID);
                                            mBrandSeriesBean2.setBrandName(mBrandName);
                                            mBrandSeriesBean2.setSeriesId(UUID.randomUUID().toString());
                                            mBrandSeriesBean2.setSeriesName(mSeriesName);
                                            mSeriesList.add(mBrandSeriesBean2);

                                        }
                                    }

                                }
                            }

                        }
                    }

                }
                // Hot cars are read for any TipMessage value, including values other than "0" or
                // "1", as long as resultCode was 10000.
                String HotCarList = mJsonObjData.optString("HotCarList");
                if (!TextUtils.isEmpty(HotCarList)) {
                    Type type = new TypeToken<List<HotCarBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    mHotCarList = gson.fromJson(HotCarList, type);
                }

            }

            // Any of the four lists may be null here; for example, an unknown TipMessage with a
            // non-empty HotCarList gives null brand lists and a filled hot-car list.
            if (mCallHotBrandSeriesList != null) {
                mCallHotBrandSeriesList.getCallBrandSeriesList(mDistrnctBrandList,
                        mBrandList, mSeriesList, mHotCarList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取聚头条列表的方法
     */
    public void retrofitGetGatherList(final Context context, String CustomizationID, final InterfaceManage.CallBackGatherList mCallBackGatherList) {

        // The request carries the session flag sid and an MD5 of sid with a fixed suffix appended;
        // the delete and save calls compute the same pair.
        String sid = DisplayUtil.getSidFlag();
        String optStatusCode = MD5.GetMD5Code(sid + "YOUR_SALT");

        if (GlobalConfigHelper.getInstance().isLogin()) {
            String busId = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
            Integer.parseInt(busId);
        }
        // CustomizationID is passed straight into the request; addGather passes "" for it.
        HashMap<String, String> map = ParameterUtils.getInstance().setPostRequestParams(new URLBuilder.GatherListURLEntity(sid, optStatusCode, CustomizationID));

        // The base URL and the loading flag are set on the shared client instance before
        // newRetrofitClient is called, so they apply to this request.
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitBaseURL("https://api.example/")
                .setRetrofitLoading(false).newRetrofitClient()
                .getL(context.getString(R.string.get_gather_list_method), map,
                        new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                            @Override
                            public void onFailure(Throwable throwable) {
                                if (throwable != null) {
                                    CYPLogger.i("throwable-->",
                                            "onFailure: " + throwable.getMessage());
                                }
                            }

                            @Override
                            public void onSucceess(ResponseBody response) {
                                // If reading the body fails, result stays null and the isEmpty
                                // check below drops the response.
                                String result = null;
                                try {
                                    byte[] bs = response.bytes();
                                    result = new String(bs);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (!TextUtils.isEmpty(result)
                                        && !result.equals(context
                                        .getString(R.string.server_error))) {

                                    // 创建聚头条列表对象
                                    List<GatherBean> mGatherBeanList = new ArrayList<GatherBean>();

                                    try {
                                        JSONObject mJsonObj = NBSJSONObjectInstrumentation.init(result);
                                        if (mJsonObj != null) {
                                            JSONArray mJsonArry = mJsonObj.optJSONArray("Data");
                                            if (mJsonArry != null && mJsonArry.length() > 0) {
                                                setGatherCondition(mJsonArry, mGatherBeanList);
                                            }
                                        }
                                        // The callback runs for any readable, non-error body, even
                                        // one with no Data array. It does not run on network
                                        // failure, an unreadable body or a JSONException.
                                        if (mCallBackGatherList != null) {
                                            mCallBackGatherList.getCallBackGatherList(mGatherBeanList);
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
    }

    /**
     * Appends one GatherBean to the caller's list for each Data entry whose ParaValue string
     * parses. Each bean is filled with sibling fields and its car list. It is then given a list of
     * display labels, built by translating the stored filters in a fixed order: emission,
     * location, registration, years, condition, brand, series. Entries with an empty ParaValue or
     * a null parse result are skipped.
     */
    public void setGatherCondition(JSONArray mJsonArray, List<GatherBean> mGatherBeanList) {
        if(null == mJsonArray || mJsonArray.length() == 0)
            return ;
        for (int x = 0; x < mJsonArray.length(); x++) {
            JSONObject mJsonObject = mJsonArray.optJSONObject(x);
            if (mJsonObject != null) {
                // ParaValue holds the bean as JSON text inside the JSON entry, which is why it is
                // parsed again with Gson instead of read field by field.
                String ParaValue = mJsonObject.optString("ParaValue");
                if (!TextUtils.isEmpty(ParaValue)) {
                    Type type = new TypeToken<GatherBean>() {
                    }.getType();
                    Gson gson = new Gson();
                    GatherBean mGatherBean = gson.fromJson(ParaValue, type);
                    if (mGatherBean != null) {
                        // 车辆数量(CarCount)
                        // 是否有变化(Changed)
                        // 是否推送短信(IsRecriveSMS)
                        // 是否上车(IsUpCar)
                        mGatherBean.setCarCount(mJsonObject.optString("CarCount"));
                        mGatherBean.setChanged(mJsonObject.optString("Changed"));
                        mGatherBean
                                .setIsRecriveSMS(mJsonObject.optString("IsRecriveSMS"));
                        mGatherBean.setIsUpCar(mJsonObject.optString("IsUpCar"));

                        // 聚头条列表(CarList)
                        String CarList = mJsonObject.optString("CarList");
                        // With no CarList, the bean keeps whatever car list Gson set from
                        // ParaValue.
                        if (!TextUtils.isEmpty(CarList)) {
                            Type type1 = new TypeToken<List<GatherCarBean>>() {
                            }.getType();
                            Gson gson1 = new Gson();
                            List<GatherCarBean> mCarList = gson1.fromJson(CarList,
                                    type1);
                            mGatherBean.setCarList(mCarList);
                        }

                        // A null or empty field contributes nothing, and a stored ID with no table
                        // match is dropped inside the helper, so the label list may be shorter
                        // than the number of filters.
                        LinkedList<String> mGatherList = new LinkedList<String>();
                        // 获取排放标准
                        if (!TextUtils
                                .isEmpty(mGatherBean.getEmissionStandard())) {
                            List<String> mEmissionStandardList = getEmissionStandards(mGatherBean
                                    .getEmissionStandard());
                            if (mEmissionStandardList != null
                                    && mEmissionStandardList.size() > 0) {
                                for (int i = 0; i < mEmissionStandardList.size(); i++) {
                                    mGatherList.add(mEmissionStandardList.get(i));
                                }
                            }
                        }

                        // 获取车辆位置
                        if (!TextUtils.isEmpty(mGatherBean.getCarLocation())) {
                            List<String> mCarLocationList = getLocation(mGatherBean
                                    .getCarLocation());
                            if (mCarLocationList != null
                                    && mCarLocationList.size() > 0) {
                                for (int i = 0; i < mCarLocationList.size(); i++) {
                                    mGatherList.add(mCarLocationList.get(i));
                                }
                            }
                        }

                        // 获取上牌地
                        if (!TextUtils.isEmpty(mGatherBean.getRegarea())) {
                            List<String> mRegareaList = getRegistration(mGatherBean
                                    .getRegarea());
                            if (mRegareaList != null && mRegareaList.size() > 0) {
                                for (int i = 0; i < mRegareaList.size(); i++) {
                                    mGatherList.add(mRegareaList.get(i));
                                }
                            }
                        }

                        // 获取车龄
                        if (!TextUtils.isEmpty(mGatherBean.getYears())) {
                            List<String> mYearsList = getYears(mGatherBean
                                    .getYears());
                            if (mYearsList != null && mYearsList.size() > 0) {
                                for (int i = 0; i < mYearsList.size(); i++) {
                                    mGatherList.add(mYearsList.get(i));
                                }
                            }
                        }

                        // 获取车况
                        if (!TextUtils.isEmpty(mGatherBean.getRank())) {
                            List<String> mRankList = getCarCondition(mGatherBean
                                    .getRank());
                            if (mRankList != null && mRankList.size() > 0) {
                                for (int i = 0; i < mRankList.size(); i++) {
                                    mGatherList.add(mRankList.get(i));
                                }
                            }
                        }

                        // 自定义品牌
                        if (mGatherBean.getBrand() != null
                                && !mGatherBean.getBrand().equals("")
                                && !mGatherBean.getBrand().equals("不限")) {
                            mGatherList.add(mGatherBean.getBrand());
                        }

                        // 自定义车系
                        if (mGatherBean.getSeriesName() != null
                                && !mGatherBean.getSeriesName().equals("")
                                && !mGatherBean.getSeriesName().equals("不限")) {
                            mGatherList.add(mGatherBean.getSeriesName());
                        }

                        mGatherBean.setGatherList(mGatherList);

                        // 添加聚头条对象到集合
                        mGatherBeanList.add(mGatherBean);
                        //保存聚头条列表
                        mGlobalGatherBeanList = mGatherBeanList;
                        CYPLogger.i("gather2", mGatherBeanList.toString());
                    }
                }
            }
        }
    }

    /**
     * 删除自定义接口
     */
    public void retrofitDeleteSubScriptionInterface(final Context context, String CustomizationID, final InterfaceManage.CallBackCommon mCallBackCommon) {
        // Deletes the subscription with the given CustomizationID through a GET call. It uses the
        // same sid and MD5 pair as the list request, and sets the context on the shared
        // ParameterUtils before building the parameters.
        try {
            String sid = DisplayUtil.getSidFlag();
            String optStatusCode = MD5.GetMD5Code(sid + "YOUR_SALT");

            ParameterUtils mParameterUtils = ParameterUtils.getInstance();
            mParameterUtils.setmContext(context);
            HashMap<String, String> map = mParameterUtils.setPostRequestParams(new URLBuilder.DeleteSubScriptionURLEntity(CustomizationID, sid, optStatusCode));

            RetrofitClinetImpl
                    .getInstance(context)
                    .newRetrofitClient()
                    .getL(context.getString(R.string.delete_custom_made_method),
                            map,
                            new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                                @Override
                                public void onSucceess(ResponseBody responseBody) {
                                    String result = null;
                                    try {
                                        byte[] bs = responseBody.bytes();
                                        result = new String(bs);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                    if (!TextUtils.isEmpty(result)
                                            && !result.equals(context
                                            .getString(R.string.server_error))) {

                                        // 解析接口返回的JSON数据
                                        String ResMsg = "";
                                        try {
                                            JSONObject carDetailsObj = NBSJSONObjectInstrumentation.init(result);
                                            // StateDescription is the server's human-readable
                                            // outcome; optString yields "" when it is absent.
                                            ResMsg = carDetailsObj.optString("StateDescription");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        if (mCallBackCommon != null) {
                                            mCallBackCommon.getCallBackCommon(ResMsg);
                                        }

                                    }
                                }

                                // Failures are only logged, so the caller's callback never learns
                                // that the delete did not reach the server.
                                public void onFailure(Throwable throwable) {
                                    if (throwable != null) {
                                        Log.i("throwable->",
                                                "onFailure: "
                                                        + throwable.getMessage());
                                    }
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showToast(context,
                    context.getString(R.string.loading_failed));
        }
    }

    /**
     * 保存自定义接口
     */
    public void retrofitSaveSubScriptionInterface(final Context context, String Customization, ArrayList<HashMap<String, Object>> addConditionData, String Brand, String SeriesName,
                                                  final InterfaceManage.CallBackCommon mCallBack) {
        // Saves a new subscription from the raw selected filter maps. The creator name comes from
        // the logged-in user info, and ClientID comes from the "config" preferences ("" if it was
        // never stored). Exceptions while building the request show a toast.
        try {
            final String Creator = GlobalConfigHelper.getInstance().getUserInfo().getUserName();
            SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
            String ClientID = sp.getString("ClientID", "");

            // 获取条件
            getSelectAddData(addConditionData);

            // 保存订阅
            String sid = DisplayUtil.getSidFlag();
            String optStatusCode = MD5.GetMD5Code(sid + "YOUR_SALT");

            ParameterUtils mParameterUtils = ParameterUtils.getInstance();
            mParameterUtils.setmContext(context);
            // The entity gets the freshly computed filter strings in a fixed position order, so
            // any change to the argument list here must match SaveSubScriptionURLEntity.
            HashMap<String, String> map = mParameterUtils.setPostRequestParams(new URLBuilder.SaveSubScriptionURLEntity(Customization, Brand, SeriesName, ClientID, mEmissionStandards, mYears, mVehicleCondition, mLocation, mRegistration, Creator, sid, optStatusCode));

            RetrofitClinetImpl
                    .getInstance(context)
                    .newRetrofitClient()
                    .getL(context.getString(R.string.add_custom_made_method),
                            map,
                            new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {

                                @Override
                                public void onSucceess(ResponseBody responseBody) {
                                    try {
                                        byte[] bs = responseBody.bytes();
                                        String result = new String(bs);
                                        // Reading the body and testing it sit in the same try
                                        // block, so an IOException skips the callback entirely.
                                        if (!TextUtils.isEmpty(result) && !result.equals(context.getString(R.string.server_error))) {

                                            // 解析接口返回的JSON数据
                                            String ResMsg = "";
                                            try {
                                                JSONObject carDetailsObj = NBSJSONObjectInstrumentation.init(result);
                                                ResMsg = carDetailsObj.optString("StateDescription");
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            if (mCallBack != null) {
                                                mCallBack.getCallBackCommon(ResMsg);
                                            }
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                }

                                public void onFailure(Throwable throwable) {
                                    if (throwable != null) {
                                        CYPLogger.i("throwable-->",
                                                "onFailure: "
                                                        + throwable.getMessage());
                                    }
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
            // A literal message is used here, where the other methods use the loading_failed
            // resource.
            DialogUtils.showToast(context, "加载失败");
        }
    }

    /**
     * 保存自定义接口
     */
    public void retrofitSaveSubScription(final Context context, String Customization, String Brand, String SeriesName, String location, String emissionStandards,
                                         final InterfaceManage.CallBackCommon mCallBack) {

        // A save variant that takes location and emission strings directly instead of condition
        // maps. It overwrites the shared fields and resets registration to "", years to "0" and
        // condition to "", the same values getSelectAddData uses when nothing is selected.
        try {
            final String Creator = GlobalConfigHelper.getInstance().getUserInfo().getUserName();
            SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
            String ClientID = sp.getString("ClientID", "");

            // 获取条件
            mEmissionStandards = emissionStandards;
            mLocation = location;
            mRegistration = "";
            mYears = "0";
            mVehicleCondition = "";

            // 保存订阅
            String sid = DisplayUtil.getSidFlag();
            String optStatusCode = MD5.GetMD5Code(sid + "YOUR_SALT");

            ParameterUtils mParameterUtils = ParameterUtils.getInstance();
            mParameterUtils.setmContext(context);
            HashMap<String, String> map = mParameterUtils.setPostRequestParams(new URLBuilder.SaveSubScriptionURLEntity(Customization, Brand, SeriesName, ClientID, mEmissionStandards, mYears, mVehicleCondition, mLocation, mRegistration, Creator, sid, optStatusCode));
            RetrofitClinetImpl
                    .getInstance(context)
                    .newRetrofitClient()
                    .getL(context.getString(R.string.add_custom_made_method),
                            map,
                            new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {

                                @Override
                                public void onSucceess(ResponseBody responseBody) {
                                    try {
                                        byte[] bs = responseBody.bytes();
                                        String result = new String(bs);
                                        if (!TextUtils.isEmpty(result) && !result.equals(context.getString(R.string.server_error))) {

                                            // 解析接口返回的JSON数据
                                            String ResMsg = "";
                                            try {
                                                JSONObject carDetailsObj = NBSJSONObjectInstrumentation.init(result);
                                                // getString throws when StateDescription is missing;
                                                // the catch leaves ResMsg as "", so the callback
                                                // gets the same empty string the optString variants
                                                // would give.
                                                ResMsg = carDetailsObj.getString("StateDescription");
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            if (mCallBack != null) {
                                                mCallBack.getCallBackCommon(ResMsg);
                                            }

                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                }

                                public void onFailure(Throwable throwable) {
                                    if (throwable != null) {
                                        CYPLogger.i("throwable-->",
                                                "onFailure: "
                                                        + throwable.getMessage());
                                    }
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
            if (!(context instanceof CYPActivity)) {
                if (context instanceof AbsBaseActivity) {

                }
            }
            DialogUtils.showToast(context, "加载失败");
        }
    }

    /**
     * A non-empty selection is scanned once by each setter, and each keeps only the entries that
     * match its own table and filter. An empty or null selection resets all five fields to their
     * defaults, with years set to "0".
     */
    private void getSelectAddData(ArrayList<HashMap<String, Object>> selectAddData) {
        if (selectAddData != null && selectAddData.size() > 0) {
            setEmissionStandards(selectAddData);
            setLocationTest(selectAddData);
            setRegistrationTest(selectAddData);
            setYears(selectAddData);
            setCarCondition2(selectAddData);
        } else {
            mEmissionStandards = "";
            mLocation = "";
            mRegistration = "";
            mYears = "0";
            mVehicleCondition = "";
        }
    }

    /**
     * 设置排放标准
     */
    public void setEmissionStandards(ArrayList<HashMap<String, Object>> mMoreData) {

        // Turns the selected maps into a comma-joined list of emission-standard IDs. Only entries
        // with parentId "0" whose typeName matches a table name count. Every map must hold
        // non-null typeName and parentId, because toString is called on both.
        List<HallMoreBean> moreEmissionStandards = FixedData.getEmissionStandardList();
        mEmissionStandards = "";
        for (int i = 0; i < mMoreData.size(); i++) {

            String typeName = mMoreData.get(i).get("typeName").toString();
            String parentId = mMoreData.get(i).get("parentId").toString();
            if (!TextUtils.isEmpty(typeName) && !typeName.equals("不限") && "0".equals(parentId)) {

                for (int j = 0; j < moreEmissionStandards.size(); j++) {
                    if (typeName.equals(moreEmissionStandards.get(j).getName())) {
                        // Each match appends its ID and a comma; two matches with IDs a and b give
                        // "a,b," before the trailing comma is cut to "a,b".
                        mEmissionStandards += moreEmissionStandards.get(j).getID() + ",";
                    }
                }
            }
        }

        // The substring drops the single trailing comma; when nothing matched, the field stays "".
        if (!TextUtils.isEmpty(mEmissionStandards)) {
            mEmissionStandards = mEmissionStandards.substring(0, mEmissionStandards.length() - 1);
        }
    }

    /**
     * 获取排放标准
     */
    public List<String> getEmissionStandards(String emissionStandardsParam) {
        // Turns a stored comma-joined ID string back into display names. IDs are looked up in the
        // emission table, and names equal to "不限" are dropped. Returns an empty list, never null,
        // for empty input or when nothing matches.
        List<String> mEmissionStandardList = new ArrayList<String>();
        if (!TextUtils.isEmpty(emissionStandardsParam)) {
            // 当参数存在或多个时
            if (emissionStandardsParam.contains(",")) {
                // split drops trailing empty strings, so "a,b," yields just a and b.
                String[] mEmissionStandards = emissionStandardsParam.split(",");
                if (mEmissionStandards != null && mEmissionStandards.length > 0) {
                    List<HallMoreBean> moreEmissionStandards = FixedData.getEmissionStandardList();
                    for (int i = 0; i < mEmissionStandards.length; i++) {
                        String mEmissionStandardIndex = mEmissionStandards[i];
                        for (int j = 0; j < moreEmissionStandards.size(); j++) {
                            if (mEmissionStandardIndex.equals(moreEmissionStandards.get(j).getID())) {
                                String mEmissionStandardName = moreEmissionStandards.get(j).getName();
                                if (!TextUtils.isEmpty(mEmissionStandardName) && !mEmissionStandardName.equals("不限")) {
                                    mEmissionStandardList.add(mEmissionStandardName);
                                }
                            }
                        }
                    }

                    // 参数包含20,10时，再按组合ID匹配
                    if (emissionStandardsParam.contains("20,10")) {
                        for (int k = 0; k < moreEmissionStandards.size(); k++) {
                            if ("20,10".equals(moreEmissionStandards.get(k).getID())) {
                                String mEmissionStandardName = moreEmissionStandards
                                        .get(k).getName();
                                if (!TextUtils.isEmpty(mEmissionStandardName)
                                        && !mEmissionStandardName.equals("不限")) {
                                    mEmissionStandardList.add(mEmissionStandardName);
                                }
                            }
                        }
                    }
                }
            } else {
                // 当参数只有一个时
                List<HallMoreBean> moreEmissionStandards = FixedData.getEmissionStandardList();
                for (int j = 0; j < moreEmissionStandards.size(); j++) {
                    if (emissionStandardsParam.equals(moreEmissionStandards.get(j).getID())) {
                        String mEmissionStandardName = moreEmissionStandards.get(j).getName();
                        if (!TextUtils.isEmpty(mEmissionStandardName) && !mEmissionStandardName.equals("不限")) {
                            mEmissionStandardList.add(mEmissionStandardName);
                        }
                    }
                }
            }
        }
        return mEmissionStandardList;
    }

    /**
     * 设置车辆位置
     */
    public void setLocationTest(ArrayList<HashMap<String, Object>> mMoreData) {
        // Builds a comma-joined list of location IDs. Unlike the emission setter it has no
        // parentId filter, so any selected entry whose typeName equals a location name
        // contributes, whatever group it came from.
        List<HallMoreBean> moreLocation = FixedData.getRootNameList();
        mLocation = "";
        for (int i = 0; i < mMoreData.size(); i++) {
            String typeName = mMoreData.get(i).get("typeName").toString();
            if (!TextUtils.isEmpty(typeName) && !typeName.equals("不限")) {

                for (int j = 0; j < moreLocation.size(); j++) {
                    if (typeName.equals(moreLocation.get(j).getName())) {
                        mLocation += moreLocation.get(j).getID() + ",";
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(mLocation)) {
            mLocation = mLocation.substring(0, mLocation.length() - 1);
        }
    }

    /**
     * 获取车辆位置
     */
    public List<String> getLocation(String locationParam) {
        // Mirrors getEmissionStandards for locations: split on commas, map each ID to its table
        // name, and drop empty or "不限" names; there is no combined-ID case.
        List<String> mLocationsList = new ArrayList<String>();
        if (!TextUtils.isEmpty(locationParam)) {
            // 当参数存在或多个时
            if (locationParam.contains(",")) {
                String[] mEmissionStandards = locationParam.split(",");
                if (mEmissionStandards != null && mEmissionStandards.length > 0) {
                    List<HallMoreBean> moreLocation = FixedData.getRootNameList();
                    for (int i = 0; i < mEmissionStandards.length; i++) {
                        String mEmissionStandardIndex = mEmissionStandards[i];
                        for (int j = 0; j < moreLocation.size(); j++) {
                            if (mEmissionStandardIndex.equals(moreLocation.get(j).getID())) {
                                String mEmissionStandardName = moreLocation.get(j).getName();
                                if (!TextUtils.isEmpty(mEmissionStandardName) && !mEmissionStandardName.equals("不限")) {
                                    mLocationsList.add(mEmissionStandardName);
                                }
                            }
                        }
                    }
                }
            } else {
                // 当参数只有一个时
                List<HallMoreBean> moreLocation = FixedData.getRootNameList();
                for (int j = 0; j < moreLocation.size(); j++) {
                    if (locationParam.equals(moreLocation.get(j).getID())) {
                        String mEmissionStandardName = moreLocation.get(j).getName();
                        if (!TextUtils.isEmpty(mEmissionStandardName) && !mEmissionStandardName.equals("不限")) {
                            mLocationsList.add(mEmissionStandardName);
                        }
                    }
                }
            }
        }
        return mLocationsList;
    }

    /**
     * 设置车俩上牌地
     */
    public void setRegistrationTest(ArrayList<HashMap<String, Object>> mMoreData) {

        // Keeps entries with parentId "2" and stores the matched names rather than IDs, so the
        // stored value is read back by getRegistration without a table.
        List<HallMoreBean> moreRegistration = FixedData.getRegareaList();
        mRegistration = "";
        for (int i = 0; i < mMoreData.size(); i++) {
            String typeName = mMoreData.get(i).get("typeName").toString();
            String parentId = mMoreData.get(i).get("parentId").toString();
            if (!TextUtils.isEmpty(typeName) && !typeName.equals("不限") && "2".equals(parentId)) {

                for (int j = 0; j < moreRegistration.size(); j++) {
                    if (!TextUtils.isEmpty(typeName) && typeName.equals(moreRegistration.get(j).getName())) {
                        mRegistration += moreRegistration.get(j).getName() + ",";
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(mRegistration)) {
            mRegistration = mRegistration.substring(0, mRegistration.length() - 1);
        } else {
            mRegistration = "";
        }
    }

    /**
     * 获取车辆上牌地
     */
    public List<String> getRegistration(String mRegistrationParm) {
        // Registration values are already names, so they are split and filtered without any table
        // lookup; for example, "A,,B" yields A and B, because the empty middle piece fails the
        // isEmpty check.
        List<String> mRegistrationList = new ArrayList<String>();
        if (!TextUtils.isEmpty(mRegistrationParm)) {
            // 当参数存在或多个时
            if (mRegistrationParm.contains(",")) {
                String[] mRegistrations = mRegistrationParm.split(",");
                if (mRegistrations != null && mRegistrations.length > 0) {
                    for (int i = 0; i < mRegistrations.length; i++) {
                        String mRegistrationName = mRegistrations[i];
                        if (!TextUtils.isEmpty(mRegistrationName) && !mRegistrationName.equals("不限")) {
                            if (mRegistrationName.equals("其他")) {
                                mRegistrationName = "其他";
                            }
                            mRegistrationList.add(mRegistrationName);
                        }
                    }
                }
            } else {
                // 当参数只有一个时
                if (!TextUtils.isEmpty(mRegistrationParm) && !mRegistrationParm.equals("不限")) {
                    if (mRegistrationParm.equals("其他")) {
                        mRegistrationParm = "其他";
                    }
                    mRegistrationList.add(mRegistrationParm);
                }
            }
        }
        return mRegistrationList;
    }

    /**
     * 设置车辆年限
     */
    public void setYears(ArrayList<HashMap<String, Object>> mMoreData) {

        // Builds a comma-joined list of year IDs from any entry whose typeName matches the years
        // table, with no parentId filter.
        List<HallMoreBean> moreYears = FixedData.getYearsList();
        mYears = "";

        for (int i = 0; i < mMoreData.size(); i++) {
            String typeName = mMoreData.get(i).get("typeName").toString();
            if (!TextUtils.isEmpty(typeName) && !typeName.equals("不限")) {

                for (int j = 0; j < moreYears.size(); j++) {
                    if (!TextUtils.isEmpty(typeName) && typeName.equals(moreYears.get(j).getName())) {
                        mYears += moreYears.get(j).getID() + ",";
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(mYears)) {
            mYears = mYears.substring(0, mYears.length() - 1);
        } else {
            // "0" rather than "" is sent when no age was selected, which matches the default in
            // getSelectAddData.
            mYears = "0";
        }
    }

    /**
     * 获取车辆年限
     */
    public List<String> getYears(String yearsParam) {
        // Maps stored year IDs back to table names; an ID with no table entry is dropped silently,
        // so an unmatched "0" default yields an empty list.
        List<String> mYearsList = new ArrayList<String>();
        if (!TextUtils.isEmpty(yearsParam)) {
            // 当参数存在或多个时
            if (yearsParam.contains(",")) {
                String[] mYears = yearsParam.split(",");
                if (mYears != null && mYears.length > 0) {
                    List<HallMoreBean> moreYears = FixedData.getYearsList();
                    for (int i = 0; i < mYears.length; i++) {
                        String mYearsIndex = mYears[i];
                        for (int j = 0; j < moreYears.size(); j++) {
                            if (mYearsIndex.equals(moreYears.get(j).getID())) {
                                String mYearName = moreYears.get(j).getName();
                                if (!TextUtils.isEmpty(mYearName) && !mYearName.equals("不限")) {
                                    mYearsList.add(mYearName);
                                }
                            }
                        }
                    }
                }
            } else {
                // 当参数只有一个时
                List<HallMoreBean> moreYears = FixedData.getYearsList();
                for (int j = 0; j < moreYears.size(); j++) {
                    if (yearsParam.equals(moreYears.get(j).getID())) {
                        String mYearName = moreYears.get(j).getName();
                        if (!TextUtils.isEmpty(mYearName) && !mYearName.equals("不限")) {
                            mYearsList.add(mYearName);
                        }
                    }
                }
            }
        }
        return mYearsList;
    }

    /**
     * 设置车俩车况
     */
    public void setCarCondition2(ArrayList<HashMap<String, Object>> mMoreData) {

        // Stores matched condition names, not IDs, from any entry whose typeName is in the rank
        // table, so getCarCondition can show them without a lookup.
        List<HallMoreBean> moreRank = FixedData.getRankList();
        mVehicleCondition = "";
        for (int i = 0; i < mMoreData.size(); i++) {
            String typeName = mMoreData.get(i).get("typeName").toString();
            if (!TextUtils.isEmpty(typeName) && !typeName.equals("不限")) {
                for (int j = 0; j < moreRank.size(); j++) {
                    if (!TextUtils.isEmpty(typeName) && typeName.equals(moreRank.get(j).getName())) {
                        mVehicleCondition += moreRank.get(j).getName() + ",";
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(mVehicleCondition)) {
            mVehicleCondition = mVehicleCondition.substring(0, mVehicleCondition.length() - 1);
        } else {
            mVehicleCondition = "";
        }
    }

    /**
     * 获取车辆车况
     */
    public List<String> getCarCondition(String mCarConditionParm) {
        // Splits the stored condition names and keeps each non-empty value that is not "不限"; no
        // table is consulted.
        List<String> mCarConditionList = new ArrayList<String>();
        if (!TextUtils.isEmpty(mCarConditionParm)) {
            // 当参数存在或多个时
            if (mCarConditionParm.contains(",")) {
                String[] mCarConditions = mCarConditionParm.split(",");
                if (mCarConditions != null && mCarConditions.length > 0) {
                    for (int i = 0; i < mCarConditions.length; i++) {
                        String mCarConditionName = mCarConditions[i];
                        if (!TextUtils.isEmpty(mCarConditionName) && !mCarConditionName.equals("不限")) {
                            mCarConditionList.add(mCarConditionName);
                        }
                    }
                }
            } else {
                if (!TextUtils.isEmpty(mCarConditionParm) && !mCarConditionParm.equals("不限")) {
                    mCarConditionList.add(mCarConditionParm);
                }
            }
        }

        return mCarConditionList;
    }

    /**
     * 判断名称是否与已有聚头条重复
     */
    public boolean repeatName(List<GatherBean> mGatherNameList, String editName) {
        // True when the trimmed input exactly equals an existing Customization name; stored names
        // are not trimmed, so " A " matches "A" but "A" does not match a stored " A". An input
        // that is empty after trimming never matches. editName must be non-null whenever the list
        // is non-empty.
        boolean isSameName = false;
        if (mGatherNameList != null && mGatherNameList.size() > 0) {
            String s = editName.trim();
            for (int i = 0; i < mGatherNameList.size(); i++) {
                String mName = mGatherNameList.get(i).getCustomization();
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(mName)) {
                    if (s.equals(mName)) {
                        return true;
                    }
                }
            }
        }
        return isSameName;
    }

    /**
     * 自动创建聚头条名称
     */
    public String createGatherName(Context context, ArrayList<HashMap<String, Object>> mSelectData, String mBrankName, String mSeriesName, List<GatherBean> mGatherNameList, String mGatherID) {
        // Builds a suggested name from segments in this order: age (parentId 1), location (3),
        // emission (0), brand, series, condition (4), registration (2). Each segment is the first
        // non-"不限" value of its group followed by a space. Every map must hold non-null parentId
        // and showContent; a null brand or series is appended as the text "null".
        String mCreateGatherName = "";
        String mGatherName = "";
        // 车龄(parentId=1)
        for (int i = 0; i < mSelectData.size(); i++) {
            String parentID = mSelectData.get(i).get("parentId").toString();
            String showContent = mSelectData.get(i).get("showContent").toString();
            if (!TextUtils.isEmpty(showContent) && !showContent.equals("不限") && parentID.equals("1")) {
                mGatherName += mSelectData.get(i).get("showContent").toString() + " ";
                // The age segment is always accepted; every later segment is kept only while the
                // running text stays at or below 9 characters.
                mCreateGatherName = mGatherName;
                break;
            }
        }

        // 车辆位置(parentId=3)
        for (int i = 0; i < mSelectData.size(); i++) {
            String parentID = mSelectData.get(i).get("parentId").toString();
            String showContent = mSelectData.get(i).get("showContent").toString();
            if (!TextUtils.isEmpty(showContent) && !showContent.equals("不限") && parentID.equals("3")) {
                mGatherName += mSelectData.get(i).get("showContent").toString() + " ";
                // mGatherName only grows, so after the first segment that pushes it past 9
                // characters no later segment can be accepted. For example, three 2-character
                // segments with their spaces total exactly 9 and are kept, and a fourth is
                // rejected.
                if (mGatherName.length() <= 9) {
                    mCreateGatherName = mGatherName;
                }
                break;
            }
        }

        // 排放标准(parentId=0)
        for (int i = 0; i < mSelectData.size(); i++) {
            String parentID = mSelectData.get(i).get("parentId").toString();
            String showContent = mSelectData.get(i).get("showContent").toString();
            if (!TextUtils.isEmpty(showContent) && !showContent.equals("不限") && parentID.equals("0")) {
                mGatherName += mSelectData.get(i).get("showContent").toString() + " ";
                if (mGatherName.length() <= 9) {
                    mCreateGatherName = mGatherName;
                }
                break;
            }
        }

        // 品牌
        mGatherName += mBrankName + " ";
        if (mGatherName.length() <= 9) {
            mCreateGatherName = mGatherName;
        }

        // 车系
        mGatherName += mSeriesName + " ";
        if (mGatherName.length() <= 9) {
            mCreateGatherName = mGatherName;
        }

        // 车况(parentId=4)
        for (int i = 0; i < mSelectData.size(); i++) {
            String parentID = mSelectData.get(i).get("parentId").toString();
            String showContent = mSelectData.get(i).get("showContent").toString();
            if (!TextUtils.isEmpty(showContent) && !showContent.equals("不限") && parentID.equals("4")) {
                mGatherName += mSelectData.get(i).get("showContent").toString() + " ";
                if (mGatherName.length() <= 9) {
                    mCreateGatherName = mGatherName;
                }
                break;
            }
        }

        // 上牌地(parentId=2)
        for (int i = 0; i < mSelectData.size(); i++) {
            String parentID = mSelectData.get(i).get("parentId").toString();
            String showContent = mSelectData.get(i).get("showContent").toString();
            if (!TextUtils.isEmpty(showContent) && !showContent.equals("不限") && parentID.equals("2")) {
                mGatherName += mSelectData.get(i).get("showContent").toString() + " ";
                if (mGatherName.length() <= 9) {
                    mCreateGatherName = mGatherName;
                }
                break;
            }
        }

        // Makes the name unique against existing names. The first collision appends "1", and each
        // later collision raises the final digit by one. For example, with "N" and "N1" already
        // taken, "N" becomes "N1", and the next outer pass turns it into "N2". The outer loop
        // bounds the number of passes to the list size.
        if (mGatherNameList != null && mGatherNameList.size() > 0) {
            boolean isSameName = false;
            mCreateGatherName = mCreateGatherName.trim();

            for (int i = 0; i < mGatherNameList.size(); i++) {
                for (int j = 0; j < mGatherNameList.size(); j++) {
                    String mName = mGatherNameList.get(j).getCustomization();
                    if (!TextUtils.isEmpty(mName) && !TextUtils.isEmpty(mCreateGatherName)) {
                        if (mCreateGatherName.equals(mName)) {
                            if (!isSameName) {
                                mCreateGatherName = mCreateGatherName.trim() + "1";
                                isSameName = true;
                                break;
                            } else {
                                int lastValue = 0;
                                // Only the last character is read, so "N9" becomes "N" plus 10,
                                // giving "N10".
                                String lastFalg = mCreateGatherName.substring(mCreateGatherName.length() - 1, mCreateGatherName.length());
                                if (DisplayUtil.isNumber(lastFalg)) {
                                    lastValue = Integer.valueOf(lastFalg);
                                    String mSameName = mCreateGatherName.substring(0, mCreateGatherName.length() - 1);
                                    mCreateGatherName = mSameName.trim() + (lastValue + 1);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The trim removes the space left after the last accepted segment.
        return mCreateGatherName.trim();
    }

    /**
     * 自动创建聚头条名称
     */
    public String createGatherName(Context context, ArrayList<HashMap<String, Object>> mSelectData, List<GatherBean> mGatherNameList) {
        // Does the same as the overload above, but reads brand and series from condition maps
        // whose type is "brand" instead of taking them as parameters. containsKey guards let maps
        // without the needed keys be skipped rather than throw; the 9-character rule and the
        // numeric suffixing for duplicates work the same way.
        String mCreateGatherName = "";
        String mGatherName = "";
        // 车龄(parentId=1)
        for (int i = 0; i < mSelectData.size(); i++) {
            if (mSelectData.get(i).containsKey("parentId") && mSelectData.get(i).containsKey("showContent")) {
                String parentID = mSelectData.get(i).get("parentId").toString();
                String showContent = mSelectData.get(i).get("showContent").toString();
                if (!TextUtils.isEmpty(showContent) && !showContent.equals("不限") && parentID.equals("1")) {
                    mGatherName += mSelectData.get(i).get("showContent").toString() + " ";
                    mCreateGatherName = mGatherName;
                    break;
                }
            }
        }

        // 车辆位置(parentId=3)
        for (int i = 0; i < mSelectData.size(); i++) {
            if (mSelectData.get(i).containsKey("parentId") && mSelectData.get(i).containsKey("showContent")) {
                String parentID = mSelectData.get(i).get("parentId").toString();
                String showContent = mSelectData.get(i).get("showContent").toString();
                if (!TextUtils.isEmpty(showContent) && !showContent.equals("不限") && parentID.equals("3")) {
                    mGatherName += mSelectData.get(i).get("showContent").toString() + " ";
                    if (mGatherName.length() <= 9) {
                        mCreateGatherName = mGatherName;
                    } else {
                        break;
                    }
                    break;
                }
            }
        }

        // 排放标准(parentId=0)
        for (int i = 0; i < mSelectData.size(); i++) {
            if (mSelectData.get(i).containsKey("parentId") && mSelectData.get(i).containsKey("showContent")) {
                String parentID = mSelectData.get(i).get("parentId").toString();
                String showContent = mSelectData.get(i).get("showContent").toString();
                if (!TextUtils.isEmpty(showContent) && !showContent.equals("不限") && parentID.equals("0")) {
                    mGatherName += mSelectData.get(i).get("showContent").toString() + " ";
                    if (mGatherName.length() <= 9) {
                        mCreateGatherName = mGatherName;
                    } else {
                        break;
                    }
                    break;
                }
            }
        }

        // 品牌(type=brand)
        for (int i = 0; i < mSelectData.size(); i++) {
            // A brand map counts only if it has type, seriesName and brandName keys; the series
            // loop below applies the same test, so both may come from the same map.
            if (mSelectData.get(i).containsKey("type") && mSelectData.get(i).containsKey("seriesName") && mSelectData.get(i).containsKey("brandName")) {
                String type = mSelectData.get(i).get("type").toString();
                if (!TextUtils.isEmpty(type) && type.equals("brand")) {
                    String brandName = mSelectData.get(i).get("brandName").toString();
                    if (!TextUtils.isEmpty(brandName) && !brandName.equals("不限")) {
                        mGatherName += brandName + " ";
                        if (mGatherName.length() <= 9) {
                            mCreateGatherName = mGatherName;
                        } else {
                            break;
                        }
                        break;
                    }
                }
            }
        }


        // 车系(seriesName不为空)
        for (int i = 0; i < mSelectData.size(); i++) {
            if (mSelectData.get(i).containsKey("type") && mSelectData.get(i).containsKey("seriesName") && mSelectData.get(i).containsKey("brandName")) {
                String type = mSelectData.get(i).get("type").toString();
                if (!TextUtils.isEmpty(type) && type.equals("brand")) {
                    String seriesName = mSelectData.get(i).get("seriesName").toString();
                    if (!TextUtils.isEmpty(seriesName) && !seriesName.equals("不限")) {
                        mGatherName += seriesName + " ";
                        if (mGatherName.length() <= 9) {
                            mCreateGatherName = mGatherName;
                        } else {
                            break;
                        }
                        break;
                    }
                }
            }
        }

        // 车况(parentId=4)
        for (int i = 0; i < mSelectData.size(); i++) {
            if (mSelectData.get(i).containsKey("parentId") && mSelectData.get(i).containsKey("showContent")) {
                String parentID = mSelectData.get(i).get("parentId").toString();
                String showContent = mSelectData.get(i).get("showContent").toString();
                if (!TextUtils.isEmpty(showContent) && !showContent.equals("不限") && parentID.equals("4")) {
                    mGatherName += mSelectData.get(i).get("showContent").toString() + " ";
                    if (mGatherName.length() <= 9) {
                        mCreateGatherName = mGatherName;
                    } else {
                        break;
                    }
                    break;
                }
            }
        }

        // 上牌地(parentId=2)
        for (int i = 0; i < mSelectData.size(); i++) {
            if (mSelectData.get(i).containsKey("parentId") && mSelectData.get(i).containsKey("showContent")) {
                String parentID = mSelectData.get(i).get("parentId").toString();
                String showContent = mSelectData.get(i).get("showContent").toString();
                if (!TextUtils.isEmpty(showContent) && !showContent.equals("不限") && parentID.equals("2")) {
                    mGatherName += mSelectData.get(i).get("showContent").toString() + " ";
                    if (mGatherName.length() <= 9) {
                        mCreateGatherName = mGatherName;
                    } else {
                        break;
                    }
                    break;
                }
            }
        }

        // Duplicates get the same "1", then last-digit-increment suffixing as in the other
        // overload.
        if (mGatherNameList != null && mGatherNameList.size() > 0) {
            boolean isSameName = false;
            mCreateGatherName = mCreateGatherName.trim();
            for (int i = 0; i < mGatherNameList.size(); i++) {
                for (int j = 0; j < mGatherNameList.size(); j++) {
                    String mName = mGatherNameList.get(j).getCustomization();
                    if (!TextUtils.isEmpty(mName) && !TextUtils.isEmpty(mCreateGatherName)) {
                        if (mCreateGatherName.equals(mName)) {
                            if (!isSameName) {
                                mCreateGatherName = mCreateGatherName.trim() + "1";
                                isSameName = true;
                                break;
                            } else {
                                int lastValue = 0;
                                String lastFalg = mCreateGatherName.substring(mCreateGatherName.length() - 1, mCreateGatherName.length());
                                if (DisplayUtil.isNumber(lastFalg)) {
                                    lastValue = Integer.valueOf(lastFalg);
                                    String mSameName = mCreateGatherName.substring(0, mCreateGatherName.length() - 1);
                                    mCreateGatherName = mSameName.trim() + (lastValue + 1);
                                }
                            }
                        }
                    }
                }
            }
        }
        return mCreateGatherName.trim();
    }

    /**
     * Shared between addGather and the confirm listener in submitDialog: it first holds the
     * generated suggestion, and the user's input replaces it when non-empty.
     */
    private String mCustomization = "";

    /**
     * 首页添加聚头条的方法
     *
     * @param mConditionData 从车源页传递过来的筛选条件
     */
    public void addGather(final Context context, final ArrayList<HashMap<String, Object>> mConditionData, int loginFlag) {
        // 获取用户登持状态
        boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
        // 判断用户是否已登录，若没有登录，首先要跳转登录页面进行登录
        if (!isLogin) {
            Bundle bundle = new Bundle();
            // The loginflag extra passes the caller's loginFlag through to the login screen.
            bundle.putInt("loginflag", loginFlag);
            if (context instanceof CYPActivity) {
                ((CYPActivity) context).doActivity(CYPLoginActivity.class, bundle);
            }
        } else {
            if (mConditionData != null && mConditionData.size() > 0) {
                retrofitGetGatherList(context, "", new InterfaceManage.CallBackGatherList() {
                    @Override
                    public void getCallBackGatherList(List<GatherBean> mGatherBeanList) {

                        // 已有聚头条超过19个时不再添加
                        if ((mGatherBeanList != null && mGatherBeanList.size() > 19)) {
                            DialogUtils.showToast(context, context.getString(R.string.gather_custom_made_count));
                        } else {

                            // The fetched list is used to keep the suggested name distinct from
                            // the existing names.
                            mCustomization = createGatherName(context, mConditionData, mGatherBeanList);

                            if (TextUtils.isEmpty(mCustomization)) {
                                mCustomization = "";
                            }
                            submitDialog(context, mConditionData, mCustomization, mGatherBeanList);
                        }
                    }
                });
            } else {
                // With no conditions selected, no request is sent and only a hint toast is shown.
                DialogUtils.showToast(context, context.getString(R.string.gather_select_condition));
            }
        }
    }

    /**
     * 确定添加聚头条的提示框
     */
    private void submitDialog(final Context context, final ArrayList<HashMap<String, Object>> conditionData, String contentParam, final List<GatherBean> mGatherBeanList) {

        // Shows an input dialog pre-filled with the suggested name; the cancel handler does
        // nothing. On confirm, a non-empty input replaces mCustomization, and an empty input keeps
        // the suggestion.
        DialogUtils.showInputDialog(context, contentParam, context.getString(R.string.ssl_cancel), context.getString(R.string.ssl_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, new DialogUtils.SureBtnOnClickListener() {
            @Override
            public void onClick(View v, String content) {
                if (!TextUtils.isEmpty(content)) {
                    mCustomization = content;
                }

                // 重名判断
                if (mGatherBeanList != null && mGatherBeanList.size() > 0) {
                    // The check uses the raw input. An empty input never counts as a repeat, and
                    // the suggestion it leaves in place was already made distinct by
                    // createGatherName.
                    boolean isRepeatName = repeatName(mGatherBeanList, content);
                    // 判断自定义名称是否重复
                    if (isRepeatName) {
                        DialogUtils.showToast(context, context.getString(R.string.gather_name_exist));
                        return;
                    }
                }

                // Takes the first non-"不限" brandName from a map with type "brand"; such maps must
                // hold a non-null brandName, because only the type key is checked before toString.
                String mBrandString = "";
                for (int i = 0; i < conditionData.size(); i++) {
                    if (conditionData.get(i).containsKey("type")) {
                        String type = conditionData.get(i).get("type").toString();
                        if (!TextUtils.isEmpty(type) && type.equals("brand")) {
                            String brandName = conditionData.get(i).get("brandName").toString();
                            if (!TextUtils.isEmpty(brandName) && !brandName.equals("不限")) {
                                mBrandString = brandName;
                                break;
                            }
                        }
                    }
                }

                // Series is searched separately, so it is taken from the first "brand" map with a
                // usable seriesName, which need not be the map the brand came from.
                String mSeriesString = "";
                for (int i = 0; i < conditionData.size(); i++) {
                    if (conditionData.get(i).containsKey("type")) {
                        String type = conditionData.get(i).get("type").toString();
                        if (!TextUtils.isEmpty(type) && type.equals("brand")) {
                            String seriesName = conditionData.get(i).get("seriesName").toString();
                            if (!TextUtils.isEmpty(seriesName) && !seriesName.equals("不限")) {
                                mSeriesString = seriesName;
                                break;
                            }
                        }
                    }
                }

                // mCustomization is read here at confirm time, so it is the user's text or the
                // suggestion; the condition maps go to getSelectAddData inside the save call.
                retrofitSaveSubScriptionInterface(context, mCustomization, conditionData, mBrandString, mSeriesString, new InterfaceManage.CallBackCommon() {
                    @Override
                    public void getCallBackCommon(Object mData) {
                        // The save methods pass the StateDescription string, so the cast holds; an
                        // empty message shows no toast.
                        if (mData != null) {
                            String result = (String) mData;
                            if (!TextUtils.isEmpty(result)) {
                                DialogUtils.showToast(context, result);
                            }
                        }
                    }
                });
            }
        });
    }
}
