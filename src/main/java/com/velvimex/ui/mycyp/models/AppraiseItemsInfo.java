/*
 * Holds one appraisal rating entry, made up of a star count, its description and a list of
 * LabelsModel entries; AdviserModel.getCounselorAppraiseItems delivers these as a list.
 */
package com.velvimex.ui.mycyp.models;

import java.util.List;

public class AppraiseItemsInfo   {
    private int StarNum;
    private String StarDesc;
    private List<LabelsModel> Labels;
    public int getStarNum() {
        return StarNum;
    }

    public void setStarNum(int starNum) {
        StarNum = starNum;
    }

    public String getStarDesc() {
        return StarDesc;
    }

    public void setStarDesc(String starDesc) {
        StarDesc = starDesc;
    }

    public List<LabelsModel> getLabels() {
        return Labels;
    }

    public void setLabels(List<LabelsModel> labels) {
        Labels = labels;
    }
}
