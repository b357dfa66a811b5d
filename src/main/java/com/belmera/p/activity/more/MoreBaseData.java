/*
 * Abstract base that keeps the calling activity and its own new HTTP helper for subclasses that
 * load data.
 */
package com.belmera.p.activity.more;

import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;

/**
 * 更多的基本数据处理
 */
public abstract class MoreBaseData {
    protected CYPActivity context;
    protected CYPHttpHelper httpHelper;

    public MoreBaseData(CYPActivity context) {
        this.context = context;
        httpHelper = new CYPHttpHelper();
    }


}
