package com.velvimex.ui.mycyp.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

/**
 * Answer of the customer clue record: one entry per call, with the caller's phone, the time and
 * the car model asked about.
 */
public class CustomerClueRecordData extends CYPBaseEntity {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String CallingPhone;
        private String EXCreateDate;
        private String ProductName;

        public String getCallingPhone() {
            return CallingPhone;
        }

        public String getEXCreateDate() {
            return EXCreateDate;
        }

        public String getProductName() {
            return ProductName;
        }
    }
}
