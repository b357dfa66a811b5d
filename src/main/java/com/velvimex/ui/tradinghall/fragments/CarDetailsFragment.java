/*
 * Shows a car's configuration report as a pinned-header grouped list, with a header fragment whose
 * type depends on which of four activities hosts it. On attach and resume the static WHICHACTIVITY
 * records the host; onActivityCreated reads the trade code from that host and asks the presenter
 * for the report, which returns through setCarData and showFireOrWater. When the network is up,
 * getHeaderLayout adds the matching header fragment under the tag "carDetailBaseTag" and starts
 * its request with ids from the launching intent. Scrolls and header changes post
 * CarConfigSelectEvent on the default EventBus, skipping repeats through static last positions. A
 * host's mClickEvent flag skips one scroll-driven post.
 */
package com.velvimex.ui.tradinghall.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.velvimex.core.base.activity.AbsAdapterItem;
import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.core.base.utils.NetUtil;
import com.velvimex.core.base.utils.ToastHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basefragments.AbsBasePinnedHeaderListFragment;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.homepage.activitys.PrereleaseLookDetailsActivity;
import com.velvimex.ui.homepage.fragments.PrereleaseLookDetailBaseFragment;
import com.velvimex.ui.mycyp.activitys.ZichanReportActivity;
import com.velvimex.ui.mycyp.fragments.ZichanCarDetailBaseFragment;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;
import com.velvimex.ui.tradinghall.activitys.CarPictureDetailesActivity;
import com.velvimex.ui.tradinghall.activitys.FastAuctionDetailActivity;
import com.velvimex.ui.tradinghall.api.CarApi;
import com.velvimex.ui.tradinghall.bean.AbsGroupAdapterItem;
import com.velvimex.ui.tradinghall.bean.CarConfigGroupItem;
import com.velvimex.ui.tradinghall.bean.CarConfigGroupTextItem;
import com.velvimex.ui.tradinghall.bean.CarConfigImageItem;
import com.velvimex.ui.tradinghall.bean.CarConfigImageNormalItem;
import com.velvimex.ui.tradinghall.bean.CarConfigItem;
import com.velvimex.ui.tradinghall.bean.CarConfigNormalItem;
import com.velvimex.ui.tradinghall.bean.CarConfigSelectEvent;
import com.velvimex.ui.tradinghall.bean.CarConfigTextItem;
import com.velvimex.ui.tradinghall.bean.CarConfigType;
import com.velvimex.ui.tradinghall.bean.CarReport;
import com.velvimex.ui.tradinghall.interfaces.IchangeCarDetailTop;
import com.velvimex.ui.tradinghall.mvppresenter.CarDetailsPresenterImpl;
import com.velvimex.ui.tradinghall.mvppresenter.ICarDetailsPresenter;
import com.velvimex.ui.tradinghall.mvpview.ICarDetailsFView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.ypy.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:车辆配置（基本信息）
 */

public class CarDetailsFragment extends AbsBasePinnedHeaderListFragment implements ICarDetailsFView {
    /**
     * Group view types. getAbsGroupAdapterItem(int) treats any value other than GROUP_NORMAL as
     * the text group, and getAbsViewGroupTypeCount reports these two.
     */
    public static final int GROUP_NORMAL = 0;
    public final static int GROUP_TEXT = 1;
    /**
     * Host code 1 to 4, set only by setWhichActivity and read by every host-specific branch below;
     * it is public and static, so all instances share it, and it starts at 1.
     */
    public static int WHICHACTIVITY = 1;
    /**
     * Static, so the last posted position is shared by all instances; init resets it for each new
     * screen. -10000 lets the first real position always post.
     */
    private static int lastGroupPostion = -10000;
    /**
     * Skips repeat posts from OnChange, apart from lastGroupPostion; init does not reset it, so it
     * keeps its value for the life of the class.
     */
    private static int lastChangeGroupPostion = -10000;
    /**
     * Maps a CarConfigType value to one adapter item instance. It is static, so the same item
     * objects serve every list in every instance.
     */
    private static Map<Integer, AbsAdapterItem> adapterItemMap = new HashMap<>();
    /**
     * Set once from the map size, so with five distinct type values it is 5; two types with the
     * same value would overwrite one entry and lower the count.
     */
    private static int typeSize;
    /**
     * Report groups indexed by group position; null until setCarData runs.
     */
    private List<CarReport.CarBaseInfo> mData;
    private Activity activity = null;
    private ICarDetailsPresenter mICarDetailsPresenter;

    private TextView group;
    private TextView oper;
    private String mTradeCode;
    private IchangeCarDetailTop mIchangeCarDetailTop;
    /**
     * Only the header field for the current host is created in getHeaderLayout; the other three
     * stay null.
     */
    private CarDetailBaseFragment mCarDetailBaseFragment;
    private PrereleaseLookDetailBaseFragment mFirstLookCarDetailBaseFragment;
    private ZichanCarDetailBaseFragment mZichanCarDetailBaseFragment;
    private FastAuctionBaseFragment mFastAuctionBaseFragment;
    private String mAucId;
    private String mRoomSettingId;
    private CarApi carApi;

    /**
     * Intentionally empty; the fragment type is not used here.
     */
    @Override
    public void setFragmentType(int fragmentType) {

    }

    static {
        adapterItemMap.put(CarConfigType.basic_small.getValue(), new CarConfigItem());//小类
        adapterItemMap.put(CarConfigType.basic_normal.getValue(), new CarConfigNormalItem());//大类
        adapterItemMap.put(CarConfigType.basic_image.getValue(), new CarConfigImageItem());//图片
        adapterItemMap.put(CarConfigType.basic_image_normal.getValue(), new CarConfigImageNormalItem());//图片
        adapterItemMap.put(CarConfigType.basic_text.getValue(), new CarConfigTextItem());//文字
        // Counted after all puts, so it reflects entries that survived any key collisions.
        typeSize=adapterItemMap.size();
    }


    @Override
    protected int getEmptyLayout() {
        return super.getEmptyLayout();
    }

    /**
     * Receives changeTopUi calls from OnScroll, which calls it without a null check once the
     * header reports it is loaded, so it must be set before then.
     */
    public void setListnerShowTitle(IchangeCarDetailTop mlistener) {
        this.mIchangeCarDetailTop = mlistener;
    }

    @Override
    protected int getLoadingLayout() {
        return super.getLoadingLayout();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        carApi=new CarApi(getActivity());
        // Lets the first group event on a new screen post even if the same position was posted on
        // the previous screen.
        lastGroupPostion = -10000;
        setFragmentStatus(3);
        // Only warns; loading goes on, and getHeaderLayout skips the header when offline.
        if(!NetUtil.isNetworkConnected()){
            ToastHelper.getInstance().showToast("网络连接失败!");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Picks the host by class. A host outside these four leaves the previous static value, and
        // the later cast in onActivityCreated would then fail. The value is static, so the most
        // recent attach or resume wins for every instance.
        setWhichActivity(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the host, so if another instance under a different host changed the static
        // code, this one gets its own value back.
        setWhichActivity(getActivity());
    }

    /**
     * Leaves WHICHACTIVITY unchanged when the context is none of the four hosts.
     */
    private static void setWhichActivity(Context context) {
        if (context instanceof CarDetailInfoActivity){//车辆报告
            WHICHACTIVITY=1;
        }else if (context instanceof PrereleaseLookDetailsActivity){//预发
            WHICHACTIVITY=2;
        }else if (context instanceof ZichanReportActivity){//资产
            WHICHACTIVITY=3;
        }else if(context instanceof FastAuctionDetailActivity){
            WHICHACTIVITY=4;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // The presenter is created here, so getCarReport called before onActivityCreated has no
        // presenter to use.
        mICarDetailsPresenter = new CarDetailsPresenterImpl(activity, this);
        // WHICHACTIVITY only ever holds 1 to 4, so one branch always casts the host and reads its
        // trade code.
        if (WHICHACTIVITY==1) {
            mTradeCode = ((CarDetailInfoActivity) getActivity()).getTradeCode();
        }else  if (WHICHACTIVITY==2){
            mTradeCode = ((PrereleaseLookDetailsActivity) getActivity()).getTradeCode();
        }else  if (WHICHACTIVITY==3){
            mTradeCode = ((ZichanReportActivity) getActivity()).getTradeCode();
        }else  if (WHICHACTIVITY==4){
            mTradeCode = ((FastAuctionDetailActivity) getActivity()).getTradeCode();
        }
        mICarDetailsPresenter.getCarReport(mTradeCode);//获取configinfo
    }

    @Override
    public void getCarReport(String tradeCode) {
        CYPLogger.d("AbsBasePinnedHeaderListFragment", "getCarReport() called with: tradeCode = [" + tradeCode + "]");
        mICarDetailsPresenter.getCarReport(tradeCode);//获取configinfo
    }

    @Override
    public void showFireOrWater(int fire, int water) {
        if (WHICHACTIVITY==1){
            CarDetailBaseFragment carDetailBaseFragment=(CarDetailBaseFragment)getActivity().getSupportFragmentManager().findFragmentByTag("carDetailBaseTag");
            if (carDetailBaseFragment!=null){
                carDetailBaseFragment.showFireAndWater(fire==1,water==1);
            }
        }else  if (WHICHACTIVITY==2){
            PrereleaseLookDetailBaseFragment prereleaseLookDetailBaseFragment=(PrereleaseLookDetailBaseFragment)getActivity().getSupportFragmentManager().findFragmentByTag("carDetailBaseTag");
            if (prereleaseLookDetailBaseFragment!=null){
                prereleaseLookDetailBaseFragment.showFireAndWater(fire==1,water==1);
            }
        }else if (WHICHACTIVITY==3){
            ZichanCarDetailBaseFragment zichanCarDetailBaseFragment=(ZichanCarDetailBaseFragment)getActivity().getSupportFragmentManager().findFragmentByTag("carDetailBaseTag");
            if (zichanCarDetailBaseFragment!=null){
                zichanCarDetailBaseFragment.showFireAndWater(fire==1,water==1);
            }
        }else if (WHICHACTIVITY==4){
            FastAuctionBaseFragment fastAuctionBaseFragment=(FastAuctionBaseFragment)getActivity().getSupportFragmentManager().findFragmentByTag("carDetailBaseTag");
            if (fastAuctionBaseFragment!=null){
                fastAuctionBaseFragment.showFireAndWater(fire==1,water==1);
            }
        }

    }

    @TargetApi(19)
    public void scrollToTop() {
        getListView().setSelectedGroup(-1);
    }

    @Override
    public void setCarData(List<CarReport.CarBaseInfo> data) {
        mData = data;
        /*关联适配器*/
        setData(data);
        setFragmentStatus(3);
    }

    @Override
    protected void setTopHeader(Object dataGroup, View contentView) {
        final CarReport.CarBaseInfo carBaseInfo = (CarReport.CarBaseInfo) dataGroup;
        if (oper==null){
            group = (TextView) contentView.findViewById(R.id.group_name_tv);
            oper = (TextView) contentView.findViewById(R.id.show_img_detail);
        }
        group.setText(carBaseInfo.getTitle());
        oper.setOnClickListener(null);
        if (carBaseInfo.getIsPicture() == 1) {
            oper.setVisibility(View.VISIBLE);
            oper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    CarPictureDetailesActivity.startCarPictureDetailesActivity(getActivity(), mTradeCode, carBaseInfo.getType());
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            oper.setVisibility(View.GONE);
        }

    }

    @Override
    protected AbsGroupAdapterItem getAbsGroupAdapterItem() {
        return new CarConfigGroupItem(getActivity(), mTradeCode);
    }

    @Override
    protected AbsAdapterItem getAbsGroupAdapterItem(int type) {
        if (type == GROUP_NORMAL) {
            return getAbsGroupAdapterItem();
        } else {
            return new CarConfigGroupTextItem(getActivity(), mTradeCode);
        }

    }

    @Override
    protected AbsAdapterItem getAbsChildAdapterItem() {
        return new CarConfigItem();
    }

    @Override
    protected void postEvent(int groupPostion) {
        postGroupEvent(groupPostion);
    }

    @Override
    protected int getAbsViewTypeCount() {
        return typeSize;
    }

    @Override
    protected int getAbsItemViewType(int groupPostion, int childPosition) {
        int itemViewType;
        if (mData == null || mData.get(groupPostion) == null) {
            itemViewType = CarConfigType.basic_small.getValue();
            return itemViewType;
        } else {
            itemViewType= mData.get(groupPostion).getCarConfigType().getValue();
        }
        CYPLogger.i("getAbsItemViewTypetest","getAbsItemViewTypetest ="+itemViewType+" groupPostion="+groupPostion+" DATA = "+mData.get(groupPostion).getReportEnum());
        return itemViewType;
    }

    @Override
    protected int getAbsGroupViewType(int groupPostion) {
        return mData.get(groupPostion).getGroupType();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    protected int getAbsViewGroupTypeCount() {
        return 2;
    }

    @Override
    public void OnScroll(int topGroup, int childPostion) {
        CYPLogger.i("OnScroll", "OnScrollgroupPostion" + topGroup + "chindPostion:" + childPostion);
        if (WHICHACTIVITY==1){
            if (mCarDetailBaseFragment != null) {
                if (mCarDetailBaseFragment.getLoadStatus())
                    mIchangeCarDetailTop.changeTopUi(topGroup,childPostion);
            }
            if (CarDetailInfoActivity.mClickEvent) {
                CarDetailInfoActivity.mClickEvent = false;
            } else {
                postGroupEvent(topGroup);
            }
        }else if (WHICHACTIVITY==2){
            if (mFirstLookCarDetailBaseFragment != null) {
                if (mFirstLookCarDetailBaseFragment.getLoadStatus())
                    mIchangeCarDetailTop.changeTopUi(topGroup,childPostion);
            }

            if (PrereleaseLookDetailsActivity.mClickEvent) {
                PrereleaseLookDetailsActivity.mClickEvent = false;
            } else {
                postGroupEvent(topGroup);
            }
        }else if (WHICHACTIVITY==3){

            if (mZichanCarDetailBaseFragment != null) {
                if (mZichanCarDetailBaseFragment.getLoadStatus())
                    mIchangeCarDetailTop.changeTopUi(topGroup,childPostion);
            }

            if (ZichanReportActivity.mClickEvent) {
                ZichanReportActivity.mClickEvent = false;
            } else {
                postGroupEvent(topGroup);
            }
        }else if (WHICHACTIVITY==4){
            if (mFastAuctionBaseFragment != null) {
                if (mFastAuctionBaseFragment.getLoadStatus())
                    mIchangeCarDetailTop.changeTopUi(topGroup,childPostion);
            }

            if (FastAuctionDetailActivity.mClickEvent) {
                FastAuctionDetailActivity.mClickEvent = false;
            } else {
                postGroupEvent(topGroup);
            }
        }

    }

    private void postGroupEvent(int groupPostion) {


        if (lastGroupPostion != groupPostion) {
            lastGroupPostion = groupPostion;
            EventBus.getDefault().post(new CarConfigSelectEvent(groupPostion, 0));
        }

    }

    @Override
    public void OnClick(int groupPostion) {
        if (groupPostion != -1) {
            if (mData.get(groupPostion) != null) {
                if (mData.get(groupPostion).getIsPicture() == 1) {
                    CarPictureDetailesActivity.startCarPictureDetailesActivity(getActivity(), mTradeCode, mData.get(groupPostion).getType());
                }
            }
        }
    }

    @Override
    public void OnChange(View changeView, int groupPostion) {
        if (groupPostion > 0) {
            if (lastChangeGroupPostion != groupPostion) {
                lastChangeGroupPostion = groupPostion;
                EventBus.getDefault().post(new CarConfigSelectEvent(groupPostion, 0));

            }
        }
    }

    @Override
    protected int getHeaderLayout() {
        int s = 0;
        if (NetUtil.isNetworkConnected()) {
            AbsBaseFragment fragment=null;
            if (WHICHACTIVITY==1) {
                 mCarDetailBaseFragment = new CarDetailBaseFragment(getActivity());
                 fragment=mCarDetailBaseFragment;
            }else if (WHICHACTIVITY==2) {
                mFirstLookCarDetailBaseFragment = new PrereleaseLookDetailBaseFragment(getActivity());
                fragment=mFirstLookCarDetailBaseFragment;
            }else if (WHICHACTIVITY==3) {
                mZichanCarDetailBaseFragment = new ZichanCarDetailBaseFragment(getActivity());
                fragment=mZichanCarDetailBaseFragment;
            }else if (WHICHACTIVITY==4) {
                mFastAuctionBaseFragment = new FastAuctionBaseFragment(getActivity());
                fragment=mFastAuctionBaseFragment;
            }

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.car_detail_base_header_flyt, fragment,"carDetailBaseTag");
            fragmentTransaction.commit();
            if (WHICHACTIVITY==1){
                mAucId = getActivity().getIntent().getIntExtra("aucId",0)+"";
                mCarDetailBaseFragment.requestGetApi(mAucId);
            }else if (WHICHACTIVITY==2){
                mAucId = getActivity().getIntent().getStringExtra("productCode");
                mFirstLookCarDetailBaseFragment.requestGetApi(mAucId);
            }else if (WHICHACTIVITY==3){
                mAucId = getActivity().getIntent().getIntExtra("aucId",0)+"";
                mZichanCarDetailBaseFragment.requestGetApi(mAucId);
            }else if (WHICHACTIVITY==4){
                mAucId = getActivity().getIntent().getIntExtra("aucId",0)+"";
                mRoomSettingId=getActivity().getIntent().getStringExtra("roomID");
                mFastAuctionBaseFragment.requestGetApi(mAucId,mRoomSettingId);
            }
            s = R.layout.car_detail_base_header_layout;
        }
        return s;
    }

    @Override
    protected int getFooterLayout() {
        return 0;
    }

    @Override
    protected AbsAdapterItem getAbsChildAdapterItem(int type) {
        CYPLogger.i("AbsBasePinnedHeaderListFragment", " getAbsChildAdapterItem = " + String.valueOf(adapterItemMap.get(type)));
        return adapterItemMap.get(type);
    }

    @Override
    protected AbsAdapterItem getAbsAdapterItem() {
        return null;
    }

    /**
     * Null unless getHeaderLayout ran online for the matching host; the same holds for the three
     * getters below.
     */
    public CarDetailBaseFragment getCarDetailBaseFragment() {
        return mCarDetailBaseFragment;
    }

    public PrereleaseLookDetailBaseFragment getFirstLookCarDetailBaseFragment() {
        return mFirstLookCarDetailBaseFragment;
    }

    public ZichanCarDetailBaseFragment getZichanCarDetailBaseFragment() {
        return mZichanCarDetailBaseFragment;
    }

    public FastAuctionBaseFragment getFastAuctionBaseFragment() {
        return mFastAuctionBaseFragment;
    }
}
