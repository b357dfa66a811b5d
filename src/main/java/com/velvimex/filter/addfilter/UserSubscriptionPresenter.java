/*
 * Presenter for the subscription filter screen. It loads the filter configuration and then the
 * user's subscription, either from the server or from the in-memory mUserFilter. It turns
 * brand/series and area lists into display strings. On submit it copies the chosen options into
 * mUserFilter and saves it. The constructor calls attach, which sets mView and mModel before any
 * request runs. requestFilterConfigurationData starts the chain, and its success handler calls
 * requestUserSubscription. mUserFilter is the state shared by loading, submitting and reset.
 */
package com.velvimex.filter.addfilter;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.interfaces.InterfaceManage;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.filter.activitys.UserSubscriptionActivity;
import com.velvimex.filter.models.GatherModel;
import com.velvimex.filter.models.bean.FilterConfigurationBean;
import com.velvimex.filter.models.bean.SimpleResponse;
import com.velvimex.filter.models.bean.addfilter.AddFilterSubmitBean;
import com.velvimex.filter.models.bean.addfilter.BrandSeriesBean;
import com.velvimex.filter.models.bean.addfilter.RegisterArea;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.velvimex.filter.models.event.EnableSubscribeEvent;

import java.util.ArrayList;
import java.util.List;

public class UserSubscriptionPresenter implements UserSubscriptionContract.Presenter {

    /**
     * STATE_DEFAULT has the same value as STATE_EDIT, so a presenter whose mState is never changed
     * behaves as an edit: it fetches the subscription from the server and sends an id when saving.
     */
    public static final int STATE_DEFAULT = 2;
    public static final int STATE_BUILD = 1;
    public static final int STATE_EDIT = 2;
    private static final String TAG = UserSubscriptionPresenter.class.getSimpleName();
    /**
     * Working filter for the screen: replaced by the server copy when editing, filled with the
     * chosen options by submitSubscription and replaced with an empty bean by reset.
     */
    public UserFilterBean mUserFilter = new UserFilterBean();
    /**
     * Overwritten with the argument of requestFilterConfigurationData.
     */
    public UserFilterBean mInitUserFilterBean = new UserFilterBean();
    public int mState = STATE_DEFAULT;
    /**
     * Held as the concrete activity because the presenter reads its mFromTradingHall and mCustomId
     * fields; set to null by detach, which is why the async callbacks check it.
     */
    private UserSubscriptionActivity mView;
    private GatherModel mModel;
    private Context mContext;

    /**
     * attach casts baseView to UserSubscriptionActivity, so any other BaseView throws a
     * ClassCastException here before the context is stored.
     */
    public UserSubscriptionPresenter(BaseView baseView, Context context) {
        attach(baseView);
        mContext = context;
    }

    /**
     * 请求用户订阅条件配置信息
     */
    @Override
    public void requestFilterConfigurationData(final UserFilterBean mInitUserFilterBean) {

        this.mInitUserFilterBean = mInitUserFilterBean;

        // Asynchronous: the configuration UI is updated first, so the subscription values are
        // applied to controls that already exist; a detached view stops the chain before the
        // subscription is requested.
        mModel.getFilterConfiguration(mContext, new GenericCallback<FilterConfigurationBean.DataBean>() {
            @Override
            public void onSuccess(FilterConfigurationBean.DataBean t) {
                if (mView == null) {
                    return;
                }
                //重新设置UI
                mView.updateConfigurationUI(t);
                //请求用户订阅信息
                requestUserSubscription();
            }

            // On failure nothing happens, so requestUserSubscription is not reached and the
            // subscription fields stay unfilled.
            @Override
            public void onFailure(Throwable ex, String msg) {
            }
        });

    }

    /**
     * 请求用户订阅信息
     */
    @Override
    public void requestUserSubscription() {

        //如果是从交易厅页面进入的,则不需要请求用户的订阅信息
        if (mView.mFromTradingHall) {


            //更新界面
            String brandSeries = formatBrandSeries(mUserFilter.brandSeries);
            // Passing true for registration areas lets directly governed provinces show only their
            // province name; the location text passes false and lists cities.
            String registText = formatRegisterAreas(mUserFilter.regist, true);
            String locText = formatRegisterAreas(mUserFilter.location, false);

            // No server request here: the screen shows whatever mUserFilter currently holds, which
            // is an empty bean unless it was filled or replaced earlier.
            mView.updateSubscriptionUI(mUserFilter, locText, brandSeries, registText);

        } else {
            //如果是新建订阅，则不需要请求服务器
            if (mState == STATE_BUILD) {
                //更新界面
                String brandSeries = formatBrandSeries(mUserFilter.brandSeries);
                String registText = formatRegisterAreas(mUserFilter.regist, true);
                String locText = formatRegisterAreas(mUserFilter.location, false);

                // Unlike the trading hall path, building a new subscription also posts
                // EnableSubscribeEvent so the subscribe button becomes clickable.
                mView.updateSubscriptionUI(mUserFilter, locText, brandSeries, registText);
                //使订阅按钮可以点击
                RxBus2.get().post(new EnableSubscribeEvent());
            } else {
                //如果不是新建订阅，直接请求服务器上的订阅数据
                mModel.getUserSubscription(mContext, mView.mCustomId, new InterfaceManage.GenericCallback<UserFilterBean>() {
                    @Override
                    public void onSuccess(UserFilterBean t) {
                        // Stored even if the view has since detached, so a later submit sends the
                        // server copy with the user's edits applied on top.
                        mUserFilter = t;
                        //更新界面
                        String brandSeries = formatBrandSeries(t.brandSeries);
                        String registText = formatRegisterAreas(t.regist, true);
                        String locText = formatRegisterAreas(t.location, false);

                        if (mView != null) {
                            mView.updateSubscriptionUI(t, locText, brandSeries, registText);
                        }
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        // A non-empty message is shown first, then the screen is always closed
                        // while attached, since there is nothing to edit without the server data.
                        if (mView != null) {
                            if (!TextUtils.isEmpty(msg)) {
                                mView.onSubmitFailure(msg);
                            }
                            mView.onBackPressed();
                        }
                    }
                });
            }
        }
    }

    /**
     * 提交修改的订阅
     *
     * @mState 使用此标志确定是新建订阅或者编辑
     */
    @Override
    public void submitSubscription(ArrayList<String> retailPriceList,
                                   ArrayList<String> carAgeList,
                                   ArrayList<String> mileageList,
                                   ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair> baseDatePairs,
                                   ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair> emissionList,
                                   ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair> gradeList,
                                   ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair> referenceScoreList,
                                   ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair> auctionTypeList,
                                   ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair> sourceList) {

        AddFilterSubmitBean bean = new AddFilterSubmitBean();

        // These three lists are stored as given, while the pair lists below go through
        // formatConfigurationPairList, which turns an unrestricted first choice into an empty
        // list.
        mUserFilter.price = retailPriceList;
        mUserFilter.age = carAgeList;
        mUserFilter.mileage = mileageList;

        mUserFilter.auctionModel = formatConfigurationPairList(auctionTypeList);
        mUserFilter.basePrice = formatConfigurationPairList(baseDatePairs);
        mUserFilter.emissionStandard = formatConfigurationPairList(emissionList);
        mUserFilter.rankLevel = formatConfigurationPairList(gradeList);
        mUserFilter.rankDesc = formatConfigurationPairList(referenceScoreList);
        mUserFilter.nationalityCode = formatConfigurationPairList(sourceList);

        // The whole working filter is sent as the query; in the trading hall case nothing is sent,
        // but mUserFilter still carries the new choices.
        bean.auctionScreenListQuery = mUserFilter;

        //保存订阅到服务器
        if (!mView.mFromTradingHall) {

            // One callback serves both states; the success text is picked from mState when the
            // response arrives, not when the request is made.
            InterfaceManage.GenericCallback<SimpleResponse> callback = new InterfaceManage.GenericCallback<SimpleResponse>() {
                @Override
                public void onSuccess(SimpleResponse t) {

                    String msg = mState == STATE_BUILD ? "订阅成功" : "修改成功";

                    if (mView != null) {
                        //显示提示
                        mView.onSubmitSuccess(msg);
                        //返回上一页
                        mView.onBackPressed();
                    }
                }

                @Override
                public void onFailure(Throwable ex, String msg) {
                    if (mView != null && !TextUtils.isEmpty(msg)) {
                        //显示提示
                        mView.onSubmitFailure(msg);
                    }
                }
            };

            // Both cases use addSubscription and differ only in the id: an edit sends mCustomId so
            // the server updates that subscription. An mState other than 1 or 2 sends nothing.
            switch (mState) {
                case STATE_BUILD:
                    mModel.addSubscription(mContext, bean, callback);
                    break;
                case STATE_EDIT:
                    bean.id = mView.mCustomId;
                    mModel.addSubscription(mContext, bean, callback);
                    break;
            }
        }
    }

    /**
     * 初始化订阅请求数据
     */
    @Override
    public void reset() {
        // Only the working filter is cleared; mInitUserFilterBean keeps its value.
        mUserFilter = new UserFilterBean();
    }

    /**
     * Returns a new list: empty when the input is null, empty, starts with null or starts with the
     * value "不限"; otherwise it holds the non-null entries in order. Example: [A, null, B] gives
     * [A, B], [不限, A] gives []. Only the first element is checked for the unrestricted value.
     */
    private ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair> formatConfigurationPairList
            (ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair> list) {
        ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair> pairs = new ArrayList<>();

        if (list != null && list.size() > 0 && list.get(0) != null && !"不限".equals(list.get(0).value)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    pairs.add(list.get(i));
                }
            }
        } else {
            return new ArrayList<>();
        }

        return pairs;
    }

    /**
     * 格式化品牌
     */
    public static String formatBrandSeries(List<BrandSeriesBean> list) {

        // Joins names with a full-width comma: a brand with one "不限车系" series of code "0" shows
        // its brand name, a brand with other series shows each non-null series name, and a brand
        // with a null or empty series list shows its brand name.
        StringBuilder stringBuilder = new StringBuilder();
        String text = "";
        if (list != null && list.size() > 0) {
            // A list holding only the placeholder brand "不限品牌" with code "0" means no brand
            // restriction and yields an empty string.
            if (list.size() == 1 && list.get(0) != null && "不限品牌".equals(list.get(0).brandName)
                    && list.get(0).brandCode.equals("0")) {
                text = "";
            } else {
                for (int i = 0; i < list.size(); i++) {
                    BrandSeriesBean bean = list.get(i);
                    if (bean != null) {
                        // Example: brand X with series S1 and S2, followed by brand Y with no
                        // series, gives "S1，S2，Y".
                        if (bean.seriesList != null && bean.seriesList.size() != 0) {
                            if (bean.seriesList != null && bean.seriesList.size() != 0) {
                                if (bean.seriesList.size() == 1) {
                                    BrandSeriesBean.SeriesBean seriesBean = bean.seriesList.get(0);

                                    if ("不限车系".equals(seriesBean.seriesName) && seriesBean.seriesCode.equals("0")) {
                                        stringBuilder.append(bean.brandName).append("，");
                                        continue;
                                    }
                                }

                                for (int j = 0; j < bean.seriesList.size(); j++) {
                                    BrandSeriesBean.SeriesBean seriesBean = bean.seriesList.get(j);
                                    if (seriesBean != null) {
                                        stringBuilder.append(seriesBean.seriesName).append("，");
                                    }
                                }
                            } else {
                                stringBuilder.append(bean.brandName).append("，");
                            }

                        } else {
                            stringBuilder.append(bean.brandName).append("，");
                        }
                    }
                }

                String str = stringBuilder.toString();
                if (!TextUtils.isEmpty(str)) {
                    // Drops the trailing separator; the full-width comma is one char, so removing
                    // one character suffices.
                    text = str.substring(0, str.length() - 1);
                }

                stringBuilder.setLength(0);
            }
        }
        return text;
    }

    /**
     * 格式化地区
     */
    public static String formatRegisterAreas(List<RegisterArea> list, boolean b) {

        // Same shape as formatBrandSeries but for provinces and cities, with b deciding whether
        // directly governed provinces collapse to their province name.
        StringBuilder stringBuilder = new StringBuilder();
        String text = "";

        if (list != null && list.size() > 0) {
            // A list holding only the placeholder "不限城市" with province code "0" yields an empty
            // string.
            if (list.size() == 1 && list.get(0) != null && "不限城市".equals(list.get(0).provinceName)
                    && list.get(0).provinceCode.equals("0")) {
                text = "";
            } else {
                for (int i = 0; i < list.size(); i++) {
                    RegisterArea model = list.get(i);
                    if (model != null) {
                        // With b true, a province whose isDirectlyUnder is 1 is shown by province
                        // name and its cities are ignored; with b false it falls through to the
                        // city rules.
                        if (b && model.isDirectlyUnder == 1) {
                            stringBuilder.append(model.provinceName).append("，");
                        } else {
                            if (model.cityList != null && model.cityList.size() != 0) {
                                if (model.cityList != null && model.cityList.size() != 0) {

                                    // A single city named "不限" with an empty code stands for the
                                    // whole province. Example: province P with that one city gives
                                    // "P"; province P with cities C1 and C2 gives "C1，C2".
                                    if (model.cityList.size() == 1) {
                                        RegisterArea.CityInfo cityInfo = model.cityList.get(0);
                                        if (cityInfo != null && "不限".equals(cityInfo.cityName) && TextUtils.isEmpty(cityInfo.cityCode)) {
                                            stringBuilder.append(model.provinceName).append("，");
                                            continue;
                                        }
                                    }

                                    if (model.cityList != null && model.cityList.size() > 0) {
                                        for (int j = 0; j < model.cityList.size(); j++) {
                                            RegisterArea.CityInfo cityInfo = model.cityList.get(j);
                                            if (cityInfo != null) {
                                                stringBuilder.append(cityInfo.cityName).append("，");
                                            }
                                        }
                                    }

                                } else {
                                    stringBuilder.append(model.provinceName).append("，");
                                }

                            } else {
                                stringBuilder.append(model.provinceName).append("，");
                            }
                        }
                    }
                }

                String str = stringBuilder.toString();
                // Same trailing-separator removal as in formatBrandSeries.
                if (!TextUtils.isEmpty(str)) {
                    text = str.substring(0, str.length() - 1);
                }

                stringBuilder.setLength(0);
            }
        }
        return text;
    }

    @Override
    public void attach(BaseView view) {
        // Registering itself on the view lets the activity call back into this presenter.
        mView = (UserSubscriptionActivity) view;
        mView.setPresenter(this);
        // The model is obtained only here, so mModel stays null until attach has run.
        mModel = GatherModel.getInstance();
    }

    @Override
    public void detach() {
        // After detach, async callbacks skip their UI work, but requestUserSubscription and
        // submitSubscription read mView directly and must only be called while attached.
        mView.setPresenter(null);
        mView = null;
    }
}
