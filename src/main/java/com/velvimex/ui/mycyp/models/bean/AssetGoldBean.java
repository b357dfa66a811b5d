/*
 * Wraps a response whose single DataBean holds two counts as text, a ruleUrl value of unfixed type
 * and a list of GoldRevenueRecord entries, with getters and setters only.
 */
package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

public class AssetGoldBean extends CYPBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * sumNum : 2600
         * overdueNum : 180
         * ruleUrl : null
         */

        private String sumNum;
        /**
         * sumNum and overdueNum are Strings although the sample shows numbers, so callers must
         * parse them before any arithmetic.
         */
        private String overdueNum;
        /**
         * ruleUrl is typed Object, so it can hold whatever value the response gives, including
         * null as in the sample.
         */
        private Object ruleUrl;
        /**
         * overdueList stays null until set, so an empty list and a missing list are different
         * states.
         */
        private List<GoldRevenueRecord> overdueList;

        public String getSumNum() {
            return sumNum;
        }

        public void setSumNum(String sumNum) {
            this.sumNum = sumNum;
        }

        public String getOverdueNum() {
            return overdueNum;
        }

        public void setOverdueNum(String overdueNum) {
            this.overdueNum = overdueNum;
        }

        public Object getRuleUrl() {
            return ruleUrl;
        }

        public void setRuleUrl(Object ruleUrl) {
            this.ruleUrl = ruleUrl;
        }

        public List<GoldRevenueRecord> getOverdueList() {
            return overdueList;
        }

        public void setOverdueList(List<GoldRevenueRecord> overdueList) {
            this.overdueList = overdueList;
        }

    }
}
