package com.velvimex.cheyipaicommon.base.views.pinnedheader;

import java.util.List;

/**
 * One group of an expandable list: the parent (group header) item, its child items, and whether
 * the group is expanded.
 */
public class ExpandGroupItemEntity<P, C> {
    private P parent;
    private List<C> childList;
    private boolean expand;

    public P getParent() {
        return parent;
    }

    public void setParent(P parent) {
        this.parent = parent;
    }

    public List<C> getChildList() {
        return childList;
    }

    public void setChildList(List<C> childList) {
        this.childList = childList;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
