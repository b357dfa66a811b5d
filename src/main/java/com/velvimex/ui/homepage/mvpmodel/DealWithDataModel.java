/*
 * Fetches the trading hall's "more" filter options from the server and caches them for other
 * screens. requestMoreList posts the request and passes any usable body to parseHallMoreList. That
 * method accepts only result code 10000 and deserializes each option list into HallMoreBean
 * objects. It stores the lists and their name arrays in FixedData's static setters, builds a
 * six-row name table and passes the root-name array, the year array and the table to the callback.
 * Callers reach the single shared instance through getInstance. No callback fires on network
 * failure, a non-10000 code or a JSON error.
 */
package com.velvimex.ui.homepage.mvpmodel;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.HallMoreBean;
import com.velvimex.ui.tradinghall.utils.FixedData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取更多数据
 */

@NBSInstrumented
public class DealWithDataModel {

    /**
     * volatile makes the unlocked first check in getInstance see a fully constructed object, never
     * a partly published one.
     */
    private static volatile DealWithDataModel instance = null;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private DealWithDataModel() {

    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists, and the
     * second check inside the lock makes sure two threads racing past the first check create only
     * one object.
     */
    public static DealWithDataModel getInstance() {
        if (instance == null) {
            synchronized (DealWithDataModel.class) {
                if (instance == null) {
                    instance = new DealWithDataModel();
                }
                return instance;
            }
        } else {
            return instance;
        }
    }

    // 交易大厅 - 更多列表
    public ArrayList<HashMap<String, Object>> mGlobalBrandList = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> mGlobalPriceList = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> mGlobalRootList = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> mGlobalYearsist = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> mGlobalMoreList = new ArrayList<>();
    /**
     * Unlike the lists above, this one starts as null rather than empty.
     */
    public ArrayList<HashMap<String, Object>> mGlobalFilterList = null;

    /**
     * 更多列表数据请求
     *
     * @param context           上下文
     * @param mCallHallMoreList 请求结果
     */
    public void requestMoreList(final Context context, final InterfaceManage.CallHallMoreList mCallHallMoreList) {
        URLBuilder.GetHallMoreListURLEntity mGetHallMoreListURLEntity = new URLBuilder.GetHallMoreListURLEntity();
        // ParameterUtils turns the URL entity into the key/value map that is sent as the POST
        // body.
        HashMap<String, String> map = ParameterUtils.getInstance().setPostRequestParams(mGetHallMoreListURLEntity);
        // Turns the loading indicator off and overrides the base URL for this request; the path
        // comes from the hall_more_auction string resource.
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitLoading(false)
                .setRetrofitBaseURL("https://uniapi.auction.example/")
                .newRetrofitClient()
                .postL(context.getString(R.string.hall_more_auction), map, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody mResponse) {
                        // result stays null if reading the body throws, and the isEmpty check
                        // below then skips parsing.
                        String result = null;
                        try {
                            result = new String(mResponse.bytes());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Logger.i("MoreList--->");
                        Logger.i(result);
                        // Skips parsing both for an empty body and for a body equal to the
                        // server_error resource text.
                        if (!TextUtils.isEmpty(result) && !result.equals(context.getString(R.string.server_error))) {
                            parseHallMoreList(context, result, mCallHallMoreList);
                        }
                    }

                    // Network failures are dropped here, so the caller's callback is never invoked
                    // in that case.
                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * 处理更多数据
     *
     * @param context           上下文
     * @param result            数据信息
     * @param mCallHallMoreList 请求结果
     */
    private void parseHallMoreList(Context context, String result, InterfaceManage.CallHallMoreList mCallHallMoreList) {
        // A cheap text pre-check: the body must mention all three keys before any JSON parsing is
        // tried; it does not confirm they are real keys.
        if (TextUtils.isEmpty(result) || !result.contains("resultCode") || !result.contains("StateDescription") || !result.contains("Data")) {
            return;
        }
        try {
            JSONObject mJsonObject = NBSJSONObjectInstrumentation.init(result);
            String StatusCode = mJsonObject.optString("resultCode");
            mJsonObject.optString("StateDescription");
            // optString returns an empty string for a missing resultCode; only the exact value
            // "10000" proceeds, and any other code exits without notice.
            if (!TextUtils.isEmpty(StatusCode) && StatusCode.equals("10000")) {
                // optString gives the JSON text of Data whether the server sent it as a nested
                // object or as a string, so it is parsed a second time here.
                JSONObject mJsonObjectData = NBSJSONObjectInstrumentation.init(mJsonObject.optString("Data"));
                String[] mSortData = null;
                String[] mPriceData = null;
                String[] mRootData = null;
                String[] mYearsData = null;
                // The TypeToken keeps the generic List<HallMoreBean> type, so Gson builds
                // HallMoreBean elements instead of plain maps.
                Type mType = new TypeToken<List<HallMoreBean>>() {}.getType();
                Gson mGson = new Gson();
                List<HallMoreBean> mSortList = NBSGsonInstrumentation.fromJson(mGson, mJsonObjectData.optString("SortList"), mType); // 排序
                List<HallMoreBean> mPriceList = NBSGsonInstrumentation.fromJson(mGson, mJsonObjectData.optString("PriceList"), mType); // 价格
                List<HallMoreBean> mEmissionStandardList = NBSGsonInstrumentation.fromJson(mGson, mJsonObjectData.optString("EmissionStandardList"), mType); // 排放标准
                List<HallMoreBean> mRootNameList = NBSGsonInstrumentation.fromJson(mGson, mJsonObjectData.optString("RootNameList"), mType); // 车源类型
                List<HallMoreBean> mRegareaList = NBSGsonInstrumentation.fromJson(mGson, mJsonObjectData.optString("RegareaList"), mType); // 区域
                List<HallMoreBean> mYearsList = NBSGsonInstrumentation.fromJson(mGson, mJsonObjectData.optString("YearsList"), mType); // 年份
                List<HallMoreBean> mRankList = NBSGsonInstrumentation.fromJson(mGson, mJsonObjectData.optString("RankList"), mType); // 成色
                // Row layout is 0 emission standard, 1 root name, 2 region, 3 years, 4 price and 5
                // rank; a row stays null when its list is missing or empty. Sort options are not
                // part of the table.
                String[][] mAllData = new String[6][];
                // Sort names go only to FixedData, not to the table or the callback.
                if (mSortList != null && mSortList.size() > 0) { // 排序条件
                    mSortData = new String[mSortList.size()];
                    for (int i = 0; i < mSortList.size(); i++) {
                        mSortData[i] = mSortList.get(i).getName();
                    }
                    FixedData.setSortList(mSortList);
                    FixedData.setSortData(mSortData);
                }
                // Price names are stored here as a standalone array and again later as row 4 of
                // the table.
                if (mPriceList != null && mPriceList.size() > 0) {
                    mPriceData = new String[mPriceList.size()];
                    for (int i = 0; i < mPriceList.size(); i++) {
                        mPriceData[i] = mPriceList.get(i).getName();
                    }
                    FixedData.setPriceList(mPriceList);
                    FixedData.setPriceData(mPriceData);
                }
                if (mEmissionStandardList != null && mEmissionStandardList.size() > 0) {
                    FixedData.setEmissionStandardList(mEmissionStandardList);
                    mAllData[0] = new String[mEmissionStandardList.size()];
                    for (int i = 0; i < mEmissionStandardList.size(); i++) {
                        mAllData[0][i] = mEmissionStandardList.get(i).getName();
                    }
                }
                // Root names fill both table row 1 and a separate mRootData array, which goes to
                // the callback as its first argument.
                if (mRootNameList != null && mRootNameList.size() > 0) {
                    FixedData.setRootNameList(mRootNameList);
                    mAllData[1] = new String[mRootNameList.size()];
                    mRootData = new String[mRootNameList.size()];
                    for (int i = 0; i < mRootNameList.size(); i++) {
                        mAllData[1][i] = mRootNameList.get(i).getName();
                        mRootData[i] = mRootNameList.get(i).getName();
                    }
                    FixedData.setRootData(mRootData);
                }
                if (mRegareaList != null && mRegareaList.size() > 0) {
                    FixedData.setRegareaList(mRegareaList);
                    mAllData[2] = new String[mRegareaList.size()];
                    for (int i = 0; i < mRegareaList.size(); i++) {
                        mAllData[2][i] = mRegareaList.get(i).getName();
                    }
                }
                // Example: a YearsList with names "2019" and "2020" gives mAllData[3] =
                // {"2019","2020"} and an identical mYearsData array.
                if (mYearsList != null && mYearsList.size() > 0) {
                    FixedData.setYearsList(mYearsList);
                    mYearsData = new String[mYearsList.size()];
                    mAllData[3] = new String[mYearsList.size()];
                    for (int i = 0; i < mYearsList.size(); i++) {
                        mAllData[3][i] = mYearsList.get(i).getName();
                        mYearsData[i] = mAllData[3][i];
                    }
                    FixedData.setYearsData(mYearsData);
                }
                if (mPriceList != null && mPriceList.size() > 0) {
                    FixedData.setPriceList(mPriceList);
                    mAllData[4] = new String[mPriceList.size()];
                    for (int i = 0; i < mPriceList.size(); i++) {
                        mAllData[4][i] = mPriceList.get(i).getName();
                    }
                }
                if (mRankList != null && mRankList.size() > 0) {
                    FixedData.setRankList(mRankList);
                    mAllData[5] = new String[mRankList.size()];
                    for (int i = 0; i < mRankList.size(); i++) {
                        mAllData[5][i] = mRankList.get(i).getName();
                    }
                }
                // The table is stored even when some rows are null, so readers of FixedData must
                // handle null rows.
                FixedData.setAllData(mAllData);
                // mRootData and mYearsData reach the callback as null when their lists were empty
                // or absent.
                if (mCallHallMoreList != null) {
                    mCallHallMoreList.getCallHallMoreList(mRootData, mYearsData, mAllData);
                }
            }
        } catch (JSONException e) {
            // A malformed JSON body ends here with only a stack trace; the callback is not called.
            e.printStackTrace();
        }
    }

}
