package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

/**
 * Answer of findBaseDataConfigById: one config entry per id asked for, in the order asked.
 */
public class BaseDataConfigBean extends CYPBaseEntity<List<BaseDataConfigBean.DataBean>> {

    public static class DataBean {
        private String id;
        private String entityContent;

        public String getId() {
            return id;
        }

        public String getEntityContent() {
            return entityContent;
        }
    }
}
