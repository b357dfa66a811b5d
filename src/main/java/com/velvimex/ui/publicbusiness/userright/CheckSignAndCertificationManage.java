/*
 * Shows sign-up, real-name and phone prompts to the user, and checks whether the user may go on,
 * using the contract-status and whitelist requests. The check methods first read the cached user
 * info. When that does not settle the matter, they post a request and, on success, either call the
 * caller's callback or map the returned kyState to one of the prompt dialogs. The prompt methods
 * build a CommonContentDialog or CommonSimpleDialog whose OK listener can open another screen. The
 * context given to the constructor backs every prompt dialog and screen start, and the latest
 * content dialog is kept in a field so its phone link can close it.
 */
package com.velvimex.ui.publicbusiness.userright;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.dialog.CommonContentDialog;
import com.velvimex.ui.basecomponents.dialog.CommonSimpleDialog;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.basecomponents.utils.MD5;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.businesscomponents.db.UserInfoManager;
import com.velvimex.ui.mycyp.models.bean.UserContractEntity;
import com.velvimex.ui.mycyp.mvpactivity.BasicInformationActivity;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

import java.util.Map;

/**
 * desc:判断用户签约以及认证状态管理类
 */
public class CheckSignAndCertificationManage {


    /**
     * Context for every prompt dialog, string lookup and screen start in the prompt methods; the
     * phone link casts it to Activity, so it must be an Activity whenever a prompt is shown with
     * isCall true.
     */
    private final Context mContext;


    public CheckSignAndCertificationManage(Context context) {
        this.mContext = context;
    }


    /**
     * Content dialog built by the most recent ten-argument promptUserDialog call with isCall true;
     * dismissDialog closes whatever this field holds, so a later call replaces the dialog it
     * targets.
     */
    CommonContentDialog commonContentDialog;

    /**
     * 电话弹框
     */
    public void promptUserDialog(final String promptStr1, final String promptStr2,
                                 final String promptStr3,
                                 final String phoneNum,
                                 String leftStr, String rightStr,
                                 boolean isTwoButton,
                                 boolean isCall,
                                 final boolean isJump,
                                 final Class<?> toActivity) {

        // The left (cancel) button runs no code of its own.
        final View.OnClickListener onLeftCancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };

        // OK opens toActivity through IntentUtil only when isJump is true; callers that pass
        // isJump false may pass null for toActivity, since it is then never read.
        final View.OnClickListener onRightOk = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isJump) {
                    IntentUtil.startIntent(mContext, toActivity);
                }
            }
        };

        // isCall picks the layout: true uses the three-line phone layout whose third line is a
        // tappable phone link; false joins the three strings into plain dialog text.
        if (isCall) {

            // Two-button variant: both left and right strings and listeners are given to the
            // builder.
            if (isTwoButton) {

                commonContentDialog = new CommonContentDialog.Builder(mContext)
                        .setContent(R.layout.can_show_call_phone_dialog_layout)
                        .setViewInterface(new InterfaceManage.CallBackView() {
                            @Override
                            public void getCallBackView(View view) {
                                // The three TextViews map one-to-one to promptStr1, promptStr2 and
                                // promptStr3; only the first gets text size 16, in the default sp
                                // unit of setTextSize.
                                TextView tv1 = (TextView) view.findViewById(R.id.can_show_call_phone_dialog_layout_tv1);
                                TextView tv2 = (TextView) view.findViewById(R.id.can_show_call_phone_dialog_layout_tv2);
                                TextView tv3 = (TextView) view.findViewById(R.id.can_show_call_phone_dialog_layout_tv3);
                                tv1.setText(promptStr1);
                                tv1.setTextSize(16);
                                tv2.setText(promptStr2);
                                tv3.setText(promptStr3);

                                // Tapping the third line closes this dialog first and then opens
                                // the call dialog for phoneNum, so the call dialog does not appear
                                // on top of the prompt.
                                tv3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismissDialog();
                                        DialogUtils.showCallDialog((Activity) mContext, phoneNum);
                                    }
                                });
                            }
                        })
                        .setLeftString(leftStr)
                        .setRightString(rightStr)
                        .setLeftBtnOnClickListener(onLeftCancel)
                        .setRightBtnOnClickListener(onRightOk)
                        .build();
                // The field is assigned before show, so by the time the phone link can be tapped,
                // dismissDialog has this dialog to close.
                commonContentDialog.show();


            } else {

                // One-button variant: the same content binding, but no left string or listener is
                // given to the builder, only the right OK.
                commonContentDialog = new CommonContentDialog.Builder(mContext)
                        .setContent(R.layout.can_show_call_phone_dialog_layout)
                        .setViewInterface(new InterfaceManage.CallBackView() {
                            @Override
                            public void getCallBackView(View view) {
                                TextView tv1 = (TextView) view.findViewById(R.id.can_show_call_phone_dialog_layout_tv1);
                                TextView tv2 = (TextView) view.findViewById(R.id.can_show_call_phone_dialog_layout_tv2);
                                TextView tv3 = (TextView) view.findViewById(R.id.can_show_call_phone_dialog_layout_tv3);
                                tv1.setText(promptStr1);
                                tv1.setTextSize(16);
                                tv2.setText(promptStr2);
                                tv3.setText(promptStr3);

                                tv3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismissDialog();
                                        DialogUtils.showCallDialog((Activity) mContext, phoneNum);
                                    }
                                });
                            }
                        })
                        .setRightString(rightStr)
                        .setRightBtnOnClickListener(onRightOk)
                        .build();
                commonContentDialog.show();


            }


        } else {

            // Plain path: the three strings are joined with newlines, e.g. "A", "B", "C" become
            // three lines; a null part is printed as the text "null" by Java string concatenation.
            CommonSimpleDialog dialog = new CommonSimpleDialog(mContext);

            if (isTwoButton) {
                dialog
                        .setContent(promptStr1 + "\n" + promptStr2 + "\n" + promptStr3)
                        .setButton(true, leftStr, rightStr, onLeftCancel, onRightOk).build().show();
            } else {
                // Passes false with null left text and listener, so only the right OK button is
                // wired.
                dialog
                        .setContent(promptStr1 + "\n" + promptStr2 + "\n" + promptStr3)
                        .setButton(false, null, rightStr, null, onRightOk)
                        .build().show();
            }

        }


    }

    /**
     * Reached only from the phone-link taps, which exist only after commonContentDialog was
     * assigned and shown.
     */
    private void dismissDialog() {
        commonContentDialog.dismiss();
    }


    /**
     * Two-button plain prompt whose OK starts toActivity with a plain Intent from mContext when
     * isJump is true, instead of going through IntentUtil.
     */
    public void promptUserDialog(final String content, String leftStr, String rightStr, final boolean isJump, final Class<? extends Activity> toActivity) {

        final View.OnClickListener onLeftCancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
        final View.OnClickListener onRightOk = new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (isJump) {
                    Intent intent = new Intent(mContext, toActivity);
                    mContext.startActivity(intent);
                }


            }
        };

        CommonSimpleDialog dialog = new CommonSimpleDialog(mContext);
        dialog.setContent(content).setButton(true, leftStr, rightStr, onLeftCancel, onRightOk).build().show();
    }


    /**
     * 实名认证提示弹框
     */
    public void promptAuthenticationDialog(final String content, String leftStr, String rightStr, final boolean isJump, final Class<? extends Activity> toActivity) {

        final View.OnClickListener onLeftCancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
        final View.OnClickListener onRightOk = new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // With isJump true, OK opens the real-name authentication page by its router path
                // through IntentUtil rather than by class.
                if (isJump) {
                    IntentUtil.aRouterUriIntent(mContext, "/mycyp/real_name_authentication");

                }


            }
        };

        CommonSimpleDialog dialog = new CommonSimpleDialog(mContext);
        dialog.setContent(content).setButton(true, leftStr, rightStr, onLeftCancel, onRightOk).build().show();

    }

    /**
     * 复用CommonSimpleDialog
     */

    public void promptUserSimpleDialog(final String promptStr1,
                                       String leftStr,
                                       String rightStr, boolean isTwoButton,
                                       final boolean isJump,
                                       final Class<?> toActivity, Map<String, String> map) {


        final View.OnClickListener onLeftCancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };

        final View.OnClickListener onRightOk = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isJump) {
                    IntentUtil.startIntent(mContext, toActivity);
                }
            }
        };
        // Same one- or two-button choice as the plain branch of the ten-argument promptUserDialog,
        // but with a single content string and no phone link.
        CommonSimpleDialog dialog = new CommonSimpleDialog(mContext);
        if (isTwoButton) {
            dialog.setContent(promptStr1).setButton(true, leftStr, rightStr, onLeftCancel, onRightOk).build().show();
        } else {
            dialog.setContent(promptStr1).setButton(false, null, rightStr, null, onRightOk)
                    .build().show();
        }
    }


    /**
     * 判断用户是否签约
     */
    @SuppressWarnings("ConstantConditions")
    public void isSignedUser(final Context mContext,
                             final InterfaceManage.CallBackSignedStateList mCallBackSignedStateList) {
        // A cached signed flag of true skips the network and calls back at once; only false sends
        // the contract-status request.
        boolean isSigned = UserInfoManager.getInstance(mContext).getUserInfo().isIsSignUser();

        if (!isSigned) {

            // Posted with setRetrofitLoading(false), to the same contract-status endpoint and with
            // the same parameters as isKuaiYiSignedUser.
            RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient()
                    .executePost(mContext.getString(R.string.get_user_all_contract),
                            ParameterUtils.getInstance().setRequestWholeParams(new URLBuilder.GetUserAllContractStatus()),
                            new CoreRetrofitClient.ResponseCallBack<UserContractEntity>() {
                                @Override
                                public void onSucceess(final UserContractEntity userContractEntity) {

                                    UserContractEntity.DataBean mDataBean = userContractEntity.getData();

                                    // When isHasOne is true, the callback runs exactly as in the
                                    // cached signed path and no prompt is shown.
                                    if (mDataBean.isHasOne()) {

                                        if (mCallBackSignedStateList != null) {
                                            mCallBackSignedStateList.getCallBackSignedStateActList();
                                        }
                                    } else {

                                        // finishLoginActivity runs before the switch, so it runs
                                        // for every kyState in this branch, including values the
                                        // switch does not handle.
                                        CYPApplication.getApplication().finishLoginActivity();
                                        // Same mapping as setPromptDialog: -1, 2, 3, 4, 5 and 100
                                        // fall through to the two-button sign prompt whose OK
                                        // opens BasicInformationActivity; 0 (signing) and 6
                                        // (failed) show a one-button phone prompt with no jump;
                                        // any other value shows nothing.
                                        switch (mDataBean.getKyState()) {
                                            case -1:
                                                //未签约
                                            case 2:
                                            case 3:
                                            case 4:
                                                //2,3,4签约审核不通过
                                                //5：未签约,被邀约签约
                                            case 5:
                                            case 100:
                                                // Strings are read from the mContext parameter,
                                                // which shadows the field, while promptUserDialog
                                                // builds its dialog on the field context from the
                                                // constructor.
                                                promptUserDialog(mContext.getString(R.string.sign_prompt_first),
                                                        mContext.getString(R.string.contact_customer_services),
                                                        mContext.getString(R.string.customer_service_phone),
                                                        "4000123456",
                                                        mContext.getString(R.string.dialog_btn_no),
                                                        mContext.getString(R.string.apply_sign),
                                                        true,
                                                        true,
                                                        true,
                                                        BasicInformationActivity.class
                                                );
                                                break;

                                            // States 0 and 6 pass isTwoButton false and isJump
                                            // false, so OK runs nothing and the null toActivity is
                                            // never read.
                                            case 0:
                                                //0:签约中
                                                promptUserDialog(mContext.getString(R.string.signing_progress_second),
                                                        mContext.getString(R.string.contact_customer_services),
                                                        mContext.getString(R.string.customer_service_phone),
                                                        "4000123456",
                                                        null,
                                                        mContext.getString(R.string.ok),
                                                        false,
                                                        true,
                                                        false,
                                                        null
                                                );
                                                break;

                                            case 6:
                                                //签约失败
                                                promptUserDialog(mContext.getString(R.string.signde_failed),
                                                        mContext.getString(R.string.contact_customer_services),
                                                        mContext.getString(R.string.customer_service_phone),
                                                        "4000123456",
                                                        null,
                                                        mContext.getString(R.string.ok),
                                                        false,
                                                        true,
                                                        false,
                                                        null
                                                );
                                                break;
                                        }


                                    }
                                }
                                @Override
                                public void onFailure(Throwable throwable) {
                                    // A failure is only logged: neither the callback nor a prompt
                                    // runs, so the caller gets no signal.
                                    if (throwable != null) {
                                        CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                                    }
                                }
                            });

        } else {
            if (mCallBackSignedStateList != null) {
                mCallBackSignedStateList.getCallBackSignedStateActList();
            }
        }


    }

    /**
     * 设置提示信息
     *
     * @param kyState
     */
    public void setPromptDialog(int kyState) {

        // Shows the prompt for a kyState the caller already has, such as one passed back by
        // isKuaiYiSignedUser, without a new request; unlike isSignedUser, it does not call
        // finishLoginActivity.
        switch (kyState) {
            //未签约，需要签约
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 100:
                // For example, kyState 3 falls through to here and shows the two-button sign
                // prompt with a cancel button and an apply button.
                promptUserDialog(mContext.getString(R.string.sign_prompt_first),
                        mContext.getString(R.string.contact_customer_services),
                        mContext.getString(R.string.customer_service_phone),
                        "4000123456",
                        mContext.getString(R.string.dialog_btn_no),
                        mContext.getString(R.string.apply_sign),
                        true,
                        true,
                        true,
                        BasicInformationActivity.class
                );
                break;

            case 0:
                //0:签约中
                promptUserDialog(mContext.getString(R.string.signing_progress_second),
                        mContext.getString(R.string.contact_customer_services),
                        mContext.getString(R.string.customer_service_phone),
                        "4000123456",
                        null,
                        mContext.getString(R.string.ok),
                        false,
                        true,
                        false,
                        null
                );
                break;

            // States outside the listed cases fall out of the switch and show no dialog.
            case 6:
                //签约失败
                promptUserDialog(mContext.getString(R.string.signde_failed),
                        mContext.getString(R.string.contact_customer_services),
                        mContext.getString(R.string.customer_service_phone),
                        "4000123456",
                        null,
                        mContext.getString(R.string.ok),
                        false,
                        true,
                        false,
                        null
                );
                break;
        }

    }

    /**
     * 判断用户是否快易签约，已签约时回调999，否则回调签约状态
     */

    public void isKuaiYiSignedUser(final Context mContext, final InterfaceManage.CallBackSignedStateValList mCallBackSignedStateValList) {
        // A cached KuaiYi flag of true answers 999 at once; otherwise the contract-status request
        // decides.
        boolean iskuaiyiSigned = UserInfoManager.getInstance(mContext).getUserInfo().isIsKuaiYiPai();

        if (!iskuaiyiSigned) {

            RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient()
                    .executePost(mContext.getString(R.string.get_user_all_contract),
                            ParameterUtils.getInstance().setRequestWholeParams(new URLBuilder.GetUserAllContractStatus()),
                            new CoreRetrofitClient.ResponseCallBack<UserContractEntity>() {
                                @Override
                                public void onSucceess(final UserContractEntity userContractEntity) {
                                    UserContractEntity.DataBean mDataBean = userContractEntity.getData();
                                    // 999 is the signed marker shared with the cached path;
                                    // otherwise the raw kyState is passed back, so callers must
                                    // tell 999 apart from every real state, such as -1 or 6.
                                    if (mDataBean.isHasKY()) {
                                        if (mCallBackSignedStateValList != null) {
                                            final int jiuyiSignStatus = 999;
                                            mCallBackSignedStateValList.getCallBackSignedStateValActList(jiuyiSignStatus);
                                        }
                                    } else {

                                        if (mCallBackSignedStateValList != null) {
                                            mCallBackSignedStateValList.getCallBackSignedStateValActList(mDataBean.getKyState());
                                        }
                                    }
                                }
                                @Override
                                public void onFailure(Throwable throwable) {
                                    // A failure is only logged, and the callback is never called.
                                    if (throwable != null) {
                                        CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                                    }
                                }
                            });
        } else {
            if (mCallBackSignedStateValList != null) {
                final int jiuyiSignStatus = 999;
                mCallBackSignedStateValList.getCallBackSignedStateValActList(jiuyiSignStatus);
            }
        }
    }

    /**
     * 是否是白名单用户
     *
     * @param mContext
     * @param activityCode
     * @param aucId
     * @param carId
     * @param mCallBackIsWhiteList
     */
    public void isWhiteList(final Context mContext,
                            String activityCode,
                            int aucId,
                            int carId,
                            final InterfaceManage.CallBackIsWhiteList mCallBackIsWhiteList) {

        // The session flag is sent both as it is and as optStatusCode, an MD5 digest of the flag
        // with a fixed suffix appended.
        String sid = DisplayUtil.getSidFlag();
        String optStatusCode = MD5.GetMD5Code(sid + "SALT_PLACEHOLDER");

        // The request and both dialogs in this method use the mContext parameter, which shadows
        // the field.
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(false).newRetrofitClient().executePost(mContext.getString(R.string.get_white_list),
                ParameterUtils.getInstance().setRequestWholeParams(
                        new URLBuilder.GetIsWhiteListUser(activityCode,
                                sid,
                                optStatusCode,
                                aucId,
                                carId
                        )),
                new CoreRetrofitClient.ResponseCallBack<IsWhiteUserOut>() {
                    @Override
                    public void onSucceess(IsWhiteUserOut isWhiteUserOut) {

                        // With these defaults, a null response or null data counts as not
                        // whitelisted with an empty message, and leads to the toast.
                        boolean Success = false;
                        String ResMsg = "";
                        if (isWhiteUserOut != null) {
                            IsWhiteUser isWhiteUser = isWhiteUserOut.getData();
                            if (isWhiteUser != null) {
                                Success = isWhiteUser.isSuccess();
                                ResMsg = isWhiteUser.getResMsg();
                            }

                        }

                        if (Success) {
                            if (mCallBackIsWhiteList != null) {
                                mCallBackIsWhiteList.getCallBackIsWhiteList();
                            }
                        } else {


                            // A null or empty ResMsg gives only a toast; a non-empty one is shown
                            // in a one-button dialog, and finishLoginActivity is then called.
                            if (ResMsg == null || ResMsg.equals("")) {
                                DialogUtils.showToast(mContext, "你不是白名单用户");
                            } else {
                                final View.OnClickListener click2 = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                };
                                CommonSimpleDialog dialog2 = new CommonSimpleDialog(mContext);
                                dialog2.setContent(ResMsg).setButton(false, null, mContext.getString(R.string.is_ok), null, click2)
                                        .build().show();

                                CYPApplication.getApplication().finishLoginActivity();

                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A failure is only logged; no toast, dialog or callback follows.
                        if (throwable != null) {
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                    }
                });
    }


}
