/*
 * Holds public static string keys that name push actions; the fields are not final, so they can be
 * reassigned.
 */
package com.velvimex.ui.publicbusiness.push;

public class Actions {
    public static String ACTION_RED = "action_red";

    public static String ACTION_NEW_MESSAGE = "new_message";
    public static String ACTION_NEW_UNCONFIRM_CAR_NUM = "confirm_car_number";
    public static String ACTION_PAY_ACTIVITY_FINISH = "finish_pay";
}
