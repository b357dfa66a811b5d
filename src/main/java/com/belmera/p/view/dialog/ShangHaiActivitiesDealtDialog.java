/*
 * Lets the user apply either a 1000 Shanghai-region voucher or a 500 general voucher to a deal
 * price, shows the amount left to pay, and submits the choice to the server. Two check boxes form
 * an exclusive pair whose listeners keep useVoucher, isUseShangHai and actualMoney in step, and
 * unchecking one checks the other. Confirm runs checkDJB and then sendPayRequest, whose callbacks
 * close the dialog. setAdapter must be called before any dismissal, because dismiss calls into the
 * adapter.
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
import com.belmera.p.activity.more.DealtActivity;
import com.belmera.p.adapter.DealtAdapter;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class ShangHaiActivitiesDealtDialog extends Dialog {

	private int flag = 0;
	private TextView priceTV, actualPayTV, tongyongDJB, shanghaiDJB;
	private TextView tvBeyondPrompt;
	private CheckBox cbShangHai, cbTongYong;
	private DealtAdapter adapter;
	private String Orid;
	private TextView tvTime;

	private DealtActivity context;
	private String price;
	private int useVoucher = 0;// 代金币使用额度  默认为0 
	private int isUseShangHai=1;// 判断isUseShangHai值 1:上海域  0:通用
	
	/**
	 * Price minus the chosen voucher; it may be negative, but the screen then shows 0元.
	 */
	private int actualMoney; 
	private int tongyongVoucher, shanghaiVoucher;
	private int carId;
	private int aucId;
	/**
	 * "1" marks the Shanghai voucher as expired in checkDJB.
	 */
	private String IsPast;
	private String endTime;
	public ShangHaiActivitiesDealtDialog(DealtActivity context, String price,
			int tongyongVoucher, int shanghaiVoucher, int carId, int aucId,
			String IsPast, String endTime) {
		super(context, R.style.DaiJinBiDialog);
		this.context = context;
		this.price = price;
		this.carId = carId;
		this.aucId = aucId;
		this.tongyongVoucher = tongyongVoucher;
		this.shanghaiVoucher = shanghaiVoucher;
		this.IsPast = IsPast;
		this.endTime = endTime;
		Orid = context.getUserInfo().getOrid();
	}



	public void setAdapter(DealtAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 加载自定义布局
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

		// price must be a plain integer string or parseInt throws; "%,d" groups digits in the
		// default locale, so "12345" shows as 12,345元.
		priceTV.setText(String.format("%,d", Integer.parseInt(price)) + "元");
		
		// 上海域代金币 默认勾选
		useVoucher = 1000;
		// Example: price "800" with the 1000 voucher shows this prompt and gives actualMoney -200,
		// displayed as 0元.
		if (useVoucher > Integer.parseInt(price)) {
			tvBeyondPrompt.setVisibility(View.VISIBLE);
		} else {
			tvBeyondPrompt.setVisibility(View.GONE);
		}
		actualMoney = Integer.parseInt(price) - 1000;
		if (actualMoney < 0) {
			actualPayTV.setText("0元");
		} else {
			actualPayTV.setText(String.format("%,d", actualMoney) + "元");
		}

		cbShangHai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Calling setChecked(false) on the general box also runs that box's unchecked
				// branch, which sets 1000 and isUseShangHai=1 itself, so the values end the same.
				if (isChecked) {// 使用
					if (cbTongYong.isChecked()) {
						cbTongYong.setChecked(false);
						// 同步另一个checbox状态
						useVoucher = 1000;
						actualMoney = Integer.parseInt(price) - 1000;
						if (actualMoney < 0) {
							actualPayTV.setText("0元");
						} else {
							actualPayTV.setText(String.format("%,d", actualMoney)
									+ "元");
						}
						isUseShangHai=1;	// 上海域(使用上海域代金币)
					}
					if (useVoucher > Integer.parseInt(price)) {
						tvBeyondPrompt.setVisibility(View.VISIBLE);
					} else {
						tvBeyondPrompt.setVisibility(View.GONE);
					}
				} else {
					// 不使用
					useVoucher = 500;
					// useVoucher is already 500 before this call because setChecked(true) runs the
					// general box's checked branch, which refreshes the over-price prompt from
					// useVoucher; that is why this branch never touches the prompt.
					cbTongYong.setChecked(true);
					// 同步另一个checbox状态
					useVoucher = 500;
					actualMoney = Integer.parseInt(price) - 500;
					if (actualMoney < 0) {
						actualPayTV.setText("0元");
					} else {
						actualPayTV.setText(String.format("%,d", actualMoney)
								+ "元");
					}
					isUseShangHai=0;	// 通用(使用平台代金币)
				}
			}
		});

		cbTongYong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Mirrors the Shanghai listener, using 500 and isUseShangHai=0.
				if (isChecked) {
					// 使用
					if (cbShangHai.isChecked()) {
						cbShangHai.setChecked(false);
						// 同步另一个checbox状态
						useVoucher = 500;
						actualMoney = Integer.parseInt(price) - 500;
						if (actualMoney < 0) {
							actualPayTV.setText("0元");
						} else {
							actualPayTV.setText(String.format("%,d", actualMoney)
									+ "元");
						}
						isUseShangHai=0;	// 通用(使用平台代金币)
					}
					if (useVoucher > Integer.parseInt(price)) {
						tvBeyondPrompt.setVisibility(View.VISIBLE);
					} else {
						tvBeyondPrompt.setVisibility(View.GONE);
					}
				} else {
					// 不使用
					useVoucher = 1000;
					// useVoucher is already 1000 when this call enters the Shanghai checked
					// branch, which refreshes the prompt.
					cbShangHai.setChecked(true);
					// 同步另一个checbox状态
					useVoucher = 1000;
					actualMoney = Integer.parseInt(price) - 1000;
					if (actualMoney < 0) {
						actualPayTV.setText("0元");
					} else {
						actualPayTV.setText(String.format("%,d", actualMoney)
								+ "元");
					}
					isUseShangHai=1;	// 上海域(使用上海域代金币)
				}
			}
		});
		// Acts on the press (ACTION_DOWN), not on release, and returns false so the touch is not
		// consumed.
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
					if (checkDJB()) {// 先判断代金币是否可以使用
						sendPayRequest();
					}
				}
				return false;
			}
		});
	}

	/**
	 * 检测能否使用代金币
	 */
	protected boolean checkDJB() {
		// Goes by useVoucher, not by the boxes: 1000 needs an unexpired Shanghai balance of at
		// least 1000, and 500 needs a general balance of at least 500. Any other amount passes,
		// and each failure shows a toast and returns false.
		if (useVoucher == 1000) {// 使用上海域代金币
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
		return true;
	}

	/**
	 * 发送代金币使用请求
	 */
	protected void sendPayRequest() {
		// The URL carries carId, aucId, the voucher amount, isUseShangHai (1 Shanghai, 0 general)
		// and Orid. The loading dialog is dismissed in both callbacks.
		String url = URLBuilder.buildURL(context,
				new URLBuilder.UseVoucherURLEntity(carId, aucId, useVoucher, false, isUseShangHai,
						Orid));
		CYPLogger.v("TestJsonUrl", url);
		CYPHttpHelper httpHelper = new CYPHttpHelper();
		context.showLoadingDialog("正在发送请求");
		httpHelper.get(url, new AjaxCallBack<String>() {

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				context.dismissLoadingDialog();
				CYPLogger.v("TestJsonData", t);

				// A null body skips the toast but still dismisses. A body lacking ResMsg or ResId
				// falls into the catch with the unknown-result toast, and only ResId 0 refreshes
				// the adapter.
				if (t != null) {
					try {
						JSONObject object = new JSONObject(t);
						Toast.makeText(context, object.getString("ResMsg"),
								Toast.LENGTH_SHORT).show();
						if (object.getInt("ResId") == 0) {
							adapter.notifyChange();
						}
					} catch (JSONException e) {
						e.printStackTrace(System.out);
						Toast.makeText(context, "支付结果未知，请刷新后查看", Toast.LENGTH_SHORT).show();
					}
				}
				dismiss();
			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				context.dismissLoadingDialog();
				CYPLogger.v("networkMSG", strMsg);
				// Picks the message by whether any network is available.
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

	/**
	 * Runs after every request as well as on cancel, so adapter must already be set.
	 */
	@Override
	public void dismiss() {
		super.dismiss();
		adapter.setDialog();
	}

	public int getFlag() {
		return flag;
	}
}
