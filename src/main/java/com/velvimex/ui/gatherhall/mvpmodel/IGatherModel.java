/*
 * Gather-list request contract; results come back through the ICommonDataCallBack passed in.
 */
package com.velvimex.ui.gatherhall.mvpmodel;

import android.content.Context;

import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;

public interface IGatherModel {
    void requestGatherData(Context context, ICommonDataCallBack iCommonDataCallBack);
}
