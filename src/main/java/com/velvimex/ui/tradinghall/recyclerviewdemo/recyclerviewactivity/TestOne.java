/*
 * Plain data holder with an integer AucId and three text fields, Model, RankView and LeftTime,
 * each read and written through a getter and setter that store values unchecked. Unset strings
 * read as null and AucId as 0.
 */
package com.velvimex.ui.tradinghall.recyclerviewdemo.recyclerviewactivity;

public class TestOne{

    private int AucId;
    private String Model;
    private String RankView;
    private String LeftTime;

    public int getAucId() {
        return AucId;
    }

    public void setAucId(int aucId) {
        AucId = aucId;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getRankView() {
        return RankView;
    }

    public void setRankView(String rankView) {
        RankView = rankView;
    }

    public String getLeftTime() {
        return LeftTime;
    }

    public void setLeftTime(String leftTime) {
        LeftTime = leftTime;
    }
}
