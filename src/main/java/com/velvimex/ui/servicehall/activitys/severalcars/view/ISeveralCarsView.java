/*
 * View contract for the several-cars screen, declaring one callback that asks the implementing
 * screen to show its content.
 */
package com.velvimex.ui.servicehall.activitys.severalcars.view;

public interface ISeveralCarsView {

    void showSeveralCarsView();

}
