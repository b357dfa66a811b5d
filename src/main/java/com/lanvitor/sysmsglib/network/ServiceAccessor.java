/*
 * Hands out one shared Retrofit proxy per message-center service interface, built lazily from the
 * getRetrofit() client of the parent class. Each getter uses double-checked locking on the class.
 * The outer null check keeps later calls free of the lock, and the inner check inside the lock
 * stops two threads from both creating a proxy.
 */
package com.lanvitor.sysmsglib.network;

/**
 * The message center's services, on the message-center client (base URL, app headers, token)
 * of {@link com.lanvitor.msgcenter.ServiceAccessor}.
 */
public class ServiceAccessor extends com.lanvitor.msgcenter.ServiceAccessor {

    /**
     * Each field is volatile so a thread that skips the lock sees a fully built proxy and not a
     * half-published reference.
     */
    private static volatile SysMsgService sSysMsgService;

    public static SysMsgService getSysMsgService() {
        if (sSysMsgService == null) {
            synchronized (ServiceAccessor.class) {
                if (sSysMsgService == null) {
                    sSysMsgService = getRetrofit().create(SysMsgService.class);
                }
            }
        }
        return sSysMsgService;
    }

    private static volatile RegInfoService sRegInfoService;
    private static volatile SettingsService sSettingsService;

    public static RegInfoService getRegInfoService() {
        if (sRegInfoService == null) {
            synchronized (ServiceAccessor.class) {
                if (sRegInfoService == null) {
                    sRegInfoService = getRetrofit().create(RegInfoService.class);
                }
            }
        }
        return sRegInfoService;
    }

    public static SettingsService getSettingsService() {
        if (sSettingsService == null) {
            synchronized (ServiceAccessor.class) {
                if (sSettingsService == null) {
                    sSettingsService = getRetrofit().create(SettingsService.class);
                }
            }
        }
        return sSettingsService;
    }
}
