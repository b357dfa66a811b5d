package com.velvimex.cheyipaitrade.signalr;

/**
 * Holds a single public string constant naming a service class.
 */
public class PushContext {
    // 服务名
    public final static String SERVICE_NAME="com.belmera.push.WebpushService";

}
