package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

/**
 * Answer of whether the seller signed the seller agreement: isAgree, and the agreement version
 * to show when not.
 */
public class IsSignSellerAgreementBean extends CYPBaseEntity {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private int IsAgree;
        private String VersionNum;

        public int getIsAgree() {
            return IsAgree;
        }

        public String getVersionNum() {
            return VersionNum;
        }
    }
}
