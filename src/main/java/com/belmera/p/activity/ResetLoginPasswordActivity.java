/*
 * Collects a user name and phone number, validates both locally, and asks the server to reset the
 * login password. The checks run in order (empty name, name format, empty phone, phone format),
 * and only the first failure is shown as a toast. A valid form sends one GET request behind a
 * loading dialog. Success shows the server's ResMsg and closes the screen; failure shows the error
 * text and leaves the form open for another try.
 */
package com.belmera.p.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetLoginPasswordActivity extends CYPActivity {
	EditText etUserName;
	EditText etPhoneNum;
	Button btnResetPsd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reset_login_password);
		etUserName = (EditText) findViewById(R.id.et_resetpsd_user_name);
		etPhoneNum = (EditText) findViewById(R.id.et_resetpsd_phone_num);

		btnResetPsd = (Button) findViewById(R.id.btn_reset_psd);

		btnResetPsd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				String userName = etUserName.getText().toString();
				String phoneNum = etPhoneNum.getText().toString();

				if (TextUtils.isEmpty(userName)) {
					Toast.makeText(ResetLoginPasswordActivity.this, getString(R.string.empty_user_name),
							Toast.LENGTH_SHORT).show();
				} else if (!checkUserName(userName)) {
					Toast.makeText(ResetLoginPasswordActivity.this, getString(R.string.rule_user_name),
							Toast.LENGTH_SHORT).show();
				} else if (TextUtils.isEmpty(phoneNum)) {
					Toast.makeText(ResetLoginPasswordActivity.this, getString(R.string.empty_phoneNum),
							Toast.LENGTH_SHORT).show();
				} else if (!checkPhoneNum(phoneNum)) {
					Toast.makeText(ResetLoginPasswordActivity.this, getString(R.string.rule_phoneNum),
							Toast.LENGTH_SHORT).show();
				} else {
					String url = URLBuilder.buildURL(ResetLoginPasswordActivity.this,
																						new				URLBuilder.ResetPasswordURLEntity(userName,	phoneNum));
					showLoadingDialog(getResources().getString(R.string.sending));
					CYPLogger.v("ResetPsd", url);
					CYPHttpHelper httpHelper = new CYPHttpHelper();
					httpHelper.get(url, new AjaxCallBack<String>() {
						@Override
						public void onSuccess(String content) {
							super.onSuccess(content);
							try {
								JSONObject object = new JSONObject(content);
								// If the body is not JSON or has no ResMsg, the exception is
								// printed and no message is shown. The dialog is still dismissed
								// and the screen still closes.
								Toast.makeText(ResetLoginPasswordActivity.this, object.getString("ResMsg"), Toast.LENGTH_SHORT).show();
							} catch (JSONException e) {
								e.printStackTrace(System.out);
							}
							CYPLogger.v("JsonData", content);
							dismissLoadingDialog();
							finish();
						}

						@Override
						public void onFailure(Throwable t, String strMsg) {
							super.onFailure(t, strMsg);
							dismissLoadingDialog();
							Toast.makeText(ResetLoginPasswordActivity.this,
																																strMsg, Toast.LENGTH_SHORT).show();
							CYPLogger.v("netWorkMsg", strMsg);

						}

					});
				}

			}
		});
	}
	/**
	 * 检测用户名正则表达式
	 */
	public boolean checkUserName(String name){
		// matches requires the whole string to fit: 3 to 20 letters, digits or underscores. So
		// "ab" and "a-b12" fail, while "user_01" passes.
		return name.matches("[A-Za-z0-9_]{3,20}");
	}
	/**
	 * 检测手机号正则表达式
	 */
	public boolean checkPhoneNum(String num){
		// Accepts exactly 11 digits that start with 1: a "1", two digits, then eight more.
		// "13800000000" passes, while a 10-digit number or one starting with 2 fails.
		return num.matches("^1[0-9][0-9]\\d{8}$");
	}
}
