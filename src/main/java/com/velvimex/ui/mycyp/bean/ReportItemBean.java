/*
 * Holds a report-options reply: a status code and a list of entries, each with an id, text and
 * optional star rating fields. It adds a public isSelect flag, which is not in the sample, for
 * marking which entry is chosen.
 */
package com.velvimex.ui.mycyp.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

public class ReportItemBean extends CYPBaseEntity {


    /**
     * Data : [{"Id":1,"ReportContent":"脑门有坨屎"}]
     * StatusCode : 1000
     */

    private String StatusCode;
    /**
     * Null until set or filled in; callers iterating getData must handle that case.
     */
    private List<DataBean> Data;

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String StatusCode) {
        this.StatusCode = StatusCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Static nested, so entries can be created on their own without a ReportItemBean.
     */
    public static class DataBean {
        /**
         * Id : 1
         * ReportContent : 脑门有坨屎
         * <p>
         * EvaluationStars": "2",
         * "StarsDescription": "2颗星- 15岁以下才能用的"
         */

        private String EvaluationStars;
        private String StarsDescription;
        private int Id;
        private String ReportContent;
        /**
         * Public and without accessors, so callers toggle it directly; it defaults to false.
         */
        public boolean isSelect;

        /**
         * Builds an entry by hand; EvaluationStars and StarsDescription stay null.
         */
        public DataBean(int id, String reportContent, boolean isSelect) {
            Id = id;
            ReportContent = reportContent;
            this.isSelect = isSelect;
        }

        /**
         * Empty constructor leaves Id 0, isSelect false and all strings null until the setters
         * run.
         */
        public DataBean() {
        }

        public String getEvaluationStars() {
            return EvaluationStars;
        }

        public void setEvaluationStars(String evaluationStars) {
            EvaluationStars = evaluationStars;
        }

        public String getStarsDescription() {
            return StarsDescription;
        }

        public void setStarsDescription(String starsDescription) {
            StarsDescription = starsDescription;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getReportContent() {
            return ReportContent;
        }

        public void setReportContent(String ReportContent) {
            this.ReportContent = ReportContent;
        }
    }


}
