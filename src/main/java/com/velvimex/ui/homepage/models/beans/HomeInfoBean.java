/*
 * Home page payload: the base entity is typed with DataBean, which holds three lists (banners,
 * testing entries and transformer configs), each behind a plain getter and setter.
 */
package com.velvimex.ui.homepage.models.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaitrade.bean.HomeBannerBean;

import java.util.List;

public class HomeInfoBean extends CYPBaseEntity<HomeInfoBean.DataBean>{
    public static class DataBean {
        private List<HomeBannerBean.DataBean> bannerAppVOS;

        /**
         * Uses the same element type as bannerAppVOS, so code written for banner entries can take
         * either list.
         */
        private List<HomeBannerBean.DataBean> testingVOS;

        private List<TransformerConfigBean> transformerConfigVOS;

        public List<HomeBannerBean.DataBean> getBannerAppVOS() {
            return bannerAppVOS;
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list show through the
         * getter; a list that is never set stays null.
         */
        public void setBannerAppVOS(List<HomeBannerBean.DataBean> bannerAppVOS) {
            this.bannerAppVOS = bannerAppVOS;
        }

        public List<HomeBannerBean.DataBean> getTestingVOS() {
            return testingVOS;
        }

        public void setTestingVOS(List<HomeBannerBean.DataBean> testingVOS) {
            this.testingVOS = testingVOS;
        }

        public List<TransformerConfigBean> getTransformerConfigVOS() {
            return transformerConfigVOS;
        }

        public void setTransformerConfigVOS(List<TransformerConfigBean> transformerConfigVOS) {
            this.transformerConfigVOS = transformerConfigVOS;
        }

    }
}
