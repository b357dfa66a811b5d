/*
 * Screen where the user builds or edits a car filter (UserFilterBean) in one of two modes chosen
 * by the launching intent. In trading-hall mode the finished filter goes back to the caller as an
 * activity result. In subscription mode it is submitted through UserSubscriptionPresenter, which
 * is given this activity as its view and holds the working filter in mUserFilter. Taps on the
 * simple rows open picker screens, and onActivityResult writes their choices into mUserFilter. It
 * then posts EnableSubscribeEvent on RxBus2, which this activity itself receives to decide whether
 * the confirm button is enabled. Any field already set in the initial filter is locked: its picker
 * is not opened and reset leaves it alone.
 */
package com.velvimex.filter.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaicommon.interfaces.InterfaceManage;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.velvimex.filter.R;
import com.velvimex.filter.addfilter.BasePresenter;
import com.velvimex.filter.addfilter.TradingHallCommon;
import com.velvimex.filter.addfilter.UserSubscriptionContract;
import com.velvimex.filter.addfilter.UserSubscriptionPresenter;
import com.velvimex.filter.models.bean.FilterConfigurationBean;
import com.velvimex.filter.models.bean.addfilter.BrandSeriesBean;
import com.velvimex.filter.models.bean.addfilter.RegisterArea;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.velvimex.filter.models.event.AddSubscribeEvent;
import com.velvimex.filter.models.event.EnableSubscribeEvent;
import com.velvimex.filter.view.FilterGridView;
import com.velvimex.filter.view.FilterRangeView;
import com.velvimex.filter.view.FilterSimpleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserSubscriptionActivity extends BaseActivity implements UserSubscriptionContract.View {


    // 传入的筛选条件
    public static final String INTENT_KEY_BEAN = "user_filter_bean";
    /**
     * Extra key for the caller-fixed filter whose non-empty fields lock the matching widgets here.
     */
    public static final String INTENT_KEY_INIT_BEAN = "user_filter_init_bean";
    /**
     * Extra key for the caller's screen name, forwarded as "beforeVC" in every tracking call in
     * onActivityResult.
     */
    public static final String INTENT_BEFOREVC = "beforeVC";
    /**
     * A non-empty value under this key puts subscription mode into the edit state instead of the
     * build state.
     */
    private static final String INTENT_KEY_CUSTOM_ID = "custom_id";
    private UserSubscriptionPresenter mPresenter;

    /**
     * Registers on RxBus2 first so EnableSubscribeEvent posts from onActivityResult reach
     * onEnableSubscribeEvent; onDestroy undoes this.
     */
    @Override
    protected void init() {
        // 注册RxBus2
        RxBus2.get().register(this);
        // Must exist before initData, which uses it in trading-hall mode to count the initial
        // filter.
        tradingHallCommon = new TradingHallCommon(this);
        initData();
    }

    private static final String TAG = "TradingHallFilterCarAct";

    @Override
    protected int bindLayoutID() {
        return R.layout.filter_cyp_activity_option_user_subscription;
    }


    /**
     * Reads the intent extras, picks the mode and the presenter state, and sets the title and the
     * confirm text to match.
     */
    private void initData() {
        mPresenter = new UserSubscriptionPresenter(this, this);

        // May be null when the launcher passed no initial filter; every later lock check treats
        // null as "nothing locked".
        mInitUserFilter = (UserFilterBean) getIntent().getSerializableExtra(INTENT_KEY_INIT_BEAN);
        // Starts the configuration request before the mode is known; the grid choices arrive
        // through updateConfigurationUI.
        mPresenter.requestFilterConfigurationData(mInitUserFilter);


        if (getIntent() == null) {
            return;
        }


        mBeforeVC = getIntent().getStringExtra(INTENT_BEFOREVC);
        mFromTradingHall = getIntent().getBooleanExtra(INTENT_KEY_FROM_TRADING_HALL, false);
        // Trading-hall mode comes only from the four-argument starters, which put true under this
        // key.
        if (mFromTradingHall) {
            mPresenter.mUserFilter = (UserFilterBean) getIntent().getSerializableExtra(INTENT_KEY_BEAN);
            // A non-default incoming filter means the caller already filters, so the screen opens
            // in edit state with confirm enabled at once.
            if (!mPresenter.mUserFilter.isDefault()) {
                mPresenter.mState = UserSubscriptionPresenter.STATE_EDIT;
                uiConfirm.setEnabled(true);
            } else {
                mPresenter.mState = UserSubscriptionPresenter.STATE_BUILD;
            }

            // 设置价格筛选可见
            uiCarBasePrice.setVisibility(View.VISIBLE);
            setToolBarTitle("筛选条件");
            uiConfirm.setText("确认");
            // 给init int赋值
            tradingHallCommon.getHallFilterData(mInitUserFilter, new InterfaceManage.CallBack<Integer>() {
                @Override
                public void getCallBack(Integer entity) {
                    mInitFilterCount = entity;
                }
            });
        } else {
            // In subscription mode the custom id alone picks edit versus build.
            mCustomId = getIntent().getStringExtra(INTENT_KEY_CUSTOM_ID);
            if (TextUtils.isEmpty(mCustomId)) {
                // 通过Intent获取筛选对象
                UserFilterBean userFilter = (UserFilterBean) getIntent().getSerializableExtra(INTENT_KEY_BEAN);


                // A missing filter extra falls back to a fresh UserFilterBean so later reads of
                // mUserFilter have an object.
                if (userFilter != null) {
                    mPresenter.mUserFilter = userFilter;
                } else {
                    mPresenter.mUserFilter = new UserFilterBean();
                }
                // 设置状态
                mPresenter.mState = UserSubscriptionPresenter.STATE_BUILD;
                setToolBarTitle("添加订阅");

            } else {
                // 设置状态
                mPresenter.mState = UserSubscriptionPresenter.STATE_EDIT;
                setToolBarTitle("编辑订阅");

            }
            uiConfirm.setText("确认添加");
        }

    }

    /**
     * Only written by the trading-hall callback in initData; reset clears the presenter's filter
     * only while it is 0, so in subscription mode reset always clears it.
     */
    private int mInitFilterCount = 0;
    private TradingHallCommon tradingHallCommon;


    /**
     * Fills each grid's choices from the configuration data; a null section leaves that grid's
     * choices as they were.
     */
    @Override
    public void updateConfigurationUI(FilterConfigurationBean.DataBean bean) {
        if (bean.basePrice != null) {
            uiCarBasePrice.setChoices(bean.basePrice);
        }
        if (bean.emissionStandard != null) {
            uiEmission.setChoices(bean.emissionStandard);
        }
        if (bean.rankLevel != null) {
            uiRankLevel.setChoices(bean.rankLevel);
        }
        if (bean.rankDesc != null) {
            uiRankDes.setChoices(bean.rankDesc);
        }
        if (bean.auctionModel != null) {
            uiActionModel.setChoices(bean.auctionModel);
        }
        if (bean.nationalityCode != null) {
            uiNationalityCode.setChoices(bean.nationalityCode);
        }

    }

    /**
     * Intent extra key names exposed to other classes.
     */
    public static final String INTENT_KEY_AGE_LIMIT_TEXT = "age_limit_text";
    public static final String INTENT_KEY_PRICE_TEXT = "price_text";
    public static final String INTENT_KEY_FILTER_COUNT = "from_trading_hall";
    /**
     * Read by initData to pick the mode; all starters set it explicitly.
     */
    private static final String INTENT_KEY_FROM_TRADING_HALL = "from_trading_hall";
    @BindView(R.id.rangeView_age)
    FilterRangeView uiAge;
    @BindView(R.id.rangeView_price)
    FilterRangeView uiPrice;
    @BindView(R.id.rangeView_mileage)
    FilterRangeView uiMileage;
    @BindView(R.id.fsv_filter_car_area)
    FilterSimpleView uiArea;
    @BindView(R.id.fsv_filter_car_brand)
    FilterSimpleView uiBrand;
    @BindView(R.id.fsv_filter_car_register_city)
    FilterSimpleView uiRegisterCity;
    @BindView(R.id.fsv_filter_car_store)
    FilterSimpleView uiStore;
    @BindView(R.id.gridview_car_auction)
    FilterGridView uiActionModel;
    @BindView(R.id.gridview_car_price)
    FilterGridView uiCarBasePrice;
    @BindView(R.id.gridview_car_emission)
    FilterGridView uiEmission;
    @BindView(R.id.gridview_car_rank_level)
    FilterGridView uiRankLevel;
    @BindView(R.id.gridview_car_rank_des)
    FilterGridView uiRankDes;
    @BindView(R.id.gridview_car_nation)
    FilterGridView uiNationalityCode;

    @BindView(R.id.txt_filter_car_confirm)
    TextView uiConfirm;

    /**
     * True for trading-hall mode; it also decides whether confirm returns a result or only
     * submits.
     */
    public boolean mFromTradingHall;
    /**
     * Initial filter from the intent; each non-empty list in it locks the matching widget.
     */
    public UserFilterBean mInitUserFilter;
    public String mCustomId;
    public String mBeforeVC;


    /**
     * Pushes a filter's values into the widgets, using the texts the caller has already formatted
     * for the simple rows.
     */
    @Override
    public void updateSubscriptionUI(UserFilterBean userFilter, String areaText, String brandText, String registText) {
        uiArea.setSimpleSelected(areaText);
        uiBrand.setSimpleSelected(brandText);
        uiRegisterCity.setSimpleSelected(registText);
        uiStore.setSimpleSelectedStore(userFilter.shop);


        if (userFilter.price != null) {
            // The second argument is true when the initial filter has no price values, the same
            // free-field test onClick uses before opening pickers and resetting widgets.
            uiPrice.setSelectedRange((ArrayList<String>) userFilter.price, mInitUserFilter == null || mInitUserFilter.price == null || mInitUserFilter.price.size() <= 0);
        }

        if (userFilter.age != null) {
            uiAge.setSelectedRange((ArrayList<String>) userFilter.age, mInitUserFilter == null || mInitUserFilter.age == null || mInitUserFilter.age.size() <= 0);

        }
        if (userFilter.mileage != null) {
            uiMileage.setSelectedRange((ArrayList<String>) userFilter.mileage, mInitUserFilter == null || mInitUserFilter.mileage == null || mInitUserFilter.mileage.size() <= 0);

        }

        // The grid fields are passed without a null check, unlike the three ranges above.
        uiActionModel.setGridSelected((ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair>) userFilter.auctionModel, mInitUserFilter == null || mInitUserFilter.auctionModel == null || mInitUserFilter.auctionModel.size() <= 0);

        uiCarBasePrice.setGridSelected((ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair>) userFilter.basePrice, mInitUserFilter == null || mInitUserFilter.basePrice == null || mInitUserFilter.basePrice.size() <= 0);
        uiEmission.setGridSelected((ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair>) userFilter.emissionStandard, mInitUserFilter == null || mInitUserFilter.emissionStandard == null || mInitUserFilter.emissionStandard.size() <= 0);
        uiRankLevel.setGridSelected((ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair>) userFilter.rankLevel, mInitUserFilter == null || mInitUserFilter.rankLevel == null || mInitUserFilter.rankLevel.size() <= 0);
        uiRankDes.setGridSelected((ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair>) userFilter.rankDesc, mInitUserFilter == null || mInitUserFilter.rankDesc == null || mInitUserFilter.rankDesc.size() <= 0);
        uiNationalityCode.setGridSelected((ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair>) userFilter.nationalityCode, mInitUserFilter == null || mInitUserFilter.nationalityCode == null || mInitUserFilter.nationalityCode.size() <= 0);
    }


    /**
     * Replaces the presenter created in initData with whatever presenter the contract hands over.
     */
    @Override
    public void setPresenter(BasePresenter presenter) {
        mPresenter = (UserSubscriptionPresenter) presenter;
    }

    /**
     * Opens subscription mode with a starting filter, without asking for a result.
     */
    public static void startThisActivity(Context context, UserFilterBean userFilter, String beforeVC) {
        Intent intent = new Intent(context, UserSubscriptionActivity.class);
        intent.putExtra(INTENT_BEFOREVC, beforeVC);
        intent.putExtra(INTENT_KEY_BEAN, userFilter);
        intent.putExtra(INTENT_KEY_FROM_TRADING_HALL, false);
        context.startActivity(intent);
    }

    /**
     * Opens subscription mode for an existing subscription by custom id, which selects the edit
     * state in initData.
     */
    public static void startThisActivity(Activity activity, String customId, String beforeVC) {
        Intent intent = new Intent(activity, UserSubscriptionActivity.class);
        intent.putExtra(INTENT_KEY_CUSTOM_ID, customId);
        intent.putExtra(INTENT_BEFOREVC, beforeVC);
        intent.putExtra(INTENT_KEY_FROM_TRADING_HALL, false);
        activity.startActivity(intent);
    }

    /**
     * Passes a null initial filter, so nothing is locked in the trading-hall screen.
     */
    public static void startThisActivity(Fragment fragment, UserFilterBean userFilter, String beforeVC) {
        startThisActivity(fragment, userFilter, null, beforeVC);
    }

    /**
     * Trading-hall mode: request code 7, and the caller receives the edited filter under
     * INTENT_KEY_BEAN when confirm is tapped.
     */
    public static void startThisActivity(Activity activity, UserFilterBean userFilter, UserFilterBean initFilter, String beforeVC) {
        Intent intent = new Intent(activity, UserSubscriptionActivity.class);
        intent.putExtra(INTENT_KEY_BEAN, userFilter);
        intent.putExtra(INTENT_KEY_INIT_BEAN, initFilter);
        intent.putExtra(INTENT_BEFOREVC, beforeVC);
        intent.putExtra(INTENT_KEY_FROM_TRADING_HALL, true);
        activity.startActivityForResult(intent, 7);
    }

    /**
     * Same as the Activity variant, but the result goes back to the fragment.
     */
    public static void startThisActivity(Fragment fragment, UserFilterBean userFilter, UserFilterBean initFilter, String beforeVC) {
        Intent intent = new Intent(fragment.getActivity(), UserSubscriptionActivity.class);
        intent.putExtra(INTENT_KEY_BEAN, userFilter);
        intent.putExtra(INTENT_KEY_INIT_BEAN, initFilter);
        intent.putExtra(INTENT_BEFOREVC, beforeVC);
        intent.putExtra(INTENT_KEY_FROM_TRADING_HALL, true);
        fragment.startActivityForResult(intent, 7);
    }

    /**
     * Handles the four picker rows, reset and confirm; the pickers answer in onActivityResult.
     */
    @OnClick({R.id.fsv_filter_car_store, R.id.txt_filter_car_confirm, R.id.fsv_filter_car_brand, R.id.fsv_filter_car_area, R.id.fsv_filter_car_register_city, R.id.txt_filter_car_reset})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fsv_filter_car_store:
                // The double-click guard stops a quick second tap from opening the picker twice.
                if (!DisplayUtil.isFastDoubleClick()) {
                    // The store picker opens only when the initial filter has no shops; otherwise
                    // the row is locked.
                    if (mInitUserFilter == null || mInitUserFilter.shop == null || mInitUserFilter.shop.size() <= 0) {
                        StoreActivity.startActivity(this, mPresenter.mUserFilter.shop);
                    }
                }
                break;
            case R.id.fsv_filter_car_area:
                if (!DisplayUtil.isFastDoubleClick()) {
                    if (mInitUserFilter == null || mInitUserFilter.location == null || mInitUserFilter.location.size() <= 0) {
                        // The last argument is true outside trading-hall mode; the region and
                        // brand pickers both get it.
                        NewRegionActivity.startActivity(this, mPresenter.mUserFilter, !mFromTradingHall);
                    }
                }
                break;
            case R.id.fsv_filter_car_brand:
                if (!DisplayUtil.isFastDoubleClick()) {
                    if (mInitUserFilter == null || mInitUserFilter.brandSeries == null || mInitUserFilter.brandSeries.size() <= 0) {
                        BrandSeriesActivity.startActivity(this, mPresenter.mUserFilter, !mFromTradingHall);
                    }
                }
                break;
            case R.id.fsv_filter_car_register_city:
                if (!DisplayUtil.isFastDoubleClick()) {
                    if (mInitUserFilter == null || mInitUserFilter.regist == null || mInitUserFilter.regist.size() <= 0) {
                        RegisterAreaActivity.startActivity(this, mPresenter.mUserFilter.regist);
                    }
                }
                break;
            // Reset clears only fields that the initial filter left empty. For example, an initial
            // filter with one brand keeps uiBrand as it is while every other widget resets.
            case R.id.txt_filter_car_reset:
                if (mInitUserFilter == null || mInitUserFilter.shop == null || mInitUserFilter.shop.size() < 1) {
                    uiStore.reset();
                }
                if (mInitUserFilter == null || mInitUserFilter.location == null || mInitUserFilter.location.size() < 1) {
                    uiArea.reset();
                    // Location is the only field also cleared here in the presenter's filter; the
                    // other widgets are cleared only on screen.
                    mPresenter.mUserFilter.location = new ArrayList<>();
                }
                if (mInitUserFilter == null || mInitUserFilter.brandSeries == null || mInitUserFilter.brandSeries.size() < 1) {
                    uiBrand.reset();
                }
                if (mInitUserFilter == null || mInitUserFilter.regist == null || mInitUserFilter.regist.size() < 1) {
                    uiRegisterCity.reset();
                }
                if (mInitUserFilter == null || mInitUserFilter.price == null || mInitUserFilter.price.size() < 1) {
                    uiPrice.reset();
                }
                if (mInitUserFilter == null || mInitUserFilter.age == null || mInitUserFilter.age.size() < 1) {
                    uiAge.reset();
                }
                if (mInitUserFilter == null || mInitUserFilter.mileage == null || mInitUserFilter.mileage.size() < 1) {
                    uiMileage.reset();
                }

                if (mInitUserFilter == null || mInitUserFilter.basePrice == null || mInitUserFilter.basePrice.size() < 1) {
                    uiCarBasePrice.reset();
                }

                if (mInitUserFilter == null || mInitUserFilter.emissionStandard == null || mInitUserFilter.emissionStandard.size() < 1) {
                    uiEmission.reset();
                }

                if (mInitUserFilter == null || mInitUserFilter.rankLevel == null || mInitUserFilter.rankLevel.size() < 1) {
                    uiRankLevel.reset();
                }

                if (mInitUserFilter == null || mInitUserFilter.rankDesc == null || mInitUserFilter.rankDesc.size() < 1) {
                    uiRankDes.reset();
                }

                if (mInitUserFilter == null || mInitUserFilter.auctionModel == null || mInitUserFilter.auctionModel.size() < 1) {
                    uiActionModel.reset();
                }

                if (mInitUserFilter == null || mInitUserFilter.nationalityCode == null || mInitUserFilter.nationalityCode.size() < 1) {
                    uiNationalityCode.reset();
                }

                CYPLogger.i(TAG, "onClick: mInitFilterCount：" + mInitFilterCount);
                // A non-zero count from the trading-hall callback keeps the presenter's filter, so
                // preset values survive the reset.
                if (mInitFilterCount == 0) {
                    mPresenter.reset();
                }

                uiConfirm.setEnabled(false);


                // After reset, confirm stays enabled only in trading-hall edit state, so the
                // caller can still confirm that the filter was cleared. Build state or
                // subscription mode needs a new choice, which arrives through
                // onEnableSubscribeEvent.
                if (!mFromTradingHall || mPresenter.mState != UserSubscriptionPresenter.STATE_EDIT) {
                    uiConfirm.setEnabled(false);
                } else {
                    uiConfirm.setEnabled(true);
                }


                break;
            case R.id.txt_filter_car_confirm:
                // Both branches hand the current widget selections to the presenter; trading-hall
                // mode then returns the updated mUserFilter to the caller.
                if (mFromTradingHall) {
                    mPresenter.submitSubscription(uiPrice.getSelectedRange(), uiAge.getSelectedRange(),
                            uiMileage.getSelectedRange(),
                            uiCarBasePrice.getSelectedItems(), uiEmission.getSelectedItems(),
                            uiRankLevel.getSelectedItems(),
                            uiRankDes.getSelectedItems(),
                            uiActionModel.getSelectedItems(), uiNationalityCode.getSelectedItems());
                    Intent intent = new Intent();
                    intent.putExtra(INTENT_KEY_BEAN, mPresenter.mUserFilter);
                    setResult(Activity.RESULT_OK, intent);
                    // Closing through onBackPressed delivers the RESULT_OK set just above to the
                    // caller's request code 7.
                    onBackPressed();
                } else {
                    mPresenter.submitSubscription(uiPrice.getSelectedRange(), uiAge.getSelectedRange(),
                            uiMileage.getSelectedRange(),
                            uiCarBasePrice.getSelectedItems(), uiEmission.getSelectedItems(),
                            uiRankLevel.getSelectedItems(),
                            uiRankDes.getSelectedItems(),
                            uiActionModel.getSelectedItems(), uiNationalityCode.getSelectedItems());
                }


                break;
            default:
                break;
        }
    }

    /**
     * Can be called off the main thread, so the event post and the toast run in runOnUiThread;
     * AddSubscribeEvent tells bus subscribers that a subscription was saved.
     */
    @Override
    public void onSubmitSuccess(final String content) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RxBus2.get().post(new AddSubscribeEvent());
                CYP_ToastUtil.showSuccessToast(UserSubscriptionActivity.this, content);
            }
        });
    }

    /**
     * Shows the failure text on the main thread and leaves the screen open for another try.
     */
    @Override
    public void onSubmitFailure(final String content) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CYP_ToastUtil.showToast(UserSubscriptionActivity.this, content);
            }
        });
    }

    /**
     * 处理 ActivityResult
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers and results without data are ignored, so the filter keeps its previous
        // values.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // One map serves whichever case runs, each filling "key" and "beforeVC" for its tracking
        // call.
        final HashMap<String, String> param = new HashMap<String, String>();
        switch (requestCode) {
            case 4:
                // 设置注册地点
                List<RegisterArea> areas = (List<RegisterArea>) data.getSerializableExtra(RegisterAreaActivity.KEYWORD);
                String areasText = UserSubscriptionPresenter.formatRegisterAreas(areas, true);
                mPresenter.mUserFilter.regist = areas;
                uiRegisterCity.setSimpleSelected(areasText);

                // This activity is registered on the bus, so the post makes onEnableSubscribeEvent
                // re-evaluate the confirm button with the new choice.
                RxBus2.get().post(new EnableSubscribeEvent());


                // The selection's toString value is sent as the tracking key, together with the
                // caller screen name.
                param.put("key", areas.toString());
                param.put("beforeVC", mBeforeVC);
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SHAIXUAN_ZHUCEDI", param);

                break;
            case 3:
                // 设置所在地
                List<RegisterArea> regions = (List<RegisterArea>) data.getSerializableExtra(NewRegionActivity.KEYWORD);
                // false here and true for register areas selects the two text formats of
                // formatRegisterAreas for the same List<RegisterArea> shape.
                String regionsText = UserSubscriptionPresenter.formatRegisterAreas(regions, false);
                mPresenter.mUserFilter.location = regions;
                uiArea.setSimpleSelected(regionsText);

                RxBus2.get().post(new EnableSubscribeEvent());

                param.put("key", regions.toString());
                param.put("beforeVC", mBeforeVC);
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SHAIXUAN_SUOZAIDI", param);
                break;
            case 2:
                // 设置品牌车系
                List<BrandSeriesBean> brandSeries = (List<BrandSeriesBean>) data.getSerializableExtra(BrandSeriesActivity.KEYWORD);
                String brandSeriesText = UserSubscriptionPresenter.formatBrandSeries(brandSeries);
                mPresenter.mUserFilter.brandSeries = brandSeries;
                uiBrand.setSimpleSelected(brandSeriesText);


                RxBus2.get().post(new EnableSubscribeEvent());


                param.put("key", brandSeries.toString());
                param.put("beforeVC", mBeforeVC);
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SHAIXUAN_PINPAI", param);

                break;
            case 5:
                // The store list is shown by setSimpleSelectedStore rather than as formatted text,
                // then stored in mUserFilter.shop.
                List<FilterConfigurationBean.DataBean.ConfigurationPair> shops = (List<FilterConfigurationBean.DataBean.ConfigurationPair>) data.getSerializableExtra(StoreActivity.KEYWORD);
                uiStore.setSimpleSelectedStore(shops);
                mPresenter.mUserFilter.shop = shops;
                RxBus2.get().post(new EnableSubscribeEvent());
                param.put("key", shops.toString());
                param.put("beforeVC", mBeforeVC);
                CheNiuBuryPointUtils.buryPoint("CJCYP_APP_SHAIXUAN_DIANPU", param);
                break;
            default:
                break;
        }
    }


    /**
     * True only when all thirteen widgets report their default state; it decides whether confirm
     * is enabled.
     */
    private boolean isPageDefault() {
        return uiStore.isDefault() && uiArea.isDefault()
                && uiBrand.isDefault()
                && uiRegisterCity.isDefault()
                && uiPrice.isDefault() && uiAge.isDefault() && uiMileage.isDefault()
                && uiActionModel.isDefault()
                && uiCarBasePrice.isDefault()
                && uiEmission.isDefault()
                && uiRankLevel.isDefault()
                && uiRankDes.isDefault()
                && uiNationalityCode.isDefault()
                ;
    }


    /**
     * Decides the confirm state after each picker result. Trading-hall edit state always enables
     * it; build state and subscription mode enable it only when some widget differs from its
     * default.
     */
    @Subscribe
    public void onEnableSubscribeEvent(EnableSubscribeEvent event) {
        Log.d(TAG, "onEnableSubscribeEvent: ");
        if (mFromTradingHall) {
            if (mPresenter.mState == UserSubscriptionPresenter.STATE_BUILD) {
                if (isPageDefault()) {
                    uiConfirm.setEnabled(false);
                } else {
                    uiConfirm.setEnabled(true);
                }
            } else {

                uiConfirm.setEnabled(true);
            }
        } else {
            if (isPageDefault()) {
                uiConfirm.setEnabled(false);
            } else {
                uiConfirm.setEnabled(true);
            }
        }
    }

    /**
     * Unregisters from the bus before teardown so no further events reach this activity, then
     * detaches the presenter if one was set.
     */
    @Override
    protected void onDestroy() {
        RxBus2.get().unregister(this);
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detach();
        }

    }
}
