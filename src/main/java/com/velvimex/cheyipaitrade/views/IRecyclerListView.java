/*
 * Callbacks a list screen implements for refresh, empty state and reset.
 */
package com.velvimex.cheyipaitrade.views;

public interface IRecyclerListView {

    void refreshLoadList(String s);

    // 设置空显示界面
    void setNullView();

    // 数据返回后，重新返回的view
    void resetView();


}
