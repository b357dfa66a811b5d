/*
 * Receives events from the push server's MINA session and turns them into app updates. An
 * unexpected close is one without the "active_close" attribute that PushClient's close filter
 * sets; while the static run flag is still set, such a close starts the client's reconnection
 * thread. Each message is first rebroadcast as raw text. It is then parsed as a JSON array of
 * ProductInfo, and each item is routed by message type to alerts, to a server-side notification
 * check and to the realtime product list processor.
 */
package com.belmera.p.zAPI.push.client;

import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belmera.p.activity.productlist.processer.ProductListDataProcesser;
import com.belmera.p.activity.productlist.processer.ProductListDataProcesserRealtime;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.belmera.p.utils.FadeAlert;
import com.belmera.p.utils.NotifyManager;
import com.belmera.p.utils.UserInfoManager;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.push.Actions;
import com.belmera.p.zAPI.push.PushService;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.Iterator;
import java.util.List;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientHandler extends IoHandlerAdapter
{
	private static final Logger log = LoggerFactory.getLogger(ClientHandler.class);
	private PushClient client;
	private PushService service;
	private NotifyManager notify;
	
	
	
	public ClientHandler(PushClient client,PushService service)
	{
		this.client = client;
		this.service = service;
		// The notify manager is bound to the service once here and reused by doFilter for every
		// notification.
		notify = NotifyManager.getInstance(service);
	}
	
	 @Override
     public void sessionClosed(IoSession session) throws Exception {
        String close_type = (String) session.getAttribute("close_type");
        // A local close() sets this attribute during filterClose, so only closes that did not pass
        // through that filter lead to a reconnection attempt.
        if (!"active_close".equals(close_type)) {
            log.info("服务器重连： {}", "############"); 
            if(client.runFlag()){
            	client.startReconnectionThread();
            }
        }
     }
	 @Override
	 public void messageReceived(IoSession session, Object message)	throws Exception {
		 // The business id is read once per message and passed with every item to the product list
		 // processor.
		 int busid = UserInfoManager.getInstance(service).getUserInfo().getBusID();
		 	
		 	String content= message.toString();
		 	Intent intent=new Intent();
		 	intent.setAction(Actions.MESSAGE_RECEIVE);
		 	intent.putExtra(Actions.PARAM_DATA,  content);
		 	// The raw text is broadcast before parsing, so listeners receive it even when it is
		 	// not a valid product array.
		 	service.sendBroadcast(intent);
			Log.i("IoHandlerAdapter sendBroadcast",content);
			try
	         { 
				    // A parse failure skips the whole message through the outer catch, while the
				    // inner catch keeps one failing item from stopping the rest.
				    List<ProductInfo> infos = JSON.parseArray(content,ProductInfo.class);
					for (ProductInfo info : infos) {
						try {
                     
                         ProductListDataProcesser dataProcesser;
                         // Type 1, and type 2 unless FadeAlert.isMy matches, are checked with the
                         // server in doFilter; every other item, including types 0, 3 and 4, goes
                         // straight to FadeAlert.makeText.
                         if(info.getMessageType() == 1 || 
                           (info.getMessageType() == 2 && !FadeAlert.isMy(service, info)))
                         {
                        	 //需要服务器判断是否提醒的消息交给 doFilter
                        	 doFilter(info);
                         }
                         else 
                         {
                        	 FadeAlert.makeText(service, info);
                         }
                      
						CYPLogger.i("JSON_DATA", "info.getMessageType() : " + info.getMessageType());
						// Types 1 and 2 are added to the realtime list and also set the red-dot
						// flag with an ACTION_RED broadcast; type 0 is only added, and types 3 and
						// 4 remove the entry by id.
						if (info.getMessageType() == 1|| info.getMessageType() == 2)
						{
							dataProcesser = ProductListDataProcesserRealtime.getInstance();
							 
							 if (dataProcesser != null)
							 {
								 dataProcesser.addGetData(info,busid);
							 }
							 
							 FadeAlert.REDDOT_ADD_CAR_REAL = 1;
							 Intent intent2=new Intent();
							 intent2.setAction(Actions.ACTION_RED);
							 service.sendBroadcast(intent2);
						}
						else if (info.getMessageType() == 0)
						{
							dataProcesser = ProductListDataProcesserRealtime.getInstance();
							
							if (dataProcesser != null)
							{
								dataProcesser.addGetData(info,busid);
							}
						}
						else if(info.getMessageType() == 3 || info.getMessageType() == 4)
						{
							dataProcesser = ProductListDataProcesserRealtime.getInstance();
							
							if (dataProcesser != null)
							{
								dataProcesser.notifyRemove(info.getId());
							}
						}
						}catch(Exception ex)
						{
							log.error("messageReceived item error", ex);
						}
					} 
	         }catch(Exception e)
	         {
	         	log.error("messageReceived error", e);
	         }
		 
	}
	 
	 @Override
     public void messageSent(IoSession session, Object message) throws Exception {
        super.messageSent(session, message);
     }
	 
	 @Override
	 public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
		 super.exceptionCaught(session, cause);
	  }
	 
	
	
	/**
	 * Asks the server over HTTP whether this item should be notified, and blocks the message
	 * handler until the reply arrives. Something is shown only when IsSend is 1, the item is type
	 * 1 or 2, and NotifyManager.isReceiveMessage is true. In that case it is a notification when
	 * isDesktopRunning is true and a fade alert otherwise. Any failure while reading or parsing
	 * the reply is logged, and nothing is shown.
	 */
	void doFilter(ProductInfo car)
	{
		CYPHttpHelper http = new CYPHttpHelper();
		http.configCharset("UTF-8");
		String url = URLBuilder.buildURL(service, new URLBuilder.MobileMsgCustomizationURLEntity(car.getId()));
		CYPLogger.i("doFilter",url);
		String paramObj = (String) http.getSync(url);
		CYPLogger.i("doFilter",paramObj);
		try
		{
			JSONObject obj = JSONObject.parseObject(paramObj);
			int send = obj.getIntValue("IsSend");
			if(send == 1)
			{
				if(car.getMessageType() == 1 || car.getMessageType() == 2)
				{
					if(NotifyManager.isReceiveMessage(service))
					{
						if(NotifyManager.isDesktopRunning(service))
						{
							notify.notificationOnline(car);
							CYPLogger.i("JSON_DATA", "后台");
						}
						else
						{
							CYPLogger.i("JSON_DATA", "前台");
							FadeAlert.makeText(service, car);
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			CYPLogger.i("doFilter",e!=null?e.getMessage():"doFilter Error");
		}
	}
}
