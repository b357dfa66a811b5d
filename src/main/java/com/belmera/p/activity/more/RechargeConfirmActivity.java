/*
 * Confirms a margin recharge. It shows the amount and the resulting total, and lets the user pick
 * one of two mutually exclusive payment checkboxes. Confirm asks MoreListData for an order number
 * with payType 3 (web page) or 7 (quick), passing mHandler. The handler then routes each result by
 * its what code. payType is set on click and read later in the handler, so the two must stay in
 * step.
 */
package com.belmera.p.activity.more;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

import com.velvimex.ui.R;
import com.belmera.p.pay.Result;
import com.belmera.p.pay.payUtils;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.mycyp.activitys.WebPayActivity;

public class RechargeConfirmActivity extends CYPActivity implements OnCheckedChangeListener{
	
	private static final int RQF_PAY = 5;
	private static final int RQF_LOGIN = 6;
	@ViewInject(click="onClick",id = R.id.bt_confirm_pay)
	Button bt_confirm_pay;
	@ViewInject(click="onClick",id=R.id.bt_back)
	Button bt_back;
	private String rechargeAfterNum;
	private String usableMargin;
	private String memberCode;
	private String contractCode;
	private String rechargeNum;
	@ViewInject(id =R.id.cb_webpage_pay )
	CheckBox cb_webpage;
	@ViewInject(id = R.id.cb_quick_pay)
	CheckBox cb_quick;
	@ViewInject(id=R.id.tv_recharge_num)
	TextView recharge_num;
	@ViewInject(id = R.id.tv_rechargeafter_num)
	TextView rechargeafter_num;
	@ViewInject(id = R.id.ll_whole)
	LinearLayout ll_whole;
	@ViewInject(id = R.id.tv_title_a)
	TextView tv_rechargenum_title;
	private MoreListData mData;
	private int uid;
	private String userName;
	private int payType =7;
	/**
	 * Closes the progress dialog first. An empty or null message string finishes the activity
	 * before the switch runs, whatever the what code is.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
            closeDialog();
            String resultStr = (String)msg.obj;
            if (TextUtils.isEmpty(resultStr)) {
            	
                finish();
               
            } else {
                Result result = new Result(resultStr);
                String orderId;
                switch (msg.what) {
		            case RQF_PAY:
		            	System.out.println("RQF_PAY:"+result.getResultCode() );
		            	// Only result code "9000" opens AccountCenterActivity. Any other code
		            	// shows the result text in a toast. Either way, the activity finishes.
		            	if(result.getResultCode().equals("9000")){
		            		doActivity(AccountCenterActivity.class);
		            		finish();
		            	}else{
		            		Toast.makeText(RechargeConfirmActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
		            		finish();
		            	}	
		            	break;
		            case RQF_LOGIN:
		            	System.out.println("RQF_LOGIN:"+result.getResultCode() );
		                Toast.makeText(RechargeConfirmActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
		                break;
		            case 1://获取订单号，success
		                // For payType 3 this string is opened as the page URL in WebPayActivity.
		                // Otherwise a non-empty value is handed to payUtils, which is given this
		                // same handler.
		                orderId = (String) msg.obj;
		                if (payType==3) {
		                	Intent intent =new Intent(RechargeConfirmActivity.this,WebPayActivity.class);
		                	intent.putExtra("WebViewUrl", orderId);
		                	startActivity(intent);
						}else
						if (!TextUtils.isEmpty(orderId)) {
		                    payUtils pay = new payUtils(RechargeConfirmActivity.this, mHandler);
		                    pay.doPay(rechargeNum, orderId);
		                } 
		                break;
		            case 2://获取订单号，fail
		            	// Failure is reported as a network error when no network is available, and
		            	// as an order-number failure otherwise.
		            	if(!NetworkUtils.isNetworkAvailable(RechargeConfirmActivity.this)){
		            		 Toast.makeText(RechargeConfirmActivity.this, getString(R.string.network_access_err), Toast.LENGTH_SHORT).show();
		            	}else{
		                	Toast.makeText(RechargeConfirmActivity.this, getString(R.string.get_orderid_fail), Toast.LENGTH_SHORT).show();
		            	}
		                break;
		            case 4:
		            	reLogin();
		            	break;
		            default:
		                break;
            		}
            }
	};};
	
	@Override
	protected void onPreOnCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();
		rechargeNum =intent.getStringExtra("recharge_num");
		usableMargin = intent.getStringExtra("usable_margin");
		// Both extras must be numeric strings, or Double.valueOf throws. This value is replaced by
		// the formatted sum below.
		rechargeAfterNum = String.valueOf(Double.valueOf(rechargeNum)+Double.valueOf(usableMargin));
		contractCode = intent.getStringExtra("ContractCode");
		memberCode = intent.getStringExtra("MemberCode");
		uid= getUserManager().getUserInfo().getBusID();
		userName = getUserManager().getUserInfo().getUserName();
		// Replaces the Double-based value with a grouped sum, e.g. 5000 and 12000 become
		// "17,000". Both extras must be numeric strings.
		rechargeAfterNum = new DecimalFormat("#,##0.##").format(Double.parseDouble(rechargeNum)
				+ Double.parseDouble(usableMargin));
	}
	/**
	 * rechargeNum is parsed as an int here, so "5000" shows "5,000元" while a decimal string like
	 * "5000.5" throws. Quick pay is checked before the listeners are attached, so no callback
	 * fires during setup.
	 */
	@SuppressLint("StringFormatMatches")
	@Override
	protected void onAfterSetContentView() {
		tv_rechargenum_title.setText(getString(R.string.czqr));
		recharge_num.setText(String.format("%,d",Integer.parseInt(rechargeNum))+"元");
		rechargeafter_num.setText(rechargeAfterNum+"元");
		cb_quick.setChecked(true);
		cb_webpage.setOnCheckedChangeListener(this);
		cb_quick.setOnCheckedChangeListener(this);
		mData = MoreListData.getInstance(this);
	}
	@Override
	protected void onResume() {
		// Resets the choice to quick pay each time the screen returns. The listener then unchecks
		// the web-page box.
		cb_quick.setChecked(true);
		super.onResume();
	}
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_back:
			finish();
			break;
		case R.id.bt_confirm_pay:
			// Both codes are required before any request is made. The dialog shown here is closed
			// by the handler.
			if(TextUtils.isEmpty(contractCode) || TextUtils.isEmpty(memberCode)){
				Toast.makeText(this, getString(R.string.margin_recharge_error), Toast.LENGTH_SHORT).show();
			}else{
				showDialog();
				if (cb_webpage.isChecked()) {
					payType =3;
					mData.getOutTradeWebToServer(uid,userName,contractCode,memberCode,payType,rechargeNum,mHandler);
				}else{
					payType =7;
					mData.getOutTradeNoToServer(uid,userName,contractCode,memberCode,payType,rechargeNum,mHandler);
				}
			}
			break;
		}
	}
	/**
	 * Keeps exactly one box checked. Checking one unchecks the other, and unchecking one re-checks
	 * the other. For example, unchecking quick sets web-page checked. Its callback then finds
	 * quick already unchecked and stops, so the calls do not loop.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.cb_webpage_pay:
			if (isChecked) {
				if(cb_quick.isChecked()){
					cb_quick.setChecked(false);
				}
			}else{
				cb_quick.setChecked(true);
			}
			break;
		case R.id.cb_quick_pay:
			if (isChecked) {
				if(cb_webpage.isChecked()){
					cb_webpage.setChecked(false);
				}
			}else{
				cb_webpage.setChecked(true);
			}
			break;
		default:
			break;
		}
	}
	
}
