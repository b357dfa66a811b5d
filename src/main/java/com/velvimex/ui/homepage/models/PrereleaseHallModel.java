/*
 * Singleton model for the prerelease trading hall. It fetches two sets of filter data over
 * Retrofit, parses the JSON replies into beans, and hands them back through InterfaceManage
 * callbacks. The brand/series request accepts two reply layouts and rebuilds brand and series
 * lists itself when the reply is nested. The hall "more" request caches each filter list and its
 * label array in FixedData's static setters before calling back. Four public map lists hold the
 * user's chosen conditions, and conditionSetList merges them into one filter list; of the push
 * overrides, only price updates are acted on.
 */
package com.velvimex.ui.homepage.models;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.BrandSeriesBean;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.bean.HallMoreBean;
import com.velvimex.ui.tradinghall.bean.HotCarBean;
import com.velvimex.ui.tradinghall.bean.NiceCarInfoBean;
import com.velvimex.ui.tradinghall.bean.NiceCarStatus;
import com.velvimex.ui.tradinghall.bean.PushBasePriceBean;
import com.velvimex.ui.tradinghall.bean.PushPriceInfo;
import com.velvimex.ui.tradinghall.models.TransactionHallBaseModel;
import com.velvimex.ui.tradinghall.utils.FixedData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Push events from the base model arrive through the overridden push methods; the request methods
 * run asynchronously and report only through the callback passed in.
 */
public class PrereleaseHallModel extends TransactionHallBaseModel {
    //    为筛选条件创建对象
    public ArrayList<HashMap<String, Object>> globalBrandList = new ArrayList<HashMap<String, Object>>();
    /**
     * Holds selected root-name conditions; conditionSetList places it right after the brand
     * entries.
     */
    public ArrayList<HashMap<String, Object>> globalRootNameList = new ArrayList<HashMap<String, Object>>();
    //    上牌年份列表
    public ArrayList<HashMap<String, Object>> globalYearList = new ArrayList<HashMap<String, Object>>();
    //    排放标准列表
    public ArrayList<HashMap<String, Object>> globalEmissionList = new ArrayList<HashMap<String, Object>>();
    //    综合筛选条件
    public ArrayList<HashMap<String, Object>> globalFilterList = null;

    /**
     * Private so that getInstance is the only way to obtain the model.
     */
    private PrereleaseHallModel() {
    }

    /**
     * volatile so a thread that sees a non-null reference also sees the fully constructed object
     * under double-checked locking.
     */
    private static volatile PrereleaseHallModel instance = null;

    /**
     * Lazily creates the single shared model; the lock is taken only while instance is still null.
     */
    public static PrereleaseHallModel getInstance() {
        if (instance == null) {
            synchronized (PrereleaseHallModel.class) {
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new PrereleaseHallModel();
                }
            }
        }
        return instance;
    }

    private CYPLoadingDialog mLoadingDialog = null;

    /**
     * Forwards a pushed price change unchanged to the base model's success message; this is the
     * only push event this model acts on.
     */
    @Override
    public void pushUpdatePrice(PushPriceInfo mPushPriceInfo) {
        sendUpdatePriceSuccessMessage(mPushPriceInfo);
    }

    /**
     * Base-price pushes are accepted but take no action in this model.
     */
    @Override
    public void pushUpdateBasePrice(PushBasePriceBean pushBasePriceBean) {

    }

    /**
     * Car-filter pushes are accepted but take no action here.
     */
    @Override
    public void pushCarFilter(CarInfoBean hallBean) {

    }

    /**
     * Nice-car pushes take no action here.
     */
    @Override
    public void pushUpNiceCar(NiceCarInfoBean niceCarInfoBean) {

    }

    /**
     * Nice-car status pushes take no action here.
     */
    @Override
    public void pushNiceCarStatus(NiceCarStatus mPushPriceInf) {

    }

    //     获取筛选条件
    public void retrofitGetBrandSeriesList(final Context context, final InterfaceManage.CallHotBrandSeriesList mCallHotBrandSeriesList) {
        try {
            // Request parameters come from the shared ParameterUtils, built from the brand/series
            // URL entity.
            HashMap<String, String> map = ParameterUtils.getInstance().setPostRequestParams(new URLBuilder.GetBrandSeriesListURLEntity());
            // Posts with the loading indicator turned off; the path comes from a string resource,
            // and the reply is read as a raw ResponseBody so it can be parsed by hand.
            RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL("https://gateway.example/").setRetrofitLoading(false).newRetrofitClient().postL(context.getString(R.string.get_brandseries_list), map, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                @Override
                public void onSucceess(ResponseBody body) {
                    // Starts as null so that a failed read leaves it null and the emptiness check
                    // below skips parsing.
                    String mHttpResponse = null;
                    try {
                        // Decodes the body with the platform default charset; bytes() reads the
                        // whole body at once.
                        mHttpResponse = new String(body.bytes());
                    } catch (IOException e) {
                        e.printStackTrace();
                        // After this null callback the code goes on, but the null response fails
                        // the emptiness check, so the caller is not called a second time.
                        if (null != mCallHotBrandSeriesList) {
                            mCallHotBrandSeriesList.getCallBrandSeriesList(null, null, null, null);
                        }
                    }
                    Logger.d("BrandSeries--->");
                    Logger.d(mHttpResponse);
                    // An empty reply or one equal to the server-error string is dropped without
                    // any callback, so the caller gets no answer in that case.
                    if (!TextUtils.isEmpty(mHttpResponse) && !mHttpResponse.equals(context.getString(R.string.server_error))) {
                        if (null != mCallHotBrandSeriesList) {
                            brandSeriesModelProcess(mHttpResponse, mCallHotBrandSeriesList);
                        }
                    }
                }

                // A network failure invokes the caller's callback with every list null.
                @Override
                public void onFailure(Throwable throwable) {
                    if (null != mCallHotBrandSeriesList) {
                        mCallHotBrandSeriesList.getCallBrandSeriesList(null, null, null, null);
                    }
                }
            });
        } catch (Exception e) {
            // Only failures while building or sending the request reach here; the user sees a
            // toast and the callback is not invoked.
            e.printStackTrace();
            DialogUtils.showToast(context, context.getString(R.string.loading_failed));
        }
    }

    /**
     * Parses a brand/series reply and always ends with exactly one callback, either with the built
     * lists or with all nulls on a JSON error.
     */
    private void brandSeriesModelProcess(String mHttpResponse, InterfaceManage.CallHotBrandSeriesList mCallHotBrandSeriesList) {
        try {
            // Counter for synthetic brand ids, used only for the nested layout; it starts at 0 on
            // every call.
            int mCreateBrandSeries = 0;
            List<BrandSeriesBean> mDistrnctBrandList = null;
            List<BrandSeriesBean> mBrandList = null;
            List<BrandSeriesBean> mSeriesList = null;
            List<HotCarBean> mHallHotBean = null;
            JSONObject mJsonObj = NBSJSONObjectInstrumentation.init(mHttpResponse);
            int mStatusCode = mJsonObj.optInt("resultCode");
            // Only resultCode 10000 is parsed; any other code leaves all four lists null, and they
            // are passed to the callback as null.
            if (mStatusCode == 10000) {
                JSONObject mJsonObjData = NBSJSONObjectInstrumentation.init(mJsonObj.optString("Data"));
                // A null Data object ends the method without calling back.
                if (mJsonObjData == null) {
                    return;
                }
                String mTipMessage = mJsonObjData.optString("TipMessage");
                // TipMessage "0" means the three lists arrive as ready JSON arrays; if any of the
                // three strings is empty, all three stay null.
                if (!TextUtils.isEmpty(mTipMessage) && mTipMessage.equals("0")) {
                    String DistrnctBrand = mJsonObjData.optString("DistrnctBrand");
                    String BrandList = mJsonObjData.optString("BrandList");
                    String SeriesList = mJsonObjData.optString("SeriesList");
                    if (!TextUtils.isEmpty(DistrnctBrand) && !TextUtils.isEmpty(BrandList) && !TextUtils.isEmpty(SeriesList)) {
                        // TypeToken keeps the generic element type so Gson builds BrandSeriesBean
                        // items and not plain maps.
                        Type mType = new TypeToken<List<BrandSeriesBean>>() {
                        }.getType();
                        mDistrnctBrandList = new Gson().fromJson(DistrnctBrand, mType);
                        mBrandList = new Gson().fromJson(BrandList, mType);
                        mSeriesList = new Gson().fromJson(SeriesList, mType);
                    }
                } else if (!TextUtils.isEmpty(mTipMessage) && mTipMessage.equals("1")) {
                    mDistrnctBrandList = new ArrayList<>();
                    mBrandList = new ArrayList<>();
                    mSeriesList = new ArrayList<>();
                    JSONArray mExcalBrandSeriesArray = mJsonObjData.optJSONArray("ExcalBrandSeriesList");
                    if (null != mExcalBrandSeriesArray && mExcalBrandSeriesArray.length() > 0) {
                        // Walks each letter group; the group's FirstByte is copied onto every
                        // brand inside it.
                        for (int i = 0; i < mExcalBrandSeriesArray.length(); i++) {
                            JSONObject mJSONObj = mExcalBrandSeriesArray.optJSONObject(i);
                            String mFirstByte = mJSONObj.optString("FirstByte");
                            JSONArray mBrandArray = mJSONObj.optJSONArray("Brand");
                            if (null != mBrandArray && mBrandArray.length() > 0) {
                                for (int j = 0; j < mBrandArray.length(); j++) {
                                    JSONObject mJSONobj = mBrandArray.optJSONObject(j);
                                    // Post-increment hands out ids in reading order across all
                                    // groups: with brands A and B under one letter and C under the
                                    // next, they get 0, 1 and 2.
                                    int mBrandID = mCreateBrandSeries++;
                                    String mBrandName = mJSONobj.optString("BrandName");
                                    String LogoUrl = mJSONobj.optString("LogoUrl");
                                    BrandSeriesBean mBrandSeriesBean = new BrandSeriesBean();
                                    mBrandSeriesBean.setFirstByte(mFirstByte);
                                    mBrandSeriesBean.setBrandId(mBrandID);
                                    // The same bean object goes into both the distinct list and
                                    // the brand list, so the name and logo set after this point
                                    // show in both, and a later change to one shows in the other.
                                    mDistrnctBrandList.add(mBrandSeriesBean);
                                    mBrandSeriesBean.setBrandName(mBrandName);
                                    mBrandSeriesBean.setLogoUrl(LogoUrl);
                                    mBrandList.add(mBrandSeriesBean);
                                    JSONArray mSeriesArray = mJSONobj.optJSONArray("Series");
                                    if (null != mSeriesArray && mSeriesArray.length() > 0) {
                                        for (int k = 0; k < mSeriesArray.length(); k++) {
                                            JSONObject mJson = mSeriesArray.optJSONObject(k);
                                            String mSeriesName = mJson.optString("SeriesName");
                                            // Each series gets a new bean carrying its parent
                                            // brand's synthetic id and name, so series can be
                                            // matched back to their brand.
                                            BrandSeriesBean mBrandSeriesBean2 = new BrandSeriesBean();
                                            mBrandSeriesBean2.setBrandId(mBrandID);
                                            mBrandSeriesBean2.setBrandName(mBrandName);
                                            // A random UUID per series means series ids differ on
                                            // every fetch and can't be kept between requests.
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
                // Hot cars are read for either layout, as long as the resultCode was 10000.
                String HotCarList = mJsonObjData.optString("HotCarList");
                if (!TextUtils.isEmpty(HotCarList)) {
                    Type mType = new TypeToken<List<HotCarBean>>() {
                    }.getType();
                    mHallHotBean = new Gson().fromJson(HotCarList, mType);
                }
            }
            // Lists that were never filled are passed as null; a "1" reply with no groups passes
            // empty lists instead.
            if (null != mCallHotBrandSeriesList) {
                mCallHotBrandSeriesList.getCallBrandSeriesList(mDistrnctBrandList, mBrandList, mSeriesList, mHallHotBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (null != mCallHotBrandSeriesList) {
                mCallHotBrandSeriesList.getCallBrandSeriesList(null, null, null, null);
            }
        }
    }

    // 请求筛选条件列表
    public void retrofitRequestLookAheadMoreList(final Context context, final InterfaceManage.CallHallMoreList mCallHallMoreList) {
        try {
            ParameterUtils mParameterUtils = ParameterUtils.getInstance();
            // The shared ParameterUtils gets this request's context before the parameters are
            // built.
            mParameterUtils.setmContext(context);
            HashMap<String, String> map = mParameterUtils.setPostRequestParams(new URLBuilder.GetHallMoreListURLEntity());
            // Sent as a GET with loading off; unlike the brand request, no base URL is set here.
            RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().getL(context.getString(R.string.hall_more_auction), map, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                @Override
                public void onSucceess(ResponseBody body) {
                    String mHttpResponse;
                    try {
                        mHttpResponse = new String(body.bytes());
                        // Empty or server-error replies are dropped and the caller gets no
                        // callback.
                        if (!TextUtils.isEmpty(mHttpResponse) && !mHttpResponse.equals(context.getString(R.string.server_error))) {
                            if (null != mCallHallMoreList)
                                parseHallMoreList(context, mHttpResponse, mCallHallMoreList);//交易大厅更多列表
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // On a network failure the user sees a toast and the caller's callback is not
                    // invoked.
                    DialogUtils.showToast(context, context.getString(R.string.loading_failed));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showToast(context, context.getString(R.string.loading_failed));
        }
    }

    /**
     * Cheap substring checks reject replies lacking the three expected keys before any JSON
     * parsing.
     */
    private void parseHallMoreList(Context mContext, String result, InterfaceManage.CallHallMoreList mCallHallMoreList) {
        if (null != result && result.length() > 0 && result.contains("resultCode") && result.contains("StateDescription") && result.contains("Data")) {
            try {
                JSONObject mJsonObject = NBSJSONObjectInstrumentation.init(result);
                String StatusCode = mJsonObject.optString("resultCode");
                mJsonObject.optString("StateDescription");
                List<HallMoreBean> mSortList;
                List<HallMoreBean> mPriceList;
                List<HallMoreBean> mEmissionStandardList;
                List<HallMoreBean> mRootNameList;
                List<HallMoreBean> mRegareaList;
                List<HallMoreBean> mYearsList;
                List<HallMoreBean> mRankList;
                String[] sortData = null;
                String[] priceData = null;
                String[] rootData = null;
                String[] yearsData = null;

                // Six label slots in fixed order: 0 emission standard, 1 root name, 2 registration
                // area, 3 years, 4 price, 5 rank; a slot stays null when its list is missing or
                // empty.
                String[][] allData = new String[6][];
                // Only the string "10000" counts as success; any other code ends without a
                // callback.
                if (null != StatusCode && !TextUtils.isEmpty(StatusCode) && StatusCode.equals("10000")) {
                    JSONObject mJsonObjectData = NBSJSONObjectInstrumentation.init(mJsonObject.optString("Data"));
                    Type mType = new TypeToken<List<HallMoreBean>>() {
                    }.getType();
                    // A missing key gives optString an empty string, which Gson turns into null,
                    // so every list below is checked for null.
                    mSortList = new Gson().fromJson(mJsonObjectData.optString("SortList"), mType);
                    mPriceList = new Gson().fromJson(mJsonObjectData.optString("PriceList"), mType);
                    mEmissionStandardList = new Gson().fromJson(mJsonObjectData.optString("EmissionStandardList"), mType);
                    mRootNameList = new Gson().fromJson(mJsonObjectData.optString("RootNameList"), mType);
                    mRegareaList = new Gson().fromJson(mJsonObjectData.optString("RegareaList"), mType);
                    mYearsList = new Gson().fromJson(mJsonObjectData.optString("YearsList"), mType);
                    mRankList = new Gson().fromJson(mJsonObjectData.optString("RankList"), mType);

                    // Sort labels go only to FixedData and are not part of allData.
                    if (null != mSortList && mSortList.size() > 0) {
                        sortData = new String[mSortList.size()];
                        for (int i = 0; i < mSortList.size(); i++) {
                            sortData[i] = mSortList.get(i).getName();
                        }
                        FixedData.setSortList(mSortList);
                        FixedData.setSortData(sortData);
                    }

                    // Price labels are cached for the price picker on their own here; slot 4 is
                    // filled further down.
                    if (null != mPriceList && mPriceList.size() > 0) {
                        priceData = new String[mPriceList.size()];
                        for (int i = 0; i < mPriceList.size(); i++) {
                            priceData[i] = mPriceList.get(i).getName();
                        }
                        FixedData.setPriceList(mPriceList);
                        FixedData.setPriceData(priceData);
                    }

                    // Emission labels fill slot 0.
                    if (null != mEmissionStandardList && mEmissionStandardList.size() > 0) {
                        FixedData.setEmissionStandardList(mEmissionStandardList);
                        allData[0] = new String[mEmissionStandardList.size()];
                        for (int i = 0; i < mEmissionStandardList.size(); i++) {
                            allData[0][i] = mEmissionStandardList.get(i).getName();
                        }
                    }

                    // Root-name labels go into both slot 1 and a separate rootData array, which is
                    // also handed to the callback.
                    if (null != mRootNameList && mRootNameList.size() > 0) {
                        FixedData.setRootNameList(mRootNameList);
                        allData[1] = new String[mRootNameList.size()];
                        rootData = new String[mRootNameList.size()];
                        for (int i = 0; i < mRootNameList.size(); i++) {
                            allData[1][i] = mRootNameList.get(i).getName();
                            rootData[i] = mRootNameList.get(i).getName();
                        }
                        FixedData.setRootData(rootData);
                    }

                    if (null != mRegareaList && mRegareaList.size() > 0) {
                        FixedData.setRegareaList(mRegareaList);
                        allData[2] = new String[mRegareaList.size()];
                        for (int i = 0; i < mRegareaList.size(); i++) {
                            allData[2][i] = mRegareaList.get(i).getName();
                        }
                    }

                    // Year labels likewise fill slot 3 and yearsData, which is also passed to the
                    // callback.
                    if (null != mYearsList && mYearsList.size() > 0) {
                        FixedData.setYearsList(mYearsList);
                        yearsData = new String[mYearsList.size()];
                        allData[3] = new String[mYearsList.size()];
                        for (int i = 0; i < mYearsList.size(); i++) {
                            allData[3][i] = mYearsList.get(i).getName();
                            yearsData[i] = mYearsList.get(i).getName();
                        }
                        FixedData.setYearsData(yearsData);
                    }

                    // Stores the price list in FixedData once more and copies its labels into slot
                    // 4, so allData[4] always matches priceData.
                    if (null != mPriceList && mPriceList.size() > 0) {
                        FixedData.setPriceList(mPriceList);
                        allData[4] = new String[mPriceList.size()];
                        for (int i = 0; i < mPriceList.size(); i++) {
                            allData[4][i] = mPriceList.get(i).getName();
                        }
                    }

                    if (null != mRankList && mRankList.size() > 0) {
                        FixedData.setRankList(mRankList);
                        allData[5] = new String[mRankList.size()];
                        for (int i = 0; i < mRankList.size(); i++) {
                            allData[5][i] = mRankList.get(i).getName();
                        }
                    }
                    // Stored even when some slots are null, so readers of FixedData must handle
                    // null rows.
                    FixedData.setAllData(allData);

                    // Reached only on success; rootData and yearsData are null when their lists
                    // came back empty.
                    if (null != mCallHallMoreList) {
                        mCallHallMoreList.getCallHallMoreList(rootData, yearsData, allData);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //将筛选条件列表加入筛选上面，返回给筛选列表
    public ArrayList<HashMap<String, Object>> conditionSetList() {
        // Replacing the field, and not clearing it, leaves a list returned by an earlier call
        // unchanged.
        globalFilterList = new ArrayList<HashMap<String, Object>>();
        if (null != globalBrandList && globalBrandList.size() > 0) {
            for (int i = 0; i < globalBrandList.size(); i++) {
                globalFilterList.add(globalBrandList.get(i));
            }
        }
        if (null != globalRootNameList && globalRootNameList.size() > 0) {
            for (int i = 0; i < globalRootNameList.size(); i++) {
                globalFilterList.add(globalRootNameList.get(i));
            }
        }
        if (null != globalYearList && globalYearList.size() > 0) {
            for (int i = 0; i < globalYearList.size(); i++) {
                globalFilterList.add(globalYearList.get(i));
            }
        }
        if (null != globalEmissionList && globalEmissionList.size() > 0) {
            for (int i = 0; i < globalEmissionList.size(); i++) {
                globalFilterList.add(globalEmissionList.get(i));
            }
        }
        return globalFilterList;
    }
}
