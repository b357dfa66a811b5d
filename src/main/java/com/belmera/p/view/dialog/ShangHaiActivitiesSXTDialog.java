/*
 * Shows a payment dialog that lets the user apply one of two voucher kinds against a price, and
 * previews the amount left to pay. The constructor stores the price, balances and expiry data, and
 * reads the Orid from the activity's user info. onCreate inflates the layout and wires the views.
 * The two checkbox listeners keep the choice between the Shanghai voucher (1000) and the platform
 * voucher (500) mutually exclusive, and update useVoucher, actualMoney and isUseShangHai together.
 * Confirm runs checkDJB and then sendPayRequest, whose callbacks dismiss the dialog; dismiss calls
 * the adapter, so setAdapter must be called before the dialog can close.
 */
package com.belmera.p.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

public class ShangHaiActivitiesSXTDialog extends Dialog {

	

	/**
	 * Voucher amount to apply: 1000 for the Shanghai voucher, 500 for the platform voucher. It is
	 * 0 only until initViews sets the default of 1000, and checkDJB branches on exactly these two
	 * values.
	 */
	private int useVoucher;

	private ShangXinTongListAdapter adapter;
	private ShangXinTongActivity context;
	
	private int carId;
	private int aucId;
	private int price;
	/**
	 * Can go negative when the voucher exceeds the price; the text view then shows 0 instead.
	 */
	private int actualMoney;//最终显示的实际价格
	

	private TextView actualPayTV;
	private TextView priceTV;
	private CheckBox cbShangHai;
	private CheckBox cbTongYong;
	private TextView shanghaiDJB;
	private TextView tongyongDJB;
	private TextView tvTime;
	private TextView tvBeyondPrompt;
	/**
	 * checkDJB treats "1" as blocking the 1000 voucher.
	 */
	private String IsPast;
	private String endTime;
	private int tongyongVoucher;
	private int shanghaiVoucher;
	private String Orid;
	private int flag;
	/**
	 * 1 while the Shanghai voucher is selected, 0 for the platform voucher; it is sent in the
	 * request URL.
	 */
	private int isUseShangHai;

	public ShangHaiActivitiesSXTDialog(ShangXinTongActivity context,
			int price, int tongyongVoucher, int shanghaiVoucher, int carId, int aucId, String IsPast, String endTime) {
		super(context, R.style.DaiJinBiDialog);
		this.flag = 0;
		this.useVoucher = 0;
		isUseShangHai = 1;
		
		this.context = context;
		this.price = price;
		this.carId = carId;
		this.aucId = aucId;
		this.tongyongVoucher = tongyongVoucher;
		this.shanghaiVoucher = shanghaiVoucher;
		this.IsPast = IsPast;
		this.endTime = endTime;
		// The activity's user info is read here, so it must already be available when the dialog
		// is constructed.
		Orid = context.getUserInfo().getOrid();
	}

	/**
	 * 设置适配器
	 * 
	 * @param adapter
	 */
	public void setAdapter(ShangXinTongListAdapter adapter) {
		// dismiss and the success callback call this adapter without a null check, so it must be
		// set before the dialog is shown.
		this.adapter = adapter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shanghai_activities_dialog);
		initViews();
	}

	private void initViews() {
		tvBeyondPrompt = (TextView) findViewById(R.id.tv_djb_beyond_prompt);
		tongyongDJB = (TextView) findViewById(R.id.tv_ty_djb);
		shanghaiDJB = (TextView) findViewById(R.id.tv_shanghai_djb);
		tongyongDJB.setText(String.valueOf(tongyongVoucher));
		shanghaiDJB.setText(String.valueOf(shanghaiVoucher));
		tvTime = (TextView) findViewById(R.id.tv_time);
		tvTime.setText(endTime);
		priceTV = (TextView) findViewById(R.id.ddealt_price);
		actualPayTV = (TextView) findViewById(R.id.actual_pay_money);
		cbShangHai = (CheckBox) findViewById(R.id.cb_shanghai);
		cbTongYong = (CheckBox) findViewById(R.id.cb_tongyong);
		Button btnCancel = (Button) findViewById(R.id.pay_cancel);
		Button btnConfirm = (Button) findViewById(R.id.pay_confirm);

		// "%,d" groups digits by locale, so 12500 becomes "12,500元" in a comma locale.
		priceTV.setText(String.format("%,d",price) + "元");
		// 默认使用上海域代金币
		useVoucher = 1000;
		// The prompt appears when the voucher is larger than the price, e.g. price 800 against the
		// default 1000.
		if (useVoucher > price) {
			tvBeyondPrompt.setVisibility(View.VISIBLE);
		} else {
			tvBeyondPrompt.setVisibility(View.GONE);
		}

		// 算出实际价格
		actualMoney = price - 1000;
		// Example: price 800 gives -200 and shows "0元", while price 5000 gives 4000 and shows
		// "4,000元".
		if (actualMoney < 0) {
			actualPayTV.setText("0元");
		} else {
			actualPayTV.setText(String.format("%,d",actualMoney)
					+ "元");
		}

		// Checking this box clears the platform box and resets the amounts to 1000. Unchecking it
		// forces the platform box on with 500, so one voucher is always chosen.
		cbShangHai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					if (cbTongYong.isChecked()) {
						cbTongYong.setChecked(false);
						useVoucher = 1000;
						actualMoney = price - 1000;
						if (actualMoney < 0) {
							actualPayTV.setText("0元");
						} else {
							actualPayTV.setText(String.format("%,d",actualMoney)
									+ "元");
						}
						isUseShangHai = 1;
					}
					if (useVoucher > price) {
						tvBeyondPrompt.setVisibility(View.VISIBLE);
					} else {
						tvBeyondPrompt.setVisibility(View.GONE);
					}
				} else {
					cbTongYong.setChecked(true);
					useVoucher = 500;
					actualMoney = price - 500;
					if (actualMoney < 0) {
						actualPayTV.setText("0元");
					} else {
						actualPayTV.setText(String.format("%,d",actualMoney)
								+ "元");
					}
					isUseShangHai = 0;
				}
			}
		});

		// Mirror of the Shanghai listener: checking this box selects 500, and unchecking it falls
		// back to 1000.
		cbTongYong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					if (cbShangHai.isChecked()) {
						cbShangHai.setChecked(false);
						useVoucher = 500;
						actualMoney = price - 500;
						if (actualMoney < 0) {
							actualPayTV.setText("0元");
						} else {
							actualPayTV.setText(String.format("%,d",actualMoney)
									+ "元");
						}
						isUseShangHai = 0; 
					}
					if (useVoucher > price) {
						tvBeyondPrompt.setVisibility(View.VISIBLE);
					} else {
						tvBeyondPrompt.setVisibility(View.GONE);
					}
				} else {
					cbShangHai.setChecked(true);
					useVoucher = 1000;
					actualMoney = price - 1000;
					if (actualMoney < 0) {
						actualPayTV.setText("0元");
					} else {
						actualPayTV.setText(String.format("%,d",actualMoney)
								+ "元");
					}
					isUseShangHai = 1; 
				}
			}
		});

		// Acts on ACTION_DOWN rather than a click, and returns false so the button still receives
		// the rest of the gesture.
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
					// 请求网络
					if (checkDJB()) {
						sendPayRequest();
					}
				}
				return false;
			}
		});
	}

	/**
	 * 检查所选代金币是否可用
	 * 
	 * @return
	 */
	protected boolean checkDJB() {
		// For the 1000 voucher, expiry is checked before balance, so an expired voucher reports
		// expiry even when the balance is short.
		if (useVoucher == 1000) {
			if ("1".equals(IsPast)) {
				Toast.makeText(context, "上海域代金币已过期，不能使用",
						Toast.LENGTH_SHORT).show();
				return false;
			} else if (shanghaiVoucher < 1000) {
				Toast.makeText(context, "上海域代金币不足1000，不能使用",
						Toast.LENGTH_SHORT).show();
				return false;
			}
		} else if (useVoucher == 500) {
			if (tongyongVoucher < 500) {
				Toast.makeText(context, "平台代金币不足500，不能使用",
						Toast.LENGTH_SHORT).show();
				return false;
			}
		}
		// Any other useVoucher value passes without checks.
		return true;
	}

	protected void sendPayRequest() {
		String url = URLBuilder.buildURL(context, new URLBuilder.UseVoucherURLEntity(carId, aucId, useVoucher, true, isUseShangHai, Orid));
		CYPHttpHelper httpHelper = new CYPHttpHelper();
		// The loading dialog is shown before the request, and both callbacks dismiss it.
		context.showLoadingDialog("正在发送请求");
		httpHelper.get(url, new AjaxCallBack<String>() {

			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);
				context.dismissLoadingDialog();
				CYPLogger.v("TestJsonData", json);
				if (json != null) {
					try {
						JSONObject object = new JSONObject(json);
						// ResMsg is shown whatever the result; only ResId 0 refreshes the adapter.
						Toast.makeText(context, object.getString("ResMsg"),
								Toast.LENGTH_SHORT).show();
						if (object.getInt("ResId") == 0) {
							adapter.notifyChange();
						}
					} catch (JSONException e) {
						// A malformed response is printed to stdout, and the dialog is still
						// dismissed below.
						e.printStackTrace(System.out);
					}
				}
				dismiss();
			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				context.dismissLoadingDialog();
				CYPLogger.v("networkMSG", strMsg);
				// Separates having no connectivity from a request that failed on a working
				// network.
				if (!NetworkUtils.isNetworkAvailable(context)) {
					Toast.makeText(context,
							context.getString(R.string.network_access_err),
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(context,
							context.getString(R.string.require_network_err),
							Toast.LENGTH_SHORT).show();
				}
				dismiss();
			}
		});
	}

	@Override
	public void dismiss() {
		super.dismiss();
		adapter.setDialog();
	}
	
	@SuppressWarnings("unused")
	public int getFlag() {
		return flag;
	}
}
