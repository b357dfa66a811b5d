/*
 * Mirrors the answer's nested shape; callers reach the rows through getData().getItems().
 */
package com.lanvitor.android.sdk.naughty.model;

import java.util.List;

/**
 * The history answer of one bundle: {"data": {"items": [...]}}.
 */
public class BundleList {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Neither data nor items has a default, so either can be null and callers should check both.
     */
    public static class Data {
        private List<BundleDetailModel> items;

        public List<BundleDetailModel> getItems() {
            return items;
        }

        public void setItems(List<BundleDetailModel> items) {
            this.items = items;
        }
    }
}
