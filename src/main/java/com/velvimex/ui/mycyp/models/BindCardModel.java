/*
 * Wraps the bank-card calls (listing, deleting, bank lookup by card number, card-detail
 * validation, SMS resend, binding and authorization) behind one lazily created shared instance,
 * along with a few dialog and navigation helpers. Each network method builds a parameter map and
 * posts it asynchronously through RetrofitClinetImpl. It reports back through an
 * InterfaceManage.CallBackCommon instead of returning a value. Older endpoints count as successful
 * on a result code of 10000. Newer ones return a raw ResponseBody that is parsed here with Gson
 * and counts as successful on a code field of 0. Failures mostly end in a toast from DialogUtils,
 * and transport errors are mostly only logged, so the callback is not reached; some failure
 * branches read the shared context field, so setContext must be called before they can run.
 */
package com.velvimex.ui.mycyp.models;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.CommonSimpleDialog;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.utils.GsonUtil;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.mycyp.activitys.PayOrderDetailActivityNew;
import com.velvimex.ui.mycyp.bean.SimpleResponse;
import com.velvimex.ui.mycyp.models.bean.cashier.BankTypeBean;
import com.velvimex.ui.mycyp.models.bean.cashier.BankTypeBeanNew;
import com.velvimex.ui.mycyp.models.bean.cashier.RealNameBean;
import com.velvimex.ui.mycyp.models.bean.mybankcard.AuthorizeContentBean;
import com.velvimex.ui.mycyp.models.bean.mybankcard.BindCardEntityNew;
import com.velvimex.ui.mycyp.models.bean.mybankcard.DeleteBankCard;
import com.velvimex.ui.mycyp.models.bean.mybankcard.MyBankCardListBean;
import com.velvimex.ui.mycyp.models.bean.mybankcard.SupportedBankCardBean2;
import com.velvimex.ui.mycyp.models.bean.mybankcard.ValidateFactorResponse;
import com.velvimex.ui.mycyp.mvpactivity.BindCardActivityNew;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.publicbusiness.userright.CheckSignAndCertificationManage;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 绑定银行卡m
 */

public class BindCardModel {

    /**
     * Shared Context set through setContext, kept apart from the per-call Context parameters. The
     * inner failure branches of getCardList, deleteCard and getSupportedBankList read this field
     * to build their toast.
     */
    private Context context;
    /**
     * Holds the dialog built by the most recent showBindCardAuthorizeDialog call; each call
     * replaces it with a new dialog.
     */
    private CommonSimpleDialog bindCardAuthorizeDialog;

    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully
     * constructed object to threads that skip the lock.
     */
    private static volatile BindCardModel instance = null;

    /**
     * Channel code sent with every SendValidationCode2 request built in this class:
     * validateFactor, sendMessageIgnoreFactor and resendMessage.
     */
    private static final String PARAM_CHANNEL_CODE = "ump";

    /**
     * Verify flag passed by sendMessageIgnoreFactor; validateFactor passes a local value of 1 in
     * the same position instead.
     */
    private static final int PARAM_IGNORE_VERIFY = 0;

    /**
     * Private, so the only way to obtain an instance is getInstance.
     */
    private BindCardModel() {

    }


    /**
     * The outer null check avoids taking the lock once the instance exists. The inner check stops
     * two threads that both passed the outer check from each creating an instance.
     */
    public static BindCardModel getInstance() {
        if (instance == null) {
            synchronized (BindCardModel.class) {
                if (instance == null) {
                    instance = new BindCardModel();
                }
                return instance;
            }
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The instance is shared, so the Context set last is the one every later read of the field
     * sees, whichever caller set it.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * get card list
     *
     * @param mCallBackCommon
     */
    public void getCardList(final Context mContext, final InterfaceManage.CallBackCommon mCallBackCommon) {
        // Fixed source value "0"; deleteCard sends the same value.
        final Map<String, String> params = new HashMap<>();
        params.put("source", "0");

        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient()
                .executePost(mContext.getString(R.string.get_quickpayment_card_list), params, new CoreRetrofitClient.ResponseCallBack<MyBankCardListBean>() {
                    @Override
                    public void onSucceess(MyBankCardListBean myBankCardListBean) {
                        // 10000 is the success result code. Only the inner data object is handed
                        // to the callback, not the whole bean.
                        if (myBankCardListBean.getResultCode() == 10000) {
                            // A missing callback or missing data is reported like an empty result.
                            // That toast reads the context field, so it depends on setContext
                            // having been called.
                            if (mCallBackCommon != null && myBankCardListBean.getData() != null) {
                                mCallBackCommon.getCallBackCommon(myBankCardListBean.getData());
                            } else {
                                //获取银行卡列表失败
                                DialogUtils.showNetErrorToast(context, context.getString(R.string.require_network_err), myBankCardListBean.getStateDescription());
                            }
                        } else {
                            //获取银行卡列表失败
                            DialogUtils.showNetErrorToast(mContext, mContext.getString(R.string.net_error_prompt), myBankCardListBean.getStateDescription());
                        }
                    }

                    // A transport failure is only logged; the callback is never called, so the
                    // caller gets no signal in this case.
                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null)
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                    }
                });
    }

    /**
     * 删除卡
     *
     * @param mCallBackCommon
     */
    public void deleteCard(final Context mContext, final String userAccountId, final InterfaceManage.CallBackCommon mCallBackCommon) {
        final Map<String, String> params = new HashMap<>();
        // The card to delete is identified by userAccountId, sent beside the same source value
        // used by getCardList.
        params.put("userAccountId", userAccountId);
        params.put("source", "0");
        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient()
                .executePost(mContext.getString(R.string.delete_quickpayment_card), params, new CoreRetrofitClient.ResponseCallBack<DeleteBankCard>() {
                    @Override
                    public void onSucceess(DeleteBankCard deleteBankCard) {
                        if (deleteBankCard.getResultCode() == 10000) {
                            // A success code without a callback or data still counts as a failure,
                            // and this toast reads the shared context field.
                            if (mCallBackCommon == null || deleteBankCard.getData() == null) {
                                DialogUtils.showNetErrorToast(context, context.getString(R.string.require_network_failure), deleteBankCard.getStateDescription());
                            } else {
                                // Any non-empty server message is shown whatever the inner code
                                // turns out to be.
                                if (!TextUtils.isEmpty(deleteBankCard.getData().getMessage())) {
                                    DialogUtils.showToast(mContext, deleteBankCard.getData().getMessage());
                                }
                                // Only an inner code of 210 calls the callback, and it passes the
                                // whole DeleteBankCard. Any other inner code shows just the
                                // message above.
                                if (deleteBankCard.getData().getCode() == 210) {
                                    mCallBackCommon.getCallBackCommon(deleteBankCard);
                                }
                            }
                        } else {
                            // A non-10000 result code shows the generic prompt together with the
                            // server's state description.
                            DialogUtils.showNetErrorToast(mContext, mContext.getString(R.string.net_error_prompt), deleteBankCard.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null)
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                    }
                });
    }

    /**
     * 获取支持银行卡列表
     *
     * @param mCallBackCommon
     */
    public void getSupportedBankList(final Context mContext, final InterfaceManage.CallBackCommon mCallBackCommon) {
        // Parameters come from ParameterUtils applied to a URLBuilder request object instead of a
        // plain map. The literal arguments are passed as they stand.
        Map<String, String> params = ParameterUtils.getInstance().setPostRequestParams(
                new URLBuilder.SupportedBanklist("2017080803", "Android"));

        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient()
                .executePost(mContext.getString(R.string.get_quick_payment_support_bank_type2), params, new CoreRetrofitClient.ResponseCallBack<SupportedBankCardBean2>() {
                    @Override
                    public void onSucceess(SupportedBankCardBean2 bean) {
                        // The error text defaults to a generic string and is replaced by the state
                        // description when that is non-empty. For example, an empty description
                        // leaves the require_network_err text.
                        String errorMsg = mContext.getString(R.string.require_network_err);
                        if (!TextUtils.isEmpty(bean.getStateDescription()))
                            errorMsg = bean.getStateDescription();
                        // This endpoint signals success through the code field being 0, not the
                        // 10000 result code. A result code of 45000 shows errorMsg as a plain
                        // toast, and anything else falls through to the net-error toast.
                        if (bean.code == 0) {
                            if (mCallBackCommon != null && bean.data != null) {
                                mCallBackCommon.getCallBackCommon(bean.data);
                            } else {
                                //获取支持银行列表失败
                                DialogUtils.showToast(mContext, errorMsg);
                            }
                        } else if (bean.getResultCode() == 45000) {
                            DialogUtils.showToast(mContext, errorMsg);
                        } else {
                            //获取支持银行列表失败
                            DialogUtils.showNetErrorToast(context, context.getString(R.string.net_error_prompt), bean.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null)
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                    }
                });
    }

    /**
     * 获取授权文案
     *
     * @param payAccountId
     * @param mCallBackCommon
     */
    public void getAuthorizeContent(final Context mContext, String payAccountId, final InterfaceManage.CallBackCommon mCallBackCommon) {
        final Map<String, String> params = new HashMap<>();
        // Only payAccountId is sent; the response carries the text for the authorization notice.
        params.put("payAccountId", payAccountId);
        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient()
                .executePost(mContext.getString(R.string.get_authorize_content), params, new CoreRetrofitClient.ResponseCallBack<AuthorizeContentBean>() {
                    @Override
                    public void onSucceess(AuthorizeContentBean authorizeContentBean) {
                        final AuthorizeContentBean bean = authorizeContentBean;
                        if (bean.getResultCode() == 10000) {
                            if (mCallBackCommon != null && authorizeContentBean.getData() != null) {
                                // On success the callback receives only the data object, mirroring
                                // getCardList.
                                mCallBackCommon.getCallBackCommon(authorizeContentBean.getData());
                            } else {
                                DialogUtils.showNetErrorToast(mContext, mContext.getString(R.string.require_network_err), bean.getStateDescription());
                            }
                        } else {
                            DialogUtils.showNetErrorToast(mContext, mContext.getString(R.string.net_error_prompt), bean.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null)
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                    }
                });
    }

    /**
     * 同意授权
     *
     * @param smsCode
     * @param payAccountId
     * @param mCallBackCommon
     */
    public void agreeAuthorize(final Context mContext, String smsCode, String payAccountId, String mobile,
                               final InterfaceManage.CallBackCommon mCallBackCommon) {
        // The per-call Context is set on ParameterUtils before setRequestWholeParams builds the
        // map, so the build runs with it in place.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        // 设置当前的Context 上下文
        mParameterUtils.setmContext(mContext);
        // 垂直获取参数
        final Map<String, String> params = mParameterUtils.setRequestWholeParams(
                new URLBuilder.AgreeCardAuthorize(smsCode, payAccountId, mobile, 2));

        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient()
                .executePost(mContext.getString(R.string.agree_authorize), params, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
                    @Override
                    public void onSucceess(CYPBaseEntity cypBaseEntity) {
                        // The state description is toasted whenever it is non-empty, on success
                        // and on error alike.
                        if (!TextUtils.isEmpty(cypBaseEntity.getStateDescription()))
                            DialogUtils.showToast(mContext, cypBaseEntity.getStateDescription());
                        // On 10000 the callback receives the integer result code itself, not a
                        // data object. Other codes produce only the toast above.
                        if (cypBaseEntity.getResultCode() == 10000) {// 更新状态
                            if (mCallBackCommon != null) {
                                mCallBackCommon.getCallBackCommon(cypBaseEntity.getResultCode());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null)
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                    }
                });
    }

    /**
     * 获取实名认证失败时的重启dialog
     */
    public void showGetNameFailedDialog(Context mContext, String message) {
        // Shows a message-only prompt with a single confirm button, built by
        // CheckSignAndCertificationManage.
        CheckSignAndCertificationManage checkManage = new CheckSignAndCertificationManage(mContext);
        checkManage.promptUserSimpleDialog(message, null, mContext.getString(R.string.dialog_btn_yes), false, false, null, null);

    }

    /**
     * 显示绑卡授权dialog
     */
    public void showBindCardAuthorizeDialog(Context mContext, String message) {
        // A new dialog is created on every call and stored in the field. It has a title, the given
        // message and a single acknowledge button.
        bindCardAuthorizeDialog = new CommonSimpleDialog(mContext);
        bindCardAuthorizeDialog.setTitle(mContext.getString(R.string.bank_card_instruction))
                .setContent(message)
                .setButton(false, null, mContext.getString(R.string.iknow), null, null)
                .build().show();
    }


    /**
     * get real name
     *
     * @param mCallBackCommon
     */
    public void getRealName(final Context mContext, final InterfaceManage.CallBackCommon mCallBackCommon) {
        // Sent with an empty parameter map.
        final Map<String, String> params = new HashMap<>();

        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient()
                .executePost(mContext.getString(R.string.get_real_name), params, new CoreRetrofitClient.ResponseCallBack<RealNameBean>() {
                    @Override
                    public void onSucceess(RealNameBean realNameBean) {
                        if (realNameBean.getResultCode() == 10000) {
                            if (realNameBean.getData() != null && mCallBackCommon != null) {
                                // Unlike getCardList, the callback receives the whole
                                // RealNameBean, not just its data.
                                mCallBackCommon.getCallBackCommon(realNameBean);
                            } else {
                                DialogUtils.showToast(mContext, mContext.getString(R.string.get_real_name_failed));
                            }
                        } else {
                            // A non-10000 code shows the generic prompt and ignores the server's
                            // state description.
                            DialogUtils.showToast(mContext, mContext.getString(R.string.net_error_prompt));
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null)
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                    }
                });
    }


    /**
     * 获取银行卡信息
     * 新：通过支联易获取银行卡类型
     *
     * @param mCallBackCommon
     */
    public void matchBankWithCardNumber(Context context, String carNumber, final InterfaceManage.CallBackCommon mCallBackCommon) {

        // The card number goes into the request object. postL returns a raw body that is parsed
        // below instead of by the client.
        Map<String, String> params = ParameterUtils.getInstance().setPostRequestParams(
                new URLBuilder.MatchingTypeOfBank2("2017080803", "Android", carNumber));
        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .postL(context.getString(R.string.matching_type_of_bank2), params, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {

                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        try {
                            // The body is read once as a string; string() can throw IOException,
                            // which is caught below.
                            BankTypeBeanNew bean = GsonUtil.GsonToBean(responseBody.string(), BankTypeBeanNew.class);
                            //验证银行卡信息获取失败
                            if (bean == null || bean.code != 0) {
                                mCallBackCommon.getCallBackCommon(null);
                            } else {
                                BankTypeBeanNew.DataBean data = bean.data;
                                // DataBean.isValid decides whether a decoded result is usable; an
                                // invalid one is reported as null, like a failure.
                                if (data == null || !data.isValid()) {
                                    mCallBackCommon.getCallBackCommon(null);
                                } else {
                                    mCallBackCommon.getCallBackCommon(data);
                                }
                            }
                        } catch (IOException e) {
                            // A read error also ends with a null callback instead of a toast.
                            e.printStackTrace();
                            mCallBackCommon.getCallBackCommon(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Unlike the other methods, a transport failure here is reported to the
                        // callback as null rather than only logged.
                        Log.i("Test", "匹配银行失败:" + throwable.getMessage());
                        mCallBackCommon.getCallBackCommon(null);
                    }
                });

    }
    // 通过卡号获取 银行信息
    public void getBankName(final Context mContext, String cardNo, final InterfaceManage.CallBackCommon mCallBackCommon) {
        // Uses setRequestWholeParams with the older MatchingTypeOfBank request, sent with
        // executeGet instead of a POST.
        Map<String, String> params = ParameterUtils.getInstance().setRequestWholeParams(
                new URLBuilder.MatchingTypeOfBank("1", "1", cardNo));
        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient()
                .executeGet(mContext.getString(R.string.matching_type_of_bank), params, new CoreRetrofitClient.ResponseCallBack<BankTypeBean>() {
                    @Override
                    public void onSucceess(BankTypeBean bankTypeBean) {
                        // If the result code is not 10000, or data is missing, the callback is not
                        // called at all.
                        if (bankTypeBean.getResultCode() == 10000) {
                            BankTypeBean.DataBean mData = bankTypeBean.getData();
                            if (mData != null) {
                                // Data is accepted only when its code is 200 and the first entry
                                // of each nested list exists and is non-empty, down to a non-null
                                // pay org. For example, a first pay item whose group list is empty
                                // sends null to the callback.
                                if (mCallBackCommon != null && mData.getCode() == 200 && mData != null
                                        && mData.getPayItemList() != null
                                        && mData.getPayItemList().size() > 0
                                        && mData.getPayItemList().get(0).getPayItemGroupList() != null
                                        && mData.getPayItemList().get(0).getPayItemGroupList().size() > 0
                                        && mData.getPayItemList().get(0).getPayItemGroupList().get(0).getPayItemList() != null
                                        && mData.getPayItemList().get(0).getPayItemGroupList().get(0).getPayItemList().size() > 0
                                        && mData.getPayItemList().get(0).getPayItemGroupList().get(0).getPayItemList().get(0).getPayOrg() != null) {
                                    mCallBackCommon.getCallBackCommon(mData);
                                } else {
                                    mCallBackCommon.getCallBackCommon(null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null)
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                    }
                });

    }
    /**
     * 验证银行卡信息
     */
    public void validateFactor(final Context mContext, String cardNo, String realName, String phone,
                               String id, String carType, String orgCode, int from,
                               final InterfaceManage.CallBackCommon mCallBackCommon) {
        // The local value 1 fills the same slot in which sendMessageIgnoreFactor passes
        // PARAM_IGNORE_VERIFY (0).
        int PARAM_IS_NEED_VERIFY = 1;

        Map<String, String> params = ParameterUtils.getInstance().setRequestWholeParams(
                new URLBuilder.SendValidationCode2("2017080803", cardNo, realName, phone, id, carType, PARAM_CHANNEL_CODE,
                        PARAM_IS_NEED_VERIFY, orgCode));
        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient()
                .postL(mContext.getString(R.string.valid_factor), params, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        try {
                            ValidateFactorResponse response = GsonUtil.GsonToBean(responseBody.string(), ValidateFactorResponse.class);
                            // Success here also needs non-null data, unlike
                            // sendMessageIgnoreFactor and resendMessage, which check only the
                            // code. A null response shows an empty detail string.
                            if (response == null || response.data == null || response.code != 0) {
                                //验证银行卡信息失败
                                DialogUtils.showNetErrorToast(mContext, mContext.getString(R.string.require_network_err),
                                        (response == null ? "" : response.msg));
                            } else {
                                // The callback receives only response.data.
                                mCallBackCommon.getCallBackCommon(response.data); // ok
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            DialogUtils.showNetErrorToast(mContext, mContext.getString(R.string.require_network_err), "");
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null)
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                    }
                });
    }

    /**
     * Description：忽略短信验证码。直接获取信息。
     */
    public void sendMessageIgnoreFactor(final Context mContext, Bundle params, final InterfaceManage.CallBackCommon callback) {
        // Every field is read from the Bundle by key; the card number is under "carNo". A missing
        // key yields null from getString, and that null goes into the request as is.
        String cardNo = params.getString("carNo");
        String realName = params.getString("realname");
        String phone = params.getString("phone");
        String id = params.getString("id");
        String carType = params.getString("carType");
        String orgCode = params.getString("orgCode");

        // Same request shape as validateFactor, but with PARAM_IGNORE_VERIFY in the verify slot.
        Map<String, String> map = ParameterUtils.getInstance().setRequestWholeParams(
                new URLBuilder.SendValidationCode2("2017080803", cardNo, realName, phone, id, carType, PARAM_CHANNEL_CODE,
                        PARAM_IGNORE_VERIFY, orgCode));
        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient()
                .postL(mContext.getString(R.string.valid_factor), map, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        try {
                            // Parsed with a fresh Gson instead of GsonUtil. A zero code is
                            // accepted even when data is null, so the callback may receive null.
                            ValidateFactorResponse response = new Gson().fromJson(responseBody.string(), ValidateFactorResponse.class);
                            if (response == null || response.code != 0) {
                                DialogUtils.showNetErrorToast(mContext, mContext.getString(R.string.require_network_err),
                                        (response == null ? "" : response.getStateDescription()));
                            } else {
                                callback.getCallBackCommon(response.data);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            DialogUtils.showNetErrorToast(mContext, mContext.getString(R.string.require_network_err), "");
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null)
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                    }
                });
    }

    /**
     * 绑定银行卡
     */
    public void bindCardNew(final Context mContext, String smsCode, String userCardBindId, int isNeedVerify, final InterfaceManage.CallBackCommon callback) {

        // The SMS code, the bind id and the caller's isNeedVerify flag are sent together in one
        // BindCardRequest.
        Map<String, String> params = ParameterUtils.getInstance().setRequestWholeParams(
                new URLBuilder.BindCardRequest("2017080803", userCardBindId, smsCode, isNeedVerify));
        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient()
                .postL(mContext.getString(R.string.bind_card2), params, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {

                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        try {
                            // Parsed as SimpleResponse; its msg field supplies the error detail,
                            // and its data goes to the callback on code 0.
                            SimpleResponse response = new Gson().fromJson(responseBody.string(), SimpleResponse.class);
                            if (response == null || response.code != 0) {
                                DialogUtils.showNetErrorToast(mContext, mContext.getString(R.string.require_network_err),
                                        (response == null ? "" : response.msg));
                            } else {
                                callback.getCallBackCommon(response.data); // ok
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            DialogUtils.showNetErrorToast(mContext, mContext.getString(R.string.require_network_err), "");
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null)
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                    }
                });
    }

    /**
     * 跳转绑定银行卡页面
     */
    public void switchBindCardActivity(Context context, Bundle bundle) {
        // The Context is cast to Activity, so callers must pass an Activity or the cast throws
        // ClassCastException.
        IntentUtil.doActivity((Activity) context, BindCardActivityNew.class, bundle);
    }

    /**
     * Forwards every argument unchanged to PayOrderDetailActivityNew. It casts the Context to
     * Activity in the same way, so an Activity is required here too.
     */
    public void switchPayDetailActivity(Context context, String OrderID, String CarFirstImg,
                                        String CarLocation, String CarRegDate, String Mileage,
                                        String RankLevel, String TranserType, int sourceFlag,
                                        int rechargeItems) {

        /**
         * 跳转支付详情
         */
        PayOrderDetailActivityNew.startPayOrderDetailActivityNew((Activity) context, OrderID, CarFirstImg, CarLocation,
                CarRegDate, Mileage, RankLevel, TranserType, sourceFlag, rechargeItems);
    }

    /**
     * 重新发送短信验证码,重发:卡信息填写后获取验证码的请求2.0
     */
    public void resendMessage(final Context mContext, BindCardEntityNew entity, int isNeedVerify, final InterfaceManage.CallBackCommon callback) {
        // Rebuilds the SendValidationCode2 request from the entity's stored fields. The caller's
        // isNeedVerify replaces the fixed value, so a resend can ask with or without verification.
        Map<String, String> params = ParameterUtils.getInstance().setRequestWholeParams(
                new URLBuilder.SendValidationCode2(
                        "2017080803",
                        entity.cardNo,
                        entity.realName,
                        entity.phone,
                        entity.id,
                        entity.carType,
                        PARAM_CHANNEL_CODE,
                        isNeedVerify,
                        entity.orgCode));
        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient()
                .postL(mContext.getString(R.string.valid_factor), params, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        try {
                            ValidateFactorResponse response = GsonUtil.GsonToBean(responseBody.string(), ValidateFactorResponse.class);
                            // As in sendMessageIgnoreFactor, only the code is checked and the
                            // state description is used as the error detail.
                            if (response == null || response.code != 0) {
                                DialogUtils.showNetErrorToast(mContext, mContext.getString(R.string.require_network_err),
                                        (response == null ? "" : response.getStateDescription()));
                            } else {
                                callback.getCallBackCommon(response.data); //ok
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            DialogUtils.showNetErrorToast(mContext, mContext.getString(R.string.require_network_err), "");
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null)
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                    }
                });
    }

}
