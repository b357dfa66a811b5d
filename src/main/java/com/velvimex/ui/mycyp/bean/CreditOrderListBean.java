package com.velvimex.ui.mycyp.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

/**
 * Answer of the credit order list: the number of orders and one page of them, each with its car,
 * time, status (code and text) and the credit it used.
 */
public class CreditOrderListBean extends CYPBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private int listSize;
        private List<OrderFormListBean> orderFormList;

        public int getListSize() {
            return listSize;
        }

        public List<OrderFormListBean> getOrderFormList() {
            return orderFormList;
        }

        public static class OrderFormListBean {
            private String carModel;
            private String createTime;
            private int orderStatus;
            private String orderStatusText;
            private String creditUsedAmt;

            public String getCarModel() {
                return carModel;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public String getOrderStatusText() {
                return orderStatusText;
            }

            public String getCreditUsedAmt() {
                return creditUsedAmt;
            }
        }
    }
}
