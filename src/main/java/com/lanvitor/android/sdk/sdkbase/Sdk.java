package com.lanvitor.android.sdk.sdkbase;

import android.app.Application;

/**
 * What the SDKs share: the host app ({@link #getHostInfo()}), the logged-in account
 * ({@link #getLazyPattern()}) and login/logout events.
 */
public final class Sdk {

    /** Gives the current account when an SDK asks for it. */
    public interface LazyInitial {
        AccountInfo getAccountInfo();
    }

    private static final AccountInfo NO_ACCOUNT = new AccountInfo("", "", "", "", null);

    private static volatile HostInfo sHostInfo = new HostInfo(null, BuildType.PROD);
    private static volatile LazyInitial sLazyInitial = new LazyInitial() {
        @Override
        public AccountInfo getAccountInfo() {
            return NO_ACCOUNT;
        }
    };
    private static final AccountLogEvent.Observable sObservable = new AccountLogEvent.Observable();
    private static final AccountLogEvent.Notifier sNotifier = new AccountLogEvent.Notifier(sObservable);

    private Sdk() {
    }

    public static void init(Application application, BuildType buildType, LazyInitial lazyInitial) {
        sHostInfo = new HostInfo(application, buildType);
        if (lazyInitial != null) {
            sLazyInitial = lazyInitial;
        }
    }

    /** Never null: before {@link #init} it names no application and the PROD build type. */
    public static HostInfo getHostInfo() {
        return sHostInfo;
    }

    public static LazyInitial getLazyPattern() {
        return sLazyInitial;
    }

    public static AccountLogEvent.Notifier accountNotifier() {
        return sNotifier;
    }

    public static AccountLogEvent.Observable accountObservable() {
        return sObservable;
    }
}
