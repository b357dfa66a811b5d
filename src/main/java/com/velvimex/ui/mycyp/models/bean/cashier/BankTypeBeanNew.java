/*
 * Wraps a bank lookup result: a code and msg pair plus a DataBean describing the bank and card.
 * The DataBean also exposes those values through ICardInfoProvider. isValid reports whether the
 * fields a card needs are all present. The outer toString embeds the DataBean's own toString, so a
 * single call prints the whole result.
 */
package com.velvimex.ui.mycyp.models.bean.cashier;

import android.text.TextUtils;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class BankTypeBeanNew extends CYPBaseEntity {

    /**
     * code : 0
     * msg : Success
     * data : {"sub_code":"","sub_msg":"","bankName":"招商银行","bankCode":"CMB","cardType":"","cardSttribute":"","imageUrl":"1","singleLimit":"100","dayLimit":"10000"}
     */

    public int code;
    public String msg;
    /**
     * data may be null. toString then prints "data=null" instead of throwing, because string
     * concatenation turns a null reference into "null".
     */
    public DataBean data;

    @Override
    public String toString() {
        return "BankTypeBeanNew{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing BankTypeBeanNew
     * and cannot be created without one.
     */
    public class DataBean implements ICardInfoProvider{
        /**
         * sub_code :
         * sub_msg :
         * bankName : 招商银行
         * bankCode : CMB
         * cardType :
         * cardSttribute :
         * imageUrl : 1
         * singleLimit : 100
         * dayLimit : 10000
         */

        public String sub_code;
        public String sub_msg;
        public String bankName;
        public String bankCode;
        public String cardType;
        public String cardSttribute;
        public String imageUrl;
        public String singleLimit;
        public String dayLimit;

        @Override
        public String toString() {
            return "DataBean{" +
                    "sub_code='" + sub_code + '\'' +
                    ", sub_msg='" + sub_msg + '\'' +
                    ", bankName='" + bankName + '\'' +
                    ", bankCode='" + bankCode + '\'' +
                    ", cardType='" + cardType + '\'' +
                    ", cardSttribute='" + cardSttribute + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", singleLimit='" + singleLimit + '\'' +
                    ", dayLimit='" + dayLimit + '\'' +
                    '}';
        }

        /**
         * Returns true only when bankName, bankCode, cardType, singleLimit and dayLimit are all
         * non-empty. sub_code, sub_msg, cardSttribute and imageUrl are not checked.
         * TextUtils.isEmpty treats null and "" alike, so a dayLimit of "" makes this return false
         * just as null would.
         */
        public boolean isValid(){

            if (!TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(bankCode) && !TextUtils.isEmpty(cardType) &&
                    !TextUtils.isEmpty(singleLimit) && !TextUtils.isEmpty(dayLimit)){
                return true;
            }

            return false;
        }


        @Override
        public String getBankName() {
            return bankName;
        }

        /**
         * The interface method is named getDailyLimit while the field is dayLimit; this getter is
         * the only link between the two names.
         */
        @Override
        public String getDailyLimit() {
            return dayLimit;
        }

        @Override
        public String getSingleLimit() {
            return singleLimit;
        }

        @Override
        public String getBankCode() {
            return bankCode;
        }

        @Override
        public String getCardType() {
            return cardType;
        }

    }
}
