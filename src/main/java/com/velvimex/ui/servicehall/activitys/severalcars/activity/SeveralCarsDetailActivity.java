/*
 * Screen for the several-cars detail view: on creation it inflates its detail layout, and it
 * serves as the receiver of the ISeveralCarsView display callback.
 */
package com.velvimex.ui.servicehall.activitys.severalcars.activity;

import android.os.Bundle;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.servicehall.activitys.severalcars.view.ISeveralCarsView;

public class SeveralCarsDetailActivity extends CYPActivity implements ISeveralCarsView{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_several_cars_detail);
    }

    @Override
    public void showSeveralCarsView() {

    }
}
