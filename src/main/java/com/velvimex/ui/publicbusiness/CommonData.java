/*
 * Keeps app-wide state in public static fields so any screen can read or write it directly: two
 * boolean flags, a counter, flagAucid and a car list, starting at false, 0, 0 and null.
 */
package com.velvimex.ui.publicbusiness;

import com.velvimex.ui.tradinghall.bean.CarInfoBean;

import java.util.List;

public class CommonData {

    /*是否处于发送委托通知页面这个状态*/
    public static boolean isNotice = false;

    /*是否按下home键*/
    public static boolean isHomeKey = false;

    /*一共刷新多少辆已结束车*/
    public static int hasEndCarCount = 0;

    public static  int getFlagAucid() {
        return flagAucid;
    }

    public static void setFlagAucid(int flagAucid) {
        CommonData.flagAucid = flagAucid;
    }

    /*交易大厅列表选中车辆id是否在详情页可以跳转*/
    public static int flagAucid=0;

    /**
     * Starts null, so callers of getCarInfoBeanList must handle null until setCarInfoBeanList
     * runs; the setter stores the list reference as given.
     */
    private static List<CarInfoBean> CarInfoBeanList = null;

    public static List<CarInfoBean> getCarInfoBeanList() {
        return CarInfoBeanList;
    }

    public static void setCarInfoBeanList(List<CarInfoBean> carInfoBeanList) {
        CarInfoBeanList = carInfoBeanList;
    }
}
