/*
 * Drives the login screen: it restores saved credentials into the two text fields, checks the
 * input, sends the login request with the last known location, and acts on the server's reply.
 * Views are bound by @ViewInject, and several of them route clicks to onClick or loginAction by
 * method name. Focus flags set by the field listeners are shared with mHandler, which the
 * layout-size callback uses to scroll the form and hide the version row while the soft keyboard is
 * shown. A successful reply saves the credentials, starts the push service and opens the tab
 * activity group. Other replies show dialogs or toasts, and a forced retry re-enters loginAction
 * with isForce set to 1.
 */
package com.belmera.p.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.velvimex.ui.R;
import com.belmera.p.entity.logicentity.ActiveTracking;
import com.belmera.p.entity.serverentity.LoginInfo;
import com.velvimex.cheyipaicommon.utils.AppManager;
import com.belmera.p.utils.UserInfoManager;
import com.belmera.p.view.HeightChangedLayout;
import com.belmera.p.view.dialog.CommonDialog;
import com.belmera.p.view.dialog.DeflautDialog;
import com.belmera.p.view.dialog.LoginDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPApplication;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.http.HttpHandler;
import com.belmera.p.zAPI.push.ServiceManager;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

public class LoginActivity extends CYPActivity implements
        TextView.OnEditorActionListener, HeightChangedLayout.LayoutSizeChangedListener {
    /**
     * Failed-login counter that picks which warning a generic failure shows. It starts at 1, is
     * raised only in the final failure branch of loginAction, and lasts only as long as this
     * activity instance.
     */
    private int count = 1;
    /**
     * Fetched in onCreate and used after a successful login to store the raw response through
     * doLogin.
     */
    private UserInfoManager userManager;
    @ViewInject(id = R.id.rl_heightchange)
    HeightChangedLayout rl_heightchange;
    @ViewInject(id = R.id.login_tv_currentversion)
    TextView tvCurrentVersion;
    @ViewInject(click = "onClick", id = R.id.forget_psd)
    TextView tvForgetPsd;
    @ViewInject(id = R.id.cb_remember_password)
    CheckBox cb_password;
    @ViewInject(id = R.id.ll_version)
    LinearLayout ll_version;
    @ViewInject(id = R.id.sv_login)
    ScrollView sl_login;
    @ViewInject(click = "onClick", id = R.id.tv_remember_psd)
    TextView tv_remember_psd;
    /**
     * The click attribute names the method by string, so this image calls loginAction(View), which
     * logs in without forcing (isForce 0).
     */
    @ViewInject(click = "loginAction", id = R.id.iv_login)
    ImageView ivLogin;
    @ViewInject(id = R.id.login_et_username)
    EditText etUsername;
    @ViewInject(id = R.id.login_et_password)
    EditText etPassword;
    @ViewInject(id = R.id.rl_delete_username)
    RelativeLayout rl_delete_username;
    @ViewInject(id = R.id.rl_delete_password)
    RelativeLayout rl_delete_password;
    @ViewInject(click = "onClick", id = R.id.iv_delete_username)
    ImageView iv_username;
    @ViewInject(click = "onClick", id = R.id.iv_delete_password)
    ImageView iv_password;
    /**
     * Message codes sent by onLayoutSizeChanged to mHandler: expansion means the keyboard came up,
     * and collapse means it went away.
     */
    private static final int MSG_EXPANSIOIN = 1;
    private static final int MSG_COLLAPSE = 2;
    /**
     * True while the password field has focus. It is set by that field's focus listener and read
     * by the password text watcher and by mHandler, which restores focus after a layout change.
     */
    private boolean isFocus = false;
    /**
     * True while the username field has focus; the username text watcher shows the clear icon only
     * when this is set.
     */
    private boolean isUserNameFocus = false;
    @ViewInject(click = "onClick", id = R.id.bt_user_regist)
    Button bt_regist;

    /**
     * Created on the UI thread while the activity is constructed, so its messages run on the main
     * looper, where views can be touched.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // If the password field had focus when the layout changed, focus is requested again
            // 300 ms later, so the field keeps it after the scroll below.
            if (isFocus) {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        etPassword.requestFocus();
                    }
                }, 300);
            }
            switch (msg.what) {
                case MSG_EXPANSIOIN:
                    // Scrolls the form to its bottom so the fields and the login button sit above
                    // the keyboard, and hides the version row to save space.
                    sl_login.fullScroll(ScrollView.FOCUS_DOWN);
                    ll_version.setVisibility(View.GONE);
                    break;
                case MSG_COLLAPSE:
                    ll_version.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 判定软键盘弹出/收起的最小布局高度变化
     */
    private static final int SOFT_KEY_BOARD_MIN_HEIGHT = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flag on the shared application object marking that the login screen is showing. onResume
        // sets it again and a successful login clears it.
        CYPApplication.application.alreadyViewLogin = true;
        userManager = UserInfoManager.getInstance(this);
        // The relogin extra selects a notice: 1 shows the relogin message and 2 the timeout
        // message. Any other value, including a missing extra (default 0), shows nothing.
        int relogin = this.getIntent().getIntExtra("relogin", 0);
        if (relogin == 1) {
            CommonDialog common = new CommonDialog(LoginActivity.this,
                    new LoginDialog(LoginActivity.this,
                            getString(R.string.relogin_title),
                            getString(R.string.relogin_msg)),
                    new CommonDialog.DialogLinstener() {

                        @Override
                        public void onPositiveButtonClicked(int requestCode) {

                        }

                        @Override
                        public void onNegativeButtonClicked(int requestCode) {

                        }
                    });
            // Only the confirm button is kept and relabelled, and both listener callbacks are
            // empty, so the dialog only informs.
            common.btn_no.setVisibility(View.GONE);
            common.btn_yes.setText(R.string.relogin);
            common.show();
        } else if (relogin == 2) {
            CommonDialog common = new CommonDialog(LoginActivity.this,
                    new LoginDialog(LoginActivity.this,
                            getString(R.string.relogin_title),
                            getString(R.string.timeout_message)),
                    new CommonDialog.DialogLinstener() {

                        @Override
                        public void onPositiveButtonClicked(int requestCode) {

                        }

                        @Override
                        public void onNegativeButtonClicked(int requestCode) {

                        }
                    });
            common.btn_no.setVisibility(View.GONE);
            common.btn_yes.setText(R.string.relogin);
            common.show();
        }

        // 停止推送服务
        ServiceManager serviceManager = new ServiceManager(LoginActivity.this);
        serviceManager.stopService();
    }

    @Override
    protected void onAfterSetContentView() {
        super.onAfterSetContentView();
        // Starts a location request now, so a fix may be ready by the time loginAction reads it.
        getCYPApplication().requestLocation();
        tvCurrentVersion.setText(AppManager.getInstance(this).getVersion());
        // sp holds the values a successful login writes under username, password and isChecked. On
        // first launch the empty-string and false defaults apply.
        String username = sp.getString("username", "");
        String psd = sp.getString("password", "");
        boolean isChecked = sp.getBoolean("isChecked",
                false);
        if (!TextUtils.isEmpty(username)) {
            etUsername.setText(username);
        }
        // The saved password is restored only when the remember box was ticked at the last
        // successful login, and only if it is non-empty.
        if (isChecked) {
            cb_password.setChecked(true);
            if (TextUtils.isEmpty(psd)) {

            } else {
                etPassword.setText(psd);
            }
        }
        etUsername.setOnEditorActionListener(this);
        etPassword.setOnEditorActionListener(this);
        // Puts the cursor after any restored username.
        etUsername.setSelection(etUsername.getText().toString().length());
        // The focus listeners keep a clear icon visible only on a field that is focused and
        // non-empty. They also record focus in the flags that the text watchers and mHandler read.
        etUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (hasFocus) {
                    isUserNameFocus = true;
                    if (TextUtils.isEmpty(etUsername.getText())) {

                    } else {
                        rl_delete_username.setVisibility(View.VISIBLE);
                    }
                } else {
                    isUserNameFocus = false;
                    rl_delete_username.setVisibility(View.INVISIBLE);
                }
            }
        });
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    isFocus = true;
                    if (TextUtils.isEmpty(etPassword.getText())) {

                    } else {
                        rl_delete_password.setVisibility(View.VISIBLE);
                    }
                } else {
                    isFocus = false;
                    rl_delete_password.setVisibility(View.INVISIBLE);
                }
            }

        });
        etUsername.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start,
                    int before, int count) {

                // Checked on every edit, so emptying the field, or editing it while it lacks
                // focus, hides the icon again.
                if (isUserNameFocus && !TextUtils.isEmpty(text)) {
                    rl_delete_username.setVisibility(View.VISIBLE);
                } else {
                    rl_delete_username.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start,
                    int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start,
                    int before, int count) {
                if (isFocus && !TextUtils.isEmpty(text)) {
                    rl_delete_password.setVisibility(View.VISIBLE);
                } else {
                    rl_delete_password.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start,
                    int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Registers for size changes of the root layout, which is how this screen detects the
        // keyboard showing and hiding.
        rl_heightchange.setLayoutSizeChangedListener(this);

    }

    public void loginAction(View view) {
        loginAction(0);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete_username:
                // Clearing the text fires the field's watcher, which then hides this clear icon
                // because the field is empty.
                etUsername.setText("");
                break;
            case R.id.iv_delete_password:
                etPassword.setText("");
                break;
            case R.id.tv_remember_psd:

                // The label toggles the remember box, so tapping the text acts like tapping the
                // box.
                if (cb_password.isChecked()) {
                    cb_password.setChecked(false);
                } else {
                    cb_password.setChecked(true);
                }
                break;
            case R.id.forget_psd:

                Intent resetPsdIntent = new Intent(LoginActivity.this,
                        ResetLoginPasswordActivity.class);
                startActivity(resetPsdIntent);
                break;
            case R.id.bt_user_regist:
                Intent intent = new Intent();
                intent.setClass(this, UserRegistActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Checks the fields, then sends the login request. isForce is 0 for a normal attempt and 1
     * when the user agreed to replace an existing session after a status 1 reply. Checks run in
     * order and stop at the first failure: empty username, forbidden character in the username,
     * then empty password. Both values are trimmed, so input of only spaces counts as empty.
     */
    public void loginAction(int isForce) {
        final String username = etUsername.getText().toString().trim();
        final String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            Toast.makeText(this, getString(R.string.loginactivity_input_username),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // The first listed character found in the username decides the message. For example "a$b#"
        // reports # because # comes before $ in this array.
        String[] uncheckStrs = new String[]{"@", "#", "$", "%", "^", "&", "*",
                "<", ">", "/"};
        for (int i = 0; i < uncheckStrs.length; i++) {
            if (username.contains(uncheckStrs[i])) {
                Toast.makeText(
                        this,
                        String.format(
                                getString(R.string.loginactivity_input_usernameerr),
                                uncheckStrs[i]), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, getString(R.string.loginactivity_input_password), Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        // Each location part defaults to an empty string when there is no fix. Location updates
        // are stopped after this read whether or not a fix was available.
        BDLocation mBDLocation = getCYPApplication().getLocation();
        String province = mBDLocation == null ? "" : mBDLocation.getProvince();
        String city = mBDLocation == null ? "" : mBDLocation.getCity();
        String area = mBDLocation == null ? "" : mBDLocation.getDistrict();
        String street = mBDLocation == null ? "" : mBDLocation.getStreet();
        getCYPApplication().stopLocation();
        String url = URLBuilder.buildURL(this,
                new URLBuilder.LoginURLEntity(username, password, isForce, province,
                        city, area, street));
        // The handler returned by get is passed to the loading dialog, which is shown only after
        // the request has been started.
        CYPHttpHelper httpHelper = new CYPHttpHelper();
        HttpHandler<String> httpHandler = httpHelper.get(url, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String response) {

                super.onSuccess(response);
                // A reply that arrives after the activity has started finishing is ignored, so no
                // dialog or toast appears on a closing screen.
                if (!isFinishing()) {
                    dismissLoadingDialog();
                    // onLineDown checks the raw reply before parsing. When it returns true,
                    // reLogin takes over and nothing below runs.
                    if (onLineDown(response)) {
                        reLogin();
                    } else {
                        CYPLogger.v("LoginInfo", response);
                        LoginInfo loginInfo = JSON.parseObject(response, LoginInfo.class);
                        // A resid of 0 means success. The status codes are examined only when
                        // resid is not 0.
                        if (loginInfo.getResid() == 0) {

                            ((CYPApplication) getApplication())
                                    .setIsOpenLong(loginInfo.getConfig()
                                            .getIsOpenLong());

                            // The username is always saved, but the password only when the box is
                            // ticked. Unticking writes isChecked false and leaves any earlier
                            // saved password in place, which onAfterSetContentView then ignores.
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("username", etUsername
                                    .getText().toString().trim());
                            if (cb_password.isChecked()) {

                                edit.putBoolean(
                                        "isChecked",
                                        true);
                                edit.putString("password",
                                        etPassword.getText().toString().trim());
                            } else {
                                edit.putBoolean(
                                        "isChecked",
                                        false);
                            }
                            edit.commit();

                            // After the session is stored, the push service stopped in onCreate is
                            // started again, and the tab group is opened with the password and the
                            // server's isAgree value as extras.
                            userManager.doLogin(response);
                            // start service
                            ServiceManager serviceManager = new ServiceManager(LoginActivity.this);
                            serviceManager.startService();
                            CYPTabActivityGroup.saveCurrentIndexItem(getApplicationContext());
                            Bundle extras = new Bundle();
                            extras.putString("password", etPassword.getText().toString().trim());
                            extras.putInt("isAgree", loginInfo.getIsAgree());
                            doActivity(CYPTabActivityGroup.class, extras);
                            //置空变化信息
                            ActiveTracking.saveActiveTime(getApplicationContext());
                            CYPApplication.activeTracking.reset();
                            // Login is no longer on screen, so the flag set in onCreate and
                            // onResume is cleared. The cached search info is reset before the
                            // session is recorded locally and this activity closes.
                            CYPApplication.application.alreadyViewLogin = false;
                            getCYPApplication().setSearchInfo(null);
                            getCYPApplication().localLogin(loginInfo);
                            finish();
                        } else if (loginInfo.getStatus() == 1) {// 是否覆盖登录
                            // Confirming calls loginAction(1), which re-reads the fields and
                            // repeats every check with isForce set; cancelling does nothing.
                            CommonDialog common = new CommonDialog(
                                    LoginActivity.this,
                                    new DeflautDialog(
                                            LoginActivity.this,
                                            getString(R.string.loginactivity_focelogindialog_title),getString(R.string.loginactivity_focelogindialog_content)),
                                    new CommonDialog.DialogLinstener() {

                                        @Override
                                        public void onPositiveButtonClicked(int requestCode) {
                                            loginAction(1);
                                        }

                                        @Override
                                        public void onNegativeButtonClicked(int requestCode) {
                                        }
                                    });
                            common.show();
                        } else if (loginInfo.getStatus() == 2) {
                            Toast.makeText(LoginActivity.this,
                                    getString(R.string.loginactivity_account_autolock), Toast.LENGTH_SHORT)
                                    .show();
                        } else if (loginInfo.getStatus() == 3) {
                            // Statuses 3 and 10 show the server's own resmsg, while statuses 2 and
                            // 4 use local strings.
                            Toast.makeText(LoginActivity.this,
                                    loginInfo.getResmsg(), Toast.LENGTH_SHORT).show();
                        } else if (loginInfo.getStatus() == 4) {
                            Toast.makeText(
                                    LoginActivity.this,
                                    getString(R.string.loginactivity_user_unActive), Toast.LENGTH_SHORT)
                                    .show();
                        } else if (loginInfo.getStatus() == 10) {
                            new AlertDialog.Builder(LoginActivity.this)
                                    .setTitle(getString(R.string.tip)).setMessage(loginInfo.getResmsg())
                                    .setNegativeButton(getString(R.string.loginactivity_close_dialog),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(
                                                        DialogInterface dialog,
                                                        int which) {
                                                    dialog.dismiss();
                                                }
                                            }).show();
                        } else {
                            // Trace from count 1: failures 1 to 4 show the input error and raise
                            // count to 5; failure 5 shows the autolock warning, giving 6; failures
                            // 6 to 8 show the input error, giving 9. Failure 9 shows the
                            // account-locked message, giving 10. Count then stays at 10, and each
                            // later failure repeats the account-locked message.
                            if (count > 0 && count < 5) {
                                Toast.makeText(LoginActivity.this,
                                        getString(R.string.loginactivity_input_error), Toast.LENGTH_SHORT).show();
                                count++;

                            } else if (count == 5) {
                                Toast.makeText(LoginActivity.this,
                                        getString(R.string.loginactivity_autolock), Toast.LENGTH_SHORT).show();
                                count++;

                            } else if (count > 5 && count < 9) {
                                Toast.makeText(LoginActivity.this,
                                        getString(R.string.loginactivity_input_error), Toast.LENGTH_SHORT).show();
                                count++;
                            } else if (count == 9) {
                                Toast.makeText(LoginActivity.this,
                                        getString(R.string.loginactivity_account_autolock), Toast.LENGTH_SHORT).show();
                                count++;
                            } else {

                                Toast.makeText(LoginActivity.this,
                                        getString(R.string.loginactivity_account_autolock), Toast.LENGTH_SHORT).show();

                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, String strMsg) {
                // A network or server failure only closes the loading dialog and shows a toast.
                // count is unchanged, so failed connections do not move toward the lock warnings.
                dismissLoadingDialog();
                Toast.makeText(LoginActivity.this, getString(R.string.ssl_network_unavailable),
                        Toast.LENGTH_SHORT).show();
            }
        });
        showLoadingDialog(getString(R.string.common_loading_loadingmsg), httpHandler);

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Action id 5 is the keyboard's "next" action from Android's EditorInfo and moves focus to
        // the password field. Action id 2 is the "go" action and logs in just as the image button
        // does. Returning false lets the platform handle the action as well.
        if (5 == actionId) {
            etPassword.setFocusable(true);
            etPassword.setFocusableInTouchMode(true);
            etPassword.requestFocus();
        } else if (2 == actionId) {
            loginAction(ivLogin);
        }
        return false;
    }

    @Override
    public void onLayoutSizeChanged(int w, int h, int oldw, int oldh) {
        // Example: the layout growing from 800 to 1200 px gives +400, above 100, so the keyboard
        // is taken as hidden. Shrinking from 1200 to 800 gives -400, and like any change up to
        // +100, it is taken as the keyboard appearing.
        if (h - oldh > SOFT_KEY_BOARD_MIN_HEIGHT) {// 布局变高，说明键盘已收起
            mHandler.sendEmptyMessage(MSG_COLLAPSE);
        } else {
            mHandler.sendEmptyMessage(MSG_EXPANSIOIN);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back on key-down finishes this screen, asks the application to exit and then ends the
        // process, so back leaves the app rather than returning to an earlier activity. Every
        // other key goes to the default dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    CYPApplication app = (CYPApplication) getApplication();
                    app.exitApp(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                    break;
            }

        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        // Set before super.onResume, so the flag is true again whenever this screen returns to the
        // foreground.
        CYPApplication.application.alreadyViewLogin = true;
        super.onResume();
    }

}
