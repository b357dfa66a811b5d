package com.velvimex.ui.mycyp.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * Answer of an order's dispute data: the free-market order change it holds.
 */
public class FreeMarketOrderChange extends CYPBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private FreeMarketOrderChangeBean freeMarketOrderChange;

        public FreeMarketOrderChangeBean getFreeMarketOrderChange() {
            return freeMarketOrderChange;
        }
    }
}
