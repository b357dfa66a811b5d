/*
 * Holds a response whose Data is a single String, plus TraceId, beside the common CYPBaseEntity
 * fields. A nested DataBean type describes status, message, audit and failure codes, a name, an id
 * card value and a card type.
 */
package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class NameAuthenStatusBean extends CYPBaseEntity {


    /**
     * TraceId : null
     */

    private String Data;
    private String TraceId;

    /**
     * Data is returned as the raw String it holds; nothing in this class turns it into a DataBean,
     * so a caller wanting those fields must parse the text itself.
     */
    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public String getTraceId() {
        return TraceId;
    }

    public void setTraceId(String TraceId) {
        this.TraceId = TraceId;
    }

    /**
     * DataBean is a standalone static type: no field of the outer class has this type, so it is
     * filled only where code builds or parses one directly.
     */
    public static class DataBean {
        /**
         * status : 0
         * message : 实名认证信息已通过，如需修改，请联系客服
         * auditStatus : 2
         * failedType : 0
         * failedResource : null
         * cardType : 2
         */

        private int status;
        private String message;
        private int auditStatus;
        private int failedType;
        /**
         * failedResource is typed Object and is null in the sample, so it can hold any shape of
         * value.
         */
        private Object failedResource;
        /**
         * IdCard keeps a leading capital while the other fields are camelCase; the mixed casing is
         * as written, and a name-based mapper would need keys spelled the same way.
         */
        private String IdCard;
        private String realName;
        private int cardType;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public int getFailedType() {
            return failedType;
        }

        public void setFailedType(int failedType) {
            this.failedType = failedType;
        }

        public Object getFailedResource() {
            return failedResource;
        }

        public void setFailedResource(Object failedResource) {
            this.failedResource = failedResource;
        }

        public String getIdCard() {
            return IdCard;
        }

        public void setIdCard(String IdCard) {
            this.IdCard = IdCard;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }
    }
}
