/*
 * Pairs a UserFilterBean with a string id; both are given to the constructor and can be replaced
 * later through setters.
 */
package com.velvimex.cheyipaitrade.rxbusevents;

import com.velvimex.filter.models.bean.addfilter.UserFilterBean;

public class RefreshSubscribeEvent {

    //更新列表用
    private UserFilterBean mUserFilterBean;
    //传CurrentACode  更新列表用
    private String id;

    public RefreshSubscribeEvent(UserFilterBean userFilterBean, String id) {
        mUserFilterBean = userFilterBean;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Writes the same id field that getId reads, even though the two methods have different names.
     */
    public void setCurrentACode(String id) {
        this.id = id;
    }

    public UserFilterBean getUserFilterBean() {
        return mUserFilterBean;
    }

    public void setUserFilterBean(UserFilterBean userFilterBean) {
        mUserFilterBean = userFilterBean;
    }
}
