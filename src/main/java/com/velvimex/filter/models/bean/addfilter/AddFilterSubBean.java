/*
 * Contract for a filter sub-item that exposes an id and a name as strings.
 */
package com.velvimex.filter.models.bean.addfilter;

/**
 * 增加筛选器子Item接口
 */

public interface AddFilterSubBean {
    String getId();

    String getName();
}
