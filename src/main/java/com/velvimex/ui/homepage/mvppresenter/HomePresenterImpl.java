/*
 * Presents the home page by relaying five kinds of data from models obtained through getInstance
 * to the view: special events, the notice, prerelease cars, user online status and home info. Each
 * send method starts one request on SpecialActModel or HomeModel, and its callback decides what
 * the view shows. The list requests show data only when the list is non-empty and a failure view
 * otherwise. Notice, status and home info are shown only when present, and nothing is shown
 * otherwise.
 */
package com.velvimex.ui.homepage.mvppresenter;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.homepage.models.HomeModel;
import com.velvimex.ui.homepage.models.SpecialActModel;
import com.velvimex.ui.homepage.models.bean.HomeInfoBean;
import com.velvimex.ui.homepage.models.bean.HomeNoticeEntity;
import com.velvimex.ui.homepage.models.bean.SpecialRevisionBean;
import com.velvimex.ui.homepage.mvpview.IHomeView;
import com.velvimex.ui.homepage.models.beans.UserOnlineStatus;
import com.velvimex.ui.publicbusiness.interfaces.IApiListener;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;

import java.util.List;

public class HomePresenterImpl extends CYPBasePresenter<IHomeView> implements IHomePresenter {
    private SpecialActModel mSpecialActModel;
    private HomeModel mHomeModel;
    private Context mContext;

    public HomePresenterImpl(Context context) {
        super(context);
        mContext = context;
        mSpecialActModel = SpecialActModel.getInstance();
        mHomeModel = HomeModel.getInstance();
    }

    @Override
    public void sendSpecialEventRequest(Context context, int pageIndex, int pageSize, String top) {
        mSpecialActModel.getHomeSpecialRevisionList(context, pageIndex, pageSize, top, new InterfaceManage.CallBackSpecialRevisionList() {
            @Override
            public void getCallBackSpecialRevisionList(List<SpecialRevisionBean> mList) {
                // A null or empty list is shown as a special-event failure rather than an empty
                // list.
                if (mList != null && mList.size() > 0) {
                    mView.showSpecialEvent(mList);
                } else {
                    mView.showSpecialEventFailure();
                }
            }
        });
    }

    @Override
    public void sendNoticeInfoRequest(Context context) {
        mSpecialActModel.getNoticeInfo(context, new InterfaceManage.CallBackNoticeInfo() {
            @Override
            public void getCallBackNoticeInfo(HomeNoticeEntity.NoticeInfo noticeInfo) {
                // A null notice leaves the view untouched.
                if(noticeInfo != null){
                    mView.showNoticeInfo(noticeInfo);
                }
            }
        });
    }

    @Override
    public void sendPrereleaseDataRequest(Context context, int pagesize, int pageIndex, String brand, String usedyea, String emission, String orid, String series, String productCode) {
        mSpecialActModel.getPrereleaseList(context, 8, 1,"","","","","","", new InterfaceManage.CallBackPrereleaseList() {
            @Override
            public void getCallBackPrereleaseList(List<CarInfoBean> mList) {
                // A null or empty list is shown as a prerelease failure rather than an empty list.
                if (mList != null && mList.size() > 0) {
                    mView.showPrereleaseData(mList);
                } else {
                    mView.showPrereleaseFailure();
                }
            }
        });
    }

    @Override
    public void sendUserStatusRequest(Context context) {
        mHomeModel.getUserOnlineCheckin(context, new IApiListener<UserOnlineStatus>() {
            @Override
            public void OnResponse(UserOnlineStatus userStatus) {
                if (userStatus != null) {
                    mView.showUserStatusInfo(userStatus);
                }
            }

            // Errors and network problems are ignored, so a failed status check leaves the view
            // unchanged.
            @Override
            public void OnError(String s, String msg) {

            }

            @Override
            public void OnOnNetwork(String msg) {

            }
        });
    }

    @Override
    public void sendHomeInfoRequest(Context context) {
        mHomeModel.getHomeInfo(context, new InterfaceManage.CallBackHomeInfo() {

            @Override
            public void getCallBackCallBackHomeInfo(HomeInfoBean homeInfo) {
                String msg = homeInfo.getMsg();
                // Home info is shown only when msg is exactly "success"; any other message,
                // including an empty one, is dropped without notice.
                if (!TextUtils.isEmpty(msg) && msg.equals("success")) {
                    mView.showHomeInfo(homeInfo);
                }
            }
        });
    }
}
