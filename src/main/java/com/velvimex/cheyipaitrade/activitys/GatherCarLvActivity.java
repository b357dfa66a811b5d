/*
 * Shows the cars of one saved subscription, whose id arrives as the "customizationId" extra, with
 * a row of that subscription's conditions above a paged list that bus events keep current. init
 * binds the views, reads the extras, loads the condition row, wires listeners and the recycler,
 * then asks for page 1; onResume fetches the row and page 1 again, so a first start requests page
 * 1 twice. Every request goes through requstGatherCarLvService, which reads pageNum and mLoadType,
 * and the view callbacks showGatherLvData and loadGatherLvDataFailure branch on that same
 * mLoadType. Editing the conditions saves them and refreshes the list; deleting sends a router
 * callback and closes the screen.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.activitys.BaseMvpActivity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.base.views.SimpleDividerDecoration;
import com.velvimex.cheyipaicommon.interfaces.InterfaceManage;
import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.adapter.ListCarRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.presenter.GatherCarLvPresenterImpl;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusOfferEvent;
import com.velvimex.cheyipaitrade.transactionHall.TransactionHallUitls;
import com.velvimex.cheyipaitrade.utils.CarListPushUtil;
import com.velvimex.cheyipaitrade.views.IGatherCarLvView;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.velvimex.filter.activitys.UserSubscriptionActivity;
import com.velvimex.filter.fragments.FilterFragment;
import com.velvimex.filter.models.GatherModel;
import com.velvimex.filter.models.bean.SimpleResponse;
import com.velvimex.filter.models.bean.addfilter.AddFilterSubmitBean;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.velvimex.filter.models.event.AddSubscribeEvent;
import com.velvimex.filter.models.event.EditSubscribeEvent;
import com.velvimex.filter.view.FilterCondtionView;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 过滤车列表
 */
public class GatherCarLvActivity extends BaseMvpActivity<IGatherCarLvView, GatherCarLvPresenterImpl>
    implements IGatherCarLvView {

    private static final String TAG = "GatherCarLvActivity";
    /**
     * Kept as a field so the scroll listener can pass it to
     * TransactionHallUitls.getScollYDistance.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Back-to-top button: visible while the scroll distance is over 800, and a tap smooth-scrolls
     * to position 0.
     */
    @BindView(R2.id.gather_back_top_iv)
    ImageView gatherBackTopIv;
    @BindView(R2.id.gather_hrv)
    XRecyclerView gather_hrv;
    /**
     * Empty layout. It is shown when a body is missing, when a refresh returns no cars, and when a
     * refresh fails. It is hidden when cars arrive or a pushed car makes the list non-empty.
     */
    @BindView(R2.id.trading_hall_empty_layout)
    RelativeLayout gather_car_list_none_ll;

    /**
     * Null until initXRecyclerView runs, which is why several callers check it first.
     */
    private ListCarRecyclerViewAdapter gatherRecyclerAdapter;
    /**
     * Backing list, shared as the same instance with the adapter and CarListPushUtil. A refresh
     * clears and refills it, and a load-more appends to it. A CAR_UPCAR push replaces it with the
     * list that pushUPCar returns.
     */
    private List<AuctionGoodsRoundVOListBean> mListCarInfoBeans;
    /**
     * Page counter sent as currentIndex. It is 1-based and reset to 1 on every refresh. Load-more
     * adds 1 before the request and rolls it back when no request is sent or the request fails.
     */
    private int pageNum = 1;
    /**
     * Fixed page size sent with every request; it is never changed.
     */
    private int pageSize = 10;
    private CarListPushUtil carListPushUtil;

    /**
     * Used only for the delete call; the label load and the save call GatherModel.getInstance()
     * directly.
     */
    private GatherModel mGatherModel = null;
    private String mTitleName = "";
    /**
     * Stays "" when the activity starts without extras, yet it is still sent in every list
     * request.
     */
    private String mGatherID = "";
    // 50001: refresh, 50002: load more
    private int mLoadType = 50001;
    /**
     * Read from the "__RouterId__" extra; it is 0 without extras. After a successful delete it is
     * handed to Router.invokeCallback.
     */
    private int mMRequestCode;
    private boolean isChangeingView = false;

    /**
     * Shows the subscription's conditions, and reports edits and delete requests through the
     * listener set in setListener.
     */
    @BindView(R2.id.label_condition)
    FilterCondtionView label_condition;
    @BindView(R2.id.go_sub_btn)
    TextView goSubBtn;

    private boolean isEdited;

    /**
     * Order matters here: the views must be bound before setListener and initXRecyclerView use
     * them. The list must exist before the adapter is built on it.
     */
    @Override
    protected void init() {

        // Registering lets the @Subscribe methods below receive events posted on RxBus2.
        RxBus2.get().register(this);
        ButterKnife.bind(this);
        mListCarInfoBeans = new ArrayList<>();
        carListPushUtil = new CarListPushUtil();
        setToolBarTitle("订阅列表");
        setToobarRightText("编辑");
        setToobarRightTextColor(getResources().getColor(R.color.stheme_color_primary_text));
        mGatherModel = GatherModel.getInstance();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mGatherID = bundle.getString("customizationId");
            mMRequestCode = bundle.getInt("__RouterId__");
            // The condition row is loaded only when extras exist; the list request below runs
            // either way.
            loadLabel();
        }
        setListener();

        initXRecyclerView();

        // Starts page 1 in refresh mode; onResume, which follows, repeats the same request.
        loadGatherCarList();
    }

    /**
     * Fetches the subscription's conditions and fills the row with them; a failure is ignored. It
     * is called from init, onResume, a failed save and onAddSubscribeEvent.
     */
    private void loadLabel() {
        GatherModel.getInstance()
            .getUserSubscription(this, mGatherID,
                new InterfaceManage.GenericCallback<UserFilterBean>() {
                    @Override
                    public void onSuccess(UserFilterBean userFilterBean) {
                        label_condition.updateCondition(userFilterBean, null);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {

                    }
                });
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.cyp_activity_gather_car_list;
    }

    @Override
    public GatherCarLvPresenterImpl initPresenter() {
        return new GatherCarLvPresenterImpl(this);
    }

    /**
     * Builds the list request from the current page state. Callers must set pageNum and mLoadType
     * first.
     */
    @Override
    public void requstGatherCarLvService() {
        // With no network nothing is sent. A pending load-more gets its page rolled back and its
        // spinner completed; otherwise the list, pageNum and mLoadType stay as they were.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            CYP_ToastUtil.showToast(getString(R.string.please_connect_network));
            if (mLoadType == 50002) {
                pageNum--;
                gather_hrv.loadMoreComplete();
            }
            return;
        }
        // For example, after three load-mores from a fresh refresh, pageNum is 4, so the request
        // carries currentIndex=4 and pageSize=10.
        Map<String, String> map = new HashMap<>();
        map.put("customizationId", mGatherID);
        map.put("currentIndex", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        presenter.sendGatherLvData(this,map);
    }

    @Override
    public void showGatherLvData(TradingHallCarEntity entity) {
        // A missing body shows the empty layout whatever mLoadType is, and completes the
        // refresh or load-more spinner before returning.
        if (entity == null || entity.data == null) {
            gather_car_list_none_ll.setVisibility(View.VISIBLE);
            if (mLoadType == 50002) {
                gather_hrv.loadMoreComplete();
            } else {
                gather_hrv.refreshComplete();
            }
            return;
        }
        gather_car_list_none_ll.setVisibility(View.GONE);
        List<AuctionGoodsRoundVOListBean> auctionGoodsRoundVOListBeans =
            entity.data.getAuctionGoodsRoundVOList();
        // On a refresh the list is cleared and the adapter notified before new rows are added, so
        // rows from the previous round never stay visible. A first page with no cars shows the
        // empty layout.
        if (mLoadType == 50001) {
            gather_hrv.refreshComplete();
            if (mListCarInfoBeans != null && mListCarInfoBeans.size() > 0) {
                mListCarInfoBeans.clear();
            }
            if (gatherRecyclerAdapter != null) {
                gatherRecyclerAdapter.notifyDataSetChanged();
            }
            if (auctionGoodsRoundVOListBeans != null && auctionGoodsRoundVOListBeans.size() > 0) {
                mListCarInfoBeans.addAll(auctionGoodsRoundVOListBeans);
                gatherRecyclerAdapter.updateListView(mListCarInfoBeans);
                // A value of 0 from getIsHaveNextPage marks the end, so load-more stops after this
                // single page.
                if (entity.data.getIsHaveNextPage() == 0) {
                    gather_hrv.setNoMore(true);
                }
            } else {
                gather_car_list_none_ll.setVisibility(View.VISIBLE);
            }
        } else if (mLoadType == 50002) {
            gather_hrv.loadMoreComplete();
            if (auctionGoodsRoundVOListBeans != null && auctionGoodsRoundVOListBeans.size() > 0) {
                mListCarInfoBeans.addAll(auctionGoodsRoundVOListBeans);
                if (gatherRecyclerAdapter != null) {
                    gatherRecyclerAdapter.updateListView(mListCarInfoBeans);
                }
            } else {
                gather_hrv.setNoMore(true);
            }
        }
        isChangeingView = false;
    }

    @Override
    public void loadGatherLvDataFailure() {
        // A failed load-more page only completes its spinner and gives back its page; any other
        // failure empties the whole list.
        if (mLoadType == 50002) {
            gather_hrv.loadMoreComplete();
            pageNum--;
            return;
        }
        // This is the refresh path: pageNum is already 1, and the whole list is emptied and the
        // empty layout shown.
        mListCarInfoBeans.clear();
        gatherRecyclerAdapter.notifyDataSetChanged();
        gather_car_list_none_ll.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing while the adapter is null, so it must run after the adapter is created;
     * initXRecyclerView calls it right after that. It sets two listeners through two overloads of
     * setOnItemClickListener.
     */
    protected void setOnRecyclerClickListener() {
        if (gatherRecyclerAdapter != null) {
            gatherRecyclerAdapter.setOnItemClickListener(
                new ListCarRecyclerViewAdapter.RecyclerViewOnItemClickListener() {
                    @Override
                    public void onItemClick(int position,
                                            AuctionGoodsRoundVOListBean bean, View view) {
                        String auctionId = bean.getAuctionInfo().getAuctionId();
                        Map<String, String> map = new HashMap<>();
                        map.put("phoneNum", CypGlobalBaseInfo.getUserInfo().getUserPhone());
                        map.put("auctionId", auctionId);
                        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SUBDETAIL_CARCLICK");
                        // A tap logs a bury point and routes to the car detail page with the
                        // tapped car's auctionId and refer=subscribeCarList.
                        Router.start(GatherCarLvActivity.this, "velvimex://open/cypcarDetail?auctionId=" + auctionId+"&refer=subscribeCarList");
                    }
                });

            gatherRecyclerAdapter.setOnItemClickListener(new ListCarRecyclerViewAdapter.FocusBuryPoint() {
                @Override
                public void onClickFocus(AuctionGoodsRoundVOListBean bean, boolean isFocus) {
                    // A focus toggle logs one of two bury-point names, chosen by isFocus.
                    if (isFocus){
                        CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_SUBDETAIL_TCKAIQI");
                    } else{
                        CheNiuBuryPointUtils.buryPointWithPhone("CJCYP_APP_SUBDETAIL_GZ");
                    }
                }
            });
        }
    }

    /**
     * The toolbar's right text ("编辑") logs a bury point and opens UserSubscriptionActivity for
     * this subscription id, passing this class's simple name.
     */
    @Override protected void onClickToolbarRightText() {
        CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SUBDETAIL_ADIT");
    UserSubscriptionActivity.startThisActivity(this, mGatherID,getClass().getSimpleName());
    }

    /**
     * Wires three things: the go-sub button, which closes the screen, the back-to-top button, and
     * the condition row.
     */
    private void setListener() {
        goSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gatherBackTopIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gather_hrv.smoothScrollToPosition(0);
            }
        });
        label_condition.setOnCondtionChangeListener(
            new FilterCondtionView.OnCondtionChangeListener() {
                @Override
                public void onChange(UserFilterBean bean, int type) {
                    // The saved bean pairs the current subscription id with the edited conditions
                    // reported by the row.
                    AddFilterSubmitBean auctionScreenListQuery = new AddFilterSubmitBean();
                    auctionScreenListQuery.id = mGatherID;
                    auctionScreenListQuery.auctionScreenListQuery = bean;
                    GatherModel.getInstance().addSubscription(GatherCarLvActivity.this,
                        auctionScreenListQuery, new InterfaceManage.GenericCallback<SimpleResponse>() {
                            @Override
                            public void onSuccess(SimpleResponse simpleResponse) {
                                //编辑过，返回需要刷新
                                isEdited = true;
                                // On a successful save, the list is refreshed through the recycler
                                // and EditSubscribeEvent is posted on the bus.
                                if (gather_hrv != null) {
                                    gather_hrv.refresh();
                                }
                                //编辑订阅
                                EditSubscribeEvent editSubscribeEvent = new EditSubscribeEvent();
                                RxBus2.get().post(editSubscribeEvent);
                            }

                            // On a save failure the label row is reloaded from the server and the
                            // message is shown.
                            @Override
                            public void onFailure(Throwable throwable, String s) {
                                loadLabel();
                                if (!TextUtils.isEmpty(s)) {
                                    CYP_ToastUtil.showToast(s);
                                }
                            }
                        });
                }

                @Override
                public void onDelete() {
                    // A delete request from the row only opens the confirmation dialog; nothing is
                    // deleted until the user confirms.
                    deleteDialog(mGatherID);
                }

                @Override
                public void onHeaderHeightChange() {

                }
            }, FilterFragment.FilterEnum.Filter_Gather);
    }

    /**
     * Asks for confirmation before deleting. Cancel only dismisses the dialog. Confirm dismisses
     * it, logs a bury point and deletes, but only when the id is not empty. On success the router
     * callback gets an empty map and the screen closes. On failure nothing happens and the screen
     * stays open.
     */
    public void deleteDialog(final String CustomizationID) {
        final SCDialog SCDialog = new SCDialog(this);
        SCDialog.withContent(getResources().getString(R.string.filter_del_subscribe_item))
            .withLeftButton(getResources().getString(R.string.cancel), new OnButtonClickListener() {
                @Override
                public void onButtonClick() {
                    SCDialog.dismiss();
                }
            })
            .withRightButton(getResources().getString(R.string.ssl_confirm), new OnButtonClickListener() {
                @Override
                public void onButtonClick() {
                    SCDialog.dismiss();
                    CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SUBDETAIL_DEL");
                    if (!TextUtils.isEmpty(CustomizationID)) {
                        mGatherModel.retrofitDeleteSubScriptionInterface(GatherCarLvActivity.this,
                            CustomizationID,
                            new InterfaceManage.GenericCallback<SimpleResponse>() {
                                @Override
                                public void onSuccess(SimpleResponse simpleResponse) {
                                    Map<String, String> map = new HashMap<>();
                                    Router.invokeCallback(mMRequestCode,map);
                                    GatherCarLvActivity.this.finish();
                                }

                                @Override
                                public void onFailure(Throwable throwable, String s) {

                                }
                            });
                    }
                }
            })
            .show();
    }

    /**
     * Each return to the foreground fetches the condition row and page 1 again, including after
     * UserSubscriptionActivity closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadLabel();
        refreshGatherCarLv();
    }

    /**
     * Sets refresh mode and page 1 before the request, because requstGatherCarLvService reads both
     * values.
     */
    private void refreshGatherCarLv() {

        mLoadType = 50001;
        pageNum = 1;
        requstGatherCarLvService();
    }

    /**
     * Same steps as refreshGatherCarLv: it is used by init and onAddSubscribeEvent.
     */
    private void loadGatherCarList() {
        mLoadType = 50001;
        pageNum = 1;
        requstGatherCarLvService();
    }

    private void initXRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        gather_hrv.setLayoutManager(layoutManager);
        gather_hrv.setHasFixedSize(true);
        // The adapter receives the same list instance that the callbacks and push handlers change
        // later.
        gatherRecyclerAdapter =
            new ListCarRecyclerViewAdapter(this, mListCarInfoBeans,
                ListCarRecyclerViewAdapter.ListCarEnum.GatherCar);
        gather_hrv.addItemDecoration(new SimpleDividerDecoration(this));
        gather_hrv.setAdapter(gatherRecyclerAdapter);
        setOnRecyclerClickListener();
        // Pull-to-refresh resets to page 1. Load-more raises pageNum before the request, for
        // example from 1 to 2 on the first load-more. The failure paths give that increment back.
        gather_hrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                mLoadType = 50001;
                requstGatherCarLvService();
            }

            @Override
            public void onLoadMore() {

                pageNum++;
                mLoadType = 50002;
                isChangeingView = true;
                requstGatherCarLvService();
            }
        });

        // Shows the back-to-top button once the distance from getScollYDistance passes 800, and
        // hides it otherwise.
        gather_hrv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (TransactionHallUitls.getScollYDistance(layoutManager) > 800) {
                    gatherBackTopIv.setVisibility(View.VISIBLE);
                } else {
                    gatherBackTopIv.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Applies pushed auction changes to the loaded list, choosing the handler by event id. A null
     * event, an id of 0 or a null list is ignored. Each handler gets the list, the adapter and the
     * matching payload from the event.
     */
    @Subscribe
    public void onRxBusTradingHallEvent(RxBusOfferEvent offerEvent) {
        if (offerEvent == null || offerEvent.getId() == 0 || mListCarInfoBeans == null) {
            return;
        }
        CYPLogger.e(TAG, "订阅车列表推送》》》");
        switch (offerEvent.getId()) {
            case FlagBase.CAR_BASEPRICE_UPDATE:
                carListPushUtil.pushBasePrice(mListCarInfoBeans,
                    gatherRecyclerAdapter, offerEvent.getAuctionInfoBean());
                break;
            case FlagBase.CAR_OFFER:

                carListPushUtil.pushCarOffer(mListCarInfoBeans,
                    gatherRecyclerAdapter, offerEvent.getAuctionInfoBean());

                break;
            case FlagBase.CAR_FOCUS:

                CYPLogger.e(TAG, "关注");
                carListPushUtil.pushFocus(mListCarInfoBeans,
                    gatherRecyclerAdapter,offerEvent.getAuctionInfoBean());

                break;
            case FlagBase.CAR_UPCAR:
                // Scrolling is stopped before a new car changes the list's contents.
                gather_hrv.stopScroll();
                // The list is replaced by the returned list. If pushUPCar returned null, every
                // later push would be ignored by the null check above.
                mListCarInfoBeans=carListPushUtil.pushUPCar(mListCarInfoBeans,
                    gatherRecyclerAdapter,offerEvent.getAuctionGoodsRoundVOListBean(),null);
                if (mListCarInfoBeans!=null&&mListCarInfoBeans.size()>0){
                    gather_car_list_none_ll.setVisibility(View.GONE);
                }
                if (gatherRecyclerAdapter!=null){
                    gatherRecyclerAdapter.updateListView(mListCarInfoBeans);
                }
                break;
            case FlagBase.DARK_PRICE_USER:

                carListPushUtil.pushDarkPrice(mListCarInfoBeans,
                    gatherRecyclerAdapter,offerEvent.getAuctionInfoBean());

                break;
            case FlagBase.CAR_PRIVIEW_CARDOWN:

                carListPushUtil.pushCarDown(mListCarInfoBeans,
                    gatherRecyclerAdapter,offerEvent.getPushOfAuction());

                break;
            case FlagBase.CAR_RESULT:

                CYPLogger.e(TAG, "结果推送");
                carListPushUtil.pushCarResult(mListCarInfoBeans,
                    gatherRecyclerAdapter, offerEvent.getCarAuctionEnd());

                break;
            case FlagBase.ROUND_STATUS:

                CYPLogger.i(TAG, "ROUND_STATUS");
                carListPushUtil.pushRoundStatus(mListCarInfoBeans,
                    gatherRecyclerAdapter, offerEvent.getRoundStatusBean());

                break;
            case FlagBase.CAR_COUNT_DOWN_START:
            case FlagBase.CAR_COUNT_DOWN_SUSPENDED:
            case FlagBase.CAR_COUNT_DOWN_RESTORE:
                CYPLogger.e(TAG, "推送》》》倒计时" + offerEvent.getPushOfAuction().toString());
                carListPushUtil.pushCarCountDown(mListCarInfoBeans,
                    gatherRecyclerAdapter, offerEvent.getPushOfAuction());
                break;

            case FlagBase.CAR_OFFER_SELF:

                carListPushUtil.pushCarOfferSelf(mListCarInfoBeans,
                    gatherRecyclerAdapter, offerEvent.getCarBidResult());

                break;

            default:
                break;
        }
    }

    /**
     * Marks the subscription as edited, reloads the condition row and page 1, and posts
     * EditSubscribeEvent on the bus.
     */
    @Subscribe
    public void onAddSubscribeEvent(AddSubscribeEvent event) {
        isEdited = true;
        loadLabel();
        loadGatherCarList();

        //编辑订阅
        EditSubscribeEvent editSubscribeEvent = new EditSubscribeEvent();
        RxBus2.get().post(editSubscribeEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gatherRecyclerAdapter != null) {
            // The null check covers an activity destroyed before initXRecyclerView created the
            // adapter.
            gatherRecyclerAdapter.cancelAllTimers();
        }
    }
}
