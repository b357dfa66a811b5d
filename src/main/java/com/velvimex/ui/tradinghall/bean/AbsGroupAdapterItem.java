/*
 * Base for adapter items whose getLayout returns the subclass's getGroupLayout, so each subclass
 * picks its own group layout. ReportComplaintBean is a nested holder that pairs a feedback name
 * with a selected flag.
 */
package com.velvimex.ui.tradinghall.bean;

import com.velvimex.core.base.activity.AbsAdapterItem;

public abstract class AbsGroupAdapterItem<T> extends AbsAdapterItem<T> {

    @Override
    public int getLayout() {
        return getGroupLayout();
    }

    /***
     * 获取布局Resource.
     */
    public abstract int getGroupLayout();

    public static class ReportComplaintBean {
        public String feedBackName;

        public ReportComplaintBean(String feedBackName, boolean isSelect) {
            this.feedBackName = feedBackName;
            this.isSelect = isSelect;
        }

        public boolean isSelect;


    }
}
