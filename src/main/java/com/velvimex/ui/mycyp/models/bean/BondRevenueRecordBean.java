/*
 * Holds a list of transaction records, with TotalCount and TraceId beside a Data list of DataBean
 * entries. Each entry has an amount, a trade type, a way, a status code with readable status text,
 * a number and a date.
 */
package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.io.Serializable;
import java.util.List;

public class BondRevenueRecordBean extends CYPBaseEntity {

    /**
     * TotalCount : 5
     * TraceId : null
     */

    private String TotalCount;
    private String TraceId;
    /**
     * Data is null until set, so callers iterating it need a null check; nothing here ties its
     * size to TotalCount.
     */
    private List<DataBean> Data;

    /**
     * TotalCount is returned as the String it was stored as, so a count like the sample's 5 must
     * be parsed before use.
     */
    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String TotalCount) {
        this.TotalCount = TotalCount;
    }

    public String getTraceId() {
        return TraceId;
    }

    public void setTraceId(String TraceId) {
        this.TraceId = TraceId;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * DataBean implements Serializable so a single record can be written with Java serialization,
     * for example into an Android Bundle; all its fields are ints and Strings, which serialize
     * directly.
     */
    public static class DataBean implements Serializable {
        /**
         * Amount : 200000
         * FTradeType : 7
         * TransWay : 1
         * TransContent : 在线支付
         * TransStatusDesc : 支付成功
         * TransStatus : 10
         */

        private int Amount;
        private int FTradeType;
        private String TransNum;
        private int TransWay;
        private String TransContent;
        private String TransStatusDesc;
        /**
         * TransStatus keeps the numeric status while TransStatusDesc keeps readable text for it;
         * the class does not link the two, so compare codes on TransStatus and only display
         * TransStatusDesc.
         */
        private int TransStatus;
        private String TransDate;

        public int getTransStatus() {
            return TransStatus;
        }

        public void setTransStatus(int TransStatus) {
            this.TransStatus = TransStatus;
        }

        public String getTransContent() {
            return TransContent;
        }

        public void setTransContent(String TransContent) {
            this.TransContent = TransContent;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public int getFTradeType() {
            return FTradeType;
        }

        public void setFTradeType(int FTradeType) {
            this.FTradeType = FTradeType;
        }

        public String getTransNum() {
            return TransNum;
        }

        public void setTransNum(String TransNum) {
            this.TransNum = TransNum;
        }

        public int getTransWay() {
            return TransWay;
        }

        public void setTransWay(int TransWay) {
            this.TransWay = TransWay;
        }

        public String getTransStatusDesc() {
            return TransStatusDesc;
        }

        public void setTransStatusDesc(String TransStatusDesc) {
            this.TransStatusDesc = TransStatusDesc;
        }

        public String getTransDate() {
            return TransDate;
        }

        public void setTransDate(String TransDate) {
            this.TransDate = TransDate;
        }
    }
}
