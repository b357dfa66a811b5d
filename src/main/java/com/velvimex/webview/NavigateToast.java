/*
 * Offers driving directions to a `MapItem` through one of three map apps. `showChooseMap` shows a
 * sheet whose action ids are the `GAO_DE`, `BAI_DU` and `TENCENT` constants. Each choice calls a
 * `to*` method, which checks with the package manager whether that app's package is installed. If
 * it is, the method launches the app with a scheme URI built from the item's latitude, longitude
 * and address. Otherwise it asks whether to open the app market page for that package, falling
 * back to a fixed web page when no market can be opened.
 */
package com.velvimex.webview;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.webview.model.MapItem;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.widget.dialog.widget.SCSheetListDialog;


public class NavigateToast {
    /**
     * These package names serve both the install check and the market link.
     */
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";
    /**
     * The action ids given to `withAction` and matched in the switch below must stay identical.
     */
    public static final String GAO_DE = "gaode";
    public static final String BAI_DU = "baidu";
    public static final String TENCENT = "tencent";

    public void showChooseMap(final Context context, final MapItem bean) {
        final SCSheetListDialog sheetListDialog = new SCSheetListDialog(context);
        sheetListDialog.withAction(GAO_DE, "高德地图", ContextCompat.getColor(context, R.color.black))
                .withAction(BAI_DU, "百度地图", ContextCompat.getColor(context, R.color.black))
                .withAction(TENCENT, "腾讯地图", ContextCompat.getColor(context, R.color.black))
                .withActionClickListener(new SCSheetListDialog.ActionClickListener() {
                    @Override
                    public void actionClick(String id, String text) {
                        // The sheet is closed first so it does not remain behind the launched map
                        // app or the download dialog.
                        if (sheetListDialog.isShowing()) {
                            sheetListDialog.dismiss();
                        }
                        // An id that matches none of the cases does nothing.
                        switch (id) {
                            case GAO_DE:
                                toGaodeNavi(context, bean);
                                break;
                            case BAI_DU:
                                toBaidu(context, bean);
                                break;
                            case TENCENT:
                                toTencent(context, bean);
                                break;
                        }

                    }
                }).show();
    }

    /**
     * Each `to*` method follows the same pattern: launch the app if it is installed, otherwise
     * show a two-button download prompt.
     */
    public void toBaidu(final Context context, MapItem item) {
        if (checkAppInstalled(PN_BAIDU_MAP)) {
            Toast.makeText(context, "你安装了百度地图", Toast.LENGTH_SHORT).show();
            // The destination takes the form `latlng:lat,lng|name:address`, with the address
            // URL-encoded. For example, latitude 31.2 and longitude 121.5 give
            // `destination=latlng:31.2,121.5|name:...`.
            Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + item.getLatitude() + "," + item.getLongitude() + "|name:" + Uri.encode(item.getAddress()) + "&mode=driving");
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else {
            new AlertDialog.Builder(context).setTitle("提示").setMessage("检测到您没有安装百度地图，是否去下载？")
                    .setPositiveButton("去下载", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openApplicationMarket(context, PN_BAIDU_MAP);
                            // Tracking runs after the market is opened, for both buttons.
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setNegativeButton("不了", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            }).create().show();
        }
    }

    public void toGaodeNavi(final Context context, MapItem item) {
        if (checkAppInstalled(PN_GAODE_MAP)) {
            Toast.makeText(context, "你安装了高德地图", Toast.LENGTH_SHORT).show();
            // Latitude and longitude go into the separate parameters `dlat` and `dlon`, and the
            // encoded address goes into `dname`.
            Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + item.getLatitude() + "&dlon=" + item.getLongitude() + "&dname=" + Uri.encode(item.getAddress()) + "&dev=0&t=0");
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else {
            new AlertDialog.Builder(context).setTitle("提示").setMessage("检测到您没有安装高德地图，是否去下载？")
                    .setPositiveButton("去下载", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openApplicationMarket(context, PN_GAODE_MAP);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setNegativeButton("不了", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The negative button only closes the prompt; nothing else is launched.
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            }).create().show();
        }
    }

    public void toTencent(final Context context, MapItem item) {
        if (checkAppInstalled(PN_TENCENT_MAP)) {
            Toast.makeText(context, "你安装了腾讯地图", Toast.LENGTH_SHORT).show();
            // Latitude comes before longitude in `tocoord`, joined by a comma, as in the Baidu
            // URI.
            Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&tocoord=" + item.getLatitude() + "," + item.getLongitude() + "&to=" + item.getAddress());
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else {
            new AlertDialog.Builder(context).setTitle("提示").setMessage("检测到您没有安装腾讯地图，是否去下载？")
                    .setPositiveButton("去下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openApplicationMarket(context, PN_TENCENT_MAP);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setNegativeButton("不了", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            }).create().show();
        }
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName：应用包名
     * @return
     */
    private boolean checkAppInstalled(String packageName) {
        // True when the package manager knows the package.
        try {
            // `getPackageInfo` throws `NameNotFoundException` for an unknown package, which the
            // catch turns into false. It uses the application context, not the caller's context.
            CypAppUtils.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开应用商店
     *
     * @param packageName：应用包名
     */
    private void openApplicationMarket(Context context, String packageName) {
        try {
            String str = "market://details?id=" + packageName;
            Intent localIntent = new Intent(Intent.ACTION_VIEW);
            localIntent.setData(Uri.parse(str));
            context.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            // 打开应用商店失败时改用浏览器打开下载页
            Toast.makeText(CypAppUtils.getContext(), "打开应用商店失败", Toast.LENGTH_SHORT).show();
            openLinkBySystem(context, "http://app.mi.com/detail/163525?ref=search");
        }
    }

    private void openLinkBySystem(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // This call has no try block, so any exception from `startActivity` propagates to the
        // dialog click handler.
        context.startActivity(intent);
    }
}
