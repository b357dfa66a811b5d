/*
 * Fetches auction activity lists, a preview car list and a notice message from the server, and
 * turns the responses into beans for the home page. It is a lazily created singleton with no
 * per-request state. Each request method builds its parameters, sends an asynchronous GET or POST
 * through RetrofitClinetImpl and parses the body in onSucceess. Results reach the caller only
 * through the passed InterfaceManage callback. The activity list results go through getOnlyKey for
 * item IDs, and optionally through removeSpecialRevisionList or dataReorganization. onFailure is
 * empty in every request, and parse or read errors are only printed, so on failure the caller's
 * callback is simply never invoked.
 */
package com.velvimex.ui.homepage.models;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.MD5;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.homepage.models.bean.HomeNoticeEntity;
import com.velvimex.ui.homepage.models.bean.SpecialEventBean;
import com.velvimex.ui.homepage.models.bean.SpecialRevisionBean;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专场活动请求接口
 */
public class SpecialActModel {

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private SpecialActModel() {

    }

    /**
     * volatile so that a thread reading a non-null instance in the unsynchronized first check sees
     * a fully constructed object.
     */
    private static volatile SpecialActModel instance = null;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer check from each creating an
     * instance.
     */
    public static SpecialActModel getInstance() {
        if (instance == null) {
            synchronized (SpecialActModel.class) {
                if (instance == null) {
                    instance = new SpecialActModel();
                }
            }
        }
        return instance;
    }

    /**
     *
     * 专场活动列表请求接口
     *
     * @param context
     * @param pageIndex
     * @param pageSize
     * @param top
     * @param mCallBackSpecialRevisionList
     */
    public void getSpecialRevisionList(final Context context, final int pageIndex, final int pageSize, final String top, final InterfaceManage.CallBackSpecialRevisionList mCallBackSpecialRevisionList) {

        try {
            // The session flag and an MD5 of it joined with a fixed suffix are sent together as
            // request parameters.
            String sid = DisplayUtil.getSidFlag();
            String optStatusCode = MD5.GetMD5Code(sid + "SALT_PLACEHOLDER");
            //请求网络数据
            RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().getL(context.getString(R.string.url_getactivitylist), ParameterUtils.getInstance().setRequestWholeParams(new URLBuilder.GetSpecialRevisionListURLEntity(sid, optStatusCode, pageIndex, pageSize, top)), new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {

                @Override
                public void onSucceess(ResponseBody responseBody) {

                    try {
                        // bytes() reads the whole body and can throw IOException, which the outer
                        // catch below prints.
                        byte bytes[] = responseBody.bytes();
                        String paramObj = new String(bytes);
                        CYPLogger.i("Thematic/GetActivityList-->", paramObj);
                        // An empty body produces no callback at all, while a body without Data or
                        // DataList still yields an empty list.
                        if (!TextUtils.isEmpty(paramObj)) {
                            List<SpecialRevisionBean> mSpecialRevisionList = new ArrayList<>();
                            try {
                                // The list sits two levels deep, under Data and then DataList;
                                // optString returns an empty string for a missing key, so either
                                // level being absent leaves the list empty.
                                String mJSONData = new JSONObject(paramObj).optString("Data");
                                if (!TextUtils.isEmpty(mJSONData)) {
                                    String DataList = new JSONObject(mJSONData).optString("DataList");
                                    if (!TextUtils.isEmpty(DataList)) {
                                        Type type = new TypeToken<List<SpecialRevisionBean>>() {
                                        }.getType();
                                        Gson gson = new Gson();
                                        // Gson needs the TypeToken to keep the generic element
                                        // type, so that each element becomes a SpecialRevisionBean
                                        // rather than a map.
                                        mSpecialRevisionList = gson.fromJson(DataList, type);
                                    }
                                }
                                //加入key值
                                for (int i = 0; i < mSpecialRevisionList.size(); i++) {
                                    //getOnlyKey()是获取唯一值的方法
                                    mSpecialRevisionList.get(i).setID(getOnlyKey() + i);
                                }
                                // The callback receives the full unfiltered list, which may be
                                // empty.
                                if (mCallBackSpecialRevisionList != null) {
                                    mCallBackSpecialRevisionList.getCallBackSpecialRevisionList(mSpecialRevisionList);
                                }
                            } catch (JSONException e) {
                                // Malformed JSON is only printed, so the caller gets no result.
                                e.printStackTrace();
                            }

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

                // Network failures are ignored, and the caller is never notified.
                @Override
                public void onFailure(Throwable throwable) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页数据请求接口
     *
     * @param context
     * @param pageIndex
     * @param pageSize
     * @param top
     * @param mCallBackSpecialRevisionList
     */
    public void getHomeSpecialRevisionList(final Context context, final int pageIndex, final int pageSize, final String top, final InterfaceManage.CallBackSpecialRevisionList mCallBackSpecialRevisionList) {

        // Same request and parsing as getSpecialRevisionList; only the result is filtered before
        // delivery.
        try {
            String sid = DisplayUtil.getSidFlag();
            String optStatusCode = MD5.GetMD5Code(sid + "SALT_PLACEHOLDER");
            //请求网络数据
            RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().getL(context.getString(R.string.url_getactivitylist), ParameterUtils.getInstance().setRequestWholeParams(new URLBuilder.GetSpecialRevisionListURLEntity(sid, optStatusCode, pageIndex, pageSize, top)), new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {

                @Override
                public void onSucceess(ResponseBody responseBody) {
                    try {
                        byte bytes[] = responseBody.bytes();
                        String paramObj = new String(bytes);
                        CYPLogger.i("Thematic/GetActivityList-->", paramObj);
                        if (!TextUtils.isEmpty(paramObj)) {

                            List<SpecialRevisionBean> mSpecialRevisionList = new ArrayList<>();
                            try {
                                String mJSONData = new JSONObject(paramObj).optString("Data");
                                if (!TextUtils.isEmpty(mJSONData)) {
                                    String DataList = new JSONObject(mJSONData).optString("DataList");
                                    if (!TextUtils.isEmpty(DataList)) {
                                        Type type = new TypeToken<List<SpecialRevisionBean>>() {
                                        }.getType();
                                        Gson gson = new Gson();
                                        mSpecialRevisionList = gson.fromJson(DataList, type);
                                    }
                                }
                                //加入key值
                                for (int i = 0; i < mSpecialRevisionList.size(); i++) {
                                    //getOnlyKey()是获取唯一值的方法
                                    mSpecialRevisionList.get(i).setID(getOnlyKey() + i);
                                }
                                if (mCallBackSpecialRevisionList != null) {
                                    // The list is filtered by removeSpecialRevisionList after the
                                    // IDs are assigned, so the surviving items keep their original
                                    // index offsets in their IDs.
                                    mCallBackSpecialRevisionList.getCallBackSpecialRevisionList(removeSpecialRevisionList(mSpecialRevisionList));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or sending the request, such as a missing session
            // flag, are printed and swallowed here.
            e.printStackTrace();
        }
    }

    /**
     * 清除车辆不足两辆的专场活动,其余专场只保留前两辆车
     *
     * @param mSpecialRevisionList
     * @return
     */
    public List<SpecialRevisionBean> removeSpecialRevisionList(List<SpecialRevisionBean> mSpecialRevisionList) {

        //利用迭代器删除空集合或者一个元素的集合
        if (mSpecialRevisionList != null && mSpecialRevisionList.size() != 0) {

            // Removal goes through the iterator so that elements can be dropped during the walk
            // without a ConcurrentModificationException.
            Iterator<SpecialRevisionBean> it = mSpecialRevisionList.iterator();
            while (it.hasNext()) {
                SpecialRevisionBean mSpecialRevisionBean = it.next();
                // A null activity, or one whose car list is null, is not removed here. Activities
                // with zero or one car are removed.
                if (mSpecialRevisionBean != null) {
                    List<SpecialRevisionBean.SpecialCarBean> mThematicCars = mSpecialRevisionBean.getThematicCars();
                    if (mThematicCars != null && mThematicCars.size() < 2) {
                        it.remove();
                    }
                }
            }

            // A second pass trims every remaining activity to its first two cars. For example, car
            // counts [1, 3, 2] end up as [2, 2]: the first activity is dropped, the second is
            // trimmed and the third is left as it is.
            for (int i = 0; i < mSpecialRevisionList.size(); i++) {
                // Null elements that survived the first pass are tolerated here by treating their
                // car list as null.
                List<SpecialRevisionBean.SpecialCarBean> mThematicCars = mSpecialRevisionList.get(i) == null ? null : mSpecialRevisionList.get(i).getThematicCars();
                if (mThematicCars != null && mThematicCars.size() > 2) {
                    // A new two-element list replaces the old one instead of trimming it in place.
                    List<SpecialRevisionBean.SpecialCarBean> thematicCars = new ArrayList<>();
                    thematicCars.add(mSpecialRevisionList.get(i).getThematicCars().get(0));
                    thematicCars.add(mSpecialRevisionList.get(i).getThematicCars().get(1));
                    mSpecialRevisionList.get(i).setThematicCars(thematicCars);
                }
            }
        }

        return mSpecialRevisionList;
    }

    /**
     * Unlike the other requests, this one is a POST whose parameters are signed by ParameterUtils
     * rather than built from a URLBuilder entity.
     */
    public void getNoticeInfo(Context context, final InterfaceManage.CallBackNoticeInfo mCallBackNoticeInfo) {

        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        // The context must be set before mapParames is called, since the shared ParameterUtils
        // instance builds the base parameters from it.
        mParameterUtils.setmContext(context);
        Map<String, String> source = mParameterUtils.mapParames();
        // Assumes GlobalConfigHelper already holds user info; a null user info throws here, and
        // nothing in this method catches it.
        String mSwapperID = GlobalConfigHelper.getInstance().getUserInfo().getBusinessId();
        source.put("businessid", mSwapperID);
        // The signature is computed after businessid is added, so it covers businessid. sig is
        // added afterwards, so it is not part of the signed map.
        String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().postL("user/GetNoticeMessage", source, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
            @Override
            public void onSucceess(ResponseBody responseBody) {
                try {
                    String result = new String(responseBody.bytes());
                    CYPLogger.i("POST-->user/GetNoticeMessage", result);
                    // The body is parsed only if it contains the resultCode text, so that plain
                    // error pages or other non-envelope bodies are skipped.
                    if (!TextUtils.isEmpty(result) && !result.isEmpty() && result.contains("resultCode")) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<HomeNoticeEntity>() {
                        }.getType();
                        // The whole body maps onto HomeNoticeEntity, and only its data part is
                        // passed on.
                        HomeNoticeEntity mJsonBean = gson.fromJson(result, type);
                        if (null != mJsonBean) {
                            HomeNoticeEntity.NoticeInfo noticeInfo = mJsonBean.getData();
                            // A response whose data is absent produces no callback.
                            if (noticeInfo != null && mCallBackNoticeInfo != null) {
                                mCallBackNoticeInfo.getCallBackNoticeInfo(noticeInfo);
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });

    }

    /**
     * 根据当前时间获取到唯一值的方法
     *
     * @return
     */
    public int getOnlyKey() {

        // The key is the current time of day as HHmmssSSS read as an int. For example,
        // 14:05:09.123 becomes 140509123 and 00:00:00.045 becomes 45. The largest value,
        // 235959999, fits in an int.
        Date mDate = new Date();
        // A new SimpleDateFormat is made on each call, so concurrent callers do not share one
        // formatter.
        DateFormat mDateFormat = new SimpleDateFormat("HHmmssSSS");
        int onlyKey = Integer.valueOf(mDateFormat.format(mDate));
        return onlyKey;
    }

    /**
     * 获取预展列表接口
     *
     * @param context
     * @param pagesize
     * @param pageIndex
     * @param brand
     * @param usedyea
     * @param emission
     * @param orid
     * @param series
     * @param productCode
     * @param mCallBackPrereleaseList
     */
    public void getPrereleaseList(final Context context, final int pagesize, final int pageIndex, final String brand, String usedyea, String emission, String orid, String series, String productCode, final InterfaceManage.CallBackPrereleaseList mCallBackPrereleaseList) {

        try {
            // The filter arguments are packed into the prerelease URL entity and turned into the
            // parameter map, which is what gets posted.
            HashMap<String, String> map = ParameterUtils.getInstance()
                    .setRequestWholeParams(new URLBuilder.GetPrereleaseListURLEntity(pagesize, pageIndex, brand, usedyea, emission, orid, series, productCode));
            // sid and check are computed but are not added to the posted map.
            String sid = DisplayUtil.getSidFlag();
            String check = MD5.GetMD5Code(sid + "SALT_PLACEHOLDER");
            //请求网络数据
            RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().postL(context.getString(R.string.url_getprereleaselist), map, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {

                @Override
                public void onSucceess(ResponseBody responseBody) {

                    try {
                        byte bytes[] = responseBody.bytes();
                        String paramObj = new String(bytes);
                        CYPLogger.i("api/Auction/PreviewCarList->", paramObj);
                        // The list starts empty outside the JSON block, so the callback below
                        // still runs with an empty list when the body is empty or malformed.
                        List<CarInfoBean> mPrereleaseList = new ArrayList<>();
                        Log.i("prere", "paramObj = " + paramObj);
                        if (!TextUtils.isEmpty(paramObj)) {

                            try {
                                // Here the car list is directly under Data, one level less deep
                                // than the activity lists.
                                String Data = new JSONObject(paramObj).optString("Data");
                                if (!TextUtils.isEmpty(Data)) {

                                    Type type = new TypeToken<List<CarInfoBean>>() {
                                    }.getType();
                                    Gson gson = new Gson();
                                    mPrereleaseList = gson.fromJson(Data, type);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Unlike the activity list requests, this callback fires on every
                        // successful read, even after a JSONException.
                        if (mCallBackPrereleaseList != null) {
                            mCallBackPrereleaseList.getCallBackPrereleaseList(mPrereleaseList);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求专场数据并重组的接口
     *
     * @param context
     * @param pageIndex
     * @param pageSize
     * @param top
     * @param mCallBackSpecialEventBeanList
     */
    public void getSpecialEventList(final Context context, final int pageIndex, final int pageSize, final String top, final InterfaceManage.CallBackSpecialEventBeanList mCallBackSpecialEventBeanList) {
        try {
            String sid = DisplayUtil.getSidFlag();
            // Same request as getSpecialRevisionList, but the result is flattened for a mixed-row
            // list instead of being filtered.
            String optStatusCode = MD5.GetMD5Code(sid + "SALT_PLACEHOLDER");
            //请求网络数据
            RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().getL(context.getString(R.string.url_getactivitylist), ParameterUtils.getInstance().setRequestWholeParams(new URLBuilder.GetSpecialRevisionListURLEntity(sid, optStatusCode, pageIndex, pageSize, top)), new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {

                @Override
                public void onSucceess(ResponseBody responseBody) {

                    try {
                        byte bytes[] = responseBody.bytes();
                        String paramObj = new String(bytes);
                        CYPLogger.i("POST-->Thematic/GetActivityList", paramObj);
                        if (!TextUtils.isEmpty(paramObj)) {
                            List<SpecialRevisionBean> mSpecialRevisionList = new ArrayList<>();
                            try {
                                String mJSONData = new JSONObject(paramObj).optString("Data");
                                if (!TextUtils.isEmpty(mJSONData)) {
                                    String DataList = new JSONObject(mJSONData).optString("DataList");
                                    if (!TextUtils.isEmpty(DataList)) {
                                        Type type = new TypeToken<List<SpecialRevisionBean>>() {
                                        }.getType();
                                        Gson gson = new Gson();
                                        mSpecialRevisionList = gson.fromJson(DataList, type);
                                    }
                                }
                                // IDs are not assigned here, because dataReorganization sets them
                                // while it builds the rows.
                                if (mCallBackSpecialEventBeanList != null) {
                                    mCallBackSpecialEventBeanList.getCallBackSpecialEventBeanList(dataReorganization(mSpecialRevisionList));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 对专场活动数据进行重组,给头部设定布局类型
     *
     * @param mSpecialRevisionList
     * @return
     */
    private List<SpecialEventBean> dataReorganization(List<SpecialRevisionBean> mSpecialRevisionList) {

        List<SpecialEventBean> mSpecialEventBeanList = new ArrayList<>();
        // A null or empty input yields a new empty list, never null.
        if (mSpecialRevisionList == null || mSpecialRevisionList.size() == 0) {
            return mSpecialEventBeanList;
        } else {
            for (int i = 0; i < mSpecialRevisionList.size(); i++) {

                //加入key值
                //getOnlyKey()是获取唯一值的方法
                mSpecialRevisionList.get(i).setID(getOnlyKey() + i);

                String ActivityCode = mSpecialRevisionList.get(i).getActivityCode();
                String ActivityDesc = mSpecialRevisionList.get(i).getActivityDesc();
                String ActivityLeftTime = mSpecialRevisionList.get(i).getActivityLeftTime();
                String ActivityRule = mSpecialRevisionList.get(i).getActivityRule();
                String ActivityTitle = mSpecialRevisionList.get(i).getActivityTitle();
                String ActivityType = mSpecialRevisionList.get(i).getActivityType();
                String Auction = mSpecialRevisionList.get(i).getAuction();
                String AuctionCount = mSpecialRevisionList.get(i).getAuctionCount();
                boolean BidLimit = mSpecialRevisionList.get(i).isBidLimit();
                String CreateType = mSpecialRevisionList.get(i).getCreateType();
                String SaleActivityRule = mSpecialRevisionList.get(i).getSaleActivityRule();
                String AppBannerImg = mSpecialRevisionList.get(i).getAppBannerImg();

                // The header row copies the activity fields. It starts at layout type 0, meaning
                // an activity with no cars.
                SpecialEventBean mSpecialEventBeanFather = new SpecialEventBean();
                mSpecialEventBeanFather.setLayoutType(0);
                mSpecialEventBeanFather.setID(mSpecialRevisionList.get(i).getID());
                mSpecialEventBeanFather.setActivityCode(ActivityCode);
                mSpecialEventBeanFather.setActivityDesc(ActivityDesc);
                mSpecialEventBeanFather.setActivityLeftTime(ActivityLeftTime);
                mSpecialEventBeanFather.setActivityRule(ActivityRule);
                mSpecialEventBeanFather.setActivityTitle(ActivityTitle);
                mSpecialEventBeanFather.setActivityType(ActivityType);
                mSpecialEventBeanFather.setAuction(Auction);
                mSpecialEventBeanFather.setAuctionCount(AuctionCount);
                mSpecialEventBeanFather.setBidLimit(BidLimit);
                mSpecialEventBeanFather.setCreateType(CreateType);
                mSpecialEventBeanFather.setSaleActivityRule(SaleActivityRule);
                mSpecialEventBeanFather.setAppBannerImg(AppBannerImg);
                // The header is added before its cars, so each activity's car rows directly follow
                // their header.
                mSpecialEventBeanList.add(mSpecialEventBeanFather);

                List<SpecialRevisionBean.SpecialCarBean> mSpecialCarBeanList = mSpecialRevisionList.get(i).getThematicCars();
                if (mSpecialCarBeanList != null && mSpecialCarBeanList.size() > 0) {

                    for (int i1 = 0; i1 < mSpecialCarBeanList.size(); i1++) {

                        SpecialEventBean mSpecialEventBean = new SpecialEventBean();
                        // This sets the header's layout type to 1, not the car row's. The header
                        // therefore ends at 1 once the activity has at least one car, and the car
                        // rows keep whatever layout type SpecialEventBean starts with.
                        mSpecialEventBeanFather.setLayoutType(1);
                        // Each car row copies the car fields and carries none of the activity
                        // fields or the activity ID.
                        mSpecialEventBean.setAucId(mSpecialCarBeanList.get(i1).getAucId());
                        mSpecialEventBean.setAuctionPrice(mSpecialCarBeanList.get(i1).getAuctionPrice());
                        mSpecialEventBean.setCarId(mSpecialCarBeanList.get(i1).getCarId());
                        mSpecialEventBean.setFinalOffer(mSpecialCarBeanList.get(i1).getFinalOffer());
                        mSpecialEventBean.setFinalOfferDesc(mSpecialCarBeanList.get(i1).getFinalOfferDesc());
                        mSpecialEventBean.setLeftTime(mSpecialCarBeanList.get(i1).getLeftTime());
                        mSpecialEventBean.setMileage(mSpecialCarBeanList.get(i1).getMileage());
                        mSpecialEventBean.setModel(mSpecialCarBeanList.get(i1).getModel());
                        mSpecialEventBean.setNonlocalTag(mSpecialCarBeanList.get(i1).getNonlocalTag());
                        mSpecialEventBean.setPaiFangDesc(mSpecialCarBeanList.get(i1).getPaiFangDesc());
                        mSpecialEventBean.setRankView(mSpecialCarBeanList.get(i1).getRankView());
                        mSpecialEventBean.setRegDate(mSpecialCarBeanList.get(i1).getRegDate());
                        mSpecialEventBean.setReservePrice(mSpecialCarBeanList.get(i1).getReservePrice());
                        mSpecialEventBean.setRootName(mSpecialCarBeanList.get(i1).getRootName());
                        mSpecialEventBean.setSaleTag(mSpecialCarBeanList.get(i1).getSaleTag());
                        mSpecialEventBean.setSmallPhoto(mSpecialCarBeanList.get(i1).getSmallPhoto());
                        mSpecialEventBean.setStatus(mSpecialCarBeanList.get(i1).getStatus());
                        mSpecialEventBean.setTradeCode(mSpecialCarBeanList.get(i1).getTradeCode());
                        mSpecialEventBean.setWayTag(mSpecialCarBeanList.get(i1).getWayTag());
                        mSpecialEventBean.setOrId(mSpecialCarBeanList.get(i1).getOrId());
                        mSpecialEventBeanList.add(mSpecialEventBean);
                    }
                }
            }
        }

        // Every car of every activity is kept here, with no minimum count and no two-car trimming.
        return mSpecialEventBeanList;
    }

}
