/*
 * Shows the cars of one auction activity in a paged, pull-to-refresh list and keeps them current
 * from pushed events. Intent extras supply the activity code, title, a JSON filter rule and a
 * poster URL. The rule is parsed into a UserFilterBean that goes to both the presenter and the
 * filter fragment. Refresh and load-more set mLoadType and pageIndex, hand them to the presenter
 * and call getRoomCarList. appendData receives each page and, by mLoadType, either replaces or
 * extends mListCars, the list the adapter is built on. RxBus2 subscribers refresh on login and let
 * CarListPushUtil apply auction pushes to that same list and adapter.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.activitys.BaseMvpActivity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.views.SimpleDividerDecoration;
import com.velvimex.cheyipaicommon.eventbeans.RxBusLoginEvent;
import com.velvimex.cheyipaicommon.recycler.WrapperLinearLayoutManager;
import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.adapter.ListCarRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.presenter.OrganicCarListPresenter;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.signalr.ConnectionChangeReceiver;
import com.velvimex.cheyipaitrade.transactionHall.TransactionHallUitls;
import com.velvimex.cheyipaitrade.utils.CarListPushUtil;
import com.velvimex.cheyipaitrade.views.IOrganicCarList_View;
import com.velvimex.cheyipaitrade.widgets.CarAttentionLayout;
import com.velvimex.cheyipaitrade.widgets.CarCountView;
import com.velvimex.filter.fragments.FilterFragment;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanvitor.android.router.core.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆列表
 */
public class RoomCarListActivity extends BaseMvpActivity<IOrganicCarList_View, OrganicCarListPresenter> implements IOrganicCarList_View {

    private static final String TAG = "RoomCarListActivity";

    @BindView(R2.id.organic_default_tv)
    public TextView organic_default_tv;

    /**
     * Shows the found-car count. When it hides, its callback recomputes the list's top margin.
     */
    @BindView(R2.id.find_count_tv)
    public CarCountView find_count_tv;
    /**
     * Passed with the list to resetRecyclerMargin, and hidden when the poster image fills the
     * empty state.
     */
    @BindView(R2.id.organic_up)
    public LinearLayout organic_up;
    /**
     * Shown in place of the list when a refresh returns no body or no cars.
     */
    @BindView(R2.id.organic_empty_layout)
    public LinearLayout organic_empty_layout;
    /**
     * Stretched to full width to show the postUrl poster, or wrapped with a 130dp top margin for
     * an empty filtered result.
     */
    @BindView(R2.id.organic_empty_iv)
    public ImageView organic_empty_iv;
    /**
     * The pull-to-refresh list. Its loading listener drives every data request in this class.
     */
    @BindView(R2.id.organic_hall_xrv)
    public XRecyclerView organic_hall_xrv;

    /**
     * One-based page number sent to the presenter. Refresh resets it to 1 and load-more increments
     * it; a load-more with no body takes it back, e.g. a request for page 3 with null data leaves
     * it at 2.
     */
    private int pageIndex = 1;

    //列表数据
    volatile List<AuctionGoodsRoundVOListBean> mListCars = new ArrayList<>();
    /**
     * Built over mListCars itself, so appending to that list and calling notifyDataSetChanged is
     * enough to show new rows.
     */
    protected ListCarRecyclerViewAdapter mOrganicRecyclerViewAdapter;
    /**
     * Used to jump back to the top and to measure scroll distance for the up arrow.
     */
    private LinearLayoutManager mLinearLayoutManager;

    //filter
    public FilterFragment mTabFragment;

    //加载类型
    protected int mLoadType = 50001;

    /**
     * Floating layout added over the content. Its up arrow shows past a scroll distance of 800 and
     * scrolls the list back to the top.
     */
    public CarAttentionLayout car_attention_layout;

    private String activityCode;
    private String pageType;
    /**
     * JSON text of a UserFilterBean; parsed once in ruleToFilter.
     */
    public String activityRule;
    /**
     * Used as the toolbar title, as a bury-point parameter and as the adapter's title argument.
     */
    private String activityTitle;
    /**
     * Set true when load-more starts and false again in each appendData path.
     */
    protected boolean isChangeingView = false;
    /**
     * Stays true until a refresh returns a non-empty list. It gates the filter fragment setup and
     * the poster image.
     */
    private boolean isFirstLoad = true;
    /**
     * Parsed from activityRule. The fragment gets clones of it, not this instance.
     */
    private UserFilterBean mInitUserFilterBean;
    private CarListPushUtil carListPushUtil;
    /**
     * Poster shown instead of the empty image while no refresh has returned cars.
     */
    private String postUrl;
    /**
     * Top notice card. It is shown unless the user closed it earlier (the closedRoomMsg
     * preference).
     */
    @BindView(R2.id.topMsgLl)
    CardView topMsgLl;
    @BindView(R2.id.topMsgCloseIv)
    ImageView topMsgCloseIv;
    private boolean isRecyclerViewScroll=false;//记录recyclerView是否滑动
    /**
     * Set after every refresh result and cleared when the list has been idle for a second.
     */
    private boolean isRefreshExposure=false;//是否需要刷新曝光数据

    @Override
    protected int bindLayoutID() {
        return R.layout.cyp_activity_room_carlist;
    }

    /**
     * Order matters: views are bound before initView touches them, and the adapter is built last,
     * after initView has read activityTitle, which the adapter receives.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        // Registration lets the @Subscribe methods below receive login and auction push events.
        RxBus2.get().register(this);
        // Placeholder title; initView replaces it with activityTitle.
        setToolBarTitle("优选好车");
        carListPushUtil = new CarListPushUtil();
        initView();
        initOrganicRecyclerView();
        initOrganicRecyclerViewAdapter();
    }

    /**
     * Reads the extras, sets up the filter, primes the presenter with page 1 and wires the count
     * view, notice card and page bury point.
     */
    public void initView() {
        // Taken from the layout; initFilterFragmentView dereferences it, so the layout must
        // contain this fragment.
        mTabFragment = (FilterFragment) getSupportFragmentManager().findFragmentById(R.id.frag_title_tab);

        Bundle bundle = getIntent().getExtras();
        // Without extras the filter is not set up and the presenter gets a null activity code.
        if (bundle != null) {
            pageType = bundle.getString("pageType");
            activityRule = bundle.getString("activityRule");
            activityTitle = bundle.getString("activityTitle");
            activityCode = bundle.getString("activityCode");
            //详情页面没数据曝光图片地址
            postUrl = bundle.getString("postUrl");
            initFilter();
        }
        setToolBarTitle(activityTitle);

        // Primes page 1 and the activity code before any request; onRefresh sets them again each
        // time.
        presenter.setIntentData(1, activityCode);
        find_count_tv.setCallback(new CarCountView.Callback() {
            @Override
            public void onViewHidden(CarCountView view) {
                presenter.resetRecyclerMargin(organic_hall_xrv,organic_up);
            }
        });

        topMsgCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topMsgLl.setVisibility(View.GONE);
                // Persisting the close keeps the card hidden on later openings, through the check
                // below.
                SharedPrefersUtils.putValue(RoomCarListActivity.this, "closedRoomMsg", true);
                //如果找车数量提示框在顶部提示关闭后的重新设置RecyclerView上边距
                presenter.resetRecyclerMargin(organic_hall_xrv,organic_up);
            }
        });

        // Defaults to false, so the card is shown until the user closes it once.
        boolean closed = SharedPrefersUtils.getValue(this, "closedRoomMsg", false);
        if(!closed){
            topMsgLl.setVisibility(View.VISIBLE);
        }

        Map<String, String> params = new HashMap<>();
        params.put("activityTitle", activityTitle);
        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_RMBQ", params);
    }


    /**
     * Parses only when no bean exists yet and the rule text is non-empty. On a JsonSyntaxException
     * the bean stays null, and that null is still passed to the presenter.
     */
    private void ruleToFilter() {
        if (mInitUserFilterBean == null && !TextUtils.isEmpty(activityRule)) {
            try {
                mInitUserFilterBean = new Gson().fromJson(activityRule, UserFilterBean.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            presenter.setUserFilterBean(mInitUserFilterBean);
        }
    }

    /**
     * isFirstLoad keeps the fragment from being set up again once a non-empty refresh has cleared
     * it.
     */
    private void initFilter() {
        ruleToFilter();
        if (isFirstLoad) {
            initFilterFragmentView();
        }
    }

    /**
     * 初始化FilterFragment
     */
    private void initFilterFragmentView() {
        // The parsed rule becomes both the fragment's current and initial filter, then the
        // fragment redraws.
        if (mInitUserFilterBean != null) {
            mTabFragment.mUserFilter = mInitUserFilterBean.clone();
            mTabFragment.mInitUserFilter = mInitUserFilterBean.clone();
            mTabFragment.update();
        }
        // A filter change passes the new bean to the presenter and starts a refresh, which runs
        // onRefresh. A header height change only recomputes the list margin.
        mTabFragment.setOnFilterChangeListener(new FilterFragment.OnFilterChangeListener() {
            @Override
            public void onChange(UserFilterBean bean) {
                presenter.setUserFilterBean(bean);
                organic_hall_xrv.refresh();
            }

            @Override
            public void onHeaderHeightChange() {
                presenter.resetRecyclerMargin(organic_hall_xrv,organic_up);
            }
        }, FilterFragment.FilterEnum.Filter_Organic);
    }

    /**
     * Adds the floating attention layout, sets the layout manager, margin and divider, and
     * installs the loading and scroll listeners.
     */
    public void initOrganicRecyclerView() {

        car_attention_layout = new CarAttentionLayout(this);
        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        addContentView(car_attention_layout, relParams);
        car_attention_layout.updateView();
        car_attention_layout.setSwitchUpCallBack(new CarAttentionLayout.SwitchUpCallBack() {
            @Override
            public void callback(View view) {
                if (mLinearLayoutManager != null) {
                    // Jumps to the first position with a 28dp offset, then hides the up arrow
                    // until scrolling shows it again.
                    mLinearLayoutManager.scrollToPositionWithOffset(0, DensityUtil.dp2px((float) 28));
                    car_attention_layout.setUpIvVisibility(View.GONE);
                }
            }
        });

        // Vertical and not reversed, so position 0 is at the top.
        mLinearLayoutManager = new WrapperLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        organic_hall_xrv.setLayoutManager(mLinearLayoutManager);
        organic_hall_xrv.setHasFixedSize(true);
        // Runs after the layout manager is set. The same call is repeated whenever the count view,
        // notice card or filter header changes size.
        presenter.resetRecyclerMargin(organic_hall_xrv,organic_up);//设置RecyclerView上边距
        //设置分割线
        organic_hall_xrv.addItemDecoration(new SimpleDividerDecoration(this));
        organic_hall_xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Load type 50001 makes appendData replace the list instead of appending.
                mLoadType = 50001;
                pageIndex = 1;
                presenter.setIntentData(pageIndex,activityCode);
                presenter.getRoomCarList("3");
                car_attention_layout.updateView();
            }

            @Override
            public void onLoadMore() {
                // Load type 50002 makes appendData append the page and, when no body arrives, give
                // back the page number.
                mLoadType = 50002;
                isChangeingView = true;
                // pageIndex is advanced before the request and given back when the page does not
                // arrive. A refresh resets it to 1.
                pageIndex++;
                presenter.setIntentData(pageIndex,activityCode);
                presenter.getRoomCarList("3");
            }
        });
        organic_hall_xrv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Sum of dy since the last reset. It is reset only when an idle stop finds it beyond
            // 200 in either direction.
            private int distanceY = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                CYPLogger.i("scrollState->", newState + "");
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        CYPLogger.i(TAG, "onScrollStateChanged: 停止");
                        // Small scrolls keep expanded quick-bid buttons. Once the converted
                        // distance exceeds 200 either way, every bean with a nonzero status is set
                        // back to 0.
                        float px2dp = DensityUtil.px2dp((float) distanceY);
                        if ((px2dp > 200 || px2dp < -200) && mOrganicRecyclerViewAdapter != null && mOrganicRecyclerViewAdapter.getCarInfoBeans() != null) {
                            //有出价按钮的设置展开收缩状态0，变色
                            for (AuctionGoodsRoundVOListBean carInfoBean : mOrganicRecyclerViewAdapter.getCarInfoBeans()) {
                                if (null != carInfoBean && carInfoBean.getQuickBidStatus() != 0) {
                                    carInfoBean.setQuickBidStatus(0);
                                    // Runs inside the loop, once for each bean that changed.
                                    mOrganicRecyclerViewAdapter.notifyDataSetChanged();
                                }
                            }
                            distanceY = 0;
                        }
                        // Cleared at idle and checked a second later. A drag or settle in between
                        // sets it again, so the delayed run sees true and skips.
                        isRecyclerViewScroll=false;
                        //recyclerView静止了1秒钟之后的操作
                        organic_hall_xrv.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(isRecyclerViewScroll){
                                    CYPLogger.i(TAG, "onScrollStateChanged: 滑动那，没法统计");
                                }else{
                                    CYPLogger.i(TAG, "onScrollStateChanged: 静止了,开始曝光统计");
                                    // Only the flag's value at run time counts, so a scroll that
                                    // starts and stops within the second still ends with it false.
                                    if (isRefreshExposure){
                                        isRefreshExposure=false;
                                    }
                                }
                            }
                        }, 1000);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://滑动
                        isRecyclerViewScroll = true;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        CYPLogger.i(TAG, "onScrollStateChanged: 停止222");
                        isRecyclerViewScroll = true;
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positive dy means scrolling down, so the sum rises going down and falls going
                // up.
                distanceY += dy;

                // getScollYDistance measures from the layout manager. Above 800 the up arrow
                // shows, otherwise it hides.
                if (TransactionHallUitls.getScollYDistance(mLinearLayoutManager) > 800) {
                    car_attention_layout.setUpIvVisibility(View.VISIBLE);
                } else {
                    car_attention_layout.setUpIvVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Returns early unless the list exists, has a refresh header in state 0 or 3, and the visible
     * range passes the checks below. Then it builds a parameter map with the title.
     */
    private  void exposure(){
        if (organic_hall_xrv == null){
            return;
        }
        if (organic_hall_xrv.getRefreshHeader() == null){
            CYPLogger.i(TAG,"exposure: null");
            return;
        }

        CYPLogger.i(TAG,"exposure: getState:"+organic_hall_xrv.getRefreshHeader().getState());
        //状态不正常不曝光，刷新的状态是0或者3
        if (!((organic_hall_xrv.getRefreshHeader().getState() == 0) || (organic_hall_xrv.getRefreshHeader().getState() == 3))){
            CYPLogger.i(TAG,"exposure: getState: 状态不正常");
            return;
        }

        // Clears the pending flag before the range checks, so a rejected range still counts as
        // handled.
        isRefreshExposure = false;
        //滑动停止了，获取曝光数据
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) organic_hall_xrv.getLayoutManager();
        //可见的第一个数据
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        // Only fully visible rows are counted at the bottom of the range.
        int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

        //已到底部且没有更多数据时，最后一个完全可见项减去1
        if (organic_hall_xrv.isNoMore() && !organic_hall_xrv.canScrollVertically(1)){
            lastCompletelyVisibleItemPosition = lastCompletelyVisibleItemPosition - 1;
        }

        CYPLogger.i(TAG, "onScrollStateChanged: firstVisibleItemPosition:"+firstVisibleItemPosition+"||lastCompletelyVisibleItemPosition:"+lastCompletelyVisibleItemPosition);

        // Any range that starts or ends at position 0 is rejected, for example first 0 and last 4.
        if (lastCompletelyVisibleItemPosition < 1 ){
            return;
        }
        if (firstVisibleItemPosition < 1){
            return;
        }
        if (lastCompletelyVisibleItemPosition < firstVisibleItemPosition){
            return;
        }
        // The last position must not exceed the car count; with 5 cars, a last position of 6
        // returns.
        if (mListCars == null  ||  mListCars.size() < lastCompletelyVisibleItemPosition){
            return;
        }

        CYPLogger.i(TAG,"exposure: 记录曝光数据，lastCompletelyVisibleItemPosition："+lastCompletelyVisibleItemPosition+"||firstVisibleItemPosition："+firstVisibleItemPosition);

        Map<String, String> params = new HashMap<>();
        params.put("ActivityTitle", activityTitle);

    }

    /**
     * Creates the presenter bound to this view.
     */
    @Override
    public OrganicCarListPresenter initPresenter() {
        return new OrganicCarListPresenter(this);
    }

    /**
     * Pushes the current list to the adapter only when it holds cars, so an empty list leaves the
     * adapter as it is.
     */
    private void showHallData() {
        if (mListCars != null && mListCars.size() > 0 && mOrganicRecyclerViewAdapter != null) {
            mOrganicRecyclerViewAdapter.updateListView(mListCars);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws from the shared list each time the screen returns to the foreground.
        showHallData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The attention layout is unregistered and dropped, and the adapter's timers are
        // cancelled, when the screen is destroyed.
        if (car_attention_layout != null) {
            car_attention_layout.unRegister();
            car_attention_layout = null;
        }
        if (mOrganicRecyclerViewAdapter != null) {
            mOrganicRecyclerViewAdapter.cancelAllTimers();
        }
    }

    @Override
    public void appendData(TradingHallCarEntity entity) {
        // A missing body on load-more only completes the footer and gives back the page.
        // Otherwise the list is cleared, the empty layout is shown and isChangeingView is reset.
        if (entity == null || entity.data == null) {
            // Only load-more takes this branch, so a failed page leaves the rows already shown in
            // place.
            if (mLoadType == 50002) {
                organic_hall_xrv.loadMoreComplete();
                pageIndex--;
                isChangeingView = false;
                return;
            }
            if (mListCars != null) {
                mListCars.clear();
            }
            if (mOrganicRecyclerViewAdapter != null) {
                mOrganicRecyclerViewAdapter.notifyDataSetChanged();
            }
            organic_hall_xrv.refreshComplete();
            organic_hall_xrv.setVisibility(View.GONE);
            organic_empty_layout.setVisibility(View.VISIBLE);
            isChangeingView = false;
            return;
        }

        // For any page with a body, the hub and user info are saved and the signal connection
        // restarted before the list changes.
        TradingHallCarEntity.DataBean data = entity.getData();
        List<AuctionGoodsRoundVOListBean> auctionGoodsRoundVOList = data.getAuctionGoodsRoundVOList();
        CarAuctionModel.getInstance().saveHubAndUserInfo(entity.data.getHubVO(), entity.data.getUserInfo());
        ConnectionChangeReceiver.stopAndConnSignala();
        switch (mLoadType) {
            case 50001:
                // The list is cleared before the emptiness check, so an empty refresh also drops
                // old rows.
                mListCars.clear();
                organic_hall_xrv.refreshComplete();
                int auctionInfoCount = entity.getData().getAuctionInfoCount();
                //修正item数据设置
                if (auctionGoodsRoundVOList != null && auctionGoodsRoundVOList.size() > 0) {
                    // Only a non-empty refresh clears isFirstLoad. This stops the poster and later
                    // filter setup.
                    isFirstLoad = false;
                    organic_hall_xrv.setVisibility(View.VISIBLE);
                    organic_empty_layout.setVisibility(View.GONE);
                    mListCars.addAll(auctionGoodsRoundVOList);
                    if (mOrganicRecyclerViewAdapter != null) {
                        mOrganicRecyclerViewAdapter.updateListView(mListCars);
                    }
                    showAnimation(auctionInfoCount);
                    // A value of 0 means no next page, so load-more is turned off.
                    if (data.getIsHaveNextPage() == 0) {
                        organic_hall_xrv.setNoMore(true);
                    }
                } else {//数据为空
                    if (mOrganicRecyclerViewAdapter != null) {
                        mOrganicRecyclerViewAdapter.clear();
                    }
                    organic_hall_xrv.setVisibility(View.GONE);

                    CYPLogger.i(TAG, "appendData: postUrl:"+postUrl);
                    // The poster is used only while postUrl is set and no refresh has returned
                    // cars. For example, opening with a poster and zero cars hides the header and
                    // default text and fills the width; after cars were once shown, an empty
                    // filter result gets the wrapped 130dp-margin image.
                    if (!TextUtils.isEmpty(postUrl) && isFirstLoad){
                        organic_up.setVisibility(View.GONE);
                        organic_default_tv.setVisibility(View.GONE);

                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) organic_empty_iv.getLayoutParams();
                            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        organic_empty_iv.setLayoutParams(layoutParams);
                        ImageHelper.getInstance().load(postUrl,organic_empty_iv, 0);
                    }else{
                        //过滤数据为空显示
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) organic_empty_iv.getLayoutParams();
                            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.setMargins(0, DensityUtil.dp2px(130), 0, 0);
                        organic_empty_iv.setLayoutParams(layoutParams);
                    }
                    organic_empty_layout.setVisibility(View.VISIBLE);
                }
                // Set after every refresh, empty or not.
                isRefreshExposure=true;
                //recyclerView静止了1秒钟之后的操作
                organic_hall_xrv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 1000);

                break;
            case 50002:
                organic_hall_xrv.loadMoreComplete();
                // New cars are appended only when the adapter exists, since it reads the same
                // list.
                if (auctionGoodsRoundVOList != null && auctionGoodsRoundVOList.size() > 0) {
                    if (mOrganicRecyclerViewAdapter != null) {
                        organic_empty_layout.setVisibility(View.GONE);
                        mListCars.addAll(auctionGoodsRoundVOList);
                        if (mOrganicRecyclerViewAdapter != null) {
                            mOrganicRecyclerViewAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Checked even when the page was empty, so the last page still ends load-more.
                if (data.getIsHaveNextPage() == 0) {
                    organic_hall_xrv.setNoMore(true);
                }
                break;
        }
        // Both load types end here with the flag reset.
        isChangeingView = false;
    }

    /**
     * Formats the count into the string resource and shows the view only if it is not already
     * visible.
     */
    private void showAnimation(int auctionInfoCount) {
        find_count_tv.setText(getString(R.string.cyp_car_row_num, auctionInfoCount));
        if (find_count_tv.getVisibility() != View.VISIBLE) {
            find_count_tv.show();
        }
    }


    /**
     * The adapter shares mListCars. Two overloads of setOnItemClickListener register a row-click
     * listener and a focus bury-point listener.
     */
    private void initOrganicRecyclerViewAdapter() {
        mOrganicRecyclerViewAdapter = new ListCarRecyclerViewAdapter(this,mListCars, ListCarRecyclerViewAdapter.ListCarEnum.Room, activityTitle);
        organic_hall_xrv.setAdapter(mOrganicRecyclerViewAdapter);
        mOrganicRecyclerViewAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(int position, AuctionGoodsRoundVOListBean data, View view) {
                // Clicks within 2000 ms of the last one are ignored, so one tap opens a single
                // detail screen.
                if (DisplayUtil.isFastDoubleClick(2000)) {
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("activityTitle", activityTitle);
                params.put("auctionId", data.getAuctionInfo().getAuctionId());
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_RMBQ_CAR", params);

                // Opens the car detail through the router with the auction id and a refer value
                // naming this list.
                Router.start(RoomCarListActivity.this, "velvimex://open/cypcarDetail?auctionId=" + data.getAuctionInfo().getAuctionId()+"&refer=invitationRoomCarList");

            }
        });
        mOrganicRecyclerViewAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.FocusBuryPoint() {
            @Override
            public void onClickFocus(AuctionGoodsRoundVOListBean data, boolean isFocus) {
                Map<String, String> params = new HashMap<>();
                params.put("activityTitle", activityTitle);
                params.put("auctionId", data.getAuctionInfo().getAuctionId());
                // A focus click with isFocus true logs the QG event, otherwise the GZ event.
                if (isFocus) {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_RMBQ_CAR_QG", params);
                } else {
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_RMBQ_CAR_GZ", params);
                }
            }
        });
    }

    @Subscribe
    public void onRxBusLoginEvent(RxBusLoginEvent rxBusLoginEvent) {
        CYPLogger.i(TAG, "onRxBusLoginEvent: 登陆了");
        // Only a login-status event refreshes the list, and only once the list view is bound. The
        // refresh runs onRefresh with page 1.
        if (rxBusLoginEvent != null && rxBusLoginEvent.getId() == RxBusLoginEvent.STATUS_LOGIN && organic_hall_xrv != null) {
            organic_hall_xrv.refresh();
        }
    }


    @Subscribe
    public void onRxBusTradingHallEvent(RxBusOfferEvent rxBusOfferEvent) {
        // Pushes are ignored when the event is null, its id is 0, or the adapter is not built yet.
        // Each known id goes to one CarListPushUtil method acting on mListCars and the adapter.
        if (rxBusOfferEvent == null) {
            return;
        }
        if (rxBusOfferEvent.getId() != 0 && mOrganicRecyclerViewAdapter != null) {
            CYPLogger.e(TAG, "优惠券列表推送》》》" + rxBusOfferEvent.getId());
            switch (rxBusOfferEvent.getId()) {
                case FlagBase.CAR_FOCUS://关注
                    CYPLogger.e(TAG, "关注");
                    carListPushUtil.pushFocus(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_OFFER://出价推送
                    carListPushUtil.pushCarOffer(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_OPTIMIZATION_OFFER://委托加价
                    CYPLogger.e(TAG, "委托加价");
                    carListPushUtil.pushOptimizationOffer(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getCarBidResult());
                    break;
                case FlagBase.CAR_OFFER_SELF:
                    carListPushUtil.pushCarOfferSelf(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getCarBidResult());
                    break;
                case FlagBase.CAR_UPCAR:
                    CYPLogger.e(TAG, "优惠券列表推送》》》上车1 " + mListCars.size());
                    // A new car replaces mListCars with the list the util returns, checked against
                    // the fragment's current filter. The adapter is then given that list.
                    mListCars = carListPushUtil.pushUPCar(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getAuctionGoodsRoundVOListBean(), mTabFragment.mUserFilter);
                    if (mListCars != null && mListCars.size() > 0) {
                        organic_empty_layout.setVisibility(View.GONE);
                    }
                    mOrganicRecyclerViewAdapter.updateListView(mListCars);
                    CYPLogger.e(TAG, "优惠券列表推送》》》上车2" + mListCars.size());
                    break;
                case FlagBase.CAR_PRIVIEW_CARDOWN:
                    CYPLogger.e(TAG, "优惠券列表推送》》》下架");
                    carListPushUtil.pushCarDown(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getPushOfAuction());
                    break;
                case FlagBase.CAR_STATUS_CHANGE:
                    CYPLogger.i(TAG, "onRxBusSignalrEvent: 收到现场拍立即结束推送");
                    carListPushUtil.pushCarEnd(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getPushOfAuction());
                    break;
                case FlagBase.DARK_PRICE_USER://暗拍最高出价人推送
                    CYPLogger.e(TAG, "暗拍最高出价人推送");
                    carListPushUtil.pushDarkPrice(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getAuctionInfoBean());
                    break;
                // Start, suspend and restore of a countdown share one handler.
                case FlagBase.CAR_COUNT_DOWN_START:
                case FlagBase.CAR_COUNT_DOWN_SUSPENDED:
                case FlagBase.CAR_COUNT_DOWN_RESTORE:
                    CYPLogger.e(TAG, "优惠券列表推送》》》倒计时" + rxBusOfferEvent.getPushOfAuction().toString());
                    carListPushUtil.pushCarCountDown(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getPushOfAuction());
                    break;
                case FlagBase.CAR_RESULT:
                    CYPLogger.e(TAG, "结果推送");
                    carListPushUtil.pushCarResult(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getCarAuctionEnd());
                    break;
                case FlagBase.CAR_PROMISETAG://承诺
                    CYPLogger.e(TAG, "承诺");
                    // The promise-tag push changes only the list; no adapter is passed.
                    carListPushUtil.pushPromisetag(mListCars, rxBusOfferEvent.getAuctionId());
                    break;
                case FlagBase.CAR_EDIT_PRICE:
                    CYPLogger.e(TAG, "编辑保留价、起拍价");
                    carListPushUtil.pushBasePrice(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getAuctionInfoBean());
                    break;
                case FlagBase.CAR_UPDATE_BASE_PRICE://修改基准价
                    CYPLogger.e(TAG, "编辑保留价");
                    carListPushUtil.pushUpdateBasePrice(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getAuctionInfoBean());
                    break;
                case FlagBase.BIDDING_PRICE://开始应价
                    CYPLogger.e(TAG, "开始应价");
                    carListPushUtil.pushBiddingPrice(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getBiddingPrice());
                    break;
                case FlagBase.AUCTIONNER_BID://加价师点击应价（取消）推送
                    CYPLogger.e(TAG, "加价师点击应价（取消）推送 ：");
                    carListPushUtil.pushAuctionerBid(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getPushOfAuction());
                    break;
                case FlagBase.ROUND_STATUS://下一轮
                    CYPLogger.i(TAG, "ROUND_STATUS");
                    carListPushUtil.pushRoundStatus(mListCars, mOrganicRecyclerViewAdapter, rxBusOfferEvent.getRoundStatusBean());
                    break;
                case FlagBase.CAR_BID_COUPONINFO:
                    //出价使用优惠券后的推送
                    CYPLogger.e(TAG, "出价使用优惠券");
                    // The coupon push also gets the list view itself.
                    carListPushUtil.pushBidCouponInfo(mListCars, mOrganicRecyclerViewAdapter, organic_hall_xrv, rxBusOfferEvent.getAuctionInfoBean());
                    break;
                // Unknown ids are ignored.
                default:
                    break;
            }
        }
    }
}
