package com.velvimex.ui.servicehall.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;
import com.velvimex.ui.servicehall.models.bean.FourSData;

import java.util.List;

/**
 * @Package com.velvimex.ui.servicehall.mvpview
 * @FileName IMaintenanceHistoryView
 * @Description 4s查询历史记录界面
 */

public interface IMaintenanceHistoryView extends ICYPBaseView {
    /**
     * 结束刷新
     */
    void resetPullToRefreshListViewLoop(boolean isEnable);

    /**
     * 添加新数据
     */
    void appendData(List<FourSData> newDatas, boolean isMore);

    /**
     * 清空数据
     */
    void clearData();

    /**
     * 跳转相应状态下的保养结果页面
     */
    void gotoFourS(int state);

    /**
     * 跳转相应状态下的保养结果页面-支付宝支付
     */
    void gotoFourS(int state, String prompt);

    /**
     * 跳转至4s提示 4s主页面/车易拍订单生成至保养页面
     */
    void gotoFourS(String url);

    /**
     * 跳转至4s在线支付页面
     *
     * @param isNewReport   非0表示车主已查询过报告了 默认传1
     * @param isTool        车主工具 非0为有 默认传0
     * @param carVin        车辆vin码 最佳大写
     * @param carId         车辆ID 非必须
     * @param isDetails     非0车系在白名单中 默认传 1
     * @param orderId       车易拍下单的订单号
     * @param IS_SECOND_PAY 是否动探查询后二次支付
     */
    void gotoPayment(String isNewReport, String isTool, String carVin, String carId, String isDetails, String orderId, int IS_SECOND_PAY);

    /**
     * 显示提示信息
     */
    void showToast(String msg);

    /**
     * 显示无DataBean数据结果，设置显示tip
     */
    void noHistoryData();

    /**
     * 请输入车架号后6位以便进行维护报告查询弹窗
     */
    void showQueryDialog(String title, String message, String negative);
}
