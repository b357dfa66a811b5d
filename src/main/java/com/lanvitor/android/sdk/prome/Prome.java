package com.lanvitor.android.sdk.prome;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanvitor.android.sdk.prome.check.CheckListener;
import com.lanvitor.android.sdk.prome.check.CheckPolicy;
import com.lanvitor.android.sdk.prome.finishmanager.FinishManager;
import com.lanvitor.android.sdk.prome.finishmanager.IPromeFinishCallback;
import com.lanvitor.android.sdk.prome.impl.DfcUpgradePolicy;
import com.lanvitor.android.sdk.prome.model.UpgradeInfo;

import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * App upgrade: {@link #config} holds the settings, {@link #init} starts it, {@link #checkUpgrade}
 * asks the upgrade server (see {@link DfcUpgradePolicy}) and tells the callback how it ended.
 */
public final class Prome {

    public static final Config config = new Config();

    private static Application sApplication;
    private static CheckPolicy sCheckPolicy;
    private static UpgradeInfo sUpgradeInfo;

    private Prome() {
    }

    public static void init(Application application) {
        sApplication = application;
        sCheckPolicy = new DfcUpgradePolicy(new OkHttpClient());
        if (config.isAutoCheckUpgrade()) {
            checkUpgrade();
        }
    }

    public static Context getContext() {
        return sApplication;
    }

    /** The answer of the last check that found an upgrade, or null. */
    public static UpgradeInfo getUpgradeInfo() {
        return sUpgradeInfo;
    }

    public static void checkUpgrade() {
        checkUpgrade(false, null);
    }

    /**
     * @param showResult whether "already the newest version" is told to the user
     * @param callback   told when an upgrade is found and when the check is over; may be null
     */
    public static void checkUpgrade(final boolean showResult, IPromeFinishCallback callback) {
        FinishManager.INSTANCE.setFinishCallback(callback);
        if (sCheckPolicy == null) {
            // init was not called: there is no server to ask
            finish(FinishManager.FinishCode.ERROR);
            return;
        }
        sCheckPolicy.checkUpgrade(new CheckListener() {
            @Override
            public void hasUpgrade(UpgradeInfo upgradeInfo) {
                sUpgradeInfo = upgradeInfo;
                FinishManager.INSTANCE.notifyNeedUpgrade();
                // The prompt screen (DefaultPromptActivity, part sdk-features) is not in the build
                // yet, so the check ends here as if the prompt was closed.
                finish(FinishManager.FinishCode.CANCEL);
            }

            @Override
            public void noUpgrade() {
                if (showResult && !config.isHideSuccessToast() && sApplication != null) {
                    android.widget.Toast.makeText(sApplication, "已是最新版本", android.widget.Toast.LENGTH_SHORT).show();
                }
                finish(FinishManager.FinishCode.NO_UPGRADE);
            }

            @Override
            public void checkFailed() {
                finish(FinishManager.FinishCode.ERROR);
            }
        });
    }

    private static void finish(final FinishManager.FinishCode code) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                FinishManager.INSTANCE.setFinishCode(code);
                FinishManager.INSTANCE.executeFinishCallback();
            }
        });
    }

    /** Gives the app's token to the upgrade request. */
    public interface TokenGetter {
        String getAppToken();
    }

    /** Settings of the upgrade check. */
    public static final class Config {
        private boolean autoCheckUpgrade;
        private boolean debug;
        private int serverType;
        private boolean hideSuccessToast;
        private String appCode;
        private String subType;
        private String serverHost;
        private TokenGetter tokenGetter;
        final Set<Class<?>> mNonePromptActs = new HashSet<>();

        public Config setAutoCheckUpgrade(boolean autoCheckUpgrade) {
            this.autoCheckUpgrade = autoCheckUpgrade;
            return this;
        }

        public boolean isAutoCheckUpgrade() {
            return autoCheckUpgrade;
        }

        public Config setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public boolean isDebug() {
            return debug;
        }

        /** 1 debug, 2/3 release, 4 the given server host. */
        public Config setServerType(int serverType) {
            this.serverType = serverType;
            return this;
        }

        public int getServerType() {
            return serverType;
        }

        public Config setHideSuccessToast(boolean hideSuccessToast) {
            this.hideSuccessToast = hideSuccessToast;
            return this;
        }

        public boolean isHideSuccessToast() {
            return hideSuccessToast;
        }

        public Config setAppCode(String appCode) {
            this.appCode = appCode;
            return this;
        }

        public String getAppCode() {
            return appCode;
        }

        public Config setSubType(String subType) {
            this.subType = subType;
            return this;
        }

        public String getSubType() {
            return subType;
        }

        public Config setServerHost(String serverHost) {
            this.serverHost = serverHost;
            return this;
        }

        public String getServerHost() {
            return serverHost;
        }

        public Config setTokenGetter(TokenGetter tokenGetter) {
            this.tokenGetter = tokenGetter;
            return this;
        }

        public TokenGetter getTokenGetter() {
            return tokenGetter;
        }

        public Config addNonePromptAct(Class<?> activityClass) {
            if (activityClass != null) mNonePromptActs.add(activityClass);
            return this;
        }
    }
}
