/*
 * Adds to CYPBaseEntity a string StatusCode and a nested Data part carrying one ShareUrl string;
 * its members only store and return values.
 */
package com.velvimex.ui.homepage.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class ShareUrlBean extends CYPBaseEntity {

    private String StatusCode;
    private DataBean Data;

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String StatusCode) {
        this.StatusCode = StatusCode;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested, so it can be built without a ShareUrlBean; ShareUrl stays null until
     * setShareUrl runs.
     */
    public static class DataBean {

        private String ShareUrl;

        public String getShareUrl() {
            return ShareUrl;
        }

        public void setShareUrl(String ShareUrl) {
            this.ShareUrl = ShareUrl;
        }
    }
}
