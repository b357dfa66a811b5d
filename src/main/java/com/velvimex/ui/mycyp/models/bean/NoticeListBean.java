/*
 * Holds a list of notice entries. The outer object keeps a list of DataBean items, each with a
 * title, two int counters, a content string and a creation string. All of these move in and out
 * through plain getters and setters, with no checks or conversion. NoticeBean repeats the same
 * five fields as a separate type, so a NoticeBean cannot be placed in the Data list.
 */
package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

public class NoticeListBean extends CYPBaseEntity{
    /**
     * Null until setData is called. getData hands back the very list that was stored, so changes
     * made through it change this object's contents.
     */
    private List<DataBean> Data;

    /**
     * A non-static inner class, so creating one in code needs an enclosing NoticeListBean
     * instance, as in outer.new DataBean().
     */
    public class DataBean{

        private String Title;
        /**
         * Both ints read 0 when never set, so an unset value cannot be told apart from a real
         * zero.
         */
        private int TopTag;
        private int TotalCount;
        private String Contents;
        private String Created;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getTopTag() {
            return TopTag;
        }

        public void setTopTag(int topTag) {
            TopTag = topTag;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }

        public String getContents() {
            return Contents;
        }

        public void setContents(String contents) {
            Contents = contents;
        }

        public String getCreated() {
            return Created;
        }

        public void setCreated(String created) {
            Created = created;
        }
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }
    public class NoticeBean{

        private String Title;
        private int TopTag;
        private int TotalCount;
        private String Contents;
        private String Created;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getTopTag() {
            return TopTag;
        }

        public void setTopTag(int topTag) {
            TopTag = topTag;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }

        public String getContents() {
            return Contents;
        }

        public void setContents(String contents) {
            Contents = contents;
        }

        public String getCreated() {
            return Created;
        }

        public void setCreated(String created) {
            Created = created;
        }
    }
}
