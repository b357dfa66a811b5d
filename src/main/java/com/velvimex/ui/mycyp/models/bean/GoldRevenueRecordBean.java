package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

/**
 * Answer of the gold (voucher coin) record list: data holds one page of records.
 */
public class GoldRevenueRecordBean extends CYPBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private List<GoldRevenueRecord> dataList;

        public List<GoldRevenueRecord> getDataList() {
            return dataList;
        }
    }
}
