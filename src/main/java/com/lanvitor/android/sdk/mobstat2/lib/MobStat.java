package com.lanvitor.android.sdk.mobstat2.lib;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.sdk.dataupload2.collect.InformationCollector;
import com.lanvitor.android.sdk.dataupload2.upload.UploadManager;
import com.lanvitor.android.sdk.mobstat2.lib.entry.EventEntry;
import com.lanvitor.android.sdk.mobstat2.lib.entry.PageEntry;
import com.lanvitor.android.sdk.mobstat2.lib.plugin.EventPlugin;
import com.lanvitor.android.sdk.mobstat2.lib.plugin.PagePlugin;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 埋点SDK入口类，提供调用入口。
 */
public class MobStat {

    //Android平台
    public static final int PAGE_TYPE_ANDROID = 1;
    //iOS平台
    public static final int PAGE_TYPE_IOS = 2;
    //RN平台
    public static final int PAGE_TYPE_RN = 3;
    //H5平台
    public static final int PAGE_TYPE_H5 = 4;

    /**
     * One shared agent receives every static call below, so values such as the user ID and
     * platform stay in effect for later events until they are set again.
     */
    private static StatAgent sAgent = new UploadAgent();

    /**
     * 发送事件前的拦截器
     */
    static Interceptor sInterceptor = null;

    /**
     * 埋点在发送事件前会回调的一个接口
     */
    public interface Interceptor {
        /**
         * 用户事件发送前的回调，用户可以对事件信息进行修改，甚至可以返回null，丢弃该条事件的上报。
         *
         * @param event 用户事件
         * @return 可以对事件进行加工，返回一个新的事件。
         */
        public EventEntry onEvent(EventEntry event);

        /**
         * 页面事件发送前的回调，用户可以对事件信息进行修改，甚至可以返回null，丢弃该条事件的上报。
         *
         * @param page 页面事件
         * @return 可以对事件进行加工，返回一个新的事件。
         */
        public PageEntry onPageEvent(PageEntry page);
    }

    /**
     * Only one interceptor is held at a time. The previous one is returned so a caller can restore
     * it, and passing null removes interception.
     */
    public static Interceptor setInterceptor(Interceptor interceptor) {
        Interceptor old = sInterceptor;
        sInterceptor = interceptor;
        return old;
    }

    /**
     * 初始化埋点SDK并设置业务平台。
     *
     * @param context 上下文
     * @param platform 业务平台, 典型如Platforms.PLATFORM_CHE168
     */
    public static void init(Context context, String platform) {
        // init(context) sets the user tag from the device ID first, and the platform is applied
        // afterwards.
        init(context);
        setPlatform(platform);
    }

    /**
     * 初始化埋点SDK，注册事件和页面插件，并以设备ID设置用户标记。
     *
     * @param context 上下文
     * @deprecated 请使用init(Context, String)替代
     */
    @Deprecated
    public static void init(Context context) {

        // Registering the event plugin is what hasInit() later looks for.
        UploadManager.register(EventPlugin.get());
        UploadManager.register(PagePlugin.get());

        String tag = InformationCollector.getInstance().getDeviceId(context);
        setUserTag(tag);
    }

    /**
     * 初始化埋点SDK，注册事件和页面插件，并以设备ID设置用户标记。
     *
     * @param context 上下文
     * @param replacePageMethod 该版本无用
     * @deprecated 请使用init(Context, String)替代
     */
    @Deprecated
    public static void init(Context context, boolean replacePageMethod) {
        init(context);
    }

    /**
     * 初始化埋点SDK，注册事件和页面插件，并以设备ID设置用户标记。
     *
     * @param context 上下文
     * @param sdkPlatform 该版本无用
     * @deprecated 请使用init(Context, String)替代
     */
    @Deprecated
    public static void init(Context context, int sdkPlatform) {
        init(context);
    }

    /**
     * 判断埋点SDK是否经过初始化，该方法可以用在埋点发送事件之前，避免其它调用丢失。
     *
     * @return 是否经过初始化
     */
    public static boolean hasInit() {
        // Only the event plugin is checked. The page plugin is registered in the same step but is
        // not consulted here.
        return UploadManager.getCollectPluginByCode(EventPlugin.get().pluginCode()) != null;
    }

    /**
     * 设置当前用户ID，ID在之后的所有埋点事件中生效。
     *
     * @param userID 用户的ID。
     */
    public static void setUserId(String userID) {
        sAgent.setUserId(userID);
    }

    /**
     * 设置商户code。
     *
     * @param shopCode 商户的code
     */
    public static void setShopCode(String shopCode) {
        sAgent.setShopCode(shopCode);
    }

    /**
     * 设置埋点SDK的扩展属性，键值都必须是字符串。扩展属性会合并到每个事件中生效。
     *
     * @param extraAttributes 默认的属性
     */
    public static void setExtraAttributes(Map<String, String> extraAttributes) {
        sAgent.setExtraAttributes(extraAttributes);
    }

    /**
     * 该方法目前已无效。
     *
     * @param tag 该方法目前已无效。
     */
    public static void setUserTag(String tag) {
        sAgent.setUserTag(tag);
    }

    /**
     * 设置端类型。
     *
     * @param platform 埋点的端类型
     */
    public static void setPlatform(String platform) {
        sAgent.setPlatform(platform);
    }

    /**
     * 在Activity中页面启动事件时使用，如onResume，以Activity类名作为页面ID。
     *
     * @param context 启动的页面
     */
    public static void onResume(Context context) {
        // The page ID is the runtime class name, for example "com.example.MainActivity". onPause
        // must therefore receive an object of the same class for the end to match this start.
        onPageStart(context.getClass().getName(), PAGE_TYPE_ANDROID);
    }

    /**
     * 在Activity中页面离开事件时使用，如onPause，以Activity类名作为页面ID。
     *
     * @param context 页面对象
     */
    public static void onPause(Context context) {
        onPageEnd(context.getClass().getName(), PAGE_TYPE_ANDROID);
    }

    /**
     * 页面进入时传入的ID。
     *
     * @param pageID    页面ID
     * @param pageType 页面类型
     */
    public static void onPageStart(String pageID, int pageType) {
        sAgent.onPageStart(pageID, pageType);
    }

    /**
     * 页面离开时传入的ID。
     *
     * @param pageID    页面ID
     * @param pageType 页面类型
     */
    public static void onPageEnd(String pageID, int pageType) {
        sAgent.onPageEnd(pageID, pageType);
    }

    /**
     * 点击事件时传入的ID。
     *
     * @param typeID 事件ID
     */
    public static void onEvent(String typeID) {
        // With null attributes, the agent fills in the uid, timestamp and event type "CLICK"
        // itself.
        sAgent.onEvent(typeID, null);
    }

    /**
     * 点击事件时传入的ID及属性。
     *
     * @param typeID    事件ID
     * @param jsonParams 属性
     */
    public static void onEvent(String typeID, Map<String, String> jsonParams) {
        sAgent.onEvent(typeID, jsonParams);
    }

    /**
     * 事件发生时传入的ID及属性，允许扩展事件类型。
     *
     * @param typeID    事件ID
     * @param jsonParams 属性
     * @param eventType 事件类型
     */
    protected static void onEventExpose(String typeID, Map<String, String> jsonParams, String eventType) {
        sAgent.onEvent(typeID, jsonParams, eventType);
    }

    /**
     * 事件发生时传入的json格式属性。
     *
     * @param typeID    事件ID
     * @param eventType 事件类型
     * @param jsonParams 属性
     */
    public static void onEvent(String typeID, String eventType, String jsonParams) {
        // Invalid JSON makes Gson throw out of this method. A null or empty string yields a null
        // map, which the agent treats as having no attributes.
        Gson gson = new Gson();
        Type t = new TypeToken<Map<String, String>>() {
        }.getType();
        Map<String, String> attrs = gson.fromJson(jsonParams, t);

        // This eventType takes priority over an "eventType" key inside the JSON. It is only used
        // when it is empty.
        sAgent.onEvent(typeID, attrs, eventType);
    }

    /**
     * 记录页面事件的接口。
     *
     * @param pageType 页面类型
     * @param pageID    页面ID
     * @param action    动作，可以是begin 或者 end
     */
    public static void onTrackPage(String pageID, int pageType, String action) {
        // Matching is exact and case-sensitive. Any other action, null included, is ignored and
        // nothing is recorded.
        if ("begin".equals(action)) {
            onPageStart(pageID, pageType);
        } else if ("end".equals(action)) {
            onPageEnd(pageID, pageType);
        }
    }

    /**
     * 手动提交页面追踪中剩余的页面事件。
     */
    public static void uploadData() {
        // Only pages that PageTrack still holds are sent. With an interceptor set, each page
        // passes through it separately.
        sAgent.uploadData();
    }
}
