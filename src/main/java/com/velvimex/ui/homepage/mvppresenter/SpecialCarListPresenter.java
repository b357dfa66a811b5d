/*
 * Drives a special-event car list screen: it loads pages of auction cars for one activity code,
 * takes loading results and live push updates as Handler messages, and opens a car's detail page
 * on tap. Requests from getAuctionCarList and the push model registered by initPush both report to
 * the same handler, whose switch on msg.what updates the view and keeps pageIndex consistent.
 * setIntentData should run before any load, since every request sends its activityCode, createType
 * and activityType. Pull-down refresh and onResume reload from page 1; pull-up fetches the next
 * page.
 */
package com.velvimex.ui.homepage.mvppresenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velvimex.ui.basecomponents.basemvp.CYPBasePullRefreshPresenter;
import com.velvimex.ui.basecomponents.utils.CYPMediaUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.basecomponents.view.refreshview.PullToRefreshBaseLoop;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.homepage.activitys.SpecialLoadData;
import com.velvimex.ui.homepage.adapters.SpecialAdapter;
import com.velvimex.ui.homepage.mvpview.ISpecialCarList_View;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.publicbusiness.FadeAlert;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.publicbusiness.userright.CheckSignAndCertificationManage;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.velvimex.ui.tradinghall.bean.PushPriceInfo;
import com.velvimex.ui.tradinghall.models.TransactionHallModel;

import java.util.List;

public class SpecialCarListPresenter extends CYPBasePullRefreshPresenter<ISpecialCarList_View> {

    /**
     * Parsed from intent strings by setIntentData and sent with every list request, as is
     * activityType.
     */
    private int createType;
    private int activityType;
    /**
     * One-based page of the normal (isFocus 0) list: pull-up raises it, handler case 2002 lowers
     * it back, and pull-down and onResume reset it to 1.
     */
    private int pageIndex = 1;
    /**
     * Six cars per normal page, also passed to the view's appendData with each page.
     */
    private final int pageSize = 6;
    private String activityCode;

    private Context context = null;

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates the presenter, and construction on a thread without a Looper throws.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Unknown codes match no case but still reach the refresh reset below.
            switch (msg.what) {

                // 详情页刷新价格，推送
                case 2005:
                    CYPLogger.d("BSM SpecialActivity updatePrice",
                            "COMMOND_LISTDATA_UPDATE_PRICE");
                    PushPriceInfo mPushPriceInfo = (PushPriceInfo) msg.obj;
                    // Price pushes are dropped while no view is attached.
                    if (mView != null && mPushPriceInfo != null) {
                        mView.updatePrice(mPushPriceInfo);
                    }
                    break;
                // 倒计时更新推送
                case 9:
                    final ProductInfo productInfo = (ProductInfo) msg.obj;
                    // The alert and sound use context even when no view is attached; only the
                    // redraw needs mView.
                    if (productInfo != null) {
                        FadeAlert.makeText(context, productInfo);
                        // 添加推送提示音
                        CYPMediaUtils.upCarSoundOfShake(context);
                        productInfo.copyEndTime();
                        if (mView != null) {
                            mView.update();
                        }
                    }
                    break;
                // 拍卖会列表正常加载
                case 2001:
                    // Unchecked cast; a null or empty list changes nothing. The first item's
                    // isFocus flag decides for the whole batch: 1 puts it at the top via
                    // appendDataTop, anything else appends it as a normal page.
                    List<CarInfoBean> mCarInfoBeans = (List<CarInfoBean>) msg.obj;
                        if (mCarInfoBeans != null && mCarInfoBeans.size() > 0) {
                            if (mView != null && mCarInfoBeans.get(0).getIsFocus() == 1) {
                                mView.appendDataTop(mCarInfoBeans);
                            } else if (mView != null) {
                                mView.appendData(mCarInfoBeans, pageSize);
                            }

                        }
                    break;
                // 拍卖会列表加载失败
                case 2002:
                    // Undoes the page advance made by onPullUpToRefresh, never going below 1; for
                    // example, a failed page 3 leaves pageIndex at 2.
                    if (pageIndex > 1) {
                        pageIndex = pageIndex - 1;
                    }
                    if (mView != null)
                        mView.update();
                    break;
                // 拍卖会列表数据为空
                case 2003:

                    // An empty result only redraws and keeps pageIndex, so the next pull-up moves
                    // past the empty page.
                    if (mView != null) {
                        mView.update();
                    }

                    break;
                // 为推送需要的方法
                case 2004:
                    CarInfoBean carInfoBean = (CarInfoBean) msg.obj;
                    // Cars without a model name are ignored completely: no toast, no sound, no
                    // insertion.
                    if (mView != null && carInfoBean != null
                            && !TextUtils.isEmpty(carInfoBean.getModel())) {
                        mView.showToast(carInfoBean.getModel());
                        CYPMediaUtils.upCarSoundOfShake(context);
                        mView.addCar(carInfoBean);
                    }
                    break;

            }
            // Every message, pushes included, ends by resetting the pull-to-refresh view.
            if (mView != null) {
                mView.pullToRefreshReset();
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Only stores the context; nothing loads until onResume or a pull-down.
     */
    public SpecialCarListPresenter(Context context) {
        super();
        this.context = context;
    }

    /**
     * activityCode is always replaced. Null or empty type strings keep the previous value (0 at
     * first), and non-numeric text makes Integer.valueOf throw NumberFormatException.
     */
    public void setIntentData(String activityCode, String createType, String activityType) {
        this.activityCode = activityCode;
        if (!TextUtils.isEmpty(createType)) {
            this.createType = Integer.valueOf(createType);
        }
        if (!TextUtils.isEmpty(activityType)) {
            this.activityType = Integer.valueOf(activityType);
        }
    }

    /**
     * Hands the handler to SpecialLoadData; its messages are read by the switch above.
     */
    public void getAuctionCarList(int pageindex, int pagesize, String activityCode, int isFocus, int createType, int activityType) {
        SpecialLoadData.getAuctionCarList(context, pageindex, pagesize, activityCode, isFocus, createType, activityType, handler);
    }

    /**
     * Points the shared TransactionHallModel singleton at this presenter's context and handler, so
     * the messages it sends land in the switch above.
     */
    public void initPush() {
        TransactionHallModel transactionHallModel = TransactionHallModel.getInstance();
        transactionHallModel.setmContext(context);
        transactionHallModel.setMessageHandler(handler);
    }

    /**
     * 车辆详细信息审核是否有权限
     */
    public void onItemClick(SpecialAdapter specialCarAdapter, AdapterView<?> parent, View view, int position, long id, String activityCode, boolean BidLimit) {

        // The click is logged first, even when no item is found.
        FilePutUtils.writeFile("event_carList_click");
        CarInfoBean entity = null;
        Bundle bundle = new Bundle();

        // With a null adapter the entity stays null and nothing else happens.
        if (specialCarAdapter != null) {
            entity = (CarInfoBean) specialCarAdapter.getItem(position);
        }
        if (entity != null) {
            String TradeCode = entity.getTradecode();
            int aucId = entity.getAucId();
            int carId = entity.getCarId();
            bundle.putString("TradeCode", TradeCode);
            bundle.putInt("aucId", aucId);
            bundle.putInt("carId", carId);
            bundle.putInt("pagemark", 1);
            bundle.putString("activityCode", activityCode);
            bundle.putBoolean("BidLimit", BidLimit);
            bundle.putInt("cypWayTag", entity.getWayTag());
            bundle.putInt("setPageMark", 20028);
            boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
            // With BidLimit set, the detail page needs a login and then a passing whitelist check;
            // otherwise it opens straight away.
            if (BidLimit) {
                // 登录判断
                if (!isLogin) {
                    // 未登录，跳转登录页面
                    bundle.putInt("loginflag", 20015);
                    // A logged-out user goes to login instead, and the car fields travel along in
                    // the same bundle.
                    mView.startActivity(CYPLoginActivity.class, bundle);
                } else {
                    CheckSignAndCertificationManage manage = new CheckSignAndCertificationManage(context);
                    // Details open only from this callback, so if the check never calls back,
                    // nothing opens.
                    manage.isWhiteList(context, activityCode, aucId, carId, new InterfaceManage.CallBackIsWhiteList() {
                        @Override
                        public void getCallBackIsWhiteList() {
                            mView.startActivity(CarDetailInfoActivity.class, bundle);
                            //加挂埋点
                            FilePutUtils.writeFile("activity_CarDetail_pageView");
                        }
                    });
                }
            } else {
                mView.startActivity(CarDetailInfoActivity.class, bundle);
                //加挂埋点
                FilePutUtils.writeFile("activity_CarDetail_pageView");
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBaseLoop<ListView> refreshView) {
        super.onPullDownToRefresh(refreshView);
        // The list is cleared and paging restarts before the first normal page (isFocus 0, 6
        // items) is requested.
        mView.clearData();
        pageIndex = 1;
        getAuctionCarList(pageIndex, pageSize, activityCode, 0, createType, activityType);

        // Logged-in users also get a second request for up to 100 focused cars (isFocus 1), which
        // case 2001 places at the top of the list.
        if (GlobalConfigHelper.getInstance().isLogin()) {
            getAuctionCarList(1, 100, activityCode, 1, createType, activityType);
        }

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBaseLoop<ListView> refreshView) {
        super.onPullUpToRefresh(refreshView);
        // The page number advances before the request and is rolled back by the handler if loading
        // fails.
        pageIndex = pageIndex + 1;
        // Example: after page 2 has loaded, a pull-up asks for page 3 of 6 cars; a 2002 failure
        // sets pageIndex back to 2, so the next pull-up retries page 3.
        getAuctionCarList(pageIndex, pageSize, activityCode, 0, createType, activityType);

    }

    /**
     * Same reload as pull-down but without the base-class refresh step, so returning to the screen
     * rebuilds the list from page 1.
     */
    public void onResume() {
        mView.clearData();
        pageIndex = 1;
        getAuctionCarList(pageIndex, pageSize, activityCode, 0, createType, activityType);

        if (GlobalConfigHelper.getInstance().isLogin()) {
            getAuctionCarList(1, 100, activityCode, 1, createType, activityType);
        }

    }
}
