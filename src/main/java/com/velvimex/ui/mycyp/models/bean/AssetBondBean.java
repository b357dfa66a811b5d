/*
 * Holds one response made of the common CYPBaseEntity fields plus a single DataBean of amounts and
 * a trace id, with plain getters and setters and no logic.
 */
package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class AssetBondBean extends CYPBaseEntity {
    /**
     * Data : {"PromptLanguage":"ACSACSACS ","BlanceMoney":0,"TotalMoney":0,"FreezeMoney":0,"FreezeCarNum":0,"IsDisplay":0}
     * TraceId : null
     */

    private DataBean Data;
    /**
     * TraceId is a String and the sample shows it as null, so callers should expect null.
     */
    private String TraceId;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getTraceId() {
        return TraceId;
    }

    public void setTraceId(String TraceId) {
        this.TraceId = TraceId;
    }

    /**
     * DataBean carries a prompt text and five int values; the class only stores them and does no
     * checks or arithmetic, so any relation between the amounts is left to the server.
     */
    public static class DataBean {
        /**
         * PromptLanguage : ACSACSACS
         * BlanceMoney : 0
         * TotalMoney : 0
         * FreezeMoney : 0
         * FreezeCarNum : 0
         * IsDisplay : 0
         */

        private String PromptLanguage;
        /**
         * The money values are int, so they hold whole numbers only; BlanceMoney must stay spelled
         * as it is to match the key in the sample above.
         */
        private int BlanceMoney;
        private int TotalMoney;
        private int FreezeMoney;
        private int FreezeCarNum;
        /**
         * IsDisplay is an int flag, not a boolean, and it stays 0 unless set.
         */
        private int IsDisplay;

        public String getPromptLanguage() {
            return PromptLanguage;
        }

        public void setPromptLanguage(String PromptLanguage) {
            this.PromptLanguage = PromptLanguage;
        }

        public int getBlanceMoney() {
            return BlanceMoney;
        }

        public void setBlanceMoney(int BlanceMoney) {
            this.BlanceMoney = BlanceMoney;
        }

        public int getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(int TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public int getFreezeMoney() {
            return FreezeMoney;
        }

        public void setFreezeMoney(int FreezeMoney) {
            this.FreezeMoney = FreezeMoney;
        }

        public int getFreezeCarNum() {
            return FreezeCarNum;
        }

        public void setFreezeCarNum(int FreezeCarNum) {
            this.FreezeCarNum = FreezeCarNum;
        }

        public int getIsDisplay() {
            return IsDisplay;
        }

        public void setIsDisplay(int IsDisplay) {
            this.IsDisplay = IsDisplay;
        }
    }
}
