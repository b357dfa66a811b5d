/*
 * Drives the personal-center screen. It reads a first-visit flag from shared preferences for the
 * adviser dot. It fetches the user's profile and order counts through the MyCYPModel singleton and
 * pushes each field to the IMyCYPView. It routes menu taps to the matching screen by an integer
 * type code. When the user is not logged in, a tap instead opens the login screen and passes the
 * type code along. mView is inherited from the base presenter and is used directly, without null
 * checks.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.mycyp.activitys.AdviserActivity;
import com.velvimex.ui.mycyp.activitys.AssetBondActivity;
import com.velvimex.ui.mycyp.activitys.AssetGoldActivity;
import com.velvimex.ui.mycyp.activitys.WalletActivity;
import com.velvimex.ui.mycyp.activitys.creditcard.CreditlistActivity;
import com.velvimex.ui.mycyp.bean.MyCYPInfoBean;
import com.velvimex.ui.mycyp.models.MyCYPModel;
import com.velvimex.ui.mycyp.models.MyCarShopModel;
import com.velvimex.ui.mycyp.mvpactivity.BankCardListActivity;
import com.velvimex.ui.mycyp.mvpactivity.BasicInformationActivity;
import com.velvimex.ui.mycyp.mvpactivity.CouponActivity;
import com.velvimex.cheyipaitrade.activitys.HistoryCarListActivity;
import com.velvimex.ui.mycyp.mvpactivity.HistoryMarkeyCarListActivity;
import com.velvimex.ui.mycyp.mvpactivity.UserOrderAllListActivity;
import com.velvimex.ui.mycyp.mvpactivity.UserOrderCenterActivity;
import com.velvimex.ui.mycyp.mvpview.IMyCYPView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

/**
 * describe：个人中心presenter
 */

public class MyCYPPresenter extends CYPBasePresenter<IMyCYPView> {

    private MyCYPModel myCYPModel;
    private CYPActivity mActivity;
    private MyCarShopModel myCarShopModel;
    private int bankCardNumber = 1;

    /**
     * Keeps the activity for preference reads, navigation and model calls; both models come from
     * their getInstance accessors rather than being built here.
     */
    public MyCYPPresenter(CYPActivity mActivity) {
        this.mActivity = mActivity;
        this.myCYPModel = MyCYPModel.getInstance();
        this.myCarShopModel = MyCarShopModel.getInstance();
    }

    /**
     * 显示我的页面是否有顾问了点
     */
    public void getMyGuwenPoint() {
        // Defaults to true when the key has never been written, so the dot shows until something
        // stores false under this key; the cast assumes the stored value is a Boolean.
        boolean isFrist = (Boolean) SharedPrefersUtils.get(mActivity, "isFristMyCYPGuwenActivity", true);
        mView.showMyGuwenPoint(isFrist);
    }

    /**
     * 获取个人中心信息
     */
    public void getMyCYPInfo() {
        // Asynchronous: the view is updated only inside the callback, and nothing at all is shown
        // when the model passes null.
        myCYPModel.getMyCYPInfo(mActivity, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object mData) {
                if (null != mData) {
                    // The cast assumes the model delivers a MyCYPInfoBean.DataBean; userInfo and
                    // orderCount are dereferenced directly, so both must be present in any
                    // non-null response.
                    MyCYPInfoBean.DataBean bean = (MyCYPInfoBean.DataBean) mData;
                    MyCYPInfoBean.DataBean.UserInfoBean userInfo = bean.getUserInfo();
                    // Only the value 1 counts as authenticated and shows the real name; any other
                    // value hides the badge and does not call showUserId.
                    if (userInfo.getIsAuthenticate() == 1) {
                        String realName = userInfo.getRealName();
                        mView.showUserId(realName);
                        mView.showAuthenticate(true);
                    } else {
                        mView.showAuthenticate(false);
                    }
                    String UMobile = userInfo.getUmobile();
                    // Empty or null phone and avatar values are skipped, so the view is not called
                    // for them.
                    if (!TextUtils.isEmpty(UMobile)) {
                        mView.showUserPhone(UMobile);
                    }
                    String userImage = userInfo.getAllHeadImg();
                    if (!TextUtils.isEmpty(userImage)) {
                        mView.setPhotoImage(userImage);
                    }
                    int vipLevel = userInfo.getVipLevel();
                    // The VIP level is also stored in the global user info as a string, for
                    // example 3 becomes "3", before the view is told the numeric value.
                    GlobalConfigHelper.getInstance().getUserInfo().setVipLevel(""+vipLevel);
                    mView.showVipLevel(vipLevel);
                    MyCYPInfoBean.DataBean.OrderCountBean count = bean.getOrderCount();
                    int totalConfirm = count.getTotalConfirm();//待确认
                    int totalPendingpay = count.getTotalPendingpay();//待付款
                    int totalProcessing = count.getTotalProcessing();//待提车
                    int totalCompletion = count.getTotalCompletion();//已完成
                    // Counts go to the view in a fixed order: to be confirmed, pending payment,
                    // awaiting pickup, completed.
                    mView.showOrderNum(totalConfirm, totalPendingpay, totalProcessing, totalCompletion);
                }
            }
        });
    }

    /**
     * 设置登录事件
     *
     * @param isLogin 是否已登录
     */
    public void setLoginClick(boolean isLogin, int type) {
        // type is a menu code. Codes 1 to 4 open the order center on tabs 0 to 3, so type 3 opens
        // tab 2. Codes 5 to 19 open their own screens. Code 10, and any code not listed, falls to
        // default and does nothing.
        if (isLogin) {
            switch (type) {
                case 1:
                    UserOrderCenterActivity.startUserOrderCenterActivity(mActivity, 0);
                    break;
                case 2:
                    UserOrderCenterActivity.startUserOrderCenterActivity(mActivity, 1);
                    break;
                case 3:
                    UserOrderCenterActivity.startUserOrderCenterActivity(mActivity, 2);
                    break;
                case 4:
                    UserOrderCenterActivity.startUserOrderCenterActivity(mActivity, 3);
                    break;
                case 5:
                    IntentUtil.startIntent(mActivity, UserOrderAllListActivity.class);
                    break;
                case 6:
                    IntentUtil.startIntent(mActivity, HistoryCarListActivity.class);
                    break;
                case 7:
                    WalletActivity.startWalletActivity(mActivity);
                    break;
                case 8://我的顾问
                    AdviserActivity.startAdviserActivity(mActivity);
                    break;
                case 9://基本信息
                    IntentUtil.startIntent(mActivity, BasicInformationActivity.class);
                    break;
                case 11://车商入驻
                    // Opens no screen here; what follows is left to
                    // MyCarShopModel.isSignSellerAgreement.
                    myCarShopModel.isSignSellerAgreement(mActivity);
                    break;
                case 12://商城订单
                    // Same order center screen, but with the extra arguments 1 and -1, which the
                    // other order cases do not pass.
                    UserOrderCenterActivity.startUserOrderCenterActivity(mActivity, 0, 1, -1);
                    break;
                case 13://我的银行卡
                    // Codes 13 and 18 both open the bank card list with an empty Bundle.
                    BankCardListActivity.startBankCardListActivity(mActivity, new Bundle());
                    break;
                case 14://我的保证金
                    IntentUtil.startIntent(mActivity, AssetBondActivity.class);
                    break;
                case 15://我的金币
                    IntentUtil.startIntent(mActivity, AssetGoldActivity.class);
                    break;
                case 16://我的优惠券
                    IntentUtil.startIntent(mActivity, CouponActivity.class);
                    break;
                case 17://我的白条
                    IntentUtil.startIntent(mActivity, CreditlistActivity.class);
                    break;
                case 18://我的银行卡
                    BankCardListActivity.startBankCardListActivity(mActivity, new Bundle());
                    break;
                case 19://我最近浏览的二手车
                    HistoryMarkeyCarListActivity.startActivity(mActivity);
                    break;
                default:
                    break;
            }
        } else {
            // Logged-out path: the requested type code travels to the login screen under the key
            // "mycyp", and no target screen is opened here.
            Bundle bundle = new Bundle();
            bundle.putInt("mycyp", type);
            mActivity.doActivity(CYPLoginActivity.class, bundle);
        }
    }

}
