/*
 * Extends CYPBaseEntity with a list of MarketHistoryCarBean records and two int counters, Sum and
 * Total, each stored and returned unchanged by its accessors.
 */
package com.velvimex.ui.mycyp.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

public class MarketHistoryCarBeanList extends CYPBaseEntity {
    /**
     * Null until setData runs; getData returns this same list object.
     */
    private List<MarketHistoryCarBean> Data;
    private int Sum;
    private int Total;

    public int getSum() {
        return Sum;
    }

    public void setSum(int sum) {
        Sum = sum;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public List<MarketHistoryCarBean> getData() {
        return Data;
    }

    public void setData(List<MarketHistoryCarBean> data) {
        Data = data;
    }


}
