/*
 * Response whose data holds a list of dictionary items; each item carries only its dataDictCode.
 */
package com.velvimex.ui.homepage.models.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

/**
 * A data dictionary: its items, each with its code.
 */
public class DataDictsBean extends CYPBaseEntity<DataDictsBean.DataBean> {

    public static class DataBean {
        private List<ItemsBean> items;

        /**
         * Null when the response has no items field, since the field has no default value.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String dataDictCode;

            public String getDataDictCode() {
                return dataDictCode;
            }
        }
    }
}
