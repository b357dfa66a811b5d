/*
 * Shows the car source price dialog. Its views are bound in one ButterKnife.bind call after the
 * layout is set, and the only click it handles is the close icon, which finishes the screen.
 */
package com.velvimex.ui.mycyp.activitys.carsource;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;

/**
 * The price dialog a car source row opens. It shows R.layout.carsourcepricedialog (CYPActivity
 * picks it by name) and its views are bound by CarSourcePriceDialogActivity_ViewBinding.
 */
public class CarSourcePriceDialogActivity extends CYPActivity {

    EditText carSourceCenterPriceEt;
    Button carSourceCenterDialogConfirmBtn;
    ImageView carSourceCenterPriceCloseIv;
    TextView carSourceCenterPriceMessageTv;
    LinearLayout carSourceCurrentPriceLlyt;
    TextView carSourceCenterDialogTitleTv;
    TextView carSourceCurrentPriceTv;
    RadioButton keyijiaRb;
    RadioButton yikoujiaRb;
    RadioButton jiagemianyiRb;
    RadioGroup jiageRg;

    @Override
    protected void onAfterSetContentView() {
        // Binding has to wait until the content view is set; before this call every view field is
        // null.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view, the confirm button included, fall through and do nothing.
        if (v.getId() == R.id.car_source_center_price_close_iv) {
            finish();
        }
    }
}
