/*
 * Drives the car detail screen for its hosting Activity, which every method reaches by casting
 * mContext, so the context must be an Activity and must not be used after dettach clears it.
 * firstInit stores the detail fragment, reads an optional link URI from the launch intent and
 * records a page view. urlRouter copies the link's auction id and trade code back into the intent
 * extras, where initData later reads "aucId" along with the page mark and loads the shared car
 * list from CommonData. getDetailBaseData then asks the fragment to load that auction, and
 * onKeyBack picks the back destination from the link flags, the push index and the page mark.
 */
package com.velvimex.ui.tradinghall.mvppresenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.baseactivitys.CYPTabActivityGroup;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.publicbusiness.CommonData;
import com.velvimex.ui.publicbusiness.getui.GeTuiMessageManager;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;
import com.velvimex.ui.tradinghall.activitys.ReportComplaintActivity;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.fragments.CarDetailsFragment;
import com.velvimex.ui.tradinghall.mvpview.ICarDetailInfoView;

import java.util.List;

public class FastAuctionBasePresenterImpl extends CYPBasePresenter<ICarDetailInfoView> implements ICarDetailInfoPresenter {

    private static final String TAG = "CarDetailInfoPresenterI";

    private ICarDetailInfoView mICarDetailInfoView;
    private Context mContext;
    //内部跳转
    private boolean isInternal;

    /**
     * Auction id used by the detail request and by push case 105. urlRouter sets it from the
     * link's AUCID parameter, and initData overwrites it from the "aucId" extra, which yields 0
     * when the extra is absent.
     */
    private int mAucId;
    //是否是url调转
    private boolean isUrlRouter;
    //跳转详情的标记
    public int intentfromFlag = 0;

    //推送消息传过来的index
    private int geTuiIndex;
    /**
     * Set by firstInit through setDetailFragment; getDetailBaseData reaches the base fragment
     * through it.
     */
    private CarDetailsFragment mCarDetailsFragment;
    /**
     * Supplied by setBaseBeanData; startComplainActivity reads its product code, auction id and
     * car id, so it must be set first.
     */
    private CarDetailBaseInfoBean.CarDetailBaseInfo mCarDetailBaseInfo;

    /**
     * Loaded from CommonData by setListBean and written back by updateHallList, so both sides work
     * on the same list.
     */
    public List<CarInfoBean> mCarInfoList;

    /**
     * Only stores the context and view; nothing is read or requested until firstInit and initData
     * are called.
     */
    public FastAuctionBasePresenterImpl(Context context, ICarDetailInfoView carDetailInfoView) {
        this.mContext = context;
        this.mICarDetailInfoView = carDetailInfoView;
    }

    @Override
    public void dettach() {
        // Only the context is cleared; after this, any method that casts or uses mContext fails
        // with a NullPointerException.
        mContext = null;
    }

    @Override
    public void firstInit(CarDetailsFragment detailsFragment) {
        // The fragment is stored first so a later getDetailBaseData can reach it; urlRouter then
        // writes the "aucId" extra that initData reads.
        setDetailFragment(detailsFragment);
        //判断是否是url跳转
        urlRouter();
        //初始化统计
        addStatics();
    }

    @Override
    public void startComplainActivity() {
        //举报--投诉
        ReportComplaintActivity.startReportComplaintActivity((Activity) mContext,
                mCarDetailBaseInfo.getProductCode(),
                String.valueOf(mCarDetailBaseInfo.getAucId()),
                String.valueOf(mCarDetailBaseInfo.getCarId()));
    }

    @Override
    public void addStatics() {
        // Records the page view by writing this event name through FilePutUtils.
        FilePutUtils.writeFile("carDetailPage_pageView");
    }

    /**
     * 更新或插入数据
     */
    @Override
    public void updateHallList() {
        //保存本地的列表数据
        if (mCarInfoList != null && mCarInfoList.size() > 0) {
            // A null or empty list is never written, so an empty result leaves the previously
            // cached list in place.
            CommonData.setCarInfoBeanList(mCarInfoList);
        }
    }

    @Override
    public void setListBean(){
        mCarInfoList = CommonData.getCarInfoBeanList();
    }

    @Override
    public void urlRouter() {
        Intent intent = ((Activity) mContext).getIntent();
        if (intent != null) {
            // getDataString returns null for an intent without a data URI, so an ordinary launch
            // leaves isUrlRouter false and the extras untouched.
            String router = intent.getDataString();
            if (router != null) {
                Uri uri = Uri.parse(router);
                if (uri != null) {
                    // Set as soon as a URI exists, even if reading AUCID below fails.
                    this.isUrlRouter = true;
                    String pathJumpType = uri.getHost();
                    try {
                        // If AUCID is missing or not a number, parseInt throws, the catch swallows
                        // it, mAucId keeps its earlier value and isInternal is not reassigned. For
                        // "?AUCID=123&isInternal=1" this gives mAucId 123 and isInternal true; for
                        // "?isInternal=1" alone, isInternal keeps its previous value.
                        this.mAucId = Integer.parseInt(uri.getQueryParameter("AUCID"));
                        String mIsInternal = uri.getQueryParameter("isInternal");
                        if ("1".equals(mIsInternal)) {
                            this.isInternal = true;
                        } else {
                            this.isInternal = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // getQueryParameter returns null when TC is absent, and that null is stored
                    // under "TradeCode".
                    String tradeCode = uri.getQueryParameter("TC");
                    Bundle bundle = new Bundle();
                    bundle.putString("TradeCode", tradeCode);
                    bundle.putInt("aucId", mAucId);
                    // putExtras merges these keys into any existing extras, so the Activity's
                    // intent now carries the linked aucId for initData.
                    intent.putExtras(bundle);
                    ((Activity) mContext).setIntent(intent);
                }
            }

        }

    }

    @Override
    public boolean getIsRouter() {
        return isUrlRouter;
    }

    @Override
    public boolean getIsInternal() {
        return isInternal;
    }

    /**
     * 获取View在屏幕上的纵坐标
     */
    @Override
    public int getHeihtToZero(View view) {
        // getLocationOnScreen fills the array as x then y. A view whose top edge is 300 pixels
        // below the screen top returns 300.
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        return loc[1];
    }

    @Override
    public void setDetailFragment(CarDetailsFragment detailsFragment) {
        mCarDetailsFragment = detailsFragment;
    }

    @Override
    public void getDetailBaseData() {
        //设置车辆详情数据
        if (mCarDetailsFragment != null && mCarDetailsFragment.getFastAuctionBaseFragment() != null) {
            // Asks the base fragment to check for an existing report before the detail request is
            // sent.
            mCarDetailsFragment.getFastAuctionBaseFragment().getIsExistsReport();
        }

        if (mCarDetailsFragment.getFastAuctionBaseFragment() != null) {
            CYPLogger.i(TAG, "aucId" + mAucId);
            // The auction id goes out as a string with an empty second argument; if no id was
            // found, it is sent as "0".
            mCarDetailsFragment.getFastAuctionBaseFragment().requestGetApi(mAucId + "", "");
        } else {
            CYPLogger.i(TAG, "carDetailsFragment.getCarDetailBaseFragment() is Null");
        }
    }

    @Override
    public void setBaseBeanData(CarDetailBaseInfoBean.CarDetailBaseInfo carDetailBaseInfo) {
        mCarDetailBaseInfo = carDetailBaseInfo;
    }

    @Override
    public void onKeyBack() {
        // getExtras is null when the intent has no extras, and in that case intentfromFlag keeps
        // its earlier value.
        Bundle mBundle = ((Activity) mContext).getIntent().getExtras();
        if (mBundle != null) {
            intentfromFlag = mBundle.getInt("setPageMark");
        }

        boolean isRouter = getIsRouter();
        boolean isInternal = getIsInternal();
        // A link opened from outside the app (isInternal not "1") goes to the tab group and closes
        // this screen. Otherwise the push index is checked first, then the page mark.
        if (isRouter && !isInternal) {
            //切换到tabbar页面
            Intent gintent = new Intent(mContext, CYPTabActivityGroup.class);
            mContext.startActivity(gintent);
            ((Activity) mContext).finish();
        } else {
            //获取推送消息传过来的index
            Intent intentTarget = ((Activity) mContext).getIntent();
            // Defaults to 0, so an intent not opened from a push skips the push cases and falls
            // through to the page mark checks.
            geTuiIndex = intentTarget.getIntExtra("FromGeTuiIndex", 0);
            if (geTuiIndex == 104) {
                ((Activity) mContext).finish();
            } else if (geTuiIndex == 105) {
                // For index 105 the auction id is handed to GeTuiMessageManager, and this screen
                // is not finished here.
                GeTuiMessageManager.getInstance().getGatherID(mContext, mAucId);
            } else if (geTuiIndex == 107) {
                //切换tabbar
                Intent gintent = new Intent(mContext, CYPTabActivityGroup.class);
                Bundle mBundle2 = new Bundle();
                // Index 107 reopens the tab group on tab 101 and closes this screen.
                mBundle2.putInt("CYP_TAB_GROUP_INDEX", 101);
                gintent.putExtras(mBundle2);
                mContext.startActivity(gintent);
                ((CarDetailInfoActivity) mContext).finish();
            } else if (intentfromFlag == 20014) {
                // Mark 20014 stores "isSameOne" as true before opening tab 103. Like mark 20030
                // below, it leaves this screen open.
                SharedPrefersUtils.putValue(CYPApplication.getApplication().getApplicationContext(), "isSameOne", true);
                //切换tabbar
                Intent gintent = new Intent(mContext, CYPTabActivityGroup.class);
                Bundle mBundle1 = new Bundle();
                mBundle1.putInt("CYP_TAB_GROUP_INDEX", 103);
                gintent.putExtras(mBundle1);
                mContext.startActivity(gintent);
            } else if (intentfromFlag == 20030) {
                //切换tabbar
                Intent gintent = new Intent(mContext, CYPTabActivityGroup.class);
                Bundle mBundle1 = new Bundle();
                mBundle1.putInt("CYP_TAB_GROUP_INDEX", 102);
                gintent.putExtras(mBundle1);
                mContext.startActivity(gintent);
            } else {
                ((Activity) mContext).finish();
            }
        }
    }

    @Override
    public void initData() {
        Bundle mBundle = ((Activity) mContext).getIntent().getExtras();
        if (mBundle != null) {
            // Reads the page mark; mark 20028 also records a separate page-view event.
            intentfromFlag = mBundle.getInt("setPageMark");
            if (intentfromFlag == 20028) {
                FilePutUtils.writeFile("subscribe_CarDetail_pageView");
            }

        }

        if (((Activity) mContext).getIntent() != null) {
            // getIntExtra returns 0 when "aucId" is absent.
            mAucId = ((Activity) mContext).getIntent().getIntExtra("aucId", 0);
        }

        // setListBean runs last, so the cached car list is loaded whatever the intent held.
        setListBean();
    }

    @Override
    public int getIntentfromFlag() {
        return intentfromFlag;
    }
}
