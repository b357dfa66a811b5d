package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

/**
 * One page of the store list: the stores and the page indexes; equal indexes mark the last page.
 */
public class StoreListBean extends CYPBaseEntity<StoreListBean.DataBean> {

    public static class DataBean {
        private int currentIndex;
        private int nextIndex;
        private List<StoreDetailBean.DataBean> items;

        public int getCurrentIndex() {
            return currentIndex;
        }

        public int getNextIndex() {
            return nextIndex;
        }

        public List<StoreDetailBean.DataBean> getItems() {
            return items;
        }
    }
}
