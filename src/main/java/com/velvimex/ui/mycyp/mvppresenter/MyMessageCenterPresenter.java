/*
 * Loads paged notices and messages for the message center through the MyCYPModel singleton and
 * marks unread messages as read. Both loaders request a fixed page size and hand any non-null
 * result list to the view; a null result leaves the view untouched. Pull-up refreshing runs the
 * base presenter's handling first, then calls the view's PullUp.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ListView;

import com.velvimex.ui.basecomponents.basemvp.CYPBasePullRefreshPresenter;
import com.velvimex.ui.basecomponents.view.refreshview.PullToRefreshBaseLoop;
import com.velvimex.ui.mycyp.models.MyCYPModel;
import com.velvimex.ui.mycyp.models.bean.MyMessageListEntity;
import com.velvimex.ui.mycyp.mvpview.IMyMessageCenterView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

import java.util.List;

public class MyMessageCenterPresenter extends CYPBasePullRefreshPresenter<IMyMessageCenterView> {
    private MyCYPModel myCYPModel;
    private Activity mActivity;
    /**
     * One page size shared by both the notice and the message requests.
     */
    private int pageSize = 15;
    public MyMessageCenterPresenter(Activity mActivity){
        this.mActivity = mActivity;
        this.myCYPModel = MyCYPModel.getInstance();
    }

    /**
     * 加载公告数据
     * @param pageIndex
     */
    public void getNoticeData(int pageIndex) {
        myCYPModel.getNoticeListData(mActivity, pageIndex, pageSize,new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object mData) {
                if (null != mData) {
                    // Raw List cast; the element type is not checked here.
                    mView.setNoticeListData((List) mData);
                }
            }
        });
    }

    /**
     * 加载消息数据
     * @param pageIndex
     */
    public void getMessageData(int pageIndex) {
        myCYPModel.getMessageListData(mActivity, pageIndex, pageSize, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object mData) {
                if (null != mData){
                    mView.setMessageListData((List<MyMessageListEntity.DataBean>)mData);
                }
            }
        });
    }

    /**
     * 更改消息为已读状态
     * @param messageData
     */
    public void updataMessage(List<MyMessageListEntity.DataBean> messageData) {
        // Builds a comma-separated list of unread ids; if ids 5 and 9 are unread the result is
        // "5,9," with a trailing comma.
        StringBuffer ids = new StringBuffer();
        for (MyMessageListEntity.DataBean info:messageData){
            // A showTagBig of 0 is what marks a message as unread here.
            if (info.getShowTagBig() == 0){//修改所有未读的消息
                ids.append(info.getId()).append(",");
            }
        }
        // An empty buffer means nothing is unread, so no request is sent and updataMessageResult
        // is not called.
        if (!TextUtils.isEmpty(ids)){//用户有未读的消息
            myCYPModel.updataMessage(mActivity, ids.toString(), new InterfaceManage.CallBackCommon() {
                @Override
                public void getCallBackCommon(Object mData) {
                    // Called on every callback, whatever mData holds, since the result is not
                    // inspected.
                    mView.updataMessageResult();
                }
            });
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBaseLoop<ListView> refreshView) {
        super.onPullUpToRefresh(refreshView);
        mView.PullUp();
    }
}
