package com.velvimex.core.base.modules.app;

import android.app.Application;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.android.sdk.stheme.STheme;
import com.velvimex.core.base.account.AbsAccount;

/**
 * Base of the app's Application. It keeps the running instance reachable through
 * {@link #getApplication()}, hands the application context to {@link CypAppUtils}, loads the
 * colour theme ({@link STheme}, from assets/stheme.json), and leaves the account, app code and
 * location set-up to the subclass.
 */
public abstract class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * The account hook of the signed-in user; set by {@link #initAccount()}.
     */
    protected AbsAccount account;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CypAppUtils.init(this);
        STheme.init(this);
        initAppCode();
        initLoation();
    }

    public static BaseApplication getApplication() {
        return instance;
    }

    public AbsAccount getAccount() {
        return account;
    }

    /**
     * Exit hook run before the process is killed: clears the account when asked to.
     */
    public void exit(boolean cleanAccount) {
        if (cleanAccount && account != null) {
            account.cleanAccount();
        }
    }

    public abstract void initAccount();

    public abstract void initAppCode();

    public abstract void initLoation();
}
