/*
 * Same four properties as TestOne, but AucId is held as a String, so every field reads as null
 * until set. Setters store values as given, with no parsing or checks, and getters return them
 * unchanged.
 */
package com.velvimex.ui.tradinghall.recyclerviewdemo.recyclerviewactivity;

public class TestTwo{

    private String AucId;
    private String Model;
    private String RankView;
    private String LeftTime;

    public String getAucId() {
        return AucId;
    }

    public void setAucId(String aucId) {
        this.AucId = aucId;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        this.Model = model;
    }

    public String getRankView() {
        return RankView;
    }

    public void setRankView(String rankView) {
        this.RankView = rankView;
    }

    public String getLeftTime() {
        return LeftTime;
    }

    public void setLeftTime(String leftTime) {
        this.LeftTime = leftTime;
    }
}
