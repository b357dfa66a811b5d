package com.belmera.p.zAPI;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKGeneralListener;
import com.belmera.p.entity.logicentity.ActiveTracking;
import com.belmera.p.entity.logicentity.PreviewManager;
import com.belmera.p.entity.serverentity.LoginInfo;
import com.belmera.p.entity.serverentity.SearchTimesInfo;

/**
 * The other version's application: the app's own CYPApplication (sign-in state, location, map
 * key) with what that version's screens add: the Baidu map manager its map screen starts, the
 * preview list kept between screens, the search counts of the signed-in user and the last login.
 */
public class CYPApplication extends com.velvimex.ui.basecomponents.application.CYPApplication {

    public static BMapManager mBMapManager;
    public static ActiveTracking activeTracking = new ActiveTracking();
    private static final PreviewManager previewManager = new PreviewManager();

    /** Told whether the map key and network were accepted; nothing more is done with it. */
    public MKGeneralListener mk = new MKGeneralListener() {
        @Override
        public void onGetNetworkState(int iError) {
        }

        @Override
        public void onGetPermissionState(int iError) {
        }
    };

    private SearchTimesInfo.SearchTimesEntity searchInfo;
    private LoginInfo loginInfo;

    /** Starts the map manager once it has been created. */
    public static void startMapEngine() {
        if (mBMapManager != null) {
            mBMapManager.start();
        }
    }

    public static PreviewManager getPreviewManager() {
        return previewManager;
    }

    public SearchTimesInfo.SearchTimesEntity getSearchInfo() {
        return searchInfo;
    }

    public void setSearchInfo(SearchTimesInfo.SearchTimesEntity searchInfo) {
        this.searchInfo = searchInfo;
    }

    /** Keeps the answer of the last sign-in. */
    public void localLogin(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }
}
