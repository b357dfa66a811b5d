package com.belmera.p.pojo;

/**
 * A city the user may trade in, and the region (parentId) it belongs to.
 */
public class City {
    @com.velvimex.ui.basecomponents.utils.annotations.Id
    private int id;
    private String name;
    private int parentId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

}
