package com.velvimex.ui.message;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.msgcenter.MsgCenter;
import com.lanvitor.sysmsglib.SysMsgSdk;
import com.lanvitor.sysmsglib.adapter.itemtype.AbstractType;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.core.base.utils.AppInfoHelper;
import com.velvimex.ui.host.HostUtils;
import com.velvimex.ui.jpush.PushSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/**
 * Joins the message center SDK to the app: the device's push id is registered for the logged-in
 * user after login and unregistered at logout, and push broadcasts keep the message lists fresh.
 * The SDK is set up on first use, for the logged-in user (the cheniu id, the user id the app gives
 * the other SDKs at login).
 */
public class MessageUtil {
    private static final String TAG = "MessageUtil";
    /** The push channel the registration id comes from. */
    private static final String CHANNEL = "jpush";

    private MessageUtil() {
    }

    /**
     * Hands the message SDK the app's account at every start and sets the SDK up once; the pages
     * that ask it for unread counts need it from the start.
     */
    public static synchronized void init() {
        // The message SDK reads the host app and the signed-in account (its token goes with each
        // request) from Sdk: the account as it stands at each request, not as it was at the start
        // (the statistics start names the application with the start's account, without a token).
        Sdk.init((Application) CypAppUtils.getContext().getApplicationContext(), Sdk.getHostInfo().getBuildType(), new Sdk.LazyInitial() {
            @Override
            public AccountInfo getAccountInfo() {
                UserInfo user = CypGlobalBaseInfo.getUserInfo();
                return new AccountInfo(user.getCheniuId(), user.getToken(), user.getUserRealName(), user.getUserPhone(), null);
            }
        });
        if (SysMsgSdk.getMsgSDKListener() != null) {
            return;
        }
        // The message center's server is the app's "msgcenter" host; the SDK asks for it on its
        // first request.
        MsgCenter.setBaseUrlSelector(new BaseUrlSelector.Builder()
                .setCustomUrl(HostUtils.getInstance().getHost().getMsgCenterServerHost()).build());
        SysMsgSdk.init(new SysMsgSdk.MsgSDKListener() {
            @Override
            public String getUserId() {
                return CypGlobalBaseInfo.getUserInfo().getCheniuId();
            }

            @Override
            public String getAppVersion() {
                return AppInfoHelper.getAppVersionName();
            }

            @Override
            public void onJumpToUpgrade(Context context) {
            }

            @Override
            public void onHandleProtocol(Context context, String protocol) {
                Router.start(context, protocol);
            }

            @Override
            public void onUpdateBadge() {
                updateBadge();
            }

            @Override
            public List<AbstractType> getCustomTypeList() {
                return new ArrayList<>();
            }

            @Override
            public void onLog(Context context, String eventId, Map<String, String> map) {
                CYPLogger.i(TAG, eventId + " " + map);
            }
        });
    }

    /**
     * 消息注册: binds this device's push id to the logged-in user.
     */
    public static void register() {
        init();
        SysMsgSdk.register(PushSdk.getRegistrationID(CypAppUtils.getContext()), CHANNEL);
    }

    /**
     * Unbinds this device's push id from the user; the callback hears the result.
     */
    public static void unregister(SysMsgSdk.RegisterCallback callback) {
        init();
        SysMsgSdk.unregisterWithCallback(PushSdk.getRegistrationID(CypAppUtils.getContext()), CHANNEL, callback);
    }

    /**
     * Sees every push broadcast: a new registration id is registered, and a received message or
     * notification refreshes the message lists on show.
     */
    public static void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(action)) {
            register();
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)
                || JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            SysMsgSdk.updateSysMsgList();
            updateBadge();
        }
    }

    /**
     * The unread count changed. The app keeps no launcher badge; the home and mine pages read the
     * unread count from the SDK themselves when they show, so there is nothing more to update here.
     */
    public static void updateBadge() {
        CYPLogger.i(TAG, "updateBadge");
    }
}
