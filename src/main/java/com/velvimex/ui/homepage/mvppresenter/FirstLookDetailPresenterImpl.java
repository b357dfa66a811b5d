/*
 * Drives the prerelease car detail screen, bound to a PrereleaseLookDetailsActivity passed in as
 * the context. firstInit stores the detail fragment, reads any link data from the activity intent
 * and records a page view. initData reads the page mark and auction id from the intent extras and
 * loads the shared car list from CommonData. The auction id, link flags and base info kept in
 * fields are then used by getDetailBaseData to start the fragment's requests, by
 * startComplainActivity to open the complaint form, and by onKeyBack to choose where back
 * navigation goes. The context must be an Activity, and onKeyBack and initData cast it to
 * PrereleaseLookDetailsActivity.
 */
package com.velvimex.ui.homepage.mvppresenter;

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
import com.velvimex.ui.homepage.activitys.PrereleaseLookDetailsActivity;
import com.velvimex.ui.homepage.mvpview.IFirstLookDetailView;
import com.velvimex.ui.publicbusiness.CommonData;
import com.velvimex.ui.publicbusiness.getui.GeTuiMessageManager;
import com.velvimex.ui.tradinghall.activitys.ReportComplaintActivity;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.fragments.CarDetailsFragment;
import com.velvimex.ui.tradinghall.mvpview.ICarDetailInfoView;

import java.util.List;

public class FirstLookDetailPresenterImpl extends CYPBasePresenter<ICarDetailInfoView> implements
        IFirstLookDetailPresenter {

    private static final String TAG = "CarDetailInfoPresenterI";

    private Context mContext;
    private CarDetailsFragment mCarDetailsFragment;
    private IFirstLookDetailView mIFirstLookDetailView;

    /**
     * Set to true by urlRouter when the activity was launched with a data URI.
     */
    private boolean isUrlRouter;
    /**
     * True only when the link carried isInternal=1; together with isUrlRouter it decides whether
     * back leads to the tab group.
     */
    private boolean isInternal;
    /**
     * Auction id of the shown car, filled from the link's AUCID by urlRouter or from the "aucId"
     * extra by initData, whichever ran last.
     */
    private int mAucId;
    /**
     * Push index read from the "FromGeTuiIndex" extra in onKeyBack; 0 when absent.
     */
    private int geTuiIndex;
    /**
     * Page mark from the "setPageMark" extra, 0 when absent; both initData and onKeyBack read it
     * again.
     */
    public int intentfromFlag = 0;
    /**
     * Shared with CommonData: setListBean reads it in and updateHallList writes it back.
     */
    public List<CarInfoBean> mCarInfoList;
    /**
     * Set by setBaseBeanData; startComplainActivity reads from it, so base data must be set before
     * a complaint is started.
     */
    private CarDetailBaseInfoBean.CarDetailBaseInfo mCarDetailBaseInfo;

    /**
     * The context is kept and later cast to Activity, so it must be the hosting activity.
     */
    public FirstLookDetailPresenterImpl(Context context, IFirstLookDetailView iFirstLookDetailView) {
        mContext = context;
        mIFirstLookDetailView = iFirstLookDetailView;
    }

    @Override
    public void firstInit(CarDetailsFragment carDetailsFragment) {
                                // The fragment is stored first so later calls can reach it, and
                                // urlRouter runs before anything uses the link's auction id.
                                setDetailFragment(carDetailsFragment);
                            urlRouter();
                            addStatics();
                        }

                        @Override
                        public void startComplainActivity() {
                            // Passes product code, auction id and car id from the stored base
                            // info, the last two as strings.
                            ReportComplaintActivity.startReportComplaintActivity((Activity) mContext,
                                    mCarDetailBaseInfo.getProductCode(), String.valueOf(mCarDetailBaseInfo.getAucId()),
                                    String.valueOf(mCarDetailBaseInfo.getCarId()));
                        }

                        @Override
                        public void addStatics() {
                            // Records the page-view statistics key through FilePutUtils.
                            FilePutUtils.writeFile("carDetailPage_pageView");
                        }

                        @Override
                        public void updateHallList() {
                            // A null or empty list is not written back, so CommonData keeps its
                            // previous list in that case.
                            if (mCarInfoList != null && mCarInfoList.size() > 0) {
                                CommonData.setCarInfoBeanList(mCarInfoList);
                            }
                        }

                        @Override
                        public void setListBean() {
                            mCarInfoList = CommonData.getCarInfoBeanList();
                        }

                        @Override
                        public void urlRouter() {
                            // getDataString is non-null only when the intent carries a data URI,
                            // which marks a launch from a link.
                            Intent intent = ((Activity) mContext).getIntent();
                            if (intent != null) {
                                if (intent.getDataString() != null) {
                                    Uri uri = Uri.parse(intent.getDataString());
                                    if (uri != null) {
                                        isUrlRouter = true;
                                        uri.getHost();
                                        try {
                                            // parseInt throws when AUCID is missing or not a
                                            // number; the catch then leaves mAucId unchanged and
                                            // skips the isInternal step, so both keep their
                                            // previous values.
                                            mAucId = Integer.parseInt(uri.getQueryParameter("AUCID"));
                                            String BuyInWeb = uri.getQueryParameter("isInternal");
                                            if ("1".equals(BuyInWeb)) {
                                                isInternal = true;
                                            } else {
                                                isInternal = false;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // The trade code and auction id are copied into the intent
                                        // extras and the intent is set back on the activity, so
                                        // code reading "TradeCode" or "aucId" sees the link values
                                        // as on a normal launch; a missing TC is stored as null.
                                        String tradeCode = uri.getQueryParameter("TC");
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
                        public int getHeihtToZero(View view) {
                            // getLocationOnScreen fills x then y, so index 1 is the view's top
                            // edge in screen pixels; a view 240 px below the top of the screen
                            // returns 240.
                            int[] loc = new int[2];
                            view.getLocationOnScreen(loc);
                            return loc[1];
                        }

                        @Override
                        public void setDetailFragment(CarDetailsFragment carDetailsFragment) {
                            mCarDetailsFragment = carDetailsFragment;
                        }

                        @Override
                        public void getDetailBaseData() {
                            // Both steps need the base fragment: the report check runs first, then
                            // the detail request with the auction id as text, so an unset id is
                            // sent as "0".
                            if (mCarDetailsFragment != null && mCarDetailsFragment.getCarDetailBaseFragment() != null) {
                                mCarDetailsFragment.getCarDetailBaseFragment().getIsExistsReport();
                            }

                            if (mCarDetailsFragment != null && mCarDetailsFragment.getCarDetailBaseFragment() != null) {
                                CYPLogger.i(TAG, "aucId" + mAucId);
                                mCarDetailsFragment.getCarDetailBaseFragment().requestGetApi("" + mAucId);
                            } else {
                                CYPLogger.i(TAG, "carDetailsFragment.getCarDetailBaseFragment() is Null");
                            }
                        }

                        @Override
                        public void setBaseBeanData(CarDetailBaseInfoBean.CarDetailBaseInfo data) {
                            mCarDetailBaseInfo = data;
                        }

                        @Override
                        public void onKeyBack() {
                            // The page mark is read again on every back press.
                            Bundle bundle = ((PrereleaseLookDetailsActivity) mContext).getIntent().getExtras();
                            if (bundle != null) {
                                intentfromFlag = bundle.getInt("setPageMark");
                            }

                            boolean isRouter = getIsRouter();
                            boolean isInternal = getIsInternal();
                            // A link launch that is not internal goes to the tab group and
                            // finishes, whatever the push index or page mark.
                            if (isRouter && !isInternal) {
                                Intent intent = new Intent(mContext, CYPTabActivityGroup.class);
                                mContext.startActivity(intent);
                                ((PrereleaseLookDetailsActivity) mContext).finish();
                            } else {
                                // Checks run in order and the first match wins: push index, then
                                // page mark. 104 finishes. 105 hands aucId to
                                // GeTuiMessageManager and does not finish here. 107 opens tab 101
                                // and finishes. 20014 sets "isSameOne" and opens tab 103 without
                                // finishing.
                                geTuiIndex = ((PrereleaseLookDetailsActivity) mContext).getIntent().getIntExtra("FromGeTuiIndex", 0);
                                if (geTuiIndex == 104) {
                                    ((PrereleaseLookDetailsActivity) mContext).finish();
                                } else if (geTuiIndex == 105) {
                                    GeTuiMessageManager.getInstance().getGatherID(mContext, mAucId);
                                } else if (geTuiIndex == 107) {
                                    Intent intent = new Intent(mContext, CYPTabActivityGroup.class);
                                    Bundle mBundle = new Bundle();
                                    mBundle.putInt("CYP_TAB_GROUP_INDEX", 101);
                                    intent.putExtras(mBundle);
                                    mContext.startActivity(intent);
                                    ((PrereleaseLookDetailsActivity) mContext).finish();
                                } else if (intentfromFlag == 20014) {
                                    SharedPrefersUtils.putValue(CYPApplication.getApplication().getApplicationContext(), "isSameOne", true);
                                    Intent intent = new Intent(mContext, CYPTabActivityGroup.class);
                                    Bundle mBundle = new Bundle();
                                    mBundle.putInt("CYP_TAB_GROUP_INDEX", 103);
                                    intent.putExtras(mBundle);
                                    mContext.startActivity(intent);
                                } else if (intentfromFlag == 20030) {
                                    Intent intent = new Intent(mContext, CYPTabActivityGroup.class);
                                    Bundle mBundle = new Bundle();
                                    mBundle.putInt("CYP_TAB_GROUP_INDEX", 102);
                                    intent.putExtras(mBundle);
                                    mContext.startActivity(intent);
                                } else {
                                    ((PrereleaseLookDetailsActivity) mContext).finish();
                                }
                            }
                        }

                        @Override
                        public void initData() {
                            // Only page mark 20028 records the subscription page-view statistic.
                            Bundle bundle = ((PrereleaseLookDetailsActivity) mContext).getIntent().getExtras();
                            if (bundle != null) {
                                intentfromFlag = bundle.getInt("setPageMark");
                                if (intentfromFlag == 20028) {
                                    FilePutUtils.writeFile("subscribe_CarDetail_pageView");
                                }
                            }
                            if ((((PrereleaseLookDetailsActivity) mContext).getIntent()) != null) {
                                // Falls back to 0 when the "aucId" extra is absent; if urlRouter
                                // ran earlier, the extras already hold the link's id.
                                mAucId = ((PrereleaseLookDetailsActivity) mContext).getIntent().getIntExtra("aucId", 0);
                            }
                            // Loads the shared list last so updateHallList can later write it
                            // back.
                            setListBean();
                        }

                        @Override
                        public int getIntentfromFlag() {
                            return intentfromFlag;
                        }
                    }
