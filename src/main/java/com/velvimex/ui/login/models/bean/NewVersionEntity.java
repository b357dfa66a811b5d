/*
 * Holds a version-check reply made of a TraceId string and a list of DataBean entries. Each entry
 * gives a version number, description, download URL, tip message, error URL and two int codes,
 * Flag and CheckVersionState. All accessors store and return values unchanged, and nothing here
 * interprets the codes. Data has no initializer, so it is null rather than empty until setData is
 * called, and callers iterating it must check first.
 */
package com.velvimex.ui.login.models.bean;

import java.util.List;

public class NewVersionEntity {

    private String TraceId;
    /**
     * setData keeps the caller's list itself rather than a copy, so later changes to that list
     * show through getData.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public String getTraceId() {
        return TraceId;
    }

    public void setTraceId(String TraceId) {
        this.TraceId = TraceId;
    }

    /**
     * Declared static, so entries can be created without an enclosing NewVersionEntity.
     */
    public static class DataBean {

        private String Description;
        /**
         * Flag and CheckVersionState read as 0 when never set, so a 0 cannot be told apart from a
         * missing value.
         */
        private int Flag;
        private int CheckVersionState;
        private String DownloadUrl;
        private String VersionNo;
        private String TipMessage;
        private String CheckVersionNewErrorUrl;

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public int getFlag() {
            return Flag;
        }

        public void setFlag(int Flag) {
            this.Flag = Flag;
        }

        public int getCheckVersionState() {
            return CheckVersionState;
        }

        public void setCheckVersionState(int CheckVersionState) {
            this.CheckVersionState = CheckVersionState;
        }

        public String getDownloadUrl() {
            return DownloadUrl;
        }

        public void setDownloadUrl(String DownloadUrl) {
            this.DownloadUrl = DownloadUrl;
        }

        public String getVersionNo() {
            return VersionNo;
        }

        public void setVersionNo(String VersionNo) {
            this.VersionNo = VersionNo;
        }

        public String getTipMessage() {
            return TipMessage;
        }

        public void setTipMessage(String TipMessage) {
            this.TipMessage = TipMessage;
        }

        public String getCheckVersionNewErrorUrl() {
            return CheckVersionNewErrorUrl;
        }

        public void setCheckVersionNewErrorUrl(String CheckVersionNewErrorUrl) {
            this.CheckVersionNewErrorUrl = CheckVersionNewErrorUrl;
        }
    }
}
