package com.velvimex.ui.mycyp.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

/**
 * Answer of the car shop info: the shop's data, with the shop types and business scopes it can
 * choose from.
 */
public class CarShopInfo extends CYPBaseEntity {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        public static class BaseShopTypeBean {
            private String Name;

            public String getName() {
                return Name;
            }
        }

        public static class BaseScopeBean {
            private String Name;

            public String getName() {
                return Name;
            }
        }
    }
}
