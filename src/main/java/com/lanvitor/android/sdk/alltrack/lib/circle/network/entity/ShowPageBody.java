/*
 * Request body for showPage: the common BaseInfoBody fields plus a pageId.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle.network.entity;

public class ShowPageBody extends BaseInfoBody {
    private String pageId;

    public ShowPageBody(){
        
    }
    /**
     * Copies only pid, code and domain, so pageId must still be set.
     */
    public ShowPageBody(BaseInfoBody baseInfoBody){
        setPid(baseInfoBody.getPid());
        setCode(baseInfoBody.getCode());
        setDomain(baseInfoBody.getDomain());
    }



    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
