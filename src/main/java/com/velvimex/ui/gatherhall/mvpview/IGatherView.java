/*
 * View contract for the hall's main list: it shows GatherBean data, toggles a footer prompt and a
 * signed-out item, refreshes, reports failed loads, and opens sign-state and delete dialogs, the
 * delete dialog taking the row position.
 */
package com.velvimex.ui.gatherhall.mvpview;

import android.content.Context;

import com.velvimex.ui.gatherhall.models.bean.GatherBean;

import java.util.List;

/**
 * @describe 集合大厅主页列表
 */
public interface IGatherView {
    void signStateDialog(Context context,int sourceType);
    void showGatherData(List<GatherBean> list);
    void setShowGatherPropmt(boolean IfShow,boolean shownot);  //设置底部提示信息
    void isShowSignState();                //设置显示未登录的item布局
    void refreshListView();                //刷新列表
    void loadFailure();                   //加载数据，判断数据情况
    void deleteDialog(int deleatposition);           //删除列表数据的item布局
}
