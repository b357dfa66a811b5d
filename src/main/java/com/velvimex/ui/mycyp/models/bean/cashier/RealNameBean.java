package com.velvimex.ui.mycyp.models.bean.cashier;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * Answer of the user's real-name data: whether (and how) the name is authenticated, the name and
 * the ID number.
 */
public class RealNameBean extends CYPBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private int IsAuthenticate;
        private String RealName;
        private String ContactCode;

        public int getIsAuthenticate() {
            return IsAuthenticate;
        }

        public String getRealName() {
            return RealName;
        }

        public String getContactCode() {
            return ContactCode;
        }
    }
}
