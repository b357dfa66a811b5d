/*
 * Lists the callbacks that update each section of the home screen: trading hall rounds, default
 * auction list, recommendations, banners, hot-selling cars, activity slots, notices, coupon and
 * voucher tips, popup settings, operation info and user online status. Each method receives the
 * parsed data bean for one section, and exeAnimation takes an int array start position for a
 * parabolic animation.
 */
package com.velvimex.ui.homepage.view;

import com.velvimex.cheyipaitrade.bean.HomeBannerBean;
import com.velvimex.cheyipaitrade.bean.CypHomeRoundBean;
import com.velvimex.cheyipaitrade.bean.HomeHotAndActivityBean;
import com.velvimex.cheyipaitrade.bean.HomeHotShopBean;
import com.velvimex.cheyipaitrade.bean.PortraitRecommend;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.bean.YCPHomeAuctionCarEntity;
import com.velvimex.ui.homepage.beans.HomeCouponInfoBean;
import com.velvimex.ui.homepage.models.beans.HomeAdvertRemakeEntity;
import com.velvimex.ui.homepage.models.beans.HomeNoticeEntity;
import com.velvimex.ui.homepage.models.beans.HomeRoundEntity;
import com.velvimex.ui.homepage.models.beans.HomeVoucherInfoBean;
import com.velvimex.ui.homepage.models.beans.HomeVoucherStateBean;
import com.velvimex.ui.homepage.models.beans.PopularTagBean;
import com.velvimex.ui.homepage.models.beans.PrivacyPolicyBean;
import com.velvimex.ui.homepage.models.beans.TransformerConfig;
import com.velvimex.ui.homepage.models.beans.UserOnlineStatus;

import java.util.List;

/**
 * Implementations render what they receive; the interface sets no order in which the sections
 * arrive.
 */
public interface IHomeView {
    //交易大厅第一轮数据
    void setHomeRound(HomeRoundEntity entity);

    //交易大厅第N轮数据
    void setYcpRound(int index, CypHomeRoundBean beanEntity);

    //默认模式数据
    void setYcpAuction(YCPHomeAuctionCarEntity entity);


    //U车网数据
    void setJuHeInfo(PortraitRecommend.DataBean beanEntity);

    //出价弹框数据
    void setHomeRecommendDialog(TradingHallCarEntity.DataBean bean);

    //底部轮播上架广告
    void setHomeBanner(HomeBannerBean bean);

    //拍卖信息推荐入口
    void setHomeFuc(List<TransformerConfig.DataBean> data);

    //最新公告
    void setLastNotice(HomeNoticeEntity.DataBean data);

    //拍卖信息推荐入口
    void setPopularTagList(PopularTagBean data);

    //爆款热销车源
    void setHomeHotShop(HomeHotShopBean bean);

    //活动运营位
    void setHomeOperation(List<HomeHotAndActivityBean.DataBean> data);

    //活动专区
    void setHomeUnfixedActivity(HomeHotAndActivityBean bean);

    //拍卖工具
    void setAuctionFocusCount(TradingHallCarEntity bean);

    //新人红包
    void showNewPersonTips(HomeCouponInfoBean.DataBean data);

    //显示弹出券信息
    void showVoucherTips(HomeVoucherInfoBean infoBean);

    /**
     * 是否显示弹出券
     * */
    void showVoucherOut(HomeVoucherStateBean isShow);

    //执行抛物线
    void exeAnimation(int[] start);

    //关闭弹窗配置
    void setDataConfig(PrivacyPolicyBean privacyPolicyBean);

    /**
     * Receives one operation advert entry, the DataBean inside HomeAdvertRemakeEntity, rather than
     * the whole response.
     */
    void showOperateInfo(HomeAdvertRemakeEntity.DataBean bean);

    /**
     * Receives the full UserOnlineStatus response for showing the user's status.
     */
    void showUserStatusInfo(UserOnlineStatus bean);

    //最近公告信息
    void showNoticeInfo(HomeNoticeEntity noticeInfo);

}
