package com.velvimex.ui.servicehall.activitys.severalcars.model;

import android.content.Context;

/**
 * ISeveralCarsDetailModel implementation for the several-cars detail request; results go to the
 * given callback.
 */
public class SeveralCarsDetailModelImpl implements ISeveralCarsDetailModel{


    @Override
    public void sendSeveralCarsDetailRequest(Context context, String brand, String cc,
                                             String gear, String cityName, int isOnsales,
                                             int pageIndex, int pageSize,
                                             ISeveralCarsDetailLoad iSeveralCarsDetailLoad) {
    }
}
