/*
 * Login screen for phone number and password. onAfterSetContentView hands the intent's extras, or
 * an empty bundle, to LoginPresenter and registers the screen with the application under the key
 * "CYPLoginActivity", which onDestroy removes. login checks both fields, adds the verification
 * code only while its row is visible, and calls the presenter. The presenter answers through the
 * ILoginView methods, which show or clear the code row, set a result for the caller, start another
 * screen, show a dialog or close this screen.
 */
package com.velvimex.ui.login.mvpactivity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.login.activitys.ForgetPswdActivity;
import com.velvimex.ui.login.activitys.QuickLoginActivity;
import com.velvimex.ui.login.activitys.RegisterActivity;
import com.velvimex.ui.login.mvppresenter.LoginPresenter;
import com.velvimex.ui.login.mvpview.ILoginView;

/**
 * Login with phone number and password. The screen's callers pass their own extras (where to go
 * after login, "relogin" with an optional "reloginMsg"); they go to the presenter as its login
 * bundle. A number or password left empty is not sent.
 */
public class CYPLoginActivity extends CYPBaseMVPActivity<ILoginView, LoginPresenter> implements ILoginView {

    @ViewInject(id = R.id.login_username_et)
    EditText usernameEt;
    @ViewInject(id = R.id.login_password_et)
    EditText passwordEt;
    @ViewInject(id = R.id.login_valid_code_ll)
    LinearLayout validCodeLl;
    @ViewInject(id = R.id.login_valid_code_et)
    EditText validCodeEt;
    @ViewInject(id = R.id.login_remember_cb)
    CheckBox rememberCb;
    @ViewInject(id = R.id.login_btn, click = "onClick")
    Button loginBtn;
    @ViewInject(id = R.id.login_quick_tv, click = "onClick")
    TextView quickTv;
    @ViewInject(id = R.id.login_register_tv, click = "onClick")
    TextView registerTv;
    @ViewInject(id = R.id.login_forget_tv, click = "onClick")
    TextView forgetTv;

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void onAfterSetContentView() {
        super.onAfterSetContentView();
        Bundle extras = getIntent().getExtras();
        // An empty Bundle stands in for missing extras, so the presenter is never given null.
        presenter.setLoginBundle(extras != null ? extras : new Bundle());
        // The same key is removed in onDestroy, so the two must stay equal.
        getCYPApplication().putActivity("CYPLoginActivity", this);
        // A non-empty reloginMsg extra is shown once as a toast; null or empty shows nothing.
        String reloginMsg = getIntent().getStringExtra("reloginMsg");
        if (!TextUtils.isEmpty(reloginMsg)) {
            Toast.makeText(this, reloginMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; then the view id picks the action.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.login_btn) {
            login();
        } else if (id == R.id.login_quick_tv) {
            // Quick login receives this screen's extras; register and forgot password start
            // without any.
            doActivity(QuickLoginActivity.class, getIntent().getExtras());
        } else if (id == R.id.login_register_tv) {
            doActivity(RegisterActivity.class);
        } else if (id == R.id.login_forget_tv) {
            doActivity(ForgetPswdActivity.class);
        }
    }

    private void login() {
        // The number is trimmed but the password is not, so spaces inside or around a password are
        // sent as typed.
        String username = usernameEt.getText().toString().trim();
        String password = passwordEt.getText().toString();
        // The number is checked before the password, and the first empty one toasts and stops the
        // login. For example, a number of two spaces trims to "" and ends here.
        if (TextUtils.isEmpty(username)) {
            Toast.makeText(this, R.string.login_username_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, R.string.login_password_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The code row becomes visible only through showValidCodeUI; until then an empty string is
        // sent as the code.
        String validCode = validCodeLl.getVisibility() == View.VISIBLE ? validCodeEt.getText().toString().trim() : "";
        presenter.login(username, password, validCode, "0");
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, matching the put in onAfterSetContentView.
        getCYPApplication().removeActivity("CYPLoginActivity");
        super.onDestroy();
    }

    @Override
    public void showValidCodeUI() {
        validCodeLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishCYPLoginActivity() {
        finish();
    }

    @Override
    public boolean isCheckRemberPassword() {
        return rememberCb.isChecked();
    }

    @Override
    public void inputErrorPasswordThreeTimes() {
        // After three wrong passwords only the code row is shown; the typed fields are left as
        // they are.
        showValidCodeUI();
    }

    @Override
    public void refreshValidCode() {
        // Only clears the typed code; the code row stays visible.
        validCodeEt.setText("");
    }

    @Override
    public void processEventFromHallAttention() {
        // Sets RESULT_OK for the starting screen; closing is left to finishCYPLoginActivity.
        setResult(RESULT_OK);
    }

    @Override
    public void processEventFromMyCyp(int requestCode) {
        // The request code itself is used as the result code.
        setResult(requestCode);
    }

    @Override
    public void processFromFirstLookCarDetail() {
        setResult(RESULT_OK);
    }

    @Override
    public void startUpActivity(Class<? extends android.app.Activity> clazz, Bundle bundle) {
        doActivity(clazz, bundle);
    }

    @Override
    public void disableDialog(String warning) {
        // The OK button only dismisses the dialog; the login screen stays open, as it does for
        // unregistDialog.
        new AlertDialog.Builder(this).setMessage(warning).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void unregistDialog(String msg) {
        new AlertDialog.Builder(this).setMessage(msg).setPositiveButton(android.R.string.ok, null).show();
    }
}
