/*
 * Notice list model: the base entity's payload is a list of DataBean, one per notice, each with a
 * title, content, a sort order and int flags for home display, pop and publish status.
 */
package com.velvimex.ui.homepage.models.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

public class HomeNoticeEntity extends CYPBaseEntity<List<HomeNoticeEntity.DataBean>> {
    public static class DataBean {
        /**
         * Has a getter but no setter, so code that builds a notice by hand cannot fill the
         * content; it stays null unless assigned some other way.
         */
        private String noticeContent;

        public String getNoticeContent() {
            return noticeContent;
        }

        private int homeShow;

        public int getHomeShow () {
            return homeShow;
        }

        public void setHomeShow (int homeShow){
            this.homeShow = homeShow;
        }

        private String id;

        public String getId () {
            return id;
        }

        public void setId (String id){
            this.id = id;
        }

        /**
         * Nothing here sorts by noticeSort, so list order is whatever the payload gives.
         */
        private int noticeSort;

        public int getNoticeSort () {
            return noticeSort;
        }

        public void setNoticeSort ( int noticeSort){
            this.noticeSort = noticeSort;
        }

        private String noticeTitle;

        public String getNoticeTitle () {
            return noticeTitle;
        }

        public void setNoticeTitle (String noticeTitle){
            this.noticeTitle = noticeTitle;
        }

        /**
         * Like homeShow and publishStatus, an absent value reads as 0, the int default.
         */
        private int pop;

        public int getPop () {
            return pop;
        }

        public void setPop ( int pop){
            this.pop = pop;
        }

        private int publishStatus;

        public int getPublishStatus () {
            return publishStatus;
        }

        public void setPublishStatus ( int publishStatus){
            this.publishStatus = publishStatus;
        }

    }
}
