/*
 * Supplies the heartbeat strings for a MINA keep-alive filter: the client sends and recognizes its
 * request text and matches the response text, and getResponse returns null, so requests from the
 * peer get no reply.
 */
package com.belmera.p.zAPI.push.client;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.keepalive.KeepAliveMessageFactory;

/** 
 * 心跳消息工厂
 */
public class ClientKeepAliveMessageFactory implements KeepAliveMessageFactory
{
	@Override
	public boolean isRequest(IoSession session, Object message)
	{
		return message.equals("HEARTBEATRE_QUEST");
	}

	@Override
	public boolean isResponse(IoSession session, Object message)
	{
		return message.equals("HEARTBEAT_RESPONSE");
	}

	@Override
	public Object getRequest(IoSession session)
	{
		return "HEARTBEATRE_QUEST";
	}
	 
	@Override
	public Object getResponse(IoSession session, Object request)
	{
		return null;
	}

}
