/*
 * Holds a verification response: a StateDescription text, an int resultCode and one nested
 * DataBean with two flags, a status, a prompt text, a card type and two identity strings. Callers
 * read getData() and then its fields; Data stays null if nothing set it, so check it before use.
 * Field names follow the keys of the sample response, capitals included, so keep them matched when
 * the response changes.
 */
package com.velvimex.ui.servicehall.models.bean;

public class FinaceVerifyCreditBean {

    /**
     * StateDescription : 处理成功
     * resultCode : 0
     * Data : {"creditFlag":false,"status":1,"promptText":"您上传身份证信息与所选车型车主信息不一致，请重新选择","realNameFlag":true,"cardType":"22"}
     */

    private String StateDescription;
    /**
     * resultCode is an int, 0 in the sample; nothing in this class checks it or relates it to
     * StateDescription.
     */
    private int resultCode;
    private DataBean Data;

    public String getStateDescription() {
        return StateDescription;
    }

    public void setStateDescription(String StateDescription) {
        this.StateDescription = StateDescription;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * creditFlag : false
         * status : 1
         * promptText : 您上传身份证信息与所选车型车主信息不一致，请重新选择
         * realNameFlag : true
         * cardType : 22
         */

        private boolean creditFlag;
        /**
         * status is an int, but cardType is a String ("22" in the sample), so compare cardType as
         * text, not as a number.
         */
        private int status;
        private String promptText;
        private boolean realNameFlag;
        /**
         * crediterName and crediterIdcode do not appear in the sample, so they stay null whenever
         * the response leaves them out; guard for null before using them.
         */
        private String crediterName;
        private String cardType;
        private String crediterIdcode;

        public boolean isCreditFlag() {
            return creditFlag;
        }

        public void setCreditFlag(boolean creditFlag) {
            this.creditFlag = creditFlag;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPromptText() {
            return promptText;
        }

        public void setPromptText(String promptText) {
            this.promptText = promptText;
        }

        public boolean isRealNameFlag() {
            return realNameFlag;
        }

        public void setRealNameFlag(boolean realNameFlag) {
            this.realNameFlag = realNameFlag;
        }

        public String getCrediterName() {
            return crediterName;
        }

        public void setCrediterName(String crediterName) {
            this.crediterName = crediterName;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCrediterIdcode() {
            return crediterIdcode;
        }

        public void setCrediterIdcode(String crediterIdcode) {
            this.crediterIdcode = crediterIdcode;
        }
    }
}
