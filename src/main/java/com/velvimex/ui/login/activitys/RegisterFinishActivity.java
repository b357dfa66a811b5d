/*
 * Final step of either phone registration or password reset: the user enters a password, and the
 * int "flag" extra picks the action (1 is reset, anything else is registration).
 * startRegisterFinishActivity packs "phoneNum" and "flag", init reads them and relabels the screen
 * for reset, and the finish click checks the password before sending a signed form post. A
 * resultCode of 10000 on registration saves the user, posts a RegisterFinishEvent and closes
 * screens through the activity manager. A 10000 on reset shows a dialog that can't be dismissed
 * and leads back to login. Code 0 shows the server's message, and other codes show nothing.
 */
package com.velvimex.ui.login.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.dialog.CommonSimpleDialog;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.IPUtils;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.login.models.LoginHelper;
import com.velvimex.ui.login.models.bean.LoginCyp;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.login.utils.RegisterFinishEvent;
import com.velvimex.ui.publicbusiness.NewViewTools;
import com.velvimex.ui.publicbusiness.RequestCompleteTask;
import com.velvimex.cheyipaitrade.signalr.ServiceManager;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.ypy.eventbus.EventBus;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册完成后获取登录信息，即完成注册流程（流程：注册获取验证码-》校验验证码-》完成注册）
 */
@NBSInstrumented
public class RegisterFinishActivity extends CYPActivity implements TraceFieldInterface {
    private static final String TAG = "RegisterFinishActivity";
    @ViewInject(id = R.id.register_pwd_express_img, click = "onClick")
    ImageView expressImg;
    @ViewInject(id = R.id.register_pwd_et)
    EditText register_pwd_et;
    @ViewInject(id = R.id.register_finish_tv, click = "onClick")
    TextView register_finish_tv;
    @ViewInject(id = R.id.tv_title)
    TextView title;
    @ViewInject(id = R.id.ll_back, click = "onClick")
    LinearLayout ll_back;
    @ViewInject(id = R.id.register_pwd_delete_img)
    ImageView register_pwd_delete_img;
    protected SharedPreferences sp;
    private RequestCompleteTask completeTask;
    private String phoneNum;
    private String pwd;
    /**
     * True while the password is masked; isCYPShow flips it together with the input type.
     */
    private boolean isShow = true;
    private String ip;
    /**
     * Color resource ids handed to NewViewTools together with the finish button.
     */
    private int grey = R.color.grey13;
    private int orange = R.color.orange_ff6600;
    /**
     * 1 selects reset; any other value, including the default 0 when the extra is absent, selects
     * registration.
     */
    private int flag;
    public static final int MESSAGE_CODE_OS = 0x000;
    /**
     * Result codes checked by both response handlers: 10000 takes the success path and 0 shows the
     * server's message.
     */
    public static final int MESSAGE_STATE_10000 = 10000;
    public static final int MESSAGE_STATE_00000 = 0;

    @Override
    protected void onAfterSetContentView() {
        super.onAfterSetContentView();
        // ClientID read from this "config" store is sent as "cid" on registration.
        sp = getSharedPreferences("config", MODE_PRIVATE);
        // Captured once at setup and reused for the registration request.
        ip = IPUtils.getAndroidIP(this);
        init();
    }

    private void init() {
        // Wires the password field, its delete icon and the finish button through NewViewTools;
        // the delete listener only clears the text.
        NewViewTools.setEdittext(this, register_pwd_et, new EditText[]{register_pwd_et}, register_pwd_delete_img, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                register_pwd_et.setText("");
                NBSEventTraceEngine.onClickEventExit();
            }
        }, register_finish_tv, grey, orange);
        phoneNum = getIntent().getStringExtra("phoneNum");
        flag = getIntent().getIntExtra("flag", 0);
        if (flag == 1) {
            title.setText("重新设置密码");
            register_finish_tv.setText("完成");
        }
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);//ASM插桩
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.register_pwd_express_img:
                isCYPShow();
                break;
            case R.id.register_finish_tv:
                // Trimmed before the checks, so the trimmed password is what gets sent.
                pwd = register_pwd_et.getText().toString().trim();
                if (DisplayUtil.isFastDoubleClick()) break;
                // An empty password returns early, so the trace exit is called here too, keeping
                // each enter paired with an exit.
                if (TextUtils.isEmpty(pwd)) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Only passwords accepted by checkPassword are sent; others get the warning toast
                // and no request.
                if (DisplayUtil.checkPassword(pwd)) {
                    if (flag == 1) {
                        setModifyPwd();
                    } else {
                        requestRegisterFinishApi();
                    }
                    // The keyboard is hidden right after the request is started; the result comes
                    // back later through the callback.
                    hintKbTwo();
                } else {
                    DialogUtils.showToast(RegisterFinishActivity.this, getString(R.string.password_warning));
                }
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 防止快速点击
     */
    private void isFastClick() {
        if (DisplayUtil.isFastDoubleClick()) return;
    }

    /**
     * 注册完成登录
     * 用于根据手机号码和密码获取登录信息
     */
    private void requestRegisterFinishApi() {
        // Used only in the log line; the request takes the base URL and the path separately.
        String tempUrl = "https://api.example/" + getString(R.string.register_login);
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(this);
        // Starts from the map returned by mapParames, and the registration fields are put on top
        // of it before signing.
        Map<String, String> source = mParameterUtils.mapParames();
        source.put("phone", phoneNum);
        source.put("password", pwd);
        source.put("ip", ip);
        source.put("cid", sp.getString("ClientID", ""));
        CYPLogger.i(TAG, "logo:" + "phone:" + phoneNum + "   os:" + MESSAGE_CODE_OS + "  ip:" +
                IPUtils.getWifiIp(this) + "  cid:" + sp.getString("ClientID", ""));
        // sig is computed from the map once every other field is in it, and only then added; a
        // field put after this point would be left out of that computation.
        String sig = mParameterUtils.getSig2(source);
        source.put("sig", sig);
        CYPLogger.i("RegisterLoginURL--->", tempUrl);

        RetrofitClinetImpl.getInstance(RegisterFinishActivity.this).setRetrofitBaseURL("https://api.example/").newRetrofitClient().executePost(getString(R.string.register_login), source, new CoreRetrofitClient.ResponseCallBack<LoginCyp>() {
            @Override
            public void onSucceess(LoginCyp loginCyp) {
                String resultCode = loginCyp.getResultCode();
                String message = loginCyp.getStateDescription();
                // A non-numeric resultCode maps to -1 and falls to default, so nothing is shown.
                // Example: "10000" gives 10000 and the success path; "abc" gives -1.
                switch (DisplayUtil.isNumber(resultCode) ? Integer.valueOf(resultCode) : -1) {
                    case MESSAGE_STATE_00000:
                        DialogUtils.showToast(RegisterFinishActivity.this, message);
                        break;
                    case MESSAGE_STATE_10000:
                        // Order: save the user info, notify subscribers through EventBus, request
                        // completion of task 1, then close the activities through the activity
                        // manager.
                        LoginHelper.savaUserInfo(RegisterFinishActivity.this, loginCyp);
                        postEvent();
                        completeTask = new RequestCompleteTask(RegisterFinishActivity.this);
                        completeTask.requestCompleteOneTask(1);
                        getCYPApplication().getActivityManager().finishThreeActivity();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Separates having no connectivity from a failure with the network up, and shows a
                // different toast for each.
                CYPLogger.i(TAG, "logo:RegisterActivity onFailure.....");
                if (!NetworkUtils.isNetworkAvailable(RegisterFinishActivity.this)) {
                    Toast.makeText(RegisterFinishActivity.this, R.string.network_access_err, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(RegisterFinishActivity.this, R.string.require_network_err, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 重置完成登录
     * 用于根据手机号码和密码重置完成后直接让用户重新登录
     */
    private void setModifyPwd() {
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(this);
        String tempUrl = "https://api.example/" + getString(R.string.set_pwd_info);
        Map<String, String> source = mParameterUtils.mapParames();
        source.put("phone", phoneNum);
        source.put("password", pwd);
        // Reset signs with getSig rather than getSig2 and sends no ip or cid.
        String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);
        CYPLogger.i(TAG, "setModifyPwd: tempUrl:" + tempUrl);
        RetrofitClinetImpl.getInstance(this).setRetrofitBaseURL("https://api.example/").newRetrofitClient().postL(getString(R.string.set_pwd_info), source, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
            @Override
            public void onSucceess(ResponseBody responseBody) {
                byte[] bytes = null;
                String result = null;
                try {
                    // The body is read fully into a string before parsing; a read error shows the
                    // unavailable toast and returns.
                    bytes = responseBody.bytes();
                    result = new String(bytes);
                } catch (IOException e) {
                    e.printStackTrace();
                    DialogUtils.showToast(RegisterFinishActivity.this, "服务不可用");
                    return;
                }
                CYPLogger.i(TAG, "onSucceess: result:" + result);
                if (responseBody == null) {
                    DialogUtils.showToast(RegisterFinishActivity.this, "服务不可用");
                } else {
                    JSONObject jsonObject;
                    try {
                        jsonObject = NBSJSONObjectInstrumentation.init(result);
                        String status = jsonObject.optString("resultCode");
                        String message = jsonObject.optString("StateDescription");
                        // optInt with default -1 means a missing or non-numeric code reaches
                        // default and shows nothing; a numeric string such as "10000" still
                        // matches.
                        switch (jsonObject.optInt("resultCode", -1)) {
                            case MESSAGE_STATE_00000:
                                DialogUtils.showToast(RegisterFinishActivity.this, message);
                                break;
                            case MESSAGE_STATE_10000:
                                // The dialog's login button stops the ServiceManager service,
                                // opens CYPLoginActivity with resetPwd set to 1, and closes this
                                // screen.
                                View.OnClickListener listener = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        NBSEventTraceEngine.onClickEventEnter(view, this);//ASM插桩
                                        new ServiceManager(RegisterFinishActivity.this).stopService();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("resetPwd", 1);
                                        doActivity(CYPLoginActivity.class, bundle);
                                        finish();
                                        NBSEventTraceEngine.onClickEventExit();
                                    }
                                };
                                CommonSimpleDialog dialog = new CommonSimpleDialog(RegisterFinishActivity.this);
                                // Can't be cancelled, so the login button is the only way out of
                                // the dialog.
                                dialog.setCancelable(false);
                                dialog.setTitle(getString(R.string.reminder)).setContent("您已重设密码，为保证安全，请重新登录")
                                        .setButton(false, null, getString(R.string.log_in), null, listener).build().show();
                                break;
                            default:
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        DialogUtils.showToast(RegisterFinishActivity.this, "服务不可用");
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                CYPLogger.i(TAG, "logo:RegisterActivity onFailure.....");
                if (!NetworkUtils.isNetworkAvailable(RegisterFinishActivity.this)) {
                    Toast.makeText(RegisterFinishActivity.this, R.string.network_access_err, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(RegisterFinishActivity.this, R.string.require_network_err, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Posts a RegisterFinishEvent carrying "login" on the default EventBus for its subscribers.
     */
    private void postEvent() {
        RegisterFinishEvent event = new RegisterFinishEvent();
        event.setData("login");
        EventBus.getDefault().post(event);
        CYPLogger.i(TAG, "logo:给登录发送的事件.......");
    }

    /**
     * 点击显示密码
     */
    private void isCYPShow() {
        // Example: while masked, a tap switches to plain TYPE_CLASS_TEXT with the open-eye icon;
        // the next tap restores the password variation and the closed-eye icon.
        if (isShow) {
            isShow = false;
            expressImg.setBackgroundResource(R.mipmap.input_icon_eye);//密码文本设为可见
            register_pwd_et.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            expressImg.setBackgroundResource(R.mipmap.input_icon_eye_close);//密码文本设为不可见
            register_pwd_et.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            isShow = true;
        }
        //把光标设置到文本的最后一位
        CharSequence charSequence = register_pwd_et.getText();
        // A selection can only be set on Spannable text, so other text leaves the cursor where it
        // is.
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }
    }

    /**
     * 触摸事件关闭软键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches not handled by a child view reach here; with a focused view, the keyboard is
        // hidden and the result of that call is returned.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        if (currentFocus == null) {
            return false;
        }
        return imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }


    /**
     * Hides the keyboard only when the input manager is active and a focused view with a window
     * token exists; otherwise it does nothing.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 开始当前活动
     */
    public static void startRegisterFinishActivity(Context context, String phoneNum, int type) {
        // type travels as the "flag" extra that init reads: 1 for reset, anything else for
        // registration.
        CYPLogger.i(TAG, "logo:phone:" + phoneNum);
        Intent intent = new Intent();
        intent.setClass(context, RegisterFinishActivity.class);
        intent.putExtra("phoneNum", phoneNum);
        intent.putExtra("flag", type);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The lifecycle overrides below report the class name to the trace engine and the
        // application state monitor.
        NBSTraceEngine.startTracing(this.getClass().getName());
        
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        
        super.onStop();
    }
}
