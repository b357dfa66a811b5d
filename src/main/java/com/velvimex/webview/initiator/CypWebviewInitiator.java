/*
 * Builds and launches the intent that opens CYPWebviewActivity for an H5 page.
 * openJarvisWebviewActivity copies the url, navigation config, bundle name, flags, notification
 * names and serialized page data into extras. When no nav is given, it falls back to the default
 * config from getNavConfigMap. If the nav map asks for login and the user is not logged in, the
 * login route opens first and the page launches from its callback; otherwise RouterUtil.launch
 * starts it at once.
 */
package com.velvimex.webview.initiator;

import android.content.Context;
import android.content.Intent;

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

public final class CypWebviewInitiator {

    /**
     * Groups the intent extra keys with the entry point that writes them; the same strings are
     * declared again in RouterUtil.
     */
    public static class JarvisActivityPage {

        public static final String URL = "url";
        public static final String NAV = "nav";
        /**
         * bundleName
         */
        public static final String BUNDLE_NAME = "bundleName";
        /**
         * h5 数据
         */
        public static final String DATA = "data";
        public static final String NOTIFICATION = "notificationNames";
        /**
         * 是否可以刷新
         */
        public static final String REFRESH_ENABLE = "refreshEnable";
        /**
         * 是否支持滑动返回
         */
        public static final String H5_POP_GESTURE_RECOGNIZER = "h5PopGestureRecognizer";
        /**
         * 刷新的协议
         */
        public static final String REFRESH_PROTOCOL = "refreshProtocol";
        /**
         * h5页面视频是否自动播放
         */
        public static final String AUTO_PLAY = "autoPlay";

        /**
         * 打开 h5 页面
         *
         * @param target 上下文
         * @param url    链接
         * @param nav    头部配置
         * @param data   h5 页面数据
         */
        public static void openJarvisWebviewActivity(final Context target, final int __RouterId__, String url, HashMap nav,
                                                     Map data,Boolean canSwipe,String bundleName,Boolean canRefresh,String refreshProtocol,List<String> notifications,Boolean autoPlay) {

            Intent intent = new Intent();
            intent.setClass(target, CYPWebviewActivity.class);
            CYPLogger.i("history", "路由url：" + url);
            intent.putExtra(URL, url);
            // An empty nav map is treated like null and replaced by the full default config, so a
            // page never launches with no nav settings at all.
            if (nav != null && !nav.isEmpty()) {
                // When the page turns the nav bar off through enable and gives no translucentMode,
                // translucentMode is set to false. Only the String "false" matches; a Boolean
                // false leaves the map untouched. The caller's map is changed in place before it
                // goes into the intent.
                if (nav.containsKey("enable") && !nav.containsKey("translucentMode")){
                    Object enable = nav.get("enable");
                    if ("false".equals(enable)){
                        nav.put("translucentMode",false);
                    }
                }
                intent.putExtra(NAV,nav);
            } else {
                // The defaults are built as new maps on each call, so separate launches never
                // share one config map.
                intent.putExtra(NAV,getNavConfigMap());
            }

            intent.putExtra(BUNDLE_NAME, bundleName);
            // These Boolean arguments go in through the Serializable overload of putExtra, so a
            // null argument is stored as a null value.
            intent.putExtra(H5_POP_GESTURE_RECOGNIZER, canSwipe);
            intent.putExtra(REFRESH_ENABLE, canRefresh);
            intent.putExtra(REFRESH_PROTOCOL, refreshProtocol);
            intent.putExtra(AUTO_PLAY, autoPlay);
            if (notifications != null){
                // The list is copied into an ArrayList because putStringArrayListExtra accepts
                // only that type; a null list adds no extra at all.
                intent.putStringArrayListExtra(NOTIFICATION,new ArrayList<>(notifications));
            }
            if (data != null) {
                // Page data travels as one JSON string under Tower_h5_data, not under the DATA key
                // declared above; null data adds nothing.
                intent.putExtra("Tower_h5_data", GsonUtil.getGson().toJson(data));
            }
            intent.putExtra("__RouterId__", __RouterId__);
            // Login is required only when nav holds needlogin as the String "true". A null nav or
            // a Boolean true skips the check, and the default config from getNavConfigMap has no
            // needlogin key either.
            boolean needlogin = false;
            if (nav != null && nav.containsKey("needlogin")){
                Object needLoginStr = nav.get("needlogin");
                needlogin = "true".equals(needLoginStr);
            }
            if (needlogin){
                if (!CypGlobalBaseInfo.getUserInfo().isLogin() ){
                    // create returns an array of calls for the login route; only the first one is
                    // used, so the array must hold at least one element.
                    IntellijCall[] responses = IntellijCall.create("velvimex://loginopen/login");
                    IntellijCall response = responses[0];
                    // The callback launches the intent that is already built, ignoring the result
                    // map. The page therefore opens with the same extras once the login route
                    // reports back.
                    Callback callback = new Callback() {
                        @Override
                        public void onResult(Map<String, Object> map) {
                            // After login, launches the same way as when no login is needed.
                            RouterUtil.launch(target, intent);
                        }
                    };
                    response.call(target, callback);
                    // The method returns here so the page opens only from the login callback, not
                    // twice.
                    return;
                }
            }
            // This line is reached when no login is needed or the user is already logged in.
            RouterUtil.launch(target, intent);
        }

    }

    /**
     * 生成webview 默认配置信息
     * @return 配置信息Map
     */
    private static HashMap<String, Object> getNavConfigMap(){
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

        // These are the top-level nav keys, and the four sub-maps above are nested under their
        // mode names.
        HashMap<String, Object> navConfigMap = new HashMap<>();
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
