/*
 * Owns one MINA socket connector and session to the push server. setHandler and setService must be
 * called before connect, because connect reads the host and port from the service's config and
 * init installs the handler on a fresh connector. A filter tags locally closed sessions with
 * "active_close", so the handler does not reconnect after close(). The run flag is static and
 * shared by every instance: stop clears it, and each init sets it again.
 */
package com.belmera.p.zAPI.push.client;

import android.util.Log;

import com.belmera.p.pojo.Config;
import com.belmera.p.pojo.UserInfo;
import com.belmera.p.utils.UserInfoManager;
import com.belmera.p.zAPI.push.PushService;
import com.belmera.p.zAPI.push.client.code.CharsetCodecFactory;
import com.belmera.p.zAPI.push.msg.Request;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.net.InetSocketAddress;

import org.apache.mina.core.filterchain.DefaultIoFilterChainBuilder;
import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.future.CloseFuture;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.SocketConnector;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class PushClient
{
	private SocketConnector connector;
	private IoSession session;
	private IoHandlerAdapter handler;
	private ConnectFuture future;
    private ReconnectionThread reconnection;
    private PushService service;
	private static boolean run = true;
	
	public void setHandler(IoHandlerAdapter handler)
	{
		this.handler = handler;
	}
	
	public void setService(PushService service)
	{
		this.service = service;
	}
	
	 /**
	  * Disposes any previous connector and builds a new one with a 3-second connect timeout, so
	  * each connect attempt starts from a clean filter chain.
	  */
	 private void init() throws Exception
	 {
		run = true;
        if (connector != null)
        {
            connector.dispose();
        }
        connector = new NioSocketConnector();
        connector.setConnectTimeoutMillis(3000);
        
        DefaultIoFilterChainBuilder filterChain = connector.getFilterChain();
        //加入编译解码器
        filterChain.addLast("codec", new ProtocolCodecFilter(new CharsetCodecFactory()));

        // filterClose runs when this side closes the session, so the tag is set before the close
        // event reaches ClientHandler.sessionClosed.
        connector.getFilterChain().addLast("shutdownSession",new IoFilterAdapter() {
            @Override
            public void filterClose(IoFilter.NextFilter nextFilter, IoSession session)  throws Exception
            {
                session.setAttribute("close_type", "active_close");
                super.filterClose(nextFilter, session);
            }
        });
        
        connector.setHandler(handler);
      
    }
	
	public boolean connect()
	{
		boolean result = true;
		
		try
		{
			// An already connected client returns true without reconnecting.
			if (!isConnected())
			{
				Config config = UserInfoManager.getInstance(service).getConfigInfo();
				int port = config.getSocketPort();
				
				String serverName = config.getSocketName();
				
				init();
				
				future = connector.connect(new InetSocketAddress(serverName, port));
			    future.awaitUninterruptibly();
			    // If the connect failed, getSession throws and connect returns false, which keeps
			    // ReconnectionThread retrying.
			    session = future.getSession();
			    
			    // 连接后发送登录信息
			    login();
			}
		}
		catch (Exception e)
		{
			result = false;
			CYPLogger.i("connect","connect error");
		}
		
		return result;
		
	}
	 /**
	  * The session must already exist, so this is usable only after a connect has produced one.
	  */
	 public void setAttribute(Object key, Object value) {
         session.setAttribute(key, value);
    }
	
	public void send(String pramMsg)
	{
		// Messages are dropped silently while disconnected.
		if(isConnected())
		{
			session.write(pramMsg);
		}
		 
	}

	public boolean isConnected()
	{
		if(session!=null)
		{
			return session.isConnected();
		}
		else
		{
			return false;
		}
		 
	}

	
	public boolean close()
	{
		try
		{
			if(session!=null)
			{
				CloseFuture future = session.getCloseFuture();
				 // close(false) lets pending writes flush first. The wait is capped at one second
				 // before the connector is disposed, and true is returned even when closing fails.
				 future.getSession().close(false);
	             future.awaitUninterruptibly(1000);  
	             connector.dispose();
			}
		
			 return true;
		}
		catch(Exception e)
		{
			return true;
		}
	}


	public SocketConnector getConnector()
	{
		return connector;
	}

	public IoSession getSession()
	{
		return session;
	}
	
	/**
	 * Synchronized with closeReconnectionThread so that at most one reconnection thread per client
	 * is kept; the old one is flagged over and interrupted to cut short its sleep.
	 */
	public synchronized void startReconnectionThread()
    {
		 if (reconnection != null)
	     {
	         reconnection.over();          
	         if (reconnection.isAlive())
             {
                 reconnection.interrupt(); 
	         }
	         reconnection = null;          
	     }
        reconnection = new ReconnectionThread(this);
        reconnection.start();            
    }
	
	public synchronized void closeReconnectionThread()
    {
        if (reconnection != null)
        {
            reconnection.over();          
            if (reconnection.isAlive())
            {
                reconnection.interrupt(); 
            }
            reconnection = null;          
        }
    } 
	
	public static void stop()
	{
		run = false;
	}
	
	public  boolean runFlag()
	{
		return run;
	}
	
	
	/**
	 * The login request carries the user's business id and online id; send drops it if the new
	 * session is not connected.
	 */
	private void login() {
        UserInfo userinfo = UserInfoManager.getInstance(service).getUserInfo();
        Request res = new Request();
        res.setBusinessId(String.valueOf(userinfo.getBusID()));
        res.setOnlineId(userinfo.getOnlineid());
        Log.i("LOGIN", res.toString());
        send(res.toString());
    }

}
