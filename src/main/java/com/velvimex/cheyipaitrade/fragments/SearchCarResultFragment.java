/*
 * Shows the cars found for a search keyword in a pull-to-refresh list, and in place of the list an
 * empty view with a subscribe button and an embedded recommendation fragment. init binds the
 * views, registers with the event bus, builds the animations, list and adapter, then gives the
 * presenter page 1 and the keyword and starts a refresh. The list's refresh and load-more
 * callbacks set mLoadType and pageIndex before asking the presenter for cars, and appendData, the
 * view callback for a page of results, reads mLoadType to decide whether to replace or extend
 * mListCars. Login and title events from the bus refresh the list or reshape the empty view, and
 * onDestroy unregisters from the bus and cancels the adapter's timers.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.fragments.BaseMvpFragment;
import com.velvimex.cheyipaicommon.eventbeans.RxBusLoginEvent;
import com.velvimex.cheyipaicommon.recycler.WrapperLinearLayoutManager;
import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.adapter.ListCarRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.presenter.SearchListPresenter;
import com.velvimex.cheyipaitrade.rxbusevents.CommonMsgEvent;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.signalr.ConnectionChangeReceiver;
import com.velvimex.cheyipaitrade.utils.CarListPushUtil;
import com.velvimex.cheyipaitrade.views.ISearchListView;
import com.velvimex.filter.activitys.UserSubscriptionActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The MVP view for search results, with its presenter made in initPresenter from the fragment's
 * context.
 */
public class SearchCarResultFragment extends BaseMvpFragment<ISearchListView, SearchListPresenter> implements ISearchListView {

    /**
     * 列表分割线
     */
    public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {

        /**
         * Fill for the divider rectangles drawn in onDraw.
         */
        private Paint dividerPaint;

        /**
         * Height in pixels, used both as the bottom offset reserved in getItemOffsets and as the
         * height of each drawn rectangle.
         */
        private int dividerHeight;

        public SimpleDividerDecoration(Context context) {
            dividerPaint = new Paint();
            dividerPaint.setColor(context.getResources().getColor(R.color.color_D9D9D9));
            dividerHeight = 1;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            int adapterLength = parent.getAdapter().getItemCount();
            // GridLayoutManager extends LinearLayoutManager, so it is ruled out first; any other
            // manager leaves outRect as it came in.
            if (null != layoutManager && !(layoutManager instanceof GridLayoutManager)) {
                if (layoutManager instanceof LinearLayoutManager) {
                    //线性布局
                    LinearUtil(outRect, childAdapterPosition, adapterLength);
                }
            }
        }

        /**
         * RecyclerView的线性分割线相关设置
         */
        private void LinearUtil(Rect outRect, int childAdapterPosition, int adapterLength) {
            // A view without an adapter position gets -1 and so falls into the divider branch. For
            // the item at position 2, outRect becomes (0, 0, 0, 1), reserving one pixel below it.
            if (childAdapterPosition == 0 || childAdapterPosition == 1) {
                //前两条不设置分割线
                outRect.set(0, 0, 0, 0);
            } else {
                //其余各项设置分割线大小
                outRect.set(0, 0, 0, dividerHeight);
            }
        }

        /**
         * Works on the children attached now, not on every adapter item. The first two children
         * are not skipped here; with 5 attached children, lines go under children 0 to 3 and the
         * last one gets none.
         */
        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            int childCount = parent.getChildCount();
            // Left and right bounds keep each line inside the list's horizontal padding.
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int bottom;
            //分割线绘制在每个item的下方
            for (int i = 0; i < childCount - 1; i++) {
                View child = parent.getChildAt(i);
                bottom = child.getBottom();
                canvas.drawRect(left, bottom, right, bottom + dividerHeight, dividerPaint);
            }
        }
    }

    /**
     * Log tag passed to CYPLogger in the event handlers.
     */
    private static final String TAG = "StoreCarListFragment";

    @BindView(R.id.search_car_list_xrv)
    public XRecyclerView search_car_list_xrv;//车源列表
    /**
     * Page last asked for: reset to 1 on refresh, raised before each load-more, and lowered again
     * in appendData when a load-more returns no data, so the same page is asked for next time.
     */
    public int pageIndex = 1;
    public int mTotalCount = 0;
    protected int aucId = 0;
    @BindView(R.id.car_search_result_recommend_title_llyt)
    public LinearLayout car_search_result_recommend_title_llyt;
    /**
     * The same instance handed to the adapter in initOrganicRecyclerViewAdapter; load-more appends
     * here and then only calls notifyDataSetChanged, without handing the list over again.
     */
    ArrayList<AuctionGoodsRoundVOListBean> mListCars = new ArrayList<AuctionGoodsRoundVOListBean>();
    protected ListCarRecyclerViewAdapter mSearchRecyclerViewAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private View unfocusHeader;
    // 第一次进入标识, 头部刷新出现
    protected int mLoadType = 50001;
    private CarListPushUtil carListPushUtil;
    /**
     * Slides find_count_tv in from one own height above its place, over 500 ms.
     */
    private TranslateAnimation mShowAction;
    /**
     * Slides find_count_tv back up over 500 ms; its end listener then sets it GONE so it stays
     * hidden.
     */
    private TranslateAnimation mHiddenAction;
    @BindView(R.id.find_count_tv)
    public TextView find_count_tv;

    @BindView(R.id.search_result_listcar_flyt)
    public FrameLayout search_result_listcar_flyt;//车源列表  虚位以待的占位
    int pageindex = 1;
    @BindView(R.id.search_result_add_subscribe_tv)
    public TextView search_result_add_subscribe_tv;//  点击订阅车源按钮

    @BindView(R.id.search_result_empty_llyt)
    public LinearLayout search_result_empty_llyt;//暂时没车源数据

    /**
     * A new instance is made on every showEmptyView call.
     */
    private HomeRecommendCarFragment mHomeRecommendCarFragment;  //推荐车源列表
    /**
     * Sent to the presenter with every page request.
     */
    private String keyWord;
    /**
     * Added to every tracking event this fragment records.
     */
    private String refer;
    @BindView(R.id.car_search_result_recommend_title_tv)
    TextView car_search_result_recommend_title_tv;
    @BindView(R.id.car_search_result_recommand_flyt)
    FrameLayout car_search_result_recommand_flyt; //推荐车源列表
    @BindView(R.id.ctlTitle)
    CollapsingToolbarLayout ctlTitle;
    public SearchCarResultFragment() {
    }
    /**
     * keyWord and refer are kept in the arguments too, so a fragment the system makes again
     * through the no-argument constructor gets both back in init.
     */
    public SearchCarResultFragment(String keyWord, String refer) {
        this.keyWord = keyWord;
        this.refer = refer;
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        bundle.putString("refer", refer);
        setArguments(bundle);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_car_search_list;
    }

    @Override
    public void init() {
        ButterKnife.bind(this, getContentView());
        Bundle arguments = getArguments();
        if (arguments != null) {
            keyWord = arguments.getString("keyWord");
            refer = arguments.getString("refer");
        }
        RxBus2.get().register(this);
        carListPushUtil = new CarListPushUtil();
        initAnimationCarSource();
        initSearchRecyclerView();
        initOrganicRecyclerViewAdapter();
        presenter.setIntentData(1, keyWord);
        search_car_list_xrv.refresh();
    }

    /**
     * Both listeners go through the same overloaded setOnItemClickListener name: one for item
     * taps, one for follow-button tracking.
     */
    private void initOrganicRecyclerViewAdapter() {
        mSearchRecyclerViewAdapter = new ListCarRecyclerViewAdapter(mContext, mListCars, ListCarRecyclerViewAdapter.ListCarEnum.GatherCar, "555");
        search_car_list_xrv.setAdapter(mSearchRecyclerViewAdapter);
        /**
         *车源列表点击监听
         */
        mSearchRecyclerViewAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClick(int position, AuctionGoodsRoundVOListBean data, View view) {
                // Tracking and navigation both run only past this guard.
                if (DisplayUtil.isFastDoubleClick(2000)) return;
                Map<String, String> buryPoint = new HashMap<>();
                buryPoint.put("auctionId", data.getAuctionInfo().getAuctionId());
                buryPoint.put("refer", refer);
                CheNiuBuryPointUtils.buryPoint("CYP_APP_SEARCHRESULTS_CYLBDJ", buryPoint);
                // The detail URI carries a fixed refer value, not the refer field that goes into
                // the tracking map.
                Router.start(mContext, "velvimex://open/cypcarDetail?auctionId=" + data.getAuctionInfo().getAuctionId() + "&refer=cypCarSearResult");
            }
        });
        /**
         * 关注车源埋点
         */
        mSearchRecyclerViewAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.FocusBuryPoint() {
            @Override
            public void onClickFocus(AuctionGoodsRoundVOListBean data, boolean isFocus) {
                Map<String, String> buryPoint = new HashMap<>();
                buryPoint.put("auctionId", data.getAuctionInfo().getAuctionId());
                buryPoint.put("refer", refer);
                if (isFocus) {
                    //取消关注
                    CheNiuBuryPointUtils.buryPoint("CYP_APP_SEARCHRESULTS_CLLB_QXGZ", buryPoint);
                } else {
                    //关注
                    CheNiuBuryPointUtils.buryPoint("CYP_APP_SEARCHRESULTS_CLLB_GZ", buryPoint);
                }
            }
        });
    }

    /**
     * Both animations use offsets relative to the view's own height, so they fit any height of
     * find_count_tv.
     */
    private void initAnimationCarSource() {
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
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

        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                find_count_tv.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        mHiddenAction.setDuration(500);
    }

    /**
     * removeCallbacks cancels a hide pending from an earlier call, so a new result restarts the
     * 2000 ms timer instead of hiding early. The slide-in plays only when the view is not already
     * visible. Example: count 37 is formatted into cyp_car_row_num, shown, and slid away 2 s
     * later.
     */
    private void showAnimation(int count) {
        find_count_tv.removeCallbacks(runnable);
        find_count_tv.setText(CypAppUtils.getContext().getString(R.string.cyp_car_row_num, count));
        if (find_count_tv.getVisibility() != View.VISIBLE) {
            find_count_tv.startAnimation(mShowAction);
        }
        find_count_tv.setVisibility(View.VISIBLE);
        find_count_tv.postDelayed(runnable, 2000);
    }

    /**
     * Posted by showAnimation and cancelled by its next call.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            find_count_tv.startAnimation(mHiddenAction);
        }
    };

    @Override
    public void appendData(TradingHallCarEntity bean, int pageIndex, int pageSize) {

        // A null entity or null data ends a load-more and gives back its page, keeping the cars
        // listed. On a refresh it clears the list and shows the empty view. The adapter is used
        // here without a null check, so it must exist before the first request returns.
        if (bean == null || bean.data == null) {
            if (mLoadType == 50002) {
                search_car_list_xrv.loadMoreComplete();
                // this. is needed because the parameter pageIndex hides the field; the field is
                // what onLoadMore raises.
                this.pageIndex--;
                return;
            }
            if (mListCars != null) {
                mListCars.clear();
            }
            search_car_list_xrv.refreshComplete();
            showEmptyView();
            mSearchRecyclerViewAdapter.notifyDataSetChanged();
            return;
        }
        // Any non-null data shows the list frame again, even after an earlier empty result.
        search_result_listcar_flyt.setVisibility(View.VISIBLE);
        search_result_empty_llyt.setVisibility(View.GONE);
        TradingHallCarEntity.DataBean data = bean.getData();
        List<AuctionGoodsRoundVOListBean> mList = data.getAuctionGoodsRoundVOList();

        // Hub and user info are saved and the signal connection restarted on every page, refresh
        // or load-more alike.
        CarAuctionModel.getInstance().saveHubAndUserInfo(bean.data.getHubVO(), bean.data.getUserInfo());
        ConnectionChangeReceiver.stopAndConnSignala();//信号连接断开重连
        // Clearing first means a refresh never stacks onto old pages. The banner count comes from
        // auctionInfoCount, not from the size of this page.
        if (mLoadType == 50001) {
            mListCars.clear();
            search_car_list_xrv.refreshComplete();
            int auctionInfoCount = bean.getData().getAuctionInfoCount();
            //如果车源列表有数据则设置adater数据，否则则显示空页面
            if (mList != null && mList.size() > 0) {
                search_car_list_xrv.setVisibility(View.VISIBLE);
                mListCars.addAll(mList);
                if (null != mSearchRecyclerViewAdapter) {
                    mSearchRecyclerViewAdapter.updateListView(mListCars);
                }
                showAnimation(auctionInfoCount);
                // 0 marks the list as having no more pages; any other value leaves load-more on.
                if (data.getIsHaveNextPage() == 0) {
                    search_car_list_xrv.setNoMore(true);
                }
            } else {
                showEmptyView();
            }

        } else if (mLoadType == 50002) {
            // Unlike the null case above, a page with an empty list keeps pageIndex raised.
            search_car_list_xrv.loadMoreComplete();
            if (null != mList && mList.size() > 0 && mSearchRecyclerViewAdapter != null) {
                mListCars.addAll(mList);
                if (mSearchRecyclerViewAdapter != null) {
                    mSearchRecyclerViewAdapter.notifyDataSetChanged();
                }
            }
            if (data.getIsHaveNextPage() == 0) {
                search_car_list_xrv.setNoMore(true);
            }
        }
    }

    /**
     * 初始化车源列表
     */
    public void initSearchRecyclerView() {
        mLinearLayoutManager = new WrapperLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        search_car_list_xrv.setLayoutManager(mLinearLayoutManager);
        search_car_list_xrv.setHasFixedSize(true);
        search_car_list_xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mLoadType = 50001;
                pageIndex = 1;
                presenter.setIntentData(pageIndex, keyWord);
                presenter.getCarList();
            }

            @Override
            public void onLoadMore() {
                mLoadType = 50002;
                pageIndex++;
                presenter.setIntentData(pageIndex, keyWord);
                presenter.getCarList();
            }
        });
    }


    /**
     * Called on an empty or null refresh and after login when the list frame is hidden. Each call
     * sets a new click listener and a new HomeRecommendCarFragment: if one is already held under
     * the tag it is replaced, else the new one is added to car_search_result_recommand_flyt.
     * executePendingTransactions runs transactions queued earlier first, and
     * commitAllowingStateLoss lets the commit go ahead even after state was saved.
     */
    private void showEmptyView() {
        search_result_listcar_flyt.setVisibility(View.GONE);
        search_result_empty_llyt.setVisibility(View.VISIBLE);
        search_result_add_subscribe_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and end calls bracket the whole handler body for click tracking.
                MethodInfo.onClickEventEnter(v, SearchCarResultFragment.class);
                Map<String, String> buryPoint = new HashMap<>();
                buryPoint.put("refer", refer);
                CheNiuBuryPointUtils.buryPoint("CYP_APP_SEARCHRESULTS_LJDY", buryPoint);
                // The login result is ignored here; it is a later RxBusLoginEvent with
                // STATUS_LOGIN that makes this fragment react.
                if (!CypGlobalBaseInfo.getUserInfo().isLogin()) {
                    IntellijCall.create("velvimex://loginopen/login")[0].call(mContext, new Callback() {
                        @Override
                        public void onResult(Map<String, Object> map) {
                        }
                    });
                } else {
                    startActivity(new Intent(mContext, UserSubscriptionActivity.class));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                MethodInfo.onClickEventEnd();
            }
        });


        mHomeRecommendCarFragment = new HomeRecommendCarFragment();
        FragmentManager fm = mContext.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (fm.findFragmentByTag("dddddd") != null) {
            fm.executePendingTransactions();
            ft.replace(R.id.car_search_result_recommand_flyt, mHomeRecommendCarFragment, "dddddd");
            ft.commitAllowingStateLoss();
        } else {
            fm.executePendingTransactions();
            ft.add(R.id.car_search_result_recommand_flyt, mHomeRecommendCarFragment, "dddddd");
            ft.commitAllowingStateLoss();
        }
    }

    @Subscribe
    public void onRxBusTradingHallEvent(RxBusOfferEvent event) {

    }

    /**
     * On login, a visible result list is refreshed; otherwise the empty view is rebuilt, which
     * also replaces the recommendation fragment. Other ids and null events are ignored, and the
     * view null checks cover events that arrive before binding or after unbinding.
     */
    @Subscribe
    public void onRxBusLoginEvent(RxBusLoginEvent event) {
        CYPLogger.i(TAG, "onRxBusLoginEvent: 登录了");
        if (event != null) {
            if (event.getId() == RxBusLoginEvent.STATUS_LOGIN) {
                if (search_result_listcar_flyt != null && search_result_listcar_flyt.getVisibility() == View.VISIBLE) {
                    if (search_car_list_xrv != null) {
                        search_car_list_xrv.refresh();
                    }
                } else {
                    showEmptyView();
                }
            }
        }
    }

    /**
     * Acts only on id 10000. An empty message hides the recommendation frame while keeping its
     * space, shows a 200 dp title block on a grey background and sets the collapsing toolbar's
     * scroll flags to 0 so it no longer scrolls away. A non-empty message shows both parts, zeroes
     * the empty view's margins and uses the message as the title text.
     */
    @Subscribe
    public void onRxCommendTitleEvent(CommonMsgEvent event) {
        if (event != null) {
            if (event.getId() == 10000) {
                CYPLogger.i(TAG, "onRxCommendTitleEvent: 78778887");
                if (TextUtils.isEmpty(event.getMsg())) {
                    car_search_result_recommand_flyt.setVisibility(View.INVISIBLE);
                    car_search_result_recommend_title_llyt.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) car_search_result_recommend_title_tv.getLayoutParams();
                    layoutParams.height = DensityUtil.dp2px(200);
                    car_search_result_recommend_title_tv.setLayoutParams(layoutParams);
                    car_search_result_recommend_title_llyt.setBackgroundColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_F7F7F7));
                    AppBarLayout.LayoutParams param = (AppBarLayout.LayoutParams) ctlTitle.getLayoutParams();
                    param.setScrollFlags(0);
                    ctlTitle.setLayoutParams(param);
                } else {
                    car_search_result_recommend_title_llyt.setVisibility(View.VISIBLE);
                    CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) search_result_empty_llyt.getLayoutParams();
                    car_search_result_recommand_flyt.setVisibility(View.VISIBLE);
                    layoutParams.setMargins(0, 0, 0, 0);
                    search_result_empty_llyt.setLayoutParams(layoutParams);
                    car_search_result_recommend_title_tv.setText(event.getMsg());
                }
            }
        }
    }

    /**
     * The null check skips calls made before init has bound the views; after that, each time the
     * fragment becomes visible to the user the list is refreshed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (search_car_list_xrv != null && isVisibleToUser) {
            search_car_list_xrv.refresh();
        }
    }

    /**
     * The hasRegistered check keeps unregister from running when init never registered, and
     * cancelling the adapter's timers stops them outliving the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (RxBus2.get().hasRegistered(this)) {
            RxBus2.get().unregister(this);
        }

        if (null != mSearchRecyclerViewAdapter) {
            mSearchRecyclerViewAdapter.cancelAllTimers();
        }
    }

    @Override
    public SearchListPresenter initPresenter() {
        return new SearchListPresenter(getContext());
    }
}
