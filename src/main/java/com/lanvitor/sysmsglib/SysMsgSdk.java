/*
 * Static entry point of a system-message SDK, kept as process-wide state. The host calls init once
 * with an MsgSDKListener, which later supplies the user id (and, for registration, the app
 * version) sent with each server request. Device registration, type lists, message lists, read
 * marks and settings each queue an asynchronous Retrofit call from ServiceAccessor and report back
 * through the small callback interfaces declared here. The openMsgList overloads check their
 * arguments and then open MsgListActivity, while the static flag, listener and interceptor lists
 * let the host tune screens and react to new messages. The network methods need init to have run
 * first.
 */
package com.lanvitor.sysmsglib;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;
import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.msgcenter.MsgCenter;
import com.lanvitor.sysmsglib.adapter.itemtype.AbstractType;
import com.lanvitor.sysmsglib.entity.BusinessType;
import com.lanvitor.sysmsglib.entity.CardClickEntity;
import com.lanvitor.sysmsglib.entity.MessageExtra;
import com.lanvitor.sysmsglib.entity.MsgEntity;
import com.lanvitor.sysmsglib.entity.MsgMapperEntity;
import com.lanvitor.sysmsglib.entity.MsgWrapperEntity;
import com.lanvitor.sysmsglib.entity.SettingsEntity;
import com.lanvitor.sysmsglib.entity.TypeEntity;
import com.lanvitor.sysmsglib.entity.TypeWrapperEntity;
import com.lanvitor.sysmsglib.network.ServiceAccessor;
import com.lanvitor.sysmsglib.util.MsgClickEventHandler;
import com.lanvitor.sysmsglib.util.MsgClickEventHandlerImpl;
import com.lanvitor.sysmsglib.util.MsgMapper;
import com.lanvitor.sysmsglib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.lanvitor.android.sdk.dataupload2.upload.network.BizFailureException;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StdResponse;

/**
 * 系统消息管理入口
 */
public class SysMsgSdk {


    /**
     * Notified by updateSysMsgList each time the host asks for the message lists to refresh;
     * carries no payload, so receivers reload their own data.
     */
    public interface SysMsgReceivedListener {
        public void onMessageReceived();
    }

    /**
     * Result of registerWithCallback and unregisterWithCallback; onFail receives a server or
     * exception message, which may be empty or null.
     */
    public interface RegisterCallback {
        public void onSuccess();

        public void onFail(String msg);
    }


    /**
     * Used only by putSettings, whose failure path gives no message.
     */
    public interface SimpleCallback {
        void onSuccess();

        void onFail();
    }


    /**
     * Result of getTypesData; the array is the list field of the response wrapper and may itself
     * be null.
     */
    public interface MsgTypesCallback {
        public void onGetTypesDataSuccess(TypeEntity[] types);

        public void onGetTypesDataFail(String msg);
    }


    /**
     * Result of getMsgList, which gets its entities from each server MsgEntity mapped through
     * MsgMapper.
     */
    public interface MsgListCallback {
        public void onGetTypesDataSuccess(List<MsgMapperEntity> typeEntities);

        public void onGetTypesDataFail(String msg);
    }


    /**
     * Result of getSettings; on failure the message is the server's text, or empty when none is
     * available.
     */
    public interface GetSettingsCallback {
        public void onSuccess(SettingsEntity entity);

        public void onFail(String msg);
    }


    /**
     * Must run before any network method, because those read the user id through the listener
     * stored here and would hit a null listener otherwise.
     */
    public static void init(MsgSDKListener msgSDKListener) {
        SysMsgSdk.msgSDKListener = msgSDKListener;

        // Toasts are bound to the host Application, not to an Activity, so they outlive any single
        // screen.
        ToastUtil.init(Sdk.getHostInfo().getApplication());

        // The global ImageLoader is configured only if the host has not already set it up, so a
        // host configuration takes priority over this one.
        if (!ImageLoader.getInstance().isInited()) {
            // Loads run below normal thread priority, keep one size per image in memory, name disk
            // files by MD5 hash and take the newest queued task first.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(Sdk.getHostInfo().getApplication())
                    .threadPriority(Thread.NORM_PRIORITY - 2)
                    .denyCacheImageMultipleSizesInMemory()
                    .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .build();
            ImageLoader.getInstance().init(config);
        }
    }

    /**
     * Host-side hooks. Most members are abstract, while onClickCard defaults to doing nothing and
     * getUiConfig defaults to a UiConfig built with no options set.
     */
    public abstract static class MsgSDKListener {

        /**
         * 返回当前用户id,用于标识用户
         * 消息中心以来后台注册接口处理绑定关系
         *
         * @return userId
         */
        public abstract String getUserId();


        /**
         * 返回app的版本号
         */
        public abstract String getAppVersion();

        /**
         * 需要打开对应的更新界面，请Hook住
         */
        public abstract void onJumpToUpgrade(Context context);


        /**
         * 当Protocol无法处理时回调
         */
        public abstract void onHandleProtocol(Context context, String protocol);

        /**
         * 点击卡片时调用
         */
        public void onClickCard(Context context, CardClickEntity cardClickEntity) {

        }

        /**
         * 当要未读消息数量变化时回调
         */
        public abstract void onUpdateBadge();

        /**
         * UI控件配置
         */
        public UiConfig getUiConfig() {
            // A fresh default UiConfig is built on every call unless the host overrides this
            // method.
            return new UiConfig.Builder().build();
        }

        /**
         * Extra list item types that the host adds to the built-in ones.
         */
        public abstract List<AbstractType> getCustomTypeList();

        /**
         * Analytics hook that receives an event id and its key/value map.
         */
        public abstract void onLog(Context context, String eventId, Map<String, String> map);

    }

    /**
     * Set by init and read by every request method for the user id, and for the app version during
     * registration; it stays null until init runs.
     */
    private static MsgSDKListener msgSDKListener;

    public static MsgSDKListener getMsgSDKListener() {
        return msgSDKListener;
    }

    private static final String TAG = "SysMsgManager";

    /**
     * 注册设备
     *
     * @param channel  渠道
     * @param regToken 注册token
     */
    public static void register(String regToken, String channel) {
        // Fire-and-forget registration: the result is only logged.
        registerWithCallback(regToken, channel, null);
    }


    /**
     * Sends user id, push token, host app name, channel, app version, environment name, the
     * platform "android" and the notification switch to the registration service.
     */
    public static void registerWithCallback(String regToken, final String channel, final RegisterCallback callback) {
        String userId = SysMsgSdk.getMsgSDKListener().getUserId();
        String appKey = Sdk.getHostInfo().getAppName();
        String appVersion = SysMsgSdk.getMsgSDKListener().getAppVersion();
        BuildType buildType = Sdk.getHostInfo().getBuildType();
        // Build types other than DEV, PRE and PROD leave the environment as an empty string.
        String environment = "";
        switch (buildType) {
            case DEV:
                environment = "dev";
                break;
            case PRE:
                environment = "prepub";
                break;
            case PROD:
                environment = "prod";
                break;
        }
        // Sent as an integer, 1 when the user allows notifications for the host app and 0
        // otherwise, so the server knows whether pushes can be shown.
        int notifyOfOn = NotificationManagerCompat.from(Sdk.getHostInfo().getApplication()).areNotificationsEnabled() ? 1 : 0;
        ServiceAccessor.getRegInfoService().postRegInfo(
                userId,
                regToken,
                appKey,
                channel,
                appVersion,
                environment,
                "android", notifyOfOn).enqueue(new Callback<StdResponse<Void>>() {
            // Success is reported as soon as a response arrives, without reading the response
            // body.
            @Override
            public void onResponse(Call<StdResponse<Void>> call, Response<StdResponse<Void>> response) {

                if (callback != null) {
                    callback.onSuccess();
                }
                Log.v(TAG, "register device success");

            }

            // Chooses the message for onFail: the server text for a BizFailureException, the
            // exception message for other throwables, or "[unknown reason]" when no throwable is
            // given.
            @Override
            public void onFailure(Call<StdResponse<Void>> call, Throwable t) {
                String msg = "[unknown reason]";
                if (t != null) {
                    if (t instanceof BizFailureException) {
                        // Reads the server payload that came with the business failure, giving
                        // access to its message.
                        StdResponse<Void> voidStdResponse = ((BizFailureException) t).getBizDataCast();
                        msg = voidStdResponse.getMsg();
                        // An empty or null server message becomes "", so the callback gets an
                        // empty string rather than null for this case.
                        if (TextUtils.isEmpty(msg)) {
                            msg = "";
                        }
                        Log.e(TAG, "register device failed: " + msg);
                    } else {
                        t.printStackTrace();
                        msg = t.getMessage();
                    }
                } else {
                    Log.e(TAG, "register device failed: " + msg);
                }

                if (callback != null) {
                    callback.onFail(msg);
                }
            }

        });
    }


    /**
     * 申请反注册设备
     *
     * @param channel  渠道
     * @param regToken 注册token
     */
    public static void unregister(String regToken, String channel) {
        // Fire-and-forget variant of unregisterWithCallback; the outcome is only logged.
        unregisterWithCallback(regToken, channel, null);
    }

    /**
     * Mirrors registration, but sends neither the app version nor the notification flag, and the
     * environment comes from the same build-type mapping.
     */
    public static void unregisterWithCallback(String appToken, final String channel, final RegisterCallback callback) {
        String userId = SysMsgSdk.getMsgSDKListener().getUserId();
        String appKey = Sdk.getHostInfo().getAppName();
        BuildType buildType = Sdk.getHostInfo().getBuildType();
        String environment = "";
        switch (buildType) {
            case DEV:
                environment = "dev";
                break;
            case PRE:
                environment = "prepub";
                break;
            case PROD:
                environment = "prod";
                break;
        }
        ServiceAccessor.getRegInfoService()
                .deleteRegInfo(userId, appToken, appKey, channel, environment, "android")
                .enqueue(new Callback<StdResponse<Void>>() {
                    @Override
                    public void onResponse(Call<StdResponse<Void>> call, Response<StdResponse<Void>> response) {
                        Log.v(TAG, "unregister device success");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onFailure(Call<StdResponse<Void>> call, Throwable t) {
                        // The generic text stays as the message only when a BizFailureException
                        // carries no response; otherwise the server or exception message replaces
                        // it.
                        String msg = "unregister device failed";
                        Log.e(TAG, msg);
                        if (t instanceof BizFailureException) {
                            StdResponse<Void> voidStdResponse = ((BizFailureException) t).getBizDataCast();
                            if (voidStdResponse != null) {
                                msg = voidStdResponse.getMsg();
                                Log.e(TAG, "unregister device failed: " + msg);
                            }
                        } else {
                            t.printStackTrace();
                            msg = t.getMessage();
                        }
                        if (callback != null) {
                            callback.onFail(msg);
                        }
                    }
                });
    }


    /**
     * 根据渠道获取分类数据
     *
     * @param category 分类
     */
    public static void getTypesData(String budgetName, String category, final MsgTypesCallback callback) {
        // The user id comes from the host listener, so init must have run before this call.
        String userId = SysMsgSdk.getMsgSDKListener().getUserId();
        // budgetName and category are sent along with the app name; the two false flags and two
        // null arguments keep this request's optional parameters fixed.
        ServiceAccessor.getSysMsgService().typeList(
                userId,
                Sdk.getHostInfo().getAppName(),
                budgetName,
                category,
                false,
                false,
                null,
                null)
                .enqueue(new Callback<StdResponse<TypeWrapperEntity>>() {
                    @Override
                    public void onResponse(Call<StdResponse<TypeWrapperEntity>> call, Response<StdResponse<TypeWrapperEntity>> response) {
                        // A missing body or missing data goes through onFailure with a null
                        // throwable, so the caller gets onGetTypesDataFail("") instead of a
                        // success with nothing in it.
                        if (response.body() == null || response.body().getData() == null) {
                            onFailure(call, null);
                            return;
                        }
                        TypeEntity[] list = response.body().getData().list;
                        if (callback != null) {
                            callback.onGetTypesDataSuccess(list);
                        }
                    }

                    @Override
                    public void onFailure(Call<StdResponse<TypeWrapperEntity>> call, Throwable t) {

                        // Stays empty unless a BizFailureException carries a server message.
                        String msg = "";
                        Log.e(TAG, "get types data failed");
                        if (t instanceof BizFailureException) {
                            StdResponse<TypeWrapperEntity> typeWrapperEntityStdResponse = ((BizFailureException) t).getBizDataCast();
                            if (typeWrapperEntityStdResponse != null) {
                                msg = typeWrapperEntityStdResponse.getMsg();
                            }
                        } else {
                            if (t != null) {
                                t.printStackTrace();
                            }
                        }
                        if (callback != null) {
                            callback.onGetTypesDataFail(msg);
                        }
                    }
                });
    }

    /**
     * Page size used by the openMsgList overloads that take no explicit size.
     */
    private static final int DEFAULT_PAGE_SIZE = 20;

    /**
     * Each MsgEntity in the page is converted by MsgMapper.mapMsg, keeping server order. When the
     * data list is null, neither callback runs.
     */
    @Deprecated
    public static void getMsgList(String category, long earliestEventTime, int pageSize, boolean allApp, final MsgListCallback callback) {
        String userId = SysMsgSdk.getMsgSDKListener().getUserId();
        // Requests up to pageSize messages of this category, using earliestEventTime to pick the
        // page.
        ServiceAccessor.getSysMsgService().msgList(userId, Sdk.getHostInfo().getAppName(), category, earliestEventTime, pageSize, null)
                .enqueue(new Callback<StdResponse<MsgWrapperEntity>>() {
                    @Override
                    public void onResponse(Call<StdResponse<MsgWrapperEntity>> call, Response<StdResponse<MsgWrapperEntity>> response) {
                        StdResponse<MsgWrapperEntity> body = response.body();
                        MsgWrapperEntity data = body.getData();
                        if (data.list != null) {
                            List<MsgMapperEntity> msgMapperEntities = new ArrayList<>();
                            for (MsgEntity msgEntity : data.list) {
                                msgMapperEntities.add(MsgMapper.mapMsg(msgEntity));
                            }
                            callback.onGetTypesDataSuccess(msgMapperEntities);
                        }
                    }

                    @Override
                    public void onFailure(Call<StdResponse<MsgWrapperEntity>> call, Throwable t) {
                        callback.onGetTypesDataFail(t.getMessage());
                    }
                });

    }


    /**
     * Forwards with allApp set to false.
     */
    public static void getMsgList(String category, long earliestEventTime, int pageSize, final MsgListCallback callback) {
        getMsgList(category, earliestEventTime, pageSize, false, callback);
    }

    /**
     * 标记消息为已读
     *
     * @param jid 标记id-列表返回
     */
    public static void markMessageRead(long jid) {

        // Marks one message by its jid; the null budget name and true flag differ from markAsRead,
        // which marks by budget name with no jid.
        ServiceAccessor.getSysMsgService()
                .markMessage(
                        SysMsgSdk.getMsgSDKListener().getUserId(),
                        jid,
                        Sdk.getHostInfo().getAppName(),
                        null,
                        true,
                        null)
                .enqueue(new Callback<StdResponse<Void>>() {
                    @Override
                    public void onResponse(Call<StdResponse<Void>> call, Response<StdResponse<Void>> response) {

                    }

                    @Override
                    public void onFailure(Call<StdResponse<Void>> call, Throwable t) {
                        if (t instanceof BizFailureException) {
                            StdResponse<Void> voidStdResponse = ((BizFailureException) t).getBizDataCast();
                            String msg = voidStdResponse.getMsg();
                            Log.e(TAG, msg);
                        } else {
                            t.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Delegates to markAsRead, which sends no jid and marks by budget name; any result is only
     * logged.
     */
    public static void markAllMessageRead(String budgetName) {
        markAsRead(budgetName);
    }

    /**
     * Returns a new handler instance on each call, so callers should not expect shared state
     * between handlers.
     */
    public static MsgClickEventHandler provideMsgCLickEventHandler() {
        return new MsgClickEventHandlerImpl();
    }


    /**
     * On success the data object of the body goes straight to the callback, so a body without data
     * arrives as a null SettingsEntity.
     */
    public static void getSettings(final GetSettingsCallback settingsCallback) {
        String userId = getMsgSDKListener().getUserId();
        ServiceAccessor.getSettingsService().getSettings(
                userId,
                Sdk.getHostInfo().getAppName()
        ).enqueue(new Callback<StdResponse<SettingsEntity>>() {
            @Override
            public void onResponse(Call<StdResponse<SettingsEntity>> call, Response<StdResponse<SettingsEntity>> response) {
                settingsCallback.onSuccess(response.body().getData());
            }

            @Override
            public void onFailure(Call<StdResponse<SettingsEntity>> call, Throwable t) {
                String msg = "";
                if (t instanceof BizFailureException) {
                    StdResponse<SettingsEntity> settingsEntityStdResponse = ((BizFailureException) t).getBizDataCast();
                    if (settingsEntityStdResponse != null) {
                        msg = settingsEntityStdResponse.getMsg();
                    }
                } else {
                    if (t != null) {
                        t.printStackTrace();
                    }
                }
                if (settingsCallback != null) {
                    settingsCallback.onFail(msg);
                }
            }
        });
    }

    /**
     * Sends one subscription key and its new value; callback must not be null, because both paths
     * call it without a check.
     */
    public static void putSettings(String subscribe, Boolean subscribeVal, final SimpleCallback callback) {
        String userId = getMsgSDKListener().getUserId();
        ServiceAccessor.getSettingsService().putSettings(
                userId,
                Sdk.getHostInfo().getAppName(),
                subscribe,
                subscribeVal)
                .enqueue(new Callback<StdResponse<Void>>() {
                    @Override
                    public void onResponse(Call<StdResponse<Void>> call, Response<StdResponse<Void>> response) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailure(Call<StdResponse<Void>> call, Throwable t) {
                        callback.onFail();
                    }
                });


    }

    /**
     * A blank type throws IllegalArgumentException before any Activity starts, and pageSize is
     * passed on without a range check.
     */
    public static void openMsgList(Context context, String type, String businessName, int pageSize, String extra, boolean isLinkable) {
        if (StringUtils.isBlank(type)) {
            throw new IllegalArgumentException("\"type\" is not allowed to be empty");
        }
        MsgListActivity.start(context, type, businessName, pageSize, extra, isLinkable);
    }

    public static void openMsgList(Context context, String type, String businessName, String extra, boolean isLinkable) {
        if (StringUtils.isBlank(type)) {
            throw new IllegalArgumentException("\"type\" is not allowed to be empty");
        }
        // Same as the overload above, with pageSize fixed at DEFAULT_PAGE_SIZE (20).
        MsgListActivity.start(context, type, businessName, DEFAULT_PAGE_SIZE, extra, isLinkable);
    }

    public static void openMsgList(Context context, String type, String businessName, boolean isLinkable) {
        if (StringUtils.isBlank(type)) {
            throw new IllegalArgumentException("\"type\" is not allowed to be empty");
        }
        // Starts the list with DEFAULT_PAGE_SIZE (20) through the Activity's start variant that
        // takes the page size before businessName.
        MsgListActivity.start(context, type, DEFAULT_PAGE_SIZE, businessName, isLinkable);
    }

    /**
     * Strictest overload: it rejects a blank type and any page size of zero or below, so that
     * rejection applies to every call routed here.
     */
    public static void openMsgList(Context context, String type, int pageSize, String businessName, boolean isLinkable) {
        if (StringUtils.isBlank(type)) {
            throw new IllegalArgumentException("\"type\" is not allowed to be empty");
        }
        if (pageSize <= 0) {
            throw new IllegalArgumentException("page size must be positive");
        }
        MsgListActivity.start(context, type, pageSize, businessName, isLinkable);
    }

    /**
     * 非拦截器式 对于接入方式兼容
     */
    private static boolean linkCompatibility = false;

    /**
     * Process-wide switch, false by default, for link handling that does not use interceptors; it
     * stays set until changed.
     */
    public static void setLinkCompatibility(boolean linkCompatibility) {
        SysMsgSdk.linkCompatibility = linkCompatibility;
    }

    public static boolean getLinkCompatibility() {
        return linkCompatibility;
    }

    /**
     * Defaults to true, so the permission tips show unless the host turns them off.
     */
    private static boolean needShowPermissionTips = true;

    public static void setNeedShowPermissionTips(boolean needShowPermissionTips) {
        SysMsgSdk.needShowPermissionTips = needShowPermissionTips;
    }

    public static boolean isNeedShowPermissionTips() {
        return needShowPermissionTips;
    }

    /**
     * Defaults to true, so the filter shows unless the host turns it off.
     */
    private static boolean needShowFilter = true;

    public static void setNeedShowFilter(boolean needShowFilter) {
        SysMsgSdk.needShowFilter = needShowFilter;
    }

    public static boolean isNeedShowFilter() {
        return needShowFilter;
    }

    /**
     * 打开消息列表页
     */
    public static boolean openMsgList(Context context, String businessExtra) {
        // Returns false instead of throwing for an empty string, missing businessType or missing
        // second-level type, so callers can fall back to another screen.
        if (TextUtils.isEmpty(businessExtra)) {
            return false;
        }
        Gson gson = new Gson();
        // Gson returns null for input that parses to a JSON null, which the next check catches;
        // malformed JSON throws JsonSyntaxException instead of returning false.
        MessageExtra extra = gson.fromJson(businessExtra, MessageExtra.class);
        if (extra == null) {
            return false;
        }
        BusinessType businessType = extra.getBusinessType();
        if (businessType == null) {
            return false;
        }
        // Only the second level of the business type is used: its code becomes the list type and
        // its name the title.
        BusinessType.TypeLevel typeLevel = businessType.getTypeLevel2();
        if (typeLevel == null) {
            return false;
        }
        // Uses a page size of 10, not DEFAULT_PAGE_SIZE, and always enables linking.
        SysMsgSdk.openMsgList(context, typeLevel.getCode(), 10, typeLevel.getName(), true);
        return true;
    }


    /**
     * 打开业务消息列表页，包括过滤消息功能
     */
    public static void openMsgList(Context context, String businessCode, String businessName, Integer pageSize, Boolean
            withLeftSlideFilterMenu) {

        // Null or 0 becomes 10, but a negative value is kept, so for example -5 reaches the strict
        // overload and throws IllegalArgumentException.
        pageSize = ((pageSize == null || pageSize == 0) ? 10 : pageSize);
        // A null flag means the left-slide filter menu is shown.
        withLeftSlideFilterMenu = (withLeftSlideFilterMenu == null ? true : withLeftSlideFilterMenu);
        // Because pageSize is an Integer placed before businessName, this call unboxes both values
        // and resolves to the strict int overload.
        SysMsgSdk.openMsgList(context, businessCode, pageSize, businessName, withLeftSlideFilterMenu);
    }

    /**
     * Opens the older settings screen, while setting() opens the newer
     * MessageSubscribeSettingActivity.
     */
    public static class MessageSubscribeSettingActivityRouter {
        public static void start(Context context) {
            OldMessageSubscribeSettingActivity.start(context);
        }
    }

    /**
     * 主动刷新消息列表
     */
    public static void updateSysMsgList() {
        // Calls every registered listener on the calling thread in the order they were added,
        // skipping null entries. A listener that adds or removes listeners from inside
        // onMessageReceived causes a ConcurrentModificationException.
        if (mReceivedListeners != null) {
            for (SysMsgReceivedListener receivedListener : mReceivedListeners) {
                if (receivedListener != null) {
                    receivedListener.onMessageReceived();
                }
            }
        }
    }

    /**
     * Plain ArrayList with no synchronization and duplicates allowed; remove drops only the first
     * matching entry.
     */
    private static List<SysMsgReceivedListener> mReceivedListeners = new ArrayList<>();

    public static void addSysMsgReceivedListener(SysMsgReceivedListener listener) {
        mReceivedListeners.add(listener);
    }

    public static void removeReceivedListener(SysMsgReceivedListener listener) {
        mReceivedListeners.remove(listener);
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect later reads inside the
     * package.
     */
    static List<Interceptor<TypeEntity>> getRecentMessageItemClickInterceptors() {
        return mInterceptors;
    }

    /**
     * Takes a budget name and a value and returns a value of the same type to use in its place.
     */
    public interface Interceptor<T> {
        T intercept(String budgetName, T typeEntity);
    }

    /**
     * Filled by addRecentMessageItemClickInterceptor; entries are never removed.
     */
    private static List<Interceptor<TypeEntity>> mInterceptors = new ArrayList<>();

    public static void addRecentMessageItemClickInterceptor(Interceptor<TypeEntity> interceptor) {
        mInterceptors.add(interceptor);
    }

    /**
     * Sends a null jid together with the budget name and true flag, so the read mark applies by
     * budget name instead of to one message.
     */
    static void markAsRead(String budgetName) {
        ServiceAccessor.getSysMsgService()
                .markMessage(
                        SysMsgSdk.getMsgSDKListener().getUserId(),
                        null,
                        Sdk.getHostInfo().getAppName(),
                        budgetName,
                        true,
                        null)
                .enqueue(new Callback<StdResponse<Void>>() {
                    @Override
                    public void onResponse(Call<StdResponse<Void>> call, Response<StdResponse<Void>> response) {
                    }

                    @Override
                    public void onFailure(Call<StdResponse<Void>> call, Throwable t) {
                        if (t instanceof BizFailureException) {
                            StdResponse<Void> voidStdResponse = ((BizFailureException) t).getBizDataCast();
                            // The server message is logged under the SDK tag, and the caller is
                            // never told of the failure.
                            String tips = voidStdResponse.getMsg();
                            Log.e(TAG, tips);
                        } else {
                            t.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Passes linkInfo through unchanged to the recent-messages screen.
     */
    public static void recentMsgList(Context context, String linkInfo) {
        RecentMsgListActivity.open(context, linkInfo);
    }

    public static void setting(Context context, String linkInfo) {
        MessageSubscribeSettingActivity.open(context, linkInfo);
    }

    /**
     * Returns the class, not an instance, so the host creates and attaches the fragment itself.
     */
    public static Class<RecentMsgListFragment> getFragment() {
        return RecentMsgListFragment.class;
    }


    /**
     * Delegates to MsgCenter, so the selector set here is the one MsgCenter uses and
     * getBaseUrlSelector returns.
     */
    @Deprecated
    public static void setBaseUrlSelector(BaseUrlSelector baseUrlSelector) {
        MsgCenter.setBaseUrlSelector(baseUrlSelector);
    }

    @Deprecated
    public static BaseUrlSelector getBaseUrlSelector() {
        return MsgCenter.getBaseUrlSelector();
    }
}
