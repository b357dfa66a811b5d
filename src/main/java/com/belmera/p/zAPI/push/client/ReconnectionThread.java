/*
 * Retries PushClient.connect until it succeeds, over() is called or the thread is interrupted. The
 * delay is 3 s before each of the first four attempts and 6 s afterwards, because times is 0 to 3
 * before attempts 1 to 4 and then 4 before attempt 5.
 */
package com.belmera.p.zAPI.push.client;

/**
 * 断线重连线程
 */
public class ReconnectionThread extends Thread
{
	private PushClient client;
	private boolean over;
	private int times;
	
	public ReconnectionThread(PushClient client)
	{
		this.client = client;
	}
    
	public void run()
	{
		try
		{
			while(!over)
	        {
	            Thread.sleep(this.waiting() * 1000);
	            times++;
	            System.out.println("重连第" + times + "次");
	            if(client.connect())
	            {
	            	over = true;
	            }
	        }
		}
		catch (InterruptedException e)
		{
			over = true;
		}
	}

	public void over()
    {
        over = true;            
    }
	
	private int waiting()
    {
        if (times > 3)
        {
            return 6;
        }
        return 3;
    }
}
