package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

/**
 * Answer of the inspector list: each inspector's name, mobile number and innerTag (1: the shop's
 * own employee, else outsourced).
 */
public class MyInspectorDataBean extends CYPBaseEntity {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String UserName;
        private String UMobile;
        private int InnerTag;

        public String getUserName() {
            return UserName;
        }

        public String getUMobile() {
            return UMobile;
        }

        public int getInnerTag() {
            return InnerTag;
        }
    }
}
