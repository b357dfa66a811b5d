/*
 * Contract for sending the several-cars detail query with brand, cc, gear, city, sale flag and
 * paging arguments, with the outcome reported later through an ISeveralCarsDetailLoad callback.
 */
package com.velvimex.ui.servicehall.activitys.severalcars.model;

import android.content.Context;

public interface ISeveralCarsDetailModel {

    void sendSeveralCarsDetailRequest(Context context, String brand, String cc,
                                      String gear, String cityName, int isOnsales, int pageIndex, int pageSize,
                                      ISeveralCarsDetailLoad iSeveralCarsDetailLoad);

}
