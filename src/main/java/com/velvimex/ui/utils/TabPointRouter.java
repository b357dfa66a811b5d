/*
 * Posts a TabPointShowEvent on RxBus2 that carries a tab position and whether that tab's marker
 * should show. Subscribers to the event decide how the tab changes.
 */
package com.velvimex.ui.utils;

import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.rxbusevents.TabPointShowEvent;

public class TabPointRouter {

    public static void newUpdate(int position,boolean showNew) {
        CYPLogger.i("ttxx",""+position+" newUpdate 1111"+showNew);
        TabPointShowEvent event = new TabPointShowEvent(position,showNew);
        RxBus2.get().post(event);
    }


}
