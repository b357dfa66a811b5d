package com.velvimex.ui.bigcircle.models.bean;

/**
 * <p>Title:AuditSignStatusResponse</p>
 * <p>Description:审核状态/签署状态响应数据集</p>
 */
public class AuditSignStatusResponse {

    /**
     * code : 0
     * msg : success
     * data : {"SignStatus":-1,"AuditStatus":-1,"SignContractUrl":null}
     */

    public DataBean data;


    /**
     * Both statuses are -1 in the sample, outside the documented values, so callers need to handle
     * that case as well.
     */
    public class DataBean {
        /**
         * SignStatus : -1
         * AuditStatus : -1
         * SignContractUrl : null
         */

        /**
         * 签署状态，0未签署 1已签署
         */
        public int SignStatus;
        /**
         * 审核状态，0待审核，1通过，2未通过
         */
        public int AuditStatus;
        public String MemberCode;
        public String SignContractUrl;
    }
}
