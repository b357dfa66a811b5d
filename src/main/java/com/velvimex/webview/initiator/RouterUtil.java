/*
 * Opens CYPWebviewActivity for an H5 url and holds the launch step that CypWebviewInitiator also
 * uses. openWebviewActivity fills the intent extras much as that class does. It forces a generated
 * nav config for weibao miniapp urls and records a sharer user id from the url fragment in shared
 * preferences. Login gating reads needlogin from the caller's nav map. launch then chooses between
 * startActivityForResult and a new-task start, depending on the kind of context.
 */
package com.velvimex.webview.initiator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.webview.activitys.CYPWebviewActivity;
import com.lanvitor.android.jarvis.webview.util.GsonUtil;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RouterUtil {
    private static final String key = "cypCachestrategy";
    /**
     * cacheのkey
     */
    private static final String defaultKey = "cache";

    /**
     * These are the intent extra keys written by openWebviewActivity; they hold the same strings
     * as those in CypWebviewInitiator.JarvisActivityPage.
     */
    public static final String URL = "url";
    public static final String NAV = "nav";
    public static final String BUNDLE_NAME = "bundleName";
    public static final String DATA = "data";
    public static final String NOTIFICATION = "notificationNames";
    public static final String REFRESH_ENABLE = "refreshEnable";
    public static final String H5_POP_GESTURE_RECOGNIZER = "h5PopGestureRecognizer";
    public static final String REFRESH_PROTOCOL = "refreshProtocol";
    public static final String AUTO_PLAY = "autoPlay";

    public static void openWebviewActivity(final Context target, final int __RouterId__, String url, HashMap nav,
                                           Map data, Boolean canSwipe, String bundleName, Boolean canRefresh, String refreshProtocol, List<String> notifications, Boolean autoPlay) {

        Intent intent = new Intent();
        intent.setClass(target, CYPWebviewActivity.class);
        intent.putExtra(URL, url);
        CYPLogger.i("JVerificationLogin", "url weibao-----:" + url);
        // url must be non-null, since contains is called on it. Weibao miniapp urls always get the
        // generated config with back and close buttons. The caller's nav is then left out of the
        // intent but is still read below for needlogin.
        if (url.contains("/web-app-weibao-for-miniapp/")) {
            CYPLogger.i("xingneng", "url weibao-----:");
            intent.putExtra(NAV, getNavConfigMap(url));
        } else {
            // An empty nav is treated like null and replaced by the defaults. Unlike in
            // CypWebviewInitiator, translucentMode is not adjusted here.
            if (nav != null && !nav.isEmpty()) {
                intent.putExtra(NAV, nav);
            } else {
                intent.putExtra(NAV, getNavConfigMap(url));
            }
        }
        if (url.contains("sharerUserid")) {
            String[] parts = url.split("#");
            String sharerUserid = "";
            if (parts.length > 1) {
                Uri uri = Uri.parse(parts[1]);
                sharerUserid = uri.getQueryParameter("sharerUserid");
            }
            // The value is written whenever the url contains the text, including when it is empty
            // or null.
            SharedPrefersUtils.putValue(target, "sharerUserid", sharerUserid);
        }

        //向webview中传递bundle相关数据
        intent.putExtra(BUNDLE_NAME, bundleName);
        CYPLogger.d("offline", "路由 bundle:" + bundleName + "，----" + url);
        intent.putExtra(H5_POP_GESTURE_RECOGNIZER, canSwipe);
        intent.putExtra(REFRESH_ENABLE, canRefresh);
        intent.putExtra(REFRESH_PROTOCOL, refreshProtocol);
        intent.putExtra(AUTO_PLAY, autoPlay);
        if (notifications != null) {
            intent.putStringArrayListExtra(NOTIFICATION, new ArrayList<>(notifications));
        }
        if (data != null) {
            intent.putExtra("Tower_h5_data", GsonUtil.getGson().toJson(data));
        }
        intent.putExtra("__RouterId__", __RouterId__);
        // Login is required only when the caller's nav holds needlogin as the String "true". This
        // still applies to weibao urls, whose intent carries the generated config instead.
        boolean needlogin = false;
        if (nav != null && nav.containsKey("needlogin")) {
            Object needLoginStr = nav.get("needlogin");
            needlogin = "true".equals(needLoginStr);
        }
        if (needlogin) {
            if (!CypGlobalBaseInfo.getUserInfo().isLogin()) {
                CYPLogger.i("JVerificationLogin", "webview-----跳转---登录");
                // Only the first call that create returns for the login route is used.
                IntellijCall[] responses = IntellijCall.create("velvimex://loginopen/login");
                IntellijCall response = responses[0];
                Callback callback = new Callback() {
                    @Override
                    public void onResult(Map<String, Object> map) {
                        CYPLogger.i("JVerificationLogin", "webview-----登录callback" + map.toString());
                        // After login, launches the same way as when no login is needed.
                        launch(target, intent);
                    }
                };
                response.call(target, callback);
                // The method returns so the page is started only from the login callback.
                return;
            }
        }
        launch(target, intent);
    }

    /**
     * Package-private so CypWebviewInitiator can reuse it. An Activity context starts the page for
     * a result with request code 32767, which that activity receives in onActivityResult. Any
     * other context, such as the application context, needs FLAG_ACTIVITY_NEW_TASK, because
     * Android does not allow starting an activity outside a task without it.
     */
    static void launch(Context target, Intent intent) {
        if (target instanceof Activity) {

            ((Activity) target).startActivityForResult(intent, 32767);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            target.startActivity(intent);
        }
    }

    /**
     * Builds a new default nav config on each call; the url decides only whether lead and tail
     * menus are added.
     */
    private static HashMap<String, Object> getNavConfigMap(String url) {
        /*------------导航栏底部线条设置------------*/
        Map bottomDividerMode = new HashMap();
        bottomDividerMode.put("enable", true);              // enable
        bottomDividerMode.put("color", "#D5D5D5");          // color
        /*------------导航栏上进度条设置------------*/
        Map progressMode = new HashMap();
        progressMode.put("enable", true);                   // enable
        progressMode.put("color", "#F03F17");               // color
        /*------------导航中心文字属性设置------------*/
        Map centerMode = new HashMap();
        centerMode.put("enable", true);                     // enable
        centerMode.put("color", "#000000");                 // color
        centerMode.put("size", 18);                         // fontSize
        centerMode.put("type", "title");                    // title url
        centerMode.put("text", "");                         // text
        Map invertMode = new HashMap();
        invertMode.put("enable", false);                    // enable
        invertMode.put("color", "#FFFFFF");                 // color

        /*------------导航栏右上菜单单设置------------*/
        Map tailMode = new HashMap();
        tailMode.put("enable", true);
        /*------------导航栏左上菜单单设置------------*/
        Map leadMode = new HashMap();
        leadMode.put("enable", true);
        leadMode.put("size", "16");
        leadMode.put("color","#000000");

        HashMap<String, Object> navConfigMap = new HashMap<>();

        // Only weibao miniapp urls get a leadMode with two buttons: a back icon with an empty
        // click, and a close icon whose click is a close scheme. They also get an enabled
        // tailMode. Other urls leave both keys out.
        if (url.contains("/web-app-weibao-for-miniapp/")) {

            List<Map<String, String>> items = new ArrayList<>();
            Map<String, String> item01 = new HashMap<>();
            item01.put("text", "");
            item01.put("icon", "#Back");
            item01.put("click", "");
            items.add(item01);

            Map<String, String> item02 = new HashMap<>();
            item02.put("text", "");
            item02.put("icon", "#Close");
            item02.put("click", "scheme://closeClick/jarvisWebviewNavigation");
            items.add(item02);
            leadMode.put("btn", items);
            navConfigMap.put("tailMode", tailMode);
            navConfigMap.put("leadMode", leadMode);
        }
        // The keys below are set for every url and match the defaults built in
        // CypWebviewInitiator.
        navConfigMap.put("bgColor","#FFFFFF");
        navConfigMap.put("primaryColor","#FFFFFF");
        navConfigMap.put("enable",true);
        navConfigMap.put("translucentMode",false);

        // 添加属性
        navConfigMap.put("bottomDividerMode",bottomDividerMode);
        navConfigMap.put("progressMode",progressMode);
        navConfigMap.put("centerMode",centerMode);
        navConfigMap.put("invertMode",invertMode);
        navConfigMap.put("disableTranslucentMode",false);
        navConfigMap.put("statusBarStyle","dark");
        return navConfigMap;
    }
}
