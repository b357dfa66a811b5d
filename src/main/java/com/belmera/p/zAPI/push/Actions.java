/*
 * Intent action names and extra keys for push broadcasts. PushService sends CONNECT_STATUS with a
 * PARAM_STATUS extra of CONNECT_STATUS_SUCCEED or CONNECT_STATUS_CLOSED, and its receiver filters
 * on CONNECT_ACTION. WebpushService sends ACTION_RED after it sets the red-dot flag.
 */
package com.belmera.p.zAPI.push;

public class Actions {
	public static String CONNECT_STATUS="connect_status";
	public static String CONNECT_STATUS_SUCCEED="connect_status_succeed";
	public static String CONNECT_STATUS_FAILED="connect_status_failed";
	public static String CONNECT_STATUS_KEEPALIVE="connect_status_keepalive";
	public static String CONNECT_STATUS_CLOSED="connect_status_closed";
	
	public static String CONNECT_ACTION="connect_action";
	public static String CONNECT_ACTION_OPEN="connect_action_open";
	public static String CONNECT_ACTION_CLOSE="connect_action_close";
	public static String CONNECT_ACTION_STATUS="connect_action_status";
	public static String CONNECT_ACTION_SEND="connect_action_send";
	
	public static String PARAM_ACTION="action";
	public static String PARAM_STATUS="status";
	public static String PARAM_DATA="data";
	
	public static String MESSAGE_RECEIVE = "message_receive";
	public static String ACTION_RED= "action_red";
}
