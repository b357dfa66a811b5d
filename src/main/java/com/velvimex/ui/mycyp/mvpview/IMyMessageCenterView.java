/*
 * View contract for a message center. The presenter supplies message entries and notice entries as
 * separate typed lists, and reports the end of an update through updataMessageResult. PullUp,
 * which takes no data, handles the load-more step.
 */
package com.velvimex.ui.mycyp.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;
import com.velvimex.ui.mycyp.models.bean.MyMessageListEntity;
import com.velvimex.ui.mycyp.models.bean.NoticeListBean;

import java.util.List;

public interface IMyMessageCenterView extends ICYPBaseView {
    /**
     * PullUpToRefreshAdapter中的onBindViewHolder中处理RecyclerView的上拉刷新功能
     */
    void PullUp();

    /**
     * 设置消息中心列表的数据
     */
    void setMessageListData(List<MyMessageListEntity.DataBean> datas);

    /**
     * 将私信中自己的消息都显示出来
     * @param datas
     */
    void setNoticeListData(List<NoticeListBean.DataBean> datas);

    /**
     * 更新信息操作结果
     */
    void updataMessageResult();
}
