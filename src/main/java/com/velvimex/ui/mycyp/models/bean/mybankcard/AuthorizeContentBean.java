/*
 * Carries the authorization-agreement response: the entity wraps one DataBean with the agreement
 * ids, the bank and card details, the two parties' names and the text blocks to display. Almost
 * every text setter normalizes its input through StringUtils. code, payUserAccountId and
 * authorizeId go through turnStringRemoveEmpty, and the other text fields go through
 * turnStringToSpace, so getters return the converted values. title is the only String stored as
 * given, and isUserSelf is an int flag.
 */
package com.velvimex.ui.mycyp.models.bean.mybankcard;

import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**授权合约
 */
public class AuthorizeContentBean extends CYPBaseEntity {
    /**
     * Data stays null until setData runs, and getData returns it unchanged.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String payUserAccountId;
        private String authorizeId;
        private String agreementId;
        private String content1;
        private String bankName;
        private String authorizeDate;
        private String cardNo;//银行卡卡号
        private String cardOwner;//被授权人
        private String userName;//授权人
        private String phoneNo;
        /**
         * Four fields share one declaration; among them, only title skips StringUtils.
         */
        private String code, title, content2, message;
        /**
         * An int here, while FastDebitUserCardsList keeps the same-named flag as text; it reads 0
         * if never set.
         */
        private int isUserSelf;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = StringUtils.turnStringToSpace(userName);
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = StringUtils.turnStringRemoveEmpty(code);
        }

        public String getPayUserAccountId() {
            return payUserAccountId;
        }

        public void setPayUserAccountId(String payUserAccountId) {
            // Ids and code use turnStringRemoveEmpty, while display text uses turnStringToSpace;
            // changing either helper changes only the fields that call it.
            this.payUserAccountId = StringUtils.turnStringRemoveEmpty(payUserAccountId);
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = StringUtils.turnStringToSpace(cardNo);
        }

        public String getCardOwner() {
            return cardOwner;
        }

        public void setCardOwner(String cardOwner) {
            this.cardOwner = StringUtils.turnStringToSpace(cardOwner);
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = StringUtils.turnStringToSpace(phoneNo);
        }

        public String getAuthorizeId() {
            return authorizeId;
        }

        public void setAuthorizeId(String authorizeId) {
            this.authorizeId = StringUtils.turnStringRemoveEmpty(authorizeId);
        }

        public String getAgreementId() {
            return agreementId;
        }

        public void setAgreementId(String agreementId) {
            // agreementId, unlike authorizeId, uses turnStringToSpace and so follows the
            // display-text rule.
            this.agreementId = StringUtils.turnStringToSpace(agreementId);
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            // Stored without StringUtils, so a null title stays null and callers must check it
            // before use.
            this.title = title;
        }

        public String getContent1() {
            return content1;
        }

        public void setContent1(String content1) {
            this.content1 = StringUtils.turnStringToSpace(content1);
        }

        public String getAuthorizeDate() {
            return authorizeDate;
        }

        public void setAuthorizeDate(String authorizeDate) {
            this.authorizeDate = StringUtils.turnStringToSpace(authorizeDate);
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = StringUtils.turnStringToSpace(bankName);
        }

        public int getIsUserSelf() {
            return isUserSelf;
        }

        public void setIsUserSelf(int isUserSelf) {
            // Stored raw; this class does no mapping of the int to yes or no.
            this.isUserSelf = isUserSelf;
        }

        public String getContent2() {
            return content2;
        }

        public void setContent2(String content2) {
            this.content2 = StringUtils.turnStringToSpace(content2);
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = StringUtils.turnStringToSpace(message);
        }
    }
}
