/*
 * View contract for a refreshable list. List data reaches the screen as a raw JSON string, so
 * parsing falls to the implementation.
 */
package com.velvimex.ui.mycyp.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;

public interface IRecyclerListView extends ICYPBaseView {
    /**
     * 若要进行下拉刷新数据，先处理相关的动作
     */
    void resetView();

    /**
     * 如果没有数据，则显示出没有数据的样式
     */
    void setNullView();

    /**
     * 下拉刷新操作
     * @param json
     */
    void refreshLoadList(String json);
}
