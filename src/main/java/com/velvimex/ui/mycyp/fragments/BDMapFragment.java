/*
 * Launches driving navigation in an installed map app, from the device's current position to a
 * store. showWindow and startMapNav copy the app-wide longitude and latitude into shared outer
 * fields, then build a LocationWindowListener for the store and call its onInfoWindowClick at
 * once. That method checks which of two map packages is installed, then shows a toast or an
 * XEMapDialog that offers only the installed apps. Picking an option runs startNav or startGDNav,
 * which put the outer coordinates and the store's coordinates into a URI and start that app. The
 * outer fields must be refreshed before the listener is used, because the inner class reads them
 * at launch time.
 */
package com.velvimex.ui.mycyp.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.velvimex.core.base.log.L;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.mycyp.bean.StoreInfo;
import com.velvimex.ui.mycyp.interfaces.XEMapOnDialogClickListener;
import com.velvimex.ui.mycyp.view.dialog.XEMapDialog;
import com.velvimex.ui.mycyp.view.dialog.XEMapDialogUtils;

import java.net.URISyntaxException;

@TargetApi(19)
public class BDMapFragment {
    /**
     * Shared instance returned by getInstance; it is built with the no-argument constructor, so
     * its activity is null.
     */
    private static BDMapFragment mapFragment = new BDMapFragment();
    /**
     * Label for the dialog's first option; the option is hidden by passing null instead of this
     * label.
     */
    private static String BD_STRING = "使用百度地图导航";
    private static String GD_STRING = "使用高德地图导航";
    /**
     * Third dialog label, always null, so the third option never leads to a launch.
     */
    private static String TX_STRING = null;
    private float mMapUpdateStatus = 10.0f;
    private String mCity;
    private Activity activity;
    /**
     * Device position read from the application by showWindow or startMapNav and used as the route
     * origin; both stay 0.0 until one of those methods runs.
     */
    private double mLongitube, mLatitude;

    /**
     * Blank input gives 0. Other input goes to Double.valueOf, so "31.2" gives 31.2 and "abc"
     * throws NumberFormatException.
     */
    private double getDouble(String data) {
        if (StringUtils.isBlank(data)) {
            return 0;
        }
        return Double.valueOf(data);
    }

    /**
     * Renders a view that may never have been attached. It measures the view with UNSPECIFIED
     * specs so it takes its own preferred size, lays it out at the origin at that size, then
     * builds the drawing cache. A null view returns null.
     */
    private Bitmap getViewBitmap(View addViewContent) {


        if (addViewContent == null) {
            return null;
        }


        // The cache must be enabled before buildDrawingCache and getDrawingCache can produce a
        // bitmap.
        addViewContent.setDrawingCacheEnabled(true);

        addViewContent.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        // Without layout the view has zero width and height, so the cache would hold nothing to
        // draw.
        addViewContent.layout(0, 0,
                addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());

        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        return Bitmap.createBitmap(cacheBitmap);
    }

    /**
     * Leaves activity null, so showWindow on such an instance hands a null parent to the listener.
     */
    public BDMapFragment() {
    }

    public BDMapFragment(Activity activity) {
        this.activity = activity;
    }

    /**
     * 显示Infowindow
     */
    public void showWindow(StoreInfo storeInfo) {
        if (storeInfo == null) {
            return;
        } else {

            mLongitube = CYPApplication.getApplication().getLng();
            mLatitude = CYPApplication.getApplication().getLat();

            LocationWindowListener locationWindowListener = new LocationWindowListener(storeInfo, activity);
            locationWindowListener.onInfoWindowClick();
        }
    }

    public void startMapNav(StoreInfo storeInfo, Activity activity) {
        // A dialog or an intent needs a live activity, so navigation is skipped when the activity
        // is null or finishing.
        if (activity == null || activity.isFinishing()) return;
        mLongitube = CYPApplication.getApplication().getLng();
        mLatitude = CYPApplication.getApplication().getLat();
        LocationWindowListener locationWindowListener = new LocationWindowListener(storeInfo, activity);
        locationWindowListener.onInfoWindowClick();
    }

    /**
     * Inner class, so its launch methods read the outer mLatitude and mLongitube as they are at
     * the moment of launch.
     */
    public class LocationWindowListener {
        private StoreInfo storeInfo;
        private Activity parent;

        public LocationWindowListener(StoreInfo storeInfo, Activity parent) {
            this.storeInfo = storeInfo;
            this.parent = parent;
        }


        /**
         * Case trace: both packages installed shows both labels; only the second shows the second
         * label and null for the first; only the first shows the first label and null for the
         * second; neither shows a toast. isType is only tested for null, to detect the "neither"
         * case.
         */
        public void onInfoWindowClick() {

            boolean isGaoDe = DeviceUtils.isAvilible("com.autonavi.minimap");
            boolean isHasBaiDu = DeviceUtils.isAvilible("com.baidu.BaiduMap");
            String isType = null;
            if (isHasBaiDu) {

                isType = "百度导航";
            } else if (isGaoDe) {

                isType = "高德导航";
            }

            if (isType == null) {
                // Uses the application context, so the toast still shows when parent is null.
                Toast.makeText(CYPApplication.getAppContext(), "设备没有安装地图工具.无法进行导航", Toast.LENGTH_LONG).show();

            } else if (isGaoDe && isHasBaiDu) {

                // In this branch nothing is shown when parent is null; the single-app branches
                // below pass parent through unchecked.
                if(parent!=null) {

                    // Option one starts startNav and option two starts startGDNav. Each launches
                    // before it dismisses the dialog, and every other choice only dismisses.
                    XEMapDialogUtils.showDialog(parent, BD_STRING, GD_STRING, TX_STRING, new XEMapOnDialogClickListener() {
                        @Override
                        public void onSelectMapOne(XEMapDialog xeMapDialog) {
                            startNav();
                            xeMapDialog.dismiss();
                        }

                        @Override
                        public void onSelectMapTwo(XEMapDialog xeMapDialog) {
                            startGDNav();
                            xeMapDialog.dismiss();
                        }

                        @Override
                        public void onSelectMapThree(XEMapDialog xeMapDialog) {

                            xeMapDialog.dismiss();
                        }

                        @Override
                        public void onConfirmCancel(XEMapDialog xeMapDialog) {
                            xeMapDialog.dismiss();
                        }

                        @Override
                        public void onConfirmExit(XEMapDialog xeMapDialog) {
                            xeMapDialog.dismiss();
                        }
                    });
                }


            } else if (isGaoDe) {

                // The first label is null, so only option two launches, through startGDNav.
                XEMapDialogUtils.showDialog(parent, null, GD_STRING, TX_STRING, new XEMapOnDialogClickListener() {
                    @Override
                    public void onSelectMapOne(XEMapDialog xeMapDialog) {
                        xeMapDialog.dismiss();
                    }

                    @Override
                    public void onSelectMapTwo(XEMapDialog xeMapDialog) {
                        startGDNav();
                        xeMapDialog.dismiss();
                    }

                    @Override
                    public void onSelectMapThree(XEMapDialog xeMapDialog) {
                        xeMapDialog.dismiss();
                    }

                    @Override
                    public void onConfirmCancel(XEMapDialog xeMapDialog) {
                        xeMapDialog.dismiss();
                    }

                    @Override
                    public void onConfirmExit(XEMapDialog xeMapDialog) {
                        xeMapDialog.dismiss();
                    }
                });

            } else if (isHasBaiDu) {

                // The second label is null, so only option one launches, through startNav.
                XEMapDialogUtils.showDialog(parent, BD_STRING, null, TX_STRING, new XEMapOnDialogClickListener() {
                    @Override
                    public void onSelectMapOne(XEMapDialog xeMapDialog) {
                        startNav();
                        xeMapDialog.dismiss();
                    }

                    @Override
                    public void onSelectMapTwo(XEMapDialog xeMapDialog) {
                        xeMapDialog.dismiss();
                    }

                    @Override
                    public void onSelectMapThree(XEMapDialog xeMapDialog) {
                        xeMapDialog.dismiss();
                    }

                    @Override
                    public void onConfirmCancel(XEMapDialog xeMapDialog) {
                        xeMapDialog.dismiss();
                    }

                    @Override
                    public void onConfirmExit(XEMapDialog xeMapDialog) {
                        xeMapDialog.dismiss();
                    }
                });

            }

        }

        private void startGDNav() {
            // The origin is the device position in the outer fields and the destination is the
            // store. Names are percent-encoded before they are concatenated into the query.
            String URI = "androidamap://route?sourceApplication=" + Uri.encode(CYPApplication.getApplication().getLocation().getAddrStr()) +
                    "&slat=" + mLatitude + "&slon=" + mLongitube + "&sname=我的位置&dlat=" + storeInfo.getLat() + "&dlon=" + storeInfo.getLng() +
                    "&dname=" + Uri.encode(storeInfo.getName()) + "&dev=0&m=0&t=2";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URI));
            // Restricts resolution to the package that onInfoWindowClick found installed;
            // startActivity throws ActivityNotFoundException if no activity there accepts the URI.
            intent.setPackage("com.autonavi.minimap");
            parent.startActivity(intent);
        }

        private void startTuBarMap() {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The geo URI holds the store's latitude, longitude and name, separated by commas, and
            // the explicit class name below sends it to a single activity.
            Uri uri = Uri.parse("geo:" + storeInfo.getLat() + "," + storeInfo.getLng() + "," + storeInfo.getName());
            intent.setData(uri);
            intent.addFlags(0);
            intent.setClassName("com.mapbar.android.mapbarmap", "com.mapbar.android.mapbarmap.OutCallMapViewActivity");
            parent.startActivity(intent);
        }

        private void startTencentMap() {
            // Web route URL from the device coordinates to the store coordinates, each given as
            // latitude then longitude. Any app that handles http URLs may open it.
            String url = "http://apis.map.qq.com/uri/v1/routeplan?type=drive&from=&fromcoord=" + mLatitude + "," + mLongitube + "&to=&tocoord=" + storeInfo.getLat() + "," + storeInfo.getLng() + "&policy=0&referer=cyp";
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            parent.startActivity(intent);
        }

        /**
         * Intent.getIntent reads the scheme and the package from the #Intent;...;end suffix of the
         * string. If parsing throws URISyntaxException, the trace is printed and intent is still
         * null when startActivity runs.
         */
        private void startMapNav() {

            Intent intent = null;
            try {
                String URI = "intent://map/direction?origin=latlng:" + mLatitude + "," + mLongitube +
                        "|name:" + Uri.encode(CYPApplication.getApplication().getLocation().getAddrStr()) +
                        "&destination=latlng:" + storeInfo.getLat() + "," + storeInfo.getLng() +
                        "|name:" + Uri.encode(storeInfo.getName()) + "&mode=driving&region=" + CYPApplication.getApplication().getLocationCity() + "&src=车易拍#Intent;scheme=bdapp;package=com.tencent.map;end";

                intent = Intent.getIntent(URI);
                L.d(URI);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            parent.startActivity(intent);
        }

        /**
         * Same URI format as startMapNav, but it declares the coordinates as gcj02 and targets the
         * package checked first. The origin is named by the current address and the region by the
         * current city, both read from the application.
         */
        private void startNav() {
            Intent intent = null;
            try {
                String URI = "intent://map/direction?origin=latlng:" + mLatitude + "," + mLongitube +
                        "|name:" + Uri.encode(CYPApplication.getApplication().getLocation().getAddrStr()) +
                        "&destination=latlng:" + storeInfo.getLat() + "," + storeInfo.getLng() +
                        "|name:" + Uri.encode(storeInfo.getName()) + "&mode=driving&coord_type=gcj02&region=" + CYPApplication.getApplication().getLocationCity() + "&src=车易拍#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";

                intent = Intent.getIntent(URI);
                // Logs the full URI so the parameters sent to the map app can be checked.
                L.d(URI);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            parent.startActivity(intent);
        }
    }


    /**
     * The shared instance has no activity, so callers use startMapNav with their own activity.
     */
    public static BDMapFragment getInstance() {
        return mapFragment;
    }


}
