/*
 * Pairs a subscription screen's view with its presenter. The presenter requests the user's
 * subscription and the filter configuration, submits edited conditions and can reset. The view
 * receives the loaded data, the configuration and the submit outcome as callbacks.
 */
package com.velvimex.filter.addfilter;

import com.velvimex.filter.models.bean.FilterConfigurationBean;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;

import java.util.ArrayList;

/**
 * Only groups the View and Presenter interfaces; it declares no members of its own.
 */
public class UserSubscriptionContract {

    /**
     * Subscription data arrives as the raw UserFilterBean plus brand, location and registration
     * area strings; submit results come back as a message string.
     */
    public interface View extends BaseView {
        /**
         * @param userFilterData
         * @param brandSeries
         * @param locations
         * @param registAreas    更新订阅条件UI
         */
        void updateSubscriptionUI(UserFilterBean userFilterData, String brandSeries, String locations, String registAreas);

        /**
         * @param filterConfiguration 更新筛选项配置
         */
        void updateConfigurationUI(FilterConfigurationBean.DataBean filterConfiguration);

        /**
         * @param message 提交成功
         */
        void onSubmitSuccess(String message);

        /**
         * @param message 提交失败
         */
        void onSubmitFailure(String message);
    }

    /**
     * submitSubscription takes brand, location and registration values as string lists, and the
     * other groups as ConfigurationPair lists, one per group.
     */
    public interface Presenter extends BasePresenter {
        /**
         * 开始请求数据
         */
        void requestUserSubscription();

        /**
         * 开始请求筛选配置
         */
        void requestFilterConfigurationData(UserFilterBean userFilterData);

        /**
         * 提交订阅条件
         *
         * @param brandSeries
         * @param locations
         * @param registareas
         */
        void submitSubscription(ArrayList<String> brandSeries,
                                ArrayList<String> locations,
                                ArrayList<String> registareas,
                                ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair> auctionModel,
                                ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair> shop,
                                ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair> emissionStandard,
                                ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair> rankLevel,
                                ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair> rankDesc,
                                ArrayList<FilterConfigurationBean.DataBean.ConfigurationPair> basePrice);

        /**
         * 重置
         */
        void reset();
    }
}
