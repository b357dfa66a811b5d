/*
 * Ignores heartbeat timeouts, so a missing heartbeat reply neither closes the session nor starts a
 * reconnection from here.
 */
package com.belmera.p.zAPI.push.client;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.keepalive.KeepAliveFilter;
import org.apache.mina.filter.keepalive.KeepAliveRequestTimeoutHandler;

public class ClientKeepAliveRequestTimeoutHandler implements KeepAliveRequestTimeoutHandler
{

	@Override
	public void keepAliveRequestTimedOut(KeepAliveFilter filter, IoSession session) throws Exception
	{
		// 心跳超时不做处理
	}

}
