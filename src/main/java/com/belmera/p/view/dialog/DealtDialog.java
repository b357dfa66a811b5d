/*
 * Lets the user pay part of an order price with voucher coins and sends the payment request. The
 * constructor stores the price, balance, multiplier and limit. onCreate calls initViews, which
 * either fixes the voucher at 500 when LimitVoucher is -1 or attaches a TextWatcher that
 * recomputes the amount due as the user types. A confirm press runs checkDJB and, only if it
 * passes, sendPayRequest. The request callbacks hide the activity's loading dialog, show the
 * result and dismiss. Every dismiss calls back into the DealtAdapter, so setAdapter must be called
 * before the dialog can close.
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
import com.belmera.p.activity.more.DealtActivity;
import com.belmera.p.adapter.DealtAdapter;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用代金币支付的对话框
 *
 */
public class DealtDialog extends Dialog{

	private DealtActivity context;
	private EditText inputDjb;
	private TextView vocherTimes;
	private TextView actualPayTV;
	private TextView priceTV;
	private TextView tvDjb;
	private String price;
	/**
	 * Multiplier applied to each voucher coin; values of 1 or less hide the multiplier label.
	 */
	private int vocherTimes_int;
	/**
	 * Can go negative when the vouchers exceed the price; only the displayed text is clamped to 0.
	 */
	private int actualMoney;
	/**
	 * The amount checkDJB validates and the request sends; 0 means nothing has been entered.
	 */
	private int useVoucher = 0;
	private LinearLayout ll_djb_total; 
	private TextView totalDjb;
	private int leftVoucher;
	private String Orid;
	private DealtAdapter adapter;
	private int carId,aucId;
	private int flag = 0;
	private int LimitVoucher;
	private int limitMoney;
	public DealtDialog(DealtActivity context, String price,int leftVoucher,int carId,int aucId,int vocherTimes,int LimitVoucher) {
		super(context, R.style.DaiJinBiDialog); 
		this.context = context;
		this.price = price;
		this.carId = carId;
		this.aucId = aucId;
		this.vocherTimes_int = vocherTimes;
		this.LimitVoucher = LimitVoucher;
		// A limit of -1 means unlimited, yet the cap becomes 500: for example, -1 gives limitMoney
		// 500, and 300 gives 300.
		if (LimitVoucher == -1) {
			this.limitMoney = 500;
		}else {
			this.limitMoney = LimitVoucher;
		}
		this.leftVoucher = leftVoucher;
		// Read once here and later placed in the payment URL.
		this.Orid = context.getUserInfo().getOrid();
	}
	
	public void setAdapter(DealtAdapter dealtAdapter) {
		this.adapter = dealtAdapter;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_dealt);
		initViews();
	}
	
	private void initViews() {
		tvDjb = (TextView) findViewById(R.id.djb);
		inputDjb = (EditText) findViewById(R.id.et_input_djb);
		vocherTimes = (TextView) findViewById(R.id.vocherTimes);
		priceTV = (TextView) findViewById(R.id.ddealt_price);
		actualPayTV = (TextView) findViewById(R.id.actual_pay_money);
		ll_djb_total = (LinearLayout) findViewById(R.id.ll_djb_total); 
		ll_djb_total.setVisibility(View.VISIBLE);
 		totalDjb = (TextView) findViewById(R.id.tv_djb_total);
		totalDjb.setText("" + leftVoucher);
		// price must be a plain integer string, or parseInt throws; %,d groups thousands, so
		// "12000" shows as "12,000元".
		priceTV.setText(String.format("%,d",Integer.parseInt(price))+"元");
		if (LimitVoucher == -1) { //若为-1，则表示加价金不限额。设为500
			useVoucher = 500;
			inputDjb.setVisibility(View.GONE);
			tvDjb.setVisibility(View.VISIBLE);
			if (vocherTimes_int>1) {
				vocherTimes.setVisibility(View.VISIBLE);
				String tempString = String.valueOf(vocherTimes_int);
				int tempInt = 500;
				vocherTimes.setText("(抵"+tempString+"倍"+String.valueOf(vocherTimes_int * tempInt)+"元使用)");
				// Example: price 12000 with multiplier 3 gives 12000 - 3*500 = 10500 due.
				actualMoney = Integer.parseInt(price) -  vocherTimes_int*500;
			}else {
				vocherTimes.setVisibility(View.GONE);
				actualMoney = Integer.parseInt(price) -  500;
			}
			if (actualMoney < 0) {
				actualPayTV.setText("0元");
			}else {
				actualPayTV.setText(String.format("%,d",actualMoney)+"元");
			}
		}else { //显示代金币输入框
			actualPayTV.setText(String.format("%,d",Integer.parseInt(price))+"元");
			inputDjb.setVisibility(View.VISIBLE);
			tvDjb.setVisibility(View.GONE);
			if (vocherTimes_int>1) {
				vocherTimes.setVisibility(View.VISIBLE);
				String tempString = String.valueOf(vocherTimes_int);
				vocherTimes.setText("(抵"+tempString+"倍使用)");
			}else {
				vocherTimes.setVisibility(View.GONE);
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
					if (!TextUtils.isEmpty(inputDjb.getText().toString().trim())) {
						// The typed value is kept even when it exceeds the limit, so checkDJB
						// later rejects it through limitMoney, which equals LimitVoucher in this
						// branch.
						useVoucher = Integer.parseInt(inputDjb.getText().toString().trim());
						if (useVoucher > DealtDialog.this.LimitVoucher) {
							Toast.makeText(DealtDialog.this.context, "代金币超过最大限额"+String.valueOf(DealtDialog.this.LimitVoucher)+"元", Toast.LENGTH_SHORT).show();
						}else {
							int tempInt = Integer.parseInt(inputDjb.getText().toString().trim()); // 输入代金币的数值
							if (vocherTimes_int>1) {
								vocherTimes.setText("(抵"+String.valueOf(vocherTimes_int)+"倍"+String.valueOf(vocherTimes_int * tempInt)+"元使用)");
								// Example: price 12000, multiplier 2 and input 300 give the label
								// "600元" and 11400 due.
								actualMoney = Integer.parseInt(price) -  vocherTimes_int * tempInt;
							}else {
								actualMoney = Integer.parseInt(price) - tempInt;
							}
							if (actualMoney < 0) {
								actualPayTV.setText("0元");
							}else {
								actualPayTV.setText(String.format("%,d",actualMoney)+"元");
							}
						}
					}else {
						// An empty field resets useVoucher to 0, so confirm is refused, and the
						// full price is shown again.
						useVoucher = 0;
						vocherTimes.setText("(抵"+String.valueOf(vocherTimes_int)+"倍使用)");
						actualPayTV.setText(String.format("%,d",Integer.parseInt(price))+"元");
					}
				}
			});
		}
		
		
		Button btnCancel = (Button) findViewById(R.id.pay_cancel);
		Button btnConfirm = (Button) findViewById(R.id.pay_confirm);
		/**
		 * 如果是按下取消按钮，那么就dismiss即可，按下确认，那么就要执行出资请求，请求返回之后再dismiss
		 */
		btnCancel.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Acts on ACTION_DOWN rather than on a click; returning false leaves the event to
				// the button's normal handling.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					DealtDialog.this.dismiss();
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
	 * 检查当前填入的代金币是否有效
	 */
	protected boolean checkDJB() {
		// Checks run in order and only the first failure shows a toast. Example: 300 coins,
		// balance 500, multiplier 2, price 1000, limit 500 passes every test, while 250 fails the
		// whole-hundred test.
		boolean result = false;
		if (useVoucher <= 0) {
			Toast.makeText(context, "请输入金额大于0的代金币", Toast.LENGTH_SHORT).show();
		}else if (useVoucher%100 != 0) {
			Toast.makeText(context, "请输入金额为整百的代金币", Toast.LENGTH_SHORT).show();
		}else if (useVoucher > leftVoucher) {
			Toast.makeText(context, "代金币余额不足", Toast.LENGTH_SHORT).show();
		}else if (useVoucher*vocherTimes_int > Integer.parseInt(price)) {
			Toast.makeText(context, "代金币大于订单总金额，不能使用", Toast.LENGTH_SHORT).show();
		}else if (useVoucher>limitMoney) {
			Toast.makeText(context, "代金币超过最大使用限额", Toast.LENGTH_SHORT).show();
		}
		else {
			result = true;
		}
		return result;
	}
	
	protected void sendPayRequest() {
		// Every request sends ModelId false and payType 0.
		boolean ModelId = false;
		int payType = 0;
		
		String url = URLBuilder.buildURL(context, new URLBuilder.UseVoucherURLEntity(carId,aucId , useVoucher, ModelId, payType, Orid));
		CYPHttpHelper httpHelper = new CYPHttpHelper();
		// Shown before the request; both callbacks hide it.
		context.showLoadingDialog("正在发送请求");
		httpHelper.get(url, new AjaxCallBack<String>() {

			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);
				DealtDialog.this.context.dismissLoadingDialog();
				CYPLogger.v("TestJsonData", json);
				if (json!= null) {
					try {
						JSONObject object = new JSONObject(json);
						Toast.makeText(context, object.getString("ResMsg"), Toast.LENGTH_SHORT).show();
						// The server message is shown either way, but only ResId 0 makes the
						// adapter refresh.
						if (object.getInt("ResId")==0) {
							adapter.notifyChange();
						}
					} catch (JSONException e) {
						e.printStackTrace(System.out);
						Toast.makeText(context, "支付结果未知，请刷新后查看", Toast.LENGTH_SHORT).show();
					}
				}
				// Dismisses even when json is null, so the dialog closes after every response.
				DealtDialog.this.dismiss();
			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				DealtDialog.this.context.dismissLoadingDialog();
				CYPLogger.v("networkMSG",strMsg);
				// Chooses the toast by whether the device has connectivity, to separate offline
				// failures from request errors.
				if (!NetworkUtils.isNetworkAvailable(DealtDialog.this.context)) {
					Toast.makeText(DealtDialog.this.context, context.getString(R.string.network_access_err), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(DealtDialog.this.context, context.getString(R.string.require_network_err), Toast.LENGTH_SHORT).show();
				}
				DealtDialog.this.dismiss();
			}
		});	
	}
	@Override
	public void dismiss() {
		super.dismiss();
		// Runs on every dismiss, including cancel and both request outcomes.
		adapter.setDialog();
	}
	
	public int getFlag() {
		return flag;
	}
}
