/*
 * Requests, refreshes and checks verification codes for the login, register, forgot-password and
 * related screens, and reacts to each server answer by acting on the calling screen. A picture
 * code is set up by requestPicCode, which stores the target ImageView and base URL in static
 * fields that refreshPicCode reuses later, including when a send call reports a wrong picture
 * code. requestMessageCode and requestVoiceCode post the same signed parameter map with different
 * codeType values, then choose a reaction by result code and by the runtime class of the given
 * context. sendSMSCode posts to another path and hands results to a callback, while
 * requestCheckMessageApi verifies an entered code and moves to the next screen on success.
 */
package com.velvimex.ui.login.models;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.core.base.utils.AppInfoHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.basecomponents.dialog.VoiceCodeDialog;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DateUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.utils.GsonUtil;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.login.activitys.ForgetPswdActivity;
import com.velvimex.ui.login.activitys.ForgetSetPswdActivity;
import com.velvimex.ui.login.activitys.QuickLoginActivity;
import com.velvimex.ui.login.activitys.RegisterActivity;
import com.velvimex.ui.login.activitys.RegisterFinishActivity;
import com.velvimex.ui.login.activitys.RegisterMsgCodeActivity;
import com.velvimex.ui.login.activitys.UserPrivacyActivity;
import com.velvimex.ui.login.models.bean.VoiceCodeBean;
import com.velvimex.ui.login.utils.TimeCount;
import com.velvimex.ui.mycyp.activitys.mybankcard.MessageVerificationActivityNew;
import com.velvimex.ui.mycyp.activitys.mybankcard.RefundStatementActivity;
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;
import com.velvimex.ui.servicehall.activitys.FinanceApplyActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;

import okhttp3.ResponseBody;

/******************************************************************************
 * <p/>
 * 调用以下三个方法即可；
 * requestPicCode（图形验证码）  refreshPicCode（图形验证码刷新） requestMessageCode（短信验证码）
 * 逻辑加强    1、注册请求短信->RegisterMessageIntent
 * 2、忘记密码请求短信回掉->ForgetTime
 * 3、账号安全验证短信回调->UserPrivacyTime
 * 4、注册验证，是否注册跳转登陆->isAlreadyRegister
 */
public class MessageApiHelper {

    /**
     * Log tag shared by the callbacks in this class.
     */
    private static final String TAG = "MessageApiHelper";

    /**
     * Intent extra keys this class uses when it starts the next screen; FORGET_PHONECODE carries
     * the entered code to ForgetSetPswdActivity.
     */
    public static final String TELEPHONE_NUMBER = "phoneNum";
    public static final String TELEPHONE_TYPE = "phoneType";
    public static final String FORGET_PHONECODE = "FORGET_PHONECODE";
    public static final String MESSAGE_STATE = "MESSAGE_STATE";
    public static final String MESSAGE_MESSAGE = "MESSAGE_MESSAGE";
    /**
     * Both values are passed to every TimeCount this class creates, MAX_TIME first and MIN_TIME
     * second.
     */
    public static int MAX_TIME = 60000;
    public static int MIN_TIME = 1000;
    /**
     * Sent as the codeType parameter: CODETYPE_shuZiDuanXi by requestMessageCode and sendSMSCode,
     * CODETYPE_shuZiYuYin by requestVoiceCode.
     */
    public static String CODETYPE_shuZiDuanXi = "10";
    public static String CODETYPE_shuZiYuYin = "20";
    public static String APP_LOGIN = "1";
    public static String APP_FORGET = "2";
    public static String APP_REG = "3";
    public static String APP_REFUND_ACCOUNT_AUTHORIZE = "8";
    public static String APP_FINANCE = "9";
    /**
     * Compared with getResultCode() in the response switches: 10000 is the success branch
     * everywhere, 10010 opens the already-registered dialog in requestCheckMessageApi, and 0 and 1
     * there show the server's description.
     */
    public static final int MESSAGE_STATE_00000 = 0;
    public static final int MESSAGE_STATE_00001 = 1;
    public static final int MESSAGE_STATE_10000 = 10000;
    public static final int MESSAGE_STATE_10010 = 10010;
    public static final int MESSAGE_STATE_10006 = 10006;

    /**
     * Static state written by requestPicCode and read by refreshPicCode, so the two calls must be
     * made in that order. The weak reference keeps this static field from holding the ImageView
     * after its screen is gone.
     */
    private static WeakReference<ImageView> picCodeIVRef;
    private static String picCodeUrl;


    /**
     * 获取图片验证码
     *
     * @param context
     */
    public static void requestPicCode(final Context context, ImageView imageView) {
        // Each call replaces both static fields, so the image view and URL from the most recent
        // caller win.
        picCodeIVRef = new WeakReference<ImageView>(imageView);
        // The device identifier becomes the userName query value of the picture-code URL.
        String deviceNo = AppInfoHelper.getDeviceIMEI();
        picCodeUrl = "http://mapi.service.example/Login/GetImageValidCode?userName="+deviceNo;
        // Loads the first image at once, adding the first id value to the fresh base URL.
        refreshPicCode(context);
    }

    /**
     * 刷新图片验证码
     */
    public static void refreshPicCode(final Context context) {
        // Each call appends another id parameter to the previous picCodeUrl, so the URL keeps
        // growing until requestPicCode rebuilds it. The changing time value gives the loader a new
        // URL on every refresh. This needs requestPicCode to have run first, because it sets both
        // picCodeIVRef and picCodeUrl.
        picCodeUrl = picCodeUrl + "&id=" + DateUtils.getNow();
        // If the view was collected or never set, the URL is still extended but no image is
        // loaded.
        ImageView imageView = picCodeIVRef == null ? null : picCodeIVRef.get();
        if (imageView != null) {
            ImageHelper.getInstance().load(picCodeUrl, imageView, 0);
        }
    }

    /**
     * app-------------------------------check 手机验证码
     * code_0 或 1;    提示返回的描述
     * code_10000;     成功
     * code_10010；    手机号已注册
     *
     * @param activity
     * @param mPhoneNum
     * @param mMessageCode
     */
    public static void requestCheckMessageApi(Activity activity, String mPhoneNum, String mMessageCode, int type) {
        // Delegates with regisType 0, the value then forwarded to ForgetSetPswdActivity.
        requestCheckMessageApi(activity, mPhoneNum, mMessageCode, type, 0);
    }

    /**
     * Posts the phone, code type and entered code, then on result 10000 opens the next screen,
     * chosen by the activity's class. The activity is used for strings, dialogs, toasts and
     * navigation, so it must stay valid until the callback runs.
     */
    public static void requestCheckMessageApi(final Activity activity, final String mPhoneNum, final String mMessageCode, final int type, final int regisType) {
        // tempUrl is only logged; the request itself uses the base URL set below plus the same
        // relative string resource.
        String tempUrl = "https://uniapi.service.example/"+activity.getString(R.string.get_check_phone);
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        // The context is set on the shared ParameterUtils instance before the base map is built,
        // so this order of calls must be kept.
        mParameterUtils.setmContext(activity);
        Map<String, String> source = mParameterUtils.mapParames();
        source.put("phone", mPhoneNum);
        source.put("type", type + "");
        source.put("phoneCode", mMessageCode);
        // The signature is computed over the map before "sig" is added, so the sig entry is not
        // part of its own input.
        String sig = mParameterUtils.getSig(source);
        source.put("sig",sig);
        CYPLogger.i("GetCheckPhoneURL--->", tempUrl);
        // Unlike the send calls, this uses postL with a raw ResponseBody, which is turned into a
        // CYPBaseEntity by hand below.
        RetrofitClinetImpl.getInstance(activity).setRetrofitBaseURL("https://uniapi.service.example/").newRetrofitClient().postL(activity.getString(R.string.get_check_phone), source, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
            @Override
            public void onSucceess(ResponseBody o) {
                CYPLogger.i(TAG, "onSucceess: o:" + o.toString());
                String result=null;
                try {
                    // The body is read once into a string; if reading fails, nothing more is done.
                    result = new String(o.bytes());
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                // A body that fails to parse gives null here, and the callback returns without any
                // message to the user.
                CYPBaseEntity mCYPBaseEntity = GsonUtil.GsonToBean(result, CYPBaseEntity.class);
                if (mCYPBaseEntity == null) {
                    return;
                }
                String message = mCYPBaseEntity.getStateDescription();
                switch (mCYPBaseEntity.getResultCode()) {
                    // Only RegisterMsgCodeActivity and ForgetPswdActivity react to success; from
                    // any other activity a correct code causes no visible change.
                    case MESSAGE_STATE_10000: //成功
                        if (activity instanceof RegisterMsgCodeActivity) {
                            RegisterFinishActivity.startRegisterFinishActivity(activity, mPhoneNum, 0);
                        } else if (activity instanceof ForgetPswdActivity) {
                            Intent intent = new Intent(activity, ForgetSetPswdActivity.class);
                            intent.putExtra(MessageApiHelper.TELEPHONE_NUMBER, mPhoneNum);
                            // regisType reaches only the forgot-password path; the register path
                            // always passes 0 to RegisterFinishActivity.
                            intent.putExtra("regisType", regisType);
                            intent.putExtra(MessageApiHelper.FORGET_PHONECODE, mMessageCode);
                            CYPLogger.i(TAG, "logo:regisType:" + regisType);
                            activity.startActivity(intent);
                        }
                        break;

                    case MESSAGE_STATE_10010: //手机号已注册
                        // Type 0 is stored under TELEPHONE_TYPE if the user continues to
                        // QuickLoginActivity.
                        isAlreadyRegister(activity, mPhoneNum, 0);
                        break;

                    // Codes 0 and 1 share one branch that shows the server's description as a
                    // toast.
                    case MESSAGE_STATE_00000:
                    case MESSAGE_STATE_00001:
                        DialogUtils.showToast(activity, message);
                        break;

                    // Any other result code is dropped silently.
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                CYPLogger.i(TAG, "logo:RegisterActivity onFailure.....");
                // The failure toast text depends on whether the network is up at that moment: one
                // message when offline, another when a connection exists.
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    Toast.makeText(activity, R.string.network_access_err, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, R.string.require_network_err, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    // ------------------------------------------------------------------------ RegisterMessage-----------------------
    private static void RegisterMessageIntent(Activity activity, String phoneNum, String status, String message) {
        // The status travels as a string; requestMessageCode passes the server code,
        // requestVoiceCode passes "-9".
        Intent intent = new Intent(activity, RegisterMsgCodeActivity.class);
        intent.putExtra(TELEPHONE_NUMBER, phoneNum);
        intent.putExtra(MESSAGE_STATE, status);
        intent.putExtra(MESSAGE_MESSAGE, message);
        activity.startActivity(intent);
    }

    private static void RegisterTime(Activity activity) {
        // The cast is reached only from requestMessageCode after its instanceof
        // RegisterMsgCodeActivity check, so the countdown is tied to that screen's send area and
        // time text.
        TimeCount timeCount = new TimeCount(MAX_TIME, MIN_TIME, ((RegisterMsgCodeActivity) activity).sendMessageLlyt, ((RegisterMsgCodeActivity) activity).timeTv);
        timeCount.start();
    }

    //-------------------------------------------------------------------------    ForgetTime---------------------------------
    private static void ForgetTime(Activity activity) {
        // Reached only after an instanceof ForgetPswdActivity check, which makes the cast hold.
        TimeCount timeCount = new TimeCount(MAX_TIME, MIN_TIME, ((ForgetPswdActivity) activity).messageLlyt, ((ForgetPswdActivity) activity).timeTv);
        timeCount.start();
    }


    /**
     * 提示用户手机已注册
     *
     * @param activity
     * @param phoneNum
     */
    public static void isAlreadyRegister(final Activity activity, final String phoneNum, final int type) {
        // Shows a two-button dialog: the first listener only records the click trace, and the
        // second opens QuickLoginActivity with the phone number and type.
        DialogUtils.showGuwenMessageDialog(activity, "该手机号已注册，验证手机号后可直接登录", "取消", "发送验证码", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit trace calls bracket each click handler body; this handler
                // adds no action between them.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                NBSEventTraceEngine.onClickEventExit();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // When the dialog is already shown over QuickLoginActivity, no second copy of that
                // screen is started. The type is 0 from the SMS and check paths and 1 from the
                // voice path.
                if (!(activity instanceof QuickLoginActivity)) {
                    Intent intent = new Intent(activity, QuickLoginActivity.class);
                    intent.putExtra(TELEPHONE_NUMBER, phoneNum);
                    intent.putExtra(MessageApiHelper.TELEPHONE_TYPE, type);
                    activity.startActivity(intent);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private static void UserPrivacyTime(Activity activity) {
        // Any other activity is ignored, so calling this from a different screen has no effect.
        if (activity instanceof UserPrivacyActivity) {
            ((UserPrivacyActivity) activity).updateTime();
        }
    }

    /**
     * Sends an SMS code request with the user's picture code. On result 10000 the reaction depends
     * on the context's class: a countdown, a move to the code screen, or an update method on that
     * screen. The context must be an Activity whenever result 20100 comes back, because that
     * branch casts it.
     */
    public static void requestMessageCode(final Context context, final String mobile, final String type, String imgeCode) {
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        String tempUrl = "https://uniapi.service.example/api/new/code/sendCode";
        Map<String, String> source =  mParameterUtils.mapParames();
        String deviceNo = AppInfoHelper.getDeviceIMEI();
        // imgeCode is the text the user read from the picture that requestPicCode loaded.
        source.put("imageCode",imgeCode);
        source.put("mobile",mobile);
        source.put("codeType",CODETYPE_shuZiDuanXi);
        source.put("type",type);
        source.put("source","2");
        source.put("deviceNo",deviceNo);
        String sig = mParameterUtils.getSig(source);
        source.put("sig",sig);
        // myUrl is only logged; the request is sent through executePost with the same map.
        String myUrl = DisplayUtil.setUrlParams(tempUrl, source);
        CYPLogger.e("BSM api/captcha/send", "url== " + myUrl);
        RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL("https://uniapi.service.example/").newRetrofitClient().executePost("api/new/code/sendCode", source, new CoreRetrofitClient.ResponseCallBack<VoiceCodeBean>() {
            @Override
            public void onSucceess(VoiceCodeBean paramObj) {
                CYPLogger.i(TAG, "onSucceess: ");
                CYPLogger.e("BSM api/captcha/send", "paramObj==" + paramObj);
                 VoiceCodeBean bean = paramObj;
                // A null bean is ignored, so the user gets no feedback in that case.
                if (null != bean) {
                    int status = bean.getResultCode();
                    String message = bean.getStateDescription();
                    switch (status) {
                        // The instanceof chain picks one screen. A context matching none of these
                        // classes gets no feedback on success.
                        case MESSAGE_STATE_10000:
                            if (context instanceof RegisterMsgCodeActivity) {
                                RegisterTime((Activity) context);
                            } else if (context instanceof RegisterActivity) {
                                // From RegisterActivity the server status, "10000", and its
                                // description are handed to RegisterMsgCodeActivity.
                                RegisterMessageIntent((Activity) context, mobile, String.valueOf(status), message);
                            } else if (context instanceof QuickLoginActivity) {
                                ((QuickLoginActivity) context).countDown();
                            } else if (context instanceof ForgetPswdActivity) {
                                ForgetTime((Activity) context);
                                ((ForgetPswdActivity) context).startIntentType(MessageApiHelper.MESSAGE_STATE_10000);
                                CYPLogger.i(TAG, "logo:忘记密码倒计时.......");
                            } else if (context instanceof UserPrivacyActivity) {
                                UserPrivacyTime((Activity) context);
                                CYPLogger.i(TAG, "logo:账号安全倒计时.......");
                            } else if (context instanceof FinanceApplyActivity) {
                                ((FinanceApplyActivity) context).startTimeDown();
                            }else if (context instanceof MessageVerificationActivityNew) {
                                ((MessageVerificationActivityNew) context).updateTime();
                            }else if (context instanceof RefundStatementActivity) {
                                ((RefundStatementActivity) context).updateTime();
                            }
                            break;
                        // Opens the already-registered dialog with type 0; this cast needs the
                        // context to be an Activity.
                        case 20100:
                            isAlreadyRegister((Activity) context, mobile, 0);
                            break;
                        // Shows the picture-code error, then loads a fresh image into the view
                        // stored by the last requestPicCode call. If no view was stored, only the
                        // URL changes.
                        case 46000:
                            DialogUtils.showToast(context, context.getString(R.string.error_picture_code));
                            refreshPicCode(context);
                            break;
                        default:
                            // Every other code shows the server's description as a short toast.
                            Toast.makeText(context, bean.getStateDescription(), Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                CYPLogger.i(TAG, "onFailure: ");
                // Failure handling matches requestCheckMessageApi: the toast text depends on
                // whether a network is available.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    Toast.makeText(context, R.string.network_access_err, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, R.string.require_network_err, Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Same request as requestMessageCode except codeType is CODETYPE_shuZiYuYin. Success either
     * opens the register code screen or shows a VoiceCodeDialog instead of starting a countdown.
     */
    public static void requestVoiceCode(final Context context, final String mobile, final String type, String imgeCode) {
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        String tempUrl = "https://uniapi.service.example/api/new/code/sendCode";
        Map<String, String> source = mParameterUtils.mapParames();
        String deviceNo = AppInfoHelper.getDeviceIMEI();
        source.put("imageCode",imgeCode);
        source.put("mobile",mobile);
        source.put("codeType",CODETYPE_shuZiYuYin);
        source.put("type",type);
        source.put("source","2");
        source.put("deviceNo",deviceNo);
        String sig = mParameterUtils.getSig(source);
        source.put("sig",sig);
        String myUrl = DisplayUtil.setUrlParams(tempUrl, source);
        CYPLogger.e("BSM api/captcha/send", "url== " + myUrl);
        RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL("https://uniapi.service.example/").newRetrofitClient().executePost("api/new/code/sendCode", source, new CoreRetrofitClient.ResponseCallBack<VoiceCodeBean>() {
            @Override
            public void onSucceess(VoiceCodeBean bean) {
                CYPLogger.i(TAG, "onSucceess: bean:" + bean);
                VoiceCodeBean voiceCodeBean = bean;
                if (null != voiceCodeBean) {
                    switch (voiceCodeBean.getResultCode()) {
                        case MESSAGE_STATE_10000:
                            if (context instanceof RegisterActivity) {
                                // RegisterActivity gets status "-9" and an empty message here,
                                // while the SMS path passes the server's status and text.
                                RegisterMessageIntent((Activity) context, mobile, String.valueOf(-9), "");
                            } else {
                                // Every context other than RegisterActivity gets the dialog, so
                                // this branch needs no screen-specific handling.
                                VoiceCodeDialog voiceCodeDialog = new VoiceCodeDialog(context);
                                voiceCodeDialog.show();
                            }
                            break;
                        case 20100:
                            // Type 1 marks this voice path in the extra given to
                            // QuickLoginActivity, where the SMS paths pass 0.
                            isAlreadyRegister((Activity) context, mobile, 1);
                            break;
                        case 46000:
                            DialogUtils.showToast(context, context.getString(R.string.error_picture_code));
                            refreshPicCode(context);
                            break;
                        default:
                            Toast.makeText(context, voiceCodeBean.getStateDescription(), Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }


            @Override
            public void onFailure(Throwable throwable) {
                CYPLogger.i(TAG, "onFailure: ");
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    Toast.makeText(context, R.string.network_access_err, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, R.string.require_network_err, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * 发送SMS短信
     *
     * @param mobile
     * @param type
     * @param iCommonDataCallBack
     */
    public static void sendSMSCode(final Context context, final String mobile, final String type, final ICommonDataCallBack iCommonDataCallBack) {
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        String tempUrl = "https://uniapi.service.example/api/code/sendCode";
        Map<String, String> source = mParameterUtils.mapParames();
        String deviceNo = AppInfoHelper.getDeviceIMEI();
        source.put("mobile",mobile);
        source.put("codeType",CODETYPE_shuZiDuanXi);
        source.put("type",type);
        source.put("source","2");
        source.put("deviceNo",deviceNo);
        String sig = mParameterUtils.getSig(source);
        source.put("sig",sig);
        String myUrl = DisplayUtil.setUrlParams(tempUrl, source);
        CYPLogger.e("BSM api/captcha/send", "url== " + myUrl);
        // setRetrofitLoading(false) is set on the builder only for this request, before
        // newRetrofitClient.
        RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL("https://uniapi.service.example/").setRetrofitLoading(false).newRetrofitClient().executePost("api/code/sendCode", source, new CoreRetrofitClient.ResponseCallBack<VoiceCodeBean>() {
            @Override
            public void onSucceess(VoiceCodeBean paramObj) {
                CYPLogger.i(TAG, "onSucceess: ");
                CYPLogger.e("BSM api/captcha/send", "paramObj==" + paramObj);
                VoiceCodeBean bean = paramObj;
                if (null != bean) {
                    int status = bean.getResultCode();
                    switch (status) {
                        case MESSAGE_STATE_10000:
                            // The whole response bean is passed on, so the caller can read any
                            // field of it.
                            iCommonDataCallBack.onSuccess(paramObj);
                            break;
                        case 20100:
                            // Code 20100 does not reach the callback. The context is cast to an
                            // Activity to show the dialog, so the caller hears nothing for this
                            // case.
                            isAlreadyRegister((Activity) context, mobile, 0);
                            break;
                        default:
                            // Any other code reports the server's description with a null second
                            // argument.
                            iCommonDataCallBack.onFailure(bean.getStateDescription(), null);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                CYPLogger.i(TAG, "onFailure: ");
                // The callback is not called on a transport failure. A toast appears only when no
                // network is available; with a connection up, the failure is only logged.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    Toast.makeText(context, R.string.network_access_err, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
