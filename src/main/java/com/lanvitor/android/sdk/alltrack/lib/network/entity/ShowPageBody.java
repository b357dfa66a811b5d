/*
 * Request body for CallService.showPage: the pid, code and domain from BaseInfoBody plus a page
 * id; the copy constructor copies only those three inherited fields.
 */
package com.lanvitor.android.sdk.alltrack.lib.network.entity;

public class ShowPageBody extends BaseInfoBody {

    private String pageId;

    public ShowPageBody() {
    }

    public ShowPageBody(BaseInfoBody body) {
        this.setPid(body.getPid());
        this.setCode(body.getCode());
        this.setDomain(body.getDomain());
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
