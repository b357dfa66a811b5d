/*
 * Checks the bank card binding form one field at a time in a fixed order: card number, bank, name,
 * ID, phone and then agreement. The first failing check shows its toast and returns false, so only
 * one message appears per call. The result is true only when every check passes.
 */
package com.velvimex.ui.businesscomponents.utils;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.IdcardInfoExtrator;

public class BindCardVerify{
    public static boolean checkBindCardInfo(Context mContext, String cardNo, String bankName, String name, String ID, String phone, boolean isAgree){
        if (TextUtils.isEmpty(cardNo)) {
            DialogUtils.showToast(mContext, mContext.getString(R.string.please_input_your_bank_card_no));
            return false;
        } else if (DisplayUtil.checkBankCardNumber(cardNo)) {
            DialogUtils.showToast(mContext, mContext.getString(R.string.match_bank_card_failed));
            return false;
        } else if (bankName.equals(mContext.getString(R.string.please_select_bank))) {
            DialogUtils.showToast(mContext, mContext.getString(R.string.bankcard_bind_bankname));
            return false;
        } else if (TextUtils.isEmpty(name)) {
            DialogUtils.showToast(mContext, mContext.getString(R.string.please_input_name));
            return false;
        } else if (DisplayUtil.checkTrueNameNumber(name)) {
            DialogUtils.showToast(mContext, mContext.getString(R.string.input_name_error));
            return false;
        } else if (TextUtils.isEmpty(ID)) {
            DialogUtils.showToast(mContext, mContext.getString(R.string.please_input_ID));
            return false;
        } else if (!IdcardInfoExtrator.isValidate18Idcard(ID)) {
            DialogUtils.showToast(mContext, mContext.getString(R.string.user_id_warning));
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            DialogUtils.showToast(mContext, mContext.getString(R.string.please_input_card_match_phone));
            return false;
        } else if (!DisplayUtil.checkPhoneNum(phone)) {
            DialogUtils.showToast(mContext, mContext.getString(R.string.user_phone_warning));
            return false;
        } else if (!isAgree) {
            DialogUtils.showToast(mContext, mContext.getString(R.string.please_select_cyp_payment_agreement));
            return false;
        }
        return true;
    }
}
