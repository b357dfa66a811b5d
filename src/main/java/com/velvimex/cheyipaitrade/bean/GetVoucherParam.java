/*
 * Pairs a user code with the activity codes to look up. The getters replace null with "" and with
 * a new empty list that is not stored, so items added to that list are lost.
 */
package com.velvimex.cheyipaitrade.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求体
 */

public class GetVoucherParam {

    private String userCode;
    private List<String> activityCodes;

    public String getUserCode() {
        return userCode == null ? "" : userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public List<String> getActivityCodes() {
        return activityCodes == null ? new ArrayList<String>() : activityCodes;
    }

    public void setActivityCodes(List<String> activityCodes) {
        this.activityCodes = activityCodes;
    }
}
