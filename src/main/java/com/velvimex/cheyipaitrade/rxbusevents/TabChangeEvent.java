package com.velvimex.cheyipaitrade.rxbusevents;

/**
 * Bus event of a main tab change: the tab id, the sub-page index inside that tab, the list filter
 * handed on with it and whether the tab was tapped again to refresh (1).
 */
public class TabChangeEvent {

    private int id;
    private int secondId;
    private String name;
    private int isRefresh;

    public TabChangeEvent() {
    }

    public TabChangeEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSecondId() {
        return secondId;
    }

    public void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(int isRefresh) {
        this.isRefresh = isRefresh;
    }

    @Override
    public String toString() {
        return "TabChangeEvent{id=" + id + ", secondId=" + secondId + ", name=" + name + ", isRefresh=" + isRefresh + "}";
    }
}
