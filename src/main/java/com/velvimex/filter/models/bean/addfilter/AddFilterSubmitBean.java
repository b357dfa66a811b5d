/*
 * Serializable payload for submitting a filter. It pairs an id with its query, which starts as a
 * fresh empty UserFilterBean.
 */
package com.velvimex.filter.models.bean.addfilter;

import java.io.Serializable;

/**
 * 添加筛选器提交bean
 */
public class AddFilterSubmitBean implements Serializable{
    public String id;
    public UserFilterBean auctionScreenListQuery = new UserFilterBean();
}
