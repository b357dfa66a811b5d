/*
 * Announces a header visibility change by posting a TradingHeaderShowEvent and then a
 * TabShowEvent, both with the same flag, on the shared RxBus2 instance; any subscribers receive
 * them in that order.
 */
package com.velvimex.cheyipaitrade.utils;

import android.content.Context;

import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaitrade.rxbusevents.TabShowEvent;
import com.velvimex.cheyipaitrade.rxbusevents.TradingHeaderShowEvent;

public class TradeHallHeaderUtil {
    public static void show(Context context, boolean isShow) {
        TradingHeaderShowEvent event = new TradingHeaderShowEvent(isShow);
        RxBus2.get().post(event);
        TabShowEvent event1 = new TabShowEvent(isShow);
        RxBus2.get().post(event1);
    }
}
