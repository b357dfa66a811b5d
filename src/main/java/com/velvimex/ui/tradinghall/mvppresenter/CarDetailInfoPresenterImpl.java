/*
 * Backs the car detail screen: it works out the auction id and routing flags from the launch
 * intent, which is either a deep-link URI or plain extras. It then asks the detail fragment's
 * base-info child to load that auction and keeps the returned base info for the complaint screen.
 * On the back key it picks a destination from the router and internal flags, a push index extra
 * and the page mark. mContext must be the CarDetailInfoActivity for the casts to hold, and no
 * method that uses it may run after dettach. The car list is shared with other screens through
 * CommonData.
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

public class CarDetailInfoPresenterImpl extends CYPBasePresenter<ICarDetailInfoView> implements ICarDetailInfoPresenter {
    private static final String TAG = "CarDetailInfoPresenterI";
    private Context mContext;
    private int mAucId;
    private boolean isUrlRouter;
    private ICarDetailInfoView mICarDetailInfoView;
    //上个界面进入来的标记
    public int intentfromFlag = 0;
    /**
     * Set only by urlRouter, and true only when the link's isInternal parameter is exactly "1".
     */
    private boolean isInternal;
    public List<CarInfoBean> mCarInfoList;
    private CarDetailsFragment mCarDetailsFragment; //详情TAB页Fragment
    private CarDetailBaseInfoBean.CarDetailBaseInfo mCarDetailBaseInfo; //基本信息
    private int geTuiIndex;


    public CarDetailInfoPresenterImpl(Context context, ICarDetailInfoView iCarDetailInfoView) {
        mContext = context;
        mICarDetailInfoView = iCarDetailInfoView;
    }

    @Override
    public void dettach() {
        // Clears the context, so the routing, back-key and data methods that cast it cannot run
        // after this.
        mContext = null;

    }

    @Override
    public void firstInit(CarDetailsFragment carDetailsFragment) {
        setDetailFragment(carDetailsFragment);
        addStatics();
    }

    /**
     * Needs setBaseBeanData to have run first, because the product code, auction id and car id all
     * come from mCarDetailBaseInfo.
     */
    @Override
    public void startComplainActivity() {
        //startActivity
        ReportComplaintActivity.startReportComplaintActivity((Activity) mContext, mCarDetailBaseInfo.getProductCode(),
                String.valueOf(mCarDetailBaseInfo.getAucId()), String.valueOf(mCarDetailBaseInfo.getCarId()));

    }

    /**
     * 页面统计
     */
    @Override
    public void addStatics() {
        FilePutUtils.writeFile("carDetailPage_pageView");
    }

    /**
     * 编辑车辆列表信息
     */
    @Override
    public void updateHallList() {
        // A null or empty local list leaves the shared CommonData list as it was, so an unloaded
        // list never overwrites the shared one.
        if (mCarInfoList != null && mCarInfoList.size() > 0) {
            CommonData.setCarInfoBeanList(mCarInfoList);
        }
    }

    /**
     * 设置车辆列表信息
     */
    @Override
    public void setListBean() {
        mCarInfoList = CommonData.getCarInfoBeanList();

    }


    /**
     * 详情页路由处理，加了是否内圈的判断
     */
    @Override
    public void urlRouter() {
        Intent intent = ((Activity) mContext).getIntent();
        if (intent != null) {
            if (intent.getDataString() != null) {
                Uri uri = Uri.parse(intent.getDataString());  //比如：carcode://

                if (uri != null) {
                    // Marks the launch as a deep link as soon as the link has data, even if its
                    // query parameters fail to parse below.
                    isUrlRouter = true;
                    String host = uri.getHost(); //比如：carDetail
                    try {
                        // If AUCID is missing or not a number, parseInt throws and the catch
                        // leaves mAucId at its earlier value (0 at first). isInternal is then also
                        // left unset, since its line comes after in the try.
                        mAucId = Integer.parseInt(uri.getQueryParameter("AUCID"));
                        isInternal = "1".equals(uri.getQueryParameter("isInternal"));

                    } catch (Exception el) {
                        el.printStackTrace();
                    }
                    String tradeCode = uri.getQueryParameter("TC");
                    // Copies the parsed id and trade code into the intent extras under "aucId" and
                    // "TradeCode". For example, a link with AUCID=123 and TC=ab then gives the
                    // same 123 to initData, which reads only the "aucId" extra, if urlRouter runs
                    // first.
                    Bundle bundle = new Bundle();
                    bundle.putString("TradeCode", tradeCode);
                    bundle.putInt("aucId", mAucId);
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

    @Override
    public int getHeihtToZero(View v) {
        // Index 1 of the location array is the view's top edge in screen coordinates, so the
        // result is its distance from the top of the screen.
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int y = location[1];
        return y;
    }

    @Override
    public void setDetailFragment(CarDetailsFragment carDetailsFragment) {
        mCarDetailsFragment = carDetailsFragment;
    }


    @Override
    public void getDetailBaseData() {
        //是否已经获取举报状态
        if (mCarDetailsFragment != null && mCarDetailsFragment.getCarDetailBaseFragment() != null) {
            // Triggers the child fragment's report-status check before the base-info request
            // below.
            mCarDetailsFragment.getCarDetailBaseFragment().getIsExistsReport();
        }
        //请求基本信息
        if (mCarDetailsFragment.getCarDetailBaseFragment() != null) {
            CYPLogger.i(TAG, "aucId" + mAucId);
            // The auction id is sent as a decimal string, e.g. 123 becomes "123".
            mCarDetailsFragment.getCarDetailBaseFragment().requestGetApi(mAucId + "");
        } else {
            CYPLogger.i(TAG, "carDetailsFragment.getCarDetailBaseFragment() is Null");
        }
    }

    @Override
    public void setBaseBeanData(CarDetailBaseInfoBean.CarDetailBaseInfo data) {
        mCarDetailBaseInfo = data;
    }

    /**
     * 主要处理手机硬件返回键
     */
    @Override
    public void onKeyBack() {
        // Rereads the page mark here, since the intent extras may have been replaced after
        // initData ran.
        Bundle mBundle = ((CarDetailInfoActivity) mContext).getIntent().getExtras();
        if (mBundle != null) {
            intentfromFlag = mBundle.getInt("setPageMark");
        }
        boolean isRouter = getIsRouter();
        boolean isInternal = getIsInternal();

        // Checked first: a deep link that is not internal always goes to the tab group and
        // finishes this activity, whatever the push index or page mark say.
        if (isRouter && !isInternal) {
            Intent intent = new Intent(mContext, CYPTabActivityGroup.class);
            mContext.startActivity(intent);
            ((CarDetailInfoActivity) mContext).finish();

        } else {
            // Defaults to 0 when the extra is absent, so an ordinary launch falls through to the
            // page-mark checks.
            geTuiIndex = ((CarDetailInfoActivity) mContext).getIntent().getIntExtra("FromGeTuiIndex", 0);
            if (geTuiIndex == 104) {
                ((CarDetailInfoActivity) mContext).finish();
            } else if (geTuiIndex == 105) {
                // For index 105 the activity is not finished here; the push manager is given the
                // current auction id instead.
                GeTuiMessageManager.getInstance().getGatherID(mContext, mAucId);
            } else if (geTuiIndex == 107) {
                Intent intent = new Intent(mContext, CYPTabActivityGroup.class);
                Bundle mBundle1 = new Bundle();
                mBundle1.putInt("CYP_TAB_GROUP_INDEX", 101);
                intent.putExtras(mBundle1);
                mContext.startActivity(intent);
                ((CarDetailInfoActivity) mContext).finish();
            } else if (intentfromFlag == 20014) {
                // Stores the "isSameOne" flag before opening tab 103. This branch and the 20030
                // branch start the tab group without calling finish.
                SharedPrefersUtils.putValue(CYPApplication.getApplication().getApplicationContext(), "isSameOne", true);
                Intent intent = new Intent(mContext, CYPTabActivityGroup.class);
                Bundle mBundle1 = new Bundle();
                mBundle1.putInt("CYP_TAB_GROUP_INDEX", 103);
                intent.putExtras(mBundle1);
                mContext.startActivity(intent);
            } else if (intentfromFlag == 20030) {
                Intent intent = new Intent(mContext, CYPTabActivityGroup.class);
                Bundle mBundle1 = new Bundle();
                mBundle1.putInt("CYP_TAB_GROUP_INDEX", 102);
                intent.putExtras(mBundle1);
                mContext.startActivity(intent);
            } else {
                ((CarDetailInfoActivity) mContext).finish();
            }
        }
    }

    //获得路由的信息，初始化数据
    @Override
    public void initData() {
        Bundle mBundle = ((CarDetailInfoActivity) mContext).getIntent().getExtras();
        if (mBundle != null) {
            intentfromFlag = mBundle.getInt("setPageMark");
            if (intentfromFlag == 20028) {
                // A launch with page mark 20028 logs an extra page-view event.
                FilePutUtils.writeFile("subscribe_CarDetail_pageView");
            }
        }

        if (((CarDetailInfoActivity) mContext).getIntent() != null) {
            // getIntExtra gives 0 when "aucId" is absent, so a launch without the extra leaves
            // mAucId at 0.
            mAucId = ((CarDetailInfoActivity) mContext).getIntent().getIntExtra("aucId", 0);
        }
        setListBean();  //获取列表页
    }

    @Override
    public int getIntentfromFlag() {
        return intentfromFlag;
    }
}
