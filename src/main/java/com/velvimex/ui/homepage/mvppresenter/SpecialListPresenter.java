/*
 * Pages through special-activity entries and, when one is tapped, opens one of two detail screens.
 * Pull-down resets to page 1 and pull-up moves to the next page. Both go through loadData, whose
 * asynchronous callback reads isPullDownRefresh when the response arrives to decide whether to
 * replace or append. The flags and pageIndex are mutable state shared by the pull handlers and
 * that callback. A tap picks the detail path by activity type. Bid-limited entries first need a
 * login and then a whitelist check before details open.
 */
package com.velvimex.ui.homepage.mvppresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velvimex.ui.basecomponents.basemvp.CYPBasePullRefreshPresenter;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.ui.basecomponents.view.refreshview.PullToRefreshBaseLoop;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.homepage.activitys.SpecialCarDetailsActivity;
import com.velvimex.ui.homepage.models.SpecialActModel;
import com.velvimex.ui.homepage.models.bean.SpecialRevisionBean;
import com.velvimex.ui.homepage.mvpview.ISpecialListView;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.publicbusiness.userright.CheckSignAndCertificationManage;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;

import java.util.List;

public class SpecialListPresenter extends CYPBasePullRefreshPresenter<ISpecialListView> {
    /**
     * Used for the model request and the whitelist check, and in the today-car path it is also the
     * object that starts the detail activity.
     */
    private Context context = null;

    private SpecialActModel mSpecialActivitiesModel;
    /**
     * Built in the constructor from the same context and called only on the bid-limited, logged-in
     * branches.
     */
    CheckSignAndCertificationManage checkManage;

    /**
     * True makes the next load callback replace the list through setLoadData, and false makes it
     * append through addLoadData.
     */
    public boolean isPullDownRefresh = true;
    /**
     * Passed to the view as the "more data" state; pull-down resets it to true, and it turns false
     * when the view reports isData() or when a pull-up page comes back null or empty.
     */
    public boolean isLoadMore = true;
    /**
     * One-based page counter: a refresh followed by two pull-ups requests pages 1, 2 and 3.
     */
    private int pageIndex = 1;
    /**
     * pageSize and top are sent unchanged with every request.
     */
    private final int pageSize = 10;
    private final String top = "1";

    public SpecialListPresenter(Context context) {
        this.context = context;
        checkManage = new CheckSignAndCertificationManage(context);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBaseLoop<ListView> refreshView) {
        super.onPullDownToRefresh(refreshView);
        isPullDownRefresh = true;
        isLoadMore = true;
        pageIndex = 1;
        loadData(pageIndex, pageSize, top);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBaseLoop<ListView> refreshView) {
        super.onPullUpToRefresh(refreshView);
        // When the view's isData() returns true, no request is sent and pageIndex stays where it
        // is; only the view is told there is no more data.
        if (mView.isData()) {
            isLoadMore = false;
            mView.setHasMoreData(isLoadMore);
        } else {
            isPullDownRefresh = false;
            // Incremented before the request and never rolled back, so after an empty page the
            // counter stays advanced.
            ++pageIndex;
            loadData(pageIndex, pageSize, top);
        }
    }

    public void loadData(int pageIndex, int pageSize, String top) {
        // The model is fetched through getInstance on every call, and the field is overwritten
        // each time.
        mSpecialActivitiesModel = SpecialActModel.getInstance();
        mSpecialActivitiesModel.getSpecialRevisionList(context, pageIndex, pageSize, top,
                new InterfaceManage.CallBackSpecialRevisionList() {
                    @Override
                    public void getCallBackSpecialRevisionList(List<SpecialRevisionBean> mList) {
                        // On refresh the list goes to setLoadData without a null or size check. On
                        // pull-up only a non-empty list is appended, and null or empty marks the
                        // end of paging.
                        if (isPullDownRefresh) {
                            mView.setLoadData(mList);
                        } else {
                            if (mList != null && mList.size() > 0) {
                                mView.addLoadData(mList);
                            } else {
                                isLoadMore = false;
                            }
                        }
                        // Runs on both branches with the current isLoadMore.
                        mView.setLastUpDateTime(isLoadMore);
                    }
                });
    }

    /**
     * The two event strings are written before any check, so they are recorded even when the list
     * is null or empty. position indexes mSpecialRevisionList directly and must be within its
     * range; parent, view and id are not read.
     */
    public void onItemClick(List<SpecialRevisionBean> mSpecialRevisionList, AdapterView<?> parent, View view, int position, long id) {
        FilePutUtils.writeFile("event_carList_click");
        FilePutUtils.writeFile("activity_CarDetail_pageView");

        if (mSpecialRevisionList != null && mSpecialRevisionList.size() > 0) {
            SpecialRevisionBean mSpecialRevisionBean = mSpecialRevisionList.get(position);
            String activityType = mSpecialRevisionBean.getActivityType();
            // Only type "2" takes the today-car path to SpecialCarDetailsActivity; null, empty or
            // any other type goes to CarDetailInfoActivity.
            if (!TextUtils.isEmpty(activityType) && activityType.equals("2")) {
                startTodayDetail(mSpecialRevisionBean);
            } else {
                startSpecialDetail(mSpecialRevisionBean);
            }
        }
    }

    /**
     * 详情页跳转(主题车)
     *
     * @param mSpecialRevisionBean 携带的属性值
     */
    private void startSpecialDetail(final SpecialRevisionBean mSpecialRevisionBean) {
        // Reads only the first thematic car, so getThematicCars() must be non-empty. carId and
        // wayTag go through Integer.valueOf, which throws NumberFormatException on non-numeric
        // text.
        boolean isBidLimit = mSpecialRevisionBean.isBidLimit();
        final String activityCode = mSpecialRevisionBean.getActivityCode();
        final String tradeCode = mSpecialRevisionBean.getThematicCars().get(0).getTradeCode();
        final int aucId = mSpecialRevisionBean.getThematicCars().get(0).getAucId();
        final String mCarId = mSpecialRevisionBean.getThematicCars().get(0).getCarId();
        final String mWayTag = mSpecialRevisionBean.getThematicCars().get(0).getWayTag();
        // The bundle is filled before the login decision so that the login screen and the detail
        // screen receive the same extras.
        final Bundle bundle = new Bundle();
        bundle.putString("TradeCode", tradeCode);
        bundle.putInt("aucId", aucId);
        bundle.putInt("carId", Integer.valueOf(mCarId));
        bundle.putInt("setPageMark", 20028);
        bundle.putInt("pagemark", 1);
        bundle.putString("activityCode", activityCode);
        bundle.putBoolean("BidLimit", isBidLimit);
        bundle.putInt("cypWayTag", Integer.valueOf(mWayTag));

        boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
        // Three outcomes: not bid-limited opens details at once; bid-limited and logged out opens
        // login with loginflag 20015 added; bid-limited and logged in opens details only when the
        // whitelist callback fires.
        if (isBidLimit) {
            if (!isLogin) {
                bundle.putInt("loginflag", 20015);
                mView.startActivity(CYPLoginActivity.class, bundle);
            } else {
                // The bundle is final so this callback, which may run later, can still pass it on.
                checkManage.isWhiteList(context, activityCode, aucId, Integer.valueOf(mCarId), new InterfaceManage.CallBackIsWhiteList() {
                    @Override
                    public void getCallBackIsWhiteList() {
                        mView.startActivity(CarDetailInfoActivity.class, bundle);
                    }
                });
            }
        } else {
            mView.startActivity(CarDetailInfoActivity.class, bundle);
        }
    }

    /**
     * 详情页跳转(今日车)
     *
     * @param mSpecialRevisionBean 携带的属性值
     */
    private void startTodayDetail(SpecialRevisionBean mSpecialRevisionBean) {
        boolean isBidLimit = mSpecialRevisionBean.isBidLimit();
        final String activityCode = mSpecialRevisionBean.getActivityCode();
        // Like the themed path, this reads only the first thematic car, and carId and nonlocalTag
        // must parse as integers.
        final int aucId = mSpecialRevisionBean.getThematicCars().get(0).getAucId();
        String carModel = mSpecialRevisionBean.getThematicCars().get(0).getModel();
        String tradeCode = mSpecialRevisionBean.getThematicCars().get(0).getTradeCode();
        final String mCarId = mSpecialRevisionBean.getThematicCars().get(0).getCarId();
        String mPhotoImg = mSpecialRevisionBean.getThematicCars().get(0).getSmallPhoto();
        String mWayTag = mSpecialRevisionBean.getThematicCars().get(0).getWayTag();
        String mMileage = mSpecialRevisionBean.getThematicCars().get(0).getMileage();
        String mCarRegDate = mSpecialRevisionBean.getThematicCars().get(0).getRegDate();
        String mEmissionStandard = mSpecialRevisionBean.getThematicCars().get(0).getPaiFangDesc();
        String mFinalOffer = mSpecialRevisionBean.getThematicCars().get(0).getFinalOffer();
        // Defaults to "0" and takes the final offer only for non-local cars: tag 2 with offer
        // "8.5" sends "8.5" under both offer keys, while tag 1 sends "8.5" and "0".
        String mFinaloffernonlocal = "0";
        int mNonLocalTag = Integer.valueOf(mSpecialRevisionBean.getThematicCars().get(0).getNonlocalTag());
        if (mNonLocalTag == 2) {//2 是外地车
            mFinaloffernonlocal = mFinalOffer;
        }
        final Bundle bundle = new Bundle();
        // The keys differ from startSpecialDetail's: "tradeCode" instead of "TradeCode", wayTag
        // stored as a string under "mWayTag", and no "pagemark".
        bundle.putString("activityCode", activityCode);
        bundle.putInt("aucId", aucId);
        bundle.putString("carModel", carModel);
        bundle.putString("tradeCode", tradeCode);
        bundle.putInt("carId", Integer.valueOf(mCarId));
        bundle.putString("mPhotoImg", mPhotoImg);
        bundle.putString("mWayTag", mWayTag);
        bundle.putString("mMileage", mMileage);
        bundle.putString("mCarRegDate", mCarRegDate);
        bundle.putString("mEmissionStandard", mEmissionStandard);
        bundle.putString("mFinalOffer", mFinalOffer);
        bundle.putString("mFinaloffernonlocal", mFinaloffernonlocal);
        bundle.putInt("mNonLocalTag", mNonLocalTag);//是否本地
        bundle.putInt("setPageMark", 20028);
        bundle.putBoolean("BidLimit", isBidLimit);
        boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
        if (isBidLimit) {
            if (!isLogin) {
                bundle.putInt("loginflag", 20015);
                mView.startActivity(CYPLoginActivity.class, bundle);
            } else {
                checkManage.isWhiteList(context, activityCode, aucId, Integer.valueOf(mCarId), new InterfaceManage.CallBackIsWhiteList() {
                    @Override
                    public void getCallBackIsWhiteList() {
                        // This path starts the activity through context.startActivity, not
                        // mView.startActivity as the themed path does.
                        Intent intentSpeccial = new Intent(context, SpecialCarDetailsActivity.class);
                        intentSpeccial.putExtras(bundle);
                        context.startActivity(intentSpeccial);
                    }
                });
            }
        } else {
            Intent intentSpeccial = new Intent(context, SpecialCarDetailsActivity.class);
            intentSpeccial.putExtras(bundle);
            context.startActivity(intentSpeccial);
        }
    }

}
