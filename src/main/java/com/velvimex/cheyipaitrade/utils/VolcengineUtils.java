/*
 * Decides from a vehicle's auction mode alone whether its tracking events should be reported.
 */
package com.velvimex.cheyipaitrade.utils;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionInfoBean;
import com.velvimex.cheyipaitrade.config.Constant;

/**
 * 车易拍埋点黑名单、白名单
 */
public class VolcengineUtils {

    /**
     * 返回 true 车辆埋点需要上报，false 车辆埋点不需要上报
     *
     * @param bean 返回一条车辆详情数据
     * @param context
     * @return true 车辆埋点需要上报，false 车辆埋点不需要上报
     */
    public static boolean volcengineNeed(AuctionInfoBean bean, Context context) {
        boolean isNeed = false;
        // True only when bean and context are both non-null and the mode equals AUCTION_MODE_EASY,
        // AUCTION_MODE_FAST or AUCTION_MODE_SEALED; any other mode yields false. context is
        // null-checked but never read.
        if (null != bean && null != context) {
            // 轮拍车上报
            if (bean.getAuctionMode() == Constant.AUCTION_MODE_EASY) {
                isNeed = true;
            }
            // 竞拍车上报
            else if (bean.getAuctionMode() == Constant.AUCTION_MODE_FAST) {
                isNeed = true;
            }
            //寄卖车上报
            else if (bean.getAuctionMode() == Constant.AUCTION_MODE_SEALED) {
                isNeed = true;
            }
            else {
                isNeed = false;
            }
        } else {
            isNeed = false;
        }
        return isNeed;
    }

}
