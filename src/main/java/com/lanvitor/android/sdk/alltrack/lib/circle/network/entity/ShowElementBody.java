/*
 * Request body asking for per-element figures of one page, adding page id, a qualification value
 * and an element list to the base fields. Those fields can be copied from an existing base body.
 * The list is typed with a wildcard, so any element list can be set.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle.network.entity;

import java.util.List;

/**
 * Asks for the figures of the elements of a page.
 */
public class ShowElementBody extends BaseInfoBody {
    private String pageId;
    private Integer qualification;
    private List<?> elementList;

    public ShowElementBody() {
    }

    public ShowElementBody(BaseInfoBody body) {
        setPid(body.getPid());
        setCode(body.getCode());
        setDomain(body.getDomain());
    }

    public String getPageId() { return pageId; }
    public void setPageId(String pageId) { this.pageId = pageId; }
    public Integer getQualification() { return qualification; }
    public void setQualification(Integer qualification) { this.qualification = qualification; }
    public List<?> getElementList() { return elementList; }
    public void setElementList(List<?> elementList) { this.elementList = elementList; }
}
