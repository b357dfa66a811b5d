package com.velvimex.filter.models.bean;

import java.io.Serializable;

/**
 * One store of the store picker: its code, short name and the initial of that short name.
 */
public class StoreBean implements Serializable {

    private String storeCode;
    private String storeShortName;
    private String storeShortNameInitial;

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreShortName() {
        return storeShortName;
    }

    public String getStoreShortNameInitial() {
        return storeShortNameInitial;
    }
}
