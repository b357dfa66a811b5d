/*
 * Models the my-bank-cards response: the entity wraps one DataBean holding a status code, a
 * message, a sign, a business code and the list of the user's card accounts, each a
 * PayUserAccountListBean. Callers reach the cards through getData and then getPayUserAccountList,
 * and both may be null because nothing initializes them. Only the three explanation fields
 * normalize their input through StringUtils.turnStringToSpace; every other setter stores its value
 * unchanged.
 */
package com.velvimex.ui.mycyp.models.bean.mybankcard;

import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

/**
 * 描述：我的银行卡列表
 */
public class MyBankCardListBean extends CYPBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * The status fields and the card list are independent, so setting code or message does not
     * touch payUserAccountList.
     */
    public static class DataBean {
        private String bussinessCode;
        /**
         * code is an int that reads 0 when the response omits it, so a 0 cannot be told apart from
         * a missing code.
         */
        private int code;
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        private String sign;
        /**
         * Holds the caller's list reference; the setter neither copies it nor replaces null with
         * an empty list.
         */
        private List<PayUserAccountListBean> payUserAccountList;
        public String getBussinessCode() {
            return bussinessCode;
        }
        public void setBussinessCode(String bussinessCode) {
            this.bussinessCode = bussinessCode;
        }



        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public List<PayUserAccountListBean> getPayUserAccountList() {
            return payUserAccountList;
        }

        public void setPayUserAccountList(List<PayUserAccountListBean> payUserAccountList) {
            this.payUserAccountList = payUserAccountList;
        }

        /**
         * Unlike FastDebitUserCardsList, this card entry keeps cardType, authorizeId, isUserSelf
         * and isVerify as ints and singleLimit as text, so code that moves values between the two
         * must convert types.
         */
        public static class PayUserAccountListBean {
            private String payUserAccountId;
            private String cardNo;
            private String cardOwner;
            private int cardType;
            private String cardIdenNo;
            private String cardPhoneNo;
            private String payOrgName;
            private String payItemGroupName;
            private int payItemGroupId;
            private String payOrgLogo;
            /**
             * 单笔限额
             */
            private String singleLimit;
            private String listExplain;
            private String explanation;
            private String tempExplain;
            /**
             * authorizeId is an int here but a String in AuthorizeContentBean and
             * FastDebitUserCardsList; an unset value reads 0.
             */
            private int authorizeId;
            /**
             * Two int flags share one declaration, and each defaults to 0 when never set.
             */
            private int isUserSelf,isVerify;

            public String getTempExplain() {
                return tempExplain;
            }

            public void setTempExplain(String tempExplain) {
                // tempExplain, listExplain and explanation all normalize through turnStringToSpace
                // before storing, so their getters return converted text.
                this.tempExplain = StringUtils.turnStringToSpace(tempExplain);
            }

            public int getIsVerify() {
                return isVerify;
            }

            public void setIsVerify(int isVerify) {
                this.isVerify = isVerify;
            }

            public int getIsUserSelf() {
                return isUserSelf;
            }

            public void setIsUserSelf(int isUserSelf) {
                this.isUserSelf = isUserSelf;
            }

            public int getAuthorizeId() {
                return authorizeId;
            }

            public void setAuthorizeId(int authorizeId) {
                this.authorizeId = authorizeId;
            }

            public String getPayUserAccountId() {
                return payUserAccountId;
            }

            public void setPayUserAccountId(String payUserAccountId) {
                // Ids and card details here are stored without StringUtils, so null or empty input
                // reaches the getter unchanged.
                this.payUserAccountId = payUserAccountId;
            }

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public String getCardOwner() {
                return cardOwner;
            }

            public void setCardOwner(String cardOwner) {
                this.cardOwner = cardOwner;
            }

            public int getCardType() {
                return cardType;
            }

            /**
             * cardType is numeric here, so the String-typed card types in the supported-bank beans
             * need conversion before comparing.
             */
            public void setCardType(int cardType) {
                this.cardType = cardType;
            }

            public String getCardIdenNo() {
                return cardIdenNo;
            }

            public void setCardIdenNo(String cardIdenNo) {
                this.cardIdenNo = cardIdenNo;
            }

            public String getCardPhoneNo() {
                return cardPhoneNo;
            }

            public void setCardPhoneNo(String cardPhoneNo) {
                this.cardPhoneNo = cardPhoneNo;
            }

            public String getPayOrgName() {
                return payOrgName;
            }

            public void setPayOrgName(String payOrgName) {
                this.payOrgName = payOrgName;
            }

            public String getPayItemGroupName() {
                return payItemGroupName;
            }

            public void setPayItemGroupName(String payItemGroupName) {
                this.payItemGroupName = payItemGroupName;
            }

            public int getPayItemGroupId() {
                return payItemGroupId;
            }

            public void setPayItemGroupId(int payItemGroupId) {
                this.payItemGroupId = payItemGroupId;
            }

            public String getPayOrgLogo() {
                return payOrgLogo;
            }

            public void setPayOrgLogo(String payOrgLogo) {
                this.payOrgLogo = payOrgLogo;
            }

            /**
             * The single-payment limit is text, so parse it before comparing it with an amount,
             * and expect Integer.parseInt to throw on null or empty values.
             */
            public String getSingleLimit() {
                return singleLimit;
            }

            public void setSingleLimit(String singleLimit) {
                this.singleLimit = singleLimit;
            }

            public String getListExplain() {
                return listExplain;
            }

            public void setListExplain(String listExplain) {
                this.listExplain = StringUtils.turnStringToSpace(listExplain);
            }

            public String getExplanation() {
                return explanation;
            }

            public void setExplanation(String explanation) {
                this.explanation = StringUtils.turnStringToSpace(explanation);
            }
        }
    }
}
