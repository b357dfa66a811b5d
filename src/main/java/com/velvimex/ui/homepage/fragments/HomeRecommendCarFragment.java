/*
 * Shows a paged list of recommended cars on the home page and keeps it current from bus events.
 * init binds the views, gets the activity-scoped HomeModel and builds the adapter behind a
 * skeleton placeholder. getRecommendData asks the model for a page, and bindList fills the
 * adapter, toggles the more and empty panels, and advances recpageindex while isHaveNextPage stays
 * nonzero. Between onResume and onPause the fragment is registered on RxBus2, so push events patch
 * mListCars through CarListPushUtil, and event 70012 triggers an exposure report for the visible
 * items. The dislike popup removes a car on the server and reloads the list from page one.
 */
package com.velvimex.ui.homepage.fragments;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.fragments.HomeCarBaseFragment;
import com.velvimex.cheyipaicommon.base.views.SimpleDividerDecoration;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.recycler.WrapperLinearLayoutManager;
import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.PermissionsChecker;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.adapter.ListCarRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.bean.RxBusTradingHallEvent;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.interfaces.IListCarClickListener;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.transactionHall.TransactionHallUitls;
import com.velvimex.cheyipaitrade.utils.CarListPushUtil;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.models.HomeModel;
import com.velvimex.ui.homepage.view.DislikePopupWindow;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeRecommendCarFragment extends HomeCarBaseFragment {
    private static final String TAG = "HomeRecommendFragment";
    @BindView(R.id.home_recommend_xrv)
    XRecyclerView homeRecommendXrv;

    public ListCarRecyclerViewAdapter recommendRecyclerAdapter;
    /**
     * Next-page flag taken from the last non-empty response; 0 makes getRecommendData return early
     * until a successful dislike resets it to 1.
     */
    public int isHaveNextPage = 1;
    /**
     * Next page to load, starting at 1; bindList clears the adapter while it is 1 and increments
     * it only when the server reports more pages.
     */
    public int recpageindex = 1;
    @BindView(R.id.txt_custom__empty)
    TextView txt_custom__empty;
    @BindView(R.id.look_more_tv)
    TextView look_more_tv;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    private CarListPushUtil carListPushUtil;
    /**
     * List given to the adapter at construction and to every push handler; event 70009 replaces it
     * with the list CarListPushUtil returns.
     */
    private List<AuctionGoodsRoundVOListBean> mListCars = new ArrayList<>();
    /**
     * Placeholder rows shown over the list until bindList hides them after the first response,
     * whether it succeeded or failed.
     */
    private SkeletonScreen carListScreen;
    private HomeModel mHomeModel;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_home_recommend;
    }

    @Override
    protected void init() {
        // Views must be bound before the listeners and initrecycle below touch them.
        ButterKnife.bind(this, getContentView());
        // Scoped to the hosting activity, so this HomeModel instance is shared with other
        // fragments of that activity; the cast fails if the context is not a FragmentActivity.
        mHomeModel = ViewModelProviders.of((FragmentActivity) getMContext()).get(HomeModel.class);
        carListPushUtil = new CarListPushUtil();
        initrecycle();

        look_more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_TJCY_GDCY");
                Router.start(getMContext(), "velvimex://table/cyptable?index=1&fragindex=0");
            }
        });

        txt_custom__empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //安全监测权限
                PermissionsChecker mPermissionsChecker = new PermissionsChecker(getActivity());
                // The call intent needs CALL_PHONE at runtime, so the permission is requested
                // first when it is missing; the call starts only if the user grants it, and an
                // error or completion is just logged.
                if (mPermissionsChecker.lacksPermissions(Manifest.permission.CALL_PHONE)) {
                    new RxPermissions(getActivity()).request(Manifest.permission.CALL_PHONE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    Log.e(TAG, "{accept}granted=" + aBoolean);
                                    if (aBoolean) {
                                        CYPLogger.i(TAG, "accept: xxxxx");
                                        startActivity(new Intent(Intent.ACTION_CALL,
                                                Uri.parse("tel:" + "400-0000-000")));
                                    }

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    Log.e(TAG, "{accept}");
                                }
                            }, new Action() {
                                @Override
                                public void run() throws Exception {
                                    Log.e(TAG, "{run}");
                                }
                            });
                } else {
                    startActivity(new Intent(Intent.ACTION_CALL,
                            Uri.parse("tel:" + "400-0000-000")));
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        isRefresh = true;
        // Registering here and unregistering in onPause means push events reach this fragment only
        // while it is resumed.
        RxBus2.get().register(this);
    }

    /**
     * Requests the given page from HomeModel and hands the result, or null on failure, to
     * bindList. Does nothing once isHaveNextPage is 0. For page 1 the adapter's timers are
     * cancelled and its rows cleared first, so old items don't show while the request runs.
     */
    public void getRecommendData(final int page) {

        CYPLogger.d(TAG, "getRecommendData1");

        if (isHaveNextPage == 0) {
            CYPLogger.d(TAG, "getRecommendData0:isHaveNextPage" + isHaveNextPage);
            return;
        }

        if (page == 1) {
            if (recommendRecyclerAdapter != null) {
                recommendRecyclerAdapter.cancelAllTimers();
                recommendRecyclerAdapter.mCarInfoBeans.clear();
                recommendRecyclerAdapter.notifyDataSetChanged();
            }
        }
        CYPLogger.d(TAG, "getRecommendData2");

        mHomeModel.getRecommend(getContext(), page, new GenericCallback<TradingHallCarEntity>() {
            @Override
            public void onSuccess(TradingHallCarEntity result) {
                bindList(result);
                CYPLogger.d(TAG, "getRecommendData3");
            }

            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
                bindList(null);
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Unregisters only when registered, since onResume is the only place that registers.
        if (RxBus2.get().hasRegistered(this)) {
            RxBus2.get().unregister(this);
        }
    }

    /**
     * 获取到数据后，绑定展示车列表
     *
     * @param result
     */
    private void bindList(TradingHallCarEntity result) {
        // Example: a first load returns 10 cars with isHaveNextPage 1. ll_more hides, the adapter
        // is cleared and refilled with 10 rows, event 70012 is posted 1200 ms later, and
        // recpageindex becomes 2. If a later page then returns no cars, the 10 rows stay, ll_more
        // shows and ll_empty hides.
        if (result != null && result.data != null) {

            List<AuctionGoodsRoundVOListBean> data = result.data.getAuctionGoodsRoundVOList();
            if (null != data && data.size() > 0) {
                ll_more.setVisibility(View.GONE);
            }
            if (recpageindex == 1) {
                recommendRecyclerAdapter.mCarInfoBeans.clear();
                // Posted through RxBus2 1200 ms after binding, and only while recpageindex is
                // still 1.
                txt_custom__empty.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RxBus2.get().post(new RxBusTradingHallEvent(70012, ""));
                    }
                }, 1200);
            }
            recommendRecyclerAdapter.isrecmend = true;
            if (null != data) {
                recommendRecyclerAdapter.mCarInfoBeans.addAll(data);
            }
            recommendRecyclerAdapter.notifyDataSetChanged();
            // For an empty or missing car list, the empty panel appears only if the adapter holds
            // no rows at all; otherwise rows from earlier pages stay visible with ll_more shown.
            if (null == data || data.size() == 0) {
                if (null != recommendRecyclerAdapter && recommendRecyclerAdapter.mCarInfoBeans.size() == 0) {
                    recommendRecyclerAdapter.notifyDataSetChanged();
                    ll_more.setVisibility(View.VISIBLE);
                    CYPLogger.e(TAG, "ll_empty.setVisibility1");
                    ll_empty.setVisibility(View.VISIBLE);
                } else {
                    ll_more.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.GONE);
                }

            } else {
                // The next-page flag is read only from non-empty responses: 0 marks the last page
                // and stops getRecommendData, and any other value advances recpageindex.
                isHaveNextPage = result.getData().getIsHaveNextPage();
                if (isHaveNextPage == 0) {//0位最后一页
                    ll_more.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.GONE);
                } else {
                    recpageindex++;
                }
            }
        } else {
            // A null result or missing data, which includes every request failure, shows both the
            // more panel and the empty panel.
            CYPLogger.e(TAG, "ll_empty.setVisibility2---");
            ll_more.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.VISIBLE);
        }

        // The skeleton is hidden on every path, success or failure.
        if (null != carListScreen) {
            carListScreen.hide();
        }

    }

    /**
     * Builds the adapter, listeners, layout and skeleton only once; the null check keeps a
     * repeated init from adding a second divider or skeleton.
     */
    private void initrecycle() {

        if (recommendRecyclerAdapter == null) {
            recommendRecyclerAdapter = new ListCarRecyclerViewAdapter(getActivity(), mListCars,
                    ListCarRecyclerViewAdapter.ListCarEnum.Recommend);
            recommendRecyclerAdapter.isrecmend = true;
            recommendRecyclerAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
                @Override
                public void onItemClick(int position, AuctionGoodsRoundVOListBean listbean, View view) {

                    // The tapped position is stored on the bean before the auctionId is reported
                    // and the detail route is opened.
                    listbean.setIndex(position);
                    String auctionId = listbean.getAuctionInfo().getAuctionId();
                    Map<String, String> map = new HashMap<>();
                    map.put("auctionId", auctionId);
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_HOME_TJCY", map);
                    Router.start(getMContext(), "velvimex://open/cypcarDetail?auctionId=" + auctionId);
                }
            });
            //点击回调（屏蔽该车）
            recommendRecyclerAdapter.setCarClickListener(new IListCarClickListener() {
                @Override
                public void onRecommendClick(final AuctionGoodsRoundVOListBean carInfoBean, View anchorView) {
                    // Disliking needs a logged-in user; otherwise the login route opens instead of
                    // the popup.
                    if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
                        final DislikePopupWindow mPopWindow = new DislikePopupWindow(getActivity(), carInfoBean, new DislikePopupWindow.OnDislikeClickListener() {
                            @Override
                            public void onDislike(AuctionGoodsRoundVOListBean.DislikeReasonBean dislikeReasonBean) {
                                // A null reason bean sends a null reason key to the server.
                                delUnlikeRecommend(carInfoBean.getAuctionInfo().getAuctionId(), dislikeReasonBean == null ? null : dislikeReasonBean.key);
                            }
                        });
                        int[] location = calculatePopWindowPosition(anchorView, mPopWindow);
                        int xOff = location[0];
                        int yOff = location[1];

                        mPopWindow.showAtLocation(anchorView, Gravity.TOP, xOff, yOff);
                        // setWindowPosition receives the same y offset that was used to show the
                        // popup.
                        mPopWindow.setWindowPosition(location[1]);
                    } else {
                        IntellijCall.create("velvimex://loginopen/login")[0].call(getMContext());
                    }

                }
            });

            homeRecommendXrv.setLayoutManager(new WrapperLinearLayoutManager(getContext()));
            homeRecommendXrv.setAdapter(recommendRecyclerAdapter);
            // Pull-to-refresh and load-more are both off, so pages load only when getRecommendData
            // is called.
            homeRecommendXrv.setPullRefreshEnabled(false);
            homeRecommendXrv.setLoadingMoreEnabled(false);
            homeRecommendXrv.addItemDecoration(new SimpleDividerDecoration(getContext()));

            // Four frozen placeholder rows from the skeleton layout stand in for the adapter until
            // bindList calls hide.
            carListScreen = Skeleton.bind(homeRecommendXrv)
                    .adapter(recommendRecyclerAdapter)
                    .color(R.color.stheme_color_background_page)
                    .frozen(true)
                    .count(4)
                    .duration(0)
                    .load(R.layout.cyp_listcar_skeleton_screen)
                    .show();


        }
    }

    /**
     * Returns true when the visible extent plus the scroll offset comes within 360 px of the total
     * scroll range, and false for a null view. Example: range 2000, extent 1200 and offset 500
     * give 1700 >= 1640, so true.
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange() - 360) {
            return true;
        }
        return false;
    }

    /**
     * 点击屏蔽
     */
    private void delUnlikeRecommend(String auctionId, String pushReasonKeyStr) {
        // On a successful response the paging state is reset to page 1 with the next-page flag at
        // 1, so getRecommendData passes its guard and reloads from the start. An unsuccessful
        // response shows the server message, and a request failure does nothing.
        mHomeModel.delRecommendCar(getContext(), auctionId, pushReasonKeyStr, new GenericCallback<CYPBaseEntity>() {
            @Override
            public void onSuccess(CYPBaseEntity result) {
                if (result.success) {
                    CYP_ToastUtil.showToast("已为您减少相关推荐");
                    recpageindex = 1;
                    isRefresh = true;
                    isHaveNextPage = 1;
                    getRecommendData(recpageindex);
                } else
                    CYP_ToastUtil.showToast(result.msg);
            }

            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
            }
        });
    }

    @Subscribe
    public void onRxBusTradingHallEvent(RxBusOfferEvent event) {

        // Ignores null events, id 0 and a null mListCars. Each known id hands mListCars, the
        // adapter and that event's payload to the matching CarListPushUtil method.
        if (null == event || 0 == event.getId() || null == mListCars) {
            return;
        }
        CYPLogger.e(TAG, "推荐车列表》》》");

        switch (event.getId()) {
            case 70002:// 报价推送
                carListPushUtil.pushCarOffer(mListCars, recommendRecyclerAdapter, event.getAuctionInfoBean());
                break;
            case 70006:
                carListPushUtil.pushBasePrice(mListCars, recommendRecyclerAdapter, event.getAuctionInfoBean());
                break;
            case 70008:// 自己报价推送
                carListPushUtil.pushCarOfferSelf(mListCars, recommendRecyclerAdapter, event.getCarBidResult());
                break;
            case 70009: // 上车推送
                // pushUPCar returns the list to keep, which replaces mListCars; a non-empty result
                // hides the empty panel, and the list is passed to the adapter.
                mListCars = carListPushUtil.pushUPCar(mListCars, recommendRecyclerAdapter, event.getAuctionGoodsRoundVOListBean(), null);
                if (mListCars != null && mListCars.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                }
                if (null != recommendRecyclerAdapter) {
                    recommendRecyclerAdapter.updateListView(mListCars);
                }
                break;
            case 700011://下车推送
                carListPushUtil.pushCarDown(mListCars, recommendRecyclerAdapter, event.getPushOfAuction());
                break;
            case 700018: // 轮次状态推送
                CYPLogger.i(TAG, "ROUND_STATUS");
                carListPushUtil.pushRoundStatus(mListCars, recommendRecyclerAdapter, event.getRoundStatusBean());
                break;
            case 700019: // 车结果推送
                CYPLogger.e(TAG, "结果推送");
                carListPushUtil.pushCarResult(mListCars, recommendRecyclerAdapter, event.getCarAuctionEnd());
                break;

            case 700022:
                carListPushUtil.pushDarkPrice(mListCars, recommendRecyclerAdapter, event.getAuctionInfoBean());
                break;
            default:
                break;

        }


        // Exposure report: RecyclerView children are checked from index 1, and a child counts as
        // visible when its bottom edge lies between 0 and the screen height minus 45 dp.
        if (null != event && event.getId() == 70012) {
            int screenHeigh = DeviceUtils.getScreenHeight(CypAppUtils.getContext()) - DeviceUtils.dp2px(CypAppUtils.getContext(), 45);
            int childCount = homeRecommendXrv.getChildCount();
            int firstVisibleItemPosition = -1;//屏幕可见第一个
            int realLastPoisition = -1;

            // Child i maps to list position i - 1, so firstVisibleItemPosition keeps the first
            // visible child and realLastPoisition ends at the last one. Example: with six children
            // and children 1 to 3 on screen, these become 0 and 2 and are uploaded as 1 and 3.
            for (int i = 1; i < childCount; i++) {
                View childAt = homeRecommendXrv.getChildAt(i);
                int[] childLocation = new int[2];
                childAt.getLocationInWindow(childLocation);
                int y = childLocation[1] + childAt.getHeight();
                CYPLogger.i(TAG, "onRxBusTradingHallEvent: i:" + i + "screenHeight:" + screenHeigh + "|y坐标:" + y);
                if (y > 0 && y < screenHeigh) {
                    if (i >= realLastPoisition - 1) realLastPoisition = i - 1;

                    //记录屏幕可见的第一个车辆位置
                    if (firstVisibleItemPosition == -1) firstVisibleItemPosition = i - 1;
                } else {
                    CYPLogger.i(TAG, "onRxBusTradingHallEvent: 没曝光了");
                }
            }

            if (mListCars != null) {
                CYPLogger.i(TAG, "onRxBusTradingHallEvent: firstVisibleItemPosition:" + firstVisibleItemPosition + "realLastPoisition:" + realLastPoisition + "||mListCars:" + mListCars.size());
            }
            CYPLogger.i(TAG, "onRxBusTradingHallEvent: firstVisibleItemPosition:" + firstVisibleItemPosition + "realLastPoisition:" + realLastPoisition);
            // Nothing is uploaded unless at least one child was visible; the positions are sent
            // 1-based.
            if (firstVisibleItemPosition > -1 && realLastPoisition > -1) {
                CYPLogger.i(TAG, "首页为你推荐 onRxBusTradingHallEvent: firstVisibleItemPosition:" + (firstVisibleItemPosition + 1) + "realLastPoisition:" + (realLastPoisition + 1));
                HashMap maps = new HashMap<>();
                TransactionHallUitls.uploadExposure("CJCYP_APP_HOME_TJCY_LL", mListCars, firstVisibleItemPosition + 1, realLastPoisition + 1, maps);
            }
        }

    }

    /**
     * Places the popup flush against the right screen edge: above the anchor when the anchor's top
     * lies in the lower half of the screen, otherwise below its bottom. Only the width is
     * measured, and the height is fixed at 185 dp. Example: screen height 1920, anchor top 1200
     * and 3 px per dp give 1200 > 960, so y = 1200 - 555 = 645.
     */
    private int[] calculatePopWindowPosition(View anchorView, final PopupWindow windowPop) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = DeviceUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = DeviceUtils.getScreenWidth(anchorView.getContext());
        windowPop.getContentView().measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        // 计算contentView的高宽
        final int pualusy = 185;

        final int windowHeight = DeviceUtils.dp2px(getActivity(), pualusy);
        final int windowWidth = windowPop.getContentView().getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (anchorLoc[1] > screenHeight / 2);
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }

        ((DislikePopupWindow) windowPop).setBackground(isNeedShowUp);
        return windowPos;
    }
}
