/*
 * Pays for a car with vouchers in a dialog. It shows the deal price, time and car status, lets the
 * user pick a voucher amount, and previews what remains to pay. When LimitVoucher is -1 the amount
 * is fixed at 500; otherwise the user types it and a text watcher recomputes the preview. Confirm
 * runs checkDJB, then sendPayRequest sends the choice with the user's Orid and, on a ResId of 0,
 * tells the list adapter to refresh.
 */
package com.belmera.p.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.belmera.p.activity.more.ShangXinTongActivity;
import com.belmera.p.adapter.ShangXinTongListAdapter;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class SXTDialog extends Dialog {
	
	private int carId, aucId;
	private ShangXinTongActivity context;
	private EditText inputDjb;

	private TextView tvVocherTimes;

	private int price;

	private LinearLayout llDealtTime;

	private LinearLayout llCarStatus;

	private TextView tvDealtTime;

	private TextView tvCarStatus;
	
	private String dealtTime;
	
	private String status;

	private TextView priceTV, actualPayTV;

	/**
	 * Upper bound that checkDJB enforces: 500 when LimitVoucher is -1, else LimitVoucher itself.
	 */
	private int limitMoney;

	/**
	 * Voucher amount chosen so far; it starts at 0, so an untouched input fails checkDJB.
	 */
	private int useVoucher=0;

	private int leftVoucher;
	
	
	/**
	 * Amount left to pay after vouchers; seeded from the constructor's aMoney and recomputed in
	 * initViews and by the text watcher.
	 */
	private int actualMoney;
	
	private int vocherTimes;
	
	private TextView tvDjb;
	
	private int LimitVoucher;
	
	private String Orid;
	private int flag =0;
	
	private ShangXinTongListAdapter adapter;
	
	public SXTDialog(ShangXinTongActivity context, int price,int aMoney,int leftVoucher,int carId,int aucId,int vocherTimes,int LimitVoucher,String dealtTime,String status){
		super(context, R.style.DaiJinBiDialog);
		this.context = context;
		this.price = price;
		this.carId = carId;
		this.aucId = aucId;
		this.vocherTimes = vocherTimes;
		this.LimitVoucher = LimitVoucher;
		this.dealtTime = dealtTime;
		this.status = status;
		actualMoney = aMoney;
		if(LimitVoucher == -1){
			limitMoney = 500;
		}else{
			limitMoney = LimitVoucher;
		}
		this.leftVoucher = leftVoucher;
		// Read once here; the order id sent with the payment request comes from this value.
		Orid = context.getUserInfo().getOrid();
	}
	public void setAdapter(ShangXinTongListAdapter adapter){
		this.adapter =  adapter;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_dealt);
		initViews();
	}

	private void initViews() {
		llDealtTime = (LinearLayout) findViewById(R.id.ll_dealt_time);
		llCarStatus = (LinearLayout) findViewById(R.id.ll_car_status);
		llDealtTime.setVisibility(View.VISIBLE);
		llCarStatus.setVisibility(View.VISIBLE);
		
		tvDealtTime = (TextView) findViewById(R.id.tv_dealt_time);
		tvCarStatus  = (TextView) findViewById(R.id.tv_car_status);
		
		tvDealtTime.setText(dealtTime);
		tvCarStatus.setText(status);
		
		tvDjb = (TextView) findViewById(R.id.djb);
		inputDjb = (EditText) findViewById(R.id.et_input_djb);
		tvVocherTimes = (TextView) findViewById(R.id.vocherTimes);
		priceTV = (TextView) findViewById(R.id.ddealt_price);
		actualPayTV = (TextView) findViewById(R.id.actual_pay_money);
		
		tvDealtTime = (TextView) findViewById(R.id.tv_dealt_time);
		tvCarStatus  = (TextView) findViewById(R.id.tv_car_status);
		
		// %,d groups digits, so 12345 shows as 12,345 in an English locale, followed by 元.
		priceTV.setText(String.format("%,d", price) + "元");
		
		// Fixed mode: the voucher is always 500 and is shown as a label instead of an input. With
		// vocherTimes 2 and price 3000 the preview is 3000 - 2*500 = 2000; with times 1 or less
		// the 500 counts once.
		if(LimitVoucher==-1)
		{
			useVoucher = 500;
			inputDjb.setVisibility(View.GONE);
			tvDjb.setVisibility(View.VISIBLE);
			if(vocherTimes>1)
			{
				tvVocherTimes.setVisibility(View.VISIBLE);
				tvVocherTimes.setText("(抵"+String.valueOf(vocherTimes)+"倍"+String.valueOf(vocherTimes*500)+"元使用)");
				actualMoney = price-vocherTimes*500;
			}else{
				tvVocherTimes.setVisibility(View.GONE);
				actualMoney = price-500;
			}
			// A voucher worth more than the price shows 0 rather than a negative sum.
			if(actualMoney<0)
			{
				actualPayTV.setText("0元");
			}else{
				actualPayTV.setText(String.format("%,d", actualMoney) + "元");
			}
		}
		else
		{
			// Editable mode shows the passed-in aMoney until the user types.
			actualPayTV.setText(String.format("%,d", actualMoney) + "元");
			
			inputDjb.setVisibility(View.VISIBLE);
			tvDjb.setVisibility(View.GONE);
			if(vocherTimes>1)
			{
				tvVocherTimes.setVisibility(View.VISIBLE);
				tvVocherTimes.setText("(抵"+String.valueOf(vocherTimes)+"倍使用)");
			}else{
				tvVocherTimes.setVisibility(View.GONE);
			}
			
			inputDjb.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					
				}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					
				}
				@Override
				public void afterTextChanged(Editable s) {
					
					int money;
					if (!TextUtils.isEmpty(inputDjb.getText().toString().trim())) {
						// useVoucher takes the typed value even when it is over the limit, so a
						// too-large entry is still rejected later by checkDJB against limitMoney.
						useVoucher = Integer.parseInt(inputDjb.getText().toString().trim());
						// Over the limit, the toast shows and the preview keeps its last value.
						if(useVoucher>LimitVoucher){
							Toast.makeText(context, "代金币超过最大使用限额"	+ String.valueOf(LimitVoucher) + "元", Toast.LENGTH_SHORT).show();
						}else{
							money = Integer.parseInt(inputDjb.getText().toString().trim());
							if(vocherTimes>1)
							{
								tvVocherTimes.setText("(抵"+String.valueOf(vocherTimes)+"倍"+String.valueOf(vocherTimes*money)+"元使用)");
								// Each voucher unit counts vocherTimes over: price 5000, times 3
								// and input 1000 give 5000 - 3000 = 2000.
								actualMoney = price-vocherTimes*money;
							}else{
								actualMoney = price-money;
							}
							if(actualMoney<0)
							{
								actualPayTV.setText("0元");
							}else{
								actualPayTV.setText(String.format("%,d", actualMoney) + "元");
							}
	
						}
					}else{
						// Clearing the field resets the amount and shows the full price again.
						useVoucher = 0;
						tvVocherTimes.setText("(抵"+String.valueOf(vocherTimes)+"倍使用)");
						actualPayTV.setText(String.format("%,d", price) + "元");
					}
					
				}
			});
		}
		
		Button btnCancel = (Button) findViewById(R.id.pay_cancel);
		Button btnConfirm = (Button) findViewById(R.id.pay_confirm);

		// Acts on ACTION_DOWN rather than a click, and returns false so the button still receives
		// the rest of the touch.
		btnCancel.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					dismiss();
				}
				return false;
			}
		});

		btnConfirm.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (checkDJB()) {
						sendPayRequest();
					}
				}
				return false;
			}
		});
	}
	
	/**
	 * Checks run in a fixed order and stop at the first failure, each with its own toast:
	 * positive, whole hundreds, within balance, vocherTimes-weighted amount not above price,
	 * within limitMoney. E.g. 250 fails the hundreds test, and 600 with times 2 against price 1000
	 * fails the price test since 1200 > 1000.
	 */
	protected boolean checkDJB() {
		if (useVoucher <= 0) {
			Toast.makeText(context, "请输入金额大于0的代金币", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (useVoucher % 100 != 0) {
			Toast.makeText(context, "请输入金额为整百的代金币", Toast.LENGTH_SHORT).show();
			return false;
		}
		
		if (useVoucher > leftVoucher) {
			Toast.makeText(context, "代金币余额不足", Toast.LENGTH_SHORT).show();
			return false;
		}
		
		if (useVoucher*vocherTimes > price) {
			Toast.makeText(context, "代金币大于订单总金额，不能使用", Toast.LENGTH_SHORT).show();
			return false;
		}
		
		if (useVoucher > limitMoney) {
			Toast.makeText(context, "代金币超过最大使用限额", Toast.LENGTH_SHORT).show();
			return false;
		}
		
		return true;
	}
	
	protected void sendPayRequest() {

		boolean isSxt =true;
		// The request marks this as the isSxt path and passes 0 for the argument after it.
		String url = URLBuilder.buildURL(
				context,
				new URLBuilder.UseVoucherURLEntity(carId, aucId, useVoucher,
						isSxt,0,Orid));
		CYPLogger.v("useVoucher", String.valueOf(useVoucher));
		
		CYPHttpHelper httpHelper = new CYPHttpHelper();
		// The loading dialog opened here is closed first thing in both callbacks.
		context.showLoadingDialog("正在发送请求");
		httpHelper.get(url, new AjaxCallBack<String>() {
							
			@Override
			public void onSuccess(String json) {
									
				super.onSuccess(json);
				context.dismissLoadingDialog();
											
				CYPLogger.v("JsonData", json);
	
				// A null body skips the result toast, but the dialog still closes below.
				if(json!=null)									
				{
					JSONObject jo;
										
					try{
						jo = new JSONObject(json);
						Toast.makeText(context,
									jo.getString("ResMsg"), Toast.LENGTH_SHORT)
									.show();
						// Only ResId 0 refreshes the list; other codes just show ResMsg.
						if (jo.getInt("ResId")== 0) {
							adapter.notifyChange();
						} 
						}catch(JSONException jsone)
						{
							// A body that is not JSON, or lacks ResMsg or ResId, lands here and is
							// reported as an unknown payment result.
							jsone.printStackTrace(System.out);
							Toast.makeText(context, "支付结果未知，请刷新后查看", Toast.LENGTH_SHORT).show();
						}
				
				}
				// The dialog closes after every response, whatever its content.
				dismiss();
			}									
	
			@Override
			public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				context.dismissLoadingDialog();
				CYPLogger.v("networkMSG", strMsg);
				// Same split as the success path's error handling: offline versus a failed request
				// on a live network.
				if (!NetworkUtils.isNetworkAvailable(context)) {
					Toast.makeText(context, context.getString(R.string.network_access_err),
		    		Toast.LENGTH_SHORT).show();
		    	} else {
		    		Toast.makeText(context, context.getString(R.string.require_network_err),
		    		Toast.LENGTH_SHORT).show();
		    	}
				dismiss();
			}									
	
		});
	}
	
	@Override
	public void dismiss() {
		super.dismiss();
		// Every close, by button or after a reply, reaches the adapter, so setAdapter must have
		// been called before the dialog can be dismissed.
		adapter.setDialog();
	}
	public int getFlag() {
		return flag;
	}
}
