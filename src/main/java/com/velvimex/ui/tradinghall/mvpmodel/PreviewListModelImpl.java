/*
 * Fetches trading-hall preview data over HTTP and turns each response into a success or failure
 * call on the caller's callback. The data covers the preview car list, a gathered preview list, a
 * share link, a promotion status and a coupon list. Every request method follows the same path:
 * build a parameter map, issue an asynchronous request through a fresh RetrofitClinetImpl client,
 * read the body as text and log it. It then rejects three fixed sentinel bodies, parses the JSON
 * and checks a status code. The preview list is flattened by parsePreviewList into one list of
 * header and item rows, and setPreviewCarValue copies a NiceCarInfoBean into an item row. Nothing
 * is stored between calls, so methods may be called in any order.
 */
package com.velvimex.ui.tradinghall.mvpmodel;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.DiscountedPrice;
import com.velvimex.ui.tradinghall.bean.GatherPreviewCarListBean;
import com.velvimex.ui.tradinghall.bean.NiceCarInfoBean;
import com.velvimex.ui.tradinghall.bean.PreviewCarListBean;
import com.velvimex.ui.tradinghall.mvppresenter.PreviewListPresenterImpl;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Holds no fields, so each request is independent and its outcome reaches the caller only through
 * the callback passed to that request.
 */
public class PreviewListModelImpl implements IPreviewListRequestModel {
    @Override
    public void requestPreviewList(Context context, URLBuilder.URLEntity paramEntity, final ICommonDataCallBack
            iCommonDataCallBack) {
        // The query parameters come from ParameterUtils' conversion of paramEntity, so any
        // parameter this endpoint needs must already be set on the entity.
        HashMap<String, String> map = ParameterUtils.getInstance()
                .setPostRequestParams(paramEntity);
        // The endpoint path is read from a string resource, so the Context must be able to resolve
        // R.string.get_preview_car_list. The response is handled in the anonymous callback rather
        // than returned.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().getL(context
                        .getString(R.string.get_preview_car_list), map, new CoreRetrofitClient
                        .ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody response) {
                        // Starts as null so that, if reading the body throws, the checks below see
                        // an empty result and report failure instead of parsing.
                        String result = null;
                        try {
                            // new String(bytes) decodes with the platform default charset, and the
                            // body can be read only once, so everything below works from this
                            // string.
                            result = new String(response.bytes());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Logged before any checks, so failing and sentinel bodies appear in the
                        // log too.
                        CYPLogger.i("previewList->", result);
                        // A body that is exactly one of these three literal values is treated as a
                        // failure without any JSON parsing. Any other non-empty body continues to
                        // the parse step.
                        if (!TextUtils.isEmpty(result) && (result.equals("-10010") || result.equals("-10100") || result.equals
                                ("-11111"))) {
                            if (iCommonDataCallBack != null) {
                                iCommonDataCallBack.onFailure("load failure !",null);
                            }
                        } else {
                            // Any exception thrown while parsing or flattening, for example from
                            // malformed JSON or a null data object, is caught below and reported
                            // as onFailure.
                            try {
                                // Only a body containing the text "code" is parsed. A null, empty
                                // or unrelated body goes straight to the failure branch.
                                if (!TextUtils.isEmpty(result) && result.contains("code")) {
                                    Type type = new TypeToken<PreviewCarListBean>() {}.getType();
                                    Gson gson = new Gson();
                                    PreviewCarListBean roomListBean = gson.fromJson(result, type);
                                    // Concatenating with an empty string turns the code into text,
                                    // so a numeric 0 becomes "0" and can be compared with equals
                                    // below.
                                    String code = roomListBean.getCode()+"";
                                    roomListBean.getMsg();
                                    // Code "0" means success. For example, a body whose code is 0
                                    // and whose data holds one room with two cars yields a
                                    // three-row list passed to onSuccess.
                                    if (!TextUtils.isEmpty(code) && code
                                            .equals("0")) {
                                        // The caller receives the flattened row list from
                                        // parsePreviewList, not the parsed bean. This differs from
                                        // requestGatherPreviewList, which passes the whole bean.
                                        PreviewCarListBean.DataBean mDataBean = roomListBean.getData();
                                        List<PreviewCarListBean.DataBean.RoomListBean
                                                .AuctionListBean> mAuctionBeanList = parsePreviewList
                                                (mDataBean);
                                        if (iCommonDataCallBack != null) {
                                            iCommonDataCallBack.onSuccess(mAuctionBeanList);
                                        }
                                    } else if (!TextUtils.isEmpty(code) && !code.equals
                                            ("0")) {
                                        // Any non-zero code, such as "1", ends here with the same
                                        // generic message and a null second argument.
                                        if (iCommonDataCallBack != null) {
                                            iCommonDataCallBack.onFailure("load failure !",null);
                                        }
                                    }
                                } else {
                                    // Reached when the body is empty or lacks "code", so the
                                    // callback always hears back for those bodies.
                                    if (iCommonDataCallBack != null) {
                                        iCommonDataCallBack.onFailure("load failure !",null);
                                    }
                                }
                            } catch (Exception e) {
                                // The stack trace is printed and the failure is still reported, so
                                // a parse error never leaves the caller waiting.
                                e.printStackTrace();
                                if (iCommonDataCallBack != null) {
                                    iCommonDataCallBack.onFailure("load failure !",null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Transport-level failures are collapsed into the same generic message.
                        // The Throwable itself is not passed on.
                        if (iCommonDataCallBack != null) {
                            iCommonDataCallBack.onFailure("load failure !",null);
                        }
                    }
                });
    }

    /**
     * 解析预展厅列表数据
     */
    private List<PreviewCarListBean.DataBean.RoomListBean.AuctionListBean> parsePreviewList(PreviewCarListBean.DataBean dataBean) {
        // Builds a fresh list, so each response produces its own rows. The auction beans
        // themselves are the parsed instances, changed in place below.
        List<PreviewCarListBean.DataBean.RoomListBean
                .AuctionListBean> mAuctionBeanList = new ArrayList<>();
        // dataBean must not be null. A null here throws inside the caller's try block, which
        // reports it as onFailure.
        List<PreviewCarListBean.DataBean.RoomListBean> roomList = dataBean.getRoomList();
        // With no rooms, or an empty room list, the method returns an empty list, and the caller
        // still reports success with it.
        if (roomList != null && roomList.size() != 0) {
            for (int i = 0; i < roomList.size(); i++) {
                String RoomName = roomList.get(i).getRoomName();
                String RmStartTime = roomList.get(i).getRmStartTime();
                String RmbidTime = roomList.get(i).getRmbidTime();
                String RoomSettingId = roomList.get(i).getRoomSettingId();
                // Each room contributes one synthetic header row built from its name, start time,
                // bid time and setting id. The row is created here because rooms are not
                // AuctionListBean instances.
                PreviewCarListBean.DataBean.RoomListBean.AuctionListBean mAuctionBean = new
                        PreviewCarListBean.DataBean.RoomListBean.AuctionListBean();
                // Type 0 marks a room header row and type 1 marks a car row. Consumers of the
                // flattened list can use this value to tell them apart. For example, rooms A with
                // cars a1, a2 and B with none give [A(0), a1(1), a2(1), B(0)].
                mAuctionBean.setType(0);
                mAuctionBean.setRootName(RoomName);
                mAuctionBean.setRmStartTime(RmStartTime);
                mAuctionBean.setRmbidTime(RmbidTime);
                mAuctionBean.setRoomSettingId(RoomSettingId);
                mAuctionBeanList.add(mAuctionBean);

                // The cars belong to the room at index i, so they are appended right after that
                // room's header to keep each room's cars grouped under it.
                List<PreviewCarListBean.DataBean.RoomListBean.AuctionListBean> AuctionBeanList = roomList
                        .get(i).getAuctionList();
                //其中房间下也有每个商品数据集合，将其遍历并设置Type类型
                if (AuctionBeanList == null || AuctionBeanList.size() == 0) {
                    // A room without cars still keeps its header row. Only the car loop is
                    // skipped.
                    continue;
                }
                for (int j = 0; j < AuctionBeanList.size(); j++) {
                    PreviewCarListBean.DataBean.RoomListBean.AuctionListBean auctionBean = AuctionBeanList.get(j);
                    // The parsed bean's type is overwritten in place, so whatever type value came
                    // from the JSON is replaced with 1.
                    auctionBean.setType(1);
                    mAuctionBeanList.add(auctionBean);
                }
            }
        }
        // Rows keep server order: each header is followed directly by its own cars, then the next
        // room.
        return mAuctionBeanList;
    }

    @Override
    public void setPreviewCarValue(NiceCarInfoBean mNiceCarInfoBean,
                                   PreviewCarListBean.DataBean.RoomListBean.AuctionListBean mAuctionBean) {
        // If either bean is null the call does nothing, so the target row keeps its previous
        // values.
        if (mAuctionBean == null || mNiceCarInfoBean == null) {
            return;
        }
        // Copies the NiceCarInfoBean's values onto an existing row field by field. Fields of the
        // row not listed here keep their old values.
        mAuctionBean.setZljImg(mNiceCarInfoBean.getZljImg());
        mAuctionBean.setPreviewQuoteOffer(mNiceCarInfoBean.getPreviewQuoteOffer());
        mAuctionBean.setTakeOnlyOne(mNiceCarInfoBean.getTakeOnlyOne());
        mAuctionBean.setZljStatus(mNiceCarInfoBean.getZljStatus());
        mAuctionBean.setLeftTime(mNiceCarInfoBean.getLeftTime());
        // Forces the row to the car type, even if it was a header row before. The next line
        // continues the field copy.
        mAuctionBean.setType(1);
        mAuctionBean.setActivityCode(mNiceCarInfoBean.getActivityCode());
        mAuctionBean.setBPrice(mNiceCarInfoBean.getBPrice());
        mAuctionBean.setAucId(mNiceCarInfoBean.getAucId());
        mAuctionBean.setAucRootTag(mNiceCarInfoBean.getAucRootTag());
        mAuctionBean.setBidLimit(mNiceCarInfoBean.getBidLimit());
        mAuctionBean.setBusinessId(mNiceCarInfoBean.getBusinessId());
        mAuctionBean.setCarId(mNiceCarInfoBean.getCarId());
        mAuctionBean.setCommission(mNiceCarInfoBean.getCommission());
        mAuctionBean.setEggsMessage(mNiceCarInfoBean.getEggsMessage());
        mAuctionBean.setFinalOffer(mNiceCarInfoBean.getFinalOffer());
        mAuctionBean.setFinalOfferDesc(mNiceCarInfoBean.getFinalOfferDesc());
        mAuctionBean.setHasBidTimes(mNiceCarInfoBean.getHasBidTimes());
        mAuctionBean.setLeftBidTimes(mNiceCarInfoBean.getLeftBidTimes());
        mAuctionBean.setHigHestId(mNiceCarInfoBean.getHigHestId());
        mAuctionBean.setIsauctioned(mNiceCarInfoBean.getIsauctioned());
        mAuctionBean.setIsEggs(mNiceCarInfoBean.getIsEggs());
        mAuctionBean.setIsFocus(mNiceCarInfoBean.getIsFocus());
        mAuctionBean.setIsRecommend(mNiceCarInfoBean.getIsRecommend());
        mAuctionBean.setLisence(mNiceCarInfoBean.getLisence());
        mAuctionBean.setMileage(mNiceCarInfoBean.getMileage());
        mAuctionBean.setMinOffer(mNiceCarInfoBean.getMinOffer());
        mAuctionBean.setModel(mNiceCarInfoBean.getModel());
        mAuctionBean.setMyOptimizationOffer(mNiceCarInfoBean.getMyOptimizationOffer());
        mAuctionBean.setNonlocalTag(mNiceCarInfoBean.getNonlocalTag());
        mAuctionBean.setOptimizationOffer(mNiceCarInfoBean.getOptimizationOffer());
        mAuctionBean.setOptimizationUnusedCount(mNiceCarInfoBean.getOptimizationUnusedCount());
        mAuctionBean.setOptimizationUsedCount(mNiceCarInfoBean.getOptimizationUsedCount());
        mAuctionBean.setOrId(mNiceCarInfoBean.getOrId());
        mAuctionBean.setPaiFangDesc(mNiceCarInfoBean.getPaiFangDesc());
        mAuctionBean.setProductCode(mNiceCarInfoBean.getProductCode());
        mAuctionBean.setPromiseTag(mNiceCarInfoBean.getPromiseTag());
        mAuctionBean.setRankView(mNiceCarInfoBean.getRankView());
        mAuctionBean.setRegDate(mNiceCarInfoBean.getRegDate());
        mAuctionBean.setReservePrice(mNiceCarInfoBean.getReservePrice());
        // The room name is also taken from the NiceCarInfoBean, replacing whatever the row held.
        mAuctionBean.setRootName(mNiceCarInfoBean.getRootName());
        mAuctionBean.setSellerAssistant(mNiceCarInfoBean.getSellerAssistant());
        mAuctionBean.setSellerIntelligence(mNiceCarInfoBean.getSellerIntelligence());
        mAuctionBean.setBasePrice(mNiceCarInfoBean.getBasePrice());
        mAuctionBean.setShowBasePrice(mNiceCarInfoBean.getShowBasePrice());
        mAuctionBean.setSmallPhoto(mNiceCarInfoBean.getSmallPhoto());
        mAuctionBean.setTimes(mNiceCarInfoBean.getTimes());
        mAuctionBean.setTotalcount(mNiceCarInfoBean.getTotalcount());
        mAuctionBean.setTradecode(mNiceCarInfoBean.getTradecode());
        mAuctionBean.setTraderesultCode(mNiceCarInfoBean.getTraderesultCode());
        mAuctionBean.setWayTag(mNiceCarInfoBean.getWayTag());
        mAuctionBean.setAdvertisType(mNiceCarInfoBean.getAdvertisType());
        mAuctionBean.setAuctionPrice(mNiceCarInfoBean.getAuctionPrice());
        mAuctionBean.setAfterSalesUrl(mNiceCarInfoBean.getAfterSalesUrl());
        mAuctionBean.setBidTotal(mNiceCarInfoBean.getBidTotal());
        mAuctionBean.setBrand(mNiceCarInfoBean.getBrand());
        mAuctionBean.setEmissionStandard(mNiceCarInfoBean.getEmissionStandard());
        mAuctionBean.setImgUrl(mNiceCarInfoBean.getImgUrl());
        mAuctionBean.setIntelligent(mNiceCarInfoBean.getIntelligent());
        mAuctionBean.setIsShowBidAnim(mNiceCarInfoBean.getIsShowBidAnim());
        mAuctionBean.setIsAdvertising(mNiceCarInfoBean.getIsAdvertising());
        mAuctionBean.setIsZgOffer(mNiceCarInfoBean.getIsZgOffer());
        mAuctionBean.setLabel(mNiceCarInfoBean.getLabel());
        mAuctionBean.setIsFanLi(mNiceCarInfoBean.getIsFanLi());
        mAuctionBean.setOldToBid(mNiceCarInfoBean.getOldToBid());
        mAuctionBean.setOnceFocus(mNiceCarInfoBean.getOnceFocus());
        mAuctionBean.setPriceStep(mNiceCarInfoBean.getPriceStep());
        mAuctionBean.setIsNewIcon(mNiceCarInfoBean.getIsNewIcon());
        mAuctionBean.setMessageType(mNiceCarInfoBean.getMessageType());
        mAuctionBean.setQuotation(mNiceCarInfoBean.getQuotation());
        mAuctionBean.setRegareaC(mNiceCarInfoBean.getRegareaC());
        // Passes the list returned by the getter straight to the setter.
        mAuctionBean.setPromiseTagList(mNiceCarInfoBean.getPromiseTagList());
        mAuctionBean.setReportUrl(mNiceCarInfoBean.getReportUrl());
        mAuctionBean.setPromotionId(mNiceCarInfoBean.getPromotionId());
        mAuctionBean.setPromotionPrice(mNiceCarInfoBean.getPromotionPrice());
        mAuctionBean.setPromotionTip(mNiceCarInfoBean.getPromotionTip());
        mAuctionBean.setRegYear(mNiceCarInfoBean.getRegYear());
        mAuctionBean.setRoomShowTag(mNiceCarInfoBean.getRoomShowTag());
        mAuctionBean.setSeriesName(mNiceCarInfoBean.getSeriesName());
        mAuctionBean.setStatus(mNiceCarInfoBean.getStatus());
        mAuctionBean.setVipCar(mNiceCarInfoBean.getVipCar());
        mAuctionBean.setEggsPrefer(mNiceCarInfoBean.getEggsPrefer());

    }

    /**
     * 请求分享预展厅数据
     */
    @Override
    public void requestShareAddress(Context context, String Sharetype, String RoomSettingId, final
    InterfaceManage.CallBackStringResult mCallBackStringResult) {
        // Both values are sent as given. A null type or id is put into the map unchanged.
        HashMap<String, String> map = new HashMap<>();
        map.put("shareType", Sharetype);
        map.put("roomSettingId", RoomSettingId);
        // Uses the same request path as the list request, with the share endpoint taken from
        // R.string.preview_share_api.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
                .getL(context.getString(R.string.preview_share_api), map,
                        new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                            @Override
                            public void onSucceess(ResponseBody response) {
                                String result = null;
                                try {
                                    result = new String(response.bytes());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                CYPLogger.i("previewList->", result);
                                // The same three literal bodies that fail the list request fail
                                // this one, reported through the single-argument onFailure.
                                if (!TextUtils.isEmpty(result) && (result.equals("-10010") ||
                                        result.equals("-10100") || result.equals("-11111"))) {
                                    if (mCallBackStringResult != null) {
                                        mCallBackStringResult.onFailure("load failure !");
                                    }
                                } else {
                                    try {
                                        // This endpoint is checked for "resultCode" rather than
                                        // "code", and its JSON is read with org.json instead of
                                        // Gson.
                                        if (!TextUtils.isEmpty(result) && result.contains
                                                ("resultCode")) {
                                            // A body that is not valid JSON throws JSONException
                                            // here, which the catch below turns into onFailure.
                                            JSONObject mJSONObject = new JSONObject(result);
                                            String resultCode = mJSONObject.optString("resultCode");
                                            // getJSONObject throws if "Data" is missing or not an
                                            // object. It runs before the status check, so even a
                                            // failing response without "Data" ends in the catch,
                                            // still as onFailure.
                                            JSONObject mJSONObj = mJSONObject.getJSONObject("Data");
                                            // optString yields "" for a missing key, so a response
                                            // without "resultCode" counts as failure. Only the
                                            // text "10000" succeeds.
                                            if (!TextUtils.isEmpty(resultCode) && resultCode
                                                    .equals("10000")) {
                                                // optString returns "" when "ShareUrl" is absent, so
                                                // success can deliver an empty URL rather than a
                                                // failure.
                                                String shareUrl = mJSONObj.optString("ShareUrl");
                                                if (mCallBackStringResult != null) {
                                                    mCallBackStringResult.onCallBackStringResultSuccess
                                                            (shareUrl);
                                                }
                                            } else {
                                                if (mCallBackStringResult != null) {
                                                    mCallBackStringResult.onFailure("load failure !");
                                                }
                                            }
                                        } else {
                                            if (mCallBackStringResult != null) {
                                                mCallBackStringResult.onFailure("load failure !");
                                            }
                                        }
                                    } catch (Exception e) {
                                        // The stack trace is printed and the failure is still
                                        // reported through the same message as the other branches.
                                        e.printStackTrace();
                                        if (mCallBackStringResult != null) {
                                            mCallBackStringResult.onFailure("load failure !");
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                if (mCallBackStringResult != null) {
                                    mCallBackStringResult.onFailure("load failure !");
                                }
                            }
                        });
    }

    /**
     * 请求促销活动接口
     */
    @Override
    public void requestPromotionsApi(Context mContext,
                                     String source, final PreviewListPresenterImpl
            .CallBackPromotionsResult mCallBackPromotionsResult) {
        // The source value is the only query parameter for this endpoint.
        HashMap<String, String> map = new HashMap<>();
        map.put("source", source);
        RetrofitClinetImpl.getInstance(mContext)
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .getL(mContext.getString(R.string.preview_GetActivitieStates_api),
                        map, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                            @Override
                            public void onSucceess(ResponseBody response) {
                                String result = null;
                                try {
                                    // Reads the body once into a byte array and decodes it with
                                    // the platform default charset.
                                    byte[] bytes = response.bytes();
                                    result = new String(bytes);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                CYPLogger.i("previewList->", result);
                                if (!TextUtils.isEmpty(result) && (result.equals("-10010") ||
                                        result.equals("-10100") || result.equals("-11111"))) {
                                    if (mCallBackPromotionsResult != null) {
                                        // 请求失败，发射初始状态调用失败数据结果
                                        mCallBackPromotionsResult.onCallBackPromotionFailure("load " +
                                                "failure !");
                                    }
                                } else {
                                    try {
                                        // Same envelope as the list endpoint, code plus data, but
                                        // read with org.json and reporting a single status string.
                                        if (!TextUtils.isEmpty(result) && result.contains("code")) {
                                            JSONObject mJSONObject = new JSONObject(result);
                                            String code = mJSONObject.optString("code");
                                            // Lowercase "data" here, unlike "Data" in the share
                                            // response. getJSONObject throws if it is absent, and
                                            // the catch turns that into a failure.
                                            JSONObject mJSONObj = mJSONObject.getJSONObject("data");
                                            if (!TextUtils.isEmpty(code) && code
                                                    .equals("0")) {
                                                // optString gives "" if "Status" is missing, and
                                                // that empty status is still delivered as a success.
                                                String mStatus = mJSONObj.optString("Status");
                                                if (mCallBackPromotionsResult != null) {
                                                    mCallBackPromotionsResult.onCallBackPromotionSuccess(mStatus);
                                                }
                                            } else {
                                                if (mCallBackPromotionsResult != null) {
                                                    mCallBackPromotionsResult.onCallBackPromotionFailure("load " +
                                                            "failure !");
                                                }
                                            }
                                        } else {
                                            if (mCallBackPromotionsResult != null) {
                                                mCallBackPromotionsResult.onCallBackPromotionFailure("load " +
                                                        "failure !");
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        if (mCallBackPromotionsResult != null) {
                                            mCallBackPromotionsResult.onCallBackPromotionFailure("load " +
                                                    "failure !");
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                if (mCallBackPromotionsResult != null) {
                                    // 请求失败，发射初始状态调用失败数据结果
                                    mCallBackPromotionsResult.onCallBackPromotionFailure("load " +
                                            "failure !");
                                }
                            }
                        });
    }

    @Override
    public void requestDiscountedPriceApi(final Context context, String source,
                                          final PreviewListPresenterImpl
                                                  .CallBackDiscountedPriceResult
                                                  mCallBackDiscountedPriceResult) {
        // Only the source parameter is sent, and it goes to the coupon-list endpoint.
        HashMap<String, String> map = new HashMap<>();
        map.put("source", source);
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .getL(context.getString(R.string.preview_GetCouponsList_api),
                        map, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                            @Override
                            public void onSucceess(ResponseBody response) {
                                String result = null;
                                try {
                                    result = new String(response.bytes());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                CYPLogger.i("requestDiscountedPriceApi->", result);
                                // Unlike the other requests, this one skips the sentinel-body
                                // check and the text check, and goes straight to Gson.
                                Type type = new TypeToken<DiscountedPrice>() {
                                }.getType();
                                Gson gson = new Gson();
                                DiscountedPrice response1 = null;
                                try {
                                    // Malformed JSON is caught here and leaves response1 null. For
                                    // a null result string, Gson's fromJson returns null, so both
                                    // cases fall to the final failure branch.
                                    response1 = gson.fromJson(result, type);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // All failures here use an empty message instead of "load failure
                                // !", so callers cannot tell a transport error from a non-success
                                // state.
                                if (response1 != null) {
                                    DiscountedPrice.DataBean response1Data = response1.getData();
                                    if (response1Data != null) {
                                        int states = response1Data.getStates();
                                        // Only a states value of 1 counts as success. For example,
                                        // states 0 or 2 both report failure. The whole parsed
                                        // object goes to the caller.
                                        if (states == 1) {
                                            if (mCallBackDiscountedPriceResult != null) {
                                                mCallBackDiscountedPriceResult.onCallBackDiscountedPriceSuccess(response1);
                                            }
                                        } else {
                                            if (mCallBackDiscountedPriceResult != null) {
                                                // A parsed response whose state is not 1 is reported
                                                // the same way as a transport error.
                                                mCallBackDiscountedPriceResult.onCallBackDiscountedPriceFailure("");
                                            }
                                        }
                                    } else {
                                        if (mCallBackDiscountedPriceResult != null) {
                                            mCallBackDiscountedPriceResult.onCallBackDiscountedPriceFailure("");
                                        }
                                    }
                                } else {
                                    if (mCallBackDiscountedPriceResult != null) {
                                        mCallBackDiscountedPriceResult.onCallBackDiscountedPriceFailure("");
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                if (mCallBackDiscountedPriceResult != null) {
                                    mCallBackDiscountedPriceResult.onCallBackDiscountedPriceFailure("");
                                }
                            }
                        });
    }

    @Override
    public void requestGatherPreviewList(Context context, URLBuilder.URLEntity paramEntity,
                                         final ICommonDataCallBack iCommonDataCallBack) {
        // Builds its parameters from the entity the same way requestPreviewList does, but calls
        // the gathered-list endpoint.
        HashMap<String, String> map = ParameterUtils.getInstance()
                .setPostRequestParams(paramEntity);
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
                .getL(context.getString(R.string.get_gather_preview_car_list_api), map, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody response) {
                        String result = null;
                        try {
                            result = new String(response.bytes());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        CYPLogger.i("requestGatherPreviewList->", result);
                        if (!TextUtils.isEmpty(result) && (result.equals("-10010") || result.equals("-10100") || result
                                .equals("-11111"))) {
                            if (iCommonDataCallBack != null) {
                                iCommonDataCallBack.onFailure("load failure !", null);
                            }
                        } else {
                            try {
                                // Checks for "resultCode" and parses into
                                // GatherPreviewCarListBean. The result is not flattened into
                                // header and car rows.
                                if (!TextUtils.isEmpty(result) && result.contains("resultCode")) {
                                    Type type = new TypeToken<GatherPreviewCarListBean>() {}.getType();
                                    Gson gson = new Gson();
                                    // For a JSON null body Gson returns null. That case is handled
                                    // by the null check below instead of throwing.
                                    GatherPreviewCarListBean gatherPreviewCarListBean = gson.fromJson(result, type);
                                    if (gatherPreviewCarListBean != null) {
                                        int resultCode = gatherPreviewCarListBean.getResultCode();
                                        gatherPreviewCarListBean.getStateDescription();
                                        // Numeric comparison. Only 10000 is success, so for
                                        // example 10001 or 0 both go to onFailure.
                                        if (resultCode == 10000) {
                                            if (iCommonDataCallBack != null) {
                                                // The whole parsed bean goes to the caller. Any
                                                // grouping or row typing is left to the receiver.
                                                iCommonDataCallBack.onSuccess(gatherPreviewCarListBean);
                                            }
                                        } else {
                                            if (iCommonDataCallBack != null) {
                                                iCommonDataCallBack.onFailure("load failure !", null);
                                            }
                                        }
                                    } else {
                                        if (iCommonDataCallBack != null) {
                                            iCommonDataCallBack.onFailure("load failure !", null);
                                        }
                                    }
                                } else {
                                    if (iCommonDataCallBack != null) {
                                        iCommonDataCallBack.onFailure("load failure !", null);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (iCommonDataCallBack != null) {
                                    iCommonDataCallBack.onFailure("load failure !", null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Network or transport errors report the generic failure with a null
                        // second argument, the same as every other failure in this method.
                        if (iCommonDataCallBack != null) {
                            iCommonDataCallBack.onFailure("load failure !", null);
                        }
                    }
                });
    }
}
