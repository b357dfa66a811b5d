package com.belmera.p.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.velvimex.cheyipaipay.PayResult;

/**
 * Pays an order through the Alipay SDK on its own thread and posts the answer to the caller's
 * handler as message RQF_PAY, its obj the answer in the text form that Result reads.
 */
public class payUtils {

	public static final int RQF_PAY = 5;

	private final Activity activity;
	private final Handler handler;

	public payUtils(Activity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	/** The order the SDK pays: the server's order number and the amount in yuan. */
	public void doPay(final String amount, final String orderId) {
		final String orderInfo = "out_trade_no=\"" + orderId + "\"&total_fee=\"" + amount + "\"";
		new Thread() {
			@Override
			public void run() {
				// payV2 blocks until the payment ends, so it runs off the UI thread.
				PayResult payResult = new PayResult(new PayTask(activity).payV2(orderInfo, true));
				Message msg = handler.obtainMessage(RQF_PAY, payResult.toString());
				handler.sendMessage(msg);
			}
		}.start();
	}
}
