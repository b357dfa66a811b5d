package com.belmera.p.zAPI;

import android.app.Application;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKGeneralListener;
import com.belmera.p.entity.logicentity.ActiveTracking;
import com.belmera.p.entity.logicentity.PreviewManager;
import com.belmera.p.entity.serverentity.LoginInfo;
import com.belmera.p.entity.serverentity.SearchTimesInfo;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;

/**
 * The other version's application: sign-in state (the app's GlobalConfigHelper), the device
 * location, the Baidu map manager its map screen starts, the preview list kept between screens,
 * the search counts of the signed-in user and the last login.
 */
public class CYPApplication extends Application {

    public static CYPApplication application;
    public String mapKey = "YOUR_BAIDU_MAP_KEY";
    /** Set while the sign-in screen is shown, so a second one is not opened. */
    public boolean alreadyViewLogin;
    private LocationClient locationClient;
    private BDLocation location;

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
    /** Whether the server lets this user use the long (push) connection: 1 yes. */
    private int isOpenLong;
    private LoginInfo loginInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public boolean isLogin() {
        return GlobalConfigHelper.getInstance().isLogin();
    }

    public BDLocation getLocation() {
        return location;
    }

    /** Starts locating (once) and asks for a fresh location; the answer is kept for getLocation. */
    public void requestLocation() {
        if (locationClient == null) {
            locationClient = new LocationClient(this);
            locationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    location = bdLocation;
                }
            });
        }
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
        locationClient.requestLocation();
    }

    public void stopLocation() {
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
    }

    /** Closes the screens of the other version that are still open. */
    public void exitApp(boolean isBackground) {
        com.belmera.p.zAPI.CYPActivity.finishAll();
    }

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

    public int getIsOpenLong() {
        return isOpenLong;
    }

    public void setIsOpenLong(int isOpenLong) {
        this.isOpenLong = isOpenLong;
    }

    /** Keeps the answer of the last sign-in. */
    public void localLogin(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }
}
