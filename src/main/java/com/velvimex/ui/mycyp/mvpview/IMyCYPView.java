package com.velvimex.ui.mycyp.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;

/**
 * View for the personal center page. Each piece of data arrives through its own method.
 */
public interface IMyCYPView extends ICYPBaseView {
    /**
     * 身份认证
     * @param isDetermine
     */
    void showAuthenticate(boolean isDetermine);

    /**
     * 用户ID号
     * @param userId
     */
    void showUserId(String userId);

    /**
     * 展示注册电话号码
     * @param userPhoneNum
     */
    void showUserPhone(String userPhoneNum);

    /**
     * 会员等级及查询操作
     */
    void showVipLevel(int level);


    /**
     * Takes four order counts as plain ints in this order. Swapping two arguments still compiles
     * and shows counts under the wrong labels.
     */
    void showOrderNum(int payCount, int serviceCount, int receiptCount, int bizCount);

    void setPhotoImage(String url);

    /**
     * 关注页面右上角中 是否有顾问点点亮
     * @param flag true 点亮 ； false 不点亮
     */
    void showMyGuwenPoint(boolean flag);
}
