/*
 * Runs the trading hall car list inside a host TradingFragment, whose views it drives directly. It
 * pages list data through the presenter, merges each page into mListCars (the list the adapter
 * shows), adds one banner row, and slides the header bar away and back as the user scrolls. The
 * refresh and load-more listeners set mLoadType and pageNum, then call
 * requestTradingHallLvService. That method checks the view mode and the network and posts message
 * 10091 to transHandler, which calls requestEntity. The presenter answers with loadTradingHallData
 * or loadTradingHallFailure. initTradingHallSon must be called first, and initAnimationCarSource
 * must run before a refresh shows the count label.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.animation.Animator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaitrade.bean.HomeBannerBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.fragments.BaseMvpLazyFragment;
import com.velvimex.cheyipaicommon.base.views.HidingScrollListener;
import com.velvimex.core.base.recycler.HRecyclerView;
import com.velvimex.cheyipaicommon.recycler.WrapperLinearLayoutManager;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.adapter.ListCarRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.interfaces.TabDislayChange;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.models.TransactionHallModel;
import com.velvimex.cheyipaitrade.presenter.TradingHallPresenterImpl;
import com.velvimex.cheyipaitrade.signalr.ConnectionChangeReceiver;
import com.velvimex.cheyipaitrade.transactionHall.TransactionHallUitls;
import com.velvimex.cheyipaitrade.utils.SimpleDividerHallDecoration;
import com.velvimex.cheyipaitrade.views.ITradingHallView;
import com.velvimex.cheyipaitrade.widgets.StatusLayout;
import com.velvimex.filter.models.bean.GetAuctionCarListSubmitBean;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.lanvitor.android.router.core.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des 交易大厅Fragment 子类
 */
public abstract class TradingHallBaseFragment extends
        BaseMvpLazyFragment<ITradingHallView, TradingHallPresenterImpl> implements ITradingHallView{

    private final static String TAG = "TradingHallBaseFragment";
    public static boolean dailogStatus=false;
    /**
     * 标识展示充值引导页的key
     */
    public static final String SHOW_RECHARGE_GUIDE="show_recharge_guide";

    private RecyclerViewSkeletonScreen carListScreen;
    /**
     * Host fragment that owns every view this class touches. It is set by initTradingHallSon, and
     * almost every method dereferences it, so that call must come before the others.
     */
    private TradingFragment mTradingHallAct;
    /**
     * Last response passed to loadTradingHallData; showTradingHallData reads its page data,
     * next-page flag and total count.
     */
    protected TradingHallCarEntity mTradingHallCarEntity;
    /**
     * Used for the list layout and to measure how far the list has scrolled, which decides whether
     * the back-to-top button shows.
     */
    private WrapperLinearLayoutManager linearLayoutManager;
    protected ListCarRecyclerViewAdapter tradingHallRecyclerAdapter;
    /**
     * One-based page index sent with each request. A refresh resets it to 1 and a load more raises
     * it first. A skipped or failed load more lowers it again, so from page 2 a failed load of
     * page 3 returns it to 2 and the next attempt asks for page 3 again.
     */
    public int pageNum=1;
    public int pageSize=10;
    /**
     * Total reported by the server, shown in the count label after a refresh with rows; set to 0
     * when a refresh returns nothing.
     */
    public int totalCount=0;
    public boolean isNeedReScroll=false;
    /**
     * 50001 marks a refresh and 50002 a load more; showTradingHallData branches on it, and the
     * page rollback applies only to 50002.
     */
    protected int mLoadType=50001;
    public TransactionHallModel mTransHallModel=null;
    /**
     * Set by initTradingHallRecyclerView; the next refresh that returns rows rebuilds the adapter
     * once and clears it.
     */
    protected boolean isReSetLayout=false;
    /**
     * The same list object is handed to the adapter's constructor. A refresh clears it, a load
     * more appends to it, and setBannerData inserts into it.
     */
    public volatile List<AuctionGoodsRoundVOListBean> mListCars=new ArrayList<>();
    /**
     * True while a load more is running; showTradingHallData clears it in both of its branches.
     */
    protected boolean isChangeingView=false;
    private TranslateAnimation mShowAction, mHiddenAction;
    /**
     * Cast from the host activity, so that activity must implement TabDislayChange or the cast
     * throws ClassCastException.
     */
    private TabDislayChange tabDislayChange;
    /**
     * When set, the filter condition bar follows the header's show and hide even with no filters
     * chosen.
     */
    protected boolean isShowExclusive=false;
    /**
     * True after a successful response; cleared when a refresh starts and in onStop.
     */
    protected boolean isListLoaded=false;
    /**
     * 0 is the list mode. Any other value turns off row clicks and header hiding, and 1 also skips
     * list requests.
     */
    protected int currentCheckIndex=0;
    private boolean isRefreshExposure=false;
    /**
     * Tracks whether the scroll listener last hid or showed the header bar.
     */
    private boolean isHide=false;

    @Override
    public TradingHallPresenterImpl initPresenter() {
        return new TradingHallPresenterImpl(getMContext());
    }

    public void initTradingHallSon(TradingFragment tradingHall) {
        mTradingHallAct=tradingHall;
    }

    /**
     * 请求交易大厅数据
     */
    public void requestTradingHallLvService() {
        CYPLogger.i(TAG,"requestTradingHallLvService: currentCheckIndex:"+currentCheckIndex);
        // Mode 1 is the flip-card view, which has no list. Returning here takes back the page step
        // of a load more and leaves mLoadType as the caller set it.
        if (currentCheckIndex==1){
            // 翻牌模式不请求列表
            if (mLoadType==50002&&pageNum>1){
                pageNum--;
            }
            return;
        }

        // Status type 2 is shown only when there is no network. The request is skipped, so the
        // indicators are completed here.
        if(!NetworkUtils.isNetworkAvailable(getMContext())){//判断当前是否存在网路
            // Both loading indicators are finished because either a pull-to-refresh or a load more
            // may be waiting.
            mTradingHallAct.status_layout.setStatusType(StatusLayout.TYPE_NO_NETWORK);
            mTradingHallAct.trading_hall_hrv.refreshComplete();
            mTradingHallAct.trading_hall_hrv.loadMoreComplete();
            // Same rollback as above, so the page that was not fetched is asked for again by the
            // next load more.
            if (mLoadType==50002&&pageNum>1){
                pageNum--;
            }
            return;
        }
        // The background thread only posts a message, so requestEntity, and the presenter call
        // inside it, runs later on transHandler's looper rather than inside this call.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg=transHandler.obtainMessage();
                msg.what=10091;
                transHandler.sendMessage(msg);
            }
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only after initTradingHallRecyclerViewAdapter has run, so resume is
        // forwarded only when it is built.
        if (tradingHallRecyclerAdapter!=null){
            tradingHallRecyclerAdapter.onResume();
        }
    }


    protected void requestEntity() {
            // Builds the list query from page type "3", the current pageNum and pageSize, and the
            // filter held by the host's tab fragment.
            GetAuctionCarListSubmitBean getTradingHallList=new GetAuctionCarListSubmitBean();
            getTradingHallList.setPageType("3");
            getTradingHallList.setPageIndex(pageNum);
            getTradingHallList.setPageSize(pageSize);
            getTradingHallList.setAuctionScreenListQuery(mTradingHallAct.mTabFragment.mUserFilter);
            presenter.presenterRequestTradingHallData(getMContext(),getTradingHallList);
            // A logged-out user gets the default focus icon and the "关注" label instead of a count.
            // A logged-in user has the count requested from the presenter.
            if (!CypGlobalBaseInfo.getUserInfo().isLogin()){
                mTradingHallAct.attention_switch_iv.setText("");
                mTradingHallAct.attention_switch_iv.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources ().getDrawable (R.mipmap.cyp_list_focus_icon ),null,
                        null,null);
                mTradingHallAct.attention_switch_tv.setText("关注");
            }else {
                presenter.presenterRequestFocusCount(getMContext());
            }
    }



    @Override
    public void loadTradingHallData(TradingHallCarEntity tradingHallEntity) {
        // Marks the list as loaded before rendering, then keeps the response for
        // showTradingHallData to read.
        isListLoaded=true;
        mTradingHallCarEntity=tradingHallEntity;
        showTradingHallData();
    }

    @Override
    public void loadTradingHallFailure() {
        // Finishes both indicators, rolls back a load-more page, and shows the error status;
        // mListCars is left as it was.
        mTradingHallAct.trading_hall_hrv.refreshComplete();
        mTradingHallAct.trading_hall_hrv.loadMoreComplete();
        if (mLoadType==50002&&pageNum>1){
            pageNum--;
        }
        mTradingHallAct.status_layout.setStatusType(StatusLayout.TYPE_ERROR);
    }

    /**
     *  设置轮播图data
     * @param homeBannerBean
     */
    @Override
    public synchronized void setBannerData(HomeBannerBean homeBannerBean) {
        // At most one advertisement row is kept. The scan stops at the first row of that type, and
        // if one is found only the status is updated.
        boolean isHaving=false;
        //flag 标记当前为车源列表的轮播图
        for (AuctionGoodsRoundVOListBean auctionGoodsRoundVOList : mListCars) {
            if (auctionGoodsRoundVOList.getType()==ListCarRecyclerViewAdapter.TYPE_ADVERTISEMENT){
                isHaving=true;
                break;
            }
        }
        if (!isHaving&&homeBannerBean!=null&&homeBannerBean.data!=null){
            List<HomeBannerBean.DataBean> bannerDataList= (List<HomeBannerBean.DataBean>) homeBannerBean.data;
            if (bannerDataList.size()>0){
                AuctionGoodsRoundVOListBean bannerData=new AuctionGoodsRoundVOListBean();
                bannerData.setType(ListCarRecyclerViewAdapter.TYPE_ADVERTISEMENT);
                bannerData.setBannerBean(bannerDataList);
                // With more than 10 rows the banner goes in at index 10, just after the first page
                // of pageSize 10. With 25 rows it becomes the 11th item; with 10 or fewer it is
                // appended at the end.
                if (mListCars.size()>10){
                    mListCars.add(10,bannerData);
                }else {
                    mListCars.add(bannerData);
                }
                mTradingHallAct.status_layout.setStatusType(StatusLayout.TYPE_NORMAL);
                tradingHallRecyclerAdapter.updateListView(mListCars);
            }else{
                // An empty banner list leaves the rows as they are and shows the empty status only
                // when there are no car rows.
                mTradingHallAct.status_layout.setStatusType(mListCars!=null&&mListCars.size()>0?StatusLayout.TYPE_NORMAL:StatusLayout.TYPE_EMPTY);
            }
        }else {
            mTradingHallAct.status_layout.setStatusType(mListCars!=null&&mListCars.size()>0?StatusLayout.TYPE_NORMAL:StatusLayout.TYPE_EMPTY);
        }
    }

    /**
     * 显示车源数据
     */
    private void showTradingHallData() {
        // The banner is requested only for the first page; it arrives later through setBannerData,
        // which finds no banner row because a refresh clears mListCars.
        if (pageNum==1){
            presenter.getHomeBanner();
        }
        // A response without data goes to the else branch, which empties the list.
        if (mTradingHallCarEntity!=null&&mTradingHallCarEntity.data!=null) {
            //返回有数据时，将table之外的空view隐藏
            mTradingHallAct.status_layout.setStatusType(StatusLayout.TYPE_NORMAL);
            // 判断是否有下一页
            int isHaveNextPage= mTradingHallCarEntity.getData().getIsHaveNextPage();
            //列表数据
            List<AuctionGoodsRoundVOListBean> mTradingHallCarData = mTradingHallCarEntity.getData().getAuctionGoodsRoundVOList();
            //hubAndUserInfo
            CarAuctionModel.getInstance().saveHubAndUserInfo(mTradingHallCarEntity.data.getHubVO(),mTradingHallCarEntity.data.getUserInfo());
            mTradingHallAct.showUserGuide();
            ConnectionChangeReceiver.stopAndConnSignala();
            // A refresh replaces all rows, including any earlier banner row, before the new page
            // is added.
            if (mLoadType == 50001) {//刷新
                //在下拉刷新的时候需要清空已有的数据重新刷新
                if (mListCars != null) {
                    mListCars.clear();
                }
                mTradingHallAct.trading_hall_hrv.refreshComplete();
                if (mTradingHallCarData != null&&mTradingHallCarData.size()>0){
                    mListCars.addAll(mTradingHallCarData);
                    // This rebuild happens only for the first refresh with rows after
                    // initTradingHallRecyclerView.
                    if (isReSetLayout){
                        isReSetLayout=false;
                        initTradingHallRecyclerViewAdapter();
                    }
                    tradingHallRecyclerAdapter.updateListView(mListCars);
                    if(mListCars!=null&&mListCars.size()>0){
                        // removeCallbacks drops a hide still pending from an earlier refresh, so
                        // the label stays up for a full 1000 ms after the latest one. The slide-in
                        // runs only if the label was not already visible.
                        totalCount=mTradingHallCarEntity.data.getAuctionInfoCount();
                        if(isHaveNextPage==0){
                            mTradingHallAct.trading_hall_hrv.setNoMore(true);
                        }
                        mTradingHallAct.tv_find_count.removeCallbacks(runnable);
                        mTradingHallAct.tv_find_count.setText("共"+totalCount+"条车源信息");
                        if (mTradingHallAct.tv_find_count.getVisibility()!=View.VISIBLE){
                            mTradingHallAct.tv_find_count.startAnimation(mShowAction);
                        }
                        mTradingHallAct.tv_find_count.setVisibility(View.VISIBLE);
                        mTradingHallAct.tv_find_count.postDelayed(runnable, 1000);
                    }
                }else {
                    // An empty refresh rebuilds the adapter over the now-empty mListCars, then
                    // hands it the server's own empty or null list.
                    totalCount=0;
                    initTradingHallRecyclerViewAdapter();
                    tradingHallRecyclerAdapter.updateListView(mTradingHallCarData);
                }
            } else if (mLoadType == 50002) {//加载更多
                mTradingHallAct.trading_hall_hrv.loadMoreComplete();
                // New rows are appended only if the adapter exists. An empty page, or an
                // isHaveNextPage of 0, marks the end of the list.
                if (mTradingHallCarData != null&&mTradingHallCarData.size()>0){
                    if(tradingHallRecyclerAdapter!=null){
                        mListCars.addAll(mTradingHallCarData);
                        tradingHallRecyclerAdapter.updateListView(mListCars);
                    }
                    if(isHaveNextPage==0) {
                        mTradingHallAct.trading_hall_hrv.setNoMore(true);
                    }
                }else {
                    mTradingHallAct.trading_hall_hrv.setNoMore(true);
                }
            }
            isChangeingView=false;
        }else {
            // Clears the rows and finishes both indicators, because this response may answer
            // either a refresh or a load more.
            mListCars.clear();
            if (tradingHallRecyclerAdapter!=null){
                tradingHallRecyclerAdapter.notifyDataSetChanged();
            }
            mTradingHallAct.trading_hall_hrv.refreshComplete();
            mTradingHallAct.trading_hall_hrv.loadMoreComplete();
            mTradingHallAct.status_layout.setStatusType(StatusLayout.TYPE_EMPTY);
            isChangeingView=false;
        }
    }

    /**
     * Posted 1000 ms after a refresh to slide the count label out; mHiddenAction's end listener
     * then hides it.
     */
    Runnable runnable = new Runnable() {

        @Override

        public void run() {
            mTradingHallAct.tv_find_count.startAnimation(mHiddenAction);
        }
    };
    @Override
    public void onStop() {
        super.onStop();
        // Cleared so the list counts as not loaded after the fragment stops.
        isListLoaded=false;

    }

    /**
     * 初始化交易通Adapter
     */
    protected void initTradingHallRecyclerViewAdapter() {
        // The adapter wraps mListCars itself. The empty header view is sized to the measured
        // height of trading_hall_ll_up, so the first row starts below the bar that overlays the
        // list.
        tradingHallRecyclerAdapter = new ListCarRecyclerViewAdapter(getActivity(), mListCars, ListCarRecyclerViewAdapter.ListCarEnum.TradingHall);
        int buttonHeight=(int)DeviceUtils.measureViewHeight(mTradingHallAct.trading_hall_ll_up);
        View emptyHeaderView = new View(getMContext());
        emptyHeaderView.setLayoutParams(new ViewGroup.LayoutParams(-1, buttonHeight));
        mTradingHallAct.trading_hall_hrv.setEmptyHeaderView(emptyHeaderView);
        tradingHallRecyclerAdapter.setHasStableIds(true);
        mTradingHallAct.trading_hall_hrv.setAdapter(tradingHallRecyclerAdapter);
        tradingHallRecyclerAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(int position, AuctionGoodsRoundVOListBean carDatabean, View view) {
                CYPLogger.d("tradingHallRecyclerAdapter.setOnItemClickListener", "setOnItemClickListener");
                // Any second tap within 1000 ms of the last is ignored. Only the list mode opens
                // the car detail, routed with the row's auction id, and then a tracking event
                // carries that id and the user's phone.
                if (DisplayUtil.isFastDoubleClickList(1000L)) {
                    return;
                }
                if (currentCheckIndex!=0){
                    return;
                }
                String mAuctionId = carDatabean.getAuctionInfo().getAuctionId();
                Router.start(mContext,"velvimex://open/cypcarDetail?auctionId="+mAuctionId+"&refer=tradingHall");
                //车牛埋点
                Map<String, String> buryPointMap = new HashMap<String, String>();
                buryPointMap.put("auctionId",mAuctionId);
                buryPointMap.put("phoneNum",CypGlobalBaseInfo.getUserInfo ().getUserPhone ());
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_LIST_CARCLICK", buryPointMap);
            }
        });

        // Second setOnItemClickListener overload, taking the focus callback. A true
        // isFocusOrCancle logs the QG event and false logs the GZ event, each with auction id and
        // phone.
        tradingHallRecyclerAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.FocusBuryPoint() {
            @Override
            public void onClickFocus(AuctionGoodsRoundVOListBean carInfoData, boolean isFocusOrCancle) {
                String mAuctionId = carInfoData.getAuctionInfo().getAuctionId();
                Map<String, String> buryFocusMap = new HashMap<>();
                buryFocusMap.put("auctionId", mAuctionId);
                buryFocusMap.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
                if (isFocusOrCancle) {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_LIST_QG", buryFocusMap);
                } else {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_LIST_GZ", buryFocusMap);
                }
            }
        });
    }

    public void initTradingHallRecyclerView() {
        tabDislayChange= (TabDislayChange) getActivity();
        // Vertical and not reversed; the same manager is later measured for the scroll distance.
        linearLayoutManager = new WrapperLinearLayoutManager(getMContext(), LinearLayoutManager.VERTICAL, false);
        mTradingHallAct.trading_hall_hrv.setLayoutManager(linearLayoutManager);
        // Placeholder rows are bound over the list: ten copies of the skeleton layout, with a
        // zero-duration shimmer.
        mTradingHallAct.trading_hall_hrv.setHasFixedSize(true);
        //交易大厅占位的页面
        carListScreen = Skeleton.bind(mTradingHallAct.trading_hall_hrv)
                .adapter(tradingHallRecyclerAdapter)
                .load(R.layout.cyp_listcar_skeleton_screen)
                .color(R.color.stheme_color_background_page)
                .duration(0)
                .count(10)
                .show();
        mTradingHallAct.trading_hall_hrv.addItemDecoration(new SimpleDividerHallDecoration(getMContext()));
        mTradingHallAct.trading_hall_hrv.addOnScrollListener(new HidingScrollListener() {
                // Pixels scrolled since it was last reset. It goes up on downward scrolls and down
                // on upward ones, so scrolls in opposite directions cancel out.
                int distanceY=0;

                /***
                 * 隐藏顶部栏
                 */
                @Override
                public void onHide() {
                    // Header hiding and showing apply only in the list mode.
                    if (currentCheckIndex!=0){
                        return;
                    }
                    hide();
                    isHide=true;
                }

                /***
                 * 划出时
                 */
                @Override
                public void onShow() {
                    if (currentCheckIndex!=0){
                        return;
                    }
                    isHide=false;
                    show();
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    CYPLogger.i("scrollState->",""+newState);
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            // 停止滚动
                            CYPLogger.i(TAG,"onScrollStateChanged: 停止");
                            // When scrolling stops, the pixel sum is turned into dp. Past 200 dp
                            // either way, every row with a nonzero quick-bid status is set back to
                            // 0 and the sum is reset. Below that the sum carries over, so stops at
                            // 150 dp and then 100 dp more reach 250 and trigger the reset.
                            float distanceYf = DensityUtil.px2dp (distanceY);
                            CYPLogger.i(TAG,"onScrollStateChanged: 滑动中。。distanceYf"+distanceYf);
                            if ((distanceYf>200|| distanceYf<-200)&& null!=tradingHallRecyclerAdapter && null!=tradingHallRecyclerAdapter.getCarInfoBeans()) {
                                for (AuctionGoodsRoundVOListBean carInfoBean:tradingHallRecyclerAdapter.getCarInfoBeans()) {
                                    if (carInfoBean==null||carInfoBean.getQuickBidStatus()==0)
                                        continue;
                                    carInfoBean.setQuickBidStatus(0);
                                    tradingHallRecyclerAdapter.notifyDataSetChanged();
                                }
                                distanceY=0;
                            }
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            // 拖动
                            CYPLogger.i(TAG,"onScrollStateChanged: 开始滑动");
                            break;
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            // 惯性滑动，手指离开后的滚动
                            CYPLogger.i(TAG,"onScrollStateChanged: 滑动中。。");
                            break;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    distanceY += dy;
                    // The back-to-top button shows when TransactionHallUitls.getScollYDistance
                    // reports more than 800, and is gone otherwise.
                    if (TransactionHallUitls.getScollYDistance (linearLayoutManager)>800){
                        mTradingHallAct.attention_switch_up_iv.setVisibility (View.VISIBLE);
                    }else {
                        mTradingHallAct.attention_switch_up_iv.setVisibility (View.GONE);
                    }
                }
            });
        mTradingHallAct.trading_hall_hrv.setLoadingListener(new HRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Logs the refresh event, then runs the same reset-and-reload path that
                // listRefresh gives other callers.
                CheNiuBuryPointUtils.buryPointWithPhone ("CJCYP_APP_LIST_SHUAXIN");
                listRefresh();
            }

            @Override
            public void onLoadMore() {
                // 加载更多
                mLoadType = 50002;
                isChangeingView = true;
                pageNum++;
                requestTradingHallLvService();
            }
        });
        // Makes the first refresh with rows build the adapter through showTradingHallData.
        isReSetLayout=true;
    }

    /**
     *  列表刷新
     */
    protected void listRefresh() {
        // Scrolls to the top and resets to a first-page refresh. Row timers in the adapter are
        // cancelled before the request so none keep running over the replaced rows.
        mTradingHallAct.trading_hall_hrv.smoothScrollToPosition (0);
        mLoadType=50001;
        pageNum=1;
        isListLoaded=false;
        if (tradingHallRecyclerAdapter!=null){
            tradingHallRecyclerAdapter.cancelAllTimers ();
        }
        requestTradingHallLvService();
    }

    protected void show() {
        // Slides the bar back to its place. At the start it restores the condition bar when
        // filters exist or isShowExclusive is set, and the label row when it has items. It then
        // resizes the spacer to the bar's new measured height.
        mTradingHallAct.trading_hall_ll_up
            .animate()
            .translationY(0)                            //属性Y轴
            .setInterpolator(new DecelerateInterpolator(2.0f))
            .setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                    // The filter condition bar comes back when filters are set or isShowExclusive
                    // is set. The label row comes back only when it has items.
                    if (mTradingHallAct.mTabFragment.mFilterCount > 0
                            || isShowExclusive) {
                        mTradingHallAct.mTabFragment.transLCondition.setVisibility(View.VISIBLE);
                    }
                    if (mTradingHallAct.mTabFragment.mTableHeaderConditionAdapter.getItemCount() > 0) {
                        mTradingHallAct.mTabFragment.rv_trad_label.setVisibility(View.VISIBLE);
                    }
                    resetRecylerHeight ();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
    }

    protected void hide() {
        // Slides the bar up by the header's height. At the start the presenter moves the list and
        // the switch button for the current mode; at the end the condition bar and label row are
        // hidden under the same conditions that show() uses.
        mTradingHallAct.trading_hall_ll_up
            .animate()
            .translationY(-mTradingHallAct.rl_trading_hall_header.getHeight())//属性Y轴
            .setInterpolator(new DecelerateInterpolator(2.0f))
            .setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    presenter.setRecyclerViewAndButtonPosition(mTradingHallAct.trading_hall_hrv, mTradingHallAct.cyp_include_attention_switch_llyt, currentCheckIndex);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mTradingHallAct.mTabFragment.mFilterCount > 0
                            || isShowExclusive) {
                        mTradingHallAct.mTabFragment.transLCondition.setVisibility(View.GONE);
                    }
                    if (mTradingHallAct.mTabFragment.mTableHeaderConditionAdapter.getItemCount() > 0) {
                        mTradingHallAct.mTabFragment.rv_trad_label.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
    }
    protected void initAnimationCarSource() {
        // Slides the count label down from one own-height above into place over 500 ms; its
        // listener does nothing.
        mShowAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(500);
       mShowAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Slides the label up by its own height over 500 ms. Its end listener hides the label and
        // resizes the spacer through resetRecylerHeight.
        mHiddenAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f);

        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                resetRecylerHeight ();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mHiddenAction.setDuration(500);
    }

    /**
     *  重置recylerview高度
     */
    protected void resetRecylerHeight() {
        // Relies on the spacer view set in initTradingHallRecyclerViewAdapter. The spacer is set
        // to the bar's current measured height, so the top of the list matches whatever rows the
        // bar now shows.
        mTradingHallAct.tv_find_count.setVisibility (View.GONE);
        View emptyHeaderView=mTradingHallAct.trading_hall_hrv.getEmptyHeaderView();
        ViewGroup.LayoutParams layoutParams = emptyHeaderView.getLayoutParams();
        layoutParams.height= (int)DeviceUtils.measureViewHeight(mTradingHallAct.trading_hall_ll_up);
        emptyHeaderView.setLayoutParams(layoutParams);
    }

    /**
     * Built without a looper, so it runs on the thread that created the fragment. Only message
     * 10091 is handled and leads to requestEntity; other codes are ignored.
     */
    protected final Handler transHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
                case 10091:
                    //请求信息
                   requestEntity();
                    break;
            }
        }

    };

}
