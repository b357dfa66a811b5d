/*
 * Plain holder for one appraisal: content text, star description, star count and a list of labels.
 */
package com.velvimex.ui.mycyp.models.bean;

import java.util.List;

public class CounselorAppraiseInfo {
    /**
     * Content and StarDesc start as empty strings, so their getters return non-null text unless
     * null is set explicitly; AppraiseLabel has no default and is null until set.
     */
    private String Content = "";          // 评价内容
    private String StarDesc = "";         // 星级描述
    private int StarNum;            // 星级
    private List<String> AppraiseLabel;   // 评价标签

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getStarDesc() {
        return StarDesc;
    }

    public void setStarDesc(String starDesc) {
        StarDesc = starDesc;
    }

    public int getStarNum() {
        return StarNum;
    }

    public void setStarNum(int starNum) {
        StarNum = starNum;
    }

    public List<String> getAppraiseLabel() {
        return AppraiseLabel;
    }

    public void setAppraiseLabel(List<String> appraiseLabel) {
        AppraiseLabel = appraiseLabel;
    }
}
