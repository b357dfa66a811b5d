/*
 * Shows a settlement dialog for an order that lets the user pay with either 1000 Shanghai-region
 * vouchers or 500 platform vouchers. It shows the deal price and the amount left to pay. Two
 * checkbox listeners keep the shared fields useVoucher, isUseShangHai and actualMoney in step with
 * whichever box is active. Pressing confirm runs checkDJB against the balances and expiry flag
 * passed in by OrderDetailsActivity. If that passes, it sends a GET request, reports the result
 * back to the activity and closes the dialog.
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
import com.belmera.p.activity.more.OrderDetailsActivity;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <p>
 * 描 述：上海活动结算弹框
 * </p>
 * 
 */
public class ShangHaiActivitiesOrderDialog extends Dialog {

	private TextView actualPayTV;
	private TextView priceTV;
	private OrderDetailsActivity context;
	private String price;
	/**
	 * Voucher balances passed in by the caller, shown as text and compared with the 1000 and 500
	 * thresholds in checkDJB.
	 */
	private int tongyongVoucher, shanghaiVoucher;// 通用代金币,上海代金币
	private String Orid;
	private int carId;
	private int aucId;
	private TextView tongyongDJB, shanghaiDJB, tvBeyondPrompt, tvTime;
	private CheckBox cbTongYong, cbShangHai;
	private int flag = 0;
	/**
	 * Either 1000 (Shanghai vouchers chosen) or 500 (platform vouchers chosen); sent in the
	 * request URL and passed to setUpdate on success.
	 */
	private int useVoucher;
	private String endTime;
	/**
	 * 1 while Shanghai vouchers are chosen and 0 for platform vouchers; the listeners set it
	 * alongside useVoucher.
	 */
	private int isUseShangHai=1;// 判断是否使用上海域代金币

	public ShangHaiActivitiesOrderDialog(OrderDetailsActivity context,
			String price, int tongyongVoucher, int shanghaiVoucher, int carId,
			int aucId, String IsPast, String endTime) {
		super(context, R.style.DaiJinBiDialog);
		this.context = context;
		this.price = price;
		this.carId = carId;
		this.aucId = aucId;
		this.tongyongVoucher = tongyongVoucher;
		this.shanghaiVoucher = shanghaiVoucher;
		this.IsPast = IsPast;
		this.endTime = endTime;
		// The org id is read once, at construction, from the activity's user info.
		Orid = context.getUserInfo().getOrid();

	}

	private int actualMoney;
	/**
	 * "1" marks the Shanghai vouchers as expired, which checkDJB rejects.
	 */
	private String IsPast;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shanghai_activities_dialog);
		initViews();
	}

	private void initViews() {
		tvBeyondPrompt = (TextView) findViewById(R.id.tv_djb_beyond_prompt);
		tongyongDJB = (TextView) findViewById(R.id.tv_ty_djb);// 通用代金币
		shanghaiDJB = (TextView) findViewById(R.id.tv_shanghai_djb);// 上海活动代金币
		tongyongDJB.setText(String.valueOf(tongyongVoucher));
		shanghaiDJB.setText(String.valueOf(shanghaiVoucher));
		tvTime = (TextView) findViewById(R.id.tv_time);
		tvTime.setText(endTime);
		priceTV = (TextView) findViewById(R.id.ddealt_price); // 成交价
		actualPayTV = (TextView) findViewById(R.id.actual_pay_money);// 实付金额
		cbShangHai = (CheckBox) findViewById(R.id.cb_shanghai);
		cbTongYong = (CheckBox) findViewById(R.id.cb_tongyong);

		Button btnCancel = (Button) findViewById(R.id.pay_cancel);
		Button btnConfirm = (Button) findViewById(R.id.pay_confirm);

		// 把整数转换成每3位加逗号的整数
		priceTV.setText(String.format("%,d", Integer.parseInt(price))
				+ "元");
		// The dialog starts as if the Shanghai option were chosen: 1000 vouchers and isUseShangHai
		// 1.
		useVoucher = 1000;
		if (useVoucher > Integer.parseInt(price)) {
			tvBeyondPrompt.setVisibility(View.VISIBLE);
		} else {
			tvBeyondPrompt.setVisibility(View.GONE);
		}
		// With price "800", 800 - 1000 = -200, so "0元" is shown, and the over-limit prompt is
		// visible because 1000 > 800.
		actualMoney = Integer.parseInt(price) - 1000;
		if (actualMoney < 0) {
			actualPayTV.setText("0" + "元");
		} else {
			actualPayTV.setText(String.format("%,d", actualMoney)
					+ "元");
		}

		// The two listeners make the boxes an exclusive pair: checking one unchecks the other, and
		// unchecking one checks the other. setChecked on the other box runs its listener at once,
		// before this method goes on.
		cbShangHai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					if (cbTongYong.isChecked()) {
						cbTongYong.setChecked(false);
						useVoucher = 1000;
						actualMoney = Integer.parseInt(price) - 1000;
						if (actualMoney < 0) {
							actualPayTV.setText("0"
									+ "元");
						} else {
							actualPayTV.setText(String.format("%,d",
									actualMoney)
									+ "元");
						}
						isUseShangHai = 1;
					}
					if (useVoucher > Integer.parseInt(price)) {
						tvBeyondPrompt.setVisibility(View.VISIBLE);
					} else {
						tvBeyondPrompt.setVisibility(View.GONE);
					}
				} else {
					// Unchecking Shanghai falls back to platform vouchers: 500 off, so price
					// "3000" shows "2,500元".
					cbTongYong.setChecked(true);
					useVoucher = 500;
					actualMoney = Integer.parseInt(price) - 500;
					if (actualMoney < 0) {
						actualPayTV.setText("0"
								+ "元");
					} else {
						actualPayTV.setText(String.format("%,d", actualMoney)
								+ "元");
					}
					isUseShangHai = 0;
				}
			}
		});

		cbTongYong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					if (cbShangHai.isChecked()) {
						cbShangHai.setChecked(false);
						useVoucher = 500;
						actualMoney = Integer.parseInt(price) - 500;
						if (actualMoney < 0) {
							actualPayTV.setText("0"
									+ "元");
						} else {
							actualPayTV.setText(String.format("%,d",
									actualMoney)
									+ "元");
						}
						isUseShangHai = 0;
					}
					if (useVoucher > Integer.parseInt(price)) {
						tvBeyondPrompt.setVisibility(View.VISIBLE);
					} else {
						tvBeyondPrompt.setVisibility(View.GONE);
					}
				} else {
					cbShangHai.setChecked(true);
					useVoucher = 1000;
					actualMoney = Integer.parseInt(price) - 1000;
					if (actualMoney < 0) {
						actualPayTV.setText("0"
								+ "元");
					} else {
						actualPayTV.setText(String.format("%,d", actualMoney)
								+ "元");
					}
					isUseShangHai = 1;
				}
			}
		});

		// Dismisses on the first press rather than on release; returning false leaves the event
		// unconsumed.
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
			public boolean onTouch(View arg0, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// The request is sent on press down and only when checkDJB passes, so each
					// valid press sends a new request.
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
	 * @return 可用返回true
	 */
	protected boolean checkDJB() {
		// Each failing case shows a toast giving the reason before returning false; a value other
		// than 1000 or 500 passes unchecked.
		if (useVoucher == 1000) {
			// 上海域代金币已过期，不能使用
			if ("1".equals(IsPast)) {
				Toast.makeText(context,
						"上海域代金币已过期，不能使用",
						Toast.LENGTH_SHORT).show();
				return false;
			} else {
				if (shanghaiVoucher < 1000) {
					// 上海域代金币余额不足1000，不能使用
					Toast.makeText(context,
							"上海域代金币不足1000，不能使用",
							Toast.LENGTH_SHORT).show();
					return false;
				}
			}
			
		} else if (useVoucher == 500) {
			if (tongyongVoucher < 500) {
				// 平台代金币余额不足500，不能使用
				Toast.makeText(context, "平台代金币不足500，不能使用",
						Toast.LENGTH_SHORT).show();
				return false;
			}
		}
		return true;
	}

	protected void sendPayRequest() {
		// The URL carries the car and auction ids, the chosen amount, the Shanghai flag and the
		// org id.
		String url = URLBuilder.buildURL(context,
				new URLBuilder.UseVoucherURLEntity(carId, aucId, useVoucher,
						false, isUseShangHai, Orid));
		CYPHttpHelper httpHelper = new CYPHttpHelper();
		context.showLoadingDialog("正在发送请求");
		// The loading dialog is shown before the call and hidden in both callbacks, and the dialog
		// is dismissed however the response turns out.
		httpHelper.get(url, new AjaxCallBack<String>() {

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				context.dismissLoadingDialog();
				CYPLogger.v("JsonData", t);
				JSONObject json;
				if (t != null) {
					try {
						json = new JSONObject(t);
						// ResMsg is shown whatever the result; only ResId 0 reports the used
						// amount back to the activity. A missing key or bad JSON only prints a
						// stack trace.
						Toast.makeText(context, json.getString("ResMsg"), Toast.LENGTH_SHORT)
								.show();
						if (json.getInt("ResId") == 0) {
							context.setUpdate(true, useVoucher);
						}
					} catch (JSONException e) {
						e.printStackTrace(System.out);
					}
				}
				ShangHaiActivitiesOrderDialog.this.dismiss();
			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				context.dismissLoadingDialog();
				CYPLogger.v("networkMSG", strMsg);
				// Chooses between a no-connectivity message and a general request-failure message.
				if (!NetworkUtils.isNetworkAvailable(context)) {
					Toast.makeText(context,
							context.getString(R.string.network_access_err),
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(context,
							context.getString(R.string.require_network_err),
							Toast.LENGTH_SHORT).show();
				}
				ShangHaiActivitiesOrderDialog.this.dismiss();
			}
		});
	}

	
	/**
	 * @return flag
	 */
	public int getFlag() {
		// Returns flag, which this class leaves at 0.
		return flag;
	}

}
