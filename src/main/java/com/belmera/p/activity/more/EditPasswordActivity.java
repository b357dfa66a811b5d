/*
 * Lets the user change their password: it takes the old password, a new one and a confirmation,
 * checks them locally and then sends a change request. The HTTP callback posts a Message to
 * handler, which closes the progress dialog (id 0). It then shows the server's ResMsg or, when the
 * session is logged out, calls reLogin.
 */
package com.belmera.p.activity.more;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.velvimex.ui.R;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改密码界面
 */
public class EditPasswordActivity extends CYPActivity implements AdapterView.OnItemClickListener {

	private ProgressDialog progressDialog;
	@ViewInject(id = R.id.tv_title_a)
	TextView tv_password_title;
	@ViewInject(click = "onClick", id = R.id.save)
	Button save;

	@ViewInject(id = R.id.et_had_password)
	EditText old;

	@ViewInject(id = R.id.et_new_password)
	EditText new1;

	@ViewInject(id = R.id.et_input_again)
	EditText new2;

	@ViewInject(id = R.id.editpassword_ll_whole)
	LinearLayout ll_whole;

	@ViewInject(click = "onClick", id = R.id.bt_back)
	Button bt_back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onAfterSetContentView() {
		super.onAfterSetContentView();
		String password = getString(R.string.head_title_editpassword);
		tv_password_title.setText(password);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_back:
			doBack(this);
			progressDialog = null;
			this.finish();
			break;

		case R.id.save:
			save(v);
			break;
		default:
			break;
		}

	}

	public void save(View v) {
		String oldPass = old.getText().toString();
		String newPass = new1.getText().toString();
		String newPass2 = new2.getText().toString();
		// Checks run in order, and the first failure shows a toast and stops: old password
		// non-blank, new password non-blank, then the pattern, then the confirmation match.
		// Trimming is used only for the blank checks; the untrimmed values are sent.
		if (oldPass.trim().length() == 0) {
			Toast.makeText(this, "原始密码不能为空", Toast.LENGTH_SHORT).show();
		} else if (newPass.trim().length() == 0) {
			Toast.makeText(this, "新密码不能为空", Toast.LENGTH_SHORT).show();
		} else {
			// Accepts 6 to 20 letters or digits, but not digits only or letters only. "abc123"
			// passes, while "123456", "abcdef" and "ab1" fail.
			Pattern p = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");
			Matcher m = p.matcher(newPass);// 根据传来的密码和正则表达式去匹配
			if (m.matches()) {
				if (newPass.equals(newPass2)) {
					// showDialog(0) builds its dialog through onCreateDialog, and the handler
					// dismisses it.
					showDialog(0);
					CYPHttpHelper http = new CYPHttpHelper();
					http.configCharset("UTF-8");
					String url = URLBuilder.buildURL(EditPasswordActivity.this, new URLBuilder.PasswordEntity(oldPass, newPass));
					http.get(url, new AjaxCallBack<String>() {

						@Override
						public void onSuccess(String t) {
							Log.i("JSON_DATA", t);
							Message msg = Message.obtain();
							// A logged-out response becomes what 4, so the handler calls reLogin
							// instead of showing a message.
							if (onLineDown(t)) {
								msg.what = 4;
							} else {
								JSONObject obj = JSONObject.parseObject(t);
								msg.what = 1;
								// The server's ResMsg text becomes the toast shown to the user.
								msg.obj = obj.getString("ResMsg");
							}
							EditPasswordActivity.this.handler.sendMessage(msg);
						}
					});
				} else {
					Toast.makeText(this, "新密码校验不一致", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this, getString(R.string.error_password_warning), Toast.LENGTH_SHORT).show();
			}

		}
	};

	// 处理保存结果
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// Runs before the switch, so the dialog closes for every message type.
			dismissDialog(0);
			switch (msg.what) {
			case 1:
				Toast.makeText(EditPasswordActivity.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
				break;
			case 4:
				reLogin();
				break;
			default:
				break;
			}
		};
	};

	@Override
	protected Dialog onCreateDialog(int id) {
		// The id is not checked, so every dialog id gets the same "saving" progress dialog.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("保存中..");
		return progressDialog;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes through doBack, then finishes, and the event is consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			doBack(this);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
