/*
 * Shows one vehicle's detail as a pinned-header list of groups with child rows, plus a header
 * fragment and a report footer. setRequestParams stores the auction id and trade code, and
 * onActivityCreated builds the presenter and requests the detail with them. updateCarDetail takes
 * the response: it hands it to the host activity, fills the header fragment, sets the list data
 * and fills the footer. When scrolling reaches a new group, a CarConfigSelectEvent is posted on
 * EventBus, unless the activity's click flag marks that scroll as click-driven. The last posted
 * group is kept in static fields shared by all instances, and a RefreshBigCircleEvent reloads the
 * detail 500 ms later.
 */
package com.velvimex.ui.bigcircle.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.velvimex.core.base.activity.AbsAdapterItem;
import com.velvimex.core.base.utils.NetUtil;
import com.velvimex.core.base.utils.ToastHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basefragments.AbsBasePinnedHeaderListFragment;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.bigcircle.activitys.BigCircleCarDetailActivity;
import com.velvimex.ui.bigcircle.contracts.BigCircleCarDetailFragmentContract;
import com.velvimex.ui.bigcircle.models.bean.CarDetailResponse;
import com.velvimex.ui.bigcircle.models.event.RefreshBigCircleEvent;
import com.velvimex.ui.bigcircle.presenters.BasePresenter;
import com.velvimex.ui.bigcircle.presenters.BigCircleCarDetailFragmentPresenter;
import com.velvimex.ui.bigcircle.view.CarBaseItem;
import com.velvimex.ui.bigcircle.view.CarGroupItem;
import com.velvimex.ui.bigcircle.view.CarImageItem;
import com.velvimex.ui.tradinghall.bean.AbsGroupAdapterItem;
import com.velvimex.ui.tradinghall.bean.CarConfigSelectEvent;
import com.velvimex.ui.tradinghall.interfaces.IchangeCarDetailTop;
import com.ypy.eventbus.EventBus;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 *  描述：车辆详情界面
 */
public class BigCircleCarDetailFragment extends AbsBasePinnedHeaderListFragment implements BigCircleCarDetailFragmentContract.View {
    /**
     * View-type keys into mAdapterItemMap. getAbsItemViewType returns one of these, and
     * getAbsViewTypeCount is the map size, so both keys must stay registered in init.
     */
    private final static int ADAPTER_ITEM_TYPE_BASE_ITEM = 0;
    private final static int ADAPTER_ITEM_TYPE_IMAGE_ITEM = 1;
    private BigCircleCarDetailFragmentContract.Presenter mPresenter;
    private BigCircleBaseInfoFragment mBaseInfoFragment;
    /**
     * One shared adapter item per view type, created once in init and returned by
     * getAbsChildAdapterItem for every child row of that type.
     */
    private SparseArray<AbsAdapterItem> mAdapterItemMap = new SparseArray<>();
    /**
     * Group list from the latest response, indexed by group and child position in
     * getAbsItemViewType; it is null until updateCarDetail runs, and every row is then typed as a
     * base item.
     */
    private List<CarDetailResponse.CarDetailInfo.CarBaseInfo> mData;
    /**
     * Set in onAttach. onInitFooter formats strings with it, and updateCarDetail casts it to
     * BigCircleCarDetailActivity, so the host must be that activity.
     */
    private Activity activity = null;
    private CarDetailResponse.DataBean.ReportModelBean mReportInfo;
    private CarDetailResponse.DataBean.AuctionModelBean mAuctionInfo;
    private TextView uiGroupRightText;
    private TextView uiCenterText;


    private String mTradeCode;
    private int mAucId;
    /**
     * Static, so it is shared by every instance of this fragment; init resets it for each new
     * screen. It starts at -10000, a value no group position takes, so the first scroll into any
     * group always posts an event.
     */
    private static int lastGroupPostion = -10000;
    /**
     * Dedup key for OnChange only. It is static like lastGroupPostion, but init does not reset it,
     * so its value carries over to the next screen.
     */
    private static int lastChangeGroupPostion = -10000;
    private TextView uiGroupTitle;
    private IchangeCarDetailTop mIchangeCarDetailTop;

    @Override
    public void setFragmentType(int type) {
    }

    /**
     * OnScroll calls this listener once the header fragment reports isLoadFinish, so it has to be
     * set by then.
     */
    public void setListnerShowTitle(IchangeCarDetailTop ichangeCarDetailTop) {
        this.mIchangeCarDetailTop = ichangeCarDetailTop;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; without this registration onEvent never
        // receives refresh events.
        EventBus.getDefault().register(this);
        lastGroupPostion = -10000;
        // 注册需要处理的ViewItem
        mAdapterItemMap.put(ADAPTER_ITEM_TYPE_BASE_ITEM, new CarBaseItem(getActivity()));
        mAdapterItemMap.put(ADAPTER_ITEM_TYPE_IMAGE_ITEM, new CarImageItem(getActivity()));

        setFragmentStatus(3);
        // A missing connection only shows a toast; onActivityCreated still sends the detail
        // request.
        if (!NetUtil.isNetworkConnected()) {
            ToastHelper.getInstance().showToast("网络连接失败!");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is kept as an Activity for the casts and string lookups later on.
        activity = (Activity) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter = new BigCircleCarDetailFragmentPresenter(this);
        // Uses mAucId and mTradeCode as they are at this moment, so setRequestParams must be
        // called before the fragment reaches this callback.
        mPresenter.getCarDetailInfo(mAucId, mTradeCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    public void setRequestParams(String tradeCode, int aucId) {
        this.mTradeCode = tradeCode;
        this.mAucId = aucId;
    }

    @Override
    protected void setTopHeader(Object item, View headerView) {
        // Fills the pinned header for the group now at the top; the item must be a CarBaseInfo.
        CarDetailResponse.CarDetailInfo.CarBaseInfo carBaseInfo = (CarDetailResponse.CarDetailInfo.CarBaseInfo) item;
        // The three header views are looked up only on the first call and reused afterwards;
        // uiGroupRightText being null is the marker for all of them.
        if (uiGroupRightText == null) {
            uiGroupTitle = (TextView) headerView.findViewById(R.id.group_name_tv);
            uiGroupRightText = (TextView) headerView.findViewById(R.id.show_img_detail);
            uiCenterText = (TextView) headerView.findViewById(R.id.group_center_tv);
        }


        uiGroupTitle.setText(carBaseInfo.title);
        // The listener is cleared first, so a reused header showing a group without pictures keeps
        // no listener from the previous group.
        uiGroupRightText.setOnClickListener(null);
        if (carBaseInfo.hasPicture) {
            uiGroupRightText.setVisibility(View.VISIBLE);
            uiGroupRightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            uiGroupRightText.setVisibility(View.GONE);
        }

        // The center text shows only when the group has no child rows, whether items is null or an
        // empty list.
        if (carBaseInfo.items == null || carBaseInfo.items.isEmpty()) {
            uiCenterText.setVisibility(View.VISIBLE);
        } else {
            uiCenterText.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getAbsViewGroupTypeCount() {
        return 1;
    }

    @Override
    protected int getAbsGroupViewType(int groupPostion) {
        return 0;
    }

    @Override
    protected AbsAdapterItem getAbsGroupAdapterItem(int type) {
        return null;
    }

    @Override
    protected AbsGroupAdapterItem getAbsGroupAdapterItem() {
        return new CarGroupItem(getActivity(), mTradeCode);
    }

    @Override
    protected int getAbsViewTypeCount() {
        return mAdapterItemMap.size();
    }

    /**
     * 目前分为两种ViewItem  0 为 ：CarBaseItem  1 为 CarImageItem
     *
     * @param groupPostion
     * @param childPosition
     * @return 有图片时为 1，否则为 0
     */
    @Override
    protected int getAbsItemViewType(int groupPostion, int childPosition) {
        // Returns type 1 only when the data, the group, its item list and the child all exist and
        // the child has a non-empty images list. For example, a child with two images gives
        // CarImageItem, while a null child or one with an empty images list gives CarBaseItem.
        return mData == null ? ADAPTER_ITEM_TYPE_BASE_ITEM : mData.get(groupPostion) == null || mData.get(groupPostion).items == null || mData.get(groupPostion).items.get(childPosition) == null
                ? ADAPTER_ITEM_TYPE_BASE_ITEM :
                mData.get(groupPostion).items.get(childPosition).images == null
                        || mData.get(groupPostion).items.get(childPosition).images.isEmpty() ? ADAPTER_ITEM_TYPE_BASE_ITEM : ADAPTER_ITEM_TYPE_IMAGE_ITEM;

    }

    @Override
    protected AbsAdapterItem getAbsChildAdapterItem(int type) {
        CYPLogger.i("AbsBasePinnedHeaderListFragment"," getAbsChildAdapterItem = "+mAdapterItemMap.get(type));
        // Returns the shared instance registered in init; a type that is not in the map yields
        // null.
        return mAdapterItemMap.get(type);
    }

    @Override
    protected AbsAdapterItem getAbsChildAdapterItem() {
        return new CarBaseItem(getContext());
    }


    @Override
    protected AbsAdapterItem getAbsAdapterItem() {
        return null;
    }

    @Override
    public void OnScroll(int groupPostion, int chindPostion) {
        CYPLogger.i("OnScroll" ,"OnScrollgroupPostion" + groupPostion +"chindPostion:" + chindPostion);
        // The top bar is updated only after the header fragment exists and has finished loading.
        if (mBaseInfoFragment!=null&&mBaseInfoFragment.isLoadFinish){
            this.mIchangeCarDetailTop.changeTopUi(groupPostion,chindPostion);

        }
        // When the activity has set its click flag, this one scroll callback consumes it and posts
        // nothing; the next scroll posts normally.
        if (BigCircleCarDetailActivity.getClickEvent()) {
            BigCircleCarDetailActivity.setClickEvent(false);

        } else {
            postGroupEvent(groupPostion);
        }

    }

    private void postGroupEvent(int groupPostion) {
        // Posts only when the group changes. For example, scrolling inside group 2 posts once, and
        // entering group 3 posts again. Because the field is static, the dedup is shared with
        // postEvent.
        if (lastGroupPostion != groupPostion) {
            lastGroupPostion = groupPostion;
            EventBus.getDefault().post(new CarConfigSelectEvent(groupPostion, 0));
        }
    }


    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void OnClick(int groupPostion) {
    }

    @Override
    public void OnChange(View view, int groupPostion) {
        // Group 0 never posts here. Any other group posts only when it differs from the last
        // OnChange post, which is tracked apart from postGroupEvent, so both paths can post the
        // same group.
        if (groupPostion > 0) {
            if (lastChangeGroupPostion != groupPostion) {
                lastChangeGroupPostion = groupPostion;
                EventBus.getDefault().post(new CarConfigSelectEvent(groupPostion, 0));
            }
        }
    }

    @Override
    public void setPresenter(@Nullable BasePresenter presenter) {
        // onActivityCreated creates a new presenter, which replaces any presenter set here before
        // that point.
        mPresenter = (BigCircleCarDetailFragmentContract.Presenter) presenter;
    }

    @Override
    protected int getHeaderLayout() {
        // 未连接网络时不显示头部
        if (!NetUtil.isNetworkConnected()) {
            return 0;
        } else {
            // A new header fragment is created and committed on each call. Returning 0 leaves
            // mBaseInfoFragment unset, and updateCarDetail then skips the header update.
            mBaseInfoFragment = new BigCircleBaseInfoFragment(getActivity());
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.car_detail_base_header_flyt, mBaseInfoFragment, "carDetailBaseTag");
            transaction.commit();
            return R.layout.car_detail_base_header_layout;
        }
    }

    @Override
    protected int getFooterLayout() {
        return R.layout.item_big_circle_car_detail_footer;
    }

    @Override
    protected void onInitFooter(View inflateView) {
        // Before a response arrives both fields are null, so the footer stays as inflated; it is
        // filled only when both the report part and the auction part exist.
        if (mReportInfo == null || mAuctionInfo == null) return;

        TextView uiReportNo = (TextView) inflateView.findViewById(R.id.txt_report_no);
        TextView uiCheckDate = (TextView) inflateView.findViewById(R.id.txt_check_date);
        TextView uiReportTitle = (TextView) inflateView.findViewById(R.id.txt_report_title);
        TextView uiReportInstruction = (TextView) inflateView.findViewById(R.id.txt_report_instruction);
        TextView uiReportPermission = (TextView) inflateView.findViewById(R.id.txt_report_permission);

        uiReportNo.setText(activity.getString(R.string.big_circle_report_no, mReportInfo.tradeCode));
        uiCheckDate.setText(activity.getString(R.string.big_circle_report_date, mReportInfo.finishDate));
        uiReportTitle.setText(mAuctionInfo.ReportExplainTitle);
        uiReportInstruction.setText(mAuctionInfo.ReportExplainContent);
        uiReportPermission.setText(mAuctionInfo.ReportRermission);
    }

    public BigCircleBaseInfoFragment getCarDetailBaseFragment() {
        // Null until getHeaderLayout has run with a connection; with no network at header creation
        // it stays null.
        return mBaseInfoFragment;
    }

    @Override
    protected void postEvent(int groupPostion) {
        // Uses the same dedup as scrolling, so a group that was already posted is not posted
        // again.
        postGroupEvent(groupPostion);
    }

    @Override
    public void updateCarDetail(@Nullable CarDetailResponse carDetailResponse) {
        // A response without data or without an auction model is ignored entirely: nothing is
        // cached, and the list and status stay as they were.
        if (carDetailResponse == null || carDetailResponse.data == null || carDetailResponse.data.AuctionModel == null) {
            return;
        }
        ((BigCircleCarDetailActivity) activity).setCarDetailResponse(carDetailResponse);
        // These fields must be set before onInitFooter below, which reads them.
        mAuctionInfo = carDetailResponse.data.AuctionModel;
        mReportInfo = carDetailResponse.data.ReportModel;
        if (mBaseInfoFragment != null) {
            mBaseInfoFragment.setCarBaseInfo(carDetailResponse);
        }
        // mData and the adapter get the same list, so view-type lookups line up with the rows
        // shown.
        mData = carDetailResponse.carDetailInfo.baseInfoList;
        setData(carDetailResponse.carDetailInfo.baseInfoList);
        onInitFooter(getFooterView());
        setFragmentStatus(3);
    }

    public void onEvent(RefreshBigCircleEvent event) {
        if (event == null) return;
        // The reload runs on the main thread 500 ms after the event, whatever thread delivered it,
        // and reuses the stored auction id and trade code.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getCarDetailInfo(mAucId, mTradeCode);
            }
        }, 500);
    }
}
