/*
 * Presenter contract with one void request for a page of data, filtered by brand, model, names,
 * sale flag and sort order.
 */
package com.velvimex.ui.homepage.mvppresenter;

import android.content.Context;

public interface IPrereleaseHallAchievePresenter {
    void sendPrereleaseHallAchieveData(Context mContext, int pageIndex, int pageSize, String brand, String modelFull, String eName, String seName, String saleFlag, String sort);
}
