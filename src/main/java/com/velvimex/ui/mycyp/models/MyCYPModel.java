/*
 * Wraps the account-area network calls of the app behind one lazily created singleton. Each public
 * method builds a map of string parameters and sends it through a client from RetrofitClinetImpl,
 * usually to an endpoint path read from string resources, then reports back through an
 * InterfaceManage callback. In most methods a result code of 10000 sends the data, or a list built
 * from it, to the callback. Any other code sends null and shows the server's state description as
 * a toast, and a transport failure is logged and also sends null. Several requests are signed: the
 * shared ParameterUtils gets the context, then a "sig" entry is computed over the entries already
 * in the map. Only the image upload uses mProgress and mHandler, which turn upload messages into
 * progress-bar updates and close the dialog.
 */
package com.velvimex.ui.mycyp.models;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreBaseSubscriber;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.utils.GsonUtil;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.mycyp.bean.CouponBean;
import com.velvimex.ui.mycyp.bean.CreditListBean;
import com.velvimex.ui.mycyp.bean.CreditOrderDetailBean;
import com.velvimex.ui.mycyp.bean.CreditOrderListBean;
import com.velvimex.ui.mycyp.bean.HistoryCarListBean;
import com.velvimex.ui.mycyp.bean.MarketHistoryCarBeanList;
import com.velvimex.ui.mycyp.bean.MyCYPInfoBean;
import com.velvimex.ui.mycyp.models.bean.AssetBondBean;
import com.velvimex.ui.mycyp.models.bean.AssetGoldBean;
import com.velvimex.ui.mycyp.models.bean.BondRevenueRecordBean;
import com.velvimex.ui.mycyp.models.bean.FrozenCashInfoEntity;
import com.velvimex.ui.mycyp.models.bean.GoldRevenueRecordBean;
import com.velvimex.ui.mycyp.models.bean.MyMessageListEntity;
import com.velvimex.ui.mycyp.models.bean.NameAuthenStatusBean;
import com.velvimex.ui.mycyp.models.bean.NoticeListBean;
import com.velvimex.ui.mycyp.models.bean.PlatformBaseInfoBean;
import com.velvimex.ui.mycyp.models.bean.RealNameAuthenBean;
import com.velvimex.ui.mycyp.models.bean.SignStartBean;
import com.velvimex.ui.mycyp.models.bean.UserInfoMode;
import com.velvimex.ui.mycyp.models.bean.WalletBean;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.BidHistoryBigCircleInfo;
import com.velvimex.ui.tradinghall.bean.BidHistoryInfo;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apart from mProgress and mHandler, which serve the upload, the instance keeps no per-request
 * state. Each method makes its own map and anonymous callback. Many of them still reset the
 * context held by the shared ParameterUtils instance before building parameters, so that object is
 * touched by nearly every call.
 */
public class MyCYPModel {

    /**
     * Used as the log tag by the market history request and the big-circle bid history response.
     */
    private static final String TAG = "MyCYPModel";

    /**
     * Declared volatile so that the double-checked creation in getInstance publishes a fully
     * constructed object to threads that read the field without taking the lock.
     */
    private static volatile MyCYPModel instance = null;

    /**
     * Replaced by showProgress on each upload. Because there is only one field, a second upload
     * started before the first finishes redirects all later handler messages to the newer dialog.
     */
    private ProgressDialog mProgress;

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * first creates the singleton, and handleMessage runs there. It is handed to
     * addProgressRequestBodyMap in updateImage and is also posted to directly from that upload's
     * onError.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            //在此处理消息
            switch (msg.arg1) {
                // arg1 of 1 marks an upload message; messages with any other arg1 fall through the
                // switch and are ignored.
                case 1:
                    // what carries a percentage. A value from 1 to 99 moves the bar, so what=45
                    // sets the dialog to 45. Zero, 100 or anything outside that range closes the
                    // dialog instead, which is how the what=0 message from onError dismisses it.
                    if (msg.what > 0 && msg.what < 100) {//上传进度百分比
                        // mProgress stays null until showProgress has run once, so both branches
                        // check it before use.
                        if (mProgress != null) {
                            mProgress.setProgress(msg.what);
                        }
                    } else {
                        // Ending the upload goes through cancel rather than a progress update, so
                        // the dialog disappears even though it was made non-cancelable by Back.
                        if (mProgress != null) {
                            mProgress.cancel();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * A private constructor leaves getInstance as the only way to obtain the model.
     */
    private MyCYPModel() {
    }

    public static MyCYPModel getInstance() {
        // The unlocked check lets every call after creation skip synchronization. The second check
        // inside the lock stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (MyCYPModel.class) {
                if (instance == null) {
                    instance = new MyCYPModel();
                }
                return instance;
            }
        }
        return instance;
    }

    /**
     * 我的车e拍-获取我的车e拍信息
     *
     * @param context 上下文
     */
    public void getMyCYPInfo(final Context context, final InterfaceManage.CallBackCommon mCallBack) {
        // Signed requests first hand the context to the shared ParameterUtils instance, then
        // compute the signature. The same two-step set-up repeats in the other signed methods
        // below.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        // 设置post请求参数
        Map<String, String> map = new HashMap<String, String>();
        // getSig runs before "sig" is added, so here it covers an empty map, and the signature
        // never becomes part of its own input.
        String sig = mParameterUtils.getSig(map);
        map.put("sig", sig);
        // The client parses the response into MyCYPInfoBean before onSucceess is called, so this
        // callback works with a typed bean rather than raw text.
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().
                executePost(context.getString(R.string.mycyporderinfo), map, new CoreRetrofitClient.ResponseCallBack<MyCYPInfoBean>() {
                    @Override
                    public void onSucceess(MyCYPInfoBean result) {
                        // 10000 is the only code treated as success here. The data object goes to
                        // the callback unchanged.
                        if (result.getResultCode() == 10000) {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(result.getData());
                            }
                        } else {
                            // Callers see null both for a non-success code and for a transport
                            // failure. Only the non-success path also shows the server's
                            // description to the user.
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(null);
                            }
                            DialogUtils.showToast(context, result.getStateDescription());
                        }
                    }

                    // On a transport failure the message is only logged under the context. The
                    // callback still receives null, so the caller learns of the failure the same
                    // way as of a bad result code.
                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(null);
                        }
                    }
                });

    }

    /**
     * 我的车e拍-获取如意闪贷列表信息
     *
     * @param context 上下文
     */
    public void getCreditList(final Context context, final InterfaceManage.CallBackCommon mCallBack) {
        // Same signed empty map as getMyCYPInfo, but this request goes out through executeGet
        // rather than executePost.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        // 设置post请求参数
        Map<String, String> map = new HashMap<String, String>();
        String sig = mParameterUtils.getSig(map);
        map.put("sig", sig);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().
                executeGet(context.getString(R.string.get_credit_list), map, new CoreRetrofitClient.ResponseCallBack<CreditListBean>() {
                    @Override
                    public void onSucceess(CreditListBean bean) {
                        if (bean.getResultCode() == 10000) {
                            // The callback can fire twice with the same list object: once after
                            // the product part, and again after a credit entry is appended. For
                            // example, with two products and one sxtList entry, the caller first
                            // gets a two-item list, then the same list holding three items.
                            List<CreditListBean.DataBean.ProductListBean> mCYPList = bean.getData().getProductList();
                            //先造出车e拍的数据
                            if (mCYPList != null && mCYPList.size() > 0) {
                                if (mCallBack != null) {
                                    mCallBack.getCallBackCommon(mCYPList);
                                }
                            } else {
                                // A missing or empty product list is replaced by a new list with
                                // one entry whose only set field is status 10. With no products
                                // and one sxtList entry, the caller receives [status 10], then
                                // [status 10, status 20].
                                mCYPList = new ArrayList<>();
                                CreditListBean.DataBean.ProductListBean o = new CreditListBean.DataBean.ProductListBean();
                                o.setStatus(10);
                                mCYPList.add(o);
                                if (mCallBack != null) {
                                    mCallBack.getCallBackCommon(mCYPList);
                                }
                            }
                            // Only the first sxtList element is copied, field by field, into a
                            // ProductListBean marked status 20, so both kinds share one list type.
                            // Any further elements are ignored.
                            if ((bean.getData().getSxtList() != null && bean.getData().getSxtList().size() > 0)) {
                                if ((bean.getData().getSxtList() != null && bean.getData().getSxtList().size() > 0)) {
                                    CreditListBean.DataBean.ProductListBean o = new CreditListBean.DataBean.ProductListBean();
                                    o.setUserId(bean.getData().getSxtList().get(0).getUserId());
                                    o.setProductId(bean.getData().getSxtList().get(0).getProductId());
                                    o.setProductName(bean.getData().getSxtList().get(0).getProductName());
                                    o.setUsableLimit(bean.getData().getSxtList().get(0).getUsableLimit());
                                    o.setEngrossLimit(bean.getData().getSxtList().get(0).getEngrossLimit());
                                    o.setCreditLimit(bean.getData().getSxtList().get(0).getCreditLimit());
                                    o.setCompanyPhone(bean.getData().getSxtList().get(0).getCompanyPhone());
                                    o.setStatus(20);
                                    mCYPList.add(o);
                                    if (mCallBack != null) {
                                        mCallBack.getCallBackCommon(mCYPList);
                                    }
                                }
                            }
                        } else {
                            // On a non-success code the list logic above never runs; the caller
                            // gets a single null followed by the toast.
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(null);
                            }
                            DialogUtils.showToast(context, bean.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(null);
                        }
                    }
                });

    }

    /**
     * 我的车e拍-获取如意闪贷订单列表信息
     *
     * @param context 上下文
     */
    public void getCreditOrderList(final Context context, String productId, final InterfaceManage.CallBackCommon mCallBack) {
        // productId goes into the map before getSig is called, so the signature covers it, and
        // "sig" is added last.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        // 设置post请求参数
        Map<String, String> map = new HashMap<String, String>();
        map.put("productId", productId);
        String sig = mParameterUtils.getSig(map);
        map.put("sig", sig);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().
                executePost(context.getString(R.string.get_credit_order_list), map, new CoreRetrofitClient.ResponseCallBack<CreditOrderListBean>() {
                    @Override
                    public void onSucceess(CreditOrderListBean bean) {
                        if (bean.getResultCode() == 10000) {
                            // Success is judged by getListSize rather than by the list itself. A
                            // size of 0 or less sends null even under code 10000, so null here can
                            // mean no orders, a bad code or a transport failure.
                            int size = bean.getData().getListSize();
                            if (size > 0) {
                                if (mCallBack != null) {
                                    // Only the order list is passed on, not the data wrapper that
                                    // carried the size.
                                    mCallBack.getCallBackCommon(bean.getData().getOrderFormList());
                                }
                            } else {
                                if (mCallBack != null) {
                                    mCallBack.getCallBackCommon(null);
                                }
                            }
                        } else {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(null);
                            }
                            DialogUtils.showToast(context, bean.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(null);
                        }
                    }
                });

    }

    /**
     * 根据订单号，我的车e拍-获取如意闪贷订单详情
     *
     * @param context 上下文
     */
    public void getCreditOrderDetal(final Context context, String orderId, final InterfaceManage.CallBackCommon mCallBack) {
        // orderId is the only business parameter. It is signed together with the rest of the map
        // before "sig" is added.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        // 设置post请求参数
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", orderId);
        String sig = mParameterUtils.getSig(map);
        map.put("sig", sig);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().
                executePost(context.getString(R.string.get_credit_order_detail), map, new CoreRetrofitClient.ResponseCallBack<CreditOrderDetailBean>() {
                    @Override
                    public void onSucceess(CreditOrderDetailBean bean) {
                        // The whole detail data object goes to the callback; no fields are picked
                        // out or checked here.
                        if (bean.getResultCode() == 10000) {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(bean.getData());
                            }
                        } else {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(null);
                            }
                            DialogUtils.showToast(context, bean.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(null);
                        }
                    }
                });

    }

    /**
     * 获取车单成交列表信息
     *
     * @param context   上下文
     * @param pageIndex 当前页
     * @param pageSize  pageSize
     */
    public void getCarOrderMarketHistoryList(final Context context, String pageIndex, String pageSize, final InterfaceManage.CallBackCommon mCallBack) {
        // This request is not signed. buyerId is read from the globally held user info at call
        // time, so GlobalConfigHelper must already hold user info, because getBusId is called on
        // it directly.
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("buyerId", GlobalConfigHelper.getInstance().getUserInfo().getBusId());
        // The full URL is built only for the log line below. The request itself passes just the
        // resource path to the client.
        String url = "https://uniapi.carauction.example/" + context.getString(R.string.user_order_market_history_list);
        CYPLogger.i(TAG, "getCarOrderMarketHistoryList: " + DisplayUtil.setUrlParams(context, url, map));
        // Like the other paged list requests here, setRetrofitLoading(false) is called on the
        // shared RetrofitClinetImpl before newRetrofitClient builds the client.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
                .executePost(context.getString(R.string.user_order_market_history_list), map,
                        new CoreRetrofitClient.ResponseCallBack<MarketHistoryCarBeanList>() {
                            @Override
                            public void onSucceess(MarketHistoryCarBeanList result) {
                                if (result.getResultCode() == 10000) {
                                    if (mCallBack != null) {
                                        // Unlike its neighbours, this method passes the whole
                                        // result bean rather than getData(), so callers read
                                        // paging fields from the top-level object.
                                        mCallBack.getCallBackCommon(result);
                                    }
                                } else {
                                    if (mCallBack != null) {
                                        mCallBack.getCallBackCommon(null);
                                    }
                                    DialogUtils.showToast(context, result.getStateDescription());
                                }
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                if (e != null) {
                                    CYPLogger.i(context, e.getMessage());
                                }
                                if (mCallBack != null) {
                                    mCallBack.getCallBackCommon(null);
                                }
                            }

                        });
    }

    /**
     * 获取车单出价历史列表信息
     *
     * @param context   上下文
     * @param pageIndex 当前页
     * @param pageSize  pageSize
     */
    public void getCarOrderHistoryList(final Context context, String pageIndex, String pageSize, final InterfaceManage.CallBackCommon mCallBack) {
        // Only page index and size vary. The root tag, search text and mark time are always sent
        // as "0", an empty string and "0".
        Map<String, String> map = new HashMap<>();
        map.put("aucRootTag", "0");
        map.put("searchTxt", "");
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("markTime", "0");
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
                .executePost(context.getString(R.string.historybiddingcars_controller_action), map,
                        new CoreRetrofitClient.ResponseCallBack<HistoryCarListBean>() {
                            @Override
                            public void onSucceess(HistoryCarListBean result) {
                                if (result.getResultCode() == 10000) {
                                    if (mCallBack != null) {
                                        // The history data object is forwarded as is; the fixed
                                        // filters above decide which records the server returns.
                                        mCallBack.getCallBackCommon(result.getData());
                                    }
                                } else {
                                    if (mCallBack != null) {
                                        mCallBack.getCallBackCommon(null);
                                    }
                                    DialogUtils.showToast(context, result.getStateDescription());
                                }
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                if (e != null) {
                                    CYPLogger.i(context, e.getMessage());
                                }
                                if (mCallBack != null) {
                                    mCallBack.getCallBackCommon(null);
                                }
                            }

                        });
    }

    /**
     * 获取车单出价历史明细(普通出价历史)
     *
     * @param context 上下文
     * @param AuctId  车ID
     * @param TopSize 查询记录数
     * @param IsShow  出价排名：1，当前第N 2，出价N 3，TA的出价N 4，起拍，5，状态
     */
    public void getCarOrderHistoryPriceHistoryList(final Context context, int AuctId, int TopSize, int IsShow, final InterfaceManage.CallBackCommon mCallBack) {
        // The map comes from setPostRequestParams applied to a MypriceHistoryURLEntity built from
        // the three ints. No map is built by hand here.
        Map<String, String> map = ParameterUtils.getInstance().setPostRequestParams(new URLBuilder.MypriceHistoryURLEntity(AuctId, TopSize, IsShow));
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().
                executePost(context.getString(R.string.action_mypricehistory), map,
                        new CoreRetrofitClient.ResponseCallBack<BidHistoryInfo>() {
                            @Override
                            public void onSucceess(BidHistoryInfo result) {
                                // A bad code sends null and toasts the server text, matching the
                                // other list requests.
                                if (result.getResultCode() == 10000) {
                                    if (mCallBack != null) {
                                        mCallBack.getCallBackCommon(result.getData());
                                    }
                                } else {
                                    if (mCallBack != null) {
                                        mCallBack.getCallBackCommon(null);
                                    }
                                    DialogUtils.showToast(context, result.getStateDescription());
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                if (throwable != null) {
                                    // Unlike the other methods, this failure shows the throwable's
                                    // message to the user as a toast instead of logging it.
                                    DialogUtils.showToast(context, throwable.getMessage());
                                }
                                if (mCallBack != null) {
                                    mCallBack.getCallBackCommon(null);
                                }
                            }
                        });
    }

    /**
     * 获取车单出价历史明细
     *
     * @param context 上下文
     * @param AuctId  车ID
     * @param TopSize 查询记录数
     * @param IsShow  出价排名：1，当前第N 2，出价N 3，TA的出价N  ，4 筛选
     */
    public void getCarOrderHistoryPriceHistoryBigCircleList(final Context context, int AuctId, int TopSize, int IsShow, final InterfaceManage.CallBackCommon mCallBack) {
        // Same request shape as the plain bid history, except the entity gets a fourth argument of
        // 1 and the request goes to the big-circle endpoint.
        Map<String, String> map = ParameterUtils.getInstance().setPostRequestParams(new URLBuilder.MypriceHistoryURLEntity(AuctId, TopSize, IsShow, 1));
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().
                executePost(context.getString(R.string.action_mypricehistory_bigcircle), map,
                        new CoreRetrofitClient.ResponseCallBack<BidHistoryBigCircleInfo>() {
                            @Override
                            public void onSucceess(BidHistoryBigCircleInfo result) {
                                // The raw result code is logged before the check, which helps when
                                // the server answers with codes other than the two accepted below.
                                CYPLogger.i(TAG, "onSucceess: " + result.getResultCode());
                                // Both 0 and 10000 count as success here. For example, code 0
                                // forwards the data, while code 10001 sends null and toasts.
                                if (result.getResultCode() == 10000 || result.getResultCode() == 0) {
                                    if (mCallBack != null) {
                                        mCallBack.getCallBackCommon(result.getData());
                                    }
                                } else {
                                    if (mCallBack != null) {
                                        mCallBack.getCallBackCommon(null);
                                    }
                                    DialogUtils.showToast(context, result.getStateDescription());
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                if (throwable != null) {
                                    CYPLogger.i(context, throwable.getMessage());
                                }
                                if (mCallBack != null) {
                                    mCallBack.getCallBackCommon(null);
                                }
                            }
                        });
    }

    /**
     * 获取用户信息,刷新本地资料信息
     *
     * @param context 上下文
     */
    public void getBasicUserInfo(final Context context, final InterfaceManage.CallBackCommon mCallBack) {
        // Signed empty map as in getMyCYPInfo. The returned user data is only passed to the
        // callback; nothing in this method writes it to local storage.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        // 设置post请求参数
        Map<String, String> map = new HashMap<String, String>();
        String sig = mParameterUtils.getSig(map);
        map.put("sig", sig);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().
                executePost(context.getString(R.string.userInfo), map, new CoreRetrofitClient.ResponseCallBack<UserInfoMode>() {
                    @Override
                    public void onSucceess(UserInfoMode result) {
                        // Success forwards the user data object, and the caller decides what to
                        // keep from it.
                        if (result.getResultCode() == 10000) {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(result.getData());
                            }
                        } else {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(null);
                            }
                            DialogUtils.showToast(context, result.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(null);
                        }
                    }
                });

    }

    /**
     * 查询用户实名认证的状态
     *
     * @param context 上下文
     */
    public void getNameAuthenStatus(final Context context, final InterfaceManage.CallBackCommon mCallBack) {
        // This request uses postL with a raw ResponseBody, so parsing happens here in two stages
        // instead of inside the client.
        Map<String, String> map = new HashMap<String, String>();
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().
                postL(context.getString(R.string.get_audit_status), map, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        try {
                            // The body bytes are turned into text with the platform default
                            // charset, which is UTF-8 on Android.
                            String responString = new String(responseBody.bytes());
                            NameAuthenStatusBean baseBean = GsonUtil.GsonToBean(responString, NameAuthenStatusBean.class);
                            if (baseBean.getResultCode() == 10000) {
                                // The data field is itself a JSON string, so it is parsed a second
                                // time into DataBean before being passed on.
                                String code = baseBean.getData();
                                NameAuthenStatusBean.DataBean mBean = GsonUtil.GsonToBean(code, NameAuthenStatusBean.DataBean.class);
                                if (mCallBack != null) {
                                    mCallBack.getCallBackCommon(mBean);
                                }
                            } else {
                                if (mCallBack != null) {
                                    mCallBack.getCallBackCommon(null);
                                }
                                DialogUtils.showToast(context, baseBean.getStateDescription());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(null);
                        }
                    }
                });
    }

    /**
     * 去签约页面时发送请求得到signId
     *
     * @param context 上下文
     */
    public void gotoSignContract(final Context context, final InterfaceManage.CallBackCommon mCallBack) {
        // Signed empty map. On success the callback gets the SignStartBean data, which is the
        // object the caller reads the signing details from.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        // 设置post请求参数
        Map<String, String> map = new HashMap<String, String>();
        String sig = mParameterUtils.getSig(map);
        map.put("sig", sig);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().
                executePost(context.getString(R.string.sign_contract), map, new CoreRetrofitClient.ResponseCallBack<SignStartBean>() {
                    @Override
                    public void onSucceess(SignStartBean object) {
                        if (object.getResultCode() == 10000) {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(object.getData());
                            }
                        } else {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(null);
                            }
                            DialogUtils.showToast(context, object.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(null);
                        }
                    }
                });
    }

    /**
     * 上传信息至服务器进行验证，如果验证成功返回status=1，并且剩余的认证次数，如果失败返回status=0，所剩的验证次数，并且提示错误信息
     *
     * @param context             上下文
     * @param name                姓名
     * @param CID                 身份证号码
     * @param imgPath             上传后的图片地址
     * @param mCallBackAuthenInfo callback
     */
    public void retrofitUpLoadAuthenInfo(Context context, String name, String CID, String imgPath, String cardType, final InterfaceManage.CallBackAuthenInfo mCallBackAuthenInfo) {

        // This map is not signed and carries the four caller values under the keys the endpoint
        // reads. Any of them may be null, since nothing is checked before sending.
        Map<String, String> map = new HashMap<String, String>();
        map.put("realName", name);
        map.put("idCard", CID);
        map.put("imgPath", imgPath);
        map.put("cardType", cardType);

        // The base URL is set on RetrofitClinetImpl before newRetrofitClient, so this request
        // resolves its resource path against that base rather than the default one.
        RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL("https://uniapi.carauction.example/").newRetrofitClient()
                .postL(context.getString(R.string.authen_info), map, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {

                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        try {
                            String responString = new String(responseBody.bytes());
                            NameAuthenStatusBean baseBean = GsonUtil.GsonToBean(responString, NameAuthenStatusBean.class);
                            // On success the data string is parsed again, and its message and
                            // status go to the callback unchanged, so status 1 or 0 comes straight
                            // from the server.
                            if (baseBean.getResultCode() == 10000) {
                                String code = baseBean.getData();
                                NameAuthenStatusBean.DataBean mBean = GsonUtil.GsonToBean(code, NameAuthenStatusBean.DataBean.class);
                                String info = mBean.getMessage();
                                int status = mBean.getStatus();
                                if (mCallBackAuthenInfo != null) {
                                    mCallBackAuthenInfo.getCallBackAuthenInfo(info, status);
                                }
                            } else {
                                // A non-success code reports a fixed failure text with status 0,
                                // then also toasts the server's own description.
                                mCallBackAuthenInfo.getCallBackAuthenInfo("认证失败,请稍后重试", 0);
                                DialogUtils.showToast(context, baseBean.getStateDescription());
                            }
                        } catch (IOException e) {
                            // A failed body read is also reported as status 0 with the fixed text,
                            // so the caller hears back in every branch except a null callback.
                            e.printStackTrace();
                            if (mCallBackAuthenInfo != null) {
                                mCallBackAuthenInfo.getCallBackAuthenInfo("认证失败,请稍后重试", 0);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        // Transport failures use the same fixed text and status 0 as the branches
                        // above, so the caller cannot tell them apart.
                        if (mCallBackAuthenInfo != null) {
                            mCallBackAuthenInfo.getCallBackAuthenInfo("认证失败,请稍后重试", 0);
                        }
                    }
                });

    }

    /**
     * 根据资产类型获取资产的数据
     * 获取钱包的数据
     *
     * @param context   上下文
     * @param mCallBack callback
     */
    public void getWalletData(final Context context, final InterfaceManage.CallBackCommon mCallBack) {
        // This request is unsigned and sends an empty map; the server identifies the wallet owner
        // without any parameter from here.
        Map<String, String> map = new HashMap<String, String>();
        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executePost(context.getString(R.string.user_waller), map, new CoreRetrofitClient.ResponseCallBack<WalletBean>() {

                    @Override
                    public void onSucceess(WalletBean walletBean) {
                        if (walletBean.getResultCode() == 10000) {
                            // The list follows a fixed order: guarantee, coin, voucher, debit
                            // card, credit card, with null parts skipped. If coin and debit card
                            // are null, the caller gets [guarantee, voucher, credit card]. If all
                            // five are null, an empty list is passed rather than null.
                            List<WalletBean.DataBean.WalletCommonBean> mList = new ArrayList<>();
                            if (walletBean.getData().getGuarantee() != null) {
                                mList.add(walletBean.getData().getGuarantee());
                            }
                            if (walletBean.getData().getCoin() != null) {
                                mList.add(walletBean.getData().getCoin());
                            }
                            if (walletBean.getData().getVoucher() != null) {
                                mList.add(walletBean.getData().getVoucher());
                            }
                            if (walletBean.getData().getDebitCard() != null) {
                                mList.add(walletBean.getData().getDebitCard());
                            }
                            if (walletBean.getData().getCreditCard() != null) {
                                mList.add(walletBean.getData().getCreditCard());
                            }
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(mList);
                            }
                        } else {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(null);
                            }
                            DialogUtils.showToast(context, walletBean.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(null);
                        }
                    }
                });
    }

    /**
     * 获取保证金最新一笔收益和总金额
     *
     * @param context   上下文
     * @param mCallBack 页面
     */
    public void getAssetBZJData(final Context context, final InterfaceManage.CallBackCommon mCallBack) {
        // Unsigned empty map; the bond data object is forwarded on success.
        Map<String, String> map = new HashMap<String, String>();
        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executePost(context.getString(R.string.baozhengjininfo), map, new CoreRetrofitClient.ResponseCallBack<AssetBondBean>() {
                    @Override
                    public void onSucceess(AssetBondBean assetBondBean) {
                        if (assetBondBean.getResultCode() == 10000) {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(assetBondBean.getData());
                            }
                        } else {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(null);
                            }
                            DialogUtils.showToast(context, assetBondBean.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(null);
                        }
                    }
                });

    }

    /**
     * 获取冻结的数据
     *
     * @param context      上下文
     * @param pageIndex    pageIndex
     * @param pageSize     pageSize
     * @param mCallBackAll 页面
     */
    public void getFrozenCarList(final Context context, int pageIndex, int pageSize, final InterfaceManage.CallBackCommon mCallBackAll) {

        // The map comes from a GetFrozenCarList entity holding the page index, the page size and
        // two fixed -1 values. Loading is switched off as for the other paged lists.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        Map<String, String> map = mParameterUtils.setPostRequestParams(new URLBuilder.GetFrozenCarList(pageIndex, pageSize, -1, -1));
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
                .executePost(context.getString(R.string.frozencash), map, new CoreRetrofitClient.ResponseCallBack<FrozenCashInfoEntity>() {

                    @Override
                    public void onSucceess(FrozenCashInfoEntity frozenCashInfoEntity) {
                        if (frozenCashInfoEntity.getResultCode() == 10000) {
                            if (mCallBackAll != null) {
                                // The frozen-cash data object is passed whole, including whatever
                                // paging fields it carries.
                                mCallBackAll.getCallBackCommon(frozenCashInfoEntity.getData());
                            }
                        } else {
                            if (mCallBackAll != null) {
                                mCallBackAll.getCallBackCommon(null);
                            }
                            DialogUtils.showToast(context, frozenCashInfoEntity.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBackAll != null) {
                            mCallBackAll.getCallBackCommon(null);
                        }
                    }
                });

    }

    /**
     * 获取代金币的数据
     *
     * @param context   上下文
     * @param mCallBack 页面
     */
    public void getAssetDJBData(final Context context, final InterfaceManage.CallBackCommon mCallBack) {
        // Same shape as getAssetBZJData but for the gold-coin endpoint and bean; the data object
        // is forwarded on success.
        Map<String, String> map = new HashMap<String, String>();
        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executePost(context.getString(R.string.daijinbiinfo), map, new CoreRetrofitClient.ResponseCallBack<AssetGoldBean>() {

                    @Override
                    public void onSucceess(AssetGoldBean assetBondBean) {
                        if (assetBondBean.getResultCode() == 10000) {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(assetBondBean.getData());
                            }
                        } else {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(null);
                            }
                            DialogUtils.showToast(context, assetBondBean.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(null);
                        }
                    }
                });

    }

    /**
     * 获取保证金收支的列表
     *
     * @param context   上下文
     * @param mCallBack 页面
     * @param type      收入或者支出
     * @param page      当前页
     */
    public void getBondShouZhiList(final Context context, int type, int page, final InterfaceManage.CallBackCommon mCallBack) {
        // The page size is fixed at 20 regardless of the caller, and datetype is always "3". Ints
        // become strings by concatenation. For example, type 1 and page 2 send tag "1", pageIndex
        // "2" and pageSize "20".
        Map<String, String> map = new HashMap<String, String>();
        map.put("datetype", "3");
        map.put("tag", type + "");
        map.put("pageIndex", page + "");
        map.put("pageSize", 20 + "");
        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executePost(context.getString(R.string.baozhengjinlist), map, new CoreRetrofitClient.ResponseCallBack<BondRevenueRecordBean>() {

                    @Override
                    public void onSucceess(BondRevenueRecordBean bondRevenueRecordBean) {
                        if (bondRevenueRecordBean.getResultCode() == 10000) {
                            if (mCallBack != null) {
                                // The whole bond record data object is passed, not just its inner
                                // list.
                                mCallBack.getCallBackCommon(bondRevenueRecordBean.getData());
                            }
                        } else {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(null);
                            }
                            DialogUtils.showToast(context, bondRevenueRecordBean.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(null);
                        }
                    }
                });

    }

    /**
     * 根据类型获取贷金币的列表
     *
     * @param context   上下文
     * @param type      收入或者支出
     * @param page      当前页
     */
    public void getDJBShouZhiList(final Context context, int type, int page, final InterfaceManage.CallBackCommon mCallBack) {
        // The income-or-expense selector goes under the key "type" here, not "tag" as in the bond
        // list. The page size is again fixed at 20.
        Map<String, String> params = new HashMap<>();
        params.put("type", type + "");
        params.put("pageSize", 20 + "");
        params.put("pageIndex", page + "");
        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executePost(context.getString(R.string.daijinbilist), params, new CoreRetrofitClient.ResponseCallBack<GoldRevenueRecordBean>() {

                    @Override
                    public void onSucceess(GoldRevenueRecordBean goldRevenueRecordBean) {
                        if (goldRevenueRecordBean.getResultCode() == 10000) {
                            if (mCallBack != null) {
                                // Only the inner dataList reaches the callback, so callers receive
                                // the list directly rather than a wrapper.
                                mCallBack.getCallBackCommon(goldRevenueRecordBean.getData().getDataList());
                            }
                        } else {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(null);
                            }
                            DialogUtils.showToast(context, goldRevenueRecordBean.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(null);
                        }
                    }
                });

    }

    /**
     * 获取优惠券的列表信息
     *
     * @param context        上下文
     * @param pageIndex      当前页
     * @param pageSize       每页的数量
     * @param status         优惠券的状态
     * @param mCallBackCoupon 页面
     */
    public void getCouponListData(final Context context, int pageIndex, int pageSize, int status, final InterfaceManage.CallBackCommon mCallBackCoupon) {
        // The caller's page size is used here. Ordering is fixed by orderType "0" and isDesc "1",
        // and the endpoint is a literal path rather than a string resource.
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", pageSize + "");
        map.put("pageIndex", pageIndex + "");
        map.put("status", status + "");
        map.put("orderType", "0");
        map.put("isDesc", "1");

        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
                .executePost("api/voucherListInfo", map, new CoreRetrofitClient.ResponseCallBack<CouponBean>() {

                    @Override
                    public void onSucceess(CouponBean couponBean) {
                        if (couponBean.getResultCode() == 10000) {
                            if (mCallBackCoupon != null) {
                                // As with the gold-coin list, only the inner dataList is
                                // forwarded.
                                mCallBackCoupon.getCallBackCommon(couponBean.getData().getDataList());
                            }
                        } else {
                            if (mCallBackCoupon != null) {
                                mCallBackCoupon.getCallBackCommon(null);
                            }
                            DialogUtils.showToast(context, couponBean.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBackCoupon != null) {
                            mCallBackCoupon.getCallBackCommon(null);
                        }
                    }
                });
    }

    /**
     * 获取平台公告的列表信息
     *
     * @param context        上下文
     * @param pageIndex      当前页
     * @param pageSize       每页的数量
     * @param mCallBackCoupon 页面
     */
    public void getNoticeListData(final Context context, int pageIndex, int pageSize, final InterfaceManage.CallBackCommon mCallBackCoupon) {
        // Parameters come from setRequestWholeParams applied to a GetNoticeList entity. This is a
        // different ParameterUtils builder from the setPostRequestParams used for bid history.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        Map<String, String> map = mParameterUtils.setRequestWholeParams(new URLBuilder.GetNoticeList(pageIndex, pageSize));
        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executePost(context.getString(R.string.get_notice_list), map, new CoreRetrofitClient.ResponseCallBack<NoticeListBean>() {

                    @Override
                    public void onSucceess(NoticeListBean noticeListBean) {
                        if (noticeListBean.getResultCode() == 10000) {
                            if (mCallBackCoupon != null) {
                                // The notice data object is forwarded whole on success.
                                mCallBackCoupon.getCallBackCommon(noticeListBean.getData());
                            }
                        } else {
                            if (mCallBackCoupon != null) {
                                mCallBackCoupon.getCallBackCommon(null);
                            }
                            DialogUtils.showToast(context, noticeListBean.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBackCoupon != null) {
                            mCallBackCoupon.getCallBackCommon(null);
                        }
                    }
                });
    }

    /**
     * 获取我的消息的列表信息
     *
     * @param context        上下文
     * @param pageIndex      当前页
     * @param pageSize       每页的数量
     * @param mCallBackCoupon 页面
     */
    public void getMessageListData(final Context context, int pageIndex, int pageSize, final InterfaceManage.CallBackCommon mCallBackCoupon) {
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        // Built the same way as the notice list; the GetMessageList entity also takes a fixed
        // third argument of 0.
        Map<String, String> map = mParameterUtils.setRequestWholeParams(new URLBuilder.GetMessageList(pageIndex, pageSize, 0));

        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executePost(context.getString(R.string.get_my_message_list), map, new CoreRetrofitClient.ResponseCallBack<MyMessageListEntity>() {

                    @Override
                    public void onSucceess(MyMessageListEntity myMessageListEntity) {
                        if (myMessageListEntity.getResultCode() == 10000) {
                            if (mCallBackCoupon != null) {
                                // The message list data object is forwarded whole on success.
                                mCallBackCoupon.getCallBackCommon(myMessageListEntity.getData());
                            }
                        } else {
                            if (mCallBackCoupon != null) {
                                mCallBackCoupon.getCallBackCommon(null);
                            }
                            DialogUtils.showToast(context, myMessageListEntity.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBackCoupon != null) {
                            mCallBackCoupon.getCallBackCommon(null);
                        }
                    }
                });
    }

    /**
     * 根据Id修改消息的状态
     *
     * @param context        上下文
     * @param id             消息的Id
     * @param mCallBackResult 页面
     */
    public void updataMessage(final Context context, String id, final InterfaceManage.CallBackCommon mCallBackResult) {
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        // The entity pairs the message id with the fixed state "1", and the map is built by
        // setRequestWholeParams like the list requests above.
        Map<String, String> map = mParameterUtils.setRequestWholeParams(new URLBuilder.SetMsgState(id, "1"));
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
                .postL(context.getString(R.string.set_message_state), map, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {

                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        try {
                            // The reply is not a typed bean, so it is read as text and parsed by
                            // hand below.
                            String result = new String(responseBody.bytes());
                            try {
                                JSONObject data = NBSJSONObjectInstrumentation.init(result);
                                // Data is expected to hold a JSON string, which is parsed a second
                                // time before ReturnMsg is read from it.
                                String data1 = NBSJSONObjectInstrumentation.init(data.optString("Data")).optString("ReturnMsg");
                                CYPLogger.i("updateState", data1);
                                // Only an exact, case-sensitive "Success" counts. In that case the
                                // callback receives the Integer 10000 rather than a bean; any
                                // other ReturnMsg, including an empty one, sends null.
                                if ("Success".equals(data1)) {
                                    if (mCallBackResult != null) {
                                        mCallBackResult.getCallBackCommon(10000);
                                    }
                                } else {
                                    if (mCallBackResult != null) {
                                        mCallBackResult.getCallBackCommon(null);
                                    }
                                }
                            } catch (JSONException e) {
                                // A parse error, like a read error below, is only printed, and the
                                // callback is not called.
                                e.printStackTrace();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBackResult != null) {
                            mCallBackResult.getCallBackCommon(null);
                        }
                    }
                });
    }

    /**
     * 获取平台信息
     *
     * @param mContext  上下文
     * @param mCallBack 页面
     */
    public synchronized void getPlatformBaseInfo(final Context mContext, int type, final InterfaceManage.CallBackCommon mCallBack) {
        // The method is synchronized, which serializes callers during request set-up. The response
        // arrives later through the callback, outside the lock.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mContext);
        // 设置请求参数
        Map<String, String> map = mParameterUtils.mapBaseParames();
        map.put("type", type + "");
        String sig = mParameterUtils.getSig(map);
        map.put("sig", sig);

        RetrofitClinetImpl.getInstance(mContext).setRetrofitBaseURL("https://uniapi.carauction.example/").newRetrofitClient().
                executePost(mContext.getString(R.string.action_get_h5_notice), map, new CoreRetrofitClient.ResponseCallBack<PlatformBaseInfoBean>() {

                    @Override
                    public void onSucceess(PlatformBaseInfoBean userReadBean) {
                        // Only a success code reaches the caller. Other codes and transport
                        // failures produce no callback at all, so callers must not wait on one.
                        if (userReadBean.getResultCode() == 10000) {
                            mCallBack.getCallBackCommon(userReadBean.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }

    /**
     * 上传车辆的图片信息
     *
     * @param context             上下文
     * @param tagName             是否水印：1有水印，0没有水印
     * @param tagType             上传业务图片类型
     * @param ReceiveNum          机构
     * @param file                附件数据
     * @param mCallBackUpdateImage 页面
     */
    public void updateImage(final Context context, String tagName, String tagType, String ReceiveNum, File file, final InterfaceManage.CallBackUpdateImageResult mCallBackUpdateImage) {
        // tagName, tagType and ReceiveNum go into the plain field map, while the file travels
        // separately in the part map built below.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        //设置上传请求参数
        Map<String, String> map = new HashMap<String, String>();
        map.put("tagName", tagName);
        map.put("tagType", tagType);
        map.put("ReceiveNum", ReceiveNum);
        // The dialog must exist before the upload starts, because progress messages sent to
        // mHandler update mProgress as the body is written.
        showProgress(context);
        RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL("https://mapi.carauction.example/").newRetrofitClient().
                upload(context.getString(R.string.upload_cyp_image), map, mParameterUtils.addProgressRequestBodyMap(tagName, file, mHandler), new CoreBaseSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = new String(responseBody.bytes());
                            CYPLogger.i("uploadImage-->", "onNext: " + result);
                            // An empty reply body leaves the callback uncalled and shows no toast.
                            if (!TextUtils.isEmpty(result)) {
                                JSONObject jsonobj = NBSJSONObjectInstrumentation.init(result);
                                // ResId "0" marks success. The relative and absolute paths are
                                // read from Data with optString, so a missing one arrives as an
                                // empty string rather than null.
                                if (jsonobj.optString("ResId").equals("0")) {
                                    JSONObject jsonData = jsonobj.getJSONObject("Data");
                                    String RelativePath = jsonData.optString("RelativePath");
                                    String AbsolutePath = jsonData.optString("AbsolutePath");
                                    if (mCallBackUpdateImage != null) {
                                        mCallBackUpdateImage.getCallBackUpdateImageResult(RelativePath, AbsolutePath);
                                    }
                                } else {
                                    // Any other ResId only toasts TipMessage; the callback is not
                                    // called.
                                    DialogUtils.showToast(context, jsonobj.optString("TipMessage"));
                                }
                            }
                        } catch (IOException e) {
                            // A read failure is logged, toasted with the upload-failed resource
                            // text, and reported as a pair of nulls.
                            e.printStackTrace();
                            CYPLogger.i(context, e.getMessage());
                            DialogUtils.showToast(context, context.getString(R.string.upload_image_failed));
                            if (mCallBackUpdateImage != null) {
                                mCallBackUpdateImage.getCallBackUpdateImageResult(null, null);
                            }
                        } catch (JSONException e) {
                            // A malformed JSON reply is handled exactly like a read failure: a log
                            // entry, a toast and a callback with two nulls.
                            e.printStackTrace();
                            CYPLogger.i(context, e.getMessage());
                            DialogUtils.showToast(context, context.getString(R.string.upload_image_failed));
                            if (mCallBackUpdateImage != null) {
                                mCallBackUpdateImage.getCallBackUpdateImageResult(null, null);
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first. The what=0 message then takes the handler's
                        // closing branch, so the dialog is cancelled before the caller hears of
                        // the failure.
                        super.onError(e);
                        Message msg = mHandler.obtainMessage();
                        msg.arg1 = 1;
                        msg.what = 0;
                        mHandler.sendMessage(msg);
                        if (mCallBackUpdateImage != null) {
                            mCallBackUpdateImage.getCallBackUpdateImageResult(null, null);
                        }
                    }

                });
    }

    private void showProgress(Context context) {
        // A new dialog is made for each upload. Its horizontal style shows the handler's 1 to 99
        // percentages on the default scale of 0 to 100.
        mProgress = new ProgressDialog(context);//初始化一个progress
        mProgress.setTitle("提示信息");//Title
        mProgress.setMessage("正在上传附件...请您稍候");//Message
        // Since Back cannot dismiss it, the dialog stays until the handler receives a closing
        // message.
        mProgress.setCancelable(false);//设置是否可以通过点击Back取消
        mProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//设置风格为长形
        mProgress.show();
    }

    /**
     * 实名认证上传信息
     *
     * @param context
     * @param callBackCommon
     */
    public void setUserRealName(Context context, String validateName, String cardNumber, final InterfaceManage.CallBackCommon callBackCommon) {
        // 设置请求参数
        Map<String, String> map = new HashMap<String, String>();
        // The name and card number are sent together with fixed values for the card type, image
        // URL, input source, hash code and auth type.
        map.put("Name", validateName);
        map.put("CardType", "10");
        map.put("CardCode", cardNumber);
        map.put("ImgUrl", "");
        map.put("InputSource", "1");
        map.put("CardType", "10");
        map.put("HashCode", "");
        map.put("AuthType", "1");
        // The user name is read from the global user info at call time. A null or empty name is
        // sent as an empty string, because TextUtils.isEmpty covers both cases.
        String userName = GlobalConfigHelper.getInstance().getUserInfo().getUserName();
        if (TextUtils.isEmpty(userName)) {
            userName = "";
        }
        map.put("userName", userName);
        // This request goes through postJson with loading switched off, unlike the form-style maps
        // sent by executePost above.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
                .postJson(context.getString(R.string.user_set_real_name), map, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        try {
                            String paramObj = new String(responseBody.bytes());
                            CYPLogger.i("getJson->", paramObj);
                            // The whole body is parsed into RealNameAuthenBean and handed over
                            // whatever its result code, so the caller must check the outcome
                            // itself. A null parse result sends nothing.
                            RealNameAuthenBean authenBean = GsonUtil.GsonToBean(paramObj, RealNameAuthenBean.class);
                            if (authenBean != null) {
                                callBackCommon.getCallBackCommon(authenBean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // On failure the callback gets null directly, and nothing is logged.
                        callBackCommon.getCallBackCommon(null);
                    }
                });

    }

}
