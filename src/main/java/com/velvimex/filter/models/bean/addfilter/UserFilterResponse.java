/*
 * Response type for a saved filter. Its payload DataBean gives the filter's id, a read tag string
 * and the stored query as a UserFilterBean.
 */
package com.velvimex.filter.models.bean.addfilter;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

/**
 * 筛选器返回bean
 */

public class UserFilterResponse extends CYPBaseEntity<UserFilterResponse.DataBean> {
    public static class DataBean{
        private String readTag;
        private String id;
        private UserFilterBean auctionScreenListQuery;

        public String getReadTag() {
            return readTag;
        }

        public void setReadTag(String readTag) {
            this.readTag = readTag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Stays null unless the response sets it, unlike AddFilterSubmitBean, whose query starts
         * as an empty bean, so check before calling isDefault or clone.
         */
        public UserFilterBean getAuctionScreenListQuery() {
            return auctionScreenListQuery;
        }

        public void setAuctionScreenListQuery(UserFilterBean auctionScreenListQuery) {
            this.auctionScreenListQuery = auctionScreenListQuery;
        }
    }
}
