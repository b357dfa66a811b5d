/*
 * Looks up the user's real-name status through BindCardModel and acts on it in the async callback.
 * Status 0 shows a dialog whose confirm button opens the real-name authentication route. Status 1
 * passes the returned name, contact code and the stored flag to the card-binding screen. Status 2
 * shows an under-review prompt. The flag is a static field written by an instance method and read
 * by the static path, so setFlag must run before getRealNameInfo for its value to reach the
 * bundle.
 */
package com.velvimex.ui.mycyp.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.CommonSimpleDialog;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.mycyp.models.BindCardModel;
import com.velvimex.ui.mycyp.models.bean.cashier.RealNameBean;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.publicbusiness.userright.CheckSignAndCertificationManage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class BindCardController {
    /**
     * Static, so every instance shares one value; it stays 0 until setFlag is called.
     */
    private static int bindCardFlag;

    /**
     * Writes the shared static field through an instance, so the most recent call from any
     * instance wins.
     */
    public void setFlag(int bindcardflag){
        this.bindCardFlag = bindcardflag;
    }

    /**
     * Returns at once; the routing happens later, when BindCardModel calls back with the response.
     */
    public static void getRealNameInfo(final Context context) {
        BindCardModel mBindCardModel = BindCardModel.getInstance();
        mBindCardModel.setContext(context);
        mBindCardModel.getRealName(context, new
                InterfaceManage.CallBackCommon() {
                    @Override
                    public void getCallBackCommon(Object mData) {
                        if (mData != null) {
                            // The callback hands back a plain Object, so any type other than
                            // RealNameBean throws ClassCastException here.
                            RealNameBean mRealNameBean = (RealNameBean) mData;
                            if (mRealNameBean.getData() != null) {
                                int auditStatus = mRealNameBean.getData().getIsAuthenticate();
                                // Only 0, 1 and 2 are handled; any other status, like a null
                                // response or null data, ends the flow silently.
                                if (auditStatus == 0) {
                                    //未实名制
                                    toNameAuthenActivity(context);
                                } else if (auditStatus == 1) {
                                    //已实名制
                                    String name = mRealNameBean.getData().getRealName();
                                    String ID = mRealNameBean.getData().getContactCode();
                                    toAddBankCard(context, name, ID);

                                } else if (auditStatus == 2) {
                                    //审核中
                                    showGetNameFailedDialog(context);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 跳转至实名制输入姓名、身份证界面
     *
     * @param context
     */
    private static void toNameAuthenActivity(final Context context) {
        // Runs only when the dialog's confirm button is tapped, not when the dialog is shown; the
        // trace enter and exit calls bracket the navigation.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Bundle bundle = new Bundle();
                // The marker is passed as a string extra, and the authentication page receives it
                // unchanged.
                bundle.putString("tonameauthenflag", "601");
                IntentUtil.aRouterUriIntent(context, "/mycyp/real_name_authentication", bundle);
                NBSEventTraceEngine.onClickEventExit();
            }
        };
        CommonSimpleDialog dialog = new CommonSimpleDialog(context);
        // The dialog has a single confirm button carrying the click listener above.
        dialog.setTitle(context.getString(R.string.reminder))
                .setContent(context.getString(R.string.name_authen_successful))
                .setButton(false, null, context.getString
                        (R.string.dialog_btn_yes), null, click).build().show();
    }

    /**
     * 激活银行卡
     *
     * @param context
     * @param name
     * @param ID
     */
    private static void toAddBankCard(Context context, String name, String ID) {
        Bundle bundle = new Bundle();
        // An empty or null name or ID is left out of the bundle rather than stored empty, so the
        // receiving screen sees the key as absent.
        if (!TextUtils.isEmpty(name)) {
            bundle.putString("name", name);
        }
        if (!TextUtils.isEmpty(ID)) {
            bundle.putString("ID", ID);
        }
        // Always added, so the receiver gets 0 when setFlag was never called.
        bundle.putInt("bindcardflag", bindCardFlag);
        BindCardModel model = BindCardModel.getInstance();
        model.switchBindCardActivity(context, bundle);
    }

    /**
     * 姓名认证审核中，显示的一个提示弹框
     *
     * @param context
     */
    private static void showGetNameFailedDialog(Context context) {
        // The prompt shows only the under-review text and one confirm button; no listeners are
        // passed.
        CheckSignAndCertificationManage checkManage = new CheckSignAndCertificationManage(context);
        checkManage.promptUserSimpleDialog(context.getString
                (R.string.name_authen_checking), null, context.getString(R.string.dialog_btn_yes),
                false, false, null, null);
    }
}
