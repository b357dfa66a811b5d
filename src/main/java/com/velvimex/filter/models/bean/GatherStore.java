/*
 * Store directory payload. firstByteList holds initials as Strings, and root holds RootBean
 * groups, each with a storeShortNameInitial and a storeList. Every accessor passes list references
 * through without copying.
 */
package com.velvimex.filter.models.bean;

import java.util.ArrayList;

public class GatherStore {

    private ArrayList<String> firstByteList;
    private ArrayList<RootBean> root;

    public ArrayList<String> getFirstByteList() {
        return firstByteList;
    }

    public void setFirstByteList(ArrayList<String> firstByteList) {
        this.firstByteList = firstByteList;
    }

    public ArrayList<RootBean> getRoot() {
        return root;
    }

    public void setRoot(ArrayList<RootBean> root) {
        this.root = root;
    }

    /**
     * A group of StoreBean entries under one storeShortNameInitial.
     */
    public static class RootBean {
        private String storeShortNameInitial;
        private ArrayList<StoreBean> storeList;

        public String getStoreShortNameInitial() {
            return storeShortNameInitial;
        }

        public void setStoreShortNameInitial(String storeShortNameInitial) {
            this.storeShortNameInitial = storeShortNameInitial;
        }

        public ArrayList<StoreBean> getStoreList() {
            return storeList;
        }

        public void setStoreList(ArrayList<StoreBean> storeList) {
            this.storeList = storeList;
        }

    }
}
