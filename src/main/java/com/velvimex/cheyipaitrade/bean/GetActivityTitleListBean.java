/*
 * Describes the answer listing the activity page's tabs as a list of DataBean entries. Each entry
 * has getters only and may carry a nested share block. DataBean and ActivityShareVO are both
 * Serializable, so a whole entry, share block included, can be written into an Intent or Bundle
 * extra. Every field type they hold must stay serializable for that to work.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The activities of the activity page, one tab each: id, code, name, colour, placeholder image and page,
 * coupon activity ids and what sharing the tab sends.
 */
public class GetActivityTitleListBean extends CYPBaseEntity<List<GetActivityTitleListBean.DataBean>> {

    /**
     * The class has only getters, so app code cannot change an entry once it has been built.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String activityCode;
        private String activityName;
        private String color;
        private String preUrl;
        private String preH5Url;
        /**
         * This list is null when it was never set, like every other field of the entry.
         */
        private List<String> couponList;
        /**
         * The share block is serialized along with its entry because ActivityShareVO also
         * implements Serializable.
         */
        private ActivityShareVO activityShareVO;

        public String getId() {
            return id;
        }

        public String getActivityCode() {
            return activityCode;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getColor() {
            return color;
        }

        public String getPreUrl() {
            return preUrl;
        }

        public String getPreH5Url() {
            return preH5Url;
        }

        public List<String> getCouponList() {
            return couponList;
        }

        public ActivityShareVO getActivityShareVO() {
            return activityShareVO;
        }

        public static class ActivityShareVO implements Serializable {
            private String title;
            private String describe;
            private String logo;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public String getLogo() {
                return logo;
            }

            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                // Puts all four share fields on one line, and a field that was never set prints as
                // null.
                return "ActivityShareVO{title=" + title + ", describe=" + describe + ", logo=" + logo + ", url=" + url + "}";
            }
        }
    }
}
