/*
 * Push-layer constants: the push service class name, heartbeat request and response markers, a
 * close-type key and value, and a heartbeat rate.
 */
package com.belmera.p.zAPI.push;

public class PushContext
{
  public static final String SERVICE_NAME="com.belmera.push.WebpushService";
  public static final String HEARTBEAT_REQUEST = "HEARTBEATRE_QUEST";
  public static final String HEARTBEAT_RESPONSE = "HEARTBEAT_RESPONSE";
  public static final String CLOSE_TYPE = "close_type";
  public static final String CLOSE_TYPE_ACTIVE = "active_close";
  public static final int HEARTBEATRATE=120;
}
