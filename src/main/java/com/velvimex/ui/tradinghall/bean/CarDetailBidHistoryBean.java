/*
 * Carries one page of bid history: a total count and a list of BidHistoryInfo.DataBean entries.
 * Both fields are public, so they can be read or written directly as well as through the
 * accessors. The list is null until set.
 */
package com.velvimex.ui.tradinghall.bean;

import java.util.List;

public class CarDetailBidHistoryBean {

    public int TotalCount;
    public List<BidHistoryInfo.DataBean> DataList;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public List<BidHistoryInfo.DataBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<BidHistoryInfo.DataBean> dataList) {
        DataList = dataList;
    }


}
