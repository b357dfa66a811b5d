package com.lanvitor.sysmsglib.network;

/**
 * The message center's services, on the message-center client (base URL, app headers, token)
 * of {@link com.lanvitor.msgcenter.ServiceAccessor}.
 */
public class ServiceAccessor extends com.lanvitor.msgcenter.ServiceAccessor {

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
}
