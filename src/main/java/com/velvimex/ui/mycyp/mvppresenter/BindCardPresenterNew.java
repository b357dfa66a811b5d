/*
 * Runs the bank-card binding form. It resolves the bank from a card number or lists the supported
 * banks, checks the entered fields locally through BindCardVerify, and asks BindCardModel either
 * to validate the four elements or only to send an SMS code. On success it hands a bundle to the
 * view's message-validation step. setCardExtraInfo supplies orgCode and carType, which later
 * requests and bundles copy, so it should run before validateFactor; the supported-bank list is
 * kept in memory after the first non-empty reply.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.businesscomponents.utils.BindCardVerify;
import com.velvimex.ui.mycyp.models.BindCardModel;
import com.velvimex.ui.mycyp.models.bean.cashier.BankTypeBeanNew;
import com.velvimex.ui.mycyp.models.bean.cashier.ICardInfoProvider;
import com.velvimex.ui.mycyp.models.bean.mybankcard.BindCardEntityNew;
import com.velvimex.ui.mycyp.models.bean.mybankcard.SupportedBankCardBean2;
import com.velvimex.ui.mycyp.models.bean.mybankcard.ValidateFactorResponse;
import com.velvimex.ui.mycyp.mvpview.IBindCardViewNew;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

import java.util.List;

public class BindCardPresenterNew extends CYPBasePresenter<IBindCardViewNew> {

    /**
     * These keys are shared by the mismatch bundle built in validateFactor and the params read in
     * SendMessageIgnoreFactor, so that bundle carries exactly the fields that method reads back.
     */
    public static final String BUNDLE_KEY_REALNAME = "realname";
    public static final String BUNDLE_KEY_CARNO = "carNo";
    public static final String BUNDLE_KEY_PHONE = "phone";
    public static final String BUNDLE_KEY_ID = "id";

    public static final String BUNDLE_KEY_CARTYPE = "carType";
    public static final String BUNDLE_KEY_ORGCODE = "orgCode";

    /**
     * Passed to validateFactor and used to word the mismatch tip; the default 0 leaves the tip
     * empty.
     */
    public int from = 0;


    private String carType;
    private String orgCode;

    private Context mContext;
    private BindCardModel mBindCardModel;
    private List<SupportedBankCardBean2.DataBean> mSupportedBanks;

    /**
     * The model comes from getInstance and is given this presenter's context before any request is
     * made.
     */
    public BindCardPresenterNew(Context context) {
        mContext = context;

        mBindCardModel = BindCardModel.getInstance();
        mBindCardModel.setContext(context);
    }


    /**
     * 匹配银行，界面返回银行信息；匹配不到时展示支持的银行列表
     */
    private void matchBankWithCardNumber(String cardNumber) {
        // A null match is not treated as an error: the user gets the supported list to pick from
        // instead.
        mBindCardModel.matchBankWithCardNumber(mContext, cardNumber, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                if (data != null) {
                    mView.setBankInfo((BankTypeBeanNew.DataBean) data);
                } else {
                    getSupportedBankList();
                }
            }
        });

    }


    /**
     * 按卡号匹配银行，或展示支持的银行列表供选择
     */
    public void matchOrSelectBank(String bankName, String cardNo) {
        // A bank label that still shows the placeholder text means no bank is chosen, so the card
        // number drives a lookup; an empty number only prompts the user. Once a bank is chosen,
        // the list is reopened instead.
        if (bankName.equals(mContext.getString(R.string.please_select_bank))) { // 匹配银行
            if (TextUtils.isEmpty(cardNo)) {
                mView.showToast(mContext.getString(R.string.please_input_your_bank_card_no));
            } else {
                matchBankWithCardNumber(StringUtils.getRightNumber(cardNo));
            }
        } else {// 选择银行
            getSupportedBankList();
        }
    }

    private void getSupportedBankList() {
        // Reuses the cached list without a request. Only a non-empty reply is shown and cached, so
        // an empty or null reply shows nothing and the next call fetches again.
        if (mSupportedBanks != null && mSupportedBanks.size() > 0) {
            Log.d("getSupportedBankList()", "检测到缓存银行列表，直接复用");
            mView.showSupportBanks(mSupportedBanks);
            return;
        }
        mBindCardModel.getSupportedBankList(mContext, new InterfaceManage.CallBackCommon() {

            @Override
            public void getCallBackCommon(Object data) {
                if (data != null) {
                    List<SupportedBankCardBean2.DataBean> banks = (List<SupportedBankCardBean2.DataBean>) data;
                    if (banks.size() > 0) {
                        mView.showSupportBanks(banks);
                        mSupportedBanks = banks;
                    }
                }
            }
        });
    }

    public void SendMessageIgnoreFactor(Bundle params) {
        mBindCardModel.sendMessageIgnoreFactor(mContext, params, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object mData) {
                // A null reply gives the send-failed toast without detail, and any sub_code other
                // than SUCCESS adds sub_msg to it. On success the four fields are read from params
                // by the shared keys and validation opens with isNeedVerify 0.
                ValidateFactorResponse.DataBean response = (ValidateFactorResponse.DataBean) mData;
                if (response == null) {
                    String message = mContext.getString(R.string.message_code_send_failed);
                    DialogUtils.showNetErrorToast(mContext, message, null);

                } else {
                    String code = response.sub_code;
                    if (!TextUtils.isEmpty(code) && code.equals("SUCCESS")) {
                        String carNo = params.getString(BUNDLE_KEY_CARNO);
                        String realName = params.getString(BUNDLE_KEY_REALNAME);
                        String phone = params.getString(BUNDLE_KEY_PHONE);
                        String id = params.getString(BUNDLE_KEY_ID);

                        gotoMessageValidationPage(carNo, realName, phone, id, 0, response.userCardBindId);
                    } else {
                        String message = mContext.getString(R.string.message_code_send_failed);
                        DialogUtils.showNetErrorToast(mContext, message, response.sub_msg);
                    }
                }
            }
        });
    }

    /**
     * 校验bindcard信息
     * 校验银行名称，银行卡卡号，身份证，电话
     */
    public void validateFactor(String cardNo, String realName, String phone, String id, String bankName, boolean isAgree) {
        // Nothing is sent unless the local checks pass, including the agreement flag isAgree.
        if (BindCardVerify.checkBindCardInfo(mContext, cardNo, bankName, realName, id, phone, isAgree)) {
            mBindCardModel.validateFactor(mContext,
                    cardNo,
                    realName,
                    phone,
                    id,
                    carType,
                    orgCode,
                    from,
                    new InterfaceManage.CallBackCommon() {
                        @Override
                        public void getCallBackCommon(Object data) {
                            // Null data or a blank sub_code only writes a log line, leaving the
                            // form unchanged and giving the user no feedback.
                            if (data == null) {
                                Log.i("BindCardPresenterNew", "validateFactor.callback.data = null");
                                return;
                            }
                            ValidateFactorResponse.DataBean response = (ValidateFactorResponse.DataBean) data;
                            if (TextUtils.isEmpty(response.sub_code)) {
                                Log.i("BindCardPresenterNew", "sub_code = null");
                                return;
                            }
                            // SUCCESS opens validation with isNeedVerify 1. FAIL with
                            // is_can_bind_with_out_four_elements equal to 1 shows the mismatch
                            // view with the entered fields. Any other result, including FAIL
                            // without that flag, gives the send-failed toast.
                            if (response.sub_code.equals("SUCCESS")) {  // 验证通过
                                gotoMessageValidationPage(cardNo, realName, phone, id, 1, response.userCardBindId);

                            } else if (response.sub_code.equals("FAIL") && response.is_can_bind_with_out_four_elements == 1) {    // 验证不通过，跳转至不一致界面
                                Bundle bindCardFaliedParams = new Bundle();
                                bindCardFaliedParams.putString(BUNDLE_KEY_CARNO, cardNo);
                                bindCardFaliedParams.putString(BUNDLE_KEY_REALNAME, realName);
                                bindCardFaliedParams.putString(BUNDLE_KEY_PHONE, phone);
                                bindCardFaliedParams.putString(BUNDLE_KEY_ID, id);
                                bindCardFaliedParams.putString(BUNDLE_KEY_CARTYPE, carType);
                                bindCardFaliedParams.putString(BUNDLE_KEY_ORGCODE, orgCode);

                                // With sub_msg "X", from 1 gives X followed by the
                                // four_importent_elements_differ2 text, from 2 gives X alone, and
                                // any other from gives an empty tip.
                                String faliedTip = "";
                                if (from == 1) {
                                    faliedTip = response.sub_msg + mContext.getString(R.string.four_importent_elements_differ2);
                                } else if (from == 2) {
                                    faliedTip = response.sub_msg;
                                }

                                mView.showFactorNotMatch(faliedTip, bindCardFaliedParams);

                            } else {
                                String message = mContext.getString(R.string.message_code_send_failed);
                                DialogUtils.showNetErrorToast(mContext, message, response.sub_msg);
                            }
                        }
                    });
        }
    }

    private void gotoMessageValidationPage(String cardNo, String realName, String phone, String id, int isNeedVerify, String userCardBindId) {
        // carType and orgCode come from the fields set by setCardExtraInfo, not from the
        // arguments, and stay null if it was never called.
        BindCardEntityNew model = new BindCardEntityNew(cardNo, realName, phone, id, carType, orgCode);
        Bundle param = new Bundle();
        param.putParcelable("bind_card_entity", model);
        // isNeedVerify is 1 when reached from validateFactor and 0 from SendMessageIgnoreFactor.
        param.putInt("is_need_verify", isNeedVerify);
        param.putString("userCardBindId", userCardBindId);
        mView.toMessageValidation(param);
    }

    public void setCardExtraInfo(ICardInfoProvider info) {
        // Each call overwrites both values, so the latest card info applies to all following
        // requests and bundles.
        orgCode = info.getBankCode();
        carType = info.getCardType();
    }
}
