/*
 * Presenter contract for the home screen with five requests, each taking a Context and returning
 * nothing, so any result has to reach the screen by some other path. The two paged calls take a
 * page index and size plus string filters.
 */
package com.velvimex.ui.homepage.mvppresenter;

import android.content.Context;

public interface IHomePresenter {

    void sendHomeInfoRequest(Context mContext);

    void sendNoticeInfoRequest(Context mContext);

    void sendUserStatusRequest(Context mContext);

    void sendSpecialEventRequest(Context mContext, int pageIndex, int pageSize, String top);

    void sendPrereleaseDataRequest(Context mContext, int pageIndex, int pageSize, String brand, String modelFull, String eName, String seName, String saleFlag, String sort);
}
