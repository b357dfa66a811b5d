/*
 * Runs the trading-hall screen: it keeps the filter and paging state, builds the list request from
 * that state, and merges the returned cars into the adapter. It also drives a featured-car header
 * pinned above the list. Push events arrive on transHandler as Message codes. Each one either
 * re-requests the list or passes its payload through mTransHallModel, whose callbacks feed
 * updateNiceCarLayout or the adapter. The header runs a chain of CountDownTimers: start10CountDown
 * counts the remaining auction time, setPreviewCar10Time counts the closing window, and
 * setPreviewCar2Time shows a pushed result before the header is fetched again. The list methods
 * read the subclass's views through mTradingHallAct, so initTradingHallSon must run before them.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.core.base.recycler.HRecyclerView;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.basecomponents.utils.CYPMediaUtils;
import com.velvimex.ui.basecomponents.utils.CircleProgressView;
import com.velvimex.cheyipaicommon.utils.DateUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.ui.basecomponents.utils.NumberRotate3DAnimation;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.gatherhall.models.GatherModel;
import com.velvimex.ui.publicbusiness.CommonData;
import com.velvimex.ui.publicbusiness.UILayoutUtils;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.cheyipaitrade.signalr.ConnectionChangeReceiver;
import com.velvimex.ui.tradinghall.adapters.TradingHallRecyclerViewAdapter;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.bean.NiceCarInfoBean;
import com.velvimex.ui.tradinghall.bean.NiceCarStatus;
import com.velvimex.ui.tradinghall.bean.PushBasePriceBean;
import com.velvimex.ui.tradinghall.bean.PushPriceInfo;
import com.velvimex.ui.tradinghall.bean.TradingHallCarEntity;
import com.velvimex.ui.tradinghall.models.TransactionHallModel;
import com.velvimex.ui.tradinghall.mvppresenter.TradingHallPresenterImpl;
import com.velvimex.ui.tradinghall.mvpview.ITradingHallView;
import com.velvimex.cheyipaicommon.base.views.HidingScrollListener;
import com.velvimex.ui.tradinghall.utils.TransactionHallUitls;
import com.velvimex.ui.tradinghall.view.FixedPopupWindow;
import com.velvimex.ui.tradinghall.view.HallExpandTabView;
import com.velvimex.ui.tradinghall.view.TradingHallBrandView;
import com.velvimex.ui.tradinghall.view.TradingHallFilterView;
import com.velvimex.ui.tradinghall.view.TradingHallMoreViewNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The lint suppression covers transHandler, an anonymous Handler subclass. It is built during
 * construction with the no-argument constructor, so it uses the looper of the thread that creates
 * the activity, which for an activity is the main thread.
 */
@SuppressLint("HandlerLeak")
public abstract class TradingHallBaseActivity extends CYPBaseMVPActivity<ITradingHallView, TradingHallPresenterImpl>
        implements ITradingHallView {
    /**
     * 日志打印TAG
     */
    private static final String TAG = "TradingHallBaseActivity";

    protected TradingHallFilterView mTradingHallRootView;
    protected TradingHallFilterView mTradingHallYearsView;
    /**
     * 更多
     */
    protected TradingHallMoreViewNew mMoreView;
    /**
     * 品牌、车系
     */
    protected TradingHallBrandView mBrandView;

    protected UILayoutUtils mUILayoutUtils;
    protected LinearLayout tabGroupBottom;
    protected FixedPopupWindow switchPop;

    protected TradingHallRecyclerViewAdapter tradingHallRecyclerAdapter;

    /**
     * Paging state. pageNum starts at 1, goes back to 1 on refresh and on every title switch, and
     * onLoadMore adds one to it. pageSize is sent unchanged with each request. totalCount comes
     * from the first car's total on a refresh; after that it is adjusted locally, plus one for
     * each pushed new car and minus CommonData.hasEndCarCount after scrolling stops.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public int totalCount = 0;

    /**
     * requestEntity sends these filter values with every list request. An empty string ID means no
     * filter. setSelectData refills the IDs from the model, and filterAll clears them when the
     * model holds no saved selection.
     */
    public int isLongBid = 0;// 0-不限 1-跟价2-自主
    public int basePrice = 0;// 0-不限 1-露底价2-不露底价
    public String mBrand = "";// 品牌名称
    public String mSeries = "";// 车系名称
    public String mPriceID = "";// 价格选择ID
    public String mEmissionStandardID = "";// 排放标准
    public String mLocation = "";// 存放地Name
    public String mLocationID = "";// 存放地ID
    public String mRegistration = "";// 上牌地
    public String mYearsID = "";// 年份ID
    public String mRankName = "";// 车况name

    protected final ArrayList<View> mViewArray = new ArrayList<>();
    protected ArrayList<HashMap<String, Object>> mConditionData = null;
    /**
     * Paging anchor sent with the request. It is 0 for a fresh list, and onLoadMore sets it to the
     * aucId of the last listed car.
     */
    protected int aucId = 0;
    /**
     * Sort value passed to setSort in requestEntity.
     */
    public int mSequence;
    public boolean isSwitch = true;
    /**
     * Tells showTradingHallData whether a response replaces the list (LOAD_REFRESH) or is appended
     * to it (LOAD_MORE).
     */
    protected int mLoadType = LOAD_REFRESH;
    public TransactionHallModel mTransHallModel = null;
    /**
     * initTradingHallRecyclerView sets this so that the first non-empty refresh builds a new
     * adapter. It is cleared at that point, and later refreshes only update the existing adapter.
     */
    protected boolean isReSetLayout = false;
    /**
     * Timer for the closing window. A new one cancels the previous one, and onDestroy cancels
     * whichever is left.
     */
    private CountDownTimer tenCountDownTimer;
    public RelativeLayout preview_hall_car_price_ll;

    private String mPLJIndexPage;
    private String mContent;
    private ImageView mPLjBannerIv;
    /**
     * Room of the featured car, taken from every header update. GET_NICE_CAR_INFO pushes are
     * matched against it.
     */
    private String mRoomId;

    private TradingHallAchieveActivity mTradingHallAct;
    private HRecyclerView recyclerView;
    /**
     * The list the adapter shows. A non-empty refresh replaces it with a new ArrayList, and
     * load-more appends to it. Bid, new-car and scroll handlers pass it to the model for updates.
     */
    public List<CarInfoBean> mListCars;
    /**
     * Message what-codes handled by transHandler. Of these, this class itself only sends
     * TRANSACTION_HANDLER. LOAD_REFRESH and LOAD_MORE are values for mLoadType, not message codes.
     */
    private static final int GET_NICE_CAR_INFO = 2007;
    private static final int GET_NICE_CAR_STATUS = 2008;
    private static final int GET_TIME = 2005;
    private static final int GET_BASE_PRICE = 2009;
    private static final int TRANSACTION_HANDLER = 10091;
    protected static final int LOAD_REFRESH = 50001;
    private static final int LOAD_MORE = 50002;

    protected GatherModel mGatherModel;
    /**
     * The featured car last bound into the header. Bid and base-price pushes are applied to it,
     * and its aucId is the key used to look up a result in cachePushStatus.
     */
    private NiceCarInfoBean cacheNiceCar = null;
    /**
     * Result pushes keyed by aucId. A newer push for the same auction replaces the older one. An
     * entry stays until the result countdown for the cached car ends and removes it.
     */
    private Map<Integer, NiceCarStatus> cachePushStatus = new HashMap<>();
    private CountDownTimer countDownTimer;
    private CountDownTimer twoCountDownTimer;
    /**
     * Set on the first tick of the closing timer and of the result timer, and cleared when they
     * finish or new data arrives. Each timer method returns at once while its flag is set, so
     * repeated binds do not restart a countdown that is already running.
     */
    private boolean isRun10Time = false;
    private boolean isRun2Time = false;
    /**
     * The featured-car header view. Every header method looks up its child views in it, so it must
     * be set by initNiceCarLayout or setNiceCarLayout before any binding happens.
     */
    private View itemView;
    public static boolean dailogStatus = false;
    /**
     * True while start10CountDown is ticking. While it is set, bindData skips restarting that
     * timer for beans that are not flagged isType.
     */
    private boolean isTimerRunning = false;

    /**
     * Turns push events into work on the main thread. Payloads go through mTransHallModel with a
     * callback, so header and list changes reach the views only after the model has merged them.
     */
    protected final Handler transHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 9:
                    CYPMediaUtils.upCarSoundOfShake(TradingHallBaseActivity.this);
                    break;
                // A bid push updates two targets. The featured car is updated only if one is
                // cached, with isShowBidAnim set to 1 so setPushBidAnim flips the price box. The
                // list is updated only if the push names a real auction (aucId above 0) and a list
                // is loaded.
                case GET_TIME: {// 出价推送
                    CYPLogger.i("Cyp_Hall_Push->", "02");
                    PushPriceInfo mPushPriceInfo = (PushPriceInfo) msg.obj;
                    CYPLogger.i("pushPrice->", " push price " + mPushPriceInfo.getFinalOffer() + "|"
                            + mPushPriceInfo.getFinalOfferDesc());
                    InterfaceManage.CallBackNiceCarBean niceCarCallBack = new InterfaceManage.CallBackNiceCarBean() {
                        @Override
                        public void getCallBackNiceCarBean(NiceCarInfoBean niceCarInfoBean) {
                            niceCarInfoBean.setIsShowBidAnim(1);
                            // A null url and empty strings keep the stored banner image, route and
                            // content, because updateNiceCarLayout only overwrites values that are
                            // not empty.
                            updateNiceCarLayout(null, "", "", niceCarInfoBean);
                        }
                    };
                    if (cacheNiceCar != null) {
                        mTransHallModel.pushBidNiceCarRxJava(mPushPriceInfo, cacheNiceCar, niceCarCallBack);
                    }
                    if (mPushPriceInfo.getAucId() > 0 && mListCars != null && mListCars.size() > 0) {
                        InterfaceManage.CallBackCarInfoBeanList mCallBack = new InterfaceManage.CallBackCarInfoBeanList() {
                            @Override
                            public void getCallBackCarInfoBeanList(List<CarInfoBean> mCarInfoBeanList) {
                                if (tradingHallRecyclerAdapter != null) {
                                    tradingHallRecyclerAdapter.updateListView(mCarInfoBeanList);
                                }
                            }
                        };
                        mTransHallModel.pushBidRxJava(mPushPriceInfo, mListCars, mCallBack);
                    }
                    break;
                }
                case GET_NICE_CAR_INFO: {// 拍品信息推送
                    CYPLogger.i("Cyp_Hall_Push->", "04");
                    NiceCarInfoBean niceCarInfoBean = (NiceCarInfoBean) msg.obj;
                    // If the push belongs to the room already shown, both timer flags are cleared
                    // so onNiceCarResult can start a result display. Pushes for another room, or
                    // pushes that arrive before any room is known, fetch the header again.
                    if (!TextUtils.isEmpty(mRoomId) && mRoomId.equals(niceCarInfoBean.getRoomSettingId())) {
                        isRun2Time = false;
                        isRun10Time = false;
                        CYPLogger.i("NiceCarInfo UP ->", " INFO : " + niceCarInfoBean.getModel()
                                + niceCarInfoBean.getLisence());
                        onNiceCarResult();
                        break;
                    }
                    requestCarAndBanner(recyclerView);
                    break;
                }
                case GET_NICE_CAR_STATUS:// 竞拍结果推送
                    CYPLogger.i("Cyp_Hall_Push->", "03");
                    // A result push clears both timer flags, so its display can start even while
                    // the closing countdown is still ticking. The status is then cached under its
                    // aucId.
                    if (msg.obj != null) {
                        isRun2Time = false;
                        isRun10Time = false;
                        NiceCarStatus status = (NiceCarStatus) msg.obj;
                        CYPLogger.i("NiceCarStatus UP ->", " INFO : " + status.getAucId() + "|"
                                + status.getResultStatus() + "|" + status.getWinnerId());
                        updateNiceCarStatus(status);
                    }
                    break;
                case GET_BASE_PRICE:// 底价推送
                    CYPLogger.i("Cyp_Hall_Push->", "05");
                    // A base-price push changes only the cached featured car. The model merges it,
                    // and the header is rebound from the result.
                    if (msg.obj != null) {
                        PushBasePriceBean pushBasePriceBean = (PushBasePriceBean) msg.obj;
                        if (cacheNiceCar != null) {
                            InterfaceManage.CallBackPreviewCarBasePriceBean mCallBack = new InterfaceManage.CallBackPreviewCarBasePriceBean() {
                                @Override
                                public void getCallBackPreviewCarBasePriceBean(NiceCarInfoBean niceCarInfoBean) {
                                    updateNiceCarLayout(null, "", "", niceCarInfoBean);
                                }
                            };
                            mTransHallModel.pushBasePricePreviewRxJava(pushBasePriceBean, cacheNiceCar, mCallBack);
                        }
                    }
                    break;
                // Posted by requestTradingHallLvService once the filters are computed on its
                // worker thread, so that requestEntity runs on the main thread.
                case TRANSACTION_HANDLER:
                    CYPLogger.i("Cyp_Hall_Push->", "01");
                    requestEntity();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The presenter receives this activity as its view and reports back through
     * loadTradingHallData, loadTradingHallFailure and the nice-car layout methods.
     */
    @Override
    public TradingHallPresenterImpl initPresenter() {
        return new TradingHallPresenterImpl(this);
    }

    /**
     * 交易大厅子类初始化
     *
     * @param tradingHallActivity
     */
    public void initTradingHallSon(TradingHallAchieveActivity tradingHallActivity) {
        // loadTradingHallFailure, showTradingHallData, setTitleCarCounts and the RecyclerView
        // setup all dereference this reference.
        mTradingHallAct = tradingHallActivity;
    }

    /**
     * 过滤全部时，所有可选列表项置空
     */
    private void filterAll() {
        // If the model still holds the saved "more" selections, the IDs are rebuilt from them.
        // Otherwise every "more" filter is cleared. Brand and series are not touched here;
        // requestTradingHallLvService sets them just before calling this.
        if (null != mTransHallModel.globalMoreList && mTransHallModel.globalMoreList.size() > 0) {
            setSelectData(mTransHallModel.globalMoreList);
        } else {
            mEmissionStandardID = "";// 排放标准ID
            mLocationID = "";// 存放地ID
            mRegistration = "";// 上牌地
            mYearsID = "";// 车龄ID
            mRankName = "";// 车况Name
            mPriceID = "";// 价格ID
        }

    }

    /**
     * 传过来的筛选条件Model设置
     *
     * @param mMoreData
     */
    public void setSelectData(ArrayList<HashMap<String, Object>> mMoreData) {
        // Without a model nothing changes. mLocation and mLocationID are replaced only when
        // setLocation returns a non-empty map, so a failed lookup keeps the previous location.
        // Every other field is always overwritten with what the model returns.
        if (mTransHallModel != null) {
            mEmissionStandardID = mTransHallModel.setEmissionStandardMores(mMoreData);
            HashMap<String, String> map = mTransHallModel.setLocation(mMoreData, 1);
            if (null != map && map.size() > 0) {
                mLocationID = map.get("mLocationID");
                mLocation = map.get("mLocation");
            }
            mRegistration = mTransHallModel.setRegistration(mMoreData);
            mYearsID = mTransHallModel.setYears(mMoreData);
            mPriceID = mTransHallModel.setPrice(mMoreData);
            mRankName = mTransHallModel.setCarCondition(mMoreData);
        }
    }

    /**
     * 请求交易大厅服务器数据
     */
    public void requestTradingHallLvService() {
        // With no network only a toast is shown, and no request is made.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            DialogUtils.showToast(this, getString(R.string.gather_please_check_network));
        } else {
            // Brand, series and the other filters are computed on a new thread. A
            // TRANSACTION_HANDLER message then brings control back to transHandler, which calls
            // requestEntity with the updated fields.
            new Thread(new Runnable() {

                @Override
                public void run() {
                    HashMap<String, String> map = mTransHallModel.filterBrandSeries();
                    if (null != map && map.size() > 0) {
                        mBrand = map.get("mBrand");
                        mSeries = map.get("mSeries");
                    }
                    filterAll();
                    Message msg = transHandler.obtainMessage();
                    msg.what = TRANSACTION_HANDLER;
                    transHandler.sendMessage(msg);
                }
            }).start();
        }
    }

    protected void requestCarAndBanner(HRecyclerView recyclerView) {
        // Hides the closing cover on the existing header before the new data arrives. With a null
        // list view nothing is requested. A non-null list view replaces the stored one that the
        // header methods use.
        if (itemView != null) {
            RelativeLayout preview_hall_cover_layout = (RelativeLayout) itemView
                    .findViewById(R.id.preview_hall_cover_layout);
            preview_hall_cover_layout.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            this.recyclerView = recyclerView;
            presenter.requestCarAndBanner(this, this.recyclerView);
        }
    }

    @Override
    public void updateNiceCarLayout(String url, String PLJIndexPage, String Content, NiceCarInfoBean
            niceCarPrivAuction) {
        // The room id is read first, so later info pushes can be matched by room even when this
        // update carries no car.
        mRoomId = niceCarPrivAuction.getRoomSettingId();
        if (!TextUtils.isEmpty(url) && mPLjBannerIv != null) {
            ImageHelper.getInstance().load(url, mPLjBannerIv, 0);
        }
        if (!TextUtils.isEmpty(PLJIndexPage)) {// 广告
            mPLJIndexPage = PLJIndexPage;
        }
        if (!TextUtils.isEmpty(Content)) {
            mContent = Content;
        }
        // An empty model or a non-positive aucId means there is no featured car. The header is
        // removed if it exists. Otherwise, if a banner url came with the update, the header data
        // is requested again.
        if (TextUtils.isEmpty(niceCarPrivAuction.getModel()) || niceCarPrivAuction.getAucId() <= 0) {
            if (itemView != null && recyclerView != null) {
                recyclerView.removeHeaderView(itemView);
            } else if (!TextUtils.isEmpty(url)) {//为了不走二次请求
                requestCarAndBanner(recyclerView);
            }
            return;
        } else {
            // Binding a new car resets all three timer flags. This lets bindData start its
            // remaining-time countdown and lets later closing and result displays begin fresh.
            if (niceCarPrivAuction.getAucId() != 0) {//不是0才去设置
                isTimerRunning = false;
                isRun10Time = false;
                isRun2Time = false;
                cacheNiceCar = niceCarPrivAuction;
                // The listener captures this bean, so each rebind installs a click target for the
                // newest featured car. It passes the trade code, auction, car and room ids on to
                // the fast-auction detail.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String tradeCode = niceCarPrivAuction.getTradecode();
                        int carId = niceCarPrivAuction.getCarId();
                        int auId = niceCarPrivAuction.getAucId();
                        FastAuctionDetailActivity.startActivity(TradingHallBaseActivity.this, tradeCode, auId, carId, mRoomId);
                    }
                });
                bindData(itemView, niceCarPrivAuction);
            }
        }
    }

    public void updateNiceCarLayoutWithCache() {
        // Fetches from the server instead of rebinding cacheNiceCar, so the header reflects the
        // server's state after a result has been shown.
        requestCarAndBanner(recyclerView);
    }

    @Override
    public void updateNiceCarStatus(final NiceCarStatus niceCarStatus) {
        if (cachePushStatus == null) {
            cachePushStatus = new HashMap<>();
        }
        // Only the latest status per auction is kept. onNiceCarResult shows it only if its key
        // matches the cached featured car; otherwise it re-requests the header.
        cachePushStatus.put(niceCarStatus.getAucId(), niceCarStatus);
        onNiceCarResult();
    }

    /**
     * Strips thousands separators and converts the rest with PriceCalculaterUtils.toWanString. For
     * example, "123,456" becomes 123456 before the conversion. Empty input, or text that fails to
     * parse as an int, returns an empty string.
     */
    private String setPriceUnit(String price) {
        String newPrice = "";
        String s = "";
        if (!TextUtils.isEmpty(price)) {
            if (price.contains(",")) {
                s = price.replace(",", "");
            } else {
                s = price;
            }

            try {
                newPrice = PriceCalculaterUtils.toWanString(Integer.parseInt(s, 10));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return newPrice;
    }

    /**
     * 竞拍结果状态：0 未声明，1 自量家推荐，2 报价，3 车辆拍卖中，4 车辆成交，5 车辆流拍，6 车辆已结拍(未成功)
     *
     * @param status
     */
    private void processNiceCarResult(NiceCarStatus status) {
        // Without a header view there is nothing to draw on, so the result is ignored.
        if (itemView == null) {
            return;
        }
        ImageView preview_hall_up_text_iv = (ImageView) itemView.findViewById(R.id.preview_hall_up_text_iv);
        int busId = 0;
        // busId stays 0 when the user has none, and the win check also needs busId above 0, so a
        // winnerId of 0 never counts as the user's win.
        String mBusId = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
        if (!TextUtils.isEmpty(mBusId)) {
            busId = Integer.valueOf(mBusId);
        }

        int ZljStatus = status.getResultStatus();
        // Picks the header's status image. Statuses 1 and 2 leave the image as it is. Statuses 3
        // and 6 show the closing image. Status 4 shows the own-deal image only when the winner is
        // this user, and the general deal image otherwise. Status 5 shows no-deal, and any other
        // value shows the ended image.
        switch (ZljStatus) {
            case 1:
                break;
            case 2:
                break;
            case 3:
            case 6:
                preview_hall_up_text_iv.setImageResource(R.mipmap.preview_action_result_jiexiao_img);
                break;
            case 4:
                if (busId > 0 && status.getWinnerId() == busId) {
                    preview_hall_up_text_iv.setImageResource(R.mipmap.preview_list_deal_img);
                } else {
                    preview_hall_up_text_iv.setImageResource(R.mipmap.preview_car_deal_img);
                }
                //成交
                break;
            case 5:
                //流拍
                preview_hall_up_text_iv.setImageResource(R.mipmap.preview_car_no_deal_img);
                break;
            default:
                preview_hall_up_text_iv.setImageResource(R.mipmap.preview_car_end_img);
                break;
        }

    }

    /**
     * Switches the header to the circular countdown for the closing window. totalTime is in
     * milliseconds, and the ring gets whole seconds left: with 3400 ms remaining, the cast then
     * the division give 3.
     */
    private void setPreviewCar10Time(int totalTime) {
        if (!isRun10Time) {
            final LinearLayout preview_hall_circle_countdown_ll = (LinearLayout) itemView.findViewById(R.id
                    .preview_hall_circle_countdown_ll);
            LinearLayout preview_hall_countdown_ll = (LinearLayout) itemView.findViewById(R.id
                    .preview_hall_countdown_ll);
            final CircleProgressView preview_hall_circle_progress = (CircleProgressView) itemView
                    .findViewById(R.id.preview_hall_circle_progress);
            ImageView preview_hall_up_text_iv = (ImageView) itemView.findViewById(R.id.preview_hall_up_text_iv);

            preview_hall_circle_countdown_ll.setVisibility(View.VISIBLE);
            preview_hall_countdown_ll.setVisibility(View.GONE);
            //显示结拍中图片 正在结拍图片
            preview_hall_up_text_iv.setImageResource(R.mipmap.preview_action_result_jiexiao_img);
            // Any earlier closing timer is cancelled first, so two timers never drive the same
            // ring.
            if (tenCountDownTimer != null) {
                tenCountDownTimer.cancel();
                tenCountDownTimer = null;
            }
            tenCountDownTimer = new CountDownTimer(totalTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    isRun10Time = true;
                    preview_hall_circle_progress.setProgress((int) millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    cancel();
                    isRun10Time = false;
                    // One second after the window ends, onNiceCarResult looks for a cached result
                    // push. Without one, it fetches the header again.
                    transHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onNiceCarResult();
                        }
                    }, 1000);
                }
            };
            tenCountDownTimer.start();
        }
    }

    /**
     * Chooses between showing a result and refetching. With no cached car, no status stored for
     * its aucId, or a null entry, the header is requested again. Otherwise the result image is set
     * and the numeric countdown is shown. After 200 ms the result countdown starts for
     * PLJReslutTime seconds, converted to milliseconds.
     */
    private void onNiceCarResult() {
        if (cacheNiceCar == null) {
            requestCarAndBanner(recyclerView);
            return;
        }
        if (cachePushStatus == null || !cachePushStatus.containsKey(cacheNiceCar.getAucId())) {//没有缓存
            requestCarAndBanner(recyclerView);
            return;
        } else {
            NiceCarStatus status = cachePushStatus.get(cacheNiceCar.getAucId());
            if (status == null) {
                requestCarAndBanner(recyclerView);
                return;
            }
            processNiceCarResult(status);
            final LinearLayout preview_hall_circle_countdown_ll = (LinearLayout) itemView.findViewById(R.id
                    .preview_hall_circle_countdown_ll);
            LinearLayout preview_hall_countdown_ll = (LinearLayout) itemView.findViewById(R.id
                    .preview_hall_countdown_ll);
            preview_hall_circle_countdown_ll.setVisibility(View.GONE);
            preview_hall_countdown_ll.setVisibility(View.VISIBLE);
            transHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setPreviewCar2Time(cacheNiceCar.getPLJReslutTime() * 1000);
                        }
                    });
                }
            }, 200);
        }
    }

    /**
     * Shows the result countdown as plain seconds. When it ends, the status for the cached auction
     * is removed, so a later onNiceCarResult for the same car refetches instead of replaying the
     * result. After 500 ms the header is fetched again through updateNiceCarLayoutWithCache.
     */
    private void setPreviewCar2Time(int totalTime) {
        if (!isRun2Time) {
            final LinearLayout preview_hall_circle_countdown_ll = (LinearLayout) itemView.findViewById(R.id
                    .preview_hall_circle_countdown_ll);
            final LinearLayout preview_hall_countdown_ll = (LinearLayout) itemView.findViewById(R.id
                    .preview_hall_countdown_ll);
            final TextView preview_hall_down_time_text_tv = (TextView) itemView.findViewById(R.id
                    .preview_hall_down_time_text_tv);
            preview_hall_circle_countdown_ll.setVisibility(View.GONE);
            preview_hall_countdown_ll.setVisibility(View.VISIBLE);

            CountDownTimer countDownTimer = new CountDownTimer(totalTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    isRun2Time = true;
                    preview_hall_down_time_text_tv.setText(millisUntilFinished / 1000 + "");
                }

                @Override
                public void onFinish() {
                    cancel();
                    //清除缓存竞拍结果
                    if (cachePushStatus != null && cacheNiceCar.getAucId() >= 0) {
                        cachePushStatus.remove(cacheNiceCar.getAucId());
                    }
                    isRun2Time = false;
                    transHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    updateNiceCarLayoutWithCache();
                                }
                            });
                        }
                    }, 500);
                }
            };
            // Kept in a field so onDestroy can cancel it.
            twoCountDownTimer = countDownTimer;
            countDownTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels all three timers and removes every pending message and posted runnable, so no
        // callback touches the header afterwards. cachePushStatus becomes null, and
        // updateNiceCarStatus recreates the map if a status arrives later.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (tenCountDownTimer != null) {
            tenCountDownTimer.cancel();
        }
        if (twoCountDownTimer != null) {
            twoCountDownTimer.cancel();
        }
        transHandler.removeCallbacksAndMessages(null);
        cacheNiceCar = null;
        if (cachePushStatus != null) {
            cachePushStatus.clear();
            cachePushStatus = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 车辆标识：本市，外迁，无
     *
     * @param carInfoBean
     */
    private void setHallBenWai(NiceCarInfoBean carInfoBean) {
        // NonlocalTag 1 and 2 give the visible transfer label. 3 or any other value hides the text
        // and sets it empty.
        int NonlocalTag = carInfoBean.getNonlocalTag();
        String transferType;
        TextView preview_hall_ben_wai_tv = (TextView) itemView.findViewById(R.id.preview_hall_ben_wai_tv);
        switch (NonlocalTag) {// 1-本市过户 2-外迁过户3-无
            case 1:
                transferType = "本市";
                preview_hall_ben_wai_tv.setVisibility(View.VISIBLE);
                break;
            case 2:
                transferType = "外迁";
                preview_hall_ben_wai_tv.setVisibility(View.VISIBLE);
                break;
            case 3:
            default:
                transferType = "";
                preview_hall_ben_wai_tv.setVisibility(View.GONE);
                break;
        }
        preview_hall_ben_wai_tv.setText(transferType);
    }

    private void setHallIcon(NiceCarInfoBean carInfoBean) {
        // Sets the header tags from the car's fields: the transfer restriction from NonlocalTag,
        // and the free-service-charge tag only when commission is 0. The recommendation and top
        // images come from ZljStatus, and the price-reduction mark from modifyType. The header
        // view is reused for each new car, so a value these branches do not handle leaves that
        // view as the previous car set it.
        boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
        long higHestId = carInfoBean.getHigHestId();
        int isautioned = carInfoBean.getIsauctioned();

        TextView preview_hall_price_state_tv = (TextView) itemView.findViewById(R.id.preview_hall_price_state_tv);
        TextView preview_hall_transfer_tv = (TextView) itemView.findViewById(R.id.preview_hall_transfer_tv);
        TextView preview_hall_first_tv = (TextView) itemView.findViewById(R.id.preview_hall_first_tv);
        TextView preview_hall_free_service_charge_tv = (TextView) itemView.findViewById(R.id
                .preview_hall_free_service_charge_tv);
        TextView preview_hall_expected_tv = (TextView) itemView.findViewById(R.id.preview_hall_expected_tv);

        ImageView preview_hall_recommend_iv = (ImageView) itemView.findViewById(R.id.preview_hall_recommend_iv);
        ImageView preview_hall_top_view_iv = (ImageView) itemView.findViewById(R.id.preview_hall_top_view_iv);
        ImageView preview_hall_price_reduction_iv = (ImageView) itemView.findViewById(R.id
                .preview_hall_price_reduction_iv);

        preview_hall_price_state_tv.setVisibility(View.GONE);
        preview_hall_expected_tv.setVisibility(View.GONE);

        //外限过户，内限过户
        int NonlocalTag = carInfoBean.getNonlocalTag();
        if (NonlocalTag == 1) {
            preview_hall_transfer_tv.setVisibility(View.VISIBLE);
            preview_hall_transfer_tv.setText("限本市过户");
        } else if (NonlocalTag == 2) {
            preview_hall_transfer_tv.setVisibility(View.VISIBLE);
            preview_hall_transfer_tv.setText("限外迁过户");
        } else {
            preview_hall_transfer_tv.setVisibility(View.GONE);
        }

        //第一次竞拍
        int Times = carInfoBean.getTimes();//第一次竞拍
        if (Times == 0) {
            preview_hall_first_tv.setVisibility(View.GONE);
        } else if (Times == 1) {
            preview_hall_first_tv.setVisibility(View.GONE);
        }

        //服务费
        int commission = carInfoBean.getCommission();
        if (commission == 0) {
            preview_hall_free_service_charge_tv.setVisibility(View.VISIBLE);
        } else {
            preview_hall_free_service_charge_tv.setVisibility(View.GONE);
        }
        int ZljStatus = carInfoBean.getZljStatus();
        if (ZljStatus == 1) {
            preview_hall_top_view_iv.setVisibility(View.GONE);
            preview_hall_recommend_iv.setImageResource(R.mipmap.quot_label_img);//自量家推荐
        } else if (ZljStatus == 2) {
            preview_hall_top_view_iv.setVisibility(View.GONE);
            preview_hall_recommend_iv.setImageResource(R.mipmap.quot_label_img);
        } else if (ZljStatus == 3 || ZljStatus == 4 || ZljStatus == 5 || ZljStatus == 6) {
            preview_hall_recommend_iv.setImageResource(R.mipmap.auction_label_img);
            preview_hall_top_view_iv.setVisibility(View.VISIBLE);
            ImageHelper.getInstance().load(carInfoBean.getZljImg(), preview_hall_top_view_iv, 0);
        }

        //降价
        int modifyType = carInfoBean.getModifyType();
        if (modifyType == 0) {
            preview_hall_price_reduction_iv.setVisibility(View.GONE);
        } else if (modifyType == 1) {
            preview_hall_price_reduction_iv.setVisibility(View.VISIBLE);
        }
    }

    private void setQuickBidState(NiceCarInfoBean carInfoBean) {
        int myOptimizationOffer = carInfoBean.getMyOptimizationOffer();
        // The smart quote is compared with the final offer in setPriceBtnStyle to decide what the
        // prompt row shows.
        setPriceBtnStyle(myOptimizationOffer, carInfoBean);
    }

    private void setPushBidAnim(NiceCarInfoBean carInfoBean) {
        // The flag is cleared on both the bound bean and cacheNiceCar, so a later rebind of the
        // same data does not replay the flip.
        if (carInfoBean.getIsShowBidAnim() == 1) {
            showAnimation(preview_hall_car_price_ll);
            carInfoBean.setIsShowBidAnim(0);
            cacheNiceCar.setIsShowBidAnim(0);
        } else {
            //恢复正常背景
            preview_hall_car_price_ll.setBackgroundResource(R.drawable.bg_round_angle_white2);
        }
    }

    /**
     * Rotates the price box about its centre for one second on the highlighted background. The
     * plain background comes back once the interpolated time passes 0.5, the halfway point. With
     * fill-after, the box stays in its end state.
     */
    private void showAnimation(final RelativeLayout priceRelayout) {
        priceRelayout.setBackgroundResource(R.drawable.bg_round_angle);
        final float centerX = priceRelayout.getWidth() / 2.0f;
        final float centerY = priceRelayout.getHeight() / 2.0f;
        final NumberRotate3DAnimation rotateAnim = new NumberRotate3DAnimation(centerX, centerY, false);
        rotateAnim.setDuration(1000);
        NumberRotate3DAnimation.InterpolatedTimeListener mInterpolatedTimeListener = new NumberRotate3DAnimation
                .InterpolatedTimeListener() {

            @Override
            public void interpolatedTime(float interpolatedTime) {
                if (interpolatedTime > 0.5f) {
                    priceRelayout.setBackgroundResource(R.drawable.bg_round_angle_white2);
                }
            }
        };
        rotateAnim.setInterpolatedTimeListener(mInterpolatedTimeListener);
        rotateAnim.setFillAfter(true);
        priceRelayout.startAnimation(rotateAnim);
    }

    /**
     * 出价按钮和报价提示的显示状态：我的报价、智能报价
     *
     * @param myOptimizationOffer
     * @param carInfoBean
     */
    private void setPriceBtnStyle(int myOptimizationOffer, NiceCarInfoBean carInfoBean) {
        boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
        LinearLayout preview_hall_bid_ll = (LinearLayout) itemView.findViewById(R.id.preview_hall_bid_ll);
        TextView view = (TextView) itemView.findViewById(R.id.preview_hall_bid_tv);
        LinearLayout preview_hall_know_ll = (LinearLayout) itemView.findViewById(R.id.preview_hall_know_ll);
        FrameLayout layout = (FrameLayout) itemView.findViewById(R.id.preview_hall_addprice_fl);
        TextView preview_hall_know_prompt_tv = (TextView) itemView.findViewById(R.id.preview_hall_know_prompt_tv);
        TextView preview_hall_know_tv = (TextView) itemView.findViewById(R.id.preview_hall_know_tv);

        // The bid row is hidden in every branch; only the prompt row changes. When logged out,
        // both rows are hidden. In status 2 the row shows the preview quote text when
        // PreviewQuoteOfferDigital is above 0.
        if (!isLogin) {
            preview_hall_bid_ll.setVisibility(View.GONE);
            preview_hall_know_ll.setVisibility(View.GONE);
        } else {
            preview_hall_bid_ll.setVisibility(View.GONE);
            int ZljStatus = carInfoBean.getZljStatus();
            if (ZljStatus == 1) {//没有智能报价按钮
                preview_hall_know_ll.setVisibility(View.GONE);
            } else if (ZljStatus == 2) {//我的报价
                int PreviewQuoteOfferDigital = carInfoBean.getPreviewQuoteOfferDigital();
                if (PreviewQuoteOfferDigital > 0) {
                    preview_hall_know_ll.setVisibility(View.VISIBLE);
                    preview_hall_know_prompt_tv.setText("我的报价");
                    preview_hall_know_tv.setText(carInfoBean.getPreviewQuoteOffer());
                } else {
                    preview_hall_know_ll.setVisibility(View.GONE);
                }
            } else if (ZljStatus == 3 || ZljStatus == 4 || ZljStatus == 5 || ZljStatus == 6) {//竞拍相关状态
                // A smart quote of 150000 against a final offer of 140000 is shown through
                // setPriceUnit with the 万 suffix. If the quote has fallen below the final offer
                // while the row is still visible, a toast says it was overtaken and the row is
                // hidden, so the toast fires once per overtaking.
                if (myOptimizationOffer > 0 && myOptimizationOffer >= carInfoBean.getFinalOffer()) {
                    preview_hall_know_prompt_tv.setText("智能报价");
                    preview_hall_know_tv.setText(setPriceUnit(myOptimizationOffer + "") + "万");
                    preview_hall_know_ll.setVisibility(View.VISIBLE);
                } else if (myOptimizationOffer > 0 && myOptimizationOffer < carInfoBean.getFinalOffer() &&
                        preview_hall_know_ll.getVisibility() == View.VISIBLE) {
                    //提示（您的报价已经被超越）
                    DialogUtils.showToast(TradingHallBaseActivity.this, "您的报价已经被超越！");
                    preview_hall_know_ll.setVisibility(View.GONE);
                } else {
                    preview_hall_know_ll.setVisibility(View.GONE);
                }
            } else {
                preview_hall_know_ll.setVisibility(View.GONE);
            }
        }
    }

    private void bindData(View itemView, NiceCarInfoBean carInfoBean) {
        // Caching happens first, so result pushes and timers that arrive during binding already
        // see this car.
        cacheNiceCar = carInfoBean;//存起来解析竞拍结果
        TextView title_tv = (TextView) itemView.findViewById(R.id.preview_hall_title_tv);
        title_tv.setText(carInfoBean.getModel());

        TextView rankView_tv = (TextView) itemView.findViewById(R.id.preview_hall_car_status_tv);
        rankView_tv.setText(carInfoBean.getRankView());

        TextView debutDate_tv = (TextView) itemView.findViewById(R.id.preview_hall_debutdate_tv);
        debutDate_tv.setText(carInfoBean.getRegDate());

        TextView mileage_tv = (TextView) itemView.findViewById(R.id.preview_hall_mileage_tv);
        mileage_tv.setText(carInfoBean.getMileage());

        TextView emission_standards_tv = (TextView) itemView.findViewById(R.id.preview_hall_emission_standards_tv);
        emission_standards_tv.setText(carInfoBean.getPaiFangDesc());

        TextView new_price_tv = (TextView) itemView.findViewById(R.id.preview_hall_price_tv);
        TextView forecast_price_tv = (TextView) itemView.findViewById(R.id.preview_hall_bid_tv);
        forecast_price_tv.setText("+" + carInfoBean.getMinOffer());
        TextView left_time_tv = (TextView) itemView.findViewById(R.id.preview_hall_time_tv);
        new_price_tv.setText(StringUtils.spannablePrice(carInfoBean.getFinalOfferDesc(), 16));
        left_time_tv.setText(carInfoBean.getLeftTime());
        // The base and reserved price rows show only when ShowBasePrice is 1 and a reserve price
        // text exists. Otherwise both rows are hidden.
        if (carInfoBean.getShowBasePrice() == 1 && !TextUtils.isEmpty(carInfoBean.getReservePrice())) {
            ((TextView) itemView.findViewById(R.id.preview_hall_base_price_tv)).setVisibility(View.VISIBLE);
            ((TextView) itemView.findViewById(R.id.preview_hall_base_price_tv)).setText(carInfoBean.getReservePrice());
            ((TextView) itemView.findViewById(R.id.preview_hall_reserved_price_tv)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) itemView.findViewById(R.id.preview_hall_base_price_tv)).setVisibility(View.GONE);
            ((TextView) itemView.findViewById(R.id.preview_hall_reserved_price_tv)).setVisibility(View.GONE);
        }

        // Must be assigned before setPushBidAnim, which animates or resets this view.
        preview_hall_car_price_ll = (RelativeLayout) itemView.findViewById(R.id.preview_hall_car_price_ll);
        RelativeLayout preview_hall_cover_layout = (RelativeLayout) itemView.findViewById(R.id
                .preview_hall_cover_layout);
        preview_hall_cover_layout.setVisibility(View.GONE);
        // isType beans always restart the remaining-time countdown. Other beans start it only when
        // none is ticking, so a push rebind does not reset a running clock.
        if (carInfoBean.isType()) {//实时倒计时线程
            startTimer(carInfoBean);
        } else {
            if (!isTimerRunning) {
                startTimer(carInfoBean);
            }
        }


        setHallIcon(carInfoBean);//标签图片
        setPushBidAnim(carInfoBean);
        setHallBenWai(carInfoBean);
        setQuickBidState(carInfoBean);
        setPreviewCar(carInfoBean);
        ImageHelper.getInstance().load(carInfoBean.getSmallPhoto(), (ImageView) itemView.findViewById(R.id
                .preview_hall_item_iv));
    }

    private void startTimer(NiceCarInfoBean carInfoBean) {
        // Status 3 parses the remaining "HH:MM:SS" text into milliseconds: "00:01:30" gives
        // (0*3600 + 1*60 + 30) * 1000 = 90000. Empty text defaults to 10000 ms. Status 6 goes
        // straight to the closing display, and any other status clears the time text.
        if (carInfoBean.getZljStatus() == 3) {
            long s = 0;
            if (TextUtils.isEmpty(carInfoBean.getLeftTime())) {
                s = 10000L;
            } else {
                String[] arr = carInfoBean.getLeftTime().split(":");// 时:分:秒
                s = Integer.parseInt(arr[0]) * 3600;
                s += Integer.parseInt(arr[1]) * 60;
                s += Integer.parseInt(arr[2]);
                s = s * 1000L;
            }
            start10CountDown(s, carInfoBean);
        } else if (carInfoBean.getZljStatus() == 6) {
            setPreviewCarInfo(carInfoBean);
        } else {
            TextView left_time_tv = (TextView) itemView.findViewById(R.id.preview_hall_time_tv);
            left_time_tv.setText("");
        }
    }

    /**
     * Replaces any countdown already running. Each tick writes the remaining time to the view and
     * to cacheNiceCar, so a later rebind from the cache starts from the current value, and then
     * calls setPreviewCarInfo.
     */
    private void start10CountDown(long time, final NiceCarInfoBean carInfoBean) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(time, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                TextView left_time_tv = (TextView) itemView.findViewById(R.id.preview_hall_time_tv);
                left_time_tv.setText(DateUtils.secToTime((int) millisUntilFinished / 1000));
                if (cacheNiceCar != null) {
                    cacheNiceCar.setLeftTime(DateUtils.secToTime((int) millisUntilFinished / 1000));
                }
                isTimerRunning = true;
                setPreviewCarInfo(carInfoBean);
            }

            @Override
            public void onFinish() {
                // At the end, the bean shows 00:00:00 and setPreviewCarInfo runs once more, so the
                // closing display can take over.
                isTimerRunning = false;
                carInfoBean.setLeftTime("00:00:00");
                TextView left_time_tv = (TextView) itemView.findViewById(R.id.preview_hall_time_tv);
                left_time_tv.setText("00:00:00");
                setPreviewCarInfo(carInfoBean);
            }
        }.start();
    }

    private void setPreviewCarInfo(NiceCarInfoBean carInfoBean) {
        final LinearLayout preview_hall_time_ll = (LinearLayout) itemView.findViewById(R.id.preview_hall_time_ll);
        RelativeLayout preview_hall_cover_layout = (RelativeLayout) itemView.findViewById(R.id
                .preview_hall_cover_layout);
        preview_hall_cover_layout.setVisibility(View.GONE);
        preview_hall_time_ll.setVisibility(View.VISIBLE);
        // Styling follows the bean's Time intTime, not the ticking countdown. A value from 1 to
        // 1800 tints the time bar orange. A value of 0 or less shows the cover and starts the
        // closing countdown: PLJCutDowmTime of 10 gives 10000 ms.
        int curIntTime = carInfoBean.getTime().getIntTime();
        if (curIntTime <= 1800 && curIntTime > 0) {
            preview_hall_time_ll.setBackgroundColor(CYPApplication.getAppContext().getResources().getColor(R.color
                    .orange_80ff6600));
            preview_hall_cover_layout.setVisibility(View.GONE);
        }
        // This runs on every tick, and once the closing timer is ticking, the isRun10Time check
        // inside setPreviewCar10Time keeps these repeated calls from restarting it.
        if (curIntTime <= 0) {
            preview_hall_cover_layout.setVisibility(View.VISIBLE);
            int countTime = carInfoBean.getPLJCutDowmTime();
            setPreviewCar10Time(countTime * 1000);
        }
    }

    private void setPreviewCar(NiceCarInfoBean carInfoBean) {
        // Statuses 0 to 2, and any unknown value, hide the time bar, the top image and the cover.
        // Statuses 3 to 6 show the time row, and 3 and 6 also apply the time-based styling and
        // closing logic.
        int ZljStatus = carInfoBean.getZljStatus();
        switch (ZljStatus) {
            case 0:
                setPreviewCarGoneInfo();
                break;
            case 1:
                setPreviewCarGoneInfo();
                break;
            case 2:
                setPreviewCarGoneInfo();
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                setPreviewCarShowInfo(carInfoBean);
                if (ZljStatus == 6 || ZljStatus == 3) {
                    setPreviewCarInfo(carInfoBean);
                }
                break;
            default:
                setPreviewCarGoneInfo();
                break;
        }

    }

    private void setPreviewCarShowInfo(NiceCarInfoBean carInfoBean) {
        LinearLayout preview_hall_time_ll = (LinearLayout) itemView.findViewById(R.id.preview_hall_time_ll);
        preview_hall_time_ll.setVisibility(View.VISIBLE);
        RelativeLayout preview_hall_cover_layout = (RelativeLayout) itemView.findViewById(R.id
                .preview_hall_cover_layout);
        preview_hall_cover_layout.setVisibility(View.GONE);
        TextView left_time_tv = (TextView) itemView.findViewById(R.id.preview_hall_time_tv);
        left_time_tv.setVisibility(View.VISIBLE);
    }

    /**
     * Also sets the time bar back to the grey background, undoing any orange tint from
     * setPreviewCarInfo before the next car is bound.
     */
    private void setPreviewCarGoneInfo() {
        LinearLayout preview_hall_time_ll = (LinearLayout) itemView.findViewById(R.id.preview_hall_time_ll);
        RelativeLayout preview_hall_cover_layout = (RelativeLayout) itemView.findViewById(R.id
                .preview_hall_cover_layout);
        preview_hall_cover_layout.setVisibility(View.GONE);
        ImageView preview_hall_top_view_iv = (ImageView) itemView.findViewById(R.id.preview_hall_top_view_iv);
        preview_hall_time_ll.setVisibility(View.GONE);
        preview_hall_time_ll.setBackgroundColor(CYPApplication.getAppContext().getResources().getColor(R.color
                .hall_grey_background));
        preview_hall_top_view_iv.setVisibility(View.GONE);
        TextView left_time_tv = (TextView) itemView.findViewById(R.id.preview_hall_time_tv);
        left_time_tv.setText("");
    }

    @Override
    public void setNiceCarVisiable(boolean visiable) {
        // Only hiding is handled here: false removes the header and true does nothing. Re-adding
        // the header happens through initNiceCarLayout.
        if (itemView != null) {
            if (!visiable) {
                recyclerView.removeHeaderView(itemView);
            }
        }
    }

    @Override
    public void setNiceCarBannerVisiable(boolean visiable) {
        // Removing a header shifts the adapter's positions, so the whole adapter is notified.
        if (mPLjBannerIv != null) {
            if (!visiable) {
                recyclerView.removeHeaderView(mPLjBannerIv);
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initNiceCarLayout(HRecyclerView recyclerView) {
        // Headers are cleared from the stored list view, which requestCarAndBanner set, and the
        // parameter is not used. Because of this clearing, the two views are added again without
        // duplicates.
        if (this.recyclerView != null) {
            this.recyclerView.removeAllHeaders();
        }
        // The banner and car views are inflated once and reused for every later rebuild. The
        // banner height is fixed at 120 dp, converted to pixels.
        if (mPLJBarnerView == null) {
            mPLJBarnerView = getCustomerView(R.layout.hall_nice_image);
            mPLJBarnerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dp2px(CYPApplication
                    .getAppContext(), 120)));
        }
        if (mCarItemView == null) {
            mCarItemView = getCustomerView(R.layout.listview_item_preview_hall);
        }
        mCarItemView.findViewById(R.id.preview_hall_cover_layout).setVisibility(View.GONE);
        mPLJBarnerView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The stored route is opened, with the content string in the bundle, only when it
                // contains the app's fixed hall scheme prefix. Otherwise the click does nothing.
                if (mPLJIndexPage != null && mPLJIndexPage.contains("carhall://m.carhall.example")) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("content", mContent);
                    IntentUtil.aRouterUriIntent(TradingHallBaseActivity.this, mPLJIndexPage, mBundle);
                }
            }
        });
        // Views already set, for example by setNiceCarLayout, are kept. Otherwise the banner image
        // and header point at the freshly inflated views.
        if (mPLjBannerIv == null) {
            mPLjBannerIv = (ImageView) mPLJBarnerView;
        }
        if (itemView == null) {
            itemView = mCarItemView;
        }
        this.recyclerView.addHeaderView(mPLJBarnerView);
        this.recyclerView.addHeaderView(mCarItemView);
        if (this.recyclerView.getAdapter() != null) {
            this.recyclerView.getAdapter().notifyDataSetChanged();
        }
        // The new header starts with no closing or result countdown marked as running.
        isRun2Time = false;
        isRun10Time = false;
    }

    @Override
    public void setNiceCarLayout(ImageView banner, View item) {
        // Replaces the views that all binding methods write into. initNiceCarLayout keeps these
        // instead of its own views.
        mPLjBannerIv = banner;
        itemView = item;

    }

    private View mPLJBarnerView = null;
    private View mCarItemView = null;

    private View getCustomerView(int layout) {
        // Inflated without a parent, so the caller sets any layout params, as initNiceCarLayout
        // does for the banner.
        return LayoutInflater.from(this).inflate(layout, null);
    }

    /**
     * 获取交易大厅网络数据
     */
    protected void requestEntity() {
        CYPLogger.i("TradingHallAchieveActivity", "requestEntity: ");
        // auctionListType is always 0 here. Every filter and paging field goes into the entity.
        // For logged-in users, the vip level and busId are added as well.
        int auctionListType = 0;
        URLBuilder.TrandingHallURLEntity urlEntity = new URLBuilder.TrandingHallURLEntity(pageNum, pageSize, auctionListType, aucId);
        urlEntity.setRootTag(isLongBid);
        urlEntity.setSort(mSequence);
        urlEntity.setOrid(mLocationID);
        urlEntity.setPrice(mPriceID);
        urlEntity.setEmission(mEmissionStandardID);
        urlEntity.setRegarea(mRegistration);
        urlEntity.setUsedYea(mYearsID);
        urlEntity.setRank(mRankName);
        urlEntity.setBrand(mBrand);
        urlEntity.setSeries(mSeries);
        urlEntity.setBasePrice(basePrice);
        boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
        if (isLogin) {
            String vipLevel = GlobalConfigHelper.getInstance().getUserInfo().getVipLevel();
            String userId = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
            urlEntity.setVipLevel(vipLevel);
            urlEntity.setUserId(userId);
        }
        String url = URLBuilder.buildMobileApiURL(this, urlEntity);
        // The presenter is asked only when the model returns a signed url for this entity and url.
        // Otherwise no request is made.
        if (mTransHallModel.getUrlWithSig(this, urlEntity, url) != null) {
            presenter.presenterRequestTradingHallData(this, urlEntity);
        }
    }

    @Override
    public void loadTradingHallData(TradingHallCarEntity tradingHallCarEntity) {
        CYPLogger.i("TradingHallAchieveActivity", "loadTradingHallData: ");
        showTradingHallData(tradingHallCarEntity);
    }

    @Override
    public void loadTradingHallFailure() {
        CYPLogger.i("TradingHallAchieveActivity", "loadTradingHallFailure: ");
        // Both indicators are stopped, because the failure may belong to either a refresh or a
        // load-more.
        DialogUtils.showToast(this, getString(R.string.loading_failed));
        mTradingHallAct.trading_hall_hrv.refreshComplete();
        mTradingHallAct.trading_hall_hrv.loadMoreComplete();
    }

    /**
     * 加载交易大厅列表数据
     *
     * @param tradingHallCarEntity
     */
    private void showTradingHallData(TradingHallCarEntity tradingHallCarEntity) {
        if (null == tradingHallCarEntity) {
            return;
        }
        List<CarInfoBean> mCarInfoBeans = tradingHallCarEntity.getAuctionCarList();
        List<CarInfoBean> advertisingMessagesList = tradingHallCarEntity.getAdvertisingMessagesList();
        String webUrl = tradingHallCarEntity.getWebUrl();
        String hubName = tradingHallCarEntity.getHubName();
        String domain = GlobalConfigHelper.getInstance().getDomain();
        String domainHub = GlobalConfigHelper.getInstance().getDomainHub();

        // Every response refreshes the stored user permissions and push endpoints. A changed web
        // url or hub name is saved, and the push connection is restarted so it follows the server.
        if (GlobalConfigHelper.getInstance().getUserPermissions() != tradingHallCarEntity.getUserPermissions()) {
            GlobalConfigHelper.getInstance().putUserPermissions(tradingHallCarEntity.getUserPermissions());
        }

        if (domain.equals(webUrl) && domainHub.equals(hubName)) {
            CYPLogger.i(TAG, "showTradingHallData: 链接一致");
        } else {
            GlobalConfigHelper.getInstance().putDomain(webUrl);
            GlobalConfigHelper.getInstance().putDomainHub(hubName);
            ConnectionChangeReceiver.stopAndConnSignala();
            CYPLogger.i(TAG, "showTradingHallData: 重新连接");
        }

        CarInfoBean advertisingMessage = null;
        // Only the first advertising entry is used. It takes the left time of the page's last car
        // and is appended at the end, and only when the page has cars.
        if (advertisingMessagesList != null && advertisingMessagesList.size() > 0) {
            advertisingMessage = advertisingMessagesList.get(0);
            if (mCarInfoBeans != null && mCarInfoBeans.size() > 0 && advertisingMessage != null) {
                advertisingMessage.setLeftTime(mCarInfoBeans.get(mCarInfoBeans.size() - 1).getLeftTime());
                mCarInfoBeans.add(advertisingMessage);
            }
        }

        // On refresh the old list is cleared and the adapter notified before the new list replaces
        // it. If isReSetLayout is pending, a new adapter is built over the new list; otherwise the
        // existing adapter receives it. The total is parsed from the first car's Totalcount text.
        if (mLoadType == LOAD_REFRESH) {
            if (null != mListCars && mListCars.size() > 0) {
                mListCars.clear();
            }
            if (null != tradingHallRecyclerAdapter) {
                tradingHallRecyclerAdapter.notifyDataSetChanged();
            }
            if (mCarInfoBeans != null && mCarInfoBeans.size() > 0) {

                mListCars = new ArrayList<>();
                mListCars.addAll(mCarInfoBeans);

                if (isReSetLayout) {
                    isReSetLayout = false;
                    initTradingHallRecyclerViewAdapter();
                } else {
                    if (null != tradingHallRecyclerAdapter) {
                        tradingHallRecyclerAdapter.updateListView(mListCars);
                    }
                }

                if (null != mListCars && mListCars.size() > 0) {
                    String titleSize = mListCars.get(0).getTotalcount();
                    if (!TextUtils.isEmpty(titleSize)) {
                        totalCount = Integer.valueOf(titleSize);
                        setTitleCarCounts(totalCount, mCarInfoBeans);
                    }
                }
            } else {
                // An empty refresh sets the count to 0, which shows the empty layout and puts a 0
                // in the title.
                totalCount = 0;
                setTitleCarCounts(totalCount, mCarInfoBeans);
            }
            mTradingHallAct.trading_hall_hrv.refreshComplete();
        } else if (mLoadType == LOAD_MORE) {
            // Load-more appends the page to mListCars. The contains check keeps the advertising
            // entry already added above from being added twice. An empty page marks the list as
            // having no more.
            if (mCarInfoBeans != null && mCarInfoBeans.size() > 0) {// 加载更多


                if (null != tradingHallRecyclerAdapter) {
                    if (advertisingMessage != null && !mCarInfoBeans.contains(advertisingMessage)) {
                        mCarInfoBeans.add(advertisingMessage);
                    }
                    mListCars.addAll(mCarInfoBeans);

                    if (null != tradingHallRecyclerAdapter) {
                        tradingHallRecyclerAdapter.updateListView(mListCars);
                    }
                }

                mTradingHallAct.trading_hall_hrv.loadMoreComplete();
            } else {
                mTradingHallAct.trading_hall_hrv.setNoMore(true);
            }
        }

    }

    public void setTitleCarCounts(int titleCarCount, List<CarInfoBean> mCarInfoBeanLists) {

        // A count of 0 or less shows the empty layout, and clears the given list before handing it
        // to the adapter. The title puts the count in brackets, capped as "(999+)" above 999,
        // after the label for basePrice 0, 1 or 2. Any other basePrice leaves the title unchanged.
        if (titleCarCount <= 0) {
            titleCarCount = 0;
            mTradingHallAct.trading_hall_empty_layout.setVisibility(View.VISIBLE);
            if (null != mCarInfoBeanLists && mCarInfoBeanLists.size() > 0) {
                mCarInfoBeanLists.clear();
            }
            if (null != tradingHallRecyclerAdapter) {
                tradingHallRecyclerAdapter.updateListView(mCarInfoBeanLists);
            }
        } else {
            mTradingHallAct.trading_hall_empty_layout.setVisibility(View.GONE);
        }

        String carCount;
        if (titleCarCount > 999) {
            carCount = "(999+)";
        } else {
            carCount = "(" + titleCarCount + ")";
        }
        switch (basePrice) {//0：全部  1:露底价  2:不露底价
            case 0:// 全部
                setTitleTBtnText(mTradingHallAct.tradingHallTbSwitch, getString(R.string.trading_hall_all) + carCount);
                break;
            case 1:// 露底价
                setTitleTBtnText(mTradingHallAct.tradingHallTbSwitch, getString(R.string.lu_upset) + carCount);
                break;
            case 2:// 不露底价
                setTitleTBtnText(mTradingHallAct.tradingHallTbSwitch, getString(R.string.no_lu_upset) + carCount);
                break;
        }
    }

    public void setTitleTBtnText(ToggleButton mhalltopTbSwitch, String showText) {
        // The same text is used for the normal, off and on states, so checking the toggle never
        // changes its label.
        mhalltopTbSwitch.setText(showText);
        mhalltopTbSwitch.setTextOff(showText);
        mhalltopTbSwitch.setTextOn(showText);
    }

    public void setTitleTBtnData(String showText, boolean isRefresh) {
        // 根据标题切换筛选状态，需要时刷新列表
        if (showText.equals("交易大厅") || showText.equals("全部")) {
            tradingHallTop();
        } else if (showText.equals("露底价")) {// 露底价
            luUpSetTop();
        } else if (showText.equals("不露底价")) {// 不露底价
            noLuUpSetTop();
        }
        if (isRefresh) {// 刷新界面
            if (null != mTradingHallAct.trading_hall_hrv) {
                mTradingHallAct.trading_hall_hrv.refresh();
            }

        }
    }

    /**
     * 重新设置状态
     */
    protected void reSetState() {

        // Returns to the unfiltered first page: the base-price and long-bid filters are cleared
        // and the paging anchor is reset.
        basePrice = 0;
        aucId = 0;
        pageNum = 1;
        isLongBid = 0;
    }

    protected void tradingHallTop() {
        // The same reset as reSetState, and the page view is also recorded through FilePutUtils.
        basePrice = 0;
        aucId = 0;
        pageNum = 1;
        isLongBid = 0;
        FilePutUtils.writeFile("tHallPage_pageView_all");
    }

    protected void luUpSetTop() {
        // Each title choice resets paging, so the next refresh starts at page 1 under the new
        // basePrice.
        basePrice = 1;
        aucId = 0;
        pageNum = 1;
        isLongBid = 0;
    }

    protected void noLuUpSetTop() {
        basePrice = 2;
        aucId = 0;
        pageNum = 1;
        isLongBid = 0;
    }

    /**
     * 详情页推送新车 交易大厅数据用rxjava更新
     */
    public void detailPushNewCar(CarInfoBean carInfoBean) {
        // Works on the list that CommonData holds, which is stored when a car is opened from the
        // list. Without a car, or with an empty list, nothing happens. The car is flagged as new
        // before the model inserts it.
        List<CarInfoBean> carInfoList = CommonData.getCarInfoBeanList();
        if (carInfoBean == null || carInfoList == null || carInfoList.size() <= 0) {
            return;
        }
        carInfoBean.setIsNewIcon(1);
        mTransHallModel.detailPushNewCar(carInfoBean, carInfoList);
    }

    /**
     * 交易大厅新车推送
     */
    public void hallPushNewCar(CarInfoBean carInfoBean) {
        if (carInfoBean == null) {
            return;
        }
        CYPLogger.i("pushNewCar->", " deal with a new car " + carInfoBean.getModel());
        carInfoBean.setIsNewIcon(1);
        InterfaceManage.CallBackCarInfoBeanList mCallBack = new InterfaceManage.CallBackCarInfoBeanList() {

            @Override
            public void getCallBackCarInfoBeanList(List<CarInfoBean> mCarInfoBeanList) {
                // Runs after the model has merged the car into the list. The title count goes up
                // by one and the adapter receives the resulting list.
                totalCount = totalCount + 1;
                setTitleCarCounts(totalCount, mCarInfoBeanList);
                if (tradingHallRecyclerAdapter != null) {
                    tradingHallRecyclerAdapter.updateListView(mCarInfoBeanList);
                }
            }
        };
        mTransHallModel.pushNewCarRxJava(carInfoBean, mListCars, mCallBack);
    }

    /**
     * 显示底部导航栏
     */
    public void showBottomTabGroup() {
        // Besides showing the bottom bar, closes the hall popup, and closes the expand tab popup
        // through its back handling if it is showing.
        mUILayoutUtils.showHideBottomBar(true, mTradingHallAct.trading_hall_ll_up, mTradingHallAct.tabGroupBottom);
        mTradingHallAct.closeHallPop();
        HallExpandTabView mExpandTabView = mTradingHallAct.transExpandtabView;
        if (mExpandTabView != null && mExpandTabView.popupWindow != null && mExpandTabView.popupWindow.isShowing()) {
            mExpandTabView.onPressBack();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initTradingHallRecyclerViewAdapter() {
        // Builds a new adapter over mListCars. Its empty header is as tall as the measured top
        // bar, so the first rows are not hidden behind that bar.
        tradingHallRecyclerAdapter = new TradingHallRecyclerViewAdapter(this, mListCars);
        int layoutHeight = (int) DeviceUtils.measureViewHeight(mTradingHallAct.trading_hall_ll_up);
        CYPLogger.i("layoutHeight1->", layoutHeight + "");
        View view = new View(this);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight));

        mTradingHallAct.trading_hall_hrv.setEmptyHeaderView(view);

        mTradingHallAct.trading_hall_hrv.setAdapter(tradingHallRecyclerAdapter);
        tradingHallRecyclerAdapter.setOnItemClickListener(new TradingHallRecyclerViewAdapter.RecyclerViewOnItemClickListener
                () {

            @Override
            public void onItemClick(int position, CarInfoBean carInfoBean, View view) {
                if (null != mTradingHallAct.transExpandtabView) {
                    mTradingHallAct.transExpandtabView.onPressBack();
                }
                FilePutUtils.writeFile("tHallPage_carList_click");
                // An entry is skipped only when both fields equal 2. Either field alone still
                // opens the detail, after the new mark is cleared and the auction id and list are
                // stored in CommonData for detail-page pushes.
                if (carInfoBean.getAdvertisType() != 2 || carInfoBean.getIsAdvertising() != 2) {// 广告位不进入详情
                    carInfoBean.setIsNewIcon(0);
                    String tradeCode = carInfoBean.getTradecode();
                    int aucId = carInfoBean.getAucId();
                    int carId = carInfoBean.getCarId();
                    CommonData.setFlagAucid(carInfoBean.getAucId());
                    CommonData.setCarInfoBeanList(mListCars);

                    // Both key spellings are put, so the detail screen can read either AUCID or
                    // aucId.
                    Bundle bundle = new Bundle();
                    bundle.putString("TradeCode", tradeCode);
                    bundle.putInt("AUCID", aucId);
                    bundle.putInt("carId", carId);

                    bundle.putString("TradeCode", tradeCode);
                    bundle.putInt("aucId", aucId);
                    bundle.putInt("carId", carId);
                    IntentUtil.aRouterIntent(TradingHallBaseActivity.this, "/deal/car_detail", bundle);
                }
                // 消除标记
                CommonData.isHomeKey = false;
                CommonData.isNotice = false;
            }
        });
    }

    /**
     * RecyclerView相关设置
     */
    public void initTradingHallRecyclerView() {
        // Wires the layout, scroll and loading listeners, then marks the layout for reset and
        // starts the first request, so the adapter is created when the first non-empty refresh
        // arrives.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mTradingHallAct.trading_hall_hrv.setLayoutManager(linearLayoutManager);
        // 子项变化不会改变RecyclerView自身大小时设为true，可以提高性能
        mTradingHallAct.trading_hall_hrv.setHasFixedSize(true);
        mTradingHallAct.trading_hall_hrv.setEmptyView(mTradingHallAct.trading_hall_empty_layout);
        mTradingHallAct.trading_hall_hrv.addOnScrollListener(new HidingScrollListener() {

            @Override
            public void onHide() {
                // Slides the top bar up by its own height and hides the bottom bar. onShow
                // reverses both.
                mTradingHallAct.trading_hall_ll_up.animate().translationY(-mTradingHallAct.trading_hall_ll_up.getHeight()).setInterpolator(new AccelerateInterpolator(2));
                mUILayoutUtils.showHideBottomBar(false, mTradingHallAct.trading_hall_ll_up, tabGroupBottom);
            }

            @Override
            public void onShow() {
                mTradingHallAct.trading_hall_ll_up.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
                mUILayoutUtils.showHideBottomBar(true, mTradingHallAct.trading_hall_ll_up, tabGroupBottom);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                CYPLogger.i("scrollState->", newState + "");
                switch (newState) {
                    // 停止滚动
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // When scrolling stops, the model scans mListCars. If it returns cars, the
                        // total drops by CommonData.hasEndCarCount when that value is positive,
                        // and the adapter gets the returned list.
                        transHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                InterfaceManage.CallBackCarInfoBeanList mCallBack = new InterfaceManage.CallBackCarInfoBeanList() {

                                    @Override
                                    public void getCallBackCarInfoBeanList(List<CarInfoBean> mCarInfoBeanList) {
                                        if (mCarInfoBeanList != null && mCarInfoBeanList.size() > 0) {
                                            if (CommonData.hasEndCarCount > 0) {
                                                totalCount = totalCount - CommonData.hasEndCarCount;
                                                setTitleCarCounts(totalCount, mCarInfoBeanList);
                                            }
                                            if (tradingHallRecyclerAdapter != null) {
                                                tradingHallRecyclerAdapter.updateListView(mCarInfoBeanList);
                                            }
                                        }
                                    }
                                };
                                mTransHallModel.rxJavaTraversalArrayList(mListCars, mCallBack);
                            }
                        });
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int scrollYDistance = TransactionHallUitls.getScollYDistance(linearLayoutManager);
                CYPLogger.i("scrollYDistance->", scrollYDistance + "");
                // The back-to-top button shows once the distance from TransactionHallUitls exceeds
                // 800, and hides again below that.
                if (scrollYDistance > 800) {
                    mTradingHallAct.attention_switch_up_iv.setVisibility(View.VISIBLE);
                } else {
                    mTradingHallAct.attention_switch_up_iv.setVisibility(View.GONE);
                }
            }

        });

        mTradingHallAct.trading_hall_hrv.setLoadingListener(new HRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // A refresh goes back to page 1 with no anchor, and requests both the list and the
                // featured header.
                mLoadType = LOAD_REFRESH;
                pageNum = 1;
                aucId = 0;
                requestTradingHallLvService();
                requestCarAndBanner(mTradingHallAct.trading_hall_hrv);
            }

            @Override
            public void onLoadMore() {
                // Load-more moves to the next page and uses the aucId of the car at position
                // getItemCount() - 1 in mListCars as the anchor for the request.
                mLoadType = LOAD_MORE;
                pageNum += 1;
                int index = tradingHallRecyclerAdapter.getItemCount();
                if (null != mListCars && mListCars.size() > 0) {
                    CarInfoBean carInfoBean = mListCars.get(index - 1);
                    if (null != carInfoBean) {
                        aucId = carInfoBean.getAucId();
                    }
                }
                requestTradingHallLvService();
            }
        });
        isReSetLayout = true;
        requestTradingHallLvService();
    }
}
